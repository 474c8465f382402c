/*
 * Abstract base for these fragments. Subclasses must implement loadData and may override
 * getListView (null by default) and onPageData (does nothing by default).
 */
package com.lansatec.sida.dps.minesys.fragment;

import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.framework.core.JFragment;

public abstract class BaseFragment extends JFragment
{
	public abstract void loadData();
	
	public ScrollMoreListView getListView()
	{
		return null;
	}
	
	public void onPageData(Object data)
	{
		
	}
}
