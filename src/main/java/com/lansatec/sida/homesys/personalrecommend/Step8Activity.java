/*
 * Final step of the flow: it reads the collected answers from the intent, shows a loading view and
 * submits them through PersonalAddTask on a new thread. It then wires the start button to
 * Step8ClickListener, which needs the designer that PersonalAddResultTask stores. The answer
 * fields and designer are package-private so those helper classes can read and write them.
 */
package com.lansatec.sida.homesys.personalrecommend;

import android.os.Bundle;
import android.widget.Button;

import com.lansatec.sida.R;
import com.lansatec.sida.common.service.OrderNavigation;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Designer;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;

public class Step8Activity extends JFragmentActivity {
	private Button startButton;

	UserService2 userService;
	OrderNavigation consultService;
	int sex;
	String occasion;
	String curveType;
	String dressStyle;
	String color;

	String price;
	Designer designer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personalrecommend_step8);
		userService = (UserService2) JApplication.getServiceManager().getService(UserService2.class);
		consultService = (OrderNavigation) JApplication.getServiceManager().getService(OrderNavigation.class);
		sex = this.getIntent().getIntExtra("sex", 0);
		occasion = this.getIntent().getStringExtra("occasion");
		curveType = this.getIntent().getStringExtra("bight");
		dressStyle = this.getIntent().getStringExtra("style");
		color = this.getIntent().getStringExtra("color");
		price = this.getIntent().getStringExtra("price");
		// Every field the task reads is assigned above this call; Thread.start makes those writes
		// visible to the new thread.
		submitPersonality();
		startButton = (Button) findViewById(R.id.step8_btn_startzixun);
		startButton.setOnClickListener(new Step8ClickListener(this));
	}

	private void submitPersonality() {
		// The loading indicator is hidden by PersonalAddResultTask, or by PersonalAddTask on failure.
		showLoading("正在提交");
		new Thread(new PersonalAddTask(this)).start();
	}
}
