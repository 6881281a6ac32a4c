/*
 * Shows one drama-list row: a title, a "more" link and an inner horizontal list of drama cards.
 * The inner adapter is created in the constructor and reused across binds. bindData replaces its
 * data and rebinds the title and "more" clicks to open the detail screen for that bean. Taps on
 * inner cards go to the DramaListListener set by the outer adapter, which is read at click time.
 */
package com.renlelia.dynamiccomic.ui.home.adapter.comic;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.base.customview.InnerHorizontalRecyclerView;
import com.renlelia.dynamiccomic.ui.drama.rec.SDA_AlvaLixDramaListRecDetailActivity;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixHomeDramaListRecBean;
import com.pellatra.base.ui.CurrentActivityHolder;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import listener.DramaListListener;

public class SDA_ComicHomeDramaListRecHolder extends BaseViewHolder<SDA_AlvaLixHomeDramaListRecBean> {

    public TextView titleView, moreView;
    public InnerHorizontalRecyclerView recyclerView;
    public SDA_ComicDramaListItemRecAdapter adapter;

    public DramaListListener listener;

    /**
     * The adapter must exist before initViews, which attaches it to the RecyclerView and registers
     * the item click handler on it. Swapping these two lines would attach null and then throw on
     * the click registration.
     */
    public SDA_ComicHomeDramaListRecHolder(@NonNull View itemView) {
        super(itemView);

        adapter = new SDA_ComicDramaListItemRecAdapter(true);
        initViews();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        titleView = itemView.findViewById(R.id.drama_list_title_TV);
        moreView = itemView.findViewById(R.id.more_TV);
        recyclerView = itemView.findViewById(R.id.drama_list_rec_RV);
        // Keeps the inner horizontal list out of nested scrolling with its scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The listener can still be null if a tap comes before setListener. In that case
                // the tap is ignored.
                if (SDA_ComicHomeDramaListRecHolder.this.listener != null) {
                    SDA_ComicHomeDramaListRecHolder.this.listener.onDramaClick(adapter.getData().get(position));
                }
            }
        });

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(SDA_AlvaLixHomeDramaListRecBean bean, int position, int pageSize) {
        titleView.setText(bean.title);
        adapter.setData(bean.dramaList);
        // Refreshes the inner list so that a recycled holder draws the new row's dramas.
        adapter.notifyDataSetChanged();

        // Both click handlers capture this bind's bean and are replaced on every bind, so a
        // recycled row opens the detail screen for its current list. The activity comes from
        // CurrentActivityHolder, not from the view's context.
        moreView.setOnClickListener(v -> {
            SDA_AlvaLixDramaListRecDetailActivity.start(CurrentActivityHolder.getInstance().getActivity(), bean);
        });

        titleView.setOnClickListener(v -> {
            SDA_AlvaLixDramaListRecDetailActivity.start(CurrentActivityHolder.getInstance().getActivity(), bean);
        });
    }

    public void setListener(DramaListListener listener) {
        this.listener = listener;
    }
}
