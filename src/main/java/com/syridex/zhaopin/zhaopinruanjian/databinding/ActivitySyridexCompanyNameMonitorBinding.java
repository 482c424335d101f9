/*
 * Binds the company-name monitor layout, whose root is a RelativeLayout, to typed fields. inflate
 * delegates to bind, which looks up seven children in order and throws, naming the first id that
 * is missing. One child, title_create_resume, is an included layout. Its root is found like any
 * other view and then wrapped by IncludeCommonTopBinding.bind, so the field holds that nested
 * binding rather than a plain View.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySyridexCompanyNameMonitorBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText editCompanyNameMonitor;

  public final ListView lvCorporateName;

  public final RelativeLayout relCompanyClear;

  public final RelativeLayout relCompanyNameMonitor;

  public final RelativeLayout relTitle;

  /**
   * A nested binding, not a view. Reach the included layout's children through this binding's own
   * fields.
   */
  public final IncludeCommonTopBinding titleCreateResume;

  public final TextView tvContent;

  private ActivitySyridexCompanyNameMonitorBinding(RelativeLayout rootView,
      EditText editCompanyNameMonitor, ListView lvCorporateName,
      RelativeLayout relCompanyClear, RelativeLayout relCompanyNameMonitor,
      RelativeLayout relTitle, IncludeCommonTopBinding titleCreateResume,
      TextView tvContent) {
    this.rootView = rootView;
    this.editCompanyNameMonitor = editCompanyNameMonitor;
    this.lvCorporateName = lvCorporateName;
    this.relCompanyClear = relCompanyClear;
    this.relCompanyNameMonitor = relCompanyNameMonitor;
    this.relTitle = relTitle;
    this.titleCreateResume = titleCreateResume;
    this.tvContent = tvContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySyridexCompanyNameMonitorBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root's layout params resolve against it, while attaching stays under
   * this method's control. attachToParent true with a null parent fails at addView.
   */
  public static ActivitySyridexCompanyNameMonitorBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_syridex_company_name_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing view is reported, because each null lookup breaks out at once.
   */
  public static ActivitySyridexCompanyNameMonitorBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edit_company_name_monitor;
      EditText editCompanyNameMonitor = (EditText) rootView.findViewById(id);
      if (editCompanyNameMonitor == null) {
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
      // Kept as a plain View here because its class comes from the included layout. The null check
      // runs before the nested bind, so a missing include is reported under title_create_resume.
      View titleCreateResume = rootView.findViewById(id);
      if (titleCreateResume == null) {
        break missingId;
      }
      // Runs before tv_content is looked up. If this nested bind throws, that exception surfaces
      // even when tv_content is also missing.
      IncludeCommonTopBinding binding_titleCreateResume = IncludeCommonTopBinding.bind(titleCreateResume);

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A root that is not a RelativeLayout throws
      // ClassCastException at this point.
      return new ActivitySyridexCompanyNameMonitorBinding((RelativeLayout) rootView,
          editCompanyNameMonitor, lvCorporateName, relCompanyClear, relCompanyNameMonitor, relTitle,
          binding_titleCreateResume, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
