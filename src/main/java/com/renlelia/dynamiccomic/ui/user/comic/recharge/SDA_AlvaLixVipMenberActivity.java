/*
 * Shows VIP membership tiers in a three-column grid and carries a purchase from tier choice
 * through Alipay payment. initAfterViews loads the tiers into vipAdapter, while bindViews wires up
 * the pay button, the two payment checkboxes, the agreement checkbox and the tier click handler
 * that sets selectedGoods. Pressing pay starts a chain of callbacks: submitVipPayment creates a
 * recharge order, onCreateOrderSuccess passes it to createRechargeOrder, which requests a prepay
 * signature, and onPrepaySuccess hands that signature to the Alipay SDK on a worker thread. The
 * SDK result comes back to the main thread as an EventBus Message handled by onEventBus, so the
 * activity must be registered on EventBus before payment completes.
 */
package com.renlelia.dynamiccomic.ui.user.comic.recharge;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.bookcache.DensityUtil;
import app.bookcache.Logger;
import app.bookcache.ToastUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import user.UserManager;

import com.alipay.sdk.app.PayTask;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.login.SDA_ComicLoginActivity;
import com.renlelia.dynamiccomic.ui.user.comic.recharge.adapter.SDA_AlvaLixVipMemberAdapter;
import com.google.gson.Gson;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixPrepayAppPackage;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixRechargeOrderPackage;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixRechargeOrderResult;
import com.pellatra.base.login.NM_ServiceTermsActivity;
import com.pellatra.base.ui.NMNaviBaseActivity;
import com.pellatra.base.ui.adapter.GridSpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.api.NovelRemoteRepository;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import app.analytics.PackageLoader;

public class SDA_AlvaLixVipMenberActivity extends NMNaviBaseActivity {

    /**
     * Exposes the base activity's activityContext so that the anonymous click handler in the
     * agreement span can start the terms page from it.
     */
    public static Context getHostContext(SDA_AlvaLixVipMenberActivity activity) {
        return activity.activityContext;
    }

    /**
     * Entry point for other screens: a logged-out user is sent to the login activity instead, so
     * this screen opens only for a logged-in user.
     */
    public static void intentInto(Activity activity) {
        if (!UserManager.getInstance().isLogin()){
            Intent intent = new Intent(activity, SDA_ComicLoginActivity.class);
            activity.startActivity(intent);
        }else{
            Intent intent = new Intent(activity, SDA_AlvaLixVipMenberActivity.class);
            activity.startActivity(intent);
        }
    }

    public RecyclerView recyclerView;
    public SDA_AlvaLixVipMemberAdapter vipAdapter;
    public LinearLayout payVipLayout;
    public TextView payVipText;
    public CheckBox agreementCheckBox;
    public CheckBox alipayCheckBox;
    public CheckBox wxpayCheckBox;
    /**
     * The tier last tapped in the grid. It stays null until the user taps one, which
     * submitVipPayment checks, and it is read later for the amount in the analytics events.
     */
    public SDA_GoodsBean selectedGoods;
    @Override
    public boolean isEdgeToEdge() {
        return true;
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_dramc_comic_vip;
    }

    @Override
    public void initAfterViews() {
        // Shows the loading overlay until the tier request finishes; the success callback and the
        // error callback both hide it again.
        loadingLayout2.setVisibility(View.VISIBLE);
        // Requests fee models of kind 2 on an IO thread and delivers them on the main thread.
        // vipAdapter must already exist from bindViews when the result arrives. A null result
        // keeps the current data but still refreshes the list.
        addDisposable(NovelRemoteRepository.getInstance()
                .fetchFeeModels(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pkg -> {
                    if (pkg.getResult() != null){
                        vipAdapter.setData(pkg.getResult());
                    }
                    vipAdapter.notifyDataSetChanged();
                    loadingLayout2.setVisibility(View.GONE);
                }, throwable -> {
                    loadingLayout2.setVisibility(View.GONE);
                }));

        // Registers this activity on EventBus so that onEventBus can receive the payment result
        // posted from the Alipay worker thread.
        registerEventBus();

    }

    @Override
    public void bindViews() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setMiddleText("开通VIP会员");
        titleBar.setLeftImageViewOnClickListener(v -> finish());

        payVipLayout = findViewById(R.id.pay_vip_btn_LL);
        payVipLayout.setOnClickListener(v -> {
            submitVipPayment();
        });

        payVipText = findViewById(R.id.pay_vip_btn_TV);

