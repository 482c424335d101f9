/*
 * Loads one address's ids and parts from the intent, shows the region line and an editable door
 * number, and lets the user pick a new place through SyridexChangeAddressActivity. That picker's
 * result replaces province, city, district, street and coordinates. On save the door number is
 * checked and all fields go to the server in one request. Status 1 closes the screen, -3 opens the
 * error page, and any other status shows the server's message. Fields not replaced by a pick are
 * sent back exactly as they came in.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexAddressManagerEditBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Edits one saved work address of the company (from SyridexAddressManagerActivity, request 1000).
 * Extras: EnterpriseID, JobID, AddID, ProvinceStr, CityStr, DistrictStr, Street, Doorplate, Lng,
 * Lat and EditAll (1: the jobs using the address change with it). The place is picked again on the
 * map (SyridexChangeAddressActivity); "保存" sends the address to UPDATEADDRESS and closes with
 * RESULT_OK, and the list reloads on return.
 */
public class SyridexAddressManagerEditActivity extends SyridexBaseActivity {

    /**
     * Request code for the map picker; onActivityResult ignores results that come back under any
     * other code.
     */
    private static final int REQUEST_ADDRESS = 11;
    /**
     * Matches the code SyridexChangeAddressActivity sets in its save; a back press there returns
     * RESULT_CANCELED and changes nothing here.
     */
    private static final int RESULT_ADDRESS = 25;

    private ActivitySyridexAddressManagerEditBinding binding;
    /**
     * Ids default to 0 when the caller leaves them out, and are sent to the server as "0".
     */
    private int enterpriseId;
    private int jobId;
    private int addId;
    private int editAll;
    private String province;
    private String city;
    private String district;
    private String street;
    private String lng;
    private String lat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexAddressManagerEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // getBeforeData must run first: initLayoutViews reads the fields for the address line and
        // shows the clear button according to the prefilled door number.
        getBeforeData();
        initLayoutViews();
        bindViewListeners();
    }

    private void getBeforeData() {
        Intent intent = getIntent();
        enterpriseId = intent.getIntExtra("EnterpriseID", 0);
        jobId = intent.getIntExtra("JobID", 0);
        addId = intent.getIntExtra("AddID", 0);
        editAll = intent.getIntExtra("EditAll", 0);
        province = intent.getStringExtra("ProvinceStr");
        city = intent.getStringExtra("CityStr");
        district = intent.getStringExtra("DistrictStr");
        street = intent.getStringExtra("Street");
        lng = intent.getStringExtra("Lng");
        lat = intent.getStringExtra("Lat");
        String doorplate = intent.getStringExtra("Doorplate");
        if (!TextUtils.isEmpty(doorplate)) {
            binding.editHouseNumber.setText(doorplate);
            // Puts the cursor after the prefilled text.
            binding.editHouseNumber.setSelection(doorplate.length());
        }
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.activityTopTitle.textTopTitle.setText("编辑工作地址");
        binding.activityTopTitle.textTopRegist.setVisibility(View.VISIBLE);
        binding.activityTopTitle.textTopRegist.setText("保存");
        binding.activityTopTitle.reportJobdetails.setVisibility(View.GONE);
        binding.activityTopTitle.shareJobdetails.setVisibility(View.GONE);
        binding.tvAddressTitle.setText("工作地址");
        binding.tvAddressDetailTitle.setText("门牌号");
        binding.editHouseNumber.setHint("例如：3号楼2单元301");
        showAddress();
        // The clear button is visible only while there is text; the watcher below keeps it in step
        // on each change.
        binding.imgWordClearHouseNumber.setVisibility(binding.editHouseNumber.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());
        binding.activityTopTitle.textTopRegist.setOnClickListener(v -> save());
        // Opens the picker for a work address (type 0); its answer arrives in onActivityResult
        // under REQUEST_ADDRESS.
        binding.relAddress.setOnClickListener(v -> {
            Intent intent = new Intent(this, SyridexChangeAddressActivity.class);
            Bundle b = new Bundle();
            b.putInt("type", 0);
            b.putString("name", "工作地址");
            intent.putExtras(b);
            startActivityForResult(intent, REQUEST_ADDRESS);
        });
        binding.imgWordClearHouseNumber.setOnClickListener(v -> binding.editHouseNumber.setText(""));
        binding.editHouseNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.imgWordClearHouseNumber.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void showAddress() {
        // Joins the showCity region with the street, leaving out a null street.
        binding.tvAddressContent.setText(SyridexUtil.showCity(province, city, district, "") + (street == null ? "" : street));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks are needed: a cancelled picker returns a different code and no data.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_ADDRESS && data != null) {
            province = data.getStringExtra("provinceStr");
            city = data.getStringExtra("cityStr");
            district = data.getStringExtra("districtStr");
            street = data.getStringExtra("street");
            lng = data.getStringExtra("lng");
            lat = data.getStringExtra("lat");
            // A non-empty picked name overwrites the door number. Choosing the current location
            // returns an empty name, so the text the user typed is kept.
            String address = data.getStringExtra("address");
            if (!TextUtils.isEmpty(address)) {
                binding.editHouseNumber.setText(address);
            }
            showAddress();
        }
    }

    private void save() {
        // A tap that SyridexUtil counts as a fast repeat returns early, so a double tap sends one
        // request.
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        String doorplate = binding.editHouseNumber.getText().toString().trim();
        // Only the city is required; province, district, street and the coordinates may still be
        // null here.
        if (TextUtils.isEmpty(city)) {
            toast("请选择工作地址");
            return;
        }
        // The trimmed text may be 0 to 30 characters, so an empty door number passes.
        if (doorplate.length() > 30) {
            toast("请输入0~30个字符详细地址");
            return;
        }
        if (SyridexUtil.containsEmoji(doorplate)) {
            toast(getResources().getString(R.string.emoji));
            return;
        }
        OkRequestParams params = new OkRequestParams();
        params.put("id", String.valueOf(addId));
        params.put("eid", SyridexUtil.getEid(this));
        params.put("enterpriseId", String.valueOf(enterpriseId));
        params.put("jobId", String.valueOf(jobId));
        params.put("editAll", String.valueOf(editAll));
        params.put("provinceStr", province);
        params.put("cityStr", city);
        params.put("districtStr", district);
        params.put("street", street);
        params.put("doorplate", doorplate);
        params.put("lng", lng);
        params.put("lat", lat);
        // The request runs on io and its answer is handled on the main thread, where the toasts
        // and finish run.
        RetrofitHelper.getServer().getResponseBody(SyridexInterfaceUrl.UPDATEADDRESS, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            JSONObject json = new JSONObject(body.string());
                            // A missing status reads as 0 and falls through to showing "msg".
                            int status = json.optInt("status");
                            if (status == -3) {
                                SyridexUtil.errorPage(SyridexAddressManagerEditActivity.this);
                            } else if (status == 1) {
                                toast("保存成功");
                                setResult(RESULT_OK);
                                finish();
                                // Called after finish to swap in the slide-out-to-the-right exit
                                // animation.
                                overridePendingTransition(0, R.anim.base_slide_right_out);
                            } else {
                                toast(json.optString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A body that fails to parse gets the same message as a network error.
                            toast("网络开小差了~~~");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
