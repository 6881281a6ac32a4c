/*
 * Shows a paged, pull-to-refresh list of the feedback entries returned by fetchComplainList, and
 * opens a detail screen for a tapped entry. The first request runs once the views are ready. The
 * footer's load listener fetches currentPage again, and pulling the header resets currentPage to 1
 * before fetching. Each response arrives on the main thread in onFeedbackLoaded, which clears
 * feedbackList when the server reports page 1, advances currentPage through updatePaging, appends
 * the new items and redraws the adapter. feedbackList and currentPage are the state these paths
 * share.
 */
package com.renlelia.dynamiccomic.ui.user.comic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.user.adapter.comic.SDA_AlvaLixMyComplainAdapter;
import com.pellatra.base.bean.model.drama.SDA_PageBean;
import com.pellatra.base.bean.model.drama.comic.SDA_DramaHelpQuestionBean;
import com.pellatra.base.bean.model.drama.comic.SDA_DramaUserFeedbackListPackage;
import com.pellatra.base.ui.NMNaviBaseActivity;
import com.pellatra.base.ui.freash.LoadFooterView;
import com.pellatra.base.ui.freash.RefreshHeaderView;
import com.pellatra.base.ui.freash.weight.BaseFooterView;
import com.pellatra.base.ui.freash.weight.BaseHeaderView;
import com.pellatra.base.ui.freash.weight.PullRefreshLayout;

import app.api.NovelRemoteRepository;

import java.util.ArrayList;
import java.util.List;

public class SDA_AlvaLixMyFeedBackActivity extends NMNaviBaseActivity {
    public RecyclerView recyclerView;
    public PullRefreshLayout refreshLayout;
    public RefreshHeaderView refreshHeader;
    public LoadFooterView loadFooter;
    public SDA_AlvaLixMyComplainAdapter adapter = new SDA_AlvaLixMyComplainAdapter();
    /**
     * Next page to request, starting at 1. It only moves forward in updatePaging and goes back to
     * 1 on refresh.
     */
    public int currentPage = 1;
    /**
     * Holds every item received since the last page-1 response, and the adapter is handed this
     * same list after each append.
     */
    public List<SDA_DramaHelpQuestionBean> feedbackList = new ArrayList<>();

    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return com.renlelia.dynamiccomic.R.layout.activity_sda_drama_comic_my_feed_back;
    }

    @Override
    public void initAfterViews() {
        loadingLayout2.setVisibility(View.VISIBLE);
        loadFeedbacks();
    }

    @Override
    public void bindViews() {
        titleBar.setVisibility(View.GONE);
        loadingLayout2.setVisibility(View.GONE);
        findViewById(R.id.iv_bar_back).setOnClickListener(this::onBackClick);

        // Pads the title bar by the system bar insets on the left and top only, leaving right and
        // bottom at zero.
        ViewCompat.setOnApplyWindowInsetsListener(titleBar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, 0, 0);
            return insets;
        });

        recyclerView = findViewById(R.id.drama_record_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        refreshLayout = findViewById(R.id.record_refreshLayout);
        refreshHeader = findViewById(R.id.record_freshHeader);
        refreshHeader.setOnRefreshListener(this::onRefresh);

        loadFooter = findViewById(R.id.record_loadFooter);
        loadFooter.setOnLoadListener(new BaseFooterView.OnLoadListener() {
            @Override
            public void onLoad(BaseFooterView view) {
                loadFeedbacks();
            }
        });
    }

    private void onItemClick(int position) {
        // Looks up the tapped entry in the adapter's data, so the position refers to the list most
        // recently set from feedbackList.
        SDA_AlvaLixMyFeedBackDetailActivity.start(this, adapter.getData().get(position));
    }

    private void onRefresh(BaseHeaderView header) {
        currentPage = 1;
        loadFeedbacks();
    }

    public final void updatePaging(SDA_PageBean page) {
        // When the server's page is below its total, the footer is shown and currentPage advances.
        // For page 1 of 3 the next request asks for 2, while for page 3 of 3 the footer hides and
        // currentPage stays at 3.
        refreshLayout.setHasFooter(page.totalPage > page.page);
        loadFooter.setMoreData(page.totalPage > page.page);
        if (page.totalPage > page.page) {
            currentPage++;
        }
    }

    public final void loadFeedbacks() {
        // The disposable is registered with the base activity. The request runs on an io thread,
        // and results come back on the main thread so the callbacks can touch views.
        addDisposable(NovelRemoteRepository.getInstance()
                .fetchComplainList(currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFeedbackLoaded, this::onLoadError));
    }

    private void onFeedbackLoaded(SDA_DramaUserFeedbackListPackage response) throws Exception {
        if (response.getResult() != null) {
            // Clearing is keyed to the page number the server returns, not to currentPage, so a
            // refresh replaces the list instead of appending to it.
            if (response.getResult().page.page == 1) {
                feedbackList.clear();
            }
            updatePaging(response.getResult().page);
            feedbackList.addAll(response.getResult().list);
            adapter.setList(feedbackList);
            adapter.notifyDataSetChanged();
        }
        // Header and footer are both stopped whichever one triggered the request. The empty view
        // appears only when the accumulated list has no items, which includes the case where the
        // result was null.
        refreshHeader.stopRefresh();
        loadFooter.stopLoad();
        loadingLayout2.setVisibility(View.GONE);
        noDataLayout.setVisibility(feedbackList.isEmpty() ? View.VISIBLE : View.GONE);
        wrongLayout2.setVisibility(View.GONE);
    }

    private void onLoadError(Throwable error) throws Exception {
        refreshHeader.stopRefresh();
        loadFooter.stopLoad();
        loadingLayout2.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        // The error view shows only if nothing has been loaded yet. With earlier pages present,
        // the list stays visible and only the spinners stop.
        wrongLayout2.setVisibility(feedbackList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void intentInto(Activity activity) {
        Intent intent = new Intent(activity, SDA_AlvaLixMyFeedBackActivity.class);
        activity.startActivity(intent);
    }
}
