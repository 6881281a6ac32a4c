/*
 * Turns the dialog_download_tips layout into one object holding its root LinearLayout and a single
 * TextView. inflate creates the views and passes the root to bind, which throws a
 * NullPointerException naming the missing id if the TextView is not found.
 */
package com.pellatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatra.base.R;

public final class DialogDownloadTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsProgress;

  private DialogDownloadTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipsProgress) {
    this.rootView = rootView;
    this.tipsProgress = tipsProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout params here. Attaching is done separately so that
    // bind receives the root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tips_progress;
      TextView tipsProgress = ViewBindings.findChildViewById(rootView, id);
      if (tipsProgress == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new DialogDownloadTipsBinding((LinearLayout) rootView, tipsProgress);
    }
    // The only id that can reach this point is R.id.tips_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
