/*
 * Shows a designer's work categories three to a row. loadCategories sets up a ListController with
 * CategoryDataSource; its result goes through showCategories to CategoryGroupingTask on the UI
 * thread and then into CategoryAdapter. Tapping a category opens WorkDetailsActivity, and tapping
 * the -1 placeholder starts an upload. Both the detail page's result and the upload check in
 * onResume can reload the categories.
 */
package com.lansatec.sida.dps.minesys.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.DesignerPostService;
import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.Category;
import com.lansatec.sida.common.webservice.bean.request.CategoryListRequest;
import com.lansatec.sida.common.webservice.bean.response.CategoryListResponse;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.common.widget.pulltorefresh.PullToRefreshLayout;
import com.lansatec.sida.dps.AppResourceIds.DimenRes;
import com.lansatec.sida.dps.AppResourceIds.DrawableRes;
import com.lansatec.sida.dps.AppResourceIds.IdRes;
import com.lansatec.sida.dps.AppResourceIds.LayoutRes;
import com.lansatec.sida.dps.AppResourceIds.StringRes;
import com.lansatec.sida.dps.minesys.activity.WorkDetailsActivity;
import com.lansatec.sida.framework.component.ComponentInfo;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.support.impl.ScreenInfoImpl;

import java.util.List;

/**
 * 主页-我的作品
 */
public class MyWorksFragment extends BaseFragment {
    /**
     * Read from the "isSelf" argument; when true, CategoryGroupingTask appends the add
     * placeholder, and WorkDetailsActivity receives the flag as an extra.
     */
    boolean isSelf;
    /**
     * Package-visible because CategoryGroupingTask writes the grouped rows into it.
     */
    CategoryAdapter adapter;
    private ScrollMoreListView listView;
    private PullToRefreshLayout refreshLayout;
    //加载作品分类数据
    private ListController service;
    /**
     * Read from the "designerId" argument and zero when there are no arguments; used for both the
     * category request and the detail page extra.
     */
    private int designerId;
    //该页面首次显示的时候需要加载作品分类数据
    private boolean needsLoad = true;

    /**
     * Holds the name and image views of the three category slots in one row.
     */
    public static final class CategoryViewHolder extends BaseListAdapter.BaseViewHolder {
        TextView nameView1;
        ImageView imageView1;
        TextView nameView2;
        ImageView imageView2;
        TextView nameView3;
        ImageView imageView3;

        @Override
        public void initViews(View view) {
            nameView1 = (TextView) view.findViewById(IdRes.dps_minesys_myworks_item01_tv_catename);
            imageView1 = (ImageView) view.findViewById(IdRes.dps_minesys_myworks_item01_image);
            nameView2 = (TextView) view.findViewById(IdRes.dps_minesys_myworks_item02_tv_catename);
            imageView2 = (ImageView) view.findViewById(IdRes.dps_minesys_myworks_item02_image);
            nameView3 = (TextView) view.findViewById(IdRes.dps_minesys_myworks_item03_tv_catename);
            imageView3 = (ImageView) view.findViewById(IdRes.dps_minesys_myworks_item03_image);
        }
    }

    /**
     * 作品分类列表适配器-每行显示3个分类
     */
    class CategoryAdapter extends BaseListAdapter<CategoryViewHolder, List<Category>> {
        /**
         * Sizes are computed once, when the adapter is created. Example: a 1080 px screen and a 1
         * px app_min_size give itemWidth (1080 - 50) / 3 = 343 and itemHeight 343 * 520 / 430 =
         * 414 after integer division, keeping a 430:520 width-to-height ratio.
         */
        private int screenWidth = ScreenInfoImpl.getInstance(getBaseActivity()).getWidth();
        private int itemWidth = (screenWidth - getResources().getDimensionPixelOffset(DimenRes.app_min_size) * 50) / 3;
        private int itemHeight = itemWidth * 520 / 430;

        public CategoryAdapter() {
            super(CategoryViewHolder.class);
        }

        @Override
        public int getLayoutId() {
            return LayoutRes.dps_minesys_fragment_myworks_item;
        }

        @Override
        public void bindViewHolder(final int position, CategoryViewHolder vh) {
            // Rows are recycled, so every slot is cleared first; a row with fewer than three
            // categories, such as the last one, leaves its remaining slots blank.
            vh.imageView1.setImageDrawable(null);
            vh.imageView2.setImageDrawable(null);
            vh.imageView3.setImageDrawable(null);
            vh.nameView1.setText("");
            vh.nameView2.setText("");
            vh.nameView3.setText("");
            List<Category> wrappers = (List<Category>) getItem(position);
            //显示3个分类item
            for (int i = 0; i < wrappers.size(); i++) {
                Category category = wrappers.get(i);
                if (i == 0) {
                    bindCategory(vh.imageView1, vh.nameView1, category);
                } else if (i == 1) {
                    bindCategory(vh.imageView2, vh.nameView2, category);
                } else {
                    bindCategory(vh.imageView3, vh.nameView3, category);
                }
            }
        }

