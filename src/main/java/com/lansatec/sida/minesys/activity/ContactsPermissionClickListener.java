/*
 * Click handler that asks before contacts are read. It builds an a_2 prompt whose confirm listener
 * starts the contacts load and whose cancel listener does nothing beyond calling b on the builder.
 */
package com.lansatec.sida.minesys.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lansatec.sida.R;
import d.a.a.a_2;

class ContactsPermissionClickListener implements View.OnClickListener {
    MyFriendsActivity activity = null;
    ContactsPermissionClickListener(MyFriendsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        TextView msg = (TextView)LayoutInflater.from(this.activity).inflate(R.layout.common_dialog_msg, null);
        msg.setText("使用该功能需要读取您的通讯录");
        // The same builder instance goes to both listeners, so each can call b on it when its
        // button is clicked.
        a_2 builder = new a_2(this.activity);
        builder.a("提示")
                .b("使用该功能需要读取您的通讯录")
                .a("确定", new DialogConfirmListener(this, builder))
                .b("取消", new DialogCancelListener(this, builder))
                .a();
    }
}
