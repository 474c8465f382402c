/*
 * Lets the user search designers by keyword. onCreate hides the window title, sets the layout,
 * takes DesignerNavigation from JApplication and wires the views: the five stored keywords with
 * the highest Id fill a suggestion list, and a second list shows results through
 * SearchDesignerAdapter. A search saves the keyword, shows a loading dialog, hides the suggestions
 * and starts DesignerListTask on a new thread. showResults takes finished results: it dismisses
 * the dialog and posts DesignerListUpdater to the UI thread. finish also hides the soft keyboard.
 */
package com.lansatec.sida.homesys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.lansatec.sida.R;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.DesignerModel;
import com.lansatec.sida.common.webservice.bean.KeywordModel;
import com.lansatec.sida.common.webservice.bean.response.DesignerListResponse;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.LoadingDialogHelper;
import com.lansatec.sida.framework.util.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** 对所有设计师 提供搜索功能 */
public class SearchActivity extends Activity {

	EditText keywordInput;
	TextView searchButton;
	ListView keywordList;
	ListView resultList;
	List<String> keywordHistory;
	SearchDesignerAdapter resultAdapter;
	LoadingDialogHelper loadingHelper;

	DesignerNavigation designerService;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.homesys_activity_search);
		designerService = (DesignerNavigation) JApplication.getInstance().getService(
				DesignerNavigation.class);
		loadingHelper = new LoadingDialogHelper(this);
		// keywordHistory has to exist before initViews, which adds the stored keywords to it and
		// hands it to the ArrayAdapter as its backing list.
		keywordHistory = new ArrayList<String>();
		this.initViews();
	}

	/*
	 * 初始化设置
	 */
	private void initViews() {
		this.keywordInput = (EditText) findViewById(R.id.homesys_search_activity_edt_search);
		this.searchButton = (TextView) findViewById(R.id.homesys_search_activity_tv_search);
		this.keywordList = (ListView) findViewById(R.id.homesys_searchactivity_listkeyword);
		this.resultList = (ListView) findViewById(R.id.homesys_searchactivity_result);
		try {
			// Rows are ordered by Id descending and capped at 5, so the five highest Ids come
			// first.
			List<KeywordModel> list = new Select()// 显示数据库中最近的5条数据
					.from(KeywordModel.class).orderBy("Id desc").limit(5)
					.execute();

			if (list != null) {
				Iterator<KeywordModel> iterator = list.iterator();
				while (iterator.hasNext()) {
					KeywordModel keyword = iterator.next();
					this.keywordHistory.add(keyword.keyword);
				}
			}
		} catch (Exception e) {
			// A failed query is only printed; the suggestion list then holds whatever keywords
			// were added before the failure, possibly none.
			e.printStackTrace();
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.item_textview, this.keywordHistory);// 进行填充
		this.keywordList.setAdapter(adapter);
		this.resultAdapter = new SearchDesignerAdapter();
		this.resultList.setAdapter(this.resultAdapter);
		this.searchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String keyword = SearchActivity.this.keywordInput.getText()
						.toString();
				String searchButtonText = SearchActivity.this.searchButton
						.getText().toString();
				// The button also works as cancel: an empty input closes the screen whatever the
				// label says, and a label reading "取消" closes it even when text is present.
				if (TextUtils.isEmpty(keyword) || searchButtonText.equals("取消")) {
					SearchActivity.this.finish();
				} else {// 如果有搜索内容 执行搜索
					performSearch(keyword);
				}

			}
		});
		this.keywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Only the IME search action starts a search, and empty input is ignored;
				// returning false leaves the event unconsumed, so the editor's default handling
				// still runs.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					String keyword = SearchActivity.this.keywordInput.getText()
							.toString();
					if (!TextUtils.isEmpty(keyword)) {
						performSearch(keyword);
					}
				}
				return false;
			}
		});
		this.keywordInput
				.addTextChangedListener(new SearchTextWatcher(this));// 对输入框的输入值进行监听
		this.keywordList
				.setOnItemClickListener(new SearchSuggestionClickListener(this));
		this.resultList
				.setOnItemClickListener(new DesignerItemClickListener2(this));
	}

	/*
	 * 执行查询
	 */
	final void performSearch(String keyword) {
		// A new row is saved on every search, even for a keyword already stored, so the same
		// keyword can show up more than once among the five suggestions.
		KeywordModel model = new KeywordModel();
		model.keyword = keyword;
		model.save();// 存入数据库
		this.loadingHelper.show("搜索中");
		// Hiding the suggestion list leaves room for the result list; the loading dialog stays up
		// until showResults dismisses it.
		this.keywordList.setVisibility(View.GONE);
		// Each call starts its own thread and returns at once; a search begun while another runs
		// starts a second thread.
		new Thread(new DesignerListTask(this, keyword)).start();
	}

	final void showResults(DesignerListResponse response, boolean append) {
		// The dialog is dismissed first, then DesignerListUpdater is posted to apply the response
		// with the append flag on the UI thread.
		this.loadingHelper.dismiss();
		this.runOnUiThread(new DesignerListUpdater(this, response, append));
	}

	@Override
	public void finish() {
		// Because the default back handling also calls finish, hiding the keyboard here covers
		// both the cancel button and back.
		super.finish();
		ToastUtil.hideSoftInput(this, this.keywordInput);
	}

	/**
	 * Holds the seven views of one homesys_dps_item row, looked up once by findViews.
	 */
	public static class SearchDesignerHolder extends
			BaseListAdapter.BaseViewHolder {
		ImageView backImage;
		ImageView backOverlayImage;
		ImageView avatarImage;
		TextView nameView;
		TextView statusView;
		RatingBar ratingBar;
		TextView introView;

		@Override
		public void findViews(View convertView) {
			backImage = (ImageView) convertView
					.findViewById(R.id.homesys_dps_item_img_back);
			backOverlayImage = (ImageView) convertView
					.findViewById(R.id.homesys_dps_item_img_backoverlay);
			avatarImage = (ImageView) convertView
					.findViewById(R.id.homesys_dps_item_img_avatar);
			nameView = (TextView) convertView
					.findViewById(R.id.homesys_dps_item_tv_name);
			statusView = (TextView) convertView
					.findViewById(R.id.homesys_dps_item_tv_status);
			ratingBar = (RatingBar) convertView
					.findViewById(R.id.homesys_dps_item_ratingbar);
			introView = (TextView) convertView
					.findViewById(R.id.homesys_dps_item_tv_intro);
		}
	}

	class SearchDesignerAdapter
			extends
			BaseListAdapter<SearchActivity.SearchDesignerHolder, DesignerModel> {
		public SearchDesignerAdapter() {
			super(SearchActivity.SearchDesignerHolder.class);
		}

		@Override
		public int getLayoutId() {
			return R.layout.homesys_dps_item;
		}

		@Override
		public void bindView(int position,
				SearchActivity.SearchDesignerHolder holder) {
			DesignerModel item = (DesignerModel) getItem(position);
			holder.introView.setText(item.intro);
			holder.nameView.setText(item.srcName);
			// The background and its overlay are sized to full screen width and half that height
			// on every row, e.g. 1080 wide gives 1080x540.
			int screenWidth = JApplication.getInstance().getScreenWidth();
			int imageHeight = screenWidth / 2;
			RelativeLayout.LayoutParams layParams = new RelativeLayout.LayoutParams(
					screenWidth, imageHeight);
			holder.backImage.setLayoutParams(layParams);
			holder.backOverlayImage.setLayoutParams(layParams);
			ImageLoader.loadAvatar(holder.avatarImage, item.avatar);
			holder.ratingBar.setRating((float) item.rating);
			ImageLoader.loadScaled(holder.backImage,
					MediaService.buildPostUrl(item.background), 1.0F);
			// online chooses both the badge drawable and the label, "在线" or "离线".
			if (item.online) {
				holder.statusView
						.setBackgroundResource(R.drawable.homesys_dps_icon_online);
				holder.statusView.setText("在线");
			} else {
				holder.statusView
						.setBackgroundResource(R.drawable.homesys_dps_icon_offline);
				holder.statusView.setText("离线");
			}
		}
	}
}
