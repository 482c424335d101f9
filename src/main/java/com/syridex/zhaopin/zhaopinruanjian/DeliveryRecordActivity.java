/*
 * Shows the user's resume delivery records in a list with pull-to-refresh and paged load-more,
 * fetched with Retrofit and RxJava. setupListViewData(0) replaces the adapter with a first page.
 * setupListViewData(1) appends the page after the cursor lastufid. Each outcome (success, error,
 * offline) stops the Lottie loading animation and the refresh indicators and picks an empty,
 * no-network or toast display. Tapping a record opens its job detail only when the user, the
 * enterprise and the job all have status 1. A delete dialog sends the chosen favorite ids to
 * cancelFavorite and reloads the first page on success.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syridex.zhaopin.adapters.DeliveryRecordAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.CommunicatedListModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexNetUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.AutoRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityDeliveryRecordBinding;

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

public class DeliveryRecordActivity extends SyridexBaseActivity implements SwipeRefreshLayout.OnRefreshListener, AutoRefreshLayout.OnLoadListener {
    /**
     * Stay empty, so no coordinates are sent, unless a stored latitude other than "0" exists.
     */
    private String myLat = "";
    private String myLng = "";
    /**
     * Paging cursor: the id of the last record loaded. Zero means no cursor, so no "last"
     * parameter is sent.
     */
    private int lastufid = 0;
    private DeliveryRecordAdapter mWorkAdapter;
    /**
     * Set only by a 201/200 activity result and cleared after a successful load. It decides
     * whether the next list load shows its spinner.
     */
    private boolean isShowDialog = false;
    private ProgressDialog mProgressDialog;
    private String eid;
    private List<CommunicatedListModel.ResultsBean> results;
    /**
     * Used by deletes. List loads use mProgressDialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds only list-load subscriptions. Delete requests are not added here.
     */
    private final CompositeDisposable mListDisposables = new CompositeDisposable();

    private ActivityDeliveryRecordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeliveryRecordBinding.inflate(getLayoutInflater());
        View inflate = binding.getRoot();
        setContentView(inflate);
        Eyes.setStatusBarLightMode(this);

        initAnimation();
        getBeforeData();
        bindViewListeners();
        binding.refreshLay.setColorSchemeResources(R.color.bg_red, R.color.bang_gray, R.color.bg_red_deep, R.color.tomato);
        binding.refreshLay.setOnRefreshListener(this);
        binding.refreshLay.setOnLoadListener(this);
        setupListViewData(0);
    }

    /**
     * Any visibility other than VISIBLE just hides the panel. Type 0 shows the no-connection text,
     * and any other type shows the weak-network text.
     */
    private void setNoNetShow(int type, int visjibility) {
        if (visjibility != View.VISIBLE) {
            binding.relImgFragmentNoData.setVisibility(View.GONE);
            return;
        }
        if (type == 0) {
            binding.tvFragmentNoData.setText("网络无法连接");
            binding.tvFragmentNoData2.setText("请检查您的手机是否联网后重新加载");
        } else {
            binding.tvFragmentNoData.setText("你的手机网络不太给力");
            binding.tvFragmentNoData2.setText("网络太调皮了，换个姿势刷新试一试吧～");
        }
        binding.relImgFragmentNoData.setVisibility(View.VISIBLE);
    }

    /*Lottie动画*/
    @Override
    protected void initAnimation() {
        super.initAnimation();
        // Loops the "data.json" animation, with its images from the "peter/" asset folder, until
        // releaseAnimation stops it.
        binding.animationView.setImageAssetsFolder("peter/");
        binding.animationView.setAnimation("data.json");
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }

    @Override
    protected void releaseAnimation() {
        super.releaseAnimation();
        // Hides the whole loading layout. Every list-load outcome calls this, so the animation
        // ends after the first response.
        binding.linLoading.setVisibility(View.GONE);
        binding.animationView.cancelAnimation();
        binding.animationView.clearAnimation(); //释放动画资源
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
        // Disposing pending list requests before super keeps late responses from touching views
        // after destroy.
        mListDisposables.clear();
        super.onDestroy();
    }

    private void getBeforeData() {

        if (!SyridexPreferenceManager.getInstance().getMyLat().equals("0")) {
            myLat = SyridexPreferenceManager.getInstance().getMyLat();
            myLng = SyridexPreferenceManager.getInstance().getMyLng();
        }
        eid = SyridexUtil.getEid(this);

    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.imgBack.setOnClickListener(v -> finish());
        binding.btnRefresh.setOnClickListener(v -> setupListViewData(0));
        binding.listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (mWorkAdapter == null) {
                    return;
                }
                // The clicked position is used directly as an index into the adapter's data. Type
                // 2 reads the part-time job id and status, other types read the regular job. The
                // detail screen gets type - 1, so type 2 passes 1 and type 1 passes 0.
                CommunicatedListModel.ResultsBean resultsBean = mWorkAdapter.getmData().get(position);
                int type = resultsBean.getType();
                if (type == 2) { //兼职
                    int jobId = resultsBean.getPartTimeJobId();
                    if (resultsBean.getUserStatus() == 1 && resultsBean.getEnterpriseStatus() == 1 && resultsBean.getPartTimeJob().getStatus() == 1) {
                        SyridexJumpUtils.doJumpToActivityJobDetail(DeliveryRecordActivity.this, jobId, "singlePage", type - 1);
                    }
                } else {
                    int jobId = resultsBean.getJobId();
                    if (resultsBean.getUserStatus() == 1 && resultsBean.getEnterpriseStatus() == 1 && resultsBean.getJob().getStatus() == 1) {
                        SyridexJumpUtils.doJumpToActivityJobDetail(DeliveryRecordActivity.this, jobId, "singlePage", type - 1);
                    }
                }
            }
        });
    }

    public void setupListViewData(final int isLoad) {
        if (isLoad == 0) {
            // A first-page load clears the end-of-list marker so load-more works again.
            binding.refreshLay.setBaseLine(false);
        }
        if (SyridexNetUtils.isNetworkAvailable(this)) {
            setNoNetShow(0, View.GONE);

            Map<String, String> map = new HashMap<>();
            // "last" is sent only when loading more and a cursor exists. A first-page load always
            // asks from the start.
            if (lastufid != 0 && isLoad == 1) {
                map.put("last", String.valueOf(lastufid));
            }
            map.put("uid", eid);
            // Values containing "E" are left out, which excludes doubles printed in exponent form
            // such as "1.0E-5".
            if (!TextUtils.isEmpty(myLat) && !myLat.contains("E")) {
                map.put("lat", myLat);
            }
            if (!TextUtils.isEmpty(myLng) && !myLng.contains("E")) {
                map.put("lng", myLng);
            }

            // A new dialog is built on every call. It is shown only when isShowDialog is set, but
            // it is always dismissed later.
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setMessage("正在加载...");
            mProgressDialog.setCancelable(true);
            if (isShowDialog) {
                mProgressDialog.show();
            }

            RetrofitHelper.getServer().getResumeMailingList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registered so onDestroy can dispose the request.
                            mListDisposables.add(d);
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String string = responseBody.string();
                                JSONObject jsonObject = new JSONObject(string);
                                // Status -3 opens the error page. Any status other than 1 or -3
                                // stops the loading animation, indicators and dialog.
                                if (jsonObject.optInt("status") == -3) {
                                    SyridexUtil.errorPage(DeliveryRecordActivity.this);
                                } else if (jsonObject.optInt("status") == 1) {
                                    isShowDialog = false;
                                    releaseAnimation();
                                    mProgressDialog.dismiss();
                                    Gson gson = new Gson();
                                    // The body already parsed as JSON here, so this check passes.
                                    if (!TextUtils.isEmpty(string)) {
                                        CommunicatedListModel communicatedListModel = gson.fromJson(string, CommunicatedListModel.class);
                                        results = communicatedListModel.getResults();
                                        if (results != null) {
                                            // The cursor moves to the last record of this page.
                                            // For example, 10 results set lastufid to the id of
                                            // results[9], and an empty page leaves it unchanged.
                                            int lastInvenId = results.size();
                                            if (lastInvenId > 0) {
                                                lastufid = results.get(lastInvenId - 1).getId();
                                            }
                                            // A first-page load swaps in a new adapter. The empty
                                            // view shows only when the page has no records.
                                            if (isLoad == 0) {
                                                mWorkAdapter = new DeliveryRecordAdapter(DeliveryRecordActivity.this, results, false, isLoad);
                                                binding.listV.setAdapter(mWorkAdapter);
                                                mWorkAdapter.notifyDataSetChanged();
                                                binding.refreshLay.setRefreshing(false);
                                                binding.refreshLay.setLoading(false);
                                                if (results.size() > 0) {
                                                    binding.relEmpty.setVisibility(View.GONE);
                                                } else {
                                                    if (mWorkAdapter == null || mWorkAdapter.getmData() == null || mWorkAdapter.getmData().size() <= 0) {
                                                        binding.relEmpty.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            } else {
                                                // An empty load-more page sets the end-of-list
                                                // marker, and any other page is appended.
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
                                            if (mWorkAdapter == null || mWorkAdapter.getmData() == null || mWorkAdapter.getmData().size() <= 0) {
                                                binding.relEmpty.setVisibility(View.VISIBLE);
                                            }

                                        }
                                    }
                                } else {
                                    releaseAnimation();
                                    binding.refreshLay.setRefreshing(false);
                                    binding.refreshLay.setLoading(false);
                                    mProgressDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A parse or read failure takes the same cleanup path as a network
                                // error.
                                onError(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            releaseAnimation();
                            binding.refreshLay.setRefreshing(false);
                            binding.refreshLay.setLoading(false);
                            // With no records on screen, the weak-network panel replaces the list.
                            // Otherwise the loaded records stay visible and only a toast appears.
                            if (mWorkAdapter == null || mWorkAdapter.getmData() == null || mWorkAdapter.getmData().size() <= 0) {
                                setNoNetShow(1, View.VISIBLE);
                            } else {
                                toast("请检查网络");
                            }
                            mProgressDialog.dismiss();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else {
            // Offline, no request is made. The empty view is hidden, and the no-connection panel
            // shows only when the list has no records.
            binding.refreshLay.setRefreshing(false);
            binding.refreshLay.setLoading(false);
            releaseAnimation();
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
        // Resetting the cursor makes the refresh fetch from the start.
        lastufid = 0;
        setupListViewData(0);
    }

    @Override
    public void onLoad() {
        // After a 1000 ms delay, the cursor is taken from the adapter's last record rather than
        // the last response. With no records, nothing is loaded. This reads mWorkAdapter, which
        // only a first-page load creates.
        binding.refreshLay.postDelayed(new Runnable() {
            @Override
            public void run() {
                int advsize = mWorkAdapter.getmData().size();
                if (advsize == 0) {
                    return;
                } else {
                    lastufid = mWorkAdapter.getmData().get(advsize - 1).getId();
                }
                setupListViewData(1);
            }
        }, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The next list load will show its spinner. Nothing here starts that load.
        if (requestCode == 201 && resultCode == 200 && data != null) {
            isShowDialog = true;
        }
    }

    /**
     * Builds a confirmation dialog on the custom layout. The title uses the singular wording when
     * exactly one entry is chosen and otherwise includes the count (3 entries shows "这3个"). notNew
     * and newNotNew fill the two text views. Confirm runs deleteCollection and then closes the
     * dialog. The dialog cannot be cancelled with back.
     */
    public void showDialogDeleteCollection(final Context mContext, boolean isJob, final Map<Integer, Integer> checkedCompanyPositions, String notNew, String newNotNew, final String eid, final int isLoad) {
        int size = 0;
        if (checkedCompanyPositions != null) {
            size = checkedCompanyPositions.size();
        }
        final AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_delete_collection);
        RelativeLayout relCancel = (RelativeLayout) window.findViewById(R.id.rel_cancel);
        RelativeLayout relGotoShenhe = (RelativeLayout) window.findViewById(R.id.rel_goto_shenhe);
        TextView textNotLogin = (TextView) window.findViewById(R.id.text_not_login);
        TextView textGotoLogin = (TextView) window.findViewById(R.id.text_goto_login);
        TextView textStateTitle = (TextView) window.findViewById(R.id.text_state_title);
        textStateTitle.setText(size == 1 ? "确定要删除这条职位吗？" : "确定要删除这" + size + "个职位吗？");
        textNotLogin.setText(notNew);
        textGotoLogin.setText(newNotNew);
        relCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        relGotoShenhe.setOnClickListener(view -> {
            deleteCollection(checkedCompanyPositions, eid, isLoad);
            dialog.dismiss();
        });

    }

    public void deleteCollection(Map<Integer, Integer> checkedCompanyPositions, String eid, final int isLoad) {
        if (checkedCompanyPositions == null) {
            return;
        }
        // The dialog is created and shown only when none is showing yet.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("正在删除...");
            progressDialog.setCancelable(true);
            progressDialog.show();
        }
        Map<String, String> mapCancleCareJob = new HashMap<>();
        // Only keys 0 to 79 are read, and each value becomes one indexed form field. For example,
        // {2: 15, 5: 40} sends favoriteIds[2]=15 and favoriteIds[5]=40.
        for (int i = 0; i < 80; i++) {
            if (checkedCompanyPositions.containsKey(i)) {
                mapCancleCareJob.put("favoriteIds[" + i + "]", String.valueOf(checkedCompanyPositions.get(i)));
            }
        }
        mapCancleCareJob.put("uid", eid);
        // isLoad is sent as the delete "type".
        mapCancleCareJob.put("type", String.valueOf(isLoad));
        RetrofitHelper.getServer().cancelFavorite(mapCancleCareJob)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            String cancleCareJobresult = responseBody.string();
                            JSONObject cancleCareJobjsonObject = new JSONObject(cancleCareJobresult);
                            // On success, the spinner closes and the first page reloads, which
                            // also resets paging for that load.
                            if (1 == cancleCareJobjsonObject.optInt("status")) {
                                Log.e("song", "取消关注成功");
                                progressDialog.dismiss();
                                setupListViewData(0);
                            } else if (-3 == cancleCareJobjsonObject.optInt("status")) {
                                SyridexUtil.errorPage(DeliveryRecordActivity.this);
                            } else {
                                Log.e("song", "取消关注失败");
                                progressDialog.dismiss();
                                toast("删除失败");
                            }
                        } catch (Exception e) {
                            // A bad response body is only printed, so no toast is shown.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only closes the spinner. The list is left as it was.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
