/*
 * Shows one job posting inside a swipeable pager. The job is full-time when flag is 0 and
 * part-time for any other flag, and it is loaded by id from the server into a data-bound layout.
 * onActivityCreated reads the saved user id and coordinates, picks the layout section and starts
 * getData or getPartJobData. Their replies store the model, then setData, addCommodities and the
 * route search fill the page, while follow-up requests fetch similar jobs and video topics. Job
 * seekers can chat, call, send a resume, report, follow and remind the company to film; company
 * users can pause, restart or edit the job. Event-bus handlers stay registered while the page is
 * off screen, so each checks isVisibleToUser and the host title bar is driven through
 * OnFragmentInteractionListener.
 */
package com.syridex.zhaopin.fragments;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.CollectionEvent;
import com.syridex.zhaopin.event.DetailsOnlinePositionDialogEvent;
import com.syridex.zhaopin.event.JustRefreshJobDetailEvent;
import com.syridex.zhaopin.event.PositionManageEvent;
import com.syridex.zhaopin.event.PropDetailEvent;
import com.syridex.zhaopin.event.PropPayAddDetailEvent;
import com.syridex.zhaopin.event.RemindedEvent;
import com.syridex.zhaopin.event.ReportEvent;
import com.syridex.zhaopin.event.ShareEvent;
import com.syridex.zhaopin.map.AMapUtil;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.CompanyPositionRoot;
import com.syridex.zhaopin.models.JobDetailModel;
import com.syridex.zhaopin.models.PartJobDetailModel;
import com.syridex.zhaopin.models.SyridexOtherSimilarPositionModel1;
import com.syridex.zhaopin.models.SyridexWorkListRootModel;
import com.syridex.zhaopin.models.VideoTopicsModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SSBLocation;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexGpsUtils;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.ObservableScrollView;
import com.syridex.zhaopin.views.SyridexXiangsiPositonView;
import com.syridex.zhaopin.views.dialog.BuyMemberDialog;
import com.syridex.zhaopin.views.dialog.BuyPropCardDialog;
import com.syridex.zhaopin.views.dialog.SharePictureAndPosterDialog;
import com.syridex.zhaopin.views.dialog.VideoRemindDialog;
import com.syridex.zhaopin.yunxin.session.SessionHelper;
import com.syridex.zhaopin.zhaopinruanjian.CorporatePersonalInfoActivity;
import com.syridex.zhaopin.zhaopinruanjian.FrozenActivity;
import com.syridex.zhaopin.zhaopinruanjian.PostPartJobActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexAMapActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexChangeCompanyPositionActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexChangePartTimeJobResumeActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCompanyDetailNewActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexEnterpriseHomeVideoActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexJobDetailSharePictureActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexPhotoShowActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexReportActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexSharePosterActivity;
import com.syridex.zhaopin.zhaopinruanjian.SsbMyCompanyVideosActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.FragmentSsbJobDetailsBinding;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the share dialog's callbacks (picture, poster and four social channels) and the scroll
 * callbacks of the page's ObservableScrollView. The host activity must implement
 * OnFragmentInteractionListener, because onAttach refuses any other context.
 */
public class SsbJobDetailsFragment extends Fragment implements SharePictureAndPosterDialog.OnClickShareListener, ObservableScrollView.ScrollViewListener {
    private static final String TAG = "SsbJobDetailsFragment";

    /**
     * Bundle keys written by newInstance and read back in onCreate. Keeping the values in the
     * fragment arguments means a page recreated by the system gets the same id, source, pager
     * position and kind.
     */
    private static final String ID = "id";
    private static final String FROM = "from";
    private static final String POSITION = "position";
    private static final String FLAG = "flag";


    /**
     * flag 0 selects the full-time endpoints, views and model, and every other value takes the
     * part-time path. id is the job id, sent as id, partTimeJobId, ptjId or jobId depending on the
     * request.
     */
    private int id, flag;//职位id
    private int position;
    /**
     * Compared against "chat" (hides the bottom action bar in initViewData and skips related jobs)
     * and "positionInfo" (skips related jobs), and handed back to the host with every menu update.
     */
    private String from;//从哪个界面进来
    /**
     * First-level position id and name taken from the loaded detail. getOtherPosition sends both
     * and returns without a request while position1 is still null.
     */
    private int positionId1;
    private String position1;//该职位的职位名称
    /**
     * Number to dial: the job's own phone when it is non-empty, otherwise the enterprise phone. It
     * is left unchanged when the detail has no enterprise.
     */
    private String phone;
    /**
     * status is the online state used by the share check and by updataOnlineState; it is set by
     * PropDetailEvent and by the status-update replies, not by the detail load, and starts at 0.
     * status1 is the part-time toggle target kept between clicks, and intStatus copies it once the
     * server accepts the change.
     */
    private int status1 = 0, status, intStatus = 0;
    /**
     * enterpriseUserId is the posting user's id, used for the report screen, chat, reminders,
     * company video page and the share link. enterpriseId is the enterprise record id passed to
     * the company page and the remind dialog.
     */
    private int enterpriseUserId, enterpriseId;
    /**
     * Online state from the last detail load or from a full-time status reply; 0 is the paused
     * state (the branch that labels the button 开始招聘). updatedStatus reads it to choose the
     * opposite state to request.
     */
    private int statusDetails = 1;
    /**
     * Current user's id from SyridexUtil.getEid, sent as uid, userId or fromUserId in most
     * requests of this page.
     */
    private String eid;
    /**
     * Saved own coordinates as strings. Empty or null values stop route planning, and getData and
     * getPartJobData send them as empty strings when null.
     */
    private String myLng, myLat;
    private String head;
    /**
     * Only key 0 is ever written, holding the favourite id from the detail's fid or favoriteId or
     * from the addFavorite reply. deleteCollectionDetail turns it into favoriteIds[0] when
     * unfollowing.
     */
    private Map<Integer, Integer> collectionId = new HashMap<>();//收藏的职位id
    private FragmentSsbJobDetailsBinding binding;
    /**
     * Request code for the report screen. onActivityResult reads the report flag only for this
     * code together with result code 2000.
     */
    private static final int REPORTCODE = 1000;
    private SyridexOtherSimilarPositionModel1 otherSimilarPositionModel;
    /**
     * positionModel is filled by getData and partJobDetailModel by getPartJobData. Most methods
     * choose between them by flag, so the one matching flag must be stored before setData,
     * addCommodities, addPhoto2 or initRouteSearch run.
     */
    private JobDetailModel positionModel;
    private PartJobDetailModel partJobDetailModel;
    /**
     * Set when the server answers 5008 but still sends a detail. While true, photo clicks and the
     * map rows do nothing.
     */
    private boolean isDeletePosition;
    private AlertDialog dialog;
    /**
     * State of the description pull-down. It starts true, so the first click on the pull-down
     * expands the text.
     */
    private boolean introIsOpen = true;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 10086;//打电话的请求码
    private AlertDialog reportDialog;
    /**
     * True when the detail's reported count is positive or the report screen says so. The
     * ReportEvent handler then shows the already-reported dialog instead of opening the report
     * screen again.
     */
    private boolean reported;
    /**
     * True once a resume was sent for this job, either per the detail's isResumeMailing flag or
     * after a successful send; submitResume then only shows a toast.
     */
    private boolean isTouji;
    /**
     * Turns true after the first successful part-time status change. From then on
     * updatedStatusPartJob flips status1 instead of reading the model's status, which is not
     * reloaded after the change.
     */
    private boolean isEdit = false;
    private String user_id;
    private String workPlace;

