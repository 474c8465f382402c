/*
 * Shows a user's photo categories as rows of tappable labels, tracks the selected ones, and lets
 * the user add, rename and delete categories. Categories with categoryId 0 exist only locally and
 * are changed in memory. Others are changed by worker threads that call the web service and post
 * result tasks to the main thread through a shared handler. The listener and task classes change
 * categories and selectedCategories directly. Model changes end in refreshCategoryViews or
 * bindCategoryView, while selection toggles set the label state themselves.
 */
package com.lansatec.sida.dps.photosys.widget;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.webservice.bean.Category;
import com.lansatec.sida.common.webservice.bean.request.CategoryListAllRequest;
import com.lansatec.sida.common.webservice.bean.response.CategoryListAllRespnose;
import com.lansatec.sida.common.webservice.bean.response.DesignerCategoryDeleteResponse;
import com.lansatec.sida.common.webservice.bean.response.DesignerCategoryUpdateResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.ToastUtil;

import lib.dialog.alert.AlertDialogBuilder;

import java.util.ArrayList;

public class UploadPhotoCategoryLayout extends LinearLayout {
	private TextView addButton;
	private LinearLayout categoryContainer;
	/**
	 * Bound to the main looper so that result tasks posted from worker threads update views on the
	 * UI thread; being static, it is shared by all instances.
	 */
	private static android.os.Handler mainHandler = new android.os.Handler(
            Looper.getMainLooper());
	/**
	 * Supplies the current tab, which is sent as designerId in the list, update and delete
	 * requests.
	 */
	DesignerNavigation designerService;
    
    /**
     * Holds references into categories, so its contains and remove calls rely on Category
     * equality; only the add and toggle paths cap it at two.
     */
    ArrayList<Category> selectedCategories =new ArrayList<Category>();
    ArrayList<Category> categories =new ArrayList<Category>();
    
    public UploadPhotoCategoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        initViews();
    }
    private void initViews() {
        designerService = (DesignerNavigation) JApplication.getInstance().getService(DesignerNavigation.class);
    	LayoutInflater.from(getContext()).inflate(R.layout.dps_photosys_uploadphotocategorylayout, this);
    	
    	addButton = (TextView) findViewById(R.id.dps_photosys_uploadphoto_tv_createcategory);
    	categoryContainer = (LinearLayout) findViewById(R.id.dps_photosys_uploadphoto_vg_category);
    	
    	addButton.setOnClickListener(new AddCategoryClickListener(this));
    }
    
    /**
     * Returns the ids of selected categories that already exist on the server, skipping local ones
     * with id 0. For a selection of {7,"A"} and {0,"B"} it returns [7].
     */
    public Integer[] getSelectCateboryId(){
        ArrayList<Integer> selectIds = new ArrayList<Integer>();
        for(int i = 0; i < selectedCategories.size(); i++){
        	Category category = selectedCategories.get(i);
        	if(category.categoryId != 0){
        		selectIds.add(category.categoryId);
        	}
        }
        return selectIds.toArray(new Integer[selectIds.size()]);
        
    }
    
    /**
     * Counterpart of getSelectCateboryId: returns the names of the selected local categories with
     * id 0, so the same selection gives ["B"].
     */
    public String[] getSelectCatebory(){
    	  ArrayList<String> selectCatebory = new ArrayList<String>();
          for(int i = 0; i < selectedCategories.size(); i++){
          	Category category = selectedCategories.get(i);
          	if(category.categoryId == 0){
          		selectCatebory.add(category.content);
          	}
          } 
          return selectCatebory.toArray(new String[selectCatebory.size()]);
    }
    
    /**
     * 增加或编辑标签，category 为 null 时新增
     */
    void showCategoryDialog(Category category){
    	LayoutInflater lif = LayoutInflater.from(getContext());
		View autoForward = lif.inflate(R.layout.dps_dialog_biaoqian, null);
		final EditText edt = (EditText) autoForward.findViewById(R.id.dialog_dps_biaoqian_edt);
		edt.setTextColor(getResources().getColor(R.color.color_content));
		edt.setHint(R.string.photosys_uploadphoto_categorylayout_dialog_hint);
		if(category!= null){
			edt.setText(category.content);
		}
		ToastUtil.showSoftInput(getContext() , edt);
		final AlertDialogBuilder dialog = new AlertDialogBuilder(getContext());
		dialog.setTitle(("请输入"))
				.setContentView(autoForward)
				.setPositiveButton(("确定"), new DialogConfirmListener(this,edt,dialog,category))
				.setNegativeButton(("取消"), new DialogCancelListener(this,dialog)).show();

    }

    /**
     * add
     */
    final void addCategory(Category category){
    	// The category is appended to the model first, and then one label is bound without a full
    	// refresh.
    	categories.add(category);
    	boolean addIntoView = false;
    	
    	// Reuses the first INVISIBLE label in the last row, if there is one, so a partly filled
    	// row is filled before a new row is added.
    	if(categoryContainer.getChildCount() > 0){
    		ViewGroup tvContainer = (ViewGroup) categoryContainer.getChildAt(categoryContainer.getChildCount()-1);
    		for(int i = 0; i < tvContainer.getChildCount(); i++){
    			if(tvContainer.getChildAt(i) instanceof TextView){
    				TextView tv = (TextView) tvContainer.getChildAt(i);
    				if(tv.getVisibility() == View.INVISIBLE){
    					addIntoView = true;
    					// Auto-selects the new category while fewer than two are selected; this
    					// must come before bindCategoryView, which reads the selection to set the
    					// label's state.
    					if(selectedCategories.size() < 2){
    						selectedCategories.add(category);
    					}
    					bindCategoryView(tv , category);
    					break;
    				}
    			}
    		}

    	}
    	
    	if(!addIntoView){
    		// When no free label exists, a fresh row gets the same margin that
    		// refreshCategoryViews uses, and its first child, cast to TextView, is bound.
    		ViewGroup tvContainer = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.dps_photosys_uploadphotocategorylayout_item, null);
    		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    		lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.app_min_size)*20;
    		categoryContainer.addView(tvContainer , lp);
    		if(selectedCategories.size() < 2){
    			selectedCategories.add(category);
    		}
    		bindCategoryView((TextView) tvContainer.getChildAt(0) , category);
    	}
    }
    
    /**
     * Sets the name, mirrors the selection state, attaches the tap-to-toggle and long-press
     * listeners, and makes the label visible; each call replaces the label's earlier listeners.
     */
    private void bindCategoryView(TextView tv , Category model){
		tv.setText(model.content);
		tv.setSelected(selectedCategories.contains(model));
		tv.setOnClickListener(new CategorySelectListener(this,model,tv));
		tv.setOnLongClickListener(new CategoryLongClickListener(this,model));
		tv.setVisibility(View.VISIBLE);
    }
    
