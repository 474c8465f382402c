/*
 * Third wizard step: nine scene images act as a single-choice group. A tap records that scene's
 * label in selectedScene and marks only that image selected. Next forwards the label as
 * "occasion", together with the "sex" value received from Step2Activity, to Step4ActivityI.
 * Previous finishes this screen.
 */
package com.lansatec.sida.homesys.personalrecommend;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansatec.sida.R;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.ToastUtil;

public class Step3Activity extends JFragmentActivity implements View.OnClickListener {

    private ImageView sceneImage1;
    private ImageView sceneImage2;
    private ImageView sceneImage3;
    private ImageView sceneImage4;
    private ImageView sceneImage5;
    private ImageView sceneImage6;
    private ImageView sceneImage7;
    private ImageView sceneImage8;
    private ImageView sceneImage9;
    private Button prevButton;
    private Button nextButton;
    private TextView topText;

    /**
     * Holds the label of the last tapped scene. It stays null until the first tap, which keeps
     * Next blocked.
     */
    private String selectedScene;
    private int sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personalrecommend_step3);
        JApplication.addActivity(this);
        // If the "sex" extra is missing, 0 is used, which is the value Step2Activity stores for
        // the male image.
        sex = getIntent().getIntExtra("sex", 0);
        // Binding runs after sex is read, but neither step depends on the other.
        bindViews();
    }

    private void bindViews() {
        sceneImage1 = (ImageView) findViewById(R.id.step3_img1);
        sceneImage2 = (ImageView) findViewById(R.id.step3_img2);
        sceneImage3 = (ImageView) findViewById(R.id.step3_img3);
        sceneImage4 = (ImageView) findViewById(R.id.step3_img4);
        sceneImage5 = (ImageView) findViewById(R.id.step3_img5);
        sceneImage6 = (ImageView) findViewById(R.id.step3_img6);
        sceneImage7 = (ImageView) findViewById(R.id.step3_img7);
        sceneImage8 = (ImageView) findViewById(R.id.step3_img8);
        sceneImage9 = (ImageView) findViewById(R.id.step3_img9);
        prevButton = (Button) findViewById(R.id.common_btn_pre);
        nextButton = (Button) findViewById(R.id.common_btn_next);
        topText = (TextView) findViewById(R.id.step3_tv_top);

        // The span [5, 7) over "请选择您的场景:" enlarges characters 5 and 6 (场景) to 30 dp. This is the
        // same pattern as the other steps' headings.
        SpannableString spannableString = new SpannableString("请选择您的场景:");
        AbsoluteSizeSpan wordSpan = new AbsoluteSizeSpan(30, true);
        spannableString.setSpan(wordSpan, 5, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        topText.setText(spannableString);

        sceneImage1.setOnClickListener(this);
        sceneImage2.setOnClickListener(this);
        sceneImage3.setOnClickListener(this);
        sceneImage4.setOnClickListener(this);
        sceneImage5.setOnClickListener(this);
        sceneImage6.setOnClickListener(this);
        sceneImage7.setOnClickListener(this);
        sceneImage8.setOnClickListener(this);
        sceneImage9.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch pairs one image with one fixed label. To add a scene, give it a field, bind
        // it, attach this listener, add a branch here, and add it to selectScene.
        if (v == sceneImage1) {
            selectScene(sceneImage1);
            selectedScene = "日常";
        } else if (v == sceneImage2) {
            selectScene(sceneImage2);
            selectedScene = "约会";
        } else if (v == sceneImage3) {
            selectScene(sceneImage3);
            selectedScene = "相亲";
        } else if (v == sceneImage4) {
            selectScene(sceneImage4);
            selectedScene = "面试";
        } else if (v == sceneImage5) {
            selectScene(sceneImage5);
            selectedScene = "商务";
        } else if (v == sceneImage6) {
            selectScene(sceneImage6);
            selectedScene = "宴会";
        } else if (v == sceneImage7) {
            selectScene(sceneImage7);
            selectedScene = "度假";
        } else if (v == sceneImage8) {
            selectScene(sceneImage8);
            selectedScene = "聚会";
        } else if (v == sceneImage9) {
            selectScene(sceneImage9);
            selectedScene = "夜店";
        } else if (v == prevButton) {
            finish();
        } else if (v == nextButton) {
            // TextUtils.isEmpty is true for both null and "", so Next only proceeds after a scene
            // has been tapped.
            if (!TextUtils.isEmpty(selectedScene)) {
                Intent intent = new Intent(this, Step4Activity.class);
                // Later steps read this extra as "occasion" and pass it on unchanged.
                intent.putExtra("occasion", selectedScene);
                // sex is re-sent because each step builds a fresh Intent and carries forward every
                // earlier answer itself.
                intent.putExtra("sex", sex);
                startActivity(intent);
            } else {
                ToastUtil.show("请选中一个场景");
            }
        }
    }

    /**
     * Clears all nine images before selecting the given one, so at most one scene ever shows as
     * selected. The cleared list must include every image that can be tapped.
     */
    private void selectScene(ImageView imageView) {
        sceneImage1.setSelected(false);
        sceneImage2.setSelected(false);
        sceneImage3.setSelected(false);
        sceneImage4.setSelected(false);
        sceneImage5.setSelected(false);
        sceneImage6.setSelected(false);
        sceneImage7.setSelected(false);
        sceneImage8.setSelected(false);
        sceneImage9.setSelected(false);
        imageView.setSelected(true);
    }
}
