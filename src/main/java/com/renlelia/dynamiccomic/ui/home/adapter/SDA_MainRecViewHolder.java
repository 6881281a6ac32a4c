/*
 * Holds one titled row of the main recommendation list, whose body is a horizontal RecyclerView of
 * drama cards. The constructor builds the inner list and its adapter. bindData then swaps in the
 * row's drama list and title. When a DramaBeanCallback is given, a tap on an inner card looks up
 * that card's drama by position in the adapter's current data and passes it to the callback.
 */
package com.renlelia.dynamiccomic.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_MainRecHolderBean;

import app.launcher.DramaBeanCallback;

public class SDA_MainRecViewHolder extends SDA_MainBaseRecViewHolder {

    public TextView titleView;
    public RecyclerView recyclerView;
    public SDA_RecViewHolderAdapter adapter;

    public SDA_MainRecViewHolder(@NonNull View itemView) {
        super(itemView);
        initViews();
    }

    /**
     * Click wiring needs the adapter, so it must come after initViews. The single-argument
     * constructor leaves the inner cards without a click handler.
     */
    public SDA_MainRecViewHolder(@NonNull View itemView, DramaBeanCallback listener) {
        super(itemView);
        initViews();
        adapter.setOnItemClickListener(position -> handleItemClick(listener, position));
    }

    /**
     * Reads the drama at tap time from whatever list the last bindData installed, so taps on a
     * recycled row report the current row's dramas.
     */
    private void handleItemClick(DramaBeanCallback listener, int position) {
        SDA_DramaBean bean = adapter.getData().get(position);
        listener.onResult(bean);
    }

    /**
     * Final, so a subclass cannot override a method that the constructor calls.
     */
    public final void initViews() {
        recyclerView = itemView.findViewById(R.id.mainHolderRecyclerView);
        titleView = itemView.findViewById(R.id.rec_H_title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SDA_RecViewHolderAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only the data and the title change per bind. The inner adapter and layout manager are kept
     * across rows.
     */
    @Override
    public void bindData(SDA_MainRecHolderBean bean, int position, int pageSize) {
        adapter.setData(bean.dramaList);
        titleView.setText(bean.holderTitle);
    }

}
