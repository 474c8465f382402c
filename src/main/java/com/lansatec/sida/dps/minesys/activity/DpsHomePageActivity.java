/*
 * Shows a designer's profile page: a collapsible header above a three-tab ViewPager, with action
 * buttons that depend on whether the viewer owns the page. onCreate reads designerId and isSelf
 * from the intent, sizes the header to headMaxHeight, wires the buttons and starts a background
 * detail load. Detail, follow and avatar work each run on a new Thread, and results come back to
 * the UI thread through runOnUiThread helpers. dispatchTouchEvent intercepts vertical drags before
 * the children see them, resizing headLayout and fading realHeadLayout. On release, animateHeader
 * finishes the collapse or expansion in the direction recorded in headAction.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.chat.ChatDataManager;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.service.OrderNavigation;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Service;
import com.lansatec.sida.common.webservice.bean.UpYunResult;
import com.lansatec.sida.common.webservice.bean.request.DesignerDetailRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerDetailResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerFollowResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.dps.AppResourceIds;
import com.lansatec.sida.dps.minesys.fragment.BaseFragment;
import com.lansatec.sida.framework.component.ComponentInfo;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.nineoldandroids.view.ViewHelper;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DpsHomePageActivity extends JFragmentActivity implements View.OnClickListener {

    JTitlebar titlebar;
    ImageView headView;
    TextView nameView;
    TextView editView;
    TextView fansNumView;
    TextView introView;
    TextView followView;
    /**
     * Tab labels in page order; onClick maps index i to ViewPager page i.
     */
    TextView[] tabViews = new TextView[3];
    ViewGroup headLayout;
    ViewGroup realHeadLayout;
    ImageView realHeadView;
    UnderlinePageIndicator indicator;
    ViewPager viewPager;
    TextView professionSkillsView;
    TextView serviceAttitudeView;
    TextView replySpeedView;
    private ViewGroup leftLayout;
    private ViewGroup rightLayout;
    private TextView leftView;
    private TextView rightView;
    HeaderPagerAdapter pagerAdapter;
    /**
     * Pager pages; dispatchTouchEvent indexes this list by viewPager.getCurrentItem(), so when it
     * is non-empty it needs an entry for every page the pager can show.
     */
    List<BaseFragment> fragments = new ArrayList<BaseFragment>();
    UserService2 userService;
    DesignerNavigation designerService;
    DesignerDetailResponse.Designer designer;
    boolean isSelf;
    ArrayList<Service> services;
    int designerId;
    /**
     * Full header height in pixels, and the divisor for both alpha and animation duration, so it
     * must not be zero.
     */
    int headMaxHeight;
    private int touchSlop;
    /**
     * Position of the last ACTION_DOWN; every MOVE measures dx and dy from here, not from the
     * previous event.
     */
    private PointF touchDownPoint = new PointF();
    /**
     * Set once a MOVE in the current gesture has resized the header and reset on each DOWN; while
     * set, later MOVEs stay consumed and UP starts animateHeader.
     */
    private boolean isDraggingHeader = false;
    /**
     * Direction of the most recent drag step; animateHeader treats any value other than
     * ACTION_SHOW as a collapse.
     */
    private HeaderAnimState headAction;

    enum HeaderAnimState {
        ACTION_HIDE, ACTION_SHOW
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.LayoutRes.dps_minesys_activity_dpshomepage);
        // Defaults to 0 when the intent carries no designerId.
        designerId = getIntent().getIntExtra("designerId", 0);
        designerService = (DesignerNavigation) getAppManager().getService(DesignerNavigation.class);
        userService = (UserService2) getAppManager().getService(UserService2.class);
        // 200 units of app_min_size; for example, a 2 px unit gives a 400 px header.
        headMaxHeight = getResources().getDimensionPixelOffset(AppResourceIds.DimenRes.app_min_size) * 200;
        // Minimum vertical travel in pixels before a move counts as a header drag.
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        initViews();
    }

    private void initViews() {
        titlebar = new JTitlebar(this);
        titlebar.showBackButton();
        actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        headView = (ImageView) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_iv_headview);
        nameView = (TextView) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_tv_name);
        editView = (TextView) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_tv_edit);
        fansNumView = (TextView) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_tv_fansnum);
        introView = (TextView) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_tv_intro);
        followView = (TextView) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_tv_follow);
        tabViews[0] = (TextView) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_tv_article);
        tabViews[1] = (TextView) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_tv_pic);
        tabViews[2] = (TextView) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_tv_server);
        headLayout = (ViewGroup) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_vg_head);
        realHeadLayout = (ViewGroup) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_vg_real_head);
        realHeadView = (ImageView) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_iv_real_head);
        indicator = (UnderlinePageIndicator) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_indicator);
        viewPager = (ViewPager) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_vp);
        professionSkillsView = (TextView) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_tv_profession_skills);
        serviceAttitudeView = (TextView) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_tv_service_attutide);
        replySpeedView = (TextView) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_tv_reply_speed);

        leftLayout = (ViewGroup) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_vg_left);
        rightLayout = (ViewGroup) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_vg_right);
        leftView = (TextView) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_tv_left);
        rightView = (TextView) findViewById(AppResourceIds.IdRes.dps_minesys_dpshomepage_tv_right);

        tabViews[0].setOnClickListener(this);
        tabViews[1].setOnClickListener(this);
        tabViews[2].setOnClickListener(this);

        // The casts require realHeadLayout to sit in a FrameLayout and headLayout in a
        // LinearLayout; another parent type throws ClassCastException. Both start at
        // headMaxHeight, the full header height used by the drag maths.
        FrameLayout.LayoutParams realHeadLayoutParams = (android.widget.FrameLayout.LayoutParams) realHeadLayout.getLayoutParams();
        realHeadLayoutParams.height = headMaxHeight;
        realHeadLayout.setLayoutParams(realHeadLayoutParams);

        LinearLayout.LayoutParams headLayoutParams = (android.widget.LinearLayout.LayoutParams) headLayout.getLayoutParams();
        headLayoutParams.height = headMaxHeight;
        headLayout.setLayoutParams(headLayoutParams);

        // isSelf picks owner buttons (edit service, user evaluation, editable profile) or visitor
        // buttons (free consult, pay service); editView gets a listener only in owner mode.
        isSelf = getIntent().getBooleanExtra("isSelf", false);
        if (isSelf) {
            leftView.setText(AppResourceIds.StringRes.dps_minesys_dpshomepage_edit_service);
            leftView.setCompoundDrawablesWithIntrinsicBounds(AppResourceIds.DrawableRes.dps_detail_icon_edt, 0, 0, 0);
            rightView.setText(AppResourceIds.StringRes.dps_minesys_dpshomepage_user_evaluate);
            rightView.setCompoundDrawablesWithIntrinsicBounds(AppResourceIds.DrawableRes.dps_detail_icon_evlatu, 0, 0, 0);
            leftLayout.setOnClickListener(new ServiceClickListener(this));
            rightLayout.setOnClickListener(new ContactClickListener(this));
            editView.setOnClickListener(new EditInfoClickListener(this));
        }
        else {
            leftView.setText(AppResourceIds.StringRes.dps_minesys_dpshomepage_free_consult);
            leftView.setCompoundDrawablesWithIntrinsicBounds(AppResourceIds.DrawableRes.dps_detail_icon_free, 0, 0, 0);
            leftLayout.setOnClickListener(new FollowClickListener3(this));
            rightView.setText(AppResourceIds.StringRes.dps_minesys_dpshomepage_pay_service);
            rightView.setCompoundDrawablesWithIntrinsicBounds(AppResourceIds.DrawableRes.dps_detail_icon_buyservice, 0, 0, 0);
            rightLayout.setOnClickListener(new FollowClickListener(this));
        }
        loadDetail();
    }

    /**
     * Stores a conversation entry for this designer in ChatDataManager, keyed by designerId as a
     * string, then opens the service order screen. The designer field must already be loaded,
     * because its avatar and srcName are read here.
     */
    final void startChat() {
        OrderNavigation orderNavigation = (OrderNavigation) getAppManager().getService(OrderNavigation.class);
        HashMap<String, Object> session = new HashMap<String, Object>();
        session.put("avator", designer.avatar);
        session.put("srcUserName", designer.srcName);
        session.put("srcUserId", designerId);
        session.put("type", 0);
        session.put("orderId", "");
        session.put("content", "");
        // Stored in whole seconds since the epoch, not milliseconds.
        session.put("createTime", System.currentTimeMillis() / 1000);
        session.put("conversationType", 2);
        session.put("picW", 0);
        session.put("picH", 0);
        ChatDataManager.updateConversation(session, "" + designerId, true, false);
        orderNavigation.openServiceOrder(this, true, userService.getUserId(), designerId, designer.srcName, 0, 2, "");
    }

    /**
     * Serves pages from the list passed to the constructor, which replaces the empty list made by
     * the field initializer; the adapter keeps that same list object.
     */
    public class HeaderPagerAdapter extends FragmentPagerAdapter {

        public List<BaseFragment> fragments = new ArrayList<BaseFragment>();

        public HeaderPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Shows a loading message, then runs BackgroundUpdateTask on a new thread with the upload
     * result.
     */
    void updateAvatar(UpYunResult result) {
        showLoading("正在更新");
        new Thread(new BackgroundUpdateTask(this, result)).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks MediaService for a pending image component under key "1". When one is returned, its
        // path is uploaded asynchronously and the result goes to UpYunUploadCallback; null means
        // there is nothing to upload.
        ComponentInfo c = ((MediaService) JApplication.getAppManager().getService(MediaService.class)).createPopup(this, "1");
        if (c != null) {
            ((MediaService) JApplication.getAppManager().getService(MediaService.class)).uploadImageAsync(this, c.path, new UpYunUploadCallback(this),
                    true);
        }
    }

    private void loadDetail() {
        showLoading("");
        new Thread(new DetailLoadTask(this)).start();
    }

    /**
     * Request type is 1 for the owner, 0 for a visitor with user id 0 and -1 for any other
     * visitor. Any exception is logged and null is returned, so callers must handle a null
     * response.
     */
    final DesignerDetailResponse fetchDesignerDetail() {
        DesignerDetailResponse response = null;
        try {
            DesignerDetailRequest request = new DesignerDetailRequest();
            request.userId = userService.getUserId();
            request.designerId = designerId;
            if (isSelf) {
                request.type = 1;
            }
            else {
                if (userService.getUserId() == 0) {
                    request.type = 0;
                }
                else {
                    request.type = -1;
                }
            }
            response = WebManager.getInstance(this).designerInterface.designerDetail(request.getMap());
        } catch (Exception e) {
            Logger.logException(e);
        }
        return response;
    }

    /**
     * Moves the response onto the UI thread, where DetailUiRunnable applies it to the views.
     */
    void showDesignerDetail(DesignerDetailResponse response) {
        runOnUiThread(new DetailUiRunnable(this, response));
    }

    /**
     * Writes the label in grey and then the score, with one decimal and a suffix, in red. The
     * "#.0" pattern drops the leading zero below 1, so 0.5 formats as ".5" and is shown as "0.5".
     * A value of 4.36 formats as "4.4".
     */
    final void setScoreText(TextView view, int label, double value) {
        DecimalFormat df = new DecimalFormat("#.0");
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString labelString = new SpannableString(getString(label));
        labelString.setSpan(new ForegroundColorSpan(Color.parseColor("#757575")), 0, labelString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(labelString);
        String valueString = df.format(value);
        SpannableString append = null;
        if (valueString.startsWith(".")) {
            append = new SpannableString("0" + valueString + "星");
        }
        else {
            append = new SpannableString(valueString + "星");
        }
        append.setSpan(new ForegroundColorSpan(getResources().getColor(AppResourceIds.ColorRes.app_red)), 0, append.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(append);
        view.setText(ssb);
    }

    /**
     * Only switches pages, with a smooth scroll; highlighting the tab is left to selectTab.
     */
    @Override
    public void onClick(View view) {
        if (view == tabViews[0]) {
            viewPager.setCurrentItem(0, true);
        }
        else if (view == tabViews[1]) {
            viewPager.setCurrentItem(1, true);
        }
        else if (view == tabViews[2]) {
            viewPager.setCurrentItem(2, true);
        }
    }

    /**
     * Selects the given tab and clears the others; a view that is not in tabViews leaves every tab
     * cleared.
     */
    void selectTab(TextView view) {
        for (int i = 0; i < tabViews.length; i++) {
            if (view == tabViews[i]) {
                tabViews[i].setSelected(true);
            }
            else {
                tabViews[i].setSelected(false);
            }
        }
    }

    /**
     * Shows loading and runs HomeFollowTask on a new thread; its result returns through
     * showFollowResult.
     */
    final void refreshFollow() {
        showLoading("");
        new Thread(new HomeFollowTask(this)).start();
    }

    void showFollowResult(DesignerFollowResponse response) {
        runOnUiThread(new HomeFollowResultTask(this, response));
    }

    /**
     * Handles the header drag at activity level, so the header moves before the pager or list can
     * claim the gesture.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN still goes to the children so that taps and list scrolling work when no
                // header drag follows.
                touchDownPoint.set(ev.getX(), ev.getY());
                isDraggingHeader = false;
                return super.dispatchTouchEvent(ev);

            case MotionEvent.ACTION_MOVE:
                // Vertical drags collapse or expand the header while the current list is scrolled to its top
                int selectId = viewPager.getCurrentItem();
                float dx = ev.getX() - touchDownPoint.x;
                float dy = ev.getY() - touchDownPoint.y;
                ViewGroup.LayoutParams headParams = headLayout.getLayoutParams();
                // Collapse case: the move is mostly vertical, goes upward by at least touchSlop,
                // the header is not already at 0, and the current page has no list or its list is
                // at the top. For example, with a 400 px header, a 150 px upward drag gives a
                // height of 250 and an alpha of 0.625.
                if (Math.abs(dy) >= Math.abs(dx) && -dy >= touchSlop && headParams.height != 0
                        && (fragments.size() == 0
                        || fragments.get(selectId).getListView() == null || fragments.get(selectId).getListView()
                        .getFirstVisiblePosition() == 0)) {
                    // Height is computed from headMaxHeight rather than from the height at
                    // touch-down, and is clamped at 0.
                    int height = headMaxHeight - (int) Math.abs(dy);
                    if (height <= 0) {
                        height = 0;
                    }
                    headParams.height = height;
                    headLayout.setLayoutParams(headParams);
                    float percent = ((float) height) / headMaxHeight;
                    ViewHelper.setAlpha(realHeadLayout, percent);
                    if (!isDraggingHeader) {
                        // On the first drag step of a gesture, the children get a cancel so that
                        // the list or pager stops tracking this touch.
                        cancelChildTouch(ev);
                    }
                    headAction = HeaderAnimState.ACTION_HIDE;
                    isDraggingHeader = true;
                    return true;
                }
                else if (Math.abs(dy) >= Math.abs(dx) && dy >= touchSlop && headParams.height != headMaxHeight
                        && (fragments.size() == 0
                        || fragments.get(selectId).getListView() == null || fragments.get(selectId).getListView()
                        .getFirstVisiblePosition() == 0)) {

                    // Here the height equals the downward distance measured from 0, clamped to
                    // headMaxHeight; a 100 px drag on a 400 px header gives a height of 100 and an
                    // alpha of 0.25.
                    int height = (int) Math.abs(dy);
                    if (height >= headMaxHeight) {
                        height = headMaxHeight;
                    }
                    headParams.height = height;
                    headLayout.setLayoutParams(headParams);
                    float percent = ((float) height) / headMaxHeight;
                    ViewHelper.setAlpha(realHeadLayout, percent);
                    if (!isDraggingHeader) {
                        cancelChildTouch(ev);
                    }
                    headAction = HeaderAnimState.ACTION_SHOW;
                    isDraggingHeader = true;
                    return true;

                }
                else if (isDraggingHeader) {
                    return true;
                }
                else {
                    return super.dispatchTouchEvent(ev);
                }

            // Without a header drag, UP falls through to the default case and reaches the children
            // as usual.
            case MotionEvent.ACTION_UP:
                if (isDraggingHeader) {
                    animateHeader();
                    return true;
                }

            default:
                return super.dispatchTouchEvent(ev);

        }
    }

    /**
     * Sends a copy of the event as ACTION_CANCEL through the normal dispatch, then recycles the
     * copy, which MotionEvent.obtain took from the pool.
     */
    private void cancelChildTouch(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    /**
     * Animates from the current height to 0 or to headMaxHeight. The duration scales with the
     * remaining distance, 300 ms for the full height; 100 px left on a 400 px header takes 75 ms,
     * and no distance gives 0 ms.
     */
    private void animateHeader() {
        ViewGroup.LayoutParams headParams = headLayout.getLayoutParams();
        int height;
        int toHeight;
        if (headAction == HeaderAnimState.ACTION_SHOW) {
            height = headParams.height;
            toHeight = headMaxHeight;
        }
        else {
            height = headParams.height;
            toHeight = 0;
        }
        ValueAnimator animator = ValueAnimator.ofInt(height, toHeight);
        animator.setDuration(Math.abs(height - toHeight) * 300 / headMaxHeight);
        // The listener receives the same LayoutParams object that the drag edited, so each frame
        // can write its height.
        animator.addUpdateListener(new HeaderAnimatorUpdateListener(this, headParams));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }
}
