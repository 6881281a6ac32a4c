/*
 * Receives one purchase request with its buy option, chapter, start order and two auto-buy flags.
 */
package app.purchase;

import com.pellatra.base.bean.model.buy.MoreBuyBean;
import com.pellatra.base.bean.model.chapter.ChapterItemBean;

public interface PurchaseCallback {
    void onPurchase(MoreBuyBean buyBean, ChapterItemBean chapter, int startOrder, boolean autoChecked, boolean autoBuyEnabled);
}
