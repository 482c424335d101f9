/*
 * Lets the user enter a school or a major name, chosen by the "from" extra, and shows matching
 * names from the server as the user types. Each edit clears the picked name and code unless the
 * text still equals the picked name, then starts a search and updates the 15-character counter.
 * Tapping a suggestion stores its name and code and fills the editor. Save accepts 3 to 15
 * characters without emoji and returns the name and code with result code 11 (school) or 10
 * (major). Search subscriptions are collected in disposables and cleared in onDestroy.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;

import com.syridex.zhaopin.adapters.MajorSchoolNameAdapter;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.models.MajorSchoolModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexToastUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityChangeSchoolBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

//个人中心 -- 添加专业/学校名称
public class SyridexChangeMajorSchoolActivity extends SyridexBaseActivity implements AdapterView.OnItemClickListener {

    private ActivityChangeSchoolBinding binding;
    private MajorSchoolNameAdapter adapter;
    /**
     * code and name hold the last picked suggestion, and code starts from the "content_code"
     * extra. from defaults to "", which matches neither switch case.
     */
    private String code,name,from = "";
    /**
     * Holds the search subscriptions. Clearing it in onDestroy disposes requests still in flight
     * so their callbacks no longer update views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeSchoolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        getIntentData();
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Runs before bindViewListeners attaches the watcher, so prefilling the editor here neither
     * starts a search nor clears the code from the extras.
     */
    void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            String content = bundle.getString("content");
            from = bundle.getString("from","");
            code = bundle.getString("content_code");
            if (!TextUtils.isEmpty(content)) {
                binding.editSchoolMajorCompany.setText(content);
                binding.editSchoolMajorCompany.setSelection(content.length());
                binding.tvChangeSchoolNum.setText(content.length()+"/15");
                binding.relClear.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.activityTopTitle.textTopRegist.setText("保存");
        // There is no default case, so an unknown "from" leaves the title and hint unset.
        switch (from) {
            case "school":
                binding.activityTopTitle.textTopTitle.setText("学校名称");
                binding.editSchoolMajorCompany.setHint("请输入学校名称");
                break;
            case "major":
                binding.activityTopTitle.textTopTitle.setText("专业名称");
                binding.editSchoolMajorCompany.setHint("请输入专业名称");
                break;
        }

        adapter = new MajorSchoolNameAdapter(this,null);
        binding.lvCorporateName.setAdapter(adapter);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.activityTopTitle.imgTitleBackup.setOnClickListener((View) -> finish());
        binding.activityTopTitle.textTopRegist.setOnClickListener((View) -> clickSave());

        binding.relClear.setOnClickListener((View) -> binding.editSchoolMajorCompany.setText(""));
        binding.lvCorporateName.setOnItemClickListener(this);
        binding.editSchoolMajorCompany.addTextChangedListener(watcher);
    }

    /**
     * 保存按钮点击事件
     * */
    private void clickSave() {
        String name = binding.editSchoolMajorCompany.getText().toString();
        // The bounds are inclusive: 2 characters are rejected and 15 are accepted. The error text
        // ends with the current title, for example "请输入3-15个字符的学校名称".
        if (!TextUtils.isEmpty(name) && name.length() >= 3 && name.length() <=15) {
            if (SyridexUtil.containsEmoji(name)) {
                toast(getResources().getString(R.string.emoji));
            } else {
                Intent intent = new Intent();
                // When from is neither value, valid text closes the screen without setting a
                // result.
                switch (from) {
                    case "school":
                        intent.putExtra("school_name", name);
                        intent.putExtra("school_code", code);
                        setResult(11, intent);
                        break;
                    case "major":
                        binding.activityTopTitle.textTopTitle.setText("专业名称");
                        intent.putExtra("major", name);
                        intent.putExtra("major_code", code);
                        setResult(10,intent);
                        break;
                }
                finish();
                overridePendingTransition(0, R.anim.base_slide_right_out);
            }
        } else{
            SyridexToastUtil.toast(this,"请输入3-15个字符的" + binding.activityTopTitle.textTopTitle.getText());
        }
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // name is null until a suggestion is picked. The first edit therefore also clears a
            // code that came from the extras. Setting the editor to a picked name keeps that
            // pick's code.
            if (!TextUtils.equals(s,name)){
                name = "";
                code = "";
            }
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            if (s.length() > 0) {
                // Every non-empty change starts its own search request.
                searchCorporateName(s.toString());
                binding.relClear.setVisibility(View.VISIBLE);
                binding.lvCorporateName.setVisibility(View.VISIBLE);
            } else {
                adapter.updateListView(null);
                binding.lvCorporateName.setVisibility(View.GONE);
                binding.relClear.setVisibility(View.GONE);
            }
            String mTagName = s.length() + "/15";
            if (s.length() > 15) {
                SpannableString spanString = new SpannableString(mTagName);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FB6749"));
                spanString.setSpan(span, 0, mTagName.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置指定位置textview的样式
                binding.tvChangeSchoolNum.setText(spanString);
            }else {
                binding.tvChangeSchoolNum.setText(mTagName);
            }

        }
    };

    /**
     * Chooses the school or the profession match endpoint by from, defaulting to the school
     * endpoint, and also refreshes the title and hint.
     */
    private void searchCorporateName(String name) {
        String url = SyridexInterfaceUrl.MATCHSCHOOL;
        switch (from){
            case "school":
                binding.activityTopTitle.textTopTitle.setText("学校名称");
                binding.editSchoolMajorCompany.setHint("请输入学校名称");
                url = SyridexInterfaceUrl.MATCHSCHOOL;
                break;
            case "major":
                binding.activityTopTitle.textTopTitle.setText("专业名称");
                binding.editSchoolMajorCompany.setHint("请输入专业名称");
                url = SyridexInterfaceUrl.MATCHPROFESSION;
                break;
        }
        RetrofitHelper.getServer().matchSchoolProfession(url, name)
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程中执行
                .subscribe(new Observer<MajorSchoolModel>() {
                    @Override
                    public void onSubscribe(Disposable d) { disposables.add(d); }
                    @Override
                    public void onNext(MajorSchoolModel model) {
                        if (model==null){ return;}
                        // Only getNo() == 1 with a non-empty result refills the list; otherwise
                        // the earlier suggestions stay. The query is passed to the adapter along
                        // with the results.
                        if (model.getNo() == 1) {
                            List<MajorSchoolModel.ResultBean> result = model.getResult();
                            if (result != null && result.size() > 0) {
                                adapter.setData(name);
                                adapter.updateListView(result);
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {}
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MajorSchoolModel.ResultBean resultBean = adapter.getItem(position);
        this.name = resultBean.getName();
        this.code = resultBean.getCode();
        // This setText fires the watcher, which keeps the new code because the text equals name.
        // It also starts a search and shows the list, so the list is hidden again on the next
        // line.
        binding.editSchoolMajorCompany.setText(name);
        binding.editSchoolMajorCompany.setSelection(name.length());
        binding.lvCorporateName.setVisibility(View.GONE);
    }
}
