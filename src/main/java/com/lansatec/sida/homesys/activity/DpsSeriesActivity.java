/*
 * Shows a brand's designer series: a header picture, designer pictures sized to the screen width,
 * and a footer with a comment box and share buttons. onCreate reads brandId and builds the views;
 * loadDesigners gives ListController a request for that brand with no refresh layout and with
 * load-more off, and results arrive through showResult, which posts DpsSeriesBindTask to the UI
 * thread. Each row picture gets its own DesignerClickListener. submitComment checks the input and
 * runs SubmitCommentTask on a new thread, under a loading indicator.
 */
package com.lansatec.sida.homesys.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.service.PageService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.DesignerModel;
import com.lansatec.sida.common.webservice.bean.request.DesignerListRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerListResponse;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.squareup.picasso.Picasso;

public class DpsSeriesActivity extends JFragmentActivity {

    private ScrollMoreListView listView;
    DpsSeriesAdapter adapter;
    private ListController dataService;
    ImageView headImage;
    TextView commentCountText;
    TextView allCommentText;
    ViewGroup commentContainer;
    EditText commentInput;
    private TextView sendButton;
    /**
     * Brand from the "brandId" extra, 0 when missing; it feeds both the designer request and the
     * share url.
     */
    int brandId;
    long lastSubmitTime;
    long lastLoadTime;
    private TextView weixinButton;
    private TextView weiboButton;
    private TextView qqButton;
    String shareText;
    long commentCount, remainingCount;
    String logoUrl;
    View footView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dpsseries);
        brandId = getIntent().getIntExtra("brandId", 0);
        initViews();
    }

    private void initViews() {
        JTitlebar bar = new JTitlebar(this);
        bar.setTitle1(getIntent().getStringExtra("title"));
        bar.showBackButton();
        actionBar.setCustomView(bar,new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.MATCH_PARENT));
        listView = (ScrollMoreListView) findViewById(R.id.dpsseries_lv);
        View headView = LayoutInflater.from(this).inflate(R.layout.activity_dpsseries_headview, null);
        headImage = (ImageView) headView.findViewById(R.id.dpsseries_headview_iv_pic);
        // Header and footer are added before setAdapter, which older Android ListView versions
        // require.
        listView.addHeaderView(headView);
        listView.removeFooterView();

        footView = LayoutInflater.from(this).inflate(R.layout.activity_dpsseries_footview, null);
        // The footer starts hidden.
        footView.setVisibility(View.GONE);
        commentCountText = (TextView) footView.findViewById(R.id.dpsseries_footview_tv_comment_count);
        allCommentText = (TextView) footView.findViewById(R.id.dpsseries_footview_tv_all_comment);
        commentContainer = (ViewGroup) footView.findViewById(R.id.dpsseries_footview_vg_comment);
        commentInput = (EditText) footView.findViewById(R.id.dpsseries_footview_et_comment);
        sendButton = (TextView) footView.findViewById(R.id.dpsseries_footview_tv_send);
        weixinButton = (TextView) footView.findViewById(R.id.dpsseries_footview_tv_weixin);
        weiboButton = (TextView) footView.findViewById(R.id.dpsseries_footview_tv_weibo);
        qqButton = (TextView) footView.findViewById(R.id.dpsseries_footview_tv_qq);
        sendButton.setOnClickListener(new DpsSeriesRefreshListener(this));

        String shareMessage = getIntent().getStringExtra("title") + "|亲还在为每天怎么搭配而纠结？"
                + getIntent().getStringExtra("title") + "专业搭配师的一对一服务，让你展现自己独特的美！";

        // For brandId 12 the share url is hostUrl followed by "brand.html?brandId=12".
        String shareUrl = PageService.hostUrl + "brand.html?brandId=" +brandId;
        // All three share buttons send the same message and url, each through its own listener.
        weixinButton.setOnClickListener(new ShareWeixinListener(this, shareMessage, shareUrl));
        weiboButton.setOnClickListener(new ShareSinaListener(this, shareMessage, shareUrl));
        qqButton.setOnClickListener(new ShareQzoneListener(this, shareMessage, shareUrl));

        listView.addFooterView(footView);
        dataService = ListController.create();
        adapter = new DpsSeriesAdapter();
        listView.setAdapter(adapter);
        // Load-more is off, so the list shows only what the first load returns.
        listView.enableLoadMore(false);
        loadDesigners();
    }

    public void loadDesigners() {
        DesignerListRequest request = new DesignerListRequest();
        request.brandId = brandId;
        request.type = 0;
        request.keyword = "";

        // No refresh layout is passed, so this list has no pull-to-refresh.
        dataService.init(this, listView, null, request, new DpsSeriesDesignerListCallback(this), 0);
        // Unlike AllDesignerActivity.showResult, showResult here does not call hideLoading itself.
        showLoading("");
        dataService.load(ListController.LoadType.Init, false);
    }

    /**
     * Safe to call off the UI thread, since binding is posted through runOnUiThread.
     */
    void showResult(DesignerListResponse resp, boolean isError) {
        runOnUiThread(new DpsSeriesBindTask(this, resp, isError));
    }

    class DpsSeriesAdapter extends BaseListAdapter<DpsSeriesViewHolder, DesignerModel> {
        final DpsSeriesActivity activity = DpsSeriesActivity.this;

        public DpsSeriesAdapter() {
            super(DpsSeriesViewHolder.class);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_dpsseries_item;
        }

        @Override
        public void bindView(final int position, final DpsSeriesViewHolder v) {

            final DesignerModel model = (DesignerModel) getItem(position);
            // Scale the picture height to the screen width
            int width = DpsSeriesActivity.this.getCore().getScreenWidth();
            // The picture keeps its aspect ratio at screen width: width 1080 with dpicW 600 and
            // dpicH 800 gives 1440; a zero dpicW makes the float quotient infinite, and the cast
            // turns that into Integer.MAX_VALUE.
            int height = (int) ((float) width / model.dpicW * model.dpicH);
            AbsListView.LayoutParams llp = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, height);
            v.picture.setLayoutParams(llp);
            // An empty picture path shows the bundled empty_photo; otherwise that drawable is the
            // placeholder and the error image for the remote load.
            if(StringUtils.isEmpty(model.designerPic)) {
                Picasso.with(DpsSeriesActivity.this).load(R.drawable.empty_photo).config(Bitmap.Config.RGB_565).into(v.picture);
            } else {
                Picasso.with(DpsSeriesActivity.this).load(MediaService.buildPostUrl(model.designerPic)).
                        placeholder(R.drawable.empty_photo).config(Bitmap.Config.RGB_565).error(R.drawable.empty_photo).into(v.picture);
            }
            // A new listener is set on each bind, so a reused holder's click follows the row's
            // current model.
            v.picture.setOnClickListener(new DesignerClickListener(this, model));
        }
    }

    public static final class DpsSeriesViewHolder extends BaseListAdapter.BaseViewHolder {
        public ImageView picture;
        @Override
        public void bindViews(View view) {
            // The superclass bindViews runs before this holder looks up its picture.
            super.bindViews(view);
            picture = (ImageView) view.findViewById(R.id.dpsseries_item_iv_pic);
        }
    }

    /**
     * Empty input only shows a prompt toast; otherwise the loading indicator is shown and
     * SubmitCommentTask runs on a new thread, off the UI thread.
     */
    final void submitComment() {
        if(StringUtils.isEmpty(commentInput.getText().toString()))showToast("说点什么吧");
        else{
            // The user service is fetched on the UI thread and handed to the task.
            UserService2 us = (UserService2) getCore().getService(UserService2.class);
            showLoading("正在提交");
            new Thread(new SubmitCommentTask(this, us)).start();
        }
    }
}
