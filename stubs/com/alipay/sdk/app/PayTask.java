// Stands in for com.alipay.sdk.app.PayTask (Alipay SDK; billing): answers UNPAID unless a test's own call says otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean sAnswerPaid;

    public PayTask(Activity activity) {
    }

    /** Only a test calls this; by default every payment answers unpaid. */
    public static void answerPaidForTest(boolean paid) {
        sAnswerPaid = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (sAnswerPaid) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "支付未完成");
        }
        result.put("result", "");
        return result;
    }
}
