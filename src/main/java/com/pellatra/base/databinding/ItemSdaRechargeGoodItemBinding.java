/*
 * Holds the views of one inflated layout whose root is a RelativeLayout, with its single required
 * LinearLayout child exposed as a public field. Both inflate overloads end in bind, which is also
 * the entry point for a view inflated elsewhere. The private constructor runs only after the child
 * is found, so no instance has an unset field.
 */
package com.pellatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatra.base.R;

public final class ItemSdaRechargeGoodItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout sdaRechargeLl;

  private ItemSdaRechargeGoodItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout sdaRechargeLl) {
    this.rootView = rootView;
    this.sdaRechargeLl = sdaRechargeLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSdaRechargeGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSdaRechargeGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout params, and the inflated root, not
    // the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.item_sda_recharge_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSdaRechargeGoodItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after the break, it names the view that was not found,
    // which getResourceName turns into the exception message.
    int id;
    missingId: {
      id = R.id.sda_recharge_ll;
      LinearLayout sdaRechargeLl = ViewBindings.findChildViewById(rootView, id);
      if (sdaRechargeLl == null) {
        break missingId;
      }

      return new ItemSdaRechargeGoodItemBinding((RelativeLayout) rootView, sdaRechargeLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
