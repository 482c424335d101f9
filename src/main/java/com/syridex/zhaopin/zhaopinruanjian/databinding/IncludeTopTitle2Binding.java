/*
 * Binds the four views of the include_top_title2 layout to public final fields. Either inflate
 * overload inflates the layout and passes the root to bind. bind finds the two ImageViews and two
 * TextViews by id, in a fixed order, and builds the binding only when all four are present;
 * otherwise it throws a NullPointerException naming the first id that was missing. The root must
 * be a RelativeLayout, because the binding stores it under that type.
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

public final class IncludeTopTitle2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTitleBackup2;

  @NonNull
  public final ImageView imgTopShare2;

  @NonNull
  public final TextView textTopTitle2;

  @NonNull
  public final TextView tvTitleLine;

  private IncludeTopTitle2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTitleBackup2, @NonNull ImageView imgTopShare2,
      @NonNull TextView textTopTitle2, @NonNull TextView tvTitleLine) {
    this.rootView = rootView;
    this.imgTitleBackup2 = imgTitleBackup2;
    this.imgTopShare2 = imgTopShare2;
    this.textTopTitle2 = textTopTitle2;
    this.tvTitleLine = tvTitleLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that layout params come from parent while the add below
    // stays explicit. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_top_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopTitle2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before each lookup, so a break leaves it naming the view that was not
    // found, which the exception message then reports.
    missingId: {
      id = R.id.img_title_backup2;
      ImageView imgTitleBackup2 = rootView.findViewById(id);
      if (imgTitleBackup2 == null) {
        break missingId;
      }

      id = R.id.img_top_share2;
      ImageView imgTopShare2 = rootView.findViewById(id);
      if (imgTopShare2 == null) {
        break missingId;
      }

      id = R.id.text_top_title2;
      TextView textTopTitle2 = rootView.findViewById(id);
      if (textTopTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_line;
      TextView tvTitleLine = rootView.findViewById(id);
      if (tvTitleLine == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a root of the wrong type would raise ClassCastException.
      return new IncludeTopTitle2Binding((RelativeLayout) rootView, imgTitleBackup2, imgTopShare2,
          textTopTitle2, tvTitleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
