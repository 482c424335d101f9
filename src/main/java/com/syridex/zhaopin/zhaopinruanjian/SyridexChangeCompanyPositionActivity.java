/*
 * Runs the employer screen that creates a new job post or edits an existing one, chosen by the
 * "type" extra (0 edits, 1 creates). onCreate loads several things over RxJava: the saved job in
 * edit mode, the company's saved addresses, the company profile and, for member type 5, the
 * acting-recruitment firms; each loading subscription is kept in one CompositeDisposable. Form
 * widgets, sub-screens opened with startActivityForResult and the network callbacks all share
 * state through fields, with flags such as isType, isAddress and isDescribe recording which
 * required parts are filled. submitData validates the form and opens a confirm dialog whose button
 * calls postData, which turns the fields into request parameters and calls updateJob or insertJob.
 * Back navigation asks before discarding when the form no longer matches the loaded job.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.ClosePostJobTypeEvent;
import com.syridex.zhaopin.event.PositionManageEvent;
import com.syridex.zhaopin.models.ActingRecruitEnterpriseModel;
import com.syridex.zhaopin.models.AddressModel;
import com.syridex.zhaopin.models.CompanyMyMessageModel;
import com.syridex.zhaopin.models.CompanyPositionResults;
import com.syridex.zhaopin.models.SyridexPositionModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.RegularPreference;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexNetUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManagerIsFirst;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.BuyMemberDialog;
import com.syridex.zhaopin.views.dialog.BuyPropCardDialog;
import com.syridex.zhaopin.views.dialog.ChoiceActingRecruitmentDialog;
import com.syridex.zhaopin.views.dialog.SingleChoiceDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityChangeComPositionBinding;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Describe 修改职位
 */

public class SyridexChangeCompanyPositionActivity extends Activity {
    private final String TAG = SyridexChangeCompanyPositionActivity.class.getSimpleName();

    private int type;//0 编辑职位 1新增职位
    private int isProp;//0不使用道具 1使用道具入口
    /**
     * Id of the job being edited; read from the extras only when type is 0, and sent as "id" to
     * updateJob.
     */
    private int jid;
    /**
     * position and position1 are the job-type names, with positionId and positionId1 as their ids.
     * They come from the intent, are overwritten by the server detail in setData and by the type
     * picker (request 32), and all four are sent unchanged in postData.
     */
    private String position;
    private String position1;
    /**
     * Job title sent as jobName. It is taken from the title field, or falls back to position1 when
     * that field is empty.
     */
    private String name = "";
    /**
     * Experience code as a string, "0" to "5". postData derives it from the experience label; a
     * label matching no case keeps the previous value, which starts as "".
     */
    private String exp = "";
    /**
     * Education code 0 to 6, derived from the education label in postData. It stays 0 until a
     * label matches.
     */
    private int education;
    /**
     * Salary extras kept as strings. setData or the salary screen (request 26) fills them;
     * postData sends each one as null when it is empty.
     */
    private String base_salary = "";
    private String buzhu = "";
    private String ticheng = "";
    private String jixiao = "";
    private String jiaban = "";
    private String guojie = "";
    private String gongling = "";
    private String quanqin = "";
    private String other="";
    /**
     * Enterprise id. postData and getCompanyData reset it from SyridexUtil.getEid, so the "eid"
     * extra read in new mode is replaced before it is used.
     */
    private String eid;
    private int positionId;
    private int positionId1;
    /**
     * Id of the saved address in use. Zero means none, and postData then leaves AddID out.
     */
    private int addID;
    /**
     * Address parts start as "" but can become null when a bundle or the server has no value, so
     * every use checks for null or emptiness.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    private String doorplate;
    private String street;
    /**
     * Lowest and highest pay as strings, mirrored from the salary fields or the salary screen
     * result.
     */
    private String get1 = null;
    private String get2 = null;

    /**
     * The order of the labels matches the codes in postData's switch: index 0 "不限" becomes "0",
     * and index 5 "10年以上" becomes "5". educationArr follows the same pattern with codes 0 to 6.
     */
    private final String[] expArr = {"不限", "1年内", "1-3年", "3-5年", "5-10年", "10年以上"};
    private final String[] educationArr = {"不限", "初中及以下", "高中", "中专/技校", "大专", "本科", "硕士及以上"};

    /**
     * Last job response from getPositionData; setData reads its detail.
     */
    private SyridexPositionModel model;
    /**
     * Detail of the job being edited. It stays null in new mode, and isChanged compares the form
     * against it.
     */
    private CompanyPositionResults resultBean;
    /**
     * Address text built by setData; isChanged compares the city row against it.
     */
    private StringBuilder address;

    private ProgressDialog progressDialog;
    /**
     * Coordinates of the chosen address. They are sent only when non-null.
     */
    public String lat;
    public String lng;
    public String positionName;
    /**
     * Number of people to hire. It starts at 1, edit mode replaces it with the saved value, and it
     * is always sent as recruitNum.
     */
    public int mRecruitNum = 1;

    private boolean isName;//公司栏有没有选择名字
    /**
     * Only true while the title length is between 2 and 10 characters; the house-number focus
     * check uses it to send focus back to the title.
     */
    private boolean haveName;//公司栏有没有选择名字
    private boolean isNameEmoji;
    private boolean isDescribe;//描述有没有填写
    private boolean isType;//类型有没有选择
    private boolean isAddress;//地址有没有选择
    /**
     * Whether the company has any saved address. It decides whether the address row opens the
     * address list (request 99) or the add-address screen (request 1001).
     */
    private boolean isHaveAddressList;
    /**
     * haveHouseNumber is true for any non-empty house number, isHouseNumber means it is at most 30
     * characters, and isHouseNumberEmoji is checked only when the length is valid.
     */
    private boolean haveHouseNumber;
    private boolean isHouseNumber;
    private boolean isHouseNumberEmoji;
    /**
     * Confirmation dialog opened by submitData. postData dismisses it once the request starts.
     */
    private AlertDialog dialog1;
    /**
     * Both purchase dialogs are built on the first 1202 response and reused on later ones.
     */
    private BuyMemberDialog buyMemberDialog;
    private BuyPropCardDialog buyPropCardDialog;
    private boolean isEducation, isExp;//学历和经验要求有没有选择
    private boolean isHighLight;
    /**
     * Highlight text returned by the highlight screen. After a successful insert it is saved to
     * preferences so the next new post starts with it.
     */
    private String highlight;

    //是否有关联机构
    private boolean isHaveActingRecruitment;
    //关联机构的对象
    private ActingRecruitEnterpriseModel actingRecruitEnterpriseModel;

    private ActivityChangeComPositionBinding binding;

