/*
 * Wraps the company authentication layout so its sixteen views are reached as typed fields, one of
 * them a nested binding for the included title block. Inflating goes through either inflate method
 * and ends in bind, and a caller holding an inflated root can call bind directly. Bind looks up
 * the ids one after another inside a labeled block. Only when every lookup returns a view does it
 * call the private constructor. The first failed lookup instead leaves the block and raises a
 * NullPointerException that names that id, so no half-filled binding can exist.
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

/**
 * Holds the sixteen views of activity_syridex_company_auth. Every field is final and non-null,
 * so a partly found layout never yields an instance.
 */
public final class ActivitySyridexCompanyAuthBinding implements ViewBinding {
  /**
   * Bind casts the given root to RelativeLayout before storing it here, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBusinessLicense;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView imgWorkProof;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view; the included title's
   * children are reached through it.
   */
  @NonNull
  public final IncludeTopTitleBinding includeTopTitle;

  @NonNull
  public final LinearLayout linAuthContent;

  @NonNull
  public final LinearLayout linAuthTop;

  @NonNull
  public final LinearLayout linPositionAuthTop;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvBusinessLicenseBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRenzheng;

  @NonNull
  public final TextView tvRenzheng2;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoBtn;

  @NonNull
  public final TextView tvWorkProofBtn;

  /**
   * Private, so bind is the only way in, and it supplies each argument only after that argument's
   * null check.
   */
  private ActivitySyridexCompanyAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBusinessLicense, @NonNull ImageView imgVideo,
      @NonNull ImageView imgWorkProof, @NonNull IncludeTopTitleBinding includeTopTitle,
      @NonNull LinearLayout linAuthContent, @NonNull LinearLayout linAuthTop,
      @NonNull LinearLayout linPositionAuthTop, @NonNull RelativeLayout relTitle,
      @NonNull TextView tvBusinessLicense, @NonNull TextView tvBusinessLicenseBtn,
      @NonNull TextView tvContent, @NonNull TextView tvRenzheng, @NonNull TextView tvRenzheng2,
      @NonNull TextView tvVideo, @NonNull TextView tvVideoBtn, @NonNull TextView tvWorkProofBtn) {
    this.rootView = rootView;
    this.imgBusinessLicense = imgBusinessLicense;
    this.imgVideo = imgVideo;
    this.imgWorkProof = imgWorkProof;
    this.includeTopTitle = includeTopTitle;
    this.linAuthContent = linAuthContent;
    this.linAuthTop = linAuthTop;
    this.linPositionAuthTop = linPositionAuthTop;
    this.relTitle = relTitle;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvBusinessLicenseBtn = tvBusinessLicenseBtn;
    this.tvContent = tvContent;
    this.tvRenzheng = tvRenzheng;
    this.tvRenzheng2 = tvRenzheng2;
    this.tvVideo = tvVideo;
    this.tvVideoBtn = tvVideoBtn;
    this.tvWorkProofBtn = tvWorkProofBtn;
  }

  /**
   * Returns the root that was passed to bind, typed as RelativeLayout instead of the interface's
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexCompanyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexCompanyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens below via addView and
    // only on request, so attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.activity_syridex_company_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexCompanyAuthBinding bind(@NonNull View rootView) {
    // Set before each lookup, so at a break it holds the id that was just not found.
    int id;
    // Each failed check breaks out of this block, skipping the return and reaching the throw after
    // it.
    missingId: {
      id = R.id.img_business_license;
      // The cast assumes this id belongs to an ImageView; a view of another type throws
      // ClassCastException here rather than the missing-view error.
      ImageView imgBusinessLicense = (ImageView) rootView.findViewById(id);
      if (imgBusinessLicense == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = (ImageView) rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.img_work_proof;
      ImageView imgWorkProof = (ImageView) rootView.findViewById(id);
      if (imgWorkProof == null) {
        break missingId;
      }

      id = R.id.include_top_title;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Reached only after the included view was found; the nested bind then resolves that view's
      // own children.
      IncludeTopTitleBinding binding_includeTopTitle = IncludeTopTitleBinding.bind(includeTopTitle);

      id = R.id.lin_auth_content;
      LinearLayout linAuthContent = (LinearLayout) rootView.findViewById(id);
      if (linAuthContent == null) {
        break missingId;
      }

      id = R.id.lin_auth_top;
      LinearLayout linAuthTop = (LinearLayout) rootView.findViewById(id);
      if (linAuthTop == null) {
        break missingId;
      }

      id = R.id.lin_position_auth_top;
      // Each lookup searches the whole tree under rootView, so this id must be present somewhere
      // under the root, not necessarily as a direct child.
      LinearLayout linPositionAuthTop = (LinearLayout) rootView.findViewById(id);
      if (linPositionAuthTop == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_business_license;
      TextView tvBusinessLicense = (TextView) rootView.findViewById(id);
      if (tvBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tv_business_license_btn;
      TextView tvBusinessLicenseBtn = (TextView) rootView.findViewById(id);
      if (tvBusinessLicenseBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_renzheng;
      TextView tvRenzheng = (TextView) rootView.findViewById(id);
      if (tvRenzheng == null) {
        break missingId;
      }

      id = R.id.tv_renzheng2;
      TextView tvRenzheng2 = (TextView) rootView.findViewById(id);
      if (tvRenzheng2 == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = (TextView) rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_btn;
      TextView tvVideoBtn = (TextView) rootView.findViewById(id);
      if (tvVideoBtn == null) {
        break missingId;
      }

      id = R.id.tv_work_proof_btn;
      TextView tvWorkProofBtn = (TextView) rootView.findViewById(id);
      if (tvWorkProofBtn == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the root is cast to RelativeLayout here.
      return new ActivitySyridexCompanyAuthBinding((RelativeLayout) rootView, imgBusinessLicense,
          imgVideo, imgWorkProof, binding_includeTopTitle, linAuthContent, linAuthTop,
          linPositionAuthTop, relTitle, tvBusinessLicense, tvBusinessLicenseBtn, tvContent,
          tvRenzheng, tvRenzheng2, tvVideo, tvVideoBtn, tvWorkProofBtn);
    }
    // Example: if the first three images and include_top_title are found but lin_auth_content is
    // not, id still holds R.id.lin_auth_content. The message names that resource, and none of the
    // twelve later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
