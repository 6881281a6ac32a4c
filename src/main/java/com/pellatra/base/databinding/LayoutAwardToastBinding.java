/*
 * Binds a ConstraintLayout layout holding two ImageViews and two TextViews, all required. inflate
 * builds the tree and passes its root to bind, which looks the four children up in a fixed order
 * and builds the instance only if all are found. The first missing child ends the search, so one
 * exception names one ID even when several are absent.
 */
package com.pellatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatra.base.R;

public final class LayoutAwardToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAward;

  @NonNull
  public final ImageView topView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvNumber;

  private LayoutAwardToastBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAward,
      @NonNull ImageView topView, @NonNull TextView tvCompany, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.imgAward = imgAward;
    this.topView = topView;
    this.tvCompany = tvCompany;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwardToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that fit that
    // parent, while the return value stays the layout root.
    View root = inflater.inflate(R.layout.layout_award_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwardToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the message: if top_view is absent, the block breaks with id equal to
      // R.id.top_view, and tv_company and tvNumber are never looked up, even if they are also
      // missing.
      id = R.id.img_Award;
      ImageView imgAward = ViewBindings.findChildViewById(rootView, id);
      if (imgAward == null) {
        break missingId;
      }

      id = R.id.top_view;
      ImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new LayoutAwardToastBinding((ConstraintLayout) rootView, imgAward, topView, tvCompany,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
