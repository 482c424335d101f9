/*
 * Gives typed access to the twenty views of the activity_chat_job layout, whose root is a
 * RelativeLayout. Control flows from either inflate overload, which inflates the layout and
 * optionally adds it to a parent, into bind. bind looks up nineteen child ids in alphabetical
 * field order and constructs the binding only after every lookup succeeds. The first null lookup
 * aborts the sequence and becomes a NullPointerException carrying that id's resource name, so a
 * partly filled binding is never returned. All fields are final and set once in the private
 * constructor.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityChatJobBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTitleBackup;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llChooseJob;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llFulljob;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout rlCurrentChat;

  @NonNull
  public final ScrollView scrollInfo;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tipChooseJob;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tvBaseSalary;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvCurrentChat;

  @NonNull
  public final TextView tvGoutong;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvParttime;

  @NonNull
  public final TextView tvSalary;

  /**
   * Held as a plain View, so the lookup accepts whatever widget class sits under view_line;
   * callers get only View methods from it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only stores references; bind is its only caller and has already checked every argument for
   * null.
   */
  private ActivityChatJobBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTitleBackup, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llChooseJob, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llFulljob, @NonNull RelativeLayout relTitle,
      @NonNull RelativeLayout rlCurrentChat, @NonNull ScrollView scrollInfo, @NonNull TextView tip1,
      @NonNull TextView tipChooseJob, @NonNull TextView tipTitle, @NonNull TextView tvBaseSalary,
      @NonNull TextView tvClick, @NonNull TextView tvCurrentChat, @NonNull TextView tvGoutong,
      @NonNull TextView tvJobName, @NonNull TextView tvParttime, @NonNull TextView tvSalary,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgTitleBackup = imgTitleBackup;
    this.ivIcon = ivIcon;
    this.llChooseJob = llChooseJob;
    this.llEmpty = llEmpty;
    this.llFulljob = llFulljob;
    this.relTitle = relTitle;
    this.rlCurrentChat = rlCurrentChat;
    this.scrollInfo = scrollInfo;
    this.tip1 = tip1;
    this.tipChooseJob = tipChooseJob;
    this.tipTitle = tipTitle;
    this.tvBaseSalary = tvBaseSalary;
    this.tvClick = tvClick;
    this.tvCurrentChat = tvCurrentChat;
    this.tvGoutong = tvGoutong;
    this.tvJobName = tvJobName;
    this.tvParttime = tvParttime;
    this.tvSalary = tvSalary;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use the
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflater has no container to build layout parameters against, and the
   * root is not attached anywhere.
   */
  @NonNull
  public static ActivityChatJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view equal to the layout root rather than
    // the parent, which is what bind must receive. Attaching happens separately afterwards.
    View root = inflater.inflate(R.layout.activity_chat_job, parent, false);
    // The view is added before bind runs, so it is already in the parent even when bind then
    // throws for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatJobBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup leaves it with break, skipping the constructor call and
    // falling through to the error path after the block.
    missingId: {
      id = R.id.img_title_backup;
      ImageView imgTitleBackup = rootView.findViewById(id);
      if (imgTitleBackup == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_choose_job;
      LinearLayout llChooseJob = rootView.findViewById(id);
      if (llChooseJob == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_fulljob;
      LinearLayout llFulljob = rootView.findViewById(id);
      if (llFulljob == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.rl_current_chat;
      RelativeLayout rlCurrentChat = rootView.findViewById(id);
      if (rlCurrentChat == null) {
        break missingId;
      }

      id = R.id.scroll_info;
      ScrollView scrollInfo = rootView.findViewById(id);
      if (scrollInfo == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip_choose_job;
      TextView tipChooseJob = rootView.findViewById(id);
      if (tipChooseJob == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tv_base_salary;
      TextView tvBaseSalary = rootView.findViewById(id);
      if (tvBaseSalary == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_current_chat;
      TextView tvCurrentChat = rootView.findViewById(id);
      if (tvCurrentChat == null) {
        break missingId;
      }

      id = R.id.tv_goutong;
      TextView tvGoutong = rootView.findViewById(id);
      if (tvGoutong == null) {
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

      // Last lookup. If the layout lacks view_line, the message names it even though all eighteen
      // earlier views were found.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ActivityChatJobBinding((RelativeLayout) rootView, imgTitleBackup, ivIcon,
          llChooseJob, llEmpty, llFulljob, relTitle, rlCurrentChat, scrollInfo, tip1, tipChooseJob,
          tipTitle, tvBaseSalary, tvClick, tvCurrentChat, tvGoutong, tvJobName, tvParttime,
          tvSalary, viewLine);
    }
    // Reached only through a break. For example, if tv_click is absent, the twelve earlier lookups
    // pass, id still holds R.id.tv_click, and the exception text ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
