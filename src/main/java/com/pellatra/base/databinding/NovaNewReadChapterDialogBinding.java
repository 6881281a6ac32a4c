/*
 * Binds the nova_new_read_chapter_dialog layout, which has a LinearLayout root. Fourteen child
 * views are looked up by ID, and the root itself is also exposed as chapterBgLl. inflate builds
 * the tree and passes it to bind, which resolves the children in the fixed order shown. The first
 * absent ID stops bind and raises a NullPointerException that carries that ID's resource name, so
 * a returned binding has all fifteen public fields non-null. Several fields use the
 * NightOrDayLinearLayout and NightOrDayRelativeLayout classes, and the list is held in a
 * RecyclerView.
 */
package com.pellatra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatra.base.R;
import com.pellatra.base.ui.widget.NightOrDayLinearLayout;
import com.pellatra.base.ui.widget.NightOrDayRelativeLayout;

public final class NovaNewReadChapterDialogBinding implements ViewBinding {
  /**
   * This private root is returned by getRoot and is the same object as chapterBgLl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookCoverDetail;

  @NonNull
  public final TextView bookNameChapter;

  @NonNull
  public final RelativeLayout bookThisDetail;

  /**
   * chapterBgLl is not looked up by ID. bind assigns the root view here.
   */
  @NonNull
  public final LinearLayout chapterBgLl;

  @NonNull
  public final TextView counts;

  @NonNull
  public final NightOrDayLinearLayout header;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final NightOrDayLinearLayout llCatalog;

  @NonNull
  public final TextView llChapterDetailRightArrow;

  @NonNull
  public final ImageView order;

  /**
   * The list view is only bound. Nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NightOrDayRelativeLayout rlCloseChapter;

  @NonNull
  public final TextView status;

  @NonNull
  public final FrameLayout topFL;

  @NonNull
  public final NightOrDayLinearLayout vLine;

  /**
   * The root is passed twice, as rootView and as chapterBgLl, and bind supplies the same object
   * for both.
   */
  private NovaNewReadChapterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bookCoverDetail, @NonNull TextView bookNameChapter,
      @NonNull RelativeLayout bookThisDetail, @NonNull LinearLayout chapterBgLl,
      @NonNull TextView counts, @NonNull NightOrDayLinearLayout header,
      @NonNull LinearLayout llAll, @NonNull NightOrDayLinearLayout llCatalog,
      @NonNull TextView llChapterDetailRightArrow, @NonNull ImageView order,
      @NonNull RecyclerView recyclerView, @NonNull NightOrDayRelativeLayout rlCloseChapter,
      @NonNull TextView status, @NonNull FrameLayout topFL, @NonNull NightOrDayLinearLayout vLine) {
    this.rootView = rootView;
    this.bookCoverDetail = bookCoverDetail;
    this.bookNameChapter = bookNameChapter;
    this.bookThisDetail = bookThisDetail;
    this.chapterBgLl = chapterBgLl;
    this.counts = counts;
    this.header = header;
    this.llAll = llAll;
    this.llCatalog = llCatalog;
    this.llChapterDetailRightArrow = llChapterDetailRightArrow;
    this.order = order;
    this.recyclerView = recyclerView;
    this.rlCloseChapter = rlCloseChapter;
    this.status = status;
    this.topFL = topFL;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovaNewReadChapterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns an unattached tree with no parent layout params. The caller adds
    // getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovaNewReadChapterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params. The attach step is the addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.nova_new_read_chapter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovaNewReadChapterDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.book_cover_detail;
      // The variable's declared type decides the cast, so a view under this ID that is not an
      // ImageView throws a ClassCastException rather than yielding null.
      ImageView bookCoverDetail = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverDetail == null) {
        break missingId;
      }

      id = R.id.book_name_chapter;
      TextView bookNameChapter = ViewBindings.findChildViewById(rootView, id);
      if (bookNameChapter == null) {
        break missingId;
      }

      id = R.id.book_this_detail;
      RelativeLayout bookThisDetail = ViewBindings.findChildViewById(rootView, id);
      if (bookThisDetail == null) {
        break missingId;
      }

      // Because the root is cast here without a lookup, id keeps R.id.book_this_detail until the
      // next assignment. A root that is not a LinearLayout throws a ClassCastException.
      LinearLayout chapterBgLl = (LinearLayout) rootView;

      id = R.id.counts;
      TextView counts = ViewBindings.findChildViewById(rootView, id);
      if (counts == null) {
        break missingId;
      }

      id = R.id.header;
      // header, llCatalog and vLine must be NightOrDayLinearLayout instances. A plain LinearLayout
      // under one of these IDs fails the cast.
      NightOrDayLinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      NightOrDayLinearLayout llCatalog = ViewBindings.findChildViewById(rootView, id);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.ll_chapter_detail_right_arrow;
      TextView llChapterDetailRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (llChapterDetailRightArrow == null) {
        break missingId;
      }

      id = R.id.order;
      ImageView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The field and ID names differ in style, recyclerView against ll_all. Each lookup uses
      // exactly the ID written beside it, so renaming a layout ID needs the matching change here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_close_chapter;
      NightOrDayRelativeLayout rlCloseChapter = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseChapter == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.top_FL;
      // The resource ID is top_FL, with mixed case, and it is spelled exactly that way in the
      // layout's ID list.
      FrameLayout topFL = ViewBindings.findChildViewById(rootView, id);
      if (topFL == null) {
        break missingId;
      }

      id = R.id.v_line;
      NightOrDayLinearLayout vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The constructor argument order matches the field order: the root first, then chapterBgLl
      // fifth, between bookThisDetail and counts.
      return new NovaNewReadChapterDialogBinding((LinearLayout) rootView, bookCoverDetail,
          bookNameChapter, bookThisDetail, chapterBgLl, counts, header, llAll, llCatalog,
          llChapterDetailRightArrow, order, recyclerView, rlCloseChapter, status, topFL, vLine);
    }
    // For example, if every view up to order exists but recyclerView does not, id holds
    // R.id.recyclerView and the message names it. The last four IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
