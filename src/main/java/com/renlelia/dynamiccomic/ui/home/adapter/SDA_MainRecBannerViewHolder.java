/*
 * Shows one row of the main recommendation list as an auto-playing banner of dramas. The
 * constructors find the pager and give it an SDA_RecBannerViewHolderAdapter. bindData then
 * configures the pager and creates its pages from the bean's dramaList. A tap on a page passes the
 * drama at that index to the stored DramaBeanCallback.
 */
package com.renlelia.dynamiccomic.ui.home.adapter;

import app.bookcache.DensityUtil;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_MainRecHolderBean;
import com.zhpan.bannerview.BannerViewPager;

import app.launcher.DramaBeanCallback;

public class SDA_MainRecBannerViewHolder extends SDA_MainBaseRecViewHolder {

    public BannerViewPager bannerPager;
    public SDA_RecBannerViewHolderAdapter bannerAdapter;
    public DramaBeanCallback clickListener;

    public SDA_MainRecBannerViewHolder(@NonNull View itemView) {
        super(itemView);
        initBanner();
    }

    public SDA_MainRecBannerViewHolder(@NonNull View itemView, DramaBeanCallback clickListener) {
        super(itemView);
        // initBanner runs before clickListener is stored; this order is harmless because the
        // listener is only read when a page is tapped.
        initBanner();
        this.clickListener = clickListener;
    }

    @Override
    public void bindData(SDA_MainRecHolderBean bean, int position, int pageSize) {

        // The whole configuration and create are repeated on every bind, so a recycled holder is
        // rebuilt from the new bean's list.
        bannerPager.setIndicatorVisibility(0)
                .setInterval(3000)
                .setCanLoop(false)
                .setAutoPlay(true)
                .setRoundCorner(DensityUtil.dp2px(this.itemView.getContext(), 7))
                .setIndicatorSlideMode(0)
                .setIndicatorStyle(4)
                .setIndicatorSliderColor(Color.parseColor("#935656"), Color.parseColor("#FF4C39"))
                .setIndicatorGravity(0)
                .setScrollDuration(1500)
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position) {
                        // With the one-argument constructor clickListener stays null, and taps are
                        // ignored.
                        if (clickListener != null){
                            // The page index is looked up in the dramaList of the bean captured by
                            // this bind.
                            clickListener.onResult(bean.dramaList.get(position));
                        }
                    }
                })
                .create(
                        bean.dramaList
                );

    }

    /**
     * Final, so subclasses cannot replace it while it runs from both constructors.
     */
    public final void initBanner(){
        bannerPager = itemView.findViewById(R.id.rec_banner);
        bannerAdapter = new SDA_RecBannerViewHolderAdapter();
        bannerPager.setAdapter(bannerAdapter);
    }
}
