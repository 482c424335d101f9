/*
 * Shows the user's favorites list from getEnterpriseFavorites, with pull-to-refresh, load-more
 * paging, a filter screen and deletion through cancelFavorite. onCreate inflates the binding,
 * starts the loading animation, reads the eid and stored coordinates and wires the listeners. The
 * first request comes from onResume. Each load goes through setupListViewData: refreshType 0
 * replaces the adapter and 1 appends to it, using the last item's fid as a cursor. A filter result
 * arrives in onActivityResult before the resume reload that uses it. Deletion runs
 * showDialogDeleteCollection, then deleteCollection, then reloads page one, and both subscriptions
 * share the disposables that onDestroy clears.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.adapters.SyridexCompanyCollectionAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.event.SelectTabEvent;
import com.syridex.zhaopin.models.SyridexTalentInofModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexNetUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.AutoRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexMyFavoriteCompanyBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Registers itself at the end of onCreate as both the swipe-refresh listener (onRefresh) and the
 * bottom-load listener (onLoad) of the same refresh layout.
 */
public class SyridexMyFavoriteCompany extends SyridexBaseActivity implements SwipeRefreshLayout.OnRefreshListener, AutoRefreshLayout.OnLoadListener {



    private ActivitySyridexMyFavoriteCompanyBinding binding;
    private SyridexCompanyCollectionAdapter mWorkAdapter;
    /**
     * Holds the model emitted by onNext so that onComplete can process it after the stream ends;
     * each response overwrites it.
     */
    private SyridexTalentInofModel syridexTalentInofModelOut;
    private List<SyridexTalentInofModel.Results> results;
    /**
     * Maps a selection index to a favorite fid; deleteCollection turns each entry into a
     * favoriteIds[index] form field. A long-press replaces it with a single {0 -> fid} entry, and
     * the delete bar replaces it with the adapter's selection.
     */
    private Map<Integer, Integer> collectionList = new HashMap();
    /**
     * Latitude and longitude stay empty unless getBeforeData finds a stored latitude other than
     * "0"; an empty value keeps that key out of the list request.
     */
    private String eid, myLat = "", myLng = "";
    private boolean isCompany;
    /**
     * mProgressDialog is rebuilt on every list request, while progressDialog is created once on
     * the first deletion and reused for later ones.
     */
    private ProgressDialog mProgressDialog,progressDialog;
    /**
     * True while edit mode is on; item taps then toggle the adapter selection instead of opening
     * the detail page.
     */
    private boolean flag;
    /**
     * positionid is the filter id returned by the filter screen and is sent only when above 0;
     * position is the last filter choice and is handed back to that screen when it opens.
     */
    private int positionid = 0, position = 0;
    /**
     * Set by a filter result so the next list load shows its spinner; cleared once a load succeeds
     * with status 1.
     */
    private boolean isShowDialog = false;
    /**
     * Paging cursor holding the fid of the last loaded item; 0 means the first page, and onRefresh
     * and onResume reset it.
     */
    private int lastufid = 0;
    /**
     * Gates the reload in onResume. onUserLeaveHint clears it, and only a filter result in
     * onActivityResult sets it again.
     */
    private boolean isRefresh = true;
    /**
     * Collects the disposables of both the list request and the delete request so onDestroy can
     * stop callbacks that would touch views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySyridexMyFavoriteCompanyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Eyes.setStatusBarLightMode(this);


        // Starts the looping loading animation before any data arrives; releaseAnimation hides it
        // when a load succeeds, fails or finds no network.
        initAnimation();

        isCompany = SyridexUtil.checkIsCompany(this);

        eid = SyridexUtil.getEid(this);

        // Coordinates must be read here because the first request runs in onResume, which comes
        // after onCreate.
        getBeforeData();
        bindViewListeners();



        binding.refreshLay.setColorSchemeResources(
                com.syridex.zhaopin.zhaopinruanjian.R.color.bg_red,
                com.syridex.zhaopin.zhaopinruanjian.R.color.bang_gray,
                com.syridex.zhaopin.zhaopinruanjian.R.color.bg_red_deep,
                com.syridex.zhaopin.zhaopinruanjian.R.color.tomato);
        binding.refreshLay.setOnRefreshListener(this);
        binding.refreshLay.setOnLoadListener(this);

    }

    /**
     * The type parameter is compared with 0, and callers pass View constants: View.VISIBLE is 0
     * and shows the panel, while View.GONE (8) hides it. netState 0 selects the no-connection
     * wording, and any other value (onError passes 1) selects the weak-network wording.
     */
    private void setNoNetShow(int netState, int type) {
        if (type == 0) {//0显示，其他隐藏
            if (netState == 0) {//无网络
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
        // Loads the animation JSON and its images from the app's assets and loops it until
        // releaseAnimation cancels it.
        binding.animationView.setImageAssetsFolder("peter/");
        binding.animationView.setAnimation("data.json");
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }

    @Override
    protected void releaseAnimation() {
        super.releaseAnimation();
        // Hides the loading container as well as stopping the animation, so the list or an empty
        // panel becomes visible.
        binding.linLoading.setVisibility(View.GONE);
        binding.animationView.cancelAnimation();
        binding.animationView.clearAnimation();
    }


    private void getBeforeData() {
        // A stored latitude of "0" counts as no location. Otherwise both latitude and longitude
        // are copied, and the longitude is not checked on its own.
        if (!SyridexPreferenceManager.getInstance().getMyLat().equals("0")) {
            myLat = SyridexPreferenceManager.getInstance().getMyLat();
            myLng = SyridexPreferenceManager.getInstance().getMyLng();
        }
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        // 筛选
        binding.idconShaixuan.setOnClickListener(v -> clickSelect());

        // 编辑
        binding.iconEdit.setOnClickListener(v -> clickEdit());
        // 完成
        binding.textFinish.setOnClickListener(v -> clickFinish());
        binding.relDeleteCollection.setOnClickListener(v -> deleteCollection());

        binding.imgBack.setOnClickListener(v -> finish());

        // Retry reloads the first page; lastufid is not needed here because refreshType 0 never
        // sends it.
        binding.btnRefresh.setOnClickListener(v -> {
            setupListViewData(0);//刷新
        });

        binding.btnGoto.setOnClickListener(v -> {
            jumpToSeeUser();
        });
        binding.listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In edit mode a tap only toggles this row's selection; outside it, a tap opens
                // the detail page for the row's uid, and the check below guards against an empty
                // list.
                if (flag) {
                    mWorkAdapter.setSelect(position);
                } else {
                    if (mWorkAdapter.getmData() == null || mWorkAdapter.getmData().size() == 0) {
                        return;
                    }
                    int uid = mWorkAdapter.getmData().get(position).getUid();
                    SyridexJumpUtils.doJumpToActivityResume(SyridexMyFavoriteCompany.this, uid, 0, "singlePage");
                }
            }
        });