        /**
         * Sets a click listener on every slot it binds. The placeholder gets the fixed size and
         * the upload drawable but no name. A real category with an empty pic gets only its width,
         * with no image, height or name set.
         */
        private void bindCategory(ImageView imageView, TextView nameView, Category category) {
            imageView.setOnClickListener(new CategoryClickListener(category));
            if (isAddCategory(category.categoryId)) {
                //添加按钮
                imageView.getLayoutParams().width = itemWidth;
                imageView.getLayoutParams().height = itemHeight;
                imageView.setImageResource(DrawableRes.dps_minesys_upload_category);
            } else {
                imageView.getLayoutParams().width = itemWidth;
                if (!TextUtils.isEmpty(category.pic)) {
                    imageView.getLayoutParams().height = itemHeight;
                    // Loads the picture from a URL built by MediaService, scaled from its reported
                    // picW × picH to the slot size.
                    ImageLoader.loadSized(imageView, MediaService.buildPostUrl(category.pic), category.picW, category.picH, itemWidth, itemHeight);
                    nameView.setText(category.content);
                }
            }
        }
    }

    /**
     * 点击分类图片
     * 1:如果是添加分类按钮,则添加一个分类
     * 2:否则跳转到单个分类列表详情页面
     */
    class CategoryClickListener implements View.OnClickListener {
        /**
         * Exposed so UploadResultCallback can reach loadCategories through this listener.
         */
        final MyWorksFragment fragment = MyWorksFragment.this;
        Category category;

        public CategoryClickListener(Category category) {
            this.category = category;
        }

        @Override
        public void onClick(View v) {
            int categoryId = category.categoryId;
            // -1 marks the add placeholder, the same rule isAddCategory applies.
            if (categoryId == -1) {
                //添加一个分类
                MediaService uploadService = (MediaService) getBaseActivity().getServiceManager().getService(MediaService.class);
                // The same "2" argument is passed to createPopup in onResume.
                uploadService.startUpload(getBaseActivity(), "2");
            } else {
                //传递分类id跳转到分类作品详情页面
                Intent intent = new Intent(getBaseActivity(), WorkDetailsActivity.class);
                intent.putExtra("categoryId", categoryId);//作品分类ID
                intent.putExtra("isSelf", isSelf);
                intent.putExtra("designerId", designerId);
                intent.putExtra("categoryName", category.content);
                //返回后根据结果刷新界面
                JApplication.getInstance().startActivityWithCallback(getBaseActivity(), intent, new UploadResultCallback(this));
            }
        }
    }

    @Override
    public String getPageName() {
        return "DPS_WorksFragment";
    }

    @Override
    public ScrollMoreListView getListView() {
        return listView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutRes.dps_minesys_fragment_works, null);
        listView = (ScrollMoreListView) v.findViewById(IdRes.dps_minesys_myworks_lv);
        refreshLayout = (PullToRefreshLayout) v.findViewById(IdRes.dps_minesys_myworks_pl);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            isSelf = args.getBoolean("isSelf");
            designerId = args.getInt("designerId");
        }
        // The adapter and controller are created before the first load, because
        // CategoryGroupingTask and loadCategories both use them.
        adapter = new CategoryAdapter();
        listView.setAdapter(adapter);
        service = ListController.create();
        loadCategories();
    }

    @Override
    public void loadData() {
        if (needsLoad) {
            needsLoad = false;
            loadCategories();
        }
    }

    /**
     * 加载用户作品分类
     */
    final void loadCategories() {
        // Each call builds a new request and reinitialises the shared controller with it, so the
        // same method serves as first load and full refresh. Load-more is disabled and
        // pull-to-refresh enabled.
        CategoryListRequest request = new CategoryListRequest();
        request.designerId = designerId;
        service.setEmptyHint(getString(StringRes.empty_my_works), DrawableRes.empty_icon_message);
        service.init(getBaseActivity(), listView, refreshLayout, request, new CategoryDataSource(this), 0);
        service.setLoadMoreEnabled(false);
        service.enablePullToRefresh(true);
        getBaseActivity().showLoading("");
        service.load(ListController.LoadType.Init, false);
    }

    /**
     * @param resp     网络请求返回数据
     * @param isAppend 是否追加到已有数据
     */
    final void showCategories(CategoryListResponse resp, boolean isAppend) {
        //因为每行需要显示3个作品集,所以在Adapter初始化之前做处理
        //需要对所有数据分组
        runOnUiThread(new CategoryGroupingTask(this, resp, isAppend));
    }

    /**
     * 判断是否是添加一个分类按钮
     * 规则是categoryId = -1
     */
    private boolean isAddCategory(int categoryId) {
        // -1 is the categoryId that CategoryGroupingTask gives the placeholder.
        return categoryId == -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        //如果已有记录则更新视图
        ComponentInfo componentInfo = ((MediaService) getBaseActivity().getServiceManager().getService(MediaService.class)).createPopup(getBaseActivity(), "2");
        if (componentInfo != null) {
            //上传列表加载详情
            DesignerPostService service = (DesignerPostService) getBaseActivity().getServiceManager().getService(DesignerPostService.class);
            service.loadPostDetail(getBaseActivity(), componentInfo != null ? componentInfo.path : null, new UploadRefreshCallback(this));
        }
    }
}
