/*
 * Builds the signed-in job seeker's own profile page: it fetches the profile each time the screen
 * resumes, draws it into the bound layout, keeps local preferences, caches and database columns in
 * step with it, and sends taps on its many entries to other screens. Data flows one way: getResume
 * stores the response in getMeModel, and setUserData copies fields out of it into views and into
 * fields such as signature, backGroundUrl, needUpdate and the location values. The click handlers
 * then read those fields, so before the first response arrives they pass nulls or zeros, or do
 * nothing. The first page of the user's videos is requested once, at creation. Both network calls
 * join one CompositeDisposable, which is cleared when the activity is destroyed.
 */
package com.syridex.zhaopin.company;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.adapters.SyridexVideoGridAdapter;
import com.syridex.zhaopin.bases.SyridexBaseFragmentActivity;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.SelectTabEvent;
import com.syridex.zhaopin.fragments.SsbUserMyMessageVideosFragment;
import com.syridex.zhaopin.models.CompanyMyMessageModel;
import com.syridex.zhaopin.models.SyridexGetMeModel;
import com.syridex.zhaopin.models.SyridexMyResumeModel;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.LinearGradientFontSpan;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexNetUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.ShadowDrawableUtil;
import com.syridex.zhaopin.views.dialog.UpgradeTipsDialog;
import com.syridex.zhaopin.zhaopinruanjian.AddressBookActivity;
import com.syridex.zhaopin.zhaopinruanjian.ChangeCoverActivity;
import com.syridex.zhaopin.zhaopinruanjian.DeliveryRecordActivity;
import com.syridex.zhaopin.zhaopinruanjian.FrozenActivity;
import com.syridex.zhaopin.zhaopinruanjian.MemberUserActivity;
import com.syridex.zhaopin.zhaopinruanjian.MemberUserIntroActivity;
import com.syridex.zhaopin.zhaopinruanjian.PersonalProfileActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexAddOldWorkActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexChangeEducationActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexComPraiseListActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCreditTaskActivity2;
import com.syridex.zhaopin.zhaopinruanjian.SyridexHighLightActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyAttentionActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyExpectActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyFansActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyFavorite;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyInterviewActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyResumeActivityNew;
import com.syridex.zhaopin.zhaopinruanjian.SyridexPropsMallActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexSettingActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexYijianFankui;
import com.syridex.zhaopin.zhaopinruanjian.SsbUserGradeActivity;
import com.syridex.zhaopin.zhaopinruanjian.UserDataActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityUserMyMessageBinding;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as the load-more listener and video item listener, though both callbacks are empty
 * here. The nested SpaceItemDecoration sets spacing for a three-column grid.
 */
