/*
 * Shows a paged list of delivery records that the server returns through getResumeMailingResults,
 * with pull-to-refresh, load-more and empty or offline panels. Both refresh paths go through
 * setupListViewData: flag 0 reloads the first page and replaces the adapter, while flag 1 asks for
 * the page after the dataId cursor and appends to it. The fields dataId, mWorkAdapter, jid and eid
 * carry state between requests. In onCreate, eid must be set by bindViewListeners and jid read
 * from the intent before the first load runs, because both become request parameters.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.syridex.zhaopin.adapters.DeliveryRecordAdapterC;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.DeliveryModelC;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexNetUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.AutoRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityDeliveryRecordcBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class DeliveryRecordCActivity extends SyridexBaseActivity implements SwipeRefreshLayout.OnRefreshListener, AutoRefreshLayout.OnLoadListener {


    private ActivityDeliveryRecordcBinding binding;

    private ProgressDialog mProgressDialog;
    /**
     * Holds each request's subscription so that onDestroy can clear them all; their callbacks
     * write to binding and the dialog field.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private DeliveryRecordAdapterC mWorkAdapter;
    /**
     * Paging cursor: setupListViewData resets it to 0 on a first-page load, and onLoad sets it to
     * the dataId of the last loaded row; when non-zero it is sent as "last".
     */
    private int dataId;
    /**
     * Decides whether setupListViewData shows its progress dialog; it is set to false after each
     * successful response.
     */
    private boolean isShowDialog = false;
    private List<DeliveryModelC.DetailsBean> results;
    /**
     * Read from the "flag" intent extra; when positive it is sent as the "jid" request parameter,
     * otherwise that parameter is left out.
     */
    private int jid = 0;
    /**
     * Filled in bindViewListeners and sent as "uid" with every list request.
     */
    private String eid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeliveryRecordcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initAnimation();
        getBeforeData();
        // Must run before setupListViewData(0) below, because it assigns eid, which the request
        // needs.
        bindViewListeners();
        binding.refreshLay.setColorSchemeResources(R.color.bg_red, R.color.bang_gray, R.color.bg_red_deep, R.color.tomato);
        binding.refreshLay.setOnRefreshListener(this);
        binding.refreshLay.setOnLoadListener(this);
        // Read before the first load so that the initial request already carries the jid
        // parameter.
        jid = getIntent().getIntExtra("flag", 0);
        setupListViewData(0);

    }


    private void getBeforeData() {

    }

    /**
     * A visibility of 0 equals View.VISIBLE and shows the panel; val 0 picks the "cannot connect"
     * texts, and any other val picks the "network is poor" texts. Any other visibility hides the
     * panel, whatever val is. Callers pass 0 when offline and 1 after a failed request.
     */
    private void setNoNetShow(int val, int visibility) {

        if (visibility == 0) {
            if (val == 0) {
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

    @Override
    protected void initAnimation() {
        super.initAnimation();
        binding.animationView.setImageAssetsFolder("peter/");
        binding.animationView.setAnimation("data.json");
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }

    @Override
    protected void releaseAnimation() {
        super.releaseAnimation();
        binding.linLoading.setVisibility(View.GONE);
        binding.animationView.cancelAnimation();
        binding.animationView.clearAnimation();

    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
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
    protected void onDestroy() {
        // Clearing the subscriptions before super stops late responses from touching views of a
        // destroyed activity, and dismissing the dialog keeps its window from outliving the
        // activity.
        mDisposables.clear();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }


    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        //返回
        binding.imgBack.setOnClickListener(v -> finish());
        // 添加职位
        binding.tvAddPosition.setOnClickListener(v -> postPosition());
        binding.btnRefresh.setOnClickListener(v -> setupListViewData(0));
        // Only rows whose workStatus is 1 react to a click. The jump gets the row's id, and its
        // last argument is 0 when the row's jid is positive, otherwise 1.
        binding.listV.setOnItemClickListener((parent, view, position, id) -> {
            if (mWorkAdapter.getItem(position).getWorkStatus() == 1) {
                DeliveryModelC.DetailsBean detailsBean = mWorkAdapter.getItem(position);
                int didJID = detailsBean.getJid();
                SyridexJumpUtils.doJumpToActivityResume(this, detailsBean.getId(), 0, "singlePage", didJID > 0 ? 0 : 1);
            }
        });
        // Cached here for setupListViewData, which puts it in every request as "uid".
        eid = SyridexUtil.getEid(this);
    }

    private void postPosition() {
        // The button text, which the empty-state branch sets, decides the action. "发布职位" opens
        // PostJobTypeActivity for result with request code 1, and its return reloads the list
        // through onActivityResult; any other text opens PositionManagementActivity.
        if (TextUtils.equals("发布职位", binding.tvAddPosition.getText().toString())) {// 发布职位
            Intent intent = new Intent(this, PostJobTypeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("releaseJobCount", 1);
            bundle.putInt("releasePartTimeJobCount", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
        } else {// 前往刷新
            SyridexJumpUtils.doJumpToActivity(this, PositionManagementActivity.class);
        }
    }


    /**
     * Flag 0 clears the end-of-list base line, resets the cursor and rebuilds the adapter from the
     * response. Flag 1 requests the rows after dataId and appends them, or marks the end of the
     * list when none come back. When the device is offline, no request is made.
     */
    public void setupListViewData(final int flag) {
        if (flag == 0) {
            binding.refreshLay.setBaseLine(false);
        }
        if (SyridexNetUtils.isNetworkAvailable(this)) {
            setNoNetShow(0, View.GONE);
            Map<String, String> params = new HashMap<>();
            if (flag == 0) {
                dataId = 0;
            }
            // Example: if the last loaded row has dataId 57, onLoad calls with flag 1 and the
            // request carries last=57; a flag 0 call has already reset dataId, so it sends no
            // "last".
            if (dataId != 0) {
                params.put("last", String.valueOf(dataId));
            }
            params.put("uid", eid);

            if (jid > 0) {
                params.put("jid", jid + "");
            }
            // Each call builds a new dialog and replaces the field, so a callback dismisses
            // whichever dialog the field holds when that callback runs.
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setMessage("正在加载...");
            mProgressDialog.setCancelable(true);
            if (isShowDialog) {
                mProgressDialog.show();
            }


            RetrofitHelper.getServer().getResumeMailingResults(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposables.add(d);

                        }

                        @Override
                        public void onNext(ResponseBody re) {
                            try {

                                String state = re.string();
                                JSONObject object = new JSONObject(state);
                                // The response code "no" of -3 opens the error page and 1 means
                                // success; any other code changes nothing on screen.
                                if (object.optInt("no") == -3) SyridexUtil.errorPage(DeliveryRecordCActivity.this);
                                else if (object.optInt("no") == 1) {
                                    isShowDialog = false;
                                    releaseAnimation();
                                    mProgressDialog.dismiss();
                                    Gson gson = new Gson();
                                    if (!TextUtils.isEmpty(state)) {
                                        DeliveryModelC model = gson.fromJson(state, DeliveryModelC.class);
                                        results = model.getDetails();
                                        if (results != null) {
                                            if (flag == 0) {
                                                // A first-page load builds a new adapter from the
                                                // fresh list, so rows from earlier pages are
                                                // dropped.
                                                mWorkAdapter = new DeliveryRecordAdapterC(DeliveryRecordCActivity.this, results, flag);
                                                binding.listV.setAdapter(mWorkAdapter);
                                                mWorkAdapter.notifyDataSetChanged();
                                                binding.refreshLay.setRefreshing(false);
                                                binding.refreshLay.setLoading(false);
                                                if (results.size() > 0) {
                                                    binding.relEmpty.setVisibility(View.GONE);
                                                } else if (mWorkAdapter == null || mWorkAdapter.getmData() == null || mWorkAdapter.getmData().size() <= 0) {
                                                    binding.relEmpty.setVisibility(View.VISIBLE);

                                                    // With at least one full-time or part-time job, the
                                                    // tip asks the user to refresh positions and the
                                                    // button reads "前往刷新"; otherwise it asks them to
                                                    // publish a first job and reads "发布职位". postPosition
                                                    // branches on this text.
                                                    if (SyridexUtil.getAllJobCount() > 0 || SyridexUtil.getAllPartTimeJobCount() > 0) {
                                                        binding.tvNullTip.setText("您的职位还没有收到简历哦~\n赶紧去刷新下职位吧");
                                                        binding.tvAddPosition.setText("前往刷新");
                                                    } else {
                                                        binding.tvNullTip.setText("您还没有发布职位哦~\n快去发布您的第一个职位吧");
                                                        binding.tvAddPosition.setText("发布职位");
                                                    }

                                                }
                                            } else {
                                                // An empty follow-up page means there is nothing
                                                // more to load, so the base line is set; the next
                                                // flag 0 load clears it again.
                                                if (results.size() == 0) {
                                                    binding.refreshLay.setBaseLine(true);
                                                } else {
                                                    mWorkAdapter.addData(results);
                                                    mWorkAdapter.notifyDataSetChanged();
                                                }
                                                binding.refreshLay.setRefreshing(false);
                                                binding.refreshLay.setLoading(false);
                                            }

                                        } else {
                                            binding.refreshLay.setRefreshing(false);
                                            binding.refreshLay.setLoading(false);
                                            // A null details list keeps any loaded rows; the empty
                                            // panel appears only when nothing is loaded.
                                            if (mWorkAdapter == null || mWorkAdapter.getmData() == null || mWorkAdapter.getmData().size() <= 0) {
                                                binding.relEmpty.setVisibility(View.VISIBLE);
                                            }
                                        }

                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Parse and UI errors are passed to onError, so the spinners,
                                // animation and dialog are reset the same way as after a network
                                // failure.
                                onError(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            releaseAnimation();
                            binding.refreshLay.setRefreshing(false);
                            binding.refreshLay.setLoading(false);
                            // If rows are already on screen, only a toast appears; otherwise the
                            // no-network panel shows with the val 1 "network is poor" texts.
                            if (mWorkAdapter != null && mWorkAdapter.getmData() != null && mWorkAdapter.getmData().size() > 0) {
                                toast("请检查网络");
                            } else {
                                setNoNetShow(1, View.VISIBLE);

                            }

                            mProgressDialog.dismiss();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        } else {
            binding.refreshLay.setRefreshing(false);
            binding.refreshLay.setLoading(false);

            releaseAnimation();
            // Offline, the empty panel is hidden so that it does not overlap the no-network panel
            // shown next when nothing is loaded.
            binding.relEmpty.setVisibility(View.GONE);
            if (mWorkAdapter == null || mWorkAdapter.getCount() == 0) {
                setNoNetShow(0, View.VISIBLE);

            } else {
                toast("请检查网络~");
            }


        }

    }


    @Override
    public void onRefresh() {
        setupListViewData(0);
    }

    @Override
    public void onLoad() {
        // The cursor comes from the last loaded row; with no rows, no request is sent.
        int finallyDataSize = mWorkAdapter.getmData().size();
        if (finallyDataSize != 0) {
            dataId = mWorkAdapter.getmData().get(finallyDataSize - 1).getDataId();
            setupListViewData(1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity, whatever its result code, triggers a first-page reload, which
        // picks up a job just published through PostJobTypeActivity.
        setupListViewData(0);
    }

}
