/*
 * Builds and runs a pull-to-refresh list of followed-designer posts that a host screen can embed.
 * The constructor inflates the layout and injects the list views, and bind attaches the activity,
 * services, adapter and listeners. loadByType or loadFollowList then fetch pages through
 * ListController. FollowListCallback makes the web call and forwards each page to onLoaded, which
 * posts FollowListUpdater to the UI thread to fill the adapter. bind must run before any load,
 * because loading uses the activity and services that bind sets.
 */
package com.lansatec.sida.homesys.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lansatec.sida.R;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.image.StorageUtil;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.DesignerItem;
import com.lansatec.sida.common.webservice.bean.request.ArticleFollowListRequest;
import com.lansatec.sida.common.webservice.bean.response.ArticleFollowListResponse;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.DateUtils2;
import com.lansatec.sida.homesys.fragment.HomeFragment;
import com.lansatec.sida.mainsys.SdApplication;

public class DesignerBaseHelper {
    JFragmentActivity activity;
    @InjectView(R.id.homesys_followdesigner_lv)
    ScrollMoreListView mListView;
    @InjectView(R.id.homesys_followdesigner_pl)
    PullToRefreshLayout mRefreshView;
    DesignerItemAdapter adapter;
    View rootView;
    private ListController listService;
    private UserService2 userService;
    DesignerNavigation followService;
    HomeFragment homeFragment;
    /**
     * The last isTop flag from a response, written by FollowListUpdater.
     */
    boolean isTop;
    /**
     * Fixed at construction; when false, bind skips all go-top listeners.
     */
    private boolean showGotop;

    public DesignerBaseHelper(boolean showGotop) {
        this.showGotop = showGotop;
        // Inflated with no parent, so the host must attach getRootView() itself.
        rootView = LayoutInflater.from(SdApplication.b().getApplicationContext()).inflate(R.layout.homesys_fragment_followdesigner, null);
        ButterKnife.inject(this, rootView);
    }

    public void setHomeFragment(HomeFragment fragment) {
        homeFragment = fragment;
    }

    public View getRootView() {
        return rootView;
    }

    public ScrollMoreListView getListView() {
        return mListView;
    }

