/*
 * Gives typed access to the resume detail layout. inflate builds the tree from
 * R.layout.activity_resume_detail and passes its root to bind. bind finds twelve child views by
 * id, wraps the included top bar in its own IncludeCommonTopBinding, and stores everything in
 * final fields through the private constructor. bind is the only path to an instance, so every
 * field is set once a binding exists.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityResumeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final IncludeCommonTopBinding includeCommonTop;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final RelativeLayout rlCompanyCommentTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The arguments are positional and several share the TextView type, so their order must match
   * the call in bind exactly; a swap would still compile and point fields at the wrong views.
   */
  private ActivityResumeDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnEnter,
      @NonNull IncludeCommonTopBinding includeCommonTop, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull LinearLayout llMember,
      @NonNull RelativeLayout rlCompanyCommentTitle, @NonNull TextView tvCount,
      @NonNull TextView tvLevel, @NonNull TextView tvMember, @NonNull TextView tvSize,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.includeCommonTop = includeCommonTop;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.llMember = llMember;
    this.rlCompanyCommentTitle = rlCompanyCommentTitle;
    this.tvCount = tvCount;
    this.tvLevel = tvLevel;
    this.tvMember = tvMember;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false while passing the parent gives the root layout params from it. The
    // addView below attaches only when asked, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_resume_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, which skips the return. The code after the block therefore runs only on a break.
    missingId: {
      id = R.id.btn_enter;
      TextView btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.include_common_top;
      // The include is fetched as a plain View and handed to IncludeCommonTopBinding.bind, so its
      // inner views are resolved by that class rather than here.
      View includeCommonTop = rootView.findViewById(id);
      if (includeCommonTop == null) {
        break missingId;
      }
      IncludeCommonTopBinding binding_includeCommonTop = IncludeCommonTopBinding.bind(includeCommonTop);

      id = R.id.iv1;
      // findViewById searches the root and its descendants and casts the result to the declared
      // type, so a view with this id but a different class throws ClassCastException instead of
      // breaking out.
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = rootView.findViewById(id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.rl_company_comment_title;
      RelativeLayout rlCompanyCommentTitle = rootView.findViewById(id);
      if (rlCompanyCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so a different root type fails here only after
      // all twelve children were found.
      return new ActivityResumeDetailBinding((RelativeLayout) rootView, btnEnter,
          binding_includeCommonTop, iv1, iv2, llMember, rlCompanyCommentTitle, tvCount, tvLevel,
          tvMember, tvSize, tvTitle, tvType);
    }
    // Example: if tv_level is absent, id equals R.id.tv_level at this point, and getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
