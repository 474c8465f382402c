/*
 * Applies the result of a designer update that changed the Alipay account. It always hides the
 * loading indicator, then, only on a success flag, stores the new account on the fragment's
 * designer and saves that designer locally.
 */
package com.lansatec.sida.dps.minesys.fragment;

import com.lansatec.sida.common.webservice.bean.response.DesignerUpdateResponse;
import com.lansatec.sida.framework.util.ToastUtil;

//更新已经更新过的设计师信息到本地
class AlipayBindUpdater implements Runnable {
     final MineFragment fragment;
     final DesignerUpdateResponse response;
     final String alipay;

     AlipayBindUpdater(MineFragment fragment, DesignerUpdateResponse response, String alipay) {
        this.fragment = fragment;
        this.response = response;
        this.alipay = alipay;
    }

    @Override
    public void run() {
        // Hidden before any check, so the indicator also goes away on a null or failed response; a
        // null response or result ends here with no toast.
        fragment.hideLoading();
        if (response == null || response.result == null) {
            return;
        }
        if (!response.result.success) {
            ToastUtil.show(response.result.msg);
            return;
        }
        ToastUtil.show("绑定成功");
        fragment.designer.alipay = alipay;
        //同步到本地
        fragment.designerService.saveDesigner(fragment.designer);
    }
}
