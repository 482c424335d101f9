/*
 * Gives callers typed access to the sixteen views of the act_operatehour layout, whose root is a
 * LinearLayout. Either inflate overload builds the layout and passes its root to bind. bind looks
 * up each child by ID, turns the include_top_title view into an IncludeTopTitleBinding, and only
 * then calls the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming the missing resource instead of returning a partial binding.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActOperatehourBinding implements ViewBinding {
  /**
   * Root of the layout, kept as a LinearLayout. Unlike the children, it is not looked up: it is
   * the view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCustomTime;

  /**
   * A binding over the include_top_title view, not the view itself. ActPartjobListBinding keeps
   * the same kind of field for its own include.
   */
  @NonNull
  public final IncludeTopTitleBinding includeTopTitle;

  @NonNull
  public final LinearLayout llDate;

  /**
   * The six RadioButton fields and two RadioGroup fields are each bound by their own ID. Which
   * button sits in which group is set by the layout and is not checked here.
   */
  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbEvery;

  @NonNull
  public final RadioButton rbLong;

  @NonNull
  public final RadioButton rbRestday;

  @NonNull
  public final RadioButton rbShort;

  @NonNull
  public final RadioButton rbWorkday;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final RadioGroup rgWorkTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvShangbanTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvXiabanTime;

  /**
   * Private and unchecked: bind is its only caller, and it passes values only after each null
   * check.
   */
  private ActOperatehourBinding(@NonNull LinearLayout rootView, @NonNull EditText etCustomTime,
      @NonNull IncludeTopTitleBinding includeTopTitle, @NonNull LinearLayout llDate,
      @NonNull RadioButton rbCustom, @NonNull RadioButton rbEvery, @NonNull RadioButton rbLong,
      @NonNull RadioButton rbRestday, @NonNull RadioButton rbShort, @NonNull RadioButton rbWorkday,
      @NonNull RelativeLayout relTitle, @NonNull RadioGroup rgTime, @NonNull RadioGroup rgWorkTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvShangbanTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvXiabanTime) {
    this.rootView = rootView;
    this.etCustomTime = etCustomTime;
    this.includeTopTitle = includeTopTitle;
    this.llDate = llDate;
    this.rbCustom = rbCustom;
    this.rbEvery = rbEvery;
    this.rbLong = rbLong;
    this.rbRestday = rbRestday;
    this.rbShort = rbShort;
    this.rbWorkday = rbWorkday;
    this.relTitle = relTitle;
    this.rgTime = rgTime;
    this.rgWorkTime = rgWorkTime;
    this.tvEndTime = tvEndTime;
    this.tvShangbanTime = tvShangbanTime;
    this.tvStartTime = tvStartTime;
    this.tvXiabanTime = tvXiabanTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOperatehourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the root element in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOperatehourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root even when a parent is
    // given. The parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.act_operatehour, parent, false);
    // Attachment happens here instead. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOperatehourBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is updated before every lookup, so on a break it holds the failing ID. For example, a
    // layout lacking rg_time but having every view checked before it stops with id = R.id.rg_time,
    // and the later rg_work_time check never runs.
    missingId: {
      id = R.id.et_custom_time;
      EditText etCustomTime = rootView.findViewById(id);
      if (etCustomTime == null) {
        break missingId;
      }

      id = R.id.include_top_title;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Runs only after the null check above; the include's root becomes an
      // IncludeTopTitleBinding, which is stored in place of the raw view.
      IncludeTopTitleBinding binding_includeTopTitle = IncludeTopTitleBinding.bind(includeTopTitle);

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rb_custom;
      RadioButton rbCustom = rootView.findViewById(id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rb_every;
      RadioButton rbEvery = rootView.findViewById(id);
      if (rbEvery == null) {
        break missingId;
      }

      id = R.id.rb_long;
      RadioButton rbLong = rootView.findViewById(id);
      if (rbLong == null) {
        break missingId;
      }

      id = R.id.rb_restday;
      RadioButton rbRestday = rootView.findViewById(id);
      if (rbRestday == null) {
        break missingId;
      }

      id = R.id.rb_short;
      RadioButton rbShort = rootView.findViewById(id);
      if (rbShort == null) {
        break missingId;
      }

      id = R.id.rb_workday;
      RadioButton rbWorkday = rootView.findViewById(id);
      if (rbWorkday == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.rg_time;
      RadioGroup rgTime = rootView.findViewById(id);
      if (rgTime == null) {
        break missingId;
      }

      id = R.id.rg_work_time;
      RadioGroup rgWorkTime = rootView.findViewById(id);
      if (rgWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_shangban_time;
      TextView tvShangbanTime = rootView.findViewById(id);
      if (tvShangbanTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_xiaban_time;
      TextView tvXiabanTime = rootView.findViewById(id);
      if (tvXiabanTime == null) {
        break missingId;
      }

      // Reached only when no lookup failed. The cast requires the root given to bind to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ActOperatehourBinding((LinearLayout) rootView, etCustomTime, binding_includeTopTitle,
          llDate, rbCustom, rbEvery, rbLong, rbRestday, rbShort, rbWorkday, relTitle, rgTime,
          rgWorkTime, tvEndTime, tvShangbanTime, tvStartTime, tvXiabanTime);
    }
    // Converts the numeric ID into its package:type/entry resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
