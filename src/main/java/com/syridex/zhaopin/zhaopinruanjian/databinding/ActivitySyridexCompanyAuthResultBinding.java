/*
 * Wraps the company authentication result layout in typed fields for two ImageViews, three
 * RelativeLayouts, five TextViews and a nested title binding. Either inflate method inflates the
 * layout and hands the root to bind, and bind can also be called directly on an existing root.
 * Bind looks up each id in turn and returns a binding only if every view is present. Otherwise it
 * throws NullPointerException naming the first missing id.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds the views of activity_syridex_company_auth_result. All eleven fields are final and
 * non-null, set once in the private constructor and only through bind.
 */
public final class ActivitySyridexCompanyAuthResultBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, since bind casts the given root to that type before the constructor
   * receives it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCompounding;

  @NonNull
  public final ImageView imgExample;

  /**
   * A nested binding, not a view: the included title block is passed to its own bind, which finds
   * that block's children.
   */
  @NonNull
  public final IncludeTopTitleBinding includeTopTitle;

  @NonNull
  public final RelativeLayout relCompounding;

  @NonNull
  public final RelativeLayout relExample;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvAgainRecord;

  @NonNull
  public final TextView tvAuthBtn;

  @NonNull
  public final TextView tvCompounding;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSeeExample;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private ActivitySyridexCompanyAuthResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCompounding, @NonNull ImageView imgExample,
      @NonNull IncludeTopTitleBinding includeTopTitle, @NonNull RelativeLayout relCompounding,
      @NonNull RelativeLayout relExample, @NonNull RelativeLayout relTitle,
      @NonNull TextView tvAgainRecord, @NonNull TextView tvAuthBtn, @NonNull TextView tvCompounding,
      @NonNull TextView tvProgress, @NonNull TextView tvSeeExample) {
    this.rootView = rootView;
    this.imageCompounding = imageCompounding;
    this.imgExample = imgExample;
    this.includeTopTitle = includeTopTitle;
    this.relCompounding = relCompounding;
    this.relExample = relExample;
    this.relTitle = relTitle;
    this.tvAgainRecord = tvAgainRecord;
    this.tvAuthBtn = tvAuthBtn;
    this.tvCompounding = tvCompounding;
    this.tvProgress = tvProgress;
    this.tvSeeExample = tvSeeExample;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexCompanyAuthResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left detached and
    // without parent-made layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexCompanyAuthResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does that when asked, and it
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_syridex_company_auth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexCompanyAuthResultBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so the code after the block can name the one that failed.
    int id;
    missingId: {
      id = R.id.image_compounding;
      ImageView imageCompounding = (ImageView) rootView.findViewById(id);
      if (imageCompounding == null) {
        break missingId;
      }

      id = R.id.img_example;
      ImageView imgExample = (ImageView) rootView.findViewById(id);
      if (imgExample == null) {
        break missingId;
      }

      id = R.id.include_top_title;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Only after the included view is found does the nested bind resolve its children; the
      // remaining lookups follow.
      IncludeTopTitleBinding binding_includeTopTitle = IncludeTopTitleBinding.bind(includeTopTitle);

      id = R.id.rel_compounding;
      RelativeLayout relCompounding = (RelativeLayout) rootView.findViewById(id);
      if (relCompounding == null) {
        break missingId;
      }

      id = R.id.rel_example;
      RelativeLayout relExample = (RelativeLayout) rootView.findViewById(id);
      if (relExample == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_again_record;
      TextView tvAgainRecord = (TextView) rootView.findViewById(id);
      if (tvAgainRecord == null) {
        break missingId;
      }

      id = R.id.tv_auth_btn;
      TextView tvAuthBtn = (TextView) rootView.findViewById(id);
      if (tvAuthBtn == null) {
        break missingId;
      }

      id = R.id.tv_compounding;
      TextView tvCompounding = (TextView) rootView.findViewById(id);
      if (tvCompounding == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_see_example;
      TextView tvSeeExample = (TextView) rootView.findViewById(id);
      if (tvSeeExample == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the root is cast to RelativeLayout
      // here.
      return new ActivitySyridexCompanyAuthResultBinding((RelativeLayout) rootView,
          imageCompounding, imgExample, binding_includeTopTitle, relCompounding, relExample,
          relTitle, tvAgainRecord, tvAuthBtn, tvCompounding, tvProgress, tvSeeExample);
    }
    // Example: if tv_auth_btn is missing, the break leaves id at R.id.tv_auth_btn, so the message
    // names that resource. tv_compounding, tv_progress and tv_see_example are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
