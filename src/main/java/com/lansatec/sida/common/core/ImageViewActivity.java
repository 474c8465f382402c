/*
 * Full-screen viewer for one image, described by a serialized ImageInfo passed as the "obj" extra.
 * onCreate shrinks the requested size to at most twice the screen in each dimension while keeping
 * the aspect ratio. Picasso then loads the image from a local file when that path exists, and
 * otherwise from the path string itself. The result goes to an ImageLoadTarget built with this
 * activity. A titlebar save button and a context menu both offer saving the shown bitmap.
 */
package com.lansatec.sida.common.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.AppResources;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.BitmapSaver;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.Serializable;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageViewActivity extends JFragmentActivity {

    PhotoView photoView;
    ProgressBar progressBar;
    View photoContainer;

    /**
     * Changed in onCreate: width and height are replaced by the clamped size.
     */
    ImageInfo imageInfo;


    public final void hideProgress() {
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public final void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    PhotoViewAttacher photoAttacher;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.LayoutRes.homesys_activity_image_view);
        ButterKnife.inject(this);
        initViews();
        imageInfo = (ImageInfo) getIntent().getExtras().get("obj");

        // 限制图片尺寸不超过屏幕的两倍，保持宽高比
        if (imageInfo.width > JApplication.getInstance().getScreenWidth() * 2) {
            // Height is scaled before width is overwritten, because the ratio needs the original
            // width. The cast to double keeps the division fractional.
            imageInfo.height = (int)(JApplication.getInstance().getScreenWidth() * 2 / (double)imageInfo.width * imageInfo.height);
            imageInfo.width = JApplication.getInstance().getScreenWidth() * 2;
            // Clamping the width can still leave the height above twice the screen height. For
            // example, 3000x9000 first becomes 2160x6480 and then 1280x3840.
            if (imageInfo.height > JApplication.getInstance().getScreenHeight() * 2) {
                imageInfo.width = (int)(JApplication.getInstance().getScreenHeight() * 2 / (double)imageInfo.height * imageInfo.width);
                imageInfo.height = JApplication.getInstance().getScreenHeight() * 2;
            }

        } else if (imageInfo.height > JApplication.getInstance().getScreenHeight() * 2) {
            imageInfo.width =(int)(JApplication.getInstance().getScreenHeight() * 2 / (double)imageInfo.height * imageInfo.width);
            imageInfo.height = JApplication.getInstance().getScreenHeight() * 2;
        }

        File f = new File(imageInfo.path);

        if(f.exists()){
            Picasso.with(this).load(new File(imageInfo.path)).resize(imageInfo.width,imageInfo.height).into(loadTarget);
        }else{
            // Paths that are not existing files are resized only when both clamped dimensions are
            // positive; otherwise they load at their own size.
            if(imageInfo.width > 0 && imageInfo.height > 0){
                Picasso.with(this).load(imageInfo.path).resize(imageInfo.width,imageInfo.height).into(loadTarget);
            }else{
                Picasso.with(this).load(imageInfo.path).into(loadTarget);
            }
        }
    }

    private void initViews() {
        JTitlebar t = new JTitlebar(this);
        t.setTitle1("原图");
        t.setActionButtonText("保存", android.R.color.transparent, new SaveImageClickListener(this));
        t.showBackButton();
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        actionBar.setCustomView(t, layoutParams);

        photoView = (PhotoView) findViewById(AppResources.IdRes.photoView);
        progressBar = (ProgressBar) findViewById(AppResources.IdRes.progress);
        photoContainer = findViewById(AppResources.IdRes.photo);
    }

    /**
     * Kept in a field because Picasso holds Target objects only weakly. It is created by the field
     * initializer, so it exists before onCreate starts the loads.
     */
    private Target loadTarget = new ImageLoadTarget(this);

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Item ids 0 and 1 are matched in onContextItemSelected.
        menu.add(0, 0, 0, "保存");
        menu.add(0, 1, 0, "取消");
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
                .getMenuInfo();

        switch (item.getItemId()) {
            case 0:
                // The cast requires the photo view to hold a BitmapDrawable, so a save only works
                // once an image has been set.
                Bitmap bitmap = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
                BitmapSaver.saveBitmap(this, "sida", bitmap);
                break;
            case 1:
                break;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.b_2.a(this);
        com.umeng.a.b_2.a("ImageViewActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.b_2.b(this);
        com.umeng.a.b_2.b("ImageViewActivity");
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Serializable so it can travel as an intent extra. The boxed width and height must be set
     * before onCreate compares them.
     */
    public static class ImageInfo implements Serializable {
        public String path;
        public Integer width;
        public Integer height;
    }
}
