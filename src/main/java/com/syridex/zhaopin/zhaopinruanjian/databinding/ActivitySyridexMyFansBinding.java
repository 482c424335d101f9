/*
 * Inflates or wraps the fans list layout and resolves seven ids into public final fields,
 * including a nested ActivityTopTitleBinding built from the included title layout. Both inflate
 * overloads pass the new root to bind, which looks up each id in alphabetical order and hands the
 * results to the private constructor. If any id is absent, bind throws with that id's name instead
 * of returning, so callers never see a partly filled instance.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binds activity_syridex_my_fans. activityTopTitle is a nested binding built from the included
 * layout, not a View.
 */
public final class ActivitySyridexMyFansBinding implements ViewBinding {
  /**
   * Private, returned by getRoot already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActivityTopTitleBinding activityTopTitle;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RecyclerView recyclerFans;

  /**
   * The cast in bind ties this id to SmartRefreshLayout; another view class under refresh_fans
   * throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshFans;

  @NonNull
  public final RelativeLayout relEmpty;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so bind is the only caller and has already null-checked each argument.
   */
  private ActivitySyridexMyFansBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityTopTitleBinding activityTopTitle, @NonNull ImageView imgEmpty,
      @NonNull RecyclerView recyclerFans, @NonNull SmartRefreshLayout refreshFans,
      @NonNull RelativeLayout relEmpty, @NonNull RelativeLayout relTitle,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.activityTopTitle = activityTopTitle;
    this.imgEmpty = imgEmpty;
    this.recyclerFans = recyclerFans;
    this.refreshFans = refreshFans;
    this.relEmpty = relEmpty;
    this.relTitle = relTitle;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes give no LayoutParams until a
    // caller sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only for LayoutParams; attachToParent true also adds the root to it and so
    // needs parent non-null.
    View root = inflater.inflate(R.layout.activity_syridex_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexMyFansBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.activity_top_title;
      // Left uncast because its type depends on the included layout; ActivityTopTitleBinding.bind
      // takes the plain View.
      View activityTopTitle = rootView.findViewById(id);
      if (activityTopTitle == null) {
        break missingId;
      }
      // Built first because activity_top_title sorts first; a later missing id such as tv_empty
      // still discards it and throws.
      ActivityTopTitleBinding binding_activityTopTitle = ActivityTopTitleBinding.bind(activityTopTitle);

      id = R.id.img_empty;
      ImageView imgEmpty = (ImageView) rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_fans;
      RecyclerView recyclerFans = (RecyclerView) rootView.findViewById(id);
      if (recyclerFans == null) {
        break missingId;
      }

      id = R.id.refresh_fans;
      SmartRefreshLayout refreshFans = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshFans == null) {
        break missingId;
      }

      id = R.id.rel_empty;
      RelativeLayout relEmpty = (RelativeLayout) rootView.findViewById(id);
      if (relEmpty == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Casting the root last means a non-RelativeLayout root throws ClassCastException, not the
      // missing-view error.
      return new ActivitySyridexMyFansBinding((RelativeLayout) rootView,
          binding_activityTopTitle, imgEmpty, recyclerFans, refreshFans, relEmpty, relTitle, tvEmpty);
    }
    // Only a break reaches here; id is then the alphabetically first missing view, such as
    // img_empty when it and rel_empty are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
