/*
 * Collects a resume's job preferences (expected city, full-time and/or part-time job type,
 * expected positions, salary, welfare items and whether the phone number is shown) and posts them
 * to the server. Each choice is written to ACache as soon as it is made, and getBefore reads those
 * keys back on a later visit, so the form survives leaving and reopening the screen. Position and
 * welfare picks come back from two child screens through onActivityResult, while salary and city
 * come from dialogs. The default city comes from the device location, matched against a city list
 * loaded from local storage or the network. clickNext runs setNeirong for validation; postResume
 * then builds a JSON body, sends it encrypted, updates local user data and jumps to the main
 * screen.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.event.FinishEvent;
import com.syridex.zhaopin.models.Barrage;
import com.syridex.zhaopin.models.SyridexCityModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.RegularPreference;
import com.syridex.zhaopin.utils.SSBLocation;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.SsbRequestInterfaceUtil;
import com.syridex.zhaopin.views.dialog.CityChoiceDialog;
import com.syridex.zhaopin.views.dialog.SalarySelectionDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActUserInfo2Binding;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo2Activity extends SyridexSwipeCloseActivity implements CityChoiceDialog.OnItemClickListener{
    private ActUserInfo2Binding binding;
    /**
     * isPartWork and isFullWork mirror the two job-type checkboxes; the checkbox listeners keep
     * them in step, and getBefore restores them from the "user_partwork" and "user_fullwork" cache
     * keys.
     */
    private boolean isPartWork;
    private boolean isFullWork;
    private CityChoiceDialog cityChoiceDialog;
    /**
     * mCurrentProviceId, mCurrentCityId and mCurrentAreaIdList hold the ids of the chosen expected
     * region. mCurrentAreaIdList runs parallel to districts, index for index, and postResume pairs
     * the two lists that way.
     */
    private int mCurrentProviceId;
    private int mCurrentCityId;
    private List<Integer> mCurrentAreaIdList;
    private String province, city;
    private List<String> districts;

    /**
     * Set once the matching choice exists (isQwcs by a city choice, isQwzw by a position result,
     * isQwfl by a welfare result); setNeirong reads them to decide which fields are still missing.
     */
    private boolean isQwzw;
    private boolean isQwfl;
    private boolean isQwcs;

    /**
     * 0 means no salary was chosen, and the value is then left out of the request; -1 marks the
     * "面议" choice and is sent as "-1".
     */
    private int ExpectSalaryMin;
    private int ExpectSalaryHigh;

    private SalarySelectionDialog salaryDialog;
    private ACache aCache;
    /**
     * expectArray holds the chosen welfare ids and expectStrArray their labels at the same
     * indexes; except holds the extra text that comes back with them from the welfare screen.
     */
    private ArrayList<Integer> expectArray;
    private ArrayList<String> expectStrArray;
    private String except;
    /**
     * 1 when the phone switch is on and 0 when it is off; postResume sends it as a string.
     */
    private int pubUserPhone;
    private String is_return_user;
    private String user_education_id;
    private String user_experience_id;
    /**
     * Four parallel lists from the position screen. initPositionData reads index i of each, so
     * every list must hold at least positionSize items.
     */
    private ArrayList<String> list_position;
    private ArrayList<String> list_position1;
    private ArrayList<Integer> list_positionId;
    private ArrayList<Integer> list_positionId1;
    private int positionSize;
    /**
     * Created in initViewBase and shown only while the resume request runs; it is not cancelable,
     * so the user waits for the response or the error.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = ActUserInfo2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        districts = new ArrayList<String>();
        mCurrentAreaIdList = new ArrayList<>();
        ExpectSalaryMin = 0;
        ExpectSalaryHigh = 0;
        expectArray = new ArrayList<>();
        expectStrArray = new ArrayList<>();
        pubUserPhone = 1;

        // getBefore must run after the binding is inflated because it sets views. It must also run
        // before initViewBase, so that restoring the checkbox states does not fire the change
        // listeners and rewrite the cache. getCityArea runs last and may fill in the city from the
        // device location.
        getBefore();
        initViewBase();
        bindListener();
        getCityArea();
    }

    /**
     * Restores the form from ACache and marks "is_second_user" as "true".
     */
    void getBefore(){
        is_return_user = getIntent().getStringExtra("is_return_user");
        aCache = ACache.get(this);
        aCache.put("is_second_user","true");

        String user_fullwork = aCache.getAsString("user_fullwork");
        // Only the exact string "1" counts as checked; a missing key gives false.
        isFullWork = !TextUtils.isEmpty(user_fullwork) && TextUtils.equals("1", user_fullwork);
        binding.cbFullTimeJob.setChecked(isFullWork);
        String user_partwork = aCache.getAsString("user_partwork");
        isPartWork = !TextUtils.isEmpty(user_partwork) && TextUtils.equals("1",user_partwork);
        // A missing or non-numeric cache value makes parseInt throw NumberFormatException, so the
        // phone switch falls back to on (1).
        try {
            pubUserPhone = Integer.parseInt(aCache.getAsString("user_pubUserPhone"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            pubUserPhone = 1;
        }

        user_education_id = aCache.getAsString("user_education_id");
        user_experience_id = aCache.getAsString("user_experience_id");

        binding.switchLxfs.setChecked(pubUserPhone == 1);
        binding.cbPartTimeJob.setChecked(isPartWork);
        // The full-time values are restored only when the full-time box was restored as checked.
        // Otherwise the block stays hidden and the position, salary and welfare fields keep their
        // defaults.
        if(binding.cbFullTimeJob.isChecked()){
            //说明全职工作状态为是，需要出现期望职位、工资要求、期望福利等项目
            binding.llIsfullwork.setVisibility(View.VISIBLE);
            list_position = (ArrayList<String>) aCache.getAsObject("user_list_position");
            list_position1 = (ArrayList<String>) aCache.getAsObject("user_list_position1");
            list_positionId = (ArrayList<Integer>) aCache.getAsObject("user_list_positionId");
            list_positionId1 = (ArrayList<Integer>) aCache.getAsObject("user_list_positionId1");
            // positionSize is taken from the length of the last id list, so a restored selection
            // can be sent without reopening the position screen.
            if(list_positionId1 != null && list_positionId1.size() >0){
                isQwzw = true;
                binding.tvQwzw.setText("已选择");
                positionSize = list_positionId1.size();
            }

            // The salary strings are parsed only when present; a cached "-1" restores the "面议"
            // choice.
            if(!TextUtils.isEmpty(aCache.getAsString("user_ExpectSalaryMin"))){
                ExpectSalaryMin = Integer.parseInt(aCache.getAsString("user_ExpectSalaryMin"));
            }
            if(!TextUtils.isEmpty(aCache.getAsString("user_ExpectSalaryHigh"))){
                ExpectSalaryHigh = Integer.parseInt(aCache.getAsString("user_ExpectSalaryHigh"));
            }
            if(!TextUtils.isEmpty(aCache.getAsString("user_gongziyaoqiu"))){
                binding.tvGzyq.setText(aCache.getAsString("user_gongziyaoqiu"));
            }

            // These replace the empty lists set in onCreate and may be null when nothing was
            // cached; postResume checks expectArray for null before reading it.
            expectArray = (ArrayList<Integer>) aCache.getAsObject("user_expectArray");
            expectStrArray = (ArrayList<String>) aCache.getAsObject("user_expectArrayStr");
            except = aCache.getAsString("user_except");

            // A stored welfare count alone is enough to treat welfare as done, and the label shows
            // that count.
            if(!TextUtils.isEmpty(aCache.getAsString("user_welfare_size"))){
                isQwfl = true;
                binding.tvQwfl.setText(MessageFormat.format("已选择{0}项", Integer.parseInt(aCache.getAsString("user_welfare_size"))));
            }
        }else{
            //说明全职工作状态为否，需要影藏期望职位、工资要求、期望福利等项目
            binding.llIsfullwork.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the progress dialog and attaches change listeners to the two job-type checkboxes and
     * the phone switch. Each listener updates its field and writes the new value to ACache at
     * once.
     */
    @Override
    public void initViewBase() {
        super.initViewBase();
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        binding.cbFullTimeJob.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton group, boolean isChecked) {
                isFullWork = isChecked;
                aCache.put("user_fullwork",isChecked ? "1" : "0");
                // Unchecking full-time only hides the full-time block; its values stay in memory
                // and in the cache. postResume then sends type "2" and no positions.
                if(isChecked){
                    binding.llIsfullwork.setVisibility(View.VISIBLE);
                }else{
                    binding.llIsfullwork.setVisibility(View.GONE);
                }
            }
        });
        binding.cbPartTimeJob.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isPartWork = isChecked;
                aCache.put("user_partwork",isChecked ? "1" : "0");
            }
        });
        binding.switchLxfs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                pubUserPhone  = isChecked ? 1 : 0;
                aCache.put("user_pubUserPhone", ""+pubUserPhone);
            }
        });
    }

    /**
     * Wires the title back button, the four preference rows and the next button. The title back
     * button only finishes, without the extra jump that dispatchKeyEvent makes.
     */
    @Override
    public void bindListener() {
        super.bindListener();
        binding.imgTitleBackup.setOnClickListener(v -> finish());
        binding.rlQwcs.setOnClickListener(v -> clickExpectCity());
        binding.rlQwzw.setOnClickListener(v -> clickExpectPosition());
        binding.rlGzyq.setOnClickListener(v -> clickExpectSalary());
        binding.rlQwfl.setOnClickListener(v -> clickExpect());
        binding.tvNext.setOnClickListener(v -> clickNext());
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * 期待城市
     */
    private void clickExpectCity(){
        // Returns early when SyridexUtil.isFastDoubleClick reports a repeated tap.
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        // The dialog is built once and reused; this activity is its listener, so onSureClick
        // receives the confirmed selection.
        if (cityChoiceDialog == null) {
            cityChoiceDialog = new CityChoiceDialog(this, R.style.dialog);
            cityChoiceDialog.setOnItemClickListener(this);
        }
        // Passing the current selection each time lets the dialog open on the last choice,
        // including one filled in from the location.
        cityChoiceDialog.updataNow(province, city, districts, mCurrentProviceId, mCurrentCityId, mCurrentAreaIdList);
        cityChoiceDialog.show();
    }

    /**
     * 期待职位
     */
    private void clickExpectPosition(){
        // Opens the position picker with the current four lists, which are null when nothing has
        // been chosen yet. Request code 28 is shared with clickExpect, so onActivityResult tells
        // the two results apart by result code 66.
        Intent intent = new Intent(UserInfo2Activity.this, SyridexHaveDoneActivity3.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "期望职位");
        bundle.putString("origin", "createResume");
        bundle.putStringArrayList("pos", list_position);
        bundle.putStringArrayList("pos1", list_position1);
        bundle.putIntegerArrayList("posId", list_positionId);
        bundle.putIntegerArrayList("posId1", list_positionId1);
        intent.putExtras(bundle);
        startActivityForResult(intent, 28);
    }

    /**
     * 期望工资
     */
    private void clickExpectSalary(){
        // The dialog is created lazily once, and the listener below stays attached for every later
        // opening.
        if (salaryDialog == null) {
            salaryDialog = new SalarySelectionDialog(this, R.style.transparentFrameWindowStyle);
            salaryDialog.setOnItemClickListener((salaryMin, salaryHigh) -> {
                // A "面议" choice, an empty minimum or an empty maximum all end in -1/-1 with the
                // label "面议". Example: "3000" and "5000" give ExpectSalaryMin 3000,
                // ExpectSalaryHigh 5000 and the label "3000-5000元/月".
                if (!TextUtils.equals(salaryMin, "面议") && !TextUtils.isEmpty(salaryMin)) {
                    if (!TextUtils.isEmpty(salaryHigh) && !TextUtils.isEmpty(salaryMin)) {
                        ExpectSalaryMin = Integer.parseInt(salaryMin);
                        ExpectSalaryHigh = Integer.parseInt(salaryHigh);

                        binding.tvGzyq.setText(salaryMin + "-" + salaryHigh + "元/月");
                    } else {
                        ExpectSalaryMin = -1;
                        ExpectSalaryHigh = -1;
                        binding.tvGzyq.setText("面议");
                    }
                } else {
                    ExpectSalaryMin = -1;
                    ExpectSalaryHigh = -1;
                    binding.tvGzyq.setText("面议");
                }
                // All three keys are cached together, so getBefore restores both numbers and the
                // label that was shown.
                aCache.put("user_ExpectSalaryMin",""+ExpectSalaryMin);
                aCache.put("user_ExpectSalaryHigh",""+ExpectSalaryHigh);
                aCache.put("user_gongziyaoqiu",binding.tvGzyq.getText().toString());
            });
        }
        salaryDialog.show();
    }

    /**
     * 期望福利
     */
    private void clickExpect(){
        // Hands the current welfare ids, labels and extra text to the picker; its result arrives
        // with request code 28 and result code 17.
        Intent intentExpect = new Intent(UserInfo2Activity.this, SyridexMyExpectActivity.class);
        intentExpect.putStringArrayListExtra("expectStrArray", expectStrArray);
        intentExpect.putIntegerArrayListExtra("expectArray", expectArray);
        intentExpect.putExtra("title", "期望福利");
        intentExpect.putExtra("expect",except);
        startActivityForResult(intentExpect, 28);
    }

    /**
     * Validation runs before the double-tap check, so missing-field feedback appears on every tap
     * and only the submission itself is throttled.
     */
    private void clickNext(){
        if(setNeirong()){
            if (SyridexUtil.isFastDoubleClick()) {
                return;
            }
            // Statistics are reported with (1, 2, 2) before the request; clickJump reports (1, 2,
            // 3) after success.
            SsbRequestInterfaceUtil.statistics(1, 2, 2);
            postResume();
        }
    }

    /**
     * 设置内容
     */
    private boolean setNeirong(){
        // Works in two passes. This first pass turns the hint of every missing field red at once;
        // the second returns false at the first missing field with a toast. Salary is never
        // required.
        if(!isQwcs){
            binding.tvQwcs.setHint("请选择期望城市");
            binding.tvQwcs.setHintTextColor(Color.parseColor("#FF1C1C"));
        }
        if(isFullWork){
            if(!isQwzw){
                binding.tvQwzw.setHint("请选择全职期望职位");
                binding.tvQwzw.setHintTextColor(Color.parseColor("#FF1C1C"));
            }
            if(!isQwfl){
                binding.tvQwfl.setHint("请选择期望福利");
                binding.tvQwfl.setHintTextColor(Color.parseColor("#FF1C1C"));
            }
        }

        // Checks run in this order: city, then at least one job type, then, for full-time only,
        // positions and welfare items. Example: full-time checked with a city but no positions
        // gives the "请选择全职期望职位" toast and false.
        if (!isQwcs) {
            toastForPhone("请选择期望城市");
            return false;
        }
        if (!isFullWork && !isPartWork) {
            toastForPhone("请选择您想找的职位类型");
            return false;
        }
        if(isFullWork){
            if(!isQwzw){
                toastForPhone("请选择全职期望职位");
                return false;
            }
            if(!isQwfl){
                toastForPhone("请选择期望福利");
                return false;
            }
        }
        return true;
    }

    /**
     * Receives the confirmed region from CityChoiceDialog, stores it in the fields and shows it in
     * tvQwcs.
     */
    @Override
    public void onSureClick(String province, String city, List<String> districts, int mCurrentProviceId, int mCurrentCityId, List<Integer> mCurrentAreaIdList) {
        this.province = province;
        this.city = city;
        // The lists are cleared and refilled rather than replaced, so the fields keep the same
        // list objects that later updataNow calls receive.
        this.districts.clear();
        this.districts.addAll(districts);
        this.mCurrentProviceId = mCurrentProviceId;
        this.mCurrentCityId = mCurrentCityId;
        this.mCurrentAreaIdList.clear();
        this.mCurrentAreaIdList.addAll(mCurrentAreaIdList);
        // Label example: city C with districts [D1, D2] gives "C D1 D2". An empty list, or one
        // whose first item is "全市", gives "C 全市".
        StringBuilder labels = new StringBuilder();
        labels.append(city);
        if (districts.size() > 0) {
            if (TextUtils.equals(districts.get(0), "全市")) {
                labels.append(" ").append("全市");
            } else {
                int size = districts.size();
                for (int i = 0; i < size; i++) {
                    labels.append(" ");
                    String area = this.districts.get(i);
                    labels.append(area);
                }
            }
        } else {
            labels.append(" ").append("全市");
        }
        binding.tvQwcs.setText(labels);
        isQwcs = true;
    }


    /**
     * 获取城市信息
     */
    private void getCityArea() {
        // Local city data is used when present; otherwise the list is fetched with
        // getDistrictJSON(0).
        String data = SyridexUtil.readCityData(this);
        if (!TextUtils.isEmpty(data)) {
            initLocationCity(data);
            SyridexUtil.getCityDataFromHttp(this);
        } else {
            RetrofitHelper.getServer().getDistrictJSON(0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older
                            // devices skip this check. On newer ones, a reply that arrives after
                            // the screen is gone is dropped.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                if (isDestroyed()) return;
                            }
                            try {
                                String item = responseBody.string();
                                // The raw reply is saved before parsing, so a later visit takes
                                // the local branch. Its "version" value is stored in the
                                // "isfirstCity" preferences.
                                SyridexUtil.writeCityData(item, UserInfo2Activity.this);
                                JSONObject object = new JSONObject(item);
                                int currentVersion = object.optInt("version");
                                getSharedPreferences("isfirstCity", Context.MODE_PRIVATE).edit().putInt("version", currentVersion).apply();
                                initLocationCity(item);
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            toast("地址信息获取失败，请重新获取");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 初始化显示城市数据
     */
    private void initLocationCity(String item) {
        // Chooses the default expected city by matching the located province and city against the
        // parsed city list.
        Gson gson = new Gson();
        SyridexCityModel model = gson.fromJson(item, SyridexCityModel.class);
        String province = SSBLocation.getInstance().getProvince();
        boolean isLocation = true;
        String city = SSBLocation.getInstance().getCity();
        // For these four provinces, the trailing "市" is removed before the province is compared,
        // while city keeps its own value. For example, "上海市" is compared as "上海".
        if (TextUtils.equals(province, "北京市") || TextUtils.equals(province, "天津市") || TextUtils.equals(province, "上海市") || TextUtils.equals(province, "重庆市")) {
            province = province.replace("市", "");
            isLocation = true;
        } else if (TextUtils.isEmpty(city)) {
            province = "北京";
            city = "北京市";
            isLocation = false;
        }
        if (model != null) {
            SyridexCityModel.DetailBean detail = model.getDetail();
            if (detail != null) {
                List<SyridexCityModel.DetailBean.CitylistBean> citylist = detail.getCitylist();
                if (citylist != null && citylist.size() > 0) {
                    // The first matching province and city wins. The region becomes that whole
                    // city (area id 0, district "全市") and the method returns. If nothing matches,
                    // the fields keep their earlier values.
                    for (int i = 0, size = citylist.size(); i < size; i++) {
                        if (TextUtils.equals(province, citylist.get(i).getP())) {
                            List<SyridexCityModel.DetailBean.CitylistBean.CBean> c = citylist.get(i).getC();
                            if (c != null && c.size() > 0) {
                                for (int k = 0, k1 = c.size(); k < k1; k++) {
                                    if (TextUtils.equals(city, c.get(k).getN())) {
                                        mCurrentProviceId = citylist.get(i).getPid();
                                        mCurrentCityId = c.get(k).getNid();
                                        mCurrentAreaIdList.clear();
                                        mCurrentAreaIdList.add(0);
                                        this.province = citylist.get(i).getP();
                                        this.city = c.get(k).getN();
                                        districts.clear();
                                        districts.add("全市");
                                        if (isLocation) {
                                            binding.tvQwcs.setText(MessageFormat.format("{0} 全市", city));
                                            isQwcs = true;
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the resume JSON and posts it. Each personal field takes the ACache value when it is
     * non-empty and otherwise the intent extra of the same name. org.json's putOpt skips null
     * values, so a key stays absent when both are missing.
     */
    void postResume(){
        try {
            JSONObject jsonObject = new JSONObject();
            String head = aCache.getAsString("user_head");
            jsonObject.putOpt("head",TextUtils.isEmpty(head) ? getIntent().getStringExtra("head") : head);
            String name = aCache.getAsString("user_name");
            name = TextUtils.isEmpty(name) ? getIntent().getStringExtra("name") : name;
            jsonObject.putOpt("name",name);
            // A non-empty name is also passed to SyridexUtil.update.
            if(!TextUtils.isEmpty(name)){
                SyridexUtil.update(name, this);
            }
            String gender = aCache.getAsString("user_sex");
            jsonObject.putOpt("gender",TextUtils.isEmpty(gender) ? getIntent().getStringExtra("gender") : gender);
            String birthday = aCache.getAsString("user_birthday");
            jsonObject.putOpt("birthday",TextUtils.isEmpty(birthday) ? getIntent().getStringExtra("birthday") : birthday);

            // The home region ids come from their own ACache keys, with intent extras as the
            // fallback. They are separate from the expected region sent further down.
            String user_mCurrentProviceId = aCache.getAsString("user_mCurrentProviceId");
            String user_mCurrentCityId = aCache.getAsString("user_mCurrentCityId");
            String user_mCurrentAreaId = aCache.getAsString("user_mCurrentAreaId");
            jsonObject.putOpt("userProvince",TextUtils.isEmpty(user_mCurrentProviceId) ?
                    getIntent().getStringExtra("userProvince") : user_mCurrentProviceId);
            jsonObject.putOpt("userCity",TextUtils.isEmpty(user_mCurrentCityId) ?
                    getIntent().getStringExtra("userCity") : user_mCurrentCityId);
            jsonObject.putOpt("userDistrict",TextUtils.isEmpty(user_mCurrentAreaId) ?
                    getIntent().getStringExtra("userDistrict") : user_mCurrentAreaId);

            // A checked part-time box adds one fixed expected-position entry, whatever else the
            // user picked.
            if(binding.cbPartTimeJob.isChecked()){
                //有兼职简历
                JSONArray partTimeResumeExpectPositions = new JSONArray();
                JSONObject partPos = new JSONObject();
                partPos.putOpt("positionFirst", "9900");
                partPos.putOpt("positionFirstName", "不限");
                partPos.putOpt("positionSecond", "9999");
                partPos.putOpt("positionSecondName", "全部兼职");
                partTimeResumeExpectPositions.put(partPos);
                jsonObject.putOpt("partTimeResumeExpectPositions", partTimeResumeExpectPositions);
            }

            // The region arrays are built only when districts is non-empty. resumeExpectRegions
            // and partTimeResumeExpectRegions get the same entries, built as separate objects.
            if(districts.size() >0){
                JSONArray jsonArray = new JSONArray();
                JSONArray partArray = new JSONArray();
                // A whole-city choice sends a single entry with district 0.
                if (TextUtils.equals(districts.get(0), "全市")) {
                    JSONObject object = new JSONObject();
                    object.putOpt("province", mCurrentProviceId);
                    object.putOpt("city", mCurrentCityId);
                    object.putOpt("district", 0);
                    jsonArray.put(object);
                    JSONObject obj = new JSONObject();
                    obj.putOpt("province", mCurrentProviceId);
                    obj.putOpt("city", mCurrentCityId);
                    obj.putOpt("district", 0);
                    partArray.put(obj);
                } else {
                    // Otherwise one entry is built per district, pairing districts index i with
                    // mCurrentAreaIdList index i. onSureClick fills both lists together from the
                    // dialog's result.
                    for (int i = 0; i < districts.size(); i++) {
                        JSONObject object = new JSONObject();
                        object.putOpt("province", mCurrentProviceId);
                        object.putOpt("city", mCurrentCityId);
                        object.putOpt("district", mCurrentAreaIdList.get(i));
                        jsonArray.put(object);
                        JSONObject obj = new JSONObject();
                        obj.putOpt("province", mCurrentProviceId);
                        obj.putOpt("city", mCurrentCityId);
                        obj.putOpt("district", mCurrentAreaIdList.get(i));
                        partArray.put(obj);
                    }
                }
                jsonObject.putOpt("resumeExpectRegions",jsonArray);
                jsonObject.putOpt("partTimeResumeExpectRegions",partArray);
            }

            // These fixed flags are sent with every request, along with the user id from
            // SyridexUtil.getEid.
            jsonObject.putOpt("commodityTagging","1");

            jsonObject.putOpt("modifyCommodity","1");
            jsonObject.putOpt("completed","1");
            jsonObject.putOpt("workStatus","1");
            jsonObject.putOpt("uid", SyridexUtil.getEid(this));
            // type is "3" for both boxes, "1" for full-time only and "2" for part-time only.
            // Positions are added only when full-time is checked, and setNeirong has already
            // ensured that at least one box is checked.
            if(binding.cbFullTimeJob.isChecked() && binding.cbPartTimeJob.isChecked()){
                jsonObject.putOpt("type","3");
                initPositionData(jsonObject);
            }else if(binding.cbFullTimeJob.isChecked()){
                jsonObject.putOpt("type","1");
                initPositionData(jsonObject);
            }else if(binding.cbPartTimeJob.isChecked()){
                jsonObject.putOpt("type","2");
            }
            // Any region key that is still absent is tried once more from the intent extras.
            if(!jsonObject.has("userProvince"))
                jsonObject.putOpt("userProvince",getIntent().getStringExtra("userProvince"));
            if(!jsonObject.has("userCity"))
                jsonObject.putOpt("userCity",getIntent().getStringExtra("userCity"));
            if(!jsonObject.has("userDistrict"))
                jsonObject.putOpt("userDistrict",getIntent().getStringExtra("userDistrict"));

            // An unset salary (0) is left out, while the "面议" value -1 is sent as "-1".
            if(ExpectSalaryMin!=0)
                jsonObject.putOpt("ExpectSalaryMin",""+ExpectSalaryMin);

            if(ExpectSalaryHigh!=0)
                jsonObject.putOpt("ExpectSalaryHigh",""+ExpectSalaryHigh);

            jsonObject.putOpt("expectString",except);

            jsonObject.putOpt("pubUserPhone",""+pubUserPhone);

            // Each welfare id becomes a {"commodityId": id} object; the array is skipped when the
            // list is null or empty.
            if(expectArray!=null){
                int size=expectArray.size();
                if(size>0) {
                    JSONArray expectJsonArray = new JSONArray();
                    for (int i = 0; i < size; i++) {
                        JSONObject object = new JSONObject();
                        object.putOpt("commodityId", expectArray.get(i));
                        expectJsonArray.put(object);
                    }
                    jsonObject.putOpt("resumeExpectCommodities", expectJsonArray);
                }
            }
            if(!TextUtils.isEmpty(user_education_id)){
                jsonObject.putOpt("degree",user_education_id);
            }

            if(!TextUtils.isEmpty(user_experience_id)){
                jsonObject.putOpt("exp",user_experience_id);
            }

            // Every exit path (the response, an error, or the exceptions caught below) dismisses
            // this dialog.
            progressDialog.setMessage("发布中...");
            progressDialog.show();

            // A checked full-time box, alone or with part-time, uses updateResumeInfo; part-time
            // alone uses savePartTimeResume. Either way, the JSON text goes through
            // AESEncryptUtils.encryptAES before it is sent.
            Observable<ResponseBody> observable = binding.cbFullTimeJob.isChecked() ?
                    RetrofitHelper.getServer().updateResumeInfo(AESEncryptUtils.encryptAES(jsonObject.toString())) :
                    RetrofitHelper.getServer().savePartTimeResume(AESEncryptUtils.encryptAES(jsonObject.toString()));
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull ResponseBody responseBody) {
                            progressDialog.dismiss();
                            try {
                                String item = responseBody.string();
                                JSONObject jsonObject1 = new JSONObject(item);
                                // Status -3 leads to SyridexUtil.errorPage and stops. status is
                                // read as an int here and as a string below, so both numeric 1 and
                                // "1" count as success.
                                if (jsonObject1.optInt("status") == -3) {
                                    SyridexUtil.errorPage(UserInfo2Activity.this);
                                    return;
                                }
                                if (jsonObject1.optString("status").equals("1")) {
                                    toast(jsonObject1.optString("msg"));
                                    MobclickAgent.onEvent(UserInfo2Activity.this, "new_employee");
                                    // On success, the local user data records that a resume exists
                                    // and stores both returned ids. spare13 and spare19 then get
                                    // "1" or "0" from the full-time and part-time boxes.
                                    SyridexUtil.updateSingleUserData(UserData_Table.resumeiscreated.eq("1"));
                                    String resumeId = jsonObject1.optString("resumeId");
                                    String partTimeResumeId = jsonObject1.optString("partTimeResumeId");
                                    SyridexUtil.updateSingleUserData(UserData_Table.resumeId.eq(resumeId));
                                    SyridexUtil.updateSingleUserData(UserData_Table.spare18.eq(partTimeResumeId));

                                    if(binding.cbFullTimeJob.isChecked() && binding.cbPartTimeJob.isChecked()){
                                        //有兼职简历 全职简历
                                        SyridexUtil.updateSingleUserData(UserData_Table.spare13.eq("1"));
                                        SyridexUtil.updateSingleUserData(UserData_Table.spare19.eq("1"));
                                    }else if(binding.cbPartTimeJob.isChecked()){
                                        //有兼职
                                        SyridexUtil.updateSingleUserData(UserData_Table.spare13.eq("0"));
                                        SyridexUtil.updateSingleUserData(UserData_Table.spare19.eq("1"));
                                    }else if(binding.cbFullTimeJob.isChecked()){
                                        //有全职
                                        SyridexUtil.updateSingleUserData(UserData_Table.spare13.eq("1"));
                                        SyridexUtil.updateSingleUserData(UserData_Table.spare19.eq("0"));
                                    }

                                    // The avatar is updated only from the head intent extra, not
                                    // from the cached head used in the request.
                                    if (!TextUtils.isEmpty(getIntent().getStringExtra("head"))) {
                                        SyridexUtil.updateAvatar(getIntent().getStringExtra("head"), UserInfo2Activity.this);
                                    }
                                    //默认关闭视频信息开关
                                    RegularPreference.getInstance().saveUserAuthVideoOff(1);
                                    // FinishEvent is posted before the jump to the main screen.
                                    EventBus.getDefault().post(new FinishEvent());
                                    clickJump();
                                } else {
                                    // On failure, a "words" array triggers
                                    // SyridexUtil.showSensitivePrompt; otherwise the server's msg
                                    // is shown.
                                    if (jsonObject1.optJSONArray("words") != null) {
                                        SyridexUtil.showSensitivePrompt(UserInfo2Activity.this);
                                    } else {
                                        toast(jsonObject1.optString("msg"));
                                    }
                                }
                            } catch (Exception e) {
                                // Errors while reading the reply are only logged; the dialog was
                                // already dismissed at the start of onNext.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // A network or server error dismisses the dialog and shows a generic
                            // network toast.
                            progressDialog.dismiss();
                            toast(getResources().getString(R.string.toast_check_network));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (JSONException e) {
            // If building the body fails, the failure is logged and the dialog dismissed, so no
            // request is sent.
            e.printStackTrace();
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }

    /**
     * 创建简历成功，跳首页
     */
    private void clickJump(){
        // Reports statistics (1, 2, 3) and then opens SyridexMainActivity2 through
        // SyridexJumpUtils.
        SsbRequestInterfaceUtil.statistics(1, 2, 3);
        SyridexJumpUtils.doJumpToActivity(UserInfo2Activity.this, SyridexMainActivity2.class);
    }

    /**
     * Holds the latest barrage reply; each reply is also cached in ACache under "barrageData".
     */
    Barrage barrageData;
    /**
     * resumeExpectPositions is added only when positionSize > 0. positionSize is set from the
     * position screen's result, or from the cached position lists when the screen opens.
     */
    void initPositionData(JSONObject jsonObject) throws JSONException {
        // Entry i combines index i of all four lists. A JSONException thrown here propagates to
        // the catch in postResume.
        if (positionSize > 0) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < positionSize; i++) {
                JSONObject object = new JSONObject();
                object.putOpt("position", list_position.get(i));
                object.putOpt("position1", list_position1.get(i));
                object.putOpt("positionId", list_positionId.get(i));
                object.putOpt("positionId1", list_positionId1.get(i));
                jsonArray.put(object);
            }
            jsonObject.putOpt("resumeExpectPositions",jsonArray);
        }
    }

    /**
     * The barrage data is fetched again every time the screen resumes, not only when it is
     * created.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getRegistrationProcessSubmitVideoBarrage();
    }

    private void getRegistrationProcessSubmitVideoBarrage(){
        // Sends "2" when SyridexUtil.checkIsCompany is true and "1" otherwise. Errors are ignored,
        // so the screen works without this data.
        RetrofitHelper.getServer().getRegistrationProcessSubmitVideoBarrage(SyridexUtil.checkIsCompany(this)?"2":"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Barrage>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Barrage barrage) {
                        barrageData = barrage;
                        aCache.put("barrageData",barrageData);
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
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back-key event is consumed here and never reaches the default handling. Only
        // ACTION_DOWN acts, so one press jumps and finishes once.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            if(event.getAction() == KeyEvent.ACTION_DOWN){
                // A non-empty is_return_user extra also opens CorporatePersonalInfoActivity before
                // this screen finishes.
                if(!TextUtils.isEmpty(is_return_user)){
                    SyridexJumpUtils.doJumpToActivity(this, CorporatePersonalInfoActivity.class);
                }
                finish();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers use request code 28: result code 66 carries positions and 17 carries
        // welfare items. Any other result code, such as a cancel, changes nothing.
        switch (requestCode){
            case 28:{
                switch (resultCode){
                    case 66:{
                        list_position = data.getStringArrayListExtra("list_position");
                        list_position1 = data.getStringArrayListExtra("list_position1");
                        list_positionId = data.getIntegerArrayListExtra("list_positionId");
                        list_positionId1 = data.getIntegerArrayListExtra("list_positionId1");

                        aCache.put("user_list_position",list_position);
                        aCache.put("user_list_position1",list_position1);
                        aCache.put("user_list_positionId",list_positionId);
                        aCache.put("user_list_positionId1",list_positionId1);
                        isQwzw = true;
                        binding.tvQwzw.setText("已选择");
                        // positionSize comes from the "size" extra with a default of 0, so
                        // initPositionData sends no positions when the extra is missing, even if
                        // the lists are filled.
                        positionSize = data.getIntExtra("size",0);
                    }
                    break;
                    case 17:{
                        expectArray = data.getIntegerArrayListExtra("expectArray");
                        expectStrArray = data.getStringArrayListExtra("expectStrArray");
                        except = data.getStringExtra("expect");

                        aCache.put("user_expectArray",expectArray);
                        aCache.put("user_expectArrayStr",expectStrArray);
                        aCache.put("user_except",except);

                        // The joined text is only tested for emptiness; the label shows a count.
                        // Example: labels [A, B] with except "C" give "A、B、C", the label 已选择3项 and
                        // a cached count of 3. With an empty except, the count is 2.
                        int size = expectArray.size();
                        StringBuilder buff = new StringBuilder();
                        for (int i = 0; i < size; i++) {
                            if (i == size - 1) {
                                // 最后一项
                                if (TextUtils.isEmpty(except)) {
                                    buff.append(expectStrArray.get(i));
                                } else {
                                    buff.append(expectStrArray.get(i));
                                    buff.append("、");
                                }
                            } else {
                                buff.append(expectStrArray.get(i));
                                buff.append("、");

                            }
                        }
                        buff.append(except);
                        // With no items and an empty except, the label is reset to "请填写" and
                        // isQwfl keeps its earlier value.
                        if (TextUtils.isEmpty(buff.toString())) {
                            binding.tvQwfl.setText("请填写");
                        } else {
                            isQwfl = true;
                            if (!TextUtils.isEmpty(except)) {
                                binding.tvQwfl.setText("已选择" + (size + 1) + "项");
                                aCache.put("user_welfare_size",""+(size+1));
                            } else {
                                binding.tvQwfl.setText(MessageFormat.format("已选择{0}项", size));
                                aCache.put("user_welfare_size",""+size);
                            }
                        }
                    }
                    break;
                }
            }
            break;
        }
    }
}