    /**
     * Creates a fresh adapter on each call, so items loaded before a second bind are no longer in
     * the list.
     */
    public void bind(JFragmentActivity a) {
        activity = a;
        listService = ListController.create();
        followService = (DesignerNavigation) JApplication.getServiceManager().getService(DesignerNavigation.class);
        userService = (UserService2) JApplication.getServiceManager().getService(UserService2.class);
        adapter = new DesignerItemAdapter();
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new ArticleItemClickListener(this));
        if (showGotop) {
            // GotopVisibilityListener casts the activity to MainActivity, so showGotop requires a
            // MainActivity host.
            mListView.setOnFlingListener(new GotopVisibilityListener(this));
            rootView.findViewById(R.id.homesys_followdesigner_iv_gotop).setOnClickListener(new GotopClickListener(this));
            mListView.setOnScrollListener(new GotopScrollListener(this));
        }
    }

    /**
     * Jumps to the first row and reloads with no keyword and no completion callback.
     */
    public void loadByType(int type, int arg) {
        mListView.setSelection(0);
        loadFollowList(type, null, arg, null);
    }

    /**
     * type and arg go into the request as type and sortType, and title as keyword, where null
     * means none. Each call reinitializes listService with a new FollowListCallback, so the newest
     * type and callback also apply to later pages.
     */
    public void loadFollowList(int type, String title, int arg, LoadCallback callback) {
        ArticleFollowListRequest request = new ArticleFollowListRequest();
        request.userId = userService.getUserId();
        request.type = type;
        request.sortType = arg;
        request.keyword = title;
        // Only type 0 gets the empty-my-follow hint and icon.
        if (type == 0) {
            listService.setEmptyHint(activity.getString(R.string.empty_my_follow), R.drawable.empty_icon_guanzhu);
        }
        listService.init(activity, mListView, mRefreshView, request, new FollowListCallback(this, callback, type), 5);
        listService.setLoadMoreEnabled(true);
        listService.enablePullToRefresh(true);
        activity.showLoading("");
        listService.load(ListController.LoadType.Init, false);
    }

    /**
     * Called by FollowListCallback.onDataLoaded. isMore becomes FollowListUpdater's append flag,
     * and the adapter update runs on the UI thread through runOnUiThread.
     */
    final void onLoaded(ArticleFollowListResponse response, boolean isMore, int type) {
        activity.runOnUiThread(new FollowListUpdater(this, response, isMore));
    }

    public void scrollToTop() {
        mListView.setSelection(0);
    }

    /**
     * Caches the views of one public_post_item row so bindView does not look them up again.
     */
    public static class PostViewHolder extends BaseListAdapter.BaseViewHolder {
        ImageView avatarImage;
        TextView nameText;
        TextView timeText;

        ImageView coverImage;

        TextView titleText;

        TextView likedText;
        TextView pvText;
        View userLayout;

        @Override
        public void findViews(View convertView) {
            avatarImage = (ImageView) convertView.findViewById(R.id.post_item_img_dps_avatar);
            nameText = (TextView) convertView.findViewById(R.id.post_item_tv_dps_name);
            timeText = (TextView) convertView.findViewById(R.id.post_item_tv_post_time);
            coverImage = (ImageView) convertView.findViewById(R.id.post_item_img_post_pic);
            titleText = (TextView) convertView.findViewById(R.id.post_item_tv_post_title);
            likedText = (TextView) convertView.findViewById(R.id.post_item_tv_post_liked);
            pvText = (TextView) convertView.findViewById(R.id.post_item_tv_post_pv);
            userLayout = convertView.findViewById(R.id.post_item_rl_user);
        }
    }

    /**
     * An inner class so that bindView can read the helper's activity for the screen size;
     * DesignerClickListener reaches the helper through its helper field.
     */
    class DesignerItemAdapter extends BaseListAdapter<DesignerBaseHelper.PostViewHolder, DesignerItem> {
        // owning helper, used by the item click listeners
        final DesignerBaseHelper helper = DesignerBaseHelper.this;

        public DesignerItemAdapter() {
            super(DesignerBaseHelper.PostViewHolder.class);
        }

        @Override
        public int getLayoutId() {
            return R.layout.public_post_item;
        }

        @Override
        public void bindView(int position, DesignerBaseHelper.PostViewHolder holder) {
            DesignerItem item = (DesignerItem) getItem(position);
            holder.nameText.setText(item.srcName);
            ImageLoader.loadAvatar(holder.avatarImage, item.avatar);
            int picW = activity.getScreenInfo().getWidth();
            int screenH = activity.getScreenInfo().getHeight();
            // Keeps the picture's aspect ratio at full screen width, multiplying before dividing
            // to keep integer precision. For example, an 800x600 picture on a 1080-wide screen
            // gives 600*1080/800 = 810. A width of 0 gives a square picH = picW and avoids
            // dividing by zero.
            int picH = item.articlePicW != 0 ? item.articlePicH * picW / item.articlePicW : picW;
            // cover is at most two thirds of the screen height
            if (picH > screenH * 2 / 3) {
                // On a 1920-high screen the cap is 1280, so a 600x1200 picture, 2160 high at width
                // 1080, is cut to 1280.
                picH = screenH * 2 / 3;
            }
            LinearLayout.LayoutParams picParams = (LinearLayout.LayoutParams) holder.coverImage.getLayoutParams();
            picParams.width = picW;
            picParams.height = picH;
            holder.coverImage.setLayoutParams(picParams);
            ImageLoader.loadScaled(holder.coverImage, MediaService.buildPostUrl(item.coverPic), 1.0F);
            holder.titleText.setText(item.title);
            holder.timeText.setText(DateUtils2.getRelativeTime(item.createTime));
            holder.likedText.setText(StorageUtil.formatCount(item.agreeCount));
            holder.pvText.setText(StorageUtil.formatCount(item.articleBrowserCount));
            // A new listener on each bind ties the author row to this position's item, so a
            // recycled row never keeps a stale item.
            holder.userLayout.setOnClickListener(new DesignerClickListener(this, item));
        }
    }

    /**
     * Optional hook that FollowListCallback calls when a page arrives, before the list itself is
     * updated.
     */
    public interface LoadCallback {
        void onComplete();
    }
}
