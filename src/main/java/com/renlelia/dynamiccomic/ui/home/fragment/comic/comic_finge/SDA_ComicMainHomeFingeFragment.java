/*
 * Hosts the follow and history pages in a ViewPager2 under a sliding tab bar and pads the top
 * container by the system bar insets. The edit text view opens a DraneVikDialog and is shown only
 * while page 0 is selected. Once fetchData registers the fragment with EventBus, Messages with
 * what 3000002 or 3000003 switch the pager to page 0 or page 1 on the main thread.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_finge;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.renlelia.dynamiccomic.R;
import com.flyco.tablayout.SlidingTabLayout2;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.NMBaseFragment;

import dranevik.DraneVikDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SDA_ComicMainHomeFingeFragment extends NMBaseFragment {
    public ViewPager2 viewPager;
    public List<SDA_DramaBean> dramaList = new ArrayList<>();
    public SlidingTabLayout2 tabLayout;
    public TextView editView;
    public SDA_ComicMainHomeFingeAdapter adapter;

    @Override
    public void bindView() {
        mTitleBar.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        View inflate = LayoutInflater.from(context).inflate(R.layout.fragment_sda_comic_main_home_finge, mContentLayout, true);
        View top_frameLayout = inflate.findViewById(R.id.top_frameLayout);
        // Pads the top container on every side by the system bar insets so its content clears the
        // status and navigation bars, then returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(top_frameLayout, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        viewPager = inflate.findViewById(R.id.finge_viewPager);
        tabLayout = inflate.findViewById(R.id.finge_tl_CommonTabLayout);
        editView = inflate.findViewById(R.id.finge_edit_TV);

        editView.setOnClickListener(this::showEditDialog);

        // Built from this fragment, the pages belong to its child FragmentManager.
        adapter = new SDA_ComicMainHomeFingeAdapter(this);
        viewPager.setAdapter(adapter);
        // The title order matches the adapter's positions: the first tab is the follow page at
        // position 0 and the second is the history page.
        String[] titles = {"我的在追", "观看记录",};
        tabLayout.setViewPager(viewPager, titles);

        // Until the first page selection callback runs, the edit view keeps the visibility set in
        // the layout.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    editView.setVisibility(View.VISIBLE);
                } else {
                    editView.setVisibility(View.GONE);
                }
            }
        });

    }

    private void showEditDialog(View view) {
        // A new dialog is created on each click and tied to the hosting activity.
        DraneVikDialog dialog = new DraneVikDialog(getActivity());
        dialog.show();

    }


    @Override
    public void fetchData() {
        // Registration alone is done here; the pages load their own data through their own
        // fetchData.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message event) {
        // Relies on viewPager having been set by bindView; what values other than the two cases
        // leave the current page unchanged.
        switch (event.what) {
            case 3000002:
                viewPager.setCurrentItem(0);
                break;
            case 3000003:
                viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

}
