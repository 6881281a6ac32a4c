/*
 * Shows a recharge screen with two lists: a two-column grid of goods and a vertical list of member
 * options, each with at most one selected SDA_GoodsBean. bindViews sets the title bar and creates
 * both adapters and layout managers. initAfterViews then fills each adapter with ten new beans and
 * hides the loading overlay, so bindViews must run first or the adapters are still null. A tap
 * reaches selectGoods or selectMember through the adapter's click listener, which rewrites every
 * bean's isSelected flag and refreshes the whole list.
 */
package com.pellatra.base.sda;

import app.bookcache.DensityUtil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;
import com.pellatra.base.sda.adapter.SDA_RechargeAdapter;
import com.pellatra.base.sda.adapter.SDA_RechargeMemberAdapter;
import com.pellatra.base.ui.NMNaviBaseActivity;
import com.pellatra.base.ui.adapter.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SDA_RechargeActivity  extends NMNaviBaseActivity {

    public RecyclerView recyclerView;

    public SDA_RechargeAdapter adapter;

    public RecyclerView memberRecyclerView;

    public SDA_RechargeMemberAdapter memberAdapter;

    /**
     * Marks only the bean at pos as selected, clears all the others, then redraws the whole grid.
     * The index comes from indexOf, so equal beans share the first one's position, and a pos
     * outside the list leaves every item deselected. For example, with ten items and pos 3, item 3
     * is true and items 0–2 and 4–9 are false.
     */
    private void selectGoods(int pos) {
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

    /**
     * Applies the same single-selection rule as selectGoods, but to the member list and its own
     * adapter, so a choice here leaves the goods grid's selection untouched.
     */
    private void selectMember(int pos) {
        for (SDA_GoodsBean goodsBean: memberAdapter.getData()) {
            int index = memberAdapter.getData().indexOf(goodsBean);
            if (index == pos) {
                goodsBean.isSelected = true;

            } else {
                goodsBean.isSelected = false;
            }
        }

        memberAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isEdgeToEdge() {
        return true;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_recharge;
    }

    @Override
    public void initAfterViews() {
        // Each list gets its own ten bean instances, so the isSelected flags of the two lists
        // never share an object.
        List<SDA_GoodsBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new SDA_GoodsBean());
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();

        List<SDA_GoodsBean> list2 = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list2.add(new SDA_GoodsBean());
        }
        memberAdapter.setData(list2);
        memberAdapter.notifyDataSetChanged();

        // The loading overlay is hidden only after both adapters have their data.
        loadingLayout2.setVisibility(View.GONE);
    }

    @Override
    public void bindViews() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setMiddleText("充值中心");
        titleBar.setLeftImageViewOnClickListener(view -> {
            onBackClicked(view);
        });


        recyclerView = (RecyclerView) findViewById(R.id.sda_recyclerView1);
        // Turns off the list's own nested scrolling so scroll gestures are left to any enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new SDA_RechargeAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(pos -> {
            selectGoods(pos);
        });
        //设置布局管理器
        GridLayoutManager layoutManager1 = new GridLayoutManager(activityContext, 2);
        // The spacing is 15 dp converted to pixels. The decoration gets the same span count of 2
        // as the grid manager, so keep the two in step when changing the column count.
        int spacing = DensityUtil.dp2px(activityContext,15);
        GridSpacingItemDecoration spacingDecoration = new GridSpacingItemDecoration(2, spacing, true);
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.addItemDecoration(spacingDecoration);


        // The member list is set up like the goods list, but with a vertical LinearLayoutManager
        // and no spacing decoration.
        memberRecyclerView = (RecyclerView) findViewById(R.id.sda_recyclerView2);
        memberRecyclerView.setNestedScrollingEnabled(false);
        memberAdapter = new SDA_RechargeMemberAdapter();
        memberRecyclerView.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener(pos -> {
            selectMember(pos);
        });
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        memberRecyclerView.setLayoutManager(layoutManager);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Opens the recharge screen from the given activity with a plain intent that carries no
     * extras.
     */
    public static void intentInto(Activity activity) {
        activity.startActivity(new Intent(activity, SDA_RechargeActivity.class));
    }
}
