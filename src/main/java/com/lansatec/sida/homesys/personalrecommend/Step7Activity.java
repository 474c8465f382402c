/*
 * Budget step of the recommendation flow. It takes sex, occasion, body shape (extra "bight"),
 * style and color from the launching intent and lets the user pick one of four budget buttons. On
 * the finish button it passes all of them plus the budget to Step8Activity under the same extra
 * keys. The back button only finishes this screen; this screen is not finished when step 8 starts,
 * so Back returns here.
 */
package com.lansatec.sida.homesys.personalrecommend;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lansatec.sida.R;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.ToastUtil;

public class Step7Activity extends JFragmentActivity implements View.OnClickListener {
	private Button bellow1000Button;
	private Button bellow2000Button;
	private Button bellow4000Button;
	private Button above4000Button;
	private Button preButton;
	private Button nextButton;

	private TextView topText;

	private int sex;
	private String occasion;
	private String curveType;
	private String dressStyle;
	private String color;

	/**
	 * Text of the chosen budget button; it stays null until one is tapped, and while it is empty
	 * the flow cannot move on.
	 */
	private String price;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personalrecommend_step7);
		JApplication.addActivity(this);
		// A missing sex extra defaults to 0.
		sex = this.getIntent().getIntExtra("sex", 0);
		occasion = this.getIntent().getStringExtra("occasion");
		curveType = this.getIntent().getStringExtra("bight");
		dressStyle = this.getIntent().getStringExtra("style");
		color = this.getIntent().getStringExtra("color");
		bindViews();
	}

	private void bindViews() {
		bellow1000Button = (Button) findViewById(R.id.step7_btn_bellow1000);
		bellow2000Button = (Button) findViewById(R.id.step7_btn_bellow2000);
		bellow4000Button = (Button) findViewById(R.id.step7_btn_bellow4000);
		above4000Button = (Button) findViewById(R.id.step7_btn_above4000);
		topText = (TextView) findViewById(R.id.step7_tv_top);
		SpannableString ss1 = new SpannableString("整套带你飞的装备预算:");
		// Indices 6 to 10, end exclusive, cover the four characters before the colon; they are
		// drawn at 30dip while the rest keeps the view's size.
		ss1.setSpan(new AbsoluteSizeSpan(30, true), 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		topText.setText(ss1);
		preButton = (Button) findViewById(R.id.common_btn_pre);
		nextButton = (Button) findViewById(R.id.common_btn_next);
		// The shared next button gets its own label on this last input step.
		nextButton.setText("完成");
		preButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		bellow1000Button.setOnClickListener(this);
		bellow2000Button.setOnClickListener(this);
		bellow4000Button.setOnClickListener(this);
		above4000Button.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == bellow1000Button) {
			price = selectBudget(bellow1000Button);
		} else if (v == bellow2000Button) {
			price = selectBudget(bellow2000Button);
		} else if (v == bellow4000Button) {
			price = selectBudget(bellow4000Button);
		} else if (v == above4000Button) {
			price = selectBudget(above4000Button);
		} else if (v == preButton) {
			finish();
		} else if (v == nextButton) {
			// go step 8
			if (!TextUtils.isEmpty(price)) {
				Intent intent = new Intent(Step7Activity.this, Step8Activity.class);
				intent.putExtra("sex", sex);
				intent.putExtra("occasion", occasion);
				intent.putExtra("bight", curveType);
				intent.putExtra("style", dressStyle);
				intent.putExtra("color", color);
				intent.putExtra("price", price);
				startActivity(intent);
			} else {
				ToastUtil.show("请选择预算");
			}
		}
	}

	/**
	 * Keeps one budget button selected by clearing all four and then selecting btn. It returns
	 * that button's label, so the submitted price is exactly the text shown on the button.
	 */
	private String selectBudget(Button btn) {
		bellow1000Button.setSelected(false);
		bellow2000Button.setSelected(false);
		above4000Button.setSelected(false);
		bellow4000Button.setSelected(false);
		btn.setSelected(true);
		return btn.getText().toString();
	}
}
