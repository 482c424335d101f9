/*
 * Turns the activity_change_introduce layout into typed view references. inflate builds the view
 * tree and passes its root to bind, which looks up each required child by id and only then calls
 * the private constructor. A lookup that returns null ends the search with an exception that names
 * the resource, so a finished instance holds no null reference. The view with id
 * include_common_top is wrapped in its own IncludeCommonTopBinding instead of being kept as a
 * plain view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for activity_change_introduce, written by genres.py from the fields that the code uses. Every field is
 * required.
 */
public final class ActivityChangeIntroduceBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's outermost element must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edChangeComHomeIntroduce;

  /**
   * Holds the binding that IncludeCommonTopBinding.bind made from the include_common_top view, so
   * callers reach the included widgets through this object.
   */
  @NonNull
  public final IncludeCommonTopBinding includeCommonTop;

  @NonNull
  public final LinearLayout linXuanyong;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout relTip;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeNameNum;

  @NonNull
  public final TextView tvHuan;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView txtInto;

  /**
   * Private, so bind is the only caller, and bind passes values only after every lookup has
   * returned non-null.
   */
  private ActivityChangeIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edChangeComHomeIntroduce, @NonNull IncludeCommonTopBinding includeCommonTop,
      @NonNull LinearLayout linXuanyong, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout relTip, @NonNull TextView tvChange, @NonNull TextView tvChangeNameNum,
      @NonNull TextView tvHuan, @NonNull TextView tvTip, @NonNull TextView txtInto) {
    this.rootView = rootView;
    this.edChangeComHomeIntroduce = edChangeComHomeIntroduce;
    this.includeCommonTop = includeCommonTop;
    this.linXuanyong = linXuanyong;
    this.llBottom = llBottom;
    this.relTip = relTip;
    this.tvChange = tvChange;
    this.tvChangeNameNum = tvChangeNameNum;
    this.tvHuan = tvHuan;
    this.tvTip = tvTip;
    this.txtInto = txtInto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: parent only supplies layout params
    // here, and the addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_change_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the first missing view in
    // this order; if ed_change_com_home_introduce is found but include_common_top is not, the
    // message names include_common_top.
    missingId: {
      id = R.id.ed_change_com_home_introduce;
      EditText edChangeComHomeIntroduce = rootView.findViewById(id);
      if (edChangeComHomeIntroduce == null) {
        break missingId;
      }

      id = R.id.include_common_top;
      View includeCommonTop = rootView.findViewById(id);
      if (includeCommonTop == null) {
        break missingId;
      }
      // This nested bind runs before the later lookups and can throw on its own if the included
      // layout lacks one of its required views.
      IncludeCommonTopBinding binding_includeCommonTop = IncludeCommonTopBinding.bind(includeCommonTop);

      id = R.id.lin_xuanyong;
      LinearLayout linXuanyong = rootView.findViewById(id);
      if (linXuanyong == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rel_tip;
      RelativeLayout relTip = rootView.findViewById(id);
      if (relTip == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_name_num;
      TextView tvChangeNameNum = rootView.findViewById(id);
      if (tvChangeNameNum == null) {
        break missingId;
      }

      id = R.id.tv_huan;
      TextView tvHuan = rootView.findViewById(id);
      if (tvHuan == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.txt_into;
      TextView txtInto = rootView.findViewById(id);
      if (txtInto == null) {
        break missingId;
      }

      return new ActivityChangeIntroduceBinding((LinearLayout) rootView, edChangeComHomeIntroduce,
          binding_includeCommonTop, linXuanyong, llBottom, relTip, tvChange, tvChangeNameNum,
          tvHuan, tvTip, txtInto);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
