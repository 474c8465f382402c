/*
 * Title bar that inflates a fixed layout into itself and caches its child views. Its setters fill
 * in and reveal the title texts, title image, action button or image, back icon and three-way
 * segmented control. Each setter makes its view visible, so views the caller never sets keep the
 * visibility the layout gives them. The listener classes in this package read and write the bar's
 * package-private fields: the double-click handler uses lastClickTime and actionListener, and the
 * title click handlers recolor the three title views.
 */
package com.lansatec.sida.framework.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lansatec.sida.framework.R;

/**
 * 标题栏
 *
 */
public class JTitlebar extends LinearLayout {
	/**
	 * DoubleClickListener calls this when the bar itself is double-tapped; if it is null, double
	 * taps do nothing.
	 */
	OnActionListener actionListener;
	/**
	 * Time in milliseconds of the previous click on the bar, which DoubleClickListener reads and
	 * writes. It starts at 0, so the first click never counts as a double tap.
	 */
	long lastClickTime;
	TextView tvTitle1;
	TextView tvTitle2;
	TextView tvTitle3;
	private ImageView backImageView;
	public ImageView actionImageView;
	private ImageView titleImageView;
	private Button actionButton;
	public SegmentedButton segmentedButton;
	public RadioButton leftRadioButton;
	public RadioButton middleRadioButton;
	public RadioButton rightRadioButton;

	public JTitlebar(Context context) {
		super(context);
		initViews();
	}

	public JTitlebar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public TextView getmTvTitle1() {
		return tvTitle1;
	}

	public TextView getmTvTitle2() {
		return tvTitle2;
	}

	public TextView getmTvTitle3() {
		return tvTitle3;
	}

	/**
	 * Both constructors call this. Inflation must come first because the lookups search the
	 * children it attaches to this layout, and every setter relies on those ids being present.
	 */
	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.framework_widget_titlebar, this);
		tvTitle1 = (TextView) findViewById(R.id.common_widget_titlebar_tv_title_1);
		tvTitle2 = (TextView) findViewById(R.id.common_widget_titlebar_tv_title_2);
		tvTitle3 = (TextView) findViewById(R.id.common_widget_titlebar_tv_title_3);
		titleImageView = (ImageView) findViewById(R.id.common_widget_titlebar_img_title);
		actionButton = (Button) findViewById(R.id.common_widget_titlebar_btn_action);
		actionImageView = (ImageView) findViewById(R.id.common_widget_titlebar_iv_action);
		backImageView = (ImageView) findViewById(R.id.common_widget_titlebar_iv_back);
		segmentedButton = (SegmentedButton) findViewById(R.id.segmented);
		leftRadioButton = (RadioButton) findViewById(R.id.common_radiobutton_left);
		middleRadioButton = (RadioButton) findViewById(R.id.common_radiobutton_middle);
		rightRadioButton = (RadioButton) findViewById(R.id.common_radiobutton_right);

		setOnClickListener(new DoubleClickListener(this));
	}

	public void setOnActionListener(OnActionListener listener){
		this.actionListener = listener;
	}

	public interface OnActionListener{
		public void onAction(View titlebar);
	}

	public void setTitle1(int strResId) {
		tvTitle1.setText(getContext().getText(strResId));
		tvTitle1.setVisibility(View.VISIBLE);
	}

	public void setTitle1(String text) {
		tvTitle1.setText(text);
		tvTitle1.setVisibility(View.VISIBLE);
	}

	public void setTitleImageView(int resId) {
		titleImageView.setImageResource(resId);
		titleImageView.setVisibility(VISIBLE);
	}

	/**
	 * A null or empty label leaves that radio button's visibility and text unchanged, while the
	 * group itself is always shown.
	 */
	public void setSegmentedTexts(String left, String middle, String right){
		segmentedButton.setVisibility(View.VISIBLE);
		if(!TextUtils.isEmpty(left)){
			leftRadioButton.setVisibility(View.VISIBLE);
			leftRadioButton.setText(left);
		}

		if(!TextUtils.isEmpty(middle)){
			middleRadioButton.setVisibility(View.VISIBLE);
			middleRadioButton.setText(middle);
		}

		if(!TextUtils.isEmpty(right)){
			rightRadioButton.setVisibility(View.VISIBLE);
			rightRadioButton.setText(right);
		}
	}

	/**
	 * Indexes 0, 1 and 2 check the left, middle and right buttons; any other value changes
	 * nothing.
	 */
	public void setRadioButtonCheck(int buttonIndex){
		switch(buttonIndex){
		case 0:
			leftRadioButton.setChecked(true);
			break;
		case 1:
			middleRadioButton.setChecked(true);
			break;
		case 2:
			rightRadioButton.setChecked(true);
			break;
		}
	}

	/**
	 * The listener is wrapped in CheckChangedForwarder and replaces any check listener set
	 * earlier.
	 */
	public void setRadioCheckChangedListener(RadioGroup.OnCheckedChangeListener listener) {
		segmentedButton.setOnCheckedChangeListener(new CheckChangedForwarder(this, listener));
	}

	/**
	 * Before calling the listener, the wrapper highlights this title and recolors the other two;
	 * with a null listener, clicks do nothing.
	 */
	public void setTitle1Listener(final OnClickListener listener) {
		tvTitle1.setOnClickListener(new Title1ClickListener(this, listener));
	}

	public void setTitle2(int strResId) {
		tvTitle2.setText(getContext().getText(strResId));
		tvTitle2.setVisibility(View.VISIBLE);
	}

	public void setTitle2Listener(final OnClickListener listener) {
		tvTitle2.setOnClickListener(new Title2ClickListener(this, listener));
	}

	public void setTitle3(int strResId) {
		tvTitle3.setText(getContext().getText(strResId));
		tvTitle3.setVisibility(View.VISIBLE);
	}

	public void setTitle3Listener(final OnClickListener listener) {
		tvTitle3.setOnClickListener(new Title3ClickListener(this, listener));
	}

	/**
	 * Takes string and background resource ids, and attaches the listener directly without
	 * wrapping it.
	 */
	public void setActionButton(int strResId, int bgResId, OnClickListener listener) {
		actionButton.setText(strResId);
		actionButton.setBackgroundResource(bgResId);
		actionButton.setOnClickListener(listener);
		actionButton.setVisibility(View.VISIBLE);
	}

	public void setActionButtonText(String text, int bgResId, OnClickListener listener) {
		actionButton.setText(text);
		actionButton.setBackgroundResource(bgResId);
		actionButton.setOnClickListener(listener);
		actionButton.setVisibility(View.VISIBLE);
	}

	public void setActionImage(int resId, OnClickListener listener) {
		actionImageView.setImageResource(resId);
		actionImageView.setOnClickListener(listener);
		actionImageView.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the back icon and wires it to BackClickListener, which triggers the hosting Activity's
	 * back handling.
	 */
	public void showBackButton() {
		backImageView.setVisibility(View.VISIBLE);
		backImageView.setOnClickListener(new BackClickListener(this));
	}
}
