/*
 * Lets the user edit and save the personal section of a resume: name, gender, birthday, education,
 * experience, WeChat ID, hometown, student or worker status, and avatar. Starting values come from
 * the launching Intent's extras. When those extras lack a hometown or a student/worker choice, the
 * resume is fetched from the server and the form is filled again when it arrives. Pickers and
 * dialogs write their choices into the activity's fields, and postData reads those fields along
 * with the text boxes and radio buttons to build a JSON object, which it encrypts and sends. The
 * avatar is either a preset default-head image or a photo that is taken or picked, cropped and
 * uploaded through UploadImageHelper; the uploaded URL replaces headUrl, and camera and gallery
 * access first pass through runtime permission requests.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.adapters.BaseGridViewAdapter;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexGetCityArea;
import com.syridex.zhaopin.utils.SyridexNetUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.UploadImageHelper;
import com.syridex.zhaopin.views.dialog.SingleChoiceDialog;
import com.syridex.zhaopin.views.dialog.TimeSelectionDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexUserDataResumeBinding;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 完善个人信息--表单式
 */
public class SyridexUserDataResumeActivity extends Activity {
    //视图绑定
    private ActivitySyridexUserDataResumeBinding binding;
    //头像
    private String headUrl;
    //我的简历
    private SyridexMyResumeModelNew myResumeModel;
    //选择头像对话框
    private Dialog dialog;
    //照片上传
    private UploadImageHelper uploadImageHelper;
    //姓名
    private String nameStr;
    //带年月日的时间
    private String birthday;
    //学历
    private String degreeStr;
    //学历的id
    private int degree;
    //经验
    private String experience;
    //微信号
    private String wexin;
    //学历数组
    private final String[] degreeArr = {"初中及以下", "高中", "中专/技校", "大专", "本科", "硕士及以上"};
    //经验数组
    private final String[] expArr = {"无经验", "1年及以下", "2年", "3年", "4年", "5年", "6年", "7年", "8年", "9年", "10年", "10年以上"};
    //获取到的经验ID
    private int exp;
    //进度对话框
    private ProgressDialog progressDialog;
    //修改成功的姓名
    private String name;
    //修改成功的微信号
    private String wechat;
    //性别默认0=>男 1=>女
    private int sex;
    //用户id
    private String id;
    //选择时间对话框
    private TimeSelectionDialog timeDialog;
    //省市区数据
    private SyridexGetCityArea getCityArea;
    //家乡省份id
    private int mHomeProvinceId;
    //家乡市id
    private int mHomeCityId;
    //家乡区id
    private int mHomeAreaId;
    //学生/在职 1-表示学生 2-在职 0为默认
    private int socialIdentity;
    //获取权限相机参数
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    //获取权限读写参数
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 200;

