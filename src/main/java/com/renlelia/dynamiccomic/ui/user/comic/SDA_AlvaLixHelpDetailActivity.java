/*
 * Shows the answer to one help question and records whether the user found it helpful. start puts
 * the question's encryptionId in the questionID extra. initAfterViews reads it, requests the
 * answer on an IO thread and renders the solution HTML and name on the main thread. Because it
 * also sets the buttons, bindViews must already have run. The two buttons send a vote through
 * clickValid, and a successful vote is saved per question in a JSON map in preferences, so the
 * choice is restored the next time the screen opens.
 */
package com.renlelia.dynamiccomic.ui.user.comic;

import app.bookcache.PrefUtils;
import app.bookcache.ToastUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.drama.comic.SDA_DramaHelpQuestionBean;
import com.pellatra.base.bean.model.drama.comic.SDA_DramaHelpQuestionDetailPackage;
import com.pellatra.base.ui.NMNaviBaseActivity;
import com.pellatra.novelappbase.ui.BaseNovelAppApplication;

import app.api.NovelRemoteRepository;

import java.lang.reflect.Type;
import java.util.HashMap;

import html.HtmlImageGetter;

public class SDA_AlvaLixHelpDetailActivity extends NMNaviBaseActivity {
    public TextView titleText;
    public TextView solutionText;
    public Button greetButton;
    public Button cancelButton;

    /**
     * Empty until initAfterViews copies the intent extra; it serves as both the request id and the
     * preference map key.
     */
    public String questionId = "";

    public static void start(Activity activity, SDA_DramaHelpQuestionBean bean) {
        Intent intent = new Intent(activity, SDA_AlvaLixHelpDetailActivity.class);
        // Joining with "" turns encryptionId of any type into a string; a null id becomes the text
        // "null".
        intent.putExtra("questionID", "" + bean.encryptionId);
        activity.startActivity(intent);
    }


    /**
     * 提交结果
     */
    private void onSubmitResult(boolean isHelp, BasePackageBean entity) throws Exception {
        // Only a successful response updates the stored vote and the buttons; otherwise the server
        // message is shown and the earlier selection stays.
        if (entity.success) {
            ToastUtil.show("提交成功");

            String json = PrefUtils.getString(BaseNovelAppApplication.getAppContext(), "IS_HELP_CLICKED_DRMAMAS");
            // A blank preference becomes an empty JSON object, so Gson returns an empty map rather
            // than null.
            if (json.isBlank()) json = "{}";
            Type type = new TypeToken<HashMap<String, Integer>>() {}.getType();
            HashMap<String, Integer> map = new Gson().fromJson(json, type);

            // A new vote for the same question overwrites the earlier one, 1 for helpful and 0 for
            // not; entries for other questions are kept.
            map.put("" + questionId, isHelp ? 1 : 0);
            String newJson = new Gson().toJson(map);
            // 存储
            PrefUtils.putString(BaseNovelAppApplication.getAppContext(), "IS_HELP_CLICKED_DRMAMAS", newJson);
            updateSelection(isHelp?1:0);



        } else {
            ToastUtil.show(entity.message);
        }


    }

    /**
     * 错误处理
     */
    private void onSubmitError(Throwable throwable) throws Exception {
        // Only the overlay is hidden: no message is shown, and the button selection stays as it
        // was.
        loadingLayout2.setVisibility(View.GONE);

    }



    /**
     * 获取详情
     */
    private void onDetailLoaded(SDA_DramaHelpQuestionDetailPackage entity) throws Exception {
        // The overlay is hidden before the null check so it goes away even when the response has
        // no result, in which case nothing is rendered.
        loadingLayout2.setVisibility(View.GONE);
        if (entity.getResult() != null) {
            SDA_DramaHelpQuestionBean item = entity.getResult();
            showDetail(item);
        }

    }

    /**
     * 错误处理
     */
    private void onDetailError(Throwable throwable) throws Exception {
        // When the fetch fails, the overlay is hidden and no details are shown.
        loadingLayout2.setVisibility(View.GONE);

    }


