/*
 * Adds or edits one work-experience entry of a resume, choosing the mode from the launching
 * intent's "flag" extra, where 1 means edit and other values mean add. In edit mode the form is
 * filled from intent extras; in add mode only the resume-visibility switch is shown. Position and
 * company are picked in child activities through startActivityForResult, and start and end months
 * come from TimeSelectionDialog2. The chosen months are kept in time_start and time_end as
 * "yyyy-MM-01". Saving runs clickSave for the form checks, then postData for the date checks;
 * postData builds a field map and calls the add or update endpoint, and a delete button asks for
 * confirmation before calling the delete endpoint.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexToastUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.TimeSelectionDialog2;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityChangeOldworkBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SyridexAddOldWorkActivity extends Activity {
    private ActivityChangeOldworkBinding binding;
    private String enterpriseName;//公司名称
    private String positionName;//工作职能名称
    /**
     * Full day strings such as "2019-03-01", while the start TextView shows only "2019-03";
     * postData parses and sends this field, not the displayed text.
     */
    private String time_start = null;//开始时间
    /**
     * Same form as time_start, except that the literal "至今-01" marks an entry that has not ended;
     * postData compares against exactly that string.
     */
    private String time_end = null;//结束时间
    private TimeSelectionDialog2 endTimeDialog;//结束时间
    private TimeSelectionDialog2 startTimeDialog;//开始时间
    /**
     * Filled from the "pos_id" extra in edit mode or from the position picker's result, and sent
     * as "positionId"; it stays 0 until one of those sets it.
     */
    private int postionId;//职位ID
    private ProgressDialog progressDialog;
    /**
     * Only 0 and 1 lead to a request in postData; in edit mode (1) the delete and preview area is
     * shown instead of the visibility switch.
     */
    private int flag;//0添加工作经历1修改工作经历
    /**
     * When false, a successful add also opens the daily-login activity through SyridexJumpUtils
     * before this screen finishes.
     */
    private boolean flagExperience;//true时不加分
    /**
     * startMillis, endMillis and nowTime are scratch values rewritten by each postData call and
     * read only within that call.
     */
    private long startMillis;
    private long endMillis;
    private long nowTime;
    /**
     * Sent as "showResume" only when adding: 0 while the switch is checked, 1 when unchecked,
     * starting at 0.
     */
    private int showResume = 0;
    private String resumeId;//简历ID
    /**
     * Created anew by each showDeleteExperience call; the delete response handlers cancel it, so
     * it must exist before deleteExperience runs.
     */
    private Dialog dialogExpericen;
    /**
     * Id of the entry being edited, read from "exp_id" in edit mode and sent as "id" on update and
     * delete; it stays 0 when adding.
     */
    private int exp_id;//工作经历id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard stays hidden on entry; the body field's click listener below raises it on
        // demand.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The binding must exist before setTitle, getBeforData and bindListener, because all three
        // write to its views.
        binding = ActivityChangeOldworkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);

        setTitle();
        getBeforData();
        bindListener();

        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("提交数据中...");
        progressDialog.setCancelable(false);

        // The watcher is attached after getBeforData has put the saved body in the field, so that
        // setText does not fire it; getBeforData sets the first counter text itself.
        binding.edChangeOldworkBody.addTextChangedListener(watcher);
        // A tap makes the body field focusable, focuses it and shows the keyboard, since the
        // window opens with the keyboard hidden.
        binding.edChangeOldworkBody.setOnClickListener(v -> {
            binding.edChangeOldworkBody.setFocusable(true);
            binding.edChangeOldworkBody.setFocusableInTouchMode(true);
            binding.edChangeOldworkBody.requestFocus();
            SyridexUtil.ShowKeyboard(binding.edChangeOldworkBody);
        });
    }

    private void getBeforData() {
        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        // getExtras() is used without a null check, so the launcher must always pass a bundle.
        flag = bundle.getInt("flag");
        resumeId = bundle.getString("resumeId");
        flagExperience = bundle.getBoolean("flagExperience");
        // In edit mode the extras must include "start_time" and "finish_time", each with at least
        // one '-'; otherwise the split and indexing below fail.
        if (flag == 1) {//修改 //隐藏简历修改就不显示隐藏盒子  新增就显示
            binding.llPreviewResume.setVisibility(View.VISIBLE);
            binding.rlHideResume.setVisibility(View.GONE);

            positionName = bundle.getString("pos_name");
            postionId = bundle.getInt("pos_id");
            binding.tvChangeOldworkPosition.setText(positionName);

            enterpriseName = bundle.getString("com_name");
            if (!TextUtils.isEmpty(enterpriseName)) {
                binding.tvChangeOldworkCompanyname.setText(enterpriseName);
            }

            // Keeps year and month for display, for example "2019-03-01" splits to
            // ["2019","03","01"] and shows "2019-03", while time_start keeps the full string.
            String start[] = bundle.getString("start_time").split("-");
            String s = start[0] + "-" + start[1];
            binding.tvChangeOldworkStartTime.setText(s);
            time_start = bundle.getString("start_time");

            String[] finish_time = bundle.getString("finish_time").split("-");
            // A finish date containing "1970-11-11" is the marker postData sends for an entry that
            // has not ended, so it is shown as "至今" here.
            if (bundle.getString("finish_time").contains("1970-11-11")) {
                binding.tvChangeOldworkEndTime.setText("至今");
            } else {
                String timE = finish_time[0] + "-" + finish_time[1];
                binding.tvChangeOldworkEndTime.setText(timE);
            }
            time_end = bundle.getString("finish_time");
            if (time_end.contains("1970-11-11")) {
                // Rewritten to the same "至今-01" value the end-time dialog produces, so postData
                // takes its not-ended branch for this entry.
                time_end = "至今-01";
            }
            String body = bundle.getString("body");
            binding.edChangeOldworkBody.setText(body);
            if (!TextUtils.isEmpty(body)) {
                // Sets the counter and moves the cursor by hand because the watcher is not
                // attached yet.
                binding.tvWorkContentNum.setText(body.length() + "/500");
                binding.edChangeOldworkBody.setSelection(body.length());//设置选中text 光标显示在最后
            } else {
                binding.tvWorkContentNum.setText("0/500");
            }
            exp_id = bundle.getInt("exp_id");
        } else {  //隐藏简历
            binding.llPreviewResume.setVisibility(View.GONE);
            binding.rlHideResume.setVisibility(View.VISIBLE);
        }
    }

    public void bindListener() {
        // The back arrow closes without saving and uses the same slide-out animation as a
        // successful save.
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> backFinish());
        binding.btnSaveExperience.setOnClickListener(v -> clickSave());
        // The title-bar text set to "保存" by setTitle runs the same save path as the bottom button.
        binding.activityTopTitle.textTopRegist.setOnClickListener(v -> clickSave());
        binding.btnDeleteExperience.setOnClickListener(v -> showDeleteExperience("是否删除该工作经历", "取消", "删除"));
        // Checked maps to 0 and unchecked to 1; the value is read only when an entry is added.
        binding.switchHideResume.setOnCheckedChangeListener((buttonView, isChecked) -> showResume = isChecked ? 0 : 1);
    }

    private void backFinish() {
        finish();
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    private void setTitle() {
        binding.activityTopTitle.textTopTitle.setText("工作经历");
        binding.activityTopTitle.textTopRegist.setText("保存");
    }

    private void clickSave() {
        // A second tap within SyridexUtil's double-click window is ignored, which keeps one save
        // from sending two requests.
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        // Start and end are checked through their displayed text, which only the time dialogs or
        // the edit-mode prefill can set.
        String start_time = binding.tvChangeOldworkStartTime.getText().toString();
        String end_time = binding.tvChangeOldworkEndTime.getText().toString();

        if (TextUtils.isEmpty(binding.tvChangeOldworkPosition.getText().toString())) {
            ToastUtil.showCenter(SyridexAddOldWorkActivity.this, "请填写职位名称");
        } else if (TextUtils.isEmpty(binding.tvChangeOldworkCompanyname.getText().toString())) {
            ToastUtil.showCenter(SyridexAddOldWorkActivity.this, "请填写3-40个字符的公司名称");
        } else if (binding.tvChangeOldworkCompanyname.getText().toString().length() < 3 || binding.tvChangeOldworkCompanyname.getText().toString().length() > 40) {
            ToastUtil.showCenter(SyridexAddOldWorkActivity.this, "请填写3-40个字符的公司名称");
        } else if (TextUtils.isEmpty(start_time)) {
            ToastUtil.showCenter(SyridexAddOldWorkActivity.this, "请填写工作开始时间");
        } else if (TextUtils.isEmpty(end_time)) {
            ToastUtil.showCenter(SyridexAddOldWorkActivity.this, "请填写工作结束时间");
        } else {
            Editable text = binding.edChangeOldworkBody.getText();
            // With a null Editable no message is shown and nothing is sent.
            if (text != null) {
                String s = text.toString();
                // The work content must contain something other than whitespace and be at most 500
                // characters. When the text contains emoji, the emoji warning is shown and
                // nothing is sent. Checks run in order, and only the first failure is reported.
                if (TextUtils.isEmpty(s.trim())) {
                    ToastUtil.showCenter(SyridexAddOldWorkActivity.this, "请填写工作内容和业绩");
                } else if (s.length() > 500) {
                    ToastUtil.showCenter(SyridexAddOldWorkActivity.this, "请输入500字以内的工作内容和业绩");
                } else if (SyridexUtil.containsEmoji(s)) {
                    ToastUtil.showCenter(SyridexAddOldWorkActivity.this, getResources().getString(R.string.emoji));
                } else {
                    postData();
                }
            }
        }
    }

    /**
     * Runs the date rules and the request; it reads the fields again and also needs time_start and
     * time_end, not just the displayed text.
     */
    private void postData() {
        String positionName = binding.tvChangeOldworkPosition.getText().toString();
        String companyName = binding.tvChangeOldworkCompanyname.getText().toString();
        String show = binding.edChangeOldworkBody.getText().toString();
        if (!TextUtils.isEmpty(positionName) && !TextUtils.isEmpty(companyName) && !TextUtils.isEmpty(show) && !TextUtils.isEmpty(time_start) && !TextUtils.isEmpty(time_end)) {
            // Starts true, so in the not-ended branch a ParseException leaves it true and the
            // entry still goes on to be sent.
            boolean tag = true;
            Map<String, String> map = new HashMap<>();
            // Not-ended entries only need a start before now; for example, start "2019-03-01"
            // parses to local midnight of that day, which is earlier than the current time.
            if (TextUtils.equals(time_end, "至今-01")) {
                try {
                    startMillis = new SimpleDateFormat("yyyy-MM-dd").parse(time_start).getTime();
                    nowTime = System.currentTimeMillis();
                    tag = nowTime > startMillis;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (!tag) {
                    SyridexToastUtil.toast(SyridexAddOldWorkActivity.this, "请勿选择未来日期");
                    return;
                } else {
                    // Keeps the date part, for example "2019-03-01 00:00:00" becomes "2019-03-01";
                    // a 9-char value such as "2019-3-01" is kept whole.
                    map.put("startDate", time_start.length() > 9 ? time_start.substring(0, 10) + " 00:00:00" : time_start.substring(0, 9) + " 00:00:00");
                    // The same fixed date that getBeforData reads back as "至今".
                    map.put("finishDate", "1970-11-11 00:00:00");
                    map.put("positionName", positionName);
                    map.put("positionId", String.valueOf(postionId));
                    map.put("enterpriseName", companyName);
                    map.put("workContent", show);
                    map.put("resumeId", SyridexUtil.getResumeId());
                }
            } else {
                // Closed entries must end after they start, and both months must lie before now; a
                // parse failure is reported as an end not later than the start.
                try {//计算结束时间是否晚于开始时间
                    startMillis = new SimpleDateFormat("yyyy-MM-dd").parse(time_start).getTime();
                    endMillis = new SimpleDateFormat("yyyy-MM-dd").parse(time_end).getTime();
                    nowTime = System.currentTimeMillis();
                    // Equal months are rejected, for example start and end both "2019-03-01" give
                    // equal millis.
                    tag = endMillis > startMillis;
                } catch (ParseException e) {
                    e.printStackTrace();
                    tag = false;
                }
                if (!tag) {
                    SyridexToastUtil.toast(SyridexAddOldWorkActivity.this, "结束时间应晚于开始时间");
                    return;
                } else if (nowTime > startMillis) {
                    // The end is the first of its month at local midnight, so choosing the current
                    // month passes, and only a later month is refused.
                    if (nowTime <= endMillis) {
                        SyridexToastUtil.toast(SyridexAddOldWorkActivity.this, "请勿选择未来日期");
                        return;
                    } else {
                        String start_day = time_start.length() > 9 ? time_start.substring(0, 10) : time_start.substring(0, 9);
                        String end_day = time_end.length() > 9 ? time_end.substring(0, 10) : time_end.substring(0, 9);
                        map.put("startDate", start_day + " 00:00:00");
                        map.put("finishDate", end_day + " 00:00:00");
                        map.put("positionName", positionName);
                        map.put("positionId", String.valueOf(postionId));
                        map.put("enterpriseName", companyName);
                        map.put("workContent", show);
                        map.put("resumeId", SyridexUtil.getResumeId());
                    }
                } else {
                    SyridexToastUtil.toast(SyridexAddOldWorkActivity.this, "请勿选择未来日期");
                    return;
                }
            }
            // showResume is sent only when adding; updating sends "id" instead.
            if (flag == 0) {
                map.put("showResume", showResume + "");
                if (!positionName.equals("") && !companyName.equals("") && !show.equals("")) {
                    // Shown before the request and dismissed in onNext or onError, and
                    // setCancelable(false) blocks a second save in the meantime.
                    progressDialog.show();
                    // The request runs on the io scheduler and the observer runs on the main
                    // thread, so it may touch views and dialogs.
                    RetrofitHelper.getServer().addResumeWorkExperience(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<ResponseBody>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(ResponseBody responseBody) {
                                    progressDialog.dismiss();
                                    JSONObject jsonObject = null;
                                    try {
                                        String s = responseBody.string();
                                        jsonObject = new JSONObject(s);
                                        // The score screen is started before finish() below, so
                                        // the user lands there once this activity closes.
                                        if (1 == jsonObject.optInt("status") && !flagExperience) {
                                            SyridexJumpUtils.doJumpToActivityScore(SyridexAddOldWorkActivity.this, SyridexDailyLoginActivity.class, "other", "完善工作经历", 150);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    // jsonObject stays null when the body can't be read or parsed,
                                    // which is reported as a failed add.
                                    if (jsonObject == null) {
                                        ToastUtil.showCenter(SyridexAddOldWorkActivity.this, "添加新的工作经历失败");
                                        return;
                                    }
                                    int status = jsonObject.optInt("status");
                                    // -3 goes to SyridexUtil.errorPage and 1 closes the screen;
                                    // any other status shows the sensitive-word prompt if the
                                    // reply holds a "words" array, otherwise the server's "msg".
                                    if (status == -3) {
                                        SyridexUtil.errorPage(SyridexAddOldWorkActivity.this);
                                    } else if (status == 1) {
                                        finish();
                                        overridePendingTransition(0, R.anim.base_slide_right_out);
                                    } else {
                                        if (null != jsonObject.optJSONArray("words")) {
                                            SyridexUtil.showSensitivePrompt(SyridexAddOldWorkActivity.this);
                                        } else {
                                            ToastUtil.showCenter(SyridexAddOldWorkActivity.this, jsonObject.optString("msg"));
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    progressDialog.dismiss();
                                    ToastUtil.showCenter(SyridexAddOldWorkActivity.this, "添加新的工作经历失败");
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    ToastUtil.showCenter(SyridexAddOldWorkActivity.this, "添加新的工作经历  请填写完整");
                }
            } else if (flag == 1) {
                // The map already has all fields from the date branch; only the entry id is added
                // for an update.
                map.put("id", exp_id + "");
                progressDialog.show();
                RetrofitHelper.getServer().updateResumeWorkExperience(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                progressDialog.dismiss();
                                JSONObject jsonObject = null;
                                try {
                                    String s = responseBody.string();
                                    jsonObject = new JSONObject(s);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (jsonObject == null) {
                                    ToastUtil.showCenter(SyridexAddOldWorkActivity.this, "修改工作经历失败");
                                    return;
                                }
                                // Same status handling as adding: -3 error page, 1 close,
                                // otherwise the sensitive-word prompt or the server message.
                                int status = jsonObject.optInt("status");
                                if (status == -3) {
                                    SyridexUtil.errorPage(SyridexAddOldWorkActivity.this);
                                } else if (status == 1) {
                                    finish();
                                    overridePendingTransition(0, R.anim.base_slide_right_out);
                                } else {
                                    if (null != jsonObject.optJSONArray("words")) {
                                        SyridexUtil.showSensitivePrompt(SyridexAddOldWorkActivity.this);
                                    } else {
                                        ToastUtil.showCenter(SyridexAddOldWorkActivity.this, jsonObject.optString("msg"));
                                    }
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                progressDialog.dismiss();
                                // Unlike the add path, the exception text is appended to the
                                // failure message.
                                ToastUtil.showCenter(SyridexAddOldWorkActivity.this, "修改工作经历失败" + e.toString());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        } else {
            ToastUtil.showCenter(SyridexAddOldWorkActivity.this, "请填写完整");
        }
    }
    /**
     * Attached only in onCreate, after the saved body is set; from then on each edit rewrites the
     * counter.
     */
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public void afterTextChanged(Editable s) {
            // The count includes whitespace and emoji chars, the same length clickSave later
            // compares against 500.
            String text = s.length() + "/500";
            // Past 500 characters, only the count before "/" turns red. For example, "512/500"
            // colours "512".
            if (s.length() > 500) {
                SpannableString numD = new SpannableString(text);
                numD.setSpan(new ForegroundColorSpan(Color.parseColor("#FB6749")), 0, text.indexOf("/"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvWorkContentNum.setText(numD);
            } else {
                binding.tvWorkContentNum.setText(text);
            }
        }
    };


    /**
     * Dispatches by the clicked view's id to the four pickers; a null view or any other id does
     * nothing.
     */
    public void onClick_change_oldwork(View view) {
        if (view != null) {

            int id = view.getId();
            if (id == R.id.rel_change_oldwork_position) {  //职能名称
                editPositionName();
            } else if (id == R.id.rel_change_oldwork_companyname) {  //公司名称
                editCompanyName();
            } else if (id == R.id.rel_change_oldwork_startTime) {  //开始时间
                editStartTime();
            } else if (id == R.id.rel_change_oldwork_endTime) {  //结束时间
                changeEndTime();
            }

        }
    }

    //职能
    private void editPositionName() {
        Intent intent = this.getIntent();
        // The "pos" and "pos1" lists from this screen's own launching intent are forwarded
        // unchanged to the picker along with the current name and id.
        ArrayList<String> pos = intent.getExtras().getStringArrayList("pos");
        ArrayList<String> pos1 = intent.getExtras().getStringArrayList("pos1");

        Intent intent0 = new Intent();
        Bundle bundle = new Bundle();
        intent0.setClass(SyridexAddOldWorkActivity.this, SyridexPositionNameActivity.class);
        bundle.putStringArrayList("pos", pos);
        bundle.putStringArrayList("pos1", pos1);
        bundle.putString("title", "职位名称");
        bundle.putString("positionName", positionName);
        bundle.putInt("positionId", postionId);
        bundle.putInt("number", 10);
        intent0.putExtras(bundle);
        // Request code 13 is matched in onActivityResult, which stores the returned name and id.
        startActivityForResult(intent0, 13);
    }
    //编辑公司名称
    private void editCompanyName() {
        Intent intent0 = new Intent();
        Bundle bundle = new Bundle();
        intent0.setClass(SyridexAddOldWorkActivity.this, SyridexChangeCompanyNameActivity.class);
        // Passes the current name, null in add mode until one is chosen; request code 15 is
        // matched in onActivityResult.
        bundle.putString("content", enterpriseName);
        intent0.putExtras(bundle);
        startActivityForResult(intent0, 15);
    }
    //编辑开始时间
    private void editStartTime() {
        // Built once and reused, so the listener is registered once and later openings reuse the
        // same dialog.
        if (startTimeDialog == null) {
            startTimeDialog = new TimeSelectionDialog2(SyridexAddOldWorkActivity.this, R.style.transparentFrameWindowStyle, 46, 0, 1);
            startTimeDialog.setOnItemClickListener((year, monthId, month, day) -> {
                // Months 1 to 9 get a leading zero, for example year 2019 and monthId 3 give
                // "2019-03" and time_start "2019-03-01"; monthId 11 gives "2019-11".
                String monthD = (monthId != 10 && monthId != 11 && monthId != 12) ? year + "-0" + monthId : year + "-" + monthId;
                String day1 = monthD + "-01";
                binding.tvChangeOldworkStartTime.setText(monthD);
                time_start = day1;
            });
        }
        startTimeDialog.show();
    }
    //编辑结束时间
    private void changeEndTime() {
        if (endTimeDialog == null) {
            endTimeDialog = new TimeSelectionDialog2(SyridexAddOldWorkActivity.this, R.style.transparentFrameWindowStyle, 46, 0, 2);
            endTimeDialog.setOnItemClickListener((year, monthId, month, day) -> {
                // When the picked month is "至今" the text stays "至今" and time_end becomes "至今-01",
                // which sends postData down its not-ended branch.
                String monthD = month;
                if (!monthD.equals("至今")) {
                    if (monthId != 10 && monthId != 11 && monthId != 12) {
                        monthD = year + "-0" + monthId;
                    } else {
                        monthD = year + "-" + monthId;
                    }
                }
                binding.tvChangeOldworkEndTime.setText(monthD);
                // Always the first day of the month, so the end date compared in postData is
                // midnight on the 1st.
                time_end = monthD + "-01";
            });
        }
        endTimeDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 14 is used; any other result, such as leaving the picker with back,
        // leaves the fields unchanged.
        if (resultCode == 14) {//返回
            if (requestCode == 13) {
                // The picker must return its extras with "content" and, for position,
                // "content_id".
                positionName = data.getExtras().getString("content");
                postionId = data.getExtras().getInt("content_id");
                binding.tvChangeOldworkPosition.setText(positionName);
            } else if (requestCode == 15) {
                enterpriseName = data.getExtras().getString("content");
                binding.tvChangeOldworkCompanyname.setText(enterpriseName);
            }
        }
    }

    //弹框---是否删除该工作经历
    public void showDeleteExperience(String title, String cancelText, String sureText) {
        // A new non-cancelable dialog each time, so only its two buttons close it; the field is
        // replaced so the delete handlers cancel this dialog.
        dialogExpericen = new AlertDialog.Builder(this, R.style.dialog).create();
        dialogExpericen.setCancelable(false);
        dialogExpericen.show();
        Window window = dialogExpericen.getWindow();
        // The content view is set after show(), and the views are then found in this layout
        // through the window.
        window.setContentView(R.layout.dialog_default);
        RelativeLayout cancel_rel = (RelativeLayout) window.findViewById(R.id.rel_cancel);
        RelativeLayout save_rel = (RelativeLayout) window.findViewById(R.id.rel_goto_shenhe);

        TextView cancel_text = (TextView) window.findViewById(R.id.text_not_login);
        TextView sure_text = (TextView) window.findViewById(R.id.text_goto_login);
        TextView str_text = (TextView) window.findViewById(R.id.text_state_title);

        str_text.setText(title);
        cancel_text.setText(cancelText);
        sure_text.setText(sureText);


        cancel_rel.setOnClickListener(v -> dialogExpericen.dismiss());
        // Confirm leaves the dialog open until the delete response cancels it or closes the
        // screen.
        save_rel.setOnClickListener(v -> deleteExperience());
    }

    //删除工作经历
    private void deleteExperience() {
        // Sends the entry id and the id from SyridexUtil.getResumeId(); no progress dialog is
        // shown during this call.
        OkRequestParams params = new OkRequestParams();
        params.put("id", String.valueOf(exp_id));
        params.put("resumeId", SyridexUtil.getResumeId());
        RetrofitHelper.getServer().deleteResumeWorkExperience(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        JSONObject jsonObject = null;
                        try {
                            String s = responseBody.string();
                            jsonObject = new JSONObject(s);
                            // -3 goes to the error page with the dialog left open; 1 cancels the
                            // dialog and closes the screen without the slide animation; other
                            // values show "删除失败".
                            int status = jsonObject.optInt("status");
                            if (jsonObject.optInt("status") == -3) {
                                SyridexUtil.errorPage(SyridexAddOldWorkActivity.this);
                            } else {
                                if (status == 1) {
                                    dialogExpericen.cancel();
                                    finish();
                                } else {
                                    ToastUtil.showCenter(SyridexAddOldWorkActivity.this, "删除失败");
                                    dialogExpericen.cancel();
                                }
                            }
                        } catch (JSONException e) {
                            // When the body can't be read or parsed, only the stack trace is
                            // printed and the dialog stays open.
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error also closes the dialog, so the user can retry from the
                        // delete button.
                        ToastUtil.showCenter(SyridexAddOldWorkActivity.this, "删除失败");
                        dialogExpericen.cancel();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
