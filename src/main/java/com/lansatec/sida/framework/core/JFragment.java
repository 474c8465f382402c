package com.lansatec.sida.framework.core;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments: reaches its host screen and names itself by a tag.
 */
public class JFragment extends Fragment {

	private String fragmentTag;

	public JFragmentActivity getHostActivity() {
		return (JFragmentActivity) getActivity();
	}

	public JFragmentActivity getBaseActivity() {
		return getHostActivity();
	}

	public JFragmentActivity getJFragmentActivity() {
		return getHostActivity();
	}

	public JFragmentActivity getRequestTag() {
		return getHostActivity();
	}

	public JFragmentActivity getHostContext() {
		return getHostActivity();
	}

	public void setFragmentTag(String tag) {
		this.fragmentTag = tag;
	}

	/**
	 * The tag set, else the page name, which subclasses give under one of two names.
	 */
	public String getFragmentTag() {
		return fragmentTag != null ? fragmentTag : getPageName();
	}

	public String getPageName() {
		return getFragmentName();
	}

	public String getFragmentName() {
		return getClass().getName();
	}

	public void showLoading(String msg) {
		if (getHostActivity() != null) {
			getHostActivity().showLoading(msg);
		}
	}

	public void showProgress(String msg) {
		showLoading(msg);
	}

	public void hideLoading() {
		if (getHostActivity() != null) {
			getHostActivity().hideLoading();
		}
	}

	public void stopLoading() {
		hideLoading();
	}

	/**
	 * Runs r on the UI thread while the fragment is attached; dropped otherwise.
	 */
	public void runOnUiThread(Runnable r) {
		if (getActivity() != null) {
			getActivity().runOnUiThread(r);
		}
	}

	public void runOnUi(Runnable r) {
		runOnUiThread(r);
	}

	public void onRefresh() {
	}
}
