/*
 * Lists a designer's service styles from data handed in through the fragment arguments, with no
 * network load. onActivityCreated reads the "services" parcelable list and passes it to
 * onPageData, which fills ServerAdapter; each row shows only the service's content text.
 */
package com.lansatec.sida.dps.minesys.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansatec.sida.common.webservice.bean.Service;
import com.lansatec.sida.common.widget.ScrollMoreListView;
import com.lansatec.sida.dps.AppResourceIds.IdRes;
import com.lansatec.sida.dps.AppResourceIds.LayoutRes;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.util.Logger;

import java.util.ArrayList;

/**
 * 主页-服务风格
 */
public class ServerFragment extends BaseFragment {
    private ScrollMoreListView listView;
    //所有的服务风格
    private ServerAdapter adapter;

    public static final class ServerViewHolder extends BaseListAdapter.BaseViewHolder {
        public TextView nameView;

        @Override
        public void initViews(View parent) {
            nameView = (TextView) parent.findViewById(IdRes.dps_minesys_server_item_tv_item);
        }
    }

    class ServerAdapter extends BaseListAdapter<ServerViewHolder, Service> {

        public ServerAdapter() {
            super(ServerViewHolder.class);
        }

        @Override
        public int getLayoutId() {
            return LayoutRes.dps_minesys_fragment_server_item;
        }

        @Override
        public void bindViewHolder(int position, ServerViewHolder vh) {
            Service service = (Service) getItem(position);
            vh.nameView.setText(service.content);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutRes.dps_minesys_fragment_server, null);
        listView = (ScrollMoreListView) v.findViewById(IdRes.dps_minesys_server_lv);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The adapter must be set before onPageData runs, because onPageData writes into it.
        super.onActivityCreated(savedInstanceState);
        adapter = new ServerAdapter();
        listView.setAdapter(adapter);
        // Load-more is turned off because the whole list arrives at once.
        listView.enableLoadMore(false);
        Bundle args = getArguments();
        // Requires arguments that hold a "services" list; the fragment has no other data source.
        ArrayList<Service> datas = args.getParcelableArrayList("services");
        onPageData(datas);
    }

    /**
     * Empty because the data comes from the arguments.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onPageData(Object data) {
        // A data object that is not an ArrayList fails the cast and is logged, leaving the list as
        // it was; the cast does not check the element type.
        try {
            ArrayList<Service> datas = (ArrayList<Service>) data;
            adapter.setData(datas, false);
        } catch (Exception e) {
            Logger.logException(e);
        }

    }
}
