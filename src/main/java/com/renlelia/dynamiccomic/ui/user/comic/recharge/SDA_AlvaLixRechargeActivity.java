/*
 * Runs the K-coin top-up screen. It loads the purchasable tiers into a two-column grid and lets
 * the user pick one tier and one of two mutually exclusive payment check boxes, then pays through
 * Alipay. Paying takes three steps in order: addRecharge creates an order for the chosen tier,
 * prepayApp turns that order into a signed pay string, and PayTask runs the payment on a worker
 * thread. The worker posts the result as a Message on EventBus, and onEventBus handles it on the
 * main thread, treating status "9000" as success. The order, tracking and success steps all read
 * the shared selectedGoods field.
 */
package com.renlelia.dynamiccomic.ui.user.comic.recharge;

import app.bookcache.Logger;
import app.bookcache.DensityUtil;
import app.bookcache.ToastUtil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.alipay.sdk.app.PayTask;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.login.SDA_ComicLoginActivity;
import com.renlelia.dynamiccomic.ui.user.comic.recharge.adapter.SDA_AlvaLixRechargeAdapter;
import com.google.gson.Gson;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixFeeModelsPackage;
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

public class SDA_AlvaLixRechargeActivity extends NMNaviBaseActivity {


    public SDA_AlvaLixRechargeAdapter goodsAdapter;
    public RecyclerView goodsRecyclerView;
    public CheckBox alipayCheckBox;
    public CheckBox wechatCheckBox;
    public LinearLayout payButtonLayout;
    public LinearLayout payContainer;
    public CheckBox agreementCheckBox;

    public TextView payButtonText;


    /**
     * Entry is gated on login: without a session the login activity is started in place of this
     * screen.
     */
    public static void intentInto(Activity activity) {
        if (!UserManager.getInstance().isLogin()) {
            activity.startActivity(new Intent(activity, SDA_ComicLoginActivity.class));
        } else {
            activity.startActivity(new Intent(activity, SDA_AlvaLixRechargeActivity.class));
        }
    }

