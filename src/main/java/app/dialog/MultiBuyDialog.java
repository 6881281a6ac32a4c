/*
 * Presents a bottom-anchored list of multi-chapter purchase options and hands the chosen one to a
 * PurchaseCallback. onCreate inflates the layout, sizes the window, binds views and listeners,
 * then builds the adapter, so bindInfo, which writes to the adapter and text views, must run after
 * the dialog has been created. bindInfo and item clicks share buyItems with the adapter and keep
 * selectedBean and the buy button label in step, while the auto-buy flag lives in the IS_AUTO_BUY
 * preference and is reread wherever it is needed. The buy button calls onPurchase and dismisses,
 * and dismissing disposes any added subscriptions.
 */
package app.dialog;

import app.bookcache.NightModeManager;
import app.bookcache.PrefUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.buy.MoreBuyBean;
import com.pellatra.base.bean.model.chapter.ChapterItemBean;
import com.pellatra.base.bean.model.packges.BookMoreBuyInfoPackage;
import com.pellatra.base.ui.NMBaseApplication;
import com.pellatra.base.ui.adapter.MoreBuyAdapter;
import com.pellatra.base.ui.widget.NightOrDayLinearLayout;
import com.pellatra.base.ui.widget.NightOrDayTextView;
import com.pellatra.novelappbase.ui.BaseNovelAppApplication;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.purchase.PurchaseCallback;

/**
 * Multi-chapter purchase dialog
 */
public class MultiBuyDialog extends Dialog {
    /**
     * Created lazily by addDisposable and disposed in dismiss; it stays null until the first task
     * is added.
     */
    public CompositeDisposable disposable;
    public Context context;
    public Activity activity;
    public PurchaseCallback callback;
    /**
     * Chapter order the purchase starts from, passed through to onPurchase untouched.
     */
    public int startOrder = 0;
    public TextView titleView;
    public NightOrDayLinearLayout contentLayout;
    public NightOrDayTextView voucherText;
    public TextView buyButton;
    public NightOrDayTextView moneyText;
    public ImageView backImage;
    public RecyclerView moreBuyList;
    public TextView currentChapter;
    public NightOrDayTextView unlockDownloadingText;
    public CheckBox autoLockCheck;
    public NightOrDayLinearLayout bottomBarLayout;
    public ChapterItemBean chapterItem;
    public MoreBuyAdapter adapter;
    /**
     * Option handed to onPurchase; it stays null until bindInfo finds a non-null item or the user
     * taps a row.
     */
    public MoreBuyBean selectedBean;
    public boolean autoBuyEnabled = false;
    /**
     * The same list instance is given to MoreBuyAdapter, so bindInfo refills it in place and calls
     * adapter.update instead of passing a new list.
     */
    public final List<MoreBuyBean> buyItems = new ArrayList<>();

    /**
     * Constructor
     *
     * @param context Context
     * @param activity Activity
     * @param index Index
     * @param item Item
     * @param callback Callback
     */
    public MultiBuyDialog(@NonNull Context context, Activity activity, int index, ChapterItemBean item, PurchaseCallback callback) {
        // Views exist only after onCreate inflates the layout, so the constructor just stores its
        // arguments.
        super(context, R.style.CustomDialog);
        this.context = context;
        this.activity = activity;
        this.startOrder = index;
        this.chapterItem = item;
        this.callback = callback;
    }

    private void onBackClick(View view) {
        dismiss();
    }

