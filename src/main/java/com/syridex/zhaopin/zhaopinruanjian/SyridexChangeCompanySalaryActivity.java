/*
 * Edits a company's income breakdown: an expected take-home range, a base salary and up to eight
 * optional extra items, each shown or hidden by tapping its tag. Values arrive as intent extras
 * and are written into the fields. Text watchers re-check the fields on every edit. Each check
 * updates one of four readiness flags and posts message 0 to MyHandler, which enables the save
 * button only when all four are true. Saving runs further checks, may open a confirmation dialog,
 * and then returns the values to the caller with result code 22. The row that holds each extra
 * field must be the same in getBeforData, change_salary and bashSalaryChange2.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexToastUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityChangeComSalary2Binding;

import java.lang.ref.WeakReference;

/**
 * Receives title-bar clicks through onClick, because setTitleData registers this activity as the
 * listener for both title views.
 */
public class SyridexChangeCompanySalaryActivity extends SyridexSwipeCloseActivity {
    /**
     * Inflated in onCreate. Every method and watcher reaches its views through it, so none of them
     * may run before onCreate assigns it.
     */
    private ActivityChangeComSalary2Binding binding;

    /**
     * One toggle per extra item. True means the item is hidden and unselected; false means its row
     * is shown. Each holds the value last returned by setVisibility, so it must only be changed by
     * storing that return value, or it stops matching the row.
     */
    private boolean is_buzhu = true, is_ticheng = true, is_jixiao = true,
            is_jiaban = true, is_guojie = true, is_gongling = true, is_quanqin = true, is_other = true;
    /**
     * Readiness flags read by MyHandler. ed_one turns true once the minimum take-home field has
     * had text and is never reset. ed_two holds the range check from salaryChange, ed_dixin the
     * base-salary check from bashSalaryChange, and ed_bash_salary the extra-item check from
     * bashSalaryChange2. ed_ishave_emoji is not part of the button state; saveSalary and the
     * dialog read it to block saving.
     */
    private boolean ed_one = false, ed_two = false, ed_dixin = false, ed_bash_salary = false,ed_ishave_emoji=false;

