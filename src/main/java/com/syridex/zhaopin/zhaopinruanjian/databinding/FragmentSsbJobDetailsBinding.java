/*
 * Binds the fragment_ssb_job_details layout, giving callers one typed field for each child view
 * they use, plus a nested SharePictureBinding for the view at share_picture. Both inflate
 * overloads inflate the layout and pass its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks the ids up one at a time, in the alphabetical order of the field
 * names. It keeps the id being tried in one local and leaves a labeled block at the first absent
 * view, so that a NullPointerException names that id. Only after every lookup succeeds is the root
 * cast to LinearLayout and the constructor called, so every view field of a returned object is
 * non-null.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.syridex.zhaopin.utils.SyridexFlowlayoutUtils;
import com.syridex.zhaopin.views.ObservableScrollView;
import com.syridex.zhaopin.views.SsbHuanjingVideoView;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Binding for fragment_ssb_job_details, written by genres.py from the fields that the code uses. Every field is
 * required.
 */
public final class FragmentSsbJobDetailsBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout. It is private and reached through getRoot, and it
   * is not looked up by id because it is the view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView from the Lottie library; the view at animation_view must be that
   * class or a subclass, since the assignment in bind casts the lookup result to this type.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A CardView from the support library, found by id like the plain framework views; a wrong class
   * at card_position_details_base_info surfaces as a ClassCastException in bind, not as the
   * missing-view NullPointerException.
   */
  @NonNull
  public final CardView cardPositionDetailsBaseInfo;

  /**
   * Typed as SyridexFlowlayoutUtils from the app's utils package, so the layout must declare that
   * view class at flu_yaoqiu; layoutWelfareJobDetails uses the same class under a different id.
   */
  @NonNull
  public final SyridexFlowlayoutUtils fluYaoqiu;

  @NonNull
  public final ImageView imgCompanyDayu;

  @NonNull
  public final ImageView imgCompanyLogo;

  @NonNull
  public final ImageView imgDeletePosition;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivToujianli;

  /**
   * Like layoutPositionDetailsPhotoContent3, layoutPositionDetailsPullDown1,
   * layoutPositionDetailsSalary, tipComInfo and viewLine, this field is typed as plain View, so
   * any view class at its id is accepted and callers must cast it themselves to reach subclass
   * methods.
   */
  @NonNull
  public final View layoutPositionDetailsBtm;

  /**
   * FragmentComDetailInfoBinding also exposes this id; the two bindings hold different view
   * objects, because each bind searches only below its own root.
   */
  @NonNull
  public final LinearLayout layoutPositionDetailsPhoto3;

  @NonNull
  public final View layoutPositionDetailsPhotoContent3;

  @NonNull
  public final View layoutPositionDetailsPullDown1;

  @NonNull
  public final View layoutPositionDetailsSalary;

  @NonNull
  public final SyridexFlowlayoutUtils layoutWelfareJobDetails;

  /**
   * First of a run of LinearLayout fields ending at linYujidaoshou; each is found under its own
   * lin_ id and none is optional, so removing any of them from the layout makes every bind fail.
   */
  @NonNull
  public final LinearLayout linBus;

  @NonNull
  public final LinearLayout linBuzhu;

  @NonNull
  public final LinearLayout linDixin;

  @NonNull
  public final LinearLayout linDrive;

  @NonNull
  public final LinearLayout linGongling;

  @NonNull
  public final LinearLayout linGuojiefei;

  @NonNull
  public final LinearLayout linHighPoints;

  @NonNull
  public final LinearLayout linJiaban;

  @NonNull
  public final LinearLayout linJixiao;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final LinearLayout linQita;

  @NonNull
  public final LinearLayout linQuanqin;

  @NonNull
  public final LinearLayout linTicheng;

  @NonNull
  public final LinearLayout linWalk;

  @NonNull
  public final LinearLayout linWorkAddress;

  @NonNull
  public final LinearLayout linYujidaoshou;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llJobDetailRelated;

  @NonNull
  public final LinearLayout llPartInfo;

  @NonNull
  public final LinearLayout llPartjobInfo;

  @NonNull
  public final LinearLayout llRelatedRecommend;

  @NonNull
  public final LinearLayout llToujianli;

  /**
   * Its type is SsbHuanjingVideoView from the app's views package, not a RecyclerView, so code
   * that reaches it through this field gets that class's methods.
   */
  @NonNull
  public final SsbHuanjingVideoView recyclerVideoDemo;

  /**
   * First of the RelativeLayout fields, which run through rlEnterpriseInfo; a RelativeLayout
   * subclass in the layout still passes the cast, but a different container class such as
   * LinearLayout does not.
   */
  @NonNull
  public final RelativeLayout relCallPhone;

  @NonNull
  public final RelativeLayout relCompanyLogo;

  @NonNull
  public final RelativeLayout relHangyeGuimo;

  @NonNull
  public final RelativeLayout relJobError;

  @NonNull
  public final RelativeLayout relLocationMap;

  @NonNull
  public final RelativeLayout relLocationOpen;

  @NonNull
  public final RelativeLayout relPositionDetailAddress;

  @NonNull
  public final RelativeLayout relRemind;

  @NonNull
  public final RelativeLayout relReviewResume;

  @NonNull
  public final RelativeLayout relSubmit;

  @NonNull
  public final RelativeLayout relTopMessage;

  @NonNull
  public final RelativeLayout rlEnterpriseInfo;

  /**
   * ObservableScrollView from the app's views package. Like every other field it is final, so the
   * binding keeps pointing at this instance for its whole life.
   */
  @NonNull
  public final ObservableScrollView scrollviewPositionDetails;

  /**
   * The only field that holds a binding instead of a view; bind creates it by calling
   * SharePictureBinding.bind on the view found at share_picture, not on rootView.
   */
  @NonNull
  public final SharePictureBinding sharePicture;

  /**
   * Typed as TextView, as are the tv fields below; a Button or EditText at talk_work_now would
   * also pass, since both extend TextView.
   */
  @NonNull
  public final TextView talkWorkNow;

  @NonNull
  public final View tipComInfo;

  @NonNull
  public final TextView tvBus;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvComPositionChange;

  @NonNull
  public final TextView tvComPositionStop;

  @NonNull
  public final TextView tvComResumeExpectLabel;

  @NonNull
  public final TextView tvCompanyGuimo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvErrorContent1;

  @NonNull
  public final TextView tvErrorContent2;

  @NonNull
  public final TextView tvHangye;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionDetailAddressContent;

  /**
   * FragmentComDetailInfoBinding also exposes this id; as with layoutPositionDetailsPhoto3, the
   * shared id does not link the two fields, which are found below separate roots.
   */
  @NonNull
  public final TextView tvPositionDetailAddressTitle;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReport2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToujianli;

  @NonNull
  public final TextView tvUserWantSee;

  @NonNull
  public final TextView tvVideoContent;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvWalk;

  @NonNull
  public final TextView tvWorkDetailsBaseSalary;

  @NonNull
  public final TextView tvWorkDetailsCity;

  @NonNull
  public final TextView tvWorkDetailsCity2;

  @NonNull
  public final TextView tvWorkDetailsCommission;

  @NonNull
  public final TextView tvWorkDetailsDegree;

  @NonNull
  public final TextView tvWorkDetailsDescription;

  @NonNull
  public final TextView tvWorkDetailsExp;

  @NonNull
  public final TextView tvWorkDetailsGongling;

  @NonNull
  public final TextView tvWorkDetailsGuojie;

  @NonNull
  public final TextView tvWorkDetailsHighlights;

  @NonNull
  public final TextView tvWorkDetailsJiaban;

  @NonNull
  public final TextView tvWorkDetailsJixiao;

  @NonNull
  public final TextView tvWorkDetailsName;

  @NonNull
  public final TextView tvWorkDetailsName2;

  @NonNull
  public final TextView tvWorkDetailsOther;

  @NonNull
  public final TextView tvWorkDetailsQuanqin;

  @NonNull
  public final TextView tvWorkDetailsSalary;

  @NonNull
  public final TextView tvWorkDetailsSalaryTitle2;

  @NonNull
  public final TextView tvWorkDetailsSalaryTitle22;

  @NonNull
  public final TextView tvWorkDetailsSubsidies;

  @NonNull
  public final TextView txtUsername;

  /**
   * Last field and last lookup in bind. The lookup order decides which id an error reports when
   * several are missing, so a new field placed out of alphabetical order changes which name is
   * reported first.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance; it copies each argument into the field
   * of the same name, performs no checks, and relies on bind having already rejected every null
   * view.
   */
  private FragmentSsbJobDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CardView cardPositionDetailsBaseInfo,
      @NonNull SyridexFlowlayoutUtils fluYaoqiu, @NonNull ImageView imgCompanyDayu,
      @NonNull ImageView imgCompanyLogo, @NonNull ImageView imgDeletePosition,
      @NonNull ImageView imgUserPhoto, @NonNull ImageView ivCall, @NonNull ImageView ivToujianli,
      @NonNull View layoutPositionDetailsBtm, @NonNull LinearLayout layoutPositionDetailsPhoto3,
      @NonNull View layoutPositionDetailsPhotoContent3,
      @NonNull View layoutPositionDetailsPullDown1, @NonNull View layoutPositionDetailsSalary,
      @NonNull SyridexFlowlayoutUtils layoutWelfareJobDetails, @NonNull LinearLayout linBus,
      @NonNull LinearLayout linBuzhu, @NonNull LinearLayout linDixin,
      @NonNull LinearLayout linDrive, @NonNull LinearLayout linGongling,
      @NonNull LinearLayout linGuojiefei, @NonNull LinearLayout linHighPoints,
      @NonNull LinearLayout linJiaban, @NonNull LinearLayout linJixiao,
      @NonNull LinearLayout linLoading, @NonNull LinearLayout linQita,
      @NonNull LinearLayout linQuanqin, @NonNull LinearLayout linTicheng,
      @NonNull LinearLayout linWalk, @NonNull LinearLayout linWorkAddress,
      @NonNull LinearLayout linYujidaoshou, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llJobDetailRelated, @NonNull LinearLayout llPartInfo,
      @NonNull LinearLayout llPartjobInfo, @NonNull LinearLayout llRelatedRecommend,
      @NonNull LinearLayout llToujianli, @NonNull SsbHuanjingVideoView recyclerVideoDemo,
      @NonNull RelativeLayout relCallPhone, @NonNull RelativeLayout relCompanyLogo,
      @NonNull RelativeLayout relHangyeGuimo, @NonNull RelativeLayout relJobError,
      @NonNull RelativeLayout relLocationMap, @NonNull RelativeLayout relLocationOpen,
      @NonNull RelativeLayout relPositionDetailAddress, @NonNull RelativeLayout relRemind,
      @NonNull RelativeLayout relReviewResume, @NonNull RelativeLayout relSubmit,
      @NonNull RelativeLayout relTopMessage, @NonNull RelativeLayout rlEnterpriseInfo,
      @NonNull ObservableScrollView scrollviewPositionDetails, @NonNull SharePictureBinding sharePicture,
      @NonNull TextView talkWorkNow, @NonNull View tipComInfo, @NonNull TextView tvBus,
      @NonNull TextView tvComName, @NonNull TextView tvComPositionChange,
      @NonNull TextView tvComPositionStop, @NonNull TextView tvComResumeExpectLabel,
      @NonNull TextView tvCompanyGuimo, @NonNull TextView tvCompanyName, @NonNull TextView tvDate,
      @NonNull TextView tvDrive, @NonNull TextView tvErrorContent1,
      @NonNull TextView tvErrorContent2, @NonNull TextView tvHangye, @NonNull TextView tvHometown,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvPosition,
      @NonNull TextView tvPositionDetailAddressContent,
      @NonNull TextView tvPositionDetailAddressTitle, @NonNull TextView tvReport,
      @NonNull TextView tvReport2, @NonNull TextView tvTime, @NonNull TextView tvToujianli,
      @NonNull TextView tvUserWantSee, @NonNull TextView tvVideoContent,
      @NonNull TextView tvVideoTitle, @NonNull TextView tvWalk,
      @NonNull TextView tvWorkDetailsBaseSalary, @NonNull TextView tvWorkDetailsCity,
      @NonNull TextView tvWorkDetailsCity2, @NonNull TextView tvWorkDetailsCommission,
      @NonNull TextView tvWorkDetailsDegree, @NonNull TextView tvWorkDetailsDescription,
      @NonNull TextView tvWorkDetailsExp, @NonNull TextView tvWorkDetailsGongling,
      @NonNull TextView tvWorkDetailsGuojie, @NonNull TextView tvWorkDetailsHighlights,
      @NonNull TextView tvWorkDetailsJiaban, @NonNull TextView tvWorkDetailsJixiao,
      @NonNull TextView tvWorkDetailsName, @NonNull TextView tvWorkDetailsName2,
      @NonNull TextView tvWorkDetailsOther, @NonNull TextView tvWorkDetailsQuanqin,
      @NonNull TextView tvWorkDetailsSalary, @NonNull TextView tvWorkDetailsSalaryTitle2,
      @NonNull TextView tvWorkDetailsSalaryTitle22, @NonNull TextView tvWorkDetailsSubsidies,
      @NonNull TextView txtUsername, @NonNull View viewLine) {
    // Plain field assignments whose order has no effect, since nothing reads the fields until the
    // constructor returns.
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardPositionDetailsBaseInfo = cardPositionDetailsBaseInfo;
    this.fluYaoqiu = fluYaoqiu;
    this.imgCompanyDayu = imgCompanyDayu;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgDeletePosition = imgDeletePosition;
    this.imgUserPhoto = imgUserPhoto;
    this.ivCall = ivCall;
    this.ivToujianli = ivToujianli;
    this.layoutPositionDetailsBtm = layoutPositionDetailsBtm;
    this.layoutPositionDetailsPhoto3 = layoutPositionDetailsPhoto3;
    this.layoutPositionDetailsPhotoContent3 = layoutPositionDetailsPhotoContent3;
    this.layoutPositionDetailsPullDown1 = layoutPositionDetailsPullDown1;
    this.layoutPositionDetailsSalary = layoutPositionDetailsSalary;
    this.layoutWelfareJobDetails = layoutWelfareJobDetails;
    this.linBus = linBus;
    this.linBuzhu = linBuzhu;
    this.linDixin = linDixin;
    this.linDrive = linDrive;
    this.linGongling = linGongling;
    this.linGuojiefei = linGuojiefei;
    this.linHighPoints = linHighPoints;
    this.linJiaban = linJiaban;
    this.linJixiao = linJixiao;
    this.linLoading = linLoading;
    this.linQita = linQita;
    this.linQuanqin = linQuanqin;
    this.linTicheng = linTicheng;
    this.linWalk = linWalk;
    this.linWorkAddress = linWorkAddress;
    this.linYujidaoshou = linYujidaoshou;
    this.llBottom = llBottom;
    this.llJobDetailRelated = llJobDetailRelated;
    this.llPartInfo = llPartInfo;
    this.llPartjobInfo = llPartjobInfo;
    this.llRelatedRecommend = llRelatedRecommend;
    this.llToujianli = llToujianli;
    this.recyclerVideoDemo = recyclerVideoDemo;
    this.relCallPhone = relCallPhone;
    this.relCompanyLogo = relCompanyLogo;
    this.relHangyeGuimo = relHangyeGuimo;
    this.relJobError = relJobError;
    this.relLocationMap = relLocationMap;
    this.relLocationOpen = relLocationOpen;
    this.relPositionDetailAddress = relPositionDetailAddress;
    this.relRemind = relRemind;
    this.relReviewResume = relReviewResume;
    this.relSubmit = relSubmit;
    this.relTopMessage = relTopMessage;
    this.rlEnterpriseInfo = rlEnterpriseInfo;
    this.scrollviewPositionDetails = scrollviewPositionDetails;
    // Stores the nested binding that bind already built, not the share_picture view itself.
    this.sharePicture = sharePicture;
    this.talkWorkNow = talkWorkNow;
    this.tipComInfo = tipComInfo;
    this.tvBus = tvBus;
    this.tvComName = tvComName;
    this.tvComPositionChange = tvComPositionChange;
    this.tvComPositionStop = tvComPositionStop;
    this.tvComResumeExpectLabel = tvComResumeExpectLabel;
    this.tvCompanyGuimo = tvCompanyGuimo;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
    this.tvDrive = tvDrive;
    this.tvErrorContent1 = tvErrorContent1;
    this.tvErrorContent2 = tvErrorContent2;
    this.tvHangye = tvHangye;
    this.tvHometown = tvHometown;
    this.tvLocationTitle = tvLocationTitle;
    this.tvPosition = tvPosition;
    this.tvPositionDetailAddressContent = tvPositionDetailAddressContent;
    this.tvPositionDetailAddressTitle = tvPositionDetailAddressTitle;
    this.tvReport = tvReport;
    this.tvReport2 = tvReport2;
    this.tvTime = tvTime;
    this.tvToujianli = tvToujianli;
    this.tvUserWantSee = tvUserWantSee;
    this.tvVideoContent = tvVideoContent;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWalk = tvWalk;
    this.tvWorkDetailsBaseSalary = tvWorkDetailsBaseSalary;
    this.tvWorkDetailsCity = tvWorkDetailsCity;
    this.tvWorkDetailsCity2 = tvWorkDetailsCity2;
    this.tvWorkDetailsCommission = tvWorkDetailsCommission;
    this.tvWorkDetailsDegree = tvWorkDetailsDegree;
    this.tvWorkDetailsDescription = tvWorkDetailsDescription;
    this.tvWorkDetailsExp = tvWorkDetailsExp;
    this.tvWorkDetailsGongling = tvWorkDetailsGongling;
    this.tvWorkDetailsGuojie = tvWorkDetailsGuojie;
    this.tvWorkDetailsHighlights = tvWorkDetailsHighlights;
    this.tvWorkDetailsJiaban = tvWorkDetailsJiaban;
    this.tvWorkDetailsJixiao = tvWorkDetailsJixiao;
    this.tvWorkDetailsName = tvWorkDetailsName;
    this.tvWorkDetailsName2 = tvWorkDetailsName2;
    this.tvWorkDetailsOther = tvWorkDetailsOther;
    this.tvWorkDetailsQuanqin = tvWorkDetailsQuanqin;
    this.tvWorkDetailsSalary = tvWorkDetailsSalary;
    this.tvWorkDetailsSalaryTitle2 = tvWorkDetailsSalaryTitle2;
    this.tvWorkDetailsSalaryTitle22 = tvWorkDetailsSalaryTitle22;
    this.tvWorkDetailsSubsidies = tvWorkDetailsSubsidies;
    this.txtUsername = txtUsername;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root typed as LinearLayout; ViewBinding declares getRoot as returning View, and
   * Java permits the narrower return type in an override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent the inflater has no container to
   * build layout params from, so the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static FragmentSsbJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_ssb_job_details for the given parent and optionally attaches it; parent may
   * be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentSsbJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps the return value as the new root; with true it would return parent instead, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_ssb_job_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore requires a non-null parent; the
      // root is added at the end of parent's children with the layout params built during
      // inflation.
      parent.addView(root);
    }
    // This is the same lookup path as a direct bind call, so a layout that lacks a required id
    // fails here with the NullPointerException from bind.
    return bind(root);
  }

  /**
   * Takes the layout's root and returns a binding only when all required ids resolve below it; the
   * root must be a LinearLayout, otherwise the cast in the return statement throws
   * ClassCastException after every lookup has passed.
   */
  @NonNull
  public static FragmentSsbJobDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below the block can
    // still read the id that failed.
    int id;
    // Every failed check breaks out of this block, skipping the return at its end and falling
    // through to the throw; the label serves as a jump to the error path.
    missingId: {
      // findViewById checks rootView itself and then its descendants, and returns null when no
      // view has the id, which is what each null check below tests for.
      id = R.id.animation_view;
      // findViewById is generic, so the result is cast to LottieAnimationView on assignment; a
      // view of another class at this id throws ClassCastException here instead of taking the
      // missing-id path.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // From here on each step repeats the same three parts: store the id, look it up, and break
      // on null. A new required view needs all three, plus a constructor parameter, a field and an
      // argument in the return.
      id = R.id.card_position_details_base_info;
      CardView cardPositionDetailsBaseInfo = rootView.findViewById(id);
      // For example, if card_position_details_base_info is absent, id was just set to it, the
      // lookup returns null, the break skips every later id, and the message ends with
      // :id/card_position_details_base_info.
      if (cardPositionDetailsBaseInfo == null) {
        break missingId;
      }

      id = R.id.flu_yaoqiu;
      SyridexFlowlayoutUtils fluYaoqiu = rootView.findViewById(id);
      if (fluYaoqiu == null) {
        break missingId;
      }

      id = R.id.img_company_dayu;
      ImageView imgCompanyDayu = rootView.findViewById(id);
      if (imgCompanyDayu == null) {
        break missingId;
      }

      id = R.id.img_company_logo;
      ImageView imgCompanyLogo = rootView.findViewById(id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.img_delete_position;
      ImageView imgDeletePosition = rootView.findViewById(id);
      if (imgDeletePosition == null) {
        break missingId;
      }

      id = R.id.img_user_photo;
      ImageView imgUserPhoto = rootView.findViewById(id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_toujianli;
      ImageView ivToujianli = rootView.findViewById(id);
      if (ivToujianli == null) {
        break missingId;
      }

      id = R.id.layout_position_details_btm;
      View layoutPositionDetailsBtm = rootView.findViewById(id);
      if (layoutPositionDetailsBtm == null) {
        break missingId;
      }

      id = R.id.layout_position_details_photo3;
      LinearLayout layoutPositionDetailsPhoto3 = rootView.findViewById(id);
      if (layoutPositionDetailsPhoto3 == null) {
        break missingId;
      }

      id = R.id.layout_position_details_photo_content3;
      View layoutPositionDetailsPhotoContent3 = rootView.findViewById(id);
      if (layoutPositionDetailsPhotoContent3 == null) {
        break missingId;
      }

      id = R.id.layout_position_details_pull_down1;
      View layoutPositionDetailsPullDown1 = rootView.findViewById(id);
      if (layoutPositionDetailsPullDown1 == null) {
        break missingId;
      }

      id = R.id.layout_position_details_salary;
      View layoutPositionDetailsSalary = rootView.findViewById(id);
      if (layoutPositionDetailsSalary == null) {
        break missingId;
      }

      id = R.id.layout_welfare_job_details;
      SyridexFlowlayoutUtils layoutWelfareJobDetails = rootView.findViewById(id);
      if (layoutWelfareJobDetails == null) {
        break missingId;
      }

      id = R.id.lin_bus;
      LinearLayout linBus = rootView.findViewById(id);
      if (linBus == null) {
        break missingId;
      }

      id = R.id.lin_buzhu;
      LinearLayout linBuzhu = rootView.findViewById(id);
      if (linBuzhu == null) {
        break missingId;
      }

      id = R.id.lin_dixin;
      LinearLayout linDixin = rootView.findViewById(id);
      if (linDixin == null) {
        break missingId;
      }

      id = R.id.lin_drive;
      LinearLayout linDrive = rootView.findViewById(id);
      if (linDrive == null) {
        break missingId;
      }

      id = R.id.lin_gongling;
      LinearLayout linGongling = rootView.findViewById(id);
      if (linGongling == null) {
        break missingId;
      }

      id = R.id.lin_guojiefei;
      LinearLayout linGuojiefei = rootView.findViewById(id);
      if (linGuojiefei == null) {
        break missingId;
      }

      id = R.id.lin_high_points;
      LinearLayout linHighPoints = rootView.findViewById(id);
      if (linHighPoints == null) {
        break missingId;
      }

      id = R.id.lin_jiaban;
      LinearLayout linJiaban = rootView.findViewById(id);
      if (linJiaban == null) {
        break missingId;
      }

      id = R.id.lin_jixiao;
      LinearLayout linJixiao = rootView.findViewById(id);
      if (linJixiao == null) {
        break missingId;
      }

      // The checks run strictly in the order written. If lin_loading and ll_bottom were both
      // absent, the block would exit here and ll_bottom would never be looked up, so the error
      // names lin_loading.
      id = R.id.lin_loading;
      LinearLayout linLoading = rootView.findViewById(id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.lin_qita;
      LinearLayout linQita = rootView.findViewById(id);
      if (linQita == null) {
        break missingId;
      }

      id = R.id.lin_quanqin;
      LinearLayout linQuanqin = rootView.findViewById(id);
      if (linQuanqin == null) {
        break missingId;
      }

      id = R.id.lin_ticheng;
      LinearLayout linTicheng = rootView.findViewById(id);
      if (linTicheng == null) {
        break missingId;
      }

      id = R.id.lin_walk;
      LinearLayout linWalk = rootView.findViewById(id);
      if (linWalk == null) {
        break missingId;
      }

      id = R.id.lin_work_address;
      LinearLayout linWorkAddress = rootView.findViewById(id);
      if (linWorkAddress == null) {
        break missingId;
      }

      id = R.id.lin_yujidaoshou;
      LinearLayout linYujidaoshou = rootView.findViewById(id);
      if (linYujidaoshou == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_job_detail_related;
      LinearLayout llJobDetailRelated = rootView.findViewById(id);
      if (llJobDetailRelated == null) {
        break missingId;
      }

      id = R.id.ll_part_info;
      LinearLayout llPartInfo = rootView.findViewById(id);
      if (llPartInfo == null) {
        break missingId;
      }

      id = R.id.ll_partjob_info;
      LinearLayout llPartjobInfo = rootView.findViewById(id);
      if (llPartjobInfo == null) {
        break missingId;
      }

      id = R.id.ll_related_recommend;
      LinearLayout llRelatedRecommend = rootView.findViewById(id);
      if (llRelatedRecommend == null) {
        break missingId;
      }

      id = R.id.ll_toujianli;
      LinearLayout llToujianli = rootView.findViewById(id);
      if (llToujianli == null) {
        break missingId;
      }

      id = R.id.recycler_video_demo;
      SsbHuanjingVideoView recyclerVideoDemo = rootView.findViewById(id);
      if (recyclerVideoDemo == null) {
        break missingId;
      }

      id = R.id.rel_call_phone;
      RelativeLayout relCallPhone = rootView.findViewById(id);
      if (relCallPhone == null) {
        break missingId;
      }

      id = R.id.rel_company_logo;
      RelativeLayout relCompanyLogo = rootView.findViewById(id);
      if (relCompanyLogo == null) {
        break missingId;
      }

      id = R.id.rel_hangye_guimo;
      RelativeLayout relHangyeGuimo = rootView.findViewById(id);
      if (relHangyeGuimo == null) {
        break missingId;
      }

      id = R.id.rel_job_error;
      RelativeLayout relJobError = rootView.findViewById(id);
      if (relJobError == null) {
        break missingId;
      }

      id = R.id.rel_location_map;
      RelativeLayout relLocationMap = rootView.findViewById(id);
      if (relLocationMap == null) {
        break missingId;
      }

      id = R.id.rel_location_open;
      RelativeLayout relLocationOpen = rootView.findViewById(id);
      if (relLocationOpen == null) {
        break missingId;
      }

      id = R.id.rel_position_detail_address;
      RelativeLayout relPositionDetailAddress = rootView.findViewById(id);
      if (relPositionDetailAddress == null) {
        break missingId;
      }

      id = R.id.rel_remind;
      RelativeLayout relRemind = rootView.findViewById(id);
      if (relRemind == null) {
        break missingId;
      }

      id = R.id.rel_review_resume;
      RelativeLayout relReviewResume = rootView.findViewById(id);
      if (relReviewResume == null) {
        break missingId;
      }

      id = R.id.rel_submit;
      RelativeLayout relSubmit = rootView.findViewById(id);
      if (relSubmit == null) {
        break missingId;
      }

      id = R.id.rel_top_message;
      RelativeLayout relTopMessage = rootView.findViewById(id);
      if (relTopMessage == null) {
        break missingId;
      }

      id = R.id.rl_enterprise_info;
      RelativeLayout rlEnterpriseInfo = rootView.findViewById(id);
      if (rlEnterpriseInfo == null) {
        break missingId;
      }

      // Found like any other descendant, so other views in this layout may sit inside this scroll
      // view without any change to the lookups.
      id = R.id.scrollview_position_details;
      ObservableScrollView scrollviewPositionDetails = rootView.findViewById(id);
      if (scrollviewPositionDetails == null) {
        break missingId;
      }

      // Looked up as a plain View because it is not stored directly; the null check must come
      // first so that SharePictureBinding.bind below receives a view that exists.
      id = R.id.share_picture;
      View sharePicture = rootView.findViewById(id);
      // An absent share_picture ends bind before the nested binding is created.
      if (sharePicture == null) {
        break missingId;
      }
      // Builds the nested binding from the share_picture view before the remaining lookups;
      // anything this call throws is not caught here, so bind ends with that exception instead of
      // the missing-id message.
      SharePictureBinding binding_sharePicture = SharePictureBinding.bind(sharePicture);

      // Lookups resume after the nested binding, so when a view from here on is missing,
      // SharePictureBinding.bind has already run and its result is discarded with the exception.
      id = R.id.talk_work_now;
      TextView talkWorkNow = rootView.findViewById(id);
      if (talkWorkNow == null) {
        break missingId;
      }

      id = R.id.tip_com_info;
      View tipComInfo = rootView.findViewById(id);
      if (tipComInfo == null) {
        break missingId;
      }

      id = R.id.tv_bus;
      TextView tvBus = rootView.findViewById(id);
      if (tvBus == null) {
        break missingId;
      }

      id = R.id.tv_com_name;
      TextView tvComName = rootView.findViewById(id);
      if (tvComName == null) {
        break missingId;
      }

      id = R.id.tv_com_position_change;
      TextView tvComPositionChange = rootView.findViewById(id);
      if (tvComPositionChange == null) {
        break missingId;
      }

      id = R.id.tv_com_position_stop;
      TextView tvComPositionStop = rootView.findViewById(id);
      if (tvComPositionStop == null) {
        break missingId;
      }

      id = R.id.tv_com_resume_expect_label;
      TextView tvComResumeExpectLabel = rootView.findViewById(id);
      if (tvComResumeExpectLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_guimo;
      TextView tvCompanyGuimo = rootView.findViewById(id);
      if (tvCompanyGuimo == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_drive;
      TextView tvDrive = rootView.findViewById(id);
      if (tvDrive == null) {
        break missingId;
      }

      id = R.id.tv_error_content1;
      TextView tvErrorContent1 = rootView.findViewById(id);
      if (tvErrorContent1 == null) {
        break missingId;
      }

      id = R.id.tv_error_content2;
      TextView tvErrorContent2 = rootView.findViewById(id);
      if (tvErrorContent2 == null) {
        break missingId;
      }

      id = R.id.tv_hangye;
      TextView tvHangye = rootView.findViewById(id);
      if (tvHangye == null) {
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = rootView.findViewById(id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = rootView.findViewById(id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_detail_address_content;
      TextView tvPositionDetailAddressContent = rootView.findViewById(id);
      if (tvPositionDetailAddressContent == null) {
        break missingId;
      }

      id = R.id.tv_position_detail_address_title;
      TextView tvPositionDetailAddressTitle = rootView.findViewById(id);
      if (tvPositionDetailAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_report2;
      TextView tvReport2 = rootView.findViewById(id);
      if (tvReport2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_toujianli;
      TextView tvToujianli = rootView.findViewById(id);
      if (tvToujianli == null) {
        break missingId;
      }

      id = R.id.tv_user_want_see;
      TextView tvUserWantSee = rootView.findViewById(id);
      if (tvUserWantSee == null) {
        break missingId;
      }

      id = R.id.tv_video_content;
      TextView tvVideoContent = rootView.findViewById(id);
      if (tvVideoContent == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_walk;
      TextView tvWalk = rootView.findViewById(id);
      if (tvWalk == null) {
        break missingId;
      }

      id = R.id.tv_work_details_base_salary;
      TextView tvWorkDetailsBaseSalary = rootView.findViewById(id);
      if (tvWorkDetailsBaseSalary == null) {
        break missingId;
      }

      id = R.id.tv_work_details_city;
      TextView tvWorkDetailsCity = rootView.findViewById(id);
      if (tvWorkDetailsCity == null) {
        break missingId;
      }

      id = R.id.tv_work_details_city2;
      TextView tvWorkDetailsCity2 = rootView.findViewById(id);
      if (tvWorkDetailsCity2 == null) {
        break missingId;
      }

      id = R.id.tv_work_details_commission;
      TextView tvWorkDetailsCommission = rootView.findViewById(id);
      if (tvWorkDetailsCommission == null) {
        break missingId;
      }

      id = R.id.tv_work_details_degree;
      TextView tvWorkDetailsDegree = rootView.findViewById(id);
      if (tvWorkDetailsDegree == null) {
        break missingId;
      }

      id = R.id.tv_work_details_description;
      TextView tvWorkDetailsDescription = rootView.findViewById(id);
      if (tvWorkDetailsDescription == null) {
        break missingId;
      }

      id = R.id.tv_work_details_exp;
      TextView tvWorkDetailsExp = rootView.findViewById(id);
      if (tvWorkDetailsExp == null) {
        break missingId;
      }

      id = R.id.tv_work_details_gongling;
      TextView tvWorkDetailsGongling = rootView.findViewById(id);
      if (tvWorkDetailsGongling == null) {
        break missingId;
      }

      id = R.id.tv_work_details_guojie;
      TextView tvWorkDetailsGuojie = rootView.findViewById(id);
      if (tvWorkDetailsGuojie == null) {
        break missingId;
      }

      id = R.id.tv_work_details_highlights;
      TextView tvWorkDetailsHighlights = rootView.findViewById(id);
      if (tvWorkDetailsHighlights == null) {
        break missingId;
      }

      id = R.id.tv_work_details_jiaban;
      TextView tvWorkDetailsJiaban = rootView.findViewById(id);
      if (tvWorkDetailsJiaban == null) {
        break missingId;
      }

      id = R.id.tv_work_details_jixiao;
      TextView tvWorkDetailsJixiao = rootView.findViewById(id);
      if (tvWorkDetailsJixiao == null) {
        break missingId;
      }

      id = R.id.tv_work_details_name;
      TextView tvWorkDetailsName = rootView.findViewById(id);
      if (tvWorkDetailsName == null) {
        break missingId;
      }

      // findViewById returns the first view with a given id that its traversal reaches, so a
      // second view reusing tv_work_details_name2 would never be bound.
      id = R.id.tv_work_details_name2;
      TextView tvWorkDetailsName2 = rootView.findViewById(id);
      if (tvWorkDetailsName2 == null) {
        break missingId;
      }

      id = R.id.tv_work_details_other;
      TextView tvWorkDetailsOther = rootView.findViewById(id);
      if (tvWorkDetailsOther == null) {
        break missingId;
      }

      id = R.id.tv_work_details_quanqin;
      TextView tvWorkDetailsQuanqin = rootView.findViewById(id);
      if (tvWorkDetailsQuanqin == null) {
        break missingId;
      }

      id = R.id.tv_work_details_salary;
      TextView tvWorkDetailsSalary = rootView.findViewById(id);
      if (tvWorkDetailsSalary == null) {
        break missingId;
      }

      id = R.id.tv_work_details_salary_title2;
      TextView tvWorkDetailsSalaryTitle2 = rootView.findViewById(id);
      if (tvWorkDetailsSalaryTitle2 == null) {
        break missingId;
      }

      // Distinct from tv_work_details_salary_title2 above; the two ids differ only by a trailing
      // digit, and each must exist for bind to succeed.
      id = R.id.tv_work_details_salary_title22;
      TextView tvWorkDetailsSalaryTitle22 = rootView.findViewById(id);
      if (tvWorkDetailsSalaryTitle22 == null) {
        break missingId;
      }

      id = R.id.tv_work_details_subsidies;
      TextView tvWorkDetailsSubsidies = rootView.findViewById(id);
      if (tvWorkDetailsSubsidies == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = rootView.findViewById(id);
      if (txtUsername == null) {
        break missingId;
      }

      // Last check; reaching the return below means every lookup above found its view.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException even when every child id is present. Arguments follow the constructor's
      // parameter order, with binding_sharePicture in the slot for the sharePicture field.
      return new FragmentSsbJobDetailsBinding((LinearLayout) rootView, animationView,
          cardPositionDetailsBaseInfo, fluYaoqiu, imgCompanyDayu, imgCompanyLogo, imgDeletePosition,
          imgUserPhoto, ivCall, ivToujianli, layoutPositionDetailsBtm, layoutPositionDetailsPhoto3,
          layoutPositionDetailsPhotoContent3, layoutPositionDetailsPullDown1,
          layoutPositionDetailsSalary, layoutWelfareJobDetails, linBus, linBuzhu, linDixin,
          linDrive, linGongling, linGuojiefei, linHighPoints, linJiaban, linJixiao, linLoading,
          linQita, linQuanqin, linTicheng, linWalk, linWorkAddress, linYujidaoshou, llBottom,
          llJobDetailRelated, llPartInfo, llPartjobInfo, llRelatedRecommend, llToujianli,
          recyclerVideoDemo, relCallPhone, relCompanyLogo, relHangyeGuimo, relJobError,
          relLocationMap, relLocationOpen, relPositionDetailAddress, relRemind, relReviewResume,
          relSubmit, relTopMessage, rlEnterpriseInfo, scrollviewPositionDetails,
          binding_sharePicture, talkWorkNow, tipComInfo, tvBus, tvComName, tvComPositionChange,
          tvComPositionStop, tvComResumeExpectLabel, tvCompanyGuimo, tvCompanyName, tvDate, tvDrive,
          tvErrorContent1, tvErrorContent2, tvHangye, tvHometown, tvLocationTitle, tvPosition,
          tvPositionDetailAddressContent, tvPositionDetailAddressTitle, tvReport, tvReport2, tvTime,
          tvToujianli, tvUserWantSee, tvVideoContent, tvVideoTitle, tvWalk, tvWorkDetailsBaseSalary,
          tvWorkDetailsCity, tvWorkDetailsCity2, tvWorkDetailsCommission, tvWorkDetailsDegree,
          tvWorkDetailsDescription, tvWorkDetailsExp, tvWorkDetailsGongling, tvWorkDetailsGuojie,
          tvWorkDetailsHighlights, tvWorkDetailsJiaban, tvWorkDetailsJixiao, tvWorkDetailsName,
          tvWorkDetailsName2, tvWorkDetailsOther, tvWorkDetailsQuanqin, tvWorkDetailsSalary,
          tvWorkDetailsSalaryTitle2, tvWorkDetailsSalaryTitle22, tvWorkDetailsSubsidies,
          txtUsername, viewLine);
    }
    // id still holds the value set just before the failed check; getResourceName turns it into a
    // package:type/entry string, such as one ending in :id/rl_job_error, so the message carries a
    // readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers never receive a
    // partly bound object; the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
