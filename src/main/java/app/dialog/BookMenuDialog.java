/*
 * Bottom-anchored menu dialog for the reading page that shows a book's cover, title, finish state
 * and chapter summary. It offers close, detail, share, report and an auto-pay toggle. onCreate
 * sets the layout, sizes the window, looks up views and wires listeners, then fills in the book
 * data. That order matters because bindData writes into views that initViews finds. Detail, report
 * and auto-pay changes leave the dialog as android.os.Message objects posted on the default
 * EventBus and told apart by their what codes, while share opens a SharePopup on the host
 * activity. The checkbox state is read from and written back to BookDataManager's AutoPayBookBean
 * for the book's wid.
 */
package app.dialog;

import app.bookcache.ImageLoader;
import app.bookcache.TimeFormatter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.book.AutoPayBookBean;
import com.pellatra.base.bean.model.book.BookBean;
import com.pellatra.base.bean.model.chapter.ChapterItemBean;
import com.pellatra.base.ui.widget.NightOrDayLinearLayout;
import com.pellatra.base.ui.widget.NightOrDayTextView;

import app.data.BookDataManager;

import org.greenrobot.eventbus.EventBus;

import app.callback.AutoPayCallback;

/**
 * 新阅读页面更多菜单弹框
 */
public class BookMenuDialog extends Dialog {
    public Activity activity;
    public ImageView coverImage;
    public NightOrDayTextView nameText;
    public NightOrDayTextView stateText;
    public NightOrDayTextView chapterText;
    public CheckBox autoUpdateCheckBox;
    /**
     * Must be non-null before the dialog is created, because initViews, bindData and the share and
     * auto-pay handlers use it without a check; only the detail action guards it.
     */
    public BookBean book;
    /**
     * Sent unchanged as the payload of the report message and never dereferenced here, so a null
     * chapter is forwarded as is.
     */
    public ChapterItemBean chapter;
    /**
     * When null, tapping the checkbox changes only the view: nothing is saved and no message is
     * posted.
     */
    public AutoPayCallback callback;

    /**
     * Only stores the arguments; the view fields stay null until onCreate runs on first show.
     */
    public BookMenuDialog(@NonNull Context context, Activity activity, BookBean book, ChapterItemBean chapter, AutoPayCallback callBack) {
        super(context, R.style.CustomDialog);
        this.activity = activity;
        this.book = book;
        this.chapter = chapter;
        this.callback = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before initViews and bindData, since their findViewById lookups
        // search this layout.
        setContentView(R.layout.nova_new_read_more_menu_dialog);
        setupWindow();
        initViews();
        bindData();
    }

    public final void initViews() {
        coverImage = findViewById(R.id.book_cover);
        nameText = findViewById(R.id.book_name);
        stateText = findViewById(R.id.book_state);
        chapterText = findViewById(R.id.book_chapter);
        autoUpdateCheckBox = findViewById(R.id.book_update_cb);
        ((ImageView)findViewById(R.id.cancel_setting)).setOnClickListener(this::onCancelClick);
        ((RelativeLayout)findViewById(R.id.book_detail)).setOnClickListener(this::onDetailClick);
        ((LinearLayout)findViewById(R.id.facebook_share)).setOnClickListener(this::onFacebookShareClick);
        ((LinearLayout)findViewById(R.id.ll_book_report)).setOnClickListener(this::onReportClick);
        // Seeds the checkbox from the stored record for this book; with no record the box starts
        // unchecked.
        AutoPayBookBean autoPayBookBean = BookDataManager.getInstance().getAutoPayBook(book.wid);
        if (autoPayBookBean != null) {
            autoUpdateCheckBox.setChecked(autoPayBookBean.isAutoPay);
        } else {
            autoUpdateCheckBox.setChecked(false);
        }
        // A click listener rather than a change listener, so only user taps persist; the
        // setChecked calls above trigger nothing.
        autoUpdateCheckBox.setOnClickListener(this::onAutoPayChanged);
        ((NightOrDayLinearLayout) findViewById(R.id.ll_menu)).refreshBackground();
        // Each NightOrDay widget re-applies its own text color or background.
        nameText.refreshTextColor();
        stateText.refreshTextColor();
        chapterText.refreshTextColor();
        ((NightOrDayTextView) findViewById(R.id.turn_on_lb)).refreshTextColor();
        ((NightOrDayTextView) findViewById(R.id.share_fb_lb)).refreshTextColor();
        ((NightOrDayTextView) findViewById(R.id.report_story_lb)).refreshTextColor();
        ((NightOrDayLinearLayout) findViewById(R.id.view_line0)).refreshBackground();
        ((NightOrDayLinearLayout) findViewById(R.id.view_line1)).refreshBackground();
        ((NightOrDayLinearLayout) findViewById(R.id.view_line2)).refreshBackground();
        ((NightOrDayLinearLayout) findViewById(R.id.view_line3)).refreshBackground();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Posts message code 10019 with the book's wid as a String; a null book only closes the
     * dialog.
     */
    private void onDetailClick(View view) {
        if (book != null) {
            Message message = Message.obtain();
            message.what = 10019;
            message.obj = book.wid + "";
            EventBus.getDefault().post(message);
        }
        dismiss();
    }

    private void onFacebookShareClick(View view) {
        // Anchors the popup to the activity's decor view with share type 0, then closes this
        // dialog while the popup stays on the activity window.
        new SharePopup(activity, "" + book.wid, 0).showAt(activity.getWindow().getDecorView());
        dismiss();
    }

    /**
     * Posts message code 12006 with the current chapter as payload, then closes.
     */
    private void onReportClick(View view) {
        Message message = Message.obtain();
        message.what = 12006;
        message.obj = chapter;
        EventBus.getDefault().post(message);
        dismiss();
    }

    /**
     * On each tap, notifies the callback with the box's new state. It then updates the stored
     * record, or creates one stamped with TimeFormatter.currentTime(), saves it, and posts message
     * code 12005 carrying that record. For example, with no record and the box now checked, the
     * saved value is new AutoPayBookBean(wid, true, now).
     */
    private void onAutoPayChanged(View view) {
        if (callback != null) {
            callback.onAutoPayChanged(autoUpdateCheckBox.isChecked());
            AutoPayBookBean autoPayBookBean = BookDataManager.getInstance().getAutoPayBook(book.wid);
            if (autoPayBookBean != null) {
                autoPayBookBean.isAutoPay = autoUpdateCheckBox.isChecked();
            } else {
                autoPayBookBean = new AutoPayBookBean(book.wid, autoUpdateCheckBox.isChecked(), TimeFormatter.currentTime());
            }
            BookDataManager.getInstance().saveAutoPayBook(autoPayBookBean);
            Message message = Message.obtain();
            message.what = 12005;
            message.obj = autoPayBookBean;
            EventBus.getDefault().post(message);
        }
    }

    public final void bindData() {
        // Passes na_default_work_cover to ImageLoader as the fallback drawable for the cover.
        ImageLoader.loadUrl(activity, book.h_url, R.drawable.na_default_work_cover, coverImage);
        nameText.setText(book.title);
        // is_finish equal to 0 shows the draft string; any other value shows completed.
        stateText.setText(book.is_finish == 0 ? getContext().getString(R.string.author_working_draft) : getContext().getString(R.string.completed));
        // With chapterCount 120 and sort "Fantasy", the text is "120chapters | Fantasy".
        chapterText.setText(book.chapterCount + "chapters" + " | " + book.sort);
    }

    /**
     * Sets the window to full width and content height, anchored to the bottom of the screen.
     */
    public final void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}
