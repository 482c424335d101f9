/*
 * Shows a home-tab list of part-time work in one of two modes fixed at setup: a seeker sees job
 * postings and a company sees seeker resumes, each with its own adapter, request keys and filters.
 * Every filter change (sort buttons, city and district popup, more-choice popup, position tabs
 * from the screen box, outside events) ends in setupListViewData, which builds the request,
 * remembers it in params and fills the adapter from the Retrofit response, paging by lastId. Ads
 * fetched by getAds are held in parallel queues and spliced into the rows at their slot positions
 * unless a cache flag has switched them off. Clicks hand the loaded rows to detail screens as
 * sticky EventBus events, with ad rows stripped and the index remapped.
 */
package com.syridex.zhaopin.fragments;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syridex.zhaopin.adapters.SsbCompanyPartTimeJobListAdapter;
import com.syridex.zhaopin.adapters.SsbUserPartTimeJobListAdapter;
import com.syridex.zhaopin.event.CompanySeeResumeEvent;
import com.syridex.zhaopin.event.DoubleClickHomeListEvent;
import com.syridex.zhaopin.event.FirstVideoSubmitEvent;
import com.syridex.zhaopin.event.HomeListGoToTopEvent;
import com.syridex.zhaopin.event.HomePositionEmptyEvent;
import com.syridex.zhaopin.event.JobDetailsEvent;
import com.syridex.zhaopin.event.PropPayAddDetailEvent;
import com.syridex.zhaopin.event.RefreshListHomeEvent;
import com.syridex.zhaopin.event.RemoveAdPartEvent;
import com.syridex.zhaopin.event.RequsetLocationPermissionEvent;
import com.syridex.zhaopin.event.UpdataHomeListCityEvent;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.AdsModel;
import com.syridex.zhaopin.models.DefaultCity;
import com.syridex.zhaopin.models.ReleasePartTimeJobsModel;
import com.syridex.zhaopin.models.ScreenCondition;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew;
import com.syridex.zhaopin.models.SiftMoreChoiceModel;
import com.syridex.zhaopin.models.SsbCompanyPartTimeJobListModel;
import com.syridex.zhaopin.models.SsbUserPartTimeJobListModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SSBLocation;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexNetUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceCityManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.CityChoicePopupWindow;
import com.syridex.zhaopin.views.MaterialHeader;
import com.syridex.zhaopin.views.MoreChoiceHomePagePopupWindow;
import com.syridex.zhaopin.views.SSBScreenBoxPositionView;
import com.syridex.zhaopin.views.dialog.BuyMemberDialog;
import com.syridex.zhaopin.views.dialog.BuyPropCardDialog;
import com.syridex.zhaopin.views.dialog.SsbType4Dialog;
import com.syridex.zhaopin.zhaopinruanjian.PositionManagementActivity;
import com.syridex.zhaopin.zhaopinruanjian.PostJobTypeActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SelectPartJobActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexBannerActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexChangePartTimeJobResumeActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCitySelectActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCompanyAuthActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexHaveDoneActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexVideoAndHomepageActivity;
import com.syridex.zhaopin.zhaopinruanjian.SsbCompanySeeResumeActivity;
import com.syridex.zhaopin.zhaopinruanjian.SsbJobDetailsActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.SsbPartTimeJobFragmentBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The fragment implements the refresh, load-more, adapter, screen box, radio group, popup and
 * dialog callbacks itself, so every user input reaches this one object and reads or writes the
 * same filter fields.
 */
