/*
 * Lets an enterprise user publish a new part-time job or edit an existing one, and delete it when
 * editing. onCreate reads the launch extras, sets up the screen for publish or edit mode, wires
 * the listeners and loads the saved address list. Edit mode then fetches the job and copies it
 * into the fields. Sub-screens opened with startActivityForResult hand their choices back through
 * onActivityResult, and the fields hold them until postJobData validates the form and postData
 * sends an insert or an update. A success broadcasts an update, posts EventBus events and closes
 * the screen.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.ClosePostJobTypeEvent;
import com.syridex.zhaopin.event.JustCloseJobDetailEvent;
import com.syridex.zhaopin.event.JustRefreshJobDetailEvent;
import com.syridex.zhaopin.event.PositionManageEvent;
import com.syridex.zhaopin.models.AddressModel;
import com.syridex.zhaopin.models.PartJobInfoModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.RegularPreference;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.SingleChoiceDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActPostPartjobBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PostPartJobActivity extends SyridexBaseActivity {

    /**
     * Enterprise id read in setTitle and sent as userId by postData.
     */
    private String userId;
    /**
     * When it is 1, postData adds useProp=1 to the request.
     */
    private int isProp;
    /**
     * Last name typed with a length of 2 to 10 characters; postData re-reads the field anyway
     * before sending.
     */
    private String name = "";
    /**
     * Form flags written by the text watchers, setPartJobInfo, onNewIntent and onActivityResult,
     * and read by postJobData. isName means the name field is non-empty, haveName means its length
     * is 2 to 10, and isDescribe means a description has been set.
     */
    private boolean isName;
    private boolean isDescribe;
    private boolean haveName;
    /**
     * Updated only while the name length is 2 to 10, so it reflects the last name typed within
     * that range.
     */
    private boolean isNameEmoji;

    /**
     * Job category names: position is the first level and position1 the second. They come from the
     * launch extras, from the category picker (result code 5) or from onNewIntent.
     */
    private String position, position1;

    /**
     * Category ids matching position and position1. When positionId is 1, getAddressList fills in
     * the nationwide location instead of a saved address.
     */
    private int positionId, positionId1;
    /**
     * True while the salary field holds text; written by the salary watcher.
     */
    private boolean isSalary;
    /**
     * Cursor range captured in the salary watcher so that the character just typed can be removed
     * again.
     */
    private int selectionStart;
    private int selectionEnd;
    /**
     * Work location starts as "全国" (nationwide). A saved default address, the loaded job or the
     * address picker can replace it.
     */
    private String province = "全国";
    private String city = "全国";
    private String district = "全国";
    /**
     * Saved-address id. It is passed to the address picker and sent as AddID only when it is
     * non-zero.
     */
    private int addID;
    private String finalPositionName = "";
    private int type;
    /**
     * Coordinates kept as strings; postData sends each one only when it is non-null.
     */
    public String lat;
    public String lng;
    /**
     * Sent as recruitNum; this class never changes it.
     */
    public int mRecruitNum = 1;
    /**
     * Work-time settings round-tripped through OperateHourActivity. partTimeType 0 makes postData
     * also send the short-work start and end times.
     */
    int partTimeType = 1;
    int workCycleType = 0;
    /**
     * Job requirements round-tripped through JobRequirementActivity and sent as integers.
     */
    private int sex, identity, degree, ageMinimum,ageHighest, healthCertificate;

    private String workHoursBegin, workHoursEnd,customCycle,shortWorkBeginTime,shortWorkEndTime;
    private String street, doorplate;

    /**
     * Index chosen in the salaryUnit dialog, or the stored value when editing; it starts at 1.
     */
    private int salaryType = 1;
    /**
     * Choice lists for the two SingleChoiceDialogs. The index the user picks is stored and sent,
     * not the label.
     */
    private final String[] billingCycle = {"日结", "周结", "月结", "次日结", "半月结", "完工结"};
    private final String[] salaryUnit = {"元/小时", "元/天", "元/周", "元/月", "元/次", "元/个", "元/件"};
    private SingleChoiceDialog dialog2, dialog3;

    /**
     * isEdit==0 发布职位，否则编辑职位
     */
    private int isEdit = 0;
    /**
     * Id of the job being edited. It comes from the extras and is overwritten by the loaded job in
     * setPartJobInfo.
     */
    private int jobId;
    private int enterpriseId;
    /**
     * Index chosen in the billingCycle dialog, or the stored value when editing. It stays 0 when
     * nothing is chosen.
     */
    private int settlementCycle;

    /**
     * Last job-detail response, stored by getPartTimeJobInfo and read by setPartJobInfo.
     */
    private PartJobInfoModel partJobInfoModel;
    private ActPostPartjobBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding has to exist before getBeforeData, setTitle and bindViewListeners,
        // because they touch its views.
        binding = ActPostPartjobBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Reads the extras first, since setTitle depends on isEdit and position1 and
        // getAddressList depends on isEdit and positionId.
        getBeforeData();
        setTitle();
        bindViewListeners();
        getAddressList();
    }

    /**
     * Loads page 0 of the enterprise's saved addresses and, in publish mode only, picks the
     * initial work location. A status of -3 opens an error page, any other status besides 1 shows
     * the server message, and exceptions are only logged. In edit mode the list is parsed but left
     * unused, because setPartJobInfo supplies the location.
     */
    private void getAddressList() {
        OkRequestParams params = new OkRequestParams();
        params.put("eid", SyridexUtil.getEid(this));
        params.put("pageIndex", String.valueOf(0));
        RetrofitHelper.getServer().getResponseBody(SyridexInterfaceUrl.ADDRESSLIST, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String results = responseBody.string();
                            JSONObject jsonObject = new JSONObject(results);
                            int status = jsonObject.optInt("status");
                            if (status == -3) {
                                SyridexUtil.errorPage(PostPartJobActivity.this);
                            } else if (status == 1) {
                                List<AddressModel.ResultsBean> mAddressResultsBeanList = null;
                                mAddressResultsBeanList = SyridexGson.fromJson(results, AddressModel.class).getResults();
                                if (isEdit == 0) {
                                    // The scan stops at the first entry whose isDefault is 1, and
                                    // that entry sets the location and the label. Every
                                    // non-default entry before it puts the saved enterprise
                                    // address in the label. So a list with no default ends up
                                    // showing the enterprise address, and an empty list changes
                                    // nothing.
                                    if(positionId!=1) {
                                        for (int i = 0; i < mAddressResultsBeanList.size(); i++) {
                                            if (mAddressResultsBeanList.get(i).getIsDefault() == 1) {
                                                AddressModel.ResultsBean.AddressLibraryBean addressLibrary = mAddressResultsBeanList.get(i).getAddressLibrary();
                                                if (addressLibrary != null) {
                                                    province = addressLibrary.getProvinceStr();
                                                    city = addressLibrary.getCityStr();
                                                    district = addressLibrary.getDistrictStr();
                                                    street = addressLibrary.getStreet();
                                                    doorplate = addressLibrary.getDoorplate();
                                                    lat = mAddressResultsBeanList.get(i).getLat();
                                                    lng = mAddressResultsBeanList.get(i).getLng();
                                                    addID = mAddressResultsBeanList.get(i).getAddID();
                                                    StringBuilder stringBuilder = new StringBuilder();
                                                    // The province name is left out for the four
                                                    // municipalities, compared here without the "市"
                                                    // suffix, and a "市辖区" district is left out. For
                                                    // example, Shanghai plus 市辖区 plus street "X路" shows
                                                    // as "上海X路" when the city string is "上海".
                                                    if (province != null && !province.equals("北京") && !province.equals("上海")
                                                            && !province.equals("天津") && !province.equals("重庆")) {
                                                        stringBuilder.append(province);
                                                    }
                                                    if (city != null) {
                                                        stringBuilder.append(city);
                                                    }
                                                    if (district != null && !district.equals("市辖区")) {
                                                        stringBuilder.append(district);
                                                    }
                                                    if (street != null) {
                                                        stringBuilder.append(street);
                                                    }
                                                    if (!TextUtils.isEmpty(stringBuilder.toString())) {
                                                        binding.tvComPositionChangeCity.setText(stringBuilder.toString());
                                                    }
                                                }
                                                // Stops the scan after the default entry so that no
                                                // later non-default entry overwrites the label with
                                                // the enterprise address.
                                                break;
                                            } else {
                                                /* 如果不是默认地址，使用保存的企业地址 */
                                                RegularPreference regularPreference = RegularPreference.getInstance();
                                                String enterpriseAddress = regularPreference.getEnterpriseAddress();
                                                if (!TextUtils.isEmpty(enterpriseAddress)) {
                                                    binding.tvComPositionChangeCity.setText(enterpriseAddress);
                                                }
                                            }
                                        }
                                    }else if(positionId==1){
                                        //positionId为1时默认给全国
                                        province = "全国";
                                        city = "全国";
                                        district = "全国";
                                        binding.tvComPositionChangeCity.setText("全国可做");
                                    }
                                }
                            } else {
                                toast(jsonObject.optString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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

    /**
     * Reads the launch extras. Missing int keys default to 0, which means publish mode (isEdit 0)
     * and no category id.
     */
    private void getBeforeData() {
        Bundle bundle = getIntent().getExtras();
        isProp = bundle.getInt("isProp", 0);
        type = bundle.getInt("type");
        position = bundle.getString("pos");
        position1 = bundle.getString("pos1");
        positionId = bundle.getInt("posId");
        positionId1 = bundle.getInt("posId1");
        isEdit = bundle.getInt("isEdit");
        jobId = bundle.getInt("jobId");
    }

    /**
     * Sets the title, button labels and delete button for the current mode, pre-fills the phone
     * and category, and installs the salary and name text watchers. In edit mode the job loads
     * asynchronously, so the phone set here is replaced later by the stored phone whenever that
     * one is non-empty.
     */
    public void setTitle() {
        userId = SyridexUtil.getEid(this);

        if (isEdit == 0) {
            binding.includeTopTitle.textTopTitle1.setText("发布职位");
            binding.btnCompanyIssueSubmit.setText("发布职位");
            binding.btnCompanyIssueDelete.setVisibility(View.GONE);
            String authmsgState = SyridexUtil.getAuthmsgState(this);
            // In publish mode the WeChat checkbox is hidden when the auth state is "0" or "2", the
            // same states that postData later sends to the company-auth screen. Edit mode always
            // hides it.
            if (TextUtils.equals(authmsgState, "0") || TextUtils.equals(authmsgState, "2")) {
                binding.checkCheckWeixin.setVisibility(View.GONE);
            }
        } else {
            binding.includeTopTitle.textTopTitle1.setText("编辑职位");
            binding.btnCompanyIssueSubmit.setText("保存");
            binding.btnCompanyIssueDelete.setVisibility(View.VISIBLE);
            getPartTimeJobInfo(jobId);
            binding.checkCheckWeixin.setVisibility(View.GONE);

        }
        binding.includeTopTitle.textTopRight1.setVisibility(View.GONE);

        binding.editContactPhone.setText(SyridexUtil.getPhone(this));

        // The name watcher is not registered yet, so this setText does not update the flags. That
        // is why isName and haveName are set here by hand.
        if (!TextUtils.isEmpty(position1)) {
            binding.tvComPositionChangeLeixing.setText(position1);
            binding.editPositionName.setText(position1);
            isName = true;
            haveName = true;
        }
        binding.editSalaryLow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Lets the salary accept at most one decimal digit and values up to 99999.9. On any
            // edit that breaks these rules, it removes the character just before the cursor and
            // writes the text back. Typing "4" into "12.3" gives "12.34", which fails the pattern,
            // so it goes back to "12.3". Typing into "99999" to make "999999" fails the limit and
            // goes back to "99999".
            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = binding.editSalaryLow.getSelectionStart();
                selectionEnd = binding.editSalaryLow.getSelectionEnd();
                String editSalaryString = binding.editSalaryLow.getText().toString();
                if (!TextUtils.isEmpty(editSalaryString)) {
                    boolean onlyPointNumber = isOnlyPointNumber(editSalaryString);
                    // The parse runs only after the pattern has matched, because ||
                    // short-circuits, so input like "12." is parsed as 12.0 and never throws.
                    if (!onlyPointNumber || Double.parseDouble(editSalaryString) > 99999.9) {
                        s.delete(selectionStart - 1, selectionEnd);
                        // setText fires this watcher again. The shortened text passes the checks,
                        // so the second pass changes nothing except isSalary.
                        binding.editSalaryLow.setText(s);
                        binding.editSalaryLow.setSelection(s.length());
                    }
                }
                isSalary = s.toString().length() > 0;
            }
        });

        binding.editPositionName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Keeps the clear button and the name flags in step with the text. For example, a
            // single character gives isName true and haveName false, and postJobData then asks for
            // 2 to 10 characters.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int stringLength = s.length();
                if (stringLength > 0) {
                    binding.imgWordClearName.setVisibility(View.VISIBLE);
                    isName = true;
                    if (stringLength >= 2 && stringLength <= 10) {
                        haveName = true;
                        isNameEmoji = SyridexUtil.containsEmoji(s.toString());
                        name = s.toString();
                    } else {
                        haveName = false;
                    }
                } else {
                    binding.imgWordClearName.setVisibility(View.GONE);
                    isName = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void bindViewListeners() {
        // Calls the base class before adding this screen's click handlers.
        super.bindViewListeners();
        binding.includeTopTitle.imgTitleBackup1.setOnClickListener(v -> finish());

        binding.relComPositionChangeLeixing.setOnClickListener(v -> choicePosition());

        binding.btnCompanyIssueSubmit.setOnClickListener(v -> postJobData());

        binding.rlJobRequirement.setOnClickListener(v -> positionRequire());

        binding.rlOperateHour.setOnClickListener(v -> operateHour());

        binding.tvSelectUnit.setOnClickListener(v -> selectUnit());

        binding.rlBillingCycle.setOnClickListener(v -> billingCycle());

        binding.relComPositionChangeDescribe.setOnClickListener(v -> positionDescribe());

        binding.relComPositionChangeCity.setOnClickListener(v -> positionAddress());

        // Clears the name. The watcher also resets isName and hides this button.
        binding.imgWordClearName.setOnClickListener(v -> {
            binding.editPositionName.setText("");
            isName = false;
        });

        // Deletion goes through a confirmation dialog; the delete button is visible only in edit
        // mode.
        binding.btnCompanyIssueDelete.setOnClickListener(v -> {
            showUnPassed("是否确认删除您的职位", "取消", "删除");
        });

    }


    /**
     * 职位地点
     */
    private void positionAddress() {
        // Opens the address picker with the current selection (request code 99). The result comes
        // back as result code 1001.
        Intent intent = new Intent(this, SyridexAddressActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("addID", addID);
        intent.putExtra("distr", district);
        intent.putExtra("flag", 1);
        intent.putExtra("positionId",positionId);
        startActivityForResult(intent, 99);
    }

    /**
     * 职位描述
     */
    private void positionDescribe() {
        // Opens the description editor (request code 25) with the current text and category. It
        // returns result code 21.
        Intent describe_Intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("title", "职位描述");
        mBundle.putString("source", "partjob");
        String tvComPositionChangeDescribe = binding.tvComPositionChangeDescribe.getText().toString();
        mBundle.putString("content", tvComPositionChangeDescribe);
        mBundle.putInt("tab", 0);
        mBundle.putInt("positionId1", positionId1);
        mBundle.putString("positionName", binding.tvComPositionChangeLeixing.getText().toString());
        describe_Intent.putExtras(mBundle);
        describe_Intent.setClass(PostPartJobActivity.this, JobDescriptionActivity.class);
        startActivityForResult(describe_Intent, 25);
    }

    /**
     * 结算周期
     */
    private void billingCycle() {
        // The dialog is built once and reused. The listener is set again on each open. For
        // example, picking "月结" stores 2 and shows that label.
        if (dialog3 == null) {
            dialog3 = new SingleChoiceDialog(this, R.style.transparentFrameWindowStyle, billingCycle);
        }
        dialog3.setOnClickListener((position, value) -> {
            settlementCycle = position;
            binding.tvBillingCycle.setText(value);
        });
        dialog3.show();
    }

    /**
     * 选择单位
     */
    private void selectUnit() {
        // Same reuse pattern as billingCycle. Picking "元/天" stores salaryType 1.
        if (dialog2 == null) {
            dialog2 = new SingleChoiceDialog(this, R.style.transparentFrameWindowStyle, salaryUnit);
        }
        dialog2.setOnClickListener((position, value) -> {
            salaryType = position;
            binding.tvSelectUnit.setText(value);
        });
        dialog2.show();
    }

    /**
     * Passes the current work-time values so that OperateHourActivity can show them (request code
     * 23). It returns result code 6.
     */
    private void operateHour() {
        Intent intent = new Intent(this,OperateHourActivity.class);
        intent.putExtra("partTimeType",partTimeType);
        intent.putExtra("workCycleType",workCycleType);
        intent.putExtra("workHoursBegin",workHoursBegin);
        intent.putExtra("workHoursEnd",workHoursEnd);
        intent.putExtra("customCycle",customCycle);
        intent.putExtra("shortWorkBeginTime",shortWorkBeginTime);
        intent.putExtra("shortWorkEndTime",shortWorkEndTime);
        startActivityForResult(intent, 23);
    }

    /**
     * 职位要求
     */
    private void positionRequire() {
        // Passes the current requirements to JobRequirementActivity (request code 22). It returns
        // result code 8.
        Intent intent = new Intent(this, JobRequirementActivity.class);
        intent.putExtra("sex", sex);
        intent.putExtra("identity", identity);
        intent.putExtra("degree", degree);
        intent.putExtra("ageMinimum", ageMinimum);
        intent.putExtra("ageHighest", ageHighest);
        intent.putExtra("healthCertificate", healthCertificate);
        startActivityForResult(intent, 22);
    }

    /**
     * 选择岗位类型
     */
    private void choicePosition() {
        //编辑页面不能修改岗位类型
        if (isEdit == 1) {
            return;
        }
        // Opens the category picker with the current category (request code 10). It returns result
        // code 5.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("pos", position);
        bundle.putString("pos1", position1);
        bundle.putInt("posId1", positionId1);
        bundle.putInt("posId", positionId);
        intent.putExtras(bundle);
        intent.setClass(this, SelectPartJobActivity.class);
        startActivityForResult(intent, 10);
    }

    /**
     * 删除职位确认对话框
     */
    private void showUnPassed(String title, String not, String isGoto) {
        // The dialog is not cancelable, so only its two buttons close it.
        AlertDialog mAlertDialog = new AlertDialog.Builder(this, R.style.dialog).create();
        mAlertDialog.setCancelable(false);
        // show() runs before the window's content is replaced, so the custom layout takes the
        // place of the one AlertDialog sets up when it is first shown.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_default);
        RelativeLayout rel_cancel = window.findViewById(R.id.rel_cancel);
        RelativeLayout rel_goto_shenhe = window.findViewById(R.id.rel_goto_shenhe);
        TextView text_not_login = window.findViewById(R.id.text_not_login);
        TextView text_goto_login = window.findViewById(R.id.text_goto_login);
        TextView text_state_title = window.findViewById(R.id.text_state_title);
        text_state_title.setText(title);
        text_not_login.setText(not);
        text_goto_login.setText(isGoto);
        rel_cancel.setOnClickListener(v -> mAlertDialog.dismiss());

        // The confirm button sends the delete request and closes the dialog at once, without
        // waiting for the response.
        rel_goto_shenhe.setOnClickListener(v -> {
            deletePartJob(jobId, SyridexUtil.getEid(null));
            mAlertDialog.cancel();
        });
    }

    /**
     * 删除职位
     */
    void deletePartJob(int id, String eid) {
        RetrofitHelper.getServer().deletePartJob(id, eid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String results = responseBody.string();
                            JSONObject jsonObject = new JSONObject(results);
                            int no = jsonObject.optInt("no");
                            if (no == 1) {
                                toast(jsonObject.optString("msg"));
                                EventBus.getDefault().post(new JustCloseJobDetailEvent());
                                PositionManageEvent managePositionsEvent = new PositionManageEvent();
                                EventBus.getDefault().post(managePositionsEvent);
                                SyridexUtil.sendBroadcast(PostPartJobActivity.this,"company_part_time_job_update");
                                finish();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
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

    /**
     * 获取兼职职位详情JobInfo
     */
    void getPartTimeJobInfo(int id) {
        RetrofitHelper.getServer().getPartTimeJobInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PartJobInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PartJobInfoModel partJobInfoModel) {
                        PostPartJobActivity.this.partJobInfoModel = partJobInfoModel;

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (partJobInfoModel != null && partJobInfoModel.getNo() == 1 && partJobInfoModel.getPartTimeJob() != null) {
                            setPartJobInfo();
                        }
                    }
                });

    }

    /**
     * 设置兼职职位详情
     */
    void setPartJobInfo() {
        PartJobInfoModel.PartTimeJobBean partTimeJobBean = partJobInfoModel.getPartTimeJob();
        // 兼职分类
        String positionSecondName = partTimeJobBean.getPositionSecondName();
        if (!TextUtils.isEmpty(positionSecondName)) {
            binding.tvComPositionChangeLeixing.setText(positionSecondName);
        }
        //职位名称
        String jobName = partTimeJobBean.getJobName();
        if (!TextUtils.isEmpty(jobName)) {
            binding.editPositionName.setText(jobName);
        }
        //职位薪资
        double salary = partTimeJobBean.getSalary();
        // A whole-number salary is shown without decimals: 25.0 becomes "25", while 25.5 stays
        // "25.5". A salary of 0 leaves i at 0, so the text is "0.0".
        int i = 0;
        if (salary % 1 == 0) {
            i = (int) salary;
        }
        if (i > 0) {
            binding.editSalaryLow.setText(String.valueOf(i));
        } else {
            binding.editSalaryLow.setText(String.valueOf(salary));
        }
        //薪资单位
        salaryType = partTimeJobBean.getSalaryType();
        String salaryTypeStr = partTimeJobBean.getSalaryTypeStr();
        if (!TextUtils.isEmpty(salaryTypeStr)) {
            binding.tvSelectUnit.setText(salaryTypeStr);
        }
        //结算周期
        settlementCycle = partTimeJobBean.getSettlementCycle();
        // This local String shadows the field. The numeric settlementCycle assigned just above
        // stays in the field for postData.
        String settlementCycle = partTimeJobBean.getSettlementCycleStr();
        if (!TextUtils.isEmpty(settlementCycle)) {
            binding.tvBillingCycle.setText(settlementCycle);
        }
        //职位要求
        sex = partTimeJobBean.getSex();
        identity = partTimeJobBean.getIdentity();
        degree = partTimeJobBean.getDegree();
        ageMinimum = partTimeJobBean.getAgeMinimum();
        ageHighest = partTimeJobBean.getAgeHighest();
        healthCertificate = partTimeJobBean.getHealthCertificate();
        // Requirements and work time are marked as chosen. The non-empty work-time text also lets
        // postJobData pass its work-time check.
        binding.tvJobRequirement.setText("已选择");
        //工作时间
        binding.tvOperateHour.setText("已选择");
        partTimeType = partTimeJobBean.getPartTimeType();
        workCycleType = partTimeJobBean.getWorkCycleType();
        workHoursBegin = partTimeJobBean.getWorkHoursBegin();
        workHoursEnd = partTimeJobBean.getWorkHoursEnd();
        customCycle = partTimeJobBean.getCustomCycle();
        shortWorkBeginTime = partTimeJobBean.getShortWorkBeginTime();
        shortWorkEndTime = partTimeJobBean.getShortWorkEndTime();
        //联系方式
        String phone = partTimeJobBean.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            binding.editContactPhone.setText(phone);
        }
        //职位简介
        String description = partTimeJobBean.getDescription();
        if (!TextUtils.isEmpty(description)) {
            isDescribe = true;
            binding.tvComPositionChangeDescribe.setText(description);
        }
        //职位地址
        String workProvinceStr = partTimeJobBean.getWorkProvinceStr();
        // Province, city and district are replaced only by non-empty values. Otherwise the "全国"
        // defaults remain and are sent back.
        if (!TextUtils.isEmpty(workProvinceStr)) {
            province = workProvinceStr;
        }
        String workCityStr = partTimeJobBean.getWorkCityStr();
        if (!TextUtils.isEmpty(workCityStr)) {
            city = workCityStr;
        }
        String workDistrictStr = partTimeJobBean.getWorkDistrictStr();
        if (!TextUtils.isEmpty(workDistrictStr)) {
            district = workDistrictStr;
        }
        doorplate = partTimeJobBean.getDoorplate();
        street = partTimeJobBean.getStreet();
        // String concatenation turns the stored coordinates into the String fields that postData
        // sends.
        lat = partTimeJobBean.getLat() + "";
        lng = partTimeJobBean.getLng() + "";
        // Takes the id and the enterprise id from the job itself; postData sends both in edit
        // mode.
        jobId = partTimeJobBean.getId();
        enterpriseId = partTimeJobBean.getEnterpriseId();
        addID = partTimeJobBean.getAddID();
        StringBuilder stringBuilder = new StringBuilder();
        //拼接详细省、市、区
        if (province != null && !province.equals("北京") && !province.equals("上海")
                && !province.equals("天津") && !province.equals("重庆")) {
            stringBuilder.append(province);
        }
        if (city != null) {
            stringBuilder.append(city);
        }
        if (district != null) {
            if (!district.equals("市辖区")) {
                stringBuilder.append(district);
            }
        }
        if (!TextUtils.isEmpty(doorplate)) {
            stringBuilder.append(doorplate);
        }
        if (street != null) {
            stringBuilder.append(street);
        }
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            if (TextUtils.equals("全国", workDistrictStr)) {
                binding.tvComPositionChangeCity.setText("全国可做");
            } else {
                binding.tvComPositionChangeCity.setText(stringBuilder.toString());
            }

        }

    }

    /**
     * 提交信息
     */
    void postJobData() {
        // Ignores a second tap that comes too soon after the first, as decided by
        // SyridexUtil.isFastDoubleClick.
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        // Runs the checks in a fixed order and stops at the first failure: name length and emoji
        // (only if a name was entered), then salary, name presence, work time, phone, and
        // description last. Work time and description are both marked red before either toast, so
        // the user sees every missing field.
        if (isName) {
            if (!haveName) {
                binding.editPositionName.requestFocus();
                toast("请输入2-10个字符的职位名称");
                return;
            }
            if (isNameEmoji) {
                toast(getResources().getString(R.string.emoji));
                binding.editPositionName.requestFocus();
                return;
            }
        }
        if (!isSalary) {
            toast("请填写薪资数额");
            return;
        }
        if (!isName) {
            toast("请填写职位名称");
            binding.editPositionName.setHint("请填写职位名称");
            binding.editPositionName.setHintTextColor(getResources().getColor(R.color.bg_red));
            return;
        }
        String operateHour = binding.tvOperateHour.getText().toString();
        if (TextUtils.isEmpty(operateHour)) {
            binding.tvOperateHour.setHint("请选择工作时间");
            binding.tvOperateHour.setHintTextColor(getResources().getColor(R.color.bg_red));
        }

        if (!isDescribe) {
            binding.tvComPositionChangeDescribe.setHint("请填写职位描述");
            binding.tvComPositionChangeDescribe.setHintTextColor(getResources().getColor(R.color.bg_red));
        }
        if (TextUtils.isEmpty(operateHour)) {
            toast("请选择工作时间");
            return;
        }
        // An empty phone is allowed, and postData then sends the stored phone. Otherwise the
        // number needs 11 or 12 characters and a first character of 0 or 1. An 11-digit number
        // starting with 1 passes. A 7- or 8-character number gets the toast asking for an area
        // code, and any other length gets the invalid-contact toast.
        String editContactPhone = binding.editContactPhone.getText().toString();
        if (!TextUtils.isEmpty(editContactPhone)) {
            int length = editContactPhone.length();
            char c = editContactPhone.charAt(0);
            if (!(length == 11 || length == 12) || !(TextUtils.equals(String.valueOf(c), "0") || TextUtils.equals(String.valueOf(c), "1"))) {
                if (!(length == 7 || length == 8)) {
                    toast("请输入有效联系方式");
                } else {
                    toast("座机号码请输入区号哦");
                }
                return;
            }
        }

        if (!isDescribe) {
            toast("请填写职位描述");
            return;
        }
        postData();
    }

    /**
     * 提交到服务端
     */
    private void postData() {
        OkRequestParams params = new OkRequestParams();
        params.put("userId", userId);
        if (isProp == 1) {
            params.put("useProp", "1");//使用道具
        }

        // Municipality names that end in "市" are sent without it: "北京市" split on "市" gives "北京".
        // When the province is empty, the enterprise's stored province is used and also kept in
        // the field.
        if (!TextUtils.isEmpty(province)) {
            if (province.equals("北京市") || province.equals("天津市") || province.equals("上海市") || province.equals("重庆市")) {
                String[] strings = province.split("市");
                params.put("workProvinceStr", strings[0]);
            } else {
                params.put("workProvinceStr", province);
            }
        } else {
            province = RegularPreference.getInstance().getProvinceEnterprise();
            if (!TextUtils.isEmpty(province)) {
                if (province.equals("北京市") || province.equals("天津市") || province.equals("上海市") || province.equals("重庆市")) {
                    String[] strings = province.split("市");
                    params.put("workProvinceStr", strings[0]);
                } else {
                    params.put("workProvinceStr", province);
                }
            }
        }
        // City and district fall back to the enterprise's stored values in the same way, and the
        // fallback is written back to the field.
        if (!TextUtils.isEmpty(city)) {
            params.put("workCityStr", city);
        } else {
            city = RegularPreference.getInstance().getCityEnterprise();
            if (!TextUtils.isEmpty(city)) {
                params.put("workCityStr", city);
            }
        }
        if (!TextUtils.isEmpty(district)) {
            params.put("workDistrictStr", district);
        } else {
            district = RegularPreference.getInstance().getDistrictEnterprise();
            if (!TextUtils.isEmpty(district)) {
                params.put("workDistrictStr", district);
            }
        }
        if (!TextUtils.isEmpty(street)) {
            params.put("street", street);
        }
        // Unlike street, the door plate is sent whether or not it is set.
        params.put("doorplate", doorplate);

        if (lat != null) {
            params.put("lat", lat);
        }
        if (lng != null) {
            params.put("lng", lng);
        }
        if (addID != 0) {
            params.put("AddID", String.valueOf(addID));
        }

        // Only the part before the first "(" is sent as the job name: "服务员(兼职)" gives "服务员". If
        // the name starts with "(", indexOf returns 0, neither branch runs, and no jobName is
        // sent.
        name = binding.editPositionName.getText().toString();
        int indexOf = name.indexOf("(");
        if (indexOf > 0) {
            params.put("jobName", name.substring(0, name.indexOf("(")));
            finalPositionName = name.substring(0, name.indexOf("("));
        } else if (indexOf == -1) {
            params.put("jobName", name);
            finalPositionName = name;
        }

        params.put("recruitNum", String.valueOf(mRecruitNum));
        String tvComPositionChangeDescribe = binding.tvComPositionChangeDescribe.getText().toString();
        params.put("description", tvComPositionChangeDescribe);
        // Publish mode sends the category names and ids. Edit mode sends the enterprise and job
        // ids and no category fields.
        if (isEdit == 0) {
            params.put("positionFirstName", position);
            params.put("positionSecondName", position1);
            params.put("positionFirst", String.valueOf(positionId));
            params.put("positionSecond", String.valueOf(positionId1));
        } else {
            params.put("enterpriseId", String.valueOf(enterpriseId));
            params.put("id", String.valueOf(jobId));
        }
        // The salary text is sent as typed. The watcher has already limited it to one decimal
        // digit and a maximum of 99999.9.
        String editSalaryLow = binding.editSalaryLow.getText().toString();
        params.put("salary", editSalaryLow);
        params.put("salaryType", salaryType + "");

        params.put("settlementCycle", settlementCycle + "");

        params.put("sex", sex + "");
        params.put("identity", identity + "");
        params.put("degree", degree + "");
        params.put("ageMinimum", ageMinimum + "");
        params.put("ageHighest", ageHighest + "");
        params.put("healthCertificate", healthCertificate + "");

        params.put("partTimeType", partTimeType + "");
        params.put("workCycleType", workCycleType + "");
        params.put("workHoursBegin", workHoursBegin);
        params.put("workHoursEnd", workHoursEnd);
        params.put("customCycle", customCycle);

        //如果是短期工，才上传此参数
        if(partTimeType==0){
            params.put("shortWorkBeginTime", shortWorkBeginTime);
            params.put("shortWorkEndTime", shortWorkEndTime);
        }

        String s = binding.editContactPhone.getText().toString();
        if (!TextUtils.isEmpty(s)) {
            params.put("phone", s);
        } else {
            String phone = SyridexUtil.getPhone(this);
            params.put("phone", phone);
        }

        //如果是发布页面
        if (isEdit == 0) {
            // Insert path. When no == 1 it broadcasts, shows the message, and posts events that
            // close the job-type screen and refresh position management. If the local
            // all-part-time-job count is 0, both stored part-time counts are set to 1. The auth
            // state then decides whether the company-auth screen opens before this screen
            // finishes. Any other response shows the server message, and a network error shows a
            // retry toast.
            RetrofitHelper.getServer().insertPartJob(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String results = responseBody.string();
                                JSONObject jsonObject = new JSONObject(results);
                                int no = jsonObject.optInt("no");
                                jsonObject.optInt("id");
                                if (no == 1) {
                                    SyridexUtil.sendBroadcast(PostPartJobActivity.this,"company_part_time_job_update");
                                    toast(jsonObject.optString("msg"));
                                    EventBus.getDefault().post(new ClosePostJobTypeEvent());

                                    PositionManageEvent managePositionsEvent = new PositionManageEvent();
                                    EventBus.getDefault().post(managePositionsEvent);
                                    int allPartTimeJobCount = SyridexUtil.getAllPartTimeJobCount();
                                    if (allPartTimeJobCount == 0) {
                                        SyridexUtil.updateSingleUserData(UserData_Table.partTimeJobCount.eq(1));
                                        SyridexUtil.updateSingleUserData(UserData_Table.allPartTimeJobCount.eq(1));
                                    }

                                    //认证状态为0或2时跳转到企业认证页面
                                    String authmsgState = SyridexUtil.getAuthmsgState(PostPartJobActivity.this);
                                    if (TextUtils.equals(authmsgState, "0") || TextUtils.equals(authmsgState, "2")) {
                                        Intent intent = new Intent(PostPartJobActivity.this, SyridexCompanyAuthActivity.class);
                                        intent.putExtra("origin", "postPosition");
                                        startActivity(intent);
                                        finish();
                                    }
                                    finish();
                                } else {
                                    toast(jsonObject.optString("msg"));
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            toast("网络异常，请稍后重试");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Update path. It broadcasts and posts a refresh event flagged as not full-time, then
            // finishes on no == 1. The server message is shown whatever the result.
            RetrofitHelper.getServer().updatePartJob(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String results = responseBody.string();
                                JSONObject jsonObject = new JSONObject(results);
                                int no = jsonObject.optInt("no");
                                if (no == 1) {
                                    SyridexUtil.sendBroadcast(PostPartJobActivity.this,"company_part_time_job_update");
                                    JustRefreshJobDetailEvent refreshJobDetail = new JustRefreshJobDetailEvent();
                                    refreshJobDetail.setFullTimeJob(false);
                                    EventBus.getDefault().post(refreshJobDetail);
                                    finish();
                                }
                                toast(jsonObject.optString("msg"));
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            toast("网络异常，请稍后重试");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Branches on the result code each sub-screen sets, not on the request code. Cases 5, 6
        // and 8 check data for null first.
        switch (resultCode) {
            case 5:
                //职位类型
                if (data != null) {
                    position = data.getStringExtra("pos");
                    position1 = data.getStringExtra("pos1");
                    positionId = data.getIntExtra("posId", 0);
                    positionId1 = data.getIntExtra("posId1", 0);
                    if (!TextUtils.isEmpty(position1)) {
                        binding.tvComPositionChangeLeixing.setText(position1);
                        binding.editPositionName.setText(position1);
                    }
                    //positionId不为1且地点为全国时，重新获取地址列表
                    if (positionId != 1 && TextUtils.equals(province, "全国")) {
                        getAddressList();
                    }
                }
                break;
            case 6:
                //工作时间
                if (data != null) {
                    partTimeType = data.getIntExtra("partTimeType",1);
                    workCycleType = data.getIntExtra("workCycleType",0);
                    customCycle = data.getStringExtra("customCycle");
                    workHoursBegin = data.getStringExtra("workHoursBegin");
                    workHoursEnd = data.getStringExtra("workHoursEnd");
                    shortWorkBeginTime = data.getStringExtra("shortWorkBeginTime");
                    shortWorkEndTime = data.getStringExtra("shortWorkEndTime");
                    // Dots in the short-work dates are replaced by dashes before sending, so
                    // "a.b.c" becomes "a-b-c".
                    if (!TextUtils.isEmpty(shortWorkBeginTime)) {
                        shortWorkBeginTime = shortWorkBeginTime.replace(".", "-");
                    }
                    if (!TextUtils.isEmpty(shortWorkEndTime)) {
                        shortWorkEndTime = shortWorkEndTime.replace(".", "-");
                    }
                    binding.tvOperateHour.setText("已选择");
                }
                break;
            case 8:
                //职位要求
                if (data != null) {
                    Bundle extras = data.getExtras();
                    sex = extras.getInt("sex");
                    identity = extras.getInt("identity");
                    degree = extras.getInt("degree");
                    ageMinimum = extras.getInt("ageMinimum");
                    ageHighest = extras.getInt("ageHighest");
                    healthCertificate = extras.getInt("healthCertificate");
                    binding.tvJobRequirement.setText("已选择");
                }
                break;
            case 1001:
                //职位地点
                Bundle bundle = data.getExtras();
                province = bundle.getString("provinceStr");
                city = bundle.getString("cityStr");
                district = bundle.getString("districtStr");
                street = bundle.getString("street");
                doorplate = bundle.getString("Doorplate");
                lat = bundle.getString("lat");
                lng = bundle.getString("lng");
                addID = bundle.getInt("addId");
                // The picker reports a nationwide choice as the province "全国可做", which sets all
                // three levels to "全国".
                if (TextUtils.equals("全国可做", province)) {
                    province = "全国";
                    city = "全国";
                    district = "全国";
                    binding.tvComPositionChangeCity.setText("全国可做");
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Here municipality names are compared with the "市" suffix. The district is
                    // left out when it equals the city, so a city and district both named "X市" are
                    // shown only once.
                    if (province != null && !province.equals("北京市") && !province.equals("上海市")
                            && !province.equals("天津市") && !province.equals("重庆市")) {
                        stringBuilder.append(province);
                    }
                    if (city != null) {
                        stringBuilder.append(city);
                    }
                    if (district != null) {
                        if (!TextUtils.equals(city, district)) {
                            stringBuilder.append(district);
                        }
                    }
                    if (street != null) {
                        stringBuilder.append(street);
                    }
                    if (!TextUtils.isEmpty(stringBuilder.toString())) {
                        binding.tvComPositionChangeCity.setText(stringBuilder.toString());
                    }
                }

                break;
            case 21:
                //职位描述
                String content = data.getStringExtra("content");
                binding.tvComPositionChangeDescribe.setText(content);
                binding.tvComPositionChangeDescribe.setTextColor(getResources().getColor(R.color.text3));
                // Marks the description as filled so that postJobData stops blocking on it, then
                // toggles the soft keyboard with HIDE_NOT_ALWAYS.
                isDescribe = true;
                final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
    }

    /**
     * Checks a salary string: one or more digits, an optional dot, then at most one digit. "12",
     * "12." and "12.5" match, while ".5", "12.55" and "1,2" do not.
     */
    public static boolean isOnlyPointNumber(String number) {
        Pattern p = Pattern.compile("^\\d+\\.?\\d{0,1}$");
        Matcher m = p.matcher(number);
        return m.matches();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        position = bundle.getString("pos");
        position1 = bundle.getString("pos1");
        positionId = bundle.getInt("posId");
        positionId1 = bundle.getInt("posId1");
        if (!TextUtils.isEmpty(position1)) {
            binding.tvComPositionChangeLeixing.setText(position1);
            binding.editPositionName.setText(position1);
            isName = true;
            haveName = true;
        }
    }
}
