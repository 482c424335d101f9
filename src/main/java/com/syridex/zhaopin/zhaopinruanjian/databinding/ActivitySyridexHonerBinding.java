/*
 * Holds typed, non-null references to the views of the activity_syridex_honer layout, so callers
 * reach them as fields instead of repeated id lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds each required view by id, wraps the
 * activity_top_title subtree in an ActivityTopTitleRegistBinding, and passes everything to the
 * private constructor. All fields are final and set once, and an instance can only be obtained
 * through inflate or bind, which throws rather than return an object with a view missing.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySyridexHonerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a view but a binding object built by ActivityTopTitleRegistBinding.bind from the view with
   * id activity_top_title; that subtree's views are reached through it.
   */
  @NonNull
  public final ActivityTopTitleRegistBinding activityTopTitle;

  @NonNull
  public final Button btnDeleteHoner;

  @NonNull
  public final Button btnSaveHoner;

  @NonNull
  public final EditText etHonerContent;

  @NonNull
  public final LinearLayout llPreviewResume;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout rlHonerName;

  @NonNull
  public final RelativeLayout rlHonerTime;

  @NonNull
  public final TextView tvHonerContentNum;

  @NonNull
  public final TextView tvHonerName;

  @NonNull
  public final TextView tvHonerTime;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ActivitySyridexHonerBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityTopTitleRegistBinding activityTopTitle, @NonNull Button btnDeleteHoner,
      @NonNull Button btnSaveHoner, @NonNull EditText etHonerContent,
      @NonNull LinearLayout llPreviewResume, @NonNull RelativeLayout relTitle,
      @NonNull RelativeLayout rlHonerName, @NonNull RelativeLayout rlHonerTime,
      @NonNull TextView tvHonerContentNum, @NonNull TextView tvHonerName,
      @NonNull TextView tvHonerTime) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.btnDeleteHoner = btnDeleteHoner;
    this.btnSaveHoner = btnSaveHoner;
    this.etHonerContent = etHonerContent;
    this.llPreviewResume = llPreviewResume;
    this.relTitle = relTitle;
    this.rlHonerName = rlHonerName;
    this.rlHonerTime = rlHonerTime;
    this.tvHonerContentNum = tvHonerContentNum;
    this.tvHonerName = tvHonerName;
    this.tvHonerTime = tvHonerTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexHonerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexHonerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when attaching, so root is the layout's own top view
    // rather than the parent; the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_syridex_honer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexHonerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      View activity_top_title;
      id = R.id.activity_top_title;
      // findViewById checks rootView itself and then all its descendants, so the view may sit at
      // any depth of the tree.
      activity_top_title = rootView.findViewById(id);
      if (activity_top_title == null) {
        break missingId;
      }
      // The include is bound right after it is found and before any later lookup, so an exception
      // from that nested bind comes before the remaining views of this layout are checked.
      ActivityTopTitleRegistBinding binding_activity_top_title = ActivityTopTitleRegistBinding.bind(activity_top_title);

      id = R.id.btn_delete_honer;
      Button btnDeleteHoner = rootView.findViewById(id);
      if (btnDeleteHoner == null) {
        break missingId;
      }

      id = R.id.btn_save_honer;
      Button btnSaveHoner = rootView.findViewById(id);
      if (btnSaveHoner == null) {
        break missingId;
      }

      id = R.id.et_honer_content;
      EditText etHonerContent = rootView.findViewById(id);
      if (etHonerContent == null) {
        break missingId;
      }

      id = R.id.ll_preview_resume;
      LinearLayout llPreviewResume = rootView.findViewById(id);
      if (llPreviewResume == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.rl_honer_name;
      RelativeLayout rlHonerName = rootView.findViewById(id);
      if (rlHonerName == null) {
        break missingId;
      }

      id = R.id.rl_honer_time;
      RelativeLayout rlHonerTime = rootView.findViewById(id);
      if (rlHonerTime == null) {
        break missingId;
      }

      id = R.id.tv_honer_content_num;
      TextView tvHonerContentNum = rootView.findViewById(id);
      if (tvHonerContentNum == null) {
        break missingId;
      }

      id = R.id.tv_honer_name;
      TextView tvHonerName = rootView.findViewById(id);
      if (tvHonerName == null) {
        break missingId;
      }

      id = R.id.tv_honer_time;
      TextView tvHonerTime = rootView.findViewById(id);
      if (tvHonerTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other class throws ClassCastException
      // even when every id is present.
      return new ActivitySyridexHonerBinding((RelativeLayout) rootView, binding_activity_top_title, btnDeleteHoner,
          btnSaveHoner, etHonerContent, llPreviewResume, relTitle, rlHonerName, rlHonerTime,
          tvHonerContentNum, tvHonerName, tvHonerTime);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order: with both btn_save_honer and tv_honer_time absent, only btn_save_honer is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
