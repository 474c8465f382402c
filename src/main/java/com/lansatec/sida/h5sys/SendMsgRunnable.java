/*
 * Carries out a command that the page sent through JSInterface.sendMsgToExternal, running on the
 * UI thread. Each recognised command reads its JSON payload and then either opens a sub-page,
 * starts the SMS composer, or copies profile fields into the stored user and closes the activity.
 * Unknown commands and update_head_icon do nothing, and parse failures are only logged.
 */
package com.lansatec.sida.h5sys;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.lansatec.sida.common.service.ActionService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SendMsgRunnable implements Runnable{
	final JSInterface jsInterface;
	final String cmd;
	final String objStr;

	SendMsgRunnable(JSInterface jsInterface, String cmd, String objStr){
		super();
		this.jsInterface = jsInterface;
		this.cmd = cmd;
		this.objStr = objStr;
	}
	
	@Override
	public void run() {
		Logger.info(jsInterface.TAG, "sendMsgToExternal cmd is : "+cmd);
		Logger.info(jsInterface.TAG, "sendMsgToExternal object is : "+objStr);
		// The payload must contain an integer postId; if it is missing or not a number, the
		// JSONException is logged and no page opens.
		if(StringUtils.isEqual(cmd, "goto_photo_detail")){
			try{
				JSONObject json = new JSONObject(objStr);
				ActionService actSrv = (ActionService) JApplication.getInstance().getService(ActionService.class);
				actSrv.openSubPage(jsInterface.mActivity, json.getInt("postId"));
			}catch(JSONException e){
				Logger.logException(e);
			}
		
		}else if(StringUtils.isEqual(cmd, "send_msg")){
			// All four keys must be present in the payload or getInt/getString throws and nothing
			// is sent. Only tgtphone feeds the intent.
			try{
				UserService2 usrSrv = (UserService2) JApplication.getInstance().getService(UserService2.class);
				JSONObject json = new JSONObject(objStr);
				int nowIndx = json.getInt("nowindex");
				String myName = json.getString("myname");
				String tgtName = json.getString("tgtname");
				String tgtPhone = json.getString("tgtphone");
					
				// The smsto: scheme with ACTION_SENDTO opens an SMS composer addressed to that
				// number, with the body prefilled from the current user's srcName.
				Uri uri = Uri.parse("smsto:"+tgtPhone);
				Intent intent = new Intent( Intent.ACTION_SENDTO, uri );
				intent.putExtra( "sms_body", usrSrv.getUser().srcName + "邀请你加入私搭。http://app.example");
				jsInterface.mActivity.startActivity( intent );
				
			}catch(JSONException e){
				Logger.logException(e);
			}
		
		}else if(StringUtils.isEqual(cmd, "update_head_icon")){
		
	
		}else if(StringUtils.isEqual(cmd, "update_userdetail_success")){
			// The payload is mapped to a User with Gson, and only avatar, srcName, address and
			// intro are copied onto the stored user before it is saved. Any failure, including a
			// null stored user, is logged, and the activity then stays open.
			try{
				Gson gson = new Gson();
				User user = gson.fromJson(objStr, User.class);
				UserService2 usrSrv = (UserService2) JApplication.getInstance().getService(UserService2.class);
				User curUser = usrSrv.getUser();
				curUser.avatar = user.avatar;
				curUser.srcName = user.srcName;
				curUser.address = user.address;
				curUser.intro = user.intro;
				usrSrv.saveUser(curUser);
				// The activity is closed only after the save has succeeded.
				jsInterface.mActivity.finish();
				
			}catch(Exception e){
				Logger.logException(e);
			}
		}
		
	}
	
}
