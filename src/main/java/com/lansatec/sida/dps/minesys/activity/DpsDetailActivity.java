/*
 * Shows a designer's profile: name, avatar, fan count, intro, three star ratings and a list of
 * service items. The same screen serves two modes chosen by the "isDps" extra. In one mode the
 * bottom bar offers edit and evaluation and the follow button is hidden; in the other it offers
 * free chat, buying and following. The designer comes either from the "designer" extra, bound at
 * once, or from a DesignerDetailRequest run on a worker thread. That request's response reaches
 * bindDesigner through the weakly referenced DetailHandler. Follow requests likewise run on a
 * thread and come back through handleFollowResponse onto the UI thread.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.chat.ChatActivity;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.OrderService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Service;
import com.lansatec.sida.common.webservice.bean.request.DesignerDetailRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerDetailResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerDetailResponse.Designer;
import com.lansatec.sida.common.webservice.bean.response.DesignerFollowResponse;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.TextViewUtils;
import com.lansatec.sida.framework.widget.JTitlebar;

import java.lang.ref.WeakReference;
import java.util.List;

public class DpsDetailActivity extends JFragmentActivity implements
        View.OnClickListener {
    /** 标题 **/
    private JTitlebar titlebar;
    /** 头像 **/
    private ImageView avatarView;
    /** 名称 **/
    private TextView nameView;
    TextView fansView;
    TextView introView;
    ImageView followButton;
    /** 编辑 **/
    private TextView editView;
    private LinearLayout introContainer;
    /** DPS介绍 **/
    TextView introSummaryView;
    /** 专业技能评分 **/
    private TextView professionScore;
    /** 服务分数**/
    private TextView serviceScore;
    /** 回复速度评分 **/
    private TextView replySpeedScore;
    /** 免费咨询 **/
    private LinearLayout chatLayout;
    /** 购买服务 **/
    private LinearLayout buyServiceLayout;
    /** 底部左边图标 **/
    private ImageView bottomLeftIcon;
    /** 底部右边图标 **/
    private ImageView bottomRightIcon;
    /** 底部左边文字 **/
    private TextView bottomLeftText;
    /** 底部右边文字**/
    private TextView bottomRightText;

    /**
     * Set from the intent extra or by bindDesigner; while it is null the chat button does nothing.
     */
    Designer designer;
    private List<Service> services;
    private LinearLayout serviceContainer;
    /**
     * Read from the "isDps" extra, false when absent; it decides the bottom bar layout and what
     * the buy button does.
     */
    private boolean isDps;
    int srcUserId;
    /**
     * Taken from the "designerId" extra, 0 when absent; used for the request, chat target and buy
     * actions.
     */
    int designerId;

    private DesignerNavigation dpsService;
    private UserService2 userService;
    DetailHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dps_activity_dps_detailpage);
        // The order matters. bindDesigner uses the titlebar from initTitlebar, and loadDesigner
        // needs the views and the designer, user and designer ids that initViews reads.
        initTitlebar();
        initViews();
        loadDesigner();
    }

    private void loadDesigner() {
        // The handler is created before any request starts; its handleMessage binds a
        // DesignerDetailResponse carried in msg.obj.
        handler = new DetailHandler(this);
        dpsService = (DesignerNavigation) getServiceManager().getService(DesignerNavigation.class);
        // A designer passed in the intent is shown directly and no network request is made.
        if (designer != null) {
            bindDesigner(designer, services);
        } else {
            try {
                DesignerDetailRequest request = new DesignerDetailRequest();
                // userId is the current user, and the id comes from the designerId extra.
                request.userId = srcUserId;
                request.designerId = designerId;
                // An empty message shows the loading indicator with no text.
                showLoading("");
                new Thread(new DesignerDetailTask(this, request)).start();
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    private void initTitlebar() {
        titlebar = new JTitlebar(this);
        titlebar.showBackButton();
        actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
    }

    private void initViews() {
        userService = (UserService2) getServiceManager().getService(UserService2.class);
        designer = (Designer) getIntent().getSerializableExtra("designer");
        isDps = getIntent().getBooleanExtra("isDps", false);
        designerId = getIntent().getIntExtra("designerId", 0);
        // The viewer's own id from UserService2, sent as userId in the detail request and as
        // srcUserId for chat.
        srcUserId = userService.getUserId();

        nameView = (TextView) findViewById(R.id.dps_minesys_dpsdetailpage_tv_name);
        introSummaryView = (TextView) findViewById(R.id.dps_minesys_dpsdetailpage_tv_introdps);
        introContainer = (LinearLayout) findViewById(R.id.dps_detail_intro_parent);
        editView = (TextView) findViewById(R.id.dps_minesys_detail_tv_edit);
        avatarView = (ImageView) findViewById(R.id.dps_minesys_dpsdetailpage_img_headview);
        fansView = (TextView) findViewById(R.id.dps_minesys_dpsdetailpage_tv_fansnum);
        introView = (TextView) findViewById(R.id.dps_minesys_dpsdetailpage_tv_intro);
        followButton = (ImageView) findViewById(R.id.dps_minesys_dpsdetail_follow);
        serviceContainer = (LinearLayout) findViewById(R.id.dps_minesys_dpsdetail_service_container);
        professionScore = (TextView) findViewById(R.id.dps_minesys_tv_score_profession_skills);
        serviceScore = (TextView) findViewById(R.id.dps_minesys_tv_score_service_attutide);
        replySpeedScore = (TextView) findViewById(R.id.dps_minesys_tv_score_reply_speed);
        chatLayout = (LinearLayout) findViewById(R.id.dps_minesys_dpsdetail_free);
        buyServiceLayout = (LinearLayout) findViewById(R.id.dps_minesys_dpsdetail_buyservice);
        bottomLeftIcon = (ImageView) findViewById(R.id.dps_detail_img_bottom_left);
        bottomRightIcon = (ImageView) findViewById(R.id.dps_detail_img_bottom_right);
        bottomLeftText = (TextView) findViewById(R.id.dps_detail_tv_bottom_left);
        bottomRightText = (TextView) findViewById(R.id.dps_detail_tv_bottom_right);
        // 如果是DPS
        if (isDps) {
            bottomLeftIcon.setImageResource(R.drawable.dps_detail_icon_edt);
            bottomRightIcon.setImageResource(R.drawable.dps_detail_icon_evlatu);
            introSummaryView.setVisibility(View.VISIBLE);
            introContainer.setVisibility(View.GONE);
            editView.setVisibility(View.VISIBLE);
            bottomLeftText.setText(getString(R.string.minesys_dpsdetail_edit_service));
            bottomRightText.setText(getString(R.string.minesys_dpsdetail_user_evaluate));
            followButton.setVisibility(View.GONE);
        }
        // Listeners are set in both modes; a hidden follow button simply cannot be tapped.
        editView.setOnClickListener(this);
        followButton.setOnClickListener(this);
        chatLayout.setOnClickListener(this);
        buyServiceLayout.setOnClickListener(this);
    }

    private void bindDesigner(Designer designer, List<Service> services) {
        // A null designer skips the header, but any services passed in are still listed.
        if (designer != null) {
            this.designer = designer;
            titlebar.setTitle1(designer.srcName);
            // Only flag 1 counts as already followed; any other value shows the to-follow image.
            if (designer.flag == 1) {
                followButton.setImageResource(R.drawable.dps_detail_followed);
            } else {
                followButton.setImageResource(R.drawable.dps_detail_tofollow);
            }
            nameView.setText(designer.srcName);
            fansView.setText("粉丝:" + designer.followerCount);
            // The intro gets size arguments of minSize*180 and the summary minSize*250, each with
            // a limit of 1. For example, minSize 2 gives 360 and 500.
            int minSize = getResources().getDimensionPixelOffset(R.dimen.app_min_size);
            // An empty or null intro shows the placeholder in both views, and neither gets a click
            // listener.
            if (TextUtils.isEmpty(designer.intro)) {
                introSummaryView.setText("暂无介绍");
                introView.setText("暂无介绍");
            } else {
                TextViewUtils.setTextWithMaxLines(introView, minSize * 180, 1, designer.intro);
                TextViewUtils.setTextWithMaxLines(introSummaryView, minSize * 250, 1, designer.intro);
                introView.setOnClickListener(new IntroPopupClickListener(this, minSize, designer));
                introSummaryView.setOnClickListener(new IntroToggleClickListener(this, minSize, designer));
            }
            // Ratings are shown as-is with the star character appended, so 4 shows as 4星.
            professionScore.setText(designer.professionRating + "星");
            serviceScore.setText(designer.serviceRating + "星");
            replySpeedScore.setText(designer.speedRating + "星");
            ImageLoader.loadAvatar(avatarView, designer.avatar);
        }
        // 获取服务项
        if (services != null) {
            // One 16sp TextView per service, appended to the container without clearing it. An
            // item with empty content still adds a blank row.
            for (int i = 0; i < services.size(); i++) {
                TextView item = new TextView(this);
                item.setTextColor(getResources().getColor(R.color.myworks_textcolor));
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                if (!TextUtils.isEmpty(services.get(i).content)) {
                    item.setText(services.get(i).content);
                }
                serviceContainer.addView(item);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Views are matched by reference against the fields bound in initViews.
        if (view == chatLayout) {
            // 免费咨询，打开聊天页面
            if (designer == null) {
                return;
            }
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("isUser", true);
            intent.putExtra("srcUserId", srcUserId);
            // The chat target is the designerId extra, not a field of the bound designer.
            intent.putExtra("targetUserId", designerId);
            intent.putExtra("targetUserName", designer.srcName);
            startActivity(intent);
        } else if (view == buyServiceLayout) {
            // 购买服务
            if (isDps) {
                // In DPS mode, buying hands off to DesignerNavigation with the designer id.
                dpsService.switchMode(this, true, designerId);
            } else {
                OrderService orderService = (OrderService) getServiceManager().getService(OrderService.class);
                orderService.cancelOrder(this, designerId);
            }
        }else if(view == followButton){
            follow();
        }else if(view == editView){
            startActivity(new Intent(this,UpdateInfoActivity.class));
        }
    }

    private void follow() {
        // Loading shows first; FollowTask does the request on a new thread.
        showLoading("");
        new Thread(new FollowTask(this)).start();
    }


    void handleFollowResponse(DesignerFollowResponse response) {
        // The follow result is moved to the UI thread, where FollowResultTask can update the
        // button.
        runOnUiThread(new FollowResultTask(this, response));
    }

    /**
     * A static class holding only a WeakReference, so queued messages do not keep a closed
     * activity alive.
     */
    static class DetailHandler extends Handler {
        private WeakReference<DpsDetailActivity> activityRef;
        public DetailHandler(DpsDetailActivity activity){
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            DpsDetailActivity activity = activityRef.get();
            // A message is dropped if the activity has been collected or carries no response
            // object.
            if(activity != null && msg.obj != null){
                DesignerDetailResponse response = (DesignerDetailResponse) msg.obj;
                activity.bindDesigner(response.designer, response.services);
            }
        }
    }
}
