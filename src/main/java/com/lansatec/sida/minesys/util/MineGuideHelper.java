/*
 * Shows a one-time overlay over the activity content that points to the friends entry. show checks
 * and clears the MineGuidePrefs flag, attaches the inflated view and wires its friend area to
 * GuideClickListener, which removes it again.
 */
package com.lansatec.sida.minesys.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansatec.sida.R;
import com.lansatec.sida.minesys.fragment.MineFragment;

public class MineGuideHelper {

	View guideView;
	private ViewGroup friendLayout;

	public MineGuideHelper(Context ctx){
		guideView = LayoutInflater.from(ctx) 
			    .inflate(R.layout.minesys_fragment_mine_guide,null);
		friendLayout = (ViewGroup) guideView.findViewById(R.id.minesys_fragment_mine_guide_layout_friend);
	}
	
	public void show(MineFragment f){
		if(!MineGuidePrefs.isShowFriendGuide(f.getActivity())){
			return ;
		}
		// The flag is cleared before attaching, so the guide will not appear again even if the
		// user never taps it.
		MineGuidePrefs.setShowFriendGuide(f.getActivity(), false);
		ViewGroup root = (ViewGroup)f.getActivity().findViewById(android.R.id.content);
		
		// addView rejects a view that already has a parent, hence the removal.
		if(isGuideAttached(root))
			root.removeView(guideView);
		root.addView(guideView);
		friendLayout.setOnClickListener(new GuideClickListener(this,root,f));
	}
	
	private boolean isGuideAttached(ViewGroup root){
		boolean isAttached = false;
		for(int i=0;i<root.getChildCount();i++){
			if(root.getChildAt(i) == guideView){
				isAttached = true;
				break;
			}
		}
		return isAttached;
	}
	
}
