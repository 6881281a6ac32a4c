/*
 * Shows the search screen as a horizontal rank list, a horizontal good-search list and a vertical
 * result list, each filled with the same ten blank SDA_DramaBean items. bindViews looks up the
 * views and creates the three adapters, and initAfterViews then hands them data, so it depends on
 * bindViews having already run. Pressing the search button swaps which of the two containers is
 * shown, and taps on result rows pass their position to onItemSelected. A detail-video result
 * launcher is registered when the activity is constructed.
 */
package com.renlelia.dynamiccomic.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.volc.vod.scenekit.utils.UIUtils;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;
import com.renlelia.dynamiccomic.ui.search.adapter.SDA_SearchGoodAdapter;
import com.renlelia.dynamiccomic.ui.search.adapter.SDA_SearchRankAdapter;
import com.renlelia.dynamiccomic.ui.search.adapter.SDA_SearchResultAdapter;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.NMNaviBaseActivity;
import com.pellatra.base.ui.customlayout.ScrollLayout;
import com.pellatra.base.ui.freash.weight.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SDA_SearchActivity extends NMNaviBaseActivity {
    public RecyclerView rankRecyclerView, goodRecyclerView, resultRecyclerView;
    public SDA_SearchRankAdapter rankAdapter;

    public SDA_SearchGoodAdapter goodAdapter;
    public SDA_SearchResultAdapter resultAdapter;
    public TextView searchButton;

    public PullRefreshLayout refreshLayout;
    public ScrollLayout scrollLayout;

    /**
     * Starts the screen with a plain explicit intent that carries no extras.
     */
    public static void intentInto(Activity activity, boolean finish) {
        Intent intent = new Intent(activity, SDA_SearchActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isEdgeToEdge() {
        return true;
    }

    /**
     * The layout must contain the ids that bindViews looks up; a missing list or button id makes
     * findViewById return null and bindViews throw.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_search;
    }

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED; each result goes to onVideoResult.
     */
    public ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> resultLauncher = registerForActivityResult(new SDA_AlvaLixDetailVideoActivityResultContract(),
            output -> onVideoResult(output));

    public static void onVideoResult(SDA_AlvaLixDetailVideoActivityResultContract.Output result) {

    }


    @Override
    public void initAfterViews() {
        dismissLoading();

        SDA_DramaBean dramaBean = new SDA_DramaBean();
        SDA_DramaBean dramaBean1 = new SDA_DramaBean();
        SDA_DramaBean dramaBean2 = new SDA_DramaBean();
        SDA_DramaBean dramaBean3 = new SDA_DramaBean();
        SDA_DramaBean dramaBean4 = new SDA_DramaBean();
        SDA_DramaBean dramaBean5 = new SDA_DramaBean();
        SDA_DramaBean dramaBean6 = new SDA_DramaBean();
        SDA_DramaBean dramaBean7 = new SDA_DramaBean();
        SDA_DramaBean dramaBean8 = new SDA_DramaBean();
        SDA_DramaBean dramaBean9 = new SDA_DramaBean();

        // The same ten empty items are shown in all three lists
        List<SDA_DramaBean> dramaBeans = new ArrayList<>();
        dramaBeans.add(dramaBean);
        dramaBeans.add(dramaBean1);
        dramaBeans.add(dramaBean2);
        dramaBeans.add(dramaBean3);
        dramaBeans.add(dramaBean4);
        dramaBeans.add(dramaBean5);
        dramaBeans.add(dramaBean6);
        dramaBeans.add(dramaBean7);
        dramaBeans.add(dramaBean8);
        dramaBeans.add(dramaBean9);

        // These calls need the adapters that bindViews creates; if this ran first, each call would
        // throw a NullPointerException.
        rankAdapter.setData(dramaBeans);
        goodAdapter.setData(dramaBeans);
        resultAdapter.setData(dramaBeans);

        // loadingLayout2 is not declared here but inherited from the base activity, and it is
        // hidden once the lists have data.
        loadingLayout2.setVisibility(View.GONE);
    }

    /**
     * Shared back-arrow handler, attached to the title bar in bindViews.
     */
    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    };

    @Override
    public void bindViews() {
        UIUtils.setSystemBarTheme(this, 0, false, true, Color.BLACK, false, false);

        // titleBar may be null, so the back listener and the title are set only when one exists.
        if (titleBar != null) {
            titleBar.setLeftImageViewOnClickListener(backClickListener);
            titleBar.setMiddleText(getString(R.string.search_title));
        }

        refreshLayout = findViewById(R.id.refreshLayout);
        scrollLayout = findViewById(R.id.scrollLayout);
        rankRecyclerView = findViewById(R.id.searchRankRecyclerView);
        goodRecyclerView = findViewById(R.id.goodSearchRecyclerView);
        resultRecyclerView = findViewById(R.id.resultRecyclerView);
        searchButton = findViewById(R.id.search_btn);
        searchButton.setOnClickListener(view -> showResults(view));

        // Each RecyclerView gets its own LayoutManager instance, because a manager already
        // attached to one RecyclerView cannot be set on another.
        LinearLayoutManager manager = new LinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false);
        rankRecyclerView.setLayoutManager(manager);
        rankAdapter = new SDA_SearchRankAdapter();
        rankRecyclerView.setAdapter(rankAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false);
        goodRecyclerView.setLayoutManager(manager1);
        goodAdapter = new SDA_SearchGoodAdapter();
        goodRecyclerView.setAdapter(goodAdapter);

        // Results scroll vertically, unlike the two horizontal lists above.
        LinearLayoutManager manager2 = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        resultRecyclerView.setLayoutManager(manager2);
        resultAdapter = new SDA_SearchResultAdapter();
        resultRecyclerView.setAdapter(resultAdapter);
        // Taps on result rows report the adapter position to onItemSelected.
        resultAdapter.setOnItemClickListener(itemPosition -> onItemSelected(itemPosition));
    }

    public static void onItemSelected(int position) {

    }


    /**
     * Uses GONE rather than INVISIBLE, so scrollLayout also gives up its space in the layout;
     * nothing in this class switches it back.
     */
    private void showResults(View view) {
        refreshLayout.setVisibility(View.VISIBLE);
        scrollLayout.setVisibility(View.GONE);
    }
}
