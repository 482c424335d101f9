/*
 * Binds activity_syridex_video_auth to typed fields: two example cards with their images and "see
 * example" text views, an action text view, a title container, a top text view and the included
 * top title. The included top title is wrapped in its own binding. Both inflate overloads end in
 * bind, which checks ten ids in order of resource name. The first missing id stops the search and
 * becomes the exception message, so no partially filled binding is ever returned.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Holds the views of activity_syridex_video_auth, including the included top title as its own
 * binding. Fields are final and set once, all non-null.
 */
public final class ActivitySyridexVideoAuthBinding implements ViewBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardExample1;

  @NonNull
  public final CardView cardExample2;

  @NonNull
  public final ImageView imgExample1;

  @NonNull
  public final ImageView imgExample2;

  /**
   * Holds a binding rather than a View. bind wraps the included layout's root in
   * IncludeTopTitleBinding, so the title's children are reached through this field.
   */
  @NonNull
  public final IncludeTopTitleBinding includeTopTitle;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvAuthBtn;

  @NonNull
  public final TextView tvSeeExample1;

  @NonNull
  public final TextView tvSeeExample2;

  @NonNull
  public final TextView tvTop;

  private ActivitySyridexVideoAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardExample1, @NonNull CardView cardExample2,
      @NonNull ImageView imgExample1, @NonNull ImageView imgExample2,
      @NonNull IncludeTopTitleBinding includeTopTitle, @NonNull RelativeLayout relTitle,
      @NonNull TextView tvAuthBtn, @NonNull TextView tvSeeExample1,
      @NonNull TextView tvSeeExample2, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.cardExample1 = cardExample1;
    this.cardExample2 = cardExample2;
    this.imgExample1 = imgExample1;
    this.imgExample2 = imgExample2;
    this.includeTopTitle = includeTopTitle;
    this.relTitle = relTitle;
    this.tvAuthBtn = tvAuthBtn;
    this.tvSeeExample1 = tvSeeExample1;
    this.tvSeeExample2 = tvSeeExample2;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyridexVideoAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyridexVideoAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root, not the parent. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_syridex_video_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyridexVideoAuthBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are missing. With both img_example2
    // and tv_top absent, id still holds img_example2 at the break, so only that name appears in
    // the message.
    missingId: {
      id = R.id.card_example1;
      CardView cardExample1 = (CardView) rootView.findViewById(id);
      if (cardExample1 == null) {
        break missingId;
      }

      id = R.id.card_example2;
      CardView cardExample2 = (CardView) rootView.findViewById(id);
      if (cardExample2 == null) {
        break missingId;
      }

      id = R.id.img_example1;
      ImageView imgExample1 = (ImageView) rootView.findViewById(id);
      if (imgExample1 == null) {
        break missingId;
      }

      id = R.id.img_example2;
      ImageView imgExample2 = (ImageView) rootView.findViewById(id);
      if (imgExample2 == null) {
        break missingId;
      }

      id = R.id.include_top_title;
      // Looked up as a plain View because only the subtree matters here. Typed access comes from
      // the nested binding built next.
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // This nested bind runs before rel_title and the later ids are checked, and works on the
      // subtree found just above.
      IncludeTopTitleBinding binding_includeTopTitle = IncludeTopTitleBinding.bind(includeTopTitle);

      id = R.id.rel_title;
      RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_auth_btn;
      TextView tvAuthBtn = (TextView) rootView.findViewById(id);
      if (tvAuthBtn == null) {
        break missingId;
      }

      id = R.id.tv_see_example1;
      TextView tvSeeExample1 = (TextView) rootView.findViewById(id);
      if (tvSeeExample1 == null) {
        break missingId;
      }

      id = R.id.tv_see_example2;
      TextView tvSeeExample2 = (TextView) rootView.findViewById(id);
      if (tvSeeExample2 == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = (TextView) rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two of the same type,
      // such as the example cards or the three trailing text views, would still compile but bind
      // the wrong views.
      return new ActivitySyridexVideoAuthBinding((RelativeLayout) rootView, cardExample1,
          cardExample2, imgExample1, imgExample2, binding_includeTopTitle, relTitle, tvAuthBtn,
          tvSeeExample1, tvSeeExample2, tvTop);
    }
    // getResourceName turns the int id held at the break into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
