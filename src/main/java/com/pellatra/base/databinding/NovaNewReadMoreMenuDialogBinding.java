/*
 * Turns the nova_new_read_more_menu_dialog layout into an object with one typed field per required
 * child view. Both inflate overloads build the view tree and pass its root to bind; bind can also
 * be called directly on a tree that was inflated elsewhere. bind finds each child by ID, and only
 * when all eighteen are found does it call the private constructor. If any child is missing, bind
 * throws instead of returning a partly filled binding.
 */
package com.pellatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatra.base.R;
import com.pellatra.base.ui.widget.NightOrDayLinearLayout;
import com.pellatra.base.ui.widget.NightOrDayTextView;

/**
 * All public fields are final and non-null, because the constructor is reached only after every
 * lookup in bind has succeeded.
 */
public final class NovaNewReadMoreMenuDialogBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be one;
   * getRoot narrows the ViewBinding return type to match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NightOrDayTextView bookChapter;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final RelativeLayout bookDetail;

  @NonNull
  public final NightOrDayTextView bookName;

  @NonNull
  public final NightOrDayTextView bookState;

  @NonNull
  public final CheckBox bookUpdateCb;

  @NonNull
  public final ImageView cancelSetting;

  @NonNull
  public final LinearLayout facebookShare;

  @NonNull
  public final LinearLayout llBookReport;

  @NonNull
  public final LinearLayout llBookSubmecate;

  @NonNull
  public final NightOrDayLinearLayout llMenu;

  @NonNull
  public final NightOrDayTextView reportStoryLb;

  @NonNull
  public final NightOrDayTextView shareFbLb;

  @NonNull
  public final NightOrDayTextView turnOnLb;

  @NonNull
  public final NightOrDayLinearLayout viewLine0;

  @NonNull
  public final NightOrDayLinearLayout viewLine1;

  @NonNull
  public final NightOrDayLinearLayout viewLine2;

  @NonNull
  public final NightOrDayLinearLayout viewLine3;

  /**
   * The constructor is private so that bind is the only way to build an instance; it stores the
   * references without checking them.
   */
  private NovaNewReadMoreMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NightOrDayTextView bookChapter, @NonNull ImageView bookCover,
      @NonNull RelativeLayout bookDetail, @NonNull NightOrDayTextView bookName,
      @NonNull NightOrDayTextView bookState, @NonNull CheckBox bookUpdateCb,
      @NonNull ImageView cancelSetting, @NonNull LinearLayout facebookShare,
      @NonNull LinearLayout llBookReport, @NonNull LinearLayout llBookSubmecate,
      @NonNull NightOrDayLinearLayout llMenu, @NonNull NightOrDayTextView reportStoryLb,
      @NonNull NightOrDayTextView shareFbLb, @NonNull NightOrDayTextView turnOnLb,
      @NonNull NightOrDayLinearLayout viewLine0, @NonNull NightOrDayLinearLayout viewLine1,
      @NonNull NightOrDayLinearLayout viewLine2, @NonNull NightOrDayLinearLayout viewLine3) {
    this.rootView = rootView;
    this.bookChapter = bookChapter;
    this.bookCover = bookCover;
    this.bookDetail = bookDetail;
    this.bookName = bookName;
    this.bookState = bookState;
    this.bookUpdateCb = bookUpdateCb;
    this.cancelSetting = cancelSetting;
    this.facebookShare = facebookShare;
    this.llBookReport = llBookReport;
    this.llBookSubmecate = llBookSubmecate;
    this.llMenu = llMenu;
    this.reportStoryLb = reportStoryLb;
    this.shareFbLb = shareFbLb;
    this.turnOnLb = turnOnLb;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No container is given, so the root has no parent-derived layout parameters and is attached
   * nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static NovaNewReadMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so that it can create layout parameters suited to that
   * container; attaching is done separately with addView. If attachToParent is true, parent must
   * be non-null.
   */
  @NonNull
  public static NovaNewReadMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nova_new_read_more_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if a required view is missing the root is already in
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static NovaNewReadMoreMenuDialogBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a failed lookup it identifies the missing view.
    int id;
    // Every null check breaks out of this labelled block, and only the return at its end leaves it
    // normally; reaching the code after the block therefore means a lookup failed.
    missingId: {
      id = R.id.book_chapter;
      // findChildViewById searches beneath rootView, not rootView itself. A view with this ID but
      // an incompatible class throws ClassCastException at the assignment rather than returning
      // null.
      NightOrDayTextView bookChapter = ViewBindings.findChildViewById(rootView, id);
      if (bookChapter == null) {
        break missingId;
      }

      // Lookups run in field order: if book_cover and book_name are both absent, the exception
      // names book_cover.
      id = R.id.book_cover;
      ImageView bookCover = ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.book_detail;
      RelativeLayout bookDetail = ViewBindings.findChildViewById(rootView, id);
      if (bookDetail == null) {
        break missingId;
      }

      id = R.id.book_name;
      NightOrDayTextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.book_state;
      NightOrDayTextView bookState = ViewBindings.findChildViewById(rootView, id);
      if (bookState == null) {
        break missingId;
      }

      id = R.id.book_update_cb;
      CheckBox bookUpdateCb = ViewBindings.findChildViewById(rootView, id);
      if (bookUpdateCb == null) {
        break missingId;
      }

      id = R.id.cancel_setting;
      ImageView cancelSetting = ViewBindings.findChildViewById(rootView, id);
      if (cancelSetting == null) {
        break missingId;
      }

      id = R.id.facebook_share;
      LinearLayout facebookShare = ViewBindings.findChildViewById(rootView, id);
      if (facebookShare == null) {
        break missingId;
      }

      id = R.id.ll_book_report;
      LinearLayout llBookReport = ViewBindings.findChildViewById(rootView, id);
      if (llBookReport == null) {
        break missingId;
      }

      id = R.id.ll_book_submecate;
      LinearLayout llBookSubmecate = ViewBindings.findChildViewById(rootView, id);
      if (llBookSubmecate == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      NightOrDayLinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.report_story_lb;
      NightOrDayTextView reportStoryLb = ViewBindings.findChildViewById(rootView, id);
      if (reportStoryLb == null) {
        break missingId;
      }

      id = R.id.share_fb_lb;
      NightOrDayTextView shareFbLb = ViewBindings.findChildViewById(rootView, id);
      if (shareFbLb == null) {
        break missingId;
      }

      id = R.id.turn_on_lb;
      NightOrDayTextView turnOnLb = ViewBindings.findChildViewById(rootView, id);
      if (turnOnLb == null) {
        break missingId;
      }

      id = R.id.view_line0;
      NightOrDayLinearLayout viewLine0 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine0 == null) {
        break missingId;
      }

      id = R.id.view_line1;
      NightOrDayLinearLayout viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      NightOrDayLinearLayout viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      NightOrDayLinearLayout viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup has succeeded, so a root of another
      // type gets past all the checks and then fails here with ClassCastException.
      return new NovaNewReadMoreMenuDialogBinding((LinearLayout) rootView, bookChapter, bookCover,
          bookDetail, bookName, bookState, bookUpdateCb, cancelSetting, facebookShare,
          llBookReport, llBookSubmecate, llMenu, reportStoryLb, shareFbLb, turnOnLb, viewLine0,
          viewLine1, viewLine2, viewLine3);
    }
    // getResourceName returns the "package:id/name" form, so a missing book_state gives a message
    // ending in ":id/book_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