/**
 * 更新类目
 */
    void saveCategory(Category category , String content){
    	// A local category (id 0) is renamed in memory and redrawn at once. A server category goes
    	// to a worker UpdateCategoryTask and changes only if the reply succeeds. A null category
    	// is ignored.
    	if(category != null){
    		if(category.categoryId == 0){
    			category.content = content;
    			refreshCategoryViews();
    		}else{
    			
    			new Thread(new UpdateCategoryTask(this, category, content)).start();
    		}
    	}
    }
    

    final void onCategoryUpdated(final Category category, final String content,
			final DesignerCategoryUpdateResponse response) {
		mainHandler.post(new UpdateCategoryResultTask(this, response, category, content));

	}
    /**
     * 删除类目
     */
    final void removeCategory(Category category){
        // Uses the same split as saveCategory: a local category is removed from both lists at
        // once, while a server category is removed only after a successful delete reply.
        if(category != null){
        	if(category.categoryId == 0){
        		categories.remove(category);
        		selectedCategories.remove(category);
        		refreshCategoryViews();
        	}else{
        		new Thread(new DeleteCategoryTask(this,category)).start();
        	}
        }
    }
    
    void onCategoryDeleted(Category category,DesignerCategoryDeleteResponse response) {
        mainHandler.post(new DeleteCategoryResultTask(this, response, category));
    }
    
    /**
     * Clears both lists, then fetches the full list synchronously on the calling thread and posts
     * the result. An exception is logged and becomes a null response, which the posted task
     * ignores, so the lists stay empty.
     */
    public void loadCategories(int[] selectedCategoryIds){
    	selectedCategories.clear();
    	categories.clear();
    	CategoryListAllRespnose categoryList = null;
		try {
			CategoryListAllRequest categoryListAllRequest = new CategoryListAllRequest();
			categoryListAllRequest.designerId = designerService.getCurrentTab();
			categoryList = WebManager.getInstance(getContext()).categoryInterface.categoryListAll(categoryListAllRequest.getMap());
		} catch (Exception e) {
			Logger.logException(e);
		}
		onCategoriesLoaded(categoryList,selectedCategoryIds);
	}
	
	private void onCategoriesLoaded(final CategoryListAllRespnose categoryList,final int[] selectedCategoryIds) {
		mainHandler.post(new CategoryListLoadedTask(this, categoryList, selectedCategoryIds));
	}

	final void refreshCategoryViews() {
		categoryContainer.removeAllViews();
		// 每行最多 4 个类目
		int rowCount = (categories.size()%4!=0)?(categories.size()/4+1):categories.size()/4;
		
		// index carries across rows and the loops stop once it reaches the end, so any unbound
		// labels are in the last row created.
		for(int lineIndex = 0,index=0; lineIndex < rowCount && index< categories.size();lineIndex++){
			ViewGroup tvContainer = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.dps_photosys_uploadphotocategorylayout_item, null);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			// Twenty times the app_min_size dimension, the same spacing addCategory gives new
			// rows.
			lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.app_min_size)*20;
			categoryContainer.addView(tvContainer , lp);
			for(int pos = 0; pos < tvContainer.getChildCount() && index < categories.size(); pos++){
				if(tvContainer.getChildAt(pos) instanceof TextView){
    				TextView tv = (TextView) tvContainer.getChildAt(pos);
    				bindCategoryView(tv , categories.get(index));
    				index++;
				}
			}
		}
	}
}
