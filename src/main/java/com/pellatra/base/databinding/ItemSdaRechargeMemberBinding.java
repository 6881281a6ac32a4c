/*
 * Binds a layout whose root is a FrameLayout and whose one required child is an ImageView, keeping
 * both as final references. Callers get an instance from inflate, which inflates the layout and
 * passes the root to bind, or from bind alone on an existing view.
 */
package com.pellatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatra.base.R;

public final class ItemSdaRechargeMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView sdaRechargeImageview;

  private ItemSdaRechargeMemberBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView sdaRechargeImageview) {
    this.rootView = rootView;
    this.sdaRechargeImageview = sdaRechargeImageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSdaRechargeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSdaRechargeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sda_recharge_member, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // the single-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSdaRechargeMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sda_recharge_imageview;
      ImageView sdaRechargeImageview = ViewBindings.findChildViewById(rootView, id);
      if (sdaRechargeImageview == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a FrameLayout.
      return new ItemSdaRechargeMemberBinding((FrameLayout) rootView, sdaRechargeImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
