/*
 * Shows a row of five score icons. init builds five ImageViews tagged 1 to 5 with margins between
 * them. setRate paints a fractional score onto them as selected, half or unselected icons. When
 * the bar is clickable, each icon's RatingBarClickListener stores its tag as the score and calls
 * chageState. init must run before setRate or chageState, because both walk the children and cast
 * their tags to Integer. setRate leaves mScore unchanged, so getScore returns only the last
 * clicked value.
 */
package com.lansatec.sida.common.widget;

import java.math.BigDecimal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lansatec.sida.common.R;

/**
 * 评分
 * 
 */
public class RatingBar extends LinearLayout {

	/**
	 * Left half of the full-star image, cut once and then shared by every RatingBar because the
	 * field is static.
	 */
	private static Bitmap mHalf;

	/**
	 * 分值
	 */
	double mScore;

	private boolean mCanClickAble;

	public RatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 初始化评分栏
	 * 
	 * @param width
	 *            评分栏的宽度
	 * @param imageSize
	 *            每个评分图标的宽度和高度
	 * @param canAble
	 *            是否可以点击
	 */
	public void init(int width, int imageSize, boolean canAble) {
		mCanClickAble = canAble;
		if (mHalf == null) {
			Bitmap drawable = BitmapFactory.decodeResource(getResources(),
					R.drawable.common_ratingbar_full);
			Bitmap bm = Bitmap.createBitmap(drawable, 0, 0,
					drawable.getWidth() / 2, drawable.getHeight());
			mHalf = bm;
		}

		// Example: width 300 and imageSize 40 give (300 - 200) / 10 = 10. Inner icons get this
		// margin on both sides, and the two end icons get it only on their inner side.
		int margin = (width - 5 * imageSize) / 10;
		for (int i = 1; i < 6; i++) {
			ImageView imageView = createScore(i, canAble);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					imageSize, imageSize);
			layoutParams.weight = 1;
			 if(i==1){
				 layoutParams.rightMargin=margin;
			 }else if(i==5){
				 layoutParams.leftMargin=margin;
			 }else{
				 layoutParams.rightMargin=margin;
				 layoutParams.leftMargin=margin;
			 }
			addView(imageView, layoutParams);
		}
	}

	public void setRate(double score) {
		// Example: score 3.5 gives num 3 and decimal 0.5, so icons 1 to 3 are selected, icon 4
		// gets the half bitmap and icon 5 is unselected.
		int num = (int) score;
		double decimal = BigDecimal.valueOf(score)
				.subtract(BigDecimal.valueOf(num)).doubleValue();
		for (int i = 0; i < getChildCount(); i++) {
			final ImageView view = (ImageView) getChildAt(i);
			// Restores the selector drawable first, since an earlier call may have replaced it
			// with the half bitmap.
			view.setImageDrawable(getResources().getDrawable(
					R.drawable.x_common_ratingbar));
			view.setVisibility(VISIBLE);
			if ((Integer) view.getTag() <= num) {
				view.setSelected(true);
			} else {
				if ((Integer) view.getTag() == num + 1) {
					// A fraction of 0.3 or less counts as empty, 0.4 to 0.6 shows the half bitmap,
					// and any other fraction shows the icon selected.
					if (decimal <= 0.3) {
						view.setSelected(false);
						// Read-only bars hide unfilled icons instead of showing them empty, and
						// INVISIBLE keeps their space so the filled icons do not shift.
						if (!mCanClickAble) {
							view.setVisibility(INVISIBLE);
						}
					} else if (decimal >= 0.4 && decimal <= 0.6) {
						view.setImageBitmap(mHalf);
					} else {
						view.setSelected(true);
					}
				} else {
					view.setSelected(false);
					if (!mCanClickAble) {
						view.setVisibility(INVISIBLE);
					}
				}
			}
		}
	}

	private ImageView createScore(int score, boolean canClickAble) {
		ImageView imageView = new ImageView(getContext());
		imageView.setImageDrawable(getResources().getDrawable(
				R.drawable.x_common_ratingbar));
		imageView.setTag(score);
		if (canClickAble) {
			imageView.setOnClickListener(new RatingBarClickListener(this));
		}
		return imageView;
	}

	/**
	 * Selects every icon whose tag is at most pos, so clicking icon 3 fills icons 1 to 3.
	 */
	final void chageState(int pos) {
		for (int i = 0; i < getChildCount(); i++) {
			ImageView imageView = (ImageView) getChildAt(i);
			if ((Integer) imageView.getTag() <= pos) {
				imageView.setSelected(true);
			} else {
				imageView.setSelected(false);
			}
		}
	}

	public double getScore() {
		return mScore;
	}

}
