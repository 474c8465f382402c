/*
 * Records a tapped address row as the picker's choice by storing the item's name in searchText,
 * which SelectAddrConfirmListener later returns, and marks that row selected in the adapter.
 */
package com.lansatec.sida.photosys.activity;

import android.view.View;
import android.widget.AdapterView;

import com.lansatec.sida.common.service.ItemDataService;

class AddrItemClickListener implements AdapterView.OnItemClickListener {
    final SelectAddrActivity activity;

    AddrItemClickListener(SelectAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.searchText = ((ItemDataService.Item)activity.adapter.getItem(position)).name;
        activity.adapter.setSelected(position);
        // The no-address and custom rows lose their check drawables because a list item now
        // replaces either of those choices.
        activity.noAddrView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        activity.customView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
}