    /**
     * Flips the IS_AUTO_BUY preference and relabels the buy button. The balance test is strict and
     * uses the selected item's origin, or 0 with no selection: 100 coins against an origin of 100
     * is not enough and shows purchase_coins_read. With enough coins, turning auto-buy on shows
     * unlock and turning it off shows unlock_and_download.
     */
    private void onAutoLockClick(View view) {
        boolean autoBuy = BaseNovelAppApplication.getPreferences().getBoolean("IS_AUTO_BUY", false);
        int selectedCoins = adapter.getSelectedItem() != null ? adapter.getSelectedItem().origin : 0;

        boolean balanceOk = NMBaseApplication.getAccount().coins > selectedCoins;
        if (balanceOk) {
            if (autoBuy) {
                PrefUtils.putBoolean(BaseNovelAppApplication.getPreferences(), "IS_AUTO_BUY", false);
                autoLockCheck.setChecked(false);
                buyButton.setText(NMBaseApplication.getAppInstance().getString(R.string.unlock_and_download));
            } else {
                PrefUtils.putBoolean(BaseNovelAppApplication.getPreferences(), "IS_AUTO_BUY", true);
                autoLockCheck.setChecked(true);
                buyButton.setText(NMBaseApplication.getAppInstance().getString(R.string.unlock));
            }
        } else {
            // Without enough coins the preference still flips, and only the button label is
            // updated here.
            if (autoBuy) {
                PrefUtils.putBoolean(BaseNovelAppApplication.getPreferences(), "IS_AUTO_BUY", false);
            } else {
                PrefUtils.putBoolean(BaseNovelAppApplication.getPreferences(), "IS_AUTO_BUY", true);
            }
            buyButton.setText(NMBaseApplication.getAppInstance().getString(R.string.purchase_coins_read));
        }
    }

    private void onStartBuyClick(View view) {
        if (this.callback != null) {
            boolean autoBuy = BaseNovelAppApplication.getPreferences().getBoolean("IS_AUTO_BUY", false);
            // Setting the checkbox from the stored preference first makes the isChecked value
            // passed below equal to the stored flag.
            if (this.autoLockCheck != null) {
                this.autoLockCheck.setChecked(autoBuy);
            }
            this.callback.onPurchase(this.selectedBean, this.chapterItem, this.startOrder, this.autoLockCheck.isChecked(), this.autoBuyEnabled);
        }
        // Runs even when no callback is set, so the button always closes the dialog.
        dismiss();
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }

    /**
     * Dismiss dialog
     */
    @Override
    public void dismiss() {
        // Subscriptions are disposed after the window closes. A CompositeDisposable stays
        // disposed, so RxJava disposes any task added through addDisposable after this point right
        // away.
        super.dismiss();
        if (disposable != null) {
            disposable.dispose();
        }
    }
    /**
     * Add task to disposable dispose group
     *
     * @param task Task requiring release
     */
    public void addDisposable(Disposable task) {
        // Created on first use, so a dialog with no background work never allocates a container.
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
        disposable.add(task);
    }

    /**
     * Bind information
     *
     * @param info More purchase information
     * @param discountTitle Discount title
     */
    public void bindInfo(BookMoreBuyInfoPackage info, String discountTitle) {
        // Fills the option list from a server package and picks the first entry. A null info
        // leaves everything untouched. A missing result, info or list empties buyItems and returns
        // without any further updates.
        if(null != info){
            buyItems.clear();

            if(null != info.result && null != info.result.info && null != info.result.info.list){
                int selectedPrice = 0;
                List itemList = new ArrayList();

                // Collect data
                for (MoreBuyBean bean : info.result.info.list) {
                    // Null entries are dropped, so the first non-null bean becomes the default
                    // selection.
                    if (null != bean) {
                        itemList.add(bean);
                    }
                }

                // Marks the first option as tapped and uses its sum as the price for the label
                // check. With an empty list, selectedPrice stays 0 and selectedBean keeps its
                // previous value.
                if(itemList.size() > 0) {
                    MoreBuyBean firstItem = (MoreBuyBean)itemList.get(0);
                    firstItem.isclick = true;
                    selectedPrice = firstItem.sum;
                    selectedBean = firstItem;
                }

                // Update UI
                buyItems.addAll(itemList);
                adapter.update();

                // Update balance information
                if(info.result.info.finance != null){
                    // Balances are shown as plain numbers; when finance is null the previous texts
                    // stay.
                    moneyText.setText("" + info.result.info.finance.money);
                    voucherText.setText("" + info.result.info.finance.voucher);
                }

                // The checkbox mirrors the stored preference, not any earlier tap on it.
                boolean autoBuy = BaseNovelAppApplication.getPreferences().getBoolean("IS_AUTO_BUY", false);
                if(null != this.autoLockCheck){
                    this.autoLockCheck.setChecked(autoBuy);
                }

                // Update button text
                boolean balanceOk = NMBaseApplication.getAccount().coins > selectedPrice;
                // The test is strict: 120 coins against a sum of 100 picks an unlock label, while
                // 100 against 100 shows purchase_coins_read. With enough coins, auto-buy off shows
                // unlock_and_download and on shows unlock.
                if (balanceOk) {
                    if (!autoBuy) {
                        buyButton.setText(NMBaseApplication.getAppInstance().getString(R.string.unlock_and_download));
                    } else {
                        buyButton.setText(NMBaseApplication.getAppInstance().getString(R.string.unlock));
                    }
                } else {
                    buyButton.setText(NMBaseApplication.getAppInstance().getString(R.string.purchase_coins_read));
                }
            }
        }
    }

