/*
 * Fetches one feedback entry by the id passed in the launch intent, then shows its text, the reply
 * and its creation time, rendering both text fields as HTML. start is the entry point: it puts the
 * entry's encryptionId under the "questionID" extra, which initAfterViews reads before requesting
 * fetchComplainDetail. The response arrives on the main thread and hides the loading layout. When
 * it carries a result, it fills the text views that bindViews looked up, so bindViews must have
 * run before a result is bound.
 */
package com.renlelia.dynamiccomic.ui.user.comic;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.comic.SDA_DramaHelpQuestionBean;
import com.pellatra.base.bean.model.drama.comic.SDA_DramaHelpQuestionDetailPackage;
import com.pellatra.base.ui.NMNaviBaseActivity;

import app.api.NovelRemoteRepository;

import html.HtmlImageGetter;

public class SDA_AlvaLixMyFeedBackDetailActivity extends NMNaviBaseActivity {
    public String questionId = "";

    public static void start(Activity activity, SDA_DramaHelpQuestionBean data){
        Intent intent = new Intent(activity, SDA_AlvaLixMyFeedBackDetailActivity.class);
        // String concatenation turns any id into text, and a null id becomes the characters
        // "null".
        intent.putExtra("questionID", ""+data.encryptionId);
        activity.startActivity(intent);
    }

    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return com.renlelia.dynamiccomic.R.layout.activity_sda_drama_comic_my_feed_back_detail;
    }

    @Override
    public void initAfterViews() {
        questionId = getIntent().getStringExtra("questionID");
        loadingLayout2.setVisibility(View.VISIBLE);
        // The loading layout stays visible until one of the two callbacks hides it.
        addDisposable(NovelRemoteRepository.getInstance()
                .fetchComplainDetail(""+questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDetailLoaded, this::onDetailError));
    }

    @Override
    public void bindViews() {
        titleBar.setMiddleText("反馈详情");
        loadingLayout2.setVisibility(View.GONE);
        titleBar.setLeftImageViewOnClickListener(this::onBackClick);
        ViewCompat.setOnApplyWindowInsetsListener(titleBar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, 0, 0);
            return insets;
        });

        feedbackTextView = findViewById(R.id.help_question_TV);
        // Lets long content scroll within the view's own bounds.
        feedbackTextView.setMovementMethod(new ScrollingMovementMethod());

        solutionTextView = findViewById(R.id.help_solution_TV);
        solutionTextView.setMovementMethod(new ScrollingMovementMethod());

        createTimeTextView = findViewById(R.id.question_time_TV);

        greetButton = findViewById(R.id.help_greet_btn);
        greetButton.setOnClickListener(this::onGreetClick);

        cancelButton = findViewById(R.id.help_cancel_btn);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    private void onDetailLoaded(SDA_DramaHelpQuestionDetailPackage response) throws Exception {
        loadingLayout2.setVisibility(View.GONE);
        // A response without a result leaves the views empty and shows no error.
        if (response.getResult() != null) {
            bindDetail(response.getResult());
        }
    }

    public final void bindDetail(SDA_DramaHelpQuestionBean data){
        String feedbackText = data.feedbackText;
        // From API 24 onward, compact mode with line breaks after headings is used, and images in
        // the markup are resolved through HtmlImageGetter against this view. Older versions use
        // the legacy parser with no image getter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            feedbackTextView.setText(Html.fromHtml(feedbackText, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING, new HtmlImageGetter(feedbackTextView, this), null));
        } else {
            android.text.Spanned htmlSpanned = Html.fromHtml(feedbackText);
            feedbackTextView.setText(htmlSpanned);
        }
        String solution = "";
        try {
            // A null or whitespace-only reply becomes an empty string, so the reply view is
            // cleared rather than given blank markup.
            solution = (data.solution == null || data.solution.isBlank()) ? "" : data.solution;
        }catch (Exception ignored){
            throw new RuntimeException(ignored);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            solutionTextView.setText(Html.fromHtml(solution, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING, new HtmlImageGetter(solutionTextView,this), null));
        } else {
            android.text.Spanned htmlSpanned = Html.fromHtml(solution);
            solutionTextView.setText(htmlSpanned);
        }
        // createTime is shown exactly as received, without reformatting.
        createTimeTextView.setText(data.createTime);

    }

    private void onGreetClick(View view) {

    }

    private void onCancelClick(View view) {

    }

    private void onDetailError(Throwable error) throws Exception {
        // Only the loading layout is hidden on failure, and the fields stay empty.
        loadingLayout2.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    public TextView feedbackTextView;
    public TextView solutionTextView;
    public TextView createTimeTextView;
    public Button greetButton;
    public Button cancelButton;
}
