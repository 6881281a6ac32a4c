/*
 * Binds a layout with a FrameLayout root and one required LinearLayout child, which is reachable
 * as llVipItem once bind succeeds. inflate creates the view tree and hands its root to bind, while
 * bind on its own serves views inflated by other code.
 */
package com.pellatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatra.base.R;

public final class ItemSdaVipMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llVipItem;

  private ItemSdaVipMemberBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llVipItem) {
    this.rootView = rootView;
    this.llVipItem = llVipItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSdaVipMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSdaVipMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sda_vip_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSdaVipMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_vip_item;
      LinearLayout llVipItem = ViewBindings.findChildViewById(rootView, id);
      if (llVipItem == null) {
        break missingId;
      }

      return new ItemSdaVipMemberBinding((FrameLayout) rootView, llVipItem);
    }
    // Reached only through the break; the message carries the resource name of the missing ID, and
    // the exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
