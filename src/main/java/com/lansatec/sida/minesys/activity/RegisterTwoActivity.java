/*
 * Second registration step: it collects a password twice and submits it. The title bar action goes
 * to RegisterPasswordClickListener. submit starts RegisterRequestRunnable on a new thread, and
 * handleRegisterResult brings the response back to the UI thread. saveToken stores a token taken
 * from the response headers.
 */
package com.lansatec.sida.minesys.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.response.UserRegisterResponse;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.widget.JTitlebar;

import retrofit.client.Header;
import retrofit.client.Response;

public class RegisterTwoActivity extends JFragmentActivity {

    @InjectView(R.id.minesys_registertwo_et_password)
    EditText mEtPassword;
    @InjectView(R.id.minesys_registertwo_et_password_again)
    EditText mEtPasswordAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minesys_activity_register_two);
        // Must come after setContentView, since the injected fields are found in that content.
        ButterKnife.inject(this);

        JTitlebar titlebar = new JTitlebar(this);
        titlebar.showBackButton();
        titlebar.setTitle1(R.string.minesys_login_register);
        titlebar.setActionButton(R.string.minesys_login_next, android.R.color.transparent,
                new RegisterPasswordClickListener(this));

        actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT));
    }

    final void submit() {
        // The loading state is shown first, so the user sees it while the request runs off the UI
        // thread.
        showLoading("正在注册");
        new Thread(new RegisterRequestRunnable(this)).start();
    }

    void handleRegisterResult(UserRegisterResponse response) {
        // runOnUiThread moves RegisterResultRunnable onto the UI thread, so a worker thread may
        // call this directly.
        runOnUiThread(new RegisterResultRunnable(this, response));
    }

    /**
     * A null response or a null header list skips saving. The loop does not stop at the first
     * match, so with two "X-TK" headers both values are saved in order and the second is written
     * last.
     */
    void saveToken(Response res) {
        if (res != null && res.getHeaders() != null) {
            for (Header header : res.getHeaders()) {
                if (StringUtils.isEqual(header.getName(), "X-TK")) {
                    // 保存服务器端返回的
                    UserService2 userService = (UserService2) getApp().getService(
                            UserService2.class);
                    userService.saveToken(header.getValue());
                }
            }
        }
    }

}
