/*
 * Fifth wizard step: the user picks a dressing style from a horizontal list. initStyles builds the
 * options from "sex": five for sex 0 and seven otherwise. StyleAdapter renders them, and item
 * clicks go to a Step5ItemClickListener that receives this activity. Once selectedStyle is
 * non-empty, Next forwards sex, occasion, curve (as "bight") and the style to Step6Activity.
 * Previous finishes this screen.
 */
package com.lansatec.sida.homesys.personalrecommend;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansatec.sida.R;
import com.lansatec.sida.common.widget.HorizontalListView;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: Step5Activity
 * @Description: 着装风格
 */
public class Step5Activity extends JFragmentActivity implements View.OnClickListener {

    private HorizontalListView listView;
    StyleAdapter adapter;
    private TextView topText;
    private Button prevButton;
    private Button nextButton;

    private int sex;
    private String occasion;
    /**
     * Read from the "bight" extra that Step4Activity sets, and passed on under the same key.
     */
    private String curve;
    /**
     * Package-visible and not assigned by this class's own methods. Next checks it for null or
     * empty before moving on.
     */
    String selectedStyle;
    /**
     * Built once by initStyles. The adapter's positions index straight into it.
     */
    private List<StyleItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the personalrecommend_step4 layout, so the ids step4_tv_top and step4_listview used
        // below come from that layout.
        setContentView(R.layout.personalrecommend_step4);
        JApplication.addActivity(this);
        sex = getIntent().getIntExtra("sex", 0);
        occasion = getIntent().getStringExtra("occasion");
        curve = getIntent().getStringExtra("bight");
        // Runs before the adapter is created so that getCount already sees the full list when the
        // list view first asks for it.
        initStyles();

        // The heading and buttons are bound before the list. Neither step depends on the other.
        bindViews();
        listView = (HorizontalListView) findViewById(R.id.step4_listview);
        adapter = new StyleAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new Step5ItemClickListener(this));
    }

    private void bindViews() {
        topText = (TextView) findViewById(R.id.step4_tv_top);
        SpannableString spannableString = new SpannableString("让您欲罢不能的着装风格:");
        AbsoluteSizeSpan wordSpan = new AbsoluteSizeSpan(30, true);
        // Span [2, 6) over "让您欲罢不能的着装风格:" enlarges characters 2 to 5 (欲罢不能) to 30 dp.
        spannableString.setSpan(wordSpan, 2, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        topText.setText(spannableString);
        prevButton = (Button) findViewById(R.id.common_btn_pre);
        nextButton = (Button) findViewById(R.id.common_btn_next);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    /**
     * Holds a drawable resource id and the style label shown beneath it.
     */
    class StyleItem {
        private int imageRes;
        private String label;

        public StyleItem(int id, String label) {
            this.imageRes = id;
            this.label = label;
        }

        public int getImageRes() {
            return this.imageRes;
        }

        public String getLabel() {
            return this.label;
        }
    }

    /**
     * Mirrors Step4Activity's adapter: count, item and id all come from the items list, and the id
     * is just the position.
     */
    class StyleAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * -1 means no row is highlighted. A position is only highlighted after setSelectedPosition
         * is given a matching index.
         */
        private int selectedPosition = -1;

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated for each call and convertView is not reused. So the selected
            // flag only needs setting, never clearing.
            View view = LayoutInflater.from(Step5Activity.this)
                    .inflate(R.layout.layout_step4_item, null);
            ImageView img = (ImageView) view.findViewById(R.id.horlistview_img);
            TextView tv = (TextView) view.findViewById(R.id.horlistview_tv);
            StyleItem item = items.get(position);
            img.setImageResource(item.getImageRes());
            if (position == selectedPosition) {
                img.setSelected(true);
            }
            tv.setText(item.getLabel());
            return view;
        }

    }


    /**
     * sex 0 yields 5 items (简约, 商务, 时尚, 休闲, 中国风). Any other value yields 7 items (成熟 through OL),
     * so list positions mean different styles depending on sex.
     */
    private void initStyles() {
        if (sex == 0) {
            StyleItem item1 = new StyleItem(R.drawable.step5_man01, "简约");
            StyleItem item2 = new StyleItem(R.drawable.step5_man02, "商务");
            StyleItem item3 = new StyleItem(R.drawable.step5_man03, "时尚");
            StyleItem item4 = new StyleItem(R.drawable.step5_man04, "休闲");
            StyleItem item5 = new StyleItem(R.drawable.step5_man05, "中国风");
            items.add(item1);
            items.add(item2);
            items.add(item3);
            items.add(item4);
            items.add(item5);
        } else {
            StyleItem item1 = new StyleItem(R.drawable.step5_woman01, "成熟");
            StyleItem item2 = new StyleItem(R.drawable.step5_woman02, "简约");
            StyleItem item3 = new StyleItem(R.drawable.step5_woman03, "可爱");
            StyleItem item4 = new StyleItem(R.drawable.step5_woman04, "时尚");
            StyleItem item5 = new StyleItem(R.drawable.step5_woman05, "淑女");
            StyleItem item6 = new StyleItem(R.drawable.step5_woman06, "中国风");
            StyleItem item7 = new StyleItem(R.drawable.step5_woman07, "OL");
            items.add(item1);
            items.add(item2);
            items.add(item3);
            items.add(item4);
            items.add(item5);
            items.add(item6);
            items.add(item7);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == prevButton) {
            finish();
        } else if (v == nextButton) {
            // Guards against null or "" so that a style label is always present in the extra sent
            // on.
            if (!TextUtils.isEmpty(selectedStyle)) {
                Intent intent = new Intent(this, Step6Activity.class);
                intent.putExtra("sex", sex);
                intent.putExtra("occasion", occasion);
                // Every earlier answer is copied onto the new Intent, because Step6Activity reads
                // each one from its own Intent.
                intent.putExtra("bight", curve);
                intent.putExtra("style", selectedStyle);
                startActivity(intent);
            } else {
                ToastUtil.show("选择一种风格");
            }
        }
    }

}
