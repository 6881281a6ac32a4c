/*
 * Lists help questions fetched from the server and offers buttons to view one's own feedback or to
 * send new feedback. bindViews prepares the list, the back icon, the inset padding and both
 * buttons. initAfterViews shows the loading overlay and subscribes to
 * NovelRemoteRepository.fetchQuestionList, which runs on the io scheduler and delivers on the main
 * thread. A successful load fills SDA_AlvaLixHelpTypeAdapter, and tapping a question opens
 * SDA_AlvaLixHelpDetailActivity with that bean.
 */
package com.renlelia.dynamiccomic.ui.user;

import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.user.adapter.comic.SDA_AlvaLixHelpTypeAdapter;
import com.renlelia.dynamiccomic.ui.user.comic.SDA_AlvaLixHelpDetailActivity;
import com.renlelia.dynamiccomic.ui.user.comic.SDA_AlvaLixMyFeedBackActivity;
import com.renlelia.dynamiccomic.ui.user.comic.SDA_AlvaLixSendFeedBackActivity;
import com.pellatra.base.bean.model.drama.comic.SDA_DramaHelpQuestionBean;
import com.pellatra.base.bean.model.drama.comic.SDA_DramaHelpQuestionListPackage;
import com.pellatra.base.ui.NMNaviBaseActivity;

import app.api.NovelRemoteRepository;

public class FeedBackActivity extends NMNaviBaseActivity {

    /**
     * The click lambda forwards to an instance method. The adapter is created at field
     * initialization so bindViews can attach it straight away.
     */
    public SDA_AlvaLixHelpTypeAdapter helpTypeAdapter = new SDA_AlvaLixHelpTypeAdapter(bean -> {
        onHelpQuestionClick(bean);
    });
    public RecyclerView recyclerView;

    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_drama_comic_feed_back;
    }

    @Override
    public void initAfterViews() {
        loadingLayout2.setVisibility(View.VISIBLE);
        // Callbacks are observed on the main thread because both touch views. addDisposable hands
        // the subscription to the base class.
        addDisposable(
                NovelRemoteRepository.getInstance().fetchQuestionList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onHelpListLoaded, this::onHelpListError)
        );
    }

    private void onHelpListLoaded(SDA_DramaHelpQuestionListPackage dramaHelpQuestionListPackage) throws Exception{
        loadingLayout2.setVisibility(View.GONE);
        // A null result only hides the overlay; the adapter keeps its previous data and no error
        // view is shown.
        if (dramaHelpQuestionListPackage.getResult() != null){
            helpTypeAdapter.setData(dramaHelpQuestionListPackage.getResult());
            helpTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On failure the overlay is cleared and nothing else happens: there is no message and no error
     * layout, and the list stays as it was.
     */
    private void onHelpListError(Throwable throwable) throws Exception{
        loadingLayout2.setVisibility(View.GONE);
    }

    @Override
    public void bindViews() {
        titleBar.setVisibility(View.GONE);
        loadingLayout2.setVisibility(View.GONE);
        findViewById(R.id.iv_bar_back).setOnClickListener(this::onBackClick);
        // Same inset padding as in AboutUsActivity, applied to the hidden titleBar.
        ViewCompat.setOnApplyWindowInsetsListener(titleBar, FeedBackActivity::applyWindowInsets);

        recyclerView = findViewById(R.id.help_type_RecyclerView);
        LinearLayoutManager helpTypeLLM = new LinearLayoutManager(activityContext,
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(helpTypeLLM);
        recyclerView.setAdapter(helpTypeAdapter);

        Button myFeedbackBtn = findViewById(R.id.help_my_btn);
        myFeedbackBtn.setOnClickListener(this::onMyFeedbackClick);

        Button feedbackBtn = findViewById(R.id.help_feedback_btn);
        feedbackBtn.setOnClickListener(this::onSendFeedbackClick);
    }

    private void onMyFeedbackClick(View view) {
        SDA_AlvaLixMyFeedBackActivity.intentInto(this);
    }

    private void onSendFeedbackClick(View view) {
        SDA_AlvaLixSendFeedBackActivity.intentInto(this);
    }

    /**
     * Passes the tapped bean unchanged to the detail screen.
     */
    private void onHelpQuestionClick(@NonNull SDA_DramaHelpQuestionBean dramaHelpQuestion){
        SDA_AlvaLixHelpDetailActivity.start(this, dramaHelpQuestion);
    }

    public static void intentInto(@NonNull Activity activity){
        Intent intent = new Intent(activity, FeedBackActivity.class);
        activity.startActivity(intent);
    }


    private void onBackClick(View view) {
        this.finish();
    }

    /**
     * Pads left and top from the system bars and forces right and bottom to 0, then returns the
     * insets without consuming any.
     */
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        // 获取系统栏的内边距
        Insets values = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(values.left,
                values.top, 0, 0);
        return insets;
    }

}
