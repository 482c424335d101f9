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
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutViewYearSelectionBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Bottom dialog for a start and an end year (e.g. of a school period). The start wheel covers the
 * last 50 years up to this year; the end wheel follows the start: from the start year plus minGap up
 * to this year plus futureYears (a study still going on ends in the future).
 */
public class YearSelectionDialog extends Dialog implements View.OnClickListener {

    /** How many years back the start wheel goes. */
    static final int YEARS_BACK = 50;

    private LayoutViewYearSelectionBinding binding;
    private OnItemClickListener onItemClickListener;
    private final int curYear;
    private final int minGap;
    private final int futureYears;

    public interface OnItemClickListener {
        void onItemClick(int startYear, int endYear);
    }

    /**
     * minGap: smallest number of years between start and end; futureYears: how far past this year
     * the end may lie.
     */
    public YearSelectionDialog(Context context, int themeResId, int minGap, int futureYears) {
        super(context, themeResId);
        this.curYear = Calendar.getInstance().get(Calendar.YEAR);
        this.minGap = minGap;
        this.futureYears = futureYears;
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
        binding = LayoutViewYearSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.wheelYearStart.setOffset(2);
        binding.wheelYearEnd.setOffset(2);
        binding.tvCancel.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        binding.wheelYearStart.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                binding.wheelYearEnd.setItems(endYears(curYear, startYearAt(selectedIndex), minGap, futureYears));
            }
        });
        List<String> starts = startYears(curYear);
        binding.wheelYearStart.setItems(starts);
        // Opens on a start four years back, a common length of study.
        int defaultIndex = Math.max(0, starts.size() - 1 - 4);
        binding.wheelYearStart.setSeletion(defaultIndex);
        binding.wheelYearEnd.setItems(endYears(curYear, startYearAt(defaultIndex), minGap, futureYears));
    }

    private int startYearAt(int index) {
        return curYear - YEARS_BACK + index;
    }

    /**
     * curYear - 50 up to curYear, oldest first.
     */
    static List<String> startYears(int curYear) {
        List<String> items = new ArrayList<>();
        for (int year = curYear - YEARS_BACK; year <= curYear; year++) {
            items.add(String.valueOf(year));
        }
        return items;
    }

    /**
     * startYear + minGap up to curYear + futureYears, never before the start year.
     */
    static List<String> endYears(int curYear, int startYear, int minGap, int futureYears) {
        List<String> items = new ArrayList<>();
        for (int year = startYear + Math.max(0, minGap); year <= curYear + futureYears; year++) {
            items.add(String.valueOf(year));
        }
        return items;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvSure && onItemClickListener != null) {
            int startYear = startYearAt(binding.wheelYearStart.getSeletedIndex());
            List<String> ends = endYears(curYear, startYear, minGap, futureYears);
            int endIndex = binding.wheelYearEnd.getSeletedIndex();
            if (!ends.isEmpty()) {
                int endYear = Integer.parseInt(ends.get(Math.max(0, Math.min(endIndex, ends.size() - 1))));
                onItemClickListener.onItemClick(startYear, endYear);
            }
        }
        dismiss();
    }
}
