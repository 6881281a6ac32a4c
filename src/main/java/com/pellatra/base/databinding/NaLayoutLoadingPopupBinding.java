/*
 * Binds a FrameLayout layout and its required TextView child, exposed as tip. inflate and bind
 * share one path, so whichever a caller uses, the TextView is checked before an instance is
 * created.
 */
package com.pellatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatra.base.R;

public final class NaLayoutLoadingPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tip;

  private NaLayoutLoadingPopupBinding(@NonNull FrameLayout rootView, @NonNull TextView tip) {
    this.rootView = rootView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NaLayoutLoadingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaLayoutLoadingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false makes the call return the layout root, which
    // is what bind expects; attaching within this call would return the parent instead.
    View root = inflater.inflate(R.layout.na_layout_loading_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NaLayoutLoadingPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new NaLayoutLoadingPopupBinding((FrameLayout) rootView, tip);
    }
    // The resource name comes from the root's Resources, so the message shows the ID's
    // package:type/entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
