/*
 * Shows a static contact-us screen inside the shared navigation base activity. bindViews sets the
 * caption, hides the loading overlay, makes the left image finish the activity and pads the title
 * bar for system bars. initAfterViews does nothing, and other screens open this one through
 * intentInto.
 */
package com.renlelia.dynamiccomic.ui.user.comic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.ui.NMNaviBaseActivity;

public class SDA_AlvaLixContanctUsActivity extends NMNaviBaseActivity {
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Pads only the left and top by the system-bar insets, sets right and bottom to zero, and
     * returns the insets unchanged. With a 24-pixel status bar, the title bar gets 24 pixels of
     * top padding.
     */
    public static WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsets) {
        Insets  statusBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(statusBarsInsets.left, statusBarsInsets.top, 0, 0);
        return windowInsets;
    }

    public static void intentInto(Activity activity){
        Intent intent = new Intent(activity, SDA_AlvaLixContanctUsActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_drama_comic_contanct_us;
    }

    @Override
    public void initAfterViews() {

    }

    @Override
    public void bindViews() {

        titleBar.setMiddleText("联系我们");
        loadingLayout2.setVisibility(View.GONE);
        titleBar.setLeftImageViewOnClickListener(this::onBackClick);
        ViewCompat.setOnApplyWindowInsetsListener(titleBar, (v, windowInsets) -> applyInsets(v, windowInsets));

    }
}
