/*
 * Binds the views of the layout_chose_music layout to final fields so callers can reach them
 * without their own lookups. The root is a RelativeLayout holding a ProgressBar, two
 * RelativeLayouts and a RecyclerView. Callers either inflate the layout through inflate, which
 * hands the new root to bind, or pass an already inflated root to bind. The private constructor
 * fills every field once, and nothing here reassigns them.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutChoseMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar choseProgressBar;

  @NonNull
  public final RelativeLayout choseRlEmpty;

  @NonNull
  public final RelativeLayout choseRlLoadingMusic;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout choseRlRoot;

  @NonNull
  public final RecyclerView choseRvMusic;

  private LayoutChoseMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar choseProgressBar, @NonNull RelativeLayout choseRlEmpty,
      @NonNull RelativeLayout choseRlLoadingMusic, @NonNull RelativeLayout choseRlRoot,
      @NonNull RecyclerView choseRvMusic) {
    this.rootView = rootView;
    this.choseProgressBar = choseProgressBar;
    this.choseRlEmpty = choseRlEmpty;
    this.choseRlLoadingMusic = choseRlLoadingMusic;
    this.choseRlRoot = choseRlRoot;
    this.choseRvMusic = choseRvMusic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoseMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoseMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, and
    // bind needs that root; the parent still supplies layout params. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_chose_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoseMusicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.chose_progress_bar;
      ProgressBar choseProgressBar = rootView.findViewById(id);
      if (choseProgressBar == null) {
        break missingId;
      }

      id = R.id.chose_rl_empty;
      RelativeLayout choseRlEmpty = rootView.findViewById(id);
      if (choseRlEmpty == null) {
        break missingId;
      }

      id = R.id.chose_rl_loading_music;
      RelativeLayout choseRlLoadingMusic = rootView.findViewById(id);
      if (choseRlLoadingMusic == null) {
        break missingId;
      }

      // The root is cast here, not searched. A root that is not a RelativeLayout throws
      // ClassCastException at this point, after the first three lookups have already succeeded.
      RelativeLayout choseRlRoot = (RelativeLayout) rootView;

      id = R.id.chose_rv_music;
      RecyclerView choseRvMusic = rootView.findViewById(id);
      if (choseRvMusic == null) {
        break missingId;
      }

      return new LayoutChoseMusicBinding((RelativeLayout) rootView, choseProgressBar, choseRlEmpty,
          choseRlLoadingMusic, choseRlRoot, choseRvMusic);
    }
    // Only a break reaches this line, and id still holds the last id tried. For example, if
    // chose_rl_empty is absent, the message names that resource and not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
