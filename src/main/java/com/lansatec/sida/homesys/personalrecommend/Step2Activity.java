/*
 * Second wizard step: the user taps a male or female image and then Next. The choice is held in
 * selectedSex and passed to Step3Activity as the int extra "sex". Previous closes this screen and
 * returns to whichever activity is below it. Next does nothing except show a toast until one of
 * the two images has been tapped.
 */
package com.lansatec.sida.homesys.personalrecommend;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansatec.sida.R;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.ToastUtil;

public class Step2Activity extends JFragmentActivity implements View.OnClickListener {

    private ImageView maleImage;
    private ImageView femaleImage;
    private Button preButton;
    private Button nextButton;
    private TextView topText;

    /**
     * -1 means nothing has been picked. A male tap sets 0 and a female tap sets 1, so any other
     * value is never stored here.
     */
    private int selectedSex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personalrecommend_step2);
        JApplication.addActivity(this);
        bindViews();
    }

    private void bindViews() {
        maleImage = (ImageView) findViewById(R.id.step2_man);
        femaleImage = (ImageView) findViewById(R.id.step2_woman);
        preButton = (Button) findViewById(R.id.common_btn_pre);
        nextButton = (Button) findViewById(R.id.common_btn_next);
        topText = (TextView) findViewById(R.id.step2_tv_top);
        // In "请选择您的性别:" the span [5, 7) covers characters 5 and 6 (性别) and draws them at 30 dp,
        // because the second argument makes the size device-independent.
        SpannableString spannableString = new SpannableString("请选择您的性别:");
        AbsoluteSizeSpan wordSpan = new AbsoluteSizeSpan(30, true);
        spannableString.setSpan(wordSpan, 5, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        topText.setText(spannableString);

        maleImage.setOnClickListener(this);
        femaleImage.setOnClickListener(this);
        preButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v == preButton) {
            finish();
        } else if (v == nextButton) {
            // Checking against -1 rather than a boolean flag keeps the chosen value and the "has
            // chosen" state in one field.
            if (selectedSex != -1) {
                Intent intent = new Intent(this, Step3Activity.class);
                intent.putExtra("sex", selectedSex);
                startActivity(intent);
            } else {
                ToastUtil.show("请选中一个性别");
            }
        } else if (v == maleImage) {
            // Each choice selects its own image and clears the other, so the selected drawable
            // state always matches selectedSex.
            selectedSex = 0;
            maleImage.setSelected(true);
            femaleImage.setSelected(false);
        } else if (v == femaleImage) {
            selectedSex = 1;
            maleImage.setSelected(false);
            femaleImage.setSelected(true);
        }
    }
}
