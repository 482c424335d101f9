/*
 * Gathers a welfare choice from tag taps, an own-tag dialog and a free-text box, then either hands
 * it back to the caller or writes it into the resume. The Intent extras are read first because
 * they set the role and the preselection that every later step reads. Two lists drive the display:
 * tags holds the server's dictionary and expectArray holds the picked ids. showTags rebuilds the
 * tag views from both lists after each change, so the dictionary request, the resume request and
 * each tap all finish by redrawing. commodityCustom is drawn the same way by showCustom.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.SyridexGetCommodityModel;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexMyExpectBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.InputWelfareLabelBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Welfare tag picker. The tags come from getCommodities (type 2 for a company, 1 for a job seeker).
 * <ul>
 * <li>title "企业福利": a company's welfare; the extras expectArray (tag ids) and commodityCustom
 * (own tags) preselect; "保存" returns result code 17 with both.</li>
 * <li>otherwise a job seeker's expected welfare: the extras expectArray, expectStrArray and expect
 * (free text) preselect; "保存" returns result code 17 with the three. With the extra saveTrue the
 * screen loads and saves the resume itself (updateResumeInfo) instead.</li>
 * </ul>
 */
public class SyridexMyExpectActivity extends SyridexBaseActivity {

    /**
     * Set only on the path that returns to the caller; the saveTrue path finishes without setting
     * a result.
     */
    private static final int RESULT_WELFARE = 17;
    /**
     * Checked against the trimmed text when saving, while the counter shows the untrimmed length:
     * "  abc " reads 6/30 but is saved as 3 characters.
     */
    private static final int MAX_TEXT = 30;
    /**
     * Enforced before the add dialog opens; each dialog adds at most one name, so the list cannot
     * grow past 10.
     */
    private static final int MAX_CUSTOM = 10;

