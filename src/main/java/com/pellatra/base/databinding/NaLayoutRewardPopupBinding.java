/*
 * Binds a popup layout with a LinearLayout root and seventeen required children of four view
 * types, among them six numbered LinearLayouts and six numbered NightOrDayTextViews. inflate
 * creates the tree and passes its root to bind, which looks each child up by ID in the order the
 * fields are declared and stops at the first one missing. Only when all seventeen are found does
 * bind call the private constructor, whose parameters come in that same order, so every public
 * field is non-null on any instance callers receive.
 */
package com.pellatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatra.base.R;
import com.pellatra.base.ui.widget.NightOrDayLinearLayout;
import com.pellatra.base.ui.widget.NightOrDayTextView;

public final class NaLayoutRewardPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Children are public final fields so callers reach them directly off the binding; each field
   * name follows the ID it is looked up by, such as llBg1 for R.id.ll_bg_1.
   */
  @NonNull
  public final NightOrDayTextView MyACountTV;

  @NonNull
  public final NightOrDayTextView coinsTV;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout llBg1;

  @NonNull
  public final LinearLayout llBg2;

  @NonNull
  public final LinearLayout llBg3;

  @NonNull
  public final LinearLayout llBg4;

  @NonNull
  public final LinearLayout llBg5;

  @NonNull
  public final LinearLayout llBg6;

  @NonNull
  public final NightOrDayLinearLayout llCatalog;

  @NonNull
  public final NightOrDayTextView money1;

  @NonNull
  public final NightOrDayTextView money2;

  @NonNull
  public final NightOrDayTextView money3;

  @NonNull
  public final NightOrDayTextView money4;

  @NonNull
  public final NightOrDayTextView money5;

  @NonNull
  public final NightOrDayTextView money6;

  @NonNull
  public final NightOrDayTextView myCoins;

  /**
   * The eighteen parameters are positional and several share a type, so swapping two same-typed
   * arguments in the call from bind would still compile while tying fields to the wrong views.
   */
  private NaLayoutRewardPopupBinding(@NonNull LinearLayout rootView,
      @NonNull NightOrDayTextView MyACountTV, @NonNull NightOrDayTextView coinsTV,
      @NonNull TextView confirm, @NonNull LinearLayout llBg1, @NonNull LinearLayout llBg2,
      @NonNull LinearLayout llBg3, @NonNull LinearLayout llBg4, @NonNull LinearLayout llBg5,
      @NonNull LinearLayout llBg6, @NonNull NightOrDayLinearLayout llCatalog,
      @NonNull NightOrDayTextView money1, @NonNull NightOrDayTextView money2,
      @NonNull NightOrDayTextView money3, @NonNull NightOrDayTextView money4,
      @NonNull NightOrDayTextView money5, @NonNull NightOrDayTextView money6,
      @NonNull NightOrDayTextView myCoins) {
    this.rootView = rootView;
    this.MyACountTV = MyACountTV;
    this.coinsTV = coinsTV;
    this.confirm = confirm;
    this.llBg1 = llBg1;
    this.llBg2 = llBg2;
    this.llBg3 = llBg3;
    this.llBg4 = llBg4;
    this.llBg5 = llBg5;
    this.llBg6 = llBg6;
    this.llCatalog = llCatalog;
    this.money1 = money1;
    this.money2 = money2;
    this.money3 = money3;
    this.money4 = money4;
    this.money5 = money5;
    this.money6 = money6;
    this.myCoins = myCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NaLayoutRewardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaLayoutRewardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent, when given, only decides layout params; the
    // returned view is therefore the popup root that bind needs.
    View root = inflater.inflate(R.layout.na_layout_reward_popup, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NaLayoutRewardPopupBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; each break leaves it at the ID that failed, and the code
    // after the block reads it.
    int id;
    missingId: {
      id = R.id.MyACountTV;
      NightOrDayTextView MyACountTV = ViewBindings.findChildViewById(rootView, id);
      if (MyACountTV == null) {
        break missingId;
      }

      id = R.id.coinsTV;
      NightOrDayTextView coinsTV = ViewBindings.findChildViewById(rootView, id);
      if (coinsTV == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The six ll_bg_N lookups run from 1 to 6: if only ll_bg_4 is absent, ll_bg_1 to ll_bg_3
      // resolve, the block breaks with id equal to R.id.ll_bg_4, and ll_bg_5 onward, ll_catalog
      // and all money and my_coins lookups are skipped.
      id = R.id.ll_bg_1;
      LinearLayout llBg1 = ViewBindings.findChildViewById(rootView, id);
      if (llBg1 == null) {
        break missingId;
      }

      id = R.id.ll_bg_2;
      LinearLayout llBg2 = ViewBindings.findChildViewById(rootView, id);
      if (llBg2 == null) {
        break missingId;
      }

      id = R.id.ll_bg_3;
      LinearLayout llBg3 = ViewBindings.findChildViewById(rootView, id);
      if (llBg3 == null) {
        break missingId;
      }

      id = R.id.ll_bg_4;
      LinearLayout llBg4 = ViewBindings.findChildViewById(rootView, id);
      if (llBg4 == null) {
        break missingId;
      }

      id = R.id.ll_bg_5;
      LinearLayout llBg5 = ViewBindings.findChildViewById(rootView, id);
      if (llBg5 == null) {
        break missingId;
      }

      id = R.id.ll_bg_6;
      LinearLayout llBg6 = ViewBindings.findChildViewById(rootView, id);
      if (llBg6 == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      NightOrDayLinearLayout llCatalog = ViewBindings.findChildViewById(rootView, id);
      if (llCatalog == null) {
        break missingId;
      }

      // The money_N lookups follow the same pattern, checked from money_1 to money_6 after
      // ll_catalog has been found.
      id = R.id.money_1;
      NightOrDayTextView money1 = ViewBindings.findChildViewById(rootView, id);
      if (money1 == null) {
        break missingId;
      }

      id = R.id.money_2;
      NightOrDayTextView money2 = ViewBindings.findChildViewById(rootView, id);
      if (money2 == null) {
        break missingId;
      }

      id = R.id.money_3;
      NightOrDayTextView money3 = ViewBindings.findChildViewById(rootView, id);
      if (money3 == null) {
        break missingId;
      }

      id = R.id.money_4;
      NightOrDayTextView money4 = ViewBindings.findChildViewById(rootView, id);
      if (money4 == null) {
        break missingId;
      }

      id = R.id.money_5;
      NightOrDayTextView money5 = ViewBindings.findChildViewById(rootView, id);
      if (money5 == null) {
        break missingId;
      }

      id = R.id.money_6;
      NightOrDayTextView money6 = ViewBindings.findChildViewById(rootView, id);
      if (money6 == null) {
        break missingId;
      }

      id = R.id.my_coins;
      NightOrDayTextView myCoins = ViewBindings.findChildViewById(rootView, id);
      if (myCoins == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new NaLayoutRewardPopupBinding((LinearLayout) rootView, MyACountTV, coinsTV, confirm,
          llBg1, llBg2, llBg3, llBg4, llBg5, llBg6, llCatalog, money1, money2, money3, money4,
          money5, money6, myCoins);
    }
    // getResourceName yields the ID's package:type/entry name, so the exception names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
