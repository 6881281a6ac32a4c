/*
 * Binds the nova_new_read_multibuy_dialog layout to typed fields, one for each required view. The
 * inflate overloads create the tree and pass its root to bind. bind looks up fifteen children by
 * ID and takes one more field, chapterBgRl, directly from the root. The object is built only when
 * every lookup succeeds; otherwise bind throws with the name of the first missing ID.
 */
package com.pellatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatra.base.R;
import com.pellatra.base.ui.widget.NightOrDayLinearLayout;
import com.pellatra.base.ui.widget.NightOrDayTextView;

/**
 * Every public field is non-null once an instance exists, because bind calls the constructor only
 * after all its checks pass.
 */
public final class NovaNewReadMultibuyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox autoLockCb;

  @NonNull
  public final NightOrDayLinearLayout buyBottomLayout;

  @NonNull
  public final NightOrDayTextView buyMoreCoins;

  /**
   * This field refers to the same object that getRoot returns, so changing either one changes the
   * other.
   */
  @NonNull
  public final RelativeLayout chapterBgRl;

  @NonNull
  public final TextView currentChapter;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NightOrDayLinearLayout llBookUpdateCb;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final NightOrDayLinearLayout llMoreBuy;

  @NonNull
  public final NightOrDayLinearLayout llMoreBuyContentLl;

  @NonNull
  public final NightOrDayTextView multiDownLb;

  @NonNull
  public final RecyclerView recyclerViewMore;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView startBuy;

  @NonNull
  public final NightOrDayTextView tvCoupons;

  @NonNull
  public final NightOrDayTextView unclockDownloadingLb;

  /**
   * The constructor is private and reached only from bind, which supplies already-verified views;
   * it does no checking itself.
   */
  private NovaNewReadMultibuyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox autoLockCb, @NonNull NightOrDayLinearLayout buyBottomLayout,
      @NonNull NightOrDayTextView buyMoreCoins, @NonNull RelativeLayout chapterBgRl,
      @NonNull TextView currentChapter, @NonNull ImageView imgBack,
      @NonNull NightOrDayLinearLayout llBookUpdateCb, @NonNull LinearLayout llMoney,
      @NonNull NightOrDayLinearLayout llMoreBuy, @NonNull NightOrDayLinearLayout llMoreBuyContentLl,
      @NonNull NightOrDayTextView multiDownLb, @NonNull RecyclerView recyclerViewMore,
      @NonNull RelativeLayout rlMore, @NonNull TextView startBuy,
      @NonNull NightOrDayTextView tvCoupons, @NonNull NightOrDayTextView unclockDownloadingLb) {
    this.rootView = rootView;
    this.autoLockCb = autoLockCb;
    this.buyBottomLayout = buyBottomLayout;
    this.buyMoreCoins = buyMoreCoins;
    this.chapterBgRl = chapterBgRl;
    this.currentChapter = currentChapter;
    this.imgBack = imgBack;
    this.llBookUpdateCb = llBookUpdateCb;
    this.llMoney = llMoney;
    this.llMoreBuy = llMoreBuy;
    this.llMoreBuyContentLl = llMoreBuyContentLl;
    this.multiDownLb = multiDownLb;
    this.recyclerViewMore = recyclerViewMore;
    this.rlMore = rlMore;
    this.startBuy = startBuy;
    this.tvCoupons = tvCoupons;
    this.unclockDownloadingLb = unclockDownloadingLb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container and no attachment, so the caller decides where getRoot() goes.
   */
  @NonNull
  public static NovaNewReadMultibuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent only to build matching layout parameters and is always told not
   * to attach. addView then attaches when requested, which throws if parent is null.
   */
  @NonNull
  public static NovaNewReadMultibuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nova_new_read_multibuy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovaNewReadMultibuyDialogBinding bind(@NonNull View rootView) {
    // id records the most recent ID looked up, which lets the code after the labelled block report
    // exactly which view was absent.
    int id;
    missingId: {
      id = R.id.auto_lock_cb;
      // findChildViewById looks only at descendants of rootView and returns null when nothing
      // carries the ID. A match of the wrong class fails with ClassCastException at the
      // assignment.
      CheckBox autoLockCb = ViewBindings.findChildViewById(rootView, id);
      if (autoLockCb == null) {
        break missingId;
      }

      id = R.id.buy_bottom_layout;
      NightOrDayLinearLayout buyBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyBottomLayout == null) {
        break missingId;
      }

      id = R.id.buy_more_coins;
      NightOrDayTextView buyMoreCoins = ViewBindings.findChildViewById(rootView, id);
      if (buyMoreCoins == null) {
        break missingId;
      }

      // The root layout itself is the chapter background.
      RelativeLayout chapterBgRl = (RelativeLayout) rootView;

      // The root cast above runs before this and all later lookups, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than reporting any missing views that
      // come later.
      id = R.id.current_chapter;
      TextView currentChapter = ViewBindings.findChildViewById(rootView, id);
      if (currentChapter == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_book_update_cb;
      NightOrDayLinearLayout llBookUpdateCb = ViewBindings.findChildViewById(rootView, id);
      if (llBookUpdateCb == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_more_buy;
      NightOrDayLinearLayout llMoreBuy = ViewBindings.findChildViewById(rootView, id);
      if (llMoreBuy == null) {
        break missingId;
      }

      id = R.id.ll_more_buy_content_ll;
      NightOrDayLinearLayout llMoreBuyContentLl = ViewBindings.findChildViewById(rootView, id);
      if (llMoreBuyContentLl == null) {
        break missingId;
      }

      id = R.id.multi_down_lb;
      NightOrDayTextView multiDownLb = ViewBindings.findChildViewById(rootView, id);
      if (multiDownLb == null) {
        break missingId;
      }

      id = R.id.recyclerView_more;
      RecyclerView recyclerViewMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMore == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.start_buy;
      TextView startBuy = ViewBindings.findChildViewById(rootView, id);
      if (startBuy == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      NightOrDayTextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.unclock_downloading_lb;
      NightOrDayTextView unclockDownloadingLb = ViewBindings.findChildViewById(rootView, id);
      if (unclockDownloadingLb == null) {
        break missingId;
      }

      // Reached only when every null check passed. The second cast of rootView matches the one
      // already done for chapterBgRl, so it cannot fail at this point.
      return new NovaNewReadMultibuyDialogBinding((RelativeLayout) rootView, autoLockCb,
          buyBottomLayout, buyMoreCoins, chapterBgRl, currentChapter, imgBack, llBookUpdateCb,
          llMoney, llMoreBuy, llMoreBuyContentLl, multiDownLb, recyclerViewMore, rlMore, startBuy,
          tvCoupons, unclockDownloadingLb);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID into its
    // "package:id/name" form; for example, a missing start_buy gives a message ending in
    // ":id/start_buy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
