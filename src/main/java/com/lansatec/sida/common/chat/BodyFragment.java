/*
 * Shows and edits one user's body measurements and up to two recent photos. onCreate reads
 * designerId, userId and isSelf from the arguments, onCreateView builds the form and locks it for
 * viewers who are not the owner, and onActivityCreated starts a background ShapeDetailTask.
 * showBody fills the form from a UserBody. For the owner, tapping a photo starts an upload through
 * MediaService, and later resumes show the picked file. Submit starts an UpdateShapeTask thread;
 * updateShape builds and posts the update request. isPublic and photoMap are shared by showBody,
 * the privacy popup and updateShape.
 */
package com.lansatec.sida.common.chat;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lansatec.sida.common.R;
import com.lansatec.sida.common.core.ImageViewActivity;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.UserBody;
import com.lansatec.sida.common.webservice.bean.request.UserShapeDetailRequest;
import com.lansatec.sida.common.webservice.bean.request.UserShapeUpdateRequest;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.component.ComponentInfo;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragment;
import com.lansatec.sida.framework.util.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BodyFragment extends JFragment implements View.OnClickListener {

    Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Local file paths of photos found in onResume, keyed "firstBitmap"/"secondBitmap", the same
     * keys photoMap uses.
     */
    Map<String, String> bitmapPaths = new HashMap<>();
    Set<String> pendingPhotos = new HashSet<>();
    private View rootView;
    private TextView titleView;
    private TextView publicView;
    private EditText ageEdit;
    private EditText heightEdit;
    private EditText weightEdit;
    private EditText shoulderEdit;
    private EditText bustEdit;
    private EditText waistlineEdit;
    private EditText hipEdit;
    private EditText characterEdit;
    private Button submitButton;
    private ImageView photoView1;
    private ImageView photoView2;
    private LinearLayout imageParent;
    private LayoutInflater inflater;
    private TextView publicItem;
    private TextView privateItem;
    private PopupWindow popupWindow;
    /**
     * Visibility flag sent with updates: 1 public, 0 private; set by showBody and by the two popup
     * items.
     */
    private int isPublic;
    private int userId;
    private MediaService shapeService;
    /**
     * Lets onResume skip its first call, so its photo checks run only on later resumes.
     */
    private boolean firstResume = true;
    private boolean isSelf;
    private int designerId;
    private String recentPhoto;
    /**
     * Server photo ids keyed "firstBitmap"/"secondBitmap"; updateShape joins its values into
     * recentPhoto.
     */
    Map<String, String>photoMap = new HashMap<>();
    /**
     * Photo ids from recentPhoto split on commas; stays null until showBody sees a non-empty
     * value.
     */
    private String[] photoUrls;
    /**
     * A BodyUpdateHandler that runs on the main looper and is given this fragment.
     */
    Handler uiHandler = new BodyUpdateHandler(this, Looper.getMainLooper());

    @Override
    public String getFragmentName() {
        return "BodyFragment";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Without arguments, designerId and userId stay 0 and isSelf stays false, which makes the
        // form read-only.
        Bundle args = getArguments();
        if (args != null) {
            designerId = args.getInt("designerId");
            userId = args.getInt("userId");
            isSelf = args.getBoolean("isSelf");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.inflater = inflater;
        rootView = inflater.inflate(R.layout.common_fragment_body, null);
        // initViews runs here, after onCreate has set isSelf, so setEditable sees the final value.
        initViews(rootView);
        return rootView;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // shapeService is looked up once here and is later used by onClick and onResume.
        shapeService = (MediaService) JApplication.getInstance().getService(MediaService.class);
        loadShapeDetail();

    }

    private void loadShapeDetail() {
        UserShapeDetailRequest shapeDetailRequest = new UserShapeDetailRequest();
        // type 0 requests the user's own record and 1 a record viewed by someone else; designerId
        // and userId are sent in both cases.
        if (isSelf) {
            shapeDetailRequest.type = 0;
        } else {
            shapeDetailRequest.type = 1;
        }
        shapeDetailRequest.designerId = designerId;
        shapeDetailRequest.userId = userId;

        // The progress indicator is shown first, and then ShapeDetailTask runs on its own thread,
        // off the main thread.
        showProgress("");
        new Thread(new ShapeDetailTask(this, shapeDetailRequest)).start();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads every time the fragment becomes visible again; hiding it does nothing.
        if (!hidden) {
            loadShapeDetail();
        }
    }

    void showBody(UserBody model) {
        if (model != null) {
            // Any isPublic value other than 1 counts as private (0). The label reads 公开 (public)
            // or 私密 (private).
            isPublic = model.isPublic == 1 ? 1 : 0;
            if (model.isPublic == 1) {

                publicView.setText("公开");
            } else {
                publicView.setText("私密");
            }

            // Numbers are joined with an empty string to make text, e.g. age 25 becomes "25".
            ageEdit.setText(model.age + "");
            heightEdit.setText(model.tall + "");
            weightEdit.setText(model.weight + "");
            shoulderEdit.setText(model.shoulderWidth + "");
            bustEdit.setText(model.bust + "");
            waistlineEdit.setText(model.waistline + "");
            hipEdit.setText(model.hipline + "");
            characterEdit.setText(model.character);
            recentPhoto = model.recentPhoto;
            // With no photos, other viewers lose the whole image area, while the owner keeps it so
            // the empty slots can still be tapped.
            if (TextUtils.isEmpty(recentPhoto)) {
                if (!isSelf) {
                    imageParent.setVisibility(View.GONE);
                }

            } else {
                // recentPhoto is a comma list of ids, e.g. "a1,b2" fills both slots. split drops a
                // trailing empty entry, so "a1,b2," from updateShape also gives two. Only the
                // first two entries are used, and a single entry hides the second slot for
                // viewers.
                photoUrls = recentPhoto.split(",");
                if (photoUrls.length == 1) {
                    if (!isSelf) {
                        photoView2.setVisibility(View.INVISIBLE);
                    }

                    photoMap.put("firstBitmap", photoUrls[0]);
                    // A ratio of 1 makes loadScaled add no size suffix, so the plain URL from
                    // buildPostUrl is loaded.
                    ImageLoader.loadScaled(photoView1, MediaService.buildPostUrl(photoUrls[0]), 1);

                } else {

                    photoMap.put("firstBitmap", photoUrls[0]);
                    photoMap.put("secondBitmap", photoUrls[1]);
                    ImageLoader.loadScaled(photoView1, MediaService.buildPostUrl(photoUrls[0]), 1);
                    ImageLoader.loadScaled(photoView2, MediaService.buildPostUrl(photoUrls[1]), 1);

                }

            }

        }
    }

    /**
     * * 根据id找控件 *
     */

    private void initViews(View rootView) {

        imageParent = (LinearLayout) rootView.findViewById(R.id.common_body_imgparent);
        submitButton = (Button) rootView.findViewById(R.id.common_chat_btn_submit);
        titleView = (TextView) rootView.findViewById(R.id.common_body_tv_title);
        publicView = (TextView) rootView.findViewById(R.id.common_chat_body_tv_public);
        ageEdit = (EditText) rootView.findViewById(R.id.common_edt_body_age);
        heightEdit = (EditText) rootView.findViewById(R.id.common_edt_body_height);
        weightEdit = (EditText) rootView.findViewById(R.id.common_edt_body_weight);
        shoulderEdit = (EditText) rootView.findViewById(R.id.common_edt_body_shoulder);
        bustEdit = (EditText) rootView.findViewById(R.id.common_edt_body_bust);
        waistlineEdit = (EditText) rootView.findViewById(R.id.common_edt_body_waistline);
        hipEdit = (EditText) rootView.findViewById(R.id.common_edt_body_hip);
        characterEdit = (EditText) rootView.findViewById(R.id.common_edt_body_personal_desc);
        photoView1 = (ImageView) rootView.findViewById(R.id.common_body_add_img01);
        photoView2 = (ImageView) rootView.findViewById(R.id.common_body_add_img02);
        setEditable(isSelf);

        // Each photo slot is half of (screen width minus 80 times app_min_size), with a 430:520
        // aspect. For example, a 1080px screen with app_min_size 1px gives (1080-80)/2 = 500 wide
        // and 500*520/430 = 604 tall after integer division.
        int itemWidth = (JApplication.getInstance().getScreenWidth() - getActivity().getResources().getDimensionPixelOffset(R.dimen.app_min_size) * 80) / 2;
        int itemHeight = itemWidth * 520 / 430;
        photoView1.getLayoutParams().height = itemHeight;
        photoView2.getLayoutParams().height = itemHeight;

        // Every tap goes to onClick, which tells sources apart by reference; the root view matches
        // no branch, so its taps do nothing.
        rootView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        publicView.setOnClickListener(this);
        photoView1.setOnClickListener(this);
        photoView2.setOnClickListener(this);


    }

    // 是否可编辑
    private void setEditable(boolean editable) {
        // Owners see the title "my body profile". Others lose the privacy label and the submit
        // button and see "body profile". The edit fields are enabled only for owners.
        if (editable) {
            titleView.setText("我的形体资料");
        } else {
            publicView.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            submitButton.setVisibility(View.INVISIBLE);
            titleView.setText("形体资料");
        }
        ageEdit.setEnabled(editable);
        heightEdit.setEnabled(editable);
        weightEdit.setEnabled(editable);
        shoulderEdit.setEnabled(editable);
        bustEdit.setEnabled(editable);
        waistlineEdit.setEnabled(editable);
        hipEdit.setEnabled(editable);
        characterEdit.setEnabled(editable);

    }

    /**
     * Only a failure to create or start the thread is caught and logged here, not errors thrown
     * inside the task.
     */
    private void submitAsync() {
        try {
            Thread thread = new Thread(new UpdateShapeTask(this));
            thread.start();
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * UploadResultHandler is built with this fragment, the slot position and the uri, and is
     * passed to MediaService's async upload.
     */
    final void uploadImage(String position, String bitmapUri) {

        MediaService service = (MediaService) JApplication.getInstance().getService(MediaService.class);
        service.uploadImageAsync(getHostActivity(), bitmapUri, new UploadResultHandler(this, position, bitmapUri), false);
    }

    /**
     * Empty numeric fields stay unset on the request. A non-numeric entry makes Integer.valueOf or
     * Double.valueOf throw NumberFormatException. The character text is always copied.
     */
    final void updateShape() {
        UserShapeUpdateRequest shapeRequest = new UserShapeUpdateRequest();

        String ageString = ageEdit.getText().toString();
        if (!TextUtils.isEmpty(ageString)) {
            int age = Integer.valueOf(ageString);
            shapeRequest.age = age;
        }
        String bustString = bustEdit.getText().toString();
        if (!TextUtils.isEmpty(bustString)) {
            double bust = Double.valueOf(bustString);
            shapeRequest.bust = bust;
        }
        shapeRequest.character = characterEdit.getText().toString();
        String hipString = hipEdit.getText().toString();
        if (!TextUtils.isEmpty(hipString)) {
            double hip = Double.valueOf(hipString);
            shapeRequest.hipline = hip;
        }
        // The record id is the userId argument.
        shapeRequest.id = userId;
        String shoulderString = shoulderEdit.getText().toString();
        if (!TextUtils.isEmpty(shoulderString)) {
            double shoulder = Double.valueOf(shoulderString);
            shapeRequest.shoulderWidth = shoulder;
        }
        String heightString = heightEdit.getText().toString();
        if (!TextUtils.isEmpty(heightString)) {
            double height = Double.valueOf(heightString);
            shapeRequest.tall = height;
        }
        String waistString = waistlineEdit.getText().toString();
        if (!TextUtils.isEmpty(waistString)) {
            double waist = Double.valueOf(waistString);
            shapeRequest.waistline = waist;
        }
        String weightString = weightEdit.getText().toString();
        if (!TextUtils.isEmpty(weightString)) {
            double weight = Double.valueOf(weightString);
            shapeRequest.weight = weight;
        }
        shapeRequest.isPublic = isPublic;
        shapeRequest.designerId = designerId;
        // Unlike loadShapeDetail, type here depends on designerId, not isSelf: 0 when no designer
        // id was passed, else 1.
        if (designerId == 0) {
            shapeRequest.type = 0;
        } else {
            shapeRequest.type = 1;
        }
        // Each id is followed by a comma, e.g. a1 and b2 give "a1,b2,", in the map's iteration
        // order. An empty photoMap gives an empty string.
        StringBuffer buffer = new StringBuffer();
        for (String photoId : photoMap.values()) {
            buffer.append(photoId + ",");
        }
        shapeRequest.recentPhoto = buffer.toString();
        // The request goes through WebManager's user interface, and a ShapeUpdateCallback holding
        // this fragment takes the response.
        WebManager.getInstance(getActivity()).userInterface.userShapeUpdate(shapeRequest, new ShapeUpdateCallback(this));

    }

    private void showPrivacyPopup(View anchor) {
        // The popup is built only once and reused after that, and its two items send their taps
        // back to onClick. The transparent background, outside touch and focus settings let a tap
        // outside close it.
        if (popupWindow == null) {
            View contentView = inflater.inflate(R.layout.common_body_public, null);
            publicItem = (TextView) contentView.findViewById(R.id.common_body_tv_item_publc);
            privateItem = (TextView) contentView.findViewById(R.id.common_body_tv_item_private);

            privateItem.setOnClickListener(this);
            publicItem.setOnClickListener(this);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(anchor, 0, 0);
            popupWindow.update();
        } else {
            popupWindow.showAsDropDown(anchor, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Owners tapping a photo start an upload for slot "1" or "2", the same keys onResume
        // checks. Viewers open the full image from photoUrls.
        if (v == submitButton) {
            submitAsync();
        } else if (v == photoView1) {
            if (isSelf) {
                shapeService.startUpload(getActivity(), "1");
            } else {
                openImage(photoUrls[0]);
            }
        } else if (v == photoView2) {
            if (isSelf) {
                shapeService.startUpload(getActivity(), "2");
            } else {
                openImage(photoUrls[1]);
            }
        } else if (v == publicView) {
            showPrivacyPopup(v);

        } else if (v == publicItem) {
            publicView.setText("公开");
            popupWindow.dismiss();
            isPublic = 1;

        } else if (v == privateItem) {
            publicView.setText("私密");
            popupWindow.dismiss();
            isPublic = 0;


        }
    }

    /**
     * Passes an ImageInfo with the full post URL as a Serializable extra under "obj", with width
     * and height 0.
     */
    private void openImage(String path) {
        ImageViewActivity.ImageInfo imageInfo = new ImageViewActivity.ImageInfo();
        imageInfo.path = MediaService.buildPostUrl(path);
        imageInfo.width = 0;
        imageInfo.height = 0;

        Bundle bundle = new Bundle();
        bundle.putSerializable("obj", imageInfo);
        Intent intent = new Intent(getActivity(), ImageViewActivity.class).putExtras(bundle);
        JApplication.getInstance().startActivity(getActivity(), intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes ask createPopup about slots "1" and "2". A non-null result's path goes
        // into bitmapPaths, and the file is decoded straight into the matching view.
        if (firstResume) {
            firstResume = false;
        } else {
            ComponentInfo info0 = shapeService.createPopup(getActivity(), "1");
            if (info0 != null) {
                bitmapPaths.put("firstBitmap", info0.path);
                photoView1.setImageBitmap(BitmapFactory.decodeFile(info0.path));
            }

            ComponentInfo info1 = shapeService.createPopup(getActivity(), "2");

            if (info1 != null) {
                bitmapPaths.put("secondBitmap", info1.path);
                photoView2.setImageBitmap(BitmapFactory.decodeFile(info1.path));
            }

        }
    }



}
