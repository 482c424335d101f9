/*
 * Holds typed references to the views of the activity_change_school layout so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or hands an already inflated root straight to bind.
 * bind resolves seven ids in a fixed order and wraps the top-title include in its own binding. It
 * builds the object only when every view is found, and otherwise throws naming the first absent
 * id. getRoot returns the LinearLayout that bind received.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityChangeSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding for the included top-title block, built by passing the found view to
   * ActivityTopTitleRegistBinding.bind rather than storing the raw view.
   */
  @NonNull
  public final ActivityTopTitleRegistBinding activityTopTitle;

  @NonNull
  public final EditText editSchoolMajorCompany;

  @NonNull
  public final ListView lvCorporateName;

  @NonNull
  public final RelativeLayout relClear;

  @NonNull
  public final RelativeLayout relSchoolMajorCompany;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvChangeSchoolNum;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityChangeSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityTopTitleRegistBinding activityTopTitle,
      @NonNull EditText editSchoolMajorCompany, @NonNull ListView lvCorporateName,
      @NonNull RelativeLayout relClear, @NonNull RelativeLayout relSchoolMajorCompany,
      @NonNull RelativeLayout relTitle, @NonNull TextView tvChangeSchoolNum) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.editSchoolMajorCompany = editSchoolMajorCompany;
    this.lvCorporateName = lvCorporateName;
    this.relClear = relClear;
    this.relSchoolMajorCompany = relSchoolMajorCompany;
    this.relTitle = relTitle;
    this.tvChangeSchoolNum = tvChangeSchoolNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters from it, but attaching is
    // left false here and done by the explicit addView below. With attachToParent true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_change_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeSchoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_top_title;
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      // The include's root view is handed to its own binding class, so its child views are checked
      // there, only after this id was found.
      ActivityTopTitleRegistBinding binding_activityTopTitle =
          ActivityTopTitleRegistBinding.bind(activityTopTitle);

      id = R.id.edit_school_major_company;
      EditText editSchoolMajorCompany = rootView.findViewById(id);
      if (editSchoolMajorCompany == null) {
        break missingId;
      }

      id = R.id.lv_corporate_name;
      ListView lvCorporateName = rootView.findViewById(id);
      if (lvCorporateName == null) {
        break missingId;
      }

      id = R.id.rel_clear;
      RelativeLayout relClear = rootView.findViewById(id);
      if (relClear == null) {
        break missingId;
      }

      id = R.id.rel_school_major_company;
      RelativeLayout relSchoolMajorCompany = rootView.findViewById(id);
      if (relSchoolMajorCompany == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_change_school_num;
      TextView tvChangeSchoolNum = rootView.findViewById(id);
      if (tvChangeSchoolNum == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view message.
      return new ActivityChangeSchoolBinding((LinearLayout) rootView, binding_activityTopTitle,
          editSchoolMajorCompany, lvCorporateName, relClear, relSchoolMajorCompany, relTitle,
          tvChangeSchoolNum);
    }
    // Reached only through a break, so id holds the first lookup that returned null;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