    private void onBackClick(View view) {
        finish();
    }

    public static WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsets) {
        Insets statusBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(statusBarsInsets.left, statusBarsInsets.top, 0, 0);
        return windowInsets;
    }

    private void onGreetClick(View view) {
        submitFeedback(true);
    }

    private void onCancelClick(View view) {
        submitFeedback(false);
    }

    public final void submitFeedback(boolean isHelp){
        // Each tap starts a new request, even when that choice is already selected, and registers
        // it with addDisposable. The result is handled on the main thread because onSubmitResult
        // changes views.
        this.addDisposable(NovelRemoteRepository.getInstance().clickValid(questionId+"", isHelp?1:0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> onSubmitResult(isHelp, entity), throwable -> onSubmitError(throwable)));
    }

    public final void updateSelection(Integer status) {
        // Both buttons are cleared first, so any status other than 0 or 1, such as the -1 used
        // when no vote is stored, leaves neither selected.
        greetButton.setSelected(false);
        cancelButton.setSelected(false);

        if (status == 0) {
            // 不满意
            greetButton.setSelected(false);
            cancelButton.setSelected(true);
        }
        if (status == 1) {
            // 满意
            greetButton.setSelected(true);
            cancelButton.setSelected(false);
        }
    }


    public final void showDetail(SDA_DramaHelpQuestionBean item) {

            String text = item.solution;
            // On API 24 and later, images in the solution HTML are loaded through HtmlImageGetter
            // bound to solutionText. Older versions use the one-argument fromHtml, which has no
            // image getter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.ImageGetter imgGetter = new HtmlImageGetter(solutionText, this);
                Spanned span = Html.fromHtml(text,
                        Html.FROM_HTML_MODE_COMPACT,
                        imgGetter,
                        null);
                solutionText.setText(span);

            } else {
                Spanned spanned = Html.fromHtml(text);
                solutionText.setText(spanned);
            }
            titleText.setText(item.name);

    }


    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_drama_comic_help_detail;
    }

    @Override
    public void initAfterViews() {
        // Missing when the screen is opened other than through start; the +"" below would then
        // send the text "null".
        questionId = getIntent().getStringExtra("questionID");
        loadingLayout2.setVisibility(View.VISIBLE);
        // The request runs on an IO thread and its callbacks on the main thread, because both
        // callbacks change views.
        this.addDisposable(NovelRemoteRepository.getInstance()
                .fetchAnswer(questionId+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    this.onDetailLoaded(entity);
                }, throwable -> {
                    this.onDetailError(throwable);
                }));

        // 读取用户选择
        String json = PrefUtils.getString(BaseNovelAppApplication.getAppContext(), "IS_HELP_CLICKED_DRMAMAS");
        Type type = new TypeToken<HashMap<String, Integer>>() {}.getType();
        if(json.isBlank()) json = "{}";
        HashMap<String, Integer> map = new Gson().fromJson(json, type);

        // The stored vote is applied at once, without waiting for the network, so the buttons show
        // the earlier choice while the answer is still loading.
        if(map.containsKey("" + questionId)){
            updateSelection(map.get(""+questionId));
        }else {
            updateSelection(-1);
        }

    }

    @Override
    public void bindViews() {
        titleBar.setMiddleText("问题详情");
        // Hidden here; initAfterViews shows it again while the answer loads.
        loadingLayout2.setVisibility(View.GONE);
        titleBar.setLeftImageViewOnClickListener(this::onBackClick);
        ViewCompat.setOnApplyWindowInsetsListener(titleBar, (v, windowInsets) -> applyInsets(v, windowInsets));

        titleText = findViewById(R.id.help_solution_title_TV);
        solutionText = findViewById(R.id.help_solution_TV);
        // Lets the TextView scroll long solutions on its own.
        solutionText.setMovementMethod(new ScrollingMovementMethod());
        greetButton = findViewById(R.id.help_greet_btn);
        greetButton.setOnClickListener(this::onGreetClick);
        cancelButton = findViewById(R.id.help_cancel_btn);
        cancelButton.setOnClickListener(this::onCancelClick);
    }
}
