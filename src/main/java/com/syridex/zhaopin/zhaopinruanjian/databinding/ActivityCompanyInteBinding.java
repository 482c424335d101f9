/*
 * Holds typed references to the four required children of the activity_company_inte layout, whose
 * root is a LinearLayout. inflate builds the tree and hands its root to bind, which looks up
 * driving_tabs, rel_company_mianshi, title_credit_info and vp_interview in that order. It wraps
 * title_credit_info in a TitleCreditInfoBinding and constructs the binding. The first failed
 * lookup ends bind with a NullPointerException naming that id.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.views.PagerSlidingTabStrip;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityCompanyInteBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PagerSlidingTabStrip drivingTabs;

  public final RelativeLayout relCompanyMianshi;

  /**
   * A nested binding rather than a view; its children are resolved through
   * TitleCreditInfoBinding.bind.
   */
  public final TitleCreditInfoBinding titleCreditInfo;

  public final ViewPager vpInterview;

  private ActivityCompanyInteBinding(LinearLayout rootView,
      PagerSlidingTabStrip drivingTabs, RelativeLayout relCompanyMianshi,
      TitleCreditInfoBinding titleCreditInfo, ViewPager vpInterview) {
    this.rootView = rootView;
    this.drivingTabs = drivingTabs;
    this.relCompanyMianshi = relCompanyMianshi;
    this.titleCreditInfo = titleCreditInfo;
    this.vpInterview = vpInterview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCompanyInteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCompanyInteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view this layout's own root, with parent only supplying
    // LayoutParams; addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company_inte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCompanyInteBinding bind(View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.driving_tabs;
      PagerSlidingTabStrip drivingTabs = (PagerSlidingTabStrip) rootView.findViewById(id);
      if (drivingTabs == null) {
        break missingId;
      }

      id = R.id.rel_company_mianshi;
      RelativeLayout relCompanyMianshi = (RelativeLayout) rootView.findViewById(id);
      if (relCompanyMianshi == null) {
        break missingId;
      }

      id = R.id.title_credit_info;
      View titleCreditInfo = rootView.findViewById(id);
      if (titleCreditInfo == null) {
        break missingId;
      }
      TitleCreditInfoBinding binding_titleCreditInfo = TitleCreditInfoBinding.bind(titleCreditInfo);

      id = R.id.vp_interview;
      ViewPager vpInterview = (ViewPager) rootView.findViewById(id);
      if (vpInterview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout, even after all
      // four lookups succeed.
      return new ActivityCompanyInteBinding((LinearLayout) rootView, drivingTabs, relCompanyMianshi,
          binding_titleCreditInfo, vpInterview);
    }
    // Reached only through a break, with id naming the first missing view; for example,
    // vp_interview when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
