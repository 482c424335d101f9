/*
 * Binds the activity_ssb_user_grade_explain layout: a RelativeLayout root with five required child
 * views, two ImageViews, two RelativeLayouts and one TextView. Both inflate overloads end in bind.
 * bind finds each id in turn and constructs the object only when all five are present; otherwise
 * it throws with the missing id's name.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySsbUserGradeExplainBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgBack;

  public final ImageView imgContent;

  public final RelativeLayout relMyFavorityTitle;

  public final RelativeLayout relTitle;

  public final TextView tvPayTitle;

  /**
   * Private; callers obtain instances through bind or inflate only.
   */
  private ActivitySsbUserGradeExplainBinding(RelativeLayout rootView, ImageView imgBack,
      ImageView imgContent, RelativeLayout relMyFavorityTitle, RelativeLayout relTitle,
      TextView tvPayTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgContent = imgContent;
    this.relMyFavorityTitle = relMyFavorityTitle;
    this.relTitle = relTitle;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySsbUserGradeExplainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySsbUserGradeExplainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is always the layout root; attaching, when
    // asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ssb_user_grade_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySsbUserGradeExplainBinding bind(View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id still set to that view's id,
    // skipping the remaining lookups.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = rootView.findViewById(R.id.img_content);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.rel_my_favority_title;
      RelativeLayout relMyFavorityTitle = rootView.findViewById(R.id.rel_my_favority_title);
      if (relMyFavorityTitle == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(R.id.rel_title);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = rootView.findViewById(R.id.tv_pay_title);
      if (tvPayTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout.
      return new ActivitySsbUserGradeExplainBinding((RelativeLayout) rootView, imgBack, imgContent,
          relMyFavorityTitle, relTitle, tvPayTitle);
    }
    // getResourceName expands the numeric id into its package-qualified entry name, giving the
    // exception message something readable.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