    /**
     * Asks each day/night-aware view, found by id, to reload its colours; some of these views are
     * looked up only here and not kept in fields.
     */
    public final void applyNightMode() {
        ((NightOrDayLinearLayout) findViewById(R.id.ll_more_buy_content_ll)).refreshBackground();
        ((NightOrDayTextView) findViewById(R.id.multi_down_lb)).refreshTextColor();
        ((NightOrDayLinearLayout) findViewById(R.id.ll_book_update_cb)).refreshBackground();

        ((NightOrDayLinearLayout) findViewById(R.id.buy_bottom_layout)).refreshBackground();
        ((NightOrDayTextView) findViewById(R.id.buy_more_coins)).refreshTextColor();
        ((NightOrDayTextView) findViewById(R.id.tv_coupons)).refreshTextColor();
        ((NightOrDayTextView) findViewById(R.id.unclock_downloading_lb)).refreshTextColor();
    }

    /**
     * Builds the adapter on the first call and rebuilds it when the adapter's night-mode flag no
     * longer matches NightModeManager, so rows redraw in the current theme. Both paths attach the
     * same item listener and a fresh LinearLayoutManager.
     */
    public void initView(int index) {
        if(null == this.adapter){
            this.adapter = new MoreBuyAdapter(this.context, this.buyItems);
            this.moreBuyList.setAdapter(this.adapter);
            this.adapter.setOnItemClickListener(this.itemClickListener);
            this.moreBuyList.setLayoutManager(new LinearLayoutManager(this.context));
        }else if(this.adapter.getNightMode() != NightModeManager.getInstance().isNightMode()){
            this.adapter = new MoreBuyAdapter(this.context, this.buyItems);
            this.moreBuyList.setAdapter(this.adapter);
            this.adapter.setOnItemClickListener(this.itemClickListener);
            this.moreBuyList.setLayoutManager(new LinearLayoutManager(this.context));
        }

        boolean autoBuy = BaseNovelAppApplication.getPreferences().getBoolean("IS_AUTO_BUY", false);
        this.autoLockCheck.setChecked(autoBuy);

        if(null != this.chapterItem){
            // Show current chapter
            this.currentChapter.setText(NMBaseApplication.getAppInstance().getString(R.string.current_chapter) + chapterItem.getChapterName());
        }
    }
    /**
     * Handles a row tap: the tapped row becomes the only one with isclick set, selectedBean points
     * to it, and the adapter is refreshed. getAdapterPosition returns RecyclerView.NO_POSITION
     * (-1) for a row no longer bound. In that case no item matches, every row is cleared,
     * selectedPrice stays 0 and selectedBean is kept.
     */
    public final MoreBuyAdapter.OnItemClickListener itemClickListener = new MoreBuyAdapter.OnItemClickListener() {
        @Override
        @SuppressLint({"WrongConstant"})
        public void onItemClick(RecyclerView.ViewHolder holder) {
            int position = holder.getAdapterPosition();
            int selectedPrice = 0;
            // One pass both clears every other row and selects the tapped one, so exactly one row
            // is marked when the position is in range.
            for (int i = 0; i < MultiBuyDialog.getBuyItems(MultiBuyDialog.this).size(); i++) {
                if (position == i) {
                    ((MoreBuyBean)getBuyItems(MultiBuyDialog.this).get(i)).isclick = true;
                    int count = ((MoreBuyBean)MultiBuyDialog.getBuyItems(MultiBuyDialog.this).get(i)).count;
                    selectedPrice = ((MoreBuyBean)MultiBuyDialog.getBuyItems(MultiBuyDialog.this).get(i)).sum;
                    boolean autoBuy = BaseNovelAppApplication.getPreferences().getBoolean("IS_AUTO_BUY", false);

                    boolean balanceOk = NMBaseApplication.getAccount().coins > selectedPrice;
                    if (balanceOk) {
                        if (autoBuy) {
                            MultiBuyDialog.this.buyButton.setText(NMBaseApplication.getAppInstance().getString(R.string.unlock_and_download));
                        } else {
                            MultiBuyDialog.this.buyButton.setText(NMBaseApplication.getAppInstance().getString(R.string.unlock));
                        }
                    } else {
                        MultiBuyDialog.this.buyButton.setText(NMBaseApplication.getAppInstance().getString(R.string.purchase_coins_read));
                    }

                    MultiBuyDialog.setSelectedBean(MultiBuyDialog.this, (MoreBuyBean) getBuyItems(MultiBuyDialog.this).get(i));
                } else {
                    ((MoreBuyBean)getBuyItems(MultiBuyDialog.this).get(i)).isclick = false;
                }
            }
            // The adapter reads isclick from the shared list, so it has to be refreshed after the
            // loop to move the highlight.
            getAdapter(MultiBuyDialog.this).update();

            // Relabels the button for the tapped row's sum with the same strict test as bindInfo;
            // for example, 80 coins against a sum of 80 shows purchase_coins_read.
            boolean balanceOk = NMBaseApplication.getAccount().coins > selectedPrice;
            if (balanceOk) {
                boolean autoBuy = BaseNovelAppApplication.getPreferences().getBoolean("IS_AUTO_BUY", false);
                if (!autoBuy) {
                    MultiBuyDialog.this.buyButton.setText(NMBaseApplication.getAppInstance().getString(R.string.unlock_and_download));
                } else {
                    MultiBuyDialog.this.buyButton.setText(NMBaseApplication.getAppInstance().getString(R.string.unlock));
                }
            } else {
                MultiBuyDialog.this.buyButton.setText(NMBaseApplication.getAppInstance().getString(R.string.purchase_coins_read));
            }
        }
    };


