/*
 * Drives a scrolling home list that shows job postings to job seekers and candidate resumes to
 * company accounts, chosen from the stored account role. Every load goes through
 * setupListViewData, which builds request parameters from the selected position tab, city,
 * districts, sort order and extra filters, picks an endpoint, and on the main thread either
 * replaces the list (refresh) or appends to it (load more), inserting advertisement rows at
 * server-given indexes. Paging cursors, the last request's parameters and the response models are
 * kept in fields, so the next page, stale-response checks and the detail screens all see the same
 * state. No list request is made at view creation; loads start from the position-tab, sort,
 * filter, city, pull-to-refresh, scroll and event-bus callbacks. Tapping a row hands the current
 * list and paging state to a detail screen through a sticky event bus post.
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
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.syridex.zhaopin.adapters.SyridexCompanyListAdapter;
import com.syridex.zhaopin.adapters.SyridexUserListAdapter;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.CompanySeeResumeEvent;
import com.syridex.zhaopin.event.DoubleClickHomeListEvent;
import com.syridex.zhaopin.event.FirstVideoSubmitEvent;
import com.syridex.zhaopin.event.HomeListGoToTopEvent;
import com.syridex.zhaopin.event.HomePositionEmptyEvent;
import com.syridex.zhaopin.event.JobDetailsEvent;
import com.syridex.zhaopin.event.PropPayAddDetailEvent;
import com.syridex.zhaopin.event.RefreshListHomeEvent;
import com.syridex.zhaopin.event.RemoveAdEvent;
import com.syridex.zhaopin.event.RequsetLocationPermissionEvent;
import com.syridex.zhaopin.event.SearchIsVisibleEvent;
import com.syridex.zhaopin.event.UpdataHomeListCityEvent;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.AdsModel;
import com.syridex.zhaopin.models.DefaultCity;
import com.syridex.zhaopin.models.ScreenCondition;
import com.syridex.zhaopin.models.SyridexCompanyReleaseModel;
import com.syridex.zhaopin.models.SyridexMyResumeModel;
import com.syridex.zhaopin.models.SyridexTalentInofModel;
import com.syridex.zhaopin.models.SyridexWorkListRootModel;
import com.syridex.zhaopin.models.SiftMoreChoiceModel;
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
import com.syridex.zhaopin.views.SingleChoicePopupWindow;
import com.syridex.zhaopin.views.dialog.BuyMemberDialog;
import com.syridex.zhaopin.views.dialog.BuyPropCardDialog;
import com.syridex.zhaopin.views.dialog.NeedPositionStatisticsDialog;
import com.syridex.zhaopin.views.dialog.SsbType4Dialog;
import com.syridex.zhaopin.zhaopinruanjian.PositionManagementActivity;
import com.syridex.zhaopin.zhaopinruanjian.PostJobTypeActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexBannerActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCitySelectActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCompanyAuthActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexHaveDoneActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexVideoAndHomepageActivity;
import com.syridex.zhaopin.zhaopinruanjian.SsbCompanySeeResumeActivity;
import com.syridex.zhaopin.zhaopinruanjian.SsbIntelligenceRecommendListActivity;
import com.syridex.zhaopin.zhaopinruanjian.SsbJobDetailsActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.SsbFullTimeJobFragmentBinding;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own listener for the two list adapters, the position tab box, the popups, the sort
 * radio group and the first-job dialog, so each of those widgets reports back into this class's
 * shared fields. That is why two onItemClick overloads appear below, one taking district data and
 * one taking no arguments.
 */
