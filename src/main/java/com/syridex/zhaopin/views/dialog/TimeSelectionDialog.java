package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syridex.zhaopin.views.WheelView;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutViewTimeSelectionBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Bottom dialog with year, month and (optionally) day wheels, e.g. for a birthday. Years run from
 * this year - minus to this year + plus, oldest first; the day wheel always has as many days as
 * the chosen month. Unlike TimeSelectionDialog2 (year and month, with "至今"), this one returns
 * plain numbers: year, month 1-12 and day 1-31.
 */
public class TimeSelectionDialog extends Dialog implements View.OnClickListener {

    private LayoutViewTimeSelectionBinding binding;
    private OnItemClickListener onItemClickListener;
    private final int minYear;
    private final int maxYear;
    private final boolean showDay;

    public interface OnItemClickListener {
        /**
         * day is 1 when the day wheel is hidden.
         */
        void onItemClick(int year, int month, int day);
    }

    public TimeSelectionDialog(Context context, int themeResId, int minus, int plus) {
        this(context, themeResId, minus, plus, true);
    }

    public TimeSelectionDialog(Context context, int themeResId, int minus, int plus, boolean showDay) {
        super(context, themeResId);
        int curYear = Calendar.getInstance().get(Calendar.YEAR);
        this.minYear = curYear - minus;
        this.maxYear = curYear + plus;
        this.showDay = showDay;
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            // Sits at the bottom edge of the display.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutViewTimeSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.wheelYear.setOffset(2);
        binding.wheelMonth.setOffset(2);
        binding.wheelDay.setOffset(2);
        binding.llDay.setVisibility(showDay ? View.VISIBLE : View.GONE);
        binding.tvCancel.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);

        WheelView.OnWheelViewListener refreshDays = new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                updateDays();
            }
        };
        binding.wheelYear.setOnWheelViewListener(refreshDays);
        binding.wheelMonth.setOnWheelViewListener(refreshDays);

        List<String> years = new ArrayList<>();
        for (int year = minYear; year <= maxYear; year++) {
            years.add(year + "年");
        }
        List<String> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(month + "月");
        }
        binding.wheelYear.setItems(years);
        binding.wheelMonth.setItems(months);
        // Opens on the latest year.
        binding.wheelYear.setSeletion(years.size() - 1);
        updateDays();
    }

    private int selectedYear() {
        return minYear + binding.wheelYear.getSeletedIndex();
    }

    private int selectedMonth() {
        return binding.wheelMonth.getSeletedIndex() + 1;
    }

    /**
     * Refills the day wheel for the chosen year and month, keeping the chosen day when it exists.
     */
    private void updateDays() {
        int count = daysInMonth(selectedYear(), selectedMonth());
        int day = Math.min(binding.wheelDay.getSeletedIndex() + 1, count);
        List<String> days = new ArrayList<>();
        for (int d = 1; d <= count; d++) {
            days.add(d + "日");
        }
        binding.wheelDay.setItems(days);
        binding.wheelDay.setSeletion(Math.max(0, day - 1));
    }

    /**
     * Number of days of a month (1-12), leap years included.
     */
    static int daysInMonth(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvSure && onItemClickListener != null) {
            int year = selectedYear();
            int month = selectedMonth();
            int day = showDay ? Math.min(binding.wheelDay.getSeletedIndex() + 1, daysInMonth(year, month)) : 1;
            onItemClickListener.onItemClick(year, month, day);
        }
        dismiss();
    }
}
