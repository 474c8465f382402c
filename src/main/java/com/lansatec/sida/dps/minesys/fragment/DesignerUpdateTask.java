/*
 * Sends a designer update that carries the new Alipay account together with the designer's current
 * avatar, name, address, intro and advantage, then reports the outcome to the fragment.
 */
package com.lansatec.sida.dps.minesys.fragment;

import com.lansatec.sida.common.webservice.bean.request.DesignerUpdateRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerUpdateResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

/**
 * 更新设计师支付宝信息
 */
class DesignerUpdateTask implements Runnable {
     final MineFragment fragment;
     final String alipay;

     DesignerUpdateTask(MineFragment fragment, String alipay) {
        this.fragment = fragment;
        this.alipay = alipay;
    }

    @Override
    public void run() {
        DesignerUpdateRequest request = null;
        DesignerUpdateResponse response = null;
        // Any exception while building or sending is logged. The response then stays null, and the
        // request may also be null if building it failed.
        try {
            request = new DesignerUpdateRequest();
            request.id = fragment.designerService.getDesignerId();
            request.avatar = fragment.designer.avatar;
            request.srcName = fragment.designer.srcName;
            request.address = fragment.designer.address;
            request.intro = fragment.designer.intro;
            request.advantage = fragment.designer.advantage;
            request.alipay = alipay;
            response = WebManager.getInstance(fragment.getBaseActivity()).designerInterface.designerUpdate(request);
        } catch (Exception e) {
            Logger.logException(e);
        }
        //更新界面
        fragment.onAlipayUpdated(request, response, alipay);
    }
}
