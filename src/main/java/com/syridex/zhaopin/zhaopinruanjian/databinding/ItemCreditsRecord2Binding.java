/*
 * Binds the item_credits_record2 layout to typed view fields so callers can reach its children
 * without their own lookups. Either inflate overload inflates the layout and passes its root to
 * bind, and bind can also be called on a root the caller already holds. bind looks up each child
 * by id in a fixed order and stops at the first one it cannot find, throwing with that id's
 * resource name. A returned binding therefore has every field non-null, and the root fills both
 * rootView and fragmentLayougId.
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
 * Only bind creates instances, because the constructor is private; all fields are final, so a
 * binding's references never change after it is built.
 */
public final class ItemCreditsRecord2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView creditScore;

  @NonNull
  public final TextView creditTime;

  @NonNull
  public final TextView creditTitle;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout fragmentLayougId;

  @NonNull
  public final RelativeLayout relCreditContent;

  @NonNull
  public final TextView tvLine;

  private ItemCreditsRecord2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView creditScore, @NonNull TextView creditTime, @NonNull TextView creditTitle,
      @NonNull RelativeLayout fragmentLayougId, @NonNull RelativeLayout relCreditContent,
      @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.creditScore = creditScore;
    this.creditTime = creditTime;
    this.creditTitle = creditTitle;
    this.fragmentLayougId = fragmentLayougId;
    this.relCreditContent = relCreditContent;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditsRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditsRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout params for the root, but attach is always
    // false, so the call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_credits_record2, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since the root is added to it here after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditsRecord2Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.credit_score;
      TextView creditScore = (TextView) rootView.findViewById(id);
      if (creditScore == null) {
        break missingId;
      }

      id = R.id.credit_time;
      TextView creditTime = (TextView) rootView.findViewById(id);
      if (creditTime == null) {
        break missingId;
      }

      id = R.id.credit_title;
      TextView creditTitle = (TextView) rootView.findViewById(id);
      if (creditTitle == null) {
        break missingId;
      }

      // The root is this view, so there is no lookup or null check; a root that is not a
      // RelativeLayout makes this cast throw ClassCastException.
      RelativeLayout fragmentLayougId = (RelativeLayout) rootView;

      id = R.id.rel_credit_content;
      RelativeLayout relCreditContent = (RelativeLayout) rootView.findViewById(id);
      if (relCreditContent == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      return new ItemCreditsRecord2Binding((RelativeLayout) rootView, creditScore, creditTime,
          creditTitle, fragmentLayougId, relCreditContent, tvLine);
    }
    // Example: if credit_time is absent, the lookups stop there and id holds credit_time, so
    // credit_title and later ids are never checked or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
