/*
 * Lets a user who signed in through a social account bind a mobile number. The screen comes from
 * VerCodeHelper, and the title bar's next button gets a BindMobileClickListener. bindMobile runs
 * the bind request on a new thread behind a progress dialog, and onBindResult moves the response
 * and mobile onto the UI thread. saveToken copies the X-TK header of a Retrofit response into the
 * user service.
 */
package com.lansatec.sida.minesys.activity;

import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.response.SnsBindResponse;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.lansatec.sida.minesys.util.VerCodeHelper;

import retrofit.client.Header;
import retrofit.client.Response;

/**
 * sns绑定手机号
 *
 */
public class BindMobileActivity extends JFragmentActivity{
	VerCodeHelper helper;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        helper = new VerCodeHelper(this);
        // The helper builds the whole view, so it must be created before setContentView.
        setContentView(helper.getView());
        setupViews();
	}

	private void setupViews(){
		JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1(R.string.minesys_bindmobile_title);
		titlebar.showBackButton();
		titlebar.setActionButton(R.string.minesys_login_next, android.R.color.transparent, new BindMobileClickListener(this));
		
		actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
	
	void bindMobile(String mobile, String code){
		showProgressDialog("正在绑定手机号");
		new Thread(new SnsBindRunnable(this, mobile, code)).start();
	}
	
	void onBindResult(SnsBindResponse response, String mobile){
		runOnUiThread(new SnsBindResultRunnable(this, response, mobile));
	}
	
	void saveToken(Response response){
		// A null response or a null header list returns without saving anything.
		if(response == null || response.getHeaders() == null)
			return;
		for(Header header : response.getHeaders()){
			// Every header whose name matches X-TK is saved, so a response with two such headers
			// calls saveToken twice, in header order.
			if(StringUtils.isSame(header.getName(), "X-TK")){
				((UserService2)getServiceManager().getService(UserService2.class)).saveToken(header.getValue());
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		com.umeng.a.b_2.a("BindMobileActivity");
		com.umeng.a.b_2.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.a.b_2.b("BindMobileActivity");
		com.umeng.a.b_2.a(this);
	}
}
