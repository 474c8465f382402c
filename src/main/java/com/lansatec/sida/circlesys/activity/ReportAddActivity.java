/*
 * Report form for an article. The title bar's action button starts ReportSubmitTask through
 * ReportSubmitClickListener, and the radio group keeps reportType in step with the chosen reason.
 * The task reads reportType, reasonEdit, userService and handler from this activity, all set up in
 * onCreate.
 */
package com.lansatec.sida.circlesys.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.lansatec.sida.R;
import com.lansatec.sida.common.service.UserService;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;

public class ReportAddActivity extends JFragmentActivity {

	EditText reasonEdit;
	
	private RadioGroup typeGroup;
	
	/**
	 * Starts at 0, the same value ReportTypeChangeListener gives reportadd_seqing, so a submit
	 * without any selection change sends 0.
	 */
	int reportType = 0;
    UserService userService;
    
    
    /**
     * Bound to the main looper, so ReportSubmitTask can post its result from the worker thread to
     * the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reportadd);
        userService = (UserService) getServiceManager().getService(UserService.class);
        setupViews();
    }
    
    private void setupViews() {
        // Show the back button in the title bar.
        JTitlebar titlebar = new JTitlebar(this);
        titlebar.showBackButton();
        titlebar.setTitle1("选择原因");
        titlebar.setActionButton(R.string.photosys_uploadphoto_action, android.R.color.transparent, new ReportSubmitClickListener(this));
        actionBar.setCustomView(titlebar);
        
        reasonEdit = (EditText)findViewById(R.id.reportadd_et_reason);
        typeGroup = (RadioGroup)findViewById(R.id.reportadd_group);
        typeGroup.setOnCheckedChangeListener(new ReportTypeChangeListener(this));
    }

}
