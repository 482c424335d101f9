/*
 * Lets the user edit a resume's job-seeking preferences (expected positions, work region, salary
 * range and benefit tags) and posts them to the server. getBeforData reads the current values from
 * the launching intent's extras into fields and renders them. Positions and benefits are edited in
 * other activities whose results arrive in onActivityResult; region and salary come from dialogs
 * whose callbacks write back into the same fields. The save button is enabled only while both
 * is_pos and is_city are true. clickSave builds a JSON body from those fields, encrypts it and
 * sends it through RetrofitHelper; on status 1 it stores the city, posts an
 * UpdataHomeListCityEvent, returns result code 100 and finishes.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.event.UpdataHomeListCityEvent;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexPreferenceCityManager;
import com.syridex.zhaopin.utils.SyridexToastUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.CityChoiceDialog;
import com.syridex.zhaopin.views.dialog.SalarySelectionDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityChangeGetjobBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CityChoiceDialog.OnItemClickListener so the region dialog reports the user's choice
 * back through onSureClick.
 */
public class SyridexChangeGetJobActivity extends SyridexSwipeCloseActivity implements CityChoiceDialog.OnItemClickListener {


    /**
     * Both dialogs are created on first use in showCity and showSalary, then reused for later
     * openings.
     */
    private CityChoiceDialog cityChoiceDialog;
    private SalarySelectionDialog salaryDialog;
    //选中的城市
    String mCurrentProviceName;
    /**
     * Region state. The province and city hold a single value, while the district names and ids
     * are parallel lists; clickSave reads only the ids.
     */
    private int mCurrentCityId;
    private String mCurrentCityName;
    private int mCurrentProviceId;
    private List<String> mCurrentAreaNameList = new ArrayList<>();
    /**
     * A 0 at index 0 is sent by clickSave as one region entry with district 0, and the other ids
     * are ignored.
     */
    private ArrayList<Integer> mCurrentAreaIdList = new ArrayList<>();
    /**
     * Parallel lists of benefit ids and labels. They are passed to the benefits page and replaced
     * by that page's result.
     */
    private ArrayList<Integer> expectArray = new ArrayList<>();
    private ArrayList<String> expectStrArray = new ArrayList<>();
    public ArrayList<SyridexMyResumeModelNew.DetailBean.ResumeExpectRegionsBean> resumeExpectRegions;
    public ArrayList<SyridexMyResumeModelNew.DetailBean.ResumeExpectCommoditiesBean> resumeExpectCommodities;
    /**
     * -1 in both salary fields means the negotiable "面议" state; clickSave sends the same -1 values
     * to the server.
     */
    private int ExpectSalaryMin = -1;
    private int ExpectSalaryHigh = -1;
    private ActivityChangeGetjobBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getBeforData and bindListener run, because both write to
        // its views.
        binding = ActivityChangeGetjobBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Eyes.setStatusBarLightMode(this);
        getBeforData();
        bindListener();

    }

    /**
     * resume is the resume id sent as "id" on save; except is the free-text benefit string, shown
     * after the benefit tags.
     */
    private String resume;
    private String except;

    /**
     * Parallel position lists. list_position1 supplies the label shown for each tag, and clickSave
     * reads the same index from all four lists.
     */
    private ArrayList<String> list_position = new ArrayList<>();
    private ArrayList<String> list_position1 = new ArrayList<>();
    /**
     * getBeforData sets all three to null when region beans are present; otherwise district keeps
     * the display string from the extras.
     */
    private String province = null, city = null, district = null;
    private ArrayList<Integer> list_positionId;
    private ArrayList<Integer> list_positionId1;

    //页面之间的传递数据
    @SuppressLint("SetTextI18n")
    private void getBeforData() {
        binding.activityTopTitle.textTopTitle.setText("管理求职意向");
        binding.activityTopTitle.textTopRegist.setText("保存");
        // Extras are read without a null check, so the launching intent must carry a bundle.
        Bundle bundle = getIntent().getExtras();
        resume = bundle.getString("resume");//简历id
        except = bundle.getString("except");//期望福利字符串
        mCurrentCityName = bundle.getString("city");//期望城市字符串
        district = bundle.getString("district");
        // getInt returns 0 for a missing key. With both values 0 the else branch shows the "请选择"
        // hint and the red dot.
        ExpectSalaryMin = bundle.getInt("salaryLow");
        ExpectSalaryHigh = bundle.getInt("salaryHigh");
        // Both values at -1 is the negotiable case, shown as "面议".
        if (ExpectSalaryMin == -1 && ExpectSalaryHigh == -1) {
            binding.tvChangeFuli.setText("面议");
            binding.ivRedPoint.setVisibility(View.GONE);
        } else {
            // A range is shown only when the minimum is positive. Integer arguments go through
            // MessageFormat's number formatting, so 3000 and 5000 can render as "3,000-5,000元/月"
            // in a locale with grouping, unlike showSalary, which formats strings.
            if (ExpectSalaryMin > 0) {
                binding.tvChangeFuli.setText(MessageFormat.format("{0}-{1}元/月", ExpectSalaryMin, ExpectSalaryHigh));
                binding.ivRedPoint.setVisibility(View.GONE);
            } else {
                binding.tvChangeFuli.setHint("请选择");
                binding.ivRedPoint.setVisibility(View.VISIBLE);
            }
        }
        resumeExpectRegions = bundle.getParcelableArrayList("ResumeExpectRegions");
        resumeExpectCommodities = bundle.getParcelableArrayList("resumeExpectCommodities");
        // Each benefit label is appended with a trailing "、", so labels A and B build "A、B、".
        StringBuilder sb = new StringBuilder();
        if (resumeExpectCommodities != null) {
            int size = resumeExpectCommodities.size();
            for (int i = 0; i < size; i++) {
                expectStrArray.add(resumeExpectCommodities.get(i).getCommodityStr());
                expectArray.add(resumeExpectCommodities.get(i).getCommodityId());
                sb.append(resumeExpectCommodities.get(i).getCommodityStr() + "、");
            }
        }
        // With a non-empty except, the free text follows the trailing separator, giving
        // "A、B、text".
        if (!TextUtils.isEmpty(except)) {
            sb.append(except);
            binding.tvMyQiwang.setText(sb.toString());
            binding.tvChangeSalary.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(sb.toString()) && sb.toString().length() > 0) {
            // With no free text, the final "、" is cut off, so "A、B、" becomes "A、B".
            String s = sb.toString().substring(0, sb.toString().length() - 1);
            binding.tvMyQiwang.setText(s);
            binding.tvChangeSalary.setVisibility(View.GONE);
        } else {
            // With no benefits at all, the tvChangeSalary prompt is shown instead of the list.
            binding.tvChangeSalary.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(district)) {
            binding.tvWorkCity.setText(district);
            binding.tvChangeWorkcity.setText(district);
            // Text longer than 15 characters goes to the tvWorkCity view and shorter text to
            // tvChangeWorkcity; onSureClick uses the same threshold.
            if (district.length() > 15) {
                binding.tvWorkCity.setVisibility(View.VISIBLE);
                binding.tvChangeWorkcity.setVisibility(View.GONE);
            } else {
                binding.tvWorkCity.setVisibility(View.GONE);
                binding.tvChangeWorkcity.setVisibility(View.VISIBLE);
            }
        }

        // Any region bean marks the city step as done. The lists are cleared first, so the loop's
        // result replaces earlier state rather than adding to it.
        if (resumeExpectRegions != null && resumeExpectRegions.size() > 0) {
            is_city = true;
            //重置
            province = null;
            city = null;
            district = null;
            mCurrentAreaNameList.clear();
            mCurrentAreaIdList.clear();
            for (int i = 0; i < resumeExpectRegions.size(); i++) {

                SyridexMyResumeModelNew.DetailBean.ResumeExpectRegionsBean resumeExpectRegionsBean = resumeExpectRegions.get(i);
                // Each bean overwrites the province and city name and id, so the last bean's
                // values remain, while every bean's district is collected.
                mCurrentProviceName = resumeExpectRegionsBean.getProvinceStr();
                mCurrentProviceId = resumeExpectRegionsBean.getProvince();
                mCurrentCityName = resumeExpectRegionsBean.getCityStr();
                mCurrentCityId = resumeExpectRegionsBean.getCity();
                String districtStr = resumeExpectRegionsBean.getDistrictStr();
                // This local int shadows the district field, so the field stays null here.
                int district = resumeExpectRegionsBean.getDistrict();
                mCurrentAreaNameList.add(districtStr);
                mCurrentAreaIdList.add(district);
            }

        }
        // Positions load only when both label lists exist; the two id lists are then read without
        // a check.
        if (null != bundle.getStringArrayList("pos") && null != bundle.getStringArrayList("pos1")) {
            list_position = bundle.getStringArrayList("pos");
            list_position1 = bundle.getStringArrayList("pos1");
            list_positionId = bundle.getIntegerArrayList("posId");
            list_positionId1 = bundle.getIntegerArrayList("posId1");
            //调用方法循环遍历显示
            int size = list_position.size();
            if (size > 0) {
                // Old tags are removed before rebuilding, so re-rendering does not duplicate them.
                binding.flowlayoutChangeQiwangBq.removeAllViews();
                LayoutInflater mInflater = LayoutInflater.from(this);
                for (int i = 0; i < size; i++) {
                    TextView mTv = null;
                    // Inflated with attachToRoot false, then added explicitly. On return from the
                    // position page, onActivityResult uses the biaoqian_tv_item5 layout instead.
                    mTv = (TextView) mInflater.inflate(R.layout.biaoqian_tv_item_qiuzhi, binding.flowlayoutChangeQiwangBq, false);
                    mTv.setText(list_position1.get(i));
                    binding.flowlayoutChangeQiwangBq.addView(mTv);
                }
                is_pos = true;
                binding.relChangeExp1.setVisibility(View.VISIBLE);
            } else {
                is_pos = false;
                binding.relChangeExp1.setVisibility(View.GONE);
            }
        }
        // Save is enabled only when both positions and a region are set. A disabled button is
        // drawn in a translucent colour.
        if (is_pos && is_city) {
            binding.activityTopTitle.textTopRegist.setTextColor(Color.parseColor("#FB6749"));
            binding.activityTopTitle.textTopRegist.setEnabled(true);
        } else {
            binding.activityTopTitle.textTopRegist.setTextColor(Color.parseColor("#60000000"));
            binding.activityTopTitle.textTopRegist.setEnabled(false);
        }
    }

    @Override
    public void bindListener() {
        // Back goes through backFinish so the slide-out animation plays.
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(view -> backFinish());
        binding.activityTopTitle.textTopRegist.setOnClickListener(view -> clickSave());
    }

    //点击保存
    private void clickSave() {
        // isFastDoubleClick drops repeated taps so only one request is sent.
        if (SyridexUtil.isFastDoubleClick()) return;
        // Saving needs some region data and at least one position; otherwise only the "请填写完整"
        // toast is shown.
        if ((province != null || city != null || district != null || mCurrentAreaIdList.size() > 0) && list_position.size() > 0) {

            try {
                JSONObject object = new JSONObject();
                // putOpt skips a null value, so a missing resume id or except leaves that key out
                // of the body.
                object.putOpt("id", resume);
                object.putOpt("uid", SyridexUtil.getEid(this));
                if (list_position != null) {
                    int size = list_position.size();
                    if (size > 0) {
                        JSONArray array = new JSONArray();
                        // Index i is read from all four position lists, so they must have the same
                        // length.
                        for (int i = 0; i < size; i++) {
                            JSONObject object1 = new JSONObject();
                            object1.putOpt("position", list_position.get(i));
                            object1.putOpt("position1", list_position1.get(i));
                            object1.putOpt("positionId", list_positionId.get(i));
                            object1.putOpt("positionId1", list_positionId1.get(i));
                            array.put(object1);
                        }
                        object.putOpt("resumeExpectPositions", array);
                    }
                }
                if (expectArray != null) {
                    int size = expectArray.size();
                    if (size > 0) {
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < size; i++) {
                            JSONObject objectTx = new JSONObject();
                            // Only the benefit ids are sent. The labels are used only for display.
                            objectTx.putOpt("commodityId", expectArray.get(i));
                            jsonArray.put(objectTx);
                        }
                        object.putOpt("resumeExpectCommodities", jsonArray);
                    }
                }
                // A province string switches to the name-based form. Otherwise regions are sent as
                // id objects built from the province and city fields and the district id list.
                if (province != null) {
                    object.putOpt("provinceStr", province);
                    object.putOpt("cityStr", city);
                    if (district != null) {
                        if (!TextUtils.isEmpty(district)) {
                            object.putOpt("districtStr", district);
                        }
                    }
                } else {
                    if (mCurrentAreaIdList.size() > 0) {
                        JSONArray jsonArray = new JSONArray();
                        // If the first id is 0, a single entry with district 0 is sent. District
                        // ids [12, 15] instead produce two entries that share the same province
                        // and city.
                        if (mCurrentAreaIdList.get(0) == 0) {
                            JSONObject objectTx = new JSONObject();
                            objectTx.putOpt("province", mCurrentProviceId);
                            objectTx.putOpt("city", mCurrentCityId);
                            objectTx.putOpt("district", 0);
                            jsonArray.put(objectTx);
                        } else {
                            for (int i = 0; i < mCurrentAreaIdList.size(); i++) {
                                JSONObject objectTx = new JSONObject();
                                objectTx.putOpt("province", mCurrentProviceId);
                                objectTx.putOpt("city", mCurrentCityId);
                                objectTx.putOpt("district", mCurrentAreaIdList.get(i));
                                jsonArray.put(objectTx);
                            }
                        }
                        object.putOpt("resumeExpectRegions", jsonArray);

                    }
                }
                object.putOpt("expectString", except);
                // A negotiable minimum forces the maximum to -1 too. For example, min -1 and high
                // 8000 are both sent as "-1".
                if (ExpectSalaryMin == -1) {
                    ExpectSalaryHigh = ExpectSalaryMin;
                }
                // Salaries are sent as strings.
                object.putOpt("ExpectSalaryMin", ExpectSalaryMin + "");
                object.putOpt("ExpectSalaryHigh", ExpectSalaryHigh + "");
                object.putOpt("commodityTagging", "1");
                object.putOpt("modifyCommodity", "1");

                // The JSON text is AES-encrypted before sending. The request runs on the io
                // scheduler and the result is observed on the main thread, so onNext can touch
                // views.
                RetrofitHelper.getServer().updateResumeInfo(AESEncryptUtils.encryptAES(object.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull ResponseBody responseBody) {
                                try {
                                    // string() consumes the response body, so it is read once and
                                    // parsed from the local copy.
                                    String string = responseBody.string();
                                    JSONObject jsonObject = new JSONObject(string);
                                    int status = jsonObject.optInt("status");
                                    // Status -3 hands off to errorPage and skips the rest of the
                                    // handling.
                                    if (status == -3) {
                                        SyridexUtil.errorPage(SyridexChangeGetJobActivity.this);
                                        return;
                                    }
                                    if (status == 1) {
                                        Intent intent = new Intent();
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("flag", true);
                                        intent.putExtras(bundle);
                                        // Stores the current city name, which comes from
                                        // getBeforData or the last onSureClick, then tells
                                        // listeners to refresh the home list.
                                        SyridexPreferenceCityManager.getInstance().setCityNameLocation(mCurrentCityName);
                                        EventBus.getDefault().post(new UpdataHomeListCityEvent());
                                        // The caller receives result code 100 with "flag" true in
                                        // its extras.
                                        setResult(100, intent);
                                        SyridexChangeGetJobActivity.this.finish();
                                        // Called after finish so the slide-out animation replaces
                                        // the default transition.
                                        SyridexChangeGetJobActivity.this.overridePendingTransition(0, R.anim.base_slide_right_out);
                                        SyridexUtil.sendBroadcast(SyridexChangeGetJobActivity.this, "action_expected_job_position_updated");

                                    } else {
                                        //判断是否有敏感词
                                        JSONArray words = jsonObject.optJSONArray("words");
                                        if (words == null) {
                                            toast(jsonObject.optString("msg"));
                                        }else {
                                            SyridexUtil.showSensitivePrompt(SyridexChangeGetJobActivity.this);
                                        }


                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                e.printStackTrace();
                                SyridexToastUtil.toast(SyridexChangeGetJobActivity.this, "保存失败，请重试");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            SyridexToastUtil.toast(this, "请填写完整");
        }

    }

    /**
     * Gate for the save button, recomputed after loading, after the position result and after a
     * city choice.
     */
    private boolean is_pos = false, is_city = false;


    private void backFinish() {
        finish();
        overridePendingTransition(0, R.anim.base_slide_right_out);

    }


    /**
     * Routes a click by view id. Both position rows open the same page, and a null view is
     * ignored.
     */
    public void onClick_getJob_change(View v) {
        if (v == null) return;
        int id = v.getId();
        if (id == R.id.rel_change_exp || id == R.id.rel_change_exp1) {
            jumpExpPosition();
        } else if (id == R.id.rel_change_workcity) {

            showCity();
        } else if (id == R.id.rel_change_fuli) {

            showSalary();
        } else if (id == R.id.rel_change_hope) {
            jumpToExpect();
        }
    }

    //跳转选择期望职位页面
    private void jumpExpPosition() {
        // Request code 26 is handled in onActivityResult. The current lists are passed so the page
        // can show the existing selection.
        Intent intent = new Intent(SyridexChangeGetJobActivity.this, SyridexHaveDoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("title", "期望职位");
        bundle.putStringArrayList("pos", list_position);
        bundle.putStringArrayList("pos1", list_position1);
        bundle.putIntegerArrayList("posId", list_positionId);
        bundle.putIntegerArrayList("posId1", list_positionId1);
        intent.putExtras(bundle);
        startActivityForResult(intent, 26);
    }

    //选择城市
    private void showCity() {
        // The listener is set once, when the dialog is created.
        if (cityChoiceDialog == null) {
            cityChoiceDialog = new CityChoiceDialog(this, R.style.dialog);
            cityChoiceDialog.setOnItemClickListener(this);
        }
        // The current selection is pushed into the dialog on every opening, so it reflects the
        // last confirmed choice.
        cityChoiceDialog.updataNow(mCurrentProviceName, mCurrentCityName, mCurrentAreaNameList, mCurrentProviceId, mCurrentCityId, mCurrentAreaIdList);
        cityChoiceDialog.show();
    }

    //选择期望薪资
    private void showSalary() {
        if (salaryDialog == null) {
            salaryDialog = new SalarySelectionDialog(this, R.style.transparentFrameWindowStyle);
            salaryDialog.setOnItemClickListener((min, max) -> {
                // An empty or "面议" minimum, or an empty maximum, resets both values to -1. Any
                // other value must parse as an int, or parseInt throws.
                if (TextUtils.equals(min, "面议") || TextUtils.isEmpty(min)) {
                    ExpectSalaryMin = -1;
                    ExpectSalaryHigh = -1;
                    binding.tvChangeFuli.setText("面议");
                } else if (TextUtils.isEmpty(max) || TextUtils.isEmpty(min)) {
                    ExpectSalaryMin = -1;
                    ExpectSalaryHigh = -1;
                    binding.tvChangeFuli.setText("面议");
                } else {
                    ExpectSalaryMin = Integer.parseInt(min);
                    ExpectSalaryHigh = Integer.parseInt(max);
                    binding.tvChangeFuli.setText(MessageFormat.format("{0}-{1}元/月", min, max));
                }
                // The red dot is hidden after any choice, negotiable included.
                binding.ivRedPoint.setVisibility(View.GONE);

            });
        }
        salaryDialog.show();
    }

    //跳转期望福利页面(选择期望福利标签)
    private void jumpToExpect() {
        Intent intent = new Intent(SyridexChangeGetJobActivity.this, SyridexMyExpectActivity.class);
        intent.putStringArrayListExtra("expectStrArray", expectStrArray);
        intent.putIntegerArrayListExtra("expectArray", expectArray);
        intent.putExtra("title", "期望福利");
        intent.putExtra("expect", except);
        // Request code 28. The result is recognised in onActivityResult by result code 17, not by
        // this code.
        startActivityForResult(intent, 28);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 26) {
            // Without result data, the old lists stay and are re-rendered below.
            if (null != data) {
                Bundle bundle = data.getExtras();
                list_position.clear();
                list_position1.clear();
                if (list_positionId != null) list_positionId.clear();
                if (list_positionId1 != null) list_positionId1.clear();
                // The cleared lists are replaced by the ones in the result bundle.
                list_position = bundle.getStringArrayList("pos");
                list_position1 = bundle.getStringArrayList("pos1");
                list_positionId = bundle.getIntegerArrayList("posId");
                list_positionId1 = bundle.getIntegerArrayList("posId1");
            }
            int size = list_position.size();
            // An empty selection hides the tag row and clears is_pos, which disables save.
            if (size > 0) {
                binding.flowlayoutChangeQiwangBq.removeAllViews();
                LayoutInflater mInflater = LayoutInflater.from(this);
                for (int i = 0; i < size; i++) {
                    TextView mTv = null;
                    mTv = (TextView) mInflater.inflate(R.layout.biaoqian_tv_item5, binding.flowlayoutChangeQiwangBq, false);
                    mTv.setText(list_position1.get(i));
                    binding.flowlayoutChangeQiwangBq.addView(mTv);
                }
                is_pos = true;
                binding.relChangeExp1.setVisibility(View.VISIBLE);
            } else {
                is_pos = false;
                binding.relChangeExp1.setVisibility(View.GONE);
            }
            if (is_pos && is_city) {
                binding.activityTopTitle.textTopRegist.setTextColor(Color.parseColor("#FB6749"));
                binding.activityTopTitle.textTopRegist.setEnabled(true);
            } else {
                binding.activityTopTitle.textTopRegist.setTextColor(Color.parseColor("#60000000"));
                binding.activityTopTitle.textTopRegist.setEnabled(false);
            }
        }
        // This check is independent of the request code; any result returning code 17 replaces the
        // benefit state.
        if (resultCode == 17) {
            expectArray = data.getIntegerArrayListExtra("expectArray");
            expectStrArray = data.getStringArrayListExtra("expectStrArray");
            except = data.getStringExtra("expect");
            int size = expectArray.size();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < size; i++) {
                // Every label but the last gets "、"; the last gets one only when free text
                // follows. Labels A and B with text x give "A、B、x", and with empty text give
                // "A、B".
                if (i == size - 1) {
                    //如果string类型的为空,就不需要再加顿号了,显示原来的就行.
                    if (TextUtils.isEmpty(except)) {
                        //这是最后一条数据（不能够还加、）
                        sb.append(expectStrArray.get(i));
                    } else {
                        sb.append(expectStrArray.get(i) + "、");
                    }
                } else {
                    //这不是最后一条数据（得加、）
                    sb.append(expectStrArray.get(i) + "、");
                }
            }
            sb.append(except);
            // An empty result restores the "请填写" prompt.
            if (TextUtils.isEmpty(sb.toString())) {
                binding.tvChangeSalary.setText("请填写");
                binding.tvChangeSalary.setVisibility(View.VISIBLE);
            } else {
                binding.tvMyQiwang.setText(sb.toString());
                binding.tvChangeSalary.setVisibility(View.GONE);
            }
        }
    }

    //选择城市后返回
    @SuppressLint("SetTextI18n")
    @Override
    public void onSureClick(String provinceName, String cityName, List<String> listkv, int provinceId, int cityId, List<Integer> lists) {
        mCurrentProviceName = provinceName;
        mCurrentCityName = cityName;
        // The lists are copied into this activity's own lists by clear and addAll.
        mCurrentAreaNameList.clear();
        mCurrentAreaNameList.addAll(listkv);
        mCurrentProviceId = provinceId;
        mCurrentCityId = cityId;
        mCurrentAreaIdList.clear();
        mCurrentAreaIdList.addAll(lists);
        StringBuilder sb = new StringBuilder();
        // Builds "city（a、b）". When the first district is "全市", only "city（全市）" is built and the
        // other districts are not shown.
        sb.append(cityName);
        sb.append("（");
        if (listkv.size() > 0 && !TextUtils.equals(listkv.get(0), "全市")) {
            int size = listkv.size();
            for (int i = 0; i < listkv.size(); i++) {
                sb.append(listkv.get(i));
                if (i < size - 1) {
                    sb.append("、");
                } else if (i == size - 1) {
                    sb.append("）");
                }
            }
        } else if (listkv.size() > 0 && TextUtils.equals(listkv.get(0), "全市")) {
            sb.append("全市）");
        }
        // The 15-character threshold from getBeforData picks which of the two views shows the
        // text.
        if (sb.length() > 15) {
            binding.tvWorkCity.setText(sb);
            binding.tvWorkCity.setVisibility(View.VISIBLE);
            binding.tvChangeWorkcity.setVisibility(View.GONE);
        } else {
            binding.tvChangeWorkcity.setText(sb);
            binding.tvWorkCity.setVisibility(View.GONE);
            binding.tvChangeWorkcity.setVisibility(View.VISIBLE);
        }
        // A city choice only sets is_city. Save becomes enabled when positions are already set,
        // and nothing here disables it.
        is_city = true;
        if (is_pos && is_city) {
            binding.activityTopTitle.textTopRegist.setTextColor(Color.parseColor("#FB6749"));
            binding.activityTopTitle.textTopRegist.setEnabled(true);
        }
    }
}
