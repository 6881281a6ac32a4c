/*
 * Shows a full-screen dialog listing the addictionList from UserManager in a three-column grid,
 * where items can be selected and removed. onCreate sets the layout, pads for system bars, sizes
 * the window and builds the views. loadData fills the adapter and registers on the default
 * EventBus, and dismiss unregisters. Selection lives in each bean's isFingeSelected flag, and
 * updateSelectionState recounts those flags after every change. Removal counts incoming messages
 * to show one success toast.
 */
package dranevik;

import app.bookcache.DensityUtil;
import app.bookcache.ToastUtil;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import user.UserManager;

import com.renlelia.dynamiccomic.ui.home.adapter.comic.SDA_ComicItemFingeAddcitionAdapter;
import com.pellatra.base.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.adapter.GridSpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DraneVikDialog extends Dialog {
    public RecyclerView recyclerView;
    public SDA_ComicItemFingeAddcitionAdapter adapter = new SDA_ComicItemFingeAddcitionAdapter(false,true);
    public TextView selectAllView;
    public TextView selectCountView;
    public List<SDA_DramaBean> dramas;

    /**
     * Holds -1 while no removal is in progress; onRemoveClick sets it to the number of items it
     * removed.
     */
    public int pendingDeleteCount = -1;

    /**
     * Counts matching EventBus messages since the last reset and is compared against
     * pendingDeleteCount.
     */
    public int deletedCount = 0;

    public DraneVikDialog(@NonNull Context context) {
        super(context, R.style.CustomEditNewDialog);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.renlelia.dynamiccomic.R.layout.dialog_home_comic_finge_edit_layout);
        // 处理 Edge-to-Edge
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(com.renlelia.dynamiccomic.R.id.edit_top_LL), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        adjustWindowSize();
        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message message) {
        // Only this message code is counted, and other messages pass through untouched.
        if (message.what == 6000003) {
            deletedCount++;
            // The toast fires once all removals are confirmed. Removing 3 items sets
            // pendingDeleteCount to 3, and the third message brings deletedCount to 3, which shows
            // the toast and resets both counters.
            if (pendingDeleteCount == deletedCount && pendingDeleteCount > 0) {
                pendingDeleteCount = -1;
                deletedCount = 0;
                ToastUtil.show("删除成功！");
            }
        }
    }

    public final void adjustWindowSize() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        int screenWidth = DensityUtil.getScreenWidth(getContext());
        // Height is screen height minus status bar plus 18 dp: a 2400 px screen with an 80 px
        // status bar at density 3 gives 2400 - 80 + 54 = 2374 px.
        int screenHeight = DensityUtil.getScreenHeight(getContext());

        DensityUtil.getScreenHeightDp(getContext());

        // 设置宽度为屏幕宽度
        params.width = screenWidth;
        // 设置高度：屏幕总高度 - 状态栏高度 + 18dp
        params.height = (screenHeight + (int) 0) - DensityUtil.getStatusBarHeight(getContext()) + DensityUtil.dp2px(getContext(), 18);

        window.setAttributes(params);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void initViews() {
        recyclerView = findViewById(com.renlelia.dynamiccomic.R.id.recyclerViewTags);
        // Three columns; spanCount below must stay equal to this so the spacing decoration
        // computes columns the same way.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        int spanCount = 3;
        // 设置布局管理器
        recyclerView.setLayoutManager(layoutManager);

        int spacingInDp = 4; // 间距4dp，转为px后传给装饰器

        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(spanCount,DensityUtil.dp2px(getContext(), spacingInDp),false);

        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(gridSpacingItemDecoration);

        loadData();

        ((TextView) findViewById(com.renlelia.dynamiccomic.R.id.cancel_edit_tv)).setOnClickListener(this::onCancelClick);
        selectAllView = ((TextView) findViewById(com.renlelia.dynamiccomic.R.id.select_all_TV));
        selectAllView.setOnClickListener(this::onSelectAllClick);
        // selectAllView and selectCountView are set here, after loadData. That is still in time,
        // because the item clicks that use them come only once the dialog is shown.
        selectCountView = ((TextView) findViewById(com.renlelia.dynamiccomic.R.id.select_num_tv));
        ((Button) findViewById(com.renlelia.dynamiccomic.R.id.remove_btn)).setOnClickListener(this::onRemoveClick);
    }

    /**
     * Registers this dialog through EventBus.getDefault().register. dismiss makes the paired unregister call on the same object.
     */
    public final void loadData() {
        dramas = UserManager.getInstance().getUserRelateResults().addictionList;
        adapter.setDramaList(dramas);

        // The listener reports a position in the adapter's data; toggleSelection ignores it unless
        // edit mode is on.
        adapter.setOnItemSelectListener((position) -> {
            toggleSelection(position);
        });

        EventBus.getDefault().register(DraneVikDialog.this);
    }

    private void toggleSelection(int position) {
        if (adapter.getEditMode()) {
            adapter.getData().get(position).isFingeSelected = !adapter.getData().get(position).isFingeSelected;
            adapter.notifyDataSetChanged();
            updateSelectionState();
        }
    }

    private void onCancelClick(View view) {
        // Flags are cleared on the bean objects before closing, since selection is stored on the
        // items themselves.
        setAllSelected(false);
        dismiss();
    }

    private void onSelectAllClick(View view) {
        // Select-all inverts the view's current state, which updateSelectionState keeps true only
        // when every item is flagged.
        setAllSelected(!selectAllView.isSelected());

        adapter.notifyDataSetChanged();
        updateSelectionState();
    }

    public final void setAllSelected(boolean selected) {
        for (SDA_DramaBean item : adapter.getData()) {
            item.isFingeSelected = selected;
        }
    }

    private void onRemoveClick(View view) {
        List<SDA_DramaBean> selectedItems = new ArrayList<>();
        // Reset to 0 and counted up here; if nothing is selected it stays 0 and no toast can
        // follow.
        pendingDeleteCount = 0;
        for (SDA_DramaBean item : adapter.getData()) {
            if (item.isFingeSelected) {
                selectedItems.add(item);
                pendingDeleteCount ++;
            }
        }
        // Items leave the adapter's list in a second pass, so the first loop never changes the
        // list it iterates.
        for (SDA_DramaBean item : selectedItems) {
            UserManager.getInstance().removeAddiction(item.drama_id + "");
        }

        adapter.getData().removeAll(selectedItems);
        adapter.notifyDataSetChanged();
        updateSelectionState();
        // 处理空状态
        if (adapter.getData().isEmpty()) {
            // When nothing is left, the dialog closes 2000 ms later through DismissAction posted
            // on the count view's handler queue.
            selectCountView.postDelayed(new DismissAction(this),2000);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // 白色状态栏
            window.setStatusBarColor(Color.WHITE);

            // 黑色图标
            window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public final void updateSelectionState() {
        int count = 0;
        // Starts true, so with no items the select-all view ends up selected.
        boolean selectAll = true;
        for (SDA_DramaBean item : adapter.getData()) {
            if (item.isFingeSelected) {
                count++;
            } else {
                selectAll = false;
            }
        }
        selectAllView.setSelected(selectAll);

        String countText = "已选 " + count + " 部";

        SpannableString spannable = new SpannableString(countText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFD3546"));
        // indexOf finds the first occurrence of the digits: for a count of 12, "已选 12 部" gives
        // start 3 and end 5, so only the number is colored.
        int start = countText.indexOf("" + count);
        int end = start + ("" + count).length();
        spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        selectCountView.setText(spannable);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering pairs with the register call in loadData, so the dialog stops receiving
        // messages once closed.
        EventBus.getDefault().unregister(DraneVikDialog.this);
    }
}
