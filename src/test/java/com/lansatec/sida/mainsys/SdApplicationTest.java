/*
 * Checks under Robolectric that the app is an SdApplication acting as the JApplication singleton,
 * and that getService returns, for each of eleven service keys, an object of that key's type. It
 * also checks that the device id is taken from the secure settings' ANDROID_ID.
 */
package com.lansatec.sida.mainsys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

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
import com.lansatec.sida.framework.support.impl.DeviceInfoImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SdApplicationTest {

	@Test
	public void registersOneImplementationPerServiceKey() {
		JApplication app = (JApplication) RuntimeEnvironment.getApplication();
		assertTrue(app instanceof SdApplication);
		assertSame(app, JApplication.getInstance());
		// Each class here is both the lookup key and the type the result must have.
		Class<?>[] keys = { ResultDispatcher.class, MediaService.class, ItemDataService.class, ActionService.class,
				UserService2.class, PageService.class, UserService.class, DesignerNavigation.class,
				DesignerPostService.class, OrderService.class, OrderNavigation.class };
		for (Class<?> key : keys) {
			// The keys array holds Class<?>, so the unchecked cast lets each key fit getService's
			// parameter.
			@SuppressWarnings("unchecked")
			BaseService service = app.getService((Class<BaseService>) key);
			// isInstance is false for a null result, so a key with no registered service fails
			// too; the simple name serves as the failure message.
			assertTrue(key.getSimpleName(), key.isInstance(service));
		}
	}

	@Test
	public void theDeviceIdIsThisDevicesOwn() {
		JApplication app = (JApplication) RuntimeEnvironment.getApplication();
		// The id is written into the test content resolver's secure settings before anything reads
		// it.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		// read afresh, as in a new process
		ReflectionHelpers.setStaticField(DeviceInfoImpl.class, "instance", null);
		// The static instance field has been cleared, so the id must come from the setting just
		// written and not from an object cached by an earlier read.
		assertEquals("9774d56d682e549c", app.getDeviceInfo().getDeviceId2());
	}
}
