/*
 * Binds the activity_ssb_recent_contacts_screen_condition layout to typed fields. Either inflate
 * overload builds the tree and hands it to bind. bind finds six views by ID and wraps one included
 * title in IncludeTopTitle2Binding. If any view is absent, no instance is created.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySsbRecentContactsScreenConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * A nested binding for an included title; its widgets are reached through its own fields.
   */
  @NonNull
  public final IncludeTopTitle2Binding relComTitle;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this constructor, after every reference has been checked for null.
   */
  private ActivitySsbRecentContactsScreenConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linBottom, @NonNull RecyclerView recyclerList,
      @NonNull IncludeTopTitle2Binding relComTitle, @NonNull RelativeLayout relTitle,
      @NonNull TextView tvLine, @NonNull TextView tvReset, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.linBottom = linBottom;
    this.recyclerList = recyclerList;
    this.relComTitle = relComTitle;
    this.relTitle = relTitle;
    this.tvLine = tvLine;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsbRecentContactsScreenConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsbRecentContactsScreenConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. attachToParent
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_ssb_recent_contacts_screen_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsbRecentContactsScreenConditionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any break leaves id holding the ID that failed, and only the code after the block throws.
    missingId: {
      id = R.id.lin_bottom;
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.rel_com_title;
      // Looked up as a plain View because it is used only as the root of the nested binding.
      View relComTitle = rootView.findViewById(id);
      if (relComTitle == null) {
        break missingId;
      }
      // The title's child views are found inside relComTitle, not across the whole root.
      IncludeTopTitle2Binding binding_relComTitle = IncludeTopTitle2Binding.bind(relComTitle);

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root of another class throws
      // ClassCastException.
      return new ActivitySsbRecentContactsScreenConditionBinding((RelativeLayout) rootView, linBottom,
          recyclerList, binding_relComTitle, relTitle, tvLine, tvReset, tvSure);
    }
    // The message carries the readable resource name, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
