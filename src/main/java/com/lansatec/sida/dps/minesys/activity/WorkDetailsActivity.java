/*
 * Shows a designer's posts as a grid of three per row, with pull to refresh and load more, and
 * lets the owner delete a post with a long press. initViews turns the intent extras into a
 * DesignerPostListRequest, hands it with a PostListLoader to a ListController and starts the first
 * load behind a loading dialog. Responses come back through showPostsResponse on the UI thread.
 * showPostRows then splits the posts into rows for WorkRowAdapter, whose cells open
 * PostDetailActivity on tap. Back finishes with isDirty as the result.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.image.StorageUtil;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.DesignerPost;
import com.lansatec.sida.common.webservice.bean.request.DesignerPostDeleteRequest;
import com.lansatec.sida.common.webservice.bean.request.DesignerPostListRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerPostListResponse;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.support.impl.ScreenInfoImpl;
import com.lansatec.sida.framework.widget.JTitlebar;

import ui.widget.dialog.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class WorkDetailsActivity extends JFragmentActivity {

    private PullToRefreshLayout refreshLayout;
    private ScrollMoreListView listView;
    private WorkRowAdapter adapter;

    private DesignerNavigation designerService;
    private ListController postListService;
    /**
     * Package-private, unlike its neighbours, so helper classes in this package can reach it.
     */
    List<DesignerPost> posts;
    /**
     * Set only when allWork is false; in the all-works view it stays 0.
     */
    private int designerId;
    /**
     * Decides whether long-press delete is bound, and is passed on to the post detail screen.
     */
    private boolean isSelf;
    private boolean allWork;
	/**
	 * Starts false and is what onBackPressed returns as the activity result.
	 */
	boolean isDirty=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dps_minesys_fragment_works);
        initViews();
    }

    private void initViews() {

        final JTitlebar titlebar = new JTitlebar(this);
        titlebar.showBackButton();
        listView = (ScrollMoreListView) findViewById(R.id.dps_minesys_myworks_lv);
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.dps_minesys_myworks_pl);

        adapter = new WorkRowAdapter();
        listView.setAdapter(adapter);
        designerService = (DesignerNavigation) getServiceManager().getService(DesignerNavigation.class);
        postListService = ListController.create();
        DesignerPostListRequest postListRequest = new DesignerPostListRequest();
        // The starting intent must carry extras; allWork and isSelf read as false when absent.
        Bundle bundle = getIntent().getExtras();
        allWork = bundle.getBoolean("allWork");
        isSelf = bundle.getBoolean("isSelf");
        // For a category view, the title comes from categoryName, and the request gets the
        // designerId extra and categoryId, which is -1 when missing.
        if (!allWork) {
            titlebar.setTitle1(getIntent().getStringExtra("categoryName"));
            designerId = bundle.getInt("designerId");
            postListRequest.designerId = designerId;
            postListRequest.categoryId = bundle.getInt("categoryId", -1);
        } else {
            titlebar.setTitle1("作品集");
            // The all-works view uses a fixed title and sends designerId 0.
            postListRequest.designerId = 0;
        }
        actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT));
        
        postListRequest.sortType = 0;
        postListService.init(this, listView, refreshLayout, postListRequest, new PostListLoader(this), 21);
        postListService.enablePullToRefresh(true);
        postListService.setLoadMoreEnabled(true);
        showLoadingDialog("");
        // The first load is issued only after init and both toggles are set.
        postListService.load(ListController.LoadType.Init, false);
    }

   

    void showPostsResponse(DesignerPostListResponse result, boolean more) {
    	// Callable from any thread; PostListResultTask applies the result and the more flag on the
    	// UI thread.
    	runOnUiThread(new PostListResultTask(this, result, more));
    }

    // Groups the posts into rows of three.
    void showPostRows(List<DesignerPost> postRows, boolean more) {
        // For 7 posts, i takes 0, 3 and 6, giving rows of 3, 3 and 1 post.
        List<List<DesignerPost>> rows = new ArrayList<List<DesignerPost>>();
        for (int i = 0; i < postRows.size(); i += 3) {
            // subList returns views backed by postRows, so that list must not be structurally
            // changed while the adapter holds these rows.
            rows.add(postRows.subList(i, i + 3 > postRows.size() ? postRows.size() : i + 3));
        }
        adapter.setItems(rows, more);
    }

    @Override
    public <T> void finishWithResult(T result) {
        // Delegates unchanged to the base class.
        super.finishWithResult(result);
    }

    @Override
    public void onBackPressed() {
        // The result handed back is isDirty.
        finishWithResult(isDirty);
    }

    /**
     * Caches the views of the three cells in one grid row. findViews looks them up once per row
     * view, so bindView only sets their content.
     */
    public static final class WorkItemHolder extends BaseListAdapter.BaseViewHolder {
        View item1Layout;
        ImageView item1Image;
        TextView item1Category;
        TextView item1Views;
        TextView item1Liked;

        View item2Layout;
        ImageView item2Image;
        TextView item2Category;
        TextView item2Views;
        TextView item2Liked;

        View item3Layout;
        ImageView item3Image;
        TextView item3Category;
        TextView item3Views;
        TextView item3Liked;

        @Override
        public void findViews(View root) {

            // Each cell has a group view, a category label, an image, a liked count and a view
            // count.
            item1Layout = root.findViewById(R.id.dps_minesys_myworks_item01_ll_like);
            item1Category = (TextView) root.findViewById(R.id.dps_minesys_myworks_item01_tv_catename);
            item1Image = (ImageView) root.findViewById(R.id.dps_minesys_myworks_item01_image);
            item1Liked = (TextView) root.findViewById(R.id.dps_minesys_myworks_item01_tv_liked);
            item1Views = (TextView) root.findViewById(R.id.dps_minesys_myworks_item01_tv_pv);

            item2Layout = root.findViewById(R.id.dps_minesys_myworks_item02_ll_like);
            item2Category = (TextView) root.findViewById(R.id.dps_minesys_myworks_item02_tv_catename);
            item2Image = (ImageView) root.findViewById(R.id.dps_minesys_myworks_item02_image);
            item2Liked = (TextView) root.findViewById(R.id.dps_minesys_myworks_item02_tv_liked);
            item2Views = (TextView) root.findViewById(R.id.dps_minesys_myworks_item02_tv_pv);

            item3Layout = root.findViewById(R.id.dps_minesys_myworks_item03_ll_like);
            item3Category = (TextView) root.findViewById(R.id.dps_minesys_myworks_item03_tv_catename);
            item3Image = (ImageView) root.findViewById(R.id.dps_minesys_myworks_item03_image);
            item3Liked = (TextView) root.findViewById(R.id.dps_minesys_myworks_item03_tv_liked);
            item3Views = (TextView) root.findViewById(R.id.dps_minesys_myworks_item03_tv_pv);

        }
    }

    class WorkRowAdapter extends BaseListAdapter<WorkItemHolder, List<DesignerPost>> {
        private int screenWidth;
        private int imageWidth;
        private int imageHeight;

        public WorkRowAdapter() {
            super(WorkItemHolder.class);
            screenWidth = ScreenInfoImpl.getInstance(WorkDetailsActivity.this).getWidth();
            // With a 1080-pixel screen and a 2-pixel dimension, the offset is 48, giving (1080 -
            // 48) / 3 = 344.
            imageWidth = (screenWidth - getResources().getDimensionPixelOffset(R.dimen.app_min_size) * 8 * 3) / 3;
            // Integer math: 344 * 520 / 430 = 416.
            imageHeight = imageWidth * 520 / 430;
        }

        @Override
        public int getLayoutId() {
            return R.layout.dps_minesys_fragment_myworks_item;
        }

        @Override
        public void bindView(int position, WorkItemHolder holder) {
            // Holders are reused across rows, so bindView first resets everything. It hides every
            // cell, clears the images and turns off clicks and long clicks, then reveals only as
            // many cells as the row has posts.
            holder.item1Layout.setVisibility(View.GONE);
            holder.item2Layout.setVisibility(View.GONE);
            holder.item3Layout.setVisibility(View.GONE);

            // Category labels are hidden for every row, and nothing below shows them again.
            holder.item1Category.setVisibility(View.GONE);
            holder.item2Category.setVisibility(View.GONE);
            holder.item3Category.setVisibility(View.GONE);

            List<DesignerPost> items = (List<DesignerPost>) getItem(position);

            holder.item1Image.setImageDrawable(null);
            holder.item2Image.setImageDrawable(null);
            holder.item3Image.setImageDrawable(null);

            holder.item1Image.setClickable(false);
            holder.item2Image.setClickable(false);
            holder.item3Image.setClickable(false);
            // This drops a delete listener left from an earlier row, so a cell left empty cannot
            // delete a post it no longer shows.
            holder.item1Image.setOnLongClickListener(null);
            holder.item2Image.setOnLongClickListener(null);
            holder.item3Image.setOnLongClickListener(null);
            holder.item1Image.setLongClickable(false);
            holder.item2Image.setLongClickable(false);
            holder.item3Image.setLongClickable(false);
            // A row holds 1 to 3 posts from showPostRows; index 0 fills the first cell, 1 the
            // second, and any other index the third.
            for (int i = 0; i < items.size(); ++i) {
                DesignerPost post = items.get(i);
                if (i == 0) {

                    holder.item1Image.setClickable(true);
                    holder.item1Layout.setVisibility(View.VISIBLE);
                    bindPost(holder.item1Image, holder.item1Liked, holder.item1Views, post);
                } else if (i == 1) {

                    holder.item2Image.setClickable(true);
                    holder.item2Layout.setVisibility(View.VISIBLE);
                    bindPost(holder.item2Image, holder.item2Liked, holder.item2Views, post);
                } else {

                    holder.item3Image.setClickable(true);
                    holder.item3Layout.setVisibility(View.VISIBLE);
                    bindPost(holder.item3Image, holder.item3Liked, holder.item3Views, post);
                }
            }

        }

        private void bindPost(ImageView image, TextView itemLiked, TextView itemViews, final DesignerPost post) {
            // Liked and view counts go through StorageUtil.formatCount before display.
            itemLiked.setText(StorageUtil.formatCount(post.agreeCount));
            itemViews.setText(StorageUtil.formatCount(post.browserCount));
            // The cell size is written straight into the layout params before the image load, so
            // every cell takes the computed width and height.
            image.getLayoutParams().width = imageWidth;
            image.getLayoutParams().height = imageHeight;

            image.setOnClickListener(new PostClickListener(post));
            // Only the owner gets a delete handler.
            if (isSelf )
                image.setOnLongClickListener(new DeleteLongClickListener(post));

            // loadSized gets both the post's stored picture size and the target cell size.
            ImageLoader.loadSized(image, MediaService.buildPostUrl(post.pic), post.picW, post.picH, imageWidth, imageHeight);
        }
    }

    class PostClickListener implements View.OnClickListener {
        DesignerPost post;

        public PostClickListener(DesignerPost post) {
            this.post = post;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(WorkDetailsActivity.this, PostDetailActivity.class);
            intent.putExtra("isSelf", isSelf);
            // putExtra with an object requires DesignerPost to be Serializable or Parcelable.
            intent.putExtra("post", post);
            startActivity(intent);
        }
    }


    class DeleteLongClickListener implements View.OnLongClickListener {
        DesignerPost post;
        /**
         * Captured so that the dialog button listeners built below can reach the activity.
         */
        final WorkDetailsActivity activity = WorkDetailsActivity.this;

        public DeleteLongClickListener(DesignerPost post) {
            this.post = post;
        }

        @Override
        public boolean onLongClick(View v) {
            final DesignerPostDeleteRequest request = new DesignerPostDeleteRequest();
            // The id comes from the logged-in designer via designerService, not from the
            // designerId extra, which stays 0 in the all-works view.
            request.designerId = designerService.getDesignerId();
            request.postId = post.id;
            final AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(WorkDetailsActivity.this);
            // Confirm passes the request to PostDeleteClickListener, and cancel goes to
            // DialogDismissClickListener; both get this listener and the builder.
            dialogBuilder.setTitle("提示").setMessage("你确定要删除该作品吗?").setPositiveButton("确定", new PostDeleteClickListener(this, dialogBuilder, request)).setNegativeButton("取消", new DialogDismissClickListener(this,dialogBuilder)).show();
            // True consumes the long press, so the cell's click does not also open the post.
            return true;
        }

    }
    /**
     * Created in a field initializer, so it exists as soon as the activity object is constructed,
     * before onCreate.
     */
    Handler handler = new PostDeleteHandler(this);


}