    private ActivitySyridexMyExpectBinding binding;
    /**
     * True only when the title extra is exactly "企业福利"; it picks the dictionary type, the visible
     * widgets and the result keys.
     */
    private boolean isCompany;
    /**
     * Any non-empty saveTrue value turns on loading and saving the resume here.
     */
    private boolean saveSelf;
    /**
     * Replaced as a whole on each dictionary response; it stays empty until one arrives.
     */
    private final List<SyridexGetCommodityModel.ResultsBean> tags = new ArrayList<>();
    /**
     * Picked ids, kept in tap or preselect order; pickedNames and the saved JSON follow that
     * order.
     */
    private ArrayList<Integer> expectArray = new ArrayList<>();
    private ArrayList<String> commodityCustom = new ArrayList<>();
    private String expect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexMyExpectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Must come first, since initLayoutViews reads isCompany and expect, and getTags reads
        // isCompany.
        getBeforeData();
        initLayoutViews();
        bindViewListeners();
        // Both requests run at once and each ends in showTags, so whichever answers second draws
        // with both lists; until the tags arrive nothing is drawn.
        getTags();
        if (saveSelf) {
            getResume();
        }
    }

    private void getBeforeData() {
        Bundle extras = getIntent().getExtras();
        // With no extras the defaults apply: title "期望福利", job-seeker mode and no saveTrue.
        if (extras == null) {
            extras = new Bundle();
        }
        String title = extras.getString("title");
        binding.includeTopTitle.textTopTitle1.setText(TextUtils.isEmpty(title) ? "期望福利" : title);
        isCompany = TextUtils.equals("企业福利", title);
        saveSelf = !TextUtils.isEmpty(extras.getString("saveTrue"));
        if (extras.getIntegerArrayList("expectArray") != null) {
            // A new list, so later toggles change a list that belongs to this screen.
            expectArray = new ArrayList<>(extras.getIntegerArrayList("expectArray"));
        }
        ArrayList<String> custom = extras.getStringArrayList("commodityCustom");
        if (custom != null) {
            // Some callers put the list with putIntegerArrayList; its items are still the names.
            for (Object item : custom) {
                commodityCustom.add(String.valueOf(item));
            }
        }
        expect = extras.getString("expect");
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.includeTopTitle.textTopRight1.setVisibility(View.VISIBLE);
        binding.includeTopTitle.textTopRight1.setText("保存");
        binding.tvTitle.setText(isCompany ? "选择公司提供的福利" : "选择你期望的福利");
        // A company adds its own tags; a job seeker writes a free text instead.
        binding.llCustomLabel.setVisibility(isCompany ? View.VISIBLE : View.GONE);
        binding.tvAddLabel.setVisibility(isCompany ? View.VISIBLE : View.GONE);
        binding.editCustom.setVisibility(isCompany ? View.GONE : View.VISIBLE);
        binding.tvWordCount.setVisibility(isCompany ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(expect)) {
            binding.editCustom.setText(expect);
        }
        // Starting counter, e.g. a preset expect of "五险一金" shows "4/30".
        binding.tvWordCount.setText(binding.editCustom.length() + "/" + MAX_TEXT);
        showCustom();
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.includeTopTitle.imgTitleBackup1.setOnClickListener(v -> finish());
        binding.includeTopTitle.textTopRight1.setOnClickListener(v -> save());
        binding.tvAddLabel.setOnClickListener(v -> showAddLabel());
        binding.editCustom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only counts; nothing stops typing past 30, because the limit is checked in save.
                binding.tvWordCount.setText(s.length() + "/" + MAX_TEXT);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Loads the tag dictionary of the role. */
    private void getTags() {
        RetrofitHelper.getServer().getCommodities(isCompany ? "2" : "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexGetCommodityModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SyridexGetCommodityModel model) {
                        // An empty reply keeps the earlier list and skips the redraw.
                        if (model != null && model.getResults() != null) {
                            tags.clear();
                            tags.addAll(model.getResults());
                            showTags();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The screen stays open without tags; saving still returns the preselected
                        // ids.
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** saveTrue: the resume's current welfare and text preselect. */
    private void getResume() {
        Map<String, String> params = new HashMap<>();
        params.put("id", SyridexUtil.getResumeId(this));
        RetrofitHelper.getServer().getResumeInfoNew(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexMyResumeModelNew>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SyridexMyResumeModelNew model) {
                        // An empty reply keeps the preselection that came from the extras.
                        if (model == null || model.getDetail() == null) {
                            return;
                        }
                        // The resume's welfare replaces any preselection from the extras.
                        expectArray.clear();
                        List<SyridexMyResumeModelNew.DetailBean.ResumeExpectCommoditiesBean> list = model.getDetail().getResumeExpectCommodities();
                        if (list != null) {
                            for (SyridexMyResumeModelNew.DetailBean.ResumeExpectCommoditiesBean bean : list) {
                                expectArray.add(bean.getCommodityId());
                            }
                        }
                        if (!TextUtils.isEmpty(model.getDetail().getExpect())) {
                            binding.editCustom.setText(model.getDetail().getExpect());
                        }
                        showTags();
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("网络开小差了~~~");
                        // Unlike a failed dictionary load, a failed resume load closes the screen.
                        finish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Draws the tags; a tap toggles one. */
    private void showTags() {
        // Every view is rebuilt on each tap, so the layouts always match expectArray.
        binding.flowLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (SyridexGetCommodityModel.ResultsBean tag : tags) {
            boolean picked = expectArray.contains(tag.getId());
            TextView view = (TextView) inflater.inflate(picked ? R.layout.biaoqian_tv_item11 : R.layout.biaoqian_tv_item10,
                    binding.flowLayout, false);
            view.setText(tag.getName());
            view.setOnClickListener(v -> {
                if (expectArray.contains(tag.getId())) {
                    // Integer.valueOf forces remove(Object); with a plain int id, remove would
                    // take it as an index, so id 5 would drop the sixth element.
                    expectArray.remove(Integer.valueOf(tag.getId()));
                } else {
                    expectArray.add(tag.getId());
                }
                showTags();
            });
            binding.flowLayout.addView(view);
        }
    }

    /** Draws the company's own tags; a tap removes one. */
    private void showCustom() {
        binding.customWelfare.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (String name : commodityCustom) {
            TextView view = (TextView) inflater.inflate(R.layout.biaoqian_tv_item11, binding.customWelfare, false);
            view.setText(name);
            view.setOnClickListener(v -> {
                // Removes the first equal name; names are unique because showAddLabel skips
                // duplicates.
                commodityCustom.remove(name);
                showCustom();
            });
            binding.customWelfare.addView(view);
        }
        // Shows the count against the cap, e.g. three own tags give "自定义福利（3/10）".
        binding.tvCustomLabel.setText("自定义福利（" + commodityCustom.size() + "/" + MAX_CUSTOM + "）");
    }

    /** Asks for one own tag. */
    private void showAddLabel() {
        if (commodityCustom.size() >= MAX_CUSTOM) {
            toast("最多添加" + MAX_CUSTOM + "个自定义福利");
            return;
        }
        InputWelfareLabelBinding input = InputWelfareLabelBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog).setView(input.getRoot()).create();
        input.txtWechatTiAgree.setText("添加福利");
        input.ivClose.setOnClickListener(v -> dialog.dismiss());
        input.tvSave.setOnClickListener(v -> {
            // Trimmed, so a name of only spaces counts as empty.
            String name = input.etWelfare.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                toast("请输入福利名称");
                return;
            }
            if (SyridexUtil.containsEmoji(name)) {
                toast(getResources().getString(R.string.emoji));
                return;
            }
            // A duplicate name adds nothing, but the dialog still closes as if it were saved.
            if (!commodityCustom.contains(name)) {
                commodityCustom.add(name);
                showCustom();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    private void save() {
        // Ignores a second tap that comes too soon after the first, so one save does not run
        // twice.
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        String text = binding.editCustom.getText().toString().trim();
        // A company's text box is hidden, so both text checks apply to job seekers only.
        if (!isCompany && text.length() > MAX_TEXT) {
            toast("请输入" + MAX_TEXT + "个字以内的期望");
            return;
        }
        if (!isCompany && SyridexUtil.containsEmoji(text)) {
            toast(getResources().getString(R.string.emoji));
            return;
        }
        // In saveTrue mode the result goes to the server, and the caller gets no data back.
        if (saveSelf) {
            saveResume(text);
            return;
        }
        Intent data = new Intent();
        Bundle b = new Bundle();
        // Both roles return the ids; a company adds its own tags, a job seeker the tag names and
        // the text.
        b.putIntegerArrayList("expectArray", expectArray);
        if (isCompany) {
            b.putStringArrayList("commodityCustom", commodityCustom);
        } else {
            b.putStringArrayList("expectStrArray", pickedNames());
            b.putString("expect", text);
        }
        data.putExtras(b);
        setResult(RESULT_WELFARE, data);
        finish();
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    /** Names of the picked tags, in the order of expectArray. */
    private ArrayList<String> pickedNames() {
        ArrayList<String> names = new ArrayList<>();
        // An id with no matching tag gives no name, for example when the dictionary has not
        // loaded, so the names list can be shorter than expectArray.
        for (Integer id : expectArray) {
            for (SyridexGetCommodityModel.ResultsBean tag : tags) {
                if (tag.getId() == id) {
                    names.add(tag.getName());
                    break;
                }
            }
        }
        return names;
    }

    /** saveTrue: the picked welfare and the text go into the resume. */
    private void saveResume(String text) {
        JSONObject object = new JSONObject();
        try {
            // putOpt skips a null value, so a missing resume id or uid leaves that key out of the
            // JSON.
            object.putOpt("id", SyridexUtil.getResumeId(this));
            object.putOpt("uid", SyridexUtil.getEid(this));
            JSONArray array = new JSONArray();
            for (Integer id : expectArray) {
                JSONObject item = new JSONObject();
                item.putOpt("commodityId", id);
                array.put(item);
            }
            object.putOpt("resumeExpectCommodities", array);
            object.putOpt("expectString", text);
            object.putOpt("commodityTagging", "1");
            object.putOpt("modifyCommodity", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The whole JSON is encrypted by AESEncryptUtils and sent as the request body.
        RetrofitHelper.getServer().updateResumeInfo(AESEncryptUtils.encryptAES(object.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // A body that fails to parse is only logged, and the screen stays
                            // open.
                            JSONObject json = new JSONObject(body.string());
                            int status = json.optInt("status");
                            // The status chooses the outcome: -3 opens the error page, 1 closes
                            // the screen, a "words" array shows the sensitive-word prompt, and
                            // anything else shows the server's msg.
                            if (status == -3) {
                                SyridexUtil.errorPage(SyridexMyExpectActivity.this);
                            } else if (status == 1) {
                                toast("保存成功");
                                finish();
                                overridePendingTransition(0, R.anim.base_slide_right_out);
                            } else if (json.optJSONArray("words") != null) {
                                SyridexUtil.showSensitivePrompt(SyridexMyExpectActivity.this);
                            } else {
                                toast(json.optString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only shows a toast, so the user can tap save again.
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
