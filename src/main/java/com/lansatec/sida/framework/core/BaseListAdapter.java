package com.lansatec.sida.framework.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over items of type T that inflates the row layout a subclass names, makes one
 * holder of type H per row (a static class with a no-arg constructor) and lets the subclass fill
 * it. Subclasses override the hooks under the names they were written with; each is called once
 * per creation or bind.
 */
public abstract class BaseListAdapter<H, T> extends BaseAdapter {

	/**
	 * Holds the views of one row; filled once when the row is inflated.
	 */
	public static class BaseViewHolder {

		public void findViews(View view) {
		}

		public void bindViews(View view) {
		}

		public void initViews(View view) {
		}
	}

	protected final List<T> items = new ArrayList<T>();
	protected final List<T> mItems = items;

	private final Class<H> holderClass;

	public BaseListAdapter(Class<H> holderClass) {
		this.holderClass = holderClass;
	}

	public int getLayoutId() {
		return getLayoutResId();
	}

	public int getLayoutResId() {
		return getItemLayoutId();
	}

	public int getItemLayoutId() {
		return 0;
	}

	public void bindView(int position, H holder) {
	}

	public void bindItem(int position, H holder) {
	}

	public void initHolder(int position, H holder) {
	}

	public void bindViewHolder(int position, H holder) {
	}

	public void renderItem(int position, H holder) {
	}

	public void prepareView(int position, H holder) {
	}

	public void setItemLayoutParams(int position, H holder) {
	}

	public void initViewHolder(int position, H holder) {
	}

	/**
	 * Replaces the items, or adds them after the current ones when append is true.
	 */
	public void setData(List<T> list, boolean append) {
		if (!append) {
			items.clear();
		}
		if (list != null) {
			items.addAll(list);
		}
		notifyDataSetChanged();
	}

	public void updateData(List<T> list, boolean append) {
		setData(list, append);
	}

	public void setItems(List<T> list, boolean append) {
		setData(list, append);
	}

	public void updateItems(List<T> list, boolean append) {
		setData(list, append);
	}

	public void load(List<T> list, boolean append) {
		setData(list, append);
	}

	public void remove(T item) {
		items.remove(item);
		notifyDataSetChanged();
	}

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

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		H holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
			try {
				holder = holderClass.newInstance();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			ButterKnife.inject(holder, convertView);
			if (holder instanceof BaseViewHolder) {
				BaseViewHolder vh = (BaseViewHolder) holder;
				vh.findViews(convertView);
				vh.bindViews(convertView);
				vh.initViews(convertView);
			}
			convertView.setTag(holder);
		} else {
			holder = (H) convertView.getTag();
		}
		setItemLayoutParams(position, holder);
		prepareView(position, holder);
		initHolder(position, holder);
		initViewHolder(position, holder);
		bindView(position, holder);
		bindItem(position, holder);
		bindViewHolder(position, holder);
		renderItem(position, holder);
		return convertView;
	}
}
