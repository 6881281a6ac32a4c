/*
 * Binds the activity_nmlogin layout, whose root is a RelativeLayout, to typed public fields for
 * fifteen child views. Both inflate overloads build the tree and pass it to bind, which finds each
 * child by resource ID in a fixed order. The first ID that finds nothing ends the lookups and
 * raises a NullPointerException naming that ID, so a constructed binding has every field set. The
 * private constructor keeps bind as the only way to create one.
 */
package com.pellatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatra.base.R;

public final class ActivityNmloginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutAgree;

  @NonNull
  public final LinearLayout layoutPrivate;

  @NonNull
  public final LinearLayout layoutService;

  /**
   * This field is typed as FrameLayout, while llGoogleLogin is a LinearLayout. The generic lookup
   * in bind assigns to these exact classes, so changing a view's class in the layout needs a
   * matching change here.
   */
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
  public final TextView tvFacebookLogin;

  @NonNull
  public final TextView tvLandingAward;

  /**
   * Takes the views in the same order bind finds them and stores them without checks; it relies on
   * bind having already rejected nulls.
   */
  private ActivityNmloginBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreeContent,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutAgree,
      @NonNull LinearLayout layoutPrivate, @NonNull LinearLayout layoutService,
      @NonNull FrameLayout llFacebookLogin, @NonNull LinearLayout llGoogleLogin,
      @NonNull LinearLayout llLandingAward, @NonNull FrameLayout llTestLogin,
      @NonNull TextView privatePolicy, @NonNull TextView serviceTerms,
      @NonNull TextView tvAwardNumber, @NonNull TextView tvCompany,
      @NonNull TextView tvFacebookLogin, @NonNull TextView tvLandingAward) {
    this.rootView = rootView;
    this.agreeContent = agreeContent;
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
    this.tvFacebookLogin = tvFacebookLogin;
    this.tvLandingAward = tvLandingAward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNmloginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNmloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand only when asked; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_nmlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNmloginBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and breaks out on null, so on exit id names the first missing view.
    // For example, if ll_google_login is absent, id is R.id.ll_google_login and the eight lookups
    // after it are skipped. Reordering these steps changes which view is reported when several are
    // missing.
    missingId: {
      id = R.id.agree_content;
      TextView agreeContent = ViewBindings.findChildViewById(rootView, id);
      if (agreeContent == null) {
        break missingId;
      }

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

      // This view is looked up like every other one, so the layout must contain it or bind fails.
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

      id = R.id.tv_facebook_login;
      TextView tvFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookLogin == null) {
        break missingId;
      }

      id = R.id.tv_landing_award;
      TextView tvLandingAward = ViewBindings.findChildViewById(rootView, id);
      if (tvLandingAward == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. Casting the root throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityNmloginBinding((RelativeLayout) rootView, agreeContent, imgBack,
          layoutAgree, layoutPrivate, layoutService, llFacebookLogin, llGoogleLogin, llLandingAward,
          llTestLogin, privatePolicy, serviceTerms, tvAwardNumber, tvCompany, tvFacebookLogin,
          tvLandingAward);
    }
    // Turns the integer ID left by the break into its resource name for the exception message; it
    // needs the ID to exist in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
