/*
 * Lets the user type a company name, suggests matching names from a server search as they type,
 * and returns the typed text to the caller. onCreate reads the launch extras to prefill the field,
 * then sets up titles and the suggestion list, then wires the listeners. The text watcher drives
 * searchCorporateName, whose results fill the adapter, and tapping a suggestion writes it back
 * into the field. Only one search subscription is held in searchDisposable, so each new keystroke
 * cancels the previous request and onDestroy cancels the last one.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.syridex.zhaopin.adapters.CorporateNameAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.CorporateNameModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexToastUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityChangeSchoolBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SyridexChangeCompanyNameActivity extends SyridexBaseActivity implements AdapterView.OnItemClickListener {
    private ActivityChangeSchoolBinding binding;

    private String from;
    private String name;
    private String code;

    private CorporateNameAdapter adapter;

    /**
     * Set in onSubscribe of the current search so that the next search or onDestroy can cancel it.
     */
    private Disposable searchDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeSchoolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // getIntentData runs after setContentView because it writes into the bound views, and
        // before bindViewListeners so the prefilled text does not fire the watcher or start a
        // search.
        getIntentData();
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard when the screen is paused so it does not stay open over whatever
        // comes next.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.editSchoolMajorCompany.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 获取显示数据
     */
    void getIntentData() {
        // Extras are optional; with no bundle the field stays empty. The counter and clear button
        // are set by hand here because the text watcher is not attached yet. For example, "ABCD"
        // shows the counter as 4/15.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String company = bundle.getString("content");
            from = bundle.getString("from", "");
            code = bundle.getString("content_code");
            if (!TextUtils.isEmpty(company)) {
                binding.editSchoolMajorCompany.setText(company);
                binding.editSchoolMajorCompany.setSelection(company.length());
                binding.tvChangeSchoolNum.setText(company.length() + "/15");
                binding.relClear.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.activityTopTitle.textTopRegist.setText("保存");
        binding.activityTopTitle.textTopTitle.setText("公司名称");
        binding.editSchoolMajorCompany.setHint("请输入公司名称");

        // The adapter starts empty and is only filled by search results.
        adapter = new CorporateNameAdapter(this, null);
        binding.lvCorporateName.setAdapter(adapter);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());
        //保存
        binding.activityTopTitle.textTopRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String change = binding.editSchoolMajorCompany.getText().toString();
                // The save rule is 3 to 40 characters, separate from the /15 counter. A
                // 2-character or 41-character name is rejected with a toast and nothing is
                // returned.
                if (TextUtils.isEmpty(change) || change.length() < 3 || change.length() > 40) {
                    SyridexToastUtil.toast(SyridexChangeCompanyNameActivity.this, "请输入3-40个字符的公司名称");
                    return;
                }
                if (SyridexUtil.containsEmoji(change)) {
                    toast(getResources().getString(R.string.emoji));
                    return;
                }

                /**
                 * 真正传出有用信息
                 */
                Intent intent = new Intent();
                intent.putExtra("content", change);
                // The caller receives result code 14 with the text under "content". The transition
                // override comes after finish so the exit slides out to the right.
                setResult(14, intent);
                finish();
                overridePendingTransition(0, R.anim.base_slide_right_out);

            }
        });
        binding.relClear.setOnClickListener(view -> binding.editSchoolMajorCompany.setText(""));

        binding.lvCorporateName.setOnItemClickListener(this);
        binding.editSchoolMajorCompany.addTextChangedListener(watcher);
    }

    private void searchCorporateName(final String name) {
        OkRequestParams params = new OkRequestParams();
        params.put("search", name);
        // Cancels any request still in flight so that only the latest keystroke's search can
        // update the list.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        RetrofitHelper.getServer().searchEnterpriseName(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CorporateNameModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                searchDisposable = d;
            }

            @Override
            public void onNext(CorporateNameModel model) {
                // Drops stale replies. If "ab" was searched but the field now reads "abc", that
                // reply is ignored.
                if (model == null || !name.equals(binding.editSchoolMajorCompany.getText().toString())) return;
                int status = model.getStatus();
                // The status goes through the login check before it is used.
                SyridexUtil.checkLoginIsSuccess(status, SyridexChangeCompanyNameActivity.this);
                if (status == 1) {
                    List<String> results = model.getResults();
                    // An empty or missing result list leaves the previous suggestions on screen.
                    if (results != null && results.size() > 0) {
                        adapter.setData(name);
                        adapter.updateListView(results);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String name = adapter.getItem(position);
        // setText fires the watcher, which starts a new search and shows the list. Hiding the list
        // afterwards is what leaves it closed.
        binding.editSchoolMajorCompany.setText(name);
        binding.editSchoolMajorCompany.setSelection(name.length());
        binding.lvCorporateName.setVisibility(View.GONE);
    }

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any text that differs from name clears both name and code, so a previously chosen
            // code does not stay attached to edited text.
            if (!TextUtils.equals(s, name)) {
                name = "";
                code = "";
            }
            if (s.length() > 0) {
                searchCorporateName(s.toString());
                binding.relClear.setVisibility(View.VISIBLE);
                binding.lvCorporateName.setVisibility(View.VISIBLE);
            } else {
                // Empty text clears the suggestions and hides the list and the clear button.
                adapter.updateListView(null);
                binding.lvCorporateName.setVisibility(View.GONE);
                binding.relClear.setVisibility(View.GONE);
            }
            String text = s.length() + "/15";
            // Past 15 characters, only the count turns orange. With 16 characters, "16/15" has
            // indexOf("/") = 2, so the span covers "16".
            if (s.length() > 15) {
                SpannableString ss = new SpannableString(text);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FB6749"));
                ss.setSpan(span, 0, text.indexOf("/"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvChangeSchoolNum.setText(ss);
            } else {
                binding.tvChangeSchoolNum.setText(text);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
