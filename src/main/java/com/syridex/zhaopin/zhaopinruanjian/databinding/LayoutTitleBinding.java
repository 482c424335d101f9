/*
 * Binds layout_title, a RelativeLayout root with imgTitleBackup2, textTopTitle2, tvAgainRecord and
 * tvTitleLine. Both inflate overloads hand the inflated root to bind, which resolves the four
 * children and throws a NullPointerException naming the first one absent, so a returned binding
 * never holds a null field.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutTitleBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgTitleBackup2;

  public final TextView textTopTitle2;

  public final TextView tvAgainRecord;

  /**
   * Because tvTitleLine is a TextView, the view under tv_title_line must be a TextView or a
   * subclass, or the cast in bind throws.
   */
  public final TextView tvTitleLine;

  private LayoutTitleBinding(RelativeLayout rootView, ImageView imgTitleBackup2,
      TextView textTopTitle2, TextView tvAgainRecord,
      TextView tvTitleLine) {
    this.rootView = rootView;
    this.imgTitleBackup2 = imgTitleBackup2;
    this.textTopTitle2 = textTopTitle2;
    this.tvAgainRecord = tvAgainRecord;
    this.tvTitleLine = tvTitleLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than the parent because attachToRoot is false;
    // addView below then attaches that root when requested.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_title_backup2;
      ImageView imgTitleBackup2 = (ImageView) rootView.findViewById(id);
      if (imgTitleBackup2 == null) {
        break missingId;
      }

      id = R.id.text_top_title2;
      TextView textTopTitle2 = (TextView) rootView.findViewById(id);
      if (textTopTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_again_record;
      TextView tvAgainRecord = (TextView) rootView.findViewById(id);
      if (tvAgainRecord == null) {
        break missingId;
      }

      id = R.id.tv_title_line;
      TextView tvTitleLine = (TextView) rootView.findViewById(id);
      if (tvTitleLine == null) {
        break missingId;
      }

      return new LayoutTitleBinding((RelativeLayout) rootView, imgTitleBackup2, textTopTitle2,
          tvAgainRecord, tvTitleLine);
    }
    // For a root whose tv_again_record child is missing, id still equals R.id.tv_again_record
    // here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
