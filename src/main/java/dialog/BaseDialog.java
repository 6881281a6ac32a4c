/*
 * Abstract Dialog base whose constructors pass straight to Dialog. Subclasses must supply an
 * optional header view, a non-null list of item titles and a non-null content view.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * 抽象Dialog
 */

public abstract class BaseDialog extends Dialog {
    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * themeResId picks the style resource the dialog window is created with.
     */
    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 返回标题视图
     * @return 标题或自定义视图
     */
    @Nullable
    public abstract View getHeaderView();

    /**
     * 返回列表项的标题
     * @return 标题列表
     */
    @NonNull
    public abstract List<String> getItemTitles();

    /**
     * 返回用来显示的内容体
     * @return view
     */
    @NonNull
    public abstract View getContentView();
}
