/*
 * Holds direct references to the eight child views of the item_chat_job layout so callers can use
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves each view by id in a fixed order and either builds the instance with all of them or
 * throws on the first one absent. Every field is final and non-null once construction succeeds.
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

public final class ItemChatJobBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot. bind casts the root it is given to
   * RelativeLayout only after all lookups succeed, so a root of another type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFulljob;

  @NonNull
  public final RelativeLayout rlJob;

  @NonNull
  public final TextView tvBaseSalary;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvParttime;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewLine;

  private ItemChatJobBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llFulljob,
      @NonNull RelativeLayout rlJob, @NonNull TextView tvBaseSalary,
      @NonNull TextView tvJobName, @NonNull TextView tvParttime, @NonNull TextView tvSalary,
      @NonNull TextView tvSend, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llFulljob = llFulljob;
    this.rlJob = rlJob;
    this.tvBaseSalary = tvBaseSalary;
    this.tvJobName = tvJobName;
    this.tvParttime = tvParttime;
    this.tvSalary = tvSalary;
    this.tvSend = tvSend;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the root gets layout params that match it.
    // Attaching is done by hand on the next lines, so attachToParent true with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatJobBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_fulljob;
      LinearLayout llFulljob = rootView.findViewById(id);
      if (llFulljob == null) {
        break missingId;
      }

      id = R.id.rl_job;
      RelativeLayout rlJob = rootView.findViewById(id);
      if (rlJob == null) {
        break missingId;
      }

      id = R.id.tv_base_salary;
      TextView tvBaseSalary = rootView.findViewById(id);
      if (tvBaseSalary == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = rootView.findViewById(id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_parttime;
      TextView tvParttime = rootView.findViewById(id);
      if (tvParttime == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The root cast here is the same object
      // getRoot later returns.
      return new ItemChatJobBinding((RelativeLayout) rootView, llFulljob, rlJob, tvBaseSalary,
          tvJobName, tvParttime, tvSalary, tvSend, viewLine);
    }
    // Each break leaves id at the lookup that failed. For example, if tv_salary is absent, the
    // first five lookups succeed and id is R.id.tv_salary, so the message ends with its full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
