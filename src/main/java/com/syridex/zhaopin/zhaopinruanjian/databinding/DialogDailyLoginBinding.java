/*
 * Wraps the dialog_daily_login layout and exposes nine child views plus the root. Both inflate
 * overloads pass the inflated tree to bind. bind looks up eight children by id in declaration
 * order and stops at the first absent one, naming it in a NullPointerException. relTipScore is not
 * looked up but taken from the root itself, so it and getRoot() are the same RelativeLayout. Every
 * field is final and set once, so a binding stays tied to the tree it was bound to.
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

public final class DialogDailyLoginBinding implements ViewBinding {
  /**
   * Root returned by getRoot, and also stored as relTipScore. It must be a RelativeLayout, or the
   * casts in bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout linScore;

  @NonNull
  public final RelativeLayout relDailyScore;

  /**
   * Assigned the root view by bind instead of a child found by id.
   */
  @NonNull
  public final RelativeLayout relTipScore;

  /**
   * Looked up as a RelativeLayout, so the layout's text_add_score must be a RelativeLayout or
   * subclass.
   */
  @NonNull
  public final RelativeLayout textAddScore;

  @NonNull
  public final TextView textLoginScore;

  @NonNull
  public final TextView textLoginScore2;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreContent;

  @NonNull
  public final TextView tvScoreNum;

  /**
   * Takes eleven references without checking them. Only bind calls it, after all eight lookups
   * succeed.
   */
  private DialogDailyLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout linScore, @NonNull RelativeLayout relDailyScore,
      @NonNull RelativeLayout relTipScore, @NonNull RelativeLayout textAddScore,
      @NonNull TextView textLoginScore, @NonNull TextView textLoginScore2, @NonNull TextView tvScore,
      @NonNull TextView tvScoreContent, @NonNull TextView tvScoreNum) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linScore = linScore;
    this.relDailyScore = relDailyScore;
    this.relTipScore = relTipScore;
    this.textAddScore = textAddScore;
    this.textLoginScore = textLoginScore;
    this.textLoginScore2 = textLoginScore2;
    this.tvScore = tvScore;
    this.tvScoreContent = tvScoreContent;
    this.tvScoreNum = tvScoreNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true, the root is added below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_daily_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyLoginBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out with id holding that view's id. For example, if tv_score is
    // missing, tv_score_content and tv_score_num are never searched, and the message names
    // tv_score.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lin_score;
      RelativeLayout linScore = rootView.findViewById(id);
      if (linScore == null) {
        break missingId;
      }

      id = R.id.rel_daily_score;
      RelativeLayout relDailyScore = rootView.findViewById(id);
      if (relDailyScore == null) {
        break missingId;
      }

      // This cast runs after three child lookups succeed. A non-RelativeLayout root therefore
      // throws ClassCastException here, not at the constructor call.
      RelativeLayout relTipScore = (RelativeLayout) rootView;

      id = R.id.text_add_score;
      RelativeLayout textAddScore = rootView.findViewById(id);
      if (textAddScore == null) {
        break missingId;
      }

      id = R.id.text_login_score;
      // findViewById searches the root and its descendants. A view with this id of another class
      // throws ClassCastException on assignment before the null check.
      TextView textLoginScore = rootView.findViewById(id);
      if (textLoginScore == null) {
        break missingId;
      }

      id = R.id.text_login_score2;
      TextView textLoginScore2 = rootView.findViewById(id);
      if (textLoginScore2 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_content;
      TextView tvScoreContent = rootView.findViewById(id);
      if (tvScoreContent == null) {
        break missingId;
      }

      id = R.id.tv_score_num;
      TextView tvScoreNum = rootView.findViewById(id);
      if (tvScoreNum == null) {
        break missingId;
      }

      return new DialogDailyLoginBinding((RelativeLayout) rootView, imgClose, linScore,
          relDailyScore, relTipScore, textAddScore, textLoginScore, textLoginScore2, tvScore,
          tvScoreContent, tvScoreNum);
    }
    // Maps the id left by the break to its "package:type/name" string. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