public class SsbFullTimeJobFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener, SyridexUserListAdapter.OnItemClickListener,
        SyridexCompanyListAdapter.OnItemClickListener, SSBScreenBoxPositionView.OnItemClickListener, SingleChoicePopupWindow.OnItemClickListener,
        CityChoicePopupWindow.OnItemClickListener, MoreChoiceHomePagePopupWindow.OnItemClickListener, RadioGroup.OnCheckedChangeListener, SsbType4Dialog.OnItemClickListener {

    private static final String TAG = "SsbFullTimeJobFragment";
    private SsbFullTimeJobFragmentBinding binding;
    /**
     * Indexed by orderBy (0 for rb_recommend, 1 for rb_new, 2 for rb_distance, as set in
     * onCheckedChanged). Entries 0 and 1 are sent as the refresh parameter for the user list;
     * entry 2 is only compared against "uat", because distance sorting sends orderBy instead.
     */
    private final String[] userDataType = new String[]{"uat", "jup", "distance"};
    /**
     * Same indexing for the company list; with distance sorting the company request sends
     * orderBy=1 and never reads entry 2.
     */
    private final String[] companyDataType = new String[]{"uat", "rup", "distance"};
    /**
     * Read in initLayoutViews; it decides which adapter is created, which request branch runs,
     * which endpoints apply and which advertisement-removal cache key is checked, so the adapter
     * for the other role is not created.
     */
    private boolean isCompany;
    /**
     * Sent as uid on the list and region requests; read once during view setup.
     */
    private String eid;
    /**
     * Endpoint of the latest list request. Each refresh resets it, and the request and response
     * code switch it to the match, algorithm or fallback endpoints. The user success handler
     * branches on it, and row clicks forward it to the detail screens.
     */
    private String mUrl;
    /**
     * One-based count of pages received since the last refresh. It is incremented before a loaded
     * page's ad is placed, and page - 1 indexes the parallel advertisement lists, so page 2 uses
     * the second ad.
     */
    private int page = 1;
    /**
     * Set when a load more returns no rows while rows already exist; it blocks onLoadMore until
     * the next refresh clears it.
     */
    private boolean isNoMoreData;
    /**
     * Guards against overlapping requests. It is set before a refresh or a load more starts and is
     * cleared when a response is handled, on error and on the offline path, so scroll-triggered
     * onLoadMore calls made in the meantime are ignored.
     */
    private boolean isLoading;
    /**
     * Server paging cursor. A refresh resets it to 0, and only nonzero values from a successful
     * response replace it, so a response carrying 0 keeps the previous cursor.
     */
    private int last;
    private BuyPropCardDialog buyPropCardDialog;
    private BuyMemberDialog buyMemberDialog;
    /**
     * Second company-only cursor, kept by the same rules as last and sent only when nonzero.
     */
    private int rbLast;
    /**
     * Company paging state is copied from each successful response into the next request. A
     * refresh resets it to null, -1 and "match"; an empty id string and a status of -1 are not
     * sent, while matchType is always sent.
     */
    private String specialResumeIds;
    private int specialStatus;
    private String matchType;
    /**
     * Number of advertisement entries from the last ad response whose getNo() was 1. At 0 it
     * disables ad insertion and the position shifting in onListItemClick.
     */
    private int adPages = 0;
    /**
     * The four lists are filled together in getAds with one element per ad: the adapter index at
     * which to insert it, its id, its link and its picture. The same index refers to the same ad
     * in all four.
     */
    private List<Integer> adPositionList = new ArrayList<>();
    private List<Integer> adIdList = new ArrayList<>();
    private List<String> adUrlList = new ArrayList<>();
    private List<String> showPicturesList = new ArrayList<>();
    private AdsModel adsModel;
    /**
     * isSift is true while any filter option with a non-empty value is chosen, and isCityArea
     * while districts are chosen. Either flag keeps requests on the plain endpoints instead of the
     * match (user) or algorithm (company) endpoint.
     */
    private boolean isSift = false;
    private boolean isCityArea = false;
    /**
     * Holds the persisted "removeAd_user_full" and "removeAd_com_full" flags; a non-empty value
     * stops ad insertion and makes row clicks skip ad handling.
     */
    private ACache aCache;
    /**
     * Time of the previous pull-to-refresh, used by onRefresh to treat two pulls within two
     * seconds as a shuffle instead of a reload.
     */
    private long refreshTime;
    /**
     * Row count of the first page after a refresh, compared with the first ad index to decide
     * whether that ad fits.
     */
    private int firstCount;
    /**
     * Whether the go-to-top control was last announced as shown. It keeps the same
     * HomeListGoToTopEvent from being posted on every scroll frame, and it is re-announced when
     * the page becomes visible again.
     */
    private boolean isShowTop;
    private MyBroadcastReceiver mBroadcastReceiver;
    /**
     * City name used for requests, the banner and the city label. It is seeded from the arguments,
     * then replaced from preferences, the server default, the city picker or a city-change event.
     */
    private String cityAddress;

    /**
     * When this page becomes visible, it republishes its current go-to-top state, so listeners see
     * this list's state after a page switch.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The field stores the inverse of the hint: it is false while this page is visible and
        // true while it is hidden. Every later check of `!isHiddenFromUser` therefore means
        // "visible now".
        this.isHiddenFromUser = !isVisibleToUser;
        if (isVisibleToUser) {
            EventBus.getDefault().post(new HomeListGoToTopEvent(isShowTop));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Stores the city under the "city" key. onCreate reads it back, but initLayoutViews overwrites
     * it right away unless a user account has no saved location city; in that case it stays until
     * the server default arrives.
     */
    public static SsbFullTimeJobFragment newInstance(String city) {
        SsbFullTimeJobFragment fragment = new SsbFullTimeJobFragment();
        Bundle args = new Bundle();
        args.putString("city", city);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates with the fragment's own layout inflater and no parent. Registration is checked
     * first because the view can be recreated while the fragment lives, and unregistration happens
     * only in onDestroy.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SsbFullTimeJobFragmentBinding.inflate(getLayoutInflater());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    /**
     * Runs before the view exists, so cityAddress already holds the argument city when
     * initLayoutViews picks the final one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            cityAddress = arguments.getString("city");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The receiver and views must exist before listeners are bound. The ad request starts here so
     * its lists are usually filled before the first page arrives, although nothing waits for it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerBroadcast();
        initLayoutViews();
        bindViewListener();
        getAds("0");
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.ssbBanner.upDataScoller(true);
        // Only the visible page re-sends its state, so a page in the background cannot override
        // the one in front.
        if (!isHiddenFromUser) {
            EventBus.getDefault().post(new HomeListGoToTopEvent(isShowTop));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.ssbBanner.upDataScoller(false);
        // On pause the visible page withdraws the go-to-top control; onResume or
        // setUserVisibleHint brings it back.
        if (!isHiddenFromUser) {
            EventBus.getDefault().post(new HomeListGoToTopEvent(false));
        }
    }

    /**
     * Unregisters both channels set up for the view. The receiver was registered on the hosting
     * context, so it is removed there, and the field is cleared so a later registerBroadcast would
     * register a new receiver.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mBroadcastReceiver != null) {
            getContext().unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
    }

    /**
     * Listens for three job-data broadcasts on the hosting context; the null check keeps a
     * repeated call from registering a duplicate receiver.
     */
    void registerBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_enterprise_job_updated");
        filter.addAction("action_enterprise_job_position_updated");
        filter.addAction("action_expected_job_position_updated");
        if (mBroadcastReceiver == null) {
            mBroadcastReceiver = new MyBroadcastReceiver();
            getContext().registerReceiver(mBroadcastReceiver, filter);
        }
    }

    class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Each action discards the matching cached job list in preferences and asks the
            // position tab box to rebuild its data. The first action does this only for a
            // logged-in account; otherwise it shows the error page.
            if (TextUtils.equals("action_enterprise_job_updated", action)) {
                if (SyridexUtil.checkLogin(context)) {
                    SyridexPreferenceManager.getInstance().setEnterpriseAllJobs(null);
                    binding.ssbScreenBox.initCompanyPositionData();
                } else {
                    SyridexUtil.errorPage(getContext());
                }
            } else if (TextUtils.equals("action_enterprise_job_position_updated", action)) {
                SyridexPreferenceManager.getInstance().setEnterpriseAllJobs(null);
                binding.ssbScreenBox.initCompanyPositionData();
            } else if (TextUtils.equals("action_expected_job_position_updated", action)) {
                SyridexPreferenceManager.getInstance().setUserAllExpextJobs(null);
                binding.ssbScreenBox.initUserPositionData();
            }
        }
    }

    /**
     * Latest user-list response. Its offset, last and matchType are resent when loading more from
     * the match endpoint. It is stored before the status check, so a failed status still replaces
     * it.
     */
    SyridexWorkListRootModel workListRootModel;
    /**
     * City resolution order: a user takes the saved location city, or else asks the server for a
     * default; a company takes its saved company city, then the location city, then the fixed
     * default. After that the banner, the refresh layout, the adapter for the role and the
     * position tab box are set up, with the tab box data loaded only after its click listener is
     * set.
     */
    private void initLayoutViews() {
        aCache = ACache.get(getActivity());
        isCompany = SyridexUtil.checkIsCompany(getContext());
        eid = SyridexUtil.getEid(getContext());
        updataLocation();
        if (!isCompany) {
            String cityAddress01 = SyridexPreferenceCityManager.getInstance().getCityNameLocation();
            if (!TextUtils.isEmpty(cityAddress01)) {
                binding.includeSift.tvCityCondition.setText(cityAddress01);
                cityAddress = cityAddress01;
            } else {
                // The request is asynchronous; until it answers, cityAddress still holds the
                // argument city.
                getDefaultLocation();
            }
        } else {
            String cityAddress02 = SyridexPreferenceCityManager.getInstance().getCityNameCompany();
            if (!TextUtils.isEmpty(cityAddress02)) {
                binding.includeSift.tvCityCondition.setText(cityAddress02);
                cityAddress = cityAddress02;
            } else {
                String cityAddress01 = SyridexPreferenceCityManager.getInstance().getCityNameLocation();
                if (!TextUtils.isEmpty(cityAddress01)) {
                    binding.includeSift.tvCityCondition.setText(cityAddress01);
                    cityAddress = cityAddress01;
                } else {
                    cityAddress = "青岛市";
                    binding.includeSift.tvCityCondition.setText(cityAddress);
                }
            }
        }

        // While a user waits for the server default, cityAddress may be empty or null, so the
        // banner falls back to the fixed default city.
        binding.ssbBanner.initDatas(isCompany ? 1 : 0, TextUtils.isEmpty(cityAddress) ? "青岛市" : cityAddress, eid, 0);
        ((MaterialHeader) binding.swipeRefresh.getRefreshHeader()).setColorSchemeResources(R.color.bg_red, R.color.bang_gray, R.color.bg_red_deep, R.color.tomato);
        // Keeps the footer right after the last row once no more data is reported.
        binding.swipeRefresh.setEnableFooterFollowWhenNoMoreData(true);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setOnLoadMoreListener(this);

        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerHomeList.setLayoutManager(linearLayoutManager);
        // Only the adapter for the current role is created, so most later uses choose the adapter
        // by isCompany before touching it.
        if (!isCompany) {
            mWorkAdapter = new SyridexUserListAdapter(getContext(), null);
            mWorkAdapter.setOnItemClickListener(this);
            binding.recyclerHomeList.setAdapter(mWorkAdapter);
        } else {
            mTalentAdapter = new SyridexCompanyListAdapter(getContext(), null);
            mTalentAdapter.setOnItemClickListener(this);
            binding.recyclerHomeList.setAdapter(mTalentAdapter);
        }

        binding.ssbScreenBox.setOnItemClickListener(this);
        if (!isCompany) {
            binding.ssbScreenBox.initUserPositionData();
        } else {
            binding.ssbScreenBox.initCompanyPositionData();
        }
    }

    /**
     * Coordinates are stored as strings. A stored "0" in either one falls back to the SSBLocation
     * singleton's values, which callers still filter for "0.0" and "4.9E-324"
     * (String.valueOf(Double.MIN_VALUE)) before sending.
     */
    private void updataLocation() {
        lat = SyridexPreferenceManager.getInstance().getMyLat();
        lng = SyridexPreferenceManager.getInstance().getMyLng();

        if (TextUtils.equals(lat, "0") || TextUtils.equals(lng, "0")) {
            SSBLocation ssbLocation01 = SSBLocation.getInstance();
            lat = String.valueOf(ssbLocation01.getLatitude());
            lng = String.valueOf(ssbLocation01.getLongitude());
        }
    }

    private void bindViewListener() {
        binding.includeSift.rgSiftRule.setOnCheckedChangeListener(this);

        binding.includeSift.relCityCondition.setOnClickListener((view) -> {
            clickCity();
        });

        binding.includeSift.relSiftCondition.setOnClickListener((view) -> {
            clickSift();
        });

        // This button reloads the banner and the tab box data rather than calling
        // setupListViewData directly.
        binding.btnRefresh.setOnClickListener((view) -> {
            refreshDate();
        });

        binding.btnReleasePosition.setOnClickListener((view) -> {
            releasePosition();
        });

        binding.btnChoiceJob.setOnClickListener(v -> jumpToHaveDone());
        binding.btnChoiceRecommendJob.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(
                getContext(),
                SsbIntelligenceRecommendListActivity.class
        ));

        // Each scroll callback does three things: it toggles the go-to-top control, prefetches the
        // next page before the end is reached, and, for companies, raises the first-job or
        // first-video prompts.
        binding.recyclerHomeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                // Example: scrolling until the first visible row is index 6 posts true once, and
                // scrolling back to index 5 or less posts false once; isShowTop limits these posts
                // to one per change.
                if (firstVisibleItemPosition > 5) {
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

                int itemCount;
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                if (!isCompany) {
                    itemCount = mWorkAdapter.getItemCount();
                } else {
                    itemCount = mTalentAdapter.getItemCount();
                }

                // The prefetch distance depends on list length. With 12 rows or fewer, a load
                // starts when at most 5 rows remain after the last visible index; otherwise at
                // most 9. Example: 20 rows with last visible index 11 gives 9, so onLoadMore(null)
                // runs, and its own guards stop repeated calls while a request is pending.
                if (itemCount <= 12) {
                    if ((itemCount - lastVisibleItemPosition) <= 5) {
                        onLoadMore(null);
                    }
                } else {
                    if ((itemCount - lastVisibleItemPosition) <= 9) {
                        onLoadMore(null);
                    }
                }

                // The company prompts are checked only when index 4 is the last completely visible
                // row, so they react at one scroll point; the first-job dialog is also limited to
                // one showing per day by its stored timestamp.
                if (isCompany) {
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == 4) {
                        int allJobCount = SyridexUtil.getAllJobCount();
                        int allPartTimeJobCount = SyridexUtil.getAllPartTimeJobCount();
                        int partJob = allJobCount + allPartTimeJobCount;
                        // With no full-time or part-time jobs, the first-job dialog is offered.
                        // Otherwise the first-video event is posted at most once, because the flag
                        // is stored before posting.
                        if (partJob == 0) {
                            long showFirstPositionTime = SyridexPreferenceManager.getInstance().getShowFirstPositionTime();
                            if (!SyridexUtil.isToday(showFirstPositionTime)) {
                                // The dialog is built once and reused, so its text holds the free
                                // release count read when it was built.
                                if (null == ssbType4Dialog) {
                                    int releaseJobCount = SyridexPreferenceManager.getInstance().getReleaseJobCount();
                                    String releaseCount = String.valueOf(releaseJobCount);
                                    int length = releaseCount.length();
                                    // Span start 19 is the length of the fixed text before the {0}
                                    // placeholder, so only the count is colored: a count of 3
                                    // spans indexes 19 to 20, and a count of 12 spans 19 to 21.
                                    SpannableStringBuilder builder = new SpannableStringBuilder(MessageFormat.format("发布职位获得更多精准推荐当前可免费发布{0}个职位", releaseCount));
                                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF521A")), 19, 19 + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ssbType4Dialog = new SsbType4Dialog(getContext(), R.style.dialog, "发布首个职位", builder, "去发布");
                                    ssbType4Dialog.setOnItemClickListener(SsbFullTimeJobFragment.this);
                                }

                                // It is not shown again while already visible, and the time is
                                // saved only when it is actually shown.
                                if (!ssbType4Dialog.isShowing()) {
                                    ssbType4Dialog.show();
                                    SyridexPreferenceManager.getInstance().setShowFirstPositionTime(System.currentTimeMillis());
                                }
                            }
                        } else {
                            long showComFirstVideoTime = SyridexPreferenceManager.getInstance().getShowComFirstVideoTime();
                            if (!SyridexUtil.isToday(showComFirstVideoTime)) {
                                boolean showComFirstVideo = SyridexPreferenceManager.getInstance().getShowComFirstVideo();
                                if (!showComFirstVideo) {
                                    SyridexPreferenceManager.getInstance().setShowComFirstVideo(true);
                                    EventBus.getDefault().post(new FirstVideoSubmitEvent());
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks the server for the user's expected regions and uses the first result's city as the
     * label and cityAddress, saving it as the location city. An error or an empty city falls back
     * to the fixed default; an error saves nothing, and an empty result list leaves the city as it
     * was.
     */
    private void getDefaultLocation() {
        OkRequestParams params = new OkRequestParams();
        // uid is omitted when no eid is stored.
        if (!TextUtils.isEmpty(eid)) {
            params.put("uid", eid);
        }

        RetrofitHelper.getServer().getExpectRegions(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DefaultCity>() {
                    @Override
                    public void onError(Throwable e) {
                        binding.includeSift.tvCityCondition.setText("青岛市");
                        cityAddress = "青岛市";
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DefaultCity defaultCity) {
                        if (defaultCity == null) {
                            return;
                        }

                        int status = defaultCity.getStatus();
                        // Each non-null response's status goes to checkLoginIsSuccess before the
                        // results are read.
                        SyridexUtil.checkLoginIsSuccess(status, getActivity());
                        if (defaultCity != null) {
                            List<DefaultCity.ResultsBean> results = defaultCity.getResults();
                            if (results != null && results.size() > 0) {
                                DefaultCity.ResultsBean resultsBean = results.get(0);
                                String cityStr = resultsBean.getCityStr();
                                if (!TextUtils.isEmpty(cityStr)) {
                                    binding.includeSift.tvCityCondition.setText(cityStr);
                                    cityAddress = cityStr;
                                } else {
                                    binding.includeSift.tvCityCondition.setText("青岛市");
                                    cityAddress = "青岛市";
                                }

                                // Saving here means the next view setup finds a location city and
                                // skips this request.
                                SyridexPreferenceCityManager.getInstance().setCityNameLocation(cityAddress);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Company positions from the tab box. When entry 0 has positionId1 0, it stands for all
     * positions, and requests send the remaining entries' ids.
     */
    private LinearLayoutManager linearLayoutManager;
    public List<SyridexCompanyReleaseModel.ResultsBean> list_position;
    /**
     * Selected company tab; setupListViewData resets it to 0 when it is past the end of the list.
     */
    private int companyPositionIndex;
    /**
     * String coordinates, refreshed by updataLocation before each list request.
     */
    private String lat;
    private String lng;
    private SyridexUserListAdapter mWorkAdapter;
    private SyridexCompanyListAdapter mTalentAdapter;
    /**
     * Expected positions of the user's resume from the tab box. resumeExpectPositionsIndex selects
     * the active tab, and entry 0 with positionId1 0 acts as the combined tab.
     */
    private List<SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean> resumeExpectPositions;
    /**
     * Parameters of the most recently issued list request. Responses compare their own parameters
     * with it to drop stale results, and row clicks forward it so the detail screens can keep
     * paging.
     */
    private OkRequestParams params;
    private int resumeExpectPositionsIndex;
    /**
     * Districts chosen in the city popup; null or empty means the whole city.
     */
    private List<ScreenCondition> districtDatas;
    /**
     * Sort index from the radio group (0, 1 or 2); it also indexes the two data-type arrays.
     */
    private int orderBy;
    /**
     * Filter groups from the filter popup, each holding a display name plus its options' chosen
     * flags and values.
     */
    private List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> moreChoiceDatas;
    /**
     * First-job dialog, created lazily from the scroll listener.
     */
    private SsbType4Dialog ssbType4Dialog;
    /**
     * Latest company response. Its offset pages the algorithm endpoint and is forwarded on row
     * click.
     */
    private SyridexTalentInofModel mTalentInfoModel;
    /**
     * Starts false, so before any visibility hint arrives the page counts as visible.
     */
    private boolean isHiddenFromUser;

    /**
     * loadType 0 reloads from the first page, and 1 appends the next page. renovate is passed
     * through unchanged as a request parameter: 0 from tab selection, 1 from every other caller.
     * Offline it returns at once; otherwise it builds role-specific parameters, stores them as the
     * latest request and subscribes, with all list updates done on the main thread.
     */
    private void setupListViewData(int loadType, int renovate) {
        // With distance sorting and either location permission missing, a permission-request event
        // is posted if the saved location state allows it; the request itself still goes ahead.
        if (orderBy == 2) {// 距离排序
            if ((ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    || (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                if (SyridexPreferenceCityManager.getInstance().getLocationState()) {
                    EventBus.getDefault().post(new RequsetLocationPermissionEvent());
                }
            }
        }

        if (loadType == 0) {// 刷新
            // Marked loading like a load-more, so a scroll does not start one while it is out.
            isLoading = true;
            // Cursors are zeroed so the first page goes out without them: the company branch sends
            // last and rbLast only when nonzero, and the user branch sends last only on load more.
            last = 0;
            rbLast = 0;
            isNoMoreData = false;
            // Clears a previous end-of-list state and re-enables load more, which an empty result
            // may have turned off.
            binding.swipeRefresh.resetNoMoreData();
            binding.swipeRefresh.setEnableLoadMore(true);
            // Plays the refresh header animation without calling onRefresh again.
            binding.swipeRefresh.autoRefreshAnimationOnly();

            // Each refresh restarts the user list on the base endpoint. The code below may switch
            // to the match endpoint, and an empty base response may switch to the fallback
            // endpoint.
            if (!isCompany) {
                mUrl = SyridexInterfaceUrl.WORKNFOTWO;
            } else {
                // A company refresh returns to the base endpoint with matchType "match" and no
                // special ids; the algorithm endpoint may replace it below.
                mUrl = SyridexInterfaceUrl.GETRESUMESV373;
                matchType = "match";
                specialResumeIds = null;
                specialStatus = -1;
            }

            // With page at 1, the first page's ad data comes from index page - 1 = 0.
            page = 1;
        }

        // Offline: both animations end, the no-connection message shows, the loading guard is
        // released and nothing is sent.
        if (SyridexNetUtils.isNetworkAvailable(getContext())) {
            setNoNetShow(0, View.GONE);
        } else {
            binding.swipeRefresh.finishRefresh(500);
            binding.swipeRefresh.finishLoadMore();
            setNoNetShow(0, View.VISIBLE);
            isLoading = false;
            return;
        }

        if (!isCompany) {
            // A fresh local map shadows the field. The callbacks below read this local copy and
            // compare it with the field to detect that a newer request went out meanwhile.
            OkRequestParams params = new OkRequestParams();
            params.put("uid", eid);

            updataLocation();
            // Coordinates are sent only when they look real: not empty, and not the "0", "0.0" or
            // Double.MIN_VALUE string forms.
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)
                    && !TextUtils.equals("0", lat) && !TextUtils.equals("0", lng)
                    && !TextUtils.equals("0.0", lat) && !TextUtils.equals("0.0", lng)
                    && !TextUtils.equals("4.9E-324", lat) && !TextUtils.equals("4.9E-324", lng)) {
                params.put("lat", lat);
                params.put("lng", lng);
            }

            params.put("infix", "infix");
            if (loadType == 1) {// 加载更多
                params.put("last", String.valueOf(last));
            }

            // When the combined tab (entry 0 with positionId1 0) is selected, other entries' ids
            // are sent, with entry a written under index a - 1. Any other tab sends just its own
            // pair under index 0.
            if (resumeExpectPositions != null && resumeExpectPositions.size() > 0) {
                if (resumeExpectPositionsIndex == 0 && resumeExpectPositions.get(0).getPositionId1() == 0) {// 不限
                    int size = resumeExpectPositions.size();
                    for (int a = 1; a < size - 1; a++) {
                        params.put("positionIds1[" + (a - 1) + "]", String.valueOf(resumeExpectPositions.get(a).getPositionId1()));
                        params.put("positionIds[" + (a - 1) + "]", String.valueOf(resumeExpectPositions.get(a).getPositionId()));
                    }
                } else {
                    params.put("positionIds1[0]", String.valueOf(resumeExpectPositions.get(resumeExpectPositionsIndex).getPositionId1()));
                    params.put("positionIds[0]", String.valueOf(resumeExpectPositions.get(resumeExpectPositionsIndex).getPositionId()));
                }
            }

            if (cityAddress != null) {
                params.put("workCity", cityAddress);
            }

            // District codes keep their list index, so an empty value leaves a gap, for example
            // codes at [0] and [2] only.
            if (districtDatas != null && districtDatas.size() > 0) {
                int size = districtDatas.size();
                for (int a = 0; a < size; a++) {
                    ScreenCondition screenCondition01 = districtDatas.get(a);
                    String upParam = screenCondition01.getUpParam();
                    if (!TextUtils.isEmpty(upParam)) {
                        params.put("workDistrictCodes[" + a + "]", upParam);
                    }
                }
            }

            // Distance sorting sends orderBy=2 instead of a refresh type; the other sorts send
            // userDataType[orderBy].
            if (orderBy == 2) {
                params.put("orderBy", "2");
            } else {
                params.put("refresh", userDataType[orderBy]);
            }

            // 筛选框数据设置
            if (moreChoiceDatas != null && moreChoiceDatas.size() > 0) {
                int size = moreChoiceDatas.size();
                for (int a = 0; a < size; a++) {
                    SiftMoreChoiceModel.SiftMoreChoiceModelDemo siftMoreChoiceModelDemo = moreChoiceDatas.get(a);
                    String name = siftMoreChoiceModelDemo.getName();
                    List<ScreenCondition> screenConditionList = siftMoreChoiceModelDemo.getScreenConditionList();
                    String paramsData = setParamsData(screenConditionList);
                    if (TextUtils.isEmpty(paramsData)) {
                        continue;
                    }

                    // Group names are matched as displayed text, so they must equal the names held
                    // in moreChoiceDatas. Single-option groups send one value; multi-option groups
                    // send each chosen value under its option index, e.g. options 1 and 3 chosen
                    // become degrees[1] and degrees[3]. The salary, baseSalary and existVideo keys
                    // take only the first chosen value, while commodities always uses the indexed
                    // form.
                    switch (name) {
                        case "学历要求":
                            int size1 = screenConditionList.size();
                            if (size1 == 1) {
                                params.put("degree", paramsData);
                            } else {
                                for (int b = 0; b < size1; b++) {
                                    ScreenCondition screenCondition01 = screenConditionList.get(b);
                                    boolean choice = screenCondition01.isChoice();
                                    if (choice) {
                                        String upParam = screenCondition01.getUpParam();
                                        if (!TextUtils.isEmpty(upParam)) {
                                            params.put("degrees[" + b + "]", upParam);
                                        }
                                    }
                                }
                            }
                            break;
                        case "企业规模":
                            int size2 = screenConditionList.size();
                            if (size2 == 1) {
                                params.put("scale", paramsData);
                            } else {
                                for (int b = 0; b < size2; b++) {
                                    ScreenCondition screenCondition01 = screenConditionList.get(b);
                                    boolean choice = screenCondition01.isChoice();
                                    if (choice) {
                                        String upParam = screenCondition01.getUpParam();
                                        if (!TextUtils.isEmpty(upParam)) {
                                            params.put("scales[" + b + "]", upParam);
                                        }
                                    }
                                }
                            }
                            break;
                        case "经验要求":
                            int size3 = screenConditionList.size();
                            if (size3 == 1) {
                                params.put("experience", paramsData);
                            } else {
                                for (int b = 0; b < size3; b++) {
                                    ScreenCondition screenCondition01 = screenConditionList.get(b);
                                    boolean choice = screenCondition01.isChoice();
                                    if (choice) {
                                        String upParam = screenCondition01.getUpParam();
                                        if (!TextUtils.isEmpty(upParam)) {
                                            params.put("experiences[" + b + "]", upParam);
                                        }
                                    }
                                }
                            }
                            break;
                        case "预计到手":
                            params.put("salary", paramsData);
                            break;
                        case "福利":
                            int size4 = screenConditionList.size();
                            for (int b = 0; b < size4; b++) {
                                ScreenCondition screenCondition01 = screenConditionList.get(b);
                                boolean choice = screenCondition01.isChoice();
                                if (choice) {
                                    String upParam = screenCondition01.getUpParam();
                                    if (!TextUtils.isEmpty(upParam)) {
                                        params.put("commodities[" + b + "]", upParam);
                                    }
                                }
                            }
                            break;
                        case "底薪":
                            params.put("baseSalary", paramsData);
                            break;
                        case "视频筛选":
                            params.put("existVideo", paramsData);
                            break;
                        default:
                            break;
                    }
                }
            }

            params.put("renovate", "" + renovate);
            // The match endpoint is used only for the recommend sort with no filters and no
            // districts, and only when the active expected position does not carry 9999 as
            // positionId1 or 9900 as positionId. Otherwise the base endpoint set above stays.
            if (!isSift && !isCityArea && TextUtils.equals("uat", userDataType[orderBy])) {
                // 二次请求匹配度
                if (resumeExpectPositions != null) {
                    SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean resumeExpectPositionsBean = resumeExpectPositions.get(resumeExpectPositionsIndex);
                    if (resumeExpectPositionsBean.getPositionId1() != 9999 && resumeExpectPositionsBean.getPositionId() != 9900) {
                        mUrl = SyridexInterfaceUrl.WORKNFOTWO_MATCH;
                        // 分页加载数据
                        if (workListRootModel == null) {
                            params.put("offset", "0");
                        } else {
                            if (loadType == 0) {
                                params.put("offset", "0");
                            } else {
                                params.put("offset", String.valueOf(workListRootModel.getOffset()));
                                params.put("last", String.valueOf(workListRootModel.getLast()));
                                params.put("matchType", workListRootModel.getMatchType());
                            }
                        }
                    }
                }
            }

            // Stored before subscribing, so the response to an earlier request sees different
            // parameters and can be recognized as stale.
            this.params = params;
            RetrofitHelper.getServer().getUserHomepageList(mUrl, params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SyridexWorkListRootModel>() {
                        @Override
                        public void onError(Throwable e) {
                            binding.swipeRefresh.finishLoadMore();
                            binding.swipeRefresh.finishRefresh(500);
                            isLoading = false;

                            // If the list is empty, the full-page failure message shows; if rows
                            // are present, only a toast appears and the rows stay visible.
                            if (mWorkAdapter.getItemCount() == 0) {
                                setNoNetShow(1, View.VISIBLE);
                            } else {
                                ToastUtil.showCenter(getContext(), "请检查网络~");
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(SyridexWorkListRootModel syridexWorkListRootModel) {
                            if (syridexWorkListRootModel == null) {
                                return;
                            }

                            // Drops a response whose positionIds1[0] differs from the latest
                            // request's, for example after switching tabs while a page was
                            // loading; two requests without that key compare as equal. This early
                            // return leaves isLoading and the animations as they are.
                            if (!TextUtils.equals((CharSequence) SsbFullTimeJobFragment.this.params.get("positionIds1[0]"), (CharSequence) params.get("positionIds1[0]"))) {
                                return;
                            }

                            workListRootModel = syridexWorkListRootModel;
                            int status = syridexWorkListRootModel.getStatus();
                            SyridexUtil.checkLoginIsSuccess(status, getContext());
                            setNoNetShow(0, View.GONE);
                            isLoading = false;
                            binding.swipeRefresh.finishLoadMore();
                            binding.swipeRefresh.finishRefresh(500);

                            // Rows are applied only for status 1; other statuses just end the
                            // animations.
                            if (status == 1) {
                                // A zero cursor keeps the previous last, so paging does not jump
                                // back to the start mid-list.
                                int l = syridexWorkListRootModel.getLast();
                                if (l != 0) {
                                    last = l;
                                }

                                List<SyridexWorkListRootModel.ResultsBean> results = syridexWorkListRootModel.getResults();
                                if (results != null && results.size() != 0) {
                                    binding.relSeekNoData.setVisibility(View.GONE);

                                    // A refresh replaces all rows, then places the first ad at
                                    // adPositionList.get(0) if the page is at least that long and
                                    // ads were not removed. Example: with ad indexes [5, 15] and a
                                    // first page of 10 rows, the ad goes in at index 5, giving 11
                                    // rows.
                                    if (loadType == 0) {
                                        mWorkAdapter.updateRes(results);

                                        firstCount = results.size();
                                        SyridexWorkListRootModel.ResultsBean resultsBean = new SyridexWorkListRootModel.ResultsBean();
                                        if (adPages > 0) {
                                            if (page - 1 < adUrlList.size()) {
                                                resultsBean.setAdvertisingLink(adUrlList.get(page - 1));
                                            }
                                            if (page - 1 < showPicturesList.size()) {
                                                resultsBean.setShowPictures(showPicturesList.get(page - 1));
                                            }
                                            resultsBean.setFlag(true);
                                            if (page - 1 < adIdList.size()) {
                                                resultsBean.setAdvertiseId(adIdList.get(page - 1));
                                            }
                                            if (firstCount >= adPositionList.get(0)) {
                                                if (aCache != null) {
                                                    if (TextUtils.isEmpty(aCache.getAsString("removeAd_user_full"))) {
                                                        mWorkAdapter.addRes(adPositionList.get(0), resultsBean);
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // page advances before the ad is chosen, so the second
                                        // page uses ad index 1. The ad goes to its own index once
                                        // the list has grown past it; otherwise, while page is
                                        // below adPages and the list is past the first index, it
                                        // goes to the first index. Example: indexes [5, 40] with
                                        // 30 rows after page 2 — 30 is not above 40 and 2 is not
                                        // below 2, so no ad is added.
                                        page++;
                                        mWorkAdapter.addRes(results);
                                        // An exception while placing the ad is printed and
                                        // ignored, so the page of results added just before stays
                                        // in the list.
                                        try {
                                            if (adPages > 0) {
                                                SyridexWorkListRootModel.ResultsBean resultsBean = new SyridexWorkListRootModel.ResultsBean();
                                                if (page - 1 < adUrlList.size()) {
                                                    resultsBean.setAdvertisingLink(adUrlList.get(page - 1));
                                                }
                                                if (page - 1 < showPicturesList.size()) {
                                                    resultsBean.setShowPictures(showPicturesList.get(page - 1));
                                                }
                                                resultsBean.setFlag(true);
                                                if (page - 1 < adIdList.size()) {
                                                    resultsBean.setAdvertiseId(adIdList.get(page - 1));
                                                }
                                                if (page <= adPages && mWorkAdapter.getItemCount() > adPositionList.get(page - 1)) {
                                                    if (aCache != null) {
                                                        if (TextUtils.isEmpty(aCache.getAsString("removeAd_user_full"))) {
                                                            if (page - 1 < adPositionList.size()) {
                                                                mWorkAdapter.addRes(adPositionList.get(page - 1), resultsBean);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    if (mWorkAdapter.getItemCount() > adPositionList.get(0)) {
                                                        if (page < adPages) {
                                                            if (aCache != null) {
                                                                if (TextUtils.isEmpty(aCache.getAsString("removeAd_user_full"))) {
                                                                    mWorkAdapter.addRes(adPositionList.get(0), resultsBean);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    // An empty page is handled according to the endpoint. On the
                                    // fallback endpoint it marks the end of data if rows exist, or
                                    // else shows the empty view. On the match endpoint, a refresh
                                    // clears the list and shows the empty view, and then the
                                    // statistics prompt is considered.
                                    if (mUrl.equals(SyridexInterfaceUrl.WORKNFONOTTWO)) {
                                        if (mWorkAdapter.getItemCount() > 0) {
                                            binding.swipeRefresh.finishLoadMoreWithNoMoreData();
                                            isNoMoreData = true;
                                        } else {
                                            binding.relSeekNoData.setVisibility(View.VISIBLE);
                                            binding.swipeRefresh.setEnableLoadMore(false);
                                        }
                                    } else if (mUrl.equals(SyridexInterfaceUrl.WORKNFOTWO_MATCH)) {// 二次请求匹配度数据
                                        if (loadType == 0) {
                                            binding.relSeekNoData.setVisibility(View.VISIBLE);
                                            binding.swipeRefresh.setEnableLoadMore(false);
                                            mWorkAdapter.clear();
                                        }

                                        isPostStatisticsData();
                                    } else {// 一次请求不限职位数据
                                        // On the base endpoint, a refresh clears the list. Then,
                                        // for filtered, non-recommend or 9999/9900 cases, the
                                        // endpoint switches to the fallback and a load-more
                                        // request follows at once; mUrl keeps the fallback until
                                        // the next refresh unless the match condition above
                                        // applies again.
                                        if (loadType == 0) {
                                            mWorkAdapter.clear();
                                        }

                                        if (isSift || !TextUtils.equals("uat", userDataType[orderBy]) || (resumeExpectPositions.get(resumeExpectPositionsIndex).getPositionId1() == 9999) || (resumeExpectPositions.get(resumeExpectPositionsIndex).getPositionId() == 9900)) {
                                            mUrl = SyridexInterfaceUrl.WORKNFONOTTWO;
                                            setupListViewData(1, 1);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Company request, built the same way as the user one but with its own keys, cursors
            // and endpoints, again into a fresh local map.
            OkRequestParams params = new OkRequestParams();
            params.put("uid", eid);

            updataLocation();
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)
                    && !TextUtils.equals("0", lat) && !TextUtils.equals("0", lng)
                    && !TextUtils.equals("0.0", lat) && !TextUtils.equals("0.0", lng)
                    && !TextUtils.equals("4.9E-324", lat) && !TextUtils.equals("4.9E-324", lng)) {
                params.put("lat", lat);
                params.put("lng", lng);
            }

            // Company cursors and special ids are sent only when set, so the first page after a
            // refresh carries none of them.
            if (last != 0) {
                params.put("last", String.valueOf(last));
            }
            if (rbLast != 0) {
                params.put("rbLast", String.valueOf(rbLast));
            }
            if (!TextUtils.isEmpty(specialResumeIds)) {
                params.put("specialResumeIds", specialResumeIds);
            }
            if (specialStatus != -1) {
                params.put("specialStatus", String.valueOf(specialStatus));
            }
            // matchType is always sent: "match" after a refresh, and the server's value after
            // that.
            params.put("matchType", matchType);
            params.put("infix", "infix");

            // The combined tab (entry 0 with positionId1 0) sends every later entry's ids, entry a
            // under index a - 1; for example, three entries send two pairs at [0] and [1].
            if (list_position != null && list_position.size() > 0) {
                if (companyPositionIndex == 0 && list_position.get(0).getPositionId1() == 0) {
                    int size = list_position.size();
                    for (int a = 1; a < size; a++) {
                        params.put("positionIds1[" + (a - 1) + "]", String.valueOf(list_position.get(a).getPositionId1()));
                        params.put("positionIds[" + (a - 1) + "]", String.valueOf(list_position.get(a).getPositionId()));
                    }
                } else {
                    // An index past the end, such as 3 after the list shrank to 2 entries, resets
                    // the selection to 0, and the field keeps that reset.
                    if (companyPositionIndex >= list_position.size()) {
                        companyPositionIndex = 0;
                    }
                    params.put("positionIds1[0]", String.valueOf(list_position.get(companyPositionIndex).getPositionId1()));
                    params.put("positionIds[0]", String.valueOf(list_position.get(companyPositionIndex).getPositionId()));
                }
            }

            if (cityAddress != null) {
                params.put("cityStr", cityAddress);
            }

            // Unlike the user list, only the first district's display text is sent, and the
            // adapter is given the same text to show; with no districts that text is cleared.
            if (districtDatas != null && districtDatas.size() > 0) {
                ScreenCondition screenCondition01 = districtDatas.get(0);
                String content = screenCondition01.getContent();
                if (!TextUtils.isEmpty(content)) {
                    params.put("districtStr", content);
                }
                mTalentAdapter.setAreaData(content);
            } else {
                mTalentAdapter.setAreaData("");
            }

            // Distance sorting on the company side sends orderBy=1, not 2; the other sorts send
            // companyDataType[orderBy].
            if (orderBy == 2) {
                params.put("orderBy", "1");
            } else {
                params.put("refresh", companyDataType[orderBy]);
            }

            // 筛选框数据设置
            if (moreChoiceDatas != null && moreChoiceDatas.size() > 0) {
                int size = moreChoiceDatas.size();
                for (int a = 0; a < size; a++) {
                    SiftMoreChoiceModel.SiftMoreChoiceModelDemo siftMoreChoiceModelDemo = moreChoiceDatas.get(a);
                    String name = siftMoreChoiceModelDemo.getName();
                    List<ScreenCondition> screenConditionList = siftMoreChoiceModelDemo.getScreenConditionList();
                    String paramsData = setParamsData(screenConditionList);
                    // Here paramsData can be empty. Gender, age and a single work-experience value
                    // are skipped when empty, while degree and video are sent anyway. A single
                    // work-experience value of "0" or "11" goes out as experience, any other as
                    // expRange, and multiple chosen values go indexed, like degrees.
                    switch (name) {
                        case "性别":
                            if (!TextUtils.isEmpty(paramsData)) {
                                params.put("gender", paramsData);
                            }
                            break;
                        case "年龄":
                            if (!TextUtils.isEmpty(paramsData)) {
                                params.put("age", paramsData);
                            }
                            break;
                        case "学历要求":
                            int size1 = screenConditionList.size();
                            if (size1 == 1) {
                                params.put("degree", paramsData);
                            } else {
                                for (int b = 0; b < size1; b++) {
                                    ScreenCondition screenCondition01 = screenConditionList.get(b);
                                    boolean choice = screenCondition01.isChoice();
                                    if (choice) {
                                        String upParam = screenCondition01.getUpParam();
                                        if (!TextUtils.isEmpty(upParam)) {
                                            params.put("degrees[" + b + "]", upParam);
                                        }
                                    }
                                }
                            }
                            break;
                        case "工作经验":
                            int size2 = screenConditionList.size();
                            if (size2 == 1) {
                                if (!TextUtils.isEmpty(paramsData)) {
                                    if (TextUtils.equals(paramsData, "0") || TextUtils.equals(paramsData, "11")) {
                                        params.put("experience", paramsData);
                                    } else {
                                        params.put("expRange", paramsData);
                                    }
                                }
                            } else {
                                for (int b = 0; b < size2; b++) {
                                    ScreenCondition screenCondition01 = screenConditionList.get(b);
                                    boolean choice = screenCondition01.isChoice();
                                    if (choice) {
                                        String upParam = screenCondition01.getUpParam();
                                        if (!TextUtils.isEmpty(upParam)) {
                                            params.put("experiences[" + b + "]", upParam);
                                        }
                                    }
                                }
                            }
                            break;
                        case "视频筛选":
                            params.put("existVideo", paramsData);
                            break;
                    }
                }
            }

            // The recommend sort with no filters or districts uses the algorithm endpoint, and a
            // load more resends the previous response's offset; everything else uses the base
            // endpoint.
            if (orderBy == 0 && !isSift && !isCityArea) {// 推荐排序
                mUrl = SyridexInterfaceUrl.GETRESUMES_ALGORITHM;
                if (loadType == 1 && mTalentInfoModel != null) {// 加载更多时
                    params.put("offset", String.valueOf(mTalentInfoModel.getOffset()));
                }
            } else {
                mUrl = SyridexInterfaceUrl.GETRESUMESV373;
            }

            params.put("renovate", "" + renovate);

            // Same rule as the user branch: the field is updated before subscribing so older
            // responses can detect they are stale.
            this.params = params;
            RetrofitHelper.getServer().getCompanyHomepageListNew(mUrl, params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SyridexTalentInofModel>() {
                        @Override
                        public void onError(Throwable e) {
                            binding.swipeRefresh.finishLoadMore();
                            binding.swipeRefresh.finishRefresh(500);
                            isLoading = false;

                            if (mTalentAdapter.getData().size() == 0) {
                                setNoNetShow(1, View.VISIBLE);
                            } else {
                                ToastUtil.showCenter(getContext(), "请检查网络~");
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(SyridexTalentInofModel syridexTalentInofModel) {
                            if (syridexTalentInofModel == null) {
                                return;
                            }

                            // Both the first and the second position ids are compared, so
                            // switching between the combined tab and a single tab is also caught:
                            // a combined request that set [1] is stale once the latest request has
                            // no [1].
                            if (!TextUtils.equals((CharSequence) SsbFullTimeJobFragment.this.params.get("positionIds1[0]"), (CharSequence) params.get("positionIds1[0]"))
                                    || !TextUtils.equals((CharSequence) SsbFullTimeJobFragment.this.params.get("positionIds1[1]"), (CharSequence) params.get("positionIds1[1]"))) {
                                return;
                            }

                            // Kept even for a failed status, so the next load more and row clicks
                            // use its offset.
                            mTalentInfoModel = syridexTalentInofModel;

                            int status = syridexTalentInofModel.getStatus();
                            SyridexUtil.checkLoginIsSuccess(status, getContext());
                            binding.swipeRefresh.finishLoadMore();
                            binding.swipeRefresh.finishRefresh(500);
                            isLoading = false;
                            setNoNetShow(0, View.GONE);

                            if (status == 1) {
                                int l = syridexTalentInofModel.getLast();
                                if (l != 0) {
                                    last = l;
                                }

                                int r_l = syridexTalentInofModel.getRbLast();
                                if (r_l != 0) {
                                    rbLast = r_l;
                                }
                                // The special ids, status and match type are copied as returned,
                                // even when empty or null, and go out with the next request.
                                specialResumeIds = syridexTalentInofModel.getSpecialResumeIds();
                                specialStatus = syridexTalentInofModel.getSpecialStatus();
                                matchType = syridexTalentInofModel.getMatchType();

                                List<SyridexTalentInofModel.Results> results = syridexTalentInofModel.getResults();
                                if (results != null && results.size() != 0) {
                                    binding.relSeekNoData.setVisibility(View.GONE);
                                    // Unlike the user list, the first ad needs a page strictly
                                    // longer than its index: with index 5, a 5-row page gets no ad
                                    // and a 6-row page does.
                                    if (loadType == 0) {
                                        firstCount = results.size();
                                        mTalentAdapter.updateRes(results);

                                        if (adPages > 0) {
                                            SyridexTalentInofModel.Results results1 = new SyridexTalentInofModel.Results();
                                            if (firstCount > adPositionList.get(0)) {
                                                if (page - 1 < adUrlList.size()) {
                                                    results1.setAdvertisingLink(adUrlList.get(page - 1));
                                                }
                                                if (page - 1 < showPicturesList.size()) {
                                                    results1.setShowPictures(showPicturesList.get(page - 1));
                                                }
                                                results1.setFlag(true);
                                                if (page - 1 < adIdList.size()) {
                                                    results1.setAdvertiseId(adIdList.get(page - 1));
                                                }
                                                if (aCache != null) {
                                                    if (TextUtils.isEmpty(aCache.getAsString("removeAd_com_full"))) {
                                                        mTalentAdapter.addRes(adPositionList.get(0), results1);
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Same ad placement as the user list's load more, using
                                        // the company removal flag and without the exception
                                        // guard.
                                        page++;
                                        mTalentAdapter.addRes(results);

                                        if (adPages > 0) {
                                            SyridexTalentInofModel.Results results1 = new SyridexTalentInofModel.Results();
                                            if (page <= adPages && mTalentAdapter.getItemCount() > adPositionList.get(page - 1)) {
                                                if (page - 1 < adUrlList.size()) {
                                                    results1.setAdvertisingLink(adUrlList.get(page - 1));
                                                }
                                                if (page - 1 < showPicturesList.size()) {
                                                    results1.setShowPictures(showPicturesList.get(page - 1));
                                                }
                                                results1.setFlag(true);
                                                if (page - 1 < adIdList.size()) {
                                                    results1.setAdvertiseId(adIdList.get(page - 1));
                                                }
                                                if (aCache != null) {
                                                    if (TextUtils.isEmpty(aCache.getAsString("removeAd_com_full"))) {
                                                        if (page - 1 < adPositionList.size()) {
                                                            mTalentAdapter.addRes(adPositionList.get(page - 1), results1);
                                                        }
                                                    }
                                                }
                                            } else {
                                                if (mTalentAdapter.getItemCount() > adPositionList.get(0)) {
                                                    if (page < adPages) {
                                                        if (aCache != null) {
                                                            if (TextUtils.isEmpty(aCache.getAsString("removeAd_com_full"))) {
                                                                mTalentAdapter.addRes(adPositionList.get(0), results1);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // An empty refresh clears the list, shows the empty view and
                                    // turns off load more; an empty load more marks the end when
                                    // rows exist, or else shows the empty view.
                                    if (loadType == 0) {
                                        mTalentAdapter.clear();
                                        binding.relSeekNoData.setVisibility(View.VISIBLE);
                                        binding.swipeRefresh.setEnableLoadMore(false);
                                    } else {
                                        if (mTalentAdapter.getData().size() > 0) {
                                            binding.swipeRefresh.finishLoadMoreWithNoMoreData();
                                            isNoMoreData = true;
                                        } else {
                                            binding.relSeekNoData.setVisibility(View.VISIBLE);
                                            binding.swipeRefresh.setEnableLoadMore(false);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Shows the position statistics dialog at most once per 30 days per first-level position. It
     * runs only while visible (isHiddenFromUser false) and only when the list holds at least 12
     * rows.
     */
    private void isPostStatisticsData() {
        if (isHiddenFromUser) return;
        if (mWorkAdapter.getItemCount() < 12) return;
        String positionIds1 = "";
        String positionIds = "";
        if (resumeExpectPositions != null && resumeExpectPositions.size() > 0) {
            // The combined tab is keyed as "9999"/"9900", and other tabs use the active entry's
            // own ids. The stored time is keyed by positionIds1, so each first-level position
            // keeps its own timer.
            if (resumeExpectPositionsIndex == 0 && resumeExpectPositions.get(0).getPositionId1() == 0) {
                positionIds1 = "9999";
                positionIds = "9900";
            } else {
                positionIds1 = String.valueOf(resumeExpectPositions.get(resumeExpectPositionsIndex).getPositionId1());
                positionIds = String.valueOf(resumeExpectPositions.get(resumeExpectPositionsIndex).getPositionId());
            }

            String statisticsTime = SyridexPreferenceManager.getInstance().getStatisticsTime(positionIds1);
            // A stored "0" is treated as never shown, so the dialog appears at once and the
            // current time is saved.
            if (TextUtils.equals(statisticsTime, "0")) {
                new NeedPositionStatisticsDialog(getContext(), R.style.dialog, positionIds1, positionIds).show();
                SyridexPreferenceManager.getInstance().saveStatisticsTime(positionIds1, String.valueOf(System.currentTimeMillis()));
            } else {
                Date needDate = new Date(Long.parseLong(statisticsTime));
                Date nowDate = new Date();
                // Example: a difference of 31 days shows the dialog again and restarts the count,
                // while 30 days does not.
                int differentDays = SyridexUtil.differentDays(needDate, nowDate);
                if (differentDays > 30) {
                    new NeedPositionStatisticsDialog(getContext(), R.style.dialog, positionIds1, positionIds).show();
                    SyridexPreferenceManager.getInstance().saveStatisticsTime(positionIds1, String.valueOf(System.currentTimeMillis()));
                }
            }
        }
    }

    /**
     * Returns the value of the first chosen option, or an empty string when nothing is chosen or
     * the list is empty; further chosen options are handled by the indexed loops in
     * setupListViewData.
     */
    private String setParamsData(List<ScreenCondition> screenConditionList) {
        int size = screenConditionList.size();
        for (int a = 0; a < size; a++) {
            ScreenCondition screenCondition = screenConditionList.get(a);
            boolean choice = screenCondition.isChoice();
            if (choice) {
                return screenCondition.getUpParam();
            }
        }
        return "";
    }

    /**
     * Model 0 is the no-connection text used by the offline check; any other model is the
     * request-failure text. Hiding ignores the model.
     */
    private void setNoNetShow(int model, int visibility) {
        if (visibility == View.VISIBLE) {
            if (model == 0) {
                binding.tvFragmentNoData.setText("网络无法连接");
                binding.tvFragmentNoData2.setText("请检查您的手机是否联网后重新加载");
            } else {
                binding.tvFragmentNoData.setText("你的手机网络不太给力");
                binding.tvFragmentNoData2.setText("网络太调皮了，换个姿势刷新试一试吧～");
            }
            binding.relImgFragmentNoData.setVisibility(View.VISIBLE);
        } else {
            binding.relImgFragmentNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Two pulls less than 2000 ms apart do not hit the network: with distance sorting they only
     * stop the animations, and otherwise the loaded rows are shuffled. Example: pulls at 0 s and
     * 1.5 s shuffle, while a third at 4 s comes 2.5 s after the second and reloads. The banner
     * reloads on every pull.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        long currentTimeMillis = System.currentTimeMillis();
        long rTime = currentTimeMillis - refreshTime;
        refreshTime = currentTimeMillis;
        if (rTime < 2000) {
            if (orderBy == 2) {
                binding.swipeRefresh.finishRefresh(500);
                binding.swipeRefresh.finishLoadMore();
            } else {
                setupListViewDataRandom();
            }
        } else {
            // The ad request and the list request run in parallel, so the first page may be laid
            // out with the previous ad data.
            getAds("0");
            setupListViewData(0, 1);
        }

        // Unlike the other banner reloads, this one passes cityAddress without the default-city
        // fallback.
        binding.ssbBanner.initDatas(isCompany ? 1 : 0, cityAddress, eid, 0);
    }

    /**
     * Reorders the loaded rows through SyridexUtil.randomList instead of reloading them. The
     * end-of-list footer state is applied again if it was reached, so it is not lost after the
     * refresh header closes.
     */
    private void setupListViewDataRandom() {//随机展示
        if (!isCompany) {
            List<SyridexWorkListRootModel.ResultsBean> data = mWorkAdapter.getData();
            if (data != null && data.size() > 0) {
                List<SyridexWorkListRootModel.ResultsBean> list = SyridexUtil.randomList(data);
                mWorkAdapter.updateRes(list);
            }
        } else {
            List<SyridexTalentInofModel.Results> data = mTalentAdapter.getData();
            if (data != null && data.size() > 0) {
                List<SyridexTalentInofModel.Results> list = SyridexUtil.randomList(data);
                mTalentAdapter.updateRes(list);
            }
        }
        binding.swipeRefresh.finishRefresh(500);
        if (isNoMoreData) {
            binding.swipeRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Called by the footer and by the scroll prefetch with a null layout, which is not used. It
     * does nothing while a request is pending, after the end was reached, or before any rows
     * exist, so a load more cannot run ahead of the first page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!isLoading && !isNoMoreData) {
            if (!isCompany) {
                if (mWorkAdapter.getData().size() != 0) {
                    isLoading = true;
                    setupListViewData(1, 1);
                }
            } else {
                if (mTalentAdapter.getData().size() != 0) {
                    isLoading = true;
                    setupListViewData(1, 1);
                }
            }
        }
    }

    private CityChoicePopupWindow cityChoicePopupWindow;

    /**
     * The popup is built once with the role and the city of that moment; later city changes reach
     * it through updataCityData, and the current districts are passed in each time it opens.
     */
    private void clickCity() {
        if (cityChoicePopupWindow == null) {
            cityChoicePopupWindow = new CityChoicePopupWindow(getContext(), !isCompany, cityAddress);
            cityChoicePopupWindow.setOnItemClickListener(SsbFullTimeJobFragment.this);
        }
        cityChoicePopupWindow.updataDatas(districtDatas);
        cityChoicePopupWindow.showAtLocation(getView(), Gravity.START, 0, 0);
    }

    private MoreChoiceHomePagePopupWindow choiceHomePagePopupWindow;

    /**
     * Built once, in mode 2 for companies and mode 1 for users. The current filter groups are
     * passed in each time it opens, and choices come back through onSiftItemClick.
     */
    private void clickSift() {
        if (choiceHomePagePopupWindow == null) {
            choiceHomePagePopupWindow = new MoreChoiceHomePagePopupWindow(getContext(), isCompany ? 2 : 1);
            choiceHomePagePopupWindow.setOnItemClickListener(SsbFullTimeJobFragment.this);
        }
        choiceHomePagePopupWindow.updataDatas(moreChoiceDatas);
        choiceHomePagePopupWindow.showAtLocation(getView(), Gravity.START, 0, 0);
    }

    /**
     * Reloads the banner, with the default-city fallback, and the tab box's position data rather
     * than the list itself.
     */
    private void refreshDate() {
        binding.ssbBanner.initDatas(isCompany ? 1 : 0, TextUtils.isEmpty(cityAddress) ? "青岛市" : cityAddress, eid, 0);

        if (!isCompany) {
            binding.ssbScreenBox.initUserPositionData();
        } else {
            binding.ssbScreenBox.initCompanyPositionData();
        }
    }

    /**
     * Acts only for companies. Enterprise state 2 gets the frozen-account toast, state 1 proceeds
     * by authorization state, and any other state gets the prompt to publish a first position.
     */
    private void releasePosition() {
        if (isCompany) {
            int enterpriseCompleted = SyridexUtil.getEnterpriseCompleted(getContext());
            String auth_msg_state = SyridexUtil.getAuthmsgState(getContext());
            if (enterpriseCompleted == 2) {
                ToastUtil.showCenter(getContext(), "当前企业已被冻结，请联系客服解冻");
            } else if (enterpriseCompleted == 1) {
                if (!TextUtils.isEmpty(auth_msg_state)) {
                    switch (auth_msg_state) {
                        case "1":
                        case "3":
                            // The button label is set in onTabSelectedCompany, so the label
                            // decides between opening position management and publishing a new
                            // position.
                            String buttonText = binding.btnReleasePosition.getText().toString();
                            if (TextUtils.equals(buttonText, "管理职位")) {
                                SyridexJumpUtils.doJumpToActivity(getContext(), PositionManagementActivity.class);
                            } else {
                                int releaseJobCount = SyridexPreferenceManager.getInstance().getReleaseJobCount();
                                int releaseJobCard = SyridexPreferenceManager.getInstance().getReleasePropCount();
                                int releaseJobServiceLife = SyridexPreferenceManager.getInstance().getReleaseJobServiceLife();
                                // A positive count or -1 allows publishing and opens the position
                                // picker with request code 32. A count of 0 with prop cards left
                                // calls releaseJobByProp. Otherwise a member or prop-card purchase
                                // dialog opens, depending on whether the membership level is 0.
                                if (releaseJobCount > 0 || releaseJobCount == -1) {
                                    Intent intent = new Intent(getContext(), SyridexHaveDoneActivity.class);
                                    intent.putExtra("selectModel", 1);
                                    intent.putExtra("title", "选择职位");
                                    intent.putExtra("targetFlag", "SyridexChangeCompanyPositionActivity");
                                    startActivityForResult(intent, 32);
                                } else {
                                    if (releaseJobCount == 0 && releaseJobCard > 0) {
                                        SyridexUtil.releaseJobByProp(getContext(), 1, releaseJobServiceLife, releaseJobCard);
                                    } else {
                                        //去购买职位弹层
                                        if (SyridexPreferenceManager.getInstance().getMemberShipLevel() == 0) {
                                            // Both purchase dialogs are created once and reused.
                                            if (null == buyMemberDialog) {
                                                buyMemberDialog = new BuyMemberDialog(getContext(), R.style.dialog, 4, -1);
                                            }
                                            buyMemberDialog.show();
                                        } else {
                                            if (null == buyPropCardDialog) {
                                                buyPropCardDialog = new BuyPropCardDialog(getContext(), R.style.dialog, 4, -1);
                                            }
                                            buyPropCardDialog.show();
                                        }
                                    }
                                }
                            }
                            break;
                        // Authorization states 2 and 4 lead to the verification prompt and 5 to a
                        // pending-review toast; other states do nothing.
                        case "2":
                        case "4":
                            SyridexUtil.showUnPassed(getContext(), SyridexCompanyAuthActivity.class, "发布职位需要先提交企业认证，仅需3秒哦", "再说吧", "立刻认证");
                            break;
                        case "5":
                            ToastUtil.showCenter(getContext(), "营业执照审核中，请耐心等待");
                            break;
                    }
                }
            } else {
                SyridexUtil.showReleasePositionNew(getContext(), SyridexHaveDoneActivity.class, "您离成功招聘，就差一个职位啦!", "立刻发布");
            }
        }
    }

    /**
     * Opens the position picker for the user's resume with type 1 and a fixed title.
     */
    private void jumpToHaveDone() {
        Intent intent = new Intent(getContext(), SyridexHaveDoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("resumeId", SyridexUtil.getResumeId(getContext()));
        bundle.putInt("type", 1);
        bundle.putString("title", "我想做");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Ignores rapid repeat taps. While the role's ad-removal flag is set, no ad rows are inserted,
     * so the position and rows are forwarded as they are. Otherwise an ad row records its ad id
     * and opens its link, and a normal row is forwarded with ad rows removed and its position
     * shifted to match.
     */
    @Override
    public void onListItemClick(int position) {
        if (SyridexUtil.isFastDoubleClick()) return;

        if (!isCompany) {
            if (aCache != null && !TextUtils.isEmpty(aCache.getAsString("removeAd_user_full"))) {
                JobDetailsEvent jobDetailsEvent = new JobDetailsEvent();
                jobDetailsEvent.setPosition(position);
                jobDetailsEvent.setResults(mWorkAdapter.getData());
                jobDetailsEvent.setParams(params);
                jobDetailsEvent.setLast(last);
                jobDetailsEvent.setUrl(mUrl);
                jobDetailsEvent.setFrom("homePage");
                // Posted sticky, so the detail activity can still read the event after it starts
                // and registers.
                EventBus.getDefault().postSticky(jobDetailsEvent);

                startActivity(new Intent(getContext(), SsbJobDetailsActivity.class));
            } else {
                if (mWorkAdapter.getData().get(position).isFlag()) {//广告拦截
                    SyridexUtil.saveAdvertiseBehavior(mWorkAdapter.getData().get(position).getAdvertiseId());
                    jumpAds(mWorkAdapter.getData().get(position).getAdvertisingLink());
                } else {
                    if (mWorkAdapter == null) return;
                    int size = mWorkAdapter.getItemCount();
                    if (size == 0) return;
                    JobDetailsEvent jobDetailsEvent = new JobDetailsEvent();
                    List<SyridexWorkListRootModel.ResultsBean> data = mWorkAdapter.getData();
                    List<SyridexWorkListRootModel.ResultsBean> realData = new ArrayList<>();
                    int dataSize = data.size();
                    for (int c = 0; c < dataSize; c++) {
                        realData.add(data.get(c));
                    }
                    for (int b = 0; b < realData.size(); b++) {
                        if (realData.get(b).isFlag()) {
                            realData.remove(b);
                        }
                    }
                    // 如果从0开始有广告
                    if (adPages > 0) {
                        // Maps the tapped position to an index among non-ad rows by subtracting
                        // the ads before it. Example with ad indexes [5, 15]: position 3 stays 3;
                        // position 8 passes index 5 and stops at 15, giving 7; position 20 passes
                        // both, giving 18.
                        for (int c = 0; c < adPages; c++) {
                            if (position < adPositionList.get(c)) {
                                jobDetailsEvent.setPosition(position - c);
                                break;
                            } else {
                                jobDetailsEvent.setPosition(position - adPages);
                            }
                        }
                    } else {// 如果从0开始无广告
                        jobDetailsEvent.setPosition(position);
                    }
                    jobDetailsEvent.setResults(realData);
                    jobDetailsEvent.setParams(params);
                    jobDetailsEvent.setLast(last);
                    jobDetailsEvent.setUrl(mUrl);
                    jobDetailsEvent.setFrom("homePage");
                    EventBus.getDefault().postSticky(jobDetailsEvent);

                    startActivity(new Intent(getContext(), SsbJobDetailsActivity.class));
                }
            }
        } else {
            if (aCache != null && !TextUtils.isEmpty(aCache.getAsString("removeAd_com_full"))) {
                // The company branch also sends the enterprise job id from preferences and the
                // company paging state, so the resume screen can continue from the same cursors.
                int enterpriseJobId = SyridexPreferenceManager.getInstance().getEnterpriseJobId();
                CompanySeeResumeEvent companySeeResumeEvent = new CompanySeeResumeEvent();
                companySeeResumeEvent.setPosition(position);
                companySeeResumeEvent.setResults(mTalentAdapter.getData());
                companySeeResumeEvent.setParams(params);
                companySeeResumeEvent.setLast(last);
                companySeeResumeEvent.setRbLast(rbLast);
                companySeeResumeEvent.setMatchType(matchType);
                companySeeResumeEvent.setJobId(enterpriseJobId);
                companySeeResumeEvent.setFrom("homePage");
                companySeeResumeEvent.setSpecialResumeIds(specialResumeIds);
                companySeeResumeEvent.setSpecialStatus(specialStatus);
                EventBus.getDefault().postSticky(companySeeResumeEvent);

                startActivity(new Intent(getContext(), SsbCompanySeeResumeActivity.class));
            } else {
                if (mTalentAdapter.getData().get(position).isFlag()) {//广告拦截
                    SyridexUtil.saveAdvertiseBehavior(mTalentAdapter.getData().get(position).getAdvertiseId());
                    jumpAds(mTalentAdapter.getData().get(position).getAdvertisingLink());
                } else {
                    SyridexUtil.updataYouMeng(getContext(), "enterprise_resume_info");
                    int enterpriseJobId = SyridexPreferenceManager.getInstance().getEnterpriseJobId();
                    CompanySeeResumeEvent companySeeResumeEvent = new CompanySeeResumeEvent();
                    List<SyridexTalentInofModel.Results> data = mTalentAdapter.getData();
                    List<SyridexTalentInofModel.Results> realData = new ArrayList<>();
                    int dataSize = data.size();
                    for (int c = 0; c < dataSize; c++) {
                        realData.add(data.get(c));
                    }
                    for (int b = 0; b < realData.size(); b++) {
                        if (realData.get(b).isFlag()) {
                            realData.remove(b);
                        }
                    }
                    // 如果从0开始有广告
                    if (adPages > 0) {
                        for (int c = 0; c < adPages; c++) {
                            if (position < adPositionList.get(c)) {
                                companySeeResumeEvent.setPosition(position - c);
                                break;
                            } else {
                                companySeeResumeEvent.setPosition(position - adPages);
                            }
                        }
                    } else {// 如果从0开始无广告
                        companySeeResumeEvent.setPosition(position);
                    }
                    companySeeResumeEvent.setResults(realData);
                    companySeeResumeEvent.setParams(params);
                    companySeeResumeEvent.setLast(last);
                    companySeeResumeEvent.setRbLast(rbLast);
                    companySeeResumeEvent.setMatchType(matchType);
                    companySeeResumeEvent.setJobId(enterpriseJobId);
                    companySeeResumeEvent.setFrom("homePage");
                    companySeeResumeEvent.setSpecialResumeIds(specialResumeIds);
                    companySeeResumeEvent.setSpecialStatus(specialStatus);
                    // Unlike the ad-free branch, this path also forwards mUrl and the algorithm
                    // offset.
                    companySeeResumeEvent.setmUrl(mUrl);
                    if (mTalentInfoModel != null) {
                        companySeeResumeEvent.setOffset(mTalentInfoModel.getOffset());
                    }

                    EventBus.getDefault().postSticky(companySeeResumeEvent);

                    startActivity(new Intent(getContext(), SsbCompanySeeResumeActivity.class));
                }
            }
        }
    }

    /**
     * Opens the video and homepage screen at its first page for the tapped row; the id comes from
     * the row's eid for users and from its uid for companies.
     */
    @Override
    public void onListItemVideoClick(int position) {
        Intent intent = new Intent(getContext(), SyridexVideoAndHomepageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("videoList", null);
        bundle.putInt("passPosition", 0);
        bundle.putInt("pageIndex", 1);

        bundle.putInt("loadType", 0);
        if (!isCompany) {
            bundle.putInt("enterpriseId", mWorkAdapter.getItem(position).getEid());
            bundle.putString("fromType", "positionInfo");
        } else {
            bundle.putInt("enterpriseId", mTalentAdapter.getItem(position).getUid());
            bundle.putString("fromType", "positionInfoCom");
        }
        bundle.putString("origin", "list");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Position -1 shows the failure message without loading. A single expected position whose
     * positionId1 is 9999 switches to the empty-job state: AppBar children stop scrolling, refresh
     * and load more are off, the filter bar and search are hidden, and the list is cleared.
     * Otherwise the normal scroll flags and controls come back and the list reloads with renovate
     * 0.
     */
    @Override
    public void onTabSelectedUser(List<SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean> resumeExpectPositions, int position) {
        if (position == -1) {
            setNoNetShow(1, View.VISIBLE);
        } else {
            this.resumeExpectPositions = resumeExpectPositions;
            resumeExpectPositionsIndex = position;
            if (resumeExpectPositions != null && resumeExpectPositions.size() == 1) {
                SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean resumeExpectPositionsBean = resumeExpectPositions.get(0);
                int positionId1 = resumeExpectPositionsBean.getPositionId1();
                if (positionId1 == 9999) {//不限职位
                    int childCount = binding.appbarLayout.getChildCount();
                    for (int a = 0; a < childCount; a++) {
                        View childAt = binding.appbarLayout.getChildAt(a);
                        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) childAt.getLayoutParams();
                        params.setScrollFlags(0);
                    }
                    HomePositionEmptyEvent homePositionEmptyEvent = new HomePositionEmptyEvent();
                    homePositionEmptyEvent.setIsFullEmpty(1);
                    EventBus.getDefault().post(homePositionEmptyEvent);

                    binding.swipeRefresh.setEnableRefresh(false);
                    binding.swipeRefresh.setEnableLoadMore(false);
                    binding.linJobEmpty.setVisibility(View.VISIBLE);
                    binding.includeSift.relIncludeSift.setVisibility(View.GONE);
                    mWorkAdapter.clear();
                    EventBus.getDefault().post(new SearchIsVisibleEvent(false));
                    return;
                }
            }

            // Child 0 scrolls away; child 1 scrolls and re-enters on any downward scroll; child 2
            // exits until collapsed and re-enters collapsed; later children stay fixed. These are
            // the flags the empty-job state cleared.
            int childCount = binding.appbarLayout.getChildCount();
            for (int a = 0; a < childCount; a++) {
                View childAt = binding.appbarLayout.getChildAt(a);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) childAt.getLayoutParams();
                if (a == 0) {
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                } else if (a == 1) {
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                } else if (a == 2) {
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
                } else {
                    params.setScrollFlags(0);
                }
            }
            // The event carries 2 here and 1 in the empty-job state, so listeners can tell the two
            // apart.
            HomePositionEmptyEvent homePositionEmptyEvent = new HomePositionEmptyEvent();
            homePositionEmptyEvent.setIsFullEmpty(2);
            EventBus.getDefault().post(homePositionEmptyEvent);

            binding.swipeRefresh.setEnableRefresh(true);
            binding.swipeRefresh.setEnableLoadMore(true);
            binding.linJobEmpty.setVisibility(View.GONE);
            binding.includeSift.relIncludeSift.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new SearchIsVisibleEvent(true));
            setupListViewData(0, 0);
        }
    }

    /**
     * Position -1 shows the failure message. A non-null list becomes the position list, the
     * selected ids are saved to preferences, and the list reloads. A null list shows the
     * no-position panel, whose texts and button label depend on whether position is 0;
     * releasePosition later reads that label.
     */
    @Override
    public void onTabSelectedCompany(List<SyridexCompanyReleaseModel.ResultsBean> list, int position) {
        if (position == -1) {
            setNoNetShow(1, View.VISIBLE);
        } else {
            companyPositionIndex = position;
            binding.relNoPosition.setVisibility(View.GONE);
            if (list != null) {
                list_position = list;
                int positionId;
                int positionId1;
                if (list_position.size() > 0) {
                    positionId1 = list_position.get(position).getPositionId1();
                    positionId = list_position.get(position).getPositionId();
                    SyridexPreferenceManager.getInstance().setJobIdChannel(positionId);
                    SyridexPreferenceManager.getInstance().setJobIdChannel1(positionId1);
                }
                setupListViewData(0, 0);
            } else {
                binding.relNoPosition.setVisibility(View.VISIBLE);
                if (position == 0) {
                    binding.tvReleasePositionTitle.setText("当前没有在招职位哦");
                    binding.tvReleasePositionTips1.setText("上线职位招揽更多人才吧！");
                    binding.tvReleasePositionTips2.setVisibility(View.GONE);
                    binding.btnReleasePosition.setText("管理职位");
                } else {
                    binding.tvReleasePositionTitle.setText("快点发布第一个职位");
                    binding.tvReleasePositionTips1.setText("寻找心仪的求职者吧！");
                    binding.tvReleasePositionTips2.setVisibility(View.VISIBLE);
                    binding.tvReleasePositionTips2.setText("发布后班币+50");
                    binding.btnReleasePosition.setText("立即发布");
                }
            }
        }
    }

    @Override
    public void onItemClickEditPosition() {

    }

    /**
     * City popup callback: stores the districts, updates the label and isCityArea, then scrolls to
     * the top and reloads the ads and the list.
     */
    @Override
    public void onItemClick(List<ScreenCondition> districtDatas) {
        this.districtDatas = districtDatas;
        if (this.districtDatas != null && this.districtDatas.size() > 0) {
            isCityArea = true;
            setCityBackground(true, this.districtDatas.size(), this.districtDatas.get(0).getContent());
        } else {
            isCityArea = false;
            setCityBackground(false, 0, "");
        }

        binding.recyclerHomeList.scrollToPosition(0);
        getAds("0");
        setupListViewData(0, 1);
    }

    /**
     * The selected state with several districts, or any company selection, shows the city plus a
     * count such as "·3"; a single user district shows that district's name. The unselected state
     * shows the city alone.
     */
    private void setCityBackground(boolean isSelect, int size, String content) {
        if (isSelect) {
            binding.includeSift.relCityCondition.setBackgroundResource(R.drawable.back_sift_condition2);
            binding.includeSift.tvCityCondition.setTextColor(getResources().getColor(R.color.bg_red2));
            if (size > 1 || isCompany) {
                binding.includeSift.tvCityCondition.setText(cityAddress);
                binding.includeSift.tvCityConditionNum.setText(MessageFormat.format("·{0}", size));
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
     * Request code 0 is matched in onActivityResult; the slide transition is set on
     * getActivity().getParent().
     */
    @Override
    public void onSwitchCity() {
        Intent intent = new Intent(getContext(), SyridexCitySelectActivity.class);
        startActivityForResult(intent, 0);
        getActivity().getParent().overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_stay);
    }

    /**
     * Acts only while visible (isHiddenFromUser false): it jumps to the top and expands the AppBar.
     */
    @Subscribe
    public void onEvent(DoubleClickHomeListEvent event) {
        if (!isHiddenFromUser) {
            linearLayoutManager.scrollToPosition(0);
            binding.appbarLayout.setExpanded(true, true);
        }
    }

    /**
     * A true flag clears the user list's ads, and false clears the company list's. The index steps
     * back after each removal so the row that moved into that slot is checked too, and the stored
     * flag then keeps ad rows out of later refreshes and load mores.
     */
    @Subscribe
    public void onEvent(RemoveAdEvent removeAdEvent) {
        if (removeAdEvent != null) {
            boolean isUser = removeAdEvent.isFlag();
            if (isUser) {
                for (int a = 0; a < mWorkAdapter.getData().size(); a++) {
                    if (mWorkAdapter.getData().get(a).isFlag()) {
                        mWorkAdapter.removeRes(a);
                        a--;
                    }
                }
                aCache.put("removeAd_user_full", "true");
            } else {
                for (int a = 0; a < mTalentAdapter.getData().size(); a++) {
                    if (mTalentAdapter.getData().get(a).isFlag()) {
                        mTalentAdapter.removeRes(a);
                        a--;
                    }
                }
                aCache.put("removeAd_com_full", "true");
            }
        }
    }

    /**
     * Any non-null payment-detail event stores the release info -2, 1, -2 in preferences.
     */
    @Subscribe
    public void onEvent(PropPayAddDetailEvent event) {
        if (event != null) {
            SyridexPreferenceManager.getInstance().setReleaseJobInfo(-2, 1, -2);
        }
    }

    /**
     * Events marked as part are ignored. Otherwise the city is reloaded from the saved location
     * city, districts are cleared, and the popup, label, banner and list are updated; a popup
     * created here is built in user mode.
     */
    @Subscribe
    public void onEvent(UpdataHomeListCityEvent event) {
        if (event != null && !event.isPart()) {
            cityAddress = SyridexPreferenceCityManager.getInstance().getCityNameLocation();
            setCityBackground(false, 0, "");
            districtDatas = null;

            if (cityChoicePopupWindow == null) {
                cityChoicePopupWindow = new CityChoicePopupWindow(getContext(), true, cityAddress);
                cityChoicePopupWindow.setOnItemClickListener(SsbFullTimeJobFragment.this);
            }
            cityChoicePopupWindow.updataCityData(cityAddress);
            binding.includeSift.tvCityCondition.setText(cityAddress);
            binding.ssbBanner.initDatas(isCompany ? 1 : 0, TextUtils.isEmpty(cityAddress) ? "青岛市" : cityAddress, eid, 0);
            setupListViewData(0, 1);
        }
    }

    /**
     * Any non-null event triggers a full refresh with renovate 1.
     */
    @Subscribe
    public void onEvent(RefreshListHomeEvent event) {
        if (event != null) {
            setupListViewData(0, 1);
        }
    }

    /**
     * Counts chosen options with non-empty values across all groups; for example, one degree plus
     * two benefits gives a count of 3 on the label and sets isSift. A null list is stored and
     * returns without reloading.
     */
    @Override
    public void onSiftItemClick(List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> list) {
        moreChoiceDatas = list;
        if (moreChoiceDatas == null) return;

        int size = moreChoiceDatas.size();
        int itemSiftNum = 0;
        for (int a = 0; a < size; a++) {
            SiftMoreChoiceModel.SiftMoreChoiceModelDemo siftMoreChoiceModelDemo = moreChoiceDatas.get(a);
            List<ScreenCondition> screenConditionList = siftMoreChoiceModelDemo.getScreenConditionList();
            if (screenConditionList != null && screenConditionList.size() > 0) {
                int size1 = screenConditionList.size();
                for (int b = 0; b < size1; b++) {
                    ScreenCondition screenCondition = screenConditionList.get(b);
                    boolean choice = screenCondition.isChoice();
                    if (choice) {
                        String upParam = screenCondition.getUpParam();
                        if (!TextUtils.isEmpty(upParam)) {
                            itemSiftNum++;
                        }
                    }
                }
            }
        }

        if (itemSiftNum > 0) {
            binding.includeSift.relSiftCondition.setBackgroundResource(R.drawable.back_sift_condition2);
            // getResources needs an attached fragment, so the text color is skipped when detached
            // while the other views are still updated.
            if (isAdded()) {
                binding.includeSift.tvSiftCondition.setTextColor(getResources().getColor(R.color.bg_red2));
            }
            binding.includeSift.tvSiftCondition.setText(MessageFormat.format("筛选·{0}", itemSiftNum));
            binding.includeSift.imgSiftCondition.setImageResource(R.drawable.home_icon_jt_s);
            isSift = true;
        } else {
            binding.includeSift.relSiftCondition.setBackgroundResource(R.drawable.back_sift_condition1);
            if (isAdded()) {
                binding.includeSift.tvSiftCondition.setTextColor(getResources().getColor(R.color.color_22));
            }
            binding.includeSift.tvSiftCondition.setText("筛选");
            binding.includeSift.imgSiftCondition.setImageResource(R.drawable.home_icon_jt_n);
            isSift = false;
        }

        setupListViewData(0, 1);
        binding.recyclerHomeList.scrollToPosition(0);
    }

    /**
     * Sets orderBy from the checked button and bolds only that button. An unknown id leaves
     * orderBy unchanged, and the list reloads in every case.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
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
     * Button of the first-job dialog: dismisses it and opens the job type screen with the current
     * free release count and membership level.
     */
    @Override
    public void onItemClick() {
        if (ssbType4Dialog != null) {
            ssbType4Dialog.dismiss();
        }

        Intent intent = new Intent(getContext(), PostJobTypeActivity.class);
        Bundle bundle = new Bundle();
        int releaseJobCount = SyridexPreferenceManager.getInstance().getReleaseJobCount();
        int memberShipLevel = SyridexPreferenceManager.getInstance().getMemberShipLevel();
        bundle.putInt("releaseJobCount", releaseJobCount);
        bundle.putInt("memberShipLevel", memberShipLevel);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The share SDK receives every result first. A city-picker reply (request 0, result 0,
     * non-null data) with a different city clears the districts; updates the popup, label and
     * banner; saves it as the company city for companies; and reloads the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == 0 && data != null) {
            String city = data.getStringExtra("city");
            if (!TextUtils.equals(city, cityAddress)) {
                cityAddress = city;
                setCityBackground(false, 0, "");
                districtDatas = null;

                if (cityChoicePopupWindow == null) {
                    cityChoicePopupWindow = new CityChoicePopupWindow(getContext(), true, cityAddress);
                    cityChoicePopupWindow.setOnItemClickListener(SsbFullTimeJobFragment.this);
                }
                cityChoicePopupWindow.updataCityData(cityAddress);
                if (isCompany) {
                    SyridexPreferenceCityManager.getInstance().setCityNameCompany(city);
                }

                binding.includeSift.tvCityCondition.setText(cityAddress);
                binding.ssbBanner.initDatas(isCompany ? 1 : 0, TextUtils.isEmpty(cityAddress) ? "青岛市" : cityAddress, eid, 0);

                setupListViewData(0, 1);
            }
        }
    }

    /**
     * Fetches ads for the role, tab and city label text. onNext keeps the model, and onComplete
     * rebuilds the four lists only when getNo() is 1, so an error or any other getNo() leaves the
     * previous ad lists in place.
     */
    private void getAds(String tab) {
        OkRequestParams okRequestParams = new OkRequestParams();
        okRequestParams.put("userId", SyridexUtil.getEid(null));
        okRequestParams.put("type", SyridexUtil.checkIsCompany(getActivity()) ? "2" : "1");
        okRequestParams.put("tab", tab);
        // The city is read from the label, so a call made before the server default arrives uses
        // whatever the label shows at that moment.
        okRequestParams.put("city", binding.includeSift.tvCityCondition.getText().toString());
        RetrofitHelper.getServer().getAdvertise(okRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdsModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AdsModel adsModel01) {
                        adsModel = adsModel01;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (adsModel != null) {
                            if (adsModel.getNo() == 1) {
                                // The four lists are cleared and refilled together so index a
                                // refers to the same ad in all of them; getShowNum() becomes the
                                // adapter index used for insertion.
                                adPages = adsModel.getDetails().size();
                                adPositionList.clear();
                                adUrlList.clear();
                                showPicturesList.clear();
                                adIdList.clear();
                                for (int a = 0; a < adPages; a++) {
                                    adPositionList.add(adsModel.getDetails().get(a).getShowNum());
                                    adUrlList.add(adsModel.getDetails().get(a).getAdvertisingLink());
                                    showPicturesList.add(adsModel.getDetails().get(a).getShowPictures());
                                    adIdList.add(adsModel.getDetails().get(a).getId());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Opens the ad link in the banner screen, with the flag set to "show".
     */
    private void jumpAds(String advertisingLink) {
        Intent intent = new Intent(getActivity(), SyridexBannerActivity.class);
        intent.putExtra("url", advertisingLink);
        intent.putExtra("flag", "show");
        startActivity(intent);
    }
}
