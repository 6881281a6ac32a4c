/*
 * Turns the activity_sda_login layout into one object with typed references to its root
 * FrameLayout and fourteen child views. inflate builds the view tree from the layout and passes
 * its root to bind. bind looks up each child by id in a fixed order and creates the object only if
 * every lookup succeeds. Otherwise it throws a NullPointerException that names the first id it
 * could not find.
 */
package com.pellatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatra.base.R;

/**
 * The constructor is private, so instances come only from bind, and every field is final and set
 * once.
 */
public final class ActivitySdaLoginBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and handed out through getRoot as ViewBinding
   * requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutAgree;

  @NonNull
  public final LinearLayout layoutPrivate;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final FrameLayout llFacebookLogin;

  @NonNull
  public final LinearLayout llGoogleLogin;

  @NonNull
  public final LinearLayout llLandingAward;

  @NonNull
  public final FrameLayout llTestLogin;

  @NonNull
  public final TextView privatePolicy;

  @NonNull
  public final TextView serviceTerms;

  @NonNull
  public final TextView tvAwardNumber;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvGoogleLogin;

  @NonNull
  public final TextView tvLandingAward;

  /**
   * Receives views that bind has already checked for null and only stores the references.
   */
  private ActivitySdaLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutAgree, @NonNull LinearLayout layoutPrivate,
      @NonNull LinearLayout layoutService, @NonNull FrameLayout llFacebookLogin,
      @NonNull LinearLayout llGoogleLogin, @NonNull LinearLayout llLandingAward,
      @NonNull FrameLayout llTestLogin, @NonNull TextView privatePolicy,
      @NonNull TextView serviceTerms, @NonNull TextView tvAwardNumber, @NonNull TextView tvCompany,
      @NonNull TextView tvGoogleLogin, @NonNull TextView tvLandingAward) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutAgree = layoutAgree;
    this.layoutPrivate = layoutPrivate;
    this.layoutService = layoutService;
    this.llFacebookLogin = llFacebookLogin;
    this.llGoogleLogin = llGoogleLogin;
    this.llLandingAward = llLandingAward;
    this.llTestLogin = llTestLogin;
    this.privatePolicy = privatePolicy;
    this.serviceTerms = serviceTerms;
    this.tvAwardNumber = tvAwardNumber;
    this.tvCompany = tvCompany;
    this.tvGoogleLogin = tvGoogleLogin;
    this.tvLandingAward = tvLandingAward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySdaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything, so the caller must place it, for example as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent rather than the layout's root, and bind needs the root. A non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_sda_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdaLoginBinding bind(@NonNull View rootView) {
    // id always holds the id looked up most recently, so after a break out of the labeled block it
    // still names the view that was not found. For example, if img_back is found but layout_agree
    // is not, id equals R.id.layout_agree when the block exits.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so later ids are never searched once
      // an earlier one fails.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_agree;
      LinearLayout layoutAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgree == null) {
        break missingId;
      }

      id = R.id.layout_private;
      LinearLayout layoutPrivate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivate == null) {
        break missingId;
      }

      id = R.id.layout_service;
      LinearLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.ll_facebook_login;
      FrameLayout llFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (llFacebookLogin == null) {
        break missingId;
      }

      id = R.id.ll_google_login;
      LinearLayout llGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleLogin == null) {
        break missingId;
      }

      id = R.id.ll_landing_award;
      LinearLayout llLandingAward = ViewBindings.findChildViewById(rootView, id);
      if (llLandingAward == null) {
        break missingId;
      }

      id = R.id.ll_test_login;
      FrameLayout llTestLogin = ViewBindings.findChildViewById(rootView, id);
      if (llTestLogin == null) {
        break missingId;
      }

      id = R.id.privatePolicy;
      TextView privatePolicy = ViewBindings.findChildViewById(rootView, id);
      if (privatePolicy == null) {
        break missingId;
      }

      id = R.id.serviceTerms;
      TextView serviceTerms = ViewBindings.findChildViewById(rootView, id);
      if (serviceTerms == null) {
        break missingId;
      }

      id = R.id.tv_award_number;
      TextView tvAwardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardNumber == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_google_login;
      TextView tvGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleLogin == null) {
        break missingId;
      }

      id = R.id.tv_landing_award;
      TextView tvLandingAward = ViewBindings.findChildViewById(rootView, id);
      if (tvLandingAward == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a FrameLayout
      // fails here with a ClassCastException rather than with a missing-id message.
      return new ActivitySdaLoginBinding((FrameLayout) rootView, imgBack, layoutAgree,
          layoutPrivate, layoutService, llFacebookLogin, llGoogleLogin, llLandingAward, llTestLogin,
          privatePolicy, serviceTerms, tvAwardNumber, tvCompany, tvGoogleLogin, tvLandingAward);
    }
    // This is reached only through a break. getResourceName turns the numeric id into text such as
    // package:id/layout_agree, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
