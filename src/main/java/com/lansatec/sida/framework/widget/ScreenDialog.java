/*
 * Dialog that shows an inflated layout on a white background and sizes its window as a share of
 * the screen size reported by JApplication. The content is built in the constructor, so
 * findViewById works before the dialog is shown. onCreate then installs that content and sets the
 * window's height and width.
 */
package com.lansatec.sida.framework.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lansatec.sida.framework.R;
import com.lansatec.sida.framework.core.JApplication;

public class ScreenDialog extends Dialog{
	private LinearLayout contentLayout;
	private int layoutResId;
	// 设置弹出框高度
	private float heightRatio = 0;
	
	public ScreenDialog(Context context, int layoutResId) {
		super(context, R.style.DialogTheme);
		this.layoutResId = layoutResId;
		buildContent();
	}
	
	public ScreenDialog(Context context, int layoutResId, float heightRatio) {
		super(context, R.style.DialogTheme);
		this.heightRatio = heightRatio;
		this.layoutResId = layoutResId;
		buildContent();
	}
	
	private void buildContent(){
		contentLayout = new LinearLayout(getContext());
		contentLayout.setBackgroundColor(Color.WHITE);
		
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// The view is inflated with no parent, so its root's own layout params are dropped and
		// replaced by the MATCH_PARENT ones below.
		View view = inflater.inflate(layoutResId, null);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 
				LinearLayout.LayoutParams.MATCH_PARENT);
		
		contentLayout.addView(view, layoutParams);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(contentLayout);

		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// A ratio of 0, the default from the two-argument constructor, means 0.2 of the screen
		// height. For example, a ratio of 0.5 on a screen 1920 pixels high gives 960.
		if(heightRatio == 0){
			lp.height = (int) (JApplication.getInstance().getScreenHeight() * 0.2); // 高度设置为屏幕的0.2
		}else
			lp.height = (int) (JApplication.getInstance().getScreenHeight() * this.heightRatio);
		lp.width = (int) (JApplication.getInstance().getScreenWidth() * 0.7); // 宽度设置为屏幕的0.7

		dialogWindow.setAttributes(lp);
	}
	
	/**
	 * Searches only the content layout, so lookups work even before onCreate has run.
	 */
	@Override
	public View findViewById(int id) {
		return contentLayout.findViewById(id);
	}
}
