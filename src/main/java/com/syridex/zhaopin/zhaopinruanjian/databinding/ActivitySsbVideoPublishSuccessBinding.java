/*
 * Holds typed references to the child views of the activity_ssb_video_publish_success layout, so
 * callers reach them without doing their own id lookups. Callers either inflate the layout through
 * one of the two inflate overloads, both of which end in bind, or pass an already inflated tree
 * straight to bind. bind looks up each of the twenty-four child views by id in a fixed order and
 * stops at the first one that is absent. It calls the private constructor only after every lookup
 * succeeds, so every public field of a returned instance is non-null. An instance holds no other
 * state and never searches the tree again.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySsbVideoPublishSuccessBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and reached through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and set once in the constructor, so they keep pointing at the
   * views found at bind time even if the tree changes later.
   */
  @NonNull
  public final TextView buttonAlbumTemplate;

  @NonNull
  public final TextView buttonFinish;

  @NonNull
  public final TextView buttonRecord;

  @NonNull
  public final CardView cardAlbumTemplate;

  @NonNull
  public final CardView cardRecord;

  @NonNull
  public final CardView cardRecordQuestion;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout linQqFriend;

  @NonNull
  public final LinearLayout linQqSpace;

  @NonNull
  public final LinearLayout linWeixinCircle;

  @NonNull
  public final LinearLayout linWeixinFriend;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvRecordContent1;

  @NonNull
  public final TextView tvRecordContent2;

  @NonNull
  public final TextView tvRecordContent3;

  @NonNull
  public final TextView tvRecordQuestion;

  @NonNull
  public final TextView tvRecordTitle1;

  @NonNull
  public final TextView tvRecordTitle2;

  @NonNull
  public final TextView tvRecordTitle3;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final TextView tvVideoPush;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null;
   * the constructor itself checks nothing and only stores the values.
   */
  private ActivitySsbVideoPublishSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonAlbumTemplate, @NonNull TextView buttonFinish,
      @NonNull TextView buttonRecord, @NonNull CardView cardAlbumTemplate,
      @NonNull CardView cardRecord, @NonNull CardView cardRecordQuestion,
      @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull LinearLayout linQqFriend,
      @NonNull LinearLayout linQqSpace, @NonNull LinearLayout linWeixinCircle,
      @NonNull LinearLayout linWeixinFriend, @NonNull TextView tv1, @NonNull TextView tvContent,
      @NonNull TextView tvContinue, @NonNull TextView tvRecordContent1,
      @NonNull TextView tvRecordContent2, @NonNull TextView tvRecordContent3,
      @NonNull TextView tvRecordQuestion, @NonNull TextView tvRecordTitle1,
      @NonNull TextView tvRecordTitle2, @NonNull TextView tvRecordTitle3,
      @NonNull TextView tvVideoCount, @NonNull TextView tvVideoPush) {
    this.rootView = rootView;
    this.buttonAlbumTemplate = buttonAlbumTemplate;
    this.buttonFinish = buttonFinish;
    this.buttonRecord = buttonRecord;
    this.cardAlbumTemplate = cardAlbumTemplate;
    this.cardRecord = cardRecord;
    this.cardRecordQuestion = cardRecordQuestion;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.linQqFriend = linQqFriend;
    this.linQqSpace = linQqSpace;
    this.linWeixinCircle = linWeixinCircle;
    this.linWeixinFriend = linWeixinFriend;
    this.tv1 = tv1;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
    this.tvRecordContent1 = tvRecordContent1;
    this.tvRecordContent2 = tvRecordContent2;
    this.tvRecordContent3 = tvRecordContent3;
    this.tvRecordQuestion = tvRecordQuestion;
    this.tvRecordTitle1 = tvRecordTitle1;
    this.tvRecordTitle2 = tvRecordTitle2;
    this.tvRecordTitle3 = tvRecordTitle3;
    this.tvVideoCount = tvVideoCount;
    this.tvVideoPush = tvVideoPush;
  }

  /**
   * Returns the same view that was passed to bind, now typed as a RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and stays detached until the
   * caller attaches it.
   */
  @NonNull
  public static ActivitySsbVideoPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsbVideoPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a non-null parent is used only to build the
    // root's layout params; attaching by hand below means bind receives the layout's own root, not
    // the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_ssb_video_publish_success, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids below; findViewById checks the view itself
   * and its descendants, so the views are found at any depth.
   */
  @NonNull
  public static ActivitySsbVideoPublishSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The lookups run in a fixed order and stop at the first absence, so when several views are
    // missing only the earliest is reported; for example, if both tv_content and tv_video_push are
    // absent, the error names tv_content.
    missingId: {
      id = R.id.button_album_template;
      // The generic findViewById result is cast to the declared type, so a view with this id but
      // of another type throws a ClassCastException instead of counting as missing.
      TextView buttonAlbumTemplate = rootView.findViewById(id);
      if (buttonAlbumTemplate == null) {
        break missingId;
      }

      id = R.id.button_finish;
      TextView buttonFinish = rootView.findViewById(id);
      if (buttonFinish == null) {
        break missingId;
      }

      id = R.id.button_record;
      TextView buttonRecord = rootView.findViewById(id);
      if (buttonRecord == null) {
        break missingId;
      }

      id = R.id.card_album_template;
      CardView cardAlbumTemplate = rootView.findViewById(id);
      if (cardAlbumTemplate == null) {
        break missingId;
      }

      id = R.id.card_record;
      CardView cardRecord = rootView.findViewById(id);
      if (cardRecord == null) {
        break missingId;
      }

      id = R.id.card_record_question;
      CardView cardRecordQuestion = rootView.findViewById(id);
      if (cardRecordQuestion == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.lin_qq_friend;
      LinearLayout linQqFriend = rootView.findViewById(id);
      if (linQqFriend == null) {
        break missingId;
      }

      id = R.id.lin_qq_space;
      LinearLayout linQqSpace = rootView.findViewById(id);
      if (linQqSpace == null) {
        break missingId;
      }

      id = R.id.lin_weixin_circle;
      LinearLayout linWeixinCircle = rootView.findViewById(id);
      if (linWeixinCircle == null) {
        break missingId;
      }

      id = R.id.lin_weixin_friend;
      LinearLayout linWeixinFriend = rootView.findViewById(id);
      if (linWeixinFriend == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_record_content1;
      TextView tvRecordContent1 = rootView.findViewById(id);
      if (tvRecordContent1 == null) {
        break missingId;
      }

      id = R.id.tv_record_content2;
      TextView tvRecordContent2 = rootView.findViewById(id);
      if (tvRecordContent2 == null) {
        break missingId;
      }

      id = R.id.tv_record_content3;
      TextView tvRecordContent3 = rootView.findViewById(id);
      if (tvRecordContent3 == null) {
        break missingId;
      }

      id = R.id.tv_record_question;
      TextView tvRecordQuestion = rootView.findViewById(id);
      if (tvRecordQuestion == null) {
        break missingId;
      }

      id = R.id.tv_record_title1;
      TextView tvRecordTitle1 = rootView.findViewById(id);
      if (tvRecordTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_record_title2;
      TextView tvRecordTitle2 = rootView.findViewById(id);
      if (tvRecordTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_record_title3;
      TextView tvRecordTitle3 = rootView.findViewById(id);
      if (tvRecordTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = rootView.findViewById(id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.tv_video_push;
      TextView tvVideoPush = rootView.findViewById(id);
      if (tvVideoPush == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout itself; any other type
      // fails here with a ClassCastException, even after every child was found.
      return new ActivitySsbVideoPublishSuccessBinding((RelativeLayout) rootView,
          buttonAlbumTemplate, buttonFinish, buttonRecord, cardAlbumTemplate, cardRecord,
          cardRecordQuestion, cardView, cardView2, linQqFriend, linQqSpace, linWeixinCircle,
          linWeixinFriend, tv1, tvContent, tvContinue, tvRecordContent1, tvRecordContent2,
          tvRecordContent3, tvRecordQuestion, tvRecordTitle1, tvRecordTitle2, tvRecordTitle3,
          tvVideoCount, tvVideoPush);
    }
    // Reached only through a break, while id still holds the failed lookup; getResourceName turns
    // it into the package:type/entry form, for example package:id/tv_continue when tv_continue is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial instance means callers never receive a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
