/*
 * Turns the item_read_catalog layout into one object holding its root LinearLayout, two
 * ImageViews, a TextView and a plain View. inflate builds the views and passes the root to bind.
 * bind resolves the four children in order and throws a NullPointerException naming the first
 * missing id.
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

public final class ItemReadCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hot;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so a view of any class under this id satisfies bind.
   */
  @NonNull
  public final View vLine;

  private ItemReadCatalogBinding(@NonNull LinearLayout rootView, @NonNull ImageView hot,
      @NonNull ImageView status, @NonNull TextView title, @NonNull View vLine) {
    this.rootView = rootView;
    this.hot = hot;
    this.status = status;
    this.title = title;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the item root rather than the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_read_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are searched in this order: hot, status, title, v_line. The first one not found
      // ends the block, and the later ones are not searched.
      id = R.id.hot;
      ImageView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new ItemReadCatalogBinding((LinearLayout) rootView, hot, status, title, vLine);
    }
    // For example, if only v_line is absent, id equals R.id.v_line and its resource name completes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
