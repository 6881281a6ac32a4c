/*
 * Turns the item_read_chapter_item layout into one object holding its root LinearLayout, three
 * ImageViews, a TextView and a plain View. inflate creates the views and passes the root to bind.
 * bind finds each child by id and throws a NullPointerException naming the first one it cannot
 * find.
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

public final class ItemReadChapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hot;

  @NonNull
  public final ImageView locationIV;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView title;

  /**
   * Declared as plain View, so any view class under v_line is accepted.
   */
  @NonNull
  public final View vLine;

  private ItemReadChapterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView hot,
      @NonNull ImageView locationIV, @NonNull ImageView status, @NonNull TextView title,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.hot = hot;
    this.locationIV = locationIV;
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
  public static ItemReadChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root. Attaching follows separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_read_chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadChapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order hot, location_IV, status, title, v_line, so if location_IV and
    // title are both missing, location_IV is the one reported.
    missingId: {
      id = R.id.hot;
      ImageView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.location_IV;
      // A view under location_IV that is not an ImageView fails with a ClassCastException at this
      // assignment rather than with the missing-id message.
      ImageView locationIV = ViewBindings.findChildViewById(rootView, id);
      if (locationIV == null) {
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

      // All five children must be found before the root is cast to LinearLayout.
      return new ItemReadChapterItemBinding((LinearLayout) rootView, hot, locationIV, status,
          title, vLine);
    }
    // id still holds the lookup that failed, and getResourceName turns it into text such as
    // package:id/title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
