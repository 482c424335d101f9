/*
 * Binds R.layout.activity_cancel_account, which has a RelativeLayout root, to twelve typed fields.
 * The layout is inflated detached and attached separately only when asked; bind then resolves each
 * id in alphabetical order of its name. Every lookup must succeed before the private constructor
 * runs, and the first absent id ends the process with a NullPointerException that names it. The
 * include_title child is wrapped in an ActivityTopTitleRegistBinding and is not kept as a plain
 * view.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the View return type of ViewBinding to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancelAccount;

  /**
   * Set from ActivityTopTitleRegistBinding.bind applied to the view found under include_title.
   */
  @NonNull
  public final ActivityTopTitleRegistBinding includeTitle;

  /**
   * The four linContent and four tvContent fields are matched to ids by their numeric suffix, so
   * linContent1 comes from lin_content_1, and so on up to 4.
   */
  @NonNull
  public final LinearLayout linContent1;

  @NonNull
  public final LinearLayout linContent2;

  @NonNull
  public final LinearLayout linContent3;

  @NonNull
  public final LinearLayout linContent4;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the order of the fields assigned below; several parameters share
   * a type, so swapping two of them would still compile but would store the wrong views.
   */
  private ActivityCancelAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancelAccount, @NonNull ActivityTopTitleRegistBinding includeTitle,
      @NonNull LinearLayout linContent1, @NonNull LinearLayout linContent2,
      @NonNull LinearLayout linContent3, @NonNull LinearLayout linContent4,
      @NonNull RelativeLayout relTitle, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvContent4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancelAccount = btnCancelAccount;
    this.includeTitle = includeTitle;
    this.linContent1 = linContent1;
    this.linContent2 = linContent2;
    this.linContent3 = linContent3;
    this.linContent4 = linContent4;
    this.relTitle = relTitle;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch in the other overload is never
    // taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root itself; a parent passed in only supplies the
    // root's layout params, and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Worked example: if lin_content_3 is the only absent view, the checks for
      // btn_cancel_account, include_title, lin_content_1 and lin_content_2 pass, and the next step
      // breaks with id set to R.id.lin_content_3.
      id = R.id.btn_cancel_account;
      TextView btnCancelAccount = rootView.findViewById(id);
      if (btnCancelAccount == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included layout's root is checked for null first, so bind on the nested binding is
      // only called with a view that exists.
      ActivityTopTitleRegistBinding binding_includeTitle = ActivityTopTitleRegistBinding.bind(includeTitle);

      id = R.id.lin_content_1;
      LinearLayout linContent1 = rootView.findViewById(id);
      if (linContent1 == null) {
        break missingId;
      }

      id = R.id.lin_content_2;
      LinearLayout linContent2 = rootView.findViewById(id);
      if (linContent2 == null) {
        break missingId;
      }

      id = R.id.lin_content_3;
      LinearLayout linContent3 = rootView.findViewById(id);
      if (linContent3 == null) {
        break missingId;
      }

      id = R.id.lin_content_4;
      LinearLayout linContent4 = rootView.findViewById(id);
      if (linContent4 == null) {
        break missingId;
      }

      // Each assignment to id comes before its lookup, so the value reported after a break is
      // always the id that has just failed.
      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content_4;
      TextView tvContent4 = rootView.findViewById(id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only if all twelve lookups returned non-null views. It fails with
      // ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityCancelAccountBinding((RelativeLayout) rootView, btnCancelAccount,
          binding_includeTitle, linContent1, linContent2, linContent3, linContent4, relTitle,
          tvContent1, tvContent2, tvContent3, tvContent4, tvTitle);
    }
    // Continuing the example, the thrown message ends in ":id/lin_content_3"; any further absent
    // views are not checked or listed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
