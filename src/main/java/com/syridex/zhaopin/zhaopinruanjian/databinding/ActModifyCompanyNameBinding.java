/*
 * Holds typed references to the views of the act_modify_company_name layout, so callers reach each
 * view through a field instead of looking it up. Both inflate overloads build the layout and pass
 * its root to bind. bind finds each required child by ID and wraps the title_create_resume include
 * in an IncludeCommonTopBinding. It calls the private constructor only after all eighteen lookups
 * succeed. A missing view ends binding with a NullPointerException naming that view's resource, so
 * no partly filled binding is returned.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActModifyCompanyNameBinding implements ViewBinding {
  /**
   * The same view that bind searched, kept as a RelativeLayout so getRoot can return it with that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once by the constructor from a lookup in bind and never reassigned,
   * so a caller can keep and reuse it for the life of the binding.
   */
  @NonNull
  public final EditText editCompanyNameMonitor;

  @NonNull
  public final ImageView imageCompounding;

  @NonNull
  public final ImageView imgCompanyNameMonitor;

  @NonNull
  public final ImageView imgExample;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final RelativeLayout relCompanyClear;

  @NonNull
  public final RelativeLayout relCompanyNameMonitor;

  @NonNull
  public final RelativeLayout relCompounding;

  @NonNull
  public final RelativeLayout relExample;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * A binding built over the view with ID title_create_resume, stored in place of that raw view.
   */
  @NonNull
  public final IncludeCommonTopBinding titleCreateResume;

  @NonNull
  public final TextView tvCompounding;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPostAuth;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSeeExample;

  @NonNull
  public final TextView tvUploadPic;

  /**
   * Private, so bind is the only way to build an instance. It stores its arguments without
   * checking them and relies on the null checks bind has already made.
   */
  private ActModifyCompanyNameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editCompanyNameMonitor, @NonNull ImageView imageCompounding,
      @NonNull ImageView imgCompanyNameMonitor, @NonNull ImageView imgExample,
      @NonNull ImageView ivRedPoint, @NonNull LinearLayout llPrompt,
      @NonNull RelativeLayout relCompanyClear, @NonNull RelativeLayout relCompanyNameMonitor,
      @NonNull RelativeLayout relCompounding, @NonNull RelativeLayout relExample,
      @NonNull RelativeLayout relTitle, @NonNull IncludeCommonTopBinding titleCreateResume,
      @NonNull TextView tvCompounding, @NonNull TextView tvContent, @NonNull TextView tvPostAuth,
      @NonNull TextView tvProgress, @NonNull TextView tvSeeExample, @NonNull TextView tvUploadPic) {
    this.rootView = rootView;
    this.editCompanyNameMonitor = editCompanyNameMonitor;
    this.imageCompounding = imageCompounding;
    this.imgCompanyNameMonitor = imgCompanyNameMonitor;
    this.imgExample = imgExample;
    this.ivRedPoint = ivRedPoint;
    this.llPrompt = llPrompt;
    this.relCompanyClear = relCompanyClear;
    this.relCompanyNameMonitor = relCompanyNameMonitor;
    this.relCompounding = relCompounding;
    this.relExample = relExample;
    this.relTitle = relTitle;
    this.titleCreateResume = titleCreateResume;
    this.tvCompounding = tvCompounding;
    this.tvContent = tvContent;
    this.tvPostAuth = tvPostAuth;
    this.tvProgress = tvProgress;
    this.tvSeeExample = tvSeeExample;
    this.tvUploadPic = tvUploadPic;
  }

  /**
   * Satisfies ViewBinding and returns the layout root typed as RelativeLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters declared on the root in XML
   * are not applied.
   */
  @NonNull
  public static ActModifyCompanyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActModifyCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself and not the
    // parent. A non-null parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.act_modify_company_name, parent, false);
    // Attaching is done here instead. Passing attachToParent true requires a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActModifyCompanyNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Each step stores the ID in id before the lookup, so after a break id names the view that was
    // not found. For example, if both tv_content and tv_upload_pic are absent, only tv_content is
    // reported, because it is checked first.
    missingId: {
      id = R.id.edit_company_name_monitor;
      EditText editCompanyNameMonitor = rootView.findViewById(id);
      if (editCompanyNameMonitor == null) {
        break missingId;
      }

      id = R.id.image_compounding;
      ImageView imageCompounding = rootView.findViewById(id);
      if (imageCompounding == null) {
        break missingId;
      }

      id = R.id.img_company_name_monitor;
      ImageView imgCompanyNameMonitor = rootView.findViewById(id);
      if (imgCompanyNameMonitor == null) {
        break missingId;
      }

      id = R.id.img_example;
      ImageView imgExample = rootView.findViewById(id);
      if (imgExample == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = rootView.findViewById(id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.ll_prompt;
      LinearLayout llPrompt = rootView.findViewById(id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.rel_company_clear;
      RelativeLayout relCompanyClear = rootView.findViewById(id);
      if (relCompanyClear == null) {
        break missingId;
      }

      id = R.id.rel_company_name_monitor;
      RelativeLayout relCompanyNameMonitor = rootView.findViewById(id);
      if (relCompanyNameMonitor == null) {
        break missingId;
      }

      id = R.id.rel_compounding;
      RelativeLayout relCompounding = rootView.findViewById(id);
      if (relCompounding == null) {
        break missingId;
      }

      id = R.id.rel_example;
      RelativeLayout relExample = rootView.findViewById(id);
      if (relExample == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.title_create_resume;
      View titleCreateResume = rootView.findViewById(id);
      if (titleCreateResume == null) {
        break missingId;
      }
      // Reached only once the included root exists; the resulting binding, not the raw view, goes
      // to the constructor.
      IncludeCommonTopBinding binding_titleCreateResume = IncludeCommonTopBinding.bind(titleCreateResume);

      id = R.id.tv_compounding;
      TextView tvCompounding = rootView.findViewById(id);
      if (tvCompounding == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_post_auth;
      TextView tvPostAuth = rootView.findViewById(id);
      if (tvPostAuth == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_see_example;
      TextView tvSeeExample = rootView.findViewById(id);
      if (tvSeeExample == null) {
        break missingId;
      }

      id = R.id.tv_upload_pic;
      TextView tvUploadPic = rootView.findViewById(id);
      if (tvUploadPic == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the view passed to bind to be
      // a RelativeLayout; any other type throws ClassCastException.
      return new ActModifyCompanyNameBinding((RelativeLayout) rootView, editCompanyNameMonitor,
          imageCompounding, imgCompanyNameMonitor, imgExample, ivRedPoint, llPrompt, relCompanyClear,
          relCompanyNameMonitor, relCompounding, relExample, relTitle, binding_titleCreateResume,
          tvCompounding, tvContent, tvPostAuth, tvProgress, tvSeeExample, tvUploadPic);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows which view the layout lacks instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
