/*
 * Lists all designers in a pull-to-refresh list that loads more rows as the user scrolls. onCreate
 * gets a ListController and the DesignerNavigation service, builds a title bar with a search
 * image, binds the list and adapter, then starts the first load. The controller is given the list,
 * the refresh layout, a request and AllDesignerListCallback; results are returned through
 * showResult, which hides the loading indicator and posts DesignerListUpdateTask to the UI thread.
 * DesignerAdapter renders each designer row with hot marker, brand logos, backdrop, avatar, rating
 * and online status.
 */
package com.lansatec.sida.homesys.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.DesignerModel;
import com.lansatec.sida.common.webservice.bean.request.DesignerListRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerListResponse;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.squareup.picasso.Picasso;

public class AllDesignerActivity extends JFragmentActivity {

    /**
     * Package-private, like adapter, so other classes in this package can reach the list and its
     * data.
     */
    ScrollMoreListView listView;
    DesignerAdapter adapter;
    private PullToRefreshLayout refreshLayout;
    /**
     * Obtained once in onCreate from the application core's service registry.
     */
    DesignerNavigation userService;
    /**
     * Created before initViews and loadDesigners, which both depend on the list being ready for
     * it.
     */
    private ListController dataService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homesys_fragment_home);
        dataService = ListController.create();
        userService = (DesignerNavigation) JApplication.getCore().getService(DesignerNavigation.class);
        initTitleBar();
        // Views must be bound before loadDesigners, because the controller is given listView and
        // refreshLayout.
        initViews();
        loadDesigners();
    }

    private void initTitleBar() {
        JTitlebar bar = new JTitlebar(this);
        bar.setTitle1(R.string.homesys_alldesigner_title);
        bar.showBackButton();
        bar.setActionImage(R.drawable.homesys_dpslist_icon_search, new SearchButtonListener(this));
        actionBar.setCustomView(bar,new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.MATCH_PARENT));
    }

    private void initViews() {
        adapter = new DesignerAdapter();
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.homesys_home_pulllayout);
        listView = (ScrollMoreListView) findViewById(R.id.homesys_home_listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new DesignerItemClickListener(this));
    }

    private void loadDesigners() {
        // Fixed request values: brandId 0 and an empty keyword; the list is not narrowed by a
        // brand or search term here.
        DesignerListRequest request = new DesignerListRequest();
        request.brandId = 0;
        request.keyword = "";
        request.sortType = 0;
        request.type = 1;

        // The controller keeps the request and the callback, so later refresh and load-more
        // requests reuse this setup.
        dataService.init(this, listView, refreshLayout, request, new AllDesignerListCallback(this), 5);
        // The indicator shown here is hidden in showResult.
        showLoading("");
        dataService.enablePullToRefresh(true);
        dataService.setLoadMoreEnabled(true);
        // The first page is loaded with LoadType.Init; pull-to-refresh and load-more are enabled
        // just before.
        dataService.load(ListController.LoadType.Init, false);
    }

    /**
     * May be called off the UI thread, since the list update itself is posted with runOnUiThread;
     * hideLoading runs first, on the caller's thread.
     */
    void showResult(DesignerListResponse resp, boolean isError) {
        hideLoading();
        runOnUiThread(new DesignerListUpdateTask(this, resp, isError));
    }

    /**
     * Binds DesignerModel rows into the homesys_dps_item layout through DesignerViewHolder.
     */
    class DesignerAdapter extends BaseListAdapter<DesignerViewHolder, DesignerModel> {

        public DesignerAdapter() {
            super(DesignerViewHolder.class);
        }

        @Override
        public int getLayoutId() {
            return R.layout.homesys_dps_item;
        }

        @Override
        public void bindView(final int position, final DesignerViewHolder v) {

            // The first three designers are marked as hot
            if(position < 3){
                v.hotIcon.setVisibility(View.VISIBLE);
            }else{
                v.hotIcon.setVisibility(View.GONE);
            }
            final DesignerModel model = (DesignerModel) getItem(position);
            final String [] brands = model.brands;
            // Cleared first so logos from an earlier binding of this holder do not pile up.
            v.brandLayout.removeAllViews();
            for(int i =0;i < brands.length;i++) {
                if(!TextUtils.isEmpty(brands[i])){
                    // Logo size derives from app_min_size: with dpis 2 each logo is a 60 by 60
                    // pixel square with 4 pixels of padding and a 20 pixel left margin; empty
                    // brand names add no view.
                    int dpis = getResources().getDimensionPixelOffset(R.dimen.app_min_size);
                    ImageView img = new ImageView(AllDesignerActivity.this);
                    img.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
                    ImageLoader.loadScaled(img, MediaService.buildPostUrl(brands[i]), 1.0F);
                    img.setPadding(dpis*2,dpis*2,dpis*2,dpis*2);
                    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                            dpis*30, dpis*30);
                    llp.setMargins(10*dpis, 0, 0, 0);
                    img.setLayoutParams(llp);
                    v.brandLayout.addView(img);
                }
            }
            if(brands.length == 0){
                v.brandLayout.removeAllViews();
            }
            v.introText.setText(model.intro);
            v.nameText.setText(model.srcName);
            v.ratingBar.setRating((float)model.rating);
            int width = JApplication.getCore().getScreenWidth();
            // The backdrop is screen wide and half as tall, for example 1080 by 540 pixels, and
            // the overlay gets the same size so it covers the image exactly.
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(width, width / 2);
            v.backImage.setLayoutParams(rlp);
            v.backOverlay.setLayoutParams(rlp);
            ImageLoader.loadAvatar(v.avatarImage, model.avatar);
            // An empty background falls back to the bundled dps_detail_bg, and the same drawable
            // is shown if the remote image fails to load; RGB_565 uses two bytes per pixel instead
            // of four.
            if(StringUtils.isEmpty(model.background)) {
                Picasso.with(AllDesignerActivity.this).load(R.drawable.dps_detail_bg).config(Bitmap.Config.RGB_565).into(v.backImage);
            } else {
                Picasso.with(AllDesignerActivity.this).load(
                        MediaService.buildPostUrl(model.background)).config(Bitmap.Config.RGB_565).error(R.drawable.dps_detail_bg).into(v.backImage);
            }
            // The status text and its background both follow the online flag, and both are set on
            // every bind.
            if(model.online){
                v.statusText.setBackgroundResource(R.drawable.homesys_dps_icon_online);
                v.statusText.setText("在线");
            }else{
                v.statusText.setBackgroundResource(R.drawable.homesys_dps_icon_offline);
                v.statusText.setText("离线");
            }
        }
    }



    /**
     * Holds the row's child views, looked up once in bindViews so later binds skip findViewById.
     */
    public static class DesignerViewHolder extends BaseListAdapter.BaseViewHolder {

        ImageView hotIcon;
        LinearLayout brandLayout;
        ImageView backOverlay;
        ImageView backImage;
        ImageView avatarImage;
        TextView nameText;
        TextView statusText;
        RatingBar ratingBar;
        TextView introText;

        @Override
        public void bindViews(View view) {
            hotIcon = (ImageView) view.findViewById(R.id.homesys_dps_item_img_hot);
            brandLayout = (LinearLayout) view.findViewById(R.id.homesys_dps_item_ll_tag);
            backOverlay = (ImageView) view.findViewById(R.id.homesys_dps_item_img_backoverlay);
            backImage = (ImageView) view.findViewById(R.id.homesys_dps_item_img_back);
            avatarImage = (ImageView) view.findViewById(R.id.homesys_dps_item_img_avatar);
            nameText = (TextView) view.findViewById(R.id.homesys_dps_item_tv_name);
            statusText = (TextView) view.findViewById(R.id.homesys_dps_item_tv_status);
            ratingBar = (RatingBar) view.findViewById(R.id.homesys_dps_item_ratingbar);
            introText = (TextView) view.findViewById(R.id.homesys_dps_item_tv_intro);
        }
    }

}
