package com.lansatec.sida.common.core;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

    final BaseSettingActivity activity;

    ExitClickListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The event is recorded only when isUserMode is true; the dialog is shown either way.
        if (activity.isUserMode()) {
            com.umeng.a.b_2.a(activity, "setting_exit");
        }

        // 弹出退出提示框
        d.a.a.a_2 dialog = new d.a.a.a_2(activity);
        dialog.a("确定退出程序吗？");
        dialog.b("确定要退出吗?");
        dialog.a("提示");
        // Confirm dismisses the dialog and logs out; cancel only dismisses it.
        dialog.a("确定", new ExitConfirmListener(this, dialog))
                .b("取消", new ExitCancelListener(this, dialog))
                .a();
    }

}
