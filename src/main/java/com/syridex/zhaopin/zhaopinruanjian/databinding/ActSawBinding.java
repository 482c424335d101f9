/*
 * Connects the act_saw layout, a tab row with a line image and a ViewPager, to typed final fields
 * on a LinearLayout root. inflate creates the tree and passes its root to bind. bind checks seven
 * required children in a fixed order and either returns a fully filled binding or throws, naming
 * the first id it could not find.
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

public final class ActSawBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a LinearLayout because bind casts the root to that class.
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

  private ActSawBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRedLine,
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
  public static ActSawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the inflated root as the return value, so bind receives the layout's own top
    // view. When attachToParent is true, parent is then added to directly and must be non-null.
    View root = inflater.inflate(R.layout.act_saw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSawBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the labelled block can report which one
    // failed.
    int id;
    missingId: {
      // Lookups follow this order, and a miss breaks out immediately. With img_red_line present
      // but both ll_tabs and txt_unconsidered missing, the message names ll_tabs.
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

      // Reached only after all seven views were found. The root must itself be a LinearLayout or
      // this cast throws.
      return new ActSawBinding((LinearLayout) rootView, imgRedLine, inteviewViewpager, linLine,
          llTabs, txtInteviewInvition, txtUnconsidered, txtUninteview);
    }
    // The numeric id is mapped to its resource name before being placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
