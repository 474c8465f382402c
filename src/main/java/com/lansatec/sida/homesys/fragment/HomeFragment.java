/*
 * Builds the home tab: a designer list owned by a DesignerBaseHelper, with a header view that
 * holds an auto-scrolling banner pager and its indicator dots, four entry blocks and a brand
 * strip. onCreate creates the helper. onCreateView adds the inflated header to the helper's list
 * view. onActivityCreated binds the helper, loads type 0 with 4, and starts a background banner
 * load whose posted result calls showBanners and showBrands to fill the header. The pager adapter
 * pages through a reused array of banner ImageViews by modulo, and page selection keeps the dots
 * in step.
 */
package com.lansatec.sida.homesys.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansatec.sida.R;
import com.lansatec.sida.common.core.BaseMainFragment;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.BannerModel;
import com.lansatec.sida.common.webservice.bean.BrandModel;
import com.lansatec.sida.common.widget.AutoScrollViewPager;
import com.lansatec.sida.dps.minesys.activity.WorkDetailsActivity;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.homesys.activity.AllDesignerActivity;
import com.lansatec.sida.homesys.activity.AllPostActivity;
import com.lansatec.sida.homesys.personalrecommend.Step1Activity;
import com.lansatec.sida.homesys.util.DesignerBaseHelper;
import com.lansatec.sida.homesys.widget.BrandLayout;

import java.util.List;

public class HomeFragment extends BaseMainFragment implements ViewPager.OnPageChangeListener,View.OnClickListener
{

	private LinearLayout brandContainer;
	private DesignerBaseHelper designerHelper;

	public DesignerBaseHelper getDesignerHelper()
	{
		return designerHelper;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// loginService is looked up once here and is used by onClick for the personal entry.
		loginService=(UserService2) JApplication.getInstance().getService(UserService2.class);
		// The helper is built here rather than in onCreateView because onCreateView reads its root
		// view and list view.
		designerHelper=new DesignerBaseHelper(true);
		designerHelper.setHomeFragment(this);
	}

	/**
	 * headView stuff
	 */
	private View headView;
	private RelativeLayout bannerContainer;
	private AutoScrollViewPager bannerPager;
	private LinearLayout tipsContainer;
	private LinearLayout dpsEntry, postEntry, worksEntry, personalEntry;
	private ImageView tipViews[], bannerViews[],articleTagIcon;
	private TextView articleTagText;
	private UserService2 loginService;
	
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = designerHelper.getRootView();

		/**
		 * 加载headView
		 */
		headView = inflater.inflate(R.layout.homesys_home_layout_headview, null);
		// The banner pager, entry blocks and brand strip all live in this header, so they scroll
		// with the designer list.
		designerHelper.getListView().addHeaderView(headView);

		// initViews must run after inflation, because it looks up all of its views inside
		// headView.
		initViews();

		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		
		designerHelper.bind(getBaseActivity());
		// The helper is bound before it loads. The banner request then runs on its own thread
		// alongside it.
		designerHelper.loadByType(0, 4);
		
