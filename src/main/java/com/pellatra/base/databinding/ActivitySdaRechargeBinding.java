/*
 * Turns the activity_sda_recharge layout into one object holding its root FrameLayout and two
 * RecyclerViews. inflate builds the tree and passes its root to bind. bind fails with a
 * NullPointerException naming the first RecyclerView id it cannot find.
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

public final class ActivitySdaRechargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RecyclerView sdaRecyclerView1;

  @NonNull
  public final RecyclerView sdaRecyclerView2;

  /**
   * main and rootView receive the same object from bind.
   */
  private ActivitySdaRechargeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout main,
      @NonNull RecyclerView sdaRecyclerView1, @NonNull RecyclerView sdaRecyclerView2) {
    this.rootView = rootView;
    this.main = main;
    this.sdaRecyclerView1 = sdaRecyclerView1;
    this.sdaRecyclerView2 = sdaRecyclerView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySdaRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdaRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's root rather than the parent. A
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sda_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdaRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // main is the root itself rather than a looked-up child, so the cast runs before any lookup,
      // and a root of another class throws a ClassCastException before the ids are checked.
      FrameLayout main = (FrameLayout) rootView;

      // If both lists are missing, the error names this id, because it is checked first.
      id = R.id.sda_recyclerView1;
      RecyclerView sdaRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (sdaRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.sda_recyclerView2;
      RecyclerView sdaRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (sdaRecyclerView2 == null) {
        break missingId;
      }

      return new ActivitySdaRechargeBinding((FrameLayout) rootView, main, sdaRecyclerView1,
          sdaRecyclerView2);
    }
    // The resource name of the failed id, such as package:id/sda_recyclerView2, becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
