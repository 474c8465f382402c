/*
 * Click handler whose only action is to call submit on the profile activity.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

class PickAvatarClickListener implements View.OnClickListener {
    PerfectInfoActivity activity = null;

    PickAvatarClickListener(PerfectInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
