/*
 * Binds the na_view_refresh_header layout, which has a LinearLayout root and two child views: the
 * loading ImageView and a TextView. Callers either inflate through this class or pass an existing
 * tree to bind. bind verifies both children before it builds the immutable binding.
 */
package com.pellatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatra.base.R;

public final class NaViewRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView textView;

  /**
   * Both children are stored as they were found in the tree, so changes made through these fields
   * show up in the live views.
   */
  private NaViewRefreshHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView loading,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.loading = loading;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NaViewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns a tree that is not attached to anything. The caller must add getRoot
    // to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaViewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below, so passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.na_view_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NaViewRefreshHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.loading;
      // If the view under this ID is not an ImageView, the assignment throws a ClassCastException
      // rather than returning null.
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root's own class is checked only here. A layout whose root is not a LinearLayout fails
      // even when both children exist.
      return new NaViewRefreshHeaderBinding((LinearLayout) rootView, loading, textView);
    }
    // For example, if loading exists but textView does not, id was last set to R.id.textView, and
    // that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
