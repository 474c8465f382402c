/*
 * Shows one follower's profile, taken from the serializable "data" extra of the starting intent.
 * The follower's avatar, name and intro fill the page, and the name becomes the title. onResume
 * and onPause report page start and end to Umeng analytics.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.webservice.bean.Follower;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.umeng.analytics.MobclickAgent;

public class FollowerPageActivity extends JFragmentActivity {
	private ImageView avatarView;
	private TextView nameView;
	private TextView introView;
	private Follower follower;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dps_minesys_activity_followerpage);
		// Returns null when the extra is absent; both uses in initViews check for this and leave
		// the title and fields blank.
		follower = (Follower) getIntent().getSerializableExtra("data");

		initViews();
	}

	private void initViews() {
		JTitlebar titlebar = new JTitlebar(this);
		if (follower != null) {
			titlebar.setTitle1(follower.srcName);
		}
		titlebar.showBackButton();
		actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		// These lookups need the layout set in onCreate, which runs before initViews.
		avatarView = (ImageView) findViewById(R.id.dps_minesys_followerpage_iv_icon);
		nameView = (TextView) findViewById(R.id.dps_minesys_followerpage_tv_name);
		introView = (TextView) findViewById(R.id.dps_minesys_followerpage_tv_intro);

		if (follower != null) {
			ImageLoader.loadAvatar(avatarView, follower.avatar);
			nameView.setText(follower.srcName);
			introView.setText(follower.intro);
		}

	}
	
	@Override
	public void onResume(){
		super.onResume();
		// The page name passed here must match the one in onPause so analytics pairs the start and
		// end of the visit.
		MobclickAgent.onPageStart("FollowerPageActivity");
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPageEnd("FollowerPageActivity");
		MobclickAgent.onPause(this);
	}
}
