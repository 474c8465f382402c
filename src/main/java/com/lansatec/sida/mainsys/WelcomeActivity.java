/*
 * First-run guide opened by StartupActivity for a result. It builds one full-size image page for
 * each entry in GUIDE_IMAGES and shows them in a ViewPager, with a row of dots in which the
 * disabled dot marks the current page. Swiping, or tapping a dot, keeps the pager and the dots in
 * step through goToPage and selectDot. The start button appears only on the last page. Start and
 * skip both return RESULT_OK and close the guide.
 */
package com.lansatec.sida.mainsys;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansatec.sida.R;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends Activity implements ViewPager.OnPageChangeListener,View.OnClickListener{
	private ViewPager viewPager;
	private Button startButton;
	private TextView skipView;
	private List<View> pages;
	private GuidePagerAdapter adapter;
	/**
	 * Holds the first GUIDE_IMAGES.length children of the "ll" layout, which must contain at least
	 * that many ImageViews.
	 */
	private ImageView[] dots;
	/**
	 * The index of the dot that is currently disabled, meaning selected; it starts at 0.
	 */
	private int currentIndex;
	
	    /**
	     * There are five images, so pages are indexed 0 to 4 and index 4 is the last page.
	     */
	    private static final int[] GUIDE_IMAGES = new int[] { 
		        R.drawable.welcome1, 
		        R.drawable.welcome2, 
		        R.drawable.welcome3, 
		        R.drawable.welcome4,
		        R.drawable.welcome5};
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		
	    
	    pages = new ArrayList<View>();
	    for (int i = 0; i < GUIDE_IMAGES.length; i++) {
	    	// Each page gets its own layout params and ImageView, because a view can have only one
	    	// parent in the pager.
	    	LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
	        ImageView imageView = new ImageView(this);
	        imageView.setLayoutParams(mParams);
	        imageView.setImageResource(GUIDE_IMAGES[i]);
	        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
	        imageView.setBackgroundColor(Color.parseColor("#fa6c6b"));
	        pages.add(imageView);
	    }

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		startButton = (Button) findViewById(R.id.btn_start);
		skipView = (TextView)findViewById(R.id.tv_skip);
		adapter = new GuidePagerAdapter(pages);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(this);
		
		startButton.setOnClickListener(this);
		skipView.setOnClickListener(this);
		initDots();
	}
	
	private void initDots() {
		LinearLayout ll = (LinearLayout) findViewById(R.id.ll);
		dots = new ImageView[GUIDE_IMAGES.length];
		for (int i = 0; i < GUIDE_IMAGES.length; i++) {
			dots[i] = (ImageView) ll.getChildAt(i);
			dots[i].setEnabled(true);
			dots[i].setOnClickListener(this);
			// A dot's tag is its index; onClick reads it back to know which page to open.
			dots[i].setTag(i);
		}
		currentIndex = 0;
		// All dots start enabled, then the first one is disabled to mark page 0.
		dots[currentIndex].setEnabled(false);
	}

	/**
	 * 设置当前引导界面界面
	 *
	 * @param position
	 */
	private void goToPage(int position) {
		// Positions outside 0 to 4 are ignored instead of being passed to the pager.
		if (position >= 0 && position < GUIDE_IMAGES.length) {
			viewPager.setCurrentItem(position);
		}
	}

	/**
	 * 设置当前小圆点
	 * 
	 * @param position
	 */
	private void selectDot(int position) {
		// Also returns early when the position is already current, so the same dot is never both
		// disabled and then re-enabled. For example, with currentIndex 0 and position 2, dot 2 is
		// disabled, dot 0 is enabled, and currentIndex becomes 2.
		if (position < 0 || position > GUIDE_IMAGES.length - 1
				|| currentIndex == position) {
			return;
		}
		dots[position].setEnabled(false);
		dots[currentIndex].setEnabled(true);

		currentIndex = position;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		selectDot(position);
		// Only page index 4 shows the start button; going back to any earlier page hides it again.
		if (position == GUIDE_IMAGES.length - 1) {
			startButton.setVisibility(View.VISIBLE);
		} else {
			startButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		if (v == startButton) {
			setResult(Activity.RESULT_OK);
			finish();
		}else if(v == skipView){
			setResult(Activity.RESULT_OK);
			finish();
		} else {
			// Any other clicked view is a dot, and its Integer tag is the page index. Selecting a
			// page also fires onPageSelected, and the repeated selectDot call then returns early.
			int position = (Integer) v.getTag();
			goToPage(position);
			selectDot(position);
		}

	}

	/**
	 * 引导界面数据适配器
	 *
	 */
	public class GuidePagerAdapter extends PagerAdapter {

		private List<View> pages;

		/**
		 * The adapter keeps a reference to the activity's list, so pages are looked up by position
		 * in the same list.
		 */
		public GuidePagerAdapter(List<View> pages) {
			this.pages = pages;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager)container).removeView(pages.get(position));

		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public int getCount() {
			// A null list counts as zero pages.
			return pages != null ? pages.size() : 0;
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager)container).addView(pages.get(position), 0);
			return pages.get(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			// Returning null means the adapter keeps no state of its own.
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}
	}
	/**
	 * Left empty, so the back key cannot leave the guide; only the start button or skip can finish
	 * it.
	 */
	@Override
	public void onBackPressed() {
		
	}
}
