/*
 * Turns the item_more layout into one object holding its root RelativeLayout and six child views,
 * four of them the project's NightOrDay widget types. inflate builds the views and passes the root
 * to bind. bind finds each child by id in a fixed order and throws a NullPointerException naming
 * the first id that is missing.
 */
package com.pellatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatra.base.R;
import com.pellatra.base.ui.widget.NightOrDayRelativeLayout;
import com.pellatra.base.ui.widget.NightOrDayTextView;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NightOrDayRelativeLayout rlBg;

  @NonNull
  public final NightOrDayTextView tvChapters;

  @NonNull
  public final TextView tvDiscountLogoTx;

  @NonNull
  public final NightOrDayTextView tvDiscountPrice;

  @NonNull
  public final NightOrDayTextView tvPrace;

  @NonNull
  public final ImageView tvVipRightIv;

  private ItemMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull NightOrDayRelativeLayout rlBg, @NonNull NightOrDayTextView tvChapters,
      @NonNull TextView tvDiscountLogoTx, @NonNull NightOrDayTextView tvDiscountPrice,
      @NonNull NightOrDayTextView tvPrace, @NonNull ImageView tvVipRightIv) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvChapters = tvChapters;
    this.tvDiscountLogoTx = tvDiscountLogoTx;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPrace = tvPrace;
    this.tvVipRightIv = tvVipRightIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root and not the parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById is generic, so each result takes the type of the variable it is assigned
    // to. A view under one of these ids with an unrelated class fails with a ClassCastException at
    // the assignment, not with the missing-id message.
    missingId: {
      // Lookup order decides which id is reported: if rl_bg and tv_prace are both absent, the
      // error names rl_bg.
      id = R.id.rl_bg;
      NightOrDayRelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_chapters;
      NightOrDayTextView tvChapters = ViewBindings.findChildViewById(rootView, id);
      if (tvChapters == null) {
        break missingId;
      }

      id = R.id.tv_discount_logo_tx;
      TextView tvDiscountLogoTx = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLogoTx == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      NightOrDayTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_prace;
      NightOrDayTextView tvPrace = ViewBindings.findChildViewById(rootView, id);
      if (tvPrace == null) {
        break missingId;
      }

      id = R.id.tv_vip_right_iv;
      ImageView tvVipRightIv = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRightIv == null) {
        break missingId;
      }

      // The root is cast last, after all six children are found, so a root that is not a
      // RelativeLayout is reported only once the children are all present.
      return new ItemMoreBinding((RelativeLayout) rootView, rlBg, tvChapters, tvDiscountLogoTx,
          tvDiscountPrice, tvPrace, tvVipRightIv);
    }
    // id still holds the failed lookup, and its resource name, such as package:id/tv_prace, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
