/*
 * Edits the part-time resume, made of the wanted positions and one city with its districts,
 * starting from the extras and the stored resume id. Positions come back from a separate picker
 * activity through onActivityResult, and the place comes from CityChoiceDialog through
 * onSureClick. Both write into shared fields that showPositions, createJson and editParams read.
 * save checks the form and creates a resume when there is no id or edits the existing one. On
 * success it updates the locally stored user data, broadcasts and finishes. onCreate must inflate
 * the binding before getBeforeData and showPositions touch it.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.CityChoiceDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityChangePartTimeJobResumeBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The part-time resume: the part-time positions wanted and the city and districts to work in.
 * Extras: resume (the part-time resume id, empty or "0" when there is none yet), district (the
 * place as shown), ResumeExpectRegions (the regions), pos/pos1/posId/posId1 (the positions).
 * "保存" creates the resume (savePartTimeResume) or changes it (editPartTimeResume), then tells the
 * part-time list to reload.
 */
public class SyridexChangePartTimeJobResumeActivity extends SyridexBaseActivity implements CityChoiceDialog.OnItemClickListener {

    /**
     * Request code for the position picker; onActivityResult reads the lists back only when this
     * and the result code 66 both match.
     */
    private static final int REQUEST_POSITIONS = 30;
    private static final int RESULT_POSITIONS = 66;

