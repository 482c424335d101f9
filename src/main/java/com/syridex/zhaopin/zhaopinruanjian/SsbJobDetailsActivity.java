/*
 * Shows a swipeable pager of job detail pages, seeded by a sticky JobDetailsEvent that carries the
 * first list, the paging parameters and cursor, the request url and the source screen. The share,
 * report and collect buttons only post EventBus events, while the hosted fragments call back
 * through the listener methods to retitle and restyle the top bar. As the user nears the end of
 * the pager, onPageSelected fetches another page from one of three endpoints, chosen by source and
 * full/part-time flag, and hands it to the adapter. The three loaders share isLoading and isNoData
 * to gate requests, and last to carry the paging cursor between them.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.syridex.zhaopin.adapters.JobDetailsAdapter;
import com.syridex.zhaopin.bases.SyridexBaseFragmentActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.CollectionEvent;
import com.syridex.zhaopin.event.JobDetailsEvent;
import com.syridex.zhaopin.event.JustCloseJobDetailEvent;
import com.syridex.zhaopin.event.ReportEvent;
import com.syridex.zhaopin.event.ShareEvent;
import com.syridex.zhaopin.fragments.SsbJobDetailsFragment;
import com.syridex.zhaopin.models.SyridexWorkListRootModel;
import com.syridex.zhaopin.models.SsbUserPartTimeJobListModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes3;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexPreferenceManagerIsFirst;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySsbJobDetailsBinding;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SsbJobDetailsActivity extends SyridexBaseFragmentActivity implements ViewPager.OnPageChangeListener, SsbJobDetailsFragment.OnFragmentInteractionListener {

    private static final String TAG = "SsbJobDetailsActivity";
    /**
     * Paging cursor: seeded from the event, sent as "last" or "lastId", and replaced by each
     * successful response.
     */
    private int last;
    /**
     * True while a page request is in flight; blocks duplicate fetches and picks the toast shown
     * at the last page.
     */
    private boolean isLoading;
    /**
     * Set once a loader receives an empty page; nothing here resets it, so paging stops for the
     * rest of the activity's life.
     */
    private boolean isNoData;
    /**
     * Endpoint used by getJobListData; it is switched to WORKNFONOTTWO when the original endpoint
     * returns an empty page.
     */
    private String url;
    private OkRequestParams params;
    private String from;
    private JobDetailsAdapter jobDetailsAdapter;
    /**
     * Previous scroll state, kept so a drag (1) that ends in idle (0) can be detected.
     */
    private int theLast;
    private ActivitySsbJobDetailsBinding binding;
    /**
     * 0 selects the full-time models and endpoints; any other value selects part-time. It stays 0
     * until the event arrives.
     */
    private int fullPartFlag;
    /**
     * Only getJobListData adds its subscription here; onDestroy clears it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Guards onEvent so a redelivered sticky event does not reset the pager and cursor.
     */
    private boolean isDetailsApplied;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySsbJobDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes3.setStatusBarLightMode(this);
        initViewBase();
        bindListener();
        // Registered last because a sticky event already posted is handed to onEvent during
        // registration, and onEvent needs the adapter and binding created above.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initViewBase() {
        jobDetailsAdapter = new JobDetailsAdapter(getSupportFragmentManager(), this);
        // Keeps three pages on each side of the current one alive, so nearby fragments are not
        // rebuilt while swiping.
        binding.vpJobDetails.setOffscreenPageLimit(3);
        binding.vpJobDetails.setAdapter(jobDetailsAdapter);

        // When reached from onCreate, fullPartFlag is still 0 because the event has not been
        // applied yet, so only the company check decides here; onIsShow adjusts the buttons later.
        if (fullPartFlag == 0) {//全职
            boolean company = SyridexUtil.checkIsCompany(this);
            if (company) {//企业
                binding.imgCollection.setVisibility(View.GONE);
                binding.reportJobdetails.setVisibility(View.GONE);
            } else {
                binding.imgCollection.setVisibility(View.VISIBLE);
                binding.reportJobdetails.setVisibility(View.VISIBLE);
            }
        } else {
            binding.imgCollection.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindListener() {
        binding.rlBack.setOnClickListener(view -> {
            finish();
        });
        binding.shareJobdetails.setOnClickListener(view -> {
            // Drops rapid repeat taps so a single tap posts a single event.
            if (SyridexUtil.isFastDoubleClick())
                return;
            // The activity does not share itself; whichever subscriber is registered for
            // ShareEvent acts on it.
            EventBus.getDefault().post(new ShareEvent());
        });
        binding.reportJobdetails.setOnClickListener(view -> {
            if (SyridexUtil.isFastDoubleClick())
                return;
            EventBus.getDefault().post(new ReportEvent());
        });
        binding.imgCollection.setOnClickListener(view -> {
            if (SyridexUtil.isFastDoubleClick())
                return;
            EventBus.getDefault().post(new CollectionEvent());
        });
        binding.vpJobDetails.addOnPageChangeListener(this);
    }

    private void getJobListData() {
        isLoading = true;
        // With null params the request is sent without the cursor.
        if (params != null) {
            params.put("last", String.valueOf(last));
        }
        RetrofitHelper.getServer().getUserHomepageList(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexWorkListRootModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only this loader tracks its subscription, so only its request is
                        // disposed in onDestroy.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(SyridexWorkListRootModel rootModel) {
                        isLoading = false;
                        if (rootModel == null)
                            return;
                        // On any other status only isLoading is reset, so the next qualifying page
                        // selection simply retries.
                        if (rootModel.getStatus() == 1) {
                            last = rootModel.getLast();
                            List<SyridexWorkListRootModel.ResultsBean> beanList = rootModel.getResults();
                            // An empty page from the original url switches to WORKNFONOTTWO and
                            // fetches again at once with the cursor just received; only an empty
                            // page from WORKNFONOTTWO ends paging. The recursive call sets
                            // isLoading back to true.
                            if (beanList == null || (beanList != null && beanList.size() == 0)) {
                                if (url.equals(SyridexInterfaceUrl.WORKNFONOTTWO)) {
                                    isNoData = true;
                                } else {
                                    url = SyridexInterfaceUrl.WORKNFONOTTWO;
                                    getJobListData();
                                }
                            } else {
                                jobDetailsAdapter.addDataRes(beanList);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getPartTimeJobList() {
        isLoading = true;
        if (params != null) {
            // The part-time endpoint names its cursor "lastId" rather than "last".
            params.put("lastId", String.valueOf(last));
        }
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
                        if (model == null)
                            return;
                        // This model signals success with getNo() == 1; other values leave the
                        // cursor and data unchanged.
                        if (model.getNo() == 1) {
                            last = model.getLastId();
                            List<SsbUserPartTimeJobListModel.ResultsBean> partTimeList = model.getResults();
                            if (partTimeList != null && partTimeList.size() > 0) {
                                jobDetailsAdapter.addDataRes2(partTimeList);
                            } else {
                                isNoData = true;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getSearchJobListData() {
        isLoading = true;
        if (params != null) {
            params.put("last", String.valueOf(last));
        }
        // The search endpoint takes no url; the filters travel in params together with the "last"
        // cursor.
        RetrofitHelper.getServer().getJobsMatchPosition1(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexWorkListRootModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SyridexWorkListRootModel rootModel) {
                        isLoading = false;
                        if (rootModel == null)
                            return;
                        if (rootModel.getStatus() == 1) {
                            last = rootModel.getLast();
                            List<SyridexWorkListRootModel.ResultsBean> beanList = rootModel.getResults();
                            if (beanList != null && beanList.size() > 0) {
                                jobDetailsAdapter.addDataRes(beanList);
                            } else {
                                isNoData = true;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only the first JobDetailsEvent delivered is applied; later ones are ignored.
     */
    @Subscribe(sticky = true)
    public void onEvent(JobDetailsEvent event) {
        // Sticky events can be handed over again on a later registration; the flag makes the first
        // delivery the only one applied.
        if (event != null && !isDetailsApplied) {
            fullPartFlag = event.getFullPartFlag();
            jobDetailsAdapter.setFlag(fullPartFlag);

            // The flag decides which of the event's two lists is read, matching the setFlag call
            // above.
            if (fullPartFlag == 0) {
                List<SyridexWorkListRootModel.ResultsBean> results = event.getResults();
                jobDetailsAdapter.updataRes(results);
            } else {
                List<SsbUserPartTimeJobListModel.ResultsBean> userResultsBean = event.getUserResultsBean();
                jobDetailsAdapter.updataRes2(userResultsBean);
            }
            params = event.getParams();
            last = event.getLast();
            url = event.getUrl();
            from = event.getFrom();
            jobDetailsAdapter.setFrom(from);
            int position = event.getPosition();
            // Selected after the list is set so the position exists; for example, position 5 opens
            // the sixth job of the list passed in.
            binding.vpJobDetails.setCurrentItem(position);

            // The hint overlay shows only for the home page and search sources, and only until it
            // has been tapped away once, since the tap stores the flag.
            if ((TextUtils.equals(from, "homePage") || TextUtils.equals(from, "searchActivity")) && !SyridexPreferenceManagerIsFirst.getInstance().isShowJobHint()) {
                binding.imgHint.setVisibility(View.VISIBLE);
                binding.imgHint.setOnClickListener(view -> {
                    binding.imgHint.setVisibility(View.GONE);
                    SyridexPreferenceManagerIsFirst.getInstance().setShowJobHint(true);
                });
            }

            isDetailsApplied = true;
        }
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Loads more only within the last three pages: with 10 pages, positions 7, 8 and 9 trigger
        // a request while 6 does not (6 < 7). Requests already running or an exhausted list skip
        // it.
        if (position < jobDetailsAdapter.getCount() - 3 || isLoading || isNoData) {
            return;
        }
        // Sources other than these two never load further pages.
        if (TextUtils.equals(from, "searchActivity")) {
            getSearchJobListData();
        } else if (TextUtils.equals(from, "homePage")) {
            if (fullPartFlag == 0) {
                getJobListData();
            } else {
                getPartTimeJobList();
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // In ViewPager, 1 is dragging and 0 is idle; a drag that ends straight in idle without
        // settling means the user pulled past an edge, and on the last page that earns a toast
        // explaining why nothing more appears.
        if (state == 0 && theLast == 1) {
            int currentItem = binding.vpJobDetails.getCurrentItem();
            int count = jobDetailsAdapter.getCount();
            if (currentItem == count - 1) {
                if (isLoading) {
                    toast("数据加载中，请稍后重试");
                } else if (isNoData) {
                    toast("已经没有更多数据了");
                }
            }
        }
        // Stored after the check so the next callback can compare against this state.
        theLast = state;
    }

    @Override
    public void onTitleSetName(String name) {
        // Called by the hosted fragment to put the job title in the top bar.
        binding.tvPosName.setText(name);
    }

    @Override
    public void onTitleBackByScroll(int alpha) {
        // Alpha runs from 0 (transparent) to 255 (opaque white), so the bar fades in as the
        // fragment scrolls.
        binding.relTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
    }

    @Override
    public void onTitleMenuByScroll(int whichVisible, boolean isCollect, String from) {
        // Any value but 1 hides the title and uses the second icon set; 1 shows the title with the
        // first set. The "positionInfo" source gets close icons instead of back arrows in both
        // cases.
        if (whichVisible != 1) {
            binding.tvPosName.setVisibility(View.GONE);
            if (TextUtils.equals(from, "positionInfo")) {
                binding.imgBackWorkDetails.setImageResource(R.drawable.img_close_poster);
            } else {
                binding.imgBackWorkDetails.setImageResource(R.drawable.ic_back_fang2);
            }
            binding.shareJobdetails.setImageResource(R.drawable.btn_share_n_detail2);
            binding.reportJobdetails.setImageResource(R.drawable.btn_report_n_detail2);
            // The collect icon reflects the current collected state in each icon set.
            if (isCollect) {
                binding.imgCollection.setImageResource(R.drawable.btn_like_n6);
            } else {
                binding.imgCollection.setImageResource(R.drawable.btn_like_n2_detail2);
            }
        } else {
            binding.tvPosName.setVisibility(View.VISIBLE);
            if (TextUtils.equals(from, "positionInfo")) {
                binding.imgBackWorkDetails.setImageResource(R.drawable.img_city_choice_close);
            } else {
                binding.imgBackWorkDetails.setImageResource(R.drawable.ic_back_fang);
            }
            binding.shareJobdetails.setImageResource(R.drawable.btn_share_n_detail);
            binding.reportJobdetails.setImageResource(R.drawable.btn_report_n_detail);
            if (isCollect) {
                binding.imgCollection.setImageResource(R.drawable.btn_like_pre2);
            } else {
                binding.imgCollection.setImageResource(R.drawable.btn_like_n2_detail);
            }
        }
    }

    @Override
    public void onIsShow(boolean isShare) {
        // When sharing is allowed, company users see neither report nor collect; other users see
        // report, and collect only for full-time jobs. Otherwise all three action buttons are
        // hidden and the back icon reset.
        if (isShare) {
            boolean isCompany = SyridexUtil.checkIsCompany(this);
            if (isCompany) {
                binding.reportJobdetails.setVisibility(View.GONE);
                binding.imgCollection.setVisibility(View.GONE);
            } else {
                binding.reportJobdetails.setVisibility(View.VISIBLE);
                if (fullPartFlag == 0) {//全职
                    binding.imgCollection.setVisibility(View.VISIBLE);
                } else {
                    binding.imgCollection.setVisibility(View.GONE);
                }
            }
        } else {
            binding.shareJobdetails.setVisibility(View.GONE);
            binding.reportJobdetails.setVisibility(View.GONE);
            binding.imgCollection.setVisibility(View.GONE);
            binding.imgBackWorkDetails.setImageResource(R.drawable.ic_back_fang);
        }
    }

    /**
     * Reaches this activity while it is registered, that is, until it is destroyed.
     */
    @Subscribe
    public void onEvent(JustCloseJobDetailEvent event) {
        // Any such event closes this page wherever it was posted from.
        if (event != null) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so share flows started from this screen can deliver
        // their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
