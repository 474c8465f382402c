/*
 * Builds the current designer's "mine" page: a header with avatar, name and intro, plus eight
 * clickable rows. onActivityCreated gets the DesignerNavigation service, registers this fragment
 * as the click listener for every row, and starts a NewTipTask thread. onResume refreshes the
 * header from the service each time the page is shown. onClick dispatches by view identity to
 * activities, the designer state update, or the account dialog. Network work runs on new threads,
 * and results return to the UI through runOnUi with updater Runnables.
 */
package com.lansatec.sida.dps.minesys.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansatec.sida.common.core.BaseMainFragment;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.server.activity.DpsOrderListActivity;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.webservice.bean.Designer;
import com.lansatec.sida.common.webservice.bean.request.DesignerCountNewTipRequest;
import com.lansatec.sida.common.webservice.bean.request.DesignerUpdateRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerCountNewTipResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerUpdateResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.dps.AppResourceIds.IdRes;
import com.lansatec.sida.dps.AppResourceIds.LayoutRes;
import com.lansatec.sida.dps.AppResourceIds.StringRes;
import com.lansatec.sida.dps.mainsys.MineTab;
import com.lansatec.sida.dps.minesys.activity.DpsSettingPriceActivity;
import com.lansatec.sida.dps.minesys.activity.MyArticlesActivity;
import com.lansatec.sida.dps.minesys.activity.MyFollowsActivity;
import com.lansatec.sida.dps.minesys.activity.MyWorksActivity;
import com.lansatec.sida.dps.minesys.activity.SystemMessageActivity;
import com.lansatec.sida.framework.core.JApplication;

public class MineFragment extends BaseMainFragment implements View.OnClickListener
{
	private ImageView avatarView;
	private TextView nameText;
	private TextView introText;
	
	private ViewGroup alipayLayout;
	private ViewGroup picLayout;
	private ViewGroup articleLayout;
	private ViewGroup followLayout;
	private ViewGroup systemMsgLayout;
	private ViewGroup userLayout;
	private ViewGroup priceLayout;
	private ViewGroup orderLayout;
	
	/**
	 * Unread badges for articles, fans and system messages. refreshTipBadges reads their
	 * visibility to decide the tab's badge.
	 */
	ImageView articleNotice;
	ImageView fansNotice;
	ImageView systemNotice;
	
	DesignerNavigation designerService;
	Designer designer;
	/**
	 * A Handler bound to the main looper, created with the fragment.
	 */
	Handler mainHandler = new Handler(Looper.getMainLooper());
	
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(LayoutRes.dps_minesys_fragment_mine, null);
		avatarView = (ImageView)view.findViewById(IdRes.minesys_mine_iv_icon);
		nameText = (TextView)view.findViewById(IdRes.minesys_mine_tv_name);
		introText = (TextView)view.findViewById(IdRes.minesys_mine_tv_intro);
		picLayout = (ViewGroup)view.findViewById(IdRes.minesys_mine_layout_pic);
		articleLayout = (ViewGroup)view.findViewById(IdRes.minesys_mine_layout_article);
		followLayout = (ViewGroup)view.findViewById(IdRes.minesys_mine_layout_follow);
		systemMsgLayout = (ViewGroup)view.findViewById(IdRes.minesys_mine_layout_sysmsg);
		userLayout = (ViewGroup)view.findViewById(IdRes.minesys_mine_layout_user);
		priceLayout = (ViewGroup)view.findViewById(IdRes.minesys_mine_layout_price);
		orderLayout = (ViewGroup)view.findViewById(IdRes.minesys_mine_layout_order);
		alipayLayout = (ViewGroup)view.findViewById(IdRes.minesys_mine_layout_bind_alipay);
		
		articleNotice = (ImageView)view.findViewById(IdRes.dps_minesys_mine_tv_my_article_notification_icon);
		fansNotice = (ImageView)view.findViewById(IdRes.dps_minesys_mine_tv_my_fans_notification_icon);
		systemNotice = (ImageView)view.findViewById(IdRes.dps_minesys_mine_tv_system_msg_notification_icon);
		
		return view;
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		
		// The service must be set before loadNewTips, because requestNewTipCount reads
		// getCurrentTab from it.
		designerService = (DesignerNavigation)JApplication.getInstance().getService(DesignerNavigation.class);
		followLayout.setOnClickListener(this);
		articleLayout.setOnClickListener(this);
		picLayout.setOnClickListener(this);
		userLayout.setOnClickListener(this);
		systemMsgLayout.setOnClickListener(this);
		priceLayout.setOnClickListener(this);
		orderLayout.setOnClickListener(this);
		alipayLayout.setOnClickListener(this);
		
