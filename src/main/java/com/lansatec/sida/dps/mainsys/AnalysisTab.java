/*
 * Analysis tab for the main screen: it supplies its icon, title and tag, creates an
 * AnalysisFragment as its content and builds a title bar showing the same title string.
 */
package com.lansatec.sida.dps.mainsys;

import android.app.Activity;
import android.view.ViewGroup;

import com.lansatec.sida.common.core.BaseMainFragment;
import com.lansatec.sida.common.core.BaseTab;
import com.lansatec.sida.dps.AppResourceIds;
import com.lansatec.sida.dps.analysissys.fragment.AnalysisFragment;
import com.lansatec.sida.framework.widget.JTitlebar;

public class AnalysisTab extends BaseTab {
    public AnalysisTab(Activity activity, ViewGroup container) {
        super(activity, container);
    }

    @Override
    protected int getIconRes() {
        return AppResourceIds.DrawableRes.x_dps_mainsys_tab_analysis;
    }

    @Override
    protected int getTitleRes() {
        return AppResourceIds.StringRes.analysissys_analysis_title1;
    }

    @Override
    protected BaseMainFragment createFragment() {
        // Returns a new AnalysisFragment on every call.
        return new AnalysisFragment();
    }

    @Override
    public String getTag() {
        // Tag string for this tab, distinct from the fragment's own tag DPS_ANALYSISFRAGMENT.
        return "DPS_ANALYSIS";
    }

    @Override
    protected JTitlebar createTitlebar() {
        JTitlebar tb = new JTitlebar(getActivity());
        tb.setTitle1(AppResourceIds.StringRes.analysissys_analysis_title1);
        return tb;
    }
}
