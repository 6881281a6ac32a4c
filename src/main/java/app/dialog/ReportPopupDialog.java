/*
 * Bottom sheet offering report, block and cancel. A chosen action reaches the OnReportListener set
 * through setReportPopupOnClickListener as the string "report" or "block". The constructor sets
 * cancel behavior and removes the title before any content exists, and onCreate inflates
 * report_popup and wires the three rows. show sizes the window to screen width once it exists, and
 * a release on the root view above the layout_info block closes the dialog.
 */
package app.dialog;

import app.bookcache.DensityUtil;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pellatra.base.R;

/**
 * 举报弹出框
 */
public class ReportPopupDialog extends Dialog implements View.OnClickListener {
    /**
     * Shared by every instance and overwritten by each new one; initView uses the dialog's own
     * context to get the inflater.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context mContext;
    /**
     * Root of the inflated layout and null before onCreate; onOutsideTouch reads layout_info's top
     * from it.
     */
    public View popupView;
    /**
     * When null, report and block taps do nothing and the dialog stays open; cancel closes it in
     * every case.
     */
    public ReportPopupDialog.OnReportListener listener;


    public interface OnReportListener {
        /**
         * type is "report" or "block".
         */
        void onReport(String type);
    }

    public static void setWindowAlpha(float alpha) {
    }

    public ReportPopupDialog(Context cxt) {
        super(cxt);
        setCancelable(true);            // 可以用“返回键”取消
        setCanceledOnTouchOutside(true);// 点击空白区域取消
        // Window features must be requested before content is set, which is why this call sits in
        // the constructor ahead of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题
        mContext = cxt;
    }

    // 触摸外部关闭
    private boolean onOutsideTouch(View v, MotionEvent event) {
        // Compares the touch y, in popupView coordinates, with layout_info's top; a release at y
        // 120 above a top of 300 closes the dialog. It returns true for every event, so popupView
        // consumes each touch it receives.
        int contentY = popupView.findViewById(R.id.layout_info).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < contentY) {
                dismiss();
            }
        }
        return true;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_report) {
            if (null != listener) {
                listener.onReport("report");
                setWindowAlpha(1.0f);
                dismiss();
            }
        } else if (id == R.id.layout_block) {
            if (null != listener) {
                listener.onReport("block");
                setWindowAlpha(1.0f);
                dismiss();
            }
        } else if (id == R.id.layout_cancel) {
            setWindowAlpha(1.0f);
            dismiss();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void setReportPopupOnClickListener(ReportPopupDialog.OnReportListener listener) {
        this.listener = listener;
    }

    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    public final void initView() {
        // Uses this dialog's own context, so each instance inflates with the screen it was built
        // on.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the XML root's layout attributes are ignored and the
        // window sizing in adjustWindowSize decides the size.
        popupView = inflater.inflate(R.layout.report_popup, null);
        setContentView(popupView);
        popupView.findViewById(R.id.layout_report).setOnClickListener(this);
        popupView.findViewById(R.id.layout_block).setOnClickListener(this);
        popupView.findViewById(R.id.layout_cancel).setOnClickListener(this);
        getWindow().setWindowAnimations(R.style.CustomDialogAnimation);
        popupView.setOnTouchListener((View v, MotionEvent event) -> onOutsideTouch(v, event));
        onViewCreated();
    }

    // 调整弹窗大小
    public final void adjustWindowSize() {
        // Width comes from DensityUtil's screen width for this dialog's context, with content
        // height and bottom gravity.
        Window window = this.getWindow();//获取window对象
        WindowManager.LayoutParams params = window.getAttributes();//获取WindowManager.LayoutParams
        params.width = DensityUtil.getScreenWidth(getContext());
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }


    @Override
    public void show() {
        super.show();
        // Runs after super.show so the sizing applies to the created, visible window.
        adjustWindowSize();
    }

    public final void onViewCreated() {

    }

}
