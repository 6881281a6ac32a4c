/*
 * Shows a bottom dialog that offers coin and VIP recharge packages for unlocking one episode, then
 * drives the purchase from order through to playback. Two fee-model lists are fetched when the
 * dialog is created, and a tap in either list sets the single selectedGoods and clears every
 * selection in the other list. Pressing pay checks login, the agreement box and a payment box. It
 * then chains order creation, prepay and an Alipay call on a worker thread, whose result comes
 * back through the EventBus to onEventBus. A successful payment triggers the episode unlock
 * request, and a local broadcast announces success with the updated EpisodeVideo. All requests go
 * into one CompositeDisposable, which dismiss disposes along with the EventBus registration.
 */
package alvalix.unlockrecharge;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.bookcache.DensityUtil;
import app.bookcache.Logger;
import app.bookcache.ToastUtil;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import user.UserManager;

import app.analytics.PackageLoader;
import app.api.NovelRemoteRepository;
import app.dialog.LoadingDialogUtil;

import com.alipay.sdk.app.PayTask;
import com.bytedance.playerkit.utils.L;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodePayInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.pellatra.base.ui.adapter.HorizontalItemDecoration;
import com.renlelia.dynamiccomic.ui.dialog.comic.recharge.adapter.SDA_AlvaLixRechargeDailogAdapter;
import com.renlelia.dynamiccomic.ui.dialog.comic.recharge.adapter.SDA_AlvaLixVipMemberDailogAdapter;
import com.renlelia.dynamiccomic.ui.login.SDA_ComicLoginActivity;
import com.google.gson.Gson;
import com.pellatra.base.R;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixFeeModelsPackage;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixPrepayAppPackage;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixRechargeOrderPackage;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixRechargeOrderResult;
import com.pellatra.base.login.NM_ServiceTermsActivity;
import com.pellatra.base.ui.CurrentActivityHolder;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class UnlockRechargeDialog extends Dialog {

    /**
     * Key under which showPaySuccess puts the unlocked EpisodeVideo in the broadcast intent;
     * receivers must read it with the same key.
     */
    public static final String EXTRA_EPISODE_VIDEO = "extra_episode_video";
    /**
     * Filled from the constructor's vid; like episodeId it is turned into text with "" + before
     * addRecharge, so a null value is sent as the text "null".
     */
    public String dramaId;
    public String episodeId;
    /**
     * Only shown in the price line; no calculation here uses it.
     */
    public String unlockPrice;
    /**
     * Needed by unlockEpisode, which returns at once when it is null; onUnlockResult replaces its
     * episodePayInfo on success.
     */
    public EpisodeVideo episodeVideo;
    /**
     * Spinner created by showLoading; it stays null until first shown and is passed as is to
     * LoadingDialogUtil.dismiss.
     */
    public AlertDialog loadingDialog;

    public RecyclerView coinRecyclerView;
    public RecyclerView vipRecyclerView;
    public CheckBox alipayCheckBox;
    public CheckBox wxpayCheckBox;
    public CheckBox agreementCheckBox;
    public SDA_AlvaLixRechargeDailogAdapter coinAdapter;
    public SDA_AlvaLixVipMemberDailogAdapter vipAdapter;
    public TextView payButtonText;
    public LinearLayout payButtonLayout;
    /**
     * The one package chosen across both lists; it is null until a tap, the pay flow stops with a
     * toast while it is null, and nothing here sets it back to null.
     */
    public SDA_GoodsBean selectedGoods;

    /**
     * Created on first use by addDisposable and holds every request started by this dialog.
     */
    public CompositeDisposable disposables;

    /**
     * Only stores its arguments, and views are looked up later in onCreate; note that vid goes to
     * dramaId and seriesId to episodeId.
     */
    public UnlockRechargeDialog(@NonNull Context context, String vid, String seriesId, String vipKpCost, EpisodeVideo mCurrentPlayingVideo) {
        super(context, R.style.ComicCustomDialog);
        // Outside taps do not close the dialog, which leaves the close icon or the back key; both
        // end in dismiss, which does the cleanup.
        setCanceledOnTouchOutside(false);
        dramaId = vid;
        episodeId = seriesId;
        unlockPrice = vipKpCost;
        episodeVideo = mCurrentPlayingVideo;
    }

    @Override
    public void dismiss() {
        // Disposing keeps pending callbacks from touching the views of a closed dialog, and
        // unregistering stops payment messages from reaching it. The isRegistered guard lets
        // dismiss run more than once without a second unregister.
        super.dismiss();
        if (disposables != null)
            disposables.dispose();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first because initViews finds every view by id, and those lookups
        // return null before setContentView.
        setContentView(com.renlelia.dynamiccomic.R.layout.dialog_sda_drama_comic_unlock_chapter_recharge_layout);
        setupWindow();
        initViews();
    }

    /**
     * Makes the dialog a full-width panel anchored to the bottom of the screen, with its height
     * following its content.
     */
    public final void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = layoutParams.MATCH_PARENT;
        layoutParams.height = layoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    /**
     * Finds views, wires listeners, starts both list requests and registers for the Alipay result
     * message; both lists start hidden and appear only once their request returns items.
     */
    public final void initViews() {
        ImageView closeIcon = findViewById(com.renlelia.dynamiccomic.R.id.close_fuli_iv);
        closeIcon.setOnClickListener(this::onCloseClick);

        TextView priceText = findViewById(com.renlelia.dynamiccomic.R.id.unclock_price_TV);
        // This text is not set again anywhere, so balance changes later in the flow do not show in
        // an open dialog.
        priceText.setText("解锁本集需" + unlockPrice + "K币，当前账户余额：" + UserManager.getInstance().getCoinBalance() + "K币");

        alipayCheckBox = findViewById(com.renlelia.dynamiccomic.R.id.alipay_pay_checkBox);
        // The two payment boxes act like radio buttons: checking one unchecks the other, but
        // unchecking one leaves both off, which submitRechargeOrder rejects.
        alipayCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onAlipayCheckedChanged(buttonView, isChecked));

        wxpayCheckBox = findViewById(com.renlelia.dynamiccomic.R.id.wxpay_pay_checkBox);
        wxpayCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onWxpayCheckedChanged(buttonView, isChecked));

        agreementCheckBox = findViewById(com.renlelia.dynamiccomic.R.id.recharge_dialog_check_box);

        coinRecyclerView = findViewById(com.renlelia.dynamiccomic.R.id.sda_recyclerView1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        coinRecyclerView.setLayoutManager(layoutManager);
        // 15 dp converted to pixels for the current screen density; the same spacing is used by
        // both lists.
        int spaceDp = DensityUtil.dp2px(getContext(), 15);
        coinRecyclerView.addItemDecoration(new HorizontalItemDecoration(spaceDp));
        coinAdapter = new SDA_AlvaLixRechargeDailogAdapter();
        coinRecyclerView.setAdapter(coinAdapter);
        coinAdapter.setOnItemClickListener(position -> onCoinItemSelected(position));
        coinRecyclerView.setVisibility(View.GONE);

        vipRecyclerView = findViewById(com.renlelia.dynamiccomic.R.id.sda_recyclerView2);

        payButtonLayout = findViewById(com.renlelia.dynamiccomic.R.id.pay_btn_LL);
        payButtonLayout.setOnClickListener(this::onPayButtonClick);
        payButtonText = findViewById(com.renlelia.dynamiccomic.R.id.pay_btn_TV);

        LinearLayoutManager vipLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        vipRecyclerView.setLayoutManager(vipLayoutManager);
        vipRecyclerView.addItemDecoration(new HorizontalItemDecoration(spaceDp));
        vipAdapter = new SDA_AlvaLixVipMemberDailogAdapter();
        vipAdapter.setOnItemClickListener(position -> onVipItemSelected(position));
        vipRecyclerView.setAdapter(vipAdapter);
        vipRecyclerView.setVisibility(View.GONE);

        loadGoodsLists();
        EventBus.getDefault().register(this);
        setupAgreementText();
    }

    public final void setupAgreementText() {
        TextView agreementText = findViewById(com.renlelia.dynamiccomic.R.id.user_and_privacy);
        String fullText = "我已阅读并同意《会员服务协议》";
        SpannableString spannableString = new SpannableString(fullText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the terms screen with the agreement title as its argument.
                Intent intent = NM_ServiceTermsActivity.createIntent(getContext(), "会员服务协议");
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF9054FF"));
                // Link text gets the fixed color and no underline.
                ds.setUnderlineText(false);
            }
        };

        // Covers the bracketed agreement title
        int startIndex = 7;
        // The offsets are fixed character positions in fullText: 7 is the opening 《 and 15 is the
        // string's length, so the link runs to the end. Editing the sentence means updating both
        // numbers, and an end past the length makes setSpan throw.
        int endIndex = 15;
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreementText.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the span
        // would only be styled.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // Highlight color 0 is fully transparent, so no background shows while the link is
        // pressed.
        agreementText.setHighlightColor(0);
    }

    public final void loadGoodsLists() {
        // Argument 1 fills the coin list and 2 the VIP list. Both requests run on the io scheduler
        // and deliver on the main thread because their handlers touch views.
        addDisposable(NovelRemoteRepository.getInstance().fetchFeeModels(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> updateCoinList(model), throwable -> ignoreCoinListError(throwable)));
        addDisposable(NovelRemoteRepository.getInstance().fetchFeeModels(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> updateVipList(model), throwable -> ignoreVipListError(throwable)));
    }

    /**
     * Does nothing, so a failed coin request leaves that list hidden, as initViews set it.
     */
    public static void ignoreCoinListError(Throwable throwable) throws Exception {
    }

    /**
     * Does nothing, so a failed VIP request leaves that list hidden.
     */
    public static void ignoreVipListError(Throwable throwable) throws Exception {
    }

    private void updateCoinList(SDA_AlvaLixFeeModelsPackage feeModelsPackage) throws Exception {
        // A null result keeps whatever data the adapter already had, and the notify and visibility
        // steps still run. For example, zero items gives View.GONE and three items give
        // View.VISIBLE.
        if (feeModelsPackage.getResult() != null) {
            coinAdapter.setData(feeModelsPackage.getResult());
        }
        coinAdapter.notifyDataSetChanged();
        coinRecyclerView.setVisibility(coinAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void updateVipList(SDA_AlvaLixFeeModelsPackage feeModelsPackage) throws Exception {
        // Same handling as updateCoinList, applied to the VIP list.
        if (feeModelsPackage.getResult() != null) {
            vipAdapter.setData(feeModelsPackage.getResult());
        }
        vipAdapter.notifyDataSetChanged();
        vipRecyclerView.setVisibility(vipAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void onCloseClick(View view) {
        dismiss();
        // After closing, a local broadcast with this action tells other parts of the app that the
        // close icon was used.
        Intent intent = new Intent("ACTION_DRAMA_PAY_UNCLOCK_CLICK");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    private void onAlipayCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            wxpayCheckBox.setChecked(false);
        }
    }

    private void onWxpayCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            alipayCheckBox.setChecked(false);
        }
    }

    private void onCoinItemSelected(int position) {
        // Marks only the entry whose index equals position and stores it as selectedGoods.
        // Matching uses indexOf, which returns the index of the first equal entry.
        for (SDA_GoodsBean item : coinAdapter.getData()) {
            if (coinAdapter.getData().indexOf(item) == position) {
                item.isSelected = true;
                selectedGoods = item;
            } else {
                item.isSelected = false;
            }
        }
        // Clearing the other list keeps one selection across both lists, which matches the single
        // selectedGoods field.
        for (SDA_GoodsBean item : vipAdapter.getData()) {
            item.isSelected = false;
        }
        updatePayButtonText();
        // Both adapters are refreshed because flags changed in both lists.
        coinAdapter.notifyDataSetChanged();
        vipAdapter.notifyDataSetChanged();
    }

    private void onVipItemSelected(int position) {
        // Mirror of onCoinItemSelected with the two lists swapped.
        for (SDA_GoodsBean item : vipAdapter.getData()) {
            if (vipAdapter.getData().indexOf(item) == position) {
                item.isSelected = true;
                selectedGoods = item;
            } else {
                item.isSelected = false;
            }
        }
        for (SDA_GoodsBean item : coinAdapter.getData()) {
            item.isSelected = false;
        }
        updatePayButtonText();
        vipAdapter.notifyDataSetChanged();
        coinAdapter.notifyDataSetChanged();
    }

    public final void updatePayButtonText() {
        if (selectedGoods != null) {
            // Shows the price of the choice; for example, moneyRecharge 30 gives 立即支付￥30. Without
            // a choice only the label is shown.
            payButtonText.setText("立即支付￥" + selectedGoods.moneyRecharge);
        } else {
            payButtonText.setText("立即支付");
        }
    }

    private void onPayButtonClick(View view) {
        submitRechargeOrder();
    }

    public final void submitRechargeOrder() {
        // The click event is reported before any check, so it is counted even when the order is
        // refused.
        PackageLoader.getInstance().loadPackage("pay_button_click_play", "");
        // If the user is not logged in, this opens the login screen from the current activity and
        // closes this dialog, so the user starts over after logging in.
        if (!UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(CurrentActivityHolder.getInstance().getActivity(), SDA_ComicLoginActivity.class);
            CurrentActivityHolder.getInstance().getActivity().startActivity(intent);
            dismiss();
            return;
        }
        if (selectedGoods != null) {
            // Checks run in order, agreement first and then payment method, each with its own
            // toast and no request.
            if (!agreementCheckBox.isChecked()) {
                ToastUtil.show("请勾选充值协议！");
                return;
            }
            if (!alipayCheckBox.isChecked() && !wxpayCheckBox.isChecked()) {
                ToastUtil.show("请勾选支付宝或者微信充值！");
                return;
            }
            // Creates the order for the chosen package, with dramaId and episodeId sent as text
            // and an empty string as the third argument.
            addDisposable(NovelRemoteRepository.getInstance().addRecharge(selectedGoods.encryptionId, "" + dramaId, "", "" + episodeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rechargePackage -> onRechargeOrderResult(rechargePackage), throwable -> ignoreRechargeError(throwable)));
        } else {
            ToastUtil.show("请选择充值档位！");
        }
    }

    public static void ignoreRechargeError(Throwable throwable) throws Exception {
    }

    private void onRechargeOrderResult(SDA_AlvaLixRechargeOrderPackage rechargeOrderPackage) throws Exception {
        // Only a successful package with a result goes on to prepay; otherwise the server message
        // is shown. The order_create event reports type 1 as coin and any other value as vip.
        if (rechargeOrderPackage.getResult() != null && rechargeOrderPackage.success) {
            requestPrepay(rechargeOrderPackage.getResult());
            Map<String, String> statsMap = new HashMap<>();
            statsMap.put("amount", "" + selectedGoods.moneyRecharge);
            statsMap.put("type", selectedGoods.type == 1 ? "coin" : "vip");
            PackageLoader.getInstance().loadPackage("order_create", new Gson().toJson(statsMap));
        } else {
            ToastUtil.show(rechargeOrderPackage.message);
        }
    }

    /**
     * Returns quietly on a null order. A checked WeChat box stops here with a toast, so only the
     * Alipay box leads on; submitRechargeOrder has already made sure one of the two is checked.
     */
    public final void requestPrepay(SDA_AlvaLixRechargeOrderResult orderResult) {
        if (orderResult == null)
            return;
        alipayCheckBox.isChecked();
        // Only Alipay is supported for now
        if (wxpayCheckBox.isChecked()) {
            ToastUtil.show("暂不支持此充值方式");
            return;
        }
        // Requests the prepay data for this order, with the fixed text 20 as the second argument.
        addDisposable(NovelRemoteRepository.getInstance().prepayApp(orderResult.encryptionId, "" + 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(prepayPackage -> onPrepayResult(prepayPackage), throwable -> ignorePrepayError(throwable)));
    }

    public static void ignorePrepayError(Throwable throwable) throws Exception {
    }

    private void onPrepayResult(SDA_AlvaLixPrepayAppPackage prepayPackage) throws Exception {
        // The sign string from the result is handed unchanged to the Alipay call.
        if (prepayPackage.getResult() != null && prepayPackage.success) {
            startAlipay(prepayPackage.getResult().sign);
        } else {
            ToastUtil.show(prepayPackage.message);
        }
    }

    /**
     * Runs after a successful Alipay payment and unlocks the current episode using its pay info's
     * encryptionId and its episode number, with a spinner covering the request.
     */
    public final void unlockEpisode() {
        if (episodeVideo == null)
            return;
        L.d(this, "pay", episodeVideo);
        showLoading();
        addDisposable(NovelRemoteRepository.getInstance().unlockDrama(episodeVideo.episodePayInfo.encryptionId, episodeVideo.episodeInfo.episodeNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unlockPlay -> onUnlockResult(unlockPlay), throwable -> onUnlockError(throwable)));
    }

    private void onUnlockResult(BasePackageBean unlockPlay) throws Exception {
        // The spinner is closed first on every path. Without a current activity the Toasts below
        // would get a null context, so the result is dropped.
        dismissLoading();
        if (CurrentActivityHolder.getInstance().getActivity() == null)
            return;
        if (unlockPlay.success) {
            // On success the episode's pay info is replaced with a new EpisodePayInfo(2) before
            // broadcasting, so receivers get the updated object; then the dialog closes.
            EpisodePayInfo episodePayInfo = new EpisodePayInfo(2);
            episodeVideo.episodePayInfo = episodePayInfo;
            showPaySuccess(episodeVideo, episodeVideo);
            dismiss();
        } else {
            showPayError(episodeVideo, new Exception(unlockPlay.message));
        }
    }

    private void onUnlockError(Throwable throwable) throws Exception {
        dismissLoading();
        // Request errors are wrapped with their message and reported the same way as a refused
        // unlock.
        showPayError(episodeVideo, new Exception(throwable.getMessage()));
    }

    public final void showPayError(EpisodeVideo episodePlay, Exception e) {
        // The toast appends the exception's toString, so the class name and message follow the
        // failure text.
        Toast.makeText(CurrentActivityHolder.getInstance().getActivity(), "解锁操作失败" + e.toString(), Toast.LENGTH_LONG).show();
        L.e(this, "onPayError", episodePlay, e.getMessage());
    }

    /**
     * onUnlockResult passes the same object for both parameters, and only the second is sent. The
     * broadcast action and the EXTRA_EPISODE_VIDEO key must match the receiver's, and the user
     * info refresh follows.
     */
    public final void showPaySuccess(EpisodeVideo episodePlayLegacy, EpisodeVideo episodePlay) {
        L.d(this, "onPaySuccess", episodePlayLegacy, episodePlay, episodePlay.vid, episodePlay.playAuthToken, episodePlay.videoModel);
        Toast.makeText(CurrentActivityHolder.getInstance().getActivity(), com.bytedance.volc.voddemo.impl.R.string.vevod_mini_drama_pay_success_start_playback, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent("action_drama_episode_pay_dialog_episode_unlocked");
        intent.putExtra(EXTRA_EPISODE_VIDEO, episodePlay);
        LocalBroadcastManager.getInstance(CurrentActivityHolder.getInstance().getActivity()).sendBroadcast(intent);
        UserManager.getInstance().refreshUserInfo();
    }

    public void showLoading() {
        // Closing any earlier spinner first keeps at most one open, and none is created once the
        // dialog itself is no longer showing.
        dismissLoading();
        if (!isShowing())
            return;
        loadingDialog = LoadingDialogUtil.show(getContext(), "");
    }

    public void dismissLoading() {
        // Receives the last spinner, which is null if showLoading never created one.
        LoadingDialogUtil.dismiss(loadingDialog);
    }

    public void addDisposable(io.reactivex.disposables.Disposable disposableTask) {
        // The container is created on first use. Once dismiss has disposed it, RxJava's
        // CompositeDisposable disposes anything added at once, so requests started after closing
        // are cancelled.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposableTask);
    }

    // Receives the Alipay result posted by payWithAlipay
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message message) {
        // This code check ignores other Message posts on the bus, and it must match the value
        // payWithAlipay sets.
        if (message.what == 5000001) {
            dismissLoading();
            // The unchecked cast relies on obj holding the payV2 result map, as payWithAlipay sets
            // it.
            Map<String, String> result = (Map<String, String>) message.obj;
            String resultStatus = result.get("resultStatus");
            String memo = result.get("memo");
            // Only this status runs the unlock and the pay_success report, which reads the
            // selectedGoods chosen before the order; any other status only shows the memo text.
            if ("9000".equals(resultStatus)) {
                ToastUtil.show("支付成功");
                unlockEpisode();
                Map<String, String> statsMap = new HashMap<>();
                statsMap.put("amount", "" + selectedGoods.moneyRecharge);
                statsMap.put("type", selectedGoods.type == 1 ? "coin" : "vip");
                PackageLoader.getInstance().loadPackage("pay_success", new Gson().toJson(statsMap));
            } else {
                ToastUtil.show(memo);
            }
            // Runs for success and failure alike.
            UserManager.getInstance().refreshUserInfo();
        }
    }

    /**
     * Shows the spinner on the calling main thread, then runs the blocking payV2 call on a new
     * thread so the UI keeps responding; onEventBus closes the spinner when the result arrives.
     */
    public void startAlipay(String sign) {
        Runnable payRunnable = () -> {
            payWithAlipay(sign);
        };
        showLoading();
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    // Runs on a worker thread; the result is handed back through the event bus
    public static void payWithAlipay(String sign) {
        // The current activity hosts the Alipay screen, and payV2 blocks this worker thread until
        // the payment screen returns its result map.
        PayTask alipay = new PayTask(CurrentActivityHolder.getInstance().getActivity());
        Map<String, String> result = alipay.payV2(sign, true);
        Logger.infoTagged("pay_ALI   msp", result.toString());

        try {
            // The 500 ms pause delays posting the result. An interrupt only restores the interrupt
            // flag, and the result is still posted.
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            e.printStackTrace();
        }

        // Posting from this worker thread works because the MAIN thread mode makes EventBus
        // deliver onEventBus on the main thread. Every registered Message subscriber receives the
        // post, so each open dialog of this type handles the same result.
        Message message = new Message();
        message.what = 5000001;
        message.obj = result;
        EventBus.getDefault().post(message);
    }
}
