/*
 * Records the style tapped in Step5Activity's list: the item's label becomes selectedStyle, and
 * the adapter's selected position is updated and redrawn, so only the latest tap stays marked.
 */
package com.lansatec.sida.homesys.personalrecommend;

import android.view.View;
import android.widget.AdapterView;

class Step5ItemClickListener implements AdapterView.OnItemClickListener {
    final Step5Activity activity;

    Step5ItemClickListener(Step5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        Step5Activity.StyleItem item = (Step5Activity.StyleItem) this.activity.adapter.getItem(position);
        this.activity.selectedStyle = item.getLabel();
        this.activity.adapter.setSelectedPosition(position);
        this.activity.adapter.notifyDataSetChanged();
    }
}
