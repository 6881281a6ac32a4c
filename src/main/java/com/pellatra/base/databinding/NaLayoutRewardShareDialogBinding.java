/*
 * Binds the views of the na_layout_reward_share_dialog layout to typed final fields, so callers
 * can reach them without doing their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind resolves five child views by ID and constructs the instance. bind
 * can also be called on a tree that was inflated elsewhere. Once built, a binding never changes
 * and holds the same view objects that are in the tree.
 */
package com.pellatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatra.base.R;
import com.pellatra.base.ui.widget.NightOrDayLinearLayout;
import com.pellatra.base.ui.widget.NightOrDayTextView;

public final class NaLayoutRewardShareDialogBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. It stays private and is exposed through getRoot, typed as
   * FrameLayout rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final NightOrDayLinearLayout llRewardBg;

  @NonNull
  public final NightOrDayTextView reward;

  @NonNull
  public final NightOrDayTextView rewardTitleTx;

  /**
   * The constructor is private, so instances come only from bind, after every reference has passed
   * its null check.
   */
  private NaLayoutRewardShareDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull ImageView cover, @NonNull NightOrDayLinearLayout llRewardBg,
      @NonNull NightOrDayTextView reward, @NonNull NightOrDayTextView rewardTitleTx) {
    this.rootView = rootView;
    this.close = close;
    this.cover = cover;
    this.llRewardBg = llRewardBg;
    this.reward = reward;
    this.rewardTitleTx = rewardTitleTx;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NaLayoutRewardShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and the layout attributes on the root element get
    // no parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaLayoutRewardShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params that fit
    // the parent without adding the view. Adding is done by hand below, so attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.na_layout_reward_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NaLayoutRewardShareDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ll_reward_bg;
      NightOrDayLinearLayout llRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (llRewardBg == null) {
        break missingId;
      }

      id = R.id.reward;
      NightOrDayTextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.reward_title_tx;
      NightOrDayTextView rewardTitleTx = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitleTx == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's root element is a FrameLayout. It is reached only
      // after all five lookups have succeeded.
      return new NaLayoutRewardShareDialogBinding((FrameLayout) rootView, close, cover, llRewardBg,
          reward, rewardTitleTx);
    }
    // For example, if close is found but cover is not, id still holds R.id.cover, so the message
    // carries the resource name ending in id/cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
