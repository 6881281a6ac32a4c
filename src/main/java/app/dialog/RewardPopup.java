/*
 * Shows a bottom popup with six reward tiles, the user's coin balance and one confirm button. The
 * constructor inflates the layout, binds views and wires each tile through onBgNClick and
 * onItemNClick to selectItem. selectItem highlights the tile, stores selectedPosition and sets the
 * confirm label by comparing the reward's money with the matching balance. confirmPurchase
 * branches on that label: the send label starts sendReward, and any other label posts an EventBus
 * Message carrying the book. showAt dims the activity and opens the popup, and dismiss posts
 * another Message before closing.
 */
package app.dialog;

import app.bookcache.ActivityUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.book.BookBean;
import com.pellatra.base.bean.model.reward.RewardInfoBean;
import com.pellatra.base.ui.NMBaseApplication;
import com.pellatra.base.ui.widget.NightOrDayLinearLayout;
import com.pellatra.base.ui.widget.NightOrDayTextView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RewardPopup extends PopupWindow {

    /**
     * Compared with each reward's coin_type to choose between the coins and giftCoins balances;
     * dismiss also passes it as the background alpha.
     */
    public int coinTypeValue = 1;
    public String defaultSerial = "SN000";
    /**
     * confirmPurchase compares the confirm button's text with this exact string, so it decides
     * whether a tap sends a reward.
     */
    public String sendGiftLabel = "Kirim Hadiah";
    /**
     * Shown by selectItem and updateConfirmText when the chosen reward costs more than the
     * matching balance.
     */
    public String topUpLabel = "Topup untuk baca";
    /**
     * Set from book.sex in the constructor.
     */
    public String genderLabel = null;
    /**
     * Set by sendReward before showing the loading dialog, so a second tap returns early.
     */
    public boolean rewarding = false;
    public NightOrDayLinearLayout catalogLayout;
    /**
     * Used as both the x and y offset in showAtLocation and as the size threshold in
     * updateConfirmText.
     */
    public int offset = 0;
    public boolean focusable = true;
    public boolean outsideTouchable = false;
    public AlertDialog loadingDialog;
    public Activity activity;
    public String source;
    /**
     * Set by showAt; a non-empty value switches the message confirmPurchase posts from 12002 to
     * 12015.
     */
    public String chapterId;
    /**
     * Index into rewards of the highlighted tile; the six tile handlers set it to 0 through 5.
     */
    public int selectedPosition = 0;
    public BookBean book;
    public NightOrDayTextView myCoinsText;
    public NightOrDayTextView money1Text;
    public NightOrDayTextView money2Text;
    public NightOrDayTextView money3Text;
    public NightOrDayTextView money4Text;
    public NightOrDayTextView money5Text;
    public NightOrDayTextView money6Text;

    /**
     * ButterKnife.bind runs first; bindViews then looks up the same content view by hand and sets
     * every listener itself.
     */
    public RewardPopup(Activity context, String source, BookBean book) {
        this.activity = context;
        this.source = source;
        this.book = book;

        View contentView = LayoutInflater.from(context).inflate(R.layout.na_layout_reward_popup, null, outsideTouchable);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popup_slide_alpha_bottom_style);
        setFocusable(focusable);
        setOutsideTouchable(outsideTouchable);
        // Defaults to unknown, so sex values other than 0, 1 and 2 keep it. A null book throws
        // inside the try, where the exception is printed and caught, and construction continues.
        this.genderLabel = "unknown";
        try{
            switch(book.sex){
                case 0:
                    genderLabel = "unknown";
                    break;
                case 1:
                    genderLabel = "male";
                    break;
                case 2:
                    genderLabel = "female";
                    break;
            }
        }catch(Exception e){e.printStackTrace();}

        // applyNightMode only refreshes views that are non-null, so it has to follow bindViews.
        bindViews();

        // Night mode handling
        applyNightMode();
        // A fully transparent background, so only the layout's own drawables show.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // rewards is initialised when the object is created, before this body runs, so it is an
        // empty list here and loadRewards is called.
        if(this.rewards == null || this.rewards.size() == 0){
            loadRewards();
        }
    }

    /**
     * Each of the six tile handlers forwards to the matching onItemNClick, which calls selectItem
     * with its own layout and index N minus 1.
     */
    private void onBg1Click(View view) {
        onItem1Click();
    }

    private void onBg2Click(View view) {
        onItem2Click();
    }

    private void onBg3Click(View view) {
        onItem3Click();
    }

    private void onBg4Click(View view) {
        onItem4Click();
    }

    private void onBg5Click(View view) {
        onItem5Click();
    }

    private void onBg6Click(View view) {
        onItem6Click();
    }

    private void onConfirmClick(View view) {
        confirmPurchase();
    }

    /**
     * Public entry points for selecting a tile; for example, onItem3Click highlights bg3Layout and
     * selects rewards index 2.
     */
    public void onItem1Click() {
        selectItem(bg1Layout, 0);
    }

    public void onItem2Click() {
        selectItem(bg2Layout, 1);
    }

    public void onItem3Click() {
        selectItem(bg3Layout, 2);
    }

    public void onItem4Click() {
        selectItem(bg4Layout, 3);
    }

    public void onItem5Click() {
        selectItem(bg5Layout, 4);
    }

    public void onItem6Click() {
        selectItem(bg6Layout, 5);
    }

    /**
     * Decides by the confirm label, not by stored state: selectItem or updateConfirmText must have
     * set it to sendGiftLabel for a tap to send. Otherwise a Message with what 12002 and the book
     * as obj is posted on the default EventBus.
     */
    public void confirmPurchase() {

        if (confirmText.getText().toString().equals(this.sendGiftLabel)) {
            sendReward();
        }else {
            Message msg = Message.obtain();
            msg.what = 12002;
            if(this.chapterId != null && this.chapterId.length() > 0){
                // Reward from the reader, with chapterId
                msg.what = 12015;
            }
            msg.obj = this.book;
            EventBus.getDefault().post(msg);
        }
    }

    /**
     * Two guards return without effect: a selected position beyond the loaded rewards, such as
     * position 4 with three rewards, and a send already in progress.
     */
    public void sendReward() {
        if (this.selectedPosition >= this.rewards.size()) {
            return;
        }

        if (this.rewarding) {
            return;
        }

        RewardInfoBean rewardInfoBean = this.rewards.get(this.selectedPosition);

        String serial = rewardInfoBean.reward_id;

        // The flag is set before the loading dialog so that a repeated tap stops at the guard
        // above.
        this.rewarding = true;

        showLoading(this.activity.getString(R.string.detail_rewarding));
    }

    /**
     * Writes each reward's money into the tile text at the same index, formatted with the default
     * locale; money 50 becomes 50 followed by the coins string. Only six tiles exist, so a list
     * with a seventh entry fills the first six and then throws IllegalStateException naming the
     * list size.
     */
    public void updatePriceTexts() {

        RewardInfoBean rewardInfoBean = new RewardInfoBean();
        for (int i = 0; i < this.rewards.size(); i++) {
            switch (i) {
                case 0:
                    rewardInfoBean = this.rewards.get(0);
                    this.money1Text.setText(String.format(
                            Locale.getDefault(),
                            rewardInfoBean.coin_type == this.coinTypeValue ? "%d " + this.activity.getString(R.string.coins) : "%d " + this.activity.getString(R.string.coins),
                            rewardInfoBean.money));
                    break;
                case 1:
                    rewardInfoBean = this.rewards.get(1);
                    this.money2Text.setText(String.format(
                            Locale.getDefault(),
                            rewardInfoBean.coin_type == this.coinTypeValue ? "%d " + this.activity.getString(R.string.coins) : "%d " + this.activity.getString(R.string.coins),
                            rewardInfoBean.money));
                    break;
                case 2:
                    rewardInfoBean = this.rewards.get(2);
                    this.money3Text.setText(String.format(
                            Locale.getDefault(),
                            rewardInfoBean.coin_type == this.coinTypeValue ? "%d " + this.activity.getString(R.string.coins) : "%d " + this.activity.getString(R.string.coins),
                            rewardInfoBean.money));
                    break;
                case 3:
                    rewardInfoBean = this.rewards.get(3);
                    this.money4Text.setText(String.format(
                            Locale.getDefault(),
                            rewardInfoBean.coin_type == this.coinTypeValue ? "%d " + this.activity.getString(R.string.coins) : "%d " + this.activity.getString(R.string.coins),
                            rewardInfoBean.money));
                    break;
                case 4:
                    rewardInfoBean = this.rewards.get(4);
                    this.money5Text.setText(String.format(
                            Locale.getDefault(),
                            rewardInfoBean.coin_type == this.coinTypeValue ? "%d " + this.activity.getString(R.string.coins) : "%d " + this.activity.getString(R.string.coins),
                            rewardInfoBean.money));
                    break;
                case 5:
                    rewardInfoBean = this.rewards.get(5);
                    this.money6Text.setText(String.format(
                            Locale.getDefault(),
                            rewardInfoBean.coin_type == this.coinTypeValue ? "%d " + this.activity.getString(R.string.coins) : "%d " + this.activity.getString(R.string.coins),
                            rewardInfoBean.money));
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + this.rewards.size());
            }
        }
    }

    /**
     * Call when opening: stores chapterId for confirmPurchase, refreshes the balance text from the
     * account and dims the activity to half opacity before showing at the bottom.
     */
    public void showAt(View parent, String chapterId) {
        // Remember the chapter id
        this.chapterId = chapterId;
        this.myCoinsText.setText(String.valueOf(NMBaseApplication.getAccount().coins));
        ActivityUtils.setBackgroundAlpha(this.activity, 0.5F);

        showAtLocation(parent, Gravity.BOTTOM, this.offset, this.offset);
    }
    /**
     * Replaces an existing loading dialog with a new one from LoadingDialogUtil, provided its
     * context is an Activity that is not finishing.
     */
    public void showLoading(String message) {
        if (this.loadingDialog != null && this.loadingDialog.getContext() instanceof Activity
                && !((Activity) this.loadingDialog.getContext()).isFinishing()) {
            hideLoading();
            this.loadingDialog = LoadingDialogUtil.show(this.activity, message);
        }
    }

    /**
     * Skips the dismissal when the loading dialog's context is not an Activity or that Activity is
     * finishing.
     */
    public void hideLoading() {
        if (this.loadingDialog != null && this.loadingDialog.getContext() instanceof Activity
                && !((Activity) this.loadingDialog.getContext()).isFinishing()) {
            LoadingDialogUtil.dismiss(this.loadingDialog);
        }
    }

    @Override
    public void dismiss() {
        // Restore the parent window's opacity that was dimmed when the popup was shown
        ActivityUtils.setBackgroundAlpha(activity, coinTypeValue);
        // Posted on every call to dismiss, before the popup window is removed.
        Message msg = Message.obtain();
        msg.what = 12011;
        EventBus.getDefault().post(msg);

        super.dismiss();
    }

    /**
     * Starts empty; selectItem, sendReward, updatePriceTexts and updateConfirmText read it by tile
     * index.
     */
    public List<RewardInfoBean> rewards = new ArrayList<>();

    public final void loadRewards() {

    }


    /**
     * Tile containers; selectItem resets all six before theming the chosen one, so every one must
     * be bound first.
     */
    public LinearLayout bg1Layout, bg2Layout, bg3Layout, bg4Layout, bg5Layout, bg6Layout;
    public TextView confirmText;


    /**
     * All six tiles are reset to the grey shape before the chosen one is themed. The position is
     * stored even when rewards is empty. A position at or beyond its size only changes the
     * highlight. The balance check is strict: money 100 with exactly 100 coins gives the send
     * label.
     */
    public void selectItem(LinearLayout layout, int position) {

        // Background
        this.bg1Layout.setBackgroundResource(R.drawable.na_shape_d4d5d6_corner_20dp);
        this.bg2Layout.setBackgroundResource(R.drawable.na_shape_d4d5d6_corner_20dp);
        this.bg3Layout.setBackgroundResource(R.drawable.na_shape_d4d5d6_corner_20dp);
        this.bg4Layout.setBackgroundResource(R.drawable.na_shape_d4d5d6_corner_20dp);
        this.bg5Layout.setBackgroundResource(R.drawable.na_shape_d4d5d6_corner_20dp);
        this.bg6Layout.setBackgroundResource(R.drawable.na_shape_d4d5d6_corner_20dp);
        // The chosen tile gets the theme shape after the reset, so exactly one tile is
        // highlighted.
        layout.setBackgroundResource(R.drawable.na_shape_theme_corner_20dp);

        selectedPosition = position;

        // The highlight and position are already stored, so an empty or short list leaves the
        // confirm label unchanged.
        if (this.rewards == null || this.rewards.size() <= selectedPosition) {
            return;
        }
        RewardInfoBean rewardInfoBean = this.rewards.get(selectedPosition);
        // A coin_type equal to coinTypeValue is checked against coins, and any other type against
        // giftCoins.
        if (rewardInfoBean.coin_type == this.coinTypeValue) {

              if (rewardInfoBean.money > NMBaseApplication.getAccount().coins) {
                confirmText.setText(this.topUpLabel);
            } else {
                confirmText.setText(this.sendGiftLabel);
            }
        } else {
            if (rewardInfoBean.money > NMBaseApplication.getAccount().giftCoins) {
                confirmText.setText(this.topUpLabel);
            } else {
                confirmText.setText(this.sendGiftLabel);
            }
        }
    }



    public NightOrDayTextView myAccountText;
    public NightOrDayTextView coinsText;

    /**
     * Must run after setContentView in the constructor, since every lookup goes through
     * getContentView.
     */
    public final void bindViews() {
        catalogLayout = (NightOrDayLinearLayout)getContentView().findViewById(R.id.ll_catalog);
        myCoinsText =  getContentView().findViewById(R.id.my_coins);
        money1Text =  getContentView().findViewById(R.id.money_1);
        money2Text =  getContentView().findViewById(R.id.money_2);
        money3Text =  getContentView().findViewById(R.id.money_3);
        money4Text =  getContentView().findViewById(R.id.money_4);
        money5Text =  getContentView().findViewById(R.id.money_5);
        money6Text =  getContentView().findViewById(R.id.money_6);

        bg1Layout = getContentView().findViewById(R.id.ll_bg_1);
        bg1Layout.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { RewardPopup.this.onBg1Click(v); } });
        bg2Layout = getContentView().findViewById(R.id.ll_bg_2);
        bg2Layout.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { RewardPopup.this.onBg2Click(v); } });
        bg3Layout = getContentView().findViewById(R.id.ll_bg_3);
        bg3Layout.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { RewardPopup.this.onBg3Click(v); } });
        bg4Layout = getContentView().findViewById(R.id.ll_bg_4);
        bg4Layout.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { RewardPopup.this.onBg4Click(v); } });
        bg5Layout = getContentView().findViewById(R.id.ll_bg_5);
        bg5Layout.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { RewardPopup.this.onBg5Click(v); } });
        bg6Layout = getContentView().findViewById(R.id.ll_bg_6);
        bg6Layout.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { RewardPopup.this.onBg6Click(v); } });

        confirmText = (TextView) getContentView().findViewById(R.id.confirm);
        confirmText.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { RewardPopup.this.onConfirmClick(v); } });

        myAccountText =  getContentView().findViewById(R.id.MyACountTV);
        coinsText =  getContentView().findViewById(R.id.coinsTV);
    }

    /**
     * Each view is null-checked, so the method tolerates being called before bindViews or with a
     * layout that lacks one of the ids.
     */
    public final void applyNightMode() {
        if (catalogLayout != null) {
            catalogLayout.refreshBackground();
        }

        if (myCoinsText != null) {
            myCoinsText.refreshTextColor();
        }

        if (money1Text != null) {
            money1Text.refreshTextColor();
        }

        if (money2Text != null) {
            money2Text.refreshTextColor();
        }

        if (money3Text != null) {
            money3Text.refreshTextColor();
        }

        if (money4Text != null) {
            money4Text.refreshTextColor();
        }

        if (money5Text != null) {
            money5Text.refreshTextColor();
        }

        if (money6Text != null) {
            money6Text.refreshTextColor();
        }

        if (myAccountText != null) {
            myAccountText.refreshTextColor();
        }

        if (coinsText != null) {
            coinsText.refreshTextColor();
        }
    }

    /**
     * Recomputes the confirm label for selectedPosition with the same strict test as selectItem;
     * money 30 against a balance of 20 gives topUpLabel. It returns early when rewards has no more
     * than offset entries, which with offset 0 means an empty list.
     */
    public final void updateConfirmText() {
        if (this.rewards.size() <= offset) {
            return ;
        }
        RewardInfoBean rewardInfoBean = this.rewards.get(selectedPosition);
        if (rewardInfoBean.coin_type == this.coinTypeValue) {
            if (rewardInfoBean.money > NMBaseApplication.getAccount().coins) {
                confirmText.setText(this.topUpLabel);
            } else {
                confirmText.setText(this.sendGiftLabel);
            }
        } else {
            if (rewardInfoBean.money > NMBaseApplication.getAccount().giftCoins) {
                confirmText.setText(this.topUpLabel);
            } else {
                confirmText.setText(this.sendGiftLabel);
            }
        }
    }


}
