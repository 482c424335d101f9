/*
 * Lets the user set a part-time job's working schedule: short- or long-term, which days of the
 * week, and the daily start and end hours. getBeforeData fills the form from Intent extras. The
 * two radio groups, the custom-days text watcher and the two pickers then keep the fields in step
 * with what is on screen. clickSave validates those fields and, when the "isOneKey" extra is
 * non-empty, sends them to the server's oneKeyDelay call. Otherwise it hands them back to the
 * caller as an activity result with code 6. A begin and end hour of "25:00" stands for no time
 * limit.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.event.PositionManageEvent;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.views.dialog.OperatingHourDialog;
import com.syridex.zhaopin.views.dialog.PartJobTimeDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActOperatehourBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class OperateHourActivity extends SyridexBaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * 兼职时间类型 0短期兼职 1长期兼职
     */
    int partTimeType = 1;
    /**
     * 职位工作时间类型 0全部 1，周一至周五上班 2，周末上班 3，自定义
     */
    int workCycleType = 0;
    private ActOperatehourBinding binding;

    private OperatingHourDialog operatingHourDialog;
    private PartJobTimeDialog timeDialog;
    private String birthday;
    private String workHoursBegin;
    private String workHoursEnd;
    /**
     * Holds the custom-days text; the watcher on etCustomTime keeps it in step with that field.
     */
    private String customCycle;//每周几
    /**
     * Held in dotted yyyy.MM.dd form while on screen; clickSave parses that form and turns the
     * dots back into dashes only for the server call.
     */
    private String shortWorkBeginTime;//短期兼职开始时间
    private String shortWorkEndTime;//短期兼职结束时间
    private int jobId;
    private int userId;
    private int enterpriseId;
    /**
     * Any non-empty value sends clickSave down the server path instead of returning an activity
     * result.
     */
    private String isOneKey;//是否是一键延期使用

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActOperatehourBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // initLayoutViews must run before getBeforeData so the radio-group listeners and the text
        // watcher are attached. The setChecked and setText calls there then fire them and sync the
        // fields again with the same values.
        initLayoutViews();
        getBeforeData();
        bindViewListeners();
    }

    private void getBeforeData() {
        partTimeType = getIntent().getIntExtra("partTimeType", 0);
        workCycleType = getIntent().getIntExtra("workCycleType", 0);
        jobId = getIntent().getIntExtra("jobId", 0);
        userId = getIntent().getIntExtra("userId", 0);
        enterpriseId = getIntent().getIntExtra("enterpriseId", 0);
        workHoursBegin = getIntent().getStringExtra("workHoursBegin");
        workHoursEnd = getIntent().getStringExtra("workHoursEnd");
        customCycle = getIntent().getStringExtra("customCycle");
        shortWorkBeginTime = getIntent().getStringExtra("shortWorkBeginTime");
        shortWorkEndTime = getIntent().getStringExtra("shortWorkEndTime");
        isOneKey = getIntent().getStringExtra("isOneKey");

        // Type 0 is short-term, so the start/end date row is shown and any incoming dates are
        // loaded into it.
        if(partTimeType==0){
            binding.rbShort.setChecked(true);
            binding.llDate.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(shortWorkBeginTime)){
                // Incoming dates use dashes; swapping them for dots gives the yyyy.MM.dd text that
                // clickSave parses and the date picker produces.
                shortWorkBeginTime = getIntent().getStringExtra("shortWorkBeginTime").replace("-",".");
                binding.tvStartTime.setText(shortWorkBeginTime);
            }
            if(!TextUtils.isEmpty(shortWorkEndTime)){
                shortWorkEndTime = getIntent().getStringExtra("shortWorkEndTime").replace("-",".");
                binding.tvEndTime.setText(shortWorkEndTime);
            }
        }else{
            binding.rbLong.setChecked(true);
            binding.llDate.setVisibility(View.GONE);
        }
        // A value outside 0–3 checks no button and leaves the custom-days field at its layout
        // default visibility.
        switch (workCycleType){
            case 0:
                binding.rbEvery.setChecked(true);
                controlInput(false);
                break;
            case 1:
                binding.rbWorkday.setChecked(true);
                controlInput(false);
                break;
            case 2:
                binding.rbRestday.setChecked(true);
                controlInput(false);
                break;
            case 3:
                binding.rbCustom.setChecked(true);
                controlInput(true);
                break;
        }
        if(!TextUtils.isEmpty(customCycle)){
            binding.etCustomTime.setText(customCycle);
        }
        // Both hours equal to "25:00" mark "no limit", so both labels show 不限 rather than the raw
        // value.
        if(TextUtils.equals("25:00",workHoursBegin) && TextUtils.equals("25:00",workHoursEnd)){
            binding.tvShangbanTime.setText("不限");
            binding.tvXiabanTime.setText("不限");
        }else{
            binding.tvShangbanTime.setText(workHoursBegin);
            binding.tvXiabanTime.setText(workHoursEnd);
        }
    }

    @Override
    public void initLayoutViews() {
        binding.includeTopTitle.textTopTitle1.setText("工作时间");
        binding.includeTopTitle.textTopRight1.setText("保存");
        // One listener serves both groups; onCheckedChanged tells them apart by the checked button
        // id.
        binding.rgTime.setOnCheckedChangeListener(this);
        binding.rgWorkTime.setOnCheckedChangeListener(this);
        Drawable drawable = getResources().getDrawable(R.drawable.radio_time_selector);
        drawable.setBounds(0, 0, SyridexDensityUtil.dip2px(this,15), SyridexDensityUtil.dip2px(this,15));
        binding.rbShort.setCompoundDrawables(drawable, null, null, null);
        Drawable drawable1 = getResources().getDrawable(R.drawable.radio_time_selector);
        drawable1.setBounds(0, 0, SyridexDensityUtil.dip2px(this,15), SyridexDensityUtil.dip2px(this,15));
        binding.rbLong.setCompoundDrawables(drawable1, null, null, null);
        binding.etCustomTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field stores "" rather than null, so the extra and request parameter
                // are present but blank.
                if(s.toString().length()>0){
                    customCycle = s.toString();
                } else{
                    customCycle = "";
                }
            }
        });
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.includeTopTitle.imgTitleBackup1.setOnClickListener(view -> finish());
        binding.includeTopTitle.textTopRight1.setOnClickListener(view->clickSave());
        binding.tvStartTime.setOnClickListener(view -> showTimeDialog(true));
        binding.tvEndTime.setOnClickListener(view -> showTimeDialog(false));

        binding.tvShangbanTime.setOnClickListener(view -> showOperatingHourDialog());
        binding.tvXiabanTime.setOnClickListener(view -> showOperatingHourDialog());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_short) {
            binding.rbShort.setChecked(true);
            binding.llDate.setVisibility(View.VISIBLE);
            partTimeType = 0;
        } else if (checkedId == R.id.rb_long) {
            binding.rbLong.setChecked(true);
            binding.llDate.setVisibility(View.GONE);
            partTimeType = 1;
        }else if (checkedId == R.id.rb_every) {
            binding.rbEvery.setChecked(true);
            controlInput(false);
            workCycleType = 0;
        }else if (checkedId == R.id.rb_workday) {
            binding.rbWorkday.setChecked(true);
            controlInput(false);
            workCycleType = 1;
        }else if (checkedId == R.id.rb_restday) {
            binding.rbRestday.setChecked(true);
            controlInput(false);
            workCycleType = 2;
        }else if (checkedId == R.id.rb_custom) {
            binding.rbCustom.setChecked(true);
            controlInput(true);
            workCycleType = 3;
        }
    }

    /**
     * Only toggles visibility; clickSave relies on that visibility to decide whether the
     * custom-days text is required.
     */
    void controlInput(boolean isCustom){
        binding.etCustomTime.setVisibility(isCustom?View.VISIBLE:View.GONE);
    }

    private void clickSave() {
        // For short-term jobs, both dates must be set, the end must be strictly after the start,
        // and the end must not be in the past.
        if(binding.rbShort.isChecked()){
            if(TextUtils.isEmpty(shortWorkBeginTime) || TextUtils.isEmpty(shortWorkEndTime)){
                toast("请选择工作起止时间");
                return;
            }else{
                try {
                    long oneTime = new SimpleDateFormat("yyyy.MM.dd").parse(shortWorkBeginTime).getTime();
                    long twoTime = new SimpleDateFormat("yyyy.MM.dd").parse(shortWorkEndTime).getTime();
                    if(!(twoTime>oneTime)){
                        toast("请选择正确的工作日期");
                        return;
                    }else{
                        // Parsed dates are midnight, so an end date of today is already earlier
                        // than the current time and is rejected; the last day must be tomorrow or
                        // later.
                        if(twoTime < System.currentTimeMillis()){
                            toast("请选择正确的工作日期");
                            return;
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    toast("请选择正确的工作日期");
                    return;
                }

            }
        }
        // Visibility stands for "custom days chosen"; in that mode an empty days field blocks
        // saving.
        if(binding.etCustomTime.getVisibility()==View.VISIBLE && TextUtils.isEmpty(binding.etCustomTime.getText().toString())){
            toast("请填写每周工作时间");
            return;
        }
        // Hours are required even for "no limit", since that case stores "25:00" rather than
        // leaving them empty.
        if(TextUtils.isEmpty(workHoursBegin) || TextUtils.isEmpty(workHoursEnd)){
            toast("请选择上下班时间");
            return;
        }

        if(!TextUtils.isEmpty(isOneKey)){
            OkRequestParams params = new OkRequestParams();
            params.put("id", String.valueOf(jobId));
            params.put("userId", String.valueOf(userId));
            params.put("enterpriseId", String.valueOf(enterpriseId));
            params.put("partTimeType", String.valueOf(partTimeType));//兼职类型(0短期1长期)
            params.put("workCycleType", String.valueOf(workCycleType));//兼职周期类型( 0全部 1，周一至周五上班 2，周末上班 3，自定义)
            params.put("workHoursBegin", workHoursBegin);//上班时间
            params.put("workHoursEnd", workHoursEnd);//下班时间
            params.put("customCycle", customCycle);//自定义上班周期（e.g.每周一 三 五上班）
            // The server takes dashed dates, so the dotted form used on screen is converted back
            // here.
            params.put("shortWorkBeginTime",shortWorkBeginTime.replace(".","-"));//短期开始时间
            params.put("shortWorkEndTime",shortWorkEndTime.replace(".","-"));//短期结束时间
            RetrofitHelper.getServer().oneKeyDelay(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String json = responseBody.string();
                                JSONObject object = new JSONObject(json);
                                // The server message is shown whatever the outcome. Only "no"
                                // equal to 1 counts as success, which posts a part-time
                                // PositionManageEvent and closes the screen.
                                toast(object.optString("msg"));
                                if(object.optInt("no") == 1){
                                    PositionManageEvent event = new PositionManageEvent();
                                    event.setFullTimeJob(false);
                                    EventBus.getDefault().post(event);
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
                            e.printStackTrace();
                            toast("保存失败，请稍后重试");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else{
            // The caller gets the raw fields with result code 6. Dates stay in the dotted form
            // here, unlike the server path.
            Intent intent = new Intent();
            intent.putExtra("partTimeType",partTimeType);//长短期
            intent.putExtra("workCycleType", workCycleType);//周期
            intent.putExtra("customCycle", customCycle);//每周
            intent.putExtra("workHoursBegin", workHoursBegin);
            intent.putExtra("workHoursEnd", workHoursEnd);
            intent.putExtra("shortWorkBeginTime",shortWorkBeginTime);
            intent.putExtra("shortWorkEndTime",shortWorkEndTime);
            setResult(6,intent);
            finish();
        }

    }

    /**
     * 选择上下班时间
     *
     */
    void showOperatingHourDialog() {
        // The dialog and its listener are created once and reused on later taps.
        if (null == operatingHourDialog) {
            operatingHourDialog = new OperatingHourDialog(this, R.style.transparentFrameWindowStyle);
            operatingHourDialog.setOnItemClickListener((item1, item2) -> {
                // A 不限 or empty start choice stores "25:00" for both hours and shows the same text
                // on both labels.
                if (TextUtils.equals(item1, "不限") || TextUtils.isEmpty(item1)) {
                    binding.tvShangbanTime.setText(item1);
                    binding.tvXiabanTime.setText(item1);
                    workHoursBegin = "25:00";//用25点代表不限
                    workHoursEnd = "25:00";//用25点代表不限
                } else {
                    // A start without an end is also treated as "no limit" rather than a
                    // half-filled range.
                    if (TextUtils.isEmpty(item2) || TextUtils.isEmpty(item1)) {
                        binding.tvShangbanTime.setText(item1);
                        binding.tvXiabanTime.setText(item1);
                        workHoursBegin = "25:00";//用25点代表不限
                        workHoursEnd = "25:00";//用25点代表不限
                    } else {
                        binding.tvShangbanTime.setText(item1);
                        binding.tvXiabanTime.setText(item2);
                        workHoursBegin = item1;
                        workHoursEnd = item2;
                    }
                }

            });
        }
        operatingHourDialog.show();
    }

    void showTimeDialog(boolean isStart) {
        // The dialog is built once, but its listener is replaced on every call so the lambda sees
        // this call's isStart flag.
        if (null == timeDialog) {
            timeDialog = new PartJobTimeDialog(this, R.style.transparentFrameWindowStyle, 0, 16);
        }
        timeDialog.setOnItemClickListener((year, month, day) -> {
            // Month and day are zero-padded to two digits, so month 3 and day 7 give year +
            // ".03.07", matching clickSave's yyyy.MM.dd pattern.
            birthday = year + "." + (month < 10 ? "0" + month : "" + month) + "."
                    + (day < 10 ? "0" + day : "" + day);
            if(isStart){
                binding.tvStartTime.setText(birthday);
                shortWorkBeginTime = birthday;
            }else{
                binding.tvEndTime.setText(birthday);
                shortWorkEndTime = birthday;
            }



        });
        timeDialog.show();
    }
}
