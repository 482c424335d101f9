/*
 * Binds the dialog_huanxin_error layout: a RelativeLayout root with an ImageView img_close, a
 * RelativeLayout lin_score and a TextView text_login_score2. inflate creates the tree and passes
 * it to bind. bind resolves the three IDs in that order and constructs the binding only if none is
 * missing. Otherwise it throws with the missing ID's resource name.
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

public final class DialogHuanxinErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout linScore;

  @NonNull
  public final TextView textLoginScore2;

  private DialogHuanxinErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout linScore, @NonNull TextView textLoginScore2) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linScore = linScore;
    this.textLoginScore2 = textLoginScore2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHuanxinErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHuanxinErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided by the flag below, not by the inflater. A true flag with no parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_huanxin_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHuanxinErrorBinding bind(@NonNull View rootView) {
    int id;
    // findViewById's result is cast to the target variable's type. A view with ID lin_score that
    // is not a RelativeLayout therefore fails with ClassCastException instead of taking the null
    // break.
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

      id = R.id.text_login_score2;
      TextView textLoginScore2 = rootView.findViewById(id);
      if (textLoginScore2 == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws.
      return new DialogHuanxinErrorBinding((RelativeLayout) rootView, imgClose, linScore,
          textLoginScore2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
