/*
 * Shows a bottom-anchored date picker with year, month and day wheels and reports the chosen date
 * to a listener. The four-argument constructor fixes the year range around the current year and
 * lays out the window. onCreate then inflates the layout, finds the views, attaches the listeners
 * and fills the wheels, in that order. Whenever the year or month wheel reports a selection,
 * updataDays rebuilds the day wheel for that month's length. Confirm turns the wheel indexes back
 * into a year, a 1-based month and a 1-based day, then dismisses.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.syridex.zhaopin.views.WheelView;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.Arrays;
import java.util.Calendar;

public class PartJobTimeDialog extends Dialog implements View.OnClickListener {
    private WheelView wheel_day;
    private WheelView wheel_month;
    private WheelView wheel_year;
    /**
     * Today's day of the month, read in initData. updataDays selects it on every rebuilt day list,
     * clamped to that month's last day.
     */
    int curDay;
    private String[] dayArr;
    /**
     * Index i here is month i+1, which matches Calendar.MONTH being 0-based, so a month wheel
     * index goes straight into updataDays.
     */
    private String[] monthArr = new String[]{"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};
    private String[] yearArr;
    private View tv_cancel;
    private View tv_sure;
    private Context context;
    private int curYear;
    private int minYear;
    private int maxYear;
    private View inflate;
    private LinearLayout ll_month;
    private LinearLayout ll_day;
    private LinearLayout ll_year;
    /**
     * When false, initData hides the day column and preselects the last year and the first month
     * instead.
     */
    private boolean showDay = true;//是否显示XX号
    private OnItemClickListener onItemClickListener;


    public PartJobTimeDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * @param context
     * @param pastYears   过去多少年
     * @param futureYears 未来多少年
     */
    public PartJobTimeDialog(Context context, int theme, int pastYears, int futureYears) {
        super(context, theme);
        this.context = context;
        // The year range is inclusive around the current year: with current year Y, pastYears 1
        // and futureYears 2, it runs from Y-1 to Y+2.
        curYear = Calendar.getInstance().get(Calendar.YEAR);
        maxYear = curYear + futureYears;
        minYear = curYear - pastYears;

        Window dialogWindow = getWindow();

        // Zero decor padding together with the MATCH_PARENT width lets the window span the full
        // screen width.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.x = 0;
        // Sits at the bottom edge of the display.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        inflate = LayoutInflater.from(context).inflate(R.layout.layout_view_time_selection, null);
        setContentView(inflate);
        // initViews must run first because bindViewListener and initData both use the wheel fields
        // it assigns.
        initViews();
        bindViewListener();
        initData();
    }

    private void initViews() {
        wheel_year = (WheelView) inflate.findViewById(R.id.wheel_year);
        wheel_year.setOffset(2);
        wheel_month = (WheelView) inflate.findViewById(R.id.wheel_month);
        wheel_month.setOffset(2);
        wheel_day = (WheelView) inflate.findViewById(R.id.wheel_day);
        wheel_day.setOffset(2);

        ll_year = (LinearLayout) inflate.findViewById(R.id.ll_year);
        ll_month = (LinearLayout) inflate.findViewById(R.id.ll_month);
        ll_day = (LinearLayout) inflate.findViewById(R.id.ll_day);

        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_sure = inflate.findViewById(R.id.tv_sure);
    }

    private void bindViewListener() {
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        wheel_year.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                // Wheel index 0 is minYear, so index 2 with minYear Y means year Y+2.
                int i = selectedIndex + minYear;
                int j = wheel_month.getSeletedIndex();
                updataDays(i, j);
            }
        });

        wheel_month.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                int i = wheel_year.getSeletedIndex() + minYear;
                updataDays(i, selectedIndex);
            }
        });
    }

    private void initData() {
        // The inclusive range needs one extra slot: minYear Y-1 and maxYear Y+1 give three labels.
        yearArr = new String[maxYear - minYear + 1];
        for (int i = minYear; i <= maxYear; i++) {
            yearArr[i - minYear] = i + "年";
        }
        Calendar calendar = Calendar.getInstance();
        int curMonth = calendar.get(Calendar.MONTH);
        curDay = calendar.get(Calendar.DATE);
        wheel_month.setItems(Arrays.asList(monthArr));
        if (showDay) {
            ll_day.setVisibility(View.VISIBLE);
            wheel_year.setItems(Arrays.asList(yearArr));
            // Preselects minYear. The month index is taken directly from Calendar.MONTH.
            wheel_year.setSeletion(0);
            wheel_month.setSeletion(curMonth);
        } else {
            ll_day.setVisibility(View.GONE);
            wheel_year.setItems(Arrays.asList(yearArr));
            wheel_year.setSeletion(yearArr.length - 1);
            wheel_month.setSeletion(0);
        }
        // Builds the first day list from the year and month that were just selected.
        updataDays(minYear + wheel_year.getSeletedIndex(), wheel_month.getSeletedIndex());
    }

    private void updataDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the year and month so a lenient Calendar cannot roll over. If
        // today is the 31st and the month is set to a 30-day month, the date would otherwise move
        // into the next month and give the wrong length.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        // Reads the month's real length, leap years included, for example 29 for February of a
        // leap year.
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayArr = new String[maxDay];
        for (int i = 1; i <= maxDay; i++) {
            dayArr[i - 1] = i + "日";
        }
        wheel_day.setItems(Arrays.asList(dayArr));
        // Clamps the preferred day to the month: curDay 31 in a 30-day month selects index 29,
        // which is day 30.
        wheel_day.setSeletion(Math.min(curDay, maxDay) - 1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(
                            minYear + wheel_year.getSeletedIndex(),
                            wheel_month.getSeletedIndex() + 1,
                            wheel_day.getSeletedIndex() + 1
                    );
                }
                // Dismisses after confirm even when no listener is set.
                dismiss();
                break;
        }
    }

    /**
     * Receives the full year, a month from 1 to 12 and a day from 1 to that month's length.
     */
    public interface OnItemClickListener {
        void onItemClick(int year, int month, int day);
    }

}
