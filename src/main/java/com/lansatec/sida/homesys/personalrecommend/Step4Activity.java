/*
 * Fourth wizard step: the user picks a body-fit option from a horizontal list. The options are
 * built by initItems from the incoming "sex" value, and BodyShapeAdapter renders them into the
 * HorizontalListView. Item clicks go to a Step4ItemClickListener that receives this activity. Next
 * requires selectedCurve to be non-empty, then forwards sex, occasion and selectedCurve (as
 * "bight") to Step5Activity.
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
 * @ClassName: Step4Activity
 * @Description: 身材曲线
 */
public class Step4Activity extends JFragmentActivity implements View.OnClickListener {

    private HorizontalListView listView;
    /**
     * Package-visible rather than private, so code in this package outside the class can reach the
     * adapter.
     */
    BodyShapeAdapter adapter;
    private Button prevButton;
    private Button nextButton;
    private TextView topText;

    private int sex;
    private String occasion;
    /**
     * Package-visible and never assigned in this class. Next stays blocked while it is null or
     * empty.
     */
    String selectedCurve;
    /**
     * Filled once in onCreate and read by the adapter. The adapter's positions are indexes into
     * this list.
     */
    private List<BodyShapeItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personalrecommend_step4);
        JApplication.addActivity(this);
        sex = getIntent().getIntExtra("sex", 0);
        occasion = getIntent().getStringExtra("occasion");
        // Must run before the adapter is attached, since getCount reads items.size() and would
        // report 0 on an empty list.
        initItems();

        topText = (TextView) findViewById(R.id.step4_tv_top);

        SpannableString spannableString = new SpannableString("您平时最爱的曲线展示:");
        AbsoluteSizeSpan wordSpan = new AbsoluteSizeSpan(30, true);
        // Span [6, 10) over "您平时最爱的曲线展示:" covers characters 6 to 9 (曲线展示) at 30 dp.
        spannableString.setSpan(wordSpan, 6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        topText.setText(spannableString);

        listView = (HorizontalListView) findViewById(R.id.step4_listview);
        adapter = new BodyShapeAdapter();
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new Step4ItemClickListener(this));

        prevButton = (Button) findViewById(R.id.common_btn_pre);
        nextButton = (Button) findViewById(R.id.common_btn_next);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    /**
     * Any sex value other than 0 takes the second branch, so an unexpected value shows the female
     * images. Both branches add three items in the same label order: 修身, 合身, 宽松.
     */
    private void initItems() {
        if (sex == 0) {
            BodyShapeItem item1 = new BodyShapeItem(R.drawable.step4_man03, "修身");
            BodyShapeItem item2 = new BodyShapeItem(R.drawable.step4_man01, "合身");
            BodyShapeItem item3 = new BodyShapeItem(R.drawable.step4_man02, "宽松");
            items.add(item1);
            items.add(item2);
            items.add(item3);
        } else {
            BodyShapeItem item1 = new BodyShapeItem(R.drawable.step4_woman03, "修身");
            BodyShapeItem item2 = new BodyShapeItem(R.drawable.step4_woman01, "合身");
            BodyShapeItem item3 = new BodyShapeItem(R.drawable.step4_woman02, "宽松");
            items.add(item1);
            items.add(item2);
            items.add(item3);
        }
    }

    /**
     * Pairs a drawable resource id with the label that is shown under it in the list.
     */
    class BodyShapeItem {
        private int imageRes;
        private String label;

        public BodyShapeItem(int id, String label) {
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
     * An adapter over the outer items list: the count, the item at a position and the id (the
     * position itself) all come from that list.
     */
    class BodyShapeAdapter extends BaseAdapter {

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
         * -1 matches no row, so no image is drawn as selected until setSelectedPosition is called
         * with a valid index.
         */
        private int selectedPosition = -1;

        /**
         * Changing this value alone does not redraw existing rows. Rows pick it up the next time
         * getView builds them.
         */
        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView, so each row's selected
            // state is derived only from selectedPosition.
            View view = LayoutInflater.from(Step4Activity.this).inflate(R.layout.layout_step4_item,
                    null);
            ImageView img = (ImageView) view.findViewById(R.id.horlistview_img);
            TextView tv = (TextView) view.findViewById(R.id.horlistview_tv);
            BodyShapeItem item = items.get(position);
            img.setImageResource(item.getImageRes());
            // There is no else branch. This works because each row is freshly inflated with its
            // image in the default, unselected state.
            if (position == selectedPosition) {
                img.setSelected(true);
            }
            tv.setText(item.getLabel());
            return view;
        }

    }

    @Override
    public void onClick(View v) {
        if (v == prevButton) {
            finish();
        } else if (v == nextButton) {
            // Forwards all three answers so far. The curve goes under the key "bight", which
            // Step5Activity reads back under that same key.
            if (!TextUtils.isEmpty(selectedCurve)) {
                Intent intent = new Intent(this, Step5Activity.class);
                intent.putExtra("sex", sex);
                intent.putExtra("occasion", occasion);
                intent.putExtra("bight", selectedCurve);
                startActivity(intent);
            } else {
                ToastUtil.show("请选中您爱的曲线");
            }
        }
    }
}
