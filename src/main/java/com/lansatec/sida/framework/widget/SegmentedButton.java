/*
 * RadioGroup that styles its children as joined segments. The first, middle and last children get
 * different rounded shapes for horizontal or vertical orientation, and a single child gets its own
 * shape. Each background is a checked/unchecked selector built from mutated shape drawables
 * recolored in code, paired with a text color list for the pressed, unchecked and checked states.
 * Styling runs after inflation and again on setTintColor; children added later are styled only
 * when updateSegments is called.
 */
package com.lansatec.sida.framework.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.lansatec.sida.framework.R;

public class SegmentedButton extends RadioGroup {
    private int tintColor = Color.parseColor("#D12418");
	private int uncheckedFillColor = Color.parseColor("#e13e31");
	/**
	 * Copied once at construction, so setTintColor does not change the checked text color.
	 */
	private int checkedTextColor = tintColor;
	private int pressedTextColor = Color.parseColor("#fb8f84");
	private Resources resources;
	/**
	 * One dip converted to pixels and truncated; for example, it is 2 at density 2.0 and 1 at
	 * density 1.5.
	 */
	private int strokeWidth;

	public SegmentedButton(Context context) {
		super(context);
		resources = getResources();
		// Only this constructor takes the unchecked fill from the app_red resource; the XML
		// constructor keeps the parsed default.
		uncheckedFillColor = resources.getColor(R.color.app_red);
		strokeWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, resources.getDisplayMetrics());
	}

	public SegmentedButton(Context context, AttributeSet attrs) {
		super(context, attrs); // Load parent attrs
		resources = getResources();
		strokeWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, resources.getDisplayMetrics());
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		updateSegments();
	}

	public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        this.pressedTextColor = this.tintColor;
        updateSegments();
    }
	
	public void updateSegments(){
		// The count includes hidden children, so an invisible button still takes the style for its
		// position.
		final int segments = super.getChildCount();
		if(segments > 1){
			
			// A negative right margin (bottom margin when vertical) of one stroke makes
			// neighbouring segment borders overlap. New params copy only the width, height and
			// weight.
			View v = getChildAt(0);
			LayoutParams lp = (LayoutParams)v.getLayoutParams();
			LayoutParams lp2 = new LayoutParams(lp.width, lp.height, lp.weight);
			if(getOrientation() == LinearLayout.HORIZONTAL){
				lp2.setMargins(0, 0, -strokeWidth, 0);
			}else{
				lp2.setMargins(0, 0, 0, -strokeWidth);
			}
			v.setLayoutParams(lp2);
			
			if(getOrientation() == LinearLayout.HORIZONTAL){
				applySegmentStyle(getChildAt(0), 
						R.drawable.radio_checked_left, R.drawable.radio_unchecked_left);
			}else{
				applySegmentStyle(getChildAt(0), 
						R.drawable.radio_checked_top, R.drawable.radio_unchecked_top);
			}
			
		    // Middle children run from index 1 to segments-2, so with exactly two children the
		    // loop body never runs.
		    for(int i = 1; i < segments - 1; i++){
		    	if(getOrientation() == LinearLayout.HORIZONTAL){
		    		applySegmentStyle(getChildAt(i), 
		    				R.drawable.radio_checked_middle, R.drawable.radio_unchecked_middle);
		    	}else{
		    		applySegmentStyle(getChildAt(i),
		    				R.drawable.radio_checked_middle, R.drawable.radio_unchecked_middle_vertical);
		    	}
		    	
		    	v = getChildAt(i);
				lp = (LayoutParams)v.getLayoutParams();
				lp2 = new LayoutParams(lp.width, lp.height, lp.weight);
				if(getOrientation() == LinearLayout.HORIZONTAL){
					lp2.setMargins(0, 0, -strokeWidth, 0);
				}else{
					lp2.setMargins(0, 0, 0, -strokeWidth);
				}
				v.setLayoutParams(lp2);
		    }
		    
		    // The last child's layout params are left as they are.
		    if(getOrientation() == LinearLayout.HORIZONTAL){
		    	applySegmentStyle(getChildAt(segments-1), 
		    			R.drawable.radio_checked_right, R.drawable.radio_unchecked_right);
		    }else{
		    	applySegmentStyle(getChildAt(segments-1), 
		    			R.drawable.radio_checked_bottom, R.drawable.radio_unchecked_bottom);
		    }
		}else if(segments == 1){
			applySegmentStyle(getChildAt(0), 
	    			R.drawable.radio_checked_default, R.drawable.radio_unchecked_default);
		}
	}
	
	/**
	 * The first matching state wins, so text is gray while pressed whether or not the button is
	 * checked.
	 */
	private void applySegmentStyle(View v, int checkedDrawableId, int uncheckedDrawableId){
		ColorStateList colorList = new ColorStateList(new int[][] {
	            new int[] { android.R.attr.state_pressed },
	            new int[] { -android.R.attr.state_pressed, -android.R.attr.state_checked },
	            new int[] {-android.R.attr.state_pressed, android.R.attr.state_checked }
	        },
	        new int[] { Color.GRAY, pressedTextColor, checkedTextColor });
		
		//Set text color
		((Button)v).setTextColor(colorList);

        // mutate gives each segment its own drawable state, so recoloring one segment leaves other
        // users of the same resource unchanged. The resources must be shape drawables for the
        // casts below.
        Drawable checkedDrawable = resources.getDrawable(checkedDrawableId).mutate();
        Drawable unselectedDrawable = resources.getDrawable(uncheckedDrawableId).mutate();
        
        // normal radio color
        ((GradientDrawable)checkedDrawable).setColor(Color.WHITE);
        ((GradientDrawable)unselectedDrawable).setColor(uncheckedFillColor);
        
        // stroke
        ((GradientDrawable)checkedDrawable).setStroke(strokeWidth, Color.WHITE);
        ((GradientDrawable)unselectedDrawable).setStroke(strokeWidth, Color.WHITE);

        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[] { -android.R.attr.state_checked }, unselectedDrawable); //default
        selector.addState(new int[] { android.R.attr.state_checked }, checkedDrawable); //Checked 

        // setBackground exists from API 16; older versions use setBackgroundDrawable.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
    		v.setBackground(selector);
    	}else{
    		v.setBackgroundDrawable(selector);
    	}
	}
}