    /**
     * Holds the subscriptions of the loading calls so onDestroy can dispose them and stop their
     * callbacks from touching views of a destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding inflates the layout; every widget below is reached through binding.
        binding = ActivityChangeComPositionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Eyes.setStatusBarLightMode(this);
        // The order here matters. setTitle runs first, then getBeforeData sets type from the
        // intent; getAddressList's callback and the checkbox block below both read type, so they
        // must come after it.
        setTitle();
        bindListener();
        getBeforeData();
        getCompanyData();

        getAddressList();

        // The checkbox is hidden and unchecked unless the company profile is complete and the mode
        // is new. In new mode it is hidden only when the auth state is "0" or "2".
        if (!SyridexUtil.getEnterpriseInfoIsCompleted(this)) {
            binding.checkCheckWeixin.setVisibility(View.GONE);
            binding.checkCheckWeixin.setChecked(false);
        } else if (type == 1) {// 完善了公司信息 & 是发布新职位
            String authmsg = SyridexUtil.getAuthmsgState(this);
            if ((TextUtils.equals(authmsg, "0") || TextUtils.equals(authmsg, "2"))) {
                binding.checkCheckWeixin.setVisibility(View.GONE);
            }
            binding.checkCheckWeixin.setChecked(true);
        } else {// 完善了公司信息 & 是编辑职位
            binding.checkCheckWeixin.setVisibility(View.GONE);
            binding.checkCheckWeixin.setChecked(false);
        }
    }

    /**
     * 取地址列表
     */
    private void getAddressList() {
        // Requests the first page (pageIndex 0) of the company's saved addresses.
        OkRequestParams params = new OkRequestParams();
        params.put("eid", SyridexUtil.getEid(this));
        params.put("pageIndex", String.valueOf(0));

        RetrofitHelper.getServer().getResponseBody(SyridexInterfaceUrl.ADDRESSLIST, params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    // The subscription is kept so onDestroy can cancel it.
                    @Override public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                    @Override public void onNext(ResponseBody response) {

                        try {
                            // The body can be read only once, so the string is kept both for the
                            // JSON status check and for the Gson parse.
                            String string = response.string();
                            JSONObject object = new JSONObject(string);
                            int status = object.optInt("status");
                            // Status -3 opens the error page, 1 carries data, and any other status
                            // shows the server's msg.
                            if (status == -3) {
                                SyridexUtil.errorPage(SyridexChangeCompanyPositionActivity.this);
                            } else if (status == 1) {
                                AddressModel model = SyridexGson.fromJson(string, AddressModel.class);
                                if (model == null) { return;}
                                List<AddressModel.ResultsBean> list = model.getResults();
                                // A null or empty list leaves isHaveAddressList false, so the
                                // address row opens the add-address screen.
                                if (list != null && list.size() > 0) {
                                    isHaveAddressList = true;
                                } else {
                                    isHaveAddressList = false;
                                }
                                // Only new mode prefills the address here. Edit mode keeps the
                                // job's own address, which setData writes.
                                if (type != 0) {
                                    // The loop stops at the first entry marked default. Every
                                    // non-default entry visited before it reapplies the enterprise
                                    // address from preferences, and the default entry then
                                    // overwrites that text.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getIsDefault() == 1) {
                                            //默认地址
                                            //设置界面上公司的地址信息
                                            AddressModel.ResultsBean.AddressLibraryBean addressLibrary = list.get(i).getAddressLibrary();
                                            // A null library entry ends the whole callback without
                                            // touching the view.
                                            if (addressLibrary == null) return;
                                            province = addressLibrary.getProvinceStr();
                                            city = addressLibrary.getCityStr();
                                            district = addressLibrary.getDistrictStr();
                                            street = addressLibrary.getStreet();
                                            doorplate = addressLibrary.getDoorplate();
                                            // Coordinates and addID come from the list entry
                                            // itself, not from the library object, and postData
                                            // sends them later.
                                            lat = list.get(i).getLat();
                                            lng = list.get(i).getLng();
                                            addID = list.get(i).getAddID();
                                            StringBuilder buffer = new StringBuilder();
                                            // Municipalities skip the province so the text is not
                                            // repeated. For example, 北京 with city 北京市, district
                                            // 市辖区 and street 长安街 gives "北京市长安街", while 广东, 深圳市,
                                            // 南山区 and 科技园 give "广东深圳市南山区科技园".
                                            if (province != null && !province.equals("北京") && !province.equals("上海") && !province.equals("天津") && !province.equals("重庆")) {
                                                buffer.append(province);
                                            }
                                            if (city != null) {
                                                buffer.append(city);
                                            }
                                            if (district != null && !district.equals("市辖区")) {
                                                buffer.append(district);
                                            }
                                            if (street != null) {
                                                buffer.append(street);
                                            }

                                            // A non-empty text marks the address as filled and
                                            // shows the house-number row; otherwise that row is
                                            // hidden.
                                            if (!TextUtils.isEmpty(buffer.toString())) {
                                                isAddress = true;
                                                binding.tvComPositionChangeCity.setText(buffer.toString());
                                                binding.tvComPositionChangeCity.setTextColor(getResources().getColor(R.color.text3));
                                                binding.imgPositionInfoLocation.setVisibility(View.GONE);
                                                binding.layoutCompanyEditHouseNumber.setVisibility(View.VISIBLE);
                                            } else {
                                                binding.layoutCompanyEditHouseNumber.setVisibility(View.GONE);
                                            }

                                            // A saved doorplate prefills the house-number field,
                                            // which fires its watcher and sets the house-number
                                            // flags.
                                            if (!TextUtils.isEmpty(doorplate)) {
                                                binding.editHouseNumber.setText(doorplate);
                                            }

                                            // Stops at the default address so later entries do not
                                            // replace it.
                                            return;
                                        }

                                        //当前地址不是默认地址时，发布职位填写公司地址
                                        String enterpriseAddress = RegularPreference.getInstance().getEnterpriseAddress();
                                        // Fallback for when the current entry is not the default:
                                        // show the enterprise address stored in RegularPreference,
                                        // if any.
                                        if (!TextUtils.isEmpty(enterpriseAddress)) {
                                            isAddress = true;
                                            binding.tvComPositionChangeCity.setText(enterpriseAddress);
                                            binding.tvComPositionChangeCity.setTextColor(getResources().getColor(R.color.text3));
                                            binding.imgPositionInfoLocation.setVisibility(View.GONE);
                                            binding.layoutCompanyEditHouseNumber.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                            } else {
                                // Shows the server message for any status other than -3 or 1.
                                toast(object.optString("msg"));
                            }
                        } catch (Exception e) {
                            // Parse failures are only printed; the form keeps its empty address.
                            e.printStackTrace();
                        }
                    }

                    // Network errors are ignored, which leaves the address unset and
                    // isHaveAddressList false.
                    @Override public void onError(Throwable e) {

                    }

                    @Override public void onComplete() {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When OSSFLAG is off, each resume reloads the app configuration, passing the stored
        // versionConfig (default 0) from the "isfirst" preferences.
        try {
            if (!SyridexConstants.OSSFLAG) {
                SharedPreferences preferences = getSharedPreferences(
                        "isfirst", Context.MODE_PRIVATE);
                int versionConfig = preferences.getInt("versionConfig", 0);

                SyridexUtil.getAppConfigRepeat(this, versionConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Disposes the loading subscriptions before the activity is torn down.
        disposables.dispose();
        super.onDestroy();
    }

    private void setTitle() {
        // The title is set for edit mode here; getBeforeData replaces it with "新增职位" in new mode.
        binding.includeTopTitle.textTopRight1.setVisibility(View.INVISIBLE);
        binding.includeTopTitle.textTopTitle1.setText("编辑职位");
        binding.btnCompanyIssueSubmit.setTextColor(getResources().getColor(R.color.white));
        // These labels are read before any data loads, so the flags are set only when the layout
        // itself supplies text.
        if (!TextUtils.isEmpty(binding.tvComPositionChangeEducation.getText().toString())) {
            isEducation = true;
        }
        if (!TextUtils.isEmpty(binding.tvComPositionChangeExp.getText().toString())) {
            isExp = true;
        }

        //只有代招会员（memberType 为 5）显示代招机构
        memberType = SyridexPreferenceManager.getInstance().getMemberType();
        // memberType has just been read from preferences; only value 5 shows the
        // acting-recruitment row and fetches the firms.
        if (memberType == 5) {
            binding.relActingRecruitment.setVisibility(View.VISIBLE);
            getActingRecruitmentData();
        } else {
            binding.relActingRecruitment.setVisibility(View.GONE);
        }

    }

    private void getActingRecruitmentData() {
        // Loads the acting-recruitment firms for this enterprise. The result is kept for the
        // choice dialog and is refreshed again after a firm is added (request 27).
        RetrofitHelper.getServer()
                .getActingRecruitEnterpriseByUID(SyridexUtil.getEid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ActingRecruitEnterpriseModel>() {
                    @Override public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override public void onNext(ActingRecruitEnterpriseModel actingRecruitEnterpriseModel) {
                        // Stores the model even when getNo is not 1, so the dialog always gets the
                        // latest response.
                        if (actingRecruitEnterpriseModel != null) {
                            /** 赋值公用变量，供选择代招机构的对话框使用 */
                            SyridexChangeCompanyPositionActivity.this.actingRecruitEnterpriseModel
                                    = actingRecruitEnterpriseModel;

                            // Firms count as present only when getNo is 1 and the details list is
                            // non-empty. No line in this file resets the flag to false.
                            if (actingRecruitEnterpriseModel.getNo() == 1) {

                                List<ActingRecruitEnterpriseModel.DetailsBean> list = actingRecruitEnterpriseModel.getDetails();
                                if (list != null && list.size() > 0) {
                                    isHaveActingRecruitment = true;
                                }
                            }
                        }
                    }

                    @Override public void onError(Throwable e) {

                    }

                    @Override public void onComplete() {

                    }
                });
    }

    /**
     * Ids of linked videos returned by the video manager (request 100). postData sends them as
     * unionVideoIds[0], unionVideoIds[1] and so on, and the manager gets them back when reopened.
     */
    private ArrayList<Integer> associatedLists;
    /**
     * -1 means no acting-recruitment firm is chosen, and then postData sends no firm id.
     */
    private int actingRecruitEnterpriseId = -1;
    private void getBeforeData() {
        // isName starts true, so the emoji check on the title applies from the start.
        isName = true;
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // A missing "type" extra reads as 0, which selects edit mode.
        type = extras.getInt("type");
        isProp = extras.getInt("isProp", 0);
        position = extras.getString("pos");
        position1 = extras.getString("pos1");
        positionId = extras.getInt("posId");
        positionId1 = extras.getInt("posId1");

        // A job type passed in by the caller prefills the type row and counts as chosen.
        if (!TextUtils.isEmpty(position1)) {
            binding.tvComPositionChangeLeixing.setText(position1);
            binding.tvComPositionChangeLeixing.setTextColor(getResources().getColor(R.color.text3));
            isType = true;
        }
        // Edit mode uses the "完成" button, hides the checkbox and loads the saved job by jid;
        // setData fills the form once that call completes.
        if (type == 0) {
            binding.btnCompanyIssueSubmit.setText("完成");
            binding.checkCheckWeixin.setVisibility(View.GONE);
            binding.checkCheckWeixin.setChecked(false);
            jid = extras.getInt("jid");
            getPositionData();
        } else {
            // New mode uses the "发布职位" button and keeps the checkbox checked.
            binding.btnCompanyIssueSubmit.setText("发布职位");
            binding.checkCheckWeixin.setChecked(true);
            eid = extras.getString("eid");
            binding.includeTopTitle.textTopTitle1.setText("新增职位");
        }
        // Prefills the account phone. postData sends a phone only when the field differs from this
        // value.
        binding.editContactPhone.setText(SyridexUtil.getPhone(this));
        // A highlight saved after an earlier post prefills the highlight row and counts as filled.
        if (!TextUtils.isEmpty(SyridexPreferenceManagerIsFirst.getInstance().getHighlight())) {
            binding.tvComPositionHighlight.setText(SyridexPreferenceManagerIsFirst.getInstance().getHighlight());
            isHighLight = true;
        }

    }

    /**
     * 根据职位jid获取职位
     */
    private void getPositionData() {
        OkRequestParams params = new OkRequestParams();
        // The job is fetched by jid, sent as "id".
        params.put("id", String.valueOf(jid));
        RetrofitHelper.getServer().getJobsJob(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexPositionModel>() {
                    @Override public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override public void onNext(SyridexPositionModel syridexPositionModel) {
                        // Only the latest emission is kept; onComplete applies it, so the form is
                        // filled once after the stream ends, and not at all after an error.
                        model = syridexPositionModel;
                    }

                    @Override public void onError(Throwable e) {

                    }

                    @Override public void onComplete() {
                        if (model != null) {
                            // Passes the response status to the login check before the form is
                            // filled.
                            SyridexUtil.checkLoginIsSuccess(model.getStatus(), SyridexChangeCompanyPositionActivity.this);
                            setData();
                        }
                    }
                });
    }

    /**
     * 赋值 init data
     */
    private void setData() {

        // Works only with a response that carries a detail; otherwise the form keeps what
        // getBeforeData set.
        if (model != null && model.getDetail() != null) {
            resultBean = model.getDetail();

            // The server's job type replaces any type passed in the intent.
            position = resultBean.getPosition();
            position1 = resultBean.getPosition1();
            positionId = resultBean.getPositionId();
            positionId1 = resultBean.getPositionId1();
            mRecruitNum = resultBean.getRecruitNum();

            if (!TextUtils.isEmpty(position1)) {

                isType = true;
                // This always yields position1, because the enclosing check already requires
                // position1 to be non-empty.
                String tempPosition = TextUtils.isEmpty(position1) ? position : position1;
                binding.tvComPositionChangeLeixing.setText(tempPosition);
                binding.tvComPositionChangeLeixing.setTextColor(getResources().getColor(R.color.text3));
            }
            // isName is set to true even though the field was already filled by getBeforeData
            // logic; setting the text also runs the title watcher.
            if (!TextUtils.isEmpty(resultBean.getJobName())) {
                isName = true;
                binding.editPositionName.setText(resultBean.getJobName());
            }
            if (!TextUtils.isEmpty(resultBean.getExperienceStr())) {
                isExp = true;
                binding.tvComPositionChangeExp.setText(resultBean.getExperienceStr());
                binding.tvComPositionChangeExp.setTextColor(getResources().getColor(R.color.text3));
            }
            if (!TextUtils.isEmpty(resultBean.getEducationStr())) {
                isEducation = true;
                binding.tvComPositionChangeEducation.setText(resultBean.getEducationStr());
                binding.tvComPositionChangeEducation.setTextColor(getResources().getColor(R.color.text3));
            }
            if (!TextUtils.isEmpty(resultBean.getDescription())) {
                isDescribe = true;
                binding.tvComPositionChangeDescribe.setText(resultBean.getDescription());
                binding.tvComPositionChangeDescribe.setTextColor(getResources().getColor(R.color.text3));
            }
            if (!TextUtils.isEmpty(resultBean.getHighlights())) {
                isHighLight = true;
                binding.tvComPositionHighlight.setText(resultBean.getHighlights());
                binding.tvComPositionHighlight.setTextColor(getResources().getColor(R.color.text3));
            }
            // Pay values are turned into strings and written into the three salary fields, which
            // fires their watchers and may show the range toasts.
            get1 = String.valueOf(resultBean.getSalaryMinimum());
            get2 = String.valueOf(resultBean.getSalaryHighest());
            base_salary = String.valueOf(resultBean.getBaseSalary());
            // The saved pay fills its fields, so an edit keeps it unless it is changed.
            binding.editSalaryLow.setText(get1);
            binding.editSalaryHigh.setText(get2);
            binding.editDixin.setText(base_salary);
            // Salary extras are kept only in fields; they go to the salary screen and to postData
            // but are never shown on this screen.
            buzhu = resultBean.getSubsidies();
            ticheng = resultBean.getCommission();
            jixiao = resultBean.getIncomeItem1();
            jiaban = resultBean.getIncomeItem2();
            guojie = resultBean.getIncomeItem3();
            gongling = resultBean.getIncomeItem4();
            quanqin = resultBean.getFullTime();
            // Stored "&" separators become ":", for example "餐补&交通" becomes "餐补:交通".
            String tempOther = resultBean.getOther();
            if (!TextUtils.isEmpty(tempOther)) {
                other = tempOther.replace("&", ":");
            }

            // Work-address parts of the job replace the defaults, so postData later sends the
            // job's own address.
            province = resultBean.getWorkProvinceStr();
            city = resultBean.getWorkCityStr();
            district = resultBean.getWorkDistrictStr();
            street = resultBean.getStreet();

            // Built with the same municipality and 市辖区 rules as getAddressList, and kept in the
            // address field because isChanged compares against it.
            address = new StringBuilder();
            if (province != null && !province.equals("北京") && !province.equals("上海") && !province.equals("天津") && !province.equals("重庆")) {
                address.append(province);
            }
            if (city != null) {
                address.append(city);
            }
            if (district != null && !district.equals("市辖区")) {
                address.append(district);
            }
            if (street != null) {
                address.append(street);
            }

            // An empty address clears isAddress, and submitData then asks for a work location.
            if (!TextUtils.isEmpty(address.toString())) {
                isAddress = true;
                binding.tvComPositionChangeCity.setTextColor(getResources().getColor(R.color.text3));
                binding.imgPositionInfoLocation.setVisibility(View.GONE);
                binding.tvComPositionChangeCity.setText(address.toString());
            } else {
                isAddress = false;
            }

            // The job's address id is kept so postData sends it back as AddID.
            addID = resultBean.getAddID();
        }
    }

    /**
     * bind the listener
     */
    public void bindListener() {
        // Back arrow, submit button and the other-salary row go to FinishActivity, submitData and
        // clickOtherSalary.
        binding.includeTopTitle.imgTitleBackup1.setOnClickListener(v -> FinishActivity());
        binding.btnCompanyIssueSubmit.setOnClickListener(v -> submitData());
        binding.relOtherSalary.setOnClickListener(v -> clickOtherSalary());

        binding.linNoBaseSalary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the no-base-salary box. Checking it clears and locks the base-salary
                // field and greys its labels; unchecking it unlocks the field without restoring
                // the old text.
                boolean isSelect = binding.cbNoBaseSalary.isChecked();
                binding.cbNoBaseSalary.setChecked(!isSelect);
                if (!isSelect) {

                    binding.editDixin.setClickable(false);
                    binding.editDixin.setFocusable(false);
                    binding.editDixin.setFocusableInTouchMode(false);
                    binding.editDixin.setText("");
                    binding.tvBaseSalaryUnit.setTextColor(getResources().getColor(R.color.color_split_line_cccccc));
                    binding.txtDixin.setTextColor(getResources().getColor(R.color.color_split_line_cccccc));
                    binding.editDixin.setHint("");

                } else {

                    binding.editDixin.setClickable(true);
                    binding.editDixin.setFocusable(true);
                    binding.editDixin.setFocusableInTouchMode(true);
                    binding.tvBaseSalaryUnit.setTextColor(getResources().getColor(R.color.text9));
                    binding.txtDixin.setTextColor(getResources().getColor(R.color.text));
                }

            }
        });

        binding.editSalaryLow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Warns as soon as both pay fields are filled and the high value is below the low
                // one, for example low 8000 and high 5000. This is only a warning; submitData
                // blocks the submission.
                String low = binding.editSalaryLow.getText().toString().trim();
                String high = binding.editSalaryHigh.getText().toString().trim();
                if (!TextUtils.isEmpty(low) && !TextUtils.isEmpty(high)) {
                    int editLow = Integer.parseInt(low);
                    int editHigh = Integer.parseInt(high);
                    if (editHigh < editLow) {
                        toast("最低收入不能高于最高收入");
                    }
                }
            }
        });
        binding.editSalaryLow.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the low-pay field loses focus, the base salary is compared with low pay.
                // salHigh holds the low-pay text and dixin1 the base-salary text.
                String salHigh = binding.editSalaryLow.getText().toString();
                String dixin = binding.editSalaryHigh.getText().toString();
                String dixin1 = binding.editDixin.getText().toString();

                if (!hasFocus) {
                    if (!TextUtils.isEmpty(salHigh) && !TextUtils.isEmpty(dixin1)) {
                        int editSalHigh = Integer.parseInt(salHigh);
                        int editDixin = Integer.parseInt(dixin1);
                        // For example, a base of 6000 against a low pay of 5000 shows the toast.
                        if (editDixin > editSalHigh) {
                            toast("无责底薪不能高于预计到手最低收入");
                        }
                    }
                }
            }
        });
        binding.editSalaryHigh.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Repeats the low/high range check when the high-pay field loses focus.
                if (!hasFocus) {
                    String low = binding.editSalaryLow.getText().toString().trim();
                    String high = binding.editSalaryHigh.getText().toString().trim();
                    if (!TextUtils.isEmpty(high) && !TextUtils.isEmpty(low)) {
                        int editLow = Integer.parseInt(low);
                        int editHigh = Integer.parseInt(high);
                        if (editHigh < editLow) {
                            toast("最低收入不能高于最高收入");
                        }
                    }
                }
            }
        });
        binding.editDixin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Warns while typing when the base salary exceeds low pay, for example a base of
                // 3000 against a low pay of 2500.
                String low = binding.editSalaryLow.getText().toString();
                String dixin = binding.editDixin.getText().toString();
                if (!TextUtils.isEmpty(dixin) && !TextUtils.isEmpty(low)) {
                    int editLow = Integer.parseInt(low);
                    int editDixin = Integer.parseInt(dixin);
                    if (editDixin > editLow) {
                        toast("无责底薪不能高于预计到手最低收入");
                    }
                }
            }
        });

        // Stops spaces from being typed into the title.
        SyridexUtil.setEditTextInhibitInputSpace(binding.editPositionName);
        binding.editPositionName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any non-empty text shows the clear icon and sets isName. isName is never cleared
                // afterwards, so the emoji check on submit stays active.
                int length = charSequence.length();
                if (length > 0) {
                    binding.imgWordClearName.setVisibility(View.VISIBLE);
                    isName = true;
                    // A title of 2 to 10 characters is accepted and stored in name; any other
                    // length clears haveName and leaves name as it was.
                    if (length >= 2 && length <= 10) {
                        haveName = true;
                        // isNameEmoji holds whether the name contains emoji. Submit refuses
                        // while isName and this value are both true.
                        isNameEmoji = SyridexUtil.containsEmoji(charSequence.toString());
                        name = charSequence.toString();
                    } else {
                        haveName = false;
                    }
                } else {
                    // An empty title only hides the clear icon; haveName keeps whatever value it
                    // had before.
                    binding.imgWordClearName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.editPositionName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // On focus the "(可编辑)" marker is removed from the title so the user edits the
                    // bare text.
                    String content = binding.editPositionName.getText().toString().replace("(可编辑)", "");
                    binding.editPositionName.setText(content);
                    // If the house number is too long or contains emoji, focus goes back to the
                    // house-number field with a toast.
                    if (haveHouseNumber) {
                        if (!isHouseNumber) {
                            binding.editHouseNumber.requestFocus();
                            toast("请输入0~30个字符的详细地址");
                        } else {
                            if (isHouseNumberEmoji) {
                                toast(getResources().getString(R.string.emoji));
                                binding.editHouseNumber.requestFocus();
                            }
                        }
                    }

                }

            }
        });
        binding.imgWordClearName.setOnClickListener(v -> {
            clearName();
        });

        binding.editHouseNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Entering the house-number field while the title is an invalid length or contains
                // emoji sends focus back to the title.
                if (hasFocus && isName) {

                    if (!haveName) {
                        binding.editPositionName.requestFocus();
                        toast("请输入2~8个字符");
                    } else {
                        if (isNameEmoji) {
                            toast(getResources().getString(R.string.emoji));
                            binding.editPositionName.requestFocus();
                        }
                    }

                }
            }
        });
        binding.editHouseNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text clears haveHouseNumber, so an empty house number passes submit; 1 to
                // 30 characters is valid; more than 30 is invalid, and emoji are not checked at
                // that length.
                int length = s.length();
                if (length > 0) {
                    binding.imgWordClearHouseNumber.setVisibility(View.VISIBLE);
                    haveHouseNumber = true;
                    if (length > 30) {
                        isHouseNumber = false;
                    } else {
                        isHouseNumber = true;
                        isHouseNumberEmoji = SyridexUtil.containsEmoji(s.toString());
                    }
                } else {
                    binding.imgWordClearHouseNumber.setVisibility(View.GONE);
                    haveHouseNumber = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        // Clears the house number; the watcher then resets haveHouseNumber.
        binding.imgWordClearHouseNumber.setOnClickListener(v -> {
            clearNumber();
        });

        // The phone field takes digits only.
        binding.editContactPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.editContactPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon shows only while the phone field has text.
                if (charSequence.length() > 0) {
                    binding.imgWordClearPhone.setVisibility(View.VISIBLE);

                } else {
                    binding.imgWordClearPhone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.imgWordClearPhone.setOnClickListener(v -> {
            clearPhone();

        });
    }

    public void showWarningDialog(Context context) {
        // Builds the confirmation dialog from the salary_tip layout. The content is set after
        // show, once the window exists.
        dialog1 = new AlertDialog.Builder(context, R.style.dialog).create();
        dialog1.setCancelable(true);
        Window windows = dialog1.getWindow();
        dialog1.show();

        // Clearing these window flags lets views in the dialog take focus and the soft keyboard,
        // which is then asked to show.
        dialog1.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog1.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        windows.setContentView(R.layout.salary_tip);
        TextView cancel = windows.findViewById(R.id.txt_cancel);
        TextView enter = windows.findViewById(R.id.txt_enter);


        // Cancel only closes the dialog; the confirm button starts the request through postData.
        cancel.setOnClickListener(v -> dialog1.dismiss());

        enter.setOnClickListener(v -> {
            postData();
        });
    }

    /**
     * jobId holds the id returned by insertJob; finalProvince and finalPositionName hold the
     * province and title as they were sent.
     */
    private String jobId;
    private String finalProvince = "";
    private String finalPositionName = "";

    /**
     * 发布职位
     */
    private void postData() {
        OkRequestParams params = new OkRequestParams();
        // Edit mode sends the job id and the enterprise id; new mode sends the enterprise id, plus
        // useProp=1 when the screen was opened through the prop-card path.
        if (type == 0) {
            params.put("id", String.valueOf(jid));
            eid = SyridexUtil.getEid(this);
            params.put("enterpriseId", eid);
        } else if (type == 1) {
            eid = SyridexUtil.getEid(this);
            params.put("enterpriseId", eid);
            if (isProp == 1) {
                params.put("useProp", "1");
            }
        }
        // The four municipalities lose their "市" suffix: "北京市".split("市") gives ["北京"], so 北京 is
        // sent.
        if (!TextUtils.isEmpty(province)) {
            if (province.equals("北京市") || province.equals("天津市") || province.equals("上海市") || province.equals("重庆市")) {
                String[] split = province.split("市");
                params.put("workProvinceStr", split[0]);
                finalProvince = split[0];

            } else {
                params.put("workProvinceStr", province);
                finalProvince = province;
            }
        } else {
            // With no chosen province, the enterprise province from preferences is used and also
            // stored in the field, so a later submit reuses it.
            province = RegularPreference.getInstance().getProvinceEnterprise();
            if (!TextUtils.isEmpty(province)) {
                if (province.equals("北京市") || province.equals("天津市") || province.equals("上海市") || province.equals("重庆市")) {
                    String[] split = province.split("市");
                    params.put("workProvinceStr", split[0]);
                    finalProvince = split[0];
                } else {
                    params.put("workProvinceStr", province);
                    finalProvince = province;
                }
            }
        }

        if (!TextUtils.isEmpty(city)) {
            // Hong Kong and Macau drop the "特别行政区" suffix, for example "香港特别行政区" becomes "香港".
            if(TextUtils.equals(city,"香港特别行政区")||TextUtils.equals(city,"澳门特别行政区"))
            {
                params.put("workCityStr", city.replace("特别行政区",""));
            }
            else{
                params.put("workCityStr", city);
            }
        } else {
            // The same fallback to the enterprise value is used for city, district and street;
            // each empty field is written back with that value.
            city = RegularPreference.getInstance().getCityEnterprise();
            if(!TextUtils.isEmpty(city)){
                if(TextUtils.equals(city,"香港特别行政区")||TextUtils.equals(city,"澳门特别行政区"))
                {
                    params.put("workCityStr", city.replace("特别行政区",""));
                }
                else {
                    params.put("workCityStr", city);
                }
            }
        }

        if (!TextUtils.isEmpty(district)) {
            params.put("workDistrictStr", district);
        } else {
            district = RegularPreference.getInstance().getDistrictEnterprise();
            if(!TextUtils.isEmpty(district)){
                params.put("workDistrictStr", district);
            }
        }

        if (!TextUtils.isEmpty(street)) {
            params.put("Street", street);
        } else {
            street = RegularPreference.getInstance().getStreetEnterprise();
            if(!TextUtils.isEmpty(street)){
                params.put("Street",street);
            }
        }

        // The trimmed house-number field is sent instead of the doorplate field, and only when it
        // is not empty.
        String houseNumber = binding.editHouseNumber.getText().toString().trim();
        if (!TextUtils.isEmpty(houseNumber)) {
            params.put("Doorplate", houseNumber);
        }
        if(lat != null){
            params.put("lat", lat);
        }
        if(lng != null){
            params.put("lng", lng);
        }
        // An address id of 0 means no saved address, so AddID is left out.
        if(addID != 0){
            params.put("AddID", String.valueOf(addID));
        }
        // Same title rule as submitData: the typed title, or the job type when the field is empty.
        if (!TextUtils.isEmpty(binding.editPositionName.getText().toString())) {
            name = binding.editPositionName.getText().toString();
        } else {
            name = position1;
        }
        // Text from the first "(" on is dropped, for example "销售(急招)" has "(" at index 2 and is
        // sent as "销售". With no "(" the whole name is sent; a name that starts with "(" sends no
        // jobName.
        int flag = name.indexOf("(");
        if (flag > 0) {
            params.put("jobName", name.substring(0, name.indexOf("(")));
            finalPositionName = name.substring(0, name.indexOf("("));
        } else if (flag == -1) {
            params.put("jobName", name);
            finalPositionName = name;
        }

        // recruitNum is always sent, so it is 1 unless a saved job supplied another value.
        params.put("recruitNum", String.valueOf(mRecruitNum));

        // The experience label maps to its index in expArr, for example "3-5年" becomes "3".
        String expStr = binding.tvComPositionChangeExp.getText().toString();
        switch (expStr) {
            case "不限":
                exp = "0";
                break;
            case "1年内":
                exp = "1";
                break;
            case "1-3年":
                exp = "2";
                break;
            case "3-5年":
                exp = "3";
                break;
            case "5-10年":
                exp = "4";
                break;
            case "10年以上":
                exp = "5";
                break;
        }
        params.put("exp", exp);
        // The education label maps to its index in educationArr, for example "本科" becomes 5;
        // education is sent as text.
        String educationStr = binding.tvComPositionChangeEducation.getText().toString();
        switch (educationStr) {
            case "不限":
                education = 0;
                break;
            case "初中及以下":
                education = 1;
                break;
            case "高中":
                education = 2;
                break;
            case "中专/技校":
                education = 3;
                break;
            case "大专":
                education = 4;
                break;
            case "本科":
                education = 5;
                break;
            case "硕士及以上":
                education = 6;
                break;
        }
        params.put("degree", education + "");
        params.put("description", binding.tvComPositionChangeDescribe.getText().toString());
        // Pay fields are sent as typed; submitData has already checked that they parse and are in
        // order.
        params.put("salaryMinimum", binding.editSalaryLow.getText().toString());
        params.put("salaryHighest", binding.editSalaryHigh.getText().toString());

        // A checked no-base-salary box sends 0 whatever the base-salary field holds.
        if (binding.cbNoBaseSalary.isChecked()) {
            params.put("baseSalary", "0");
        } else {
            params.put("baseSalary", binding.editDixin.getText().toString());
        }
        // Empty extras are sent as null values.
        params.put("commission", TextUtils.isEmpty(ticheng) ? null : ticheng);
        params.put("subsidies", TextUtils.isEmpty(buzhu) ? null : buzhu);
        params.put("incomeItem1", TextUtils.isEmpty(jixiao) ? null : jixiao);
        params.put("incomeItem2", TextUtils.isEmpty(jiaban) ? null : jiaban);
        params.put("incomeItem3", TextUtils.isEmpty(guojie) ? null : guojie);
        params.put("incomeItem4", TextUtils.isEmpty(gongling) ? null : gongling);
        params.put("fullTime", TextUtils.isEmpty(quanqin) ? null : quanqin);
        params.put("other", TextUtils.isEmpty(other) ? null : other);

        // Job-type names and ids are sent as the current values, including the default 0 ids when
        // no type was chosen.
        params.put("position", position);
        params.put("position1", position1);
        params.put("positionId", String.valueOf(positionId));
        params.put("positionId1", String.valueOf(positionId1));

        // The trimmed highlight is sent only when it is not empty.
        if (!TextUtils.isEmpty(binding.tvComPositionHighlight.getText().toString().trim())) {
            params.put("highlights", binding.tvComPositionHighlight.getText().toString().trim());
        }

        String editPhone = binding.editContactPhone.getText().toString();

        if (!TextUtils.isEmpty(editPhone)) {
            // A phone that equals the account phone is not sent.
            if (!TextUtils.equals(editPhone,SyridexUtil.getPhone(this))) {// 不同于注册用的
                params.put("phone", editPhone);
            }
        }

        if (actingRecruitEnterpriseId != -1) {
            params.put("actingRecruitEnterpriseId", String.valueOf(actingRecruitEnterpriseId));
        }

        // Each linked video id becomes its own indexed parameter, for example ids [7, 9] become
        // unionVideoIds[0]=7 and unionVideoIds[1]=9.
        if (associatedLists != null && associatedLists.size() > 0) {
            int size = associatedLists.size();
            for (int i = 0; i < size; i++) {
                params.put("unionVideoIds[" + i + "]", associatedLists.get(i).toString());
            }
        }


        // Without a network only a toast is shown, and the confirm dialog stays open.
        if (SyridexNetUtils.isNetworkAvailable(getApplicationContext())) {

            if (dialog1 != null) {
                dialog1.dismiss();
            }
            // The spinner cannot be closed by tapping outside but can be closed with the back key.
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("发布中...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            progressDialog.show();

            if (type == 0) {
                // Edit mode posts to updateJob.
                RetrofitHelper.getServer().updateJob(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override public void onSubscribe(Disposable d) {

                            }

                            @Override public void onNext(ResponseBody responseBody) {
                                //编辑职位
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }

                                try {
                                    String string = responseBody.string();
                                    JSONObject object = new JSONObject(string);
                                    int status = object.optInt("status");
                                    // -3 opens the error page; 1 records the analytics event,
                                    // toasts, broadcasts the job update and closes the screen with
                                    // a slide-out.
                                    if (status == -3) {
                                        SyridexUtil.errorPage(SyridexChangeCompanyPositionActivity.this);
                                    } else if (status == 1) {

                                        MobclickAgent.onEvent(SyridexChangeCompanyPositionActivity.this, "new_job");
                                        toast("修改职位成功");
                                        SyridexUtil.sendBroadcast(SyridexChangeCompanyPositionActivity.this, "action_enterprise_job_updated");

                                        finish();
                                        overridePendingTransition(0, R.anim.base_slide_right_out);
                                    } else {

                                        // On failure a "words" array means the text hit sensitive
                                        // words and gets its own prompt; otherwise the server msg
                                        // is toasted.
                                        JSONArray jsonArray = object.optJSONArray("words");
                                        if (jsonArray != null) {
                                            SyridexUtil.showSensitivePrompt(SyridexChangeCompanyPositionActivity.this);
                                        } else {
                                            String msg = object.optString("msg");
                                            toast(msg);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override public void onError(Throwable e) {
                                // A failed request closes the spinner and sends the parameters and
                                // the error text to Umeng as "error_edit_job".
                                try {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }

                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("errorParams", params.toString());
                                    map.put("errorMessage", e.toString());
                                    MobclickAgent.onEvent(SyridexChangeCompanyPositionActivity.this, "error_edit_job", map);
                                } catch (Exception e1) {
                                    e1.printStackTrace();

                                }
                            }

                            @Override public void onComplete() {

                            }
                        });

            } else if (type == 1) {
                // New mode posts to insertJob; the response handling below differs from edit mode.
                RetrofitHelper.getServer().insertJob(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override public void onSubscribe(Disposable d) {

                            }

                            @Override public void onNext(ResponseBody responseBody) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }

                                try {
                                    String string = responseBody.string();
                                    JSONObject object = new JSONObject(string);
                                    int status = object.optInt("status");
                                    if (status == -3) {
                                        SyridexUtil.errorPage(SyridexChangeCompanyPositionActivity.this);
                                    } else {
                                        // Non -3 statuses branch on 1 (published), 1201 (needs
                                        // enterprise auth) and 1202 (needs a purchase); anything
                                        // else is an error message.
                                        int ret = (int) object.get("status");
                                        if (ret == 1) {
                                            // Despite the local names, the toast shows when the
                                            // releaseJobCount key is positive and the
                                            // onLineJobCount key is 0, telling the user the new
                                            // post starts offline.
                                            int onLineJobCount = object.optInt("releaseJobCount");
                                            int xiajiaCount = object.optInt("onLineJobCount");

                                            if (onLineJobCount > 0 && xiajiaCount == 0) {

                                                toast("在线职位数量超过上限，本次发布职位默认为下线状态");
                                            }

                                            // Only a highlight returned by the highlight screen is
                                            // saved; one loaded from the job or from preferences
                                            // is not saved again.
                                            if (!TextUtils.isEmpty(highlight)) {
                                                SyridexPreferenceManagerIsFirst.getInstance().setHighlight(highlight);
                                            }

                                            int firstCreate = object.optInt("firstCreate");

                                            // flagFirstPosition comes from getCompanyData. If that
                                            // load has not finished, it is still false and the
                                            // user record is left unchanged.
                                            if (flagFirstPosition) {//发布首个职位，更改标志位
                                                SyridexUtil.updateSingleUserData(UserData_Table.jobcount.eq(1));
                                                SyridexUtil.updateSingleUserData(UserData_Table.spare5.eq("1"));
                                            }

                                            //jobid
                                            jobId = object.optString("id");

                                            //判断是否认证
                                            String authmsg = SyridexUtil.getAuthmsgState(SyridexChangeCompanyPositionActivity.this);
                                            // An enterprise in auth state "0" or "2" is sent to
                                            // the auth screen right after publishing.
                                            if (TextUtils.equals(authmsg, "0") || TextUtils.equals(authmsg, "2")) {
                                                Intent intent = new Intent(SyridexChangeCompanyPositionActivity.this, SyridexCompanyAuthActivity.class);
                                                intent.putExtra("origin", "postPosition");
                                                startActivity(intent);
                                            }

                                            // The broadcast and the company data reload let other
                                            // screens pick up the new job.
                                            SyridexUtil.sendBroadcast(SyridexChangeCompanyPositionActivity.this, "action_enterprise_job_updated");
                                            SyridexUtil.getCompanyData(SyridexChangeCompanyPositionActivity.this);

                                            // A first-ever post opens the score screen for the
                                            // 50-point reward; both branches finish and post the
                                            // two events that close the job-type screen and
                                            // refresh job management.
                                            if (firstCreate == 1) {
                                                //提示首次发布成功积分
                                                SyridexJumpUtils.doJumpToActivityScore(SyridexChangeCompanyPositionActivity.this, SyridexDailyLoginActivity.class, "other", "成功发布首个职位", 50);
                                                finish();
                                                EventBus.getDefault().post(new ClosePostJobTypeEvent());
                                                EventBus.getDefault().post(new PositionManageEvent());
                                            } else {
                                                finish();
                                                EventBus.getDefault().post(new ClosePostJobTypeEvent());
                                                EventBus.getDefault().post(new PositionManageEvent());

                                                int communicateStatus = object.optInt("communicateStatus");

                                                // Only a later post reports communicateStatus, and a
                                                // value of 1 reminds the user that auto-chat is on.
                                                if (communicateStatus == 1) {

                                                    toast("您已开启自动沟通，可以在设置-自动沟通设置中关闭");
                                                }

                                            }

                                        } else if (ret == 1201) {
                                            // Status 1201 means publishing needs enterprise auth;
                                            // the prompt leads to SyridexCompanyAuthActivity.
                                            SyridexUtil.showUnPassed(SyridexChangeCompanyPositionActivity.this, SyridexCompanyAuthActivity.class
                                                    , "发布职位需要先提交企业认证，仅需3秒哦", "再说吧", "立刻认证");

                                        } else if (ret == 1202) {
                                            // Membership level 0 gets the member purchase dialog,
                                            // and paying levels get the prop-card dialog.
                                            if (SyridexPreferenceManager.getInstance().getMemberShipLevel() == 0) {//普通免费用户
                                                if (buyMemberDialog == null) {
                                                    buyMemberDialog = new BuyMemberDialog(SyridexChangeCompanyPositionActivity.this, R.style.dialog, 4, -1);
                                                }
                                                buyMemberDialog.show();
                                            } else {

                                                if (buyPropCardDialog == null) {
                                                    buyPropCardDialog = new BuyPropCardDialog(SyridexChangeCompanyPositionActivity.this, R.style.dialog, 4, -1);
                                                }
                                                buyPropCardDialog.show();
                                            }
                                        } else {

                                            // As in edit mode, sensitive words get their own
                                            // prompt; otherwise the server msg is shown.
                                            JSONArray jsonArray = object.optJSONArray("words");
                                            if (jsonArray != null) {
                                                SyridexUtil.showSensitivePrompt(SyridexChangeCompanyPositionActivity.this);
                                            } else {
                                                String msg = object.optString("msg");
                                                toast(msg);
                                            }
                                        }
                                    }
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            @Override public void onError(Throwable e) {
                                // A failed publish closes the spinner and logs the parameters and
                                // error under "error_publish_job".
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                HashMap<String, String> map = new HashMap<>();
                                map.put("errorParams", params.toString());
                                map.put("errorMessage", e.toString());
                                MobclickAgent.onEvent(SyridexChangeCompanyPositionActivity.this, "error_publish_job", map);
                            }

                            @Override public void onComplete() {

                            }
                        });
            }
        } else {//没联网的提示

            toast("请检查网络");
        }
    }


    private int memberType;

    /**
     * 各种点击事件
     *
     * @param view
     */
    public void onClick_change_com_position(View view) {
        // Every row click first repeats the title and house-number checks. Emoji in either field
        // stops the click; an over-long house number shows its toast and moves focus.
        if (isName && isNameEmoji) {
            toast(getResources().getString(R.string.emoji));
            binding.editPositionName.requestFocus();
            return;
        }
        if (haveHouseNumber) {
            if (!isHouseNumber) {
                binding.editHouseNumber.requestFocus();
                toast("请输入0~30个字符详细地址");
            } else {
                if (isHouseNumberEmoji) {
                    toast(getResources().getString(R.string.emoji));
                    binding.editHouseNumber.requestFocus();
                    return;
                }
            }
        }

        if (view != null) {

            int id = view.getId();
            switch (id) {
                //选择职位类型
                case R.id.rel_com_position_change_leixing:

                    // Opens the job-type picker; the choice returns with request 32 and result 5.
                    Intent intent3 = new Intent(this, SyridexHaveDoneActivity.class);
                    intent3.putExtra("selectModel", 1);
                    intent3.putExtra("title", "选择职位");
                    startActivityForResult(intent3, 32);
                    break;
                //地址跳转
                case R.id.rel_com_position_change_city:

                    //判断是否有收藏夹列表
                    if (isHaveAddressList) {

                        // With saved addresses, opens the list with the previous pick's index, the
                        // mode and the current addID; the pick returns as request 99 with result
                        // 1001.
                        Intent intent = new Intent(this, SyridexAddressActivity.class);
                        intent.putExtra("position", addressPosition);//需要传当前 addressPosition
                        intent.putExtra("type", type);
                        intent.putExtra("flag", 0);
                        intent.putExtra("addID", addID);
                        startActivityForResult(intent, 99);
                    } else {

                        // Without saved addresses, opens the add-address screen for a work
                        // address; the result returns as request 1001 with result 25.
                        Intent intent = new Intent(this, SyridexChangeAddressActivity.class);
                        Bundle bdl = new Bundle();
                        bdl.putInt("type", 0);

                        bdl.putString("name", "工作地址");
                        intent.putExtras(bdl);
                        startActivityForResult(intent, 1001);
                    }
                    break;
                //选择工作经验
                case R.id.rel_com_position_change_exp:
                    // The experience dialog writes the chosen label; postData turns it into a code
                    // later.
                    SingleChoiceDialog choiceDialog = new SingleChoiceDialog(this, R.style.transparentFrameWindowStyle, expArr);
                    choiceDialog.setOnClickListener(new SingleChoiceDialog.OnClickListener() {

                        @Override
                        public void onClick(int index, String name) {
                            binding.tvComPositionChangeExp.setText(name);
                            binding.tvComPositionChangeExp.setTextColor(Color.parseColor("#333333"));
                            isExp = true;

                        }
                    });
                    choiceDialog.show();
                    break;
                //选择学历
                case R.id.rel_com_position_change_education:

                    // Same for education: only the label is stored, and postData maps it to a
                    // code.
                    SingleChoiceDialog choiceDialog1 = new SingleChoiceDialog(this, R.style.transparentFrameWindowStyle, educationArr);
                    choiceDialog1.setOnClickListener(new SingleChoiceDialog.OnClickListener() {
                        @Override
                        public void onClick(int index, String name) {
                            binding.tvComPositionChangeEducation.setText(name);
                            binding.tvComPositionChangeEducation.setTextColor(Color.parseColor("#333333"));
                            isEducation = true;

                        }
                    });
                    choiceDialog1.show();
                    break;
                //选择描述
                case R.id.rel_com_position_change_describe:
                    // The description editor gets the current text plus positionId1 and the type
                    // label for its generated descriptions; it returns as request 25 with result
                    // 21.
                    Intent intent0 = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "职位描述");
                    bundle.putString("content", binding.tvComPositionChangeDescribe.getText().toString());
                    bundle.putInt("tab", 0);
                    bundle.putInt("positionId1", positionId1);//传到下一级用来匹配自动生成职位描述
                    bundle.putString("positionName", binding.tvComPositionChangeLeixing.getText().toString());//工作名称
                    intent0.putExtras(bundle);
                    intent0.setClass(this, JobDescriptionActivity.class);
                    startActivityForResult(intent0, 25);
                    break;
                case R.id.rel_com_position_highlight:
                    // The highlight editor returns as request 28 with result 29.
                    Intent intent1 = new Intent();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("title", "职位亮点");
                    bundle1.putString("content", binding.tvComPositionHighlight.getText().toString());
                    bundle1.putString("from", "company");
                    intent1.putExtras(bundle1);
                    intent1.setClass(this, SyridexHighLightActivity.class);
                    startActivityForResult(intent1, 28);
                    break;
                case R.id.rel_acting_recruitment://代招

                    // With existing firms, the dialog either sets the chosen firm id and name or
                    // opens the add-firm screen. Without firms, the add-firm screen opens
                    // directly; both routes return as request 27.
                    if (isHaveActingRecruitment) {

                        ChoiceActingRecruitmentDialog choiceActingRecruitmentDialog = new ChoiceActingRecruitmentDialog(this, R.style.dialog, actingRecruitEnterpriseModel);
                        choiceActingRecruitmentDialog.setOnClickSetListener(new ChoiceActingRecruitmentDialog.OnClickSetListener() {
                            @Override public void onCreateCompanyClick() {
                                choiceActingRecruitmentDialog.dismiss();
                                //跳转新增代招机构
                                Intent intent = new Intent(SyridexChangeCompanyPositionActivity.this, SsbActingRecruitmentCompanyActivity.class);
                                startActivityForResult(intent, 27);

                            }

                            @Override public void onSelectCompanyClick(int id, String name) {
                                choiceActingRecruitmentDialog.dismiss();
                                actingRecruitEnterpriseId = id;
                                binding.tvActingRecruitment.setText(name);
                            }
                        });

                        choiceActingRecruitmentDialog.show();
                    } else {
                        //跳转新增代招机构
                        Intent intent = new Intent(SyridexChangeCompanyPositionActivity.this, SsbActingRecruitmentCompanyActivity.class);
                        startActivityForResult(intent, 27);
                    }


                    break;
                case R.id.rel_associated_video://关联视频

                    // The video manager receives the current ids only when there are some, and
                    // returns as request 100 with result 100.
                    Intent intent2 = new Intent(SyridexChangeCompanyPositionActivity.this, SsbAssociatedVideoManageActivity.class);
                    if (associatedLists != null && associatedLists.size() > 0) {
                        intent2.putExtra("associatedLists", associatedLists);
                    }
                    startActivityForResult(intent2, 100);
                    break;
                default:
                    break;

            }
        }

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each block checks a request code and a result code, and reads data without a null check.
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Umeng share API for its login flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);//授权用
        // A returned description fills the row and counts as filled.
        if (requestCode == 25 && resultCode == 21) {//职位描述返回
            binding.tvComPositionChangeDescribe.setText(data.getStringExtra("content"));
            binding.tvComPositionChangeDescribe.setTextColor(getResources().getColor(R.color.text3));
            isDescribe = true;
        }

        // A returned highlight also sets the highlight field, which a successful insert saves to
        // preferences.
        if (requestCode == 28 && resultCode == 29) {//职位亮点
            binding.tvComPositionHighlight.setText(data.getStringExtra("content"));
            binding.tvComPositionHighlight.setTextColor(getResources().getColor(R.color.text3));
            highlight = data.getStringExtra("content");
            isHighLight = true;
        }

        if (requestCode == 26 && resultCode == 22) {//其他工资
            // The salary screen returns every pay extra. Non-empty low and high values replace the
            // fields, and empty ones leave them as they are.
            Bundle bundle1 = data.getExtras();
            base_salary = bundle1.getString("base_salary");
            ticheng = bundle1.getString("ticheng");
            get1 = bundle1.getString("get1");
            get2 = bundle1.getString("get2");
            buzhu = bundle1.getString("buzhu");
            jixiao = bundle1.getString("jixiao");
            jiaban = bundle1.getString("jiaban");
            guojie = bundle1.getString("guojie");
            gongling = bundle1.getString("gongling");
            quanqin = bundle1.getString("quanqin");
            other = bundle1.getString("other");

            if (!TextUtils.isEmpty(get1)) {
                binding.editSalaryLow.setText(get1);
            }
            if (!TextUtils.isEmpty(get2)) {
                binding.editSalaryHigh.setText(get2);
            }
            // A non-zero base salary is written and unchecks the no-base box if needed, unlocking
            // the field. A base of "0" is written only while the box is unchecked; when it is
            // checked, the field stays empty.
            if (!TextUtils.isEmpty(base_salary)) {

                if (!TextUtils.equals(base_salary, "0")) {
                    binding.editDixin.setText(base_salary);
                    binding.editDixin.setSelection(base_salary.length());
                    if (binding.cbNoBaseSalary.isChecked()) {
                        binding.editDixin.setClickable(true);
                        binding.editDixin.setFocusable(true);
                        binding.editDixin.setFocusableInTouchMode(true);
                        binding.tvBaseSalaryUnit.setTextColor(getResources().getColor(R.color.text9));
                        binding.txtDixin.setTextColor(getResources().getColor(R.color.text));
                        binding.cbNoBaseSalary.setChecked(false);
                    }
                } else if (!binding.cbNoBaseSalary.isChecked()) {
                    binding.editDixin.setText(base_salary);
                    binding.editDixin.setSelection(base_salary.length());
                }
            }
        }
        if (requestCode == 99 && resultCode == 1001) { //用户取地址

            Bundle bundle = data.getExtras();
            // A picked saved address replaces every address part, the coordinates and addID, and
            // remembers its list index for the next time the list opens.
            province = bundle.getString("provinceStr");
            city = bundle.getString("cityStr");
            district = bundle.getString("districtStr");
            street = bundle.getString("street");
            doorplate = bundle.getString("Doorplate");
            addressPosition = String.valueOf(bundle.getInt("position"));
            lat = bundle.getString("lat");
            lng = bundle.getString("lng");
            addID = bundle.getInt("addId");

            StringBuilder buffer = new StringBuilder();
            // This rule uses the full "北京市" form and skips the district when it equals the city.
            // For example, 上海市, 上海市, 上海市 and 南京路 give "上海市南京路".
            if (province != null && !province.equals("北京市") && !province.equals("上海市") && !province.equals("天津市") && !province.equals("重庆市")) {
                buffer.append(province);
            }
            if (city != null) {
                buffer.append(city);
            }
            if (district != null && !TextUtils.equals(city, district)) {
                buffer.append(district);
            }
            if (street != null) {
                buffer.append(street);
            }

            if (!TextUtils.isEmpty(buffer.toString())) {
                isAddress = true;
                binding.tvComPositionChangeCity.setText(buffer.toString());
                binding.tvComPositionChangeCity.setTextColor(getResources().getColor(R.color.text3));
                binding.imgPositionInfoLocation.setVisibility(View.GONE);
                binding.layoutCompanyEditHouseNumber.setVisibility(View.VISIBLE);
            } else {
                binding.layoutCompanyEditHouseNumber.setVisibility(View.GONE);
            }

            // The doorplate fills the house-number field and takes focus; an empty doorplate
            // clears the field.
            if (!TextUtils.isEmpty(doorplate)) {
                binding.editHouseNumber.setText(doorplate);
                binding.editHouseNumber.requestFocus();
            } else {
                binding.editHouseNumber.setText("");
            }

        }

        // A newly added address appends every non-empty part with no municipality rule, and takes
        // the doorplate from the "address" key. addID keeps its old value here.
        if (requestCode == 1001 && resultCode == 25) {//用户添加地址
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                province = bundle.getString("provinceStr");
                city = bundle.getString("cityStr");
                district = bundle.getString("districtStr");
                street = bundle.getString("street");
                doorplate = bundle.getString("address");
                lng = bundle.getString("lng");
                lat = bundle.getString("lat");

                StringBuilder buffer = new StringBuilder();

                if (!TextUtils.isEmpty(province)) {
                    buffer.append(province);
                }
                if (!TextUtils.isEmpty(city)) {
                    buffer.append(city);
                }
                if (!TextUtils.isEmpty(district)) {
                    buffer.append(district);
                }
                if (!TextUtils.isEmpty(street)) {
                    buffer.append(street);
                }

                if (!TextUtils.isEmpty(buffer.toString())) {
                    isAddress = true;
                    binding.tvComPositionChangeCity.setText(buffer.toString());
                    binding.tvComPositionChangeCity.setTextColor(getResources().getColor(R.color.text3));
                    binding.imgPositionInfoLocation.setVisibility(View.GONE);
                    binding.layoutCompanyEditHouseNumber.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutCompanyEditHouseNumber.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(doorplate)) {
                    binding.editHouseNumber.setText(doorplate);
                    binding.editHouseNumber.requestFocus();
                } else {
                    binding.editHouseNumber.setText("");
                }
            }
        }


            // A picked job type replaces all four type values and marks the type and title as set.
            if (requestCode == 32 && resultCode == 5) {
                Bundle bundle1 = data.getExtras();
                position = bundle1.getString("pos");
                position1 = bundle1.getString("pos1");
                positionId = bundle1.getInt("posId");
                positionId1 = bundle1.getInt("posId1");
                binding.tvComPositionChangeLeixing.setText(position1);
                binding.tvComPositionChangeLeixing.setTextColor(getResources().getColor(R.color.text3));
                isType = true;

                isName = true;
            }

            // Result 55 with RESULT_OK posts straight away, without running submitData's checks
            // again.
            if (requestCode == 55 && resultCode == RESULT_OK) {
                postData();
            }

            //点击 新增机构
            if (requestCode == 27 && resultCode == 100) {
                // A new firm id other than -1 becomes the chosen firm, and the firm list is
                // reloaded so the dialog includes it.
                int actingRecruitEnterpriseId = data.getIntExtra("actingRecruitEnterpriseId", -1);
                String actingRecruitEnterpriseName = data.getStringExtra("actingRecruitEnterpriseName");
                if (actingRecruitEnterpriseId != -1) {

                    /** 更新UI 显示选择的机构 */
                    this.actingRecruitEnterpriseId = actingRecruitEnterpriseId;
                    binding.tvActingRecruitment.setText(actingRecruitEnterpriseName);
                    /** 重新请求关联机构网络接口 */
                    getActingRecruitmentData();
                }
            }
            //新增关联视频
            if (requestCode == 100 && resultCode == 100) {
                // The returned id list replaces the old one. The count label is updated only when
                // the list is non-empty.
                ArrayList<Integer> integerArrayListExtra = data.getIntegerArrayListExtra("associatedLists");
                this.associatedLists = integerArrayListExtra;
                if (integerArrayListExtra.size() > 0) {
                    int size = integerArrayListExtra.size();
                    binding.tvAssociatedVideo.setText("已关联" + size + "条");
                }
            }
        }


        //返回

        private void FinishActivity() {

            // Unsaved changes show the discard prompt from SyridexUtil.showUnPassed; otherwise the
            // screen closes.
            if (isChanged()) {
                SyridexUtil.showUnPassed(this, null, "大人，您居然忍心舍弃填写的成果？", "忍痛舍弃", "继续填写");
            } else {
                finish();
            }

        }

        //提交
        private void submitData() {
            // Ignores rapid repeat taps on submit.
            if (SyridexUtil.isFastDoubleClick()) {
                return;
            }
            // Emoji in the title or an invalid house number stops the submit and moves focus to
            // that field.
            if (isName && isNameEmoji) {
                toast(getResources().getString(R.string.emoji));
                binding.editPositionName.requestFocus();
                return;
            }
            if (haveHouseNumber) {
                if (!isHouseNumber) {
                    binding.editHouseNumber.requestFocus();
                    toast("请输入0~30个字符详细地址");
                    return;
                } else {
                    if (isHouseNumberEmoji) {
                        toast(getResources().getString(R.string.emoji));
                        binding.editHouseNumber.requestFocus();
                        return;
                    }
                }
            }
            // Missing parts only get a red hint at first, so every empty field is marked at once;
            // the returns come later.
            if (!isType) {
                binding.tvComPositionChangeLeixing.setHint("请选择您期望的职位类型");
                binding.tvComPositionChangeLeixing.setHintTextColor(getResources().getColor(R.color.bg_red));
            }

            // A typed title must be 2 to 10 characters; an empty title falls back to the job type.
            if (!TextUtils.isEmpty(binding.editPositionName.getText().toString())) {
                name = binding.editPositionName.getText().toString();
                if (name.length() < 2 || name.length() > 10) {
                    toast("请输入2-10个字符的职位标题");
                    return;
                }
            } else {
                name = position1;
            }

            if (!isAddress) {
                binding.tvComPositionChangeCity.setHint("请填写工作地点");
                binding.tvComPositionChangeCity.setHintTextColor(getResources().getColor(R.color.bg_red));
                binding.imgPositionInfoLocation.setVisibility(View.GONE);
            }

            if (!isExp) {
                binding.tvComPositionChangeExp.setHint("请填写经验要求");
                binding.tvComPositionChangeExp.setHintTextColor(getResources().getColor(R.color.bg_red));
            }

            if (!isEducation) {
                binding.tvComPositionChangeEducation.setHint("请填写学历要求");
                binding.tvComPositionChangeEducation.setHintTextColor(getResources().getColor(R.color.bg_red));

            }
            if (!isHighLight) {
                binding.tvComPositionHighlight.setHint("请填写职位亮点");
                binding.tvComPositionHighlight.setHintTextColor(getResources().getColor(R.color.bg_red));
            }
            if (!isDescribe) {
                binding.tvComPositionChangeDescribe.setHint("请填写职位描述");
                binding.tvComPositionChangeDescribe.setHintTextColor(getResources().getColor(R.color.bg_red));
            }

            // A checked no-base box counts as a base salary of "0"; each empty pay field is marked
            // red before the single toast.
            String salaryLowText = binding.editSalaryLow.getText().toString();
            String salaryHighText = binding.editSalaryHigh.getText().toString();
            String dixinText = "";
            if (binding.cbNoBaseSalary.isChecked()) {
                dixinText = "0";
            } else {

                dixinText = binding.editDixin.getText().toString();
            }
            if (TextUtils.isEmpty(salaryLowText)) {
                binding.editSalaryLow.setHint("请填写");
                binding.editSalaryLow.setHintTextColor(getResources().getColor(R.color.bg_red));
            }
            if (TextUtils.isEmpty(salaryHighText)) {
                binding.editSalaryHigh.setHint("请填写");
                binding.editSalaryHigh.setHintTextColor(getResources().getColor(R.color.bg_red));

            }
            if (TextUtils.isEmpty(dixinText)) {
                binding.editDixin.setHint("请填写");
                binding.editDixin.setHintTextColor(getResources().getColor(R.color.bg_red));

            }
        /*编辑框没填写*/
            if (TextUtils.isEmpty(salaryLowText) || TextUtils.isEmpty(salaryHighText) || TextUtils.isEmpty(dixinText)) {
                // Any empty pay field stops the submit here.
                toast("请完善薪资信息");
                return;
            }
            // All three values are parsed as int and checked in order: low must not exceed high,
            // and the base must not exceed low. For example, low 4000, high 6000 and base 3000
            // pass.
            int salaryLow = Integer.parseInt(salaryLowText);
            int salaryHigh = Integer.parseInt(salaryHighText);
            int dixin = Integer.parseInt(dixinText);
            if (salaryLow > salaryHigh) {
                toast("最低收入不能高于最高收入");
                return;
            }

            if (dixin > salaryLow) {
                toast("无责底薪不能高于预计到手最低收入");
                return;
            }
            // Highlight, description and address are then required, in that order.
            if (!isHighLight) {
                toast("请填写职位亮点");
                return;
            }
            if (!isDescribe) {
                toast("请填写职位描述");
                return;
            }
            if (!isAddress) {
                toast("请选择工作地点");
                return;
            }
            String edPhone = binding.editContactPhone.getText().toString();
            /*如果修改手机号码，验证手机号是否正确*/
            if (!TextUtils.isEmpty(edPhone)) {
                // A non-empty phone must be 11 or 12 digits starting with 0 or 1. Seven or eight
                // digits prompts for an area code, and any other length is invalid. An empty phone
                // passes.
                int length = edPhone.length();
                char c = edPhone.charAt(0);
                if (length == 11 || length == 12) {
                    if (!TextUtils.equals(String.valueOf(c), "0") && !TextUtils.equals(String.valueOf(c), "1")) {
                        toast("请输入有效联系方式");
                        return;
                    }
                } else if (length == 7 || length == 8) {//座机逻辑
                    toast("座机号码请输入区号哦");
                    return;
                } else {
                    toast("请输入有效联系方式");
                    return;
                }
            }

            // The confirm dialog opens only with type, experience and education all chosen;
            // otherwise submit ends after the red hints.
            if (isType && isExp && isEducation) {
                showWarningDialog(this);
            }

        }

        //clear edittext
        private void clearName() {
            // Clearing the title fires its watcher, which hides the clear icon.
            binding.editPositionName.setText("");
        }

        private void clearNumber() {
            binding.editHouseNumber.setText("");
            binding.imgWordClearHouseNumber.setVisibility(View.GONE);
        }

        private void clearPhone() {
            binding.editContactPhone.setText("");
            binding.imgWordClearPhone.setVisibility(View.GONE);
        }

        //选择其他薪资
        private void clickOtherSalary() {
            // Opens the salary screen with the current fields and extras; the base salary goes
            // under the key "bash_salary", as "0" when the no-base box is checked. The result
            // returns as request 26 with result 22.
            Intent intent4 = new Intent(this, SyridexChangeCompanySalaryActivity.class);
            intent4.putExtra("get1", binding.editSalaryLow.getText().toString());
            intent4.putExtra("get2", binding.editSalaryHigh.getText().toString());
            if (binding.cbNoBaseSalary.isChecked()) {
                intent4.putExtra("bash_salary", "0");
            } else {
                intent4.putExtra("bash_salary", binding.editDixin.getText().toString());
            }
            intent4.putExtra("buzhu", buzhu);
            intent4.putExtra("ticheng", ticheng);
            intent4.putExtra("jixiao", jixiao);
            intent4.putExtra("jiaban", jiaban);
            intent4.putExtra("guojie", guojie);
            intent4.putExtra("gongling", gongling);
            intent4.putExtra("quanqin", quanqin);
            intent4.putExtra("other", other);
            startActivityForResult(intent4, 26);//从其他工资界面返回
        }

        /**
         * Index of the address last picked from the saved list, sent back when the list reopens.
         */
        private String addressPosition;

        /**
         * 取得自己id
         */
        private void getCompanyData() {
            // With no enterprise id the profile check is skipped, and flagFirstPosition stays
            // false.
            eid = SyridexUtil.getEid(this);
            if (eid.equals("")) {
                return;
            }

            RetrofitHelper.getServer().getMeE(eid, null).
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CompanyMyMessageModel>() {


                        @Override public void onSubscribe(Disposable d) {
                            disposables.add(d);

                        }

                        @Override public void onNext(CompanyMyMessageModel model) {
                            if (model != null) {
                                // Only status 1 is handled. A frozen enterprise
                                // (enterpriseCompleted 2) stores the reason and opens the frozen
                                // screen. A first refusal record with auth 4 or 5 opens the
                                // refusal screen with its details.
                                if (("" + model.getStatus()).equals("1")) {
                                    if (model.getEnterpriseCompleted() == 2) {
                                        String frozenReason = model.getFrozenReason();
                                        SyridexPreferenceManager.getInstance().setFrozon((frozenReason));
                                        //跳转冻结页面
                                        SyridexJumpUtils.doJumpToActivity(SyridexChangeCompanyPositionActivity.this, FrozenActivity.class, frozenReason);
                                        return;
                                    } else if (model.getRefuses() != null && model.getRefuses().size() > 0) {
                                        int enterpriseAuth = model.getRefuses().get(0).getEnterpriseAuth();
                                        if (enterpriseAuth == 4 || enterpriseAuth == 5) {
                                            //处于被拒和强拒状态时
                                            Intent intent = new Intent(SyridexChangeCompanyPositionActivity.this, CheckRefusedActivity.class);
                                            intent.putExtra("enterpriseAuth", enterpriseAuth);
                                            intent.putExtra("enterpriseAuditReason", model.getRefuses().get(0).getReason());
                                            intent.putExtra("msg", model.getRefuses().get(0).getReasonStr());
                                            intent.putExtra("license", model.getRefuses().get(0).getLicense());
                                            startActivity(intent);
                                            return;
                                        }
                                    }

                                    // A company with no jobs at all is marked as posting its first
                                    // job; insertJob's success handler then updates the local user
                                    // record.
                                    if (model.getAllJobsCount() == 0) {//为发布的首个职位
                                        flagFirstPosition = true;
                                    } else {
                                        flagFirstPosition = false;
                                    }
                                }
                            }
                        }

                        @Override public void onError(Throwable e) {

                        }

                        @Override public void onComplete() {

                        }
                    });
        }

        private boolean flagFirstPosition;//是否是发布首个职位标识



        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {

            // Catches the back key on press-down and runs the same discard check as the back
            // arrow; returning true stops the event from reaching the default back handling.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_DOWN) {

                // 点击后退按钮事件处理
                if (isChanged()) {
                    SyridexUtil.showUnPassed(this, null, "大人，您居然忍心舍弃填写的成果？", "忍痛舍弃", "继续填写");
                } else {
                    finish();
                }

                // 返回true：该事件到此截止，不再继续向下分发
                return true;
            }

            return super.dispatchKeyEvent(event);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }


        private boolean isChanged() {
            // Starts as changed and turns false only when the type, title, city, experience,
            // education, description and highlight all match the loaded job. In new mode, or
            // before the job loads, resultBean or address is null, the comparison throws, and the
            // result stays true.
            boolean changed = true;
            try {
                if (binding.tvComPositionChangeLeixing.getText().toString().equals(position1)
                        && binding.editPositionName.getText().toString().equals(resultBean.getJobName())
                        && binding.tvComPositionChangeCity.getText().toString().equals(address.toString())
                        && binding.tvComPositionChangeExp.getText().toString().equals(resultBean.getExperienceStr())
                        && binding.tvComPositionChangeEducation.getText().toString().equals(resultBean.getEducationStr())
                        && binding.tvComPositionChangeDescribe.getText().toString().equals(resultBean.getDescription())
                        && binding.tvComPositionHighlight.getText().toString().equals(resultBean.getHighlights())) {
                    changed = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return changed;
        }


        public void toast(String text) {
            try {
                // Borrows the view of a standard text toast and shows it in a new toast centred on
                // screen; any failure is only printed.
                Toast toast1 = Toast.makeText(this, text, Toast.LENGTH_SHORT);
                View view = toast1.getView();
                Toast toast = new Toast(this);
                toast.setView(view);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setText(text);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        protected void onPause() {
            super.onPause();

        }
    }
