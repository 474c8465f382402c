/*
 * Builds the user settings screen on top of BaseSettingActivity by appending rows to its
 * containerLayout. onCreate adds a version row, then an invite-code row when CommonPrefs allows
 * it, then a hidden footer row, in that order. Each onResume shows a loading state and starts
 * SettingCheckRunnable on a new thread. showFooter runs SettingDesignerRunnable on the UI thread
 * with an admin flag.
 */
package com.lansatec.sida.minesys.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansatec.sida.R;
import com.lansatec.sida.common.core.BaseSettingActivity;
import com.lansatec.sida.common.image.CommonPrefs;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.framework.util.StringUtils;
import com.umeng.analytics.MobclickAgent;

public class SettingActivity extends BaseSettingActivity {

    /**
     * Kept as fields, unlike the other rows, so the footer row and its text can be reached after
     * onCreate.
     */
    ViewGroup footerView;
    TextView footerText;
    
	@Override
	public int getLayoutResId() {
		return mainService.getUserRole();
	}

	@Override
	public boolean isUserMode() {
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initViews();
        initFeedback();
        this.addFooterItem();
	}

	private void initViews() {
		View item1View = LayoutInflater.from(this).inflate(R.layout.common_activity_setting_item, null);
		this.containerLayout.addView(item1View);

		TextView item1TextView = (TextView) item1View.findViewById(R.id.common_setting_item_tv_text);
		item1TextView.setText("版本号：" + getApp().getVersionName());
		// INVISIBLE hides the arrow but, unlike GONE, keeps its layout space.
		item1View.findViewById(R.id.common_setting_item_tv_text_arrow).setVisibility(View.INVISIBLE);
	}

    private void initFeedback() {
        // 邀请码
        if (CommonPrefs.isShowYqCode(this)) {
            View item2View = LayoutInflater.from(this).inflate(R.layout.common_activity_setting_item, null);
            this.containerLayout.addView(item2View);

            TextView item2TextView = (TextView) item2View.findViewById(R.id.common_setting_item_tv_text);
            User user = this.mainService.getUser();
            // With no user, the row keeps the layout's default text; an empty code shows just the
            // label.
            if (user != null) {
                item2TextView.setText("邀请码：" + (StringUtils.isNotEmpty(user.code) ? user.code : ""));
            }
            item2View.findViewById(R.id.common_setting_item_tv_text_arrow).setVisibility(View.INVISIBLE);
        }
    }

	@Override
	public String getSurveyUrl() {
		return "https://www.jinshuju.net/f/JUKPN7";
	}
	
	private void addFooterItem() {
        footerView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.common_activity_setting_item, null);
        // Height and top margin both scale one dimension: if app_min_size resolves to 2 px, the
        // row is 101 px tall with a 30 px top margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.app_min_size) * 50 + 1);
        lp.topMargin = getResources().getDimensionPixelOffset(R.dimen.app_min_size) * 15;
        this.containerLayout.addView(footerView, lp);
        
        footerText = (TextView) footerView.findViewById(R.id.common_setting_item_tv_text);
        // Starts GONE, taking no space until something makes it visible.
        footerView.setVisibility(View.GONE);
	}
	
	@Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SettingActivity");
        MobclickAgent.onResume(this);

        // Runs on every resume, not only at creation, so the check repeats each time the screen
        // comes back.
        this.loadSettings();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SettingActivity");
        MobclickAgent.onPause(this);
    }
	
	final void loadSettings() {
        showLoading("");

       new Thread(new SettingCheckRunnable(this)).start();
	}

    void showFooter(boolean admin) {
        // runOnUiThread moves SettingDesignerRunnable onto the UI thread, so the check thread may
        // call this directly.
        runOnUiThread(new SettingDesignerRunnable(this, admin));
    }
}
