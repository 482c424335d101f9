/*
 * Runs the search screen in one of two modes, chosen once in initLayoutViews: type 0 searches job
 * listings and type 1 (when SyridexUtil.checkIsCompany is true) searches resumes. Before a search
 * it shows hot positions, recent searches and, for type 0, hot enterprises; while the user types
 * it filters a local position catalogue built by getData and initAllPosition. Every pick goes
 * through JumpToSearch, which stores the search text or position ids and calls getSeekResults to
 * build the request from the shared filter fields. Those fields are set by the tab popups, trimmed
 * by the chip strip and cleared by clearMoreChoice. Paging cursors and match state returned by the
 * server are kept in fields, sent with later pages and handed to the detail screens through sticky
 * EventBus events.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syridex.zhaopin.adapters.MoreChoiceShowAdapter;
import com.syridex.zhaopin.adapters.SyridexHotPositionAdapter;
import com.syridex.zhaopin.adapters.SyridexNewPositionAdapter;
import com.syridex.zhaopin.adapters.SyridexTalentInofAdapter2;
import com.syridex.zhaopin.adapters.SyridexWorkNewAdapter3;
import com.syridex.zhaopin.adapters.SortFilterAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.bean.RegionInfo;
import com.syridex.zhaopin.bean.SortModel;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.CompanySeeResumeEvent;
import com.syridex.zhaopin.event.JobDetailsEvent;
import com.syridex.zhaopin.models.HotCityEnterpriseModel;
import com.syridex.zhaopin.models.ScreenCondition;
import com.syridex.zhaopin.models.SyridexGetPositionModel;
import com.syridex.zhaopin.models.SyridexHotPositionModel;
import com.syridex.zhaopin.models.SyridexTalentInofModel;
import com.syridex.zhaopin.models.SyridexWorkListRootModel;
import com.syridex.zhaopin.models.SiftMoreChoiceModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.PinyinComparatorFilter;
import com.syridex.zhaopin.utils.SameCountComparatorFilter;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexNetUtils;
import com.syridex.zhaopin.utils.SyridexPositionUtil;
import com.syridex.zhaopin.utils.SyridexPreferenceCityManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.AutoRefreshLayout;
import com.syridex.zhaopin.views.CharacterParser;
import com.syridex.zhaopin.views.FixedTabIndicator;
import com.syridex.zhaopin.views.ListChoicePopupWindow;
import com.syridex.zhaopin.views.MoreChoicePopupWindow;
import com.syridex.zhaopin.views.SingleChoicePopupWindow;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySeekSyridexBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SyridexSearchActivity extends SyridexBaseActivity implements AdapterView.OnItemClickListener,
        TextView.OnEditorActionListener, SyridexNewPositionAdapter.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, AutoRefreshLayout.OnLoadListener, MoreChoiceShowAdapter.OnItemClicklistener, SingleChoicePopupWindow.OnItemClickListener,
        MoreChoicePopupWindow.OnItemClickListener, ListChoicePopupWindow.OnItemClickListener, PopupWindow.OnDismissListener {

    /**
     * Request code for the city picker; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int LOCATION = 1000;
    /**
     * Full suggestion catalogue built by filledData and sorted by pinyin; filterData returns it as
     * is for empty input and scores its entries otherwise.
     */
    private List<SortModel> SourceDateList;
    private SortFilterAdapter mAdapter;
    private PinyinComparatorFilter pinyinComparatorFilter;
    private SameCountComparatorFilter sameCountComparatorFilter;
    private ActivitySeekSyridexBinding binding;
    private SyridexHotPositionAdapter mHotAdapter;
    private SyridexNewPositionAdapter mNewAdapter;

    private SyridexWorkNewAdapter3 mWorkAdapter;
    private SyridexTalentInofAdapter2 mTalentAdapter;
    /**
     * Groups taken from the catalogue response, whose children initAllPosition copies into
     * SortModel lists; typing a group's exact name shows those children instead of scored matches.
     */
    private List<SyridexGetPositionModel.ResultsBean> rpList;
    /**
     * 0 for the job-listing path, 1 for the resume path; selects the result adapter, the tab
     * titles, the endpoint, the hot-position cache name and the recent-search file.
     */
    private int type;
    /**
     * Hint taken from the "default" intent extra; the focus listener shows it again in type 0
     * while the result panel is hidden.
     */
    public String mDefault;

    private String mCityAddress;

    private List<HotCityEnterpriseModel.ResultsBean.HotCityEnterprisesBean> hotCityEnterprises;

    private boolean isCompany;
    /**
     * Free-text term for the current search; null when the search was started from a position
     * pick, in which case no "search" parameter is sent.
     */
    private String mSearch;
    private SingleChoicePopupWindow singleChoicePopupWindow;
    private MoreChoicePopupWindow moreChoicePopupWindow1,moreChoicePopupWindow2;
    private ListChoicePopupWindow listChoicePopupWindow;
    /**
     * Position ids used as filters; the value 0 means the parameter is left out of the request.
     */
    private int mPositionId;
    private int mPosition1Id;
    /**
     * Set by JumpToSearch; the next text change hides the suggestion list and clears the flag
     * instead of opening the list, so restoring the term into the box does not pop suggestions up.
     */
    private boolean isShowMateResults;
    private MoreChoiceShowAdapter mScreenChoiceAdapter;
    /**
     * Current filter selections returned by the popups; null means the group has no filter, and
     * clearMoreChoice sets all four back to null.
     */
    private List<ScreenCondition> districtDatas;
    private List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> salaryWelfareDatas;
    private List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> otherChoiceUserDatas;
    private List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> otherChoiceCompanyDatas;
    /**
     * Only tested for null: onLoad sets it from the last row's id, and getSeekResults sends the
     * page cursor only when it is non-null on a load-more call; refreshes and chip removals reset
     * it.
     */
    private String last_id;

    /**
     * Time of the previous refresh, or of onCreate, used by onRefresh for its 2000 ms window.
     */
    private long timeMillis;
    /**
     * Sort choice from the list popup: 0 and 1 index userDataType/companyDataType, and 2 sends an
     * orderBy parameter instead of refresh.
     */
    private int orderBy;
    private ArrayList<RegionInfo> mReMenCitys;
    private CharacterParser characterParser;
    /**
     * Type 0 has four tabs and type 1 three, so tab index 2 is "more requirements" for type 0 but
     * the sort tab for type 1; the tab listener and the sort handler follow this layout.
     */
    private final String[] titles = {"期望区域","薪资福利","更多要求","排序"};
    private final String[] titlesCompany = {"期望区域","更多要求","排序方式"};
    public static final String SEARCHACTIVITY = "searchActivity";
    /**
     * Page cursor returned by the server; the type 0 path stores every value, the type 1 path only
     * non-zero ones.
     */
    private int last;
    /**
     * Refresh values for orderBy 0 and 1; index 2 is never read because orderBy 2 takes the other
     * branch.
     */
    private final String []userDataType = {"uat","jup","distance"};
    private final String []companyDataType = {"uat","rup","distance"};
    /**
     * Parameters of the most recent search request, passed to the detail screens so they can go on
     * with the same query.
     */
    private OkRequestParams params;
    /**
     * Type 1 only: reset to "match" on each fresh search and replaced by the server's value after
     * every successful response.
     */
    private String matchType = "match";
    /**
     * Echoed back to the resume search; it is sent whenever it is not -1, so the default 0 is sent
     * until a response replaces it.
     */
    private int specialStatus;
    private String specialResumeIds;
    /**
     * Second page cursor on the resume path, kept only when the server returns a non-zero value.
     */
    private int rbLast;
    /**
     * Holds only the two search subscriptions, so onDestroy can dispose them before the views go
     * away.
     */
    private final CompositeDisposable searchDisposables = new CompositeDisposable();

    /**
     * initLayoutViews must run first because it sets type, isCompany and the adapters that every
     * later call reads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySeekSyridexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
        getData();
        getHotPosition();
        getNewPosition();
        // Hot enterprises exist only on the job-listing path.
        if (type == 0)
            getHotEnterprise();
        // Starts the refresh window, so a pull-to-refresh within two seconds of opening shuffles
        // instead of querying.
        timeMillis = System.currentTimeMillis();
    }

    /**
     * Rereads the recent-search file each time the screen returns to the foreground, after
     * resetting the job id channel preference to 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SyridexPreferenceManager.getInstance().setJobIdChannel(0);
        getNewPosition();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops pending search callbacks from touching the binding after the screen
        // is destroyed.
        searchDisposables.clear();
        super.onDestroy();
    }

    /**
     * Decides the mode and loads the per-mode city; the listeners set here depend on
     * relSearchResults visibility, which JumpToSearch and the clear button switch.
     */
    @Override
    public void initLayoutViews() {
        mDefault = getIntent().getStringExtra("default");
        if (SyridexUtil.checkIsCompany(getApplicationContext())){
            isCompany = true;
            type = 1;
            binding.editWantPosition.setHint(("请搜索职位名称"));
            mCityAddress = SyridexPreferenceCityManager.getInstance().getCityNameCompany();
        }else {
            type = 0;
            isCompany = false;
            binding.editWantPosition.setHint("请输入期望职位或公司名称");
            mCityAddress = SyridexPreferenceCityManager.getInstance().getCityNameLocation();
        }

        // Only the label falls back to the default city; mCityAddress stays null, so requests then
        // omit the city and the hot-enterprise call sends a null city name.
        if (mCityAddress != null)
            binding.tvCitySelect.setText(mCityAddress);
        else
            binding.tvCitySelect.setText("青岛市");

        // When results are showing, the current term, which JumpToSearch keeps in the hint, is
        // copied into the text with the cursor at the end so it can be edited; any focus gain also
        // closes every popup.
        binding.editWantPosition.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                if (type == 0 && binding.relSearchResults.getVisibility() != View.VISIBLE){
                    binding.editWantPosition.setHint(mDefault);
                }else if (binding.relSearchResults.getVisibility() == View.VISIBLE){
                    String hint = binding.editWantPosition.getHint().toString();
                    binding.editWantPosition.setText(hint);
                    binding.editWantPosition.setSelection(hint.length());
                }
                popupWindowDismiss(-1);
            }
        });

        // Returns false so the EditText still handles the touch and places the cursor; the
        // listener only closes popups.
        binding.editWantPosition.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindowDismiss(-1);
                return false;
            }
        });
        // Focusing the box at start lets the user type at once; focus changes then drive the hint
        // logic above.
        binding.editWantPosition.requestFocus();

        // Created with no data; the list held by mNewAdapter is the in-memory recent-search list
        // that every click handler prepends to and writeFileData persists.
        mHotAdapter = new SyridexHotPositionAdapter(this,null,R.layout.syridex_item_want);
        mNewAdapter = new SyridexNewPositionAdapter(this,null,R.layout.syridex_item_new_search);

        binding.autoRefresh.setColorSchemeResources(R.color.bg_red, R.color.bang_gray,
                R.color.bg_red_deep, R.color.tomato);
        binding.autoRefresh.setOnRefreshListener(this);
        binding.autoRefresh.setOnLoadListener(this);

        // The result list gets the job adapter and four tab titles in type 0, or the resume
        // adapter, indicator type 1 and three titles otherwise.
        if (type == 0){
            mWorkAdapter = new SyridexWorkNewAdapter3(this,null,R.layout.item_fulltime_position_user_new);
            binding.listviewSeekResults.setAdapter(mWorkAdapter);
            binding.relScreenTop2.fixedTabIndicator.setTitles(titles);

        }else {
            mTalentAdapter = new SyridexTalentInofAdapter2(this,null,R.layout.item_company_home_fulltime_job);
            binding.listviewSeekResults.setAdapter(mTalentAdapter);
            binding.relScreenTop2.fixedTabIndicator.setType(1);
            binding.relScreenTop2.fixedTabIndicator.setTitles(titlesCompany);
        }
        binding.listviewSeekResults.setOnItemClickListener(this);

        // Horizontal strip of chips for active filters; tapping a chip calls onItemClick(int) to
        // drop that condition.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false);
        binding.relScreenTop2.screenChoice.setLayoutManager(mLayoutManager);
        mScreenChoiceAdapter = new MoreChoiceShowAdapter(this,null,binding.relScreenTop2.screenChoice);
        binding.relScreenTop2.screenChoice.setAdapter(mScreenChoiceAdapter);
        mScreenChoiceAdapter.setOnItemClicklistener(this);
    }

    @Override
    public void bindViewListeners() {
        binding.llCityJumpWant.setOnClickListener(this);
        binding.editWantPosition.setOnClickListener(this);
        // Plain single-line text with the search IME action, so onEditorAction receives
        // IME_ACTION_SEARCH.
        binding.editWantPosition.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.editWantPosition.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.editWantPosition.setOnEditorActionListener(this);
        binding.tvSeekCancel.setOnClickListener(this);
        binding.llClearWant.setOnClickListener(this);
        binding.imgDeleteHistorySearch.setOnClickListener(this);
        binding.relScreenTop2.tvMoreChoiceReset.setOnClickListener(this);
        binding.btnRefresh.setOnClickListener(this);
        binding.relScreenTop2.fixedTabIndicator.setOnItemClickListener(fixedTabIndicatorListener);
    }

    /**
     * On open, highlights the tab, builds its popup on first use, passes in the current selection,
     * shows it below the indicator and closes every other popup by its index (0 area, 1 first
     * more-choice, 2 second more-choice, 3 list). On close, resets the highlight and dismisses the
     * matching popup.
     */
    FixedTabIndicator.OnItemClickListener fixedTabIndicatorListener = (view, position, isClosePop) -> {
        hideSoftInput(binding.editWantPosition.getWindowToken());
        // Only assigned when the first more-choice popup is created; the popup later receives the
        // same id through updataDatas.
        int mShowPosition = 0;

        if (!isClosePop){
            binding.relScreenTop2.fixedTabIndicator.resetAll();
            binding.relScreenTop2.fixedTabIndicator.highLightPos(position);
            if (position == 0){
                if (singleChoicePopupWindow == null){
                    singleChoicePopupWindow = new SingleChoicePopupWindow(SyridexSearchActivity.this,1,type == 0,mCityAddress);
                    singleChoicePopupWindow.setShowView(binding.relScreenTop2.fixedTabIndicator,binding.relScreenTop2.fixedTabIndicator);
                    singleChoicePopupWindow.setOnItemClickListener(SyridexSearchActivity.this);
                    singleChoicePopupWindow.setOnDismissListener(SyridexSearchActivity.this);
                }
                // The current selection is passed in on every open, so conditions removed through
                // chips no longer show as chosen.
                singleChoicePopupWindow.updataDatas(districtDatas);
                singleChoicePopupWindow.showAsDropDown(binding.relScreenTop2.fixedTabIndicator);
                popupWindowDismiss(0);
            }else if (position == 1){
                if (moreChoicePopupWindow1 == null){
                    // Type 0 opens the salary and welfare set (id 1) and type 1 the resume
                    // requirement set (id 3); the same ids come back in onItemClick(int, List).
                    mShowPosition = type == 0 ? 1 : 3;
                    moreChoicePopupWindow1 = new MoreChoicePopupWindow(SyridexSearchActivity.this,mShowPosition);
                    moreChoicePopupWindow1.setShowView(binding.relScreenTop2.fixedTabIndicator,binding.relScreenTop2.fixedTabIndicator);
                    moreChoicePopupWindow1.setOnItemClickListener(SyridexSearchActivity.this);
                    moreChoicePopupWindow1.setOnDismissListener(SyridexSearchActivity.this);
                }
                moreChoicePopupWindow1.updataDatas(type == 0 ? salaryWelfareDatas : otherChoiceCompanyDatas,type == 0 ? 1 : 3);
                moreChoicePopupWindow1.showAsDropDown(binding.relScreenTop2.fixedTabIndicator);
                popupWindowDismiss(1);
            }else if (position == 2){
                // In type 0 tab 2 opens the job requirement popup; in type 1 tab 2 is the sort
                // tab, so it shares the list popup with tab 3.
                if (type == 0){
                    if (moreChoicePopupWindow2 == null){
                        moreChoicePopupWindow2 = new MoreChoicePopupWindow(SyridexSearchActivity.this,2);
                        moreChoicePopupWindow2.setShowView(binding.relScreenTop2.fixedTabIndicator, binding.relScreenTop2.fixedTabIndicator);
                        moreChoicePopupWindow2.setOnItemClickListener(SyridexSearchActivity.this);
                        moreChoicePopupWindow2.setOnDismissListener(SyridexSearchActivity.this);
                    }
                    moreChoicePopupWindow2.updataDatas(otherChoiceUserDatas,2);
                    moreChoicePopupWindow2.showAsDropDown(binding.relScreenTop2.fixedTabIndicator);
                    popupWindowDismiss(2);
                }else {
                    if (listChoicePopupWindow == null){
                        listChoicePopupWindow = new ListChoicePopupWindow(SyridexSearchActivity.this);
                        listChoicePopupWindow.setShowView(binding.relScreenTop2.fixedTabIndicator,binding.relScreenTop2.fixedTabIndicator);
                        listChoicePopupWindow.setOnItemClickListener(SyridexSearchActivity.this);
                        listChoicePopupWindow.setOnDismissListener(SyridexSearchActivity.this);
                    }
                    listChoicePopupWindow.showAsDropDown(binding.relScreenTop2.fixedTabIndicator);
                    popupWindowDismiss(3);
                }
            }else if (position == 3){
                // Tab 3 exists only in the four-tab job layout and always opens the sort list.
                if (listChoicePopupWindow == null){
                    listChoicePopupWindow = new ListChoicePopupWindow(SyridexSearchActivity.this);
                    listChoicePopupWindow.setShowView(binding.relScreenTop2.fixedTabIndicator,binding.relScreenTop2.fixedTabIndicator);
                    listChoicePopupWindow.setOnItemClickListener(SyridexSearchActivity.this);
                    listChoicePopupWindow.setOnDismissListener(SyridexSearchActivity.this);
                }
                listChoicePopupWindow.showAsDropDown(binding.relScreenTop2.fixedTabIndicator);
                popupWindowDismiss(3);
            }
        }else {
            // Tab 2 may own either popup depending on type, so both are checked when it closes.
            binding.relScreenTop2.fixedTabIndicator.resetAll();
            if (position == 0){
                if (singleChoicePopupWindow != null && singleChoicePopupWindow.isShowing()){
                    singleChoicePopupWindow.dismiss();
                }
            }else if (position == 1){
                if (moreChoicePopupWindow1 != null && moreChoicePopupWindow1.isShowing()){
                    moreChoicePopupWindow1.dismiss();
                }
            }else if (position == 2){
                if (moreChoicePopupWindow2 != null && moreChoicePopupWindow2.isShowing())
                    moreChoicePopupWindow2.dismiss();
                if (listChoicePopupWindow != null && listChoicePopupWindow.isShowing())
                    listChoicePopupWindow.dismiss();
            }else if (position == 3){
                if (listChoicePopupWindow != null && listChoicePopupWindow.isShowing())
                    listChoicePopupWindow.dismiss();
            }
        }
    };



    /**
     * 关闭除 position 以外的所有弹窗
     * @param position 保持显示的弹窗序号，-1 表示全部关闭
     */
    private void popupWindowDismiss(int position){
        // Each dismiss fires onDismiss, which resets the tab highlight only when no popup is still
        // showing; callers that open a popup first therefore keep their new highlight.
        if (position != 0){
            if (singleChoicePopupWindow != null && singleChoicePopupWindow.isShowing())
                singleChoicePopupWindow.dismiss();
        }
        if (position != 1){
            if (moreChoicePopupWindow1 != null && moreChoicePopupWindow1.isShowing())
                moreChoicePopupWindow1.dismiss();
        }
        if (position != 2){
            if (moreChoicePopupWindow2 != null && moreChoicePopupWindow2.isShowing())
                moreChoicePopupWindow2.dismiss();
        }
        if (position != 3){
            if (listChoicePopupWindow != null && listChoicePopupWindow.isShowing())
                listChoicePopupWindow.dismiss();
        }
    }

    /**
     * A cached catalogue is shown at once and refreshed in the background; with no cache the list
     * comes from the network. A cache that parses to no results also ends in getNewData, through
     * initAllPosition.
     */
    private void getData() {
        // isCompany chooses which cached catalogue is read, so the two modes never share one.
        String tempStr = SyridexPositionUtil.readAllPositionData(this, isCompany);
        if (!TextUtils.isEmpty(tempStr)){
            initAllPosition(tempStr);
            // 副线程后查询是否有最新数据
            SyridexPositionUtil.getAllPositionDataFromHttp(this, isCompany);
        }else
            getNewData();
    }

    /**
     * Fetches the catalogue, caches it, builds the suggestion list and stores the returned version
     * under a key per mode.
     */
    private void getNewData() {
        SharedPreferences isfirstAllPosition = getSharedPreferences("isfirstAllPosition", MODE_PRIVATE);
        // Shadows the int field: "2" for company mode and "1" otherwise.
        String type = isCompany ? "2" : "1";
        OkRequestParams params = new OkRequestParams();
        // The version sent is always 0 here, whatever version is stored.
        params.put("version", String.valueOf(0));
        params.put("type", type);

        Observable<ResponseBody> allPositionList1 = RetrofitHelper.getServer().getAllPositionList(params);
        allPositionList1.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody model) {
                        try {
                            String str = model.string();
                            JSONObject jsonObject = new JSONObject(str);
                            int status = jsonObject.optInt("status");
                            // Status -3 opens the error page and skips caching and display.
                            if (status == -3){
                                SyridexUtil.errorPage(SyridexSearchActivity.this);
                                return;
                            }
                            SyridexGetPositionModel allPositionModel = SyridexGson.fromJson(str, SyridexGetPositionModel.class);
                            // Returning before initAllPosition also keeps it from calling
                            // getNewData again on empty data; in that case the suggestion list and
                            // its text watcher are not set up.
                            if (allPositionModel == null || allPositionModel.getResults() == null || allPositionModel.getResults().size() == 0)
                                return;
                            // The response is cached before initAllPosition, so the next start can
                            // read it.
                            SyridexPositionUtil.writeAllPositionData(str, SyridexSearchActivity.this, isCompany);
                            initAllPosition(str);
                            /*
                             * 存储version进sp
                             */
                            int version = jsonObject.optInt("version");
                            // The version goes under "versionCompany" or "versionUser" in the
                            // "isfirstAllPosition" preferences.
                            if (isCompany)
                                isfirstAllPosition.edit().putInt("versionCompany",version).apply();
                            else
                                isfirstAllPosition.edit().putInt("versionUser",version).apply();
                        } catch (JSONException e) {
                            // Parse and read errors are only logged, and onError does nothing, so
                            // a failed fetch leaves the suggestion list unbuilt.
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
     * Flattens the catalogue into mReMenCitys with each child's id, name, parent id and parent
     * name, converts the rpList groups for exact-name lookup and then builds the suggestion views.
     */
    public void initAllPosition(String response){

        SyridexGetPositionModel allPositionModel = SyridexGson.fromJson(response, SyridexGetPositionModel.class);
        // An empty or unparsable response falls back to the network; getNewData does not call back
        // here on empty data, so the two methods cannot loop.
        if (allPositionModel == null || allPositionModel.getResults() == null || allPositionModel.getResults().size() == 0){
            getNewData();
            return;
        }
        // Only second-level children are kept; a top-level entry with null children adds nothing.
        mReMenCitys = new ArrayList<RegionInfo>();
        int size = allPositionModel.getResults().size();
        for (int i = 0; i < size; i++) {
            List<SyridexGetPositionModel.ResultsBean.ChildrenBean> children = allPositionModel.getResults().get(i).getChildren();
            if (children == null){
                continue;
            }
            int childSize = children.size();
            for (int j = 0; j < childSize; j++) {
                RegionInfo regionInfo = new RegionInfo();
                regionInfo.setId(children.get(j).getId());
                regionInfo.setName(children.get(j).getName());
                regionInfo.setParent(children.get(j).getParent());
                regionInfo.setParentName(children.get(j).getParentName());
                mReMenCitys.add(regionInfo);
            }
        }
        // Each group with children gets a SortModel list in rbChildren, which filterData shows
        // when the typed text equals the group name.
        rpList = allPositionModel.getRpList();
        if (rpList != null && rpList.size() > 0){
            int size1 = rpList.size();
            for (int i = 0; i < size1; i++) {
                SyridexGetPositionModel.ResultsBean rpBean = rpList.get(i);
                List<SyridexGetPositionModel.ResultsBean.ChildrenBean> children = rpBean.getChildren();
                if (children == null || children.size() <= 0){
                    continue;
                }
                int size2 = children.size();
                ArrayList<SortModel> sortList = new ArrayList<>();
                for (int j = 0; j < size2; j++) {
                    SyridexGetPositionModel.ResultsBean.ChildrenBean child = children.get(j);
                    SortModel sortModel = new SortModel();
                    sortModel.setName(child.getName());
                    sortModel.setParentName(child.getParentName());
                    sortModel.setId(child.getId());
                    sortModel.setParent(child.getParent());
                    sortList.add(sortModel);
                }
                rpBean.setRbChildren(sortList);
            }
        }
        // Called again on every successful load, including after the background refresh.
        initViews();
    }

    /**
     * The parser and comparators are created first because filledData and the sort below use them.
     */
    private void initViews() {
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparatorFilter = new PinyinComparatorFilter();
        sameCountComparatorFilter = new SameCountComparatorFilter();

        // Saves the picked suggestion as a recent entry and searches by it: the entry's id and
        // positionId are the parent id, positionId1 is the suggestion's own id, matching the
        // argument order of JumpToSearch.
        binding.lvWantPosition.setOnItemClickListener((parent, view, position, id) -> {
            hideSoftInput(binding.editWantPosition.getWindowToken());
            // 这个position 是index + listHeader的数量
            List<SyridexHotPositionModel.ResultsBean> mData = mNewAdapter.getmData();
            // The list has one header view, so list position 1 is adapter item 0.
            SortModel sortModel = mAdapter.getItem(position - 1);
            SyridexHotPositionModel.ResultsBean item = new SyridexHotPositionModel.ResultsBean();
            item.setName(sortModel.getName());
            item.setId(sortModel.getParent());
            item.setPositionId(sortModel.getParent());
            item.setPositionId1(sortModel.getId());
            item.setParentName(sortModel.getParentName());
            mData.add(0,item);
            writeFileData(mData);
            JumpToSearch(null, sortModel.getId(),sortModel.getParent(),sortModel.getName(),sortModel.getParentName());
            binding.lvWantPosition.setVisibility(View.GONE);
        });
        SourceDateList = filledData(mReMenCitys);

        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, pinyinComparatorFilter);
        mAdapter = new SortFilterAdapter(this, SourceDateList);
        // The empty ViewStub header is the reason click positions are shifted by one.
        binding.lvWantPosition.addHeaderView(new ViewStub(this));
        binding.lvWantPosition.setAdapter(mAdapter);

        /**根据输入框输入值的改变来过滤搜索*/
        binding.editWantPosition.addTextChangedListener(new TextWatcher() {

            // Shows suggestions only when there is text and the change did not follow a search,
            // filters, toggles the clear button, then passes the current text to the adapter and
            // refreshes it.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.editWantPosition.getText().length() != 0 && !isShowMateResults){
                    binding.relSubmit.setVisibility(View.VISIBLE);
                    binding.relSearchResults.setVisibility(View.GONE);
                    binding.lvWantPosition.setVisibility(View.VISIBLE);
                }else {
                    binding.lvWantPosition.setVisibility(View.GONE);
                    if (isShowMateResults)
                        isShowMateResults = false;
                }
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());

                if (binding.editWantPosition.getText().length() == 0){
                    binding.llClearWant.setVisibility(View.GONE);
                }else {
                    binding.llClearWant.setVisibility(View.VISIBLE);
                }
                // Runs after filterData, so the adapter gets the text together with the newly
                // filtered list.
                mAdapter.setData(binding.editWantPosition.getText().toString());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });

    }

    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledData(List<RegionInfo> childrenCities) {
        // Copies each RegionInfo into a SortModel and tags it with the upper-cased first letter of
        // its pinyin, or "#" when that letter is not A to Z. Entries whose pinyin is null or empty
        // are dropped; for example pinyin "java" gives "J", and pinyin starting with "3" gives
        // "#".
        List<SortModel> mSortList = new ArrayList<SortModel>();

        int size = childrenCities.size();
        for (int i = 0; i < size; i++) {
            SortModel sortModel = new SortModel();
            sortModel.setId(childrenCities.get(i).getId());
            sortModel.setName(childrenCities.get(i).getName());
            sortModel.setParent(childrenCities.get(i).getParent());
            sortModel.setParentName(childrenCities.get(i).getParentName());
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(childrenCities.get(i).getName());
            if (pinyin == null || pinyin.equals("")){
                continue;
            }
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);

        }
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据
     *
     * @param filterStr 输入框中的值
     */
    private void filterData(String filterStr) {
        // Empty input restores the full list; text equal to a group name shows that group's
        // children unsorted; otherwise each entry is scored and kept when the score is positive or
        // its pinyin starts with the lower-cased input.
        List<SortModel> filterDateList = new ArrayList<SortModel>();


        if (TextUtils.isEmpty(filterStr)) {
            // Assigns SourceDateList itself, so the sort at the end reorders the master list in
            // place.
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            // The first group whose name equals the input wins, and the method returns before any
            // scoring.
            if (rpList != null && rpList.size() > 0){
                int size1 = rpList.size();
                for (int i = 0; i < size1; i++) {
                    if (TextUtils.equals(filterStr,rpList.get(i).getName())){
                        filterDateList.addAll(rpList.get(i).getRbChildren());
                        mAdapter.updateListView(filterDateList);
                        return;
                    }
                }
            }
            // Scoring adds one for each pair of equal characters between name and input, ignoring
            // case, then one each for contains, startsWith and equals; name "Java" with input "ja"
            // scores 1 (J/j) + 1 + 1 (each a) = 3, and the three bonuses add nothing because those
            // checks are case-sensitive.
            for (SortModel sortModel : SourceDateList) {

                int count = 0;
                String name = sortModel.getName();

                int length1 = name.length();
                // Nested loop: every character of the name is compared with every character of the
                // input, so repeated letters count more than once.
                for (int i = 0; i < length1; i++) {
                    int length2 = filterStr.length();
                    for (int j = 0; j < length2; j++) {

                        char c = name.charAt(i);
                        char c1 = filterStr.charAt(j);
                        // The exact char test comes first; the lower-cased string comparison adds
                        // case-insensitive matches such as 'J' and 'j'.
                        if (c == c1 || TextUtils.equals(String.valueOf(c).toLowerCase(),String.valueOf(c1).toLowerCase())) {
                            count++;
                        }

                    }
                    // The bonuses are checked once per name, on its last character, so an empty
                    // name gets none and keeps count 0.
                    if (i == length1 - 1){
                        if (name.contains(filterStr)){
                            count++;
                        }

                        if (name.startsWith(filterStr)){
                            count++;
                        }

                        if (TextUtils.equals(name,filterStr))
                            count++;
                    }

                }

                // The pinyin test lets Latin input match Chinese names even when no characters
                // match directly; the stored count feeds the comparator below.
                if (count > 0 ||
                        characterParser.getSelling(name).startsWith(filterStr.toLowerCase())) {
                    sortModel.setCount(count);
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据count计算
        Collections.sort(filterDateList, sameCountComparatorFilter);
        // The result list replaces the adapter's data; a later empty input brings back the whole,
        // now re-sorted, source list.
        mAdapter.updateListView(filterDateList);
    }

    /**
     * Skips the call when the view has no window token, for example before it is attached.
     */
    protected void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Reads the cached hot positions for the current mode; with a cache it shows them and
     * refreshes in the background, without one it fetches with type + 1 (1 for type 0, 2 for type
     * 1), writes the cache and shows the result.
     */
    private void getHotPosition() {
        // The cache file name differs by mode, so the two lists never overwrite each other.
        String tempStr = SyridexPositionUtil.readHotPositionData(this, type == 1 ? "hotPositionSearchCompany.json" : "hotPositionSearch.json");
        if (!TextUtils.isEmpty(tempStr)){
            initHotPosition(tempStr);
            // 副线程后查询是否有最新数据
            SyridexPositionUtil.getHotPositionDataFromHttp(this, SyridexInterfaceUrl.GETHOTPOSITIONSEARCH, type + 1, 0, type == 1 ? "hotPositionSearchCompany.json" : "hotPositionSearch.json");
        }else {
            // The third argument is null here, while the background refresh path passes 0.
            Observable<ResponseBody> groupAll = RetrofitHelper.getServer().getHotPosition(SyridexInterfaceUrl.GETHOTPOSITIONSEARCH, type + 1, null);
            groupAll.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(ResponseBody result2) {
                    //接口回调的结果在这里
                    try {
                        String str = result2.string();
                        JSONObject jsonObject = new JSONObject(str);
                        int status = jsonObject.optInt("status");
                        // Status -3 opens the error page, and nothing is cached or shown.
                        if (status == -3){
                            SyridexUtil.errorPage(SyridexSearchActivity.this);
                            return;
                        }
                        // The raw response is cached before display, so the next start can use the
                        // cached branch.
                        SyridexPositionUtil.writeHotPositionData(str, SyridexSearchActivity.this, type == 1 ? "hotPositionSearchCompany.json" : "hotPositionSearch.json");
                        initHotPosition(str);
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
    }

    /**
     * Shows at most six hot positions as labels; each label's tag is its index, which the click
     * handler uses to read the entry back from mHotAdapter's data.
     */
    public void initHotPosition(String response){
        SyridexHotPositionModel syridexHotPositionModel = new Gson().fromJson(response, SyridexHotPositionModel.class);

        List<SyridexHotPositionModel.ResultsBean> mData = new ArrayList<>();
        List<SyridexHotPositionModel.ResultsBean> results = syridexHotPositionModel.getResults();
        if (results != null){
            // Ten results give six labels; four results give all four.
            if (results.size() > 6){
                for (int i = 0; i < 6; i++) {
                    mData.add(results.get(i));
                }
            }else {
                mData.addAll(results);
            }
        }

        // The hot adapter only holds this list for lookups by tag; the labels are built by hand
        // into gridHotSeek.
        mHotAdapter.addData(mData);
        binding.gridHotSeek.removeAllViews();
        int size = mData.size();
        for (int i = 0; i < size; i++) {
            TextView tvBiaoqian = (TextView) LayoutInflater.from(this).inflate(R.layout.biaoqian_tv_item_search, binding.gridHotSeek, false);
            tvBiaoqian.setText(mData.get(i).getName());
            // The tag is the row index, read back as an int in the click handler.
            tvBiaoqian.setTag(i);
            // Copies the picked hot position into a new recent entry marked as a position search,
            // prepends and saves it, then searches by its two ids.
            tvBiaoqian.setOnClickListener(v -> {
                List<SyridexHotPositionModel.ResultsBean> mHotData = mHotAdapter.getmData();
                List<SyridexHotPositionModel.ResultsBean> mData1 = mNewAdapter.getmData();
                int tag = (int) v.getTag();
                SyridexHotPositionModel.ResultsBean hotItem = new SyridexHotPositionModel.ResultsBean();
                SyridexHotPositionModel.ResultsBean resultsBean = mHotData.get(tag);
                hotItem.setParentName(resultsBean.getParentName());
                hotItem.setName(resultsBean.getName());
                hotItem.setPositionId(resultsBean.getPositionId());
                hotItem.setPositionId1(resultsBean.getPositionId1());
                hotItem.setSearch(false);
                // Inserting at index 0 lets writeFileData drop older copies of the same entry and
                // cut the list to five.
                mData1.add(0,hotItem);
                writeFileData(mData1);

                JumpToSearch(null, resultsBean.getPositionId1(),resultsBean.getPositionId(),resultsBean.getName(),resultsBean.getParentName());
            });
            binding.gridHotSeek.addView(tvBiaoqian);
        }
    }

    /**
     * Loads the recent-search list for the current mode from a JSON file in the app's external
     * files directory and shows it as labels; the section is hidden when the file cannot be read
     * or holds no entries.
     */
    private void getNewPosition() {
        File mFile;
        // The file name carries the mode number and must match the one used in writeFileData.
        if (type == 0)
            mFile = new File(getExternalFilesDir("mounted") + File.separator + "newPosition0.txt");
        else
            mFile = new File(getExternalFilesDir("mounted") + File.separator + "newPosition1.txt");
        // Creating an empty file lets the read below succeed on first use; a failure to create it
        // is only logged.
        if (!mFile.exists()){
            try {
                mFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String fileData = readFileData(mFile);
        // readFileData returns null only when reading fails.
        if (fileData == null){
            binding.relNewSeek.setVisibility(View.GONE);
        }else {
            List<SyridexHotPositionModel.ResultsBean> results = new Gson().fromJson(fileData, new TypeToken<ArrayList<SyridexHotPositionModel.ResultsBean>>() {}.getType());
            // Null or empty parse results hide the section.
            if (results == null || results.size() == 0){
                binding.relNewSeek.setVisibility(View.GONE);
                return;
            }
            binding.relNewSeek.setVisibility(View.VISIBLE);
            // The adapter's list becomes the parsed list, and initNewSearch builds labels from it.
            mNewAdapter.updateData(results);
            // 初始化最新搜索入口
            initNewSearch();
        }
    }

    /**
     * Builds one label per recent entry; a tap moves that entry to the front and saves the list
     * before searching again.
     */
    private void initNewSearch() {
        List<SyridexHotPositionModel.ResultsBean> mData = mNewAdapter.getmData();
        binding.gridNewSeek.removeAllViews();
        int size = mData.size();
        for (int i = 0; i < size; i++) {
            TextView tvBiaoqian = (TextView) LayoutInflater.from(this).inflate(R.layout.biaoqian_tv_item_search, binding.gridNewSeek, false);
            tvBiaoqian.setText(mData.get(i).getName());
            // The tag indexes the adapter list as it was when the labels were built.
            tvBiaoqian.setTag(i);
            tvBiaoqian.setOnClickListener(v -> {
                int tag = (int) v.getTag();
                List<SyridexHotPositionModel.ResultsBean> mData1 = mNewAdapter.getmData();
                SyridexHotPositionModel.ResultsBean resultsBean = mNewAdapter.getmData().get(tag);
                // Adds the same object at the front; writeFileData then removes its older copy by
                // name and parent name, so [A, B, C] with C tapped becomes [C, A, B, C] and is
                // saved as [C, A, B].
                mData1.add(0,resultsBean);
                writeFileData(mData1);
                // Entries saved from free text or an enterprise name search as text; position
                // entries search by their ids and show the name as the hint.
                if (resultsBean.isSearch()){
                    JumpToSearch(resultsBean.getName(),0,0,null,null);
                }else {
                    JumpToSearch(null, resultsBean.getPositionId1(),resultsBean.getPositionId(),resultsBean.getName(),resultsBean.getParentName());
                }
            });
            binding.gridNewSeek.addView(tvBiaoqian);
        }
    }

    //读取本地txt文件
    private String readFileData(File file) {
        // Reads the whole file through a 1024-byte buffer and decodes it with the platform's
        // default charset; both streams are closed in finally.
        BufferedInputStream bufferedInputStream = null;
        FileInputStream fileInputStream = null;

        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int y;
        try {
            fileInputStream = new FileInputStream(file);
            bufferedInputStream = new BufferedInputStream(fileInputStream);
            byte temp[] = new byte[1024];
            while ((y = bufferedInputStream.read(temp)) != -1) {
                data.write(temp, 0, y);
            }
            // An empty file yields the empty string, not null.
            return data.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after a caught exception, so callers treat null as a failed read.
        return null;
    }

    /**
     * Removes entries that match the first entry by name and parent name, keeps the first five and
     * overwrites the mode's file with the list as JSON.
     */
    private void writeFileData(List<SyridexHotPositionModel.ResultsBean> mList) {
        File mFile;
        if (type == 0)
            mFile = new File(getExternalFilesDir("mounted") + File.separator + "newPosition0.txt");
        else
            mFile = new File(getExternalFilesDir("mounted") + File.separator + "newPosition1.txt");
        // A null list writes nothing, leaving the file as it was.
        if (mList == null)
            return;
        // Only the entry at index 0, the one just prepended, is compared with the rest.
        if (mList.size() >= 2){
            for (int i = 1; i < mList.size(); i++) {
                // getParentName must be non-null on the first entry for this comparison.
                if (mList.get(0).getName().equals(mList.get(i).getName()) && mList.get(0).getParentName().equals(mList.get(i).getParentName()))
                    mList.remove(i);
            }
        }
        // Clearing the subList view removes entries 5 and up from the passed list itself; seven
        // entries become five.
        if (mList.size() > 5){
            List<SyridexHotPositionModel.ResultsBean> resultsBeans = mList.subList(5, mList.size());
            resultsBeans.clear();
        }
        // An empty list is written as "[]", which getNewPosition reads back as no entries and so
        // hides the section.
        String json = new Gson().toJson(mList);
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        try {
            // The append flag false makes each save replace the whole file.
            fos = new FileOutputStream(mFile, false);
            bos = new BufferedOutputStream(fos);
            bos.write(json.getBytes());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Fetches hot enterprises for the current city and builds one label per enterprise; a tap
     * saves the name as a text search and searches for it.
     */
    private void getHotEnterprise() {
        OkRequestParams params = new OkRequestParams();
        // mCityAddress may be null here when no city is stored.
        params.put("cityName",mCityAddress);
        Observable<HotCityEnterpriseModel> hotCityEnterpriseModelObservable = RetrofitHelper.getServer().getHotCityEnterprise(params);
        hotCityEnterpriseModelObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HotCityEnterpriseModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HotCityEnterpriseModel result) {
                if (result == null){
                    return;
                }
                int status = result.getStatus();
                // The login check runs with the status before the success test.
                SyridexUtil.checkLoginIsSuccess(status,SyridexSearchActivity.this);
                // Only status 1 rebuilds the labels; other statuses leave the section as it was.
                if (status == 1) {
                    binding.gridHotCompany.removeAllViews();
                    HotCityEnterpriseModel.ResultsBean results = result.getResults();
                    if (results != null) {
                        hotCityEnterprises = results.getHotCityEnterprises();
                        if (hotCityEnterprises != null && hotCityEnterprises.size() > 0) {
                            binding.relHotCompany.setVisibility(View.VISIBLE);
                            int size = hotCityEnterprises.size();
                            for (int i = 0; i < size ; i++) {
                                // Inflated with gridNewSeek as the layout parent but added to
                                // gridHotCompany below.
                                TextView tvBiaoqian = (TextView) LayoutInflater.from(SyridexSearchActivity.this).inflate(R.layout.biaoqian_tv_item_search, binding.gridNewSeek, false);
                                tvBiaoqian.setText(hotCityEnterprises.get(i).getEnterpriseName());
                                tvBiaoqian.setTag(i);
                                // Reads the hotCityEnterprises field at tap time, so tags index
                                // the most recent response's list.
                                tvBiaoqian.setOnClickListener(v -> {
                                    int tag = (int) v.getTag();
                                    List<SyridexHotPositionModel.ResultsBean> mData1 = mNewAdapter.getmData();
                                    HotCityEnterpriseModel.ResultsBean.HotCityEnterprisesBean hotCityEnterprisesBean = hotCityEnterprises.get(tag);
                                    SyridexHotPositionModel.ResultsBean hotPositionItem = new SyridexHotPositionModel.ResultsBean();
                                    String enterpriseName = hotCityEnterprisesBean.getEnterpriseName();
                                    hotPositionItem.setParentName(enterpriseName);
                                    hotPositionItem.setName(enterpriseName);
                                    hotPositionItem.setSearch(true);
                                    mData1.add(0,hotPositionItem);
                                    writeFileData(mData1);
                                    // The enterprise name is used as free text with no position
                                    // ids.
                                    JumpToSearch(enterpriseName,0,0,null,null);
                                });
                                binding.gridHotCompany.addView(tvBiaoqian);
                            }
                        }
                    }else
                        binding.relHotCompany.setVisibility(View.GONE);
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
     *
     * @param flag 是下拉刷新还是上拉加载
     */
    private void getSeekResults(final int flag) {
        // flag 0 starts a fresh search with the refresh spinner and no end-of-list line; flag 1
        // loads the next page. Type 1 fresh searches also reset matchType to "match".
        binding.autoRefresh.setEmpty(false);
        if (binding.relSeekNoData2.getVisibility() == View.VISIBLE)
            binding.relSeekNoData2.setVisibility(View.GONE);
        if (flag == 0) {
            binding.autoRefresh.setRefreshing(true);
            binding.autoRefresh.setBaseLine(false);
            if (type == 1)
                matchType = "match";
        }
        // Without a network both spinners stop; an empty list shows the "no connection" panel,
        // otherwise a toast is shown and earlier rows stay.
        if (!SyridexNetUtils.isNetworkAvailable(this)) {
            binding.autoRefresh.setRefreshing(false);
            binding.autoRefresh.setLoading(false);
            if (type == 0){
                // setNoNetShow(0, 0) shows the panel because 0 is the value of View.VISIBLE.
                if (mWorkAdapter.getCount() == 0)
                    setNoNetShow(0,0);
                else
                    toast("请检查网络~");
            }else {
                if (mTalentAdapter.getCount() == 0)
                    setNoNetShow(0,0);
                else
                    toast("请检查网络~");
            }
            return;
        }
        final Observable<SyridexTalentInofModel> getTalentObservable;
        // From here on the request is built and sent, so any no-network panel is hidden first.
        setNoNetShow(0,View.GONE);
        String lat;
        String lng;
        // A stored latitude of "0" means no location, and both coordinates are then left out.
        if (SyridexPreferenceManager.getInstance().getMyLat().equals("0")) {
            lat = null;
            lng = null;
        } else {
            lat = SyridexPreferenceManager.getInstance().getMyLat();
            lng = SyridexPreferenceManager.getInstance().getMyLng();
        }
        if (type == 0){
            OkRequestParams fullTimeParams = new OkRequestParams();
            fullTimeParams.put("uid", SyridexUtil.getEid(this));
            // "4.9E-324" is how Double.MIN_VALUE prints, so such coordinates are also left out.
            if (lat != null && lng != null && !TextUtils.equals("4.9E-324",lat) && !TextUtils.equals("4.9E-324",lng)){
                fullTimeParams.put("lat", lat);
                fullTimeParams.put("lng", lng);
            }
            // The cursor goes out only on load-more and only after onLoad has set last_id; fresh
            // searches send no "last".
            if (flag == 1) {
                if (last_id != null){
                    fullTimeParams.put("last", String.valueOf(last));
                }
            }
            // "infix" is sent with the same fixed value on both paths.
            fullTimeParams.put("infix","infix");
            if (mPositionId != 0)
                fullTimeParams.put("positionId", String.valueOf(mPositionId));
            if (mPosition1Id != 0)
                fullTimeParams.put("positionId1", String.valueOf(mPosition1Id));
            if (mSearch != null)
                fullTimeParams.put("search", mSearch);
            if (mCityAddress != null)
                fullTimeParams.put("workCity", mCityAddress);

            // The array index is the entry's position in districtDatas, so an entry with an empty
            // upParam leaves a gap: [a, "", c] sends workDistrictCodes[0] and
            // workDistrictCodes[2].
            if (districtDatas != null && districtDatas.size() > 0){
                int size = districtDatas.size();
                for (int i = 0; i < size; i++) {
                    ScreenCondition screenCondition = districtDatas.get(i);
                    String upParam = screenCondition.getUpParam();
                    if (!TextUtils.isEmpty(upParam))
                        fullTimeParams.put("workDistrictCodes["+i+"]",upParam);
                }
            }



            // Groups are matched by their display title; unknown titles are ignored, and the two
            // salary groups send only their first chosen value.
            if (salaryWelfareDatas != null && salaryWelfareDatas.size() > 0){
                int size = salaryWelfareDatas.size();
                for (int i = 0; i < size; i++) {
                    SiftMoreChoiceModel.SiftMoreChoiceModelDemo siftMoreChoiceModelDemo = salaryWelfareDatas.get(i);
                    String title = siftMoreChoiceModelDemo.getName();

                    List<ScreenCondition> screenConditions = siftMoreChoiceModelDemo.getScreenConditionList();
                    // A switch on a String throws if the title is null.
                    switch (title){
                        case "底薪":
                            String upParam = setParamsData(screenConditions);
                            if (!TextUtils.isEmpty(upParam))
                                fullTimeParams.put("baseSalary",upParam);
                            break;
                        case "预计到手":
                            String upParam2 = setParamsData(screenConditions);
                            if (!TextUtils.isEmpty(upParam2))
                                fullTimeParams.put("salary",upParam2);
                            break;
                        // Welfare sends every chosen condition, indexed by its position in the
                        // group: choices at 0 and 3 give commodities[0] and commodities[3].
                        case "福利":
                            int size1 = screenConditions.size();
                            for (int j = 0; j < size1; j++) {
                                ScreenCondition screenCondition = screenConditions.get(j);
                                if (screenCondition.isChoice()){
                                    String upParam1 = screenCondition.getUpParam();
                                    if (!TextUtils.isEmpty(upParam1))
                                        fullTimeParams.put("commodities["+j+"]",upParam1);
                                }
                            }
                            break;
                    }
                }
            }

            // Experience, degree and scale send a single value when their group has exactly one
            // condition and an indexed array otherwise; industries always send an array.
            if (otherChoiceUserDatas != null && otherChoiceUserDatas.size() > 0){
                int size = otherChoiceUserDatas.size();
                for (int i = 0; i < size; i++) {
                    SiftMoreChoiceModel.SiftMoreChoiceModelDemo siftMoreChoiceModelDemo = otherChoiceUserDatas.get(i);
                    String title = siftMoreChoiceModelDemo.getName();

                    List<ScreenCondition> screenConditions = siftMoreChoiceModelDemo.getScreenConditionList();
                    switch (title){
                        // With one condition the value is sent even when it is not chosen, since
                        // setParamsData then returns "" and no empty check follows.
                        case "工作经验":
                            String workExperience = setParamsData(screenConditions);
                            int size1 = screenConditions.size();
                            // Three conditions with choices at 0 and 2 send experiences[0] and
                            // experiences[2].
                            if (size1 == 1){
                                fullTimeParams.put("experience",workExperience);
                            }else {

                                for (int j = 0; j < size1; j++) {
                                    ScreenCondition screenCondition = screenConditions.get(j);
                                    if (screenCondition.isChoice()){
                                        String upParam = screenCondition.getUpParam();
                                        if (!TextUtils.isEmpty(upParam))
                                            fullTimeParams.put("experiences["+j+"]",upParam);
                                    }
                                }
                            }
                            break;
                        case "学历要求":
                            String degree = setParamsData(screenConditions);
                            int size2 = screenConditions.size();
                            if (size2 == 1){
                                fullTimeParams.put("degree",degree);
                            }else{
                                for (int j = 0; j < size2; j++) {
                                    ScreenCondition screenCondition = screenConditions.get(j);
                                    if (screenCondition.isChoice()){
                                        String upParam = screenCondition.getUpParam();
                                        if (!TextUtils.isEmpty(upParam))
                                            fullTimeParams.put("degrees["+j+"]",upParam);
                                    }
                                }
                            }
                            break;

                        // Industry choices always go out as industries[j], whatever the group
                        // size.
                        case "公司行业":
                            int size4 = screenConditions.size();
                            for (int j = 0; j < size4; j++) {
                                ScreenCondition screenCondition = screenConditions.get(j);
                                if (screenCondition.isChoice()){
                                    String upParam = screenCondition.getUpParam();
                                    if (!TextUtils.isEmpty(upParam))
                                        fullTimeParams.put("industries["+j+"]",upParam);
                                }
                            }
                            break;
                        case "企业规模":
                            String scope = setParamsData(screenConditions);
                            int size5 = screenConditions.size();
                            if (size5 == 1){
                                fullTimeParams.put("scale",scope);
                            }else {
                                for (int j = 0; j < size5; j++) {
                                    ScreenCondition screenCondition = screenConditions.get(j);
                                    if (screenCondition.isChoice()){
                                        String upParam = screenCondition.getUpParam();
                                        if (!TextUtils.isEmpty(upParam))
                                            fullTimeParams.put("scales["+j+"]",upParam);
                                    }
                                }
                            }
                            break;
                        // The video filter is one value, sent only when a condition is chosen.
                        case "视频筛选":
                            String video = setParamsData(screenConditions);
                            if (!TextUtils.isEmpty(video))
                                fullTimeParams.put("existVideo",video);
                            break;
                    }
                }
            }


            // orderBy 2 sends orderBy=2; otherwise refresh is "uat" for 0 or "jup" for 1.
            if (orderBy == 2)
                fullTimeParams.put("orderBy","2");
            else
                fullTimeParams.put("refresh",userDataType[orderBy]);
            // Stored before the request so the job detail screen gets the same query when a row is
            // opened.
            params = fullTimeParams;
            // Job listings go through getJobsMatchPosition1; responses are handled on the main
            // thread.
            Observable<SyridexWorkListRootModel> fullTimeObservable = RetrofitHelper.getServer().getJobsMatchPosition1(fullTimeParams);
            fullTimeObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SyridexWorkListRootModel>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Registering the subscription lets onDestroy dispose it.
                    searchDisposables.add(d);
                }

                @Override
                public void onNext(SyridexWorkListRootModel result) {
                    // Spinners stop and the error panel hides before the null check, so even a
                    // null result ends the loading state.
                    binding.autoRefresh.setRefreshing(false);
                    binding.autoRefresh.setLoading(false);
                    setNoNetShow(0,View.GONE);
                    if (result == null){
                        return;
                    }
                    int status = result.getStatus();
                    SyridexUtil.checkLoginIsSuccess(status,SyridexSearchActivity.this);
                    // Only status 1 changes the list; other statuses keep the current rows after
                    // the login check.
                    if (status == 1) {
                        int last1 = result.getLast();
                        // The cursor is stored even when it is 0.
                        last = last1;
                        List<SyridexWorkListRootModel.ResultsBean> results = result.getResults();
                        // An empty fresh search clears the list and shows the no-data view; an
                        // empty next page shows the end line if rows exist, else the no-data view.
                        if (results == null || results.size() == 0) {
                            if (flag == 0) {
                                mWorkAdapter.clear();
                                binding.autoRefresh.setEmpty(true);
                                binding.relSeekNoData2.setVisibility(View.VISIBLE);
                            }else{
                                if (mWorkAdapter.getmData().size() > 0){
                                    binding.autoRefresh.setBaseLine(true);
                                } else {
                                    binding.autoRefresh.setEmpty(true);
                                    binding.relSeekNoData2.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A fresh search replaces the rows and a next page appends them.
                            if (flag == 0)
                                mWorkAdapter.updateData(results);
                            else
                                mWorkAdapter.addData(results);
                        }
                    }
                }

                // A failure with no rows shows the "weak network" panel; with rows it only toasts,
                // keeping the list.
                @Override
                public void onError(Throwable e) {
                    binding.autoRefresh.setLoading(false);
                    binding.autoRefresh.setRefreshing(false);
                    if (mWorkAdapter.getCount() == 0)
                        setNoNetShow(1, View.VISIBLE);
                    else
                        toast("请检查网络~");
                }

                @Override
                public void onComplete() {

                }
            });
        }else {
            // Resume search: cursors are sent only when non-zero, and the match state from the
            // last response goes back with every request.
            OkRequestParams talentInofParams = new OkRequestParams();
            talentInofParams.put("uid", SyridexUtil.getEid(this));
            if (lat != null && lng != null && !TextUtils.equals("4.9E-324",lat) && !TextUtils.equals("4.9E-324",lng)){
                talentInofParams.put("lat", lat);
                talentInofParams.put("lng", lng);
            }

            // Both cursors depend on last_id being set by onLoad, so a fresh search never sends
            // them.
            if (flag == 1) {
                if (last_id != null){
                    if (last != 0)
                        talentInofParams.put("last", String.valueOf(last));
                    if (rbLast != 0)
                        talentInofParams.put("rbLast", String.valueOf(rbLast));
                }
            }
            // specialResumeIds and specialStatus come from the previous response, or from the
            // field defaults before any response.
            if (!TextUtils.isEmpty(specialResumeIds))
                talentInofParams.put("specialResumeIds",specialResumeIds);
            // Only -1 suppresses the parameter, so the default 0 is sent on the first request.
            if (specialStatus != -1)
                talentInofParams.put("specialStatus",String.valueOf(specialStatus));

            talentInofParams.put("infix","infix");
            talentInofParams.put("matchType",matchType);
            // Position ids go as the first element of an array parameter on this path.
            if (mPosition1Id != 0)
                talentInofParams.put("positionIds1[0]", String.valueOf(mPosition1Id));
            if (mPositionId != 0)
                talentInofParams.put("positionIds[0]", String.valueOf(mPositionId));
            if (mSearch != null)
                talentInofParams.put("search", mSearch);
            if (mCityAddress != null)
                talentInofParams.put("cityStr", mCityAddress);
            // Only the first area's text is sent, and the adapter receives the same text, or ""
            // when no area is selected.
            if (districtDatas != null && districtDatas.size() > 0){
                String content = districtDatas.get(0).getContent();
                if (!TextUtils.isEmpty(content))
                    talentInofParams.put("districtStr",content);
                // setAreaData is called even when the text is empty, which clears what the adapter
                // showed before.
                mTalentAdapter.setAreaData(content);
            }else
                mTalentAdapter.setAreaData("");

            if (otherChoiceCompanyDatas != null && otherChoiceCompanyDatas.size() > 0){
                int size = otherChoiceCompanyDatas.size();
                for (int i = 0; i < size; i++) {
                    SiftMoreChoiceModel.SiftMoreChoiceModelDemo siftMoreChoiceModelDemo = otherChoiceCompanyDatas.get(i);
                    String title = siftMoreChoiceModelDemo.getName();

                    List<ScreenCondition> screenConditions = siftMoreChoiceModelDemo.getScreenConditionList();

                    // Titles pick the parameter; unknown titles are ignored.
                    switch (title){
                        case "视频筛选":
                            String video = setParamsData(screenConditions);
                            if (!TextUtils.isEmpty(video))
                                talentInofParams.put("existVideo",video);
                            break;
                        // One condition sends degree from the chosen one; more send degrees[j] for
                        // each chosen condition.
                        case "学历要求":
                            int size1 = screenConditions.size();
                            if (size1 == 1){
                                talentInofParams.put("degree",setParamsData(screenConditions));
                            }else{
                                for (int j = 0; j < size1; j++) {
                                    ScreenCondition screenCondition = screenConditions.get(j);
                                    if (screenCondition.isChoice()){
                                        String upParam = screenCondition.getUpParam();
                                        if (!TextUtils.isEmpty(upParam))
                                            talentInofParams.put("degrees["+j+"]",upParam);
                                    }
                                }
                            }
                            break;
                        // A single experience value of "0" or "11" goes out as experience and any
                        // other value as expRange; several conditions send experiences[j].
                        case "工作经验":
                            int size3 = screenConditions.size();
                            if (size3 == 1){
                                String upParam = setParamsData(screenConditions);
                                if (!TextUtils.isEmpty(upParam)){
                                    if (TextUtils.equals(upParam,"0") || TextUtils.equals(upParam,"11"))
                                        talentInofParams.put("experience",upParam);
                                    else
                                        talentInofParams.put("expRange",upParam);
                                }
                            }else {
                                for (int j = 0; j < size3; j++) {
                                    ScreenCondition screenCondition = screenConditions.get(j);
                                    if (screenCondition.isChoice()){
                                        String upParam = screenCondition.getUpParam();
                                        if (!TextUtils.isEmpty(upParam))
                                            talentInofParams.put("experiences["+j+"]",upParam);
                                    }
                                }
                            }
                            break;
                        // Gender and age each send the first chosen value, and nothing when none
                        // is chosen.
                        case "性别":
                            String sex = setParamsData(screenConditions);
                            if (!TextUtils.isEmpty(sex))
                                talentInofParams.put("gender",sex);
                            break;
                        case "年龄":
                            String age = setParamsData(screenConditions);
                            if (!TextUtils.isEmpty(age))
                                talentInofParams.put("age",age);
                            break;
                    }
                }
            }


            // On this path orderBy 2 sends orderBy=1; otherwise refresh is "uat" for 0 or "rup"
            // for 1.
            if (orderBy == 2)
                talentInofParams.put("orderBy","1");
            else
                talentInofParams.put("refresh",companyDataType[orderBy]);
            // Stored for the resume detail screen, together with the cursors and match state.
            this.params = talentInofParams;
            getTalentObservable = RetrofitHelper.getServer().searchResumes(talentInofParams);
            getTalentObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SyridexTalentInofModel>() {
                @Override
                public void onSubscribe(Disposable d) {
                    searchDisposables.add(d);
                }

                // A null result returns before the spinners are stopped; otherwise they stop after
                // the login check.
                @Override
                public void onNext(SyridexTalentInofModel results) {
                    if (results == null)
                        return;
                    int status = results.getStatus();
                    SyridexUtil.checkLoginIsSuccess(status,SyridexSearchActivity.this);
                    binding.autoRefresh.setLoading(false);
                    binding.autoRefresh.setRefreshing(false);
                    setNoNetShow(0,View.GONE);
                    if (status == 1) {
                        // A zero cursor keeps the previous value, so paging resumes from the last
                        // non-zero one.
                        int last1 = results.getLast();
                        if (last1 != 0)
                            last = last1;
                        int rbLast1 = results.getRbLast();
                        if (rbLast1 != 0)
                            rbLast = rbLast1;
                        // Match state is replaced by each response even when its rows are empty.
                        matchType = results.getMatchType();
                        specialResumeIds = results.getSpecialResumeIds();
                        specialStatus = results.getSpecialStatus();
                        List<SyridexTalentInofModel.Results> result = results.getResults();
                        // An empty fresh search clears the list and shows the no-data view; an
                        // empty next page shows the end line when rows exist.
                        if (result == null || result.size() == 0) {
                            if (flag == 0) {
                                mTalentAdapter.clear();
                                binding.relSeekNoData2.setVisibility(View.VISIBLE);
                            }else{
                                if (mTalentAdapter.getmData().size() > 0){
                                    binding.autoRefresh.setBaseLine(true);
                                } else {
                                    binding.autoRefresh.setEmpty(true);
                                    binding.relSeekNoData2.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            if (flag == 0)
                                mTalentAdapter.updateData(result);
                            else
                                mTalentAdapter.addData(result);
                        }
                    }
                }

                // Mirrors the job path: an empty list shows the "weak network" panel, otherwise a
                // toast.
                @Override
                public void onError(Throwable e) {

                    binding.autoRefresh.setRefreshing(false);
                    binding.autoRefresh.setLoading(false);
                    if (mTalentAdapter.getCount() == 0)
                        setNoNetShow(1, View.VISIBLE);
                    else
                        toast("请检查网络~");
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    /**
     * Returns the upParam of the first chosen condition, or "" when none is chosen; [unchosen,
     * chosen "3", chosen "5"] gives "3".
     */
    private String setParamsData(List<ScreenCondition> screenConditions) {
        int size1 = screenConditions.size();
        String upParam ="";
        for (int j = 0; j < size1; j++) {
            ScreenCondition screenCondition = screenConditions.get(j);
            // The loop stops at the first choice, so later choices in a group are ignored here.
            if (screenCondition.isChoice()) {
                 upParam = screenCondition.getUpParam();
                break;
            }
        }
        return upParam;
    }

    /**
     * error 0 selects the "cannot connect" texts and any other value the "weak network" texts;
     * every visibility other than VISIBLE hides the panel.
     */
    private void setNoNetShow(int error, int visibility) {
        // Texts are set only when showing, so hiding keeps the last texts.
        if (visibility == View.VISIBLE){
            if (error == 0){
                binding.tvFragmentNoData.setText("网络无法连接");
                binding.tvFragmentNoData2.setText("请检查您的手机是否联网后重新加载");
            }else {
                binding.tvFragmentNoData.setText("你的手机网络不太给力");
                binding.tvFragmentNoData2.setText("网络太调皮了，换个姿势刷新试一试吧～");
            }
            binding.relImgFragmentNoData.setVisibility(View.VISIBLE);
        }else {
            binding.relImgFragmentNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches clicks for all views registered in bindViewListeners by view id.
     */
    @Override
    public void onClick(View view) {
        int vId = view.getId();
        // The picked city comes back in onActivityResult under LOCATION.
        if (vId == R.id.ll_city_jump_want){
            Intent i = new Intent(this, SyridexCitySelectActivity.class);
            startActivityForResult(i, LOCATION);
        }else if (vId == R.id.edit_want_position){
            binding.editWantPosition.setCursorVisible(true);
        }else if (vId == R.id.ll_clear_want){
            // Clearing returns to the suggestion panel and closes popups before emptying the text.
            binding.relSubmit.setVisibility(View.VISIBLE);
            binding.relSearchResults.setVisibility(View.GONE);
            popupWindowDismiss(-1);
            // Emptying the text fires the text watcher, which hides the suggestion list and
            // restores the full catalogue.
            binding.editWantPosition.setText("");
        }else if (vId == R.id.tv_seek_cancel){
            finish();
        }else if (vId == R.id.img_delete_history_search){
            showDeleteExperience("确认删除全部最近搜索？","取消","确认");
        }else if (vId == R.id.tv_more_choice_reset) {
            // Reset drops every filter, hides the chip strip and runs a fresh search.
            clearMoreChoice();
            binding.relScreenTop2.relScreenChoice.setVisibility(View.GONE);
            getSeekResults(0);
        }else if (vId == R.id.btn_refresh){
            getSeekResults(0);
        }
    }

    // 显示删除最近搜索的确认弹窗
    public void showDeleteExperience(String title,String cancel,String deleteExperience) {
        // The dialog cannot be cancelled, so only its two buttons close it.
        final Dialog dialog1 = new AlertDialog.Builder(this,R.style.dialog).create();
        dialog1.setCancelable(false);
        dialog1.show();
        Window window = dialog1.getWindow();
        // Setting the content after show() replaces the layout the AlertDialog has just created.
        window.setContentView(R.layout.dialog_delete_105);
        RelativeLayout rel_cancel = window.findViewById(R.id.rel_cancel);//取消
        RelativeLayout rel_commit = window.findViewById(R.id.rel_goto_shenhe);//删除
        TextView text_not_login = window.findViewById(R.id.text_not_login);
        TextView text_goto_login = window.findViewById(R.id.text_goto_login);
        TextView text_state_title = window.findViewById(R.id.text_state_title);
        text_state_title.setText(title);
        text_not_login.setText(cancel);
        text_goto_login.setText(deleteExperience);
        rel_cancel.setOnClickListener(v -> dialog1.dismiss());
        // Confirming empties the recent list, saves it as "[]" and reloads, which hides the recent
        // section.
        rel_commit.setOnClickListener(v -> {
            List<SyridexHotPositionModel.ResultsBean> mData1 = mNewAdapter.getmData();
            mData1.clear();
            writeFileData(mData1);
            getNewPosition();
            dialog1.dismiss();
        });
    }

    /**
     * Resets every filter selection and the chips; the popups receive null the next time they
     * open.
     */
    public void clearMoreChoice(){
        districtDatas = null;
        salaryWelfareDatas = null;
        otherChoiceUserDatas = null;
        otherChoiceCompanyDatas = null;
        mScreenChoiceAdapter.clear();
    }

    /**
     * Handles taps on result rows only; the suggestion list has its own listener.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.listview_seek_results){
                // Fast repeated taps are ignored, so the detail screen opens once.
                if (SyridexUtil.isFastDoubleClick()) {
                    return;
                }
                if (type == 0) {
                    if (mWorkAdapter.getmData().size() == 0)
                        return;
                    // Positions at or beyond the data size, including an empty list, open nothing.
                    if (position >= mWorkAdapter.getmData().size())
                        return;

                    // The event carries the whole list, the tapped index, the query parameters and
                    // the cursor so the detail screen can page on its own.
                    JobDetailsEvent jobDetailsEvent = new JobDetailsEvent();
                    jobDetailsEvent.setPosition(position);
                    jobDetailsEvent.setResults(mWorkAdapter.getmData());
                    jobDetailsEvent.setParams(params);
                    jobDetailsEvent.setLast(last);
                    jobDetailsEvent.setFrom(SEARCHACTIVITY);
                    // Posted as sticky before the activity starts, so the new screen can receive
                    // it after it registers.
                    EventBus.getDefault().postSticky(jobDetailsEvent);
                    Intent intent = new Intent(this, SsbJobDetailsActivity.class);
                    startActivity(intent);
                } else {
                    if (mTalentAdapter.getmData().size() == 0)
                        return;
                    if (position >= mTalentAdapter.getmData().size())
                        return;

                    SyridexUtil.updataYouMeng(this,"enterprise_seekResult_resumeInfo");

                    // Resume details also receive the enterprise job id stored in preferences.
                    int jobId = SyridexPreferenceManager.getInstance().getEnterpriseJobId();
                    CompanySeeResumeEvent companySeeResumeEvent = new CompanySeeResumeEvent();
                    companySeeResumeEvent.setPosition(position);
                    companySeeResumeEvent.setResults(mTalentAdapter.getmData());
                    companySeeResumeEvent.setJobId(jobId);
                    companySeeResumeEvent.setParams(params);
                    companySeeResumeEvent.setLast(last);
                    // Both cursors and the match state go along so the detail screen's paging
                    // matches this list.
                    companySeeResumeEvent.setRbLast(rbLast);
                    companySeeResumeEvent.setMatchType(matchType);
                    companySeeResumeEvent.setFrom(SEARCHACTIVITY);
                    companySeeResumeEvent.setSpecialResumeIds(specialResumeIds);
                    companySeeResumeEvent.setSpecialStatus(specialStatus);
                    EventBus.getDefault().postSticky(companySeeResumeEvent);
                    Intent intent = new Intent(this, SsbCompanySeeResumeActivity.class);
                    startActivity(intent);
                }
        }
    }

    /**
     * Chip tap: drops the chip, removes the matching condition from the selection it came from,
     * clears all filters when no chips remain and runs a fresh search.
     */
    @Override
    public void onItemClick(int bean) {
        // The item is read before removal because its title, type and content decide what else is
        // removed.
        ScreenCondition item = mScreenChoiceAdapter.getItem(bean);
        mScreenChoiceAdapter.removeItem(bean);
        String filter_china_name = item.getTitle();
        // Area chips are recognised by their title and removed from districtDatas.
        if (TextUtils.equals(filter_china_name,"工作区域")) {
            removeDatas(item, districtDatas);
        }else {
            // The chip's type names the popup set, and fixed indexes map titles to groups; these
            // indexes must follow the group order the popups return.
            int type1 = item.getType();
            switch (type1) {
                case 1:
                    // Salary set: "预计到手" is group 0, "底薪" group 1 and "福利" group 2.
                    if (TextUtils.equals(filter_china_name,"预计到手"))
                        removeDatas(item, salaryWelfareDatas.get(0).getScreenConditionList());
                    else if (TextUtils.equals(filter_china_name,"底薪"))
                        removeDatas(item, salaryWelfareDatas.get(1).getScreenConditionList());
                    else if (TextUtils.equals(filter_china_name,"福利"))
                        removeDatas(item, salaryWelfareDatas.get(2).getScreenConditionList());
                    break;
                // Job requirement set: video at 0, experience 1, degree 2, company scale 3.
                case 2:
                    if (TextUtils.equals(filter_china_name,"视频筛选"))
                        removeDatas(item, otherChoiceUserDatas.get(0).getScreenConditionList());
                    else if (TextUtils.equals(filter_china_name,"工作经验"))
                        removeDatas(item, otherChoiceUserDatas.get(1).getScreenConditionList());
                    else if (TextUtils.equals(filter_china_name,"学历要求"))
                        removeDatas(item, otherChoiceUserDatas.get(2).getScreenConditionList());
                    else if (TextUtils.equals(filter_china_name,"企业规模"))
                        removeDatas(item, otherChoiceUserDatas.get(3).getScreenConditionList());
                    break;
                // Resume requirement set: video 0, gender 1, experience 2, age 3, degree 4.
                case 3:
                    if (TextUtils.equals(filter_china_name,"视频筛选"))
                        removeDatas(item, otherChoiceCompanyDatas.get(0).getScreenConditionList());
                    else if (TextUtils.equals(filter_china_name,"性别"))
                        removeDatas(item, otherChoiceCompanyDatas.get(1).getScreenConditionList());
                    else if (TextUtils.equals(filter_china_name,"工作经验"))
                        removeDatas(item, otherChoiceCompanyDatas.get(2).getScreenConditionList());
                    else if (TextUtils.equals(filter_china_name,"年龄"))
                        removeDatas(item, otherChoiceCompanyDatas.get(3).getScreenConditionList());
                    else if (TextUtils.equals(filter_china_name,"学历要求"))
                        removeDatas(item, otherChoiceCompanyDatas.get(4).getScreenConditionList());
                    break;
            }
        }
        // 点击后重置条件
        if (mScreenChoiceAdapter.getItemCount() == 0){
            // With no chips left the strip hides and every selection resets to null.
            binding.relScreenTop2.relScreenChoice.setVisibility(View.GONE);
            clearMoreChoice();
        }


        // A cleared last_id keeps stale cursors out of any load-more before onLoad sets it again.
        last_id = null;

        getSeekResults(0);
    }

    /**
     * Removes the first condition whose content equals the chip's content; with no match the list
     * is unchanged.
     */
    private void removeDatas(ScreenCondition item,List<ScreenCondition> datas) {
        int size2 = datas.size();
        for (int m = 0; m < size2; m++) {
            String conditionName = datas.get(m).getContent();
            // Matching is by content text only, so two conditions with the same text are not told
            // apart.
            if (TextUtils.equals(conditionName, item.getContent())) {
                datas.remove(m);
                break;
            }
        }
    }

    /**
     * Accepts only the city picker's reply, with data, and resultCode 0, the value of
     * Activity.RESULT_CANCELED.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == LOCATION && resultCode == 0) {
            // Filters are cleared even if no city comes back, because district codes belong to the
            // old city.
            clearMoreChoice();
            binding.relScreenTop2.relScreenChoice.setVisibility(View.GONE);
            String city = data.getStringExtra("city");
            if (city != null) {
                mCityAddress = city;
                binding.tvCitySelect.setText(city);
                // Dropping the area popup makes the tab listener rebuild it with the new city.
                singleChoicePopupWindow = null;
                // With results visible the search reruns in the new city; otherwise the hot
                // enterprises are reloaded for job seekers.
                if (binding.relSearchResults.getVisibility() == View.VISIBLE)
                    getSeekResults(0);
                else if (type == 0)
                    getHotEnterprise();
            }
        }
    }

    /**
     * IME search: searches the typed text, or the hint when the box is empty, saves it as a text
     * entry and starts the search.
     */
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchText;
            // An empty box falls back to the hint, which holds mDefault or the previous term.
            if (TextUtils.isEmpty(binding.editWantPosition.getText())){
                if (binding.editWantPosition.getHint() == null)
                    return false;
                // A null hint ends the action without a search.
                searchText = binding.editWantPosition.getHint().toString();
            }else
                searchText = binding.editWantPosition.getText().toString();
            // The toast shows the term being searched.
            toast(searchText);

            List<SyridexHotPositionModel.ResultsBean> mData1 = mNewAdapter.getmData();

            SyridexHotPositionModel.ResultsBean resultsBean = new SyridexHotPositionModel.ResultsBean();
            resultsBean.setParentName(searchText);
            resultsBean.setName(searchText);
            // Text entries store the term as both name and parent name, so duplicate checks in
            // writeFileData match on it.
            resultsBean.setSearch(true);
            mData1.add(0,resultsBean);
            writeFileData(mData1);
            hideSoftInput(binding.editWantPosition.getWindowToken());

            JumpToSearch(searchText,0,0,null,null);

        }
        // Returns false on every path, so the key event is not marked as consumed.
        return false;
    }

    /**
     * Called by the recent-search adapter with the index to delete; saves the shorter list and
     * rebuilds the labels.
     */
    @Override
    public void deleteHistorySearch(int position) {
        List<SyridexHotPositionModel.ResultsBean> mData1 = mNewAdapter.getmData();
        // The index refers to the adapter's current list.
        mData1.remove(position);
        writeFileData(mData1);
        getNewPosition();
    }

    /**
     * Pull-to-refresh: within 2000 ms of the previous refresh it shuffles the shown rows locally;
     * after that it runs a fresh search.
     */
    @Override
    public void onRefresh() {
        // Cleared so a later load-more cannot reuse a cursor from the old result set.
        last_id = null;
        // 天然防抖
        long timeMillis1 = System.currentTimeMillis();
        // The stamp is updated on every call, so refreshes at t, t+1500 and t+3000 give gaps of
        // 1500 and 1500, and both later pulls shuffle.
        long n = timeMillis1 - timeMillis;
        timeMillis = timeMillis1;
        // Rows sorted by orderBy 2 are not shuffled; the spinner just stops.
        if (n < 2000){
            if (orderBy == 2){
                binding.autoRefresh.setRefreshing(false);
                return;
            }
            getSeekResultsRandom();
        }else {
            getSeekResults(0);
        }
    }

    /**
     * Shuffles the rows already shown with SyridexUtil.randomList and gives the result to the
     * adapter, without any request.
     */
    private void getSeekResultsRandom() {
        // The spinner stops first, because no network reply will stop it.
        binding.autoRefresh.setRefreshing(false);
        if (type == 0){
            List<SyridexWorkListRootModel.ResultsBean> mWorks = mWorkAdapter.getmData();
            if (mWorks != null && mWorks.size() > 0){
                // With no rows nothing is shuffled and the list stays empty.
                List<SyridexWorkListRootModel.ResultsBean> results1 = SyridexUtil.randomList(mWorks);
                mWorkAdapter.updateData(results1);
            }
        }else {
            List<SyridexTalentInofModel.Results> mResults = mTalentAdapter.getmData();
            if (mResults != null && mResults.size() > 0){
                List<SyridexTalentInofModel.Results> results1 = SyridexUtil.randomList(mResults);
                mTalentAdapter.updateData(results1);
            }
        }
    }

    /**
     * Load-more: after a 1000 ms delay, records the last row's id in last_id and requests the next
     * page.
     */
    @Override
    public void onLoad() {
        // The delay runs on the refresh layout's handler, so the type check and list size are read
        // when it fires.
        binding.autoRefresh.postDelayed(() -> {
            if (type == 0){
                int size = mWorkAdapter.getmData().size();
                if (size != 0){
                    // last_id only needs to be non-null; the request sends the server cursors, not
                    // this id.
                    last_id = String.valueOf(mWorkAdapter.getmData().get(size - 1).getId());
                    getSeekResults(1);
                }
            }else {
                int size = mTalentAdapter.getmData().size();
                if (size != 0){
                    last_id = String.valueOf(mTalentAdapter.getmData().get(size - 1).getId());
                    getSeekResults(1);
                }
            }
        },1000);
    }

    /**
     * Every pick ends here: free text with no ids, or a position with its ids and name. Sets the
     * search state, switches to the result panel and starts a fresh search.
     */
    public void JumpToSearch(String search, int positionId1,int positionId,String default1,String parentName){
        // A position search clears the typed text and shows the name as the hint; a text search
        // keeps the text and puts the term in the hint for the focus listener to restore.
        if (TextUtils.isEmpty(search)){
            binding.editWantPosition.setText("");
            binding.editWantPosition.setHint(default1);
        }else
            binding.editWantPosition.setHint(search);
        binding.editWantPosition.clearFocus();
        // All three fields are overwritten, so a text search clears earlier position ids and a
        // position search clears the text term.
        mSearch = search;
        mPosition1Id =positionId1;
        mPositionId = positionId;
        hideSoftInput(binding.editWantPosition.getWindowToken());
        binding.relSubmit.setVisibility(View.GONE);
        binding.relSearchResults.setVisibility(View.VISIBLE);
        // Marks the next text change so it does not reopen the suggestion list.
        isShowMateResults = true;
        // Rebuilds the recent labels so the entry just saved shows up.
        getNewPosition();

        getSeekResults(0);
    }

    /**
     * Area popup result: stores the areas, closes popups, rebuilds the chips and runs a fresh
     * search.
     */
    @Override
    public void onItemClick(List<ScreenCondition> datas) {
        districtDatas = datas;
        popupWindowDismiss(-1);
        binding.relScreenTop2.fixedTabIndicator.resetAll();
        updataLabelDatas();
        getSeekResults(0);
    }

    /**
     * Builds the chip list from the selections for the current mode and shows the strip only when
     * chips exist.
     */
    private void updataLabelDatas() {
        List<ScreenCondition> mData = new ArrayList<>();
        // An area list whose first entry is "不限" adds no chips; [A, B] adds two.
        if (districtDatas != null && districtDatas.size() > 0 && !TextUtils.equals(districtDatas.get(0).getContent(),"不限"))
            mData.addAll(districtDatas);
        if (type == 0){
            if (salaryWelfareDatas != null && salaryWelfareDatas.size() > 0){
                int size = salaryWelfareDatas.size();
                for (int i = 0; i < size; i++) {
                    SiftMoreChoiceModel.SiftMoreChoiceModelDemo siftMoreChoiceModelDemo = salaryWelfareDatas.get(i);
                    List<ScreenCondition> screenConditionList = siftMoreChoiceModelDemo.getScreenConditionList();
                    // Each group is skipped when its list is null, empty or starts with "不限", so
                    // districts [A, B] and a salary group [X] give chips A, B and X.
                    if (screenConditionList == null || screenConditionList.size() <= 0 || TextUtils.equals(screenConditionList.get(0).getContent(),"不限"))
                        continue;
                    mData.addAll(screenConditionList);
                }
            }

            if (otherChoiceUserDatas != null && otherChoiceUserDatas.size() > 0){
                int size1 = otherChoiceUserDatas.size();
                for (int i = 0; i < size1; i++) {
                    SiftMoreChoiceModel.SiftMoreChoiceModelDemo siftMoreChoiceModelDemo = otherChoiceUserDatas.get(i);
                    List<ScreenCondition> screenConditionList = siftMoreChoiceModelDemo.getScreenConditionList();
                    if (screenConditionList == null || screenConditionList.size() <= 0 || TextUtils.equals(screenConditionList.get(0).getContent(),"不限"))
                        continue;
                    mData.addAll(screenConditionList);
                }
            }
        }else {
            if (otherChoiceCompanyDatas != null && otherChoiceCompanyDatas.size() > 0){
                int size = otherChoiceCompanyDatas.size();
                for (int i = 0; i < size; i++) {
                    SiftMoreChoiceModel.SiftMoreChoiceModelDemo siftMoreChoiceModelDemo = otherChoiceCompanyDatas.get(i);
                    List<ScreenCondition> screenConditionList = siftMoreChoiceModelDemo.getScreenConditionList();
                    if (screenConditionList == null || screenConditionList.size() <= 0 || TextUtils.equals(screenConditionList.get(0).getContent(),"不限"))
                        continue;
                    mData.addAll(screenConditionList);
                }
            }
        }
        // An empty chip list is passed to the adapter when hiding, so no old chips remain.
        if (mData.size() > 0){
            binding.relScreenTop2.relScreenChoice.setVisibility(View.VISIBLE);
            mScreenChoiceAdapter.updateRes(mData);
        }else{
            binding.relScreenTop2.relScreenChoice.setVisibility(View.GONE);
            mScreenChoiceAdapter.updateRes(new ArrayList<>());
        }
    }

    /**
     * More-choice result: the id 1, 2 or 3 chooses which selection is replaced; any other id
     * replaces nothing but still closes popups and searches.
     */
    @Override
    public void onItemClick(int bean, List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> datas) {
        // The ids match those passed to updataDatas when the popups were opened.
        if (bean == 1)
            salaryWelfareDatas = datas;
        else if (bean == 2)
            otherChoiceUserDatas = datas;
        else if (bean == 3)
            otherChoiceCompanyDatas = datas;
        popupWindowDismiss(-1);
        binding.relScreenTop2.fixedTabIndicator.resetAll();

        updataLabelDatas();
        getSeekResults(0);
    }

    /**
     * Sort result: stores sortBy for the request and writes its label into the sort tab, index 3
     * in type 0 and index 2 in type 1.
     */
    @Override
    public void onItemClick(List<ScreenCondition> datas, int sortBy) {
        // sortBy indexes userDataType and companyDataType unless it is 2.
        orderBy = sortBy;
        if (type == 0){
            if (sortBy == 0){
                binding.relScreenTop2.fixedTabIndicator.setPositionText(3,"活跃");
            }else if (sortBy == 1){
                binding.relScreenTop2.fixedTabIndicator.setPositionText(3,"最新");
            }else{
                binding.relScreenTop2.fixedTabIndicator.setPositionText(3,"最近");
            }
        }else {
            if (sortBy == 0){
                binding.relScreenTop2.fixedTabIndicator.setPositionText(2,"最近活跃");
            }else if (sortBy == 1){
                binding.relScreenTop2.fixedTabIndicator.setPositionText(2,"最新发布");
            }else{
                binding.relScreenTop2.fixedTabIndicator.setPositionText(2,"离我最近");
            }
        }
        getSeekResults(0);
    }

    /**
     * Called whenever any popup closes; the highlight is reset only when no popup is still
     * showing.
     */
    @Override
    public void onDismiss() {
        // Empty branches skip the reset when another popup is still open, for example right after
        // switching tabs.
        if (singleChoicePopupWindow != null && singleChoicePopupWindow.isShowing()){

        }else if (moreChoicePopupWindow1 != null && moreChoicePopupWindow1.isShowing()){

        }
        else if (moreChoicePopupWindow2 != null && moreChoicePopupWindow2.isShowing()){

        }
        else if (listChoicePopupWindow != null && listChoicePopupWindow.isShowing()){

        }
        else
            binding.relScreenTop2.fixedTabIndicator.resetAll();
    }
}
