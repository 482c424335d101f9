/*
 * Binds the four views of the include_top_title layout to public final fields: imgTitleBackup1,
 * shareMineCompany, textTopRight1 and textTopTitle1. inflate inflates the layout and hands its
 * root to bind. bind can also wrap a tree inflated elsewhere, looking up each id under the root in
 * a fixed order. The first id it cannot find ends the lookup with a NullPointerException that
 * carries that id's resource name. The binding is built only when all four are present, and it
 * requires the root to be a RelativeLayout.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class IncludeTopTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTitleBackup1;

  @NonNull
  public final ImageView shareMineCompany;

  @NonNull
  public final TextView textTopRight1;

  @NonNull
  public final TextView textTopTitle1;

  private IncludeTopTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTitleBackup1, @NonNull ImageView shareMineCompany,
      @NonNull TextView textTopRight1, @NonNull TextView textTopTitle1) {
    this.rootView = rootView;
    this.imgTitleBackup1 = imgTitleBackup1;
    this.shareMineCompany = shareMineCompany;
    this.textTopRight1 = textTopRight1;
    this.textTopTitle1 = textTopTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToRoot is false. Attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the lookup that failed. For example, if text_top_right1 is
    // absent, id equals R.id.text_top_right1 and the message names that view, even if
    // text_top_title1 is also missing.
    missingId: {
      id = R.id.img_title_backup1;
      ImageView imgTitleBackup1 = rootView.findViewById(id);
      if (imgTitleBackup1 == null) {
        break missingId;
      }

      id = R.id.share_mine_company;
      ImageView shareMineCompany = rootView.findViewById(id);
      if (shareMineCompany == null) {
        break missingId;
      }

      id = R.id.text_top_right1;
      TextView textTopRight1 = rootView.findViewById(id);
      if (textTopRight1 == null) {
        break missingId;
      }

      id = R.id.text_top_title1;
      TextView textTopTitle1 = rootView.findViewById(id);
      if (textTopTitle1 == null) {
        break missingId;
      }

      // All four views are non-null here. The RelativeLayout cast on the root throws
      // ClassCastException when the layout's root is another type.
      return new IncludeTopTitleBinding((RelativeLayout) rootView, imgTitleBackup1,
          shareMineCompany, textTopRight1, textTopTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
