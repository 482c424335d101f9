/*
 * Wraps one inflated activity_change_com_salary2 view tree and holds a direct reference to 56
 * views in it, plus a nested IncludeTopTitleBinding for the included title view. Both inflate
 * methods build the tree with a LayoutInflater and pass its root to bind. bind looks up every id
 * with findViewById in a fixed order and calls the private constructor only when all of them are
 * found. On the first id it cannot find, bind throws a NullPointerException naming that id, so a
 * returned binding never holds a null field. After construction nothing in the class changes:
 * callers just read the public final fields or getRoot.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * activity_change_com_salary2 布局的视图绑定
 */
public final class ActivityChangeComSalary2Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is the top of the tree that every other
   * field was found in, and getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  // 底薪
  @NonNull
  public final EditText editBaseSalary;
  // 补助
  @NonNull
  public final EditText etChangeComSalaryBuzhu2;
  /**
   * Found under et_change_com_salary_get12; like every field here it is final and non-null once
   * bind succeeds, and it is set only by the private constructor.
   */
  @NonNull
  public final EditText etChangeComSalaryGet12;
  /**
   * Found under et_change_com_salary_get22; it is looked up separately from the get12 field, so
   * the two can be edited independently.
   */
  @NonNull
  public final EditText etChangeComSalaryGet22;
  // 工龄
  @NonNull
  public final EditText etChangeComSalaryGongling2;
  // 过节
  @NonNull
  public final EditText etChangeComSalaryGuojie2;
  // 加班
  @NonNull
  public final EditText etChangeComSalaryJiaban2;
  // 绩效
  @NonNull
  public final EditText etChangeComSalaryJixiao2;
  // 其他
  @NonNull
  public final EditText etChangeComSalaryQita2;
  // 全勤
  @NonNull
  public final EditText etChangeComSalaryQuanqin2;
  // 提成
  @NonNull
  public final EditText etChangeComSalaryTicheng2;

  // 补助
  @NonNull
  public final ImageView imgBuzhuClose;
  // 工龄
  @NonNull
  public final ImageView imgGonglingClose;
  // 过节
  @NonNull
  public final ImageView imgGuojieClose;
  /**
   * Looked up under img_hint, between the close images in bind's order; bind gives it no extra
   * handling.
   */
  @NonNull
  public final ImageView imgHint;
  // 加班
  @NonNull
  public final ImageView imgJiabanClose;
  // 绩效
  @NonNull
  public final ImageView imgJixiaoClose;
  // 其他
  @NonNull
  public final ImageView imgQitaClose;
  // 全勤
  @NonNull
  public final ImageView imgQuanqinClose;
  // 提成
  @NonNull
  public final ImageView imgTichengClose;
  /**
   * Holds the nested binding built from the view found under include_top_title, not that raw View,
   * so its own fields are reached through this object.
   */
  @NonNull
  public final IncludeTopTitleBinding includeTopTitle;

  /**
   * Found under rel_base_salary; editBaseSalary and tvBaseSalary are separate lookups on the root,
   * so nothing in this class ties them to this container.
   */
  @NonNull
  public final RelativeLayout relBaseSalary;
  // 房补
  @NonNull
  public final RelativeLayout relChangeComSalaryFangbu2;
  /**
   * Found under rel_change_com_salary_get2; the get12 and get22 edit fields are looked up on their
   * own, not inside this layout.
   */
  @NonNull
  public final RelativeLayout relChangeComSalaryGet2;
  // 工龄
  @NonNull
  public final RelativeLayout relChangeComSalaryGongling2;
  // 过节
  @NonNull
  public final RelativeLayout relChangeComSalaryGuojie2;
  // 加班
  @NonNull
  public final RelativeLayout relChangeComSalaryJiaban2;
  // 绩效
  @NonNull
  public final RelativeLayout relChangeComSalaryJixiao2;
  // 其他
  @NonNull
  public final RelativeLayout relChangeComSalaryQita2;
  // 全勤
  @NonNull
  public final RelativeLayout relChangeComSalaryQuanqin2;
  /**
   * Found under rel_change_com_salary_select_body2; this and the body3 field below are plain
   * RelativeLayout references with no link to the select text views.
   */
  @NonNull
  public final RelativeLayout relChangeComSalarySelectBody2;
  /**
   * Found under rel_change_com_salary_select_body3; bind looks it up right after body2.
   */
  @NonNull
  public final RelativeLayout relChangeComSalarySelectBody3;
  // 提成
  @NonNull
  public final RelativeLayout relChangeComSalaryTicheng2;
  /**
   * Found under rel_hint_close; this class attaches no listener, so any click handling must be set
   * by the caller.
   */
  @NonNull
  public final RelativeLayout relHintClose;
  /**
   * Found under rel_salary_warning; bind requires it to exist even if the screen only shows it
   * sometimes.
   */
  @NonNull
  public final RelativeLayout relSalaryWarning;
  /**
   * Found under rel_title; this is separate from the includeTopTitle binding and is looked up as
   * an ordinary RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relTitle;

  // 底薪
  @NonNull
  public final TextView tvBaseSalary;
  /**
   * Found under tv_change_com_salary1_2, which is the one id whose field name drops the underscore
   * between the two digits.
   */
  @NonNull
  public final TextView tvChangeComSalary12;
  // 横线
  @NonNull
  public final TextView tvChangeComSalary2Line;
  // 房补
  @NonNull
  public final TextView tvChangeComSalaryFangbu2;
  /**
   * Found under tv_change_com_salary_get2; it sits beside relChangeComSalaryGet2 only by name, not
   * by any check in bind.
   */
  @NonNull
  public final TextView tvChangeComSalaryGet2;
  // 工龄
  @NonNull
  public final TextView tvChangeComSalaryGongling2;
  // 过节
  @NonNull
  public final TextView tvChangeComSalaryGuojie2;
  // 加班
  @NonNull
  public final TextView tvChangeComSalaryJiaban2;
  // 绩效
  @NonNull
  public final TextView tvChangeComSalaryJixiao2;
  // 其他
  @NonNull
  public final TextView tvChangeComSalaryQita2;
  // 全勤
  @NonNull
  public final TextView tvChangeComSalaryQuanqin2;
  // 提成
  @NonNull
  public final TextView tvChangeComSalaryTicheng2;
  /**
   * First of eight TextViews, tv_change_com_select22 through tv_change_com_select92; each has its
   * own id and lookup, so renaming one id in the layout breaks only that lookup.
   */
  @NonNull
  public final TextView tvChangeComSelect22;
  @NonNull
  public final TextView tvChangeComSelect32;
  @NonNull
  public final TextView tvChangeComSelect42;
  @NonNull
  public final TextView tvChangeComSelect52;
  @NonNull
  public final TextView tvChangeComSelect62;
  @NonNull
  public final TextView tvChangeComSelect72;
  @NonNull
  public final TextView tvChangeComSelect82;
  @NonNull
  public final TextView tvChangeComSelect92;
  /**
   * Last id bind checks, so it is the only field whose absence shows up after every other view has
   * already been found.
   */
  @NonNull
  public final TextView tvHint;

  private ActivityChangeComSalary2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText editBaseSalary, @NonNull EditText etChangeComSalaryBuzhu2,
      @NonNull EditText etChangeComSalaryGet12, @NonNull EditText etChangeComSalaryGet22,
      @NonNull EditText etChangeComSalaryGongling2, @NonNull EditText etChangeComSalaryGuojie2,
      @NonNull EditText etChangeComSalaryJiaban2, @NonNull EditText etChangeComSalaryJixiao2,
      @NonNull EditText etChangeComSalaryQita2, @NonNull EditText etChangeComSalaryQuanqin2,
      @NonNull EditText etChangeComSalaryTicheng2, @NonNull ImageView imgBuzhuClose,
      @NonNull ImageView imgGonglingClose, @NonNull ImageView imgGuojieClose,
      @NonNull ImageView imgHint, @NonNull ImageView imgJiabanClose,
      @NonNull ImageView imgJixiaoClose, @NonNull ImageView imgQitaClose,
      @NonNull ImageView imgQuanqinClose, @NonNull ImageView imgTichengClose,
      @NonNull IncludeTopTitleBinding includeTopTitle, @NonNull RelativeLayout relBaseSalary,
      @NonNull RelativeLayout relChangeComSalaryFangbu2,
      @NonNull RelativeLayout relChangeComSalaryGet2,
      @NonNull RelativeLayout relChangeComSalaryGongling2,
      @NonNull RelativeLayout relChangeComSalaryGuojie2,
      @NonNull RelativeLayout relChangeComSalaryJiaban2,
      @NonNull RelativeLayout relChangeComSalaryJixiao2,
      @NonNull RelativeLayout relChangeComSalaryQita2,
      @NonNull RelativeLayout relChangeComSalaryQuanqin2,
      @NonNull RelativeLayout relChangeComSalarySelectBody2,
      @NonNull RelativeLayout relChangeComSalarySelectBody3,
      @NonNull RelativeLayout relChangeComSalaryTicheng2, @NonNull RelativeLayout relHintClose,
      @NonNull RelativeLayout relSalaryWarning, @NonNull RelativeLayout relTitle,
      @NonNull TextView tvBaseSalary, @NonNull TextView tvChangeComSalary12,
      @NonNull TextView tvChangeComSalary2Line, @NonNull TextView tvChangeComSalaryFangbu2,
      @NonNull TextView tvChangeComSalaryGet2, @NonNull TextView tvChangeComSalaryGongling2,
      @NonNull TextView tvChangeComSalaryGuojie2, @NonNull TextView tvChangeComSalaryJiaban2,
      @NonNull TextView tvChangeComSalaryJixiao2, @NonNull TextView tvChangeComSalaryQita2,
      @NonNull TextView tvChangeComSalaryQuanqin2, @NonNull TextView tvChangeComSalaryTicheng2,
      @NonNull TextView tvChangeComSelect22, @NonNull TextView tvChangeComSelect32,
      @NonNull TextView tvChangeComSelect42, @NonNull TextView tvChangeComSelect52,
      @NonNull TextView tvChangeComSelect62, @NonNull TextView tvChangeComSelect72,
      @NonNull TextView tvChangeComSelect82, @NonNull TextView tvChangeComSelect92,
      @NonNull TextView tvHint) {
    // Each argument is stored as given, with no check or wrapping, so the fields point at the same
    // View objects that live in the tree.
    this.rootView = rootView;
    this.editBaseSalary = editBaseSalary;
    this.etChangeComSalaryBuzhu2 = etChangeComSalaryBuzhu2;
    this.etChangeComSalaryGet12 = etChangeComSalaryGet12;
    this.etChangeComSalaryGet22 = etChangeComSalaryGet22;
    this.etChangeComSalaryGongling2 = etChangeComSalaryGongling2;
    this.etChangeComSalaryGuojie2 = etChangeComSalaryGuojie2;
    this.etChangeComSalaryJiaban2 = etChangeComSalaryJiaban2;
    this.etChangeComSalaryJixiao2 = etChangeComSalaryJixiao2;
    this.etChangeComSalaryQita2 = etChangeComSalaryQita2;
    this.etChangeComSalaryQuanqin2 = etChangeComSalaryQuanqin2;
    this.etChangeComSalaryTicheng2 = etChangeComSalaryTicheng2;
    this.imgBuzhuClose = imgBuzhuClose;
    this.imgGonglingClose = imgGonglingClose;
    this.imgGuojieClose = imgGuojieClose;
    this.imgHint = imgHint;
    this.imgJiabanClose = imgJiabanClose;
    this.imgJixiaoClose = imgJixiaoClose;
    this.imgQitaClose = imgQitaClose;
    this.imgQuanqinClose = imgQuanqinClose;
    this.imgTichengClose = imgTichengClose;
    this.includeTopTitle = includeTopTitle;
    this.relBaseSalary = relBaseSalary;
    this.relChangeComSalaryFangbu2 = relChangeComSalaryFangbu2;
    this.relChangeComSalaryGet2 = relChangeComSalaryGet2;
    this.relChangeComSalaryGongling2 = relChangeComSalaryGongling2;
    this.relChangeComSalaryGuojie2 = relChangeComSalaryGuojie2;
    this.relChangeComSalaryJiaban2 = relChangeComSalaryJiaban2;
    this.relChangeComSalaryJixiao2 = relChangeComSalaryJixiao2;
    this.relChangeComSalaryQita2 = relChangeComSalaryQita2;
    this.relChangeComSalaryQuanqin2 = relChangeComSalaryQuanqin2;
    this.relChangeComSalarySelectBody2 = relChangeComSalarySelectBody2;
    this.relChangeComSalarySelectBody3 = relChangeComSalarySelectBody3;
    this.relChangeComSalaryTicheng2 = relChangeComSalaryTicheng2;
    this.relHintClose = relHintClose;
    this.relSalaryWarning = relSalaryWarning;
    this.relTitle = relTitle;
    this.tvBaseSalary = tvBaseSalary;
    this.tvChangeComSalary12 = tvChangeComSalary12;
    this.tvChangeComSalary2Line = tvChangeComSalary2Line;
    this.tvChangeComSalaryFangbu2 = tvChangeComSalaryFangbu2;
    this.tvChangeComSalaryGet2 = tvChangeComSalaryGet2;
    this.tvChangeComSalaryGongling2 = tvChangeComSalaryGongling2;
    this.tvChangeComSalaryGuojie2 = tvChangeComSalaryGuojie2;
    this.tvChangeComSalaryJiaban2 = tvChangeComSalaryJiaban2;
    this.tvChangeComSalaryJixiao2 = tvChangeComSalaryJixiao2;
    this.tvChangeComSalaryQita2 = tvChangeComSalaryQita2;
    this.tvChangeComSalaryQuanqin2 = tvChangeComSalaryQuanqin2;
    this.tvChangeComSalaryTicheng2 = tvChangeComSalaryTicheng2;
    this.tvChangeComSelect22 = tvChangeComSelect22;
    this.tvChangeComSelect32 = tvChangeComSelect32;
    this.tvChangeComSelect42 = tvChangeComSelect42;
    this.tvChangeComSelect52 = tvChangeComSelect52;
    this.tvChangeComSelect62 = tvChangeComSelect62;
    this.tvChangeComSelect72 = tvChangeComSelect72;
    this.tvChangeComSelect82 = tvChangeComSelect82;
    this.tvChangeComSelect92 = tvChangeComSelect92;
    this.tvHint = tvHint;
  }

  /**
   * Meets the ViewBinding contract and returns the narrower LinearLayout type, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root every time; for a binding made by inflate with attachToParent false,
    // this view has no parent until the caller adds it.
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent is given, so LayoutInflater does not
   * build LayoutParams from the root's layout attributes.
   */
  @NonNull
  public static ActivityChangeComSalary2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityChangeComSalary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent rather than the
    // new root when it attaches. bind would then search from the parent and cast the wrong view.
    // Passing parent still lets the inflater build fitting LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_change_com_salary2, parent, false);
    // Attaching after inflation keeps root as the inflated view while giving the same result as
    // attaching during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root, not the parent, so the lookups stay inside this layout even when
    // parent holds other views with the same ids.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the ids. rootView itself must be a LinearLayout, or the
   * cast at the end throws ClassCastException after every lookup has passed. findViewById returns
   * the first match, so if an id appears twice, the field binds to the first one in the tree.
   */
  @NonNull
  public static ActivityChangeComSalary2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it survives a break and still holds the id that
    // failed.
    int id;
    // A labeled block instead of 57 separate throws: any failed check jumps past the return to the
    // single error path below.
    missingId: {
      // Each step sets id before its lookup, so at any break, id names exactly the view that was
      // not found.
      id = R.id.edit_base_salary;
      EditText editBaseSalary = rootView.findViewById(id);
      // This null check repeats after every lookup. For example, if rel_title were absent, the
      // checks up to rel_salary_warning would pass, and then the break would leave id equal to
      // R.id.rel_title.
      if (editBaseSalary == null) {
        break missingId;
      }

      id = R.id.et_change_com_salary_buzhu2;
      EditText etChangeComSalaryBuzhu2 = rootView.findViewById(id);
      if (etChangeComSalaryBuzhu2 == null) {
        break missingId;
      }

      id = R.id.et_change_com_salary_get12;
      EditText etChangeComSalaryGet12 = rootView.findViewById(id);
      if (etChangeComSalaryGet12 == null) {
        break missingId;
      }

      id = R.id.et_change_com_salary_get22;
      EditText etChangeComSalaryGet22 = rootView.findViewById(id);
      if (etChangeComSalaryGet22 == null) {
        break missingId;
      }

      id = R.id.et_change_com_salary_gongling2;
      EditText etChangeComSalaryGongling2 = rootView.findViewById(id);
      if (etChangeComSalaryGongling2 == null) {
        break missingId;
      }

      id = R.id.et_change_com_salary_guojie2;
      EditText etChangeComSalaryGuojie2 = rootView.findViewById(id);
      if (etChangeComSalaryGuojie2 == null) {
        break missingId;
      }

      id = R.id.et_change_com_salary_jiaban2;
      EditText etChangeComSalaryJiaban2 = rootView.findViewById(id);
      if (etChangeComSalaryJiaban2 == null) {
        break missingId;
      }

      id = R.id.et_change_com_salary_jixiao2;
      EditText etChangeComSalaryJixiao2 = rootView.findViewById(id);
      if (etChangeComSalaryJixiao2 == null) {
        break missingId;
      }

      id = R.id.et_change_com_salary_qita2;
      EditText etChangeComSalaryQita2 = rootView.findViewById(id);
      if (etChangeComSalaryQita2 == null) {
        break missingId;
      }

      id = R.id.et_change_com_salary_quanqin2;
      EditText etChangeComSalaryQuanqin2 = rootView.findViewById(id);
      if (etChangeComSalaryQuanqin2 == null) {
        break missingId;
      }

      id = R.id.et_change_com_salary_ticheng2;
      EditText etChangeComSalaryTicheng2 = rootView.findViewById(id);
      if (etChangeComSalaryTicheng2 == null) {
        break missingId;
      }

      id = R.id.img_buzhu_close;
      ImageView imgBuzhuClose = rootView.findViewById(id);
      if (imgBuzhuClose == null) {
        break missingId;
      }

      id = R.id.img_gongling_close;
      ImageView imgGonglingClose = rootView.findViewById(id);
      if (imgGonglingClose == null) {
        break missingId;
      }

      id = R.id.img_guojie_close;
      ImageView imgGuojieClose = rootView.findViewById(id);
      if (imgGuojieClose == null) {
        break missingId;
      }

      id = R.id.img_hint;
      ImageView imgHint = rootView.findViewById(id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.img_jiaban_close;
      ImageView imgJiabanClose = rootView.findViewById(id);
      if (imgJiabanClose == null) {
        break missingId;
      }

      id = R.id.img_jixiao_close;
      ImageView imgJixiaoClose = rootView.findViewById(id);
      if (imgJixiaoClose == null) {
        break missingId;
      }

      id = R.id.img_qita_close;
      ImageView imgQitaClose = rootView.findViewById(id);
      if (imgQitaClose == null) {
        break missingId;
      }

      id = R.id.img_quanqin_close;
      ImageView imgQuanqinClose = rootView.findViewById(id);
      if (imgQuanqinClose == null) {
        break missingId;
      }

      id = R.id.img_ticheng_close;
      ImageView imgTichengClose = rootView.findViewById(id);
      if (imgTichengClose == null) {
        break missingId;
      }

      // Looked up as a plain View, since only the nested binding needs its real type.
      id = R.id.include_top_title;
      View includeTopTitle = rootView.findViewById(id);
      // Checked before the nested bind so IncludeTopTitleBinding.bind never receives null.
      if (includeTopTitle == null) {
        break missingId;
      }
      // The nested binding is built here, in the middle of the sequence, so it exists before the
      // later RelativeLayout and TextView lookups run.
      IncludeTopTitleBinding binding_includeTopTitle = IncludeTopTitleBinding.bind(includeTopTitle);

      id = R.id.rel_base_salary;
      RelativeLayout relBaseSalary = rootView.findViewById(id);
      if (relBaseSalary == null) {
        break missingId;
      }

      id = R.id.rel_change_com_salary_fangbu2;
      RelativeLayout relChangeComSalaryFangbu2 = rootView.findViewById(id);
      if (relChangeComSalaryFangbu2 == null) {
        break missingId;
      }

      id = R.id.rel_change_com_salary_get2;
      RelativeLayout relChangeComSalaryGet2 = rootView.findViewById(id);
      if (relChangeComSalaryGet2 == null) {
        break missingId;
      }

      id = R.id.rel_change_com_salary_gongling2;
      RelativeLayout relChangeComSalaryGongling2 = rootView.findViewById(id);
      if (relChangeComSalaryGongling2 == null) {
        break missingId;
      }

      id = R.id.rel_change_com_salary_guojie2;
      RelativeLayout relChangeComSalaryGuojie2 = rootView.findViewById(id);
      if (relChangeComSalaryGuojie2 == null) {
        break missingId;
      }

      id = R.id.rel_change_com_salary_jiaban2;
      RelativeLayout relChangeComSalaryJiaban2 = rootView.findViewById(id);
      if (relChangeComSalaryJiaban2 == null) {
        break missingId;
      }

      id = R.id.rel_change_com_salary_jixiao2;
      RelativeLayout relChangeComSalaryJixiao2 = rootView.findViewById(id);
      if (relChangeComSalaryJixiao2 == null) {
        break missingId;
      }

      id = R.id.rel_change_com_salary_qita2;
      RelativeLayout relChangeComSalaryQita2 = rootView.findViewById(id);
      if (relChangeComSalaryQita2 == null) {
        break missingId;
      }

      id = R.id.rel_change_com_salary_quanqin2;
      RelativeLayout relChangeComSalaryQuanqin2 = rootView.findViewById(id);
      if (relChangeComSalaryQuanqin2 == null) {
        break missingId;
      }

      id = R.id.rel_change_com_salary_select_body2;
      RelativeLayout relChangeComSalarySelectBody2 = rootView.findViewById(id);
      if (relChangeComSalarySelectBody2 == null) {
        break missingId;
      }

      id = R.id.rel_change_com_salary_select_body3;
      RelativeLayout relChangeComSalarySelectBody3 = rootView.findViewById(id);
      if (relChangeComSalarySelectBody3 == null) {
        break missingId;
      }

      id = R.id.rel_change_com_salary_ticheng2;
      RelativeLayout relChangeComSalaryTicheng2 = rootView.findViewById(id);
      if (relChangeComSalaryTicheng2 == null) {
        break missingId;
      }

      id = R.id.rel_hint_close;
      RelativeLayout relHintClose = rootView.findViewById(id);
      if (relHintClose == null) {
        break missingId;
      }

      id = R.id.rel_salary_warning;
      RelativeLayout relSalaryWarning = rootView.findViewById(id);
      if (relSalaryWarning == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tv_base_salary;
      TextView tvBaseSalary = rootView.findViewById(id);
      if (tvBaseSalary == null) {
        break missingId;
      }

      id = R.id.tv_change_com_salary1_2;
      TextView tvChangeComSalary12 = rootView.findViewById(id);
      if (tvChangeComSalary12 == null) {
        break missingId;
      }

      id = R.id.tv_change_com_salary2_line;
      TextView tvChangeComSalary2Line = rootView.findViewById(id);
      if (tvChangeComSalary2Line == null) {
        break missingId;
      }

      id = R.id.tv_change_com_salary_fangbu2;
      TextView tvChangeComSalaryFangbu2 = rootView.findViewById(id);
      if (tvChangeComSalaryFangbu2 == null) {
        break missingId;
      }

      id = R.id.tv_change_com_salary_get2;
      TextView tvChangeComSalaryGet2 = rootView.findViewById(id);
      if (tvChangeComSalaryGet2 == null) {
        break missingId;
      }

      id = R.id.tv_change_com_salary_gongling2;
      TextView tvChangeComSalaryGongling2 = rootView.findViewById(id);
      if (tvChangeComSalaryGongling2 == null) {
        break missingId;
      }

      id = R.id.tv_change_com_salary_guojie2;
      TextView tvChangeComSalaryGuojie2 = rootView.findViewById(id);
      if (tvChangeComSalaryGuojie2 == null) {
        break missingId;
      }

      id = R.id.tv_change_com_salary_jiaban2;
      TextView tvChangeComSalaryJiaban2 = rootView.findViewById(id);
      if (tvChangeComSalaryJiaban2 == null) {
        break missingId;
      }

      id = R.id.tv_change_com_salary_jixiao2;
      TextView tvChangeComSalaryJixiao2 = rootView.findViewById(id);
      if (tvChangeComSalaryJixiao2 == null) {
        break missingId;
      }

      id = R.id.tv_change_com_salary_qita2;
      TextView tvChangeComSalaryQita2 = rootView.findViewById(id);
      if (tvChangeComSalaryQita2 == null) {
        break missingId;
      }

      id = R.id.tv_change_com_salary_quanqin2;
      TextView tvChangeComSalaryQuanqin2 = rootView.findViewById(id);
      if (tvChangeComSalaryQuanqin2 == null) {
        break missingId;
      }

      id = R.id.tv_change_com_salary_ticheng2;
      TextView tvChangeComSalaryTicheng2 = rootView.findViewById(id);
      if (tvChangeComSalaryTicheng2 == null) {
        break missingId;
      }

      id = R.id.tv_change_com_select22;
      TextView tvChangeComSelect22 = rootView.findViewById(id);
      if (tvChangeComSelect22 == null) {
        break missingId;
      }

      id = R.id.tv_change_com_select32;
      TextView tvChangeComSelect32 = rootView.findViewById(id);
      if (tvChangeComSelect32 == null) {
        break missingId;
      }

      id = R.id.tv_change_com_select42;
      TextView tvChangeComSelect42 = rootView.findViewById(id);
      if (tvChangeComSelect42 == null) {
        break missingId;
      }

      id = R.id.tv_change_com_select52;
      TextView tvChangeComSelect52 = rootView.findViewById(id);
      if (tvChangeComSelect52 == null) {
        break missingId;
      }

      id = R.id.tv_change_com_select62;
      TextView tvChangeComSelect62 = rootView.findViewById(id);
      if (tvChangeComSelect62 == null) {
        break missingId;
      }

      id = R.id.tv_change_com_select72;
      TextView tvChangeComSelect72 = rootView.findViewById(id);
      if (tvChangeComSelect72 == null) {
        break missingId;
      }

      id = R.id.tv_change_com_select82;
      TextView tvChangeComSelect82 = rootView.findViewById(id);
      if (tvChangeComSelect82 == null) {
        break missingId;
      }

      id = R.id.tv_change_com_select92;
      TextView tvChangeComSelect92 = rootView.findViewById(id);
      if (tvChangeComSelect92 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all 57 lookups returned non-null; the cast is the one check left, and
      // the argument order mirrors the constructor parameter list.
      return new ActivityChangeComSalary2Binding((LinearLayout) rootView, editBaseSalary,
          etChangeComSalaryBuzhu2, etChangeComSalaryGet12, etChangeComSalaryGet22,
          etChangeComSalaryGongling2, etChangeComSalaryGuojie2, etChangeComSalaryJiaban2,
          etChangeComSalaryJixiao2, etChangeComSalaryQita2, etChangeComSalaryQuanqin2,
          etChangeComSalaryTicheng2, imgBuzhuClose, imgGonglingClose, imgGuojieClose, imgHint,
          imgJiabanClose, imgJixiaoClose, imgQitaClose, imgQuanqinClose, imgTichengClose,
          binding_includeTopTitle, relBaseSalary, relChangeComSalaryFangbu2, relChangeComSalaryGet2,
          relChangeComSalaryGongling2, relChangeComSalaryGuojie2, relChangeComSalaryJiaban2,
          relChangeComSalaryJixiao2, relChangeComSalaryQita2, relChangeComSalaryQuanqin2,
          relChangeComSalarySelectBody2, relChangeComSalarySelectBody3, relChangeComSalaryTicheng2,
          relHintClose, relSalaryWarning, relTitle, tvBaseSalary, tvChangeComSalary12,
          tvChangeComSalary2Line, tvChangeComSalaryFangbu2, tvChangeComSalaryGet2,
          tvChangeComSalaryGongling2, tvChangeComSalaryGuojie2, tvChangeComSalaryJiaban2,
          tvChangeComSalaryJixiao2, tvChangeComSalaryQita2, tvChangeComSalaryQuanqin2,
          tvChangeComSalaryTicheng2, tvChangeComSelect22, tvChangeComSelect32, tvChangeComSelect42,
          tvChangeComSelect52, tvChangeComSelect62, tvChangeComSelect72, tvChangeComSelect82,
          tvChangeComSelect92, tvHint);
    }
    // Converts the remembered numeric id into its resource name, package:id/entry, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not a null return, so callers cannot get
    // a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
