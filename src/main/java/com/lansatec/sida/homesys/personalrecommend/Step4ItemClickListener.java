/*
 * Records the body shape tapped in Step4Activity's list: the item's label becomes selectedCurve,
 * and the adapter's selected position is updated and redrawn, so only the latest tap stays marked.
 */
package com.lansatec.sida.homesys.personalrecommend;

import android.view.View;
import android.widget.AdapterView;

class Step4ItemClickListener implements AdapterView.OnItemClickListener {
    final Step4Activity activity;

    Step4ItemClickListener(Step4Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        Step4Activity.BodyShapeItem item = (Step4Activity.BodyShapeItem) this.activity.adapter.getItem(position);
        this.activity.selectedCurve = item.getLabel();
        this.activity.adapter.setSelectedPosition(position);
        this.activity.adapter.notifyDataSetChanged();
    }
}
