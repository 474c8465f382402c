package com.lansatec.sida.mainsys;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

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
import com.lansatec.sida.framework.callback.ResultDispatcher;
import com.lansatec.sida.framework.core.BaseService;
import com.lansatec.sida.framework.core.JApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdApplicationTest {

	@Test
	public void registersOneImplementationPerServiceKey() {
		JApplication app = (JApplication) RuntimeEnvironment.getApplication();
		assertTrue(app instanceof SdApplication);
		assertSame(app, JApplication.getInstance());
		Class<?>[] keys = { ResultDispatcher.class, MediaService.class, ItemDataService.class, ActionService.class,
				UserService2.class, PageService.class, UserService.class, DesignerNavigation.class,
				DesignerPostService.class, OrderService.class, OrderNavigation.class };
		for (Class<?> key : keys) {
			@SuppressWarnings("unchecked")
			BaseService service = app.getService((Class<BaseService>) key);
			assertTrue(key.getSimpleName(), key.isInstance(service));
		}
	}
}