public class SsbPartTimeJobFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener,
        SsbUserPartTimeJobListAdapter.OnItemClickListener,
        SsbCompanyPartTimeJobListAdapter.OnItemClickListener,
        SSBScreenBoxPositionView.OnItemClickPartListener,
        RadioGroup.OnCheckedChangeListener,
        MoreChoiceHomePagePopupWindow.OnItemClickListener,
        CityChoicePopupWindow.OnItemClickListener,
        SsbType4Dialog.OnItemClickListener {

    public static final String TAG = "SsbPartTimeJobFragment";

    /**
     * Assigned in onCreateView; every method that touches views assumes it is set, so they may
     * only run once the view exists.
     */
    private SsbPartTimeJobFragmentBinding binding;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Sort keys sent as "sort", indexed by orderBy: 0, 1 and 2 for the recommend, new and distance
     * buttons. The seeker and company arrays differ only in the middle key.
     */
    private final String[] userDataType = {"uat", "jup", "distance"};
    private final String[] companyDataType = {"uat", "jct", "distance"};
    /**
     * Parameters of the most recent list request. Each response compares a key of its own request
     * against this field to drop answers that a newer request has replaced, and row clicks pass it
     * on to the detail screens.
     */
    private OkRequestParams params;

    private SsbCompanyPartTimeJobListAdapter companyPartTimeJobListAdapter;
    private SsbUserPartTimeJobListAdapter userPartTimeJobListAdapter;

    /**
     * Index into companyPositions set by onTabSelectedCompany; 0 sends no jobId filter.
     */
    private int companyPosition; // 公司选择的职位
    /**
     * When 0, every expected position is sent as positionIds[i]; any other index sends no position
     * filter.
     */
    private int userPosition; // 个人选择的职位

    /**
     * Row count of the latest first page, used as the cutoff for splicing ads into that page.
     */
    private int firstCount;

    /**
     * Zeroed by a first-page load and sent as lastId only on load-more requests.
     */
    private int lastId; // 上次加载返回的最后一条id，分页用

    private boolean isHiddenFromUser;

    /**
     * Read once in initLayoutViews and decides which adapter is created; only the adapter for this
     * mode is ever assigned.
     */
    private boolean isCompany;

    private String eid;

    //排序
    private int orderBy;

    /**
     * True from the start of setupListViewData until a response, an error or the no-network branch
     * clears it; onLoadMore does nothing while it is set, so fast scrolling cannot stack page
     * requests.
     */
    private boolean isLoading;

    /**
     * Whether the go-to-top control was last asked to show; the scroll listener posts only when
     * this changes, and the visibility callbacks repost it.
     */
    private boolean isShowTop;

    /**
     * Set when a load-more page comes back empty while rows exist and cleared by every first-page
     * load. It blocks onLoadMore and brings back the footer end state after a local shuffle.
     */
    private boolean isNoMoreData;

    /**
     * Expected positions from the seeker's screen box tab; each positionSecond is sent as
     * positionIds[i].
     */
    private List<SyridexMyResumeModelNew.DetailBean.PartTimeResumeExpectPositionsBean> userPositions;
    /**
     * Jobs the company has posted, from the screen box tab; the entry at companyPosition gives the
     * jobId filter.
     */
    private List<ReleasePartTimeJobsModel.ResultsBean> companyPositions;

    private String cityAddress;
    /**
     * Coordinates kept as text; requests include them only when neither is "0", "0.0" or
     * "4.9E-324", the text form of Double.MIN_VALUE.
     */
    private String lat; private String lng;
    /**
     * Built the first time the company first-position prompt is needed, then reused.
     */
    private SsbType4Dialog ssbType4Dialog;
    //广播更新数据
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Time of the previous pull-to-refresh; a second pull within 2000 ms is handled in onRefresh
     * without a network request.
     */
    private long refreshTime;
    private CityChoicePopupWindow cityChoicePopupWindow;
    /**
     * District choice from the city popup; null or empty means the whole city. Every city change
     * sets it back to null.
     */
    private List<ScreenCondition> districtDatas;
    private MoreChoiceHomePagePopupWindow choiceHomePagePopupWindow;
    /**
     * Groups chosen in the more-choice popup, matched by display name when requests are built.
     */
    private List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> moreChoiceDatas;
    private BuyMemberDialog buyMemberDialog;
    private BuyPropCardDialog buyPropCardDialog;
    /**
     * Expected regions from the seeker tab, used by choicePosition to build the district title for
     * the editor.
     */
    private List<SyridexMyResumeModelNew.DetailBean.ResumeExpectRegionsBean> partTimeResumeExpectRegions;
    /**
     * Holds the removeAd_user_part and removeAd_company_part flags; a non-empty value switches off
     * ad splicing and the ad-aware click handling for that mode.
     */
    private ACache aCache;

    // 广告模块
    private List<Integer> adPositionList = new ArrayList<>();//广告推送位置集合，供展示用
    /**
     * adPositionList is used up as ads are spliced in, while this copy keeps every slot so
     * onListItemClick can map a tapped row back to its index without ads.
     */
    private List<Integer> adPositionList2 = new ArrayList<>();//广告推送位置集合，供点击用
    /**
     * With the url, picture and position lists this forms one queue: entry 0 of each list
     * describes the same ad, and the splicing loops remove entry 0 from all of them together.
     */
    private List<Integer> adIdList = new ArrayList<>();//广告推送Id集合
    private List<String> adUrlList = new ArrayList<>();//广告推送url集合
    private List<String> showPicturesList = new ArrayList<>();//广告图片集合
    /**
     * Last response from getAds, stored in onNext and read in onComplete.
     */
    private AdsModel adsModel;
    /**
     * Number of ads in the last successful getAds; 0 means none, which the company splicing and
     * the click mapping both test.
     */
    private int adPages = 0;

    /**
     * The city goes into the arguments under "city" and onCreate reads it back, but
     * initLayoutViews replaces it whenever a stored city is found.
     */
    public static SsbPartTimeJobFragment newInstance(String cityAddress) {
        SsbPartTimeJobFragment ssbPartTimeJobFragment = new SsbPartTimeJobFragment();
        Bundle args = new Bundle();
        args.putString("city", cityAddress);
        ssbPartTimeJobFragment.setArguments(args);
        return ssbPartTimeJobFragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The field stores the opposite of the hint, so false means this page is the one being
        // shown. It starts out false, so the page counts as shown until the first hint arrives.
        // onResume, onPause and the double-click handler all test !isHiddenFromUser for that
        // reason.
        this.isHiddenFromUser = !isVisibleToUser;
        // Becoming visible re-announces this page's go-to-top state so the shared control matches
        // where this list is scrolled.
        if (isVisibleToUser) {
            EventBus.getDefault().post(new HomeListGoToTopEvent(isShowTop));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The EventBus registration is guarded because a new view can be created for the same
        // fragment instance, while unregistering happens only in onDestroy.
        binding = SsbPartTimeJobFragmentBinding.inflate(inflater,container,false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance.
        Bundle bundle = getArguments();
        if(bundle != null){
            cityAddress = bundle.getString("city");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: views are set up before listeners are bound, and getAds runs last because
        // its request reads the city label that initLayoutViews fills in.
        registerBroadcast();
        initLayoutViews();
        bindViewListener();
        getAds("1");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner auto-scroll runs only while the fragment is resumed; onPause stops it again.
        binding.ssbBanner.upDataScoller(true);
        if(!isHiddenFromUser){
            EventBus.getDefault().post(new HomeListGoToTopEvent(isShowTop));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.ssbBanner.upDataScoller(false);
        // Leaving the page hides the go-to-top control; onResume shows it again if the list is
        // still scrolled past row 5.
        if(!isHiddenFromUser){
            EventBus.getDefault().post(new HomeListGoToTopEvent(false));
        }
    }

    /**
     * Listens for the two update actions; the seeker action reloads the seeker tabs and the
     * company action reloads the company tabs, each only in its own mode.
     */
    void registerBroadcast() {
        IntentFilter myFilter = new IntentFilter();
        myFilter.addAction("user_part_time_job_update");//定义过滤
        myFilter.addAction("company_part_time_job_update");//定义过滤
        // The null check keeps one receiver registered at a time; onDestroyView unregisters it and
        // sets it to null so the next onViewCreated registers a fresh one.
        if (mBroadcastReceiver == null) {
            mBroadcastReceiver = new MyBroadcastReceiver();
            getContext().registerReceiver(mBroadcastReceiver,myFilter);//注册
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBroadcastReceiver != null) {
            getContext().unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
    }

    /**
     * Reads the mode, user id and coordinates, picks the city shown in the filter bar, starts the
     * banner and sets up the refresh layout and the adapter for this mode.
     */
    private void initLayoutViews() {
        aCache = ACache.get(getActivity());
        isCompany = SyridexUtil.checkIsCompany(getContext());
        eid = SyridexUtil.getEid(getContext());
        lat = SyridexPreferenceManager.getInstance().getMyLat();
        lng = SyridexPreferenceManager.getInstance().getMyLng();

        // A stored "0" in either coordinate counts as no saved position, so both are taken from
        // the live location singleton instead.
        if (TextUtils.equals(lat, "0") || TextUtils.equals(lng, "0")) {
            lat = String.valueOf(SSBLocation.getInstance().getLatitude());
            lng = String.valueOf(SSBLocation.getInstance().getLongitude());
        }

        // Seeker city order: the part-time city, then the general location city, then the server's
        // expected region. That last step is asynchronous, so cityAddress keeps the argument value
        // until getDefaultLocation sets the label and field.
        if (!isCompany) {//用户
            String partTimeCityName = SyridexPreferenceCityManager.getInstance().getPartCityNameLocation();
            if (!TextUtils.isEmpty(partTimeCityName)) {
                binding.includeSift.tvCityCondition.setText(partTimeCityName);
                cityAddress = partTimeCityName;
            } else {
                String cityNameLocation = SyridexPreferenceCityManager.getInstance().getCityNameLocation();
                if (!TextUtils.isEmpty(cityNameLocation)) {
                    binding.includeSift.tvCityCondition.setText(cityNameLocation);
                    cityAddress = cityNameLocation;
                } else {
                    getDefaultLocation();
                }
            }
        } else {//公司
            // Company city order: the company part-time city, the company city, the location city,
            // and finally the fixed fallback city, so a company always ends with a non-empty city
            // here.
            String partTimeCityName = SyridexPreferenceCityManager.getInstance().getPartCityNameCompany();
            if (!TextUtils.isEmpty(partTimeCityName)) {
                binding.includeSift.tvCityCondition.setText(partTimeCityName);
                cityAddress = partTimeCityName;
            } else {
                String cityNameCompany = SyridexPreferenceCityManager.getInstance().getCityNameCompany();
                if (!TextUtils.isEmpty(cityNameCompany)) {
                    binding.includeSift.tvCityCondition.setText(cityNameCompany);
                    cityAddress = cityNameCompany;
                } else {
                    String cityNameLocation = SyridexPreferenceCityManager.getInstance().getCityNameLocation();
                    if (!TextUtils.isEmpty(cityNameLocation)) {
                        binding.includeSift.tvCityCondition.setText(cityNameLocation);
                        cityAddress = cityNameLocation;
                    } else {
                        cityAddress = "青岛市";
                        binding.includeSift.tvCityCondition.setText(cityAddress);
                    }
                }
            }
        }
        // The banner gets mode 1 for companies and 0 for seekers, and the fixed fallback city
        // while cityAddress is still empty, as can happen while the seeker default is being
        // fetched.
        binding.ssbBanner.initDatas(isCompany ? 1 : 0, TextUtils.isEmpty(cityAddress) ? "青岛市" : cityAddress, eid, 1);

        ((MaterialHeader) binding.swipeRefresh.getRefreshHeader()).setColorSchemeResources(
                R.color.bg_red,
                R.color.bang_gray,
                R.color.bg_red_deep,
                R.color.tomato);
        // Keeps the footer attached to the last row once the end is reached, instead of leaving
        // space below it.
        binding.swipeRefresh.setEnableFooterFollowWhenNoMoreData(true);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setOnLoadMoreListener(this);

        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerHomeList.setLayoutManager(linearLayoutManager);
        binding.ssbScreenBox.setOnItemClickPartListener(this);
        // The fragment becomes the screen box listener; the first list load starts from
        // onTabSelectedCompany or onTabSelectedUser, both with renovate 0. Only companies also
        // request their posted part-time jobs here.
        if (isCompany) {
            companyPartTimeJobListAdapter = new SsbCompanyPartTimeJobListAdapter(getContext(), null);
            companyPartTimeJobListAdapter.setOnItemClickListener(this);
            binding.ssbScreenBox.initCompanyPartTimeJobData();
            binding.ssbScreenBox.getPartTimeJobs();
            binding.recyclerHomeList.setAdapter(companyPartTimeJobListAdapter);
        } else {
            userPartTimeJobListAdapter = new SsbUserPartTimeJobListAdapter(getContext(), null);
            userPartTimeJobListAdapter.setOnItemClickListener(this);
            binding.ssbScreenBox.initUserPartTimeJobData();
            binding.recyclerHomeList.setAdapter(userPartTimeJobListAdapter);
        }
    }

    /**
     * Wires the filter bar, the empty-state buttons and a scroll listener that drives the
     * go-to-top control, prefetching and the company prompts.
     */
    private void bindViewListener() {
        binding.includeSift.rgSiftRule.setOnCheckedChangeListener(this);
        binding.includeSift.relCityCondition.setOnClickListener((view)-> clickCity());
        binding.includeSift.relSiftCondition.setOnClickListener((view)-> clickSift());
        binding.btnChoicePartTimeJob.setOnClickListener((view)-> choicePosition());
        binding.btnReleasePosition.setOnClickListener((view)-> releasePosition());
        binding.btnRefresh.setOnClickListener((view)-> refreshData());
        binding.recyclerHomeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Past row 5 the go-to-top control is requested; the flag makes each change post
                // once, e.g. scrolling from row 4 to row 6 posts true once and back to row 3 posts
                // false once.
                int top = linearLayoutManager.findFirstVisibleItemPosition();
                if (top > 5) {
                    if (!isShowTop) {
                        EventBus.getDefault().post(new HomeListGoToTopEvent(true));
                        isShowTop = true;
                    }
                } else {
                    if (isShowTop) {
                        EventBus.getDefault().post(new HomeListGoToTopEvent(false));
                        isShowTop = false;
                    }
                }
                // Prefetch distance depends on list size: above 15 rows a load-more starts when 12
                // or fewer rows remain after the last visible one (20 rows, last visible 9 gives
                // 11), otherwise at 8 or fewer (10 rows, last visible 2 gives 8). onLoadMore's
                // guards keep repeated scroll calls from stacking requests.
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                int itemCount = 0;
                if (isCompany) {
                    itemCount = companyPartTimeJobListAdapter.getItemCount();
                } else {
                    itemCount = userPartTimeJobListAdapter.getItemCount();
                }
                if (itemCount > 15) {
                    if (itemCount - lastVisibleItem <= 12) {
                        onLoadMore(null);
                    }
                } else {
                    if (itemCount - lastVisibleItem <= 8) {
                        onLoadMore(null);
                    }
                }

                // Only for companies and only when row 4 is the last fully visible row: with no
                // posted jobs of either kind a first-position prompt shows at most once a day;
                // with jobs, a first-video event is posted once and then the preference flag
                // blocks it.
                if (isCompany && linearLayoutManager.findLastCompletelyVisibleItemPosition() == 4) {
                    int itemCount1 = SyridexUtil.getAllJobCount() + SyridexUtil.getAllPartTimeJobCount();
                    if (itemCount1 == 0) {
                        if (!SyridexUtil.isToday(SyridexPreferenceManager.getInstance()
                                .getShowFirstPositionTime())) {//判断显示发布首个职位
                            if (ssbType4Dialog == null) {
                                int releaseJobCount = SyridexPreferenceManager.getInstance()
                                        .getReleaseJobCount();
                                // The count is coloured by position: the fixed prefix is 19
                                // characters, so the span runs from 19 to 19 plus the count's
                                // digit length; a count of 3 colours [19, 20) and a count of 12
                                // colours [19, 21).
                                int length = String.valueOf(releaseJobCount).length();
                                SpannableStringBuilder dialogContent = new SpannableStringBuilder
                                        ("发布职位获得更多精准推荐当前可免费发布" + releaseJobCount + "个职位");
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan
                                        (Color.parseColor("#FF521A"));//设置富文本内容
                                dialogContent.setSpan(foregroundColorSpan,19,length+19,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                ssbType4Dialog = new SsbType4Dialog(getContext(),
                                        R.style.dialog, "发布首个职位", dialogContent, "去发布");
                                ssbType4Dialog.setOnItemClickListener(SsbPartTimeJobFragment.this);
                            }
                            if (!ssbType4Dialog.isShowing()) {
                                ssbType4Dialog.show();
                                // Storing the show time makes the isToday check true for the rest
                                // of the day, so scrolling back to row 4 does not reopen the
                                // prompt.
                                SyridexPreferenceManager.getInstance()
                                        .setShowFirstPositionTime(System.currentTimeMillis());
                            }
                        }
                    } else {
                        if (!SyridexUtil.isToday(SyridexPreferenceManager.getInstance()
                                .getShowComFirstVideoTime())) {
                            if (!SyridexPreferenceManager.getInstance().getShowComFirstVideo()) {
                                SyridexPreferenceManager.getInstance().setShowComFirstVideo(true);
                                EventBus.getDefault().post(new FirstVideoSubmitEvent());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks the server for the seeker's expected regions and uses the first one as the list city
     * when no city was stored locally.
     */
    private void getDefaultLocation() {
        OkRequestParams params = new OkRequestParams();
        // uid is sent only when eid is present; otherwise the request goes without it.
        if(!TextUtils.isEmpty(eid)){
            params.put("uid", eid);
        }
        RetrofitHelper.getServer().getExpectRegions(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DefaultCity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DefaultCity model) {
                        if (model == null) return;
                        SyridexUtil.checkLoginIsSuccess(model.getStatus(), getActivity());
                        // Only the first result's city is used and an empty one falls back to the
                        // fixed city; either way it is saved as the seeker's part-time city, so
                        // the next initLayoutViews finds it without a request.
                        if (model != null && model.getResults() != null &&
                                model.getResults().size() > 0) {
                            String cityStr = model.getResults().get(0).getCityStr();
                            if (!TextUtils.isEmpty(cityStr)) {
                                binding.includeSift.tvCityCondition.setText(cityStr);
                                cityAddress = cityStr;
                            } else {
                                binding.includeSift.tvCityCondition.setText("青岛市");
                                cityAddress = "青岛市";
                            }
                            SyridexPreferenceCityManager.getInstance().setPartCityNameLocation(cityAddress);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the fixed city is shown but not saved, so the lookup runs
                        // again next time.
                        binding.includeSift.tvCityCondition.setText("青岛市");
                        cityAddress = "青岛市";
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //loadType: 0 是加载第一页 1 是加载更多
    //renovate: 0 是刷新职位 1 是刷新数据
    private void setupListViewData(int loadType, int renovate) {
        // With distance sort, a missing fine or coarse location permission and the location
        // preference on, a permission request is posted; the list request still goes ahead with
        // whatever coordinates are stored.
        if (orderBy == 2
                && (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED)
                && SyridexPreferenceCityManager.getInstance().getLocationState()) {
            EventBus.getDefault().post(new RequsetLocationPermissionEvent());
        }

        // A first-page load resets paging: the no-more-data footer is cleared, load-more is
        // enabled again, the refresh animation plays and lastId returns to 0, so the following
        // load-more starts after this page.
        isLoading = true;
        if (loadType == 0) {
            isNoMoreData = false;
            binding.swipeRefresh.resetNoMoreData();
            binding.swipeRefresh.setEnableLoadMore(true);
            binding.swipeRefresh.autoRefreshAnimationOnly();
            lastId = 0;
        }
        // Both modes share the same steps: build params, store them in params, call the mode's
        // endpoint and handle success, empty pages and errors on the main thread.
        if (SyridexNetUtils.isNetworkAvailable(getContext())) {
            setNoNetShow(0, View.GONE);
            if (isCompany) {//公司端
                OkRequestParams params = new OkRequestParams();
                params.put("userId", eid);
                params.put("cityStr", cityAddress);
                if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                    if (!TextUtils.equals("0", lat) && !TextUtils.equals(lng, "0")
                            && !TextUtils.equals("0.0", lat) && !TextUtils.equals(lng, "0.0")
                            && !TextUtils.equals("4.9E-324", lat) && !TextUtils.equals("4.9E-324", lng)) {
                        params.put("lat", lat);
                        params.put("lng", lng);
                    }
                }
                // lastId is sent only for load-more; a first page omits it.
                if (loadType == 1) {
                    params.put("lastId", String.valueOf(lastId));
                }
                // jobId is sent only for a non-zero tab index that falls inside companyPositions;
                // index 0 lists without a job filter.
                if (companyPosition != 0 && companyPositions != null && companyPositions.size() > 0) {
                    if(companyPosition < companyPositions.size()) {
                        params.put("jobId", String.valueOf(companyPositions.get(companyPosition).getId()));
                    }
                }
                // Companies filter by the first district's display text only, while seekers send
                // the code of every district.
                if (districtDatas != null && districtDatas.size() > 0) {
                    String districtStr = districtDatas.get(0).getContent();
                    if (!TextUtils.isEmpty(districtStr)) {
                        params.put("districtStr", districtStr);
                    }
                }
                //处理更多筛选条件
                if (moreChoiceDatas != null && moreChoiceDatas.size() > 0) {
                    // Groups are matched by display name and a name with no case adds nothing.
                    // Single-choice groups go through setParamsData; multi-choice ones send each
                    // chosen option under an indexed key using its place in the group, so choosing
                    // options 0 and 2 sends degrees[0] and degrees[2].
                    for (int i = 0, size = moreChoiceDatas.size(); i < size; i++) {
                        SiftMoreChoiceModel.SiftMoreChoiceModelDemo demo = moreChoiceDatas.get(i);
                        if (demo == null) continue;
                        String name = demo.getName();
                        List<ScreenCondition> screenConditionList = demo.getScreenConditionList();
                        switch (name) {
                            case "年龄":
                                String params3 = setParamsData(screenConditionList);
                                if ( !TextUtils.isEmpty(params3) ) {
                                    params.put("ageStr", params3);
                                }
                                break;
                            case "学历":
                                for (int j = 0, size2 = screenConditionList.size(); j < size2; j++) {
                                    ScreenCondition screenCondition = screenConditionList.get(j);
                                    if (screenCondition.isChoice()) {
                                        String upParam = screenCondition.getUpParam();
                                        if ( !TextUtils.isEmpty(upParam) ) {
                                            params.put("degrees[" + j +"]", upParam);
                                        }
                                    }
                                }
                                break;
                            case "身份":
                                String params4 = setParamsData(screenConditionList);
                                if ( !TextUtils.isEmpty(params4) ) {
                                    params.put("socialIdentity", params4);
                                }
                                break;
                            case "性别":
                                String params2 = setParamsData(screenConditionList);
                                if ( !TextUtils.isEmpty(params2) ) {
                                    params.put("gender", params2);
                                }
                                break;
                        }
                    }
                }
                // renovate is 0 when a position tab triggered the load and 1 for every other
                // reload.
                params.put("sort", companyDataType[orderBy]);
                params.put("renovate", "" + renovate);
                // Stored before the call, so any later request overwrites it and lets this
                // request's response notice that it is stale.
                this.params = params;
                RetrofitHelper.getServer().getPartTimeJobResumes(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SsbCompanyPartTimeJobListModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(SsbCompanyPartTimeJobListModel model) {
                                // Loading is cleared and both animations stop before any early
                                // return, so a dropped response still ends the loading state.
                                isLoading = false;
                                binding.swipeRefresh.finishRefresh(500);
                                binding.swipeRefresh.finishLoadMore();
                                if (model == null) return;
                                // A response whose jobId differs from the latest request's is
                                // dropped, e.g. after switching job tabs while the old job's page
                                // was still loading.
                                if (!TextUtils.equals(params.get("jobId"), SsbPartTimeJobFragment.this.params.get("jobId"))) {
                                    return;
                                }
                                // A no value of 1 is the success case; any other value leaves the
                                // rows and paging as they were.
                                int success = model.getNo();
                                if (success == 1) {
                                    setNoNetShow(0, View.GONE);
                                    lastId = model.getLastId();
                                    List<SsbCompanyPartTimeJobListModel.ResultsBean> results = model.getResults();
                                    if (results != null && results.size() > 0) {
                                        binding.relSeekNoData.setVisibility(View.GONE);
                                        // A first page replaces all rows, then splices in queued
                                        // ads whose slot is below the page size while ads are
                                        // enabled and some were fetched; e.g. 8 rows and slots [3,
                                        // 10] insert the ad at 3 and leave slot 10 queued. Each
                                        // insertion pushes later rows down by one.
                                        if (loadType == 0) {
                                            companyPartTimeJobListAdapter.updateRes(results);
                                            firstCount = results.size();
                                            if (aCache != null && TextUtils.isEmpty(aCache.getAsString("removeAd_company_part") ) && adPages > 0) {
                                                while (adPositionList.size() > 0 && (firstCount > adPositionList.get(0))) {
                                                    SsbCompanyPartTimeJobListModel.ResultsBean resultsBean = new SsbCompanyPartTimeJobListModel.ResultsBean();
                                                    resultsBean.setAdvertisingLink(adUrlList.get(0));
                                                    resultsBean.setShowPictures(showPicturesList.get(0));
                                                    resultsBean.setFlag(true);
                                                    resultsBean.setAdvertiseId(adIdList.get(0));
                                                    companyPartTimeJobListAdapter.addRes(adPositionList.get(0),resultsBean);
                                                    showPicturesList.remove(0);
                                                    adPositionList.remove(0);
                                                    adUrlList.remove(0);
                                                    adIdList.remove(0);
                                                }
                                            }
                                        } else {
                                            companyPartTimeJobListAdapter.addRes(results);
                                            // Any exception while walking the queues is printed;
                                            // the appended rows stay in the adapter either way.
                                            try {
                                                if (aCache != null && TextUtils.isEmpty(aCache.getAsString("removeAd_company_part") ) && adPages > 0) {
                                                    // Company load-more compares against the adapter's
                                                    // current row count, so a queued slot beyond the
                                                    // first page is filled once enough rows exist.
                                                    while (adPositionList.size() > 0 && (companyPartTimeJobListAdapter.getItemCount() > adPositionList.get(0))) {
                                                        SsbCompanyPartTimeJobListModel.ResultsBean resultsBean = new SsbCompanyPartTimeJobListModel.ResultsBean();
                                                        resultsBean.setAdvertisingLink(adUrlList.get(0));
                                                        resultsBean.setShowPictures(showPicturesList.get(0));
                                                        resultsBean.setFlag(true);
                                                        resultsBean.setAdvertiseId(adIdList.get(0));
                                                        companyPartTimeJobListAdapter.addRes(adPositionList.get(0),resultsBean);
                                                        showPicturesList.remove(0);
                                                        adPositionList.remove(0);
                                                        adUrlList.remove(0);
                                                        adIdList.remove(0);
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } else {
                                        // An empty first page clears the list and shows the empty
                                        // panel. An empty later page with rows present marks the
                                        // end and switches the footer after 500 ms; with no rows
                                        // the empty panel shows instead.
                                        if (loadType == 0) {
                                            companyPartTimeJobListAdapter.clear();
                                            binding.relSeekNoData.setVisibility(View.VISIBLE);
                                        } else {
                                            int itemCount = companyPartTimeJobListAdapter.getItemCount();
                                            if (itemCount > 0) {
                                                isNoMoreData = true;
                                                new Handler().postDelayed(() -> binding.swipeRefresh
                                                        .finishLoadMoreWithNoMoreData(), 500);
                                            } else {
                                                binding.relSeekNoData.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors show the full-page weak-network panel only when no rows
                                // are loaded; with rows present only a toast appears and the list
                                // stays.
                                binding.swipeRefresh.finishRefresh(500);
                                binding.swipeRefresh.finishLoadMore();
                                isLoading = false;
                                if (companyPartTimeJobListAdapter.getItemCount() == 0) {
                                    setNoNetShow(1, View.VISIBLE);
                                } else ToastUtil.showCenter(getContext(), "请检查网络");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {//个人端
                // The seeker request mirrors the company one but sends the city as workCityStr and
                // uses its own filter keys.
                OkRequestParams params = new OkRequestParams();
                params.put("userId", eid);
                params.put("workCityStr", cityAddress);
                if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                    if (!TextUtils.equals("0", lat) && !TextUtils.equals(lng, "0")
                            && !TextUtils.equals("0.0", lat) && !TextUtils.equals(lng, "0.0")
                            && !TextUtils.equals("4.9E-324", lat) && !TextUtils.equals("4.9E-324", lng)) {
                        params.put("lat", lat);
                        params.put("lng", lng);
                    }
                }
                if (loadType == 1) {
                    params.put("lastId", String.valueOf(lastId));
                }
                // Only tab index 0 sends positions, one indexed key per expected position.
                if (userPosition == 0) {
                    if (userPositions != null && userPositions.size() > 0) {
                        for (int i = 0, size = userPositions.size(); i < size; i++) {
                            params.put("positionIds[" + i + "]",
                                    String.valueOf(userPositions.get(i).getPositionSecond()));
                        }
                    }
                }

                // Each district's code goes under its own list index, and empty codes are skipped,
                // so indices can have gaps.
                if (districtDatas != null && districtDatas.size() > 0) {
                    for (int i = 0, size = districtDatas.size(); i < size; i++) {
                        String upParam = districtDatas.get(i).getUpParam();
                        if (!TextUtils.isEmpty(upParam)) {
                            params.put("workDistrictCodes[" + i + "]", upParam);
                        }
                    }
                }
                //处理更多筛选条件
                if (moreChoiceDatas != null && moreChoiceDatas.size() > 0) {
                    for (int i = 0, size = moreChoiceDatas.size(); i < size; i++) {
                        SiftMoreChoiceModel.SiftMoreChoiceModelDemo demo = moreChoiceDatas.get(i);
                        if (demo == null) continue;
                        String name = demo.getName();
                        List<ScreenCondition> screenConditionList = demo.getScreenConditionList();
                        // Three multi-choice groups send indexed keys and three single-choice
                        // groups send one value each; a group name outside these cases adds
                        // nothing.
                        switch (name) {
                            case "工作时间":
                                for (int j = 0, size2 = screenConditionList.size(); j < size2; j++) {
                                    ScreenCondition screenCondition = screenConditionList.get(j);
                                    if (screenCondition.isChoice()) {
                                        String upParam = screenCondition.getUpParam();
                                        if ( !TextUtils.isEmpty(upParam) ) {
                                            params.put("workCycleTypeCodes[" + j +"]", upParam);
                                        }
                                    }
                                }
                                break;
                            case "结算方式":
                                for (int j = 0, size2 = screenConditionList.size(); j < size2; j++) {
                                    ScreenCondition screenCondition = screenConditionList.get(j);
                                    if (screenCondition.isChoice()) {
                                        String upParam = screenCondition.getUpParam();
                                        if ( !TextUtils.isEmpty(upParam) ) {
                                            params.put("settlementCycleList[" + j +"]", upParam);
                                        }
                                    }
                                }
                                break;
                            case "学历要求":
                                for (int j = 0, size2 = screenConditionList.size(); j < size2; j++) {
                                    ScreenCondition screenCondition = screenConditionList.get(j);
                                    if (screenCondition.isChoice()) {
                                        String upParam = screenCondition.getUpParam();
                                        if ( !TextUtils.isEmpty(upParam) ) {
                                            params.put("degreeList[" + j +"]", upParam);
                                        }
                                    }
                                }
                                break;
                            case "健康证":
                                String params1 = setParamsData(screenConditionList);
                                if ( !TextUtils.isEmpty(params1) ) {
                                    params.put("healthCertificate", params1);
                                }
                                break;
                            case "性别要求":
                                String params2 = setParamsData(screenConditionList);
                                if ( !TextUtils.isEmpty(params2) ) {
                                    params.put("sex", params2);
                                }
                                break;
                            case "身份要求":
                                String params3 = setParamsData(screenConditionList);
                                if ( !TextUtils.isEmpty(params3) ) {
                                    params.put("identity", params3);
                                }
                                break;
                        }
                    }
                }
                params.put("sort",userDataType[orderBy]);
                params.put("renovate","" + renovate);
                this.params = params;
                RetrofitHelper.getServer().getPartTimeJobList(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SsbUserPartTimeJobListModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(SsbUserPartTimeJobListModel model) {
                                isLoading = false;
                                binding.swipeRefresh.finishRefresh(500);
                                binding.swipeRefresh.finishLoadMore();
                                if (model == null) return;
                                // The seeker stale check compares only the first position id; with
                                // a non-zero userPosition neither request has it, both sides are
                                // null and the response is kept.
                                if (! TextUtils.equals(params.get("positionIds[0]"), SsbPartTimeJobFragment
                                        .this.params.get("positionIds[0]"))) return;
                                int success = model.getNo();
                                if (success == 1) {
                                    setNoNetShow(0, View.GONE);
                                    lastId = model.getLastId();
                                    List<SsbUserPartTimeJobListModel.ResultsBean> results = model.getResults();
                                    if (results != null && results.size() > 0) {
                                        binding.relSeekNoData.setVisibility(View.GONE);
                                        if (loadType == 0) {
                                            userPartTimeJobListAdapter.updateRes(results);
                                            firstCount = results.size();
                                            // There is no adPages test here, but an empty queue
                                            // stops the loop in the same way.
                                            if (aCache != null && TextUtils.isEmpty(aCache.getAsString("removeAd_user_part"))) {
                                                while (adPositionList.size() > 0 && (firstCount > adPositionList.get(0))) {
                                                    SsbUserPartTimeJobListModel.ResultsBean resultsBean = new SsbUserPartTimeJobListModel.ResultsBean();
                                                    resultsBean.setAdvertisingLink(adUrlList.get(0));
                                                    resultsBean.setShowPictures(showPicturesList.get(0));
                                                    resultsBean.setFlag(true);
                                                    resultsBean.setAdvertiseId(adIdList.get(0));
                                                    userPartTimeJobListAdapter.addRes(adPositionList.get(0),resultsBean);
                                                    showPicturesList.remove(0);
                                                    adPositionList.remove(0);
                                                    adUrlList.remove(0);
                                                    adIdList.remove(0);
                                                }
                                            }
                                        } else {
                                            // Ads still queued after the first page are placed
                                            // once the appended rows reach past their slot; e.g.
                                            // slot 10 waits through an 8-row first page and goes
                                            // in when a second page brings the count to 16.
                                            userPartTimeJobListAdapter.addRes(results);
                                            try {
                                                if(aCache != null && TextUtils.isEmpty(aCache.getAsString("removeAd_user_part"))){
                                                    while (adPositionList.size() > 0 && (userPartTimeJobListAdapter.getItemCount() > adPositionList.get(0))) {
                                                        SsbUserPartTimeJobListModel.ResultsBean resultsBean = new SsbUserPartTimeJobListModel.ResultsBean();
                                                        resultsBean.setAdvertisingLink(adUrlList.get(0));
                                                        resultsBean.setShowPictures(showPicturesList.get(0));
                                                        resultsBean.setFlag(true);
                                                        resultsBean.setAdvertiseId(adIdList.get(0));
                                                        userPartTimeJobListAdapter.addRes(adPositionList.get(0),resultsBean);
                                                        showPicturesList.remove(0);
                                                        adPositionList.remove(0);
                                                        adUrlList.remove(0);
                                                        adIdList.remove(0);
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } else {
                                        if (loadType == 0) {
                                            userPartTimeJobListAdapter.clear();
                                            binding.relSeekNoData.setVisibility(View.VISIBLE);
                                        } else {
                                            int itemCount = userPartTimeJobListAdapter.getItemCount();
                                            if (itemCount > 0) {
                                                new Handler().postDelayed(() -> binding.swipeRefresh
                                                        .finishLoadMoreWithNoMoreData(), 500);
                                                isNoMoreData = true;
                                            } else {
                                                binding.relSeekNoData.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                isLoading = false;
                                binding.swipeRefresh.finishRefresh(500);
                                binding.swipeRefresh.finishLoadMore();
                                if (userPartTimeJobListAdapter.getItemCount() == 0) {
                                    setNoNetShow(1, View.VISIBLE);
                                } else ToastUtil.showCenter(getContext(), "请检查网络");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        } else {
            // Without a network no request is sent: animations stop, loading clears and the
            // no-connection panel shows even when rows are already loaded.
            binding.swipeRefresh.finishRefresh(500);
            binding.swipeRefresh.finishLoadMore();
            isLoading = false;
            setNoNetShow(0, View.VISIBLE);
        }
    }

    /**
     * Returns the upParam of the first chosen condition, or "" when none is chosen or the list is
     * empty; later chosen items are ignored.
     */
    private String setParamsData(List<ScreenCondition> screenConditionList){
        for (int j = 0, size2 = screenConditionList.size(); j < size2; j++) {
            ScreenCondition screenCondition = screenConditionList.get(j);
            if (screenCondition.isChoice()) {
                return screenCondition.getUpParam();
            }
        }
        return "";
    }

    /**
     * isNet 0 selects the no-connection texts and any other value the weak-network texts; texts
     * change only when showing, and any value other than VISIBLE hides the panel.
     */
    private void setNoNetShow(int isNet, int isVisible) {
        if (isVisible == View.VISIBLE) {
            if (isNet == 0) {
                binding.tvFragmentNoData.setText("网络无法连接");
                binding.tvFragmentNoData2.setText("请检查您的手机是否联网后重新加载");
            } else {
                binding.tvFragmentNoData.setText("你的手机网络不太给力");
                binding.tvFragmentNoData2.setText("网络太调皮了，换个姿势刷新试一试吧～");
            }
            binding.relImgFragmentNoData.setVisibility(View.VISIBLE);
        } else binding.relImgFragmentNoData.setVisibility(View.GONE);
    }

    /**
     * A pull within 2000 ms of the previous one skips the server: with distance sort it only stops
     * the animations, otherwise it shuffles the loaded rows. refreshTime starts at 0, so the first
     * pull always fetches; a full refresh also refetches ads before reloading page one.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        long curTime = System.currentTimeMillis();
        long chaTime = curTime - refreshTime;
        refreshTime = curTime;
        if (chaTime < 2000) {
            if (orderBy == 2) {
                binding.swipeRefresh.finishRefresh(500);
                binding.swipeRefresh.finishLoadMore();
            } else setupListViewDataRandom();
        } else {
            getAds("1");
            setupListViewData(0, 1);
        }
    }

    /**
     * Shuffles the loaded rows, ad rows included, into a new order in place of a network refresh,
     * then brings back the end-of-list footer if the end was already reached.
     */
    private void setupListViewDataRandom() {
        if (!isCompany) {
            List<SsbUserPartTimeJobListModel.ResultsBean> data = userPartTimeJobListAdapter.getData();
            if (data != null && data.size() > 0) {
                List<SsbUserPartTimeJobListModel.ResultsBean> randomList = SyridexUtil.randomList(data);
                userPartTimeJobListAdapter.updateRes(randomList);
            }
        } else {
            List<SsbCompanyPartTimeJobListModel.ResultsBean> data = companyPartTimeJobListAdapter.getData();
            if (data != null && data.size() > 0) {
                List<SsbCompanyPartTimeJobListModel.ResultsBean> randomList = SyridexUtil.randomList(data);
                companyPartTimeJobListAdapter.updateRes(randomList);
            }
        }
        binding.swipeRefresh.finishRefresh(500);
        if (isNoMoreData) {
            binding.swipeRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Called by the refresh layout and by the scroll listener with null; it requests the next page
     * only when nothing is loading and the end has not been reached.
     */
    @Override
    public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
        if (!isLoading && !isNoMoreData) {
            setupListViewData(1, 1);
        }
    }

    /**
     * Fast repeat taps are ignored. With ads switched off the adapter's rows and the raw index go
     * straight to the detail screen; with ads on, an ad row opens its link after recording its id,
     * and any other row is sent with ad rows stripped and the index shifted to match.
     */
    @Override
    public void onListItemClick(int position) {
        if (SyridexUtil.isFastDoubleClick()) return;
        if (!isCompany) {//个人端跳转职位详情
            if(aCache != null && !TextUtils.isEmpty(aCache.getAsString("removeAd_user_part"))){
                JobDetailsEvent jobDetailsEvent = new JobDetailsEvent();
                jobDetailsEvent.setPosition(position);
                jobDetailsEvent.setUserResultsBean(userPartTimeJobListAdapter.getData());
                jobDetailsEvent.setParams(params);
                jobDetailsEvent.setLast(lastId);
                jobDetailsEvent.setFrom("homePage");
                jobDetailsEvent.setFullPartFlag(1);
                EventBus.getDefault().postSticky(jobDetailsEvent);
                startActivity(new Intent(getContext(), SsbJobDetailsActivity.class));
            }else {
                // Guards against a tap arriving before any rows exist.
                if(userPartTimeJobListAdapter==null||userPartTimeJobListAdapter.getItemCount()==0){
                    return;
                }
                if(userPartTimeJobListAdapter.getData().get(position).isFlag()){
                    SyridexUtil.saveAdvertiseBehavior(userPartTimeJobListAdapter.getData().get(position).getAdvertiseId());
                    jumpAds(userPartTimeJobListAdapter.getData().get(position).getAdvertisingLink());
                }else {
                    JobDetailsEvent jobDetailsEvent = new JobDetailsEvent();

                    // The rows are copied before the backward removal of ad rows, so the adapter's
                    // own list keeps its ads.
                    List<SsbUserPartTimeJobListModel.ResultsBean> datas = userPartTimeJobListAdapter.getData();
                    List<SsbUserPartTimeJobListModel.ResultsBean> datas2 = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        datas2.add(datas.get(i));
                    }
                    for (int i = datas2.size() - 1; i >= 0; i--) {
                        if (datas2.get(i).isFlag()) {
                            datas2.remove(i);
                        }
                    }

                    // Maps the tapped row to its index without ads using the full slot list: the
                    // loop stops at the first slot after the row and subtracts how many slots came
                    // before it, otherwise it subtracts adPages. With slots [3, 8] and row 5, slot
                    // 3 is not after 5 and slot 8 is, so the index becomes 5 - 1 = 4.
                    if (adPages > 0) {
                        for (int i = 0; i < adPages; i++) {
                            if (position < adPositionList2.get(i)){
                                jobDetailsEvent.setPosition(position -i);
                                break;
                            }else {
                                jobDetailsEvent.setPosition(position - adPages);
                            }
                    }
                    }else {
                        jobDetailsEvent.setPosition(position);
                    }

                    jobDetailsEvent.setUserResultsBean(datas2);
                    jobDetailsEvent.setParams(params);
                    jobDetailsEvent.setLast(lastId);
                    jobDetailsEvent.setFrom("homePage");
                    jobDetailsEvent.setFullPartFlag(1);
                    EventBus.getDefault().postSticky(jobDetailsEvent);
                    startActivity(new Intent(getContext(), SsbJobDetailsActivity.class));
                }
            }

        } else {//去查看简历
            // Records the enterprise_resume_info analytics event before opening the resume.
            SyridexUtil.updataYouMeng(getContext(),"enterprise_resume_info");
            if(aCache != null && !TextUtils.isEmpty(aCache.getAsString("removeAd_company_part"))){
                CompanySeeResumeEvent companySeeResumeEvent = new CompanySeeResumeEvent();
                // The job id read here was saved by onTabSelectedCompany when the current tab was
                // chosen.
                int partTimeJobId = SyridexPreferenceManager.getInstance().getPartTimeJobId();
                companySeeResumeEvent.setPosition(position);
                companySeeResumeEvent.setResultsBeans(companyPartTimeJobListAdapter.getData());
                companySeeResumeEvent.setParams(params);
                companySeeResumeEvent.setLast(lastId);
                companySeeResumeEvent.setJobId(partTimeJobId);
                companySeeResumeEvent.setFrom("homePage");
                companySeeResumeEvent.setFullPartFlag(1);
                EventBus.getDefault().postSticky(companySeeResumeEvent);
                startActivity(new Intent(getContext(), SsbCompanySeeResumeActivity.class));
            }else {
                if(companyPartTimeJobListAdapter.getData().get(position).isFlag()){
                    SyridexUtil.saveAdvertiseBehavior(companyPartTimeJobListAdapter.getData().get(position).getAdvertiseId());
                    jumpAds(companyPartTimeJobListAdapter.getData().get(position).getAdvertisingLink());
                }else {
                    int partTimeJobId = SyridexPreferenceManager.getInstance().getPartTimeJobId();
                    CompanySeeResumeEvent companySeeResumeEvent = new CompanySeeResumeEvent();

                    List<SsbCompanyPartTimeJobListModel.ResultsBean> datas = companyPartTimeJobListAdapter.getData();
                    List<SsbCompanyPartTimeJobListModel.ResultsBean> datas2 = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        datas2.add(datas.get(i));
                    }
                    for (int i = datas2.size() - 1; i >= 0; i--) {
                        if (datas2.get(i).isFlag()) {
                            datas2.remove(i);
                        }
                    }

                    // Same ad-free index mapping as the seeker branch, applied to the company
                    // rows.
                    if (adPages > 0) {
                        for (int i = 0; i < adPages; i++) {
                            if (position < adPositionList2.get(i)){
                                companySeeResumeEvent.setPosition(position -i);
                                break;
                            }else {
                                companySeeResumeEvent.setPosition(position - adPages);
                            }
                        }
                    }else {
                        companySeeResumeEvent.setPosition(position);
                    }

                    companySeeResumeEvent.setResultsBeans(datas2);
                    companySeeResumeEvent.setParams(params);
                    companySeeResumeEvent.setLast(lastId);
                    companySeeResumeEvent.setJobId(partTimeJobId);
                    companySeeResumeEvent.setFrom("homePage");
                    companySeeResumeEvent.setFullPartFlag(1);

                    EventBus.getDefault().postSticky(companySeeResumeEvent);
                    startActivity(new Intent(getContext(), SsbCompanySeeResumeActivity.class));
                }
            }
        }
    }

    /**
     * Opens the video and homepage screen at the first item of page 1 with no list passed in; the
     * id under enterpriseId is the enterprise for seekers but the seeker's userId for companies,
     * and fromType tells the two apart.
     */
    @Override
    public void onListItemVideoClick(int position) {
        Intent intent = new Intent(getContext(), SyridexVideoAndHomepageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("videoList", null);
        bundle.putInt("passPosition", 0);
        bundle.putInt("pageIndex", 1);
        bundle.putInt("loadType", 0);
        if (!isCompany) {//求职者查看企业
            bundle.putInt("enterpriseId", userPartTimeJobListAdapter.getItem(position).getEnterpriseId());
            bundle.putString("fromType", "positionInfo");
        } else {//招聘者查看求职者
            bundle.putInt("enterpriseId", companyPartTimeJobListAdapter.getItem(position).getUserId());
            bundle.putString("fromType", "positionInfoCom");
        }
        bundle.putString("origin", "list");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The popup is built once with the seeker flag and the city at that time, then given the
     * current district choice on each open so it shows what is applied.
     */
    private void clickCity() {
        if (cityChoicePopupWindow == null) {
            cityChoicePopupWindow = new CityChoicePopupWindow(getContext(), !isCompany, cityAddress);
            cityChoicePopupWindow.setOnItemClickListener(this);
        }
        cityChoicePopupWindow.updataDatas(districtDatas);
        cityChoicePopupWindow.showAtLocation(getView(), Gravity.START, 0, 0);
    }

    /**
     * Built once with 4 for companies and 3 for seekers, then given the current choices on each
     * open so earlier selections show as chosen.
     */
    private void clickSift() {
        if (choiceHomePagePopupWindow == null) {
            choiceHomePagePopupWindow = new MoreChoiceHomePagePopupWindow(getContext(), isCompany ? 4 : 3);
            choiceHomePagePopupWindow.setOnItemClickListener(this);
        }
        choiceHomePagePopupWindow.updataDatas(moreChoiceDatas);
        choiceHomePagePopupWindow.showAtLocation(getView(), Gravity.START, 0, 0);
    }

    /**
     * Opens the part-time resume editor with the resume id, the expected regions and a district
     * title, plus four empty position lists.
     */
    private void choicePosition() {
        Intent intent = new Intent(getContext(), SyridexChangePartTimeJobResumeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("resume", SyridexUtil.getPartTimeResumeId());
        if (partTimeResumeExpectRegions != null && partTimeResumeExpectRegions.size() > 0) {
            String cityStr = partTimeResumeExpectRegions.get(0).getCityStr();
            String title = "";
            for (int i = 0, size = partTimeResumeExpectRegions.size(); i < size; i++) {
                String districtStr = partTimeResumeExpectRegions.get(i).getDistrictStr();
                if (TextUtils.isEmpty(districtStr)) {
                    title = "全市";
                    break;
                }
                // Districts A and B build "A、B、", which is trimmed to "City（A、B）"; any empty
                // district ends the loop and gives "City（全市）".
                title += districtStr + "、";
            }
            if (TextUtils.equals("全市",title)) {
                title = cityStr + "（" + title + "）";
            } else {
                title = cityStr + "（" +
                        title.substring(0, title.length() - 1) + "）";
            }
            bundle.putString("district", title);
            bundle.putParcelableArrayList("ResumeExpectRegions", (ArrayList<? extends Parcelable>) partTimeResumeExpectRegions);
        }
        bundle.putStringArrayList("pos", new ArrayList<>());
        bundle.putStringArrayList("pos1", new ArrayList<>());
        bundle.putIntegerArrayList("posId", new ArrayList<>());
        bundle.putIntegerArrayList("posId1", new ArrayList<>());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Does nothing for seekers. For companies it checks the enterprise state: 2 shows a frozen
     * message, 1 goes on to the licence state, any other value opens the prompt to post a first
     * job.
     */
    private void releasePosition() {
        if (isCompany) {
            int type = SyridexUtil.getEnterpriseCompleted(getContext());
            String authmsgState = SyridexUtil.getAuthmsgState(getContext());
            if (type == 2) {
                ToastUtil.showCenter(getContext(), "当前企业已被冻结，请联系客服解冻");
            } else if (type == 1) {
                if (!TextUtils.isEmpty(authmsgState)) {
                    // Licence states 1 and 3 may post, 2 and 4 are sent to certification, 5 shows
                    // a pending message, and any other state does nothing.
                    if (authmsgState.equals("1") || authmsgState.equals("3")) {
                        // The button label, set by onTabSelectedCompany, decides between opening
                        // position management and posting a new job.
                        if (TextUtils.equals(binding.btnReleasePosition.getText(), "管理职位")) {
                            SyridexJumpUtils.doJumpToActivity(getContext(),
                                    PositionManagementActivity.class);
                        } else {
                            int releaseJobCount = SyridexPreferenceManager.getInstance()
                                    .getReleaseJobCount();//获取职位个数
                            int releasePropCount = SyridexPreferenceManager.getInstance()
                                    .getReleasePropCount();//获取卡个数
                            int jobServiceLife = SyridexPreferenceManager.getInstance()
                                    .getReleaseJobServiceLife();//获取职位服务期
                            // A remaining count above 0, or -1, opens the job type picker with
                            // request code 32; a count of 0 with prop cards posts with a card;
                            // otherwise non-members get the membership dialog and members the prop
                            // card dialog, each built once.
                            if (releaseJobCount > 0 || releaseJobCount == -1) {//说明有免费次数
                                Intent intent = new Intent(getContext(),
                                        SelectPartJobActivity.class);
                                intent.putExtra("selectModel", 1);
                                intent.putExtra("title","兼职职位类型");
                                intent.putExtra("targetFlag","SyridexChangeCompanyPositionActivity");//发布兼职职位
                                startActivityForResult(intent,32);
                            } else if (releaseJobCount == 0 && releasePropCount > 0) {
                                SyridexUtil.releaseJobByProp(getContext(),
                                        2, jobServiceLife, releasePropCount);
                            } else {
                                int memberShipLevel = SyridexPreferenceManager.getInstance()
                                        .getMemberShipLevel();
                                if (memberShipLevel == 0) {
                                    if (buyMemberDialog == null) {
                                        buyMemberDialog = new BuyMemberDialog(getContext(),
                                                R.style.dialog,4, -1);
                                    }
                                    buyMemberDialog.show();
                                } else {
                                    if (buyPropCardDialog == null) {
                                        buyPropCardDialog = new BuyPropCardDialog(getContext(),
                                                R.style.dialog, 4, -1);
                                    }
                                    buyPropCardDialog.show();
                                }
                            }
                        }
                    } else if (authmsgState.equals("2") || authmsgState.equals("4")) {
                        SyridexUtil.showUnPassed(getContext(),
                                SyridexCompanyAuthActivity.class,
                                "发布职位需要先提交企业认证，仅需3秒哦",
                                "再说吧", "立刻认证");
                    } else if (authmsgState.equals("5")) {
                        ToastUtil.showCenter(getContext(), "营业执照审核中，请耐心等待");
                    }
                }
            } else {//去提交或补充企业认证
                SyridexUtil.showReleasePositionNew(getContext(),
                        SyridexHaveDoneActivity.class,
                        "您离成功招聘，就差一个职位啦!", "立刻发布");
            }
        }
    }

    /**
     * Retry button handler: reloads the banner and the screen box tabs, and the list reloads
     * through the tab callbacks.
     */
    private void refreshData() {
        //更新公司广告头部数据
        binding.ssbBanner.initDatas(isCompany ? 1 : 0, TextUtils.isEmpty(cityAddress) ? "青岛市" : cityAddress, eid, 1);
        if (isCompany) {
            binding.ssbScreenBox.initCompanyPartTimeJobData();
            binding.ssbScreenBox.getPartTimeJobs();
        } else binding.ssbScreenBox.initUserPartTimeJobData();
    }

    /**
     * resultPosition -1 shows the weak-network panel and leaves the filters unchanged. Any other
     * value stores the seeker's positions, tab and regions, makes the header scroll with the list,
     * reports whether the position list is empty and reloads page one with renovate 0.
     */
    @Override
    public void onTabSelectedUser(List<SyridexMyResumeModelNew.DetailBean.PartTimeResumeExpectPositionsBean> positions,
                              List<SyridexMyResumeModelNew.DetailBean.ResumeExpectRegionsBean> partTimeResumeExpectRegions,
                                  int resultPosition) {
        if (resultPosition != -1) {
            this.userPositions = positions;
            this.userPosition = resultPosition;
            this.partTimeResumeExpectRegions = partTimeResumeExpectRegions;

            //设置listview可滚动
            for (int i = 0, childCount = binding.appbarLayout.getChildCount(); i < childCount; i++) {
                // Child 0 scrolls away, child 1 scrolls and comes back on any upward scroll, child
                // 2 collapses to its minimum height and re-enters collapsed; any later children
                // get no scroll flags.
                AppBarLayout.LayoutParams headerGroupParams = (AppBarLayout.LayoutParams) binding.appbarLayout.getChildAt(i).getLayoutParams();
                headerGroupParams.setScrollFlags(i == 0 ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL :
                        (i == 1 ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS :
                                (i == 2 ? AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS |
                                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED : 0)
                        ));
            }
            HomePositionEmptyEvent homePositionEmptyEvent = new HomePositionEmptyEvent();
            // Reports 1 for an empty position list and 2 otherwise.
            homePositionEmptyEvent.setIsPartEmpty(positions.size() == 0 ? 1 : 2);
            EventBus.getDefault().post(homePositionEmptyEvent);

            //刷新页面
            binding.swipeRefresh.setEnableRefresh(true);
            binding.swipeRefresh.setEnableLoadMore(true);
            binding.linPartTimeJobEmpty.setVisibility(View.GONE);
            binding.ssbScreenBox.setVisibility(View.VISIBLE);
            setupListViewData(0, 0);
        } else {
            setNoNetShow(1, View.VISIBLE);
        }
    }

    /**
     * position -1 shows the weak-network panel. Otherwise the tab index is kept; a null list shows
     * the no-position panel with a label that releasePosition reads, and a non-null list reloads
     * page one with renovate 0.
     */
    @Override
    public void onTabSelectedCompany(List<ReleasePartTimeJobsModel.ResultsBean> resultsBeans, int position) {
        if (position == -1) {
            setNoNetShow(1, View.VISIBLE);
        } else {
            this.companyPosition = position;
            binding.relNoPosition.setVisibility(View.GONE);
            if (resultsBeans != null) {
                this.companyPositions = resultsBeans;
                if (resultsBeans.size() > 0) {
                    // The chosen job's positionSecond and id are saved to preferences, and
                    // onListItemClick reads the id back for the resume screen.
                    int channelJobid = resultsBeans.get(position).getPositionSecond();
                    SyridexPreferenceManager.getInstance()
                            .setPartTimeChannelJobId(channelJobid);
                    int jobId = resultsBeans.get(position).getId();
                    SyridexPreferenceManager.getInstance().setPartTimeJobId(jobId);
                }
                //刷新页面
                setupListViewData(0, 0);
            } else {
                binding.relNoPosition.setVisibility(View.VISIBLE);
                // Index 0 with no list labels the button for managing positions; any other index
                // labels it for posting, which decides releasePosition's path.
                if(position == 0){
                    binding.btnReleasePosition.setText("管理职位");
                }else{
                    binding.btnReleasePosition.setText("立即发布");
                }
            }
        }
    }

    @Subscribe
    public void onEvent(DoubleClickHomeListEvent event) {
        if (!isHiddenFromUser) {
            // Runs only while this page is shown (isHiddenFromUser is false). It jumps to the
            // top and expands the header.
            linearLayoutManager.scrollToPosition(0);
            binding.appbarLayout.setExpanded(true, true);
        }
    }

    /**
     * Any non-null event stores the fixed release-info values shown here; the list is not
     * reloaded.
     */
    @Subscribe
    public void onEvent(PropPayAddDetailEvent event) {
        if(event != null){
            SyridexPreferenceManager.getInstance().setReleaseJobInfo(-2, 1, -2);
        }
    }

    /**
     * Outside screens reload this list through this event; it always loads page one with renovate
     * 1.
     */
    @Subscribe
    public void onEvent(RefreshListHomeEvent event) {
        if (event != null) {
            //职位列表刷新
            setupListViewData(0, 1);
        }
    }

    /**
     * Maps the checked button to orderBy and bolds only that button, then reloads page one; an
     * unknown id keeps the old order but still reloads.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_recommend) {
            orderBy = 0;
            binding.includeSift.rbRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.includeSift.rbNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.includeSift.rbDistance.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (checkedId == R.id.rb_new) {
            orderBy = 1;
            binding.includeSift.rbRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.includeSift.rbNew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.includeSift.rbDistance.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (checkedId == R.id.rb_distance) {
            orderBy = 2;
            binding.includeSift.rbRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.includeSift.rbNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.includeSift.rbDistance.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        setupListViewData(0, 1);
    }

    /**
     * The choice is stored even when null, and then nothing reloads. The label counts chosen
     * options with a non-empty upParam, so two such options give "筛选·2", and zero brings back the
     * plain style.
     */
    @Override
    public void onSiftItemClick(List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> moreChoiceDatas) {
        this.moreChoiceDatas = moreChoiceDatas;
        if (moreChoiceDatas == null) return;
        int itemCount = 0;
        for (int i = 0, size = this.moreChoiceDatas.size(); i < size; i++) {
            List<ScreenCondition> screenConditionList = this.moreChoiceDatas.get(i)
                    .getScreenConditionList();
            if (screenConditionList != null && screenConditionList.size() > 0) {
                for (int j = 0, size1 = screenConditionList.size(); j < size1; j++) {
                    ScreenCondition screenCondition = screenConditionList.get(j);
                    if (screenCondition.isChoice()) {
                        if (!TextUtils.isEmpty(screenCondition.getUpParam()))
                            itemCount++;
                    }
                }
            }
        }
        if (itemCount > 0) {
            binding.includeSift.relSiftCondition.setBackgroundResource(R.drawable.back_sift_condition2);
            binding.includeSift.tvSiftCondition.setTextColor(getResources().getColor(R.color.bg_red2));
            binding.includeSift.tvSiftCondition.setText(MessageFormat.format("筛选·{0}", String.valueOf(itemCount)));
            binding.includeSift.imgSiftCondition.setImageResource(R.drawable.home_icon_jt_s);
        } else {
            binding.includeSift.relSiftCondition.setBackgroundResource(R.drawable.back_sift_condition1);
            binding.includeSift.tvSiftCondition.setTextColor(getResources().getColor(R.color.color_22));
            binding.includeSift.tvSiftCondition.setText("筛选");
            binding.includeSift.imgSiftCondition.setImageResource(R.drawable.home_icon_jt_n);
        }
        binding.recyclerHomeList.scrollToPosition(0);
        setupListViewData(0, 1);
    }

    /**
     * setCityBackground runs before getAds, so the ad request carries the label text of the new
     * district choice; the list then returns to the top and reloads page one.
     */
    @Override
    public void onItemClick(List<ScreenCondition> districtDatas) {
        this.districtDatas = districtDatas;
        if (districtDatas != null && districtDatas.size() > 0) {
            setCityBackground(true, this.districtDatas.size(), this.districtDatas.get(0).getContent());
        } else setCityBackground(false, 0, "");
        //职位列表刷新
        binding.recyclerHomeList.scrollToPosition(0);
        getAds("1");
        setupListViewData(0, 1);
    }

    /**
     * Picks the filter bar city label: a district choice with several districts, or any company
     * choice, shows the city plus a count such as "·3"; a single seeker district shows that
     * district's name; no choice shows the city in the plain style.
     */
    private void setCityBackground(boolean flag, int listSize, String content) {
        if (flag) {
            binding.includeSift.relCityCondition.setBackgroundResource(R.drawable.back_sift_condition2);
            binding.includeSift.tvCityCondition.setTextColor(getResources().getColor(R.color.bg_red2));
            if (listSize > 1 || isCompany) {
                binding.includeSift.tvCityCondition.setText(cityAddress);
                binding.includeSift.tvCityConditionNum.setText(MessageFormat.format("·{0}", listSize));
                binding.includeSift.tvCityConditionNum.setVisibility(View.VISIBLE);
            } else {
                binding.includeSift.tvCityCondition.setText(content);
                binding.includeSift.tvCityConditionNum.setVisibility(View.GONE);
            }
            binding.includeSift.imgCityCondition.setImageResource(R.drawable.home_icon_jt_s);
        } else {
            binding.includeSift.tvCityCondition.setText(cityAddress);
            binding.includeSift.relCityCondition.setBackgroundResource(R.drawable.back_sift_condition1);
            binding.includeSift.tvCityCondition.setTextColor(getResources().getColor(R.color.color_22));
            binding.includeSift.tvCityConditionNum.setVisibility(View.GONE);
            binding.includeSift.imgCityCondition.setImageResource(R.drawable.home_icon_jt_n);
        }
    }

    /**
     * Opens the city picker with request code 0, which onActivityResult handles; the slide
     * transition is applied to the parent activity.
     */
    @Override
    public void onSwitchCity() {
        Intent intent = new Intent(getContext(), SyridexCitySelectActivity.class);
        startActivityForResult(intent, 0);
        getActivity().getParent().overridePendingTransition(R.anim.base_slide_bottom_in,
                R.anim.base_slide_stay);
    }

    @Override
    public void onItemClickEditPosition() {

    }

    /**
     * Only request 0 with result code 0 is handled. A different city clears the districts and the
     * label style, creates the popup if needed and updates its city, saves the city for companies
     * only, and reloads the banner and page one; the same city changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == 0) {
            if(data != null){
                String siftCity = data.getStringExtra("city");
                if (!TextUtils.equals(siftCity, cityAddress)) {
                    cityAddress = siftCity;
                    districtDatas = null;
                    setCityBackground(false, 0, "");
                    if (cityChoicePopupWindow == null) {
                        cityChoicePopupWindow = new CityChoicePopupWindow(getContext(), true, cityAddress);
                        cityChoicePopupWindow.setOnItemClickListener(this);
                    }
                    cityChoicePopupWindow.updataCityData(cityAddress);//刷新地址
                    if (isCompany) {
                        SyridexPreferenceCityManager.getInstance().setPartCityNameCompany(siftCity);
                    }
                    binding.includeSift.tvCityCondition.setText(cityAddress);
                    //更新公司广告头部数据
                    binding.ssbBanner.initDatas(isCompany ? 1 : 0, TextUtils.isEmpty(cityAddress) ? "青岛市" : cityAddress, eid, 1);
                    //更新列表数据
                    setupListViewData(0, 1);
                }
            }
        }
    }

    /**
     * Dialog confirm: closes the first-position prompt and opens the job type screen with the
     * current free post count and membership level.
     */
    @Override
    public void onItemClick() {
        if (ssbType4Dialog != null) {
            ssbType4Dialog.dismiss();
        }
        Intent intent = new Intent(getContext(), PostJobTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("releaseJobCount", SyridexPreferenceManager.getInstance().getReleaseJobCount());
        bundle.putInt("memberShipLevel", SyridexPreferenceManager.getInstance().getMemberShipLevel());
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Inner class, so it reads the fragment's mode and binding directly; it is only registered
     * between onViewCreated and onDestroyView, while the binding exists.
     */
    class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals("user_part_time_job_update",action)) {//个人端
                if (!isCompany) {
                    binding.ssbScreenBox.initUserPartTimeJobData();
                }
            } else if (TextUtils.equals("company_part_time_job_update",action)) {//公司端
                if (isCompany) {
                    // The company action first clears the saved part-time job list, then rebuilds
                    // the tabs and fetches the jobs again.
                    SyridexPreferenceManager.getInstance().setAllPartTimeJobs(null);//清空状态
                    binding.ssbScreenBox.initCompanyPartTimeJobData();
                    binding.ssbScreenBox.getPartTimeJobs();
                }
            }
        }
    }

    /**
     * Fetches ads for the given tab, with type 2 for companies and 1 for seekers and the city
     * label's text. onNext only stores the model and onComplete rebuilds the queues; an error or a
     * no value other than 1 leaves the previous queues in place.
     */
    private void getAds(String tab){
        OkRequestParams params = new OkRequestParams();
        params.put("userId", SyridexUtil.getEid(null));
        params.put("type", SyridexUtil.checkIsCompany(getActivity()) ? "2" : "1");
        params.put("tab", tab);
        params.put("city", binding.includeSift.tvCityCondition.getText().toString());
        RetrofitHelper.getServer().getAdvertise(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdsModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AdsModel adsModelJson) {
                        adsModel = adsModelJson;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if(adsModel!=null&&adsModel.getNo()==1 ){
                            // Clearing first keeps slots from an earlier fetch from mixing with
                            // these; ads already spliced into the adapter stay where they are.
                            // Each detail's showNum becomes its slot in both position lists.
                            adPages = adsModel.getDetails().size();
                            adPositionList.clear();
                            adPositionList2.clear();
                            adUrlList.clear();
                            showPicturesList.clear();
                            adIdList.clear();
                            for (int i = 0; i < adPages; i++) {
                                adPositionList.add(adsModel.getDetails().get(i).getShowNum());
                                adPositionList2.add(adsModel.getDetails().get(i).getShowNum());
                                adUrlList.add(adsModel.getDetails().get(i).getAdvertisingLink());
                                showPicturesList.add(adsModel.getDetails().get(i).getShowPictures());
                                adIdList.add(adsModel.getDetails().get(i).getId());
                            }
                        }
                    }
                });
    }

    /**
     * Removes flagged rows from the end backwards so each removal leaves the indices still to be
     * checked unchanged, then stores the flag that stops splicing and switches clicks to the
     * direct path. true targets the seeker adapter, false the company adapter.
     */
    @Subscribe
    public void onEvent(RemoveAdPartEvent event) {
        if(event != null){
            boolean flag = event.isFlag();//true 代表大厅个人端  false 代表大厅企业端
            if(flag){
                for (int i = userPartTimeJobListAdapter.getData().size() - 1; i >= 0; i--) {
                    if(userPartTimeJobListAdapter.getData().get(i).isFlag()){
                        userPartTimeJobListAdapter.removeRes(i);
                    }
                }
                aCache.put("removeAd_user_part","true");
            }else{
                for (int i = companyPartTimeJobListAdapter.getData().size() - 1; i >= 0; i--){
                    if(companyPartTimeJobListAdapter.getData().get(i).isFlag()){
                        companyPartTimeJobListAdapter.removeRes(i);
                    }
                }
                aCache.put("removeAd_company_part","true");
            }
        }
    }

    /**
     * Only part-time events are handled: the city comes from the stored seeker part-time city, the
     * districts reset, and the popup, label, banner and page one are refreshed as in
     * onActivityResult.
     */
    @Subscribe
    public void onEvent(UpdataHomeListCityEvent event) {
        if(event != null&&event.isPart()){
            //头布局的兼职城市切换
            cityAddress = SyridexPreferenceCityManager.getInstance().getPartCityNameLocation();
            districtDatas = null;
            setCityBackground(false, 0, "");
            if (cityChoicePopupWindow == null) {
                cityChoicePopupWindow = new CityChoicePopupWindow(getContext(), true, cityAddress);
                cityChoicePopupWindow.setOnItemClickListener(this);
            }
            cityChoicePopupWindow.updataCityData(cityAddress);//刷新地址
            binding.includeSift.tvCityCondition.setText(cityAddress);
            //更新公司广告头部数据
            binding.ssbBanner.initDatas(isCompany ? 1 : 0, TextUtils.isEmpty(cityAddress) ? "青岛市" : cityAddress, eid, 1);
            //更新列表数据
            setupListViewData(0, 1);
        }
    }

    /**
     * Opens the banner screen with the ad link and "show" as its flag.
     */
    private void jumpAds(String url) {
        Intent intent = new Intent(getActivity(), SyridexBannerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("flag", "show");// 点击展示广告
        startActivity(intent);
    }
}
