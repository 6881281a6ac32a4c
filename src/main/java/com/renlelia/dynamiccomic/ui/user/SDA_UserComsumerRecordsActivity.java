/*
 * Shows the user's consumption records, fetched as page 1 through fetchConsumeRecords and listed
 * vertically by SDA_UserComsumerRecordAdapter. The adapter is created in bindViews, and the
 * request callbacks started from initAfterViews use it, so bindViews must have run before a
 * callback arrives. Both callbacks clear the loading overlay. The error layout is shown on failure
 * and whenever the adapter ends up with no rows.
 */
package com.renlelia.dynamiccomic.ui.user;

import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.user.adapter.SDA_UserComsumerRecordAdapter;
import com.pellatra.base.bean.model.drama.SDA_ConsumerRecordPackage;
import com.pellatra.base.ui.NMNaviBaseActivity;

import app.api.NovelRemoteRepository;

public class SDA_UserComsumerRecordsActivity extends NMNaviBaseActivity {

    public RecyclerView recyclerView;
    public SDA_UserComsumerRecordAdapter recordAdapter;

    @Override
    public boolean isEdgeToEdge() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_user_comsumer_records;
    }

    @Override
    public void initAfterViews() {
        loadingLayout2.setVisibility(View.VISIBLE);
        // Only the first page is requested; this screen fetches no later page.
        addDisposable(
                NovelRemoteRepository.getInstance()
                        .fetchConsumeRecords(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onRecordsLoaded, this::onRecordsError)
        );
    }

    private void onRecordsLoaded(@NonNull SDA_ConsumerRecordPackage recordListPackage) throws Exception {
        // Adapter data is replaced only when both the result and its list are non-null; otherwise
        // the previous data remains.
        if (recordListPackage.getResult() != null && recordListPackage.getResult().list != null){
            recordAdapter.setData(recordListPackage.getResult().list);
            recordAdapter.notifyDataSetChanged();
            wrongLayout2.setVisibility(View.GONE);
        }
        loadingLayout2.setVisibility(View.GONE);
        // Checked after any update. A zero-size list, or a missing result while the adapter is
        // already empty, both lead to the error layout being shown.
        if (recordAdapter.getData().size() <= 0){
            wrongLayout2.setVisibility(View.VISIBLE);
        }
    }

    private void onRecordsError(Throwable throwable) throws Exception {
        loadingLayout2.setVisibility(View.GONE);
        wrongLayout2.setVisibility(View.VISIBLE);
        // Shows the throwable's string form (class name and message) in a long toast.
        Toast.makeText(activityContext, String.valueOf(throwable), Toast.LENGTH_LONG).show();
    }

    @Override
    public void bindViews() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setMiddleText("消费记录");
        recyclerView = findViewById(R.id.record_recycleview);

        recordAdapter = new SDA_UserComsumerRecordAdapter();
        recyclerView.setAdapter(recordAdapter);

        LinearLayoutManager llm = new LinearLayoutManager(activityContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
    }

    public static void intentInto(@NonNull Activity activity){
        Intent intent = new Intent(activity, SDA_UserComsumerRecordsActivity.class);
        activity.startActivity(intent);
    }
}
