/*
 * A reusable row view that shows one brand as an image plus a title. Every constructor stores the
 * context and inflates the same item layout into itself. setData fills both child views and
 * attaches a BrandClickListener, which reads mContext from this view when tapped.
 */
package com.lansatec.sida.homesys.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansatec.sida.R;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.BrandModel;

public class BrandLayout extends RelativeLayout {
	private TextView mTextViewSeriesName;
	private ImageView mImageViewDpsSeries;
	
	/**
	 * Package-visible so BrandClickListener can start activities and pass it to b_2.a; it is set
	 * by every constructor before init runs.
	 */
	Context mContext;
	public BrandLayout(Context context) {
		super(context);
		mContext = context;
		init();
	}
	
	public BrandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
	}
	
    public BrandLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
 	}
	
    private void init(){
    	// Inflating with this view as the root attaches the children directly, which is why the
    	// findViewById calls below can find them.
    	LayoutInflater.from(getContext()).inflate(R.layout.homesys_home_item_brand, this);
    	mTextViewSeriesName = (TextView)findViewById(R.id.homesys_home_tv_series_name);
    	mImageViewDpsSeries = (ImageView)findViewById(R.id.homesys_home_img_dpsseries);
    }
    

    /**
     * Each call builds a new listener, replacing the one from any earlier call, so a recycled row
     * always opens the brand it last showed.
     */
    public void setData(final BrandModel brand) {
    	// The stored pic value is turned into a URL by MediaService.buildPostUrl before loading,
    	// with a scale of 1f.
    	ImageLoader.loadScaled(mImageViewDpsSeries, MediaService.buildPostUrl(brand.pic), 1f);
    	mTextViewSeriesName.setText(brand.title);
    	
    	this.mImageViewDpsSeries.setOnClickListener(new BrandClickListener(this, brand));
    }
 
}
