/*
 * Collects a feedback report from a tag list, a description field and a phone field, and sends it
 * with insertComplain. bindViews wires the title bar, builds the tag flow layout, looks up the
 * inputs and keeps a live character count under the description. Tapping submit reads the current
 * inputs, maps the selected tag to a numeric category and posts the request. The outcome is
 * reported as a toast, and the screen stays open either way.
 */
package com.renlelia.dynamiccomic.ui.user.comic;

import app.bookcache.ToastUtil;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.ui.NMNaviBaseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.api.NovelRemoteRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class SDA_AlvaLixSendFeedBackActivity extends NMNaviBaseActivity {
    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return com.renlelia.dynamiccomic.R.layout.activity_sda_drama_comic_send_feed_back;
    }

    @Override
    public void initAfterViews() {
    }

    @Override
    public void bindViews() {
        titleBar.setMiddleText("意见反馈");
        loadingLayout2.setVisibility(View.GONE);
        titleBar.setLeftImageViewOnClickListener(this::onBackClick);
        ViewCompat.setOnApplyWindowInsetsListener(titleBar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, 0, 0);
            return insets;
        });
        initTags();
        Button submitButton = findViewById(R.id.help_feedback_btn);
        submitButton.setOnClickListener(this::onSubmitClick);


        descEditText = findViewById(R.id.add_feed_desc_ET);
        phoneEditText = findViewById(R.id.add_feed_phone_ET);
        descCountView = findViewById(R.id.desc_num_tv);
        // The counter is seeded from the trimmed text here, but the watcher below counts the raw
        // text, spaces included. With the text "ab " the initial count is 2, while the watcher
        // would report 3.
        String content = descEditText.getText().toString().trim();
        int number = content.length();
        descCountView.setText(number + "/200字");
        descEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                int number = text.length();
                descCountView.setText(number + "/200字");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        submitFeedback();
    }

    public final void initTags() {
        tagLayout = findViewById(R.id.feed_tags_flowlayout);
        // Order matters: submitFeedback sends the selected position plus one, so these seven
        // labels map to categories 1 through 7.
        List<String> mVals = Arrays.asList("更新慢", "不流畅", "耗流量", "剧集少", "价格高", "界面少", "提示少");
        tagLayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public void onSelected(int position, View view) {
                // Mirrors the tag's selection onto the inner TextView's selected state, and
                // unSelected below clears it again.
                super.onSelected(position, view);
                TextView rec_drama_score_tv = view.findViewById(R.id.rec_tag_textView);
                rec_drama_score_tv.setSelected(true);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView rec_drama_score_tv = view.findViewById(R.id.rec_tag_textView);
                rec_drama_score_tv.setSelected(false);
            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated against tagLayout with attachToRoot false, so layout params come from
                // it while the flow layout adds the view itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(
                        com.renlelia.dynamiccomic.R.layout.item_comic_rec_tag_layout,
                        tagLayout,
                        false
                );

                TextView rec_drama_score_tv = view.findViewById(R.id.rec_tag_textView);
                rec_drama_score_tv.setText(s);
                return view;
            }
        });

        tagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                ArrayList<Integer> selectedList = new ArrayList<>(selectPosSet);
            }
        });
    }

    public final void submitFeedback(){
        // Both fields are trimmed and sent as they are, empty values included.
        String phone = phoneEditText.getText().toString().trim();
        String content = descEditText.getText().toString().trim();
        Set<Integer> tags = tagLayout.getSelectedList();
        List<Integer> tagList = new ArrayList<>(tags);
        // Defaults to category 1 when nothing is chosen, which is also what selecting the first
        // tag sends. Otherwise the first position in the set's iteration order is used, so picking
        // the third tag (position 2) sends 3.
        int tag = 1;
        if (!tagList.isEmpty()) {
            tag = tagList.get(0);
            tag += 1;
        }
        addDisposable(NovelRemoteRepository.getInstance()
                .insertComplain(phone, tag, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SDA_AlvaLixSendFeedBackActivity::onSubmitResult, this::onSubmitError));
    }

    /**
     * Static because it touches no views. A failed response shows the server's message instead of
     * the success text.
     */
    public static void onSubmitResult(BasePackageBean response) throws Exception {
        if (response.success) {
            ToastUtil.show("提交成功");
        } else {
            ToastUtil.show(response.message);
        }
    }

    private void onSubmitError(Throwable error) throws Exception {
        // Only hides the loading layout, so a network failure produces no toast or message.
        loadingLayout2.setVisibility(View.GONE);
    }

    public TagFlowLayout tagLayout;
    public EditText descEditText;
    public TextView descCountView;
    public EditText phoneEditText;

    public static void intentInto(Activity activity) {
        Intent intent = new Intent(activity, SDA_AlvaLixSendFeedBackActivity.class);
        activity.startActivity(intent);
    }
}