        alipayCheckBox = findViewById(R.id.alipay_pay_vip_checkBox);
        // Checking one payment box unchecks the other, so at most one method is chosen. Both can
        // still be unchecked, and submitVipPayment rejects that case.
        alipayCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                wxpayCheckBox.setChecked(false);
            }
        });

        wxpayCheckBox = findViewById(R.id.wxpay_pay_vip_checkBox);
        wxpayCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                alipayCheckBox.setChecked(false);
            }
        });

        //点击协议
        agreementCheckBox = findViewById(R.id.recharge_vip_check_box);


        recyclerView = findViewById(R.id.sda_vip_recyclerView);

        // Lets the grid scroll together with its parent rather than on its own.
        recyclerView.setNestedScrollingEnabled(false);

        vipAdapter = new SDA_AlvaLixVipMemberAdapter();

        recyclerView.setAdapter(vipAdapter);

        // Marks the tapped tier as selected and clears every other tier, then shows its price on
        // the pay button. For example, a tier with moneyRecharge 30 sets the button text to 立即开通
        // ￥30 and becomes selectedGoods.
        vipAdapter.setOnItemClickListener(position -> {
            for (SDA_GoodsBean bean : vipAdapter.getData()) {
                int idx = vipAdapter.getData().indexOf(bean);
                if (idx == position){
                    bean.isSelected = true;
                    payVipText.setText("立即开通 ￥"+bean.moneyRecharge);
                    selectedGoods = bean;
                }else{
                    bean.isSelected = false;
                }
            }
            vipAdapter.notifyDataSetChanged();
        });

        recyclerView.setAdapter(vipAdapter);

        // Three columns, with the 15dp spacing converted to pixels for the device density.
        GridLayoutManager layoutManager = new GridLayoutManager(activityContext, 3);
        int space = DensityUtil.dp2px(activityContext,15);
        GridSpacingItemDecoration dividerItemDecoration = new GridSpacingItemDecoration(3, space, true);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration);//设置分隔线

        setupAgreementText();;

    }

    /**
     * Logs the button click, then checks in this order: a tier is selected, the agreement is
     * checked, and a payment method is checked. Each failure shows a toast and stops. Only after
     * all three pass does it create a recharge order for the tier's encryptionId. The response
     * goes to onCreateOrderSuccess and any error to onCreateOrderError, and both of them hide the
     * loading overlay.
     */
    public final void submitVipPayment(){
        PackageLoader.getInstance().loadPackage("pay_button_click_unit", "vip");
        if (selectedGoods != null){
            if (!agreementCheckBox.isChecked()){
                ToastUtil.show("请勾选会员协议！");
                return;
            }

            if (!alipayCheckBox.isChecked() && !wxpayCheckBox.isChecked()){
                ToastUtil.show("请勾选支付宝或者微信进行开通！");
                return;
            }

            loadingLayout2.setVisibility(View.VISIBLE);
            addDisposable(NovelRemoteRepository.getInstance()
                    .addRecharge(selectedGoods.encryptionId,"","","")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pkg -> {
                        onCreateOrderSuccess(pkg);
                    }, throwable -> {
                        onCreateOrderError(throwable);
                    }));
        }else{
            ToastUtil.show("请选择会员档位！");
        }
    }

    /**
     * Makes the bracketed agreement title in the consent line tappable so it opens the service
     * terms page, then logs a page view for the VIP screen.
     */
    public final void setupAgreementText() {
        TextView textView = findViewById(R.id.user_and_privacy);


        String str_nav = "我已阅读并同意《会员服务协议》";
        SpannableString spannableString = new SpannableString(str_nav);

        // 《会员服务协议》
        ClickableSpan membersAgreementClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = NM_ServiceTermsActivity.createIntent(
                        SDA_AlvaLixVipMenberActivity.getHostContext(SDA_AlvaLixVipMenberActivity.this), "会员服务协议");
                SDA_AlvaLixVipMenberActivity.getHostContext(SDA_AlvaLixVipMenberActivity.this).startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF9054FF"));
                ds.setUnderlineText(false);
            }
        };
        // The span covers characters 7 to 14 of the 15-character string, that is 《会员服务协议》
        // including both brackets. If the text changes, these indices must change with it.
        spannableString.setSpan(membersAgreementClick, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
        // LinkMovementMethod is what makes the ClickableSpan respond to taps; the transparent
        // highlight hides the background that a tap would otherwise show.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        PackageLoader.getInstance().loadPackage("unit_page_view", "vip");

    }

    /**
     * Second step of the payment chain. WeChat is turned away with a toast, so only Alipay goes on
     * to the prepay request for the created order's encryptionId. A null result does nothing.
     */
    public final void createRechargeOrder(SDA_AlvaLixRechargeOrderResult result){
        if (result != null){
            if(alipayCheckBox.isChecked()){
            }
            if (wxpayCheckBox.isChecked()){
                ToastUtil.show("暂不支持此开通方式");
                return;
            }
            loadingLayout2.setVisibility(View.VISIBLE);
            addDisposable(NovelRemoteRepository.getInstance()
                    .prepayApp(result.encryptionId,20+"")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pkg -> {
                        onPrepaySuccess(pkg);
                    }, throwable -> {
                        onPrepayError(throwable);
                    }));
        }
    }

    /**
     * Only a non-null, successful order logs an order_create event, with the tier amount and type
     * as JSON, and moves on to prepay; otherwise the flow ends with no message. The final line
     * runs after createRechargeOrder returns, so the overlay is hidden while the prepay request is
     * still in flight.
     */
    private void onCreateOrderSuccess(SDA_AlvaLixRechargeOrderPackage pkg) throws Exception {
        if (pkg.getResult() != null){
            if(pkg.success){
                Map<String,String> event_body_map = new HashMap<>();
                event_body_map.put("amount", selectedGoods.moneyRecharge+"");
                event_body_map.put("type", "vip");
                String event_body = new Gson().toJson(event_body_map);
                PackageLoader.getInstance().loadPackage("order_create", event_body);
                createRechargeOrder(pkg.getResult());
            }
        }
        loadingLayout2.setVisibility(View.GONE);
    }

    private void onCreateOrderError(Throwable throwable) throws Exception {
        loadingLayout2.setVisibility(View.GONE);
    }

    /**
     * A successful prepay response carries the signed order string in sign, which is passed to the
     * Alipay SDK. Any other response ends the flow with only the overlay hidden.
     */
    private void onPrepaySuccess(SDA_AlvaLixPrepayAppPackage pkg) throws Exception {
        if (pkg.getResult() != null){
            if (pkg.success){
                startPayThread(pkg.getResult().sign);
            }
        }
        loadingLayout2.setVisibility(View.GONE);
    }

    private void onPrepayError(Throwable throwable) throws Exception {
        loadingLayout2.setVisibility(View.GONE);
    }

    /**
     * 启动支付宝支付
     */
    public void startPayThread(String orderInfo) {
        // PayTask.payV2 blocks until the Alipay UI returns, so it runs on a new thread. Both
        // loading indicators stay up until onEventBus clears them.
        Runnable payRunnable = () -> runAliPay(orderInfo);
        showLoading();
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        loadingLayout2.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the worker thread. The SDK result map is logged, and after a half-second pause it is
     * wrapped in a Message with what set to 5000001 and posted on EventBus, which is how the
     * result reaches the main thread.
     */
    private void runAliPay(String orderInfo) {
        PayTask alipay = new PayTask(this);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Logger.infoTagged("pay_ALI   msp",result.toString());
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            e.printStackTrace();
        }
        Message msg = new Message();
        msg.what = 5000001;
        msg.obj = result;
        EventBus.getDefault().post(msg);
    }
    /**
     * Receives every Message posted on EventBus but acts only on the marker value set in
     * runAliPay. The code treats resultStatus "9000" as success: it logs a pay_success event with
     * the tier amount and closes the screen. Any other status shows the SDK's memo text. User info
     * is refreshed in both cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message msg) {
        if(msg.what == 5000001){
            dismissLoading();
            loadingLayout2.setVisibility(View.GONE);
            Map<String, String> pay_result = (Map<String, String>) msg.obj;
            String resultStatus = pay_result.get("resultStatus");
            String memo = pay_result.get("memo");
            if ("9000".equals(resultStatus)) {
                ToastUtil.show("支付成功");
                Map<String,String> event_body_map = new HashMap<>();
                event_body_map.put("amount", selectedGoods.moneyRecharge+"");
                event_body_map.put("type", "vip");
                String event_body = new Gson().toJson(event_body_map);
                PackageLoader.getInstance().loadPackage("pay_success", event_body);
                finish();
            } else {
                ToastUtil.show(memo);
            }
            UserManager.getInstance().refreshUserInfo();
        }
    }
}
