/*
 * Shows a VIP membership screen whose options sit in a three-column grid, with at most one option
 * selected at a time. bindViews sets the title bar and creates the adapter and grid.
 * initAfterViews then fills the adapter with ten new SDA_GoodsBean objects and hides the loading
 * overlay, so it depends on bindViews having run first. A tap calls selectVipItem, which updates
 * every bean's flag and refreshes the list.
 */
package com.pellatra.base.sda;

import app.bookcache.DensityUtil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;
import com.pellatra.base.sda.adapter.SDA_VipMemberAdapter;
import com.pellatra.base.ui.NMNaviBaseActivity;
import com.pellatra.base.ui.adapter.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SDA_VipMemberActivity extends NMNaviBaseActivity {


    public RecyclerView recyclerView;

    public SDA_VipMemberAdapter adapter;

    /**
     * Sets isSelected true only for the item at pos and false for all the rest, then redraws every
     * row. Because the index comes from indexOf, equal beans share the first one's index, and an
     * out-of-range pos clears the selection. For pos 0 of ten items, only item 0 ends up selected.
     */
    private void selectVipItem(int pos) {
        for (SDA_GoodsBean goodsBean: adapter.getData()) {
            int index = adapter.getData().indexOf(goodsBean);
            if (index == pos) {
                goodsBean.isSelected = true;

            } else {
                goodsBean.isSelected = false;
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isEdgeToEdge() {
        return true;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_vip_member;
    }

    @Override
    public void initAfterViews() {
        List<SDA_GoodsBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new SDA_GoodsBean());
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();

        loadingLayout2.setVisibility(View.GONE);
    }

    @Override
    public void bindViews() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setMiddleText("开通VIP会员");
        titleBar.setLeftImageViewOnClickListener(view -> {
            onBackClicked(view);
        });

        recyclerView = (RecyclerView) findViewById(R.id.sda_vip_recyclerView);
        // Nested scrolling is turned off so the grid does not scroll on its own inside any
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new SDA_VipMemberAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(pos -> {
            selectVipItem(pos);
        });
        //设置布局管理器
        GridLayoutManager layoutManager1 = new GridLayoutManager(activityContext, 3);
        // Span count 3 is passed to both the grid manager and the spacing decoration, with 15 dp
        // converted to pixels as the gap, so change both together when changing the column count.
        int spacing = DensityUtil.dp2px(activityContext,15);
        GridSpacingItemDecoration spacingDecoration = new GridSpacingItemDecoration(3, spacing, true);
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.addItemDecoration(spacingDecoration);
    }

    private void onBackClicked(View view) {
        finish();
    }

    public static void intentInto(Activity activity) {
        activity.startActivity(new Intent(activity, SDA_VipMemberActivity.class));
    }

}
