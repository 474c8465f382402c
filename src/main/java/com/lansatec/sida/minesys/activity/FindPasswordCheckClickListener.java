/*
 * Checks FindPasswordTwoActivity's two password fields and calls submit only when they match and
 * hold at least six characters.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import com.lansatec.sida.framework.util.StringUtils;

class FindPasswordCheckClickListener implements View.OnClickListener {
    final FindPasswordTwoActivity activity;

    FindPasswordCheckClickListener(FindPasswordTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!StringUtils.isEqual(this.activity.mEtPassword.getText().toString(), this.activity.mEtPasswordAgain.getText().toString())) {
            this.activity.showMessage("两次输入密码不一致");
        } else if (this.activity.mEtPassword.getText().length() < 6) {
            this.activity.showMessage("密码不能少于6位");
        } else {
            this.activity.submit();
        }
    }
}