    /**
     * Every check posts message 0 here instead of changing the save button directly, so the button
     * state is decided in one place.
     */
    private MyHandler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeComSalary2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Must exist before doTextChangeListener and getBeforData, because the watchers they
        // trigger call handler.sendEmptyMessage straight away.
        handler = new MyHandler(this);
        setTitleData();
        // Listeners are attached before getBeforData fills the fields, so the prefilled values
        // fire the watchers and set the flags. ed_one in particular is only ever set by watcher1;
        // if the order were swapped it would stay false until the user edited the minimum.
        doTextChangeListener();
        getBeforData();
        // Sets the button directly for the prefilled state. Messages posted by the watchers during
        // getBeforData go through the main thread's message queue and run after onCreate returns,
        // so when extras were present MyHandler's four-flag decision replaces this one. With no
        // extras nothing is posted, the fields are empty and this disabled state stays.
        if (!TextUtils.isEmpty(binding.etChangeComSalaryGet12.getText().toString()) && !TextUtils.isEmpty(binding.etChangeComSalaryGet22.getText().toString()) && !TextUtils.isEmpty(binding.editBaseSalary.getText().toString())) {
            binding.includeTopTitle.textTopRight1.setTextColor(getResources().getColor(R.color.white));
            binding.includeTopTitle.textTopRight1.setEnabled(true);
        } else {
            binding.includeTopTitle.textTopRight1.setTextColor(getResources().getColor(R.color.bg_translucent_white));
            binding.includeTopTitle.textTopRight1.setEnabled(false);
        }
    }

    /**
     * Wires the listeners: watcher1 and watcher2 on the take-home range, an inline watcher on the
     * base salary, and for each extra field a length cap, the shared focus listener and watcher3.
     */
    private void doTextChangeListener() {
        binding.etChangeComSalaryGet12.addTextChangedListener(watcher1);
        binding.etChangeComSalaryGet22.addTextChangedListener(watcher2);
        // Base salary edits re-run only the range check and the base check; the extra items are
        // not re-checked here.
        binding.editBaseSalary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                salaryChange();
                bashSalaryChange(binding.editBaseSalary, binding.etChangeComSalaryGet12, binding.relBaseSalary);
            }
        });
        // Seven extra fields are capped at 30 characters; the other field, at the end, allows 100.
        binding.etChangeComSalaryBuzhu2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        binding.etChangeComSalaryBuzhu2.setOnFocusChangeListener(focusChangeListener);
        binding.etChangeComSalaryBuzhu2.addTextChangedListener(watcher3);

        binding.etChangeComSalaryTicheng2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        binding.etChangeComSalaryTicheng2.setOnFocusChangeListener(focusChangeListener);
        binding.etChangeComSalaryTicheng2.addTextChangedListener(watcher3);

        binding.etChangeComSalaryJixiao2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        binding.etChangeComSalaryJixiao2.setOnFocusChangeListener(focusChangeListener);
        binding.etChangeComSalaryJixiao2.addTextChangedListener(watcher3);

        binding.etChangeComSalaryJiaban2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        binding.etChangeComSalaryJiaban2.setOnFocusChangeListener(focusChangeListener);
        binding.etChangeComSalaryJiaban2.addTextChangedListener(watcher3);

        binding.etChangeComSalaryGuojie2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        binding.etChangeComSalaryGuojie2.setOnFocusChangeListener(focusChangeListener);
        binding.etChangeComSalaryGuojie2.addTextChangedListener(watcher3);

        binding.etChangeComSalaryGongling2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        binding.etChangeComSalaryGongling2.setOnFocusChangeListener(focusChangeListener);
        binding.etChangeComSalaryGongling2.addTextChangedListener(watcher3);

        binding.etChangeComSalaryQuanqin2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        binding.etChangeComSalaryQuanqin2.setOnFocusChangeListener(focusChangeListener);
        binding.etChangeComSalaryQuanqin2.addTextChangedListener(watcher3);

        binding.etChangeComSalaryQita2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        binding.etChangeComSalaryQita2.setOnFocusChangeListener(focusChangeListener);
        binding.etChangeComSalaryQita2.addTextChangedListener(watcher3);
    }

    /**
     * Starts the save button disabled with a translucent color; it only turns on through
     * onCreate's check or MyHandler.
     */
    private void setTitleData() {
        binding.includeTopTitle.textTopTitle1.setText("收入明细");
        binding.includeTopTitle.textTopRight1.setText("保存");
        binding.includeTopTitle.textTopRight1.setTextColor(getResources().getColor(R.color.bg_translucent_white));
        binding.includeTopTitle.textTopRight1.setEnabled(false);
        binding.includeTopTitle.imgTitleBackup1.setOnClickListener(this);
        binding.includeTopTitle.textTopRight1.setOnClickListener(this);
        // Closing the hint only hides the warning layout; nothing in this class shows it again.
        binding.relHintClose.setOnClickListener(view->{
            binding.relSalaryWarning.setVisibility(View.GONE);
        });
    }


    /**
     * Fills the form from the caller's extras and shows the row of every extra item that arrived
     * non-empty. Nothing happens when the intent has no extras. The base salary is read under the
     * key bash_salary, while getChange returns it under base_salary.
     */
    private void getBeforData() {
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            String get1 = intent.getStringExtra("get1");
            String get2 = intent.getStringExtra("get2");

            // These setText calls fire watcher1 and watcher2. A missing extra gives null, which
            // leaves the field empty.
            binding.etChangeComSalaryGet12.setText(get1);
            binding.etChangeComSalaryGet22.setText(get2);
            salaryChange();
           String bash_salary= intent.getStringExtra("bash_salary");
            // Only a non-null, non-empty base salary is written and checked; otherwise ed_dixin
            // keeps whatever the watchers set.
            if(!TextUtils.isEmpty(bash_salary)&&!bash_salary.equals("")){
                binding.editBaseSalary.setText(bash_salary);
                bashSalaryChange(binding.editBaseSalary, binding.etChangeComSalaryGet12, binding.relBaseSalary);
            }


            String buzhu = intent.getStringExtra("buzhu");
            if (!TextUtils.isEmpty(buzhu)) {
                // The text is set while the row is still hidden, so the check that watcher3 runs
                // skips this row.
                binding.etChangeComSalaryBuzhu2.setText(buzhu);
                // Because is_buzhu starts true, setVisibility takes its show branch and does not
                // clear the value just written. The buzhu field belongs to the row named
                // relChangeComSalaryTicheng2, the same pairing change_salary and bashSalaryChange2
                // use.
                is_buzhu = setVisibility(is_buzhu, binding.relChangeComSalaryTicheng2,binding.tvChangeComSelect22, binding.etChangeComSalaryBuzhu2);
            }

            String ticheng = intent.getStringExtra("ticheng");
            if (!TextUtils.isEmpty(ticheng)) {
                binding.etChangeComSalaryTicheng2.setText(ticheng);
                // The ticheng field lives in relChangeComSalaryFangbu2; each of the other items
                // uses a row named after itself.
                is_ticheng = setVisibility(is_ticheng, binding.relChangeComSalaryFangbu2, binding.tvChangeComSelect32,binding.etChangeComSalaryTicheng2);
            }

            String jixiao = intent.getStringExtra("jixiao");
            if (!TextUtils.isEmpty(jixiao)) {
                binding.etChangeComSalaryJixiao2.setText(jixiao);
                is_jixiao = setVisibility(is_jixiao, binding.relChangeComSalaryJixiao2, binding.tvChangeComSelect52,binding.etChangeComSalaryJixiao2);
            }

            String jiaban = intent.getStringExtra("jiaban");
            if (!TextUtils.isEmpty(jiaban)) {
                binding.etChangeComSalaryJiaban2.setText(jiaban);
                is_jiaban = setVisibility(is_jiaban, binding.relChangeComSalaryJiaban2, binding.tvChangeComSelect92,binding.etChangeComSalaryJiaban2);
            }

            String guojie = intent.getStringExtra("guojie");
            if (!TextUtils.isEmpty(guojie)) {
                binding.etChangeComSalaryGuojie2.setText(guojie);
                is_guojie = setVisibility(is_guojie, binding.relChangeComSalaryGuojie2, binding.tvChangeComSelect62,binding.etChangeComSalaryGuojie2);
            }

            String gongling = intent.getStringExtra("gongling");
            if (!TextUtils.isEmpty(gongling)) {
                binding.etChangeComSalaryGongling2.setText(gongling);
                is_gongling = setVisibility(is_gongling, binding.relChangeComSalaryGongling2, binding.tvChangeComSelect72,binding.etChangeComSalaryGongling2);
            }

            String quanqin = intent.getStringExtra("quanqin");
            if (!TextUtils.isEmpty(quanqin)) {
                binding.etChangeComSalaryQuanqin2.setText(quanqin);
                is_quanqin = setVisibility(is_quanqin, binding.relChangeComSalaryQuanqin2, binding.tvChangeComSelect82,binding.etChangeComSalaryQuanqin2);
            }

            String other = intent.getStringExtra("other");
            if (!TextUtils.isEmpty(other)) {
                binding.etChangeComSalaryQita2.setText(other);
                is_other = setVisibility(is_other, binding.relChangeComSalaryQita2, binding.tvChangeComSelect42,binding.etChangeComSalaryQita2);
            }
            // One final extra-item check once every row is in its final state, since the per-field
            // watcher runs happened while the rows were still hidden.
            bashSalaryChange2();
        }
    }


    /**
     * Packs the current field texts into the result intent under fixed keys, returns them with
     * result code 22 and closes the screen. A row hidden through setVisibility had its field
     * cleared, so that item is returned as an empty string rather than left out. No checks happen
     * here; saveSalary and the dialog call this only after their own checks pass.
     */
    private void getChange() {
        String base_salary = binding.editBaseSalary.getText().toString();
        String buzhu = binding.etChangeComSalaryBuzhu2.getText().toString();
        String ticheng = binding.etChangeComSalaryTicheng2.getText().toString();
        String other = binding.etChangeComSalaryQita2.getText().toString();

        //薪资范围
        String get1 = binding.etChangeComSalaryGet12.getText().toString();
        String get2 = binding.etChangeComSalaryGet22.getText().toString();

        String jixiao = binding.etChangeComSalaryJixiao2.getText().toString();
        String jiaban = binding.etChangeComSalaryJiaban2.getText().toString();
        String guojie = binding.etChangeComSalaryGuojie2.getText().toString();
        String gongling = binding.etChangeComSalaryGongling2.getText().toString();
        String quanqin = binding.etChangeComSalaryQuanqin2.getText().toString();

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The key is base_salary here, unlike the bash_salary key read in getBeforData.
        bundle.putString("base_salary", base_salary);
        bundle.putString("buzhu", buzhu);
        bundle.putString("ticheng", ticheng);
        bundle.putString("jixiao", jixiao);
        bundle.putString("jiaban", jiaban);
        bundle.putString("guojie", guojie);
        bundle.putString("gongling", gongling);
        bundle.putString("quanqin", quanqin);
        bundle.putString("other", other);

        bundle.putString("get1", get1);
        bundle.putString("get2", get2);
        intent.putExtras(bundle);
        setResult(22, intent);
        finish();
        // Replaces the default exit transition with a slide-out; the back path in onClick does the
        // same.
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    /**
     * 工资选择点击事件
     *
     * @param view
     */
    public void change_salary(View view) {
        if (view == null)
            return;
        // Each item reacts to two views, its close image and its tag. Both toggle the same flag,
        // so tapping the close image of a shown row hides it.
        int id = view.getId();
        if (id == R.id.img_buzhu_close || id == R.id.tv_change_com_select22) {
            is_buzhu = setVisibility(is_buzhu, binding.relChangeComSalaryTicheng2, binding.tvChangeComSelect22,binding.etChangeComSalaryBuzhu2);
            // Hiding clears the field, and that change fires watcher3, so only the show branch
            // needs an explicit check. A newly shown empty row makes bashSalaryChange2 set
            // ed_bash_salary false, which disables saving until the row is filled.
            if (!is_buzhu) {
                bashSalaryChange2();
            }
        } else if (id == R.id.img_ticheng_close || id == R.id.tv_change_com_select32) {
            is_ticheng = setVisibility(is_ticheng, binding.relChangeComSalaryFangbu2, binding.tvChangeComSelect32,binding.etChangeComSalaryTicheng2);
            if (!is_ticheng) {
                bashSalaryChange2();
            }
        } else if (id == R.id.img_jixiao_close || id == R.id.tv_change_com_select52) {
            is_jixiao = setVisibility(is_jixiao, binding.relChangeComSalaryJixiao2, binding.tvChangeComSelect52,binding.etChangeComSalaryJixiao2);
            if (!is_jixiao) {
                bashSalaryChange2();
            }
        } else if (id == R.id.img_jiaban_close || id == R.id.tv_change_com_select92) {
            is_jiaban = setVisibility(is_jiaban, binding.relChangeComSalaryJiaban2, binding.tvChangeComSelect92,binding.etChangeComSalaryJiaban2);
            if (!is_jiaban) {
                bashSalaryChange2();
            }
        } else if (id == R.id.img_guojie_close || id == R.id.tv_change_com_select62) {
            is_guojie = setVisibility(is_guojie, binding.relChangeComSalaryGuojie2, binding.tvChangeComSelect62,binding.etChangeComSalaryGuojie2);
            if (!is_guojie) {
                bashSalaryChange2();
            }
        } else if (id == R.id.img_gongling_close || id == R.id.tv_change_com_select72) {
            is_gongling = setVisibility(is_gongling, binding.relChangeComSalaryGongling2, binding.tvChangeComSelect72,binding.etChangeComSalaryGongling2);
            if (!is_gongling) {
                bashSalaryChange2();
            }
        } else if (id == R.id.img_quanqin_close || id == R.id.tv_change_com_select82) {
            is_quanqin = setVisibility(is_quanqin, binding.relChangeComSalaryQuanqin2, binding.tvChangeComSelect82,binding.etChangeComSalaryQuanqin2);
            if (!is_quanqin) {
                bashSalaryChange2();
            }
        } else if (id == R.id.img_qita_close || id == R.id.tv_change_com_select42) {
            is_other = setVisibility(is_other, binding.relChangeComSalaryQita2, binding.tvChangeComSelect42,binding.etChangeComSalaryQita2);
            if (!is_other) {
                bashSalaryChange2();
            }
        }
    }

    /**
     * 隐藏视图，切换选择状态
     *
     * @param isBuzhu
     * @param relative
     * @param textView
     */
    public boolean setVisibility(boolean isBuzhu, boolean showTip1, boolean showTip2, boolean showTip3, RelativeLayout relative, TextView textView, EditText editText, TextView tvTip) {
        // The three extra flags only decide whether tvTip is shown, and any one of them being true
        // shows it. The toggle below matches the four-argument overload.
        if (showTip1 || showTip2 || showTip3) {
            tvTip.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.GONE);
        }
        // isBuzhu is just the incoming flag, whatever item it belongs to. True means the row was
        // hidden, so the row is shown and styled as selected, and false is returned.
        if (isBuzhu) {
            isBuzhu = false;
            relative.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(R.drawable.fuli_select);
            textView.setTextColor(0xFFFFFFFF);
        } else {
            isBuzhu = true;
            relative.setVisibility(View.GONE);
            textView.setBackgroundResource(R.drawable.biaoqian_comment_shape);
            textView.setTextColor(getResources().getColor(R.color.text9));
            editText.setText("");
        }
        return isBuzhu;
    }

    /**
     * 隐藏视图，切换选择状态
     *
     * @param isBuzhu
     * @param relative
     * @param textView
     */
    public boolean setVisibility(boolean isBuzhu, RelativeLayout relative, TextView textView, EditText editText) {
        // Toggles one extra item and returns its new flag, which the caller must store back into
        // the matching is_* field. Example: passing true shows the row with the selected
        // background and white text and returns false. Passing false hides the row, restores the
        // plain style, clears the field and returns true.
        if (isBuzhu) {
            isBuzhu = false;
            relative.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(R.drawable.fuli_select);
            textView.setTextColor(0xFFFFFFFF);
        } else {
            isBuzhu = true;
            relative.setVisibility(View.GONE);
            textView.setBackgroundResource(R.drawable.biaoqian_comment_shape);
            textView.setTextColor(getResources().getColor(R.color.text9));
            // Clearing makes getChange return a hidden item as empty, and it fires watcher3 for
            // this field.
            editText.setText("");
        }
        return isBuzhu;
    }


    /**
     * 输入框焦点监听
     */
    public View.OnFocusChangeListener focusChangeListener = (v, hasFocus) -> {
        // When a field gains focus, whitespace-only content is removed and the hint color is
        // reset, undoing the red hint that saveSalary puts on such fields. Example: a shown field
        // holding three spaces becomes empty, which fires watcher3 and turns ed_bash_salary false
        // until the field is filled.
        if (hasFocus) {
            EditText editText = (EditText) v;
            String etValue = editText.getText().toString().trim();
            if (TextUtils.isEmpty(etValue)) {
                editText.setText("");
            }
            editText.setHintTextColor(getResources().getColor(R.color.text9));
        }
    };

    /**
     * Shared by all eight extra fields. Any edit re-runs the whole extra-item check, not just the
     * check for the edited row.
     */
    private TextWatcher watcher3 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            bashSalaryChange2();

        }
    };

    /**
     * Minimum take-home watcher. ed_one becomes true on the first non-empty text and stays true
     * even if the field is emptied again; after that, salaryChange is what disables saving.
     */
    private TextWatcher watcher1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                ed_one = true;
                handler.sendEmptyMessage(0);
            }
            // The base-salary check compares against this minimum, so it must be redone whenever
            // the minimum changes.
            salaryChange();
            bashSalaryChange(binding.editBaseSalary, binding.etChangeComSalaryGet12, binding.relBaseSalary);
            bashSalaryChange2();
        }
    };

    /**
     * Maximum take-home watcher. It re-runs the same three checks as watcher1 but never touches
     * ed_one.
     */
    private final TextWatcher watcher2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            salaryChange();
            bashSalaryChange(binding.editBaseSalary, binding.etChangeComSalaryGet12, binding.relBaseSalary);
            bashSalaryChange2();
        }
    };

    /**
     * Sets ed_two from the take-home range. Both fields must be filled, and the maximum may not be
     * below the minimum; equal values pass. Example: minimum 3000 with maximum 2500 shows a toast
     * and sets false, 3000 with 3000 sets true, and an empty field sets false without a toast.
     * Every outcome posts message 0, so the button follows at once.
     */
    void salaryChange() {
        String ave1 = binding.etChangeComSalaryGet12.getText().toString().trim();
        String ave2 = binding.etChangeComSalaryGet22.getText().toString().trim();
        if (!TextUtils.isEmpty(ave1) && !TextUtils.isEmpty(ave2)) {
            if (Integer.parseInt(ave2) < Integer.parseInt(ave1)) {
                toast("最低收入不能高于最高收入");
                ed_two = false;
                handler.sendEmptyMessage(0);
            } else {
                ed_two = true;
                handler.sendEmptyMessage(0);
            }
        } else {
            ed_two = false;
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * 底薪验证
     *
     * @param relative1
     */
    void bashSalaryChange(EditText editText1, EditText etChangeComSalaryGet0, RelativeLayout relative1) {
        // Sets ed_dixin by comparing the base salary with the minimum take-home. With the
        // base-salary row visible and both fields filled, a base above the minimum gives false
        // plus a toast, and a base at or below it gives true. An empty base gives false. Example:
        // base 4000 against minimum 3000 fails, and 3000 against 3000 passes. A filled base with
        // an empty minimum changes nothing.
        String etChangeComSalaryGet00 = etChangeComSalaryGet0.getText().toString();
        String bash = editText1.getText().toString();

        try {
            if (relative1.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(bash) && !TextUtils.isEmpty(etChangeComSalaryGet00)) {
                    int bashValue = Integer.parseInt(bash);
                    int min = Integer.parseInt(etChangeComSalaryGet00);

                    if (bashValue > min) {
                        ed_dixin = false;
                        handler.sendEmptyMessage(0);
                        toast("底薪不能高于预计到手最低值");
                    } else if (bashValue == 0) {
                        ed_dixin = true;
                        handler.sendEmptyMessage(0);

                    } else {
                        ed_dixin = true;
                        handler.sendEmptyMessage(0);
                    }
                } else if (TextUtils.isEmpty(bash)) {
                    ed_dixin = false;
                    handler.sendEmptyMessage(0);
                }
            } else {
                if (!TextUtils.isEmpty(etChangeComSalaryGet00) && TextUtils.isEmpty(bash)) {
                    ed_dixin = true;
                    handler.sendEmptyMessage(0);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
    /**
     * Set by bashSalaryChange2 for each shown extra field that holds only whitespace, and reset
     * when that row is hidden. saveSalary reads them to clear those fields and block saving.
     */
    boolean isTichengSpace=false,isBuzhuSpace=false,isJixiaoSpace=false,isJiabanSpace=false,isGuojieSpace=false,
            isGonglingSpace=false,isQuanqinSpace=false,isOtherSpace=false;
    /**
     * 其他薪资
     */
    private void bashSalaryChange2() {
        // Checks the shown extra items in a fixed order. The first shown row with an empty field
        // sets ed_bash_salary false, posts message 0 and returns at once, so the flags of later
        // rows and ed_ishave_emoji keep their previous values. Otherwise ed_bash_salary ends true
        // even when a field holds only whitespace or an emoji; those cases go into the space flags
        // and ed_ishave_emoji for saveSalary to reject. Example: the ticheng row shown with two
        // spaces sets isTichengSpace but still lets the button enable.
        try {
           //判断非空以及表情
            int tichengEmoji=0,buzhuEmoji=0,jixiaoEmoji=0,jiabanEmoji=0,guojieEmoji=0,gonglingEmoji=0,quanqinEmoji=0,otherEmoji=0;
            // relChangeComSalaryFangbu2 is the row that holds the ticheng field.
            if (binding.relChangeComSalaryFangbu2.getVisibility() == View.VISIBLE) {
                String etChangeComSalaryTicheng2 = binding.etChangeComSalaryTicheng2.getText().toString();
                if (TextUtils.isEmpty(etChangeComSalaryTicheng2)) {
                    ed_bash_salary = false;
                    handler.sendEmptyMessage(0);
                    return;
                }else if (TextUtils.isEmpty(etChangeComSalaryTicheng2.trim())) {
                    isTichengSpace=true;
                    tichengEmoji =0;
                }else if (SyridexUtil.containsEmoji(etChangeComSalaryTicheng2)) {
                    tichengEmoji =1;
                } else {
                    isTichengSpace=false;
                    tichengEmoji=0;
                }
            }else{
                isTichengSpace=false;
            }

            // relChangeComSalaryTicheng2 is the row that holds the buzhu field, matching the row
            // toggled for buzhu.
            if (binding.relChangeComSalaryTicheng2.getVisibility() == View.VISIBLE) {
                String etChangeComSalaryBuzhu2 = binding.etChangeComSalaryBuzhu2.getText().toString();
                if (TextUtils.isEmpty(etChangeComSalaryBuzhu2)) {
                    ed_bash_salary = false;
                    handler.sendEmptyMessage(0);
                    return;
                }else if (TextUtils.isEmpty(etChangeComSalaryBuzhu2.trim())) {
                    isBuzhuSpace=true;
                    buzhuEmoji =0;
                }else if (SyridexUtil.containsEmoji(etChangeComSalaryBuzhu2)) {
                    buzhuEmoji =1;
                }else {
                    buzhuEmoji=0;
                    isBuzhuSpace=false;
                }
            }else{
                isBuzhuSpace=false;
            }

            if (binding.relChangeComSalaryJixiao2.getVisibility() == View.VISIBLE) {
                String etChangeComSalaryJixiao2 = binding.etChangeComSalaryJixiao2.getText().toString();
                if (TextUtils.isEmpty(etChangeComSalaryJixiao2)) {
                    ed_bash_salary = false;
                    handler.sendEmptyMessage(0);
                    return;
                }else if (TextUtils.isEmpty(etChangeComSalaryJixiao2.trim())) {
                    isJixiaoSpace=true;
                    jixiaoEmoji =0;
                }else if (SyridexUtil.containsEmoji(etChangeComSalaryJixiao2)) {
                    jixiaoEmoji =1;
                }else {
                    jixiaoEmoji=0;
                    isJixiaoSpace=false;
                }
            }else{
                isJixiaoSpace=false;
            }

            if (binding.relChangeComSalaryJiaban2.getVisibility() == View.VISIBLE) {
                String etChangeComSalaryJiaban2 = binding.etChangeComSalaryJiaban2.getText().toString();
                if (TextUtils.isEmpty(etChangeComSalaryJiaban2)) {
                    ed_bash_salary = false;
                    handler.sendEmptyMessage(0);
                    return;
                }else if (TextUtils.isEmpty(etChangeComSalaryJiaban2.trim())) {
                    isJiabanSpace=true;
                    jiabanEmoji =0;
                }else if (SyridexUtil.containsEmoji(etChangeComSalaryJiaban2)) {
                    jiabanEmoji =1;
                }else {
                    jiabanEmoji=0;
                    isJiabanSpace=false;
                }
            }else{
                isJiabanSpace=false;
            }

            if (binding.relChangeComSalaryGuojie2.getVisibility() == View.VISIBLE) {
                String etChangeComSalaryGuojie2 = binding.etChangeComSalaryGuojie2.getText().toString();
                if (TextUtils.isEmpty(etChangeComSalaryGuojie2)) {
                    ed_bash_salary = false;
                    handler.sendEmptyMessage(0);
                    return;
                }else if (TextUtils.isEmpty(etChangeComSalaryGuojie2.trim())) {
                    isGuojieSpace=true;
                    guojieEmoji =0;
                } else if (SyridexUtil.containsEmoji(etChangeComSalaryGuojie2)) {
                    guojieEmoji =1;
                } else {
                    isGuojieSpace=false;
                    guojieEmoji=0;
                }
            }else{
                isGuojieSpace=false;
            }

            if (binding.relChangeComSalaryGongling2.getVisibility() == View.VISIBLE) {
                String etChangeComSalaryGongling2 = binding.etChangeComSalaryGongling2.getText().toString();
                if (TextUtils.isEmpty(etChangeComSalaryGongling2)) {
                    ed_bash_salary = false;
                    handler.sendEmptyMessage(0);
                    return;
                }else if (TextUtils.isEmpty(etChangeComSalaryGongling2.trim())) {
                    isGonglingSpace=true;
                    gonglingEmoji =0;
                } else if (SyridexUtil.containsEmoji(etChangeComSalaryGongling2)) {
                    gonglingEmoji =1;
                }else {
                    gonglingEmoji=0;
                    isGonglingSpace=false;
                }
            }else{
                isGonglingSpace=false;
            }

            if (binding.relChangeComSalaryQuanqin2.getVisibility() == View.VISIBLE) {
                String etChangeComSalaryQuanqin2 = binding.etChangeComSalaryQuanqin2.getText().toString();
                if (TextUtils.isEmpty(etChangeComSalaryQuanqin2)) {
                    ed_bash_salary = false;
                    handler.sendEmptyMessage(0);
                    return;
                }else if (TextUtils.isEmpty(etChangeComSalaryQuanqin2.trim())) {
                    isQuanqinSpace=true;
                    quanqinEmoji =0;
                } else if (SyridexUtil.containsEmoji(etChangeComSalaryQuanqin2)) {
                    quanqinEmoji =1;
                }else {
                    quanqinEmoji=0;
                    isQuanqinSpace=false;
                }
            }else{
                isQuanqinSpace=false;
            }

            if (binding.relChangeComSalaryQita2.getVisibility() == View.VISIBLE) {
                String etChangeComSalaryQita2 = binding.etChangeComSalaryQita2.getText().toString();
                if (TextUtils.isEmpty(etChangeComSalaryQita2)) {
                    ed_bash_salary = false;
                    handler.sendEmptyMessage(0);
                    return;
                }else if (TextUtils.isEmpty(etChangeComSalaryQita2.trim())) {
                    isOtherSpace=true;
                    otherEmoji =0;
                } else if (SyridexUtil.containsEmoji(etChangeComSalaryQita2)) {
                    otherEmoji =1;
                }else {
                    otherEmoji=0;
                    isOtherSpace=false;
                }
            }else{
                isOtherSpace=false;
            }
            // One emoji in any shown row marks the whole form as containing an emoji.
            if(tichengEmoji==0&&buzhuEmoji==0&&jixiaoEmoji==0&&jiabanEmoji==0&&guojieEmoji==0&&gonglingEmoji==0&&quanqinEmoji==0&&otherEmoji==0){
                ed_ishave_emoji=false;
            }else{
                ed_ishave_emoji=true;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Reached only when no shown row was empty, since an empty row returns earlier.
        ed_bash_salary=true;
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onClick(View v) {
        // Back finishes without calling setResult, so the caller gets RESULT_CANCELED instead of
        // 22. The save text runs saveSalary and can only be clicked while it is enabled.
        int id = v.getId();
        if (id == R.id.img_title_backup1) {
            finish();
            overridePendingTransition(0, R.anim.base_slide_right_out);
        } else if (id == R.id.text_top_right1) {
            saveSalary();
        }
    }

    private void saveSalary(){
        // Final checks before returning data. Whitespace-only extra fields are cleared and their
        // hints turned red. Then both ends of the range and the base salary must be present.
        String get1 = binding.etChangeComSalaryGet12.getText().toString();
        String avg2 = binding.etChangeComSalaryGet22.getText().toString();
        String bash_salary = binding.editBaseSalary.getText().toString();
        // Moves focus to the minimum field. A flagged extra field then gains focus again, and
        // focusChangeListener resets its red hint, only when the user taps it.
        binding.etChangeComSalaryGet12.requestFocus();
        // Clearing fires watcher3. Fields are cleared in the same order bashSalaryChange2 checks
        // them, so each re-run returns at an emptied row before it reaches this row's flag. The
        // space flags therefore still hold when hasSpace is computed below. The re-run also sets
        // ed_bash_salary false, which disables the button until the fields are refilled.
        if(isTichengSpace){
            binding.etChangeComSalaryTicheng2.setText("");
            binding.etChangeComSalaryTicheng2.setHintTextColor(getResources().getColor(R.color.text_red));
        }
        if(isBuzhuSpace){
            binding.etChangeComSalaryBuzhu2.setText("");
            binding.etChangeComSalaryBuzhu2.setHintTextColor(getResources().getColor(R.color.text_red));
        }
        if(isJixiaoSpace){
            binding.etChangeComSalaryJixiao2.setText("");
            binding.etChangeComSalaryJixiao2.setHintTextColor(getResources().getColor(R.color.text_red));
        }
        if(isJiabanSpace){
            binding.etChangeComSalaryJiaban2.setText("");
            binding.etChangeComSalaryJiaban2.setHintTextColor(getResources().getColor(R.color.text_red));
        }
        if(isGuojieSpace){
            binding.etChangeComSalaryGuojie2.setText("");
            binding.etChangeComSalaryGuojie2.setHintTextColor(getResources().getColor(R.color.text_red));
        }
        if(isGonglingSpace){
            binding.etChangeComSalaryGongling2.setText("");
            binding.etChangeComSalaryGongling2.setHintTextColor(getResources().getColor(R.color.text_red));
        }
        if(isQuanqinSpace){
            binding.etChangeComSalaryQuanqin2.setText("");
            binding.etChangeComSalaryQuanqin2.setHintTextColor(getResources().getColor(R.color.text_red));
        }
        if(isOtherSpace){
            binding.etChangeComSalaryQita2.setText("");
            binding.etChangeComSalaryQita2.setHintTextColor(getResources().getColor(R.color.text_red));
        }
        boolean hasSpace=(isTichengSpace||isBuzhuSpace||isJixiaoSpace||isJiabanSpace||isGuojieSpace||isGonglingSpace||isQuanqinSpace||isOtherSpace);

        // Example: minimum 3000, maximum 5000, base 2000. When SyridexUtil.isNumeric accepts 2000,
        // the value is zero or more, so the confirmation dialog opens, and the remaining checks
        // run only when it is confirmed.
        if (!TextUtils.isEmpty(get1) && !TextUtils.isEmpty(avg2)) {
            if (TextUtils.isEmpty(bash_salary)) {
                SyridexToastUtil.toast(this,"无责底薪不能为空");
                return;
            } else if (!TextUtils.isEmpty(bash_salary) && SyridexUtil.isNumeric(bash_salary)) {
                // Values of zero or more go to the dialog without the comparison, space or emoji
                // checks here; the dialog's enter button runs them.
                if (Integer.parseInt(bash_salary) >= 0) {
                    showWarningDialog(this,get1, avg2, bash_salary);
                } else {
                    // Values that reach this point are compared with the minimum here, then
                    // checked for whitespace-only and emoji fields before getChange runs.
                    if (Integer.parseInt(bash_salary) > Integer.parseInt(get1)) {
                        SyridexToastUtil.toast(this,"底薪不能高于预计到手最低值");
                        return;
                    }else{
                        if (hasSpace) {
                            toast("输入内容不能为空");
                            return;
                        } else if (ed_ishave_emoji) {
                            toast(getResources().getString(R.string.emoji));
                            return;
                        } else {
                            getChange();
                        }
                    }
                }
            } else {
                if (Integer.parseInt(bash_salary) > Integer.parseInt(get1)) {
                    SyridexToastUtil.toast(this,"底薪不能高于预计到手最低值");
                    return;
                }else{
                    if (hasSpace) {
                        toast("输入内容不能为空");
                        return;
                    } else if (ed_ishave_emoji) {
                        toast(getResources().getString(R.string.emoji));
                        return;
                    } else {
                        getChange();
                    }
                }
            }
        }else{
            // An empty end of the take-home range stops saving here with a toast.
            SyridexToastUtil.toast(this,"预计到手不能为空");
            return;
        }
    }

    /**
     * 显示提示弹框，确认后校验并保存数据
     */
    public void showWarningDialog(Context context, String get1, String get2, String bash_salary) {
        // Opens the salary_tip confirmation dialog. Its enter button repeats the checks on the
        // strings passed in when the dialog opened, while it reads the space and emoji flags at
        // click time. Only when every check passes does it dismiss and call getChange. Cancel just
        // dismisses and saves nothing.
        AlertDialog builder = new AlertDialog.Builder(context, R.style.dialog).create();
        builder.setCancelable(true);
        Window window = builder.getWindow();

        // show() must come before setContentView, because AlertDialog installs its own layout when
        // it is first shown, which would replace a layout set earlier.
        builder.show();

        // Clearing these flags and asking for a visible soft input let the dialog window take
        // focus and raise the keyboard.
        builder.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        builder.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


        window.setContentView(R.layout.salary_tip);
        TextView cancel = (TextView) window.findViewById(R.id.txt_cancel);
        TextView enter = (TextView) window.findViewById(R.id.txt_enter);
        cancel.setOnClickListener(v1 -> {

            builder.dismiss();
        });
        enter.setOnClickListener(v1 -> {

            boolean hasSpace=(isTichengSpace||isBuzhuSpace||isJixiaoSpace||isJiabanSpace||isGuojieSpace||isGonglingSpace||isQuanqinSpace||isOtherSpace);

            if (!TextUtils.isEmpty(get1) && !TextUtils.isEmpty(get2)) {
                if (TextUtils.isEmpty(bash_salary)) {
                    SyridexToastUtil.toast(this,"无责底薪不能为空");
                } else {
                    // Example: get1 3000 with base 3500 shows a toast and keeps the dialog open;
                    // base 2000 passes on to the space and emoji checks.
                    if (Integer.parseInt(bash_salary) > Integer.parseInt(get1)) {
                        SyridexToastUtil.toast(this,"底薪不能高于预计到手最低值");
                    }else{
                        if (hasSpace) {
                            toast("输入内容不能为空");
                        } else if (ed_ishave_emoji) {
                            toast(getResources().getString(R.string.emoji));
                        } else {
                            builder.dismiss();
                            getChange();
                        }
                    }
                }
            }else{
                SyridexToastUtil.toast(this,"预计到手不能为空");
            }
        });
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep the activity
     * strongly reachable. Message 0 is the only one handled. It turns the save button red and
     * enables it when ed_one, ed_two, ed_dixin and ed_bash_salary are all true, and otherwise
     * greys it out and disables it. ed_ishave_emoji plays no part here.
     */
    static class MyHandler extends Handler {
        WeakReference<SyridexChangeCompanySalaryActivity>  mActivity;

        MyHandler(SyridexChangeCompanySalaryActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            SyridexChangeCompanySalaryActivity theActivity = mActivity.get();
            switch (msg.what) {
                case 0:
                    //检测收入明细
                    if (theActivity.ed_one && theActivity.ed_two && theActivity.ed_dixin && theActivity.ed_bash_salary) {
                        theActivity.binding.includeTopTitle.textTopRight1.setTextColor(theActivity.getResources().getColor(R.color.bg_red));
                        theActivity.binding.includeTopTitle.textTopRight1.setEnabled(true);

                    } else {
                        theActivity.binding.includeTopTitle.textTopRight1.setTextColor(Color.parseColor("#60000000"));
                        theActivity.binding.includeTopTitle.textTopRight1.setEnabled(false);
                    }
                    break;
            }
        }
    }
}
