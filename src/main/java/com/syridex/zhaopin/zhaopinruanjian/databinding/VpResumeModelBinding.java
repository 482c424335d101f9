/*
 * Holds direct references to the views of the vp_resume_model layout, so callers can fill a resume
 * page without repeated lookups. Either inflate builds the layout and hands its root to bind, or a
 * caller passes an existing root to bind directly. bind finds each required view by id in a fixed
 * order and wraps the included section in its own ItemResumeModelBinding. It builds the object
 * only once every view is present. The first absent view stops binding with a NullPointerException
 * naming its resource, so an instance never holds a null view.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once there.
 */
public final class VpResumeModelBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the given root to LinearLayout, so a root of another
   * type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the binding of the included section, not the raw view, so that section's children are
   * reached through this object.
   */
  @NonNull
  public final ItemResumeModelBinding includeResumeModel;

  /**
   * Apart from llResume1, each public view field below is found by id inside the root in bind and
   * stays fixed after construction.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llFuli;

  @NonNull
  public final LinearLayout llHometown;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llResume1;

  @NonNull
  public final LinearLayout llSalary;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llYixiangPosition;

  @NonNull
  public final ListView lvEdu;

  @NonNull
  public final TextView tipCity;

  @NonNull
  public final TextView tipQwfl;

  @NonNull
  public final TextView tipSalary;

  @NonNull
  public final TextView tipYxzw;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvFuli1;

  @NonNull
  public final TextView tvFuli2;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvJyjl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPingjia;

  @NonNull
  public final TextView tvPosition1;

  @NonNull
  public final TextView tvPosition2;

  @NonNull
  public final TextView tvQiuzhiYx;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvXueli;

  @NonNull
  public final TextView tvZwpj;

  /**
   * Only bind calls this. It stores the references as given and checks nothing, because bind has
   * already rejected any missing view.
   */
  private VpResumeModelBinding(@NonNull LinearLayout rootView,
      @NonNull ItemResumeModelBinding includeResumeModel, @NonNull ImageView ivHead,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llFuli, @NonNull LinearLayout llHometown,
      @NonNull LinearLayout llResume1, @NonNull LinearLayout llSalary, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llYixiangPosition, @NonNull ListView lvEdu,
      @NonNull TextView tipCity, @NonNull TextView tipQwfl, @NonNull TextView tipSalary,
      @NonNull TextView tipYxzw, @NonNull TextView tvAge, @NonNull TextView tvBaseInfo,
      @NonNull TextView tvCity, @NonNull TextView tvExp, @NonNull TextView tvFuli1,
      @NonNull TextView tvFuli2, @NonNull TextView tvHometown, @NonNull TextView tvJyjl,
      @NonNull TextView tvName, @NonNull TextView tvPingjia, @NonNull TextView tvPosition1,
      @NonNull TextView tvPosition2, @NonNull TextView tvQiuzhiYx, @NonNull TextView tvSalary,
      @NonNull TextView tvSex, @NonNull TextView tvXueli, @NonNull TextView tvZwpj) {
    this.rootView = rootView;
    this.includeResumeModel = includeResumeModel;
    this.ivHead = ivHead;
    this.llCity = llCity;
    this.llFuli = llFuli;
    this.llHometown = llHometown;
    this.llResume1 = llResume1;
    this.llSalary = llSalary;
    this.llTop = llTop;
    this.llYixiangPosition = llYixiangPosition;
    this.lvEdu = lvEdu;
    this.tipCity = tipCity;
    this.tipQwfl = tipQwfl;
    this.tipSalary = tipSalary;
    this.tipYxzw = tipYxzw;
    this.tvAge = tvAge;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCity = tvCity;
    this.tvExp = tvExp;
    this.tvFuli1 = tvFuli1;
    this.tvFuli2 = tvFuli2;
    this.tvHometown = tvHometown;
    this.tvJyjl = tvJyjl;
    this.tvName = tvName;
    this.tvPingjia = tvPingjia;
    this.tvPosition1 = tvPosition1;
    this.tvPosition2 = tvPosition2;
    this.tvQiuzhiYx = tvQiuzhiYx;
    this.tvSalary = tvSalary;
    this.tvSex = tvSex;
    this.tvXueli = tvXueli;
    this.tvZwpj = tvZwpj;
  }

  /**
   * Returns the same LinearLayout as llResume1, the view to add to a container or set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent are not applied
   * and the root stays detached.
   */
  @NonNull
  public static VpResumeModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpResumeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never asking for attachment lets the inflater build the root's layout
    // params from parent, and leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.vp_resume_model, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any LinearLayout root whose subtree has the expected ids. Because the ids are checked
   * in the order below, only the first absent one is reported. For example, if tv_age and tv_name
   * are both absent, every lookup through tip_yxzw succeeds, id then holds R.id.tv_age, the break
   * leaves the block, and the message names tv_age.
   */
  @NonNull
  public static VpResumeModelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // The block ends in a return, so the code after it runs only through a break.
    missingId: {
      View includeResumeModel;
      id = R.id.include_resume_model;
      includeResumeModel = rootView.findViewById(id);
      if (includeResumeModel == null) {
        break missingId;
      }
      // The found view is wrapped at once, and only the resulting binding is passed to the
      // constructor.
      ItemResumeModelBinding binding_includeResumeModel = ItemResumeModelBinding.bind(includeResumeModel);

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_fuli;
      LinearLayout llFuli = rootView.findViewById(id);
      if (llFuli == null) {
        break missingId;
      }

      id = R.id.ll_hometown;
      LinearLayout llHometown = rootView.findViewById(id);
      if (llHometown == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here, so id still holds R.id.ll_hometown. That is
      // harmless because no break follows this step.
      LinearLayout llResume1 = (LinearLayout) rootView;

      id = R.id.ll_salary;
      LinearLayout llSalary = rootView.findViewById(id);
      if (llSalary == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_yixiang_position;
      LinearLayout llYixiangPosition = rootView.findViewById(id);
      if (llYixiangPosition == null) {
        break missingId;
      }

      id = R.id.lv_edu;
      ListView lvEdu = rootView.findViewById(id);
      if (lvEdu == null) {
        break missingId;
      }

      id = R.id.tip_city;
      TextView tipCity = rootView.findViewById(id);
      if (tipCity == null) {
        break missingId;
      }

      id = R.id.tip_qwfl;
      TextView tipQwfl = rootView.findViewById(id);
      if (tipQwfl == null) {
        break missingId;
      }

      id = R.id.tip_salary;
      TextView tipSalary = rootView.findViewById(id);
      if (tipSalary == null) {
        break missingId;
      }

      id = R.id.tip_yxzw;
      TextView tipYxzw = rootView.findViewById(id);
      if (tipYxzw == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      TextView tvBaseInfo = rootView.findViewById(id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_fuli1;
      TextView tvFuli1 = rootView.findViewById(id);
      if (tvFuli1 == null) {
        break missingId;
      }

      id = R.id.tv_fuli2;
      TextView tvFuli2 = rootView.findViewById(id);
      if (tvFuli2 == null) {
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = rootView.findViewById(id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tv_jyjl;
      TextView tvJyjl = rootView.findViewById(id);
      if (tvJyjl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pingjia;
      TextView tvPingjia = rootView.findViewById(id);
      if (tvPingjia == null) {
        break missingId;
      }

      id = R.id.tv_position1;
      TextView tvPosition1 = rootView.findViewById(id);
      if (tvPosition1 == null) {
        break missingId;
      }

      id = R.id.tv_position2;
      TextView tvPosition2 = rootView.findViewById(id);
      if (tvPosition2 == null) {
        break missingId;
      }

      id = R.id.tv_qiuzhi_yx;
      TextView tvQiuzhiYx = rootView.findViewById(id);
      if (tvQiuzhiYx == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_xueli;
      TextView tvXueli = rootView.findViewById(id);
      if (tvXueli == null) {
        break missingId;
      }

      id = R.id.tv_zwpj;
      TextView tvZwpj = rootView.findViewById(id);
      if (tvZwpj == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, giving the same object as llResume1.
      return new VpResumeModelBinding((LinearLayout) rootView, binding_includeResumeModel, ivHead,
          llCity, llFuli, llHometown, llResume1, llSalary, llTop, llYixiangPosition, lvEdu,
          tipCity, tipQwfl, tipSalary, tipYxzw, tvAge, tvBaseInfo, tvCity, tvExp, tvFuli1, tvFuli2,
          tvHometown, tvJyjl, tvName, tvPingjia, tvPosition1, tvPosition2, tvQiuzhiYx, tvSalary,
          tvSex, tvXueli, tvZwpj);
    }
    // id holds the last value assigned before the break, which is the view that was not found.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
