/*
 * Lets the user enter a company's full name, suggesting matching names from the server while they
 * type and filling the field when a suggestion is tapped. Saving checks the text (3 to 40
 * characters, no emoji). It then either returns the name straight away when offline, or first asks
 * the server for details on that full name. A successful detail reply has its address and
 * commodity parts decrypted and parsed, then everything goes back to the caller with result code
 * 66. Two disposables track the in-flight suggestion search and detail request, and both are
 * released in onDestroy.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syridex.zhaopin.adapters.CorporateNameAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.models.CorporateNameModel;
import com.syridex.zhaopin.models.EnterpriseDetailByFullNameModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexNetUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexCompanyNameMonitorBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SyridexCompanyNameMonitorActivity extends SyridexBaseActivity {

    /**
     * Filled from the "origin" extra in getBeforeData.
     */
    public String origin;

    private ActivitySyridexCompanyNameMonitorBinding binding;

    private ProgressDialog progressDialog;

    private CorporateNameAdapter adapter;

    /**
     * Holds the last detail reply with status 1, after its decrypted address and commodity list
     * are attached, so it can be put into the result bundle as "detail".
     */
    private EnterpriseDetailByFullNameModel detailByFullNameModel;

    /**
     * Subscription of the newest suggestion search; each new search disposes the previous one, so
     * only the latest request can still deliver.
     */
    private Disposable searchDisposable;

    /**
     * Subscription of the full-name detail request started from the save button.
     */
    private Disposable detailDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getBeforeData, which writes a preset name into the edit
        // field.
        binding = ActivitySyridexCompanyNameMonitorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Runs before bindViewListeners adds the TextWatcher, so a name passed in through the
        // intent does not start a suggestion search.
        getBeforeData();
        initLayoutViews();
        bindViewListeners();
    }

    private void getBeforeData(){
        origin = getIntent().getStringExtra("origin");
        if(progressDialog == null){
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("正在校验企业全称...");
            progressDialog.setCancelable(true);
        }
        String companyName = getIntent().getStringExtra("companyName");
        if(!TextUtils.isEmpty(companyName)){
            binding.editCompanyNameMonitor.setText(companyName);
            // Places the cursor after the last character of the preset name.
            binding.editCompanyNameMonitor.setSelection(companyName.length());
        }
    }

    @Override
    public void initLayoutViews() {
        binding.tvContent.setText(Html.fromHtml("公司全称与<font color='#fb6749'>营业执照名称</font>保持一致，若不一致将无法通过审核哦"));
        // The adapter starts with no data; searchCorporateName fills it once the server answers
        // with status 1.
        adapter = new CorporateNameAdapter(this, null);
        binding.lvCorporateName.setAdapter(adapter);
        binding.lvCorporateName.setOnItemClickListener((parent, view, position, id)->{
            try {
                String candidateCompanyName = adapter.getItem(position);
                // setText fires the TextWatcher, which starts a new search and makes the list
                // visible again.
                binding.editCompanyNameMonitor.setText(candidateCompanyName);
                binding.editCompanyNameMonitor.setSelection(candidateCompanyName.length());
                // Hiding must come after setText; otherwise onTextChanged would show the list
                // again straight away.
                binding.lvCorporateName.setVisibility(View.GONE);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        });
    }

    private void searchCorporateName(final String condition){
        if(searchDisposable != null){
            // Cancels the older request so its late reply cannot overwrite newer suggestions.
            searchDisposable.dispose();
        }
        OkRequestParams params = new OkRequestParams();
        params.put("search", condition);
        RetrofitHelper.getServer()
                .searchEnterpriseName(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CorporateNameModel>() {
                    @Override
                    public void onSubscribe(Disposable d) { searchDisposable = d; }

                    @Override
                    public void onNext(CorporateNameModel value) {
                        // Drops replies whose query no longer matches the field. For example,
                        // after typing "ab" and then "abc", a late reply for "ab" is ignored.
                        if(value == null || !condition.equals(binding.editCompanyNameMonitor.getText().toString())) return;
                        int no = value.getStatus();
                        // The status goes to the login check first; only status 1 replaces the
                        // list contents.
                        SyridexUtil.checkLoginIsSuccess(no, SyridexCompanyNameMonitorActivity.this);
                        if(no == 1){
                            List<String> results = value.getResults();
                            adapter.updateListView(results);
                            // The adapter receives the query text together with the result list.
                            adapter.setData(condition);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) { }

                    @Override
                    public void onComplete() { }
                });
    }

    @Override
    public void bindViewListeners() {
        // Back finishes without setting a result, so the caller receives the default cancelled
        // result.
        binding.titleCreateResume.imgTitleBackup.setOnClickListener(v -> finish());
        // The shared title bar's right-hand entry has no word of its own; here it saves the name.
        binding.titleCreateResume.textTopRegist.setText("保存");
        binding.titleCreateResume.textTopRegist.setOnClickListener(v -> clickSaveData());
        SyridexUtil.setEditTextInhibitInputSpace(binding.editCompanyNameMonitor);
        binding.editCompanyNameMonitor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit that leaves text in the field sends a request, and every earlier
                // request is disposed in searchCorporateName.
                if(s.length() > 0){
                    searchCorporateName(s.toString());
                    binding.relCompanyClear.setVisibility(View.VISIBLE);
                    binding.lvCorporateName.setVisibility(View.VISIBLE);
                }else{
                    // An empty field hides the suggestion list and the clear button and sends no
                    // request.
                    binding.lvCorporateName.setVisibility(View.GONE);
                    binding.relCompanyClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
        // Setting empty text runs onTextChanged with length 0, which hides both views.
        binding.relCompanyClear.setOnClickListener(v -> binding.editCompanyNameMonitor.setText(""));
    }

    private void clickSaveData(){
        Editable editable = binding.editCompanyNameMonitor.getText();
        // Counts characters of the raw text. For example, two characters are rejected, while 3 and
        // 40 are accepted.
        if(TextUtils.isEmpty(editable) || editable.length() < 3 || editable.length() > 40){
            toast("请输入3~40个字符的企业名称");
            return;
        }
        if(SyridexUtil.containsEmoji(editable.toString())){
            toast(getResources().getString(R.string.emoji));
            return;
        }
        // Without a network the typed name is returned unverified, with the same result code 66
        // used on every other exit.
        if(!SyridexNetUtils.isNetworkAvailable(this)){
            Intent data = new Intent();
            data.putExtra("corporateName", binding.editCompanyNameMonitor.getText().toString());
            setResult(66, data);
            finish();
        }else{
            getEnterpriseDetailByFullName(binding.editCompanyNameMonitor.getText().toString());
        }
    }

    /**
     * Wraps the name as JSON {"fullName": ...} and encrypts the whole JSON string before sending
     * it. The activity finishes from the callbacks, not from here.
     */
    private void getEnterpriseDetailByFullName(String fullName){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt("fullName", fullName);
            RetrofitHelper.getServer().getEnterpriseDetailByFullName(AESEncryptUtils.encryptAES(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EnterpriseDetailByFullNameModel>() {
                        @Override
                        public void onSubscribe(Disposable d) { detailDisposable = d; }

                        @Override
                        public void onNext(EnterpriseDetailByFullNameModel value) {
                            // A null reply leaves the activity open with no result set.
                            if(value == null) return;
                            try {
                                int no = value.getNo();
                                Intent data = new Intent();
                                if(no == 1){
                                    detailByFullNameModel = value;
                                    // Both detail fields are decrypted with the same key, built by
                                    // joining three parts in this order.
                                    String jsonAddress = AESEncryptUtils.decryptAES(value.getAddressLibraryDetails(), SyridexConstants.AESPASS + SyridexUtil.getAesPass() + SyridexConstants.CONTENTLAST);
                                    String jsonCommodity = AESEncryptUtils.decryptAES(value.getCommodityListDetails(), SyridexConstants.AESPASS + SyridexUtil.getAesPass() + SyridexConstants.CONTENTLAST);
                                    Gson gson = new Gson();
                                    EnterpriseDetailByFullNameModel.AddressLibraryBean addressLibraryBean = gson.fromJson(jsonAddress, EnterpriseDetailByFullNameModel.AddressLibraryBean.class);
                                    // The TypeToken keeps the generic element type, so Gson builds
                                    // CommodityListBean objects instead of plain maps.
                                    List<EnterpriseDetailByFullNameModel.CommodityListBean> commodityList = gson.fromJson(jsonCommodity, new TypeToken<List<EnterpriseDetailByFullNameModel.CommodityListBean>>() {}.getType());
                                    detailByFullNameModel.setAddressLibrary(addressLibraryBean);
                                    detailByFullNameModel.setCommodityList(commodityList);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("detail", detailByFullNameModel);
                                    bundle.putString("corporateName", binding.editCompanyNameMonitor.getText().toString());
                                    data.putExtras(bundle);
                                }else{
                                    data.putExtra("corporateName", binding.editCompanyNameMonitor.getText().toString());
                                }
                                setResult(66, data);
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Intent data = new Intent();
                            data.putExtra("corporateName", binding.editCompanyNameMonitor.getText().toString());
                            setResult(66, data);
                            finish();
                        }

                        @Override
                        public void onComplete() { }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing both subscriptions stops callbacks from touching the binding or calling finish
        // after the activity is destroyed.
        if(searchDisposable != null){
            searchDisposable.dispose();
        }
        if(detailDisposable != null){
            detailDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Finishes without setResult, so the caller gets the default cancelled result.
        finish();
    }
}
