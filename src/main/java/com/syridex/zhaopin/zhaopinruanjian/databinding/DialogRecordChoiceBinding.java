/*
 * Binds the dialog_record_choice layout, a LinearLayout root with one text view. inflate creates
 * and optionally attaches the tree, then bind finds the text view by ID or throws naming the
 * missing resource.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class DialogRecordChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKnowChoice;

  private DialogRecordChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKnowChoice) {
    this.rootView = rootView;
    this.tvKnowChoice = tvKnowChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the returned root is detached and carries
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_record_choice, parent, false);
    // parent must be non-null here. The caller chooses whether the view joins the hierarchy now or
    // later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordChoiceBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // With a single lookup, the error path can only report tv_know_choice, and the root cast below
    // requires a LinearLayout.
    missingId: {
      id = R.id.tv_know_choice;
      TextView tvKnowChoice = rootView.findViewById(id);
      if (tvKnowChoice == null) {
        break missingId;
      }

      return new DialogRecordChoiceBinding((LinearLayout) rootView, tvKnowChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
