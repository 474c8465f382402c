/*
 * Handles a tap on a post's author area. It passes the designer id under "_id" with the tag
 * "fd_head" to b_2.a, then calls DesignerNavigation.updateDesignerState for that designer with
 * false. The activity and followService come from the adapter's helper, and
 * DesignerBaseHelper.bind sets both.
 */
package com.lansatec.sida.homesys.util;

import android.view.View;

import com.lansatec.sida.common.webservice.bean.DesignerItem;

import java.util.HashMap;
import java.util.Map;

class DesignerClickListener implements View.OnClickListener {
    final DesignerBaseHelper.DesignerItemAdapter adapter;
    final DesignerItem item;

    DesignerClickListener(DesignerBaseHelper.DesignerItemAdapter adapter, DesignerItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Map<String, String> map = new HashMap<>();
        map.put("_id", "" + this.item.designerId);
        com.umeng.a.b_2.a(this.adapter.helper.activity, "fd_head", map);
        this.adapter.helper.followService.updateDesignerState(this.adapter.helper.activity, this.item.designerId, false);
    }
}
