/*
 * Shows one paged list of account records with pull-to-refresh, using one of three
 * request-and-adapter pairs chosen by the type kept in the fragment arguments. bindView reads that
 * type and wires the adapter and the refresh and load-more callbacks. fetchData, a pull-down and a
 * footer load all go through loadData, which dispatches on type. Each response handler clears its
 * list when the server reports page 1, appends the new rows and calls updatePaging, which advances
 * the shared page counter only while more pages remain. The handlers then stop the header and
 * footer animations and switch between the no-data and error layouts.
 */
package com.renlelia.dynamiccomic.ui.user.comic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.user.adapter.SDA_UserComsumerRecordAdapter;
import com.renlelia.dynamiccomic.ui.user.adapter.SDA_UserRechargeRecordAdapter;
import com.renlelia.dynamiccomic.ui.user.adapter.comic.SDA_AlvaLixKCoinRecordAdapter;
import com.pellatra.base.bean.model.drama.SDA_ConsumerRecordBean;
import com.pellatra.base.bean.model.drama.SDA_ConsumerRecordPackage;
import com.pellatra.base.bean.model.drama.SDA_DramaKFreeRechargeListPackage;
import com.pellatra.base.bean.model.drama.SDA_KCoinFreeRecordBean;
import com.pellatra.base.bean.model.drama.SDA_PageBean;
import com.pellatra.base.bean.model.drama.SDA_RechargeRecordBean;
import com.pellatra.base.bean.model.drama.SDA_RechargeRecordPackage;
import com.pellatra.base.ui.NMBaseFragment;
import com.pellatra.base.ui.freash.LoadFooterView;
import com.pellatra.base.ui.freash.RefreshHeaderView;
import com.pellatra.base.ui.freash.weight.BaseFooterView;
import com.pellatra.base.ui.freash.weight.BaseHeaderView;
import com.pellatra.base.ui.freash.weight.PullRefreshLayout;

import app.api.NovelRemoteRepository;

import java.util.ArrayList;
import java.util.List;

public class SDA_AlvaLixRecordItemFragment extends NMBaseFragment {

    // 0: recharge records, 1: consumer records, 2: K-coin records
    public int type;
    public RecyclerView recyclerView;
    public PullRefreshLayout refreshLayout;
    public RefreshHeaderView refreshHeader;
    public LoadFooterView loadFooter;
    /**
     * Each list holds every row loaded so far for one kind. Only the list matching type is filled,
     * and the matching adapter gets that same list after every page.
     */
    public List<SDA_ConsumerRecordBean> consumerRecords = new ArrayList<>();
    public List<SDA_RechargeRecordBean> rechargeRecords = new ArrayList<>();
    public List<SDA_KCoinFreeRecordBean> kcoinRecords = new ArrayList<>();
    /**
     * The adapters exist before bindView runs so the handlers can always call setItems on them,
     * but only one is attached to the RecyclerView.
     */
    public SDA_UserRechargeRecordAdapter rechargeAdapter = new SDA_UserRechargeRecordAdapter();
    public SDA_UserComsumerRecordAdapter consumerAdapter = new SDA_UserComsumerRecordAdapter();
    public SDA_AlvaLixKCoinRecordAdapter kcoinAdapter = new SDA_AlvaLixKCoinRecordAdapter();

    /**
     * The next page to request, starting at 1. A refresh resets it to 1 and updatePaging raises it
     * after any response that reports more pages, so a footer load asks for the following page.
     */
    public int page = 1;

    /**
     * This is the no-argument form Android uses to recreate a fragment; bindView then takes type
     * from the restored arguments.
     */
    public SDA_AlvaLixRecordItemFragment() {
    }

