/*
 * Shows a designer list as a main tab page by handing all of the work to a DesignerBaseHelper
 * built with false. The helper supplies the root view, is bound to the hosting activity once that
 * exists, and then loads type 1 with 0.
 */
package com.lansatec.sida.homesys.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansatec.sida.common.core.BaseMainFragment;
import com.lansatec.sida.homesys.util.DesignerBaseHelper;

public class FollowDesignerFragment extends BaseMainFragment 
{
    @Override
    public String getPageName()
    {
        return "FollowDesignerFragment";
    }
	
	/**
	 * Created at field initialisation, so the helper already exists when onCreateView asks it for
	 * its root view.
	 */
	private DesignerBaseHelper designerHelper=new DesignerBaseHelper(false);
	
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
	        @Nullable Bundle savedInstanceState) 
	{
		View baseView=designerHelper.getRootView();
		return baseView;
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		
		// As in HomeFragment, bind runs before loadByType.
		designerHelper.bind(getBaseActivity());
		designerHelper.loadByType(1, 0);
	}
	
	@Override
	public void onResume()
	{
	    super.onResume();
        // onResume and onPause pass the same page name to a matching pair of calls.
        com.umeng.a.b_2.a("FollowDesignerFragment");
	}
	
	@Override
	public void onPause()
	{
        super.onPause();
        com.umeng.a.b_2.b("FollowDesignerFragment");
	}
	
}
