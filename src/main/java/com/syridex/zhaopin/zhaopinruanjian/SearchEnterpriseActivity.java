/*
 * Searches company names as the user types and blocks the one the user taps. Each edit of the name
 * field runs onTextChanged, which shows or hides the clear button, the suggestion list and the
 * prompt. For non-blank text it calls searchEnterpriseName, which posts the trimmed text and gives
 * the results to the adapter. A tap on a suggestion passes that row's name to addScreenEnterprise,
 * which posts it with the user's id and closes the screen on success. Both requests run on the io
 * scheduler and handle their replies on the main thread, so their callbacks can touch the views.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syridex.zhaopin.adapters.CorporateNameAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.CorporateNameModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActSearchEnterpriseBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Adds a company to the job seeker's block list: the typed name suggests company names, and the
 * one tapped is blocked (addScreenEnterprise). The block list reloads when this screen closes.
 */
public class SearchEnterpriseActivity extends SyridexBaseActivity {

    /**
     * Set in onCreate before initLayoutViews and bindViewListeners run, since both read it.
     */
    private ActSearchEnterpriseBinding binding;
    private CorporateNameAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActSearchEnterpriseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Must come after initLayoutViews, because the item-click listener reads the adapter that
        // initLayoutViews creates.
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.titleCreateResume.textTopTitle.setText("添加屏蔽企业");
        binding.titleCreateResume.textTopRegist.setVisibility(View.GONE);
        // Hidden at first to match the empty field. onTextChanged fires only on edits, so it
        // cannot set this starting state.
        binding.relCompanyClear.setVisibility(View.GONE);
        binding.lvCorporateName.setVisibility(View.GONE);
        // Starts with no data; searchEnterpriseName fills it through updateListView when a search
        // returns.
        adapter = new CorporateNameAdapter(this, null);
        binding.lvCorporateName.setAdapter(adapter);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.titleCreateResume.imgTitleBackup.setOnClickListener(v -> finish());
        // Emptying the field runs onTextChanged with empty text, which hides the list and this
        // button and shows the prompt again.
        binding.relCompanyClear.setOnClickListener(v -> binding.editCompanyNameMonitor.setText(""));
        // The tapped row's company name is what gets blocked.
        binding.lvCorporateName.setOnItemClickListener((parent, view, position, id) -> addScreenEnterprise(adapter.getItem(position)));
        binding.editCompanyNameMonitor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The prompt shows while nothing is typed, the suggestions otherwise.
                boolean hasText = s.toString().trim().length() > 0;
                binding.relCompanyClear.setVisibility(hasText ? View.VISIBLE : View.GONE);
                binding.lvCorporateName.setVisibility(hasText ? View.VISIBLE : View.GONE);
                binding.llPrompt.setVisibility(hasText ? View.GONE : View.VISIBLE);
                if (hasText) {
                    // Each edit sends its own request. Replies that no longer match the field are
                    // dropped in onNext.
                    searchEnterpriseName(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void searchEnterpriseName(final String condition) {
        OkRequestParams params = new OkRequestParams();
        params.put("search", condition);
        RetrofitHelper.getServer().searchEnterpriseName(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CorporateNameModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CorporateNameModel value) {
                        // A reply is used only if its search text still equals the field's trimmed
                        // text. For example, if the user types "ab" and then "abc", a late reply
                        // for "ab" is dropped, so the list never shows matches for older text. A
                        // null reply is also ignored.
                        if (value == null || !condition.equals(binding.editCompanyNameMonitor.getText().toString().trim())) {
                            return;
                        }
                        // Runs for every status, before the success check below.
                        SyridexUtil.checkLoginIsSuccess(value.getStatus(), SearchEnterpriseActivity.this);
                        if (value.getStatus() == 1) {
                            // The adapter receives the search text before it receives the result
                            // list.
                            adapter.setData(condition);
                            adapter.updateListView(value.getResults());
                        }
                    }

                    // A failed search leaves the list showing whatever it showed before.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Blocks the company by its full name and closes; the block list reloads on return.
     */
    private void addScreenEnterprise(String fullName) {
        OkRequestParams params = new OkRequestParams();
        // The id of the logged-in user, read from SyridexUtil.
        params.put("uid", SyridexUtil.getEid(this));
        params.put("fullName", fullName);
        RetrofitHelper.getServer().addScreenEnterprise(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // If reading or parsing the body fails, the exception is only printed;
                            // the screen stays open and no message is shown.
                            JSONObject object = new JSONObject(responseBody.string());
                            int status = object.optInt("status");
                            // Status -3 goes to the error page, status 1 confirms and closes, and
                            // any other status shows the server's msg text.
                            if (status == -3) {
                                SyridexUtil.errorPage(SearchEnterpriseActivity.this);
                            } else if (status == 1) {
                                toast("屏蔽成功");
                                // Returning to the previous screen is what makes the block list
                                // reload there.
                                finish();
                            } else {
                                toast(object.optString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