public class UserMyMessageActivity2 extends SyridexBaseFragmentActivity implements OnLoadMoreListener, SyridexVideoGridAdapter.OnItemClickListener {
    private ActivityUserMyMessageBinding binding;
    private String photoHeadUrl;
    private ACache aCache;
    private String eid;
    /**
     * Grade badges in order. Grade n uses index n-1, so grade 3 shows the v3 label, and any grade
     * outside 1 to 9 leaves the badge background as it was (see the range check in setUserData).
     */
    private int[] gradeList = {R.drawable.img_user_grade_label_v1, R.drawable.img_user_grade_label_v2, R.drawable.img_user_grade_label_v3, R.drawable.img_user_grade_label_v4,
            R.drawable.img_user_grade_label_v5, R.drawable.img_user_grade_label_v6, R.drawable.img_user_grade_label_v7, R.drawable.img_user_grade_label_v8
            , R.drawable.img_user_grade_label_v9};
    /**
     * Null until the first profile response arrives, then replaced on each resume. It is kept even
     * when the response status is not 1, so editUserInfo can still open with that data.
     */
    private SyridexGetMeModel getMeModel;
    /**
     * Set by setUserData from the latest profile and passed on to UserDataActivity and the profile
     * editor. Until then they are null.
     */
    private String userProvinceStr, userCityStr, userDistrictStr, signature;
    private SyridexVideoGridAdapter videoGridAdapter;
    /**
     * from picks the video endpoint in getVideoList and stays 0 in this class. videoListPage is
     * reset to 1 on a refresh. needUpdate is passed to the settings screen. userMemberLevel is 0
     * for a non-member, which jumpToMemberCenter relies on.
     */
    private int from = 0, videoListPage, needUpdate, userMemberLevel, userProvinceId, userCityId, userDistrictId;
    private boolean isNoMoreData;
    /**
     * Passed to the points mall as its starting URL in jumpToBanbiShop.
     */
    public String pointsMallUrl;
    /**
     * Cover image URL from the last profile load, handed to ChangeCoverActivity. It is null before
     * the first load.
     */
    private String backGroundUrl;
    /**
     * Holds the subscriptions from getResume and getVideoList, so onDestroy can drop them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be inflated and set as content before initLayoutViews and
        // bindViewListeners, which both reach views through it.
        binding = ActivityUserMyMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initLayoutViews();
        bindViewListeners();
        //获取用户旧系统视频列表
        getVideoList(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only once in onCreate, so changes made in screens opened from
        // here are shown when the user comes back.
        getResume();
        // Started on each resume, right after the profile request goes out. It does not wait for
        // that request.
        SyridexUtil.getAutoLoginUrl(UserMyMessageActivity2.this, "");//获取自动登录URL
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests first means no network callback will write into binding views
        // after the activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    public void initLayoutViews() {
        // An empty eid makes getResume skip the request entirely, so the profile never loads in
        // that case.
        eid = SyridexUtil.getEid(this);
        aCache = ACache.get(this);
        ShadowDrawableUtil.setShadowDrawable(binding.relMyBanbi, ShadowDrawableUtil.TypeEnum.All);
        ShadowDrawableUtil.setShadowDrawable(binding.rlTaskEveryday, ShadowDrawableUtil.TypeEnum.All);
        // A three-column grid. The span lookup gives view type 0 all three spans, so such an item
        // fills a whole row, while every other item takes one column. The lookup reads
        // videoGridAdapter each time layout runs, so the adapter must be set by then.
        GridLayoutManager manager2 = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        manager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (videoGridAdapter.getItemViewType(position) == 0 ? 3 : 1); // 类型0的item占满一行
            }
        });
        SsbUserMyMessageVideosFragment fragment = new SsbUserMyMessageVideosFragment();
        // replace removes any fragment already in frame_container, so after a recreation only one
        // instance is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }

    public void bindViewListeners() {
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            /**
             * Callback when an {@link AppBarLayout}'s children have their offsets changed.
             *
             * @param appBarLayout    the {@link AppBarLayout} which offset change
             * @param verticalOffset the vertical offset for the parent {@link AppBarLayout}, in px
             */
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The close bar shows only in the last 180 raw pixels of the collapse. Example:
                // with a range of 600, an offset of -400 gives 400 <= 420, so it is hidden, and an
                // offset of -450 shows it.
                int totalScrollRange = binding.appBar.getTotalScrollRange();
                if (Math.abs(verticalOffset) <= totalScrollRange - 180) {
                    binding.relClose.setVisibility(View.INVISIBLE);
                } else {
                    binding.relClose.setVisibility(View.VISIBLE);
                }
            }
        });
        // Several views share one handler, so each action has two tap targets, such as the count
        // and its label.
        binding.rlSetting.setOnClickListener(view -> jumpToSettingActivity());
        binding.tvSetting2.setOnClickListener(view -> jumpToSettingActivity());
        binding.ivHeader.setOnClickListener(view -> setUpBackground());
        binding.rlBackTip.setOnClickListener(view -> setUpBackground());
        binding.imgUserPhoto.setOnClickListener(view -> editUserInfo());
        binding.tvUsername.setOnClickListener(view -> editUserInfo());
        binding.tvUserGrade.setOnClickListener(view -> jumpToGradeActivity());
        binding.llJoinMembership.setOnClickListener(view -> jumpToMemberCenter()); //加入会员
        binding.llAddFriend.setOnClickListener(view -> jumpAddressBook()); //添加好友
        binding.tvPersonalProfile.setOnClickListener(view -> jumpToPersonalProfileActivity());
        binding.tvPersonalProfileZhankai.setOnClickListener(view -> zhanKaiPersonalProfile());
        binding.llSchoolEmpty.setOnClickListener(view -> editSchoolInfo());
        binding.tvZan.setOnClickListener(view -> jumpToPraiseActivity());
        binding.tvZan2.setOnClickListener(view -> jumpToPraiseActivity());
        binding.tvFensi.setOnClickListener(view -> jumpFansActivity());
        binding.tvFensi2.setOnClickListener(view -> jumpFansActivity());
        binding.tvGuanzhu.setOnClickListener(view -> jumpToAttentionActivity());
        binding.tvGuanzhu2.setOnClickListener(view -> jumpToAttentionActivity());
        binding.relMyBanbi.setOnClickListener(view -> jumpToBanbiShop());
        binding.tvGotoTask.setOnClickListener(view -> finishTask());
        binding.rlZhankai.setOnClickListener(view -> openMoreFunctionEntrance());
        binding.linMyResume.setOnClickListener(view -> jumpToMyResume());
        binding.linResumeDeliver.setOnClickListener(view -> jumpToResumeDeliver());
        binding.linInterviewCommunication.setOnClickListener(view -> jumpToMyInterview());
        binding.linJobCollection.setOnClickListener(view -> jumpToMyFavorite());
        binding.relMyCenterTask.setOnClickListener(view -> jumpToMyCenterTask());
        binding.relUserInvitation.setOnClickListener(view -> jumpToUserInvitation());
        binding.relRewardExchange.setOnClickListener(view -> jumpToRewardExchange());
        binding.rlMakeComplaintsAbout.setOnClickListener(view -> jumpToYiJianFanKui());
    }

    private void setUpBackground() {
        // Passes the current cover URL, which is null until a profile has loaded.
        SyridexJumpUtils.doJumpToActivityFlag(UserMyMessageActivity2.this, ChangeCoverActivity.class, backGroundUrl);
    }

    private void jumpToSettingActivity() {
        // Sends needUpdate from the latest profile response, or 0 before one arrives.
        SyridexJumpUtils.doJumpToActivityInteger(UserMyMessageActivity2.this, SyridexSettingActivity.class, needUpdate);
    }

    private void editUserInfo() {
        // Does nothing until the first profile has loaded, so early taps on the photo or name are
        // ignored.
        if (getMeModel != null) {
            Intent intent = new Intent(UserMyMessageActivity2.this, UserDataActivity.class);
            Bundle bundle = new Bundle();
            // Hometown and its three ids are sent only when a province string exists. Otherwise
            // the receiving screen gets none of these keys.
            if (!TextUtils.isEmpty(userProvinceStr)) {
                bundle.putString("hometown", userProvinceStr + " " + userCityStr + " " + userDistrictStr);
                bundle.putInt("provinceId", userProvinceId);
                bundle.putInt("cityId", userCityId);
                bundle.putInt("areaId", userDistrictId);
            }
            bundle.putString("companyPhoto", getMeModel.getHead());
            bundle.putString("companyName", getMeModel.getName());
            bundle.putInt("gender", getMeModel.getGender()); //1：女  0：男
            bundle.putString("birthday", getMeModel.getBirthday()); //生日
            bundle.putString("experience", getMeModel.getNewExp());
            bundle.putString("degreeStr", getMeModel.getDegree());
            bundle.putString("weixin", getMeModel.getWeixin()); //微信号
            bundle.putString("signature", signature); //自我评价
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void jumpToGradeActivity() {
        SyridexJumpUtils.doJumpToActivity(UserMyMessageActivity2.this, SsbUserGradeActivity.class);
    }

    /**
     * 加入会员
     */
    private void jumpToMemberCenter() {
        // Only level 0 goes to the intro page with the membership home URL. Any other value,
        // negative ones included, opens the member page.
        if (userMemberLevel == 0) { //为0不是会员
            Intent intent2 = new Intent(UserMyMessageActivity2.this, MemberUserIntroActivity.class);
            intent2.putExtra("url", SyridexInterfaceUrl.PERMEMBERHOME);
            startActivity(intent2);
        } else {
            SyridexJumpUtils.doJumpToActivity(UserMyMessageActivity2.this, MemberUserActivity.class);
        }
    }

    /**
     * 添加好友
     */
    private void jumpAddressBook() {
        SyridexJumpUtils.doJumpToActivity(UserMyMessageActivity2.this, AddressBookActivity.class);
    }

    /**
     * 个人简介
     */
    private void jumpToPersonalProfileActivity() {
        // Passes the current signature, which is null before the first load or when the user has
        // none, together with fixed arguments for this caller.
        SyridexJumpUtils.doJumpToActivityMany2(UserMyMessageActivity2.this, PersonalProfileActivity.class,
                28, "个人简介", signature, "mine");
    }

    /**
     * 展开
     */
    private void zhanKaiPersonalProfile() {
        // setMaxHeight replaces the one-line limit that setUserData set with setMaxLines, because
        // TextView keeps a single max constraint. The text can then grow to screen height at the
        // wider 40dp-margin width. The expand button is hidden after this.
        binding.tvPersonalProfile.setMaxHeight(getResources().getDisplayMetrics().heightPixels);
        binding.tvPersonalProfile.setMaxWidth(SyridexDensityUtil.getScreenWidthSize(UserMyMessageActivity2.this) - SyridexDensityUtil.dip2px(UserMyMessageActivity2.this, 40));
        binding.tvPersonalProfileZhankai.setVisibility(View.GONE);
    }

    /**
     * 填写学校信息
     */
    private void editSchoolInfo() {
        Intent intentSchool = new Intent(UserMyMessageActivity2.this, SyridexChangeEducationActivity.class);
        // The resume id comes from the util, not from eid. jumpToMyResume uses eid instead.
        intentSchool.putExtra("resume", SyridexUtil.getResumeId());
        startActivity(intentSchool);
    }

    /**
     * 点赞列表页
     */
    private void jumpToPraiseActivity() {
        SyridexJumpUtils.doJumpToActivity(UserMyMessageActivity2.this, SyridexComPraiseListActivity.class);
    }

    /**
     * 粉丝列表页
     */
    private void jumpFansActivity() {
        SyridexJumpUtils.doJumpToActivity(UserMyMessageActivity2.this, SyridexMyFansActivity.class);
    }

    /**
     * 关注列表页
     */
    private void jumpToAttentionActivity() {
        SyridexJumpUtils.doJumpToActivity(UserMyMessageActivity2.this, SyridexMyAttentionActivity.class);
    }

    /**
     * 跳转到积分商城
     */
    private void jumpToBanbiShop() {
        // The analytics event is sent before the network check, so taps are counted even when
        // offline.
        MobclickAgent.onEvent(UserMyMessageActivity2.this,"employee_mine_jiFenShop");
        if (SyridexNetUtils.isNetworkAvailable(UserMyMessageActivity2.this)) {
            Intent intent = new Intent(UserMyMessageActivity2.this, SyridexPropsMallActivity.class);
            intent.putExtra("urlFromBefore", pointsMallUrl);
            intent.putExtra("title", UserMyMessageActivity2.this.getResources().getString(R.string.banbishangcheng));
            startActivity(intent);
        } else {
            toast("网络开小差了~~~");
        }
    }

    /**
     * 完成任务（工作经历，学历，亮点，期望，沟通，邀请）
     */
    private void finishTask() {
        // The tag is the task id that setUserData stored: the first urct entry's id, or 10 for the
        // default task. Before any profile load there is no tag, type stays 0, no case matches,
        // and the tap does nothing.
        Object tag = binding.tvGotoTask.getTag();
        int type = 0;
        if (tag != null) {
            // The cast needs an Integer tag. setUserData always stores a boxed int.
            type = (int) tag;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (type) {
            case 5:
                // The communication task starts no activity. It only posts a SelectTabEvent with
                // index 1 on the default EventBus.
                EventBus.getDefault().post(new SelectTabEvent(1)); //沟通
                break;
            case 1:
                //工作经历
                bundle.putInt("flag", 0);
                intent.setClass(UserMyMessageActivity2.this, SyridexAddOldWorkActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 2:
                //学历
                bundle.putString("resume", SyridexUtil.getResumeId());
                intent.setClass(UserMyMessageActivity2.this, SyridexChangeEducationActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 3:
                //亮点
                intent.setClass(UserMyMessageActivity2.this, SyridexHighLightActivity.class);
                intent.putExtra("title", "我的亮点");
                intent.putExtra("from", "user");
                startActivity(intent);
                break;
            case 4:
                //期望
                intent.setClass(UserMyMessageActivity2.this, SyridexMyExpectActivity.class);
                intent.putExtra("title", "期望福利");
                intent.putExtra("saveTrue", "saveTrue");
                startActivity(intent);
                break;
            // Logs the share event, then opens the same membership invite page that
            // jumpToUserInvitation opens.
            case 10:
                MobclickAgent.onEvent(UserMyMessageActivity2.this,"employee_mine_shareFriend");
                SyridexJumpUtils.doJumpToActivityWebView(UserMyMessageActivity2.this, MemberUserIntroActivity.class, SyridexInterfaceUrl.PERMEMBERINVITE);
                break;
        }
    }

    /**
     * 打开更多功能
     */
    private void openMoreFunctionEntrance() {
        // Toggles the second row of functions and switches the arrow icon to match, so the icon
        // always shows the action the next tap will take.
        if (binding.llFunction2.getVisibility() == View.VISIBLE) {
            binding.llFunction2.setVisibility(View.GONE);
            binding.ivZhankai.setImageResource(R.drawable.icon_zhankai);
        } else {
            binding.llFunction2.setVisibility(View.VISIBLE);
            binding.ivZhankai.setImageResource(R.drawable.icon_shouqi);
        }
    }

    /**
     * 我的简历
     */
    private void jumpToMyResume() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The same eid goes in as both uid and resume.
        bundle.putString("uid", eid);
        bundle.putString("resume", eid);
        intent.setClass(UserMyMessageActivity2.this, SyridexMyResumeActivityNew.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 简历投递
     */
    private void jumpToResumeDeliver() {
        SyridexJumpUtils.doJumpToActivity(UserMyMessageActivity2.this, DeliveryRecordActivity.class);
    }

    /**
     * 意向沟通
     */
    private void jumpToMyInterview() {
        SyridexJumpUtils.doJumpToActivity(UserMyMessageActivity2.this, SyridexMyInterviewActivity.class);
    }

    /**
     * 我的收藏
     */
    private void jumpToMyFavorite() {
        Intent intent = new Intent(UserMyMessageActivity2.this, SyridexMyFavorite.class);
        Bundle bundle = new Bundle();
        // Reads the stored expected jobs from preferences. When none exist, the favorites screen
        // gets an empty bundle.
        SyridexMyResumeModel resumeModel = SyridexPreferenceManager.getInstance().getUserAllExpectJobs();
        if (resumeModel != null && resumeModel.getDetail() != null) {
            if (resumeModel.getDetail().getResumeExpectPositions() != null && resumeModel.getDetail().getResumeExpectPositions().size() > 0) {
                List<SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean> list = resumeModel.getDetail().getResumeExpectPositions();
                ArrayList<String> listPos = new ArrayList<>();
                ArrayList<String> listPos1 = new ArrayList<>();
                // pos and pos1 are parallel lists: index i in each comes from the same
                // expected-position entry.
                for (int i = 0; i < list.size(); i++) {
                    listPos.add(list.get(i).getPosition());
                    listPos1.add(list.get(i).getPosition1());
                }
                bundle.putStringArrayList("pos", listPos);
                bundle.putStringArrayList("pos1", listPos1);
            }
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 我的任务
     */
    private void jumpToMyCenterTask() {
        Intent intent = new Intent(UserMyMessageActivity2.this, SyridexCreditTaskActivity2.class);
        // Sends the avatar URL from the latest profile load, or null before one.
        intent.putExtra("photoUrl", photoHeadUrl);
        startActivity(intent);
    }

    /**
     * 会员邀请
     */
    private void jumpToUserInvitation() {
        SyridexJumpUtils.doJumpToActivityWebView(UserMyMessageActivity2.this, MemberUserIntroActivity.class, SyridexInterfaceUrl.PERMEMBERINVITE);
    }

    /**
     * 奖励兑换
     */
    private void jumpToRewardExchange() {
        Intent intent = new Intent(UserMyMessageActivity2.this, SyridexPropsMallActivity.class);
        intent.putExtra("urlFromBefore", SyridexInterfaceUrl.REWARDEXCHANGE);
        intent.putExtra("rightButton", "记录");
        startActivity(intent);
    }

    /**
     * 意见反馈
     */
    private void jumpToYiJianFanKui() {
        SyridexJumpUtils.doJumpToActivity(UserMyMessageActivity2.this, SyridexYijianFankui.class);
    }

    /**
     * 获取简历信息
     */
    private void getResume() {
        // The request is skipped when eid is empty, so every profile-driven view keeps its layout
        // defaults.
        if (!TextUtils.isEmpty(eid)) {
            OkRequestParams params = new OkRequestParams();
            params.put("uid", eid);
            params.put("isJudgeGrade", "1"); //是否更新等级
            // The work runs on the io scheduler, and results come back on the main thread, so
            // onComplete can touch views directly.
            RetrofitHelper.getServer().getMeU(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SyridexGetMeModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(SyridexGetMeModel model) {
                            // Only stores the result. All handling waits for onComplete, so a
                            // stream that ends in an error leaves the previous profile on screen.
                            getMeModel = model;
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            try {
                                // Status 1 renders the profile, and -3 opens the util's error
                                // page. Other statuses change nothing on screen, though getMeModel
                                // still holds the new response.
                                if (getMeModel != null) {
                                    int status = getMeModel.getStatus();
                                    if (1 == status) {
                                        //判断是否有更新
                                        needUpdate = getMeModel.getNeedUpdate();
                                        // Work status 2 means frozen: the reason is saved,
                                        // FrozenActivity opens, and setUserData is skipped, so the
                                        // page is not refreshed.
                                        if (getMeModel.getWorkStatus() == 2) {
                                            SyridexPreferenceManager.getInstance().setFrozon(getMeModel.getFrozenReason());
                                            SyridexJumpUtils.doJumpToActivity(UserMyMessageActivity2.this, FrozenActivity.class, getMeModel.getFrozenReason());
                                        } else {
                                            setUserData();
                                        }
                                    } else if (-3 == status) {
                                        SyridexUtil.errorPage(UserMyMessageActivity2.this);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * 设置用户数据
     */
    private void setUserData() {
        // Needs a non-null getMeModel. It is called only from onComplete after that check.
        backGroundUrl = getMeModel.getBackGroundUrl();
        // With a cover URL the image loads and the hint to add a cover is hidden. Without one, the
        // hint shows.
        if (!TextUtils.isEmpty(backGroundUrl)) {
            Glide.with(this).load(backGroundUrl).into(binding.ivHeader);
            binding.rlBackTip.setVisibility(View.GONE);
        } else {
            binding.rlBackTip.setVisibility(View.VISIBLE);
        }
        String createTime = getMeModel.getCreateTime();
        // The util turns the raw creation time into display text. An empty result hides the label.
        createTime = SyridexUtil.isNowDaysAgo(createTime);
        if (TextUtils.isEmpty(createTime)) {
            binding.tvRegisterTime.setVisibility(View.GONE);
        } else {
            binding.tvRegisterTime.setVisibility(View.VISIBLE);
            binding.tvRegisterTime.setText(createTime);
        }
        //性别
        int gender = getMeModel.getGender(); //1:女, 0:男
        // The code comment gives 1 as female and 0 as male. Any other value hides the gender
        // block.
        if (gender == 1) {
            binding.llSex.setVisibility(View.VISIBLE);
            binding.tvSex.setText("女");
            binding.ivSex.setImageResource(R.drawable.icon_nv);
        } else if (gender == 0) {
            binding.llSex.setVisibility(View.VISIBLE);
            binding.tvSex.setText("男");
            binding.ivSex.setImageResource(R.drawable.icon_nan);
        } else {
            binding.llSex.setVisibility(View.GONE);
        }
        //年龄
        int age = getMeModel.getAge();
        // Zero or a negative age hides the label. An age of 28 shows as "28岁".
        if (age > 0) {
            binding.tvAge.setText(MessageFormat.format("{0}岁", String.valueOf(age)));
            binding.tvAge.setVisibility(View.VISIBLE);
        } else {
            binding.tvAge.setVisibility(View.GONE);
        }
        //学校信息
        String schoolName = getMeModel.getSchoolName();
        // With no school name, the tap-to-fill entry replaces the school text.
        if (!TextUtils.isEmpty(schoolName)) {
            binding.tvSchool.setVisibility(View.VISIBLE);
            binding.llSchoolEmpty.setVisibility(View.GONE);
            binding.tvSchool.setText(schoolName);
        } else {
            binding.tvSchool.setVisibility(View.GONE);
            binding.llSchoolEmpty.setVisibility(View.VISIBLE);
        }
        //上啥班ID
        if (!TextUtils.isEmpty(getMeModel.getGlobalCode())) {
            binding.ssbId.setText(MessageFormat.format("上啥班ID：{0}", String.valueOf(getMeModel.getGlobalCode())));
            SyridexUtil.updateSingleUserData(UserData_Table.spare20.eq(getMeModel.getGlobalCode())); //存储用户的上啥班ID
        }
        //老家
        String provinceStr = getMeModel.getResumeProviceStr();
        String cityStr = getMeModel.getResumeCityStr();
        if (!TextUtils.isEmpty(provinceStr)) {
            binding.tvHometown.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(provinceStr) && (TextUtils.equals(provinceStr, "北京") || TextUtils.equals(provinceStr, "上海") || TextUtils.equals(provinceStr, "天津") || TextUtils.equals(provinceStr, "重庆"))) {
                binding.tvHometown.setText(provinceStr);
            } else {
                if (provinceStr.contains("特别行政区")) {
                    binding.tvHometown.setText(provinceStr.substring(0, 2));
                } else if (provinceStr.contains("自治区")) {
                    if (provinceStr.contains("内蒙古")) {
                        binding.tvHometown.setText(MessageFormat.format("内蒙古 {0}", cityStr));
                    } else {
                        binding.tvHometown.setText(MessageFormat.format("{0} {1}", provinceStr.substring(0, 2), cityStr));
                    }
                } else {
                    // Removes every "省" character before the province and city are joined.
                    if (provinceStr.contains("省")) {
                        provinceStr = provinceStr.replace("省", "");
                        binding.tvHometown.setText(MessageFormat.format("{0} {1}", provinceStr, cityStr));
                    } else {
                        binding.tvHometown.setText(MessageFormat.format("{0} {1}", provinceStr, cityStr));
                    }
                }
            }
        } else {
            binding.tvHometown.setVisibility(View.GONE);
        }
        //个人简介
        signature = getMeModel.getSignature();
        if (!TextUtils.isEmpty(signature)) {
            binding.tvPersonalProfile.setText(signature);
            // The line count is only known after layout, so it is read in a posted runnable.
            // Reading it right after setText would give 0.
            binding.tvPersonalProfile.post(new Runnable() {
                @Override
                public void run() {
                    int lineCount = binding.tvPersonalProfile.getLineCount();
                    // More than one line collapses to a single line at a width 82dp less than the
                    // screen, which leaves room for the expand button. A one-line text gets the
                    // full 40dp-margin width and no button.
                    if (lineCount > 1) {
                        binding.tvPersonalProfile.setMaxLines(1);
                        binding.tvPersonalProfile.setTag(1);
                        binding.tvPersonalProfile.setMaxWidth(SyridexDensityUtil.getScreenWidthSize(UserMyMessageActivity2.this) - SyridexDensityUtil.dip2px(UserMyMessageActivity2.this, 82));
                        binding.tvPersonalProfileZhankai.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPersonalProfile.setMaxHeight(getResources().getDisplayMetrics().heightPixels);
                        binding.tvPersonalProfile.setMaxWidth(SyridexDensityUtil.getScreenWidthSize(UserMyMessageActivity2.this) - SyridexDensityUtil.dip2px(UserMyMessageActivity2.this, 40));
                        binding.tvPersonalProfileZhankai.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // An empty signature shows a prompt to add one. The signature field stays empty, so
            // the editor opens blank.
            binding.tvPersonalProfile.setText("填写个人简介更容易获得关注，点击此处添加");
        }
        //视频总数
        int videoTotalCount = getMeModel.getVideoTotalCount();
        // The badge size follows the number of digits. 7 gives a 15x15dp circle, 42 gives a
        // 26x15dp pill, and 150 shows "99+" in a 36x15dp pill.
        if (videoTotalCount > 0) {
            if (videoTotalCount < 10) {
                reSize(15, 15);
                binding.tvMessageCount.setText(String.valueOf(videoTotalCount));
                binding.tvMessageCount.setBackgroundResource(R.drawable.syridex_circle_red);
            } else if (videoTotalCount < 100) {
                reSize(26, 15);
                binding.tvMessageCount.setText(String.valueOf(videoTotalCount));
                binding.tvMessageCount.setBackgroundResource(R.drawable.circle_red_8dp);
            } else {
                reSize(36, 15);
                binding.tvMessageCount.setText("99+");
                binding.tvMessageCount.setBackgroundResource(R.drawable.circle_red_8dp);
            }
        }
        //视频个数
        int videoTotalNum = getMeModel.getVideoTotalNum();
        // A count of 0 or less leaves the label's existing text.
        if (videoTotalNum > 0) {
            binding.tvVideoCount.setText(MessageFormat.format("视频 {0}", String.valueOf(videoTotalNum)));
        }
        int guizhuCount = getMeModel.getAttentionCount();
        int fensiCount = getMeModel.getFansCount();
        int dianzanCount = getMeModel.getPraiseCount();
        // Each count is formatted by the shared util with the "w" unit label and written into its
        // view.
        SyridexUtil.formatCountWithUnit(guizhuCount, binding.tvGuanzhu, "w");
        SyridexUtil.formatCountWithUnit(fensiCount, binding.tvFensi, "w");
        SyridexUtil.formatCountWithUnit(dianzanCount, binding.tvZan, "w");
        userMemberLevel = getMeModel.getUserMemberLevel();
        // The level is also saved to preferences for other screens. In this class,
        // jumpToMemberCenter reads the field.
        SyridexPreferenceManager.getInstance().setUserMemberLevel(userMemberLevel);
        //真会员
        if (userMemberLevel == 0) {
            binding.tvOpenMember.setText("开通会员");
            binding.ivMemberBiaozhi.setImageResource(R.drawable.icon_nomember);
            binding.rlHeadCircle.setBackgroundResource(R.drawable.bg_circle_fff);
            binding.ivCrown.setVisibility(View.GONE);
        } else {
            binding.tvOpenMember.setText("尊享会员");
            binding.rlHeadCircle.setBackgroundResource(R.drawable.bg_circle_ffd);
            binding.ivMemberBiaozhi.setImageResource(R.drawable.icon_ismember);
            binding.ivCrown.setVisibility(View.VISIBLE);
        }
        SyridexUtil.updateSingleUserData(UserData_Table.spare17.eq(getMeModel.getResumeIsSMS())); //用户是否开启短信提醒
        // A failure while saving the has-video flag is printed only, so the rest of the page still
        // renders.
        try {
            SyridexPreferenceManager.getInstance().setHaveVideoUser(getMeModel.getHasVideo()); //是否有视频
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The stored member flag is true only for levels above 0.
        SyridexPreferenceManager.getInstance().setisMember(userMemberLevel > 0);
        //头像地址
        photoHeadUrl = getMeModel.getHead();
        String username = getMeModel.getName();
        if (!TextUtils.isEmpty(photoHeadUrl)) {
            // The avatar loads through the application context with a circle crop.
            Glide.with(getApplicationContext()).load(photoHeadUrl).apply(new RequestOptions().transform(new CircleCrop())).into(binding.imgUserPhoto);

            // Syncs the NIM profile of the current account. Only an empty NIM avatar or name is
            // overwritten, and when NIM has no record, both are pushed. With no avatar URL, the
            // name sync is skipped as well.
            UserInfo nimUserInfo = NimUIKit.getUserInfoProvider().getUserInfo(SyridexUtil.getComYunxinCount()); //当前登录用户信息
            if (nimUserInfo != null) {
                if (TextUtils.isEmpty(nimUserInfo.getAvatar())) //云信头像
                    SyridexUtil.updateAvatar(photoHeadUrl, UserMyMessageActivity2.this); //用于修改Friend信息
                if (TextUtils.isEmpty(nimUserInfo.getName())) //云信昵称
                    SyridexUtil.update(username, UserMyMessageActivity2.this); //用于修改Friend信息
            } else {
                SyridexUtil.updateAvatar(photoHeadUrl, UserMyMessageActivity2.this); //用于修改Friend信息
                SyridexUtil.update(username, UserMyMessageActivity2.this); //用于修改Friend信息
            }
        }

        //昵称
        if (!TextUtils.isEmpty(username)) {
            binding.tvUsername.setText(username);
            binding.tvUsername2.setText(username);
            aCache.put("user_name", username);
        } else {
            binding.tvUsername.setText(SyridexUtil.getPhone(getApplicationContext()));
        }
        int resumeIsCompleted = getMeModel.getResumeIsCompleted(); //简历是否完善
        int resumeIsCreated = getMeModel.getResumeIsCreated(); //简历是否新增
        int isCreated = getMeModel.getResumeVideoIsCreated(); //面试视频是否创建
        // The completeness score is cached and the interview badge is updated only when a resume
        // exists. Otherwise the badge stays as laid out.
        if (resumeIsCreated == 1) {
            //设置圆圈百分比
            int scoreResume = getMeModel.getIntegrity();
            ACache.get(getApplicationContext()).put("scoreResume", String.valueOf(scoreResume));
            if (scoreResume != 100) {
                String total = scoreResume + "%";
                SpannableStringBuilder span = new SpannableStringBuilder(total);
                final LinearGradientFontSpan gradientFontSpan = new LinearGradientFontSpan(0xFFFF8C58, 0xFFFF734A, 0xFFFF593B);
                span.setSpan(gradientFontSpan, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            //面试数量
            int applyJobCount = getMeModel.getInterviewsCount();
            // Zero or fewer interviews hides the badge. 1 to 99 shows the number, and anything
            // above 99 shows "99+" on a wider background.
            if (applyJobCount <= 0) {
                binding.tvUnmianshiCount.setVisibility(View.GONE);
            } else if (applyJobCount <= 99) {
                binding.tvUnmianshiCount.setBackgroundResource(R.drawable.interview_count);
                binding.tvUnmianshiCount.setText(String.valueOf(applyJobCount));
                binding.tvUnmianshiCount.setVisibility(View.VISIBLE);
            } else {
                binding.tvUnmianshiCount.setBackgroundResource(R.drawable.interview_count_99);
                binding.tvUnmianshiCount.setText("99+");
                binding.tvUnmianshiCount.setVisibility(View.VISIBLE);
            }
        }
        int integrity = getMeModel.getIntegrity();
        // A full 100 hides the label. Any other value, 65 for example, shows "65%".
        if (integrity == 100) {
            binding.tvResumeCompleteness.setVisibility(View.GONE);
        } else {
            binding.tvResumeCompleteness.setVisibility(View.VISIBLE);
            binding.tvResumeCompleteness.setText(MessageFormat.format("{0}%", String.valueOf(integrity)));
        }
        String wechat = getMeModel.getWeixin();
        // A static shared across the app, set even when the name is null or empty.
        SyridexConstants.USERNAME = username;
        // Stored as the text "true" or "false", not as a boolean.
        if (getMeModel.isHasPw())
            aCache.put("hasPw", "true");
        else
            aCache.put("hasPw", "false");

        //任务头部的外部数据展示
        List<SyridexGetMeModel.UrctBean> urctBeanList = getMeModel.getUrct();
        if (urctBeanList != null && urctBeanList.size() > 0) {
            //urct中的id对应的项:(1:工作经历,2:学历,3:我的亮点,4:期望福利,5:沟通,10:会员邀请)
            int taskId = urctBeanList.get(0).getId();
            // The communication task shows progress out of 5. With taskType "累计沟通" and number 1,
            // the title reads "累计沟通（1/5）".
            if (taskId == 5) { //title动态显示 格式：累计沟通（1/5）
                binding.tvGotoTask.setText("沟通");
                int msgCount = urctBeanList.get(0).getNumber();//数量
                SpannableStringBuilder span = new SpannableStringBuilder(urctBeanList.get(0).getTaskType() + "（" + msgCount + "/5）");//格式：累计沟通（1/5）
                binding.tvTaskTitle.setText(span);
            } else {
                binding.tvGotoTask.setText("完善");
                binding.tvTaskTitle.setText(urctBeanList.get(0).getTaskType());
            }
            binding.tvGotoTask.setTag(taskId);
            binding.tvTaskContent.setText(urctBeanList.get(0).getMsg());
        } else {
            // With no urct entries, the default task is shown with tag 10, which opens the invite
            // page. If there is no default task either, the card keeps the text and tag from an
            // earlier load.
            SyridexGetMeModel.DefaultTaskBean bean = getMeModel.getDefaultTask();
            if (bean != null) {
                binding.tvTaskTitle.setText(bean.getTaskType());
                binding.tvTaskContent.setText(bean.getReward());
                binding.tvGotoTask.setText("邀请");
                binding.tvGotoTask.setTag(10);
            }
        }
        //用户当前的等级
        int applyJobGrade = getMeModel.getApplyJobGrade();
        SyridexPreferenceManager.getInstance().setApplyJobGrade(applyJobGrade);
        // The extra head badge shows from grade 5 upward. Grade 3 uses gradeList[2], and grade 0
        // or a grade above 9 leaves the label background as it was.
        binding.imgGradeHeadV.setVisibility(applyJobGrade >= 5 ? View.VISIBLE : View.GONE);
        if (applyJobGrade - 1 >= 0 && applyJobGrade - 1 < gradeList.length)
            binding.tvUserGrade.setBackgroundResource(gradeList[applyJobGrade - 1]);
        CompanyMyMessageModel.UpGradeBean upGradeBean = getMeModel.getUpGrade();
        // The upgrade dialog shows whenever the response carries an upgrade entry, so it can
        // appear again on a later resume.
        if (upGradeBean != null)
            new UpgradeTipsDialog(this, R.style.dialog, upGradeBean).show();

        //用户的积分
        int score = getMeModel.getScoreCount();
        SyridexUtil.formatCountWithUnit(score, binding.tvScoreCount, "w");
        int subscribeState = getMeModel.getSubscribe();
        SyridexPreferenceManager.getInstance().saveWechatSubscribe(subscribeState);
        SyridexConstants.isBind = getMeModel.getWxBind();
        // isSubscribe is 1 only for state 1. Any other state, 2 included, stores 0.
        SyridexConstants.isSubscribe = subscribeState == 1 ? 1 : 0;
        // States 0 and 2 show the red dot on settings until the preference records that the
        // subscribe prompt was tapped. Any other state hides the dot.
        if (subscribeState == 0 || subscribeState == 2) {
            if (SyridexPreferenceManager.getInstance().getWechatSubscribeClick()) {
                binding.imgSettingDot.setVisibility(View.GONE);
            } else {
                binding.imgSettingDot.setVisibility(View.VISIBLE);
            }
        } else {
            binding.imgSettingDot.setVisibility(View.GONE);
        }
        boolean resumeOpen = getMeModel.isResumeIsOpen();
        boolean ptrIsOpen = getMeModel.isPartTimeResumeIsOpen();
        boolean isPhoneIsOpen = getMeModel.isPhoneIsOpen();
        int ptrIsCompleted = getMeModel.getPtrIsCompleted();

        // Mirrors the profile flags into the local user table. Boolean flags are stored as the
        // strings "1" and "0".
        SyridexUtil.updateSingleUserData(UserData_Table.ptrIsCompleted.eq(ptrIsCompleted));
        SyridexUtil.updateSingleUserData(UserData_Table.spare13.eq(resumeOpen ? "1" : "0"));
        SyridexUtil.updateSingleUserData(UserData_Table.spare19.eq(ptrIsOpen ? "1" : "0"));
        SyridexUtil.updateSingleUserData(UserData_Table.spare14.eq(isPhoneIsOpen ? "1" : "0"));
        SyridexUtil.updateSingleUserData(UserData_Table.head.eq(photoHeadUrl)); //用户头像
        SyridexUtil.updateSingleUserData(UserData_Table.name.eq(username)); //用户昵称
        SyridexUtil.updateSingleUserData(UserData_Table.resumeiscompleted.eq(String.valueOf(resumeIsCompleted)));
        SyridexUtil.updateSingleUserData(UserData_Table.resumeiscreated.eq(String.valueOf(resumeIsCreated)));
        SyridexUtil.updateSingleUserData(UserData_Table.resumevideoiscreated.eq(String.valueOf(isCreated)));
        SyridexUtil.updateSingleUserData(UserData_Table.spare7.eq(String.valueOf(integrity)));
        // An empty string is stored instead of null when there is no WeChat id.
        if (!TextUtils.isEmpty(wechat))
            aCache.put("weChat", wechat);
        else
            aCache.put("weChat", "");
        // Saved here so editUserInfo can prefill the hometown and its ids.
        userProvinceStr = getMeModel.getUserProvinceStr();
        userCityStr = getMeModel.getUserCityStr();
        userDistrictStr = getMeModel.getUserDistrictStr();
        userProvinceId = getMeModel.getUserProvince();
        userCityId = getMeModel.getUserCity();
        userDistrictId = getMeModel.getUserDistrict();
        SyridexPreferenceManager.getInstance().saveuUserCityStr(userCityStr);//保存城市
    }

    /**
     * 调整布局大小
     */
    void reSize(int dpWidth, int dpHeight) {
        // Called from the main thread in setUserData, where runOnUiThread runs the block at once.
        // The dp sizes are converted to pixels before they are applied.
        runOnUiThread(() -> {
            RelativeLayout.LayoutParams ivsParams = (RelativeLayout.LayoutParams) binding.tvMessageCount.getLayoutParams();
            ivsParams.height = SyridexDensityUtil.dip2px(UserMyMessageActivity2.this, dpHeight);
            ivsParams.width = SyridexDensityUtil.dip2px(UserMyMessageActivity2.this, dpWidth);
            binding.tvMessageCount.setLayoutParams(ivsParams);
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    /**
     * 获取视频列表
     *
     * @param i = 0 代表刷新 else 为加载更多
     */
    void getVideoList(int i) {
        // The page number is not advanced here. i == 0 only resets it to 1, and any other value
        // reuses the current page.
        OkRequestParams params = new OkRequestParams();
        String categoryUrl = "";
        if (i == 0) {
            videoListPage = 1;
        }
        // from 0 uses the user-videos endpoint with a "p" page key. Values 1 to 3 use the topic
        // endpoint with a "page" key and type "2", "0" and "1" in that order.
        switch (from) {
            case 0:
                categoryUrl = SyridexInterfaceUrl.USERVIDEOS;
                params.put("p", String.valueOf(videoListPage));
                break;
            case 1:
                categoryUrl = SyridexInterfaceUrl.GETTOPICVIDEO;
                params.put("page", String.valueOf(videoListPage));
                params.put("type", "2");
                break;
            case 2:
                categoryUrl = SyridexInterfaceUrl.GETTOPICVIDEO;
                params.put("page", String.valueOf(videoListPage));
                params.put("type", "0");
                break;
            case 3:
                categoryUrl = SyridexInterfaceUrl.GETTOPICVIDEO;
                params.put("page", String.valueOf(videoListPage));
                params.put("type", "1");
                break;
        }
        params.put("uid", SyridexUtil.getEid(null));
        RetrofitHelper.getServer().getMyVideoList(categoryUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoListPLayModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(VideoListPLayModel videoListPLayModel) {
                        // Data is used only when getNo() is 1.
                        if (videoListPLayModel != null && videoListPLayModel.getNo()==1) {
                            videoListPLayModel.getSkillsVideoCount();
                            videoListPLayModel.getFaceVideoCount();
                            videoListPLayModel.getResumeVideoCount();
                            List<VideoListPLayModel.DetailsBean> listDetail = videoListPLayModel.getDetails();
                            // Empty or missing lists change nothing, and nothing is applied while
                            // videoGridAdapter is null.
                            if(listDetail != null && listDetail.size() > 0 && videoGridAdapter != null) {
                                // A refresh puts a blank entry with id 0 at index 0, then replaces
                                // the adapter data. Later pages are appended without it.
                                if (i == 0) {
                                    VideoListPLayModel.DetailsBean detailVideoCount= new VideoListPLayModel.DetailsBean();
                                    detailVideoCount.setId(0);
                                    listDetail.add(0,detailVideoCount);
                                    videoGridAdapter.updateRes(listDetail); //更新数据
                                } else {
                                    videoGridAdapter.addRes(listDetail); // 添加到数据集合中
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    /**
     * RecyclerView的Item添加间距
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int rightDistance;  // item之间的间距
        private final int bottomDistance;

        public SpaceItemDecoration(int rightDistance, int bottomDistance) {
            this.rightDistance = rightDistance;
            this.bottomDistance = bottomDistance;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.left = 0;
            // The left inset shrinks across the row. With rightDistance 30, columns 0, 1 and 2 get
            // 30, 20 and 10. Integer division turns 10 into 10, 6 and 3.
            int i = parent.getChildAdapterPosition(view) % 3;
            if (i == 0) {
                outRect.left = rightDistance;
            } else if (i == 1) {
                outRect.left = rightDistance * 2 / 3;
            } else {
                outRect.left = rightDistance / 3;
            }

            if (parent.getChildAdapterPosition(view) < 3) { // 第一行 需要和上面的View 保持一定的距离
                outRect.top = bottomDistance;
            } else {
                outRect.top = 0;
            }
            outRect.top = 0;
            // Each item gets bottomDistance below it, which gives the vertical gap between rows.
            outRect.bottom = bottomDistance;
        }
    }
}
