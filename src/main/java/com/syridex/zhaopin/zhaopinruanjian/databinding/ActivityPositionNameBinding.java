/*
 * Wraps the activity_position_name layout in a holder with seven fields under a LinearLayout root.
 * One field is itself a binding: the view found at activity_top_title is passed to
 * ActivityTopTitleRegistBinding.bind, and that result is stored instead of the raw view. inflate
 * loads the layout and defers to bind, which resolves the ids in field order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityPositionNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding produced for the included view, not the view itself.
   */
  @NonNull
  public final ActivityTopTitleRegistBinding activityTopTitle;

  @NonNull
  public final ListView lvCorporateName;

  @NonNull
  public final RelativeLayout relClear;

  @NonNull
  public final RelativeLayout relEditText;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final EditText tvBianji;

  @NonNull
  public final TextView tvBianjiNumber;

  private ActivityPositionNameBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTopTitleRegistBinding activityTopTitle,
      @NonNull ListView lvCorporateName, @NonNull RelativeLayout relClear,
      @NonNull RelativeLayout relEditText, @NonNull RelativeLayout relTitle,
      @NonNull EditText tvBianji, @NonNull TextView tvBianjiNumber) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.lvCorporateName = lvCorporateName;
    this.relClear = relClear;
    this.relEditText = relEditText;
    this.relTitle = relTitle;
    this.tvBianji = tvBianji;
    this.tvBianjiNumber = tvBianjiNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPositionNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the inflater; attachment is done solely by the addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_position_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositionNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each null check leaves this labeled block with id set to the view just searched; if
    // rel_clear were absent, id would end as R.id.rel_clear after the top title and list lookups
    // succeed.
    missingId: {
      id = R.id.activity_top_title;
      // Fetched as a plain View with no cast, since only its presence is checked before it is
      // handed to the nested bind.
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever this call does happens even if a later id
      // turns out to be missing.
      ActivityTopTitleRegistBinding binding_activityTopTitle = ActivityTopTitleRegistBinding.bind(activityTopTitle);

      id = R.id.lv_corporate_name;
      ListView lvCorporateName = (ListView) rootView.findViewById(id);
      if (lvCorporateName == null) {
        break missingId;
      }

      id = R.id.rel_clear;
      RelativeLayout relClear = (RelativeLayout) rootView.findViewById(id);
      if (relClear == null) {
        break missingId;
      }

      id = R.id.rel_editText;
      RelativeLayout relEditText = (RelativeLayout) rootView.findViewById(id);
      if (relEditText == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_bianji;
      EditText tvBianji = (EditText) rootView.findViewById(id);
      if (tvBianji == null) {
        break missingId;
      }

      id = R.id.tv_bianji_number;
      TextView tvBianjiNumber = (TextView) rootView.findViewById(id);
      if (tvBianjiNumber == null) {
        break missingId;
      }

      // Arguments go by position and three RelativeLayouts sit in a row, so their order must match
      // the constructor's.
      return new ActivityPositionNameBinding((LinearLayout) rootView, binding_activityTopTitle,
          lvCorporateName, relClear, relEditText, relTitle, tvBianji, tvBianjiNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