    /**
     * type must be 0, 1 or 2. Any other value leaves the list without an adapter and makes
     * loadData do nothing. It is kept in the arguments, so a recreated page keeps its kind.
     */
    public SDA_AlvaLixRecordItemFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void bindView() {
        mTitleBar.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        // requireArguments throws if no arguments were set, so a fragment built directly with the
        // empty constructor fails here.
        type = requireArguments().getInt("type");
        // With attachToRoot true, inflate returns mContentLayout itself, and the lookups below
        // search that container.
        View rootView = LayoutInflater.from(context).inflate(R.layout.fragment_sda_drama_comic_coin_item, mContentLayout, true);
        recyclerView = rootView.findViewById(R.id.drama_record_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        switch (type) {
            case 0:
                recyclerView.setAdapter(rechargeAdapter);
                break;
            case 1:
                recyclerView.setAdapter(consumerAdapter);
                break;
            case 2:
                recyclerView.setAdapter(kcoinAdapter);
                break;
        }
        refreshLayout = rootView.findViewById(R.id.record_refreshLayout);
        refreshHeader = rootView.findViewById(R.id.record_freshHeader);
        refreshHeader.setOnRefreshListener(baseHeaderView -> onRefresh(baseHeaderView));
        loadFooter = rootView.findViewById(R.id.record_loadFooter);
        // A footer load reuses the current page value, which updatePaging already moved past the
        // last page received.
        loadFooter.setOnLoadListener(new BaseFooterView.OnLoadListener() {
            @Override
            public void onLoad(BaseFooterView baseFooterView) {
                loadData();
            }
        });
    }

    private void onRefresh(BaseHeaderView baseHeaderView) {
        // The reset comes before loadData so the request asks for page 1, and the handler clears
        // the old rows when the response reports page 1.
        page = 1;
        loadData();
    }

    @Override
    public void fetchData() {
        // The full loading layout is shown only for this first load; pull-down and footer loads
        // rely on their own animations.
        mLoadingLayout.setVisibility(View.VISIBLE);
        loadData();
    }

    /**
     * This goes by the response's page numbers, not the local counter. For example, with totalPage
     * 3 and page 1 the footer stays, more data is flagged and page goes from 1 to 2. When page
     * equals totalPage the footer is removed and page is left unchanged.
     */
    public final void updatePaging(SDA_PageBean bean) {
        refreshLayout.setHasFooter(bean.totalPage > bean.page);
        loadFooter.setMoreData(bean.totalPage > bean.page);
        if (bean.totalPage > bean.page) {
            page++;
        }
    }

    /**
     * Fetches K-coin rows for the current page on the io scheduler and handles them on the main
     * thread. The subscription is handed to addDisposable.
     */
    public final void requestKFreeRecharge() {
        addDisposable(NovelRemoteRepository.getInstance().fetchFreeRechargeList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data) -> onKFreeRechargeLoaded(data), (e) -> onKFreeRechargeError(e)));

    }

    private void onKFreeRechargeLoaded(SDA_DramaKFreeRechargeListPackage freeRechargePackage) throws Exception {
        mLoadingLayout.setVisibility(View.GONE);
        if (freeRechargePackage.getResult() != null) {
            // Page 1 means a fresh start (first load or pull-down), so earlier rows are dropped
            // before the new ones are appended.
            if (freeRechargePackage.getResult().page.page == 1) {
                kcoinRecords.clear();
            }
            updatePaging(freeRechargePackage.getResult().page);
            // The no-more marker appears once the response page reaches totalPage, for example
            // page 3 of 3.
            kcoinAdapter.setShowNoMore(freeRechargePackage.getResult().page.totalPage > freeRechargePackage.getResult().page.page ? false : true);
            kcoinRecords.addAll(freeRechargePackage.getResult().list);
            // The adapter receives the accumulated list, not just this page, so it shows every
            // page loaded so far.
            kcoinAdapter.setItems(kcoinRecords);
            kcoinAdapter.notifyDataSetChanged();
        }
        refreshHeader.finishRefresh();
        loadFooter.finishLoad();
        mLoadingLayout.setVisibility(View.GONE);
        // The empty view depends on the accumulated list, so an empty later page does not hide
        // rows already shown.
        mNoDataLayout.setVisibility(kcoinRecords.isEmpty() ? View.VISIBLE : View.GONE);
        mWrongLayout.setVisibility(View.GONE);
    }

    private void onKFreeRechargeError(Throwable e) throws Exception {
        refreshHeader.finishRefresh();
        loadFooter.finishLoad();
        mLoadingLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.GONE);
        // The error view appears only when nothing has loaded yet. A failed footer load keeps the
        // existing rows visible.
        mWrongLayout.setVisibility(kcoinRecords.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void requestRecharge() {
        addDisposable(NovelRemoteRepository.getInstance().fetchRechargeRecords(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data) -> onRechargeLoaded(data), (e) -> onRechargeError(e)));
    }


    /**
     * This is the single entry point for first load, refresh and load-more; each request reads the
     * shared page field when it is called.
     */
    public final void loadData() {
        switch (type) {
            case 0:
                requestRecharge();
                break;
            case 1:
                requestConsumer();
                break;
            case 2:
                requestKFreeRecharge();
                break;
        }

    }

    public final void requestConsumer() {
        addDisposable(NovelRemoteRepository.getInstance().fetchConsumeRecords(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data) -> onConsumerLoaded(data), (e) -> onConsumerError(e)));
    }

    private void onRechargeLoaded(SDA_RechargeRecordPackage rechargeRecordPackage) throws Exception {

        // A null result leaves the list unchanged, but the animations below still stop and the
        // no-data view reflects whatever was loaded before.
        if (rechargeRecordPackage.getResult() != null) {
            if (rechargeRecordPackage.getResult().page.page == 1) {
                rechargeRecords.clear();
            }
            updatePaging(rechargeRecordPackage.getResult().page);
            rechargeAdapter.setShowNoMore(rechargeRecordPackage.getResult().page.totalPage > rechargeRecordPackage.getResult().page.page ? false : true);
            rechargeRecords.addAll(rechargeRecordPackage.getResult().list);
            rechargeAdapter.setItems(rechargeRecords);
            rechargeAdapter.notifyDataSetChanged();
        }
        refreshHeader.finishRefresh();
        loadFooter.finishLoad();
        mLoadingLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(rechargeRecords.isEmpty() ? View.VISIBLE : View.GONE);
        mWrongLayout.setVisibility(View.GONE);

    }

    /**
     * Stopping the header and footer first keeps a failed pull-down or footer load from leaving
     * its spinner running.
     */
    private void onRechargeError(Throwable e) throws Exception {
        refreshHeader.finishRefresh();
        loadFooter.finishLoad();
        mLoadingLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.GONE);
        mWrongLayout.setVisibility(rechargeRecords.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Follows the same steps as the recharge handler, applied to consumer rows and the consumer
     * adapter.
     */
    private void onConsumerLoaded(SDA_ConsumerRecordPackage consumerRecordPackage) throws Exception {

        if (consumerRecordPackage.getResult() != null) {
            if (consumerRecordPackage.getResult().page.page == 1) {
                consumerRecords.clear();
            }
            updatePaging(consumerRecordPackage.getResult().page);
            consumerAdapter.setShowNoMore(consumerRecordPackage.getResult().page.totalPage > consumerRecordPackage.getResult().page.page ? false : true);
            consumerRecords.addAll(consumerRecordPackage.getResult().list);
            consumerAdapter.setItems(consumerRecords);
            consumerAdapter.notifyDataSetChanged();
        }
        refreshHeader.finishRefresh();
        loadFooter.finishLoad();
        mLoadingLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(consumerRecords.isEmpty() ? View.VISIBLE : View.GONE);
        mWrongLayout.setVisibility(View.GONE);
    }

    private void onConsumerError(Throwable e) throws Exception {
        refreshHeader.finishRefresh();
        loadFooter.finishLoad();
        mLoadingLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.GONE);
        mWrongLayout.setVisibility(consumerRecords.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