    /**
     * Order matters: getBeforeData must fill the fields before initView reads them. closeActivity
     * runs after bindListener, so its back listener with the slide-out animation replaces the
     * plain finish listener. initUploadImageHelper runs last, and showPicChoseDialog and the
     * result callbacks depend on uploadImageHelper being set by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //载入视图绑定
        binding = ActivitySyridexUserDataResumeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //状态栏渲染
        Eyes.setStatusBarLightMode(this);
        //先执行获取传递过来的参数
        getBeforeData();
        //初始化视图
        initView();
        //绑定监听器
        bindListener();
        //初始化进度对话框
        initProgress();
        //设置标题栏
        closeActivity();
        //设置上传的图像的辅助工具类
        initUploadImageHelper();
    }

    /**
     * 获取传递过来的参数
     */
    private void getBeforeData() {
        // The launching Intent must carry extras, because the bundle is used without a null check.
        Bundle bundle = getIntent().getExtras();
        headUrl = bundle.getString("head");
        nameStr = bundle.getString("name");
        String fullTime = bundle.getString("birthday");
        if (!TextUtils.isEmpty(fullTime)) {
            // Keeps only the first ten characters of the date-time string. For example,
            // "1995-03-08 00:00:00" becomes "1995-03-08", which initView then splits by fixed
            // positions.
            birthday = fullTime.substring(0, 10);
        }
        degreeStr = bundle.getString("degreeStr");
        wexin = bundle.getString("wexin");
        sex = bundle.getInt("sex");
        experience = bundle.getString("experience");
        exp = bundle.getInt("exp");
        degree = bundle.getInt("degree");
        String hometown = bundle.getString("hometown");
        //上次就选了学生/在职 第二遍进来就默认之前选过的那个
        socialIdentity = bundle.getInt("socialIdentity");
        // A hometown is only trusted from the extras when a student/worker choice was also passed.
        // Otherwise the field is drawn in the highlight colour and the resume is loaded from the
        // server to fill the gaps.
        if (!TextUtils.isEmpty(hometown) && socialIdentity != 0) {
            binding.tvCreateResumeHometown.setTextColor(Color.parseColor("#666666"));
            binding.tvCreateResumeHometown.setText(hometown);
            mHomeProvinceId = bundle.getInt("provinceId", 0);
            mHomeCityId = bundle.getInt("cityId", 0);
            mHomeAreaId = bundle.getInt("areaId", 0);
        } else {
            binding.tvCreateResumeHometown.setTextColor(Color.parseColor("#fb6749"));
            // This is asynchronous. When it completes, it overwrites the hometown ids and
            // socialIdentity and calls initView a second time.
            getData();
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        //用户id
        id = SyridexUtil.getEid(getApplicationContext());
        //默认是男生=>0
        if (sex != 0) {
            // sex is 0 for male, and any other value from the extras checks the female button.
            binding.radioWoman.setChecked(true);
        } else {
            binding.radioMan.setChecked(true);
        }
        // The listener is attached after the initial check, so sex keeps the value from the extras
        // until a button is tapped. When initView runs again, the earlier listener is still
        // attached and only sets sex to match the button just checked.
        binding.groupSex.setOnCheckedChangeListener((group, checkedId) -> {
            //0->男生 1->女生
            if (checkedId == R.id.radio_man) {
                sex = 0;
            } else {
                sex = 1;
            }
        });
        //头像显示
        RequestOptions options = new RequestOptions().transform(new CircleCrop()).placeholder(R.drawable.icon_createresume_default);
        // Loaded with the application context into a circle crop, with the default avatar drawable
        // as placeholder.
        Glide.with(getApplicationContext()).load(headUrl).apply(options).into(binding.ivCompanyEditHead);
        //姓名显示
        if (!TextUtils.isEmpty(nameStr)) {
            binding.tvCompanyEditName.setText(nameStr);
            // Puts the cursor after the existing name so typing continues at the end.
            binding.tvCompanyEditName.setSelection(nameStr.length());
        }
        //生日显示
        if (!TextUtils.isEmpty(birthday)) {
            // Fixed positions assume a "yyyy-MM-dd" shape. For example, "1995-03-08" is shown as
            // "1995.03.08".
            String year = birthday.substring(0, 4);
            String month = birthday.substring(5, 7);
            String day = birthday.substring(8, 10);
            binding.tvCreateResumeBirthday.setText(MessageFormat.format("{0}.{1}.{2}", year, month, day));
        }
        //学历显示
        binding.tvCreateResumeDegree.setText(degreeStr);
        //经验显示
        if (!TextUtils.isEmpty(experience)) {
            // A server value of "无" is shown as "无经验" so it matches the first entry of expArr.
            // Other values are shown unchanged.
            if (TextUtils.equals(experience, "无")) {
                binding.tvCreateResumeExp.setText("无经验");
            } else {
                binding.tvCreateResumeExp.setText(experience);
            }
        }
        // socialIdentity 0 leaves both buttons unchecked, and postData then sends no
        // socialIdentity.
        if (socialIdentity == 1) {
            binding.radioStudent.setChecked(true);
        } else if (socialIdentity == 2) {
            binding.radioWorker.setChecked(true);
        }
        //初始化微信号
        binding.tvInfoWechat.setText(wexin);
        //姓名输入框禁止输入空格
        SyridexUtil.setEditTextInhibitInputSpace(binding.tvCompanyEditName);
    }

    /**
     * 初始化ProgressDialog
     */
    private void initProgress() {
        // A single dialog is shared by the save request and the avatar upload, and only the
        // message text changes between them.
        progressDialog = new ProgressDialog(this);
        //风火轮样式的进度条
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Cannot be dismissed by the user, so it stays up until a request callback dismisses it.
        progressDialog.setCancelable(false);
    }

    /**
     * 设置返回按钮和标题栏文字
     */
    public void closeActivity() {
        // Replaces the back listener set earlier in bindListener, because onCreate calls this
        // method afterwards.
        binding.includeTopTitle.imgTitleBackup1.setOnClickListener(v -> {
            finish();
            //向右滑出的退出动画
            overridePendingTransition(0, R.anim.base_slide_right_out);
        });
        binding.includeTopTitle.textTopTitle1.setText("个人信息");
        // The right-hand title text acts as the save button; bindListener attaches clickSave to
        // it.
        binding.includeTopTitle.textTopRight1.setText("保存");
    }

    /**
     * 绑定监听器
     */
    public void bindListener() {
        //返回
        binding.includeTopTitle.imgTitleBackup1.setOnClickListener(v -> finish());
        //保存数据
        binding.includeTopTitle.textTopRight1.setOnClickListener(v -> clickSave());
        //编辑头像
        binding.layoutCompanyEditHead.setOnClickListener(v -> showPicChoseDialog("拍照", "相册", "取消"));
        //修改生日
        binding.layoutCreateResumeBrithday.setOnClickListener(v -> editBrithday());
        //修改家乡
        binding.layoutCreateResumeHometown.setOnClickListener(v -> editHometown());
        //修改经验
        binding.layoutCreateResumeExp.setOnClickListener(v -> editExp());
        //修改学历
        binding.layoutCreateResumeDegree.setOnClickListener(v -> editDegree());
        //清除姓名
        binding.imgWordClearName.setOnClickListener(v -> binding.tvCompanyEditName.setText(""));
        //清除微信
        binding.imgWordClearName2.setOnClickListener(v -> binding.tvInfoWechat.setText(""));
        /*微信号监听*/
        binding.tvInfoWechat.setOnFocusChangeListener((v, hasFocus) -> {
            // The clear icon is visible only while the WeChat field has focus and contains text,
            // and it hides when focus leaves.
            if (hasFocus) {
                if (binding.tvInfoWechat.getText().length() > 0) {
                    binding.imgWordClearName2.setVisibility(View.VISIBLE);
                } else {
                    binding.imgWordClearName2.setVisibility(View.GONE);
                }
            } else {
                binding.imgWordClearName2.setVisibility(View.GONE);
            }
        });
        //监听输入框内容变化
        binding.tvInfoWechat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This also fires for programmatic setText, for example from initView or
                // onActivityResult, so the icon can appear without focus.
                if (s.length() > 0) {
                    binding.imgWordClearName2.setVisibility(View.VISIBLE);
                } else {
                    binding.imgWordClearName2.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 点击保存
     */
    private void clickSave() {
        if (SyridexNetUtils.isNetworkAvailable(getApplicationContext())) {
            // The double-click guard is checked only when the network is up, so repeated taps
            // while offline each show the toast.
            if (SyridexUtil.isFastDoubleClick()) {
                return;
            }
            postData();
        } else {
            toast("请检查网络");
        }
    }

    /**
     * 学历选择
     */
    private void editDegree() {
        // A new dialog is built on every tap, so no earlier choice is pre-selected beyond what
        // SingleChoiceDialog itself does.
        SingleChoiceDialog degreeDialog = new SingleChoiceDialog(SyridexUserDataResumeActivity.this,
                R.style.transparentFrameWindowStyle, degreeArr, "flag");
        // Degree ids are 1-based. For example, "本科" at index 4 stores degree 5, so the ids run
        // from 1 for "初中及以下" to 6 for "硕士及以上".
        degreeDialog.setOnClickListener((degreeBeforePosition, degree) -> {
            binding.tvCreateResumeDegree.setText(degree);
            degreeStr = degree;
            //因为数组是从0开始的
            this.degree = degreeBeforePosition + 1;
        });
        degreeDialog.show();
    }

    /**
     * 经验选择
     */
    private void editExp() {
        SingleChoiceDialog expDialog = new SingleChoiceDialog(SyridexUserDataResumeActivity.this,
                R.style.transparentFrameWindowStyle, expArr);
        // Experience ids are the 0-based position itself: "无经验" gives 0, "3年" gives 3 and "10年以上"
        // gives 11.
        expDialog.setOnClickListener((expBeforePosition, exp) -> {
            binding.tvCreateResumeExp.setText(exp);
            experience = exp;
            //选中的位置即经验的id
            this.exp = expBeforePosition;
        });
        expDialog.show();
    }

    /**
     * 选择省市区地址
     */
    private void editHometown() {
        // The picker and its callback are created once and reused. The callback stores the three
        // ids, which postData sends only when all three are non-zero.
        if (getCityArea == null) {
            getCityArea = new SyridexGetCityArea(this, new SyridexGetCityArea.Callback() {
                @Override
                public void city(String province, String city, String area, int provinceId, int cityId, int areaId) {
                    binding.tvCreateResumeHometown.setText(MessageFormat.format("{0} {1} {2}", province, city, area));
                    binding.tvCreateResumeHometown.setTextColor(Color.parseColor("#666666"));
                    mHomeProvinceId = provinceId;
                    mHomeCityId = cityId;
                    mHomeAreaId = areaId;
                }

                @Override
                public void city(String cityName) {

                }
            });
        }
        // Loads the region data, from the local cache or the server, and then opens the picker.
        getCityArea();
    }

    /**
     * 修改出生日期
     */
    private void editBrithday() {
        if (timeDialog == null) {
            timeDialog = new TimeSelectionDialog(SyridexUserDataResumeActivity.this,
                    R.style.transparentFrameWindowStyle, 80, -16);
            timeDialog.setOnItemClickListener((year, month, day) -> {
                birthday = year + "." + month + "." + day;
                binding.tvCreateResumeBirthday.setText(birthday);
            });
        }
        timeDialog.show();
    }

    /**
     * 读取省市区数据，本地没有时从服务器获取
     */
    private void getCityArea() {
        // With cached data, the picker opens from the cache at once and a background refresh from
        // the server is also started.
        if (!TextUtils.isEmpty(SyridexUtil.readCityData(this))) {
            getCityArea.getCityArea();
            SyridexUtil.getCityDataFromHttp(this);
        } else {
            //保存好版本号
            final SharedPreferences spApiVersion = getSharedPreferences("isfirstCity", Context.MODE_PRIVATE);
            // When nothing is cached, the full district data is requested with argument 0 before
            // the picker can open.
            RetrofitHelper.getServer()
                    .getDistrictJSON(0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String cityData = responseBody.string();
                                //保存数据
                                SyridexUtil.writeCityData(cityData, SyridexUserDataResumeActivity.this);
                                getCityArea.getCityArea();
                                try {
                                    JSONObject object = new JSONObject(cityData);
                                    int version = object.optInt("version");
                                    spApiVersion.edit().putInt("version", version).apply();
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } catch (IOException e1) {
                                // A failure to read the body leaves the cache empty and opens no
                                // picker, so the next tap tries the download again.
                                e1.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a network failure only a centred toast is shown, and the user
                            // must tap the hometown row again to retry.
                            ToastUtil.showCenter(SyridexUserDataResumeActivity.this, "地址信息获取失败，请重新获取");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 发布到服务器上
     */
    private void postData() {
        // Read again from the box rather than from nameStr, so edits made after launch are what
        // gets validated and sent.
        String name = binding.tvCompanyEditName.getText().toString();
        int length = name.length();
        // Accepts only 2 to 6 characters that SyridexUtil.isChinese accepts. A 1- or
        // 7-character name is rejected and focus goes back to the name field.
        if (!(length > 1 && length < 7) || !SyridexUtil.isChinese(name)) {
            toast("请输入2~6个汉字的姓名");
            binding.tvCompanyEditName.requestFocus();
            return;
        }
        /*微信号*/
        int wechatLength = binding.tvInfoWechat.getText().toString().length();
        // An empty WeChat ID is allowed and is simply not sent. Lengths 1 to 5 and lengths above
        // 20 are rejected, so 5 fails, 6 and 20 pass, and 21 fails.
        if ((wechatLength > 0 && wechatLength < 6) || wechatLength > 20) {
            toast("请输入6~20位微信号");
            binding.tvInfoWechat.requestFocus();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // Optional keys are added only when they have a value, so the server receives no empty
            // uid, id or head.
            if (!TextUtils.isEmpty(id)) {
                jsonObject.putOpt("uid", id);
            }
            //简历的ID
            String resumeId = SyridexUtil.getResumeId(this);
            // The resume id comes from SyridexUtil rather than the extras. getData uses the same
            // source.
            if (!TextUtils.isEmpty(resumeId)) {
                jsonObject.putOpt("id", resumeId);
            }
            //修改头像
            if (!TextUtils.isEmpty(headUrl)) {
                jsonObject.putOpt("head", headUrl);
            }
            //性别 0 男 1 女
            jsonObject.putOpt("gender", String.valueOf(sex));
            //生日
            if (!TextUtils.isEmpty(birthday)) {
                // Converts the dotted display form back to the server's date-time form. For
                // example, "1995.03.08" becomes "1995-03-08 00:00:00".
                jsonObject.putOpt("birthday", birthday.replace(".", "-") + " 00:00:00");
            }
            //学历
            jsonObject.putOpt("degree", String.valueOf(degree));
            // degree and exp are always sent. If neither the extras nor a picker set them, they go
            // out as "0".
            jsonObject.putOpt("exp", String.valueOf(exp));
            if (!TextUtils.isEmpty(binding.tvCompanyEditName.getText().toString())) {
                // Sent untrimmed, although the name field blocks space input; the success path
                // trims it before storing locally.
                jsonObject.putOpt("name", binding.tvCompanyEditName.getText().toString());
            }
            if (!TextUtils.isEmpty(binding.tvInfoWechat.getText().toString())) {
                jsonObject.putOpt("weixin", binding.tvInfoWechat.getText().toString());
            }
            // The hometown is sent only as a complete triple. If any id is 0, none of the three
            // keys are sent.
            if (mHomeProvinceId != 0 && mHomeCityId != 0 && mHomeAreaId != 0) {
                jsonObject.putOpt("userProvince", String.valueOf(mHomeProvinceId));
                jsonObject.putOpt("userCity", String.valueOf(mHomeCityId));
                jsonObject.putOpt("userDistrict", String.valueOf(mHomeAreaId));
            }
            // Taken from the radio buttons, not from the socialIdentity field. With neither button
            // checked, the key is left out.
            if (binding.radioStudent.isChecked()) {
                jsonObject.putOpt("socialIdentity", "1");
            } else if (binding.radioWorker.isChecked()) {
                jsonObject.putOpt("socialIdentity", "2");
            }
            /*修改中*/
            progressDialog.setMessage("修改中...");
            progressDialog.show();
            // The whole JSON string is encrypted with AESEncryptUtils before sending, and the
            // reply is read as a raw body.
            RetrofitHelper.getServer()
                    .updateResumeInfo(AESEncryptUtils.encryptAES(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String resultString = responseBody.string();
                                JSONObject jsonObject = new JSONObject(resultString);
                                int status = jsonObject.optInt("status");
                                // A status of -3 opens the error page through SyridexUtil and
                                // returns at once, so no other branch runs.
                                if (status == -3) {
                                    SyridexUtil.errorPage(SyridexUserDataResumeActivity.this);
                                    return;
                                }
                                // On success, the trimmed name and the avatar URL, if one is set,
                                // are written back through SyridexUtil before the screen
                                // closes.
                                if (jsonObject.optInt("status", 0) == 1) {
                                    toast("修改成功");
                                    SyridexUtil.update(binding.tvCompanyEditName.getText().toString().trim(), SyridexUserDataResumeActivity.this);
                                    if (!TextUtils.isEmpty(headUrl)) {
                                        SyridexUtil.updateAvatar(headUrl, SyridexUserDataResumeActivity.this);
                                    }
                                    // Dismissed before finish so the dialog does not outlive the
                                    // closing activity.
                                    progressDialog.dismiss();
                                    finish();
                                } else {
                                    progressDialog.dismiss();
                                    // When the reply carries a "words" array, the
                                    // sensitive-content prompt is shown instead of the server's
                                    // "msg" text.
                                    if (jsonObject.optJSONArray("words") != null) {
                                        SyridexUtil.showSensitivePrompt(SyridexUserDataResumeActivity.this);
                                    } else {
                                        toast(jsonObject.optString("msg"));
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure to read or parse the reply is only logged, but the
                                // progress dialog is still dismissed so the screen stays usable.
                                e.printStackTrace();
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any transport error shows the generic check-network string, whatever
                            // the cause.
                            toast(getResources().getString(R.string.toast_check_network));
                            progressDialog.dismiss();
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
    }

    /**
     * 底部选择相片拍照 相册 头像
     *
     * @param camer    拍照
     * @param choose   相册
     * @param cancle   取消
     */
    public void showPicChoseDialog(String camer, String choose, String cancle) {
        // A fresh dialog is built on every call and stored in the dialog field. openCamera,
        // openGallary and onRequestPermissionsResult dismiss whichever dialog was built last.
        View view = getLayoutInflater().inflate(R.layout.dialog_camera1, null);
        dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置弹出动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        //设置对话框的大小
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        // The vertical offset is set to the full display height, and the width is set to match the
        // parent.
        lp.y = getWindowManager().getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // The layout has two panels: ll_top1 holds the camera, gallery and default-head options,
        // and ll_top2 holds the grid of default heads.
        View llTop1 = view.findViewById(R.id.ll_top1);
        View llTop22 = view.findViewById(R.id.ll_top2);
        LinearLayout llCammer = (LinearLayout) view.findViewById(R.id.ll_dialog_camera1);
        LinearLayout llChoose = (LinearLayout) view.findViewById(R.id.ll_choose_gallary1);
        LinearLayout llChooseHead = (LinearLayout) view.findViewById(R.id.ll_choose_head);
        TextView txtCancle = (TextView) view.findViewById(R.id.txt_choose_cancel);
        View ivDefaultHead = view.findViewById(R.id.iv_default_head);
        GridView gvHead = (GridView) view.findViewById(R.id.gv_head);
        // Choosing a preset sets headUrl directly, with no upload, and postData sends that value
        // as the avatar.
        gvHead.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long itemId) {
                //前四个是女生默认头像，其余是男生默认头像
                if (position < 4) {
                    // Positions 0–3 map to women images numbered 1–4. From position 4 on, the men
                    // images start again at 1, so position 4 gives men1 and position 6 gives men3.
                    headUrl = "http://img.jobapp.example/users/defaulthead/enp_v1_women" + (position + 1) + ".png";
                } else {
                    headUrl = "http://img.jobapp.example/users/defaulthead/enp_v1_men" + (position - 3) + ".png";
                }
                RequestOptions options = new RequestOptions().placeholder(R.drawable.img_no_head).transform(new CircleCrop());
                Glide.with(getApplicationContext()).load(headUrl).apply(options).into(binding.ivCompanyEditHead);
                dialog.dismiss();
            }

        });
        // Each new dialog opens on the options panel, with the grid hidden.
        llTop1.setVisibility(View.VISIBLE);
        llTop22.setVisibility(View.GONE);
        llCammer.setOnClickListener(v -> openCamera());
        llChoose.setOnClickListener(v -> openGallary());
        llChooseHead.setOnClickListener(v -> openChooseHead(llTop1, ivDefaultHead, llTop22, gvHead));
        txtCancle.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // Called on every opening of the dialog, after show and before any option can be tapped.
        uploadImageHelper.genTemPhotoPath();
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // If any one of the three permissions is missing, all three are requested together with
        // code 100, and onRequestPermissionsResult opens the camera once they are granted.
        try {
            //如果没有同意权限
            if (ContextCompat.checkSelfPermission(SyridexUserDataResumeActivity.this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(SyridexUserDataResumeActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(SyridexUserDataResumeActivity.this, Manifest.permission.
                    WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //申请权限
                ActivityCompat.requestPermissions(SyridexUserDataResumeActivity.this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,}, MY_PERMISSIONS_REQUEST_CAMERA);
            } else {
                //有权限，直接打开
                uploadImageHelper.openCameraCut();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The options dialog closes whether the camera opened, a permission request started or an
        // exception was logged.
        dialog.dismiss();
    }

    /**
     * 打开相册
     */
    private void openGallary() {
        // Needs both storage permissions. The request uses code 200, whose grant is handled in
        // onRequestPermissionsResult by opening the album.
        try {
            //如果没有同意权限
            if (ContextCompat.checkSelfPermission(SyridexUserDataResumeActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(SyridexUserDataResumeActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //申请权限
                ActivityCompat.requestPermissions(SyridexUserDataResumeActivity.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.
                                WRITE_EXTERNAL_STORAGE,}, MY_PERMISSIONS_REQUEST_STORAGE);
            } else {
                //有权限，直接打开
                uploadImageHelper.openPhotoAlbum();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Closed in every case, as in openCamera.
        dialog.dismiss();
    }

    /**
     * Switches the same dialog from the options panel to the preset grid, and sets a new adapter
     * on each call.
     */
    private void openChooseHead(View llTop1, View ivDefaultHead, View llTop22, GridView gvHead) {
        llTop1.setVisibility(View.GONE);
        ivDefaultHead.setVisibility(View.GONE);
        llTop22.setVisibility(View.VISIBLE);
        gvHead.setAdapter(new BaseGridViewAdapter(this));
    }

    /**
     * 初始化图片裁剪
     */
    void initUploadImageHelper() {
        // The "head" argument is passed to the helper as given.
        uploadImageHelper = new UploadImageHelper(this, "head");
        uploadImageHelper.setCallback(new UploadImageHelper.Callback() {
            @Override
            public void onCropResult(Uri uri) {
                // Shows the cropped local file at once, but headUrl does not change until
                // onUploadSuccess returns the uploaded URL.
                Glide.with(getApplicationContext()).load(uri).apply(new RequestOptions().transform(new CircleCrop())).into(binding.ivCompanyEditHead);
                uploadImageHelper.doOSSSetting(uri.getPath(), SyridexUserDataResumeActivity.this);
                progressDialog.setMessage("上传头像中...");
                // Shown after the upload starts and dismissed by either the success or the error
                // callback below.
                progressDialog.show();
            }

            @Override
            public void onActionImageResult(Uri imageUri, String filePath) {

            }

            @Override
            public void onResults(List<String> photos) {

            }

            @Override
            public void onUploadSuccess(List<String> photos) {

            }

            @Override
            public void onUploadSuccess(String photoUrl) {
                progressDialog.dismiss();
                // Only from this point is the uploaded avatar included in the next save.
                headUrl = photoUrl;
            }

            @Override
            public void onUploadError(Throwable throwable) {
                progressDialog.dismiss();
                //默认随机设置一个头像
                headUrl = SyridexConstants.DEFAULT_HEAD[getRandomCount()];
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("errorMessage", throwable.toString());
                // Records the failure as an analytics event named "upload_oss_error", with the
                // throwable's text as a parameter.
                MobclickAgent.onEvent(SyridexUserDataResumeActivity.this, "upload_oss_error", hashMap);
            }
        });
    }

    /**
     * 随机设置头像 0 1 2 3 4
     *
     * @return 随机数
     */
    public int getRandomCount() {
        // nextInt(5) returns 0 to 4 inclusive, giving five possible results.
        return new Random().nextInt(5);
    }

    /**
     * 获取简历信息
     */
    private void getData() {
        // Uses the same stored resume id that postData sends as "id".
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", SyridexUtil.getResumeId(this));
        RetrofitHelper.getServer()
                .getResumeInfoNew(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexMyResumeModelNew>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SyridexMyResumeModelNew model) {
                        // Only stored here; all handling waits for onComplete.
                        myResumeModel = model;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        try {
                            // With a null model the call throws; the exception is logged here, and
                            // the null check below then skips the rest.
                            SyridexUtil.checkLoginIsSuccess(myResumeModel.getStatus(), SyridexUserDataResumeActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (myResumeModel != null && myResumeModel.getDetail() != null) {
                            SyridexMyResumeModelNew.DetailBean detailBean = myResumeModel.getDetail();
                            // The address is shown only when the city name is present. For
                            // example, "A", "B" and "C" join as "A B C", with outer spaces
                            // trimmed.
                            if (!TextUtils.isEmpty(detailBean.getUserCityStr())) {
                                String address = (detailBean.getUserProvinceStr()
                                        + " " + detailBean.getUserCityStr() + " " + detailBean.getUserDistrictStr()).trim();
                                if (!TextUtils.isEmpty(address)) {
                                    binding.tvCreateResumeHometown.setText(address);
                                    binding.tvCreateResumeHometown.setTextColor(Color.parseColor("#666666"));
                                } else {
                                    binding.tvCreateResumeHometown.setTextColor(Color.parseColor("#fb6749"));
                                }
                            }
                            // The ids are copied even when the city name is empty, so postData can
                            // still send them if all three are non-zero.
                            mHomeProvinceId = detailBean.getUserProvince();
                            mHomeCityId = detailBean.getUserCity();
                            mHomeAreaId = detailBean.getUserDistrict();
                            socialIdentity = detailBean.getSocialIdentity();
                            // Redraws the form so socialIdentity can check its radio button. This
                            // also re-applies the other fields from the current values and adds
                            // another gender listener.
                            initView();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 28 handles two result codes: 23 carries a new name under "content", and 1011
        // carries a WeChat ID under "wechat".
        if (requestCode == 28) {
            switch (resultCode) {
                case 23: {
                    name = data.getStringExtra("content");
                    binding.tvCompanyEditName.setText(name);
                    break;
                }
                case 1011: {
                    wechat = data.getStringExtra("wechat");
                    binding.tvInfoWechat.setText(wechat);
                    break;
                }
            }
        }
        // Only previews the returned path; headUrl is not changed, so this image is not sent by
        // postData.
        if (requestCode == 10 && resultCode == 10) {
            if (data != null) {
                String avaterPath = data.getStringExtra("littlephoto");
                //设置头像
                RequestOptions options2 = new RequestOptions().transform(new CircleCrop());
                Glide.with(getApplicationContext()).load(avaterPath).apply(options2).into(binding.ivCompanyEditHead);
            }
        }
        //未取消时交给图片辅助类处理拍照、相册和裁剪结果
        if (resultCode != RESULT_CANCELED) {
            // Every result that was not cancelled also reaches the helper, including the codes
            // handled above, so the helper can recognise its own camera, album and crop requests.
            uploadImageHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Checks the current permission state rather than grantResults. A code-100 request
            // proceeds only when all three permissions are granted.
            if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA
                    && PermissionChecker.checkSelfPermission(SyridexUserDataResumeActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && PermissionChecker.checkSelfPermission(SyridexUserDataResumeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && PermissionChecker.checkSelfPermission(SyridexUserDataResumeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                toast("授权成功");
                uploadImageHelper.openCameraCut();
                dialog.dismiss();
            } else if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE
                    && PermissionChecker.checkSelfPermission(SyridexUserDataResumeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && PermissionChecker.checkSelfPermission(SyridexUserDataResumeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                toast("授权成功");
                uploadImageHelper.openPhotoAlbum();
                dialog.dismiss();
            } else if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                toast("权限已被禁止");
            } else {
                toast("授权失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // While the upload configuration is not ready, the app configuration is fetched again
            // using the stored "versionConfig", with 0 as the default.
            if (!SyridexConstants.OSSFLAG) {
                //OSS配置未就绪时重新获取应用配置
                SharedPreferences spApiVersion = getSharedPreferences("isfirst", Context.MODE_PRIVATE);
                //读取配置版本号
                int versionConfig = spApiVersion.getInt("versionConfig", 0);
                SyridexUtil.getAppConfigRepeat(this, versionConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 居中显示提示
     *
     * @param toast 提示内容
     */
    public void toast(String toast) {
        try {
            // Borrows the view of a standard short toast so a new Toast can be centred. Any
            // failure is logged, and no message is shown.
            View toastView = Toast.makeText(this, toast, Toast.LENGTH_SHORT).getView();
            Toast toastStart = new Toast(this);
            toastStart.setView(toastView);
            toastStart.setGravity(Gravity.CENTER, 0, 0);
            toastStart.setText(toast);
            toastStart.setDuration(Toast.LENGTH_SHORT);
            toastStart.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
