/*
 * Activity base that wraps subclass content in a shared frame of title bar, loading, content,
 * error and no-data views. onCreate installs that frame as the real content view and looks up its
 * parts. It then inflates getContentLayoutId into the content area through the overridden
 * setContentView methods and, if isEdgeToEdge, pads the root for system bars. Last it binds
 * ButterKnife and calls bindViews, then initAfterViews. A click on the error view runs onReload.
 */
package com.pellatra.base.ui;

import app.bookcache.ImageLoader;
import util.StatusBarUtils;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import butterknife.ButterKnife;

import com.pellatra.base.R;
import com.pellatra.base.ui.widget.TitleBar;

/**
 * 带有顶部导航栏的 Activity 基类。
 * <p>
 * 抽象方法的具体实现为需要子类提供实际使用的界面布局 XML 文件(R.layout)实例用于设置
 * <p>
 * {@link androidx.appcompat.app.AppCompatActivity#setContentView(View)}。
 */
public abstract class NMNaviBaseActivity extends NMBaseActivity {

    public LinearLayout rootContainer;

    public TitleBar titleBar;

    public View loadingLayout2;

    public FrameLayout contentLayout2;

    public LinearLayout wrongLayout2;

    public LinearLayout noDataLayout;

    public Context activityContext;

    public final String className = this.getClass().getSimpleName();

    @Override
    public boolean isButterKnifeDisabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_navi_base;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The base onCreate runs first. Its setContentView(getLayoutId()) reaches the override
        // below while contentLayout2 is still null, so nothing is inflated, and it calls initViews
        // and initData before any of this class's view fields are assigned.
        super.onCreate(savedInstanceState);
        // Calling super.setContentView bypasses the redirecting overrides and installs the frame
        // as the window content.
        super.setContentView(R.layout.activity_navi_base);
        new StringBuilder().append("Entering ").append(className);
        activityContext = this;
        rootContainer = findViewById(R.id.rootLayout);
        titleBar = findViewById(R.id.titleBar);
        loadingLayout2 = findViewById(R.id.loadingLayout);
        ImageView loadingImage = findViewById(R.id.loading);
        contentLayout2 = findViewById(R.id.contentLayout);
        noDataLayout = findViewById(R.id.noDataLayout);
        wrongLayout2 = findViewById(R.id.wrongLayout);
        wrongLayout2.setOnClickListener(reloadListener);

        ImageLoader.loadResource(activityContext, R.drawable.na_boyi_load, 0, loadingImage);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setTransparent(this);
            StatusBarUtils.setLightMode(this, false);
        }

        // This call goes to the override, so the subclass layout is inflated inside contentLayout2
        // instead of replacing the frame.
        if (getContentLayoutId() > 0) {
            setContentView(getContentLayoutId());
        }
        if (isEdgeToEdge()) {
            ViewCompat.setOnApplyWindowInsetsListener(rootContainer, (v, insets) -> {
                return applySystemBarPadding(v, insets);
            });
        }
        // Binding happens only now that the subclass layout is in place; the base class skipped it
        // because isButterKnifeDisabled returns true.
        ButterKnife.bind(this);
        bindViews();
        initAfterViews();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setContentView(View view) {
        // Both overloads add into contentLayout2 and silently ignore calls made before onCreate
        // has found it.
        if (contentLayout2 != null)
            contentLayout2.addView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        if (contentLayout2 != null) {
            LayoutInflater inflater = LayoutInflater.from(activityContext);
            inflater.inflate(layoutResID, contentLayout2, true);
        }
    }

    public void onPreInit() {

    }

    public View.OnClickListener reloadListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onReload();
        }
    };


    /**
     * 绑定控件,主要用于 Navi Activity Style
     */
    public abstract void bindViews();

    /**
     * 初始化
     */
    public abstract void initAfterViews();

    public abstract int getContentLayoutId();

    public abstract boolean isEdgeToEdge();

    // 静态函数来处理 WindowInsets
    @NonNull
    public static WindowInsetsCompat applySystemBarPadding(@NonNull View view, @NonNull WindowInsetsCompat insets) {
        // Pads the view by the system bar insets in pixels; a 24-pixel status bar and a 48-pixel
        // navigation bar give padding (0, 24, 0, 48). The insets are returned unconsumed, so child
        // views still receive them.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
