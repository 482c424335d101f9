/*
 * Gives typed access to the activity_top_title layout, a title bar of back, report and share
 * images and several texts. Inflation passes through a single path into bind, which looks up each
 * child by id in a fixed order and throws with the resource name of the first one missing. The
 * root RelativeLayout is exposed twice, through getRoot and as includeTopTitle, and both return
 * the same view object. The private constructor sets final fields only, so a binding never changes
 * after bind returns it.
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

public final class ActivityTopTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTitleBackup;

  @NonNull
  public final RelativeLayout includeTopTitle;

  @NonNull
  public final TextView lineTopTitle;

  @NonNull
  public final ImageView reportJobdetails;

  @NonNull
  public final ImageView shareJobdetails;

  @NonNull
  public final TextView textTopRegist;

  @NonNull
  public final TextView textTopTitle;

  /**
   * Called only from bind; includeTopTitle and rootView arrive as the same object.
   */
  private ActivityTopTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTitleBackup, @NonNull RelativeLayout includeTopTitle,
      @NonNull TextView lineTopTitle, @NonNull ImageView reportJobdetails,
      @NonNull ImageView shareJobdetails, @NonNull TextView textTopRegist,
      @NonNull TextView textTopTitle) {
    this.rootView = rootView;
    this.imgTitleBackup = imgTitleBackup;
    this.includeTopTitle = includeTopTitle;
    this.lineTopTitle = lineTopTitle;
    this.reportJobdetails = reportJobdetails;
    this.shareJobdetails = shareJobdetails;
    this.textTopRegist = textTopRegist;
    this.textTopTitle = textTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root that has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root itself, which bind
    // requires; attaching is done separately. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // img_title_backup is checked before the root is cast, so a layout missing that view reports
    // the missing id even if its root is also not a RelativeLayout.
    missingId: {
      id = R.id.img_title_backup;
      ImageView imgTitleBackup = rootView.findViewById(id);
      if (imgTitleBackup == null) {
        break missingId;
      }

      // The root layout itself is the include_top_title view.
      RelativeLayout includeTopTitle = (RelativeLayout) rootView;

      // By this point a root of any other type has already thrown ClassCastException at the cast
      // above, before any of these lookups run.
      id = R.id.line_top_title;
      // findViewById's result is cast to the declared type, so a view of another class under this
      // id throws ClassCastException instead of being reported as missing.
      TextView lineTopTitle = rootView.findViewById(id);
      if (lineTopTitle == null) {
        break missingId;
      }

      id = R.id.report_jobdetails;
      ImageView reportJobdetails = rootView.findViewById(id);
      if (reportJobdetails == null) {
        break missingId;
      }

      id = R.id.share_jobdetails;
      ImageView shareJobdetails = rootView.findViewById(id);
      if (shareJobdetails == null) {
        break missingId;
      }

      id = R.id.text_top_regist;
      TextView textTopRegist = rootView.findViewById(id);
      if (textTopRegist == null) {
        break missingId;
      }

      id = R.id.text_top_title;
      TextView textTopTitle = rootView.findViewById(id);
      if (textTopTitle == null) {
        break missingId;
      }

      // This root cast repeats the earlier one, so it cannot fail here.
      return new ActivityTopTitleBinding((RelativeLayout) rootView, imgTitleBackup, includeTopTitle,
          lineTopTitle, reportJobdetails, shareJobdetails, textTopRegist, textTopTitle);
    }
    // getResourceName gives the package:type/name form of whichever id was last assigned, which is
    // the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
