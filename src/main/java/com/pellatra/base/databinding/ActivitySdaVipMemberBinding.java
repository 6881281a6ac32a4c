/*
 * Turns the activity_sda_vip_member layout into one object holding its root FrameLayout, exposed
 * both as main and through getRoot, plus one RecyclerView. inflate creates the views and calls
 * bind, which throws a NullPointerException naming the RecyclerView's id if it is absent.
 */
package com.pellatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatra.base.R;

public final class ActivitySdaVipMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RecyclerView sdaVipRecyclerView;

  private ActivitySdaVipMemberBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout main,
      @NonNull RecyclerView sdaVipRecyclerView) {
    this.rootView = rootView;
    this.main = main;
    this.sdaVipRecyclerView = sdaVipRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySdaVipMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdaVipMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root for bind. Attaching happens at the
    // next step, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sda_vip_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdaVipMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root of the wrong class fails with a ClassCastException before
      // the RecyclerView is searched.
      FrameLayout main = (FrameLayout) rootView;
      id = R.id.sda_vip_recyclerView;
      RecyclerView sdaVipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sdaVipRecyclerView == null) {
        break missingId;
      }

      return new ActivitySdaVipMemberBinding((FrameLayout) rootView, main, sdaVipRecyclerView);
    }
    // Only one lookup exists, so id here is always R.id.sda_vip_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
