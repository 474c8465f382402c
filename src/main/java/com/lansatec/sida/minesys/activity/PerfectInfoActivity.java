/*
 * Lets a user set a nickname and an avatar image, then saves the profile. onCreate builds the
 * screen and wires the title bar action and the avatar area to listeners. Each onResume asks
 * MediaService for a picked image and previews it. submit checks the nickname, then takes one of
 * three paths: it saves with "default", first uploads the local file through MediaService with
 * AvatarUploadCallback, or reuses iconPath. The save runs SaveProfileTask on a new thread, and
 * handleUpdateResult moves its result to the UI thread.
 */
package com.lansatec.sida.minesys.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.response.UserUpdateResponse;
import com.lansatec.sida.framework.component.ComponentInfo;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

/**
 * 完善昵称和头像
 * 
 */
public class PerfectInfoActivity extends JFragmentActivity {

    @InjectView(R.id.minesys_perfectinfo_et_nickname)
    EditText mEtNickName;
    @InjectView(R.id.minesys_perfectinfo_et_addr)
    EditText mEtAddr;
    @InjectView(R.id.minesys_perfectinfo_layout_icon)
    ViewGroup mVgIcon;
    @InjectView(R.id.minesys_perfectinfo_iv_icon)
    ImageView mIvIcon;

    /**
     * Image chosen through MediaService.createPopup; its path is the local file that submit
     * uploads.
     */
    ComponentInfo avatarInfo;
    /**
     * When not empty, submit passes this value straight to the save instead of uploading
     * avatarInfo.path.
     */
    String iconPath;
    UserService2 userService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minesys_activity_perfectinfo);
        // Must follow setContentView, because the injector finds the fields by id in the content
        // just set and fails on any missing view.
        ButterKnife.inject(this);

        JTitlebar titlebar = new JTitlebar(this);
        titlebar.setTitle1(R.string.minesys_perfectinfo_title);
        titlebar.setActionButton(R.string.minesys_perfectinfo_action, android.R.color.transparent,
                new PickAvatarClickListener(this));
        titlebar.showBackButton();
        actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT));

        userService = (UserService2) getApp().getService(UserService2.class);

        mVgIcon.setOnClickListener(new ChooseAvatarClickListener(this));
    }
    
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PerfectInfoActivity");
        MobclickAgent.onResume(this);
        
        MediaService mService = (MediaService) getApp()
                .getService(MediaService.class);
        // avatarInfo takes whatever this returns on every resume, null included, and submit treats
        // null as no avatar chosen.
        avatarInfo = mService.createPopup(this, "1");
        if (avatarInfo != null) {
            // RGB_565 stores the preview at two bytes per pixel instead of four.
            Picasso.with(this).load(new File(avatarInfo.path)).config(Bitmap.Config.RGB_565).into(mIvIcon);
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PerfectInfoActivity");
        MobclickAgent.onPause(this);
    }

    final void submit() {
        // An empty nickname ends submit with a toast, before any upload or thread starts.
        if (StringUtils.isEmpty(mEtNickName.getText().toString())) {
            showToast(getString(R.string.minesys_updateinfo_msg_nickname));
            return;
        }

        // A missing image, or one with an empty path, saves the profile with the literal "default"
        // as the image reference.
        if (avatarInfo == null || StringUtils.isEmpty(avatarInfo.path)) {
            // 不传头像
            uploadIcon("default");
            return;
        }

        if (StringUtils.isEmpty(iconPath)) {
            // 需要先上传头像
            MediaService mService = (MediaService) getApp().getService(
                    MediaService.class);
            // This branch starts no profile save itself; the upload result is handed to
            // AvatarUploadCallback.
            mService.uploadVideo(this, avatarInfo.path, new AvatarUploadCallback(this), true);
            return;
        } else {
            uploadIcon(iconPath);
        }
    }

    final void uploadIcon(final String imageUrl) {
        // The loading state is shown before the worker starts, and the profile request then runs
        // in SaveProfileTask off the UI thread.
        showLoading("正在提交");

        Thread t = new Thread(new SaveProfileTask(this, imageUrl));
        t.start();

    }

    void handleUpdateResult(UserUpdateResponse resp, String imageUrl) {
        // runOnUiThread runs SaveProfileResultTask on the UI thread, so this method can be called
        // from the worker thread.
        runOnUiThread(new SaveProfileResultTask(this, resp, imageUrl));
    }
}
