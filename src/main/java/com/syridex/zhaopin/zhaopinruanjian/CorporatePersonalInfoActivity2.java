/*
 * Runs one enterprise-certification step in which a company account fills in its full name,
 * address, welfare items and introduction, then submits them together with the user's personal
 * data. Each field is edited in a separate screen started with request code 28, and
 * onActivityResult tells the replies apart by result code. Each reply updates the fields, the
 * matching have* flag, the label and an ACache draft. Outside update mode, setBeforeData restores
 * that draft on the next visit. The next button calls setNeirong to check the flags, then postData
 * sends one AES-encrypted JSON body and, on status 1, writes local state and moves on in
 * clickJump.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.models.Barrage;
import com.syridex.zhaopin.models.CompanyMyMessageModel;
import com.syridex.zhaopin.models.EnterpriseDetailByFullNameModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.RegularPreference;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceCityManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.SsbRequestInterfaceUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityCorporatePersonInfo2Binding;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业端认证填写公司信息页面
 */
public class CorporatePersonalInfoActivity2 extends SyridexSwipeCloseActivity implements
		ActivityCompat.OnRequestPermissionsResultCallback {

	/**
	 * Filled by getRegistrationProcessSubmitVideoBarrage on every resume and also written to the
	 * cache under "barrageData"; nothing else in this class reads it.
	 */
	private Barrage barrageData;
	/**
	 * Created in initViewBase, so postData must not run before onCreate has finished; it is shown
	 * before the submit request and dismissed in both onNext and onError.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Starts as the "eid" intent extra (0 when absent) and is overwritten by the "eid" in a
	 * successful submit response.
	 */
	public int eid;
	public String origin; // 为 update 时表示修改信息
	private String fullName;
	private String city;
	private String intro;
	/**
	 * Enterprise id string from SyridexUtil.getEid, passed as the "id" extra to the introduction
	 * and address editors.
	 */
	private String id;
	private String province;
	private String district;
	private String street;
	/**
	 * Doorplate (house number) text; it is sent as "Doorplate" and returned separately from the
	 * picked province, city, district and street.
	 */
	private String address;
	private String is_return; // 个人信息进来的
	/**
	 * Kept as strings; postData sends lng and lat only when both are non-empty.
	 */
	private String lng;
	private String lat;
	/**
	 * Welfare ids and custom welfare names; setBeforeData may replace these empty lists with null
	 * from the cache, so readers check for null.
	 */
	private List<Integer> commodityIds = new ArrayList<>();
	private List<String> commodityCustom = new ArrayList<>();

	private ActivityCorporatePersonInfo2Binding binding;
	private ACache aCache;
	/**
	 * Validation flags read by setNeirong; each turns true when its editor returns a value or when
	 * a cached draft supplies one.
	 */
	private boolean haveFullName;
	private boolean haveAddress;
	private boolean haveFuli;
	/**
	 * Starts true and no code here sets it false, so the introduction check in setNeirong always
	 * passes.
	 */
	private boolean haveJieshao = true;

	// 添加当前省市id
	private int mCurrentProviceId;
	/**
	 * Set only from positive values in getMe, so a zero from the server keeps the earlier value; a
	 * successful submit stores all three in SyridexPreferenceManager.
	 */
	private int mCurrentCityId;
	private int mCurrentAreaId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The binding must be inflated before getBeforeData, which writes the tip and may restore
		// draft values into its views.
		super.onCreate(savedInstanceState);

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		binding = ActivityCorporatePersonInfo2Binding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		Eyes.setStatusBarLightMode(this);

		getBeforeData();
		initViewBase();
		bindListener();
		getMe();

	}
	/**
	 * Reads the launch extras, marks "is_second_enterprise" in the cache and decides whether to
	 * restore the saved draft.
	 */
	private void getBeforeData() {
		aCache = ACache.get(this);
		aCache.put("is_second_enterprise","true");
		id = SyridexUtil.getEid(this);
		eid = getIntent().getIntExtra("eid", 0);
		origin = getIntent().getStringExtra("origin");
		is_return = getIntent().getStringExtra("is_return");

		// JSONArray.get(0) throws JSONException on an empty array, so an empty "registerTip" array
		// is caught here and the tip text stays unchanged.
		try {
			JSONArray registerTip = aCache.getAsJSONArray("registerTip");
			if (registerTip != null) {
				String tip = registerTip.get(0).toString();
				if(!TextUtils.isEmpty(tip)){
					binding.tvUserId.setText(tip);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// In update mode the number row is hidden and the cached draft is not loaded, so every
		// field starts empty and its flag false.
		if (!TextUtils.isEmpty(origin) && TextUtils.equals("update",origin)) {
			binding.llNumber.setVisibility(View.GONE);
		} else {
			binding.llNumber.setVisibility(View.VISIBLE);
			setBeforeData();
		}
	}
	/**
	 * Restores the unsent draft that onActivityResult writes to ACache, so leaving and reopening
	 * the page keeps earlier answers.
	 */
	void setBeforeData() {
		// 设置缓存数据
		 fullName = aCache.getAsString("company_name");
		 province = aCache.getAsString("company_province");
		 city = aCache.getAsString("company_city");
		 district = aCache.getAsString("company_district");
		 street = aCache.getAsString("company_street");
		 // These casts assume the cached objects are the lists stored in onActivityResult; either
		 // may come back null, so the count below guards each one.
		 commodityIds =(List<Integer>) aCache.getAsObject("company_commodityIds");
		 commodityCustom =(List<String>) aCache.getAsObject("company_commodityCustom");
		String temp_address = aCache.getAsString("company_address");


		if (!TextUtils.isEmpty(fullName)) {
			haveFullName = true;
			binding.tvAuthFullname.setText(fullName);
		}
		if (!TextUtils.isEmpty(temp_address)) {
			binding.tvCompanyEditAddress.setText(temp_address);
			haveAddress=true;
		}
		// Welfare count is ids plus custom names, for example 3 ids and 2 custom names show
		// "已选择5项".
		int size = 0;
		if (commodityIds != null) {
			size=commodityIds.size();
		}
		if (commodityCustom != null) {
			size=size+commodityCustom.size();
		}
		if (size > 0) {
			haveFuli = true;
			binding.tvCompanyEditCommodity.setText(MessageFormat.format("已选择{0}项",String.valueOf(size)));
		}
		intro = aCache.getAsString("company_intro");
		if (!TextUtils.isEmpty(intro)) {
			binding.tvCompanyContent.setText("已填写");
			haveJieshao = true;
		}
	}

	@Override
	public void postMessageToOSS(String imgUrl) {
		String eid = SyridexUtil.getEid(this);
		Map<String, String> params = new HashMap<>();
		try {
			params.put("photo", imgUrl);
			if (!eid.equals("")) {
				if (SyridexUtil.checkIsCompany(getApplicationContext())) {
					params.put("enterpriseId", eid);
				} else {
					params.put("uid", eid);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		RetrofitHelper
				.getServer()
				.insertPhoto(SyridexInterfaceUrl.INSERTPHOTO,params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseBody>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(ResponseBody responseBody) {
						try {
							String responseString = responseBody.string();
							JSONObject jsonObject = new JSONObject(
									responseString);
							// A status of -3 sends the user to SyridexUtil.errorPage and skips the
							// result toast.
							if (jsonObject.optInt("status") == -3) {
								SyridexUtil.errorPage(CorporatePersonalInfoActivity2.this);
								return;
							}
							String statusStr = jsonObject
									.optString("status");
							if (statusStr.equals("1")) {
								toast("上传照片成功!");
							} else {
								toast(jsonObject.optString("msg"));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onError(Throwable e) {
						toast(e.toString());
					}

					@Override
					public void onComplete() {
					}
				});
	}

	@Override
	public void initViewBase() {
		super.initViewBase();

		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("信息提交中，请稍后");
		progressDialog.setCancelable(true);
	}

	@Override
	public void bindListener() {
		// The title-bar back button goes through onBackPressed, which only finishes; the hardware
		// back key is handled in dispatchKeyEvent instead.
		binding.imgTitleBackup.setOnClickListener(v-> onBackPressed());
		binding.tvNext.setOnClickListener(v-> clickNext());
		binding.rlCompanyContent.setOnClickListener(v-> editCompanyContent());
		binding.layoutCompanyEditFullName.setOnClickListener(v-> editFullName());
		binding.layoutCompanyEditAddress.setOnClickListener(v-> editAddress());
		binding.layoutCompanyEditCommodity.setOnClickListener(v-> editCommodity());

		// Clearing the full-name edit box only clears its text; the submitted name comes from the
		// fullName field set by the name editor.
		SyridexUtil.setEditTextInhibitInputSpace(binding.editCompanyFullname);
		binding.imgWordClearFullname.setOnClickListener(v->binding.editCompanyFullname.setText(""));

	}

	/**
	 * 获取公司信息
	 */
	private void getMe() {
		// Loads the account's company profile to redirect frozen or refused accounts and to pick
		// up the user's region ids; with no eid nothing is requested.
		String eid = SyridexUtil.getEid(getApplicationContext());

		if (TextUtils.isEmpty(eid)) {
			return;
		}
		RetrofitHelper
				.getServer()
				.getMeE(eid, null)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<CompanyMyMessageModel>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(CompanyMyMessageModel model) {
						if (model != null) {
							SyridexUtil.checkLoginIsSuccess(model.getStatus(),CorporatePersonalInfoActivity2.this);

							// 账号已被冻结
							if (model.getEnterpriseCompleted() == 2) {
								SyridexPreferenceManager.getInstance()
										.setFrozon(model.getFrozenReason());
								SyridexJumpUtils.doJumpToActivity(CorporatePersonalInfoActivity2.this,
										FrozenActivity.class, model.getFrozenReason());
								return;
							}

							// 审核被拒绝
							if (model.getRefuses() != null
									&& model.getRefuses().size() > 0) {
								// Only the first refusal entry is checked, and only enterpriseAuth
								// 4 or 5 opens the refusal screen; other values fall through to
								// the region update.
								int enterpriseAuth = model.getRefuses()
										.get(0).getEnterpriseAuth();
								if (enterpriseAuth == 4 || enterpriseAuth == 5) {
									Intent intent = new Intent(
											CorporatePersonalInfoActivity2.this,
											CheckRefusedActivity.class);
									intent.putExtra("enterpriseAuth",
											enterpriseAuth);
									intent.putExtra(
											"enterpriseAuditReason",
											model.getRefuses().get(0)
													.getReason());
									intent.putExtra("msg", model.getRefuses()
											.get(0).getReasonStr());
									intent.putExtra("license", model
											.getRefuses().get(0).getLicense());
									startActivity(intent);
									return;
								}
							}
							int userProvince = model.getUserProvince();
							int userCity = model.getUserCity();
							int userDistrict = model.getUserDistrict();
							// Copies the resume SMS setting from the profile into the local user
							// record's spare17 column.
							SyridexUtil.updateSingleUserData(UserData_Table.spare17.eq(model.getResumeIsSMS()));

							if (userProvince > 0) {
								mCurrentProviceId = userProvince;
							}
							if (userCity > 0) {
								mCurrentCityId = userCity;
							}
							if (userDistrict > 0) {
								mCurrentAreaId = userDistrict;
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
	/**
	 * 设置内容
	 */
	private boolean setNeirong() {
		// First marks every missing field with a red hint, then toasts only the first missing one
		// in the order name, address, welfare, introduction; it returns true only when all four
		// flags are set.
		if (!haveFullName){
			binding.tvAuthFullname.setHint("请填写3~40个字符的企业全称");
			binding.tvAuthFullname.setHintTextColor(Color.parseColor("#FF1C1C"));
		}

		if (!haveAddress){
			binding.tvCompanyEditAddress.setHint("请选择您的公司地址");
			binding.tvCompanyEditAddress.setHintTextColor(Color.parseColor("#FF1C1C"));
		}
		if (!haveFuli){
			binding.tvCompanyEditCommodity.setHint("请选择您的企业福利");
			binding.tvCompanyEditCommodity.setHintTextColor(Color.parseColor("#FF1C1C"));
		}
		if (!haveJieshao){
			binding.tvCompanyContent.setHint("请填写公司介绍");
			binding.tvCompanyContent.setHintTextColor(Color.parseColor("#FF1C1C"));
		}

		if (!haveFullName){
			toastForPhone("请填写3~40个字符的企业全称");
			return false;
		}
		if (!haveAddress){
			toastForPhone("请选择您的公司地址");
			return false;
		}
		if (!haveFuli){
			toastForPhone("请选择您的企业福利");
			return false;
		}
		if (!haveJieshao){
			toastForPhone("请填写公司介绍");
			return false;
		}
		return true;
	}
	/**
	 * 填写公司介绍
	 */
	private void editCompanyContent() {

		// Request code 28 is shared by all four editors; the reply is told apart by result code 21
		// in onActivityResult.
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("title", "公司介绍");
		bundle.putString("id", id);
		bundle.putInt("tab", 0);
		bundle.putString("content", intro);
		bundle.putString("url", SyridexInterfaceUrl.CHANGECOMPANYHOME);
		intent.putExtras(bundle);
		intent.setClass(this, SyridexChangeIntroduceActivity.class);
		startActivityForResult(intent, 28);
	}

	/**
	 * 完善公司全称
	 */
	private void editFullName() {

		// The editor's reply comes back as result code 66 with "corporateName" and an optional
		// "detail" object.
		Intent intent = new Intent(this, SyridexCompanyNameMonitorActivity.class);
		intent.putExtra("origin","login");
		intent.putExtra("companyName", binding.tvAuthFullname.getText().toString());
		startActivityForResult(intent, 28);
	}

	/**
	 * 编辑地址
	 */
	private void editAddress() {
		// Ignores a fast repeated tap so that two address screens are not started.
		if (SyridexUtil.isFastDoubleClick()) {
			return;
		}

		Intent intent8 = new Intent(this, CompanyAddressActivity.class);
		Bundle bundle8 = new Bundle();
		bundle8.putString("id", id);
		bundle8.putInt("type", 0);
		// "dizhi" carries the address text shown on screen and "address" the stored doorplate; the
		// reply arrives as result code 25.
		bundle8.putString("dizhi", binding.tvCompanyEditAddress.getText().toString());
		bundle8.putString("address", address);
		bundle8.putString("name", "企业地址");
		intent8.putExtras(bundle8);
		startActivityForResult(intent8, 28);
	}

	/**
	 * 点击下一步
	 */
	private void clickNext() {
		if (SyridexUtil.isFastDoubleClick()) {
			return;
		}
		// Submits only when setNeirong passes; the statistics call uses step 2 here and clickJump
		// reports step 3 after a successful submit.
		if (setNeirong()){

			// 统计信息
			SsbRequestInterfaceUtil.statistics(1,3, 2);

			postData();

		}

	}

	/**
	 * 编辑企业福利
	 */
	private void editCommodity() {

		// The bundle setters need ArrayList, so the lists are cast; the reply arrives as result
		// code 17.
		Intent intent4 = new Intent(this, SyridexMyExpectActivity.class);
		Bundle bundle4 = new Bundle();
		bundle4.putString("title", "企业福利");
		bundle4.putIntegerArrayList("expectArray", (ArrayList<Integer>) commodityIds);
		bundle4.putStringArrayList("commodityCustom", (ArrayList<String>) commodityCustom);
		intent4.putExtras(bundle4);
		startActivityForResult(intent4, 28);
	}

	/**
	 * 提交数据
	 */
	private void postData() {
		// Builds one JSON body with company fields, personal fields and user type, encrypts it
		// with AESEncryptUtils and posts it; "status" is always sent as "1".
		JSONObject object = new JSONObject();
		try {
			try {

				object.putOpt("fullName", fullName);
				object.putOpt("status","1");
				if (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
					object.putOpt("lng", String.valueOf(lng));
					object.putOpt("lat", String.valueOf(lat));
				}

				// 选择福利
				if (commodityIds != null && !commodityIds.isEmpty()) {

					int size = commodityIds.size();
					JSONArray array = new JSONArray();
					// Each welfare id becomes an object, for example ids 3 and 7 give
					// [{"commodityId":3},{"commodityId":7}]; an empty or null list leaves the key
					// out.
					for (int i = 0; i < size; i++) {

						JSONObject object1 = new JSONObject();
						object1.putOpt("commodityId", commodityIds.get(i));
						array.put(object1);
					}
					object.putOpt("enterpriseCommodities", array);

				}
				if (!TextUtils.isEmpty(city)) {
					// Hong Kong and Macau city names are sent without the SAR suffix, so "香港特别行政区"
					// becomes "香港".
					if (TextUtils.equals(city, "香港特别行政区") || TextUtils.equals(city, "澳门特别行政区") ) {
						object.putOpt("cityStr", city.replace("特别行政区", ""));
					} else {
						object.putOpt("cityStr", city);
					}
				}

				if (!TextUtils.isEmpty(district)) {
					object.putOpt("districtStr", district);
				}
				if (!TextUtils.isEmpty(street)) {
					object.putOpt("street", street);
				}
				if (!TextUtils.isEmpty(intro)) {
					object.putOpt("intro", intro);
				}
				if (!TextUtils.isEmpty(address)) {
					object.putOpt("Doorplate", address);
				}

				try {
					// 直辖市
					if (!TextUtils.isEmpty(province)) {
						// The four municipalities lose the trailing 市, for example "北京市" split on
						// 市 gives "北京"; other provinces are sent unchanged.
						if (TextUtils.equals("北京市", province)
								|| TextUtils.equals("天津市", province)
								|| TextUtils.equals("上海市", province)
								|| TextUtils.equals("重庆市", province)) {
							object.putOpt("provinceStr",province.split("市")[0]);
						} else {
							object.putOpt("provinceStr", province);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}


				object.putOpt("uid", SyridexUtil.getEid(getApplicationContext()));

				if (commodityCustom != null && commodityCustom.size() > 0){
					// List.toString gives "[a, b]", and cutting the first and last characters
					// sends "a, b"; no custom items sends an empty string.
					String customStr = commodityCustom.toString();
					object.putOpt("commodityCustom",customStr.substring(1, customStr.length() -1));
				} else {
					object.putOpt("commodityCustom","");
				}

				// 个人信息
				String head = aCache.getAsString("user_head");
				if (!TextUtils.isEmpty(head)) {
					object.putOpt("head", head);
				}else {
					String intExtra = getIntent().getStringExtra("head");
					if(!TextUtils.isEmpty(intExtra)){
						object.putOpt("head", intExtra);
					}
				}

				String userIdName = aCache.getAsString("user_name");
				if (!TextUtils.isEmpty(userIdName)) {
					object.putOpt("name", userIdName);
				}else {
					userIdName = getIntent().getStringExtra("name");
					if(!TextUtils.isEmpty(userIdName)){
						object.putOpt("name", userIdName);
					}
				}

				// The resolved name, whether from the cache or the intent, is also passed to
				// SyridexUtil.update before the request is sent.
				if (!TextUtils.isEmpty(userIdName)) {
					SyridexUtil.update(userIdName, this);
				}

				String gender = aCache.getAsString("user_sex");
				if (!TextUtils.isEmpty(gender)) {
					object.putOpt("gender", gender);
				}else {
					String intExtra = getIntent().getStringExtra("gender");
					if(!TextUtils.isEmpty(intExtra)){
						object.putOpt("gender", intExtra);
					}
				}

				String birthday = aCache.getAsString("user_birthday");
				if (!TextUtils.isEmpty(birthday)) {
					object.putOpt("birthday", birthday);
				}else {
					String intExtra = getIntent().getStringExtra("birthday");
					if(!TextUtils.isEmpty(intExtra)){
						object.putOpt("birthday", intExtra);
					}
				}
				String provinceId = aCache.getAsString("user_mCurrentProviceId");
				String cityId = aCache.getAsString("user_mCurrentCityId");
				String districtId = aCache.getAsString("user_mCurrentAreaId");

				if(!TextUtils.isEmpty(provinceId)){
					object.putOpt("userProvince", provinceId);
				}else {
					String intExtra = getIntent().getStringExtra("userProvince");
					if(!TextUtils.isEmpty(intExtra)){
						object.putOpt("userProvince", intExtra);
					}
				}
				if(!TextUtils.isEmpty(cityId)){
					object.putOpt("userCity", cityId);
				}else {
					String intExtra = getIntent().getStringExtra("userCity");
					if(!TextUtils.isEmpty(intExtra)){
						object.putOpt("userCity", intExtra);
					}
				}

				if(!TextUtils.isEmpty(districtId)){
					object.putOpt("userDistrict", districtId);
				}else {
					String intExtra = getIntent().getStringExtra("userDistrict");
					if(!TextUtils.isEmpty(intExtra)){
						object.putOpt("userDistrict", intExtra);
					}
				}

				// Company accounts send userType "2" and others "1"; only non-company accounts
				// also send degree and exp from the cache.
				String userType  = SyridexUtil.checkIsCompany(this)?"2":"1";

				object.putOpt("userType", userType);

				if (!SyridexUtil.checkIsCompany(this)) {
					String degreeId = aCache.getAsString("user_education_id");
					String expId = aCache.getAsString("user_experience_id");

					object.putOpt("degree", degreeId);
					object.putOpt("exp", expId);

				}

				// The dialog is shown before subscribing and closed in onNext and onError;
				// onComplete does not close it.
				progressDialog.show();


				RetrofitHelper.getServer().enterpriseEntryProcess(AESEncryptUtils.encryptAES(object.toString()))
						.subscribeOn(io.reactivex.schedulers.Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Observer<ResponseBody>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(ResponseBody responseBody) {
						progressDialog.dismiss();

						try {
							String string = responseBody.string();
							JSONObject jsonObject = new JSONObject(string);
							// 先获取status
							int status = jsonObject.optInt("status", 0);
							// The server message is toasted for every status, so a failed submit
							// shows its reason and the page stays open.
							toast(jsonObject.optString("msg"));

							if (status == 1) {
								//保存企业的eid
								eid = jsonObject.optInt("eid", 0);
								int enterpriseId = jsonObject.optInt("enterpriseId", 0);
								// 保存当前id
								SyridexPreferenceManager.getInstance().setmCurrentProviceId(
										mCurrentProviceId);
								SyridexPreferenceManager.getInstance().setmCurrentCityId(
										mCurrentCityId);
								SyridexPreferenceManager.getInstance().setmCurrentAreaId(
										mCurrentAreaId);
								SyridexPreferenceManager.getInstance().setcurrentFullName(
										fullName);
								// Clears the stored job list and resets spare5 and jobcount to 0
								// so later screens start with no jobs for this enterprise.
								SyridexPreferenceManager.getInstance().setEnterpriseAllJobs(null);

								SyridexUtil.updateSingleUserData(UserData_Table.spare5.eq(String.valueOf(0)));
								SyridexUtil.updateSingleUserData(UserData_Table.jobcount.eq(0));
								SyridexUtil.updateSingleUserData(UserData_Table.spare6.eq(String.valueOf(enterpriseId)));
								RegularPreference.getInstance().saveEnterpriseAuthVideoOff(1);
								//设置当前保存完成
								SyridexUtil.updateSingleUserData(UserData_Table.enterprisecompleted.eq(1));
								SyridexUtil.updateSingleUserData(UserData_Table.city.eq(city));
								//设置当前公司城市
								SyridexPreferenceCityManager.getInstance().setCityNameCompany(city);
								SyridexPreferenceCityManager.getInstance().setPartCityNameCompany(city);

								clickJump();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onError(Throwable e) {
						progressDialog.dismiss();

						HashMap<String, String> map = new HashMap<>();
						// The analytics event carries the full request JSON and the error text;
						// the page stays open and can be submitted again.
						map.put("errorParams", object.toString());
						map.put("errorMessage", e.toString());
						MobclickAgent.onEvent(CorporatePersonalInfoActivity2.this, "error_enterprise_info", map);
					}

					@Override
					public void onComplete() {

					}
				});

			} catch (JSONException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Update mode returns to the main screen; any other origin continues to TryItNowActivity.
	 */
	private void clickJump() {

		// 统计信息
		SsbRequestInterfaceUtil.statistics(1,3, 3);

		if (!TextUtils.isEmpty(origin) && TextUtils.equals("update",origin)) {
			// 修改信息
			SyridexJumpUtils.doJumpToActivity(this, SyridexMainActivity2.class);
		} else {
			SyridexJumpUtils.doJumpToActivity(this, TryItNowActivity.class);


		}

	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Each resume fetches the barrage data again, and when OSSFLAG is false it refreshes the
		// app config using the stored "versionConfig", which defaults to 0.
		super.onResume();
		getRegistrationProcessSubmitVideoBarrage();
		try {
			if (!SyridexConstants.OSSFLAG) {
				SharedPreferences sharedPre = getSharedPreferences("isfirst", MODE_PRIVATE);
				int version = sharedPre.getInt("versionConfig", 0);
				SyridexUtil.getAppConfigRepeat(this, version);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 获取注册流程的弹幕数据并缓存
	 */
	private void getRegistrationProcessSubmitVideoBarrage() {
		// Asks for barrage data for user type "2" on company accounts and "1" otherwise; errors
		// are ignored.
		RetrofitHelper.getServer().getRegistrationProcessSubmitVideoBarrage(SyridexUtil.checkIsCompany(this)?"2":"1")
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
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
		// The back key is handled on key down and consumed; when the page was opened from personal
		// info (is_return set), that page is opened before this one finishes.
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if (!TextUtils.isEmpty(is_return)) {
				SyridexJumpUtils.doJumpToActivity(this, CorporatePersonalInfoActivity.class);
			}
			finish();
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// All four editors use request code 28; the result code selects the field: 17 welfare, 25
		// address, 21 introduction, 66 full name.
		if (requestCode == 28) {
			switch (resultCode) {
				case 17:
					// Reads data without a null check, so this branch expects the welfare screen
					// to always return extras with both lists.
					Bundle bundle4 = data.getExtras();
					commodityIds = bundle4.getIntegerArrayList("expectArray");
					haveFuli=true;
					aCache.put("company_commodityIds", (Serializable) commodityIds);
					commodityCustom = bundle4.getStringArrayList("commodityCustom");
					aCache.put("company_commodityCustom",(Serializable) commodityCustom);
					// The label shows ids plus custom names, for example 2 ids and 1 custom name
					// give "已选择3项".
					binding.tvCompanyEditCommodity.setText("已选择" + (commodityIds.size() + commodityCustom.size()) + "项");
					break;
				case 25:
					if (data != null && !data.hasExtra("provinceStr")) {
						// no new pick: only the house number comes back, the picked address stays
						address = data.getStringExtra("address");
						if(!TextUtils.isEmpty(address)){
							aCache.put("company_juti", address);
						}
					} else if (data != null) {
						// A new pick replaces every address field; each non-empty value is saved
						// to RegularPreference and to the cache draft.
						province = data.getStringExtra("provinceStr");
						city = data.getStringExtra("cityStr");
						district = data.getStringExtra("districtStr");
						street = data.getStringExtra("street");
						address = data.getStringExtra("address");
						lng = data.getStringExtra("lng");
						lat = data.getStringExtra("lat");

						haveAddress=!TextUtils.isEmpty(street);
						if(!TextUtils.isEmpty(province)){
							RegularPreference.getInstance().saveProvinceEnterprise(province);
							aCache.put("company_province", province);
						}
						if(!TextUtils.isEmpty(city)){
							RegularPreference.getInstance().saveCityEnterprise(city);
							aCache.put("company_city", city);
						}
						if(!TextUtils.isEmpty(district)){
							RegularPreference.getInstance().saveDistrictEnterprise(district);
							aCache.put("company_district", district);
						}
						if(!TextUtils.isEmpty(street)){
							RegularPreference.getInstance().saveStreetEnterprise(street);
							aCache.put("company_street", street);
						}
						if(!TextUtils.isEmpty(address)){
							aCache.put("company_juti", address);
						}

						// 设置地址
						if (TextUtils.equals(city, district)) {
							binding.tvCompanyEditAddress.setText(MessageFormat.format("{0}{1}", city, street));
						} else {
							binding.tvCompanyEditAddress.setText(MessageFormat.format("{0}{1}{2}", city, district, street));
						}
						haveAddress=true;
						// The shown text is cached as "company_address", which setBeforeData reads
						// back to restore the address line and its flag.
						if (!TextUtils.isEmpty(binding.tvCompanyEditAddress.getText().toString())) {
							RegularPreference.getInstance().saveEnterpriseAddress(binding.tvCompanyEditAddress.getText().toString());
							aCache.put("company_address", binding.tvCompanyEditAddress.getText().toString());
						}
					}
					break;
				case 21:
					// The introduction is cached even when empty, and an empty one clears the
					// label, but the flag is still set true.
					intro = data.getStringExtra("content");
					if(!TextUtils.isEmpty(intro)){
						binding.tvCompanyContent.setText("已填写");
					}else {
						binding.tvCompanyContent.setText(null);
					}
					aCache.put("company_intro", intro);
					haveJieshao=true;
					break;
				case 66:
					if (data != null && !TextUtils.isEmpty(data.getStringExtra("corporateName"))) {
						binding.tvAuthFullname.setText(data.getStringExtra("corporateName"));
						fullName = data.getStringExtra("corporateName");
						haveFullName=true;
						aCache.put("company_name", fullName);
					}
					if (data != null) {
						// A "detail" object, when returned, fills the address from its address
						// library and, if no welfare is shown yet, the welfare ids.
						EnterpriseDetailByFullNameModel detailBean = (EnterpriseDetailByFullNameModel) data.getSerializableExtra("detail");
						if (detailBean != null) {
							if (detailBean.getAddressLibrary() != null) {
								province = detailBean.getAddressLibrary().getProvinceStr();
								city = detailBean.getAddressLibrary().getCityStr();
								district = detailBean.getAddressLibrary().getDistrictStr();
								street = detailBean.getAddressLibrary().getStreet();
								address = detailBean.getAddressLibrary().getDoorplate();

								if(!TextUtils.isEmpty(province)){
									aCache.put("company_province", province);
								}
								if(!TextUtils.isEmpty(city)){
									aCache.put("company_city", city);
								}
								if(!TextUtils.isEmpty(district)){
									aCache.put("company_district", district);
								}
								if(!TextUtils.isEmpty(street)){
									aCache.put("company_street", street);
								}
								if(!TextUtils.isEmpty(address)){
									aCache.put("company_juti", address);
								}

								// String concatenation turns a null part into "null", which is
								// then removed, for example "广州市" + null + "某路" + null becomes
								// "广州市某路".
								String s = city + district + street + address;
								if (!TextUtils.isEmpty(s)) {
									binding.tvCompanyEditAddress.setText(s.replace("null", ""));
									haveAddress=true;
									aCache.put("company_address", s.replace("null", ""));
								}

								// Coordinates are taken only when positive, so a zero or negative
								// value keeps the earlier lat or lng.
								if (detailBean.getAddressLibrary().getLat() > 0) {
									lat = detailBean.getAddressLibrary().getLat()+"";
								}
								if (detailBean.getAddressLibrary().getLng() > 0) {
									lng = detailBean.getAddressLibrary().getLng()+"";
								}
							}
							// Welfare from the company detail is used only when the welfare label
							// is empty; it replaces the ids and leaves commodityCustom unchanged.
							if (TextUtils.isEmpty(binding.tvCompanyEditCommodity.getText().toString())
									&& detailBean.getCommodityList() != null
									&& detailBean.getCommodityList().size() > 0) {
								if (commodityIds == null) {
									commodityIds = new ArrayList<>();
								}
								commodityIds.clear();
								int count = detailBean.getCommodityList().size();
								for (int i = 0; i < count; i++) {
									commodityIds.add(detailBean.getCommodityList().get(i).getCommodityId());
								}
								aCache.put("company_commodityIds", (Serializable) commodityIds);
								binding.tvCompanyEditCommodity.setText(MessageFormat.format("已选择{0}项", String.valueOf(commodityIds.size())));
								haveFuli=true;
							}
						}
					}
					break;
			}
		}

	}
}
