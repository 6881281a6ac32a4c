/*
 * Binds the na_layout_share_popup layout, which has a LinearLayout root. Two share TextViews are
 * looked up by ID, and the root itself also serves as sharePopBg. inflate builds the tree and
 * hands it to bind. bind either returns a binding with every field set or throws, naming the first
 * ID it could not find.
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

public final class NaLayoutSharePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comFacebookShare;

  @NonNull
  public final TextView comZaloShare;

  /**
   * This is the same object as the root view, so sharePopBg and getRoot refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout sharePopBg;

  private NaLayoutSharePopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comFacebookShare, @NonNull TextView comZaloShare,
      @NonNull LinearLayout sharePopBg) {
    this.rootView = rootView;
    this.comFacebookShare = comFacebookShare;
    this.comZaloShare = comZaloShare;
    this.sharePopBg = sharePopBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NaLayoutSharePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaLayoutSharePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.na_layout_share_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NaLayoutSharePopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.com_facebook_share;
      // The variable's declared type fixes the cast. A view with this ID but of another class
      // throws a ClassCastException here.
      TextView comFacebookShare = ViewBindings.findChildViewById(rootView, id);
      if (comFacebookShare == null) {
        break missingId;
      }

      id = R.id.com_zalo_share;
      TextView comZaloShare = ViewBindings.findChildViewById(rootView, id);
      if (comZaloShare == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, so there is no ID check here. A
      // root that is not a LinearLayout throws a ClassCastException.
      LinearLayout sharePopBg = (LinearLayout) rootView;

      return new NaLayoutSharePopupBinding((LinearLayout) rootView, comFacebookShare, comZaloShare,
          sharePopBg);
    }
    // For example, if com_facebook_share is absent, bind stops at the first check and never tries
    // com_zalo_share, so only the first name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
