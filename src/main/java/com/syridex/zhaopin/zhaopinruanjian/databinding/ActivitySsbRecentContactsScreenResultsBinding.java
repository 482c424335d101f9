/*
 * Binds the activity_ssb_recent_contacts_screen_results layout to typed fields. The inflate
 * overloads create the tree and pass its root to bind. bind finds nine views by ID, two of which
 * are separate RecyclerViews, and binds one included title. The views are checked in field order,
 * so the first absent one in that order is the one reported.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySsbRecentContactsScreenResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSeekNoData;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * A nested binding for the included title, built from the subtree found under rel_com_title.
   */
  @NonNull
  public final IncludeTopTitle2Binding relComTitle;

  @NonNull
  public final RelativeLayout relEmpty;

  @NonNull
  public final RelativeLayout relScreenChoiceCondition;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * A second list, separate from recyclerList; each RecyclerView needs its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView screenChoice;

  @NonNull
  public final TextView tvChoiceReset;

  @NonNull
  public final TextView tvSeekNoData;

  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind creates instances, so every field here was found and checked for null.
   */
  private ActivitySsbRecentContactsScreenResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSeekNoData, @NonNull RecyclerView recyclerList,
      @NonNull IncludeTopTitle2Binding relComTitle, @NonNull RelativeLayout relEmpty,
      @NonNull RelativeLayout relScreenChoiceCondition, @NonNull RelativeLayout relTitle,
      @NonNull RecyclerView screenChoice, @NonNull TextView tvChoiceReset,
      @NonNull TextView tvSeekNoData, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgSeekNoData = imgSeekNoData;
    this.recyclerList = recyclerList;
    this.relComTitle = relComTitle;
    this.relEmpty = relEmpty;
    this.relScreenChoiceCondition = relScreenChoiceCondition;
    this.relTitle = relTitle;
    this.screenChoice = screenChoice;
    this.tvChoiceReset = tvChoiceReset;
    this.tvSeekNoData = tvSeekNoData;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer RelativeLayout root.
    return rootView;
  }

  @NonNull
  public static ActivitySsbRecentContactsScreenResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsbRecentContactsScreenResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; if attachToParent is true, parent must not be null for the
    // addView call.
    View root = inflater.inflate(R.layout.activity_ssb_recent_contacts_screen_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsbRecentContactsScreenResultsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out with id set to that view's ID. A full success returns inside the
    // block and never reaches the throw.
    missingId: {
      // Lookup order fixes the error: if img_seek_no_data and view_line are both absent, only
      // img_seek_no_data is reported.
      id = R.id.img_seek_no_data;
      ImageView imgSeekNoData = rootView.findViewById(id);
      if (imgSeekNoData == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.rel_com_title;
      View relComTitle = rootView.findViewById(id);
      if (relComTitle == null) {
        break missingId;
      }
      // Binds the title's views inside relComTitle's subtree rather than across the whole root.
      IncludeTopTitle2Binding binding_relComTitle = IncludeTopTitle2Binding.bind(relComTitle);

      id = R.id.rel_empty;
      RelativeLayout relEmpty = rootView.findViewById(id);
      if (relEmpty == null) {
        break missingId;
      }

      id = R.id.rel_screen_choice_condition;
      RelativeLayout relScreenChoiceCondition = rootView.findViewById(id);
      if (relScreenChoiceCondition == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.screen_choice;
      RecyclerView screenChoice = rootView.findViewById(id);
      if (screenChoice == null) {
        break missingId;
      }

      id = R.id.tv_choice_reset;
      TextView tvChoiceReset = rootView.findViewById(id);
      if (tvChoiceReset == null) {
        break missingId;
      }

      id = R.id.tv_seek_no_data;
      TextView tvSeekNoData = rootView.findViewById(id);
      if (tvSeekNoData == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Any view class is accepted here because the field is a plain View.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups have succeeded. A root of another
      // class throws ClassCastException.
      return new ActivitySsbRecentContactsScreenResultsBinding((RelativeLayout) rootView,
          imgSeekNoData, recyclerList, binding_relComTitle, relEmpty, relScreenChoiceCondition,
          relTitle, screenChoice, tvChoiceReset, tvSeekNoData, viewLine);
    }
    // getResourceName gives the readable package:type/entry name for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