    private ActivityChangePartTimeJobResumeBinding binding;
    /**
     * An empty value or "0" makes save create a new resume; any other value makes it edit the
     * resume with this id.
     */
    private String resumeId;
    /**
     * The four position lists are parallel by index: entry i of pos, posId, pos1 and posId1 holds
     * the first-level name, first-level id, second-level name and second-level id of one wanted
     * position. The size of pos1 decides how many positions are shown and sent.
     */
    private ArrayList<String> pos = new ArrayList<>();
    private ArrayList<String> pos1 = new ArrayList<>();
    private ArrayList<Integer> posId = new ArrayList<>();
    private ArrayList<Integer> posId1 = new ArrayList<>();
    /**
     * One province and one city apply to every region; areaNames and areaIds are parallel with one
     * entry per chosen district.
     */
    private String provinceName;
    private String cityName;
    private int provinceId;
    private int cityId;
    private List<String> areaNames = new ArrayList<>();
    private List<Integer> areaIds = new ArrayList<>();
    /**
     * Created on the first tap of the work-city row and reused afterwards, so its listener is set
     * only once.
     */
    private CityChoiceDialog cityChoiceDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePartTimeJobResumeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Must run after the binding is set, because it writes the work-city text, and before
        // initLayoutViews, whose showPositions draws pos1.
        getBeforeData();
        initLayoutViews();
        bindViewListeners();
    }

    private void getBeforeData() {
        Bundle extras = getIntent().getExtras();
        // An empty bundle lets the reads below return null instead of failing when the intent
        // carries no extras.
        if (extras == null) {
            extras = new Bundle();
        }
        resumeId = extras.getString("resume");
        // The stored id stands in when the extra is missing or "0"; if that is empty too, save
        // will create a resume.
        if (TextUtils.isEmpty(resumeId) || "0".equals(resumeId)) {
            resumeId = SyridexUtil.getPartTimeResumeId();
        }
        // Each list is copied only when its key is present, so missing keys keep the empty
        // defaults.
        if (extras.getStringArrayList("pos") != null) {
            pos = new ArrayList<>(extras.getStringArrayList("pos"));
        }
        if (extras.getStringArrayList("pos1") != null) {
            pos1 = new ArrayList<>(extras.getStringArrayList("pos1"));
        }
        if (extras.getIntegerArrayList("posId") != null) {
            posId = new ArrayList<>(extras.getIntegerArrayList("posId"));
        }
        if (extras.getIntegerArrayList("posId1") != null) {
            posId1 = new ArrayList<>(extras.getIntegerArrayList("posId1"));
        }
        ArrayList<SyridexMyResumeModelNew.DetailBean.ResumeExpectRegionsBean> regions =
                extras.getParcelableArrayList("ResumeExpectRegions");
        // Province and city come from the first region only, and each region adds one district.
        // For example, regions with districts 0 and 5 give areaIds [0, 5] and areaNames ["全市", the
        // second region's districtStr].
        if (regions != null && !regions.isEmpty()) {
            provinceName = regions.get(0).getProvinceStr();
            cityName = regions.get(0).getCityStr();
            provinceId = regions.get(0).getProvince();
            cityId = regions.get(0).getCity();
            for (SyridexMyResumeModelNew.DetailBean.ResumeExpectRegionsBean region : regions) {
                areaIds.add(region.getDistrict());
                areaNames.add(region.getDistrict() == 0 || TextUtils.isEmpty(region.getDistrictStr()) ? "全市" : region.getDistrictStr());
            }
        }
        String district = extras.getString("district");
        // The label comes from the district extra alone, with a placeholder when it is absent; the
        // region lists are not used for it.
        binding.tvChangeWorkcity.setText(TextUtils.isEmpty(district) ? "请选择" : district);
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.activityTopTitle.textTopTitle.setText("兼职简历");
        binding.activityTopTitle.textTopRegist.setText("保存");
        binding.tvWorkCity.setText("期望工作地点");
        showPositions();
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());
        binding.activityTopTitle.textTopRegist.setOnClickListener(v -> save());
        // Both position rows open the same picker and pass it the current four lists, so it starts
        // from the present choice.
        View.OnClickListener choosePositions = v -> {
            Intent intent = new Intent(this, SsbUserPartTimeJobActivity.class);
            Bundle b = new Bundle();
            b.putStringArrayList("pos", pos);
            b.putStringArrayList("pos1", pos1);
            b.putIntegerArrayList("posId", posId);
            b.putIntegerArrayList("posId1", posId1);
            intent.putExtras(b);
            startActivityForResult(intent, REQUEST_POSITIONS);
        };
        binding.relChangeExp.setOnClickListener(choosePositions);
        binding.relChangeExp1.setOnClickListener(choosePositions);
        binding.relChangeWorkcity.setOnClickListener(v -> {
            if (cityChoiceDialog == null) {
                cityChoiceDialog = new CityChoiceDialog(this, R.style.dialog);
                cityChoiceDialog.setOnItemClickListener(this);
            }
            // The current choice is handed to the dialog every time it opens, not only when it is
            // first created.
            cityChoiceDialog.updataNow(provinceName, cityName, areaNames, provinceId, cityId, areaIds);
            cityChoiceDialog.show();
        });
    }

    /** The picked positions as tags. */
    private void showPositions() {
        // The tags are rebuilt from scratch on every change, one per pos1 entry; the second row is
        // hidden while nothing is picked.
        binding.flowlayoutChangeQiwangBq.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (String name : pos1) {
            TextView tag = (TextView) inflater.inflate(R.layout.biaoqian_tv_item5, binding.flowlayoutChangeQiwangBq, false);
            tag.setText(name);
            binding.flowlayoutChangeQiwangBq.addView(tag);
        }
        binding.relChangeExp1.setVisibility(pos1.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSureClick(String provinceName, String cityName, List<String> areaNames, int provinceId, int cityId, List<Integer> areaIds) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.provinceId = provinceId;
        this.cityId = cityId;
        // The passed lists are copied into new lists. For example, city name "X" with areas A and
        // B gives the label "X（A、B）".
        this.areaNames = new ArrayList<>(areaNames);
        this.areaIds = new ArrayList<>(areaIds);
        binding.tvChangeWorkcity.setText(cityName + "（" + TextUtils.join("、", areaNames) + "）");
        // Clears the warning that save shows when the place is missing.
        binding.tipWorkCity.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A matching result replaces all four lists as a set and redraws the tags; any other
        // result leaves the choice unchanged.
        if (requestCode == REQUEST_POSITIONS && resultCode == RESULT_POSITIONS && data != null && data.getExtras() != null) {
            Bundle b = data.getExtras();
            pos = b.getStringArrayList("pos");
            pos1 = b.getStringArrayList("pos1");
            posId = b.getIntegerArrayList("posId");
            posId1 = b.getIntegerArrayList("posId1");
            showPositions();
        }
    }

    private void save() {
        // Taps in quick succession are ignored, so a single tap sends only one request.
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        if (pos1 == null || pos1.isEmpty()) {
            toast("请选择期望兼职职位");
            return;
        }
        // Needs a city and at least one district entry. A list holding only district 0, the whole
        // city, passes this check.
        if (cityId == 0 || areaIds.isEmpty()) {
            binding.tipWorkCity.setVisibility(View.VISIBLE);
            toast("请选择期望工作地点");
            return;
        }
        // Uses the same rule as getBeforeData; the observer also reads create to decide whether to
        // store a returned id.
        boolean create = TextUtils.isEmpty(resumeId) || "0".equals(resumeId);
        // Creating sends the AES-encrypted JSON string from createJson, while editing sends the
        // indexed form fields from editParams.
        Observable<ResponseBody> request = create
                ? RetrofitHelper.getServer().savePartTimeResume(AESEncryptUtils.encryptAES(createJson()))
                : RetrofitHelper.getServer().editPartTimeResume(editParams());
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            JSONObject json = new JSONObject(body.string());
                            // Status -3 opens the error page and leaves the local data and the
                            // form untouched.
                            if (json.optInt("status") == -3) {
                                SyridexUtil.errorPage(SyridexChangePartTimeJobResumeActivity.this);
                                return;
                            }
                            // A reply counts as success when either status or no equals 1;
                            // otherwise the server's msg is toasted and the form stays open.
                            if (json.optInt("status") == 1 || json.optInt("no") == 1) {
                                String newId = json.optString("partTimeResumeId");
                                // a saved form is complete (made or changed), so a job detail can
                                // take the application at once, before the Mine tab next reads "me"
                                SyridexUtil.updateSingleUserData(UserData_Table.ptrIsCompleted.eq(1));
                                // The returned id is stored only after a create and only when the
                                // reply carries one.
                                if (create && !TextUtils.isEmpty(newId)) {
                                    SyridexUtil.updateSingleUserData(UserData_Table.spare18.eq(newId));
                                    // a new resume is posted shown
                                    SyridexUtil.updateSingleUserData(UserData_Table.spare19.eq("1"));
                                }
                                SyridexUtil.sendBroadcast(SyridexChangePartTimeJobResumeActivity.this, "user_part_time_job_update");
                                toast("保存成功");
                                finish();
                                overridePendingTransition(0, R.anim.base_slide_right_out);
                            } else {
                                toast(json.optString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request failure only toasts; nothing is saved, so the user can tap
                        // save again.
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** savePartTimeResume: the first part-time resume, the same JSON the first-time form sends. */
    private String createJson() {
        // Values are added with putOpt, so a null value leaves its key out instead of writing
        // null.
        JSONObject object = new JSONObject();
        try {
            object.putOpt("uid", SyridexUtil.getEid(this));
            // The same fixed values are sent with every create.
            object.putOpt("type", "2");
            object.putOpt("completed", "1");
            object.putOpt("workStatus", "1");
            JSONArray positions = new JSONArray();
            // One item per pos1 entry, reading the same index from the other three lists, so all
            // four must hold at least as many entries as pos1.
            for (int i = 0; i < pos1.size(); i++) {
                JSONObject item = new JSONObject();
                item.putOpt("positionFirst", posId.get(i));
                item.putOpt("positionFirstName", pos.get(i));
                item.putOpt("positionSecond", posId1.get(i));
                item.putOpt("positionSecondName", pos1.get(i));
                positions.put(item);
            }
            object.putOpt("partTimeResumeExpectPositions", positions);
            JSONArray regions = new JSONArray();
            // One region item per district, each repeating the single province and city. For
            // example, city 10 with districts [0, 3] gives two items that differ only in district.
            for (Integer district : areaIds) {
                JSONObject item = new JSONObject();
                item.putOpt("province", provinceId);
                item.putOpt("city", cityId);
                item.putOpt("district", district);
                regions.put(item);
            }
            object.putOpt("partTimeResumeExpectRegions", regions);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /** editPartTimeResume: the resume id, the positions and the regions as indexed form fields. */
    private OkRequestParams editParams() {
        OkRequestParams params = new OkRequestParams();
        // The id picks the resume to change; the create JSON carries no id.
        params.put("id", resumeId);
        params.put("uid", SyridexUtil.getEid(this));
        for (int i = 0; i < pos1.size(); i++) {
            // Keys look like partTimeResumeExpectPositions[0].positionFirst, with one group per
            // index and the numbers sent as strings.
            String key = "partTimeResumeExpectPositions[" + i + "].";
            params.put(key + "positionFirst", String.valueOf(posId.get(i)));
            params.put(key + "positionFirstName", pos.get(i));
            params.put(key + "positionSecond", String.valueOf(posId1.get(i)));
            params.put(key + "positionSecondName", pos1.get(i));
        }
        for (int i = 0; i < areaIds.size(); i++) {
            // As in createJson, every district gets its own group repeating the one province and
            // city.
            String key = "partTimeResumeExpectRegions[" + i + "].";
            params.put(key + "province", String.valueOf(provinceId));
            params.put(key + "city", String.valueOf(cityId));
            params.put(key + "district", String.valueOf(areaIds.get(i)));
        }
        return params;
    }
}
