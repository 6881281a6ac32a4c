/*
 * Base fragment that inflates a shared frame with title bar, loading, content, error and no-data
 * areas, then calls bindView so subclasses can fill mContentLayout. It drives lazy loading from
 * setUserVisibleHint and onViewCreated: fetchData runs once, the first time the fragment has a
 * view while marked visible, and onFragmentVisibleChange reports later visibility changes. It also
 * registers a back handler that gives onBackPressed the first chance to handle back. In onDestroy
 * it disposes collected RxJava work and unregisters from EventBus.
 */
package com.pellatra.base.ui;

import app.bookcache.Logger;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import com.pellatra.base.R;
import com.pellatra.base.ui.widget.TitleBar;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import mvp.BaseView;

public abstract class NMBaseFragment extends Fragment implements BaseView {

    protected LinearLayout mRootLayout;

    protected LinearLayout mNoDataLayout;

    protected TextView mNoDataTV;

    protected View mLoadingLayout;

    protected FrameLayout mContentLayout;

    protected LinearLayout mWrongLayout;

    protected AlertDialog loadingDialog;

    protected CompositeDisposable mDisposable;

    protected TitleBar mTitleBar;

    protected Context context;

    private View rootView;

    /**
     * isFirstVisibleToUser guards the single fetchData call, and isFragmentVisible tracks the last
     * reported visibility so a hidden notice follows only a visible one; both are reset in
     * onCreate.
     */
    private boolean isFirstVisibleToUser;
    private boolean isFragmentVisible;

    /**
     * 对外方法：添加 Disposable。
     *
     * @param disposable 要统一释放的任务
     */
    public void addDisposable(Disposable disposable) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(disposable);
    }

    public void initBackPressedHandler() {
        // The callback is tied to this fragment's lifecycle, so the dispatcher drops it when the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        Logger.debugTagged("NMBaseFragment", "back try");
                        // 首先尝试子Fragment处理返回事件
                        if (!onBackPressed()) {
                            // 如果子Fragment不处理，则由Activity处理
                            Logger.debugTagged("NMBaseFragment", "back");
                            // Disabling first stops the dispatcher from routing the activity's
                            // back press straight back into this same callback. Nothing re-enables
                            // it afterwards, so later back presses bypass the fragment; the
                            // setEnabled(true) in the else branch only runs while the callback is
                            // still enabled.
                            setEnabled(false); // 先禁用，以确保Activity处理返回事件
                            requireActivity().onBackPressed(); // 再触发Activity的返回事件
                        } else {
                            setEnabled(true); // 如果Fragment处理了返回事件，则再次启用此回调
                        }
                    }
                });
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        Logger.debugTagged("NMBaseFragment", "onAttach");
        super.onAttach(context);
    }


    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is non-null here because onCreate runs after onAttach; context is used later
        // for Glide.
        context = getActivity();
        isFirstVisibleToUser = true;
        isFragmentVisible = false;
        initBackPressedHandler();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching so the fragment manager adds it to the container; bindView
        // runs last so subclasses find every frame view already assigned.
        View root = inflater.inflate(R.layout.activity_navi_base, container, false);
        mRootLayout = root.findViewById(R.id.rootLayout);
        mTitleBar = root.findViewById(R.id.titleBar);
        mLoadingLayout = root.findViewById(R.id.loadingLayout);
        mContentLayout = root.findViewById(R.id.contentLayout);
        mWrongLayout = root.findViewById(R.id.wrongLayout);
        mWrongLayout.setOnClickListener(onReloadClick);
        mNoDataLayout = root.findViewById(R.id.noDataLayout);
        mNoDataTV = root.findViewById(R.id.noData_TV);
        ImageView loadingImage = root.findViewById(R.id.loading);
        Glide.with(context).asGif().load(R.drawable.na_boyi_load).into(loadingImage);
        bindView();
        return root;
    }

    private final View.OnClickListener onReloadClick = v ->
            // 点击加载失败布局，重新加载数据
            reload();

    @CallSuper
    @Override
    public void onDestroy() {
        Logger.debugTagged("NMBaseFragment", "onDestroy");
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        Logger.debugTagged("NMBaseFragment", "onDestroyView");
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onDetach() {
        Logger.debugTagged("NMBaseFragment", "onDetach");
        super.onDetach();
    }

    @CallSuper
    @Override
    public void onHiddenChanged(boolean hidden) {
        Logger.debugTagged("NMBaseFragment", "onHiddenChanged ==== " + hidden);
        super.onHiddenChanged(hidden);
    }

    @CallSuper
    @Override
    public void onPause() {
        Logger.debugTagged("NMBaseFragment", "onPause");
        super.onPause();
    }

    @CallSuper
    @Override
    public void onResume() {
        Logger.debugTagged("NMBaseFragment", "onResume");
        super.onResume();
    }

    @CallSuper
    @Override
    public void onStart() {
        Logger.debugTagged("NMBaseFragment", "onStart");
        super.onStart();
    }

    @CallSuper
    @Override
    public void onStop() {
        Logger.debugTagged("NMBaseFragment", "onStop");
        super.onStop();
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Only the first view is stored, and onDestroyView does not clear rootView, so for a
        // recreated view this block is skipped and super receives the first view. With the default
        // user-visible hint of true, a fragment outside a pager fetches its data here on first
        // creation.
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                if (isFirstVisibleToUser) {
                    isFirstVisibleToUser = false;
                    fetchData();
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        super.onViewCreated(rootView, savedInstanceState);
    }

    /**
     * A null text is ignored, leaving the current message in place.
     */
    public void setNoDataText(String text) {
        if (text != null)
            mNoDataTV.setText(text);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists the call only records the hint, which onViewCreated reads later.
        // Becoming visible always reports true, even when already visible, while becoming hidden
        // reports false only once after a visible state. Example: visible, visible, hidden, hidden
        // gives true, true, false, with fetchData called once.
        if (rootView == null) {
            return;
        }
        if (isVisibleToUser && isFirstVisibleToUser) {
            isFirstVisibleToUser = false;
            fetchData();
        }
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }


    public abstract void bindView();

    public abstract void fetchData();


    public void showLoading(String text) {
        dismissLoading();
    }


    public void dismissLoading() {

    }


    public void reload() {

    }


    public void onFragmentVisibleChange(boolean isVisible) {

    }
}
