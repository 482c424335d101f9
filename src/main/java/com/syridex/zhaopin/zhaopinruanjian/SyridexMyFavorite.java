/*
 * Shows the user's saved job favourites in a pull-to-refresh list, loads them page by page from
 * the server, and lets a long press delete one. setupListViewData is the single loading path: a
 * refresh replaces the adapter with the first page, while a load-more call sends the id of the
 * last row and appends the next page. The fields lastufid, positionid and isShowDialog carry state
 * between calls, and the uid and, when present, the location read in onCreate feed every list
 * request. Deleting goes through a confirm dialog, then a server call that on success reloads the
 * first page. Each request's Disposable is collected so onDestroy can drop pending responses.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syridex.zhaopin.adapters.DeliveryRecordAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.event.SelectTabEvent;
import com.syridex.zhaopin.models.CommunicatedListModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexNetUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.AutoRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexMyFavorityUserBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Acts as its own refresh and load-more listener: pulling down calls onRefresh and reaching the
 * end calls onLoad, and both route into setupListViewData.
 */
public class SyridexMyFavorite extends SyridexBaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        AutoRefreshLayout.OnLoadListener {

    private ActivitySyridexMyFavorityUserBinding binding;

    private ProgressDialog mProgressDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private DeliveryRecordAdapter mWorkAdapter;
    /**
     * Reassigned on each response to hold only that page's rows; appended pages reach the list
     * through the adapter's addData, so the adapter's data is what spans all pages.
     */
    private List<CommunicatedListModel.ResultsBean> results;
    /**
     * Both coordinates stay empty when the stored latitude is "0", and empty values are not sent.
     */
    private String myLat = "";//我当前城市的经纬度
    private String myLng = "";//我当前城市的经纬度
    /**
     * Paging cursor holding the id of the last row received, e.g. rows with ids 12, 9, 5 leave it
     * at 5 and the next load-more asks for lastufid=5; onRefresh resets it to 0.
     */
    private int lastufid = 0;   //载入更多需要的参数
    private String eid;
    /**
     * Set from the result of request 201 and sent as a list filter whenever it is above 0; it
     * keeps its value across later loads until another such result arrives.
     */
    private int positionid = 0;
    /**
     * True only between a 201/200 activity result and the next list response that is not -3, so
     * the loading spinner appears just for that reload.
     */
    private boolean isShowDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView, and all view access in this class goes
        // through it.
        binding = ActivitySyridexMyFavorityUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Starts the looping loading animation, which stays on screen until releaseAnimation runs
        // after the first response, an error or a failed network check.
        initAnimation();

