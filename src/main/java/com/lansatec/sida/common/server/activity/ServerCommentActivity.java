/*
 * Collects a rating for a finished service through three rating bars and a text box. The titlebar
 * action starts CommentSubmitTask on a new thread, and its response comes back through
 * showCommentResult, which posts CommentResultTask to the UI thread. A separate button opens the
 * complaint screen for the same order, and the fields the tasks read are package-private.
 */
package com.lansatec.sida.common.server.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.R;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.response.EvaluateAddEvaluateResponse;
import com.lansatec.sida.common.widget.RatingBar;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;

public class ServerCommentActivity extends JFragmentActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_server_activity_servercomment);
		// userService must be set before any submit, since CommentSubmitTask reads the user id
		// from it.
		userService = (UserService2) getServiceLocator().getService(UserService2.class);
		initViews();
	}

	private void initViews() {
		JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1(R.string.common_server_servercomment_title);
		titlebar.setActionButton(R.string.common_server_servercomment_action, android.R.color.transparent, new ServerCommentSubmitClickListener(this));
		titlebar.showBackButton();
		actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
		
		skillBar = (RatingBar) findViewById(R.id.server_servercomment_sci_skill);
		serverBar = (RatingBar) findViewById(R.id.server_servercomment_sci_server);
		answerBar = (RatingBar) findViewById(R.id.server_servercomment_sci_answer);
		descEdit = (EditText) findViewById(R.id.server_servercomment_et_desc);
		complainButton = (Button) findViewById(R.id.server_servercomment_btn_tousu);
		
		complainButton.setOnClickListener(new ComplainClickListener(this));
		// Each bar's init gets two sizes from one base dimension, 60 and 24 times app_min_size; a
		// 2 px base, for example, gives 120 and 48.
		skillBar.init(getResources().getDimensionPixelOffset(R.dimen.app_min_size) * 60, getResources().getDimensionPixelOffset(R.dimen.app_min_size) * 24, true);
		serverBar.init(getResources().getDimensionPixelOffset(R.dimen.app_min_size) * 60, getResources().getDimensionPixelOffset(R.dimen.app_min_size) * 24, true);
		answerBar.init(getResources().getDimensionPixelOffset(R.dimen.app_min_size) * 60, getResources().getDimensionPixelOffset(R.dimen.app_min_size) * 24, true);
	}

	/*
	 * comments
	 */
	
	RatingBar skillBar, serverBar, answerBar;
	EditText descEdit;
	
	/**
	 * Read by CommentSubmitTask for the request's user id.
	 */
	UserService2 userService;
	private Button complainButton;
	/**
	 * No progress is shown here; CommentSubmitTask shows its own progress message when it starts
	 * running.
	 */
	final void submitComment() {
		new Thread(new CommentSubmitTask(this)).start();
	}

	/**
	 * Called from the submit thread, so result handling moves to the UI thread here.
	 */
	void showCommentResult(EvaluateAddEvaluateResponse response) {
		runOnUiThread(new CommentResultTask(this, response));
	}
}
