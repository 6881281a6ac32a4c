/*
 * Static helper that shows an AlertDialog with a reward-share layout holding the book cover, a
 * description text and a close button. The dialog is shown first and only then given its custom
 * content. Each optional view is null-checked before its cover, text or NightOrDay colors are
 * applied, and the close button dismisses the dialog.
 */
package app.dialog;

import app.bookcache.ImageLoader;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.book.BookBean;
import com.pellatra.base.ui.widget.NightOrDayLinearLayout;
import com.pellatra.base.ui.widget.NightOrDayTextView;

/**
 * 分享打赏弹窗
 */
public class ShareRewardDialog {
    public static void show(final Activity context, BookBean book, String reWard, String description) {
        View rewardView = LayoutInflater.from(context).inflate(R.layout.na_layout_reward_share_dialog, null, false);

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        // show must come before window.setContentView, because showing creates the default
        // AlertDialog content that this call then replaces.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(rewardView);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //封面
        ImageView cover = window.findViewById(R.id.cover);
        //打赏
        NightOrDayTextView reward = window.findViewById(R.id.reward);
        if (cover != null) {
            ImageLoader.loadUrl(context, book.h_url, R.drawable.na_default_work_cover, cover);
        }
        if (reward != null) {
            // The description argument, not reWard, is what the text view displays.
            reward.setText(description);
            reward.refreshTextColor();
        }

        NightOrDayLinearLayout ll = window.findViewById(R.id.ll_reward_bg);
        if (ll != null) {
            ll.refreshBackground();
        }

        NightOrDayTextView tv = window.findViewById(R.id.reward_title_tx);
        if (tv != null) {
            tv.refreshTextColor();
        }

        //关闭
        window.findViewById(R.id.close).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }
}
