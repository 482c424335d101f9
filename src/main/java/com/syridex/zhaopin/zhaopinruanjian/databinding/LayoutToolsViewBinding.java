/*
 * Binds layout_tools_view, a LinearLayout root with seven ImageButtons: btnCut, btnFilter,
 * btnMotionFilter, btnMusic, btnPaster, btnTimeEffect and btnWord. bind resolves the seven buttons
 * in order and jumps to the error path at the first one missing. panelLlBottom is not looked up;
 * it is the root view itself, so it and getRoot return the same object.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class LayoutToolsViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton btnCut;

  public final ImageButton btnFilter;

  public final ImageButton btnMotionFilter;

  public final ImageButton btnMusic;

  public final ImageButton btnPaster;

  public final ImageButton btnTimeEffect;

  public final ImageButton btnWord;

  /**
   * This is the same instance as rootView, so setting properties through either reference changes
   * the one view.
   */
  public final LinearLayout panelLlBottom;

  private LayoutToolsViewBinding(LinearLayout rootView, ImageButton btnCut,
      ImageButton btnFilter, ImageButton btnMotionFilter,
      ImageButton btnMusic, ImageButton btnPaster,
      ImageButton btnTimeEffect, ImageButton btnWord,
      LinearLayout panelLlBottom) {
    this.rootView = rootView;
    this.btnCut = btnCut;
    this.btnFilter = btnFilter;
    this.btnMotionFilter = btnMotionFilter;
    this.btnMusic = btnMusic;
    this.btnPaster = btnPaster;
    this.btnTimeEffect = btnTimeEffect;
    this.btnWord = btnWord;
    this.panelLlBottom = panelLlBottom;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutToolsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass a non-null parent whenever attachToParent is true; the parent also supplies layout params
   * for the root.
   */
  public static LayoutToolsViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tools_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutToolsViewBinding bind(View rootView) {
    int id;
    // Each lookup reassigns id before calling findViewById, which keeps id in step with the view
    // being checked so the message matches the failure.
    missingId: {
      id = R.id.btn_cut;
      ImageButton btnCut = (ImageButton) rootView.findViewById(id);
      if (btnCut == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageButton btnFilter = (ImageButton) rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_motion_filter;
      ImageButton btnMotionFilter = (ImageButton) rootView.findViewById(id);
      if (btnMotionFilter == null) {
        break missingId;
      }

      id = R.id.btn_music;
      ImageButton btnMusic = (ImageButton) rootView.findViewById(id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btn_paster;
      ImageButton btnPaster = (ImageButton) rootView.findViewById(id);
      if (btnPaster == null) {
        break missingId;
      }

      id = R.id.btn_time_effect;
      ImageButton btnTimeEffect = (ImageButton) rootView.findViewById(id);
      if (btnTimeEffect == null) {
        break missingId;
      }

      id = R.id.btn_word;
      ImageButton btnWord = (ImageButton) rootView.findViewById(id);
      if (btnWord == null) {
        break missingId;
      }

      // Taken from the root rather than from a lookup, so no missing-ID check applies; a root that
      // is not a LinearLayout throws ClassCastException here, before the constructor call.
      LinearLayout panelLlBottom = (LinearLayout) rootView;

      return new LayoutToolsViewBinding((LinearLayout) rootView, btnCut, btnFilter, btnMotionFilter,
          btnMusic, btnPaster, btnTimeEffect, btnWord, panelLlBottom);
    }
    // Reached only when one of the seven button lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