		loadBanners();
	}

	/**
	 * Switches the header label between its two modes. It uses views found in initViews, so it
	 * must not be called before onCreateView.
	 */
	public void setArticleTagMode( boolean isRecommended )
	{
		if( isRecommended )
		{
			articleTagIcon.setImageResource(R.drawable.homesys_homepage_icon_tag_top);
			articleTagText.setText("推荐搭配师");
		}
		else
		{
			articleTagIcon.setImageResource(R.drawable.homesys_homepage_icon_tag_follow);
			articleTagText.setText("关注搭配师");
		}
	}

	private void initViews()
	{
		bannerContainer = (RelativeLayout) headView.findViewById(R.id.homesys_viewpager_rl_parent);
		bannerPager = (AutoScrollViewPager) headView.findViewById(R.id.homesys_vp_top);
		tipsContainer = (LinearLayout) headView.findViewById(R.id.homesys_vp_tips_container);
		dpsEntry = (LinearLayout) headView.findViewById(R.id.homesys_home_ll_dps);
		postEntry = (LinearLayout) headView.findViewById(R.id.homesys_home_ll_cdz);
		personalEntry = (LinearLayout) headView.findViewById(R.id.homesys_home_ll_gexing);
		worksEntry = (LinearLayout) headView.findViewById(R.id.homesys_home_ll_works);
		brandContainer = (LinearLayout) headView.findViewById(R.id.homesys_home_ll_series);

		articleTagText = (TextView)headView.findViewById(R.id.homesys_home_tv_articetag);
        articleTagIcon = (ImageView)headView.findViewById(R.id.homesys_home_img_articetag);
			
		// Taps on all four entry blocks go to onClick, which tells them apart by identity.
		dpsEntry.setOnClickListener(this);
		postEntry.setOnClickListener(this);
		personalEntry.setOnClickListener(this);
		worksEntry.setOnClickListener(this);
	}

	private void loadBanners()
	{
		/**
		 * 获取顶部banner
		 * */

		new Thread(new BannerLoadTask(this)).start();

	}

	/**
	 * Rebuilds the brand strip from scratch. When the list is empty, the strip's parent is hidden,
	 * which removes the whole section.
	 */
	void showBrands(List<BrandModel> brands)
	{
		brandContainer.removeAllViews();
		if (brands.size() != 0)
		{
			((View) brandContainer.getParent()).setVisibility(View.VISIBLE);
			int brandSize = brands.size();
			int width = JApplication.getInstance().getScreenWidth();
			// Each brand row spans the screen width at a 16:5 ratio. For example, a width of 1080
			// gives 5400 / 16 = 337 after integer division. One params object is shared by all
			// rows.
			int height = width * 5 / 16;

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
			for (int i = 0; i < brandSize; ++i)
			{
				BrandLayout brandLayout = new BrandLayout(getActivity());
				BrandModel model = brands.get(i);
				brandLayout.setData(model);
				brandLayout.setLayoutParams(params);
				brandContainer.addView(brandLayout);
				brandContainer.invalidate();
			}
		}
		else
		{
			((View) brandContainer.getParent()).setVisibility(View.GONE);
		}
	}

	/**
	 * Called with the placards of a banner response. It sizes and shows or hides the banner area,
	 * creates the indicator dots and the pooled ImageViews, then starts the auto-scrolling pager.
	 */
	void showBanners(List<BannerModel> banners)
	{
		int width = JApplication.getInstance().getScreenWidth();
		// The banner area is half the screen width tall, for example 540 px on a screen 1080 px
		// wide.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) width / 2);
		bannerContainer.setLayoutParams(params);
		int size = banners.size();

		if (size == 0)
		{
			bannerContainer.setVisibility(View.GONE);
		}
		else
		{
			bannerContainer.setVisibility(View.VISIBLE);
		}

		// There is one dot per banner. The first dot is marked selected to match setCurrentItem(0)
		// below.
		tipViews = new ImageView[size];

		int dimen = getResources().getDimensionPixelOffset(R.dimen.app_min_size);

		for (int i = 0; i < size; i++)
		{
			ImageView tipImg = new ImageView(getActivity());

			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// Each dot gets a gap of five app_min_size units on each side.
			layoutParams.setMargins(dimen * 5, 0, dimen * 5, 0);
			tipImg.setLayoutParams(layoutParams);
			tipViews[i] = tipImg;
			if (tipViews[i] != null)
			{
				if (i == 0)
				{
					tipViews[i].setBackgroundResource(R.drawable.homesys_tip_selected);
				}
				else
				{
					tipViews[i].setBackgroundResource(R.drawable.homesys_tip_unselected);
				}
			}
			LinearLayout.LayoutParams tipParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			tipParams.leftMargin = dimen * 5;
			tipParams.rightMargin = dimen * 5;
			tipsContainer.addView(tipImg);
		}

		if (size < 3)
		{
			// fewer than three banners are repeated across size + 2 views
			bannerViews = new ImageView[size + 2];
			// For example, two banners give four views that load banners 0, 1, 0, 1, and one
			// banner gives three views of banner 0. With no banners there are two views with no
			// image; the size != 0 checks keep the modulo from dividing by zero.
			for (int i = 0, len = bannerViews.length; i < len; ++i)
			{
				int index = i;
				if (index >= size && size != 0)
				{
					index = (i % size);
				}
				createBannerView(i);
				if (size != 0)
					ImageLoader.loadScaled(bannerViews[i], MediaService.buildPostUrl(banners.get(index).pic), 1.0f);
			}
		}
		else
		{
			// With three or more banners, each view maps one to one onto a banner.
			bannerViews = new ImageView[size];
			for (int i = 0, len = bannerViews.length; i < len; ++i)
			{
				createBannerView(i);
				ImageLoader.loadScaled(bannerViews[i], MediaService.buildPostUrl(banners.get(i).pic), 1.0f);
			}
		}

		bannerPager.setBorderAnimation(false);
		bannerPager.setStopScrollWhenTouch(true);
		bannerPager.setScrollDurationFactor(3.0);
		bannerPager.setOnPageChangeListener(this);
		// Pages advance every 4000 ms, stop while touched, and scroll three times slower than
		// normal.
		bannerPager.setInterval(4000);
		bannerPager.startAutoScroll();
		// The adapter reads bannerViews, so it is set only after that array is filled.
		bannerPager.setAdapter(new BannerPagerAdapter(banners));
		bannerPager.setCurrentItem(0);
	}

	/**
	 * Creates a FIT_XY ImageView for one slot of bannerViews. The image itself is loaded by the
	 * caller.
	 */
	private void createBannerView(int index)
	{
		ImageView bannerImg = new ImageView(getActivity());
		LinearLayout.LayoutParams lpr = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		bannerImg.setLayoutParams(lpr);
		bannerImg.setScaleType(ImageView.ScaleType.FIT_XY);
		bannerViews[index] = bannerImg;
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2)
	{

	}

	@Override
	public void onPageSelected(int arg0)
	{
		// Pager positions grow without bound, so the dots are updated through the modulo in
		// updateTipSelection.
		updateTipSelection(arg0);
	}

	@Override
	public void onPageScrollStateChanged(int arg0)
	{

	}

	private void updateTipSelection(int arg0)
	{
		// The length check avoids a modulo by zero when there are no banners. For example, page 7
		// with three dots selects dot 7 % 3 = 1.
		if (tipViews.length != 0)
		{
			int position = arg0 % tipViews.length;
			for (int i = 0; i < tipViews.length; i++)
			{
				if (i == position)
				{
					tipViews[i].setBackgroundResource(R.drawable.homesys_tip_selected);
				}
				else
				{
					tipViews[i].setBackgroundResource(R.drawable.homesys_tip_unselected);
				}
			}
		}

	}

	/**
	 * Serves the pages from the fragment's shared bannerViews array rather than creating a view
	 * for each position.
	 */
	class BannerPagerAdapter extends PagerAdapter
	{

		private List<BannerModel> banners;

		public BannerPagerAdapter(List<BannerModel> banners)
		{
			this.banners = banners;
		}

		@Override
		public int getCount()
		{
			// The near-endless count lets both the user and the auto scroll keep paging forward.
			// Positions are folded back onto bannerViews by modulo.
			return Integer.MAX_VALUE;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1)
		{
			// instantiateItem returns the page view itself as the key, so comparing identities is
			// enough.
			return arg0 == arg1;
		}

		/**
		 * Views are never detached here. instantiateItem detaches a pooled view itself when it
		 * reuses it.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{

		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position)
		{
			int newPostion = (position) % bannerViews.length;
			try
			{
				// With fewer than three banners, the padded views wrap onto the banner list. For
				// example, with two banners, position 3 gives view 3 and model 3 % 2 = 1. With no
				// banners the modulo by zero throws and is caught, so the empty view is returned
				// without being added.
				int modelIndex = banners.size() < 3 ? newPostion % banners.size() : newPostion;
				final BannerModel model = banners.get(modelIndex);

				// Once every pooled view is attached, the view about to be reused is removed first
				// so it can be added again for this position.
				if (container.getChildCount() == bannerViews.length)
				{
					container.removeView(bannerViews[newPostion]);
				}
				ImageView image = bannerViews[newPostion];
				container.addView(image);
				// A new listener is set each time the view is placed, binding it to the banner for
				// this position.
				image.setOnClickListener(new BannerClickListener(this, model));
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return bannerViews[newPostion];
		}

		/**
		 * Gives BannerClickListener the fragment whose activity starts the banner page.
		 */
		HomeFragment getFragment()
		{
			return HomeFragment.this;
		}
	}

	
	@Override
	public void onClick(View v)
	{
		if (v == dpsEntry)
		{
			startActivity(new Intent(getActivity(),AllDesignerActivity.class));
		}
		else if (v == postEntry)
		{
			startActivity(new Intent(getActivity(), AllPostActivity.class));
		}
		else if (v == worksEntry)
		{
			Intent intent = new Intent(getActivity(), WorkDetailsActivity.class);
			// WorkDetailsActivity receives the allWork extra set to true.
			intent.putExtra("allWork", true);
			startActivity(intent);
		}
		else if (v == personalEntry)
		{
			// Logged-in users go straight to Step1Activity. Otherwise the login check runs, and
			// PersonalRecommendCallback opens Step1Activity when the result is true.
			if (loginService.isLoggedIn())
			{
				startActivity(new Intent(getActivity(), Step1Activity.class));
			}
			else
			{
				loginService.checkLogin(getBaseActivity(), new PersonalRecommendCallback(this));
			}

		}

	}

	@Override
	public void onTabActivated()
	{
		// Activating the home tab returns the designer list to its top.
		designerHelper.scrollToTop();
	}
}
