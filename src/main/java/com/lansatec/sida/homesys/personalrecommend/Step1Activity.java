package com.lansatec.sida.homesys.personalrecommend;

import android.os.Bundle;
import android.widget.Button;

import com.lansatec.sida.R;
import com.lansatec.sida.framework.core.JFragmentActivity;

/**
 * Entry screen of the flow. Clicks on the start button go to a Step1ClickListener that is given
 * this activity.
 */
public class Step1Activity extends JFragmentActivity {

    private Button startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personalrecommend_step1);

        startButton = (Button) findViewById(R.id.step1_start);
        startButton.setOnClickListener(new Step1ClickListener(this));
    }
}