        // Must run before setupListViewData, because the request reads eid, myLat and myLng.
        getBeforeData();
        bindViewListeners();
        binding.refreshLay.setColorSchemeResources(R.color.bg_red, R.color.bang_gray,
                R.color.bg_red_deep, R.color.tomato);
        binding.refreshLay.setOnRefreshListener(this);
        binding.refreshLay.setOnLoadListener(this);
        // The first load uses mode 0, which builds the adapter; until its response arrives
        // mWorkAdapter is null, which the click handler and the empty-list checks allow for.
        setupListViewData(0);

    }

    /**
     * is_net_error picks the wording, 0 for no connection and any other value for a poor
     * connection; net_error equal to View.VISIBLE shows the panel, and any other value hides it,
     * ignoring the first argument.
     */
    private void setNoNetShow(int is_net_error, int net_error) {
        if (net_error == View.VISIBLE) {
            if (is_net_error == 0) {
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
        //加载动画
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

    /**
     * 这个方法表示用户点击了HOME键
     */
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
        // Disposing the pending list and delete requests before super stops their onNext and
        // onError from touching the views after the activity is gone.
        disposables.clear();
        super.onDestroy();
    }

    private void getBeforeData() {
        // A stored latitude of "0" stands for no location, so both fields keep their empty
        // defaults; only the latitude is checked, and the longitude is read alongside it.
        if (!(SyridexPreferenceManager.getInstance().getMyLat()).equals("0")) {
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
        binding.btnGoto.setOnClickListener(v -> {
            // The tab event is posted before the main activity opens, with tab index 1.
            EventBus.getDefault().post(new SelectTabEvent(1));
            SyridexJumpUtils.doJumpToActivity(this, SyridexMainActivity2.class);
        });

        // A long press on a row asks, with the delete dialog below, to remove that favourite.
        binding.listV.setOnItemLongClickListener((parent, view, position, id) -> {
            // Wraps the pressed position and that row's favourite id in a one-entry map, so the
            // dialog uses the single-item title and deleteCollection sends favoriteIds[position];
            // type 1 matches the type sent when loading the list.
            showDialogDeleteCollection(this, true, new HashMap<>(Collections.singletonMap(position,
                    mWorkAdapter.getmData().get(position).getId())), "取消", "确定", SyridexUtil.getEid(this), 1);
            return true;
        });
        binding.listV.setOnItemClickListener((parent, view, position, id) -> {
            if (mWorkAdapter == null) {
                return;
            }
            // Type 2 rows open the part-time job detail with partTimeJobId, and every other type
            // uses jobId; type - 1 is passed on, so 2 becomes 1 and 1 becomes 0. Nothing opens
            // unless the user, the enterprise and the job itself all have status 1.
            CommunicatedListModel.ResultsBean resultsBean = mWorkAdapter.getmData().get(position);
            int type = resultsBean.getType();
            if (type == 2) {//兼职
                int partTimeJobId = resultsBean.getPartTimeJobId();
                if ((resultsBean.getUserStatus() == 1) &&
                        (resultsBean.getEnterpriseStatus() == 1) &&
                        resultsBean.getPartTimeJob().getStatus() == 1) {
                    SyridexJumpUtils.doJumpToActivityJobDetail(this, partTimeJobId, "singlePage", type - 1);
                }
            } else {//全职
                int jobId = resultsBean.getJobId();
                if ((resultsBean.getUserStatus() == 1) &&
                        (resultsBean.getEnterpriseStatus() == 1) &&
                        resultsBean.getJob().getStatus() == 1) {
                    SyridexJumpUtils.doJumpToActivityJobDetail(this, jobId, "singlePage", type - 1);
                }
            }
        });

    }

    /**
     * 通过网络，载入列表数据
     */
    public void setupListViewData(int loadMode) {
        // loadMode 0 reloads from the first page and replaces the adapter, and 1 appends the next
        // page; a fresh load clears the base-line flag that an empty load-more page sets.
        if (loadMode == 0) {
            binding.refreshLay.setBaseLine(false);
        }
        if (SyridexNetUtils.isNetworkAvailable(this)) {
            binding.relSeekNoData.setVisibility(View.GONE);
            setNoNetShow(0, View.GONE);
            Map<String, String> map = new HashMap<>();
            //上拉加载更多
            if (lastufid != 0 && loadMode == 1) {
                map.put("lastufid", String.valueOf(lastufid));
            }
            map.put("uid", eid);
            map.put("type", "1");

            //如果获取地理位置成功，才传
            if (!TextUtils.isEmpty(myLat)) {
                if (!myLat.contains("E")) {
                    map.put("lat", myLat);
                }
            }
            if (!TextUtils.isEmpty(myLng)) {
                if (!myLng.contains("E")) {
                    map.put("lng", myLng);
                }
            }
            if (positionid > 0) {
                map.put("positionid", String.valueOf(positionid));
            }
            // A new dialog is built on every call but shown only when isShowDialog is set; onNext
            // and onError dismiss it.
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setMessage("正在加载...");
            mProgressDialog.setCancelable(true);
            if (isShowDialog) {//仅在onActivityResult返回结果后显示
                mProgressDialog.show();
            }
            RetrofitHelper.getServer().getUserFavorites(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            try {
                                String s = value.string();
                                JSONObject object = new JSONObject(s);
                                // A "no" value of -3 goes straight to the error page; the body is
                                // not parsed, so the list, loading animation and spinner are left
                                // as they are.
                                if (-3 == object.optInt("no")) {
                                    SyridexUtil.errorPage(SyridexMyFavorite.this);
                                } else {
                                    isShowDialog = false;
                                    releaseAnimation();
                                    mProgressDialog.dismiss();
                                    Gson gson = new Gson();
                                    if (!TextUtils.isEmpty(s)) {
                                        CommunicatedListModel communicatedListModel = gson.fromJson(s, CommunicatedListModel.class);
                                        results = communicatedListModel.getResults();
                                        if (results != null) {
                                            int size = results.size();
                                            if (size > 0) {
                                                // The cursor advances only when the page has rows;
                                                // an empty page keeps the previous value.
                                                lastufid = results.get(size - 1).getId();
                                            }
                                            // In mode 0 a new adapter replaces the old list
                                            // entirely, and the empty panel appears when the first
                                            // page has no rows.
                                            if (loadMode == 0) {
                                                mWorkAdapter = new DeliveryRecordAdapter(SyridexMyFavorite.this, results, false, loadMode);
                                                binding.listV.setAdapter(mWorkAdapter);
                                                mWorkAdapter.notifyDataSetChanged();
                                                binding.refreshLay.setRefreshing(false);
                                                binding.refreshLay.setLoading(false);
                                                if (results.size() > 0) {
                                                    binding.relSeekNoData.setVisibility(View.GONE);
                                                } else {
                                                    if (mWorkAdapter == null || mWorkAdapter.getmData() == null || mWorkAdapter.getmData().size() <= 0) {
                                                        binding.relSeekNoData.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            } else {
                                                // In mode 1 an empty page marks the end by setting
                                                // the base line; otherwise the rows are appended to
                                                // the adapter's data.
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
                                            // A response without results shows the empty panel
                                            // only when nothing is listed yet, so a load-more with
                                            // no results keeps the rows already on screen.
                                            if (mWorkAdapter == null || mWorkAdapter.getmData() == null || mWorkAdapter.getmData().size() <= 0) {
                                                binding.relSeekNoData.setVisibility(View.VISIBLE);
                                            }
                                            binding.refreshLay.setRefreshing(false);
                                            binding.refreshLay.setLoading(false);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Parse failures, including an empty body that JSONObject rejects,
                                // are only printed; no view state changes here.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // With rows already shown, a toast is enough; otherwise the
                            // full-screen panel appears with the poor-connection wording.
                            releaseAnimation();
                            binding.refreshLay.setRefreshing(false);
                            binding.refreshLay.setLoading(false);
                            if (mWorkAdapter != null &&
                                    mWorkAdapter.getmData() != null && mWorkAdapter.getmData().size() > 0) {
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
            // Offline, no request is made: the indicators stop, and the no-connection panel
            // appears only when nothing is listed yet, otherwise a toast leaves existing rows
            // visible.
            binding.refreshLay.setRefreshing(false);
            binding.refreshLay.setLoading(false);
            releaseAnimation();
            binding.relSeekNoData.setVisibility(View.GONE);
            if (mWorkAdapter == null || mWorkAdapter.getCount() == 0) {
                //如果没有网络  就显示没有网络链接
                setNoNetShow(0, View.VISIBLE);
            } else {
                toast("请检查网络~");
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor keeps a later load-more from continuing past rows of the list that
        // this refresh replaces.
        lastufid = 0;
        setupListViewData(0);
    }

    @Override
    public void onLoad() {
        // Waits 1000 ms on the layout's handler, then takes the cursor from the adapter's last row
        // rather than from the field, and loads only when the list already has rows.
        binding.refreshLay.postDelayed(new Runnable() {
            @Override
            public void run() {
                int size = mWorkAdapter.getmData().size();
                if (size != 0) {
                    lastufid = mWorkAdapter.getmData().get(size - 1).getId();
                    setupListViewData(1);
                }
            }
        }, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 201 returning 200 with data counts; a missing extra gives positionid 0,
        // meaning no filter. This only sets state, which takes effect on the next
        // setupListViewData call.
        if (requestCode == 201 && resultCode == 200 && data != null) {
            isShowDialog = true;
            positionid = data.getIntExtra("positionid", 0);
        }
    }

    /**
     * 显示删除收藏的确认对话框
     *
     * @param positionid 要删除的收藏：key 为列表位置（0~79），value 为收藏ID
     */
    public void showDialogDeleteCollection(final Context context, final boolean isGoto, Map<Integer,
            Integer> positionid,
                                           String tv_not_login, String tv_goto_login, String uid, int type) {
        // A null map counts as 0 entries; one entry gives the single-job title, and e.g. 3 entries
        // give the title with the count 3.
        int size = positionid == null ? 0 : positionid.size();
        final AlertDialog builder = new AlertDialog.Builder(context, R.style.dialog).create();
        // Not cancelable, so only the two buttons close it; the custom layout is set after show()
        // so it replaces the content the dialog installs when shown.
        builder.setCancelable(false);
        builder.show();
        Window window = builder.getWindow();
        window.setContentView(R.layout.dialog_delete_collection);

        RelativeLayout rel_cancel = (RelativeLayout) window.findViewById(R.id.rel_cancel);
        RelativeLayout rel_goto_shenhe = (RelativeLayout) window.findViewById(R.id.rel_goto_shenhe);
        TextView text_not_login = (TextView) window.findViewById(R.id.text_not_login);
        TextView text_goto_login = (TextView) window.findViewById(R.id.text_goto_login);
        TextView text_state_title = (TextView) window.findViewById(R.id.text_state_title);
        text_state_title.setText(size == 1 ? "确定要删除这条职位吗？" : "确定要删除这" + size + "个职位吗？");

        text_not_login.setText(tv_not_login);
        text_goto_login.setText(tv_goto_login);

        rel_cancel.setOnClickListener(v -> builder.dismiss());

        //删除
        rel_goto_shenhe.setOnClickListener(v -> {
            // deleteCollection runs asynchronously, so this dialog closes while the request is
            // still in flight and the progress dialog takes over.
            deleteCollection(positionid, uid, type);
            builder.dismiss();
        });
    }


    private ProgressDialog progressDialog;

    /**
     * 联网删除收藏，成功后刷新列表
     */
    public void deleteCollection(Map<Integer, Integer> positionid, String uid, int type) {
        // A null map returns before any dialog or request.
        if (positionid == null) {
            return;
        }
        // The progress dialog is created only when no earlier instance exists, and shown for
        // every deletion.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("正在删除...");
            progressDialog.setCancelable(true);
        }
        progressDialog.show();
        Map<String, String> mapDelete = new HashMap<>();
        //记录被删除的所有收藏ID
        for (int i = 0; i < 80; i++) {
            if (positionid.containsKey(i)) {
                mapDelete.put("favoriteIds[" + i + "]", String.valueOf(positionid.get(i)));
            }
        }
        mapDelete.put("uid", uid);
        mapDelete.put("type", String.valueOf(type));
        RetrofitHelper.getServer().cancelFavorite(mapDelete)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String s = value.string();
                            JSONObject object = new JSONObject(s);
                            // Status 1 means the delete succeeded, so the list reloads from the
                            // first page to drop the removed rows. Status -3 goes to the error
                            // page, and other values are logged and shown as a toast.
                            if (1 == object.optInt("status")) {
                                progressDialog.dismiss();
                                // The reload uses mode 0, which builds a new adapter from the
                                // first page.
                                setupListViewData(0);
                            } else if (-3 == object.optInt("status")) {
                                progressDialog.dismiss();
                                SyridexUtil.errorPage(SyridexMyFavorite.this);
                            } else {
                                progressDialog.dismiss();
                                Log.e("song", "取消关注失败");
                                toast("取消关注失败");
                            }
                        } catch (Exception e) {
                            // Unlike the list loader, a parse failure here also closes the spinner
                            // and tells the user the delete failed.
                            e.printStackTrace();
                            progressDialog.dismiss();
                            toast("取消关注失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error only closes the spinner; no message is shown and the
                        // list is not reloaded.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
