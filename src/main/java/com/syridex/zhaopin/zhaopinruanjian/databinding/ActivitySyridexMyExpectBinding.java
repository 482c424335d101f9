/*
 * Inflates or wraps the expectations screen layout and resolves fourteen ids into public final
 * fields, one of them an included layout wrapped in its own IncludeTopTitleBinding. The inflate
 * overloads create the view tree and hand its root to bind, which looks up each id in turn, builds
 * the nested binding as it goes and passes everything to the private constructor. Any missing id
 * ends bind with an exception naming it, so a returned instance has no null fields. Each bind call
 * does its lookups afresh and returns a new instance.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syridex.zhaopin.utils.SyridexFlowlayoutUtils;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binds activity_syridex_my_expect. The included top title is exposed as its own binding
 * rather than a View, so its inner views are reached through includeTopTitle.
 */
public final class ActivitySyridexMyExpectBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * customWelfare and flowLayout share the type SyridexFlowlayoutUtils, so only their ids tell
   * them apart; swapping the ids in the layout swaps the fields with no error.
   */
  @NonNull
  public final SyridexFlowlayoutUtils customWelfare;

  @NonNull
  public final EditText editCustom;

  @NonNull
  public final SyridexFlowlayoutUtils flowLayout;

  @NonNull
  public final IncludeTopTitleBinding includeTopTitle;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llCustomLabel;

  @NonNull
  public final RelativeLayout relLabels;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final ScrollView scrollBack;

  @NonNull
  public final TextView tvAddLabel;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvCustomLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Private, so only bind creates instances, after checking every view; the argument order must
   * match the call in bind, and the many adjacent TextView parameters would compile if swapped.
   */
  private ActivitySyridexMyExpectBinding(@NonNull RelativeLayout rootView,
      @NonNull SyridexFlowlayoutUtils customWelfare, @NonNull EditText editCustom,
      @NonNull SyridexFlowlayoutUtils flowLayout, @NonNull IncludeTopTitleBinding includeTopTitle,
      @NonNull TextView line, @NonNull LinearLayout llCustomLabel,
      @NonNull RelativeLayout relLabels, @NonNull RelativeLayout relTitle,
      @NonNull ScrollView scrollBack, @NonNull TextView tvAddLabel,
      @NonNull TextView tvBackground, @NonNull TextView tvCustomLabel, @NonNull TextView tvTitle,
      @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.customWelfare = customWelfare;
    this.editCustom = editCustom;
    this.flowLayout = flowLayout;
    this.includeTopTitle = includeTopTitle;
    this.line = line;
    this.llCustomLabel = llCustomLabel;
    this.relLabels = relLabels;
    this.relTitle = relTitle;
    this.scrollBack = scrollBack;
    this.tvAddLabel = tvAddLabel;
    this.tvBackground = tvBackground;
    this.tvCustomLabel = tvCustomLabel;
    this.tvTitle = tvTitle;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexMyExpectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its layout_ attributes; the caller
    // provides them if it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexMyExpectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here; adding happens below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_syridex_my_expect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexMyExpectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.custom_welfare;
      // Each cast is checked at runtime: an id that resolves to a view of another class throws
      // ClassCastException here, not the missing-view exception.
      SyridexFlowlayoutUtils customWelfare = (SyridexFlowlayoutUtils) rootView.findViewById(id);
      if (customWelfare == null) {
        break missingId;
      }

      id = R.id.edit_custom;
      EditText editCustom = (EditText) rootView.findViewById(id);
      if (editCustom == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      SyridexFlowlayoutUtils flowLayout = (SyridexFlowlayoutUtils) rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.include_top_title;
      // Found as a plain View with no cast, because handling the included layout's root type is
      // left to IncludeTopTitleBinding.bind, which receives it.
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Built before the ten lookups that follow; if one of those ids is missing, this nested
      // binding is dropped and the exception names the later id.
      IncludeTopTitleBinding binding_includeTopTitle = IncludeTopTitleBinding.bind(includeTopTitle);

      id = R.id.line;
      TextView line = (TextView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_custom_label;
      LinearLayout llCustomLabel = (LinearLayout) rootView.findViewById(id);
      if (llCustomLabel == null) {
        break missingId;
      }

      id = R.id.rel_labels;
      RelativeLayout relLabels = (RelativeLayout) rootView.findViewById(id);
      if (relLabels == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.scroll_back;
      ScrollView scrollBack = (ScrollView) rootView.findViewById(id);
      if (scrollBack == null) {
        break missingId;
      }

      id = R.id.tv_add_label;
      TextView tvAddLabel = (TextView) rootView.findViewById(id);
      if (tvAddLabel == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = (TextView) rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_custom_label;
      TextView tvCustomLabel = (TextView) rootView.findViewById(id);
      if (tvCustomLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = (TextView) rootView.findViewById(id);
      if (tvWordCount == null) {
        break missingId;
      }

      // The root is cast only once every lookup has passed, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivitySyridexMyExpectBinding((RelativeLayout) rootView, customWelfare,
          editCustom, flowLayout, binding_includeTopTitle, line, llCustomLabel, relLabels, relTitle,
          scrollBack, tvAddLabel, tvBackground, tvCustomLabel, tvTitle, tvWordCount);
    }
    // Reached only by a break, so id holds the first missing one in alphabetical order, for
    // example edit_custom when both it and tv_title are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