    public final void setupExtra() {
    }

    /**
     * Looks up every view the other methods use and wires the four click targets. The back arrow
     * and the background both dismiss, the checkbox goes to onAutoLockClick and the buy button to
     * onStartBuyClick.
     */
    public final void bindViews() {
        moreBuyList = (RecyclerView) findViewById(R.id.recyclerView_more);
        currentChapter = (TextView) findViewById(R.id.current_chapter);
        autoLockCheck = (CheckBox) findViewById(R.id.auto_lock_cb);
        moneyText = (NightOrDayTextView) findViewById(R.id.buy_more_coins);


        buyButton = (TextView) findViewById(R.id.start_buy);
        voucherText = (NightOrDayTextView) findViewById(R.id.tv_coupons);

        // Click events
        backImage = (ImageView) findViewById(R.id.img_back);
        backImage.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { MultiBuyDialog.this.onBackClick(v); } });
        autoLockCheck.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { MultiBuyDialog.this.onAutoLockClick(v); } });
        buyButton.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { MultiBuyDialog.this.onStartBuyClick(v); } });
        ((RelativeLayout) findViewById(R.id.chapter_bg_rl)).setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { MultiBuyDialog.this.onBackgroundClick(v); } });

        // Night mode handling
        applyNightMode();

        // Extra
        setupExtra();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set before bindViews looks up views, and bindViews
        // must run before initView, which uses moreBuyList, autoLockCheck and currentChapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nova_new_read_multibuy_dialog);
        setupWindow();
        bindViews();
        initView(startOrder);
    }

    public final void setupWindow() {
        // Full-width dialog anchored at the bottom
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width MATCH_PARENT with height WRAP_CONTENT lets the sheet span the screen while growing
        // only as tall as its content.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    /**
     * These static accessors are used by the anonymous item listener. getBuyItems returns a raw
     * List, so callers cast each element to MoreBuyBean.
     */
    public static List getBuyItems(MultiBuyDialog dialog) {
        return dialog.buyItems;
    }

    public static MoreBuyBean setSelectedBean(MultiBuyDialog dialog, MoreBuyBean bean) {
        dialog.selectedBean = bean;
        return bean;
    }

    public static MoreBuyAdapter getAdapter(MultiBuyDialog dialog) {
        return dialog.adapter;
    }
}
