/*
 * Click handler that checks the two password fields before registration and calls submit only when
 * they match and are at least 6 characters long.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import com.lansatec.sida.framework.util.StringUtils;

class RegisterPasswordClickListener implements View.OnClickListener {
    RegisterTwoActivity activity = null;
    RegisterPasswordClickListener(RegisterTwoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // The match check runs first. For example, "abc" and "abd" give the mismatch message,
        // while "abc" typed twice gives the length message.
        if (!StringUtils.isEqual(activity.mEtPassword.getText().toString(),activity
                .mEtPasswordAgain.getText().toString())) {
            activity.showMessage("两次输入密码不一致");
        } else if (activity.mEtPassword.getText().length() < 6) {
            activity.showMessage("密码不能少于6位");
        } else {
            activity.submit();
        }
    }
}
