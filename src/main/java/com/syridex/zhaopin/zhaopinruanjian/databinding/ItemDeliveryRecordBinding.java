/*
 * Binds the item_delivery_record layout, whose root is a LinearLayout, to 42 typed public fields
 * covering video cover cards and images, a delete check box, a flow label view, RelativeLayout
 * groups and many TextViews. Either inflate overload inflates the layout and passes its root to
 * bind, which can also be called on a root the caller already holds. bind finds 41 children by id
 * in a fixed order, uses the root itself for linItem, and throws a NullPointerException naming the
 * first id it cannot find. A returned binding has every field non-null, and its references never
 * change after the private constructor fills them.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.utils.SyridexFlowlayoutUtils;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Only bind creates instances, because the constructor is private; callers get one through inflate
 * or bind and then read the public fields directly.
 */
public final class ItemDeliveryRecordBinding implements ViewBinding {
  /**
   * Same object as linItem, because bind passes the root for both; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of three numbered CardView and ImageView pairs; each card and each image has its own id,
   * so all six are checked and reported separately.
   */
  @NonNull
  public final CardView cardVideoCover1;

  @NonNull
  public final CardView cardVideoCover2;

  @NonNull
  public final CardView cardVideoCover3;

  /**
   * Must be a CheckBox or subclass under check_delete, or the cast in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CheckBox checkDelete;

  /**
   * Held at its concrete SyridexFlowlayoutUtils type, so code using this binding can call that
   * class's own methods without casting.
   */
  @NonNull
  public final SyridexFlowlayoutUtils flowItemLabel;

  @NonNull
  public final ImageView imgIdentification;

  @NonNull
  public final ImageView imgPositionHead;

  @NonNull
  public final ImageView imgPositionVideoPlay;

  @NonNull
  public final ImageView imgVideoCover1;

  @NonNull
  public final ImageView imgVideoCover2;

  @NonNull
  public final ImageView imgVideoCover3;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field can never trigger the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout linItem;

  /**
   * Unlike linItem, this LinearLayout is found by id inside the root, so its absence is reported
   * like any other child.
   */
  @NonNull
  public final LinearLayout llPartjobSalary;

  /**
   * Seven RelativeLayouts run from here to relSalary; each id must hold a RelativeLayout or
   * subclass, since bind casts every lookup.
   */
  @NonNull
  public final RelativeLayout relCompanyInfo;

  @NonNull
  public final RelativeLayout relHead;

  @NonNull
  public final RelativeLayout relName;

  @NonNull
  public final RelativeLayout relPositionDistance;

  @NonNull
  public final RelativeLayout relPositionInfo;

  @NonNull
  public final RelativeLayout relPositionName;

  @NonNull
  public final RelativeLayout relSalary;

  /**
   * Typed as FrameLayout, not RelativeLayout like the other rel-prefixed fields, so the layout
   * must put a FrameLayout or subclass under rel_video_show.
   */
  @NonNull
  public final FrameLayout relVideoShow;

  /**
   * Every field from here to tvYuan is a TextView; bind casts each lookup, so a TextView subclass
   * such as Button also satisfies it.
   */
  @NonNull
  public final TextView tvComPositionArea;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvCompanyShortName;

  @NonNull
  public final TextView tvCompanyShortName2;

  @NonNull
  public final TextView tvCompanyTalk;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvParjobTime;

  @NonNull
  public final TextView tvPartjobSalary;

  @NonNull
  public final TextView tvPartjobSalaryType;

  @NonNull
  public final TextView tvPositionDistance;

  @NonNull
  public final TextView tvPositionMoney;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvSalaryDixin;

  @NonNull
  public final TextView tvSalaryLine;

  @NonNull
  public final TextView tvShuLine;

  @NonNull
  public final TextView tvShuLine2;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserPos;

  @NonNull
  public final TextView tvYuan;

