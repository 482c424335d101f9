/*
 * Wraps the activity_my_inteview layout in a typed holder. inflate loads the layout, attaches it
 * to a parent only when asked, and passes the root to bind. bind looks up seven child views by id
 * and hands them, with the root, to the private constructor. If a child cannot be found, bind ends
 * with a NullPointerException naming the first missing id, so no holder is ever built with a null
 * field.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityMyInteviewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRedLine;

  @NonNull
  public final ViewPager inteviewViewpager;

  @NonNull
  public final LinearLayout linLine;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final TextView txtInteviewInvition;

  @NonNull
  public final TextView txtUnconsidered;

  @NonNull
  public final TextView txtUninteview;

  /**
   * Arguments are positional and several share a type, such as the three TextViews, so swapping
   * two of them still compiles but binds views to the wrong fields.
   */
  private ActivityMyInteviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRedLine,
      @NonNull ViewPager inteviewViewpager, @NonNull LinearLayout linLine,
      @NonNull LinearLayout llTabs, @NonNull TextView txtInteviewInvition,
      @NonNull TextView txtUnconsidered, @NonNull TextView txtUninteview) {
    this.rootView = rootView;
    this.imgRedLine = imgRedLine;
    this.inteviewViewpager = inteviewViewpager;
    this.linLine = linLine;
    this.llTabs = llTabs;
    this.txtInteviewInvition = txtInteviewInvition;
    this.txtUnconsidered = txtUnconsidered;
    this.txtUninteview = txtUninteview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInteviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInteviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for the root's layout parameters; attachment is
    // left to the explicit addView below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_inteview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInteviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view just
    // searched; for example, if lin_line is absent, the first two views are found and id is left
    // as R.id.lin_line.
    missingId: {
      id = R.id.img_red_line;
      ImageView imgRedLine = (ImageView) rootView.findViewById(id);
      if (imgRedLine == null) {
        break missingId;
      }

      id = R.id.inteview_viewpager;
      ViewPager inteviewViewpager = (ViewPager) rootView.findViewById(id);
      if (inteviewViewpager == null) {
        break missingId;
      }

      id = R.id.lin_line;
      LinearLayout linLine = (LinearLayout) rootView.findViewById(id);
      if (linLine == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = (LinearLayout) rootView.findViewById(id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.txt_inteview_invition;
      TextView txtInteviewInvition = (TextView) rootView.findViewById(id);
      if (txtInteviewInvition == null) {
        break missingId;
      }

      id = R.id.txt_unconsidered;
      TextView txtUnconsidered = (TextView) rootView.findViewById(id);
      if (txtUnconsidered == null) {
        break missingId;
      }

      id = R.id.txt_uninteview;
      TextView txtUninteview = (TextView) rootView.findViewById(id);
      if (txtUninteview == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityMyInteviewBinding((LinearLayout) rootView, imgRedLine, inteviewViewpager,
          linLine, llTabs, txtInteviewInvition, txtUnconsidered, txtUninteview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
