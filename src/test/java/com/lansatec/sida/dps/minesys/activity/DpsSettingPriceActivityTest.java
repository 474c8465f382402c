/*
 * Tests the designer's service prices and texts, and provides designerMode, which several other
 * tests reuse. designerMode logs in user 2, stores designer 1 in DesignerNavigation, and starts
 * the designer MainActivity. price reads the price field of one service row. The tests save a new
 * price and read it back, edit a service text from the own home page and check that the page's
 * services tab shows it, and check that an empty price keeps the screen open without saving.
 */
package com.lansatec.sida.dps.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.webservice.bean.Designer;
import com.lansatec.sida.dps.mainsys.MainActivity;
import com.lansatec.sida.framework.core.JApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class DpsSettingPriceActivityTest {

	@Rule
	public final Host host = new Host();

	/** User 2 in designer mode as designer 1, on the mine tab. */
	public static MainActivity designerMode(Host host) {
		// This helper is public and static so that test classes in other packages can start in the
		// same state; the host passed in must be their own rule.
		host.logIn(2);
		// The Designer is built from backend row 1, so it matches what the backend later returns.
		Designer designer = Backend.GSON.fromJson(Host.backend().db.find("designers", "id", 1), Designer.class);
		((DesignerNavigation) JApplication.getInstance().getService(DesignerNavigation.class)).setDesigner(designer);
		return host.start(MainActivity.class);
	}

	private EditText price(int row) {
		// The row index counts children of the item group, so row 0 is the first service, which
		// has id 1.
		ViewGroup items = host.view(R.id.dps_minesys_settingprice_vg_item);
		return (EditText) items.getChildAt(row).findViewById(R.id.dps_minesys_settingprice_item_et_price);
	}

	@Test
	public void pricesAreSavedAndReadBack() {
		MainActivity main = designerMode(host);
		host.click(R.id.minesys_mine_layout_price);
		// There are three rows, one for each of designer 1's services.
		assertEquals(3, ((ViewGroup) host.view(R.id.dps_minesys_settingprice_vg_item)).getChildCount());
		// The price is shown as a decimal, so the stored 15 reads as "15.0".
		assertEquals("15.0", price(0).getText().toString());
		price(0).setText("20");
		host.click(R.id.dps_minesys_settingprice_btn_commit);
		assertEquals("服务价格已保存", ShadowToast.getTextOfLatestToast());
		// Saving closes the price screen and returns to the same main activity.
		assertSame(main, host.top());
		assertEquals(20.0, Host.backend().db.find("services", "id", 1).get("price").getAsDouble(), 0);
		// Opening the screen again reads the saved value back, now 20.0.
		host.click(R.id.minesys_mine_layout_price);
		assertEquals("20.0", price(0).getText().toString());
	}

	@Test
	public void theOwnHomePageShowsTheEditedServices() {
		designerMode(host);
		host.click(R.id.minesys_mine_layout_user);
		DpsHomePageActivity page = host.top();
		// On the own page the left button opens the price settings screen.
		host.click(R.id.dps_minesys_dpshomepage_vg_left);
		((EditText) ((ViewGroup) host.view(R.id.dps_minesys_settingprice_vg_item)).getChildAt(2)
				.findViewById(R.id.dps_minesys_settingprice_item_et_content)).setText("60分钟视频定制");
		host.click(R.id.dps_minesys_settingprice_btn_commit);
		// Saving returns to the same home page, and its services tab shows the new text without
		// being reopened.
		assertSame(page, host.top());
		assertTrue(Host.lists(page.fragments.get(2).getView(), "60分钟视频定制"));
		assertEquals("60分钟视频定制", Host.backend().db.find("services", "id", 3).get("content").getAsString());
	}

	@Test
	public void anEmptyPriceIsNotSaved() {
		designerMode(host);
		host.click(R.id.minesys_mine_layout_price);
		DpsSettingPriceActivity screen = host.top();
		// Only the second row, service id 2, is emptied.
		price(1).setText("");
		host.click(R.id.dps_minesys_settingprice_btn_commit);
		// The screen stays open, and service 2 keeps its price of 30.
		assertSame(screen, host.top());
		assertEquals(30.0, Host.backend().db.find("services", "id", 2).get("price").getAsDouble(), 0);
	}
}