  /**
   * Takes the root first, then the children in field order. Many neighbouring parameters share a
   * type, so two swapped arguments still compile and silently bind the wrong views; keep the call
   * in bind in this exact order.
   */
  private ItemDeliveryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardVideoCover1, @NonNull CardView cardVideoCover2,
      @NonNull CardView cardVideoCover3, @NonNull CheckBox checkDelete,
      @NonNull SyridexFlowlayoutUtils flowItemLabel, @NonNull ImageView imgIdentification,
      @NonNull ImageView imgPositionHead, @NonNull ImageView imgPositionVideoPlay,
      @NonNull ImageView imgVideoCover1, @NonNull ImageView imgVideoCover2,
      @NonNull ImageView imgVideoCover3, @NonNull LinearLayout linItem,
      @NonNull LinearLayout llPartjobSalary, @NonNull RelativeLayout relCompanyInfo,
      @NonNull RelativeLayout relHead, @NonNull RelativeLayout relName,
      @NonNull RelativeLayout relPositionDistance, @NonNull RelativeLayout relPositionInfo,
      @NonNull RelativeLayout relPositionName, @NonNull RelativeLayout relSalary,
      @NonNull FrameLayout relVideoShow, @NonNull TextView tvComPositionArea,
      @NonNull TextView tvCompanyInfo, @NonNull TextView tvCompanyShortName,
      @NonNull TextView tvCompanyShortName2, @NonNull TextView tvCompanyTalk,
      @NonNull TextView tvJobType, @NonNull TextView tvLine, @NonNull TextView tvParjobTime,
      @NonNull TextView tvPartjobSalary, @NonNull TextView tvPartjobSalaryType,
      @NonNull TextView tvPositionDistance, @NonNull TextView tvPositionMoney,
      @NonNull TextView tvPositionName, @NonNull TextView tvSalaryDixin,
      @NonNull TextView tvSalaryLine, @NonNull TextView tvShuLine, @NonNull TextView tvShuLine2,
      @NonNull TextView tvStop, @NonNull TextView tvTime, @NonNull TextView tvUserPos,
      @NonNull TextView tvYuan) {
    // Only stores references; no view is read, changed or measured, so building the binding has no
    // effect on the layout.
    this.rootView = rootView;
    this.cardVideoCover1 = cardVideoCover1;
    this.cardVideoCover2 = cardVideoCover2;
    this.cardVideoCover3 = cardVideoCover3;
    this.checkDelete = checkDelete;
    this.flowItemLabel = flowItemLabel;
    this.imgIdentification = imgIdentification;
    this.imgPositionHead = imgPositionHead;
    this.imgPositionVideoPlay = imgPositionVideoPlay;
    this.imgVideoCover1 = imgVideoCover1;
    this.imgVideoCover2 = imgVideoCover2;
    this.imgVideoCover3 = imgVideoCover3;
    this.linItem = linItem;
    this.llPartjobSalary = llPartjobSalary;
    this.relCompanyInfo = relCompanyInfo;
    this.relHead = relHead;
    this.relName = relName;
    this.relPositionDistance = relPositionDistance;
    this.relPositionInfo = relPositionInfo;
    this.relPositionName = relPositionName;
    this.relSalary = relSalary;
    this.relVideoShow = relVideoShow;
    this.tvComPositionArea = tvComPositionArea;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvCompanyShortName = tvCompanyShortName;
    this.tvCompanyShortName2 = tvCompanyShortName2;
    this.tvCompanyTalk = tvCompanyTalk;
    this.tvJobType = tvJobType;
    this.tvLine = tvLine;
    this.tvParjobTime = tvParjobTime;
    this.tvPartjobSalary = tvPartjobSalary;
    this.tvPartjobSalaryType = tvPartjobSalaryType;
    this.tvPositionDistance = tvPositionDistance;
    this.tvPositionMoney = tvPositionMoney;
    this.tvPositionName = tvPositionName;
    this.tvSalaryDixin = tvSalaryDixin;
    this.tvSalaryLine = tvSalaryLine;
    this.tvShuLine = tvShuLine;
    this.tvShuLine2 = tvShuLine2;
    this.tvStop = tvStop;
    this.tvTime = tvTime;
    this.tvUserPos = tvUserPos;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false, so the call returns the layout's own root rather than the parent and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.item_delivery_record, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since the root is added to it here after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryRecordBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow the field order; of the 41 ids, bind stops at the first missing one and
      // later ids are never looked up.
      id = R.id.card_video_cover1;
      CardView cardVideoCover1 = (CardView) rootView.findViewById(id);
      if (cardVideoCover1 == null) {
        break missingId;
      }

      id = R.id.card_video_cover2;
      CardView cardVideoCover2 = (CardView) rootView.findViewById(id);
      if (cardVideoCover2 == null) {
        break missingId;
      }

      id = R.id.card_video_cover3;
      CardView cardVideoCover3 = (CardView) rootView.findViewById(id);
      if (cardVideoCover3 == null) {
        break missingId;
      }

      id = R.id.check_delete;
      CheckBox checkDelete = (CheckBox) rootView.findViewById(id);
      if (checkDelete == null) {
        break missingId;
      }

      id = R.id.flow_item_label;
      // Ties this binding to the SyridexFlowlayoutUtils view class. The layout must use that
      // class, or a subclass, under this id.
      SyridexFlowlayoutUtils flowItemLabel = (SyridexFlowlayoutUtils) rootView.findViewById(id);
      if (flowItemLabel == null) {
        break missingId;
      }

      id = R.id.img_identification;
      ImageView imgIdentification = (ImageView) rootView.findViewById(id);
      if (imgIdentification == null) {
        break missingId;
      }

      id = R.id.img_position_head;
      ImageView imgPositionHead = (ImageView) rootView.findViewById(id);
      if (imgPositionHead == null) {
        break missingId;
      }

      id = R.id.img_position_video_play;
      ImageView imgPositionVideoPlay = (ImageView) rootView.findViewById(id);
      if (imgPositionVideoPlay == null) {
        break missingId;
      }

      id = R.id.img_video_cover1;
      ImageView imgVideoCover1 = (ImageView) rootView.findViewById(id);
      if (imgVideoCover1 == null) {
        break missingId;
      }

      id = R.id.img_video_cover2;
      ImageView imgVideoCover2 = (ImageView) rootView.findViewById(id);
      if (imgVideoCover2 == null) {
        break missingId;
      }

      id = R.id.img_video_cover3;
      ImageView imgVideoCover3 = (ImageView) rootView.findViewById(id);
      if (imgVideoCover3 == null) {
        break missingId;
      }

      // The root is this view, so there is no lookup or null check; a top element that is not a
      // LinearLayout makes this cast throw ClassCastException.
      LinearLayout linItem = (LinearLayout) rootView;

      id = R.id.ll_partjob_salary;
      LinearLayout llPartjobSalary = (LinearLayout) rootView.findViewById(id);
      if (llPartjobSalary == null) {
        break missingId;
      }

      id = R.id.rel_company_info;
      RelativeLayout relCompanyInfo = (RelativeLayout) rootView.findViewById(id);
      if (relCompanyInfo == null) {
        break missingId;
      }

      id = R.id.rel_head;
      RelativeLayout relHead = (RelativeLayout) rootView.findViewById(id);
      if (relHead == null) {
        break missingId;
      }

      id = R.id.rel_name;
      RelativeLayout relName = (RelativeLayout) rootView.findViewById(id);
      if (relName == null) {
        break missingId;
      }

      id = R.id.rel_position_distance;
      RelativeLayout relPositionDistance = (RelativeLayout) rootView.findViewById(id);
      if (relPositionDistance == null) {
        break missingId;
      }

      id = R.id.rel_position_info;
      RelativeLayout relPositionInfo = (RelativeLayout) rootView.findViewById(id);
      if (relPositionInfo == null) {
        break missingId;
      }

      id = R.id.rel_position_name;
      RelativeLayout relPositionName = (RelativeLayout) rootView.findViewById(id);
      if (relPositionName == null) {
        break missingId;
      }

      id = R.id.rel_salary;
      RelativeLayout relSalary = (RelativeLayout) rootView.findViewById(id);
      if (relSalary == null) {
        break missingId;
      }

      id = R.id.rel_video_show;
      // A RelativeLayout under this id would fail this cast with ClassCastException even though
      // the id is present.
      FrameLayout relVideoShow = (FrameLayout) rootView.findViewById(id);
      if (relVideoShow == null) {
        break missingId;
      }

      id = R.id.tv_com_position_area;
      TextView tvComPositionArea = (TextView) rootView.findViewById(id);
      if (tvComPositionArea == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      TextView tvCompanyInfo = (TextView) rootView.findViewById(id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_company_short_name;
      TextView tvCompanyShortName = (TextView) rootView.findViewById(id);
      if (tvCompanyShortName == null) {
        break missingId;
      }

      id = R.id.tv_company_short_name2;
      TextView tvCompanyShortName2 = (TextView) rootView.findViewById(id);
      if (tvCompanyShortName2 == null) {
        break missingId;
      }

      id = R.id.tv_company_talk;
      TextView tvCompanyTalk = (TextView) rootView.findViewById(id);
      if (tvCompanyTalk == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = (TextView) rootView.findViewById(id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_parjob_time;
      TextView tvParjobTime = (TextView) rootView.findViewById(id);
      if (tvParjobTime == null) {
        break missingId;
      }

      id = R.id.tv_partjob_salary;
      TextView tvPartjobSalary = (TextView) rootView.findViewById(id);
      if (tvPartjobSalary == null) {
        break missingId;
      }

      id = R.id.tv_partjob_salary_type;
      TextView tvPartjobSalaryType = (TextView) rootView.findViewById(id);
      if (tvPartjobSalaryType == null) {
        break missingId;
      }

      id = R.id.tv_position_distance;
      TextView tvPositionDistance = (TextView) rootView.findViewById(id);
      if (tvPositionDistance == null) {
        break missingId;
      }

      id = R.id.tv_position_money;
      TextView tvPositionMoney = (TextView) rootView.findViewById(id);
      if (tvPositionMoney == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = (TextView) rootView.findViewById(id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_salary_dixin;
      TextView tvSalaryDixin = (TextView) rootView.findViewById(id);
      if (tvSalaryDixin == null) {
        break missingId;
      }

      id = R.id.tv_salary_line;
      TextView tvSalaryLine = (TextView) rootView.findViewById(id);
      if (tvSalaryLine == null) {
        break missingId;
      }

      id = R.id.tv_shu_line;
      TextView tvShuLine = (TextView) rootView.findViewById(id);
      if (tvShuLine == null) {
        break missingId;
      }

      id = R.id.tv_shu_line2;
      TextView tvShuLine2 = (TextView) rootView.findViewById(id);
      if (tvShuLine2 == null) {
        break missingId;
      }

      // Example: a layout missing both tv_stop and tv_yuan breaks out here, so the message names
      // only tv_stop and tv_yuan is never looked up.
      id = R.id.tv_stop;
      TextView tvStop = (TextView) rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_pos;
      TextView tvUserPos = (TextView) rootView.findViewById(id);
      if (tvUserPos == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = (TextView) rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeeded; the arguments must follow the constructor's
      // parameter order, since most neighbours share a type.
      return new ItemDeliveryRecordBinding((LinearLayout) rootView, cardVideoCover1, cardVideoCover2,
          cardVideoCover3, checkDelete, flowItemLabel, imgIdentification, imgPositionHead,
          imgPositionVideoPlay, imgVideoCover1, imgVideoCover2, imgVideoCover3, linItem,
          llPartjobSalary, relCompanyInfo, relHead, relName, relPositionDistance, relPositionInfo,
          relPositionName, relSalary, relVideoShow, tvComPositionArea, tvCompanyInfo,
          tvCompanyShortName, tvCompanyShortName2, tvCompanyTalk, tvJobType, tvLine, tvParjobTime,
          tvPartjobSalary, tvPartjobSalaryType, tvPositionDistance, tvPositionMoney, tvPositionName,
          tvSalaryDixin, tvSalaryLine, tvShuLine, tvShuLine2, tvStop, tvTime, tvUserPos, tvYuan);
    }
    // id still holds the value set just before the failed lookup, so getResourceName gives the
    // readable name of that exact child for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
