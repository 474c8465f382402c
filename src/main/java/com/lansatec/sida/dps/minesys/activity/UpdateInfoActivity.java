/*
 * Lets the designer edit profile fields and the avatar, then submits the changes. onCreate loads
 * the current designer and fills the form, and onResume picks up a newly chosen avatar and
 * previews it. submit checks the nickname, then uploads the chosen avatar first or reuses the
 * stored or default avatar. submitWithAvatar sends the update on a worker thread, and
 * handleUpdateResult posts the result back to the UI thread.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.Designer;
import com.lansatec.sida.common.webservice.bean.request.DesignerUpdateRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerUpdateResponse;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.framework.component.ComponentInfo;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.squareup.picasso.Picasso;

import java.io.File;

public class UpdateInfoActivity extends JFragmentActivity {
    
    ViewGroup headLayout;
    ImageView headImage;
    EditText nickNameEdit;
    EditText addressEdit;
    EditText descEdit;
    EditText goodAtEdit;
    EditText alipayEdit;
    
    DesignerNavigation designerService;
    Designer designer;

    /**
     * The avatar picked in the popup, or null until one is picked; its path is the local file that
     * submit uploads.
     */
    ComponentInfo selectedAvatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dps_minesys_activity_updateinfo);
        designerService = (DesignerNavigation) getServiceManager().getService(DesignerNavigation.class);
        // designer must be set before initViews, which fills every field from it.
        designer = designerService.getDesigner();
        initViews();
    }
    
    private void initViews() {
        JTitlebar titlebar = new JTitlebar(this);
        titlebar.setTitle1(R.string.minesys_updateinfo_title1);
        // The titlebar action button leads to UpdateInfoClickListener.
        titlebar.setActionButton(R.string.minesys_updateinfo_action, android.R.color.transparent, new UpdateInfoClickListener(this));
        titlebar.showBackButton();
        actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, 
                ActionBar.LayoutParams.MATCH_PARENT));
        
        headLayout = (ViewGroup)findViewById(R.id.minesys_updateinfo_layout_head);
        headImage = (ImageView)findViewById(R.id.minesys_updateinfo_iv_head);
        nickNameEdit = (EditText)findViewById(R.id.minesys_updateinfo_et_nick_name);
        addressEdit = (EditText)findViewById(R.id.minesys_updateinfo_et_address);
        descEdit = (EditText)findViewById(R.id.minesys_updateinfo_et_desc);
        goodAtEdit = (EditText)findViewById(R.id.minesys_updateinfo_et_good_at);
        alipayEdit = (EditText)findViewById(R.id.minesys_updateinfo_et_alipay);
        
        // Tapping the avatar row goes to AvatarClickListener.
        headLayout.setOnClickListener(new AvatarClickListener(this));
        
        ImageLoader.loadAvatar(headImage, designer.avatar);
        nickNameEdit.setText(designer.srcName);
        addressEdit.setText(designer.address);
        alipayEdit.setText(designer.alipay);
        descEdit.setText(designer.intro);
        goodAtEdit.setText(designer.advantage);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Avatar selection
        MediaService mediaService = (MediaService) getServiceManager().getService(MediaService.class);
        // Runs on every resume. A non-null result replaces any earlier selection and previews the
        // local file, while null keeps the current selection.
        ComponentInfo componentInfo = mediaService.createPopup(this, "1");
        if (componentInfo != null) {
            selectedAvatar = componentInfo;
            Picasso.with(this).load(new File(componentInfo.path))
                    .config(Bitmap.Config.RGB_565).into(headImage);
        }
    }

    final void submit() {
        // An empty nickname stops submit with a toast, so nothing is uploaded or sent.
        if (StringUtils.isEmpty(nickNameEdit.getText().toString())) {
            showToast("亲，请输入一个称呼吧");
            return;
        }
        
        // Upload avatar, if necessary
        if (selectedAvatar != null && !StringUtils.isEmpty(selectedAvatar.path)) {
            MediaService mediaService = (MediaService)getServiceManager().getService(MediaService.class);
            // When an avatar was picked, nothing is sent here; the update request is left to
            // UploadResultCallback.
            mediaService.uploadVideo(this, selectedAvatar.path, new UploadResultCallback(this),true);
        } else {
            // If previous avatar exists, use it
            if (StringUtils.isNotEmpty(designer.avatar)) {
                // The stored avatar is reused together with its stored width and height.
                submitWithAvatar(designer.avatar, designer.picW, designer.picH);
            } else {
                // Otherwise, use default
                submitWithAvatar("default", 0, 0);
            }
        }
    }
    
    void submitWithAvatar(String path, int picW, int picH) {
        // The dialog is shown before the thread starts, so it is up for the whole request.
        showLoadingDialog("正在提交");
        new Thread(new DesignerUpdateTask(this,path, picW,picH)).start();
    }
    
    /**
     * Handles update request finished on the UI thread.
     */
    void handleUpdateResult(DesignerUpdateRequest request, DesignerUpdateResponse resp, String newPath) {
        // Callable from the worker thread; DesignerUpdateResultTask gets the response and request
        // and runs on the UI thread.
        runOnUiThread(new DesignerUpdateResultTask(this,resp,request));
    }
    
    @Override
    public void onBackPressed() {
    	// Back always finishes with false instead of the default back behaviour.
    	finishWithResult(false);
    }
   
    
}
