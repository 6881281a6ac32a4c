/*
 * Lets the user enter a four-character password in four boxes and submits it with the requested
 * young-mode state to the remote repository. The target state comes from the "open_flag" extra set
 * by intentInto and is held in isYoungFlag. Submitting checks that no box is blank, joins the four
 * texts and sends the mode as 1 or 0. On success the state is saved under "IS_YOUNG_APP_FLAG", and
 * two seconds later FinishRunnable tells the settings page to close and finishes this page.
 */
package com.renlelia.dynamiccomic.ui.user.comic.young;

import io.reactivex.schedulers.Schedulers;
import app.bookcache.PrefUtils;
import app.bookcache.ToastUtil;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.ui.NMNaviBaseActivity;
import com.pellatra.novelappbase.ui.BaseNovelAppApplication;

import app.api.NovelRemoteRepository;

/**
 * 设置密码页面
 */

public class SDA_AlvaLixYoungPasswordActivity extends NMNaviBaseActivity {

    /**
     * The four input boxes in order. bindViews fills the array, and both the focus watchers and
     * submitPassword index into it by position.
     */
    public EditText[] etList;
    public boolean isYoungFlag;

    private void onBackClick(View view){
        finish();
    }

    public static void intentInto(Activity activity, boolean isYoungFlag) {
        Intent intent = new Intent(activity, SDA_AlvaLixYoungPasswordActivity.class);
        intent.putExtra("open_flag", isYoungFlag);
        activity.startActivity(intent);
    }

    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_drama_comic_young_password;
    }

    @Override
    public void initAfterViews() {
        // Defaults to false when the extra is absent, which submitPassword then sends as mode 0.
        isYoungFlag = getIntent().getBooleanExtra("open_flag", false);
    }

    @Override
    public void bindViews() {
        titleBar.setMiddleText("设置密码");
        loadingLayout2.setVisibility(View.GONE);

        titleBar.setLeftImageViewOnClickListener(this::onBackClick);

        // 适配全面屏，状态栏高度
        ViewCompat.setOnApplyWindowInsetsListener(titleBar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, 0, 0);
            return insets;
        });

        // 监听4个编辑框
        etList = new EditText[4];
        etList[0] = (EditText)findViewById(R.id.et1);
        etList[1] = (EditText)findViewById(R.id.et2);
        etList[2] = (EditText)findViewById(R.id.et3);
        etList[3] = (EditText)findViewById(R.id.et4);
        for (int i = 0; i < etList.length; i++) {
            final int currentIndex = i;
            etList[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Focus advances only when the box holds exactly one character and is not the
                    // last box. For example, typing into index 1 focuses index 2, while the box at
                    // index 3 keeps focus. Deleting text never moves focus back.
                    if (s.length() == 1 && currentIndex < etList.length -1) {
                        etList[currentIndex + 1].requestFocus();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        findViewById(R.id.young_password_btn).setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View v){
        submitPassword();
    }

    public final void submitPassword() {
        String et1 = etList[0].getText().toString();
        String et2 = etList[1].getText().toString();
        String et3 = etList[2].getText().toString();
        String et4 = etList[3].getText().toString();

        // isBlank rejects both empty and whitespace-only boxes, so all four boxes must hold a
        // visible character before any request is made.
        if(et1.isBlank() || et2.isBlank() || et3.isBlank() || et4.isBlank()){
            ToastUtil.show("密码格式不正确");
            return;
        }

        // The boxes are joined in order, so boxes "1", "2", "3", "4" give "1234".
        String password = etList[0].getText().toString() + etList[1].getText().toString() + etList[2].getText().toString() + etList[3].getText().toString();

        loadingLayout2.setVisibility(View.VISIBLE);
        // The request runs on the io scheduler and its result arrives on the main thread, so the
        // toasts and visibility changes below run on the UI thread.
        addDisposable(NovelRemoteRepository.getInstance()
                .updateYoungFlag(isYoungFlag? 1 : 0, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((basePackageBean) -> {
                    if (basePackageBean.success){
                        ToastUtil.show("设置成功！");
                        // The settings page reads this stored state back in onResume to choose its
                        // button label.
                        PrefUtils.putBoolean(BaseNovelAppApplication.getAppContext(), "IS_YOUNG_APP_FLAG", isYoungFlag);
                        // The two-second delay leaves the success toast visible before
                        // FinishRunnable closes both pages.
                        titleBar.postDelayed(new FinishRunnable(SDA_AlvaLixYoungPasswordActivity.this), 2000);
                    } else {
                        ToastUtil.show(basePackageBean.message);
                    }
                    loadingLayout2.setVisibility(View.GONE);
                }, throwable -> {
                    // Errors only hide the loading layer. No message is shown and the page stays
                    // open for another attempt.
                    loadingLayout2.setVisibility(View.GONE);
                }));
    }
}
