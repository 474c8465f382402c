/*
 * Screen for posting a picture whose file path arrives in the intent. onCreate binds views, reads
 * the path and the user service, then runs setupViews. setupViews builds the title bar, sizes the
 * preview from the file's bounds, loads it and starts a document fetch on a new thread.
 * submitComment checks the comment, shows a progress dialog and starts PostAddTask on a new
 * thread. onDocumentsLoaded and onPostAdded both post a display task to the UI thread before any
 * view is touched.
 */
package com.lansatec.sida.photosys.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.common.service.ItemDataService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.response.DocumentListResponse;
import com.lansatec.sida.common.webservice.bean.response.PostAddResponse;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.util.TextViewUtils;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.lansatec.sida.photosys.widget.UploadPhotoSnsLayout;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class UploadPhotoActivity extends JFragmentActivity {

    @InjectView(R.id.photosys_uploadphoto_layout_top) ViewGroup mVgTop;
    @InjectView(R.id.photosys_uploadphoto_iv_photo) ImageView mIvPhoto;
    @InjectView(R.id.photosys_uploadphoto_tv_address) TextView mTvAddress;
    @InjectView(R.id.photosys_uploadphoto_et_comment) EditText mEtComment;
    @InjectView(R.id.photosys_uploadphoto_tv_comment_1) TextView mTvComment1;
    @InjectView(R.id.photosys_uploadphoto_tv_comment_2) TextView mTvComment2;
    @InjectView(R.id.photosys_uploadphoto_uploadphotosnsLayout)
    UploadPhotoSnsLayout mLayout;
    private TextView customTextView;
    
    
    /**
     * Read from the path extra in onCreate before setupViews decodes and loads it.
     */
    String photoPath;
    String commentText;
    /**
     * Pixel size of the file as read from its bounds, not the size of the preview.
     */
    int photoWidth;
    int photoHeight;
    
    UserService2 userService;
    
    boolean uploading = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photosys_activity_uploadphoto);
        
        // Must follow setContentView so the injected views exist.
        ButterKnife.inject(this);
        
        // Set before setupViews, which decodes this path and loads it into the preview.
        photoPath = this.getIntent().getStringExtra("path");
        
        userService = getJApplication().getService(UserService2.class);
        
        setupViews();

    }
    
    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here pairs with onPageEnd in onPause for per-screen tracking.
        MobclickAgent.onPageStart("UploadPhotoActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("UploadPhotoActivity");
        MobclickAgent.onPause(this);
    }
    
    final void showAddress(String address) {
        // Width for the address: screen width minus two horizontal paddings, the avatar size and
        // ten times the smallest unit dimension.
        int wantWidth = 
                getJApplication().getScreenWidth() - 
                getResources().getDimensionPixelOffset(R.dimen.app_padding_rl) * 2 - 
                getResources().getDimensionPixelOffset(R.dimen.app_headview_icon_size) -
                getResources().getDimensionPixelOffset(R.dimen.app_min_size) * 10;
        if (StringUtils.isNotEmpty(address)) {
            // A click listener carrying the same width and the full address is attached only when
            // setTextWithMaxLines returns true.
            if (TextViewUtils.setTextWithMaxLines(mTvAddress, wantWidth, 1, address)) {
                mTvAddress.setOnClickListener(new AddrHintClickListener(this, wantWidth, address));
            }
        } else {
            // An empty or null address is set as is, with no width fitting and no listener.
            mTvAddress.setText(address);
        }
        
        
    }
    
    private void setupViews() {
        // Registers the address callback on the shared ItemDataService before anything else is set
        // up.
        JApplication.getInstance().getService(ItemDataService.class).setCallback(new UploadAddrListener(this));
        //Set up action bar
        JTitlebar titleBar = new JTitlebar(this);
        titleBar.setTitle1(R.string.photosys_uploadphoto_title);
        titleBar.showBackButton();
        // The action button starts UploadClickListener, and its label colour is transparent.
        titleBar.setActionButton(R.string.photosys_uploadphoto_action, 
                android.R.color.transparent, new UploadClickListener(this));
        actionBar.setCustomView(titleBar, new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        this.customTextView = (TextView) this.findViewById(R.id.photosys_uploadphoto_tv_custom);
        this.customTextView.setOnClickListener(new PickAddrClickListener(this));
        
        

        // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight, without allocating
        // pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, options);
        photoWidth = options.outWidth;
        photoHeight = options.outHeight;
        int displayWidth = getJApplication().getScreenWidth();
        // The preview takes a third of the screen width, and its height is scaled to keep the
        // aspect ratio. For example, a 1080-wide screen and a 4000x3000 photo give 360 wide and
        // 3000*360/4000 = 270 high.
        int targetWidth = displayWidth / 3;
        int targetHeight = photoHeight * targetWidth / photoWidth;

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIvPhoto.getLayoutParams();
        lp.width = targetWidth;
        lp.height = targetHeight;
        mIvPhoto.setLayoutParams(lp);
        
        // The top area gets the preview's height so the two line up.
        lp = (LinearLayout.LayoutParams) mVgTop.getLayoutParams();
        lp.height = targetHeight;
        mVgTop.setLayoutParams(lp);

        // The full image is then loaded into the already-sized view.
        Picasso.with(this).load(new File(photoPath)).into(mIvPhoto);
        
        loadAddress();

    }
    
    private void loadAddress() {
        showProgressDialog("");
        // The fetch runs on a plain new thread, off the UI thread.
        new Thread(new DocumentListFetcher(this)).start();
    }
    
    void onDocumentsLoaded(DocumentListResponse response) {
        // Runs CommentsDisplayTask on the UI thread because this may be called from a background
        // thread.
        runOnUiThread(new CommentsDisplayTask(this, response));
    }
    
    final void submitComment(String address) {
        
        // A blank comment stops here with a toast, before any dialog or thread starts.
        if (StringUtils.isEmpty(mEtComment.getText().toString())) {
            showToast("描述不能为空");
            return;
        }
        showProgressDialog("正在发送...");
        // The address is handed to PostAddTask, which runs on its own thread.
        new Thread(new PostAddTask(this, address)).start();
    }
    
    final void onPostAdded(PostAddResponse response, String comment, String address) {
        // Posts PostResultTask with the response, comment and address to the UI thread.
        runOnUiThread(new PostResultTask(this, response, comment, address));
    }

}
