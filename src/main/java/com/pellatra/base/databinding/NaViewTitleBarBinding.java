/*
 * Binds the na_view_title_bar layout, which has a FrameLayout root. Eight child views are looked
 * up by ID, and the root is exposed a second time as parentLayout. inflate creates the tree and
 * passes it to bind. bind checks the IDs in the fixed order shown and throws for the first one
 * that is absent, so every field of a returned binding is non-null. Most fields are typed as
 * ImageView or TextView, while divider and taskNoticeView use plain View.
 */
package com.pellatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatra.base.R;

public final class NaViewTitleBarBinding implements ViewBinding {
  /**
   * getRoot returns this root, which is also the object stored in parentLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Because divider is declared as plain View, the layout may use any view class under this ID,
   * but the ID must still be present.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final TextView middleTextView;

  /**
   * parentLayout is not a separate child. bind stores the root here, so any change made through
   * parentLayout also affects getRoot.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final ImageView rightImageViewTwo;

  @NonNull
  public final TextView rightTextView;

  /**
   * Like divider, taskNoticeView accepts any view class and is required by bind.
   */
  @NonNull
  public final View taskNoticeView;

  /**
   * The constructor takes the root twice, as rootView and parentLayout, and bind passes the same
   * object for both.
   */
  private NaViewTitleBarBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ImageView leftImageView, @NonNull TextView leftTextView,
      @NonNull TextView middleTextView, @NonNull FrameLayout parentLayout,
      @NonNull ImageView rightImageView, @NonNull ImageView rightImageViewTwo,
      @NonNull TextView rightTextView, @NonNull View taskNoticeView) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftImageView = leftImageView;
    this.leftTextView = leftTextView;
    this.middleTextView = middleTextView;
    this.parentLayout = parentLayout;
    this.rightImageView = rightImageView;
    this.rightImageViewTwo = rightImageViewTwo;
    this.rightTextView = rightTextView;
    this.taskNoticeView = taskNoticeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NaViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the tree is returned unattached and its root layout attributes produce
    // no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. Attaching happens below, so
    // attachToParent set to true with a null parent fails.
    View root = inflater.inflate(R.layout.na_view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NaViewTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the root's descendants, which is why the root itself is cast
      // further down rather than looked up here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.left_image_view;
      // A view with this ID of a class other than ImageView throws a ClassCastException at this
      // assignment.
      ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.left_text_view;
      TextView leftTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.middle_text_view;
      TextView middleTextView = ViewBindings.findChildViewById(rootView, id);
      if (middleTextView == null) {
        break missingId;
      }

      // There is no lookup and no ID check here, so id keeps R.id.middle_text_view until the next
      // assignment. A root that is not a FrameLayout throws a ClassCastException.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.right_image_view;
      ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.right_image_view_two;
      ImageView rightImageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (rightImageViewTwo == null) {
        break missingId;
      }

      id = R.id.right_text_view;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.task_notice_view;
      View taskNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (taskNoticeView == null) {
        break missingId;
      }

      // The same root object fills both the first and the sixth arguments.
      return new NaViewTitleBarBinding((FrameLayout) rootView, divider, leftImageView, leftTextView,
          middleTextView, parentLayout, rightImageView, rightImageViewTwo, rightTextView,
          taskNoticeView);
    }
    // For example, if the first five IDs resolve but right_image_view_two does not, the exception
    // names right_image_view_two, and the remaining IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