		loadNewTips();
	}
	
	final void loadNewTips()
	{
		new Thread(new NewTipTask(this)).start();
	}
	
	/**
	 * Builds a tip-count request for the given type with the designer id taken from getCurrentTab,
	 * and returns the server's response directly from the call.
	 */
	DesignerCountNewTipResponse requestNewTipCount(int type) 
	{
		DesignerCountNewTipRequest req = new DesignerCountNewTipRequest();
		req.designerId = designerService.getCurrentTab();
		req.type = type;
		WebManager wm = WebManager.getInstance(getHostActivity());
		return wm.designerInterface.designerCountNewTip(req.getMap());
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		com.umeng.a.b_2.a("DPSMineFragment");
		// The designer is re-read on every resume so edits made elsewhere appear. When it is null,
		// the header keeps its previous contents.
		designer = designerService.getDesigner();
		if(designer != null)
		{
			ImageLoader.loadAvatar(avatarView, designer.avatar);
			nameText.setText(designer.srcName);
			introText.setText(designer.intro);
		}
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		com.umeng.a.b_2.b("DPSMineFragment");
	}
	
	@Override
	public void onClick(View v)
	{
		if(v == followLayout)
		{
			// Type 0 is paired with the fans badge here. The read flag is sent on a background
			// thread while the follows screen opens.
			showTipBadge(0, fansNotice);
			startActivity(new Intent(getHostActivity(), MyFollowsActivity.class));
		}
		else if(v == articleLayout)
		{
			// The articles screen is opened with a RefreshCallback, so this fragment is told when
			// that screen returns.
			JApplication.getInstance().startActivityWithCallback(getHostActivity(), new Intent(getHostActivity(), MyArticlesActivity.class), new RefreshCallback(this));
		}
		else if(v == picLayout)
		{
			startActivity(new Intent(getHostActivity(), MyWorksActivity.class));
		}
		else if(v == userLayout)
		{
			// Passes the current tab id and true to updateDesignerState.
			designerService.updateDesignerState(getHostActivity(), designerService.getCurrentTab(), true);
		}
		else if(v == systemMsgLayout)
		{
			// Type 2 is paired with the system-message badge.
			showTipBadge(2, systemNotice);
			startActivity(new Intent(getHostActivity(), SystemMessageActivity.class));
		}
		else if(v == priceLayout)
		{
			startActivity(new Intent(getHostActivity(), DpsSettingPriceActivity.class));
		}
		else if(v == orderLayout)
		{
			Intent intent = new Intent(getHostActivity(), DpsOrderListActivity.class);
			// The order list receives the id from getCurrentTab under the "designerId" extra.
			intent.putExtra("designerId", designerService.getCurrentTab());
			startActivity(intent);
		}
		else if(v == alipayLayout)
		{
			final EditText alipayInput = new EditText(getHostActivity());
			alipayInput.setHint("请输入支付宝账号");
			Designer del = designerService.getDesigner();
			// The input is prefilled with the stored account. With no designer it starts empty.
			alipayInput.setText(del != null ? del.alipay : null);
			AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity());
			builder.setView(alipayInput);
			builder.setTitle(StringRes.minesys_mine_my_bind_alipay);
			
			// The positive button hands the input to AlipayConfirmListener. A null negative
			// listener makes the dialog simply close.
			builder.setPositiveButton("确定", new AlipayConfirmListener(this, alipayInput)).setNegativeButton("取消", null);
			AlertDialog dialog = builder.create();
			
			dialog.show();
		}
	}
	
	/**
	 * The loading indicator is shown before the update thread starts.
	 */
	final void submitAlipay(String text)
	{
		showLoading("正在提交");
		new Thread(new DesignerUpdateTask(this, text)).start();
	}
	
	/**
	 * req is not used here. Only the response and the submitted text are passed to
	 * AlipayBindUpdater on the UI thread.
	 */
	final void onAlipayUpdated(DesignerUpdateRequest req, DesignerUpdateResponse response, String alipay)
	{
		runOnUi(new AlipayBindUpdater(this, response, alipay));
	}
	
	/**
	 * The type code and the badge view both go to ReadFlagTask, which runs on a new thread.
	 */
	private void showTipBadge(int type, ImageView target)
	{
		new Thread(new ReadFlagTask(this, type, target)).start();
	}
	
	final void refreshTipBadges()
	{
		// The tab badge shows when at least one of the three row badges is VISIBLE. INVISIBLE or
		// GONE counts as no tip.
		boolean hasTips = fansNotice.getVisibility() == View.VISIBLE
				|| articleNotice.getVisibility() == View.VISIBLE
				|| systemNotice.getVisibility() == View.VISIBLE;
		
		// The MineTab is looked up under "DPS_MINE" and is cast without a check.
		MineTab mine = (MineTab)JApplication.getInstance().getComponent("DPS_MINE");
		mine.setNotiVisible(hasTips);
	}
}
