/*
 * Sixth wizard step: fourteen colour images form a single-choice group for the colour the user
 * refuses to wear. A tap stores that colour's label in selectedColor and highlights only that
 * image. Next requires a choice, then sends sex, occasion, "bight", style and the colour to
 * Step7Activity. Previous finishes this screen. The earlier answers are read from the Intent in
 * onCreate and held in fields only so they can be forwarded.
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

public class Step6Activity extends JFragmentActivity implements View.OnClickListener {

    private ImageView whiteImage;
    private ImageView blackImage;
    private ImageView redImage;
    private ImageView roseImage;
    private ImageView pinkImage;
    private ImageView orangeImage;
    private ImageView yellowImage;
    private ImageView greenImage;
    private ImageView blueImage;
    private ImageView skyBlueImage;
    private ImageView purpleImage;
    private ImageView fleshImage;
    private ImageView khakiImage;
    private ImageView grayImage;
    private Button prevButton;
    private Button nextButton;
    private TextView topText;

    /**
     * These four fields are copied from the incoming Intent and never changed here. They exist
     * only to be re-sent by Next.
     */
    private int sex;
    private String occasion;
    private String curve;
    private String style;
    /**
     * Null until a colour image is tapped. Each later tap overwrites it with that image's label.
     */
    private String selectedColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personalrecommend_step6);
        JApplication.addActivity(this);
        // A missing "sex" extra becomes 0. A missing string extra becomes null and is forwarded as
        // null.
        sex = getIntent().getIntExtra("sex", 0);
        occasion = getIntent().getStringExtra("occasion");
        curve = getIntent().getStringExtra("bight");
        style = getIntent().getStringExtra("style");
        bindViews();
    }

    /**
     * Each colour image must be both bound here and given this activity as its listener, or taps
     * on it will not reach onClick.
     */
    private void bindViews() {
        whiteImage = (ImageView) findViewById(R.id.step6_img_white);
        blackImage = (ImageView) findViewById(R.id.step6_img_black);
        redImage = (ImageView) findViewById(R.id.step6_img_red);
        roseImage = (ImageView) findViewById(R.id.step6_img_meigui);
        pinkImage = (ImageView) findViewById(R.id.step6_img_pink);
        orangeImage = (ImageView) findViewById(R.id.step6_img_cs);
        yellowImage = (ImageView) findViewById(R.id.step6_img_yellow);
        greenImage = (ImageView) findViewById(R.id.step6_img_green);
        blueImage = (ImageView) findViewById(R.id.step6_img_blue);
        skyBlueImage = (ImageView) findViewById(R.id.step6_img_skyblue);
        purpleImage = (ImageView) findViewById(R.id.step6_img_zise);
        fleshImage = (ImageView) findViewById(R.id.step6_img_rou);
        khakiImage = (ImageView) findViewById(R.id.step6_img_kaqi);
        grayImage = (ImageView) findViewById(R.id.step6_img_gray);
        prevButton = (Button) findViewById(R.id.common_btn_pre);
        nextButton = (Button) findViewById(R.id.common_btn_next);
        topText = (TextView) findViewById(R.id.step6_tv_top);

        // Span [8, 14) counts the three Latin letters as three characters. It covers indices 8 to
        // 13, which is "shi" plus 都不要, at 30 dp.
        SpannableString spannableString = new SpannableString("以下那种颜色是你shi都不要穿在身上的?");
        AbsoluteSizeSpan wordSpan = new AbsoluteSizeSpan(30, true);
        spannableString.setSpan(wordSpan, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        topText.setText(spannableString);

        whiteImage.setOnClickListener(this);
        blackImage.setOnClickListener(this);
        redImage.setOnClickListener(this);
        roseImage.setOnClickListener(this);
        pinkImage.setOnClickListener(this);
        orangeImage.setOnClickListener(this);
        yellowImage.setOnClickListener(this);
        greenImage.setOnClickListener(this);
        blueImage.setOnClickListener(this);
        skyBlueImage.setOnClickListener(this);
        purpleImage.setOnClickListener(this);
        fleshImage.setOnClickListener(this);
        khakiImage.setOnClickListener(this);
        grayImage.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Branch order does not matter, because each branch compares against exactly one view
        // reference. Every colour branch both highlights its image and sets the label that Next
        // will send.
        if (v == blackImage) {
            selectColor(blackImage);
            selectedColor = "黑色";
        } else if (v == blueImage) {
            selectColor(blueImage);
            selectedColor = "蓝色";
        } else if (v == orangeImage) {
            selectColor(orangeImage);
            selectedColor = "橙色";
        } else if (v == grayImage) {
            selectColor(grayImage);
            selectedColor = "灰色";
        } else if (v == greenImage) {
            selectColor(greenImage);
            selectedColor = "绿色";
        } else if (v == khakiImage) {
            selectColor(khakiImage);
            selectedColor = "卡其色";
        } else if (v == roseImage) {
            selectColor(roseImage);
            selectedColor = "玫瑰色";
        } else if (v == pinkImage) {
            selectColor(pinkImage);
            selectedColor = "粉色";
        } else if (v == redImage) {
            selectColor(redImage);
            selectedColor = "红色";
        } else if (v == fleshImage) {
            selectColor(fleshImage);
            selectedColor = "肉色";
        } else if (v == skyBlueImage) {
            selectColor(skyBlueImage);
            selectedColor = "天蓝色";
        } else if (v == whiteImage) {
            selectColor(whiteImage);
            selectedColor = "白色";
        } else if (v == yellowImage) {
            selectColor(yellowImage);
            selectedColor = "黄色";
        } else if (v == purpleImage) {
            selectColor(purpleImage);
            selectedColor = "紫色";
        } else if (v == prevButton) {
            finish();
        } else if (v == nextButton) {
            // Covers both the untouched (null) state and an empty label. In either case only a
            // toast is shown.
            if (!TextUtils.isEmpty(selectedColor)) {
                Intent intent = new Intent(this, Step7Activity.class);
                intent.putExtra("sex", sex);
                intent.putExtra("occasion", occasion);
                intent.putExtra("bight", curve);
                intent.putExtra("style", style);
                // The refused colour goes under the key "color", after the four carried-forward
                // answers.
                intent.putExtra("color", selectedColor);
                startActivity(intent);
            } else {
                ToastUtil.show("请选择讨厌的颜色");
            }
        }
    }

    /**
     * Deselects every colour image and then selects the passed one, keeping the group
     * single-choice. It relies on the passed view being one of the fourteen fields.
     */
    private void selectColor(ImageView imageView) {
        redImage.setSelected(false);
        blackImage.setSelected(false);
        whiteImage.setSelected(false);
        grayImage.setSelected(false);
        redImage.setSelected(false);
        blueImage.setSelected(false);
        khakiImage.setSelected(false);
        fleshImage.setSelected(false);
        orangeImage.setSelected(false);
        greenImage.setSelected(false);
        roseImage.setSelected(false);
        pinkImage.setSelected(false);
        skyBlueImage.setSelected(false);
        yellowImage.setSelected(false);
        purpleImage.setSelected(false);
        imageView.setSelected(true);
    }
}
