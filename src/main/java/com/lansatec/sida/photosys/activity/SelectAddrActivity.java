/*
 * Screen for picking an address from a list of nearby places. onCreate builds the title bar, the
 * list and two text options, shows the progress dialog, then registers SelectAddrLoadListener as
 * ItemDataService's callback to receive places. AddrAdapter tracks one selected row by position
 * and shows the check mark on that row only.
 */
package com.lansatec.sida.photosys.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.common.service.ItemDataService;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;

public class SelectAddrActivity extends JFragmentActivity {

	private ScrollMoreListView listView;
	TextView noAddrView;
	TextView customView;

	AddrAdapter adapter;
	String searchText = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photosys_activity_selectaddr);

		initViews();
		loadAddresses();
		ItemDataService service = (ItemDataService) getServices().getService(
				ItemDataService.class);
		service.setCallback(new SelectAddrLoadListener(this));
	}

	/**
	 * The places near the user come through the ItemDataService callback set right after this;
	 * the loading dialog stays until SelectAddrLoadListener hides it.
	 */
	private void loadAddresses() {
		showProgress();
	}

	private void initViews() {
		JTitlebar bar = new JTitlebar(this);
		bar.setTitle1(R.string.photosys_selectaddr_title);
		bar.showBackButton();
		bar.setActionButton(R.string.photosys_selectaddr_action,
				android.R.color.transparent,
				new SelectAddrConfirmListener(this));
		actionBar.setCustomView(bar, new ActionBar.LayoutParams(
				ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));

		listView = (ScrollMoreListView) findViewById(R.id.photosys_selectaddr_lv);
		noAddrView = (TextView) findViewById(R.id.photosys_selectaddr_tv_no_addr);
		customView = (TextView) findViewById(R.id.photosys_selectaddr_tv_custom);

		adapter = new AddrAdapter();
		listView.setAdapter(adapter);
		// Load-more is switched off for this list.
		listView.enableLoadMore(false);
		listView.setOnItemClickListener(new AddrItemClickListener(this));
		noAddrView.setOnClickListener(new ClearAddrListener(this));
		customView.setOnClickListener(new ManualAddrInputListener(this));
		
		// Fires ClearAddrListener once during setup, so the screen opens in the state that a tap
		// on the no-address option produces.
		noAddrView.performClick();
	}

	public static final class AddrViewHolder extends BaseListAdapter.BaseViewHolder {

		public TextView nameView;
		public TextView addrView;
		public ImageView selectView;

		/**
		 * Finds the row's views by id by hand rather than through injection, after letting
		 * BaseViewHolder bind first.
		 */
		@Override
		public void bindViews(View view) {
			super.bindViews(view);
			nameView = (TextView) view
					.findViewById(R.id.photosys_selectaddr_item_tv_name);
			addrView = (TextView) view
					.findViewById(R.id.photosys_selectaddr_item_tv_addr);
			selectView = (ImageView) view
					.findViewById(R.id.photosys_selectaddr_item_iv_select);
		}

	}

	class AddrAdapter extends BaseListAdapter<AddrViewHolder, ItemDataService.Item> {

		/**
		 * -1 matches no position, so while it holds, bindItem hides the mark on every row.
		 */
		private int selectedPosition = -1;

		public AddrAdapter() {
			super(AddrViewHolder.class);
		}

		/**
		 * Rebinds the visible rows, so the old mark is hidden and the new one shown; for example,
		 * moving from 0 to 2 hides row 0's mark and shows row 2's. Passing -1 clears the
		 * selection.
		 */
		public void setSelected(int pos) {
			selectedPosition = pos;
			notifyDataSetChanged();
		}

		@Override
		public int getLayoutId() {
			return R.layout.photosys_activity_selectaddr_item;
		}

		@Override
		public void bindItem(int position, AddrViewHolder holder) {
			ItemDataService.Item addr = (ItemDataService.Item) getItem(position);
			holder.nameView.setText(addr.name);
			holder.addrView.setText(addr.value);
			if (position == selectedPosition) {
				holder.selectView.setVisibility(View.VISIBLE);
			} else {
				// INVISIBLE rather than GONE keeps the mark's space in the layout, so the row's
				// text does not shift when the selection changes.
				holder.selectView.setVisibility(View.INVISIBLE);
			}
		}

	}

}
