/*
 * Edits the signed-in user's nickname, address, intro and avatar. onCreate reads the user from
 * UserService2 and fills the views. Each onResume takes any image chosen through MediaService and
 * previews it. submit requires a nickname, then either saves with the current avatar reference or
 * first uploads the new image file through UpYunUploadCallback. upload runs UserUpdateRunnable on
 * a new thread with the image reference and size. handleUpdateResult passes the response and
 * request to the UI thread.
 */
package com.lansatec.sida.minesys.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.common.webservice.bean.request.UserUpdateRequest;
import com.lansatec.sida.common.webservice.bean.response.UserUpdateResponse;
import com.lansatec.sida.framework.component.ComponentInfo;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * 更新个人信息
 * 
 */
public class UpdateUserInfoActivity extends JFragmentActivity {

    User user;

    ViewGroup headLayout;
    ImageView avatarView;
    EditText nickNameEdit;
    EditText addressEdit;
    EditText descEdit;
    TextView mobileView;

    private View bodyView;

    UserService2 userService;
    ComponentInfo avatarInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minesys_activity_updateuserinfo);
        userService = (UserService2) getApp().getService(UserService2.class);
        // initViews reads this user's fields directly, so getUser must return non-null here.
        user = userService.getUser();
        initViews();
    }

    private void initViews() {
        JTitlebar titlebar = new JTitlebar(this);
        titlebar.setTitle1(R.string.minesys_updateuserinfo_title);
        titlebar.setActionButton(R.string.minesys_updateuserinfo_action, android.R.color.transparent,
                new UpdateUserInfoBackClickListener(this));
        titlebar.showBackButton();
        actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT));

        // Views are found by id after setContentView; this screen uses no injector.
        headLayout = (ViewGroup) this.findViewById(R.id.minesys_updateuserinfo_layout_head);
        mobileView = (TextView) this.findViewById(R.id.minesys_mine_tv_tele);
        avatarView = (ImageView) this.findViewById(R.id.minesys_updateuserinfo_iv_head);
        nickNameEdit = (EditText) this.findViewById(R.id.minesys_updateuserinfo_et_nick_name);
        addressEdit = (EditText) this.findViewById(R.id.minesys_updateuserinfo_et_address);
        descEdit = (EditText) this.findViewById(R.id.minesys_updateuserinfo_et_desc);
        bodyView = this.findViewById(R.id.rl_body_edt_body);

        bodyView.setOnClickListener(new MyBodyDataClickListener(this));
        headLayout.setOnClickListener(new UpdateUserInfoSelectClickListener(this));

        ImageLoader.loadAvatar(avatarView, user.avatar);
        nickNameEdit.setText(user.srcName);
        addressEdit.setText(user.address);
        descEdit.setText(user.intro);
        mobileView.setText(user.mobile);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaService mService = (MediaService) getApp()
                .getService(MediaService.class);
        // Only a non-null result replaces avatarInfo, so an earlier choice survives a resume that
        // returns nothing.
        ComponentInfo avatar = mService.createPopup(this, "1");
        if (avatar != null) {
            this.avatarInfo = avatar;
            Picasso.with(this).load(new File(avatar.path)).config(Bitmap.Config.RGB_565)
                    .into(avatarView);
        }
    }

    final void submit() {
        if (StringUtils.isEmpty(nickNameEdit.getText().toString())) {
            showToast("亲，请输入一个称呼吧");
            return;
        }

        // With no new image, the stored avatar is kept together with its picW and picH. A user
        // without one is saved with "default" and a size of 0 by 0.
        if (avatarInfo == null || StringUtils.isEmpty(avatarInfo.path)) {
            if (StringUtils.isNotEmpty(user.avatar)) {
                upload(user.avatar, user.picW, user.picH);
            } else {
                upload("default", 0, 0);
            }
        } else {
            MediaService mService = (MediaService) getApp().getService(
                    MediaService.class);
            // This branch starts no save itself; the upload result goes to UpYunUploadCallback.
            mService.uploadVideo(this, avatarInfo.path, new UpYunUploadCallback(this), true);
        }
    }

    void upload(String imgUrl, int imgW, int imgH) {
        showLoading("正在提交");
        // The loading state is shown before the worker starts; imgW and imgH travel with the
        // reference into UserUpdateRunnable.
        new Thread(new UserUpdateRunnable(this, imgUrl, imgW, imgH)).start();
    }

    void handleUpdateResult(UserUpdateRequest request, UserUpdateResponse response, String imgUrl) {
        // runOnUiThread moves UserUpdateResultRunnable onto the UI thread, so the worker may call
        // this directly.
        runOnUiThread(new UserUpdateResultRunnable(this, response, request));
    }
}
