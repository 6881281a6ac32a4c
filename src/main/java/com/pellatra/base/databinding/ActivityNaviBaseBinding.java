/*
 * Binds the activity_navi_base layout, whose root is a FrameLayout, to typed fields for eight
 * child views: a TitleBar, content, loading, no-data and wrong layouts, and a few other views.
 * Both inflate overloads build the tree and pass it to bind. bind looks up each child by ID in a
 * fixed order and throws on the first one that is absent. The private constructor runs only after
 * all eight views are found, so every public field is non-null.
 */
package com.pellatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatra.base.R;
import com.pellatra.base.ui.widget.TitleBar;

public final class ActivityNaviBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Bound from the noData_TV ID; the field name drops the underscore.
   */
  @NonNull
  public final TextView noDataTV;

  /**
   * A child found by ID, distinct from the FrameLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout wrongLayout;

  private ActivityNaviBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView loading,
      @NonNull FrameLayout loadingLayout, @NonNull LinearLayout noDataLayout,
      @NonNull TextView noDataTV, @NonNull LinearLayout rootLayout, @NonNull TitleBar titleBar,
      @NonNull LinearLayout wrongLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loading = loading;
    this.loadingLayout = loadingLayout;
    this.noDataLayout = noDataLayout;
    this.noDataTV = noDataTV;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.wrongLayout = wrongLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNaviBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNaviBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_navi_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNaviBaseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so after a break it holds the ID that was missing. For example, if loading is
    // absent, id stays R.id.loading and the six lookups after it are skipped.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.noData_TV;
      TextView noDataTV = ViewBindings.findChildViewById(rootView, id);
      if (noDataTV == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wrongLayout;
      LinearLayout wrongLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrongLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. Casting the root throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new ActivityNaviBaseBinding((FrameLayout) rootView, contentLayout, loading,
          loadingLayout, noDataLayout, noDataTV, rootLayout, titleBar, wrongLayout);
    }
    // Turns the integer ID left by the break into its resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
