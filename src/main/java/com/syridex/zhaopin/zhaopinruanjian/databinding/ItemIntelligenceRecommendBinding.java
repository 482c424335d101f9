/*
 * Binds the item_intelligence_recommend layout, whose CardView root holds an image and two text
 * views. bind looks them up in the order imgHead, tvContent, tvTitle, and builds the instance only
 * when all three exist. Otherwise the first absent id is turned into a resource name and thrown in
 * a NullPointerException. Both inflate overloads end in bind, so every instance has passed these
 * checks.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ItemIntelligenceRecommendBinding implements ViewBinding {
  /**
   * Typed as the support-library CardView, so getRoot returns the card without callers needing a
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemIntelligenceRecommendBinding(@NonNull CardView rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligenceRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelligenceRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the inflater from attaching, while parent still shapes the LayoutParams;
    // attaching happens below only if it is requested.
    View root = inflater.inflate(R.layout.item_intelligence_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligenceRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      // Reached only after imgHead was found. If tvContent is missing, id now holds its value, so
      // the error names tv_content rather than img_head.
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a CardView surfaces as a
      // ClassCastException only after every child was found.
      return new ItemIntelligenceRecommendBinding((CardView) rootView, imgHead, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
