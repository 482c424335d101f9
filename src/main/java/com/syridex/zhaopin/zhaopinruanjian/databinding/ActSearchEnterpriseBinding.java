/*
 * Gives typed access to the views of the act_search_enterprise layout, including a nested binding
 * for an included top bar. inflate builds the tree and passes the root to bind. bind looks up ten
 * required ids in order and fails with an exception naming the first absent one. For the included
 * part, bind finds that part's root by its id and hands it to the nested binding's own bind. The
 * resulting object holds final references for the life of that view tree.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActSearchEnterpriseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editCompanyNameMonitor;

  @NonNull
  public final ImageView imgCompanyNameMonitor;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final LinearLayout llPrompt;

  @NonNull
  public final ListView lvCorporateName;

  @NonNull
  public final RelativeLayout relCompanyClear;

  @NonNull
  public final RelativeLayout relCompanyNameMonitor;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * Unlike the other fields, this holds a whole child binding, so the included bar's views are
   * reached through it rather than directly.
   */
  @NonNull
  public final IncludeCommonTopBinding titleCreateResume;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so instances exist only after bind has found every view and built the nested binding.
   */
  private ActSearchEnterpriseBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editCompanyNameMonitor, @NonNull ImageView imgCompanyNameMonitor,
      @NonNull ImageView ivRedPoint, @NonNull LinearLayout llPrompt,
      @NonNull ListView lvCorporateName, @NonNull RelativeLayout relCompanyClear,
      @NonNull RelativeLayout relCompanyNameMonitor, @NonNull RelativeLayout relTitle,
      @NonNull IncludeCommonTopBinding titleCreateResume, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.editCompanyNameMonitor = editCompanyNameMonitor;
    this.imgCompanyNameMonitor = imgCompanyNameMonitor;
    this.ivRedPoint = ivRedPoint;
    this.llPrompt = llPrompt;
    this.lvCorporateName = lvCorporateName;
    this.relCompanyClear = relCompanyClear;
    this.relCompanyNameMonitor = relCompanyNameMonitor;
    this.relTitle = relTitle;
    this.titleCreateResume = titleCreateResume;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the call return the layout's root, which bind must cast to RelativeLayout;
    // parent is passed only so the root's layout parameters fit it. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.act_search_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchEnterpriseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break out of the block still knows which view
    // was missing.
    int id;
    missingId: {
      // The first id that cannot be found is the one reported. For example, if ll_prompt and
      // tv_content are both absent, the message names ll_prompt.
      id = R.id.edit_company_name_monitor;
      EditText editCompanyNameMonitor = (EditText) rootView.findViewById(id);
      if (editCompanyNameMonitor == null) {
        break missingId;
      }

      id = R.id.img_company_name_monitor;
      ImageView imgCompanyNameMonitor = (ImageView) rootView.findViewById(id);
      if (imgCompanyNameMonitor == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = (ImageView) rootView.findViewById(id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.ll_prompt;
      LinearLayout llPrompt = (LinearLayout) rootView.findViewById(id);
      if (llPrompt == null) {
        break missingId;
      }

      id = R.id.lv_corporate_name;
      ListView lvCorporateName = (ListView) rootView.findViewById(id);
      if (lvCorporateName == null) {
        break missingId;
      }

      id = R.id.rel_company_clear;
      RelativeLayout relCompanyClear = (RelativeLayout) rootView.findViewById(id);
      if (relCompanyClear == null) {
        break missingId;
      }

      id = R.id.rel_company_name_monitor;
      RelativeLayout relCompanyNameMonitor = (RelativeLayout) rootView.findViewById(id);
      if (relCompanyNameMonitor == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.title_create_resume;
      // Fetched as a plain View because it is only the root of the included layout, and it is
      // handed on whole rather than used here.
      View titleCreateResume = rootView.findViewById(id);
      if (titleCreateResume == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates out of this method, before
      // tv_content has been looked up.
      IncludeCommonTopBinding binding_titleCreateResume = IncludeCommonTopBinding.bind(titleCreateResume);

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups and the nested bind succeeded. The bound root must be a
      // RelativeLayout for this cast.
      return new ActSearchEnterpriseBinding((RelativeLayout) rootView, editCompanyNameMonitor,
          imgCompanyNameMonitor, ivRedPoint, llPrompt, lvCorporateName, relCompanyClear,
          relCompanyNameMonitor, relTitle, binding_titleCreateResume, tvContent);
    }
    // Maps the saved id to its resource name, so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
