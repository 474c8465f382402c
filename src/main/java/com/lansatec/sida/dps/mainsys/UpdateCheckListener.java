/*
 * Callback that MainActivity registers through com.umeng.update. Statuses 0 and 2 pass the context
 * and the update info on, status 3 shows a network-timeout toast, and any other status is ignored.
 */
package com.lansatec.sida.dps.mainsys;

import android.content.Context;
import android.widget.Toast;

import com.umeng.update.k;
import com.umeng.update.o;

class UpdateCheckListener implements k {
    final MainActivity activity;
    final Context context;

    UpdateCheckListener(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void a(int updateStatus, o updateInfo) {
        switch (updateStatus) {
            // Cases 0 and 2 make the same call with the stored context.
            case 0:
                com.umeng.update.c_2.a(context, updateInfo);
                break;
            case 2:
                com.umeng.update.c_2.a(context, updateInfo);
                break;
            case 3:
                // The toast text asks the user to check settings after a network connection
                // timeout.
                Toast.makeText(context, "网络连接超时，请检查配置", Toast.LENGTH_SHORT)
                    .show();
                break;
        }
    }
}
