/*
 * Collects a complaint: the user writes text and adds photos, and the title bar action submits it.
 * initViews wires the photo-pick listener and the submit listener, both given this activity, and
 * submitComplaint runs ComplainSubmitTask on a new thread. PhotoAdapter holds the uploaded photo
 * results and sizes each cell to a square of thumbnailSize. It loads each image scaled from its
 * stored width and height, and it can join all stored paths into one comma-separated string.
 */
package com.lansatec.sida.common.server.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.AppResources;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.UpYunResult;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;

public class ComplainActivity extends JFragmentActivity {
	
	private ImageView addPhotoButton;
	private GridView photoGrid;
	/**
	 * Package-private, like photoAdapter, so the same-package listeners and submit task given this
	 * activity can reach the text and photos.
	 */
	EditText contentInput;
	
	PhotoAdapter photoAdapter;
	
	UserService2 accountService;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutRes.common_activity_complain);
		accountService = (UserService2) getServiceManager().getService(UserService2.class);
		initViews();
	}
	
	private void initViews() {
		final JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1(AppResources.StringRes.common_server_complain_title);
		// The action button uses a transparent background, so only its text shows.
		titlebar.setActionButton(AppResources.StringRes.common_server_complain_action, android.R.color.transparent,
				new ComplainSubmitClickListener(this));
		titlebar.showBackButton();
		actionBar.setCustomView(titlebar,new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
		
		addPhotoButton = (ImageView) findViewById(AppResources.IdRes.common_complain_iv_addphoto);
		photoGrid = (GridView) findViewById(AppResources.IdRes.common_complain_gv);
		contentInput = (EditText) findViewById(AppResources.IdRes.common_complain_et_content);
		// Photo picking goes through ComplainPicPickClickListener. This method adds no items to
		// the adapter itself.
		addPhotoButton.setOnClickListener(new ComplainPicPickClickListener(this));
		photoAdapter = new PhotoAdapter();
		photoGrid.setAdapter(photoAdapter);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Sends the complaint on a new thread. No progress dialog is shown here.
	 */
	final void submitComplaint() {
		ComplainSubmitTask img = new ComplainSubmitTask(this);
		new Thread(img).start();
	}
	
	/**
	 * A static holder. bindViews looks up the single photo view in each inflated item layout.
	 */
	public static final class PhotoHolder extends BaseListAdapter.BaseViewHolder {
		
		public ImageView photo;
		
		@Override
		public void bindViews(View parent) {
			super.bindViews(parent);
			photo = (ImageView) parent.findViewById(AppResources.IdRes.common_complain_item_photo);
		}
		
	}
	
	class PhotoAdapter extends BaseListAdapter {
		
		/**
		 * Integer thumbnail edge: screen width minus 28 times the app_min_size offset, split three
		 * ways. With a 1080 px screen and a 2 px offset this is (1080 - 56) / 3 = 341 px. It is
		 * computed once, when the adapter is created, because the field initializer reads the
		 * outer activity's service manager and resources.
		 */
		private int thumbnailSize = (getServiceManager().getScreenWidth() - getResources().getDimensionPixelOffset(AppResources.DimenRes.app_min_size) * 28)/3;
		
		public PhotoAdapter() {
			super(PhotoHolder.class);
		}
		
		@Override
		public int getLayoutId() {
			return AppResources.LayoutRes.common_layout_complain_item;
		}
		
		/**
		 * Delegates to sizeItemView, which runs the base binding and then forces the photo view to
		 * a square.
		 */
		@Override
		public void bindItem(int position, Object holder) {
			sizeItemView(position, (PhotoHolder) holder);
		}
		
		public void sizeItemView(int pos, PhotoHolder viewHolder) {
			super.bindItem(pos, viewHolder);
			// Width and height are both thumbnailSize, so every photo cell is square.
			AbsListView.LayoutParams lp = new AbsListView.LayoutParams(thumbnailSize,thumbnailSize);
			viewHolder.photo.setLayoutParams(lp);
		}
		
		@Override
		public void renderItem(int pos, Object holder) {
			loadPhoto(pos, (PhotoHolder) holder);
		}
		
		/**
		 * Each item is an UpYunResult. MediaService.buildPostUrl turns its path into the URL, and
		 * the image is loaded from its original width and height into a thumbnailSize square.
		 */
		public void loadPhoto(int pos, PhotoHolder viewHolder) {
			UpYunResult result = (UpYunResult) getItem(pos);
			ImageLoader.loadSized(viewHolder.photo, MediaService.buildPostUrl(result.path), result.image_width, result.image_height, thumbnailSize, thumbnailSize);
		}
		
		/**
		 * Joins the paths of all items in order, with commas and no trailing comma. Paths "a" and
		 * "b" give "a,b", a single item gives just its path, and an empty list gives an empty
		 * string.
		 */
		public String joinPhotoPaths() {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < items.size(); i++) {
				UpYunResult result = (UpYunResult) items.get(i);
				sb.append(result.path);
				if (i != items.size() - 1) {
					sb.append(",");
				}
			}
			return sb.toString();
		}
	}
}
