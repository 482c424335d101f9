/*
 * Binds the item_annoucement_company2 layout, a RelativeLayout root, to typed fields. inflate
 * builds the tree from the layout resource and passes its root to bind. bind looks up four image
 * views, one LinearLayout, one nested RelativeLayout and eight text views by id, takes relCall
 * from the root itself, and builds the holder. The first lookup that returns null stops bind,
 * which then throws NullPointerException with that id's resource name. The holder keeps only these
 * references and adds no behaviour.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * There are fifteen public fields plus the private root; relCall and rootView refer to one object,
 * so a property set through either shows on the same view.
 */
public final class ItemAnnoucementCompany2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGener;

  @NonNull
  public final ImageView imgItemComHead;

  @NonNull
  public final ImageView imgPubUserPhone;

  @NonNull
  public final ImageView imgVideoPlay;

  @NonNull
  public final LinearLayout llItemComPositionAnnounce;

  @NonNull
  public final RelativeLayout relCall;

  @NonNull
  public final RelativeLayout relItemComHead;

  @NonNull
  public final TextView tvItemAge;

  @NonNull
  public final TextView tvItemComDegreeAnnounce;

  @NonNull
  public final TextView tvItemComExperienceAnnounce;

  @NonNull
  public final TextView tvItemComTime;

  @NonNull
  public final TextView tvItemDiscriptionAnnounce;

  @NonNull
  public final TextView tvItemDistanceAnnounce;

  @NonNull
  public final TextView tvItemUserNameAnnounce;

  @NonNull
  public final TextView tvTopLine;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument
   * already checked for null.
   */
  private ItemAnnoucementCompany2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGener, @NonNull ImageView imgItemComHead,
      @NonNull ImageView imgPubUserPhone, @NonNull ImageView imgVideoPlay,
      @NonNull LinearLayout llItemComPositionAnnounce, @NonNull RelativeLayout relCall,
      @NonNull RelativeLayout relItemComHead, @NonNull TextView tvItemAge,
      @NonNull TextView tvItemComDegreeAnnounce, @NonNull TextView tvItemComExperienceAnnounce,
      @NonNull TextView tvItemComTime, @NonNull TextView tvItemDiscriptionAnnounce,
      @NonNull TextView tvItemDistanceAnnounce, @NonNull TextView tvItemUserNameAnnounce,
      @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.imgGener = imgGener;
    this.imgItemComHead = imgItemComHead;
    this.imgPubUserPhone = imgPubUserPhone;
    this.imgVideoPlay = imgVideoPlay;
    this.llItemComPositionAnnounce = llItemComPositionAnnounce;
    this.relCall = relCall;
    this.relItemComHead = relItemComHead;
    this.tvItemAge = tvItemAge;
    this.tvItemComDegreeAnnounce = tvItemComDegreeAnnounce;
    this.tvItemComExperienceAnnounce = tvItemComExperienceAnnounce;
    this.tvItemComTime = tvItemComTime;
    this.tvItemDiscriptionAnnounce = tvItemDiscriptionAnnounce;
    this.tvItemDistanceAnnounce = tvItemDistanceAnnounce;
    this.tvItemUserNameAnnounce = tvItemUserNameAnnounce;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnoucementCompany2Binding inflate(@NonNull LayoutInflater inflater) {
    // This is a detached inflate: without a parent the root gets no layout params from a
    // container, so callers needing params that match a container must use the three-argument
    // form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnoucementCompany2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned root is the layout's own RelativeLayout; attachToParent set
    // to true with a null parent fails at addView, before bind runs.
    View root = inflater.inflate(R.layout.item_annoucement_company2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnoucementCompany2Binding bind(@NonNull View rootView) {
    // Looks up each required view in order; the id of the first missing one is reported.
    int id;
    // Lookups run in field order. For example, if img_video_play and tv_top_line are both absent,
    // the break after img_video_play fires first and only that name is reported, and the remaining
    // ten lookups never run.
    missingId: {
      id = R.id.img_gener;
      ImageView imgGener = rootView.findViewById(id);
      if (imgGener == null) {
        break missingId;
      }

      id = R.id.img_item_com_head;
      ImageView imgItemComHead = rootView.findViewById(id);
      if (imgItemComHead == null) {
        break missingId;
      }

      id = R.id.img_pubUserPhone;
      ImageView imgPubUserPhone = rootView.findViewById(id);
      if (imgPubUserPhone == null) {
        break missingId;
      }

      id = R.id.img_video_play;
      ImageView imgVideoPlay = rootView.findViewById(id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_item_com_position_announce;
      LinearLayout llItemComPositionAnnounce = rootView.findViewById(id);
      if (llItemComPositionAnnounce == null) {
        break missingId;
      }

      // relCall is not looked up: it is the root cast, placed between lookups but independent of
      // them. A root that is not a RelativeLayout throws ClassCastException here once the first
      // five lookups succeed.
      RelativeLayout relCall = (RelativeLayout) rootView;

      id = R.id.rel_item_com_head;
      RelativeLayout relItemComHead = rootView.findViewById(id);
      if (relItemComHead == null) {
        break missingId;
      }

      id = R.id.tv_item_age;
      TextView tvItemAge = rootView.findViewById(id);
      if (tvItemAge == null) {
        break missingId;
      }

      id = R.id.tv_item_com_degree_announce;
      TextView tvItemComDegreeAnnounce = rootView.findViewById(id);
      if (tvItemComDegreeAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_item_com_experience_announce;
      TextView tvItemComExperienceAnnounce = rootView.findViewById(id);
      if (tvItemComExperienceAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_item_com_time;
      TextView tvItemComTime = rootView.findViewById(id);
      if (tvItemComTime == null) {
        break missingId;
      }

      id = R.id.tv_item_discription_announce;
      TextView tvItemDiscriptionAnnounce = rootView.findViewById(id);
      if (tvItemDiscriptionAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_item_distance_announce;
      TextView tvItemDistanceAnnounce = rootView.findViewById(id);
      if (tvItemDistanceAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_item_user_name_announce;
      TextView tvItemUserNameAnnounce = rootView.findViewById(id);
      if (tvItemUserNameAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_top_line;
      TextView tvTopLine = rootView.findViewById(id);
      if (tvTopLine == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts act on the same object, so relCall and the
      // stored root are identical.
      return new ItemAnnoucementCompany2Binding((RelativeLayout) rootView, imgGener, imgItemComHead,
          imgPubUserPhone, imgVideoPlay, llItemComPositionAnnounce, relCall, relItemComHead,
          tvItemAge, tvItemComDegreeAnnounce, tvItemComExperienceAnnounce, tvItemComTime,
          tvItemDiscriptionAnnounce, tvItemDistanceAnnounce, tvItemUserNameAnnounce, tvTopLine);
    }
    // id holds the last value assigned before the break; getResourceName resolves it to the
    // package:type/entry name, which identifies the missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
