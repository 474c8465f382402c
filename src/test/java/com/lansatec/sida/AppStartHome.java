/*
 * A Robolectric test tours the home tab and the screens it opens from a single launch. Each
 * screenshot is numbered by the counter n. Paging is triggered by hand: the test moves the list to
 * its last row, then calls the scroll listener directly with the idle state. An optional login is
 * handled when the personal recommendation screen redirects to it. Several loops and runs of back
 * presses return to the main activity, because the later steps look views up on it.
 */
package com.lansatec.sida;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.lansatec.sida.common.image.CommonPrefs;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.lansatec.sida.homesys.fragment.HomeFragment;
import com.lansatec.sida.homesys.personalrecommend.PersonalRecommendTest;
import com.lansatec.sida.mainsys.MainActivity;
import com.lansatec.sida.mainsys.StartupActivity;
import com.lansatec.sida.minesys.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start tour of the home tab: from the start, the banners, brands and articles (and the next
 * page), an article's web page and its menu, a banner's page, the designer list, the search and a
 * designer's page, the personal recommendation after logging in, a brand page with a comment, a
 * share and all its comments, and all posts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartHome {

	/**
	 * Rule that supplies the app, backend, clicks and screenshots.
	 */
	@Rule
	public final Host host = new Host();

	/**
	 * Screenshot counter. It is pre-incremented, so names run home-1, home-2 and so on.
	 */
	private int n;

	@Test
	public void home() {
		host.verbose = true;
		CommonPrefs.setFirstStart(host.app(), false);
		host.start(StartupActivity.class);
		host.settle(2500);
		MainActivity main = host.top();
		shot("home");
		// Fetches the home list through the fragment's designer helper.
		ScrollMoreListView list = ((HomeFragment) main.fragments.get(0).getFragment()).getDesignerHelper().getListView();
		// Jumps to the last row, then hands the scroll listener SCROLL_STATE_IDLE itself, the
		// state a finished scroll would report, so the next page loads.
		list.setSelection(list.getCount() - 1);
		host.settle();
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		host.settle();
		shot("home-next-page");
		// Opens the row at position 1, which leads to an article's web page.
		list.performItemClick(null, 1, 0);
		host.settle();
		shot("article");
		host.click(R.id.common_widget_titlebar_iv_action);
		shot("article-menu");
		// Picks the share entry in the popup menu. The toast text it leaves is printed.
		host.click(shadowOf(host.app()).getLatestPopupWindow().getContentView().findViewById(R.id.articledetailaction_tv_weixin));
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		host.back();
		// Returns the list to the top before the first child of the banner pager is tapped.
		list.setSelection(0);
		host.settle();
		host.click(((ViewGroup) main.findViewById(R.id.homesys_vp_top)).getChildAt(0));
		shot("banner-page");
		host.back();
		// the designers, a search, a designer's page
		host.click(R.id.homesys_home_ll_dps);
		shot("designers");
		SherlockFragmentActivity designers = host.top();
		// The titlebar is the action bar's custom view. Its action icon opens the search screen.
		host.click(((JTitlebar) designers.getSupportActionBar().getCustomView()).actionImageView);
		((EditText) host.view(R.id.homesys_search_activity_edt_search)).setText("街头");
		host.click(R.id.homesys_search_activity_tv_search);
		shot("search");
		((android.widget.ListView) host.view(R.id.homesys_searchactivity_result)).performItemClick(null, 0, 0);
		host.settle();
		shot("designer-page");
		host.back();
		host.back();
		host.back();
		// the personal recommendation, behind the login
		host.click(R.id.homesys_home_ll_gexing);
		// The login screen only appears when no one is logged in, so it is handled conditionally.
		if (host.top() instanceof LoginActivity) {
			shot("login");
			host.logInOnScreen("13800000001");
			host.settle(2000);
		}
		shot("step1");
		host.click(R.id.step1_start);
		host.click(R.id.step2_woman);
		shot("step2");
		host.click(R.id.common_btn_next);
		host.click(R.id.step3_img5);
		shot("step3");
		host.click(R.id.common_btn_next);
		// The steps with a list select their entry through a helper by position, 0 here and 1 in
		// the next step.
		PersonalRecommendTest.tap(host, (ViewGroup) host.view(R.id.step4_listview), 0);
		shot("step4");
		host.click(R.id.common_btn_next);
		PersonalRecommendTest.tap(host, (ViewGroup) host.view(R.id.step4_listview), 1);
		shot("step5");
		host.click(R.id.common_btn_next);
		host.click(R.id.step6_img_red);
		shot("step6");
		host.click(R.id.common_btn_next);
		host.click(R.id.step7_btn_bellow2000);
		shot("step7");
		host.click(R.id.common_btn_next);
		shot("step8");
		// Prints the personality stored for user 1 after the eight steps.
		System.out.println("personality: " + Host.backend().db.find("personalities", "userId", 1));
		host.click(R.id.step8_btn_startzixun);
		shot("consult");
		// Backs out however many screens the consult flow opened, until the main activity is on
		// top again.
		while (host.top() != main) {
			host.back();
		}
		// a brand: its designers, a comment, a share, all comments
		LinearLayout brands = (LinearLayout) main.findViewById(R.id.homesys_home_ll_series);
		host.click(brands.getChildAt(0).findViewById(R.id.homesys_home_img_dpsseries));
		shot("brand");
		((EditText) host.view(R.id.dpsseries_footview_et_comment)).setText("想试试这个系列");
		host.click(R.id.dpsseries_footview_tv_send);
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		host.click(R.id.dpsseries_footview_tv_weibo);
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		host.click(R.id.dpsseries_footview_tv_all_comment);
		shot("brand-comments");
		host.back();
		host.back();
		host.click(R.id.homesys_home_ll_cdz);
		shot("all-posts");
	}

	/**
	 * Names each shot after the top activity's class and the running number.
	 */
	private void shot(String what) {
		System.out.println("screen: " + host.top().getClass().getName() + " -> " + host.screenshot("home-" + ++n + "-" + what));
	}
}
