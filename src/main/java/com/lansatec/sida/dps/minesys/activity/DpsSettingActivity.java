/*
 * Designer-mode settings screen built on BaseSettingActivity: it adds one extra row for switching
 * to user mode, takes its layout from settingsService and reports false from isUserMode.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansatec.sida.common.core.BaseSettingActivity;
import com.lansatec.sida.dps.AppResourceIds;

public class DpsSettingActivity extends BaseSettingActivity {

    private ViewGroup itemView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        itemView = (ViewGroup) LayoutInflater.from(this).inflate(AppResourceIds.LayoutRes.common_activity_setting_item, null);
        // The row is 50 units of app_min_size tall plus 1 pixel, with a top margin of 15 units.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources()
                .getDimensionPixelOffset(AppResourceIds.DimenRes.app_min_size) * 50 + 1);
        layoutParams.topMargin = getResources().getDimensionPixelOffset(AppResourceIds.DimenRes.app_min_size) * 15;
        containerLayout.addView(itemView, layoutParams);
        ((TextView) itemView.findViewById(AppResourceIds.IdRes.common_setting_item_tv_text)).setText("切换为用户");
        // SettingClickListener handles taps on the added row.
        itemView.setOnClickListener(new SettingClickListener(this));
    }

    @Override
    public int getLayoutResId() {
        return settingsService.getLayoutResId();
    }

    @Override
    public String getSurveyUrl() {
        return "https://forms.example/f/feedback";
    }

    @Override
    protected void logout() {
        super.logout();
    }

    @Override
    public boolean isUserMode() {
        return false;
    }
}
