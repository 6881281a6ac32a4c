/*
 * Binds a dialog layout with a LinearLayout root, two Buttons and two TextViews, all required.
 * inflate and bind form one path: inflate creates the tree, optionally adds it to a parent, then
 * bind resolves each child by ID. The private constructor receives the children only after every
 * lookup has passed, so callers can use every public field without null checks.
 */
package com.pellatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatra.base.R;

public final class NaCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTitle;

  private NaCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button delete, @NonNull TextView tvIntroduce, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NaCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.na_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static NaCustomDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cancel, delete, tv_introduce, tv_title; for a layout lacking both delete and
      // tv_title, the exception names only delete because the break happens there.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NaCustomDialogBinding((LinearLayout) rootView, cancel, delete, tvIntroduce,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
