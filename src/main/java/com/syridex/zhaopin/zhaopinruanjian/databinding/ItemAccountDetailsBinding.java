/*
 * Binds the item_account_details layout to typed fields: inflate builds the tree from the layout
 * resource and passes its root to bind, which finds the four text views and builds the holder,
 * throwing if any of them is absent.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds references into one inflated tree only; it creates no views of its own.
 */
public final class ItemAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView creditScore;

  @NonNull
  public final TextView creditTime;

  @NonNull
  public final TextView creditTitle;

  @NonNull
  public final RelativeLayout fragmentLayougId;

  @NonNull
  public final TextView operationSource;

  private ItemAccountDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView creditScore,
      @NonNull TextView creditTime, @NonNull TextView creditTitle,
      @NonNull RelativeLayout fragmentLayougId, @NonNull TextView operationSource) {
    this.rootView = rootView;
    this.creditScore = creditScore;
    this.creditTime = creditTime;
    this.creditTitle = creditTitle;
    this.fragmentLayougId = fragmentLayougId;
    this.operationSource = operationSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params, so the root's layout size
    // attributes are not applied until a container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the layout root, not the parent, comes back;
    // attachToParent set to true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.credit_score;
      TextView creditScore = rootView.findViewById(id);
      if (creditScore == null) {
        break missingId;
      }

      id = R.id.credit_time;
      TextView creditTime = rootView.findViewById(id);
      if (creditTime == null) {
        break missingId;
      }

      id = R.id.credit_title;
      TextView creditTitle = rootView.findViewById(id);
      if (creditTitle == null) {
        break missingId;
      }

      // This is the root cast directly, so it is the same object as rootView; a root of another
      // type throws ClassCastException, not the missing-id error.
      RelativeLayout fragmentLayougId = (RelativeLayout) rootView;

      id = R.id.operation_source;
      TextView operationSource = rootView.findViewById(id);
      if (operationSource == null) {
        break missingId;
      }

      return new ItemAccountDetailsBinding((RelativeLayout) rootView, creditScore, creditTime,
          creditTitle, fragmentLayougId, operationSource);
    }
    // This point is reached only by a break, so id is the id of the lookup that returned null;
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