        binding.listV.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Long-press deletes a single row whether or not edit mode is on, by building a
                // fresh one-entry map so the request sends only favoriteIds[0].
                collectionList = new HashMap();
                collectionList.put(0, mWorkAdapter.getmData().get(position).getFid());
                showDialogDeleteCollection(SyridexMyFavoriteCompany.this, isCompany, collectionList, "取消", "确定", eid, 1);
                return true;
            }
        });
    }

    private void clickSelect() {
        // Request code 201 must match the check in onActivityResult; the current position is sent
        // so the filter screen can show the previous choice.
        Intent intent1 = new Intent(this, SelectPicPopupWindow.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("position", position);
        intent1.putExtras(bundle);//传数据过去
        startActivityForResult(intent1, 201);
    }

    private void clickEdit() {
        // Toggles edit mode based on whether the delete bar is showing, swapping the filter and
        // edit icons for the finish label and delete bar.
        if (binding.relDeleteCollection.getVisibility() == View.VISIBLE) {
            flag = false;
            binding.relDeleteCollection.setVisibility(View.GONE);
            binding.textFinish.setVisibility(View.GONE);
            binding.idconShaixuan.setVisibility(View.VISIBLE);
            binding.iconEdit.setVisibility(View.VISIBLE);

        } else {
            flag = true;
            binding.relDeleteCollection.setVisibility(View.VISIBLE);
            binding.textFinish.setVisibility(View.VISIBLE);
            binding.idconShaixuan.setVisibility(View.GONE);
            binding.iconEdit.setVisibility(View.GONE);
        }
        if (mWorkAdapter != null) {
            mWorkAdapter.setShowCB(true);
        }
    }

    private void clickFinish() {
        // Leaves edit mode and hides the checkboxes; the adapter's current selection is not reset
        // here.
        flag = false;
        if (mWorkAdapter != null) {
            mWorkAdapter.setShowCB(false);
        }
        binding.relDeleteCollection.setVisibility(View.GONE);
        binding.textFinish.setVisibility(View.GONE);
        binding.idconShaixuan.setVisibility(View.VISIBLE);
        binding.iconEdit.setVisibility(View.VISIBLE);
    }

    private void deleteCollection() {

        // With no adapter yet, the empty map leads to the "select something" toast instead of a
        // dialog.
        collectionList = mWorkAdapter == null ? new HashMap() : mWorkAdapter.getSelected();

        if (collectionList.size() > 0) {
            showDialogDeleteCollection(SyridexMyFavoriteCompany.this, isCompany, collectionList, "取消", "确定", eid, 1);
        } else {
            toast("请选择要删除的关注");
        }
    }

    private void jumpToSeeUser() {
        // The tab event is posted before the main screen starts, so that screen can pick it up
        // when it opens.
        EventBus.getDefault().post(new SelectTabEvent(1));
        SyridexJumpUtils.doJumpToActivity(SyridexMyFavoriteCompany.this, SyridexMainActivity2.class);
    }

    /**
     * refreshType 0 rebuilds the list from the first page; refreshType 1 appends the page that
     * follows lastufid.
     */
    private void setupListViewData(int refreshType) {// 0刷新，1加载更多

        if (refreshType == 0) {
            // Clears the no-more-data baseline so paging can run again after a refresh.
            binding.refreshLay.setBaseLine(false);
        }

        if (SyridexNetUtils.isNetworkAvailable(this)) {
            // View.GONE is not 0, so this hides any offline panel left by an earlier failure.
            setNoNetShow(0, View.GONE);
            binding.relSeekNoData.setVisibility(View.GONE);
            Map<String, String> value = new HashMap();
            // The cursor goes out only on load-more, so a refresh always starts from the first
            // page even when lastufid is stale.
            if (lastufid != 0 && refreshType == 1) {
                value.put("lastufid", String.valueOf(lastufid));
            }
            value.put("uid", eid);
            value.put("type", "3");
            if (!TextUtils.isEmpty(myLat) && !myLat.contains("E"))//+ 科学技术法产生的E
                value.put("lat", myLat);
            // Latitude and longitude are checked separately, so one can be sent without the other.
            if (!TextUtils.isEmpty(myLng) && !myLng.contains("E"))
                value.put("lng", myLng);
            if (positionid > 0) {
                value.put("positionid", String.valueOf(positionid));
            }

            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

            mProgressDialog.setMessage("正在加载...");

            mProgressDialog.setCancelable(true);
            // The spinner is shown only after a filter choice; a successful status-1 load or
            // onError dismisses it.
            if (isShowDialog) {
                mProgressDialog.show();
            }

            RetrofitHelper.getServer().getEnterpriseFavorites(value)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SyridexTalentInofModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(SyridexTalentInofModel value) {
                            // Only stores the model; all list handling waits for onComplete so
                            // that it runs once per request.
                            syridexTalentInofModelOut = value;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Rows already shown stay in place with a toast; otherwise the no-data
                            // panel gives way to the weak-network panel (netState 1, View.VISIBLE
                            // = 0).
                            if (mWorkAdapter != null && mWorkAdapter.getmData() != null && mWorkAdapter.getmData().size() > 0) {
                                toast("请检查网络~");
                            } else {
                                binding.relSeekNoData.setVisibility(View.GONE);
                                setNoNetShow(1, View.VISIBLE);
                            }
                            mProgressDialog.dismiss();
                            binding.refreshLay.setRefreshing(false);
                            binding.refreshLay.setLoading(false);
                            releaseAnimation();
                        }

                        @Override
                        public void onComplete() {
                            try {
                                if (syridexTalentInofModelOut == null)
                                    return;

                                // The status goes to the login check first. Only status 1 reaches
                                // the list update, so other statuses leave the animation, spinner
                                // and refresh indicator as they are.
                                int loginStatus = syridexTalentInofModelOut.getStatus();

                                SyridexUtil.checkLoginIsSuccess(loginStatus, SyridexMyFavoriteCompany.this);
                                if (loginStatus == 1) {
                                    isShowDialog = false;
                                    releaseAnimation();
                                    mProgressDialog.dismiss();
                                    results = syridexTalentInofModelOut.getResults();
                                    if (results != null) {
                                        if (refreshType == 0) {
                                            // A refresh always builds a new adapter, so earlier
                                            // checkbox selections are dropped; edit mode carries
                                            // over from whether the delete bar is visible.
                                            mWorkAdapter = new SyridexCompanyCollectionAdapter(SyridexMyFavoriteCompany.this, results, binding.relDeleteCollection.getVisibility() == View.VISIBLE, refreshType);
                                            binding.listV.setAdapter(mWorkAdapter);
                                            mWorkAdapter.notifyDataSetChanged();
                                            binding.refreshLay.setRefreshing(false);
                                            binding.refreshLay.setLoading(false);
                                            // An empty first page shows the no-data panel unless
                                            // the adapter still reports rows.
                                            if (results.size() > 0) {

                                                binding.relSeekNoData.setVisibility(View.GONE);
                                            } else {
                                                if (mWorkAdapter != null && mWorkAdapter.getmData() != null && mWorkAdapter.getmData().size() > 0) {

                                                } else {
                                                    binding.relSeekNoData.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        } else {
                                            // An empty page during load-more sets the baseline,
                                            // which marks that there is nothing more to load; a
                                            // non-empty page is appended to the adapter.
                                            if (results.size() == 0) {
                                                binding.refreshLay.setBaseLine(true);
                                            } else {
                                                mWorkAdapter.addData(results);
                                                mWorkAdapter.notifyDataSetChanged();
                                            }
                                            //加载完成
                                            binding.refreshLay.setRefreshing(false);
                                            binding.refreshLay.setLoading(false);
                                        }
                                    } else {
                                        // A response without results shows the no-data panel only
                                        // when nothing is listed.
                                        if (mWorkAdapter != null && mWorkAdapter.getmData() != null && mWorkAdapter.getmData().size() > 0) {
                                        } else {
                                            binding.relSeekNoData.setVisibility(View.VISIBLE);
                                        }

                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {// 无网络
            // With no network, both refresh indicators and the animation stop. A list that already
            // has rows keeps them and gets a toast; an empty one shows the no-connection panel
            // (netState 0).
            binding.refreshLay.setRefreshing(false);
            binding.refreshLay.setLoading(false);
            releaseAnimation();
            binding.relSeekNoData.setVisibility(View.GONE);

            if (mWorkAdapter != null && mWorkAdapter.getCount() != 0) {
                toast("请检查网络~");
            } else {
                setNoNetShow(0, View.VISIBLE);
            }
        }

    }

    @Override
    public void onRefresh() {
        // Resets the cursor so the refresh asks for the first page.
        lastufid = 0;
        setupListViewData(0);
    }


    @Override
    public void onLoad() {
        // After a 1000 ms delay, the fid of the last row becomes the cursor. For example, rows
        // ending in fid 57 produce a request with lastufid=57. An empty list stops here without a
        // request.
        binding.refreshLay.postDelayed(new Runnable() {
            @Override
            public void run() {
                int size = mWorkAdapter.getmData().size();
                if (size == 0) {
                    return;
                }
                lastufid = mWorkAdapter.getmData().get(size - 1).getFid();
                setupListViewData(1);
            }
        }, 1000);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Clearing this skips the automatic reload in onResume when the user returns, unless a
        // filter result sets it again.
        isRefresh = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the cursor and, when isRefresh is true (first start, or after a filter choice),
        // reloads the first page.
        lastufid = 0;
        if (isRefresh) {
            setupListViewData(0);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests before the activity is torn down, so their callbacks no longer
        // touch the binding.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Android calls onActivityResult before onResume, so the new positionid and spinner flag
        // apply to the reload that onResume starts right after.
        if (requestCode == 201 && resultCode == SelectPicPopupWindow.RESULT_CHOSEN && data != null) {
            isRefresh = true;
            isShowDialog = true;
            positionid = data.getIntExtra("positionid", 0);

            position = data.getIntExtra("position", 0);
        }
    }


    /**
     * Builds a non-cancelable confirmation dialog whose title depends on the number of entries.
     * One entry gets the singular wording, and three give a title containing "3". Confirming calls
     * deleteCollection with the same map, eid and type, then closes the dialog; cancelling only
     * closes it.
     */
    public void showDialogDeleteCollection(Context mContext, final boolean isCm, final Map<Integer, Integer> collectionList, String left, String right, final String eid, final int type) {
        int size = collectionList == null ? 0 : collectionList.size();
        final AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.dialog).create();
        dialog.setCancelable(false);
        // The window content is replaced after show(), so the views looked up below come from
        // dialog_delete_collection.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_delete_collection);


        RelativeLayout relCancel = (RelativeLayout) window.findViewById(R.id.rel_cancel);
        RelativeLayout relGotoShenhe = (RelativeLayout) window.findViewById(R.id.rel_goto_shenhe);
        TextView textNotLogin = (TextView) window.findViewById(R.id.text_not_login);
        TextView textGotoLogin = (TextView) window.findViewById(R.id.text_goto_login);

        TextView textStateTitle = (TextView) window.findViewById(R.id.text_state_title);
        textStateTitle.setText(size == 1 ? "确定要删除这份简历吗？" : "确定要删除这" + size + "份简历吗？");

        textNotLogin.setText(left);
        textGotoLogin.setText(right);


        relCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        relGotoShenhe.setOnClickListener(v -> {
            deleteCollection(mContext, collectionList, eid, type);
            dialog.dismiss();
        });
    }

    /**
     * A null map returns before any dialog appears. Otherwise the shared progress dialog is shown,
     * and onNext or onError dismisses it.
     */
    public void deleteCollection(Context mContext, Map<Integer, Integer> selectList, String uid, int type) {
        if (selectList == null) return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("正在删除...");
            progressDialog.setCancelable(true);
        }
        progressDialog.show();

        Map<String, String> values = new HashMap();
        // Only keys 0 to 79 are scanned. For example, {0 -> 12, 3 -> 40} produces
        // favoriteIds[0]=12 and favoriteIds[3]=40, and keys outside that range are not sent.
        for (int i = 0; i < 80; i++) {
            if (selectList.containsKey(i)) {
                values.put("favoriteIds[" + i + "]", selectList.get(i) + "");
            }
        }
        values.put("uid", uid);
        // Both callers in this class pass 1 as the type.
        values.put("type", type + "");
        RetrofitHelper.getServer().cancelFavorite(values)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // The raw body is parsed as JSON. Status 1 closes the spinner and
                            // reloads the first page, -3 opens the error page, and any other
                            // status or a parse failure shows the failure toast.
                            String httpResponse = value.string();
                            JSONObject jsonObject = new JSONObject(httpResponse);
                            if (1 == jsonObject.optInt("status")) {
                                progressDialog.dismiss();
                                setupListViewData(0);
                            } else if (-3 == jsonObject.optInt("status")) {
                                SyridexUtil.errorPage(SyridexMyFavoriteCompany.this);
                            } else {
                                progressDialog.dismiss();
                                toast("删除失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            toast("删除失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error only closes the spinner and shows no message.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
