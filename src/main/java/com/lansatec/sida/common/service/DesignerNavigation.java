/*
 * Abstract service over designer features. It opens designer screens, gets, sets and saves the
 * current Designer and its ids, and switches mode, tab and online state. It builds fragments for
 * designer pages, details, works, reviews and services. Its asynchronous operations report through
 * Callback2 instead of return values.
 */
package com.lansatec.sida.common.service;

import android.content.Context;
import android.content.Intent;

import com.lansatec.sida.common.webservice.bean.Designer;
import com.lansatec.sida.common.webservice.bean.Service;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.BaseService;
import com.lansatec.sida.framework.core.JFragment;
import com.lansatec.sida.framework.util.Callback2;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class DesignerNavigation extends BaseService {

    public abstract void openWithData(Context context, Serializable data);

    public abstract void openHomePage(Context context);

    public abstract void switchMode(Context context, boolean enableBack, int page);

    public abstract Designer getDesigner();

    public abstract Intent createIntent(Context context);

    public abstract int getCurrentTab();

    /**
     * Asynchronous: the outcome arrives through the callback, not as a return value.
     */
    public abstract void setOnlineState(Context context, boolean state, Callback2<Boolean> callback);

    public abstract boolean isServiceEnabled(int serviceId);

    public abstract JFragment createDesignerFragment(boolean b, int id);

    public abstract JFragment createDetailFragment(boolean b, int id);

    /**
     * The list delivered through the callback is the kind of input that createServiceFragment and
     * createServicesFragment take.
     */
    public abstract void loadServices(Context context, Callback2<ArrayList<Service>> callback);


    public abstract JFragment createServiceFragment(ArrayList<Service> list);


    /**
     * AppNavigator.logout calls this right after clearing the user.
     */
    public abstract void reloadData();

    public abstract void updateDesignerState(Context context, int state, boolean receive);

    public abstract BaseListAdapter getPageController();

    public abstract void setDesigner(Designer designer);

    public abstract void saveDesigner(Designer designer);

    public abstract int getDesignerId();

    public abstract int getUserId();

    public abstract int getLayoutResId();

    public abstract void contactDesigner(Context context, boolean isSelf, int designerId);

    public abstract boolean isDesignerApplied(int userId);

    /**
     * Asynchronous like setOnlineState; the outcome comes back through the callback.
     */
    public abstract void applyDesigner(Context context, boolean onLine, Callback2<Boolean> callback);

    public abstract JFragment createWorksFragment(boolean isSelf, int designerId);

    public abstract JFragment createReviewsFragment(boolean isSelf, int designerId);

    public abstract JFragment createServicesFragment(ArrayList<Service> list);
}
