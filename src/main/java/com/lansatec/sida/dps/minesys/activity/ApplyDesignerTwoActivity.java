/*
 * Second step of the designer application: it collects job, phone, QQ, WeChat and reason text plus
 * front and back images, then submits them off the UI thread. onCreate fetches the UserService2,
 * builds the titlebar and binds the views. Tapping either image registers an ImagePickCallback
 * with MediaService. The titlebar's action listener works alongside submit(), which checks the
 * fields in order and starts ApplyDesignerTask. The result comes back through handleApplyResponse,
 * which moves it onto the UI thread. On success, finishWithSuccess returns RESULT_OK to the first
 * step.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.response.DesignerApplyResponse;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.umeng.analytics.MobclickAgent;

public class ApplyDesignerTwoActivity extends JFragmentActivity implements
        View.OnClickListener {
    EditText etJob;
    EditText etPhone;
    EditText etQq;
    EditText etWeixin;
    EditText etReason;
    ImageView ivFront;
    ImageView ivBack;

    /**
     * Package-private image state; nothing in this class reads or writes these four fields.
     */
    String frontImageUrl, backImageUrl;
    String frontImagePath, backImagePath;
    UserService2 service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minesys_activity_applydesigner_2);
        ButterKnife.inject(this);
        // Looked up once and kept in a package-private field rather than fetched again for each
        // submit.
        service=(UserService2) getServiceManager().getService(UserService2.class);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ApplyDesignerTwoActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ApplyDesignerTwoActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化页面
     */
    private void initViews() {
        JTitlebar temp = new JTitlebar(this);
        temp.setTitle1(R.string.minesys_applydesigner_title);
        temp.showBackButton();
        temp.setActionButton(R.string.minesys_applydesigner_two_action,
                android.R.color.transparent, new ApplyDesignerClickListener(
                        ApplyDesignerTwoActivity.this));
        actionBar.setCustomView(temp, new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));

        etJob = (EditText) findViewById(R.id.minesys_applydesigner_two_et_job);
        etPhone = (EditText) findViewById(R.id.minesys_applydesigner_two_et_phone);
        etQq = (EditText) findViewById(R.id.minesys_applydesigner_two_et_qq);
        etWeixin = (EditText) findViewById(R.id.minesys_applydesigner_two_et_weixin);
        etReason = (EditText) findViewById(R.id.minesys_applydesigner_two_et_reason);
        ivFront = (ImageView) findViewById(R.id.minesys_applydesigner_two_iv_front);
        ivBack = (ImageView) findViewById(R.id.minesys_applydesigner_two_iv_back);

        ivFront.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views are compared by reference, so only the two image views start a pick. The clicked
        // view goes to the callback so it knows which of the two slots to fill.
        if (view == ivFront || view == ivBack) {
            MediaService mediaService = (MediaService) getServiceManager().getService(MediaService.class);
            mediaService.registerListener(ApplyDesignerTwoActivity.this,
                    new ImagePickCallback(ApplyDesignerTwoActivity.this, view));
        }
    }

    /**
     * Only the first empty field is reported, then the method stops. For example, with job filled
     * and phone empty, only the phone message shows, even if QQ is also empty. The images are not
     * checked here. The request starts only when all five text fields are non-empty.
     */
    final void submit() {
        if (StringUtils.isEmpty(etJob.getText().toString())) {
            showMessage(getString(R.string.minesys_applydesigner_two_msg_job));
        } else if (StringUtils.isEmpty(etPhone.getText()
                .toString())) {
            showMessage(getString(R.string.minesys_applydesigner_two_msg_phone));
        } else if (StringUtils.isEmpty(etQq.getText().toString())) {
            showMessage(getString(R.string.minesys_applydesigner_two_msg_qq));
        } else if (StringUtils.isEmpty(etWeixin.getText()
                .toString())) {
            showMessage(getString(R.string.minesys_applydesigner_two_msg_weixin));
        } else if (StringUtils.isEmpty(etReason
                .getText().toString())) {
            showMessage(getString(R.string.minesys_applydesigner_two_msg_reason));
        } else {
            showLoading(getString(R.string.minesys_applydesigner_two_msg_commit));
            // The request runs on a new thread so the UI thread is not blocked while the loading
            // dialog shows.
            new Thread(new ApplyDesignerTask(this)).start();
        }
    }

    /**
     * May be called from the worker thread; views may only be touched on the UI thread, so the
     * result is handed over with runOnUiThread.
     */
    void handleApplyResponse(DesignerApplyResponse response) {
        runOnUiThread(new ApplyDesignerResultTask(this, response));
    }

    final void finishWithSuccess() {
        // RESULT_OK is what makes ApplyDesignerOneActivity finish as well.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
