/*
 * Sets up the process-wide application. It first initializes the shared DpsChatHelper and the map
 * SDK, then registers one implementation for each service interface in the components registry.
 * Code elsewhere looks these up with getService(Class) and casts the result, for example
 * MediaService to PhotoPickerImpl and UserService2 to AccountManagerImpl. Android runs
 * Application.onCreate before any activity's onCreate, so every lookup made by the startup and
 * main screens finds these entries.
 */
package com.lansatec.sida.mainsys;

import com.baidu.mapapi.SDKInitializer;
import com.lansatec.sida.common.chat.DpsChatHelper;
import com.lansatec.sida.common.chat.impl.ChatNavigator;
import com.lansatec.sida.common.server.navigation.ServerNavigator;
import com.lansatec.sida.common.service.ActionService;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.DesignerPostService;
import com.lansatec.sida.common.service.ItemDataService;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.service.OrderNavigation;
import com.lansatec.sida.common.service.OrderService;
import com.lansatec.sida.common.service.PageService;
import com.lansatec.sida.common.service.UserService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.dps.minesys.designer.DesignerManager;
import com.lansatec.sida.dps.photosys.launcher.PhotoUploadLauncher;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.binding.ComponentEntry;
import com.lansatec.sida.framework.callback.ResultDispatcher;
import com.lansatec.sida.framework.callback.impl.DefaultResultDispatcher;
import com.lansatec.sida.h5sys.navigation.H5PageService;
import com.lansatec.sida.homesys.nav.HomeNavigator;
import com.lansatec.sida.minesys.account.AccountManagerImpl;
import com.lansatec.sida.minesys.account.ProfileNavigator;
import com.lansatec.sida.photosys.helper.ItemDataServiceImpl;
import com.lansatec.sida.photosys.helper.PhotoPickerImpl;

public class SdApplication extends JApplication {
	/**
	 * A static field so that one helper instance is shared by the whole process; init2 receives
	 * the application context rather than an activity.
	 */
	public static DpsChatHelper dpsChatHelper = new DpsChatHelper();
	@Override
	public void onCreate() {
		super.onCreate();
		dpsChatHelper.init2(getApplicationContext());
		SDKInitializer.initialize(this);
		
		// Each entry binds an interface class to the object that getService returns for it. Casts
		// at call sites such as StartupNavigator depend on these pairings.
		components.register(ComponentEntry.create(ResultDispatcher.class, new DefaultResultDispatcher()));
		components.register(ComponentEntry.create(MediaService.class, new PhotoPickerImpl()));
		components.register(ComponentEntry.create(ItemDataService.class, new ItemDataServiceImpl()));
		components.register(ComponentEntry.create(ActionService.class, new HomeNavigator()));
		components.register(ComponentEntry.create(UserService2.class, new AccountManagerImpl()));
		components.register(ComponentEntry.create(PageService.class, new H5PageService()));
		components.register(ComponentEntry.create(UserService.class, new ProfileNavigator()));
		components.register(ComponentEntry.create(DesignerNavigation.class, new DesignerManager()));
		components.register(ComponentEntry.create(DesignerPostService.class, new PhotoUploadLauncher()));
		
		// OrderService is served by ServerNavigator and OrderNavigation by ChatNavigator, so the
		// implementation's package does not follow the interface's name.
		components.register(ComponentEntry.create(OrderService.class, new ServerNavigator()));
		components.register(ComponentEntry.create(OrderNavigation.class, new ChatNavigator()));
	}
}
