/*
 * Bottom-anchored chapter list dialog for the reading page, showing a book header and a
 * RecyclerView catalog that can flip between forward and reversed order. The constructor takes the
 * book's in-memory chapter list. onCreate sets the layout, sizes the window and wires the views,
 * then calls loadChapters. That method reloads the list from BookDbHelper on an IO thread, and on
 * the main thread it replaces chapters, builds a fresh NewReadCatalogAdapter and scrolls to
 * currentChapterIndex. Picking a row converts a reversed position back to its forward index and
 * passes it to readCallback before closing.
 */
package app.dialog;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.bookcache.ImageLoader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.book.BookBean;
import com.pellatra.base.bean.model.chapter.ChapterItemBean;
import com.pellatra.base.ui.NMBaseApplication;
import com.pellatra.base.ui.adapter.NewReadCatalogAdapter;
import com.pellatra.base.ui.layoutmanager.XLinearLayoutManager;
import com.pellatra.base.ui.widget.NightOrDayLinearLayout;
import com.pellatra.base.ui.widget.NightOrDayRelativeLayout;

import app.data.BookDbHelper;
import app.data.BookDataManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.callback.ReadChapterCallback;

/**
 * 新阅读页面章节列表弹框
 */
public class ChapterListDialog extends Dialog {
    public Activity activity;
    public RecyclerView recyclerView;
    public ImageView coverImage;
    public TextView statusText;
    public TextView bookNameText;
    public ImageView orderIcon;
    public TextView countText;
    /**
     * Starts as book.getBookChapterList() and is replaced by a copied list once the database load
     * succeeds. Item clicks use its size to undo reversal, so it must be the same list the adapter
     * shows.
     */
    public List<ChapterItemBean> chapters;
    /**
     * Null until the load succeeds; the order toggle and updateCurrentChapter do nothing while it
     * is null.
     */
    public NewReadCatalogAdapter catalogAdapter;
    public XLinearLayoutManager layoutManager;
    public ReadChapterCallback readCallback;

    /**
     * Forward-order index of the chapter being read, used both to mark that row and to scroll to
     * it.
     */
    public int currentChapterIndex;
    public List<Integer> hotIds;
    public BookBean book;
    /**
     * When null, loadChapters skips the query, so no adapter is ever set and the list stays empty.
     */
    public BookDbHelper dbHelper;