    /**
     * 0 until addVideo runs or the page is first scrolled, then 1 while the scroll offset is at
     * most 200 px and 2 beyond that. The menu value sent to the host is derived from it, see
     * onScrollChanged and postCollection.
     */
    private int SCROLL_STATE;
    private BuyMemberDialog buyMemberDialog;
    private BuyPropCardDialog buyPropCardDialog2;
    /**
     * Ids of jobs that updataOnlineState lets restart without the quota check. It is replaced by
     * PropDetailEvent's list and grows by one id after each successful restart.
     */
    private List<Integer> jobIds = new ArrayList<>();
    /**
     * url is the share link built in initShareData and reused by the share statistics calls. title
     * is the web share title and keeps its previous value when the salary is zero.
     * positionResponse is the loaded model as JSON, handed to the picture and poster screens.
     */
    private String url, title, positionResponse;
    private UMMin umMin;
    private UMWeb web;
    /**
     * Quota data for restarting a paused job: membership level and online job count come from
     * PropDetailEvent, releasePropCount from the prop events and the status replies.
     */
    private int memberShipLevel, onLineJobCount, releasePropCount;
    private CompanyPositionRoot.UsePropResultsBean usePropResults;
    private CompanyPositionRoot.UsePropResultsBean.ReleasejobPropsBean releasejobProps;
    /**
     * isVisibleToUser comes from the pager through setUserVisibleHint, isCreateView turns true in
     * onActivityCreated. Checking both in those two places sends the seen-record request once the
     * page is both visible and built, whichever of the two happens last.
     */
    private boolean isVisibleToUser,isCreateView;
    /**
     * Kept so setUserVisibleHint can give the host the job name when the page becomes visible
     * after the data already arrived.
     */
    private String jobName;
    public SsbJobDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Host activity, set in onAttach and cleared in onDetach; every call through it checks for
     * null first.
     */
    private OnFragmentInteractionListener mListener;
    private List<JobDetailModel.DetailBean.EnterpriseBeanXX.PhotosBean> photoList;
    /**
     * List handed to the photo viewer: an empty map at index 0, then one map per photo with pid,
     * photo and pos. initPhotoList or initPhotoList2 rebuild it from photoList or photosBeanList
     * before each strip is drawn.
     */
    private List<Map<String, Object>> photos;
    private List<PartJobDetailModel.DetailBean.EnterpriseBeanXX.PhotosBean> photosBeanList;
    /**
     * Filled by getVideoTopics only when the reply has no 1. Until then the seeker's remind button
     * does nothing.
     */
    private VideoTopicsModel videoTopicsModel;
    /**
     * Follow state shown in the host menu. It is set from the detail's favourite id and changed
     * only by the follow and unfollow replies, not by the click itself.
     */
    private boolean isCollected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener. Any other context fails at once with a
        // RuntimeException, before any view or request exists.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come from newInstance. Without them id and flag stay 0, so the page would load
        // full-time job 0.
        if (getArguments() != null) {
            id = getArguments().getInt(ID);
            from = getArguments().getString(FROM);
            position = getArguments().getInt(POSITION);
            flag = getArguments().getInt(FLAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding lives for the whole view; every later method, including network callbacks,
        // writes into the views through it.
        binding = FragmentSsbJobDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is marked as built first, so a later visibility change can send the seen record
        // by itself.
        isCreateView = true;
        // The loading animation starts before any request and is stopped by releaseAnimation when
        // the detail reply or its error arrives. initViewData must run before getData or
        // getPartJobData because it loads eid and the coordinates those requests send.
        initAnimation();
        getBeforeData();
        initViewData();
        bindViewListener();

        // Company accounts look at their own job, so the seeker-only parts are hidden: the resume
        // button, the expectations label, the top tip, the enterprise card and its title, and
        // related jobs.
        if (SyridexUtil.checkIsCompany(getActivity())) {
            binding.relSubmit.setVisibility(View.GONE);//投简历
            binding.tvComResumeExpectLabel.setVisibility(View.GONE);//简历期望
            binding.relTopMessage.setVisibility(View.GONE);//顶部提示
            binding.tipComInfo.setVisibility(View.GONE);//企业信息标题
            binding.rlEnterpriseInfo.setVisibility(View.GONE);//企业信息
            binding.llRelatedRecommend.setVisibility(View.GONE);//相关职位
        } else {
            binding.relSubmit.setVisibility(View.VISIBLE);
            binding.tvComResumeExpectLabel.setVisibility(View.VISIBLE);
            binding.relTopMessage.setVisibility(View.VISIBLE);
            binding.tipComInfo.setVisibility(View.VISIBLE);
            binding.rlEnterpriseInfo.setVisibility(View.VISIBLE);
            binding.llRelatedRecommend.setVisibility(View.VISIBLE);
        }

        // flag 0 shows the full-time base card and salary section and loads through getData; any
        // other value shows the part-time card and loads through getPartJobData.
        if (flag == 0) {
            //查看全职详情，不查看兼职
            binding.llPartInfo.setVisibility(View.GONE);
            binding.cardPositionDetailsBaseInfo.setVisibility(View.VISIBLE);
            binding.layoutPositionDetailsSalary.setVisibility(View.VISIBLE);
            binding.llPartjobInfo.setVisibility(View.GONE);
            getData();
        } else {
            //查看兼职详情，不查看全职
            binding.llPartInfo.setVisibility(View.VISIBLE);
            binding.cardPositionDetailsBaseInfo.setVisibility(View.GONE);
            binding.layoutPositionDetailsSalary.setVisibility(View.GONE);
            binding.llPartjobInfo.setVisibility(View.VISIBLE);
            getPartJobData();
        }
        // If the pager marked this page visible before the view existed, setUserVisibleHint
        // skipped the seen record, so it is sent here instead.
        if (isVisibleToUser){
            if (flag == 0) {
                seenJobDetail();
            } else {
                seenPartJobDetail();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is attempted on every resume, but the check keeps it to one. As a sticky
        // subscriber the page also receives the last PropDetailEvent and PropPayAddDetailEvent at
        // this moment, which those handlers accept only if the page is visible.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Re-runs the route search on every resume once a full-time detail is stored; only getData
        // fills positionModel. myLat and myLng are not re-read here, so the coordinates from
        // initViewData are used again.
        if (positionModel != null && positionModel.getDetail() != null) {
            initRouteSearch();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onPause keeps off-screen pager pages subscribed,
        // which is why every handler first tests isVisibleToUser.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Builds a page with its job id, source, pager position and kind stored as fragment arguments,
     * so onCreate can read them back, including after the system recreates the fragment.
     */
    public static SsbJobDetailsFragment newInstance(int id, String from, int position, int flag) {
        SsbJobDetailsFragment fragment = new SsbJobDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(ID, id);
        args.putString(FROM, from);
        args.putInt(POSITION, position);
        args.putInt(FLAG, flag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 对应FragmentPagerAdapter的setPrimaryItem
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is stored first because the load replies, setData, addVideo and all event
        // handlers read it later to decide whether to touch the host.
        this.isVisibleToUser = isVisibleToUser;
        // On becoming visible the page resets the host title background to offset 0, restores the
        // menu with the follow state and source, re-sends the job name if known, records the view,
        // replays pending video reminders and tells the host whether share and menu should show.
        if (isVisibleToUser) {
            if (mListener != null) {
                mListener.onTitleBackByScroll(0);
                mListener.onTitleMenuByScroll(2, isCollected, from);
                if (!TextUtils.isEmpty(jobName)){
                    mListener.onTitleSetName(jobName);
                }
            }
            if (isCreateView){
                if (flag == 0) {
                    seenJobDetail();
                } else {
                    seenPartJobDetail();
                }
            }
            String remindIdList = SyridexPreferenceManager.getInstance().getRemindIdList();
            // Saved reminder topic ids are replayed to this page's company each time it is shown
            // with a model loaded; an empty preference sends nothing.
            if (!TextUtils.isEmpty(remindIdList) && (positionModel != null || partJobDetailModel != null)) {
                videoRecordRemind(remindIdList);
            }
            // With no model yet nothing is sent here, and the load reply decides instead. With a
            // model the host gets true only for no 1 together with a non-zero status, otherwise
            // false.
            if (flag == 0) {
                if (positionModel != null) {
                    if (positionModel.getNo() == 1 && positionModel.getDetail().getStatus() != 0) {
                        if (null != mListener) {
                            mListener.onIsShow(true);
                        }
                    } else {
                        if (null != mListener) {
                            mListener.onIsShow(false);
                        }
                    }
                }
            } else {
                if (partJobDetailModel != null) {
                    if (partJobDetailModel.getNo() == 1 && partJobDetailModel.getDetail().getStatus() != 0) {
                        if (null != mListener) {
                            mListener.onIsShow(true);
                        }
                    } else {
                        if (null != mListener) {
                            mListener.onIsShow(false);
                        }
                    }

                }
            }
        } else {
            //滚动回顶部
            if (binding != null) {
                // Leaving the page scrolls it back to the top so it starts there when shown again.
                // binding is still null when the page was never built, hence the check.
                binding.scrollviewPositionDetails.scrollTo(0, 0);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
    /**
     * Callbacks the host activity implements to draw its title bar for the page that is currently
     * visible.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the job name once it is loaded while the page is visible, and again each time
         * the page becomes visible afterwards.
         */
        void onTitleSetName(String positionName);

        /**
         * setUserVisibleHint sends true for a job with no 1 and a non-zero status; the load
         * replies send false for error codes and paused jobs and true for a job that is hiring.
         */
        void onIsShow(boolean isShow);

        /**
         * 滚动时透明度的改变操作
         *
         * @param appBarOffset
         */
        void onTitleBackByScroll(int appBarOffset);

        /**
         * 滚动时设置menu的状态
         */
        void onTitleMenuByScroll(int menuBackOffset, boolean isCollected, String from);
    }

    //加载动画
    protected void initAnimation() {
        // Loads the loading animation's images from the assets folder and its frames from
        // data.json, and loops it until releaseAnimation stops it.
        binding.animationView.setImageAssetsFolder("peter/");
        binding.animationView.setAnimation("data.json");
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }

    /**
     * Called on both success and error of the two detail requests, so the loading overlay is gone
     * after any reply.
     */
    protected void releaseAnimation() {
        binding.linLoading.setVisibility(View.GONE);
        binding.animationView.cancelAnimation();
        binding.animationView.clearAnimation();
    }

    private void initViewData() {
        // eid, myLat and myLng are read once per view; every later request and the route planning
        // use these copies.
        eid = SyridexUtil.getEid(getContext());
        myLat = SyridexPreferenceManager.getInstance().getMyLat();
        myLng = SyridexPreferenceManager.getInstance().getMyLng();


        // Opened from chat, the bottom call, resume and chat bar is hidden. The hiring branch of
        // the load replies can make it visible again for job seekers.
        if (TextUtils.equals(from, "chat")) {
            binding.layoutPositionDetailsBtm.setVisibility(View.GONE);
        }
        // Company users get the shoot-a-video wording and lose both report buttons, others get the
        // remind wording. remindRecord applies the same company check to decide what the button
        // does.
        if (SyridexUtil.checkIsCompany(getActivity())) {
            binding.tvVideoTitle.setText("您尚未拍摄视频");
            binding.tvVideoContent.setText("拍摄首个视频后消息回复率提升71%哦");
            binding.tvUserWantSee.setText("立即拍摄");
            binding.tvReport.setVisibility(View.GONE);
            binding.tvReport2.setVisibility(View.GONE);
        } else {
            binding.tvVideoTitle.setText("企业视频拍摄中");
            binding.tvVideoContent.setText("想要看到企业的视频，去提醒一下吧");
            binding.tvUserWantSee.setText("我想看");
            binding.tvReport.setVisibility(View.VISIBLE);
            binding.tvReport2.setVisibility(View.VISIBLE);
        }

    }

    private void bindViewListener() {
        // Both report buttons call the ReportEvent handler directly, so they pass the same
        // visibility and resume checks as a ReportEvent posted on the bus.
        binding.tvReport.setOnClickListener(view -> onEvent(new ReportEvent()));
        binding.tvReport2.setOnClickListener(view -> onEvent(new ReportEvent()));
        binding.tvComPositionStop.setOnClickListener(view -> updataOnlineState(view));
        binding.tvComPositionChange.setOnClickListener(view -> editPosition());
        // The address row and the three travel-time rows all open the same map screen; only the
        // index passed to clickToAMap differs.
        binding.relPositionDetailAddress.setOnClickListener(view -> clickToAMap(0));
        binding.relTopMessage.setOnClickListener(view -> jumpCompanyVideo());
        binding.rlEnterpriseInfo.setOnClickListener(view -> jumpToCompanyDetail());
        binding.ivCall.setOnClickListener(view -> clickCallPhone());
        binding.relCallPhone.setOnClickListener(view -> clickCallPhone());
        binding.llToujianli.setOnClickListener(view -> submitResume());
        binding.relReviewResume.setOnClickListener(view -> goToChat());
        binding.tvUserWantSee.setOnClickListener(view -> remindRecord());
        binding.layoutPositionDetailsPullDown1.setOnClickListener(view -> clickPullDown());
        binding.linDrive.setOnClickListener(view -> clickToAMap(1));
        binding.linBus.setOnClickListener(view -> clickToAMap(2));
        binding.linWalk.setOnClickListener(view -> clickToAMap(3));
        // The scroll view reports every offset to onScrollChanged, which fades the host title bar
        // and switches its menu.
        binding.scrollviewPositionDetails.setScrollViewListener(this);
    }

    private void seenJobDetail() {
        // Records that the user viewed this full-time job. The reply doubles as an account check:
        // with no 1 and workStatus 2, the frozen reason is saved in preferences and FrozenActivity
        // opens with it.
        OkRequestParams params = new OkRequestParams();
        params.put("id", String.valueOf(id));
        params.put("uid", eid);
        RetrofitHelper.getServer().seenJobDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (responseBody != null) {
                            try {
                                // string() reads the body once; a read failure or malformed JSON
                                // is only logged and nothing else happens.
                                String s = responseBody.string();
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    int no = jsonObject.optInt("no");
                                    if (no == 1) {
                                        int workStatus = jsonObject.optInt("workStatus");
                                        if (workStatus == 2) {
                                            String frozenReason = jsonObject.optString("frozenReason");
                                            SyridexPreferenceManager.getInstance().setFrozon(frozenReason);
                                            SyridexJumpUtils.doJumpToActivity(getContext(), FrozenActivity.class, frozenReason);
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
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

    private void seenPartJobDetail() {
        // Records that the user viewed this part-time job; the reply and any error are ignored.
        OkRequestParams params = new OkRequestParams();
        params.put("partTimeJobId", String.valueOf(id));
        params.put("userId", eid);
        RetrofitHelper.getServer().insertSeenPartTimeJob(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void getData() {
        // Loads the full-time detail with the user's id and coordinates; missing coordinates go
        // out as empty strings rather than null.
        OkRequestParams params = new OkRequestParams();
        params.put("id", String.valueOf(id));
        params.put("uid", eid);
        params.put("lng", myLng == null ? "" : myLng);
        params.put("lat", myLat == null ? "" : myLat);

        RetrofitHelper.getServer().getInfoV371(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JobDetailModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public void onNext(JobDetailModel models) {
                        // On API 17 and above, a reply that lands after the activity is gone, or
                        // an empty reply, is dropped before any view is touched. On older versions
                        // only the null check further down applies.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            if (getActivity() == null || getActivity().isDestroyed() || models == null) {
                                return;
                            }
                        }
                        releaseAnimation();
                        positionModel = models;

                        Gson gson = new Gson();
                        // The model is serialized at once so the picture and poster share screens
                        // get exactly what this page shows; they receive positionResponse, not the
                        // model.
                        positionResponse = gson.toJson(positionModel);
                        if (positionModel == null) {
                            return;
                        }
                        int no = positionModel.getNo();
                        // The chat button's label depends on whether a conversation with this
                        // company already exists.
                        if (positionModel.isTalked()) {
                            binding.talkWorkNow.setText("继续聊");
                        } else {
                            binding.talkWorkNow.setText("聊工作");
                        }
                        // The no code picks the page state: 1 shows the job, 1003 only shows the
                        // error layout and stops, and 5008 is handled next. Every early return
                        // also hides the host's share and menu when this page is the visible one.
                        if (no == 1) {
                            binding.relJobError.setVisibility(View.GONE);
                        } else if (no == 1003) {
                            binding.relJobError.setVisibility(View.VISIBLE);
                            //隐藏分享和菜单
                            if (isVisibleToUser) {
                                if (null != mListener) {
                                    mListener.onIsShow(false);
                                }
                            }
                            return;
                        } else if (no == 5008) {//职位已删除
                            // A deleted job without detail ends with the stopped-hiring message.
                            // With detail it is still drawn, but with the deleted stamp, without
                            // the bottom bar, and with isDeletePosition blocking photos and map.
                            if (positionModel.getDetail() == null) {
                                binding.relJobError.setVisibility(View.VISIBLE);
                                binding.tvErrorContent1.setText("这个职位刚刚停止招聘了！");
                                binding.tvErrorContent2.setVisibility(View.GONE);
                                if (isVisibleToUser) {
                                    if (null != mListener) {
                                        mListener.onIsShow(false);
                                    }
                                }
                                return;
                            } else {
                                binding.imgDeletePosition.setVisibility(View.VISIBLE);
                                binding.layoutPositionDetailsBtm.setVisibility(View.GONE);
                                isDeletePosition = true;
                            }

                        } else if (positionModel.getDetail() != null && positionModel.getDetail().getStatus() == 0
                                && !SyridexUtil.checkIsCompany(getActivity())) {//职位已下线
                            // Reached only for codes other than 1, 1003 and 5008, because those
                            // take the earlier branches. A paused job with no 1 is handled by the
                            // statusDetails check below instead.
                            binding.relJobError.setVisibility(View.VISIBLE);
                            binding.tvErrorContent1.setText("这个职位刚刚停止招聘了！");
                            binding.tvErrorContent2.setVisibility(View.GONE);
                            if (isVisibleToUser) {
                                if (null != mListener) {
                                    mListener.onIsShow(false);
                                }
                            }
                            return;
                        }

                        JobDetailModel.DetailBean detailBean = positionModel.getDetail();
                        if (detailBean != null) {

                            // Stored so updatedStatus later knows which state to request.
                            statusDetails = detailBean.getStatus();

                            // Paused job: company users keep their bottom bar with the start
                            // label, while seekers get the stopped message and the method returns
                            // before the page is filled.
                            if (statusDetails == 0) {//招聘暂停
                                if (SyridexUtil.checkIsCompany(getActivity())) {
                                    binding.llBottom.setVisibility(View.VISIBLE);
                                    binding.relJobError.setVisibility(View.GONE);
                                    binding.layoutPositionDetailsBtm.setVisibility(View.GONE);
                                    binding.tvComPositionStop.setText("开始招聘");
                                } else {
                                    binding.relJobError.setVisibility(View.VISIBLE);
                                    binding.llBottom.setVisibility(View.GONE);
                                    binding.layoutPositionDetailsBtm.setVisibility(View.VISIBLE);
                                    binding.tvErrorContent1.setText("这个职位刚刚停止招聘了！");
                                    binding.tvErrorContent2.setVisibility(View.GONE);
                                    if (isVisibleToUser) {
                                        if (null != mListener) {
                                            mListener.onIsShow(false);
                                        }
                                    }
                                    return;
                                }

                            } else {//招聘中
                                // Hiring job: company users see the pause label, seekers the chat
                                // and resume bar, and the visible page lets the host show share
                                // and menu.
                                if (SyridexUtil.checkIsCompany(getActivity())) {
                                    binding.llBottom.setVisibility(View.VISIBLE);
                                    binding.layoutPositionDetailsBtm.setVisibility(View.GONE);
                                    binding.tvComPositionStop.setText("暂停招聘");
                                } else {
                                    binding.llBottom.setVisibility(View.GONE);
                                    binding.layoutPositionDetailsBtm.setVisibility(View.VISIBLE);

                                }
                                if (isVisibleToUser) {
                                    if (null != mListener) {
                                        mListener.onIsShow(true);
                                    }
                                }
                            }

                            // isResumeMailing 1 means a resume was already sent; the icon and
                            // label change and isTouji stops submitResume from sending again.
                            if (detailBean.getIsResumeMailing() == 1) {
                                binding.tvToujianli.setText("已投递");
                                isTouji = true;
                                Glide.with(getContext()).load(R.drawable.ic_yitouji).into(binding.ivToujianli);
                            } else {
                                isTouji = false;
                                binding.tvToujianli.setText("投简历");
                                Glide.with(getContext()).load(R.drawable.ic_toujianli).into(binding.ivToujianli);
                            }

                            // These two ids feed the company page, the report screen, chat,
                            // reminders and the share link.
                            enterpriseId = detailBean.getEnterprise().getId();
                            enterpriseUserId = detailBean.getUserId();
                            // Any positive reported count counts as already reported.
                            if (detailBean.getReported() > 0) {
                                reported = true;
                            }
                            int jobId = detailBean.getId();
                            position1 = detailBean.getPosition1();
                            positionId1 = detailBean.getPositionId1();
                            // Pages opened from a company page or from chat skip related jobs; all
                            // others ask for jobs similar to this one by its id.
                            if (TextUtils.equals(from, "positionInfo") || TextUtils.equals(from, "chat")) {
                                binding.llRelatedRecommend.setVisibility(View.GONE);//如果从查看企业中点开就没有相关职位
                            } else {
                                getOtherPosition(jobId);
                            }
                            // The job's own phone wins and the enterprise phone is the fallback
                            // when it is empty; head and phone are left unchanged when there is no
                            // enterprise.
                            String ph = detailBean.getPhone();
                            JobDetailModel.DetailBean.EnterpriseBeanXX enterPriseBean = detailBean.getEnterprise();
                            if (enterPriseBean != null) {
                                head = enterPriseBean.getHead();
                                if (TextUtils.isEmpty(ph)) {
                                    phone = enterPriseBean.getPhone();
                                } else {
                                    phone = ph;
                                }
                            }
                            // A positive favourite id means the job is followed; it is kept under
                            // key 0 so an unfollow can send it back.
                            int fid = models.getDetail().getFid();
                            if (fid > 0) {
                                collectionId.put(0, fid);
                                isCollected = true;
                            } else {
                                isCollected = false;
                            }
                            // Fill order: setData draws text, photos, video prompt and route
                            // search, addCommodities the benefit tags, and the video strip
                            // receives the enterprise's videos.
                            setData();
                            addCommodities();
                            binding.recyclerVideoDemo.initDatas(models.getDetail().getEnterprise().getVideos());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parse failure hides the loader and shows the error
                        // layout; no retry is made.
                        releaseAnimation();
                        binding.relJobError.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void getPartJobData() {
        // Part-time counterpart of getData: the same guards, codes and fill steps, with part-time
        // field names, userId instead of uid, and no related-job request.
        OkRequestParams params = new OkRequestParams();
        params.put("id", String.valueOf(id));
        params.put("userId", eid);
        params.put("lng", myLng == null ? "" : myLng);
        params.put("lat", myLat == null ? "" : myLat);

        RetrofitHelper.getServer().getPartJobInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartJobDetailModel>() {

                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public void onNext(PartJobDetailModel models) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            if (getActivity() == null || getActivity().isDestroyed() || models == null) {
                                return;
                            }
                        }
                        releaseAnimation();
                        partJobDetailModel = models;

                        Gson gson = new Gson();
                        positionResponse = gson.toJson(partJobDetailModel);
                        if (partJobDetailModel == null) {
                            return;
                        }
                        int no = partJobDetailModel.getNo();
                        if (partJobDetailModel.isTalked()) {
                            binding.talkWorkNow.setText("继续聊");
                        } else {
                            binding.talkWorkNow.setText("聊工作");
                        }
                        if (no == 1) {
                            binding.relJobError.setVisibility(View.GONE);
                        } else if (no == 1003) {
                            binding.relJobError.setVisibility(View.VISIBLE);
                            //隐藏分享和菜单
                            if (isVisibleToUser) {
                                if (null != mListener) {
                                    mListener.onIsShow(false);
                                }
                            }
                            return;
                        } else if (no == 5008) {//职位已删除
                            if (partJobDetailModel.getDetail() == null) {
                                binding.relJobError.setVisibility(View.VISIBLE);
                                binding.tvErrorContent1.setText("这个职位刚刚停止招聘了！");
                                binding.tvErrorContent2.setVisibility(View.GONE);
                                if (isVisibleToUser) {
                                    if (null != mListener) {
                                        mListener.onIsShow(false);
                                    }
                                }
                                return;
                            } else {
                                binding.imgDeletePosition.setVisibility(View.VISIBLE);
                                binding.layoutPositionDetailsBtm.setVisibility(View.GONE);
                                isDeletePosition = true;
                            }
                        } else if (partJobDetailModel.getDetail() != null && partJobDetailModel.getDetail().getStatus() == 0) {//职位已下线

                            // Unlike the full-time path, this branch has no company check, so any
                            // user sees the stopped message for a paused part-time job whose code
                            // is not 1, 1003 or 5008.
                            binding.relJobError.setVisibility(View.VISIBLE);
                            binding.tvErrorContent1.setText("这个职位刚刚停止招聘了！");
                            binding.tvErrorContent2.setVisibility(View.GONE);
                            if (isVisibleToUser) {
                                if (null != mListener) {
                                    mListener.onIsShow(false);
                                }
                            }
                            return;
                        }

                        PartJobDetailModel.DetailBean detailBean = partJobDetailModel.getDetail();
                        if (detailBean != null) {


                            statusDetails = detailBean.getStatus();

                            // Paused part-time job: company users keep the bottom bar with the
                            // start label; seekers get the stopped message and the fill stops
                            // here.
                            if (statusDetails == 0) {//招聘暂停
                                if (SyridexUtil.checkIsCompany(getActivity())) {
                                    binding.llBottom.setVisibility(View.VISIBLE);
                                    binding.layoutPositionDetailsBtm.setVisibility(View.GONE);
                                    binding.tvComPositionStop.setText("开始招聘");
                                } else {
                                    binding.llBottom.setVisibility(View.GONE);
                                    binding.layoutPositionDetailsBtm.setVisibility(View.VISIBLE);

                                    binding.relJobError.setVisibility(View.VISIBLE);
                                    binding.tvErrorContent1.setText("这个职位刚刚停止招聘了！");
                                    binding.tvErrorContent2.setVisibility(View.GONE);
                                    if (isVisibleToUser) {
                                        if (null != mListener) {
                                            mListener.onIsShow(false);
                                        }
                                    }
                                    return;
                                }

                            } else {//招聘中
                                if (SyridexUtil.checkIsCompany(getActivity())) {
                                    binding.llBottom.setVisibility(View.VISIBLE);
                                    binding.layoutPositionDetailsBtm.setVisibility(View.GONE);
                                    binding.tvComPositionStop.setText("暂停招聘");
                                } else {
                                    binding.llBottom.setVisibility(View.GONE);
                                    binding.layoutPositionDetailsBtm.setVisibility(View.VISIBLE);

                                }
                                if (isVisibleToUser) {
                                    if (null != mListener) {
                                        mListener.onIsShow(true);
                                    }
                                }
                            }

                            if (detailBean.getIsResumeMailing() == 1) {
                                binding.tvToujianli.setText("已投递");
                                isTouji = true;
                                Glide.with(getContext()).load(R.drawable.ic_yitouji).into(binding.ivToujianli);
                            } else {
                                isTouji = false;
                                binding.tvToujianli.setText("投简历");
                                Glide.with(getContext()).load(R.drawable.ic_toujianli).into(binding.ivToujianli);
                            }
                            // The part-time detail carries the enterprise id directly instead of
                            // inside its enterprise object.
                            enterpriseId = detailBean.getEnterpriseId();
                            enterpriseUserId = detailBean.getUserId();
                            if (detailBean.getReported() > 0) {
                                reported = true;
                            }
                            position1 = detailBean.getPositionFirstName();
                            positionId1 = detailBean.getPositionFirst();
                            // Related jobs are always hidden for part-time jobs; getOtherPosition
                            // would also return early because flag is not 0.
                            binding.llRelatedRecommend.setVisibility(View.GONE);
                            String ph = detailBean.getPhone();
                            PartJobDetailModel.DetailBean.EnterpriseBeanXX enterPriseBean = detailBean.getEnterprise();
                            if (enterPriseBean != null) {
                                head = enterPriseBean.getHead();
                                if (TextUtils.isEmpty(ph)) {
                                    phone = enterPriseBean.getPhone();
                                } else {
                                    phone = ph;
                                }
                            }
                            // Part-time uses favoriteId where full-time uses fid; the follow state
                            // is set the same way.
                            int fid = models.getDetail().getFavoriteId();
                            if (fid > 0) {
                                collectionId.put(0, fid);
                                isCollected = true;
                            } else {
                                isCollected = false;
                            }
                            setData();
                            addCommodities();
                            binding.recyclerVideoDemo.initDatas(models.getDetail().getEnterprise().getVideos());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        releaseAnimation();
                        binding.relJobError.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    private void setData() {
        // Video prompt and photos come first for both kinds. addPhoto2 reads the model for flag
        // directly; both callers store that model just before calling setData.
        addVideo();
        addPhoto2();
        if (flag == 0) {
            if (null != positionModel && positionModel.getDetail() != null) {
                JobDetailModel.DetailBean detailBean = positionModel.getDetail();
                String workCityStr = detailBean.getWorkCityStr();
                String workDistrictStr = detailBean.getWorkDistrictStr();
                String street = detailBean.getStreet();
                String doorplate = detailBean.getDoorplate();
                // Builds the address title by joining the non-empty city, district and street with
                // "-": city "C", an empty district and street "S" give "C-S".
                StringBuffer stringBuffer = new StringBuffer();
                if (!TextUtils.isEmpty(workCityStr)) {
                    stringBuffer.append(workCityStr);
                }
                if (!TextUtils.isEmpty(workDistrictStr)) {
                    if (!TextUtils.isEmpty(stringBuffer.toString())) {
                        stringBuffer.append("-");
                    }
                    stringBuffer.append(workDistrictStr);
                }
                // cityStr is the short location under the job name and on the share card; its
                // format comes from SyridexUtil.showCity.
                String cityStr = SyridexUtil.showCity("", workCityStr, workDistrictStr, "");

                if (!TextUtils.isEmpty(cityStr)) {
                    binding.tvWorkDetailsCity.setVisibility(View.VISIBLE);
                    binding.sharePicture.tvCityMore.setVisibility(View.VISIBLE);
                    binding.tvWorkDetailsCity.setText(cityStr);
                    binding.sharePicture.tvCityMore.setText(cityStr);
                } else {
                    binding.tvWorkDetailsCity.setVisibility(View.GONE);
                    binding.sharePicture.tvCityMore.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(street)) {
                    if (!TextUtils.isEmpty(stringBuffer.toString())) {
                        stringBuffer.append("-");
                    }
                    stringBuffer.append(street);
                }
                String addressTitle = stringBuffer.toString();
                if (!TextUtils.isEmpty(addressTitle)) {
                    binding.tvPositionDetailAddressTitle.setText(addressTitle);
                }
                if (!TextUtils.isEmpty(doorplate)) {
                    binding.tvPositionDetailAddressContent.setVisibility(View.VISIBLE);
                    binding.tvPositionDetailAddressContent.setText(doorplate);
                } else {
                    binding.tvPositionDetailAddressContent.setVisibility(View.GONE);
                }

                //路径规划
                initRouteSearch();


                // jobName is kept in a field so setUserVisibleHint can send it later; the host
                // gets it now only if this page is visible.
                jobName = positionModel.getDetail().getJobName();
                binding.tvWorkDetailsName.setText(jobName);
                if (null != mListener&&isVisibleToUser) {
                    mListener.onTitleSetName(jobName);
                }
                // The share card's city line set above is overwritten just below with city,
                // experience and education joined by " | ", so "C", "E" and "D" give "C | E | D".
                binding.tvWorkDetailsExp.setText(positionModel.getDetail().getExperienceStr());
                binding.tvWorkDetailsDegree.setText(positionModel.getDetail().getEducationStr());
                //分享图片设置工作年龄和学历
                binding.sharePicture.tvCityMore.setText(MessageFormat.format("{0} | {1} | {2}", cityStr,
                        positionModel.getDetail().getExperienceStr(), positionModel.getDetail().getEducationStr()));

                // A zero base salary hides the base-pay row on the page and on the share card;
                // otherwise 3000 shows as "3000元/月" on the page and "3000元" on the card.
                int baseSalary = positionModel.getDetail().getBaseSalary();
                if (baseSalary == 0) {
                    binding.linDixin.setVisibility(View.GONE);
                    binding.sharePicture.tvBaseMoney.setVisibility(View.GONE);
                } else {
                    binding.linDixin.setVisibility(View.VISIBLE);
                    binding.sharePicture.tvBaseMoney.setVisibility(View.VISIBLE);
                    binding.tvWorkDetailsBaseSalary.setText(MessageFormat.format("{0}元/月", String.valueOf(baseSalary)));
                    binding.sharePicture.tvBaseMoney.setText(MessageFormat.format("{0}元", String.valueOf(baseSalary)));
                }
                if (!TextUtils.isEmpty(positionModel.getDetail().getSubsidies())) {
                    binding.linBuzhu.setVisibility(View.VISIBLE);
                    binding.tvWorkDetailsSubsidies.setText(positionModel.getDetail().getSubsidies());
                } else {
                    binding.linBuzhu.setVisibility(View.GONE);
                }
                // The avatar loads twice: with a placeholder for the page and without one for the
                // off-screen share card, both cropped to circles.
                String avatar = detailBean.getEnterprise().getHead();
                if (!TextUtils.isEmpty(avatar)) {
                    Glide.with(getContext()).load(avatar).apply(new RequestOptions().optionalTransform(new CircleCrop()).placeholder(R.drawable.icon_default_head)).into(binding.imgUserPhoto);
                    Glide.with(getContext()).load(avatar).apply(new RequestOptions().optionalTransform(new CircleCrop())).into(binding.sharePicture.ivHead);
                }

                String companyName = detailBean.getEnterprise().getName();
                String position = detailBean.getEnterprise().getEnterprisePosition();
                if (!TextUtils.isEmpty(companyName)) {
                    binding.txtUsername.setText(companyName);
                }
                if (!TextUtils.isEmpty(position)) {
                    binding.tvPosition.setText(position);
                    binding.sharePicture.tvPositionShare.setText(position);
                }
                String userProvinceStr = detailBean.getUserProvinceStr();
                String userCityStr = detailBean.getUserCityStr();
                String userDistrictStr = detailBean.getUserDistrictStr();
                // Each hometown part longer than three characters is cut to its first three before
                // joining, so "ABCDE" becomes "ABC".
                if (!TextUtils.isEmpty(userProvinceStr) && userProvinceStr.length() > 3) {
                    userProvinceStr = userProvinceStr.substring(0, 3);
                }
                if (!TextUtils.isEmpty(userCityStr) && userCityStr.length() > 3) {
                    userCityStr = userCityStr.substring(0, 3);
                }
                if (!TextUtils.isEmpty(userDistrictStr) && userDistrictStr.length() > 3) {
                    userDistrictStr = userDistrictStr.substring(0, 3);
                }
                String hometown = SyridexUtil.showCity(userProvinceStr, userCityStr, userDistrictStr, "-");
                if (!TextUtils.isEmpty(hometown)) {
                    binding.tvHometown.setText(MessageFormat.format("家乡：{0}", hometown));
                    binding.tvHometown.setVisibility(View.VISIBLE);
                } else {
                    binding.tvHometown.setVisibility(View.GONE);
                }
                int salaryMinimum = detailBean.getSalaryMinimum();
                int salaryHighest = detailBean.getSalaryHighest();
                // Salary range text such as "3000-5000元" for 3000 and 5000; the share card shows
                // the same text.
                String salaryTitle2 = MessageFormat.format("{0}-{1}元", String.valueOf(salaryMinimum), String.valueOf(salaryHighest));
                binding.tvWorkDetailsSalaryTitle2.setText(salaryTitle2);

                //设置分享图片的薪水
                binding.sharePicture.tvMoney.setText(salaryTitle2);
                String logo = detailBean.getEnterprise().getLogo();
                if (!TextUtils.isEmpty(logo)) {
                    binding.relCompanyLogo.setVisibility(View.VISIBLE);
                    Glide.with(this).load(logo).into(binding.imgCompanyLogo);
                } else {
                    binding.relCompanyLogo.setVisibility(View.GONE);
                }

                String fullName = null;
                String scaleStr = null;
                String industryStr = null;
                // For an acting recruit enterprise (non-zero id) its name, scale and industry are
                // shown and the arrow is hidden, matching jumpToCompanyDetail, which opens no
                // company page for it.
                JobDetailModel.DetailBean.ActingRecruitEnterpriseBean actingRecruitEnterprise = detailBean.getActingRecruitEnterprise();
                if (actingRecruitEnterprise != null && actingRecruitEnterprise.getId() != 0) {
                    fullName = actingRecruitEnterprise.getFullName();
                    scaleStr = actingRecruitEnterprise.getScaleStr();
                    industryStr = actingRecruitEnterprise.getIndustryStr();
                    binding.imgCompanyDayu.setVisibility(View.GONE);
                } else {
                    if (detailBean.getEnterprise() != null) {
                        fullName = detailBean.getEnterprise().getFullName();
                        scaleStr = detailBean.getEnterprise().getScaleStr();
                        industryStr = detailBean.getEnterprise().getIndustryStr();
                    }
                    binding.imgCompanyDayu.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(fullName)) {
                    binding.tvComName.setText(fullName);
                    binding.tvCompanyName.setText(fullName);
                }
                // The scale and industry row hides when both are empty, and the divider shows only
                // when both are present.
                if (TextUtils.isEmpty(scaleStr) && TextUtils.isEmpty(industryStr)) {
                    binding.relHangyeGuimo.setVisibility(View.GONE);
                } else {
                    binding.relHangyeGuimo.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(scaleStr) && !TextUtils.isEmpty(industryStr)) {
                        binding.viewLine.setVisibility(View.VISIBLE);
                    } else {
                        binding.viewLine.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(scaleStr)) {
                        binding.tvCompanyGuimo.setText(scaleStr);
                    }
                    if (!TextUtils.isEmpty(industryStr)) {
                        binding.tvHangye.setText(industryStr);
                    }
                }
                //设置福利待遇
                if (!TextUtils.isEmpty(positionModel.getDetail().getIncomeItem1())) {
                    binding.linJixiao.setVisibility(View.VISIBLE);
                    binding.tvWorkDetailsJixiao.setText(positionModel.getDetail().getIncomeItem1());
                } else {
                    binding.linJixiao.setVisibility(View.GONE);
                }

                // Each optional pay item row is shown only when its text is non-empty and hidden
                // otherwise, so a refresh with fewer items leaves no stale rows.
                if (!TextUtils.isEmpty(positionModel.getDetail().getIncomeItem2())) {
                    binding.linJiaban.setVisibility(View.VISIBLE);
                    binding.tvWorkDetailsJiaban.setText(positionModel.getDetail().getIncomeItem2());
                } else {
                    binding.linJiaban.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(positionModel.getDetail().getIncomeItem3())) {
                    binding.linGuojiefei.setVisibility(View.VISIBLE);
                    binding.tvWorkDetailsGuojie.setText(positionModel.getDetail().getIncomeItem3());
                } else {
                    binding.linGuojiefei.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(positionModel.getDetail().getIncomeItem4())) {
                    binding.linGongling.setVisibility(View.VISIBLE);
                    binding.tvWorkDetailsGongling.setText(positionModel.getDetail().getIncomeItem4());
                } else {
                    binding.linGongling.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(positionModel.getDetail().getFullTime())) {
                    binding.linQuanqin.setVisibility(View.VISIBLE);
                    binding.tvWorkDetailsQuanqin.setText(positionModel.getDetail().getFullTime());
                } else {
                    binding.linQuanqin.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(positionModel.getDetail().getOther())) {
                    binding.linQita.setVisibility(View.VISIBLE);
                    String other = positionModel.getDetail().getOther();
                    // Ampersands in the other-pay text display as colons, so "a&b" shows as "a:b".
                    String replace = other.replace("&", ":");
                    binding.tvWorkDetailsOther.setText(replace);
                } else {
                    binding.linQita.setVisibility(View.GONE);
                }

                // Commission and expected-pay rows are only ever hidden here, never made visible,
                // so their visibility otherwise comes from the layout.
                if (!TextUtils.isEmpty(positionModel.getDetail().getCommission())) {
                    binding.tvWorkDetailsCommission.setText(positionModel.getDetail().getCommission());
                } else {
                    binding.linTicheng.setVisibility(View.GONE);
                }

                if (positionModel.getDetail().getSalaryMinimum() != 0) {
                    String minSalary = MessageFormat.format("{0}-{1}元", String.valueOf(positionModel.getDetail().getSalaryMinimum()), String.valueOf(positionModel.getDetail().getSalaryHighest()));
                    binding.tvWorkDetailsSalary.setText(minSalary);
                } else {
                    binding.linYujidaoshou.setVisibility(View.GONE);
                }
                //亮点
                if (!TextUtils.isEmpty(positionModel.getDetail().getHighlights())) {
                    // The highlights row is shown when text exists and is not hidden here when it
                    // is empty.
                    binding.linHighPoints.setVisibility(View.VISIBLE);
                    binding.tvWorkDetailsHighlights.setText(positionModel.getDetail().getHighlights());
                }
                //职位描述
                binding.tvWorkDetailsDescription.setSingleLine(false);
                // The line count is only known after layout, so it is read in a posted runnable.
                // More than 30 lines shows the pull-down and cuts the text to 10 lines with an
                // ellipsis; 30 or fewer hides the pull-down.
                binding.tvWorkDetailsDescription.setText(positionModel.getDetail().getDescription());
                binding.tvWorkDetailsDescription.post(() -> {
                    //获取TextView一共多少行
                    int lineCount = binding.tvWorkDetailsDescription.getLineCount();
                    if (lineCount <= 30) {
                        binding.layoutPositionDetailsPullDown1.setVisibility(View.GONE);
                    } else {
                        binding.layoutPositionDetailsPullDown1.setVisibility(View.VISIBLE);
                        binding.tvWorkDetailsDescription.setEllipsize(TextUtils.TruncateAt.END);
                        binding.tvWorkDetailsDescription.setLines(10);
                    }
                });
            }
        } else {
            //兼职
            if (null != partJobDetailModel && partJobDetailModel.getDetail() != null) {
                // partTimeType 0 shows the short-term date range, each "-" in both dates turned
                // into "." before they are joined with "-"; 1 shows the long-term label; other
                // values leave the text as it was.
                int partTimeType = partJobDetailModel.getDetail().getPartTimeType();
                switch (partTimeType) {
                    case 0:
                        String beginTime = partJobDetailModel.getDetail().getShortWorkBeginTime().replace("-", ".");
                        String endTime = partJobDetailModel.getDetail().getShortWorkEndTime().replace("-", ".");
                        binding.tvDate.setText(MessageFormat.format("{0}-{1}", beginTime, endTime));
                        break;
                    case 1:
                        binding.tvDate.setText("长期可做");
                        break;
                }

                int workCycleType = partJobDetailModel.getDetail().getWorkCycleType();
                String workCycleTypeStr = partJobDetailModel.getDetail().getWorkCycleTypeStr();
                String workHoursBegin = partJobDetailModel.getDetail().getWorkHoursBegin();
                String workHoursEnd = partJobDetailModel.getDetail().getWorkHoursEnd();
                String customCycle = partJobDetailModel.getDetail().getCustomCycle();
                String shortWorkBeginTime = partJobDetailModel.getDetail().getShortWorkBeginTime();
                String shortWorkEndTime = partJobDetailModel.getDetail().getShortWorkEndTime();

                // The working-hours line is composed by SyridexUtil from cycle type, part-time
                // type, date range, hours and the custom cycle.
                SyridexUtil.setPartJobWorkTimeJobDetail(binding.tvTime, workCycleType, partTimeType, shortWorkBeginTime, shortWorkEndTime,
                        workHoursBegin, workHoursEnd, workCycleTypeStr, customCycle);


                // Requirement tags are collected in order: age, sex, identity, education, health
                // certificate. Ages 18 and 35 give "18-35岁", both zero add nothing, and codes
                // outside the listed cases add no tag.
                List<String> arrayList = new ArrayList<>();
                int ageMinimum = partJobDetailModel.getDetail().getAgeMinimum();
                int ageHighest = partJobDetailModel.getDetail().getAgeHighest();
                if (ageMinimum != 0 || ageHighest != 0) {
                    arrayList.add(ageMinimum + "-" + ageHighest + "岁");
                }
                //性别
                int sex = partJobDetailModel.getDetail().getSex();
                switch (sex) {
                    case 1:
                        arrayList.add("男生");
                        break;
                    case 2:
                        arrayList.add("女生");
                        break;
                }
                //身份
                int identity = partJobDetailModel.getDetail().getIdentity();
                switch (identity) {
                    case 1:
                        arrayList.add("在校生");
                        break;
                    case 2:
                        arrayList.add("已毕业");
                        break;
                }

                //学历要求
                int degree = partJobDetailModel.getDetail().getDegree();
                switch (degree) {
                    case 1:
                        arrayList.add("初中及以下");
                        break;
                    case 2:
                        arrayList.add("高中");
                        break;
                    case 3:
                        arrayList.add("中专/技校");
                        break;
                    case 4:
                        arrayList.add("大专");
                        break;
                    case 5:
                        arrayList.add("本科");
                        break;
                    case 6:
                        arrayList.add("硕士及以上");
                        break;
                }
                int healthCertificate = partJobDetailModel.getDetail().getHealthCertificate();
                if (healthCertificate == 1) {
                    arrayList.add("需要健康证");
                }

                // A district of "全国" hides the work address row. Any other district shows
                // province, city, district and street run together without separators; an empty
                // district shows the row without setting its title.
                if (!TextUtils.isEmpty(partJobDetailModel.getDetail().getWorkDistrictStr())) {
                    if (TextUtils.equals("全国", partJobDetailModel.getDetail().getWorkDistrictStr())) {
                        binding.linWorkAddress.setVisibility(View.GONE);
                    } else {
                        binding.linWorkAddress.setVisibility(View.VISIBLE);
                        String workProvinceStr = partJobDetailModel.getDetail().getWorkProvinceStr();
                        String workCityStr = partJobDetailModel.getDetail().getWorkCityStr();
                        String workDistrictStr = partJobDetailModel.getDetail().getWorkDistrictStr();
                        String street = partJobDetailModel.getDetail().getStreet();
                        binding.tvPositionDetailAddressTitle.setText(MessageFormat.format("{0}{1}{2}{3}", workProvinceStr, workCityStr,
                                workDistrictStr, TextUtils.isEmpty(street) ? "" : street));
                        binding.tvPositionDetailAddressContent.setVisibility(View.GONE);
                    }
                } else {
                    binding.linWorkAddress.setVisibility(View.VISIBLE);
                }

                // Old tags are removed first so a reload does not add them twice.
                binding.fluYaoqiu.removeAllViews();
                for (int i = 0; i < arrayList.size(); i++) {
                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    TextView tv = (TextView) inflater.inflate(R.layout.biaoqian_tv_item_7390b0, binding.fluYaoqiu, false);
                    tv.setText(arrayList.get(i));
                    binding.fluYaoqiu.addView(tv);
                }

                // Whole salaries print without decimals: 50.0 has remainder 0, so cheapMoney is 50
                // and the text starts "50元". For 12.5 cheapMoney stays 0 and the text starts
                // "12.5元"; 0.0 also keeps cheapMoney 0 and prints "0.0元".
                double salary = partJobDetailModel.getDetail().getSalary();
                double real = salary % 1.0;//取余
                int cheapMoney = 0;
                if (real == 0) {
                    cheapMoney = (int) salary;
                }
                String typeStr = partJobDetailModel.getDetail().getSalaryTypeStr();
                String settlementCycleStr = partJobDetailModel.getDetail().getSettlementCycleStr();

                if (cheapMoney > 0) {
                    binding.tvWorkDetailsSalaryTitle22.setText(MessageFormat.format("{0}元/{1}-{2}", String.valueOf(cheapMoney), typeStr, settlementCycleStr));
                } else {
                    binding.tvWorkDetailsSalaryTitle22.setText(MessageFormat.format("{0}元/{1}-{2}", String.valueOf(salary), typeStr, settlementCycleStr));
                }
                jobName = partJobDetailModel.getDetail().getJobName();
                binding.tvWorkDetailsName2.setText(jobName);

                // City and district are concatenated, and only when that exact text is "全国" is the
                // nationwide label shown.
                String workArea = partJobDetailModel.getDetail().getWorkCityStr() + partJobDetailModel.getDetail().getWorkDistrictStr();
                if (TextUtils.equals("全国", workArea)) {
                    binding.tvWorkDetailsCity2.setText("全国可做");
                } else {
                    binding.tvWorkDetailsCity2.setText(workArea);
                }

                PartJobDetailModel.DetailBean detailBean = partJobDetailModel.getDetail();
                //路径规划
                initRouteSearch();

                jobName = partJobDetailModel.getDetail().getJobName();
                binding.tvWorkDetailsName.setText(jobName);
                if (null != mListener&&isVisibleToUser) {
                    mListener.onTitleSetName(jobName);
                }
                String avatar = detailBean.getEnterprise().getHead();
                if (!TextUtils.isEmpty(avatar)) {
                    Glide.with(getContext()).load(avatar).apply(new RequestOptions().optionalTransform(new CircleCrop()).placeholder(R.drawable.icon_default_head)).into(binding.imgUserPhoto);
                    Glide.with(getContext()).load(avatar).apply(new RequestOptions().optionalTransform(new CircleCrop())).into(binding.sharePicture.ivHead);
                }
                String companyName = detailBean.getEnterprise().getName();
                String position = detailBean.getEnterprise().getEnterprisePosition();
                if (!TextUtils.isEmpty(companyName)) {
                    binding.txtUsername.setText(companyName);
                }
                if (!TextUtils.isEmpty(position)) {
                    binding.tvPosition.setText(position);
                    binding.sharePicture.tvPositionShare.setText(position);
                }
                String hometown = "";
                // The poster's hometown parts are cut to three characters, and the city and
                // district parts are prefixed with "-" even when nothing precedes them, so an
                // empty province with city "XY" gives "-XY".
                String userProvinceStr = detailBean.getUser().getUserProvinceStr();
                String userCityStr = detailBean.getUser().getUserCityStr();
                String userDistrictStr = detailBean.getUser().getUserDistrictStr();
                if (!TextUtils.isEmpty(userProvinceStr)) {
                    if (userProvinceStr.length() > 3) {
                        hometown = userProvinceStr.substring(0, 3);
                    } else {
                        hometown = userProvinceStr;
                    }
                }
                if (!TextUtils.isEmpty(userCityStr)) {
                    if (userCityStr.length() > 3) {
                        hometown = hometown + "-" + userCityStr.substring(0, 3);
                    } else {
                        hometown = hometown + "-" + userCityStr;
                    }
                }
                if (!TextUtils.isEmpty(userDistrictStr)) {
                    if (userDistrictStr.length() > 3) {
                        hometown = hometown + "-" + userDistrictStr.substring(0, 3);
                    } else {
                        hometown = hometown + "-" + userDistrictStr;
                    }
                }

                if (!TextUtils.isEmpty(hometown)) {
                    binding.tvHometown.setText(MessageFormat.format("家乡：{0}", hometown));
                    binding.tvHometown.setVisibility(View.VISIBLE);
                } else {
                    binding.tvHometown.setVisibility(View.GONE);
                }

                String logo = detailBean.getEnterprise().getLogo();
                if (!TextUtils.isEmpty(logo)) {
                    binding.relCompanyLogo.setVisibility(View.VISIBLE);
                    Glide.with(this).load(logo).into(binding.imgCompanyLogo);
                } else {
                    binding.relCompanyLogo.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(detailBean.getEnterprise().getFullName())) {
                    binding.tvComName.setText(detailBean.getEnterprise().getFullName());
                    binding.tvCompanyName.setText(detailBean.getEnterprise().getFullName());
                }

                // Same scale, industry and divider rule as the full-time path.
                String companyGuimo = detailBean.getEnterprise().getScaleStr();
                String hangye1 = detailBean.getEnterprise().getIndustryStr();
                if (TextUtils.isEmpty(companyGuimo) && TextUtils.isEmpty(hangye1)) {
                    binding.relHangyeGuimo.setVisibility(View.GONE);
                } else {
                    binding.relHangyeGuimo.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(companyGuimo) && !TextUtils.isEmpty(hangye1)) {
                        binding.viewLine.setVisibility(View.VISIBLE);
                    } else {
                        binding.viewLine.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(companyGuimo)) {
                        binding.tvCompanyGuimo.setText(detailBean.getEnterprise().getScaleStr());
                    }
                    if (!TextUtils.isEmpty(hangye1)) {
                        binding.tvHangye.setText(detailBean.getEnterprise().getIndustryStr());
                    }
                }
                //职位描述
                binding.tvWorkDetailsDescription.setSingleLine(false);
                binding.tvWorkDetailsDescription.setText(partJobDetailModel.getDetail().getDescription());
                binding.tvWorkDetailsDescription.post(() -> {
                    //获取TextView一共多少行
                    int lineCount = binding.tvWorkDetailsDescription.getLineCount();
                    if (lineCount <= 30) {
                        binding.layoutPositionDetailsPullDown1.setVisibility(View.GONE);
                    } else {
                        binding.layoutPositionDetailsPullDown1.setVisibility(View.VISIBLE);
                        binding.tvWorkDetailsDescription.setEllipsize(TextUtils.TruncateAt.END);
                        binding.tvWorkDetailsDescription.setLines(10);
                    }
                });

            }
        }
    }

    /**
     * 视频
     */
    void addVideo() {
        // With no enterprise videos the remind card shows, the topics are fetched for the remind
        // dialog, and saved reminders are replayed if the page is visible; with videos the card
        // hides.
        if (flag == 0) {
            if (null != positionModel && positionModel.getDetail() != null) {
                if (positionModel.getDetail().getEnterprise() != null && positionModel.getDetail().getEnterprise().getVideos() != null && positionModel.getDetail().getEnterprise().getVideos().size() > 0) {
                    binding.relRemind.setVisibility(View.GONE);
                } else {
                    binding.relRemind.setVisibility(View.VISIBLE);
                    getVideoTopics();
                    String remindIdList = SyridexPreferenceManager.getInstance().getRemindIdList();
                    if (!TextUtils.isEmpty(remindIdList) && isVisibleToUser) {
                        videoRecordRemind(remindIdList);
                    }
                }
            }
        } else {
            if (null != partJobDetailModel && partJobDetailModel.getDetail() != null && partJobDetailModel.getDetail().getEnterprise() != null && partJobDetailModel.getDetail().getEnterprise().getVideos() != null && partJobDetailModel.getDetail().getEnterprise().getVideos().size() > 0) {
                binding.relRemind.setVisibility(View.GONE);
            } else {
                binding.relRemind.setVisibility(View.VISIBLE);
                getVideoTopics();
                String remindIdList = SyridexPreferenceManager.getInstance().getRemindIdList();
                if (!TextUtils.isEmpty(remindIdList) && isVisibleToUser) {
                    videoRecordRemind(remindIdList);
                }
            }
        }
        // Marks the title as at the top and refreshes the menu with 2, the value that goes with
        // SCROLL_STATE 1, as in postCollection.
        SCROLL_STATE = 1;
        if (mListener != null&&isVisibleToUser) {
            mListener.onTitleMenuByScroll(2, isCollected, from);
        }
    }

    private void getVideoTopics() {
        // The model is kept only when the reply has no 1; otherwise videoTopicsModel stays null
        // and the seeker's remind button keeps doing nothing.
        RetrofitHelper.getServer().getVideoTopics(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoTopicsModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VideoTopicsModel videoTopicsModel) {
                        if (videoTopicsModel == null) return;
                        if (videoTopicsModel.getNo() == 1) {
                            SsbJobDetailsFragment.this.videoTopicsModel = videoTopicsModel;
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

    /**
     * topicId 提醒Ids
     */
    public void videoRecordRemind(String topicIds) {
        // Sends the saved topic ids to the company as a reminder with type "1" and the posting
        // user's id. Full-time adds jobId and, when present, the enterprise id; part-time adds
        // ptjId and reads the enterprise id straight from partJobDetailModel. Replies and errors
        // are ignored.
        OkRequestParams params = new OkRequestParams();
        params.put("euid", String.valueOf(enterpriseUserId));
        params.put("uid", SyridexUtil.getEid(getContext()));
        params.put("topicId", topicIds);
        params.put("type", "1");
        if (flag == 0) {
            if (positionModel != null && positionModel.getDetail() != null) {
                if (positionModel.getDetail().getEnterprise() != null) {
                    params.put("eid", String.valueOf(positionModel.getDetail().getEnterprise().getId()));
                }
            }
            params.put("jobId", String.valueOf(id));
            RetrofitHelper.getServer().shootVideoReminderAfterJob(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }


                        @Override
                        public void onNext(ResponseBody s) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            params.put("eid", String.valueOf(partJobDetailModel.getDetail().getEnterprise().getId()));
            params.put("ptjId", String.valueOf(id));
            RetrofitHelper.getServer().shootVideoReminderAfterJobForPtj(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }


                        @Override
                        public void onNext(ResponseBody s) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    /**
     * 企业照片
     */
    private void addPhoto2() {
        // Rebuilds the photo strip: the empty list hides the section, otherwise the viewer list is
        // prepared and one ImageView per photo is added, tagged with its index.
        if (flag == 0) {
            photoList = positionModel.getDetail().getEnterprise().getPhotos();
            if (null == photoList || photoList.isEmpty()) {
                binding.layoutPositionDetailsPhotoContent3.setVisibility(View.GONE);
                return;
            } else {
                binding.layoutPositionDetailsPhotoContent3.setVisibility(View.VISIBLE);
            }
            int length = photoList.size();
            binding.layoutPositionDetailsPhoto3.removeAllViews();
            if (length > 0) {
                initPhotoList();
            }
            for (int i = 0; i < length; i++) {


                JobDetailModel.DetailBean.EnterpriseBeanXX.PhotosBean p = photoList.get(i);
                ImageView iv = new ImageView(getContext());

                // Shared-element name for the transition into the photo viewer; the property
                // exists from API 21.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    iv.setTransitionName("photo");
                }

                iv.setTag(R.id.tag_image, i); // 让图片与之关联起来
                binding.layoutPositionDetailsPhoto3.addView(iv);
                iv.setOnClickListener(view -> {
                    // A click opens the viewer with the whole photos list. sub is index + 1
                    // because photos starts with an empty placeholder map, so photo 0 opens entry
                    // 1; deleted jobs ignore clicks.
                    if (!isDeletePosition) {
                        Object tag = view.getTag(R.id.tag_image);
                        int index = (int) tag;
                        Intent intent = new Intent(getActivity(), SyridexPhotoShowActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("img_url", (Serializable) photos);
                        bundle.putString("flag", "hide");
                        bundle.putInt("sub", index + 1);
                        intent.putExtras(bundle);
                        // SDK_INT > 20 is the same API 21 boundary as the transition name above,
                        // so the scene animation is used exactly where that name was set.
                        if (Build.VERSION.SDK_INT > 20) {
                            startActivity(intent,
                                    ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                                            view, "photo").toBundle());
                        } else {
                            startActivity(intent);
                        }
                    }
                });
                try {
                    Glide.with(getContext()).load(p.getPhoto()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide still put the image into the view in both
                            // callbacks.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (getContext() == null) {
                                return false;
                            }
                            //获取到Drawble的宽高比例
                            float scale = (float) resource.getIntrinsicWidth() / resource.getIntrinsicHeight();
                            // Height is fixed at 100 dp and width follows the aspect ratio: a
                            // 400x200 image gives scale 2.0, so the view becomes 200 dp wide, with
                            // a 10 dp gap to its right.
                            float v = scale * 100;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    LinearLayout.LayoutParams vl = (LinearLayout.LayoutParams) iv.getLayoutParams();
                                    vl.width = SyridexDensityUtil.dip2px(getContext(), v);
                                    vl.height = SyridexDensityUtil.dip2px(getContext(), 100);
                                    vl.setMargins(0, 0, SyridexDensityUtil.dip2px(getContext(), 10), 0);
                                    iv.setLayoutParams(vl);
                                }
                            });
                            return false;
                        }
                    }).into(iv);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Part-time version with the same layout and click rules, built from photosBeanList
            // and initPhotoList2.
            photosBeanList = partJobDetailModel.getDetail().getEnterprise().getPhotos();
            if (null == photosBeanList || photosBeanList.isEmpty()) {
                binding.layoutPositionDetailsPhotoContent3.setVisibility(View.GONE);
                return;
            } else {
                binding.layoutPositionDetailsPhotoContent3.setVisibility(View.VISIBLE);
            }
            int length = photosBeanList.size();
            binding.layoutPositionDetailsPhoto3.removeAllViews();
            if (length > 0) {
                initPhotoList2();
            }
            for (int i = 0; i < length; i++) {
                PartJobDetailModel.DetailBean.EnterpriseBeanXX.PhotosBean p = photosBeanList.get(i);
                ImageView iv = new ImageView(getContext());

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    iv.setTransitionName("photo");
                }
                iv.setTag(R.id.tag_image, i); // 让图片与之关联起来
                binding.layoutPositionDetailsPhoto3.addView(iv);
                iv.setOnClickListener(view -> {
                    if (!isDeletePosition) {
                        Object tag = view.getTag(R.id.tag_image);
                        int index = (int) tag;
                        Intent intent = new Intent(getActivity(), SyridexPhotoShowActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("img_url", (Serializable) photos);
                        bundle.putString("flag", "hide");
                        bundle.putInt("sub", index + 1);
                        intent.putExtras(bundle);
                        if (Build.VERSION.SDK_INT > 20) {
                            startActivity(intent,
                                    ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                                            view, "photo").toBundle());
                        } else {
                            startActivity(intent);
                        }
                    }
                });
                try {
                    Glide.with(getContext()).load(p.getPhoto()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (getContext() == null) {
                                return false;
                            }
                            //获取到Drawble的宽高比例
                            float scale = (float) resource.getIntrinsicWidth() / resource.getIntrinsicHeight();
                            float v = scale * 100;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    LinearLayout.LayoutParams vl = (LinearLayout.LayoutParams) iv.getLayoutParams();
                                    vl.width = SyridexDensityUtil.dip2px(getContext(), v);
                                    vl.height = SyridexDensityUtil.dip2px(getContext(), 100);
                                    vl.setMargins(0, 0, SyridexDensityUtil.dip2px(getContext(), 10), 0);
                                    iv.setLayoutParams(vl);
                                }
                            });
                            return false;
                        }
                    }).into(iv);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reuses one list across loads. The empty first map keeps photo i at position i + 1, matching
     * the sub index the click handler sends.
     */
    void initPhotoList() {
        if (photos == null) {
            photos = new ArrayList<>();
        } else {
            photos.clear();
        }

        photos.add(new HashMap<>());
        JobDetailModel.DetailBean.EnterpriseBeanXX.PhotosBean p;
        for (int i = 0; i < photoList.size(); i++) {
            p = photoList.get(i);
            Map<String, Object> map = new HashMap<>();
            map.put("pid", p.getId());
            map.put("photo", p.getPhoto());
            map.put("pos", p.getPos());
            photos.add(map);
        }
    }

    /**
     * Same layout as initPhotoList, built from the part-time photos.
     */
    void initPhotoList2() {
        if (photos == null) {
            photos = new ArrayList<>();
        } else {
            photos.clear();
        }

        photos.add(new HashMap<>());
        PartJobDetailModel.DetailBean.EnterpriseBeanXX.PhotosBean p;
        for (int i = 0; i < photosBeanList.size(); i++) {
            p = photosBeanList.get(i);
            Map<String, Object> map = new HashMap<>();
            map.put("pid", p.getId());
            map.put("photo", p.getPhoto());
            map.put("pos", p.getPos());
            photos.add(map);
        }
    }

    /**
     * 路径规划
     */
    private void initRouteSearch() {
        // Full-time targets use the detail's coordinates; part-time ones, below, use the
        // enterprise's.
        if (flag == 0) {
            double lat = positionModel.getDetail().getNewLat();
            double lng = positionModel.getDetail().getNewLng();
            // Without a saved own location nothing is searched. If GPS is also off, the map block
            // is swapped for a row that opens the location settings; with GPS on the block is left
            // as it was.
            if (TextUtils.isEmpty(myLat) || TextUtils.isEmpty(myLng)) {
                if (!SyridexGpsUtils.gPSIsOPen(getContext())) {//没有获取到定位且GPS未开启
                    binding.tvLocationTitle.setVisibility(View.GONE);
                    binding.relLocationMap.setVisibility(View.GONE);
                    binding.relLocationOpen.setVisibility(View.VISIBLE);
                    binding.relLocationOpen.setOnClickListener(view -> openLocation());
                }
                return;
            }
            // A target at latitude or longitude 0 shows the map block without asking for travel
            // times.
            if (lat == 0 || lng == 0) {
                binding.tvLocationTitle.setVisibility(View.VISIBLE);
                binding.relLocationMap.setVisibility(View.VISIBLE);
                binding.relLocationOpen.setVisibility(View.GONE);
                return;
            }
            binding.tvLocationTitle.setVisibility(View.VISIBLE);
            binding.relLocationMap.setVisibility(View.VISIBLE);
            binding.relLocationOpen.setVisibility(View.GONE);
            // The start is the user's saved position parsed from text, the end is the job.
            LatLonPoint startPoint = new LatLonPoint(Double.parseDouble(myLat), Double.parseDouble(myLng));//起点，
            LatLonPoint endPoint = new LatLonPoint(lat, lng);//终点，
            RouteSearch search = new RouteSearch(getContext());
            // The three searches answer through this listener. Only code 1000 writes a time,
            // formatted by AMapUtil from the first path's duration; any other code goes to
            // ToastUtil.showerror. No riding search is made.
            search.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {


                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
                    if (i == 1000) {
                        if (busRouteResult != null && busRouteResult.getPaths() != null) {
                            if (busRouteResult.getPaths().size() > 0) {
                                int duration = (int) busRouteResult.getPaths().get(0).getDuration();
                                String friendlyTime = AMapUtil.getFriendlyTime(duration);
                                binding.tvBus.setText(friendlyTime);
                            } else {
                                // An empty bus result shows "暂无", while empty drive and walk
                                // results leave their text unchanged.
                                binding.tvBus.setText("暂无");
                            }
                        }
                    } else {
                        ToastUtil.showerror(getContext(), i);
                    }
                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                    if (i == 1000) {
                        if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                            if (driveRouteResult.getPaths().size() > 0) {

                                int duration = (int) driveRouteResult.getPaths().get(0).getDuration();
                                String friendlyTime = AMapUtil.getFriendlyTime(duration);
                                binding.tvDrive.setText(friendlyTime);
                            } else if (driveRouteResult != null) {
                                driveRouteResult.getPaths();
                            }
                        }
                    } else {
                        ToastUtil.showerror(getContext(), i);
                    }
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
                    if (i == 1000) {
                        if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                            if (walkRouteResult.getPaths().size() > 0) {
                                int duration = (int) walkRouteResult.getPaths().get(0).getDuration();
                                String friendlyTime = AMapUtil.getFriendlyTime(duration);
                                binding.tvWalk.setText(friendlyTime);
                            }
                        }
                    } else {
                        ToastUtil.showerror(getContext(), i);
                    }
                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

                }
            });
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
            // The bus query uses the city from SSBLocation; the drive and walk queries need none.
            RouteSearch.BusRouteQuery query2 = new RouteSearch.BusRouteQuery(fromAndTo, 0, SSBLocation.getInstance().getCity(), 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算

            RouteSearch.DriveRouteQuery query3 = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路

            RouteSearch.WalkRouteQuery query4 = new RouteSearch.WalkRouteQuery(fromAndTo, 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示步行模式

            search.calculateBusRouteAsyn(query2);// 异步路径规划公交模式查询
            search.calculateDriveRouteAsyn(query3);// 异步路径规划驾车模式查询
            search.calculateWalkRouteAsyn(query4);// 异步路径规划步行模式查询
        } else {
            // Part-time routes target the enterprise's newLat and newLng, while clickToAMap passes
            // the detail's own lat and lng to the map screen.
            double lat = partJobDetailModel.getDetail().getEnterprise().getNewLat();
            double lng = partJobDetailModel.getDetail().getEnterprise().getNewLng();
            if (TextUtils.isEmpty(myLat) || TextUtils.isEmpty(myLng)) {
                if (!SyridexGpsUtils.gPSIsOPen(getContext())) {//没有获取到定位且GPS未开启
                    binding.tvLocationTitle.setVisibility(View.GONE);
                    binding.relLocationMap.setVisibility(View.GONE);
                    binding.relLocationOpen.setVisibility(View.VISIBLE);
                    binding.relLocationOpen.setOnClickListener(view -> openLocation());
                }
                return;
            }
            if (lat == 0 || lng == 0) {
                binding.tvLocationTitle.setVisibility(View.VISIBLE);
                binding.relLocationMap.setVisibility(View.VISIBLE);
                binding.relLocationOpen.setVisibility(View.GONE);
                return;
            }
            binding.tvLocationTitle.setVisibility(View.VISIBLE);
            binding.relLocationMap.setVisibility(View.VISIBLE);
            binding.relLocationOpen.setVisibility(View.GONE);
            LatLonPoint startPoint = new LatLonPoint(Double.valueOf(myLat), Double.valueOf(myLng));//起点，
            LatLonPoint endPoint = new LatLonPoint(lat, lng);//终点，
            RouteSearch search = new RouteSearch(getContext());
            search.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
                    if (i == 1000) {
                        if (busRouteResult != null && busRouteResult.getPaths() != null) {
                            if (busRouteResult.getPaths().size() > 0) {
                                int duration = (int) busRouteResult.getPaths().get(0).getDuration();
                                String friendlyTime = AMapUtil.getFriendlyTime(duration);
                                binding.tvBus.setText(friendlyTime);
                            } else {
                                binding.tvBus.setText("暂无");
                            }
                        }
                    } else {
                        ToastUtil.showerror(getContext(), i);
                    }
                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                    if (i == 1000) {
                        if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                            if (driveRouteResult.getPaths().size() > 0) {
                                int duration = (int) driveRouteResult.getPaths().get(0).getDuration();
                                String friendlyTime = AMapUtil.getFriendlyTime(duration);
                                binding.tvDrive.setText(friendlyTime);
                            } else if (driveRouteResult != null) {
                                driveRouteResult.getPaths();
                            }
                        }
                    } else {
                        ToastUtil.showerror(getContext(), i);
                    }
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
                    if (i == 1000) {
                        if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                            if (walkRouteResult.getPaths().size() > 0) {
                                int duration = (int) walkRouteResult.getPaths().get(0).getDuration();
                                String friendlyTime = AMapUtil.getFriendlyTime(duration);
                                binding.tvWalk.setText(friendlyTime);
                            } else if (walkRouteResult != null) {
                                walkRouteResult.getPaths();
                            }
                        }
                    } else {
                        ToastUtil.showerror(getContext(), i);
                    }
                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

                }
            });
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
            RouteSearch.BusRouteQuery query2 = new RouteSearch.BusRouteQuery(fromAndTo, 0, SSBLocation.getInstance().getCity(), 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算

            RouteSearch.DriveRouteQuery query3 = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路

            RouteSearch.WalkRouteQuery query4 = new RouteSearch.WalkRouteQuery(fromAndTo, 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示步行模式

            search.calculateBusRouteAsyn(query2);// 异步路径规划公交模式查询
            search.calculateDriveRouteAsyn(query3);// 异步路径规划驾车模式查询
            search.calculateWalkRouteAsyn(query4);// 异步路径规划步行模式查询
        }
    }

    private void getOtherPosition(final int positionId) {
        // Only full-time jobs with a known first-level position ask for similar jobs.
        if (flag != 0) {
            return;
        }
        if (position1 == null) return;
        OkRequestParams params = new OkRequestParams();
        params.put("position", position1.trim());
        params.put("jid", String.valueOf(positionId));
        params.put("positionId1", String.valueOf(positionId1));

        // Coordinates are sent unless either is "0" or "4.9E-324", the text Double.toString gives
        // for Double.MIN_VALUE.
        if (!TextUtils.equals(myLat, "0") && !TextUtils.equals(myLng, "0") && !TextUtils.equals(myLat, "4.9E-324") && !TextUtils.equals(myLng, "4.9E-324")) {
            params.put("lat", myLat);
            params.put("lng", myLng);
        }
        RetrofitHelper.getServer().getOtherSimilarPosition(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexOtherSimilarPositionModel1>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SyridexOtherSimilarPositionModel1 models) {
                        if (models == null) return;
                        int status = models.getStatus();
                        // The status goes to SyridexUtil.checkLoginIsSuccess first; only status 1
                        // stores the model and draws it.
                        SyridexUtil.checkLoginIsSuccess(status, getContext());


                        if (status == 1) {
                            otherSimilarPositionModel = models;
                            setOtherPosition();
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

    private void setOtherPosition() {
        // Draws at most three similar jobs; with a null model or no results the section is hidden.
        if (otherSimilarPositionModel != null) {
            if (otherSimilarPositionModel.getResults() != null && otherSimilarPositionModel.getResults().size() > 0) {
                int length = otherSimilarPositionModel.getResults().size();
                if (length > 3) {
                    length = 3;
                }
                List<SyridexWorkListRootModel.ResultsBean> resultsBeanList = otherSimilarPositionModel.getResults();
                binding.llRelatedRecommend.setVisibility(View.VISIBLE);
                binding.llJobDetailRelated.setVisibility(View.VISIBLE);
                binding.llJobDetailRelated.removeAllViews();
                // The try wraps the whole loop, so an exception in one row stops the remaining
                // rows while rows already added stay.
                try {
                    for (int i = 0; i < length; i++) {

                        SyridexXiangsiPositonView syridexJobListItem2 = new SyridexXiangsiPositonView(getContext());
                        int id = resultsBeanList.get(i).getId();

                        String jobName = resultsBeanList.get(i).getJobName();
                        // The work place is the district when present, otherwise the city.
                        if (null != resultsBeanList.get(i).getWorkDistrictStr()) {
                            workPlace = resultsBeanList.get(i).getWorkDistrictStr();
                        } else {
                            workPlace = resultsBeanList.get(i).getWorkCityStr();
                        }
                        String enterpriseName = resultsBeanList.get(i).getEnterprise().getFullName();

                        String str = resultsBeanList.get(i).getEnterprise().getEnterpriseCommoditiesStr();
                        List<String> list = new ArrayList<>();
                        // Benefit text is split on "、" into at most three tags, so "A、B、C、D" gives
                        // A, B and C; text without the separator becomes one tag.
                        if (str.contains("、")) {
                            String[] split1 = str.split("、");
                            int commoditiesLength = split1.length;
                            if (commoditiesLength > 3) {
                                commoditiesLength = 3;
                            }
                            for (int j = 0; j < commoditiesLength; j++) {
                                list.add(split1[j]);
                            }
                        } else {
                            list.add(str);
                        }
                        // Each row gets "positionInfo" as its source, the same value that makes
                        // getData skip related jobs, and a salary text of minimum and maximum
                        // joined by "-".
                        syridexJobListItem2.setUI(jobName, enterpriseName, resultsBeanList.get(i).getDistance(), resultsBeanList.get(i).getSalaryMinimum() + "-" + resultsBeanList.get(i).getSalaryHighest(), id, myLng, myLat, list, workPlace, enterpriseId, user_id, "positionInfo", resultsBeanList.get(i));
                        binding.llJobDetailRelated.addView(syridexJobListItem2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.llRelatedRecommend.setVisibility(View.GONE);//相关职位
            }
        } else {
            binding.llRelatedRecommend.setVisibility(View.GONE);//相关职位
        }

    }

    /**
     * Preset benefit tags come from one '、'-separated string, and custom ones are appended after
     * them. The container is cleared before any tags are added.
     */
    private void addCommodities() {
        binding.layoutWelfareJobDetails.removeAllViews();
        if (flag == 0) {
            if (!TextUtils.isEmpty(positionModel.getDetail().getEnterprise().getEnterpriseCommoditiesStr())) {
                binding.layoutWelfareJobDetails.removeAllViews();
                // "A、B" becomes two tags, A then B; a string without the separator becomes a
                // single tag.
                String[] split = positionModel.getDetail().getEnterprise().getEnterpriseCommoditiesStr().split("、");
                for (String s : split) {
                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    TextView tv = (TextView) inflater.inflate(R.layout.biaoqian_tv_item_7390b0, binding.layoutWelfareJobDetails, false);
                    tv.setText(s);
                    binding.layoutWelfareJobDetails.addView(tv);
                }
            }
            if (positionModel.getDetail() != null && positionModel.getDetail().getEnterprise() != null) {
                if (positionModel.getDetail().getEnterprise().getCommodityCustoms() != null && positionModel.getDetail().getEnterprise().getCommodityCustoms().size() > 0) {
                    int length = positionModel.getDetail().getEnterprise().getCommodityCustoms().size();
                    for (int i = 0; i < length; i++) {
                        LayoutInflater inflater = LayoutInflater.from(getContext());
                        TextView tv = (TextView) inflater.inflate(R.layout.biaoqian_tv_item_7390b0, binding.layoutWelfareJobDetails, false);
                        tv.setText(positionModel.getDetail().getEnterprise().getCommodityCustoms().get(i).getName());
                        binding.layoutWelfareJobDetails.addView(tv);
                    }
                }
            }
        } else {
            if (!TextUtils.isEmpty(partJobDetailModel.getDetail().getEnterprise().getEnterpriseCommoditiesStr())) {
                binding.layoutWelfareJobDetails.removeAllViews();
                String[] split = partJobDetailModel.getDetail().getEnterprise().getEnterpriseCommoditiesStr().split("、");
                for (String s : split) {
                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    TextView tv = (TextView) inflater.inflate(R.layout.biaoqian_tv_item_7390b0, binding.layoutWelfareJobDetails, false);
                    tv.setText(s);
                    binding.layoutWelfareJobDetails.addView(tv);
                }
            }
            if (partJobDetailModel.getDetail() != null && partJobDetailModel.getDetail().getEnterprise() != null) {
                if (partJobDetailModel.getDetail().getEnterprise().getCommodityCustoms() != null && partJobDetailModel.getDetail().getEnterprise().getCommodityCustoms().size() > 0) {
                    int length = partJobDetailModel.getDetail().getEnterprise().getCommodityCustoms().size();
                    for (int i = 0; i < length; i++) {
                        LayoutInflater inflater = LayoutInflater.from(getContext());
                        TextView tv = (TextView) inflater.inflate(R.layout.biaoqian_tv_item_7390b0, binding.layoutWelfareJobDetails, false);
                        tv.setText(partJobDetailModel.getDetail().getEnterprise().getCommodityCustoms().get(i).getName());
                        binding.layoutWelfareJobDetails.addView(tv);
                    }
                }
            }
        }
    }

    @Subscribe
    public void onEvent(RemindedEvent event) {
        // Marks the remind button as used once a reminder has gone through. Only the visible page
        // reacts (a page under another job's detail is not resumed).
        if (isVisibleToUser && isResumed()) {
            binding.tvUserWantSee.setBackgroundResource(R.drawable.bg_btn_clicked);
            binding.tvUserWantSee.setText("已提醒");
            binding.tvUserWantSee.setClickable(false);
        }

    }

    @Subscribe
    public void onEvent(ShareEvent event) {
        if (!isVisibleToUser || !isResumed()) {
            return;
        }
        // Company users cannot share a paused job. The check reads the status field, set by
        // PropDetailEvent and the status replies; before either arrives it is 0, so the toast
        // shows.
        if (SyridexUtil.checkIsCompany(getContext())) {
            if (status == 0) {//招聘暂停
                ToastUtil.showCenter(getContext(), "该职位已暂停招聘，请在开始招聘后分享该职位");
            } else {
                showPicChoseDialog();
            }
        } else {
            showPicChoseDialog();
        }
    }

    @Subscribe
    public void onEvent(ReportEvent event) {
        if (!isVisibleToUser || !isResumed()) {
            return;
        }
        // An already reported job shows the info dialog; otherwise the report screen opens for a
        // result with the posting user, the job id, source 1 and the flag.
        if (reported) {
            showReportedDialog();
        } else {
            Intent intent = new Intent(getContext(), SyridexReportActivity.class);
            intent.putExtra("id", enterpriseUserId);
            intent.putExtra("jobId", id);
            intent.putExtra("from", 1);
            intent.putExtra("flag", flag);
            startActivityForResult(intent, REPORTCODE);
        }
    }

    @Subscribe
    public void onEvent(CollectionEvent event) {
        if (!isVisibleToUser || !isResumed()) {
            return;
        }
        // Only sends the request; the reply, not this call, updates isCollected and the host menu.
        if (isCollected) {
            deleteCollectionDetail(collectionId, eid, 1);
        } else {
            postCollection(eid, id, 1);
        }
    }

    /**
     * 收藏职位和公司
     */

    private void postCollection(String Id, int collection, int type) {
        // Follows the item with the given type; the CollectionEvent handler passes this job's id
        // and type 1.
        Map<String, String> map = new HashMap<>();
        map.put("uid", Id);
        map.put("collectionId", String.valueOf(collection));
        map.put("type", String.valueOf(type));
        RetrofitHelper.getServer().addFavorite(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            JSONObject jsonObject = new JSONObject(s);
                            // Status 1 stores a non-zero fid under key 0 and marks followed; -3
                            // opens the error page; status 0 with msg "已关注过" leaves everything as
                            // it is; any other reply marks not followed and toasts.
                            if (1 == jsonObject.optInt("status")) {
                                int fid = jsonObject.optInt("fid");
                                if (fid != 0) {
                                    collectionId.put(0, fid);
                                }
                                isCollected = true;
                                if (mListener != null&&isVisibleToUser) {
                                    // Menu value 2 while SCROLL_STATE is 1 and 1 otherwise, the
                                    // same pairing onScrollChanged produces.
                                    mListener.onTitleMenuByScroll(SCROLL_STATE == 1 ? 2 : 1, isCollected, from);
                                }
                            } else if (-3 == jsonObject.optInt("status")) {
                                SyridexUtil.errorPage(getContext());
                            } else if (!(jsonObject.optInt("status") == 0 && "已关注过".equals(jsonObject.optString("msg")))) {
                                isCollected = false;
                                SyridexUtil.Toast(getContext(), "关注失败");
                                if (mListener != null&&isVisibleToUser) {
                                    mListener.onTitleMenuByScroll(SCROLL_STATE == 1 ? 2 : 1, isCollected, from);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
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


    /**
     * 删除收藏
     *
     * @param Id
     */

    private void deleteCollectionDetail(Map<Integer, Integer> Id, String uid, int type) {
        // Keys 0 to size - 1 become favoriteIds[0], favoriteIds[1] and so on. collectionId only
        // holds key 0, so {0: 57} sends favoriteIds[0]=57 together with uid.
        if (Id == null) return;
        int size = Id.size();
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < size; i++) {
            map.put("favoriteIds[" + i + "]", String.valueOf(Id.get(i)));
        }
        map.put("uid", uid);

        RetrofitHelper.getServer().cancelFavorite(map)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            JSONObject jsonObject = new JSONObject(s);
                            // Only status 1 clears the follow state; collectionId keeps its entry
                            // either way.
                            if (1 == jsonObject.optInt("status")) {
                                isCollected = false;
                                if (mListener != null&&isVisibleToUser) {
                                    mListener.onTitleMenuByScroll(SCROLL_STATE == 1 ? 2 : 1, isCollected, from);
                                }
                            } else if (-3 == jsonObject.optInt("status")) {
                                SyridexUtil.errorPage(getContext());
                            } else {
                                SyridexUtil.Toast(getContext(), "取消关注失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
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


    /**
     * 举报成功之后的dialog
     */
    void showReportedDialog() {
        // Shown cancelable; the custom layout is put into the window after show(), and the close
        // view cancels the dialog.
        reportDialog = new AlertDialog.Builder(getContext(), R.style.dialog).create();
        reportDialog.show();
        reportDialog.setCancelable(true);
        Window window = reportDialog.getWindow();
        window.setContentView(R.layout.layout_reported);
        View view_close = window.findViewById(R.id.lr_close);
        ImageView icon_have_reported = (ImageView) window.findViewById(R.id.icon_have_reported);
        TextView tv_info = (TextView) window.findViewById(R.id.tv_info);
        tv_info.setText("您已举报过该职位了奥，我们会尽快处理哒");
        Glide.with(getContext()).load(R.drawable.ic_reported_position).into(icon_have_reported);
        view_close.setOnClickListener(view -> reportDialog.cancel());
    }

    /**
     * 弹出分享图片和海报的对话框
     */
    private void showPicChoseDialog() {
        // Share data is rebuilt on every share so it follows the latest model and share card.
        // Part-time uses the constructor with false; both the web page and the mini-program data
        // are handed over.
        initShareData();
        SharePictureAndPosterDialog sharePictureAndPosterDialog;

        if (flag == 0) {
            sharePictureAndPosterDialog = new SharePictureAndPosterDialog(getContext(), R.style.dialog);
        } else {
            sharePictureAndPosterDialog = new SharePictureAndPosterDialog(getContext(), R.style.dialog, false);
        }
        sharePictureAndPosterDialog.setOnClickShareListener(this);
        sharePictureAndPosterDialog.setShareData(web);
        sharePictureAndPosterDialog.setShareData(umMin);
        sharePictureAndPosterDialog.setUMShareListener(umShareListener);
        sharePictureAndPosterDialog.show();
    }

    private void initShareData() {
        // This text is replaced below by the share_copywriting_position2 resource and is used only
        // if that lookup throws.
        String sContent = "视频找工作，就来上啥班兼职版！真实企业环境视频，与HR直接开聊，比朋友推荐更靠谱！";
        UMImage image = null;
        if (0 == flag) {
            String sPosition = "";
            String companyName = "";
            // Company name and first-level position go into the title. The share icon is the
            // enterprise avatar or, without one, SHAREURL; with no model, image stays null.
            if (null != positionModel && positionModel.getDetail() != null) {
                if (positionModel.getDetail().getEnterprise() != null && positionModel.getDetail().getEnterprise().getFullName() != null) {
                    companyName = positionModel.getDetail().getEnterprise().getFullName();
                }
                if (positionModel.getDetail().getPosition1() != null) {
                    sPosition = positionModel.getDetail().getPosition1();
                }
                //设置分享图标
                if (positionModel.getDetail().getEnterprise().getHead() != null) {
                    String url = positionModel.getDetail().getEnterprise().getHead();
                    image = new UMImage(getActivity(), url);
                } else {
                    image = new UMImage(getActivity(), SyridexInterfaceUrl.SHAREURL);
                }
            }

            // The title is built only for a non-zero minimum salary, e.g.
            // "X正在找Y人才，待遇预计到手：3000-5000元，喜欢就联系我吧！"; otherwise title keeps its previous value.
            if (null != positionModel && positionModel.getDetail() != null && positionModel.getDetail().getSalaryMinimum() != 0) {
                String minSalary = "预计到手：" + positionModel.getDetail().getSalaryMinimum() + "-" + positionModel.getDetail().getSalaryHighest() + "元";
                title = companyName + "正在找" + sPosition + "人才，待遇" + minSalary + "，喜欢就联系我吧！";

            }
        } else {
            String sPosition = "";
            String companyName = "";
            if (null != partJobDetailModel && partJobDetailModel.getDetail() != null) {
                if (partJobDetailModel.getDetail().getEnterprise() != null && partJobDetailModel.getDetail().getEnterprise().getFullName() != null) {
                    companyName = partJobDetailModel.getDetail().getEnterprise().getFullName();
                }
                if (partJobDetailModel.getDetail().getPositionSecondName() != null) {
                    sPosition = partJobDetailModel.getDetail().getPositionSecondName();
                }
                //设置分享图标
                if (partJobDetailModel.getDetail().getEnterprise().getHead() != null) {
                    String url = partJobDetailModel.getDetail().getEnterprise().getHead();
                    image = new UMImage(getActivity(), url);
                } else {
                    image = new UMImage(getActivity(), SyridexInterfaceUrl.SHAREURL);
                }
            }

            // The part-time salary prints as a double with its type, so 50.0 and type T give
            // "预计到手：50.0元/T".
            if (null != partJobDetailModel && partJobDetailModel.getDetail() != null && partJobDetailModel.getDetail().getSalary() != 0) {
                String minSalary = "预计到手：" + partJobDetailModel.getDetail().getSalary() + "元/" + partJobDetailModel.getDetail().getSalaryTypeStr();
                title = companyName + "正在找" + sPosition + "人才，待遇" + minSalary + "，喜欢就联系我吧！";

            }
        }
        try {
            sContent = getResources().getString(R.string.share_copywriting_position2);
            // The link carries the encrypted job id, the encrypted posting-user id and objstatus
            // flag + 1, so 1 for full-time and 2 for part-time. If anything throws, url keeps its
            // previous value.
            String jid = String.valueOf(id);
            String encryptionId = SyridexUtil.ssbEncription(jid);
            String encryptionEid = SyridexUtil.ssbEncription(String.valueOf(enterpriseUserId));
            url = SyridexInterfaceUrl.COMPANYSHAREJOB + encryptionId + "&eid=" + encryptionEid + "&objstatus=" + (flag + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置这个分享小程序
        umMin = new UMMin(url);
        // The mini-program thumbnail is a bitmap of the off-screen share card that setData filled.
        Bitmap shareBmpWhole = SyridexUtil.getScrollViewBitmap2(getContext(), binding.sharePicture.linShareWhole);
        UMImage thumb = new UMImage(getContext(), shareBmpWhole);
        umMin.setThumb(thumb);
        // The mini-program path uses the plain job id and the same objstatus.
        if (flag == 0) {
            umMin.setTitle(positionModel.getDetail().getPosition1());
            umMin.setPath("pages/positionDetail/positionDetail?id=" + positionModel.getDetail().getId() + "&page=share&objstatus=" + (flag + 1));
        } else {
            umMin.setTitle(partJobDetailModel.getDetail().getPositionSecondName());
            umMin.setPath("pages/positionDetail/positionDetail?id=" + partJobDetailModel.getDetail().getId() + "&page=share&objstatus=" + (flag + 1));

        }
        umMin.setDescription("小程序描述");
        umMin.setUserName("MINI_PROGRAM_ID_PLACEHOLDER");
        //分享网页
        web = new UMWeb(url);
        // The web share uses the same url, the title built above and the avatar icon as its
        // thumbnail.
        web.setTitle(title);//标题

        web.setThumb(image);  //缩略图
        web.setDescription(sContent);//描述
    }

    /**
     * Only a finished share posts points, with the platform's name, type "2" and the user's id.
     */
    private final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            SyridexUtil.postPoints(getContext(), platform + "", "2", eid);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share SDK before the report result is checked.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);

        //去举报
        if (requestCode == REPORTCODE && resultCode == 2000) {
            // The report screen answers with result code 2000; a missing isReport extra counts as
            // reported.
            if (data != null) {
                reported = data.getBooleanExtra("isReport", true);
            }
        }
    }

    /**
     * 分享的监听回调代码
     */

    @Override
    public void onBuildPicture() {
        // Both the picture and poster screens get the JSON of the model stored by the last detail
        // load; the poster screen also learns whether the job is part-time.
        Intent intent = new Intent(getActivity(), SyridexJobDetailSharePictureActivity.class);
        intent.putExtra("content", positionResponse);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_stay);
    }

    @Override
    public void onBuildPoster() {
        Intent intent = new Intent(getActivity(), SyridexSharePosterActivity.class);
        intent.putExtra("from", "jobDetail");
        if (flag == 1) {//兼职
            intent.putExtra("isPartJob", "isPartJob");
        }
        intent.putExtra("content", positionResponse);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_stay);
    }

    /**
     * Each channel reports its own number (1 to 4) with the share url; the other arguments are the
     * same for all four.
     */
    @Override
    public void onWxFriendClick() {
        //微信分享
        SyridexUtil.shareStatistics(getActivity(), 1, 1, 1, url);
    }

    @Override
    public void onWxCircleClick() {
        //微信朋友圈分享
        SyridexUtil.shareStatistics(getActivity(), 1, 1, 2, url);
    }

    @Override
    public void onQQFriendClick() {
        //QQ好友分享
        SyridexUtil.shareStatistics(getActivity(), 1, 1, 3, url);

    }

    @Override
    public void onQQSpaceClick() {
        //QQ空间分享
        SyridexUtil.shareStatistics(getActivity(), 1, 1, 4, url);
    }

    /**
     * 开启暂停招聘，开启的时候要先判断状态。
     */
    private void updataOnlineState(View view) {
        // Only a restart (status 0) is gated. An id in jobIds, or an online count above 0 or equal
        // to -1, restarts at once. Otherwise count 0 with releasePropCount above 0 shows the prop
        // prompt, and else membership level 0 shows the buy-membership dialog and any other level
        // the buy-prop dialog: count 0, props 2, id not in jobIds gives the prop prompt.
        if (status == 0) {//招聘暂停时点击是开启招聘
            if (onLineJobCount <= 0 && onLineJobCount != -1) {
                if (jobIds == null || !jobIds.contains(id)) {
                    if (onLineJobCount == 0 && releasePropCount > 0) {
                        //提示使用道具
                        SyridexUtil.showCompanyMemberPropInfo(getContext(), 17, usePropResults, memberShipLevel, view);
                    } else {
                        if (SyridexPreferenceManager.getInstance().getMemberShipLevel() == 0) {
                            // Both purchase dialogs are created once and reused on later clicks.
                            if (buyMemberDialog == null) {
                                buyMemberDialog = new BuyMemberDialog(getContext(), R.style.dialog, 4, -1);
                            }
                            buyMemberDialog.show();
                        } else {
                            if (buyPropCardDialog2 == null) {
                                buyPropCardDialog2 = new BuyPropCardDialog(getContext(), R.style.dialog, 4, -1);
                            }
                            buyPropCardDialog2.show();
                        }
                    }
                } else {
                    if (flag == 0) {
                        updatedStatus(0);
                    } else {//兼职
                        updatedStatusPartJob(0, 0);
                    }

                }
            } else {
                if (flag == 0) {
                    updatedStatus(0);
                } else {//兼职
                    updatedStatusPartJob(0, 0);

                }
            }
        } else {
            // Pausing needs no quota check.
            if (flag == 0) {
                updatedStatus(0);
            } else {//兼职
                updatedStatusPartJob(0, 0);

            }
        }

    }

    /**
     * Full-time edits open the position editor with the detail's id. Part-time edits open the
     * posting form in edit mode with the job id and first-level position id; the latter is left
     * out when reading it throws.
     */
    private void editPosition() {
        Intent intent = new Intent();
        if (flag == 0) {
            intent.setClass(getActivity(), SyridexChangeCompanyPositionActivity.class);
            intent.putExtra("jid", positionModel.getDetail().getId());
        } else {//兼职
            intent.setClass(getActivity(), PostPartJobActivity.class);
            intent.putExtra("jobId", id);
            intent.putExtra("isEdit", 1);//是否是编辑只有1和0
            try {
                intent.putExtra("posId", partJobDetailModel.getDetail().getPositionFirst());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        startActivity(intent);
    }

    private void jumpCompanyVideo() {
        // Opens the company's video feed keyed by the posting user's id, with play type 2.
        Intent intent = new Intent();
        intent.putExtra("eid", enterpriseUserId);
        intent.putExtra("videoPlayType", 2);
        intent.setClass(getActivity(), SyridexEnterpriseHomeVideoActivity.class);
        startActivity(intent);
    }

    private void jumpToCompanyDetail() {
        //如果是代招企业就不跳转到企业详情了
        if (flag == 0) {
            if (positionModel == null || positionModel.getDetail() == null) {
                return;
            }
            //代招企业不跳转
            if (positionModel.getDetail().getActingRecruitEnterprise() != null && positionModel.getDetail().getActingRecruitEnterprise().getId() != 0) {
                return;
            }
        }
        // Part-time jobs always open the company page; the own coordinates are read fresh from
        // preferences here.
        Intent intent = new Intent(getActivity(), SyridexCompanyDetailNewActivity.class);
        intent.putExtra("lat_my", SyridexPreferenceManager.getInstance().getMyLat());
        intent.putExtra("lng_my", SyridexPreferenceManager.getInstance().getMyLng());
        intent.putExtra("enterpriseId", enterpriseId);
        intent.putExtra("enterpriseId2", enterpriseUserId);
        startActivity(intent);
    }

    /**
     * 打电话的点击事件，要提前判断。
     */
    private void clickCallPhone() {
        // A fast double click is dropped before the click is counted as an analytics event.
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        SyridexUtil.updataYouMeng(getContext(), "employee_positionInfo_phone");
        // All checks run inside a try; a failure is only logged and the click then does nothing.
        try {
            if (flag == 0) {
                if (SyridexUtil.getResumeIsOpen()) {
                    if (null != positionModel && positionModel.getDetail() != null) {
                        if (positionModel.getDetail().getEnterprise() != null) {
                            // The first "-"-separated part of the resume state must be "1": "1-0"
                            // calls, while "0-1" opens the publish dialog instead.
                            if (SyridexUtil.getResumeState(getContext()).split("-")[0].equals("1")) {

                                callPhone();
                            } else {
                                SyridexUtil.showPublishDialog(getContext(), getResources().getString(R.string.publish_content), "取消", "确定", CorporatePersonalInfoActivity.class);
                            }
                        }

                    }
                } else {
                    SyridexUtil.showDeleteDialog("您的简历已隐藏，请在展示简历后拨打电话", "取消", "展示简历", getActivity());
                }
            } else {
                // Part-time calls need a completed part-time profile (value 1) and a visible
                // part-time resume; otherwise the matching dialog explains what to do.
                if (SyridexUtil.getPartTimeResumeCompleted() == 1) {
                    if (SyridexUtil.getPartTimeResumeIsOpen()) {
                        if (null != partJobDetailModel && partJobDetailModel.getDetail() != null) {
                            if (partJobDetailModel.getDetail().getEnterprise() != null) {
                                if (SyridexUtil.getResumeState(getContext()).split("-")[0].equals("1")) {

                                    callPhone();
                                } else {
                                    SyridexUtil.showPublishDialog(getContext(), getResources().getString(R.string.publish_content), "取消", "确定", CorporatePersonalInfoActivity.class);
                                }
                            }

                        }
                    } else {
                        SyridexUtil.showPartTimeResumeDialog("您的简历已隐藏，请在展示简历后拨打电话", "取消", "展示简历", getActivity());
                    }
                } else {
                    cancelSubmitDialog(getContext(), "请完善兼职信息后拨打电话", "取消", "去完善");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*
     * 投简历的点击事件
     * */
    private void submitResume() {//投个人简历。
        // A resume goes out once per load. The gating mirrors clickCallPhone without the
        // resume-state check; a full-time send only needs a visible resume.
        if (isTouji) {
            ToastUtil.showCenter(getContext(), "您已经投递过这个职位了哦");
        } else {
            if (flag == 0) {
                if (SyridexUtil.getResumeIsOpen()) {
                    insertResumeMailing();
                } else {
                    SyridexUtil.showDeleteDialog("您的简历已隐藏，请在展示简历后进行投递", "取消", "展示简历", getActivity());
                }
            } else {
                if (SyridexUtil.getPartTimeResumeCompleted() == 1) {
                    if (SyridexUtil.getPartTimeResumeIsOpen()) {
                        insertResumeMailing();
                    } else {
                        SyridexUtil.showPartTimeResumeDialog("您的简历已隐藏，请在展示简历后进行投递", "取消", "展示简历", getActivity());
                    }
                } else {
                    cancelSubmitDialog(getContext(), "请完善兼职信息后投递简历", "取消", "去完善");
                }
            }

        }
    }

    /**
     * 跳转到企业消息聊天界面
     */
    private void goToChat() {
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        try {
            if (flag == 0) {
                if (SyridexUtil.getResumeIsOpen()) {
                    if (null != positionModel && positionModel.getDetail() != null) {
                        if (positionModel.getDetail().getEnterprise() != null) {
                            // accid is the company's IM account; chatting with one's own account
                            // is refused and an empty account does nothing.
                            String accid = positionModel.getDetail().getEnterprise().getCImName();
                            if (SyridexUtil.checkLogin(getContext())) {
                                if (SyridexUtil.getResumeState(getContext()).split("-")[0].equals("1")) {
                                    if (!TextUtils.isEmpty(accid)) {
                                        if (accid.equals(SyridexUtil.getCEaseMobName(getContext()))) {
                                            ToastUtil.showCenter(getContext(), "请不要和自己聊天");
                                            return;
                                        }
                                        if (getContext() != null && !TextUtils.isEmpty(accid)) {
                                            // eid is parsed as an Integer here; a non-numeric
                                            // value throws, the outer catch logs it, and no
                                            // session opens.
                                            SessionHelper.startP2PSession(getContext(), accid, null, 1, Integer.valueOf(eid), enterpriseUserId, positionModel.getDetail().getId(), positionModel.getDetail().getEnterprise().getName());
                                        }
                                    }
                                } else {
                                    SyridexUtil.showPublishDialog(getContext(), getContext().getResources().getString(R.string.publish_content), "取消", "确定", CorporatePersonalInfoActivity.class);
                                }
                            } else {
                                //弹出未登录的对话框
                                SyridexUtil.showLoginDialog(getContext());
                            }
                        }

                    }
                } else {
                    SyridexUtil.showDeleteDialog("您的简历已隐藏，请在展示简历后创建对话", "取消", "展示简历", getActivity());
                }
            } else {//兼职
                if (SyridexUtil.getPartTimeResumeCompleted() == 1) {
                    if (SyridexUtil.getPartTimeResumeIsOpen()) {
                        if (null != partJobDetailModel && partJobDetailModel.getDetail() != null) {
                            if (partJobDetailModel.getDetail().getEnterprise() != null) {
                                // The part-time session call takes the same arguments as the
                                // full-time one plus a trailing 1.
                                String accid = partJobDetailModel.getDetail().getEnterprise().getCImName();
                                if (SyridexUtil.checkLogin(getContext())) {
                                    if (SyridexUtil.getResumeState(getContext()).split("-")[0].equals("1")) {
                                        if (!TextUtils.isEmpty(accid)) {
                                            if (accid.equals(SyridexUtil.getCEaseMobName(getContext()))) {
                                                ToastUtil.showCenter(getContext(), "请不要和自己聊天");
                                                return;
                                            }
                                            if (getContext() != null && !TextUtils.isEmpty(accid)) {
                                                //兼职
                                                SessionHelper.startP2PSession(getContext(), accid, null, 1, Integer.valueOf(eid), enterpriseUserId, partJobDetailModel.getDetail().getId(), partJobDetailModel.getDetail().getEnterprise().getName(), 1);
                                            }
                                        }
                                    } else {
                                        SyridexUtil.showPublishDialog(getContext(), getContext().getResources().getString(R.string.publish_content), "取消", "确定", CorporatePersonalInfoActivity.class);
                                    }
                                } else {
                                    //弹出未登录的对话框
                                    SyridexUtil.showLoginDialog(getContext());
                                }
                            }

                        }
                    } else {
                        SyridexUtil.showPartTimeResumeDialog("您的简历已隐藏，请在展示简历后创建对话", "取消", "展示简历", getContext());
                    }
                } else {
                    cancelSubmitDialog(getContext(), "请完善兼职信息后聊工作", "取消", "去完善");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 提醒拍摄
     * */
    private void remindRecord() {
        // Company users go to their own video list. Seekers need a visible resume, and for
        // part-time a completed profile, plus loaded video topics; without topics the click does
        // nothing.
        if (SyridexUtil.checkIsCompany(getActivity())) {
            SyridexJumpUtils.doJumpToActivity(getActivity(), SsbMyCompanyVideosActivity.class);
        } else {
            if (flag == 0) {
                if (SyridexUtil.getResumeIsOpen()) {
                    if (positionModel != null && videoTopicsModel != null) {
                        VideoRemindDialog videoRemindDialog = new VideoRemindDialog(getContext(), R.style.dialog, enterpriseId, enterpriseUserId, id, flag);
                        videoRemindDialog.updataTopics(videoTopicsModel);
                        videoRemindDialog.show();
                    }
                } else {
                    ToastUtil.showCenter(getContext(), "简历展示状态下才能提醒企业拍摄视频哦");
                }
            } else {
                if (SyridexUtil.getPartTimeResumeCompleted() == 1) {
                    if (SyridexUtil.getPartTimeResumeIsOpen()) {
                        if (partJobDetailModel != null && videoTopicsModel != null) {
                            VideoRemindDialog videoRemindDialog = new VideoRemindDialog(getContext(), R.style.dialog, enterpriseId, enterpriseUserId, id, flag);
                            videoRemindDialog.updataTopics(videoTopicsModel);
                            videoRemindDialog.show();
                        }
                    } else {
                        SyridexUtil.showPartTimeResumeDialog("您的简历已隐藏，请在展示简历后提醒拍摄", "取消", "展示简历", getContext());
                    }
                } else {
                    cancelSubmitDialog(getContext(), "请完善兼职信息后提醒拍摄", "取消", "去完善");
                }
            }

        }
    }

    private void openLocation() {
        // Opens the system location settings; myLat and myLng are not re-read when the user comes
        // back.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    private void clickPullDown() {
        // introIsOpen starts true, so the first click expands: the ellipsis is cleared,
        // single-line mode is turned off and the button hides. When it is false the text is cut to
        // 3 lines with an ellipsis and the button shows.
        if (introIsOpen) {
            introIsOpen = false;
            binding.tvWorkDetailsDescription.setEllipsize(null);
            binding.tvWorkDetailsDescription.setSingleLine(introIsOpen);
            binding.layoutPositionDetailsPullDown1.setVisibility(View.GONE);
        } else {
            introIsOpen = true;
            binding.tvWorkDetailsDescription.setEllipsize(TextUtils.TruncateAt.END);
            binding.tvWorkDetailsDescription.setLines(3);
            binding.layoutPositionDetailsPullDown1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 修改职位招聘状态
     */
    private void updatedStatus(int useProp) {
        // The requested state is the opposite of statusDetails: 0 requests 1 and adds useProp,
        // anything else requests 0 without it.
        OkRequestParams params = new OkRequestParams();
        int status1;
        if (statusDetails == 0) {
            status1 = 1;
            params.put("useProp", String.valueOf(useProp));
        } else {
            status1 = 0;
        }
        params.put("id", String.valueOf(id));
        params.put("status", String.valueOf(status1));
        RetrofitHelper.getServer().updateJobStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody s) {
                        try {
                            String string = s.string();
                            JSONObject jsonObject = new JSONObject(string);
                            // Status -3 opens the error page and stops.
                            if (jsonObject.optInt("status") == -3) {
                                SyridexUtil.errorPage(getActivity());
                                return;
                            }
                            String status = jsonObject.optString("status");
                            String jobStatus = jsonObject.optString("jobStatus");//职位最新状态 0 暂停招聘 1 开启招聘
                            // A numeric jobStatus replaces statusDetails and status and refreshes
                            // the quota numbers, so the next click toggles from the server's
                            // state.
                            if (!TextUtils.isEmpty(jobStatus) && SyridexUtil.isNumeric(jobStatus)) {
                                statusDetails = Integer.parseInt(jobStatus);
                                SsbJobDetailsFragment.this.status = statusDetails;
                                JSONObject usePropResult = jsonObject.optJSONObject("usePropResult");
                                releasePropCount = usePropResult.optInt("propCount");
                                onLineJobCount = jsonObject.optInt("onLineJobCount");
                            }
                            // Status "0" only toasts. Status "1" broadcasts the update, relabels
                            // the button for the new state and posts PositionManageEvent.
                            if ("0".equals(status)) {
                                ToastUtil.show(getActivity(), "修改失败");
                            } else if ("1".equals(status)) {
                                SyridexUtil.sendBroadcast(getActivity(), "action_enterprise_job_updated");
                                if (statusDetails == 0) {//暂停招聘
                                    binding.tvComPositionStop.setText("开始招聘");
                                    ToastUtil.show(getActivity(), "职位已暂停招聘");
                                    // Pausing the job saved as the enterprise's current job also
                                    // clears that saved job from preferences.
                                    if (SyridexPreferenceManager.getInstance().getEnterpriseJobId() == id) {
                                        SyridexPreferenceManager.getInstance().removeEnterpriseJobName();
                                        SyridexPreferenceManager.getInstance().removeEnterpriseJobPosition();
                                        SyridexPreferenceManager.getInstance().removeEnterpriseJobId();
                                    }
                                } else if (statusDetails == 1) {//开始招聘
                                    binding.tvComPositionStop.setText("暂停招聘");
                                    ToastUtil.show(getActivity(), "职位已成功开启");
                                    // A restarted job joins jobIds, so updataOnlineState lets a
                                    // later restart skip the quota check.
                                    if (jobIds == null) {
                                        jobIds = new ArrayList<>();
                                    }
                                    jobIds.add(id);
                                }
                                EventBus.getDefault().post(new PositionManageEvent());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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

    /**
     * 兼职职位上下线
     */
    public void updatedStatusPartJob(int kindId, int useProp) {
        // Before the first success the target comes from the model: 0 requests 1 with useProp, 1
        // requests 0, other values keep status1. Afterwards isEdit is true and status1 just flips,
        // since the model is not reloaded: model status 1 sends 0, then the next click sends 1.
        OkRequestParams params = new OkRequestParams();
        int status = partJobDetailModel.getDetail().getStatus();
        if (isEdit) {
            if (status1 == 1) {
                status1 = 0;
            } else {
                status1 = 1;
            }
        } else {
            if (status == 0) {//暂停
                status1 = 1;
                params.put("useProp", String.valueOf(useProp));
            } else if (status == 1) {
                status1 = 0;
            }
        }

        params.put("status", String.valueOf(status1));
        params.put("id", String.valueOf(partJobDetailModel.getDetail().getId()));
        params.put("userId", SyridexUtil.getEid(null));
        RetrofitHelper.getServer().updateStatusPartTimeJob(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }


                    @Override
                    public void onNext(ResponseBody s) {
                        try {
                            String string = s.string();
                            JSONObject jsonObject = new JSONObject(string);
                            // no -3 opens the error page, 0 toasts the server's msg, and 1 commits
                            // status1 and refreshes the quota numbers.
                            int no = jsonObject.optInt("no");
                            if (no == -3) {
                                SyridexUtil.errorPage(getActivity());
                                return;
                            }
                            if (no == 0) {
                                String msg = jsonObject.optString("msg");
                                ToastUtil.show(getActivity(), msg);
                            } else if (no == 1) {
                                intStatus = status1;
                                SsbJobDetailsFragment.this.status = status1;
                                JSONObject usePropResult = jsonObject.optJSONObject("usePropResult");
                                releasePropCount = usePropResult.optInt("propCount");
                                onLineJobCount = jsonObject.optInt("onLineJobCount");
                                PositionManageEvent positionManageEvent = new PositionManageEvent();
                                EventBus.getDefault().post(positionManageEvent);
                                SyridexUtil.sendBroadcast(getActivity(), "action_enterprise_job_updated");
                                // Both outcomes set isEdit so later clicks flip status1; a restart
                                // also adds the job to jobIds and relabels the button.
                                if (intStatus == 0) {//下线
                                    ToastUtil.show(getActivity(), "下线成功");
                                    binding.tvComPositionStop.setText("开始招聘");
                                    isEdit = true;
                                } else if (intStatus == 1) {//开始招聘
                                    ToastUtil.show(getActivity(), "上线成功");
                                    binding.tvComPositionStop.setText("暂停招聘");
                                    isEdit = true;
                                    if (jobIds == null) {
                                        jobIds = new ArrayList<>();
                                    }
                                    jobIds.add(partJobDetailModel.getDetail().getId());
                                }
                                SyridexUtil.sendBroadcast(getActivity(), "company_part_time_job_update");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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

    private void clickToAMap(int clickIndex) {
        Intent intent;
        try {
            if (flag == 0) {
                // Nothing opens for a missing model or a deleted job; the whole build sits in a
                // try, so a missing field only logs.
                if (null != positionModel && !isDeletePosition) {
                    intent = new Intent(getActivity(), SyridexAMapActivity.class);
                    double lng = positionModel.getDetail().getNewLng();
                    double lat = positionModel.getDetail().getNewLat();
                    Bundle bundle = new Bundle();
                    bundle.putString("c_name", positionModel.getDetail().getEnterprise().getFullName());
                    bundle.putString("c_address", positionModel.getDetail().getShowJobAddress());
                    bundle.putDouble("lng_company", lng);
                    bundle.putDouble("lat_company", lat);
                    bundle.putString("lng_my", myLng);
                    bundle.putString("lat_my", myLat);
                    //检索类型：0 地址、1 驾车、2 公交、3 步行
                    bundle.putInt("clickIndex", clickIndex);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else {
                if (null != partJobDetailModel && !isDeletePosition) {
                    intent = new Intent(getActivity(), SyridexAMapActivity.class);
                    // Part-time uses the detail's own lat and lng and builds the address from
                    // province, city, district and street.
                    double lng = partJobDetailModel.getDetail().getLng();
                    double lat = partJobDetailModel.getDetail().getLat();
                    Bundle bundle = new Bundle();
                    bundle.putString("c_name", partJobDetailModel.getDetail().getEnterprise().getFullName());


                    String workProvinceStr = partJobDetailModel.getDetail().getWorkProvinceStr();
                    String workCityStr = partJobDetailModel.getDetail().getWorkCityStr();
                    String workDistrictStr = partJobDetailModel.getDetail().getWorkDistrictStr();
                    String street = partJobDetailModel.getDetail().getStreet();
                    bundle.putString("c_address", workProvinceStr + workCityStr + workDistrictStr + (TextUtils.isEmpty(street) ? "" : street));
                    bundle.putDouble("lng_company", lng);
                    bundle.putDouble("lat_company", lat);
                    bundle.putString("lng_my", myLng);
                    bundle.putString("lat_my", myLat);
                    //检索类型：0 地址、1 驾车、2 公交、3 步行
                    bundle.putInt("clickIndex", clickIndex);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without CALL_PHONE, if the user has refused before, a full-time call is first logged with
     * the server and then handed to SyridexUtil.callPhone, while a part-time call is handed
     * over directly. If the user has not refused before, the permission is requested. With the
     * permission granted, a confirm dialog asks first.
     */
    private void callPhone() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                // 已经尝试过拒绝了
                if (flag == 0) {
                    // The call record names the detail's enterprise id as receiver and this job's
                    // id.
                    String toUserId = String.valueOf(positionModel.getDetail().getEnterpriseId());
                    String jobId = String.valueOf(positionModel.getDetail().getId());
                    postCallPhoneUser(eid, toUserId, jobId, phone, false);
                } else {
                    SyridexUtil.callPhone(getContext(), phone);
                }
            } else {
                // 这里就是直接去动态申请权限
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            callNow("您确定给对方打电话吗？", "取消", "确定", phone);

        }
    }

    public void callNow(String message4, String cancelString4, String positionString4, String phoneNumber) {
        // Non-cancelable confirmation. A full-time confirm logs the call through postCallPhoneUser
        // with isCall true, which dials after the server agrees; a part-time confirm dials the
        // phone field at once if a SIM is present. The dialog closes right after the tap, before
        // any reply.
        dialog = new AlertDialog.Builder(getContext(), R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_call_phone);
        RelativeLayout rel_not_login = (RelativeLayout) window.findViewById(R.id.rel_not_login);
        RelativeLayout rel_goto_login = (RelativeLayout) window.findViewById(R.id.rel_goto_login);
        TextView text_un_login = (TextView) window.findViewById(R.id.text_un_login);
        TextView text_not_login = (TextView) window.findViewById(R.id.text_not_login);
        TextView text_goto_login = (TextView) window.findViewById(R.id.text_goto_login);
        text_un_login.setText(message4);
        text_not_login.setText(cancelString4);
        text_goto_login.setText(positionString4);
        rel_not_login.setOnClickListener(view -> dialog.dismiss());
        rel_goto_login.setOnClickListener(v -> {
            if (flag == 0) {
                String toUserId = String.valueOf(positionModel.getDetail().getEnterpriseId());
                String jobId = String.valueOf(positionModel.getDetail().getId());
                postCallPhoneUser(eid, toUserId, jobId, phoneNumber, true);
            } else {
                if (SyridexUtil.hasSimCard(getActivity())) {//判断是否有sim卡
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    getActivity().startActivity(intent);
                } else {
                    ToastUtil.show(getActivity(), "请安装电话卡");
                }
            }
            dialog.cancel();
        });

    }

    /**
     * 拨打电话
     */

    private void postCallPhoneUser(String from, String to, String jobId, String phone, boolean isCall) {
        // Logs the call as type 1 and leaves out empty from, to or jobId values; the from
        // parameter is the user id, not the from field. A status "0" shows the server's message
        // and no call; any other status dials directly with ACTION_CALL (SIM required) when isCall
        // is true, or hands the number to SyridexUtil.callPhone.
        OkRequestParams params = new OkRequestParams();
        params.put("type", "1");
        if (!TextUtils.isEmpty(from)) {
            params.put("from", from);
        }
        if (!TextUtils.isEmpty(to)) {
            params.put("to", to);
        }
        if (!TextUtils.isEmpty(jobId)) {
            params.put("jobId", jobId);
        }
        RetrofitHelper.getServer().addCallPhoneRecord(SyridexInterfaceUrl.ADDCALLENTERPRISERECORD, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            JSONObject jsonObject = new JSONObject(s);
                            String s1 = jsonObject.optString("status");
                            if (s1.equals("0")) {//不能打电话的提示
                                String msg = jsonObject.optString("msg");
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtil.showCenter(getContext(), msg);
                                }
                            } else {
                                if (isCall) {
                                    if (SyridexUtil.hasSimCard(getActivity())) {//判断是否有sim卡
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                        startActivity(intent);
                                    } else {
                                        ToastUtil.show(getActivity(), "请安装电话卡");
                                    }
                                } else {
                                    SyridexUtil.callPhone(getContext(), phone);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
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

    /*
     * 投简历
     * fromUserId	发起的用户编号
     * toUserId	接收的用户编号
     * enterpriseId	企业的ID
     * jobId	职位的ID
     * */
    private void insertResumeMailing() {
        // Full-time sends to the detail's enterpriseId with the job id; part-time sends to the
        // detail's user id with jobId "0" and partTimeJobId. With no model only fromUserId is
        // sent.
        OkRequestParams params = new OkRequestParams();
        params.put("fromUserId", eid);
        if (flag == 0) {
            if (null != positionModel && positionModel.getDetail() != null) {
                params.put("toUserId", "" + positionModel.getDetail().getEnterpriseId());
                params.put("enterpriseId", "" + positionModel.getDetail().getEnterprise().getId());
                params.put("jobId", "" + positionModel.getDetail().getId());
            }
        } else {//兼职
            if (null != partJobDetailModel && partJobDetailModel.getDetail() != null) {
                params.put("toUserId", "" + partJobDetailModel.getDetail().getUserId());
                params.put("enterpriseId", "" + partJobDetailModel.getDetail().getEnterprise().getId());
                params.put("jobId", "0");
                params.put("partTimeJobId", "" + partJobDetailModel.getDetail().getId());
            }

        }

        RetrofitHelper.getServer().insertResumeMailing(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            JSONObject jsonObject = new JSONObject(s);
                            int no = jsonObject.optInt("no");
                            // no 1 marks the resume as sent and updates the button; any other code
                            // is treated as already sent and only toasts.
                            if (no == 1) {
                                isTouji = true;
                                ToastUtil.showCenter(getContext(), "投递成功");
                                binding.tvToujianli.setText("已投递");
                                Glide.with(getContext()).load(R.drawable.ic_yitouji).into(binding.ivToujianli);
                            } else {
                                isTouji = false;
                                ToastUtil.showCenter(getContext(), "您已经投递过这个职位了哦");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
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


    public void cancelSubmitDialog(Context context, String message, String qi, String ba) {
        // Non-cancelable prompt; the confirm side closes it and opens the part-time profile editor
        // with an empty bundle.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_cancel_submit);
        RelativeLayout rel_not_login = window.findViewById(R.id.rel_not_login);
        RelativeLayout rel_goto_login = window.findViewById(R.id.rel_goto_login);
        TextView text_un_login = window.findViewById(R.id.text_un_login);
        TextView text_not_login = window.findViewById(R.id.text_not_login);
        TextView text_goto_login = window.findViewById(R.id.text_goto_login);
        text_un_login.setText(message);
        text_not_login.setText(qi);
        text_goto_login.setText(ba);
        rel_not_login.setOnClickListener(view -> dialog.dismiss());
        rel_goto_login.setOnClickListener(v -> {
            dialog.dismiss();
            //跳转兼职信息界面
            Intent intent = new Intent(getContext(), SyridexChangePartTimeJobResumeActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }


    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Fades the host title with the offset up to 200 px, then holds it at 255. The menu
        // updates only on a state change and gets the state being left: offsets 150 then 250 send
        // title 150, then title 255 and menu 1, and scrolling back from 2 sends menu 2.
        if (y <= 200) {//变透明的速度，从小到大变快，以此类推。
            if (null != mListener) {
                mListener.onTitleBackByScroll(y);
            }
            if (SCROLL_STATE != 1) {
                if (null != mListener) {
                    mListener.onTitleMenuByScroll(SCROLL_STATE, isCollected, from);
                }
            }

            SCROLL_STATE = 1;
        } else {

            if (SCROLL_STATE != 2) {
                if (null != mListener) {
                    mListener.onTitleBackByScroll(255);
                    mListener.onTitleMenuByScroll(SCROLL_STATE, isCollected, from);
                }
            }
            SCROLL_STATE = 2;
        }
    }

    @Subscribe
    public void onEvent(JustRefreshJobDetailEvent event) {
        // Reloads by the event's kind rather than by flag, and only on the visible page.
        if (!isVisibleToUser) {
            return;
        }
        if (event != null) {
            if (event.isFullTimeJob()) {
                getData();
            } else {
                getPartJobData();
            }
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(PropDetailEvent event) {
        // Sticky, so the last quota data also arrives when the page registers in onResume, but
        // only a visible page takes it. usePropResults comes as JSON parsed with Gson, and its
        // release props replace releasePropCount and jobIds.
        if (!isVisibleToUser) {
            return;
        }
        if (event != null) {
            onLineJobCount = event.getOnLineJobCount();
            memberShipLevel = event.getMemberShipLevel();
            status = event.getStatus();
            String usePropResultsStr = event.getUsePropResults();
            Gson gson = new Gson();
            usePropResults = gson.fromJson(usePropResultsStr, CompanyPositionRoot.UsePropResultsBean.class);
            if (usePropResults != null) {
                releasejobProps = usePropResults.getReleasejobProps();
            }
            if (releasejobProps != null) {
                releasePropCount = releasejobProps.getPropCount();
                jobIds = releasejobProps.getJobIds();
            }

        }
    }

    @Subscribe
    public void onEvent(DetailsOnlinePositionDialogEvent event) {
        // Restarts the visible job with useProp 1, the only place in this page that passes 1.
        if (!isVisibleToUser) {
            return;
        }
        if (event != null) {
            if (flag == 0) {
                updatedStatus(1);
            } else {
                updatedStatusPartJob(0, 1);
            }
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(PropPayAddDetailEvent event) {
        // Each accepted delivery adds one to releasePropCount; being sticky, the event is also
        // delivered when the page registers.
        if (!isVisibleToUser) {
            return;
        }
        if (event != null) {
            releasePropCount = releasePropCount + 1;
        }
    }

    private void getBeforeData() {
    }
}
