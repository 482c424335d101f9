/*
 * Shows the enterprise's work addresses from the address-list endpoint, one page at a time, and
 * returns the address the user picks to the calling screen. The intent extras read in getBeforData
 * decide whether the manage entry shows, which row is preselected, and whether a "全国可做" row is
 * added. Both onResume and pull-to-refresh reset pageIndex and reload page 0, which replaces the
 * adapter's rows. A pull-up increments pageIndex and appends the next page; if that load errors or
 * returns a non-1 status, pageIndex is rolled back. Tapping a row, or receiving a new address from
 * the change-address screen, puts the address into a result with code 1001 and finishes the
 * activity.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.syridex.zhaopin.adapters.SyridexAddressAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.models.AddressModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.AutoRefreshLayout;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexAddressBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 工作地址页面
 */
public class SyridexAddressActivity extends SyridexBaseActivity implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, AutoRefreshLayout.OnLoadListener {
    /**
     * This is the result code passed to setResult for every address handed back. Callers must test
     * for 1001, not RESULT_OK.
     */
    private final int ADDRESSCHOICE = 1001;
    private ActivitySyridexAddressBinding binding;

    public SyridexAddressAdapter adapter;
    /**
     * This holds the caller's preselected row index as a decimal string, or null when the caller
     * sent none. When it is null, preselection falls back to addID.
     */
    public String position;
    private String distr;
    public int addID;
    private String addIDPosition;
    /**
     * This is the page index sent with each request. onRefresh and onResume set it to 0. onLoad
     * raises it before requesting.
     */
    private int pageIndex;
    /**
     * Only the combination flag 1 with positionId 1 adds the "全国可做" row to the first page.
     */
    public int flag;
    public int type; //0时显示“管理”入口
    public int positionId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Eyes.setStatusBarLightMode(this);
        // getBeforData must run before initLayoutViews, because initLayoutViews reads type. The
        // extras must also be in place before onResume starts the first load.
        getBeforData();
        initLayoutViews();
        bindViewListeners();
    }

    public void getBeforData() {
        Intent intent = getIntent();
        position = intent.getStringExtra("position");
        distr = intent.getStringExtra("distr");
        addID = intent.getIntExtra("addID", 0);
        type = intent.getIntExtra("type", 0);
        flag = intent.getIntExtra("flag", 0);
        positionId = intent.getIntExtra("positionId", 0);

    }

    @Override
    public void initLayoutViews() {
        binding.titleCreateResume.textTopTitle.setText("工作地址");
        if (type == 0){
            binding.titleCreateResume.textTopRegist.setText("管理");
            binding.titleCreateResume.textTopRegist.setVisibility(View.VISIBLE);
        }else {
            binding.titleCreateResume.textTopRegist.setVisibility(View.GONE);
        }
        binding.refreshLayAddress.setColorSchemeResources(R.color.bg_red, R.color.bang_gray, R.color.bg_red_deep,
                R.color.tomato);

        binding.listAddress.setOnItemClickListener(this);
        binding.refreshLayAddress.setOnRefreshListener(this);
        binding.refreshLayAddress.setOnLoadListener(this);
        // The adapter starts with no data. The first rows arrive from the load that onResume
        // starts.
        adapter = new SyridexAddressAdapter(this, null, R.layout.item_address);
        binding.listAddress.setAdapter(adapter);
    }

    /**
     * AddR 0 means a refresh that replaces the list, and any other value means a load-more that
     * appends. The request sends whatever pageIndex the caller has already set.
     */
    private void initListViewData(final int AddR) {
        OkRequestParams params = new OkRequestParams();
        params.put("eid", SyridexUtil.getEid(this));
        params.put("pageIndex", String.valueOf(pageIndex));//当前页码

        RetrofitHelper.getServer().getResponseBody(SyridexInterfaceUrl.ADDRESSLIST, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Both indicators are stopped before parsing, so the spinner ends even when
                // parsing throws or returns early.
                binding.refreshLayAddress.setRefreshing(false);
                binding.refreshLayAddress.setLoading(false);
                try {
                    String decode = responseBody.string();
                    JSONObject jo = new JSONObject(decode);
                    // org.json's optInt gives 0 when status is missing, and optString gives "" for
                    // a missing msg. A body without status therefore takes the else branch and
                    // shows msg.
                    int status = jo.optInt("status");
                    String msg = jo.optString("msg");
                    // Status -3 hands over to SyridexUtil.errorPage and skips everything below, so
                    // the list is left as it was.
                    if (status == -3) {
                        SyridexUtil.errorPage(SyridexAddressActivity.this);
                        return;
                    }
                    if (1 == status) {
                        AddressModel cityModel = SyridexGson.fromJson(decode, AddressModel.class);
                        List<AddressModel.ResultsBean> data = cityModel.getResults();
                        // An empty or missing page shows a toast and returns. A refresh clears the
                        // adapter; on a load-more the rows already shown stay.
                        if (data == null || data.size() <= 0) {
                            if (0 == AddR) {
                                adapter.updateData(new ArrayList<AddressModel.ResultsBean>());
                            }
                            toast("已无更多数据");
                            return;
                        }

                        // With flag 1 and positionId 1 a "全国可做" row is inserted at index 0 of
                        // the first page. Its ID and coordinates are left unset. It is
                        // preselected only when the caller's distr is exactly "全国". Every later
                        // index in the page shifts by one.
                        if (flag == 1 && positionId == 1 && 0 == AddR) {
                            AddressModel.ResultsBean bean = new AddressModel.ResultsBean();
                            AddressModel.ResultsBean.AddressLibraryBean addressLibraryBean = new AddressModel.ResultsBean.AddressLibraryBean();
                            addressLibraryBean.setProvinceStr("全国可做");
                            if (!TextUtils.isEmpty(distr) && TextUtils.equals("全国", distr)) {
                                bean.setIsDefault(1);
                            } else {
                                bean.setIsDefault(0);
                            }

                            bean.setAddressLibrary(addressLibraryBean);
                            data.add(0, bean);
                        }

                        // The caller's position is an index into the first page after the insertion
                        // above. A non-numeric or out-of-range value throws, and the catch below
                        // then drops the whole page.
                        if (position != null) {
                            int positionInt = Integer.parseInt(position);
                            for (int i = 0; i < data.size(); i++) {
                                // Every row in the page is cleared first, so at most one row ends
                                // up marked.
                                data.get(i).setIsDefault(0);
                            }
                            // On a load-more the new page is only cleared, so the caller's
                            // selection stays on the first page. For example, position "2" marks
                            // index 2 of page 0, counted after any inserted row.
                            if (0 == AddR) {
                                data.get(positionInt).setIsDefault(1);
                            }
                        } else {
                            // When several items share addID, the last one wins. addIDPosition is
                            // cleared first, so only a match in the current page is used.
                            addIDPosition = null;
                            for (int i = 0; i < data.size(); i++) {
                                // When addID has no match in this page, addIDPosition stays null
                                // and the server's isDefault values are kept.
                                if (addID == data.get(i).getAddID()) {
                                    addIDPosition = String.valueOf(i);
                                }
                            }
                            if (addIDPosition != null) {
                                for (int i = 0; i < data.size(); i++) {
                                    data.get(i).setIsDefault(0);
                                }
                                data.get(Integer.parseInt(addIDPosition)).setIsDefault(1);
                            }
                        }

                        // updateData replaces the adapter's rows and addData appends to them. This
                        // is why AddR must be 0 only for page 0.
                        if (0 == AddR) {//下拉刷新
                            adapter.updateData(data);
                        } else {
                            adapter.addData(data);
                        }
                    } else {
                        // A non-1 status on a load-more undoes onLoad's increment, so the next
                        // pull-up asks for the same page again. For example, pageIndex goes 2 → 3
                        // in onLoad, the load fails, and it goes back to 2.
                        if (0 != AddR) {
                            pageIndex--;
                        }
                        toast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (0 != AddR) {
                        pageIndex--;
                    }
                }

            }

            @Override
            public void onError(Throwable o) {
                binding.refreshLayAddress.setRefreshing(false);
                binding.refreshLayAddress.setLoading(false);
                if (0 != AddR) {
                    pageIndex--;
                }
            }

            @Override
            public void onComplete() {

            }

        });
    }

    @Override
    public void bindViewListeners() {
        binding.titleCreateResume.imgTitleBackup.setOnClickListener(v -> finish());
        binding.titleCreateResume.textTopRegist.setOnClickListener(v -> jumpToAddressManager());
        // This uses request code 1011, which onActivityResult checks as 11 + 1000.
        binding.relAddAddress.setOnClickListener(v -> jumpToChangeAddress());

    }

    private void jumpToChangeAddress() {
        Intent intent = new Intent(this, SyridexChangeAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("name", "工作地址");
        intent.putExtras(bundle);
        startActivityForResult(intent, 1011);
    }

    private void jumpToAddressManager() {
        startActivity(new Intent(this, SyridexAddressManagerActivity.class));
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position here is the adapter row, counted with any inserted "全国可做" row. It is
        // returned as-is under the "position" key.
        AddressModel.ResultsBean bean = adapter.getItem(position);
        AddressModel.ResultsBean.AddressLibraryBean addressLibrary = bean.getAddressLibrary();
        // For the inserted "全国可做" row, this class sets only provinceStr. The other values are
        // whatever the new beans hold.
        String provinceStr = addressLibrary.getProvinceStr();
        String cityStr = addressLibrary.getCityStr();
        String districtStr = addressLibrary.getDistrictStr();
        String street = addressLibrary.getStreet();
        String doorplate = addressLibrary.getDoorplate();
        String lat = bean.getLat();
        String lng = bean.getLng();
        int addID = bean.getAddID();

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("provinceStr", provinceStr);
        bundle.putString("cityStr", cityStr);
        bundle.putString("districtStr", districtStr);
        bundle.putString("street", street);
        bundle.putString("Doorplate", doorplate);
        bundle.putInt("position", position);
        bundle.putString("lat", lat);
        bundle.putString("lng", lng);
        bundle.putInt("addId", addID);
        intent.putExtras(bundle);
        // The result uses ADDRESSCHOICE, so caller and picker agree on code 1001 whether the
        // address came from the list or from a new entry.
        setResult(ADDRESSCHOICE, intent);
        finish();
        // This runs after finish() and passes 0 for the enter animation, so the screen beneath
        // appears without animation while this one slides out to the right.
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    @Override
    public void onRefresh() { // 下拉刷新回调
        pageIndex = 0;
        initListViewData(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageIndex = 0;
        // The list reloads from page 0 every time the screen returns, including after the manage
        // screen, so edits made there show up here.
        initListViewData(0);
    }

    @Override
    public void onLoad() { // 上拉加载更多回调
        // The page is advanced before the request because initListViewData reads pageIndex when it
        // builds the parameters.
        pageIndex++;
        initListViewData(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, for example from pressing back on the child screen, is ignored and this
        // screen stays open.
        if (data == null) return;
        if (requestCode == 11 + 1000) {
            // Only result code 25 is passed on. Any other code leaves this screen open.
            if (resultCode == 25) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    String provinceStr = extras.getString("provinceStr");
                    String cityStr = extras.getString("cityStr");
                    String districtStr = extras.getString("districtStr");
                    String street = extras.getString("street");
                    String address = extras.getString("address");//楼牌号
                    String lng = extras.getString("lng");
                    String lat = extras.getString("lat");
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("provinceStr", provinceStr);
                    bundle.putString("cityStr", cityStr);
                    bundle.putString("districtStr", districtStr);
                    bundle.putString("street", street);
                    // The child's "address" extra is returned under the "Doorplate" key, so the
                    // caller reads it the same way as a tapped row. No position or addId is sent
                    // because the new address has no row here.
                    bundle.putString("Doorplate", address);
                    bundle.putString("lat", lat);
                    bundle.putString("lng", lng);
                    intent.putExtras(bundle);
                    setResult(ADDRESSCHOICE, intent);
                    finish();
                    overridePendingTransition(0, R.anim.base_slide_right_out);

                }
            }
        }
    }

}