    /**
     * book must be non-null: its chapter list is read here, and wid, h_url, title and chapterCount
     * are read later.
     */
    public ChapterListDialog(@NonNull Context context, Activity activity, BookBean book, int currentChapterIndex, List<Integer> hotIds,
                             BookDbHelper dbHelper, ReadChapterCallback readChapterCallBack) {
        super(context, R.style.CustomDialog);
        this.activity = activity;
        this.book = book;
        this.currentChapterIndex = currentChapterIndex;
        this.chapters = book.getBookChapterList();
        this.hotIds = hotIds;
        this.dbHelper = dbHelper;
        this.readCallback = readChapterCallBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nova_new_read_chapter_dialog);
        setupWindow();
        initViews();
        loadChapters();
    }


    /**
     * Runs at the end of initViews, once the views have been found, and recolors the header and
     * NightOrDay containers.
     */
    public final void applyNightMode() {
        bookNameText.setTextColor(NMBaseApplication.getAppInstance().getResources().getColor(R.color.color_000001));
        ((NightOrDayLinearLayout) findViewById(R.id.ll_catalog)).refreshBackground();
        ((NightOrDayRelativeLayout) findViewById(R.id.rl_close_chapter)).refreshBackground();
        ((NightOrDayLinearLayout) findViewById(R.id.header)).refreshBackground();
        ((NightOrDayLinearLayout) findViewById(R.id.v_line)).refreshBackground();
    }

    /**
     * The BookDataManager query runs on the IO scheduler and its result is delivered on the
     * Android main thread, because onChaptersLoaded touches views. Failures are routed to
     * onLoadError.
     */
    public final void loadChapters() {
        if (dbHelper != null) {
            BookDataManager.getInstance().getChapterList(dbHelper, book.wid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::onChaptersLoaded,
                            ChapterListDialog::onLoadError
                    );
        }
    }

    /**
     * A null result leaves the earlier state untouched. Otherwise the chapters are copied into a
     * new ArrayList owned by this dialog and a new adapter is built with bookId and the click
     * listener. The adapter must be assigned before updateCurrentChapter, which is a no-op while
     * catalogAdapter is null. Only then are the current row marked and both adapter and
     * RecyclerView scrolled to it.
     */
    private void onChaptersLoaded(List<ChapterItemBean> chapters) throws Exception {
        if (chapters != null) {
            this.chapters = new ArrayList<>();
            this.chapters.addAll(chapters);
            catalogAdapter = new NewReadCatalogAdapter(getContext(), this.chapters, hotIds, dbHelper);
            catalogAdapter.bookId = book.wid;
            recyclerView.setAdapter(catalogAdapter);
            catalogAdapter.setOnItemClickListener(itemClickListener);
            updateCurrentChapter(currentChapterIndex);
            catalogAdapter.moveToPosition(recyclerView, currentChapterIndex);
            recyclerView.scrollToPosition(currentChapterIndex);
        }
    }

    public static void onLoadError(Throwable throwable) throws Exception {
    }

    public final void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        orderIcon = findViewById(R.id.order);
        coverImage = findViewById(R.id.book_cover_detail);
        bookNameText = findViewById(R.id.book_name_chapter);
        statusText = findViewById(R.id.status);
        countText = findViewById(R.id.counts);
        // The layout manager is installed before any adapter exists; the adapter is attached later
        // in onChaptersLoaded.
        layoutManager = new XLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        ((LinearLayout)findViewById(R.id.chapter_bg_ll)).setOnClickListener(this::onChapterBgClick);
        ((RelativeLayout)findViewById(R.id.rl_close_chapter)).setOnClickListener(this::onCloseChapterClick);
        ((RelativeLayout)findViewById(R.id.book_this_detail)).setOnClickListener(this::onBookDetailClick);
        orderIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the adapter's reversed flag and swaps the icon: reversed shows
                // positive_sequence_up_down, forward shows positive_sequence_up. It then re-marks
                // currentChapterIndex and moves to the position the adapter reports for it, so the
                // reading chapter is located again after the flip.
                if (catalogAdapter != null && orderIcon != null) {
                    if (catalogAdapter.reversed) {
                        catalogAdapter.reversed = false;
                        orderIcon.setImageResource(R.drawable.positive_sequence_up);
                    } else {
                        catalogAdapter.reversed = true;
                        orderIcon.setImageResource(R.drawable.positive_sequence_up_down);
                    }
                    if (catalogAdapter != null) {
                        catalogAdapter.setCurrentChapter(currentChapterIndex);
                        catalogAdapter.moveToPosition(recyclerView, catalogAdapter.getCurrentPosition());
                    }
                }
            }
        });
        // The header is filled from the book object at once, independently of the asynchronous
        // chapter load.
        ImageLoader.loadUrl(activity, book.h_url, R.drawable.na_default_work_cover, coverImage);
        bookNameText.setText(book.title);
        // For chapterCount 120 this shows "120 " followed by the localized chapters string.
        countText.setText(book.chapterCount + " " + NMBaseApplication.getAppInstance().getString(R.string.chapters));
        applyNightMode();
    }

    private void onChapterBgClick(View v) {
        dismiss();
    }

    private void onCloseChapterClick(View v) {
        dismiss();
    }

    /**
     * Posts message code 10019 with the wid as a String, the same as BookMenuDialog's detail
     * action, then closes.
     */
    private void onBookDetailClick(View view) {
        Intent intent = new Intent();
        if (book != null) {
            Message message = Message.obtain();
            message.what = 10019;
            message.obj = book.wid + "";
            EventBus.getDefault().post(message);
        }
        dismiss();
    }

    /**
     * chapterOrder is a forward-order index. The call is a no-op until the adapter exists, so
     * callers that run before loading finishes change nothing.
     */
    public void updateCurrentChapter(int chapterOrder) {
        if (catalogAdapter != null) {
            updateChapterCount();
            catalogAdapter.setCurrentChapter(chapterOrder);
        }
    }

    /**
     * While chapters is null nothing is written. Otherwise the final text depends on is_finish: 0
     * shows the update string and any other value shows completed.
     */
    public final void updateChapterCount() {
        if (chapters != null) {
            statusText.setText(chapters.size() + " " + getContext().getString(R.string.chapters));
            if (book.is_finish == 0) {
                statusText.setText(getContext().getString(R.string.update));
            } else {
                statusText.setText(getContext().getString(R.string.completed));
            }
        }
    }

    /**
     * Same full-width, bottom-anchored window sizing as BookMenuDialog.
     */
    public final void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    public final NewReadCatalogAdapter.OnItemClickListener itemClickListener = new NewReadCatalogAdapter.OnItemClickListener() {

        @SuppressLint("WrongConstant")
        @Override
        public void onItemClick(RecyclerView.ViewHolder viewHolder, int chapterPos) {
            // 倒序显示时换算回正序下标
            if (catalogAdapter.reversed) {
                // Example: with 50 chapters, display position 0 maps to 49 and position 49 maps to
                // 0.
                chapterPos = chapters.size() - 1 - chapterPos;
            }
            // Without a callback, a tap only closes the dialog.
            if (readCallback != null) {
                readCallback.onChapterSelected(chapterPos);
            }
            dismiss();
        }
    };


}