    @Override
    public boolean isEdgeToEdge() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_drama_comic_recharge;
    }


    @Override
    public void initAfterViews() {

        // The overlay stays up until the tier request succeeds or fails; both handlers hide it.
        loadingLayout2.setVisibility(View.VISIBLE);

        addDisposable(NovelRemoteRepository.getInstance().fetchFeeModels(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data) -> onFeeModelsLoaded(data), (data) -> onFeeModelsFailed(data)));

        // Registering here is what lets onEventBus receive the Message that the payment thread
        // posts.
        registerEventBus();
    }

    private void onFeeModelsFailed(Throwable data) throws Exception {
        loadingLayout2.setVisibility(View.GONE);
    }

    private void onFeeModelsLoaded(SDA_AlvaLixFeeModelsPackage alvaLixFeeModelsPackage) throws Exception {

        // A null result keeps the adapter's previous items, but the grid is still redrawn and the
        // overlay hidden.
        if (alvaLixFeeModelsPackage.getResult() != null) {
            goodsAdapter.setItems(alvaLixFeeModelsPackage.getResult());
        }
        goodsAdapter.notifyDataSetChanged();
        loadingLayout2.setVisibility(View.GONE);
    }

    @Override
    public void bindViews() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setMiddleText("K币充值");
        titleBar.setLeftImageViewOnClickListener(this::onBackClicked);

        payButtonLayout = findViewById(R.id.pay_btn_LL);
        payButtonLayout.setOnClickListener(this::onPayClicked);
        payButtonText = findViewById(R.id.pay_btn_TV);
        alipayCheckBox = findViewById(R.id.alipay_pay_checkBox);
        // The two listeners uncheck each other, so at most one method is checked. Both may be
        // unchecked, and submitPayment rejects that case.
        alipayCheckBox.setOnCheckedChangeListener(this::onAlipayChecked);
        wechatCheckBox = findViewById(R.id.wxpay_pay_checkBox);
        wechatCheckBox.setOnCheckedChangeListener(this::onWechatChecked);
        agreementCheckBox = findViewById(R.id.recharge_check_box);
        goodsRecyclerView = findViewById(com.pellatra.base.R.id.sda_recyclerView1);
        goodsRecyclerView.setNestedScrollingEnabled(false);
        goodsAdapter = new SDA_AlvaLixRechargeAdapter();

        goodsRecyclerView.setAdapter(goodsAdapter);
        // Selection is handled here, not in the adapter: onGoodsSelected sets isSelected on every
        // item and redraws the grid.
        goodsAdapter.setOnItemSelectedListener(this::onGoodsSelected);
        GridLayoutManager manager = new GridLayoutManager(activityContext, 2);
        int spacing = DensityUtil.dp2px(activityContext, 15);
        // Two columns with 15dp gaps, converted to pixels for the screen density. The column count
        // matches the GridLayoutManager's span count.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, spacing, true);
        goodsRecyclerView.setLayoutManager(manager);
        goodsRecyclerView.addItemDecoration(decoration);
        initAgreementText();

        PackageLoader.getInstance().loadPackage("unit_page_view", "coin");
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onPayClicked(View view) {
        submitPayment();
    }

    private void onAlipayChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            wechatCheckBox.setChecked(false);
        }
    }

    private void onWechatChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            alipayCheckBox.setChecked(false);
        }
    }

    /**
     * Tapping position 1 of three tiers marks item 1 selected and clears items 0 and 2. It also
     * puts item 1's moneyRecharge on the pay button and stores the item in selectedGoods. Items
     * are matched to the position through indexOf on the adapter data.
     */
    private void onGoodsSelected(int position) {
        for (SDA_GoodsBean goodsBean : goodsAdapter.getData()) {
            if (goodsAdapter.getData().indexOf(goodsBean) == position) {
                goodsBean.isSelected = true;
                payButtonText.setText("立即支付 ￥" + goodsBean.moneyRecharge);
                selectedGoods = goodsBean;
            } else {
                goodsBean.isSelected = false;
            }
        }
        goodsAdapter.notifyDataSetChanged();
    }


    /**
     * Null until a tier is tapped. submitPayment refuses to start without it, and the
     * order-created and payment-success handlers read its price for tracking.
     */
    public SDA_GoodsBean selectedGoods;

    public final void submitPayment() {

        // The click is tracked before any check, so it is recorded even when validation stops the
        // payment.
        PackageLoader.getInstance().loadPackage("pay_button_click_unit", "coin");
        // The checks run in order (tier, agreement, payment method), and each failure shows its
        // own toast and stops. Only when all three pass is the overlay shown and the order
        // requested.
        if (selectedGoods != null) {
            if (!agreementCheckBox.isChecked()) {
                ToastUtil.show("请勾选充值协议！");
                return;
            }
            if (!alipayCheckBox.isChecked() && !wechatCheckBox.isChecked()) {
                ToastUtil.show("请勾选支付宝或者微信充值！");
                return;
            }

            loadingLayout2.setVisibility(View.VISIBLE);
            // Only the tier's encryptionId carries data; the other three arguments are sent as
            // empty strings.
            addDisposable(NovelRemoteRepository.getInstance().addRecharge(selectedGoods.encryptionId, "", "", "")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> onOrderCreated(data), this::onOrderFailed));

        } else {
            ToastUtil.show("请选择充值档位！");
        }
    }


    private void onOrderCreated(SDA_AlvaLixRechargeOrderPackage data) throws Exception {
        // Prepay starts only when the response has a result and success is set. Otherwise the
        // overlay is hidden and nothing more happens, with no toast.
        if (data.getResult() != null) {
            if (data.success) {
                HashMap<String, String> dataMap = new HashMap<>();
                dataMap.put("amount", "" + selectedGoods.moneyRecharge);
                dataMap.put("type", "coin");
                // The tracking payload is a JSON object holding the tier's moneyRecharge as amount
                // and "coin" as type.
                PackageLoader.getInstance().loadPackage("order_create", new Gson().toJson(dataMap));
                requestPrepay(data.getResult());
            }
        }
        loadingLayout2.setVisibility(View.GONE);
    }

    private void onOrderFailed(Throwable e) throws Exception {
        loadingLayout2.setVisibility(View.GONE);
    }


    /**
     * The clickable span covers characters 7 to 15. The first seven characters are the lead-in and
     * the next eight are the bracketed agreement title, so only the title opens the terms screen.
     */
    public final void initAgreementText() {
        //1.获取到控件
        TextView agreementTV = findViewById(R.id.user_and_privacy);
        //2.获取到字符串
        SpannableString spannableString = new SpannableString("我已阅读并同意《会员服务协议》");
        //3.利用ClickableSpan来设置超链接内容
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = NM_ServiceTermsActivity.createIntent(activityContext, "会员服务协议");
                activityContext.startActivity(intent);
            }

            //4.更新画笔,设置文字颜色并去除下划线
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF9054FF"));
                ds.setUnderlineText(false);
            }
        }, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //5.把刚才设置好属性的String交给TextView来显示
        agreementTV.setText(spannableString);
        //6.设置LinkMovementMethod,否则ClickableSpan无法点击
        agreementTV.setMovementMethod(LinkMovementMethod.getInstance());
        //7.把高亮色设置成透明色,去掉点击后的背景色
        agreementTV.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * A checked WeChat box is turned away here with a toast, so only Alipay reaches prepayApp.
     * submitPayment has already ensured that one of the two boxes is checked.
     */
    public final void requestPrepay(SDA_AlvaLixRechargeOrderResult result) {
        if (result != null) {
            alipayCheckBox.isChecked();
            boolean wechatChecked = wechatCheckBox.isChecked();

            if (wechatChecked) {
                ToastUtil.show("暂不支持此充值方式");
                return;
            }
            loadingLayout2.setVisibility(View.VISIBLE);
            addDisposable(NovelRemoteRepository.getInstance().prepayApp(result.encryptionId, "" + 20)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((data) -> onPrepayLoaded(data), (data) -> onPrepayFailed(data)));
        }
    }

    private void onPrepayFailed(Throwable data) throws Exception {
        loadingLayout2.setVisibility(View.GONE);
    }

    private void onPrepayLoaded(SDA_AlvaLixPrepayAppPackage data) throws Exception {
        if (data.getResult() != null) {
            // Only a successful response with a result goes on to payment, and its sign field is
            // passed to startPayment.
            if (data.success) {
                startPayment(data.getResult().sign);
            }
        }
        loadingLayout2.setVisibility(View.GONE);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread. Both loading
     * indicators stay up until onEventBus hides them.
     */
    public void startPayment(final String payInfo) {
        Runnable payRunnable = () -> startAliPay(payInfo);
        showLoading();
        Thread payThread = new Thread(payRunnable);


        payThread.start();
        loadingLayout2.setVisibility(View.VISIBLE);
    }

    private void startAliPay(String sign) {
        PayTask alipay = new PayTask(SDA_AlvaLixRechargeActivity.this);
        // The result map carries resultStatus and memo, which onEventBus reads.
        Map<String, String> result = alipay.payV2(sign, true);
        Logger.infoTagged("pay_ALI   msp", result.toString());

        try {
            // The worker waits half a second before posting. If it is interrupted, the wait ends
            // early, the interrupt flag is restored and the result is still posted.
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            // 恢复中断状态
            Thread.currentThread().interrupt();
            e.printStackTrace();
        }
        Message msg = new Message();
        msg.what = 5000001;
        msg.obj = result;
        // Posting through EventBus moves the result back to the main thread, where onEventBus,
        // registered in initAfterViews, receives it.
        EventBus.getDefault().post(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message msg) {
        // Only Messages with this what value are handled, and both loading indicators are cleared
        // on success and failure alike.
        if (msg.what == 5000001) {
            dismissLoading();
            loadingLayout2.setVisibility(View.GONE);
            Map<String, String> result = (Map<String, String>) msg.obj;

            String resultStatus = result.get("resultStatus");
            String resultMsg = result.get("memo");
            // "9000" is the only status treated as success: it tracks the tier amount and closes
            // the screen. Any other status shows the memo text as a toast.
            if ("9000".equals(resultStatus)) {
                ToastUtil.show("支付成功");
                HashMap<String, String> dataMap = new HashMap<>();
                dataMap.put("amount", "" + selectedGoods.moneyRecharge);
                dataMap.put("type", "coin");
                PackageLoader.getInstance().loadPackage("pay_success", new Gson().toJson(dataMap));
                finish();
            } else {
                ToastUtil.show(resultMsg);
            }
            // User info is refreshed after every payment outcome, not only after success.
            UserManager.getInstance().refreshUserInfo();
        }
    }
}
