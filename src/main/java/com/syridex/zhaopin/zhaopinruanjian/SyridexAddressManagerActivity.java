/*
 * Lists the enterprise's work addresses from the address-list endpoint, one page at a time, and
 * opens an edit screen for the row whose edit button is pressed. Each page received is also kept
 * in results, in the same order as the adapter, so the position from the adapter's modifyAddress
 * callback can look up the bean. If an address is bound to positions, a confirmation dialog comes
 * first; after that, the bean's fields are sent to SyridexAddressManagerEditActivity with EditAll
 * 1. The list reloads from page 0 on every onResume and refresh. A pull-up appends the next page
 * and undoes the page increment if that load is empty or fails.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.adapters.SyridexAddressManagerAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.models.AddressModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.AutoRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexAddressManagerBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 公司地址编辑管理
 */
public class SyridexAddressManagerActivity extends SyridexBaseActivity implements SwipeRefreshLayout.OnRefreshListener, AutoRefreshLayout.OnLoadListener, SyridexAddressManagerAdapter.SetOnItemClick {
    private ActivitySyridexAddressManagerBinding binding;
    private SyridexAddressManagerAdapter adapter;
    private int pageIndex;
    /**
     * This is the row last chosen for editing. onActivityResult reuses it to reopen the edit
     * screen for the same row.
     */
    private int position;
    /**
     * These address fields are filled from the extras in onActivityResult.
     */
    public String provinceStr;
    public String cityStr;
    public String districtStr;
    public String street;
    public String address;
    public String lng;
    public String lat;
    /**
     * Holds every page received since the last restart, matching the adapter's list. Positions
     * passed to modifyAddress index into it.
     */
    public List<AddressModel.ResultsBean> results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexAddressManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Eyes.setStatusBarLightMode(this);
        getBeforeData();
        initLayoutViews();
        bindViewListeners();
    }

    private void getBeforeData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads each time the screen returns, including from the edit screen, so saved
        // changes show up. initListViewData(0) resets pageIndex itself.
        initListViewData(0);
    }

    @Override
    public void initLayoutViews() {
        binding.titleCreateResume.textTopRegist.setVisibility(View.GONE);
        binding.titleCreateResume.textTopTitle.setText("工作地址编辑");
        binding.refreshLayAddress.setColorSchemeResources(R.color.bg_red, R.color.bang_gray, R.color.bg_red_deep,
                R.color.tomato);

        binding.refreshLayAddress.setOnRefreshListener(this);
        binding.refreshLayAddress.setOnLoadListener(this);
        adapter = new SyridexAddressManagerAdapter(this, null, R.layout.item_address_manager);
        adapter.setOnItemClickListener(this);
        binding.listAddress.setAdapter(adapter);
    }

    private void initListViewData(final int loadMark) {
        // A refresh always requests page 0, whatever pageIndex the caller left.
        if (loadMark == 0)
            pageIndex = 0;
        final OkRequestParams params = new OkRequestParams();
        params.put("eid", SyridexUtil.getEid(this));
        params.put("pageIndex", String.valueOf(pageIndex));
        RetrofitHelper.getServer().getResponseBody(SyridexInterfaceUrl.ADDRESSLIST, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                binding.refreshLayAddress.setRefreshing(false);
                binding.refreshLayAddress.setLoading(false);
                try {
                    String decode = responseBody.string();
                    JSONObject jo = new JSONObject(decode);
                    int status = jo.optInt("status");
                    String msg = jo.optString("msg");
                    // Status -3 hands over to SyridexUtil.errorPage and skips everything below, so
                    // results and the list are left untouched.
                    if (status == -3) {
                        SyridexUtil.errorPage(SyridexAddressManagerActivity.this);
                        return;
                    }
                    if (1 == status) {
                        AddressModel cityModel = SyridexGson.fromJson(decode, AddressModel.class);
                        // results is only changed after the empty check, so it keeps matching
                        // the list shown.
                        List<AddressModel.ResultsBean> page = cityModel.getResults();
                        if (page == null || page.size() <= 0) {
                            // An empty page on a load-more undoes onLoad's increment. For example,
                            // pageIndex goes 3 → 4, nothing comes back, and it returns to 3, so
                            // the next pull-up retries page 4. An empty refresh leaves the old
                            // rows and results in place.
                            if (loadMark != 0) pageIndex--;
                            toast("已无更多数据");
                            return;
                        }

                        if (0 == loadMark) {
                            // results gets its own copy of the page, while the adapter is given
                            // page itself. Later addAll calls on results therefore do not change
                            // the adapter's list.
                            results = new ArrayList<>(page);
                            adapter.updateData(page);
                        } else {
                            // results can still be null here if a load-more arrives before any
                            // refresh has succeeded.
                            if (results == null) results = new ArrayList<>();
                            results.addAll(page);
                            adapter.addData(page);
                        }
                    } else {
                        if (loadMark != 0) pageIndex--;
                        toast(msg);
                    }
                } catch (Exception e) {
                    if (loadMark != 0) pageIndex--;
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable o) {
                // A network or stream failure shows no toast. It only rolls back a load-more's
                // page and stops the indicators.
                if (loadMark != 0) pageIndex--;
                binding.refreshLayAddress.setRefreshing(false);
                binding.refreshLayAddress.setLoading(false);
            }

            @Override
            public void onComplete() {

            }

        });
    }

    @Override
    public void bindViewListeners() {
        binding.titleCreateResume.imgTitleBackup.setOnClickListener(v -> finish());
    }

    @Override
    public void onRefresh() { // 下拉刷新回调
        pageIndex = 0;
        initListViewData(0);
    }

    @Override
    public void onLoad() { // 上拉加载更多回调
        pageIndex++;
        initListViewData(1);
    }

    @Override
    public void modifyAddress(int position) {//item的编辑按钮
        this.position = position;
        // When results is null or empty, an edit tap does nothing.
        if (results != null && results.size() > 0) {
            // The confirmation threshold depends on the address type. When EnterpriseAddr is 0,
            // the dialog shows once Qty > 0. Any other address asks only when Qty > 1. For
            // example, Qty 1 goes straight to editing for an ordinary address but shows the dialog
            // for the company address. Both paths end with editAll 1.
            if (results.get(position).getEnterpriseAddr() == 0) {
                if (results.get(position).getQty() > 0) {
                    showUnPassed("该地址为当前公司地址且已绑定" + results.get(position).getQty() + "个职位，是否同步修改？", "取消", "同步修改", position);
                } else {
                    modifyAddressPost(position, 1);
                }
            } else {
                if (results.get(position).getQty() > 1) {
                    showUnPassed("该地址已绑定" + results.get(position).getQty() + "个职位，是否同步修改？", "取消", "同步修改", position);
                } else {
                    modifyAddressPost(position, 1);
                }
            }
        }
    }

    /**
     * setCancelable(false) keeps back and outside taps from closing the dialog, so only the cancel
     * row, the close image or the confirm row can dismiss it. The custom layout is set after
     * show(), once the dialog's window exists. The views are then looked up inside that layout.
     */
    public void showUnPassed(final String title, final String cancel, final String ok, final int position) {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_address_manager);//设置资源文件的样式
        RelativeLayout cancelRl = window.findViewById(R.id.rel_cancel);
        TextView tv_cancel = window.findViewById(R.id.text_not_login);
        RelativeLayout okRl = window.findViewById(R.id.rel_goto_shenhe);
        TextView tv_ok = window.findViewById(R.id.text_goto_login);
        TextView tv_title = window.findViewById(R.id.text_state_title);
        ImageView okImg = window.findViewById(R.id.img_dialog_close);

        tv_title.setText(title);
        tv_cancel.setText(cancel);
        tv_ok.setText(ok);

        cancelRl.setOnClickListener(v -> dialog.dismiss());

        // Confirming dismisses the dialog first and then opens the edit screen for the same
        // position that was passed in.
        okRl.setOnClickListener(v -> {
            dialog.dismiss();
            //去编辑
            modifyAddressPost(position, 1);
        });

        okImg.setOnClickListener(v -> dialog.dismiss());
    }


    /**
     * The caller must pass a valid index into results, because the bean is read without a bounds
     * check. The edit screen is started with request code 1000, and editAll is sent as the EditAll
     * extra.
     */
    private void modifyAddressPost(int position, int editAll) {
        if (results != null && results.size() > 0) {
            AddressModel.ResultsBean bean = results.get(position);
            AddressModel.ResultsBean.AddressLibraryBean AddressLibrary = bean.getAddressLibrary();
            Intent intent = new Intent(this, SyridexAddressManagerEditActivity.class);
            intent.putExtra("EnterpriseID", bean.getEnterpriseID());
            intent.putExtra("JobID", bean.getJobID());
            intent.putExtra("AddID", bean.getAddID());
            intent.putExtra("ProvinceStr", AddressLibrary.getProvinceStr());
            intent.putExtra("CityStr", AddressLibrary.getCityStr());
            intent.putExtra("DistrictStr", AddressLibrary.getDistrictStr());
            intent.putExtra("Street", AddressLibrary.getStreet());
            intent.putExtra("Doorplate", AddressLibrary.getDoorplate());
            intent.putExtra("Lng", bean.getLng());
            intent.putExtra("Lat", bean.getLat());
            intent.putExtra("EditAll", editAll);
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // This branch responds only to request code 11 with result code 25. It stores the returned
        // address and reopens the edit screen for the stored position.
        if (requestCode == 11) {
            if (resultCode == 25) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    provinceStr = extras.getString("provinceStr");
                    cityStr = extras.getString("cityStr");
                    districtStr = extras.getString("districtStr");
                    street = extras.getString("street");
                    address = extras.getString("address");//楼牌号
                    lng = extras.getString("lng");
                    lat = extras.getString("lat");
                    // Bundle.getInt returns 0 when EditAll is absent, so in that case the edit
                    // screen is reopened with EditAll 0.
                    int everything = extras.getInt("EditAll");
                    modifyAddressPost(position, everything);
                }
            }
        }
    }
}
