/*
 * Holds typed references to the views of the item_guanzhu_u layout, so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * looks up each required child by id, casts it to its widget type and hands them all to the
 * private constructor. A missing child ends binding with a NullPointerException that names its id.
 * The instance only keeps references; it neither observes nor changes the views.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemGuanzhuUBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as linItem, because bind uses
   * the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPositionHead;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final RelativeLayout relName;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvCompanyShortName;

  @NonNull
  public final TextView tvCompanyTalk;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvShuLine2;

  @NonNull
  public final TextView tvUserPos;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private ItemGuanzhuUBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPositionHead,
      @NonNull LinearLayout linItem, @NonNull RelativeLayout relName,
      @NonNull TextView tvCompanyInfo, @NonNull TextView tvCompanyShortName,
      @NonNull TextView tvCompanyTalk, @NonNull TextView tvLine, @NonNull TextView tvShuLine2,
      @NonNull TextView tvUserPos) {
    this.rootView = rootView;
    this.imgPositionHead = imgPositionHead;
    this.linItem = linItem;
    this.relName = relName;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvCompanyShortName = tvCompanyShortName;
    this.tvCompanyTalk = tvCompanyTalk;
    this.tvLine = tvLine;
    this.tvShuLine2 = tvShuLine2;
    this.tvUserPos = tvUserPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuanzhuUBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes produce no LayoutParams, and
    // the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuanzhuUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a constant false lets the inflater build LayoutParams from the parent
    // without attaching. Attaching is done by addView below, so a true attachToParent with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_guanzhu_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuanzhuUBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still holds the one that failed. The checks run in the listed order, so only
    // the first missing view is named.
    missingId: {
      id = R.id.img_position_head;
      ImageView imgPositionHead = (ImageView) rootView.findViewById(id);
      if (imgPositionHead == null) {
        break missingId;
      }

      // The root itself stands for linItem, with no lookup. A root that is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-view error.
      LinearLayout linItem = (LinearLayout) rootView;

      id = R.id.rel_name;
      RelativeLayout relName = (RelativeLayout) rootView.findViewById(id);
      if (relName == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      TextView tvCompanyInfo = (TextView) rootView.findViewById(id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_company_short_name;
      TextView tvCompanyShortName = (TextView) rootView.findViewById(id);
      if (tvCompanyShortName == null) {
        break missingId;
      }

      id = R.id.tv_company_talk;
      TextView tvCompanyTalk = (TextView) rootView.findViewById(id);
      if (tvCompanyTalk == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_shu_line2;
      TextView tvShuLine2 = (TextView) rootView.findViewById(id);
      if (tvShuLine2 == null) {
        break missingId;
      }

      id = R.id.tv_user_pos;
      TextView tvUserPos = (TextView) rootView.findViewById(id);
      if (tvUserPos == null) {
        break missingId;
      }

      return new ItemGuanzhuUBinding((LinearLayout) rootView, imgPositionHead, linItem, relName,
          tvCompanyInfo, tvCompanyShortName, tvCompanyTalk, tvLine, tvShuLine2, tvUserPos);
    }
    // Reached only by a break. getResourceName turns the failing int into a package:type/entry
    // name, so a missing tv_line gives a message ending in id/tv_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
