/*
 * Bottom-sheet dialog for picking an interview date and time from three wheels. wheel_year holds
 * about fifteen day labels starting today, wheel_month holds the hours 0 to 23, and wheel_day
 * holds minutes in five-minute steps. onCreate inflates the layout, then finds the views, attaches
 * the listeners and fills the wheels, in that order. The day labels come from the date captured in
 * the constructor. On confirm, the chosen day label is parsed back into a year-month-day string
 * and handed to the listener with the hour and minute, and then the dialog closes.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.WheelView;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class InterviewTimeSelectionDialog extends Dialog implements View.OnClickListener {

    private View inflate;
    private Context context;
    /**
     * Despite their names, wheel_year shows day labels, wheel_month shows hours and wheel_day
     * shows minutes.
     */
    private WheelView wheel_year, wheel_month, wheel_day;
    private View tv_cancel, tv_sure;
    private OnItemClickListener onItemClickListener;//item选择监听
    private int maxYear;//最大年份
    private int minYear;//最小年份
    private int curYear;//当前年
    private int curMonth;//当前月
    private int curDay;//当前日
    private LinearLayout ll_year, ll_month, ll_day;

    private String[] yearArr;
    /**
     * Each label's index equals its hour, so the selected index of wheel_month is passed on
     * directly as the hour.
     */
    private String[] monthArr = {"0时", "1时", "2时", "3时", "4时", "5时", "6时", "7时", "8时", "9时", "10时", "11时", "12时", "13时", "14时", "15时", "16时", "17时", "18时", "19时", "20时", "21时", "22时", "23时"};
    /**
     * Twelve labels five minutes apart, so a selected index times 5 is the minute; for example,
     * index 3 gives 15.
     */
    private String[] dayArr = {"0分", "5分", "10分", "15分", "20分", "25分", "30分", "35分", "40分", "45分", "50分", "55分"};
    private boolean showDay = true;
    private Calendar calendar = Calendar.getInstance();//用来全局控制 年，月，周的变量
    /**
     * Worked out from the calendar at construction, before initDateData clears it. It fixes the
     * weekday label for the first day in the list.
     */
    private String curWeek = SyridexUtil.getWeek(calendar);
    /**
     * Keeps every day label unchanged, because the first entry of the wheel's own list is replaced
     * by "今天". onClick reads the first entry back from here to recover today's date.
     */
    List<String> backUpData = new ArrayList<>();
    /**
     * Set when the day list runs from December into January, so onClick assigns "1月" labels to the
     * following year.
     */
    private boolean isHa = false;
    /**
     * 年月份日期点击选择弹出框
     *
     * @param context    上下文
     */
    public InterviewTimeSelectionDialog(Context context) {
        super(context);
    }

    /**
     * 自定义主题及布局的构造方法
     *
     * @param context    上下文
     * @param themeResId 主题
     * @param yearBefore 最早显示年份
     * @param yearAfter  最晚显示年份
     */
    public InterviewTimeSelectionDialog(Context context, int themeResId, int yearBefore, int yearAfter) {
        super(context, themeResId);
        // Only this constructor stores context, and onCreate inflates the layout from it.
        this.context = context;
        curYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding 1 gives 1 to 12.
        curMonth = calendar.get(Calendar.MONTH) + 1;
        curDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The year bounds are used only to build yearArr.
        maxYear = curYear + yearAfter;
        minYear = curYear - yearBefore;

        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);// 消除边距
        window.setWindowAnimations(R.style.main_menu_animstyle);//添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        // Sits at the bottom edge of the display.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        window.setAttributes(lp);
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
        // The views must be found before bindViewListener and initData use them.
        initViews();
        bindViewListener();
        initData();
    }

    private void initViews() {
        wheel_year = inflate.findViewById(R.id.wheel_year);
        wheel_year.setOffset(2);
        wheel_month = inflate.findViewById(R.id.wheel_month);
        wheel_month.setOffset(2);
        wheel_day = inflate.findViewById(R.id.wheel_day);
        wheel_day.setOffset(2);

        ll_year = inflate.findViewById(R.id.ll_year);
        ll_month = inflate.findViewById(R.id.ll_month);
        ll_day = inflate.findViewById(R.id.ll_day);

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
                int index = minYear;
                int index2 = wheel_month.getSeletedIndex();
            }
        });
        wheel_month.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                int index = wheel_year.getSeletedIndex();
                int index2 = minYear;
            }
        });
    }

    private void initData() {
        // The array holds one entry per year, bounds included; with yearBefore 2 and yearAfter 0
        // it has three labels, from curYear-2 to curYear.
        yearArr = new String[maxYear - minYear + 1];
        for (int a = minYear; a <= maxYear; a++) {
            yearArr[a - minYear] = a + "年";
        }
        // Fills wheel_year with the day labels.
        initDateData();
        wheel_month.setItems(Arrays.asList(monthArr));
        // showDay is always true here, so the minute wheel is shown, the hour starts at index 9
        // ("9时") and the year labels are never loaded. The else branch would swap wheel_year over
        // to years.
        if (showDay) {
            ll_day.setVisibility(View.VISIBLE);
            wheel_month.setSeletion(9);
        } else {
            ll_day.setVisibility(View.GONE);
            wheel_year.setItems(Arrays.asList(yearArr));
            wheel_year.setSeletion(yearArr.length - 1);
            wheel_month.setSeletion(0);
        }
        wheel_day.setItems(Arrays.asList(dayArr));
        wheel_day.setSeletion(0);
    }

    private void initDateData() {
        // Clearing resets every calendar field before the date is set again below.
        calendar.clear();
        calendar.set(Calendar.DAY_OF_MONTH, curDay);
        calendar.set(Calendar.YEAR, curYear);
        calendar.set(Calendar.MONTH, curMonth);
        String[] weekArr = {"（周一）", "（周二）", "（周三）", "（周四）", "（周五）", "（周六）", "（周日）"};
        List<String> data = new ArrayList<>();
        int m = calendar.getActualMaximum(Calendar.DAY_OF_MONTH); //月最后一天就是月的总天数
        int monthOfDay = SyridexUtil.getMonthOfDay(curYear, curMonth);
        // Counts the days from today to month end, today included; for a 30-day month and curDay
        // 20 this is 11.
        int curDays = monthOfDay - curDay + 1;//获取当前日到月末的天数
        int num = 0;
        // Finds today's position in weekArr. If nothing matches, num stays 0 and the first label
        // gets "（周一）".
        for (int index = 0; index < 7; index++) {
            if (curWeek.equals(weekArr[index])) {
                num = index;
            }
        }
        // When at least 15 days remain, all 15 labels fall in this month; num % 7 moves the
        // weekday forward one step per day.
        if (curDays >= 15) {//当月的天数大于15天
            for (int index = 0; index < 15; index++) {
                data.add(curMonth + "月" + (curDay + index) + "日" + weekArr[num % 7]);
                backUpData.add(curMonth + "月" + (curDay + index) + "日" + weekArr[num % 7]);
                num++;
            }
        } else {
            for (int index = 0; index < curDays; index++) {//获取当前日到月末的天数
                data.add(curMonth + "月" + (curDay + index) + "日" + weekArr[num % 7]);
                backUpData.add(curMonth + "月" + (curDay + index) + "日" + weekArr[num % 7]);
                num++;
            }
            // For example, curDays 11 leaves 4 labels, which continue in the next month from day
            // 1.
            int restDays = 15 - curDays;//获取剩余向下翻页的天数
            // December wraps to "1月". This branch also overwrites the curDay field with 1.
            if (curMonth == 12) {//如果是12月，年份要加1
                curDay = 1;//初始值是1号
                for (int index = 0; index < restDays; index++) {
                    data.add("1月" + (curDay + index) + "日" + weekArr[num % 7]);
                    backUpData.add("1月" + (curDay + index) + "日" + weekArr[num % 7]);
                    num++;
                    isHa = true;
                }
            } else {
                // The curMonth field itself is advanced here, not a local copy.
                curMonth = curMonth + 1;
                int offDat = 1;//初始值是1号
                for (int index = 0; index < restDays; index++) {
                    data.add(curMonth + "月" + (offDat + index) + "日" + weekArr[num % 7]);
                    backUpData.add(curMonth + "月" + (offDat + index) + "日" + weekArr[num % 7]);
                    num++;
                }
            }
        }
        // The first label is today's, so it is swapped for "今天", and backUpData keeps the
        // original.
        data.remove(0);
        data.add(0,  "今天");
        wheel_year.setItems(data);
        // Index 1 starts the wheel on the day after today.
        wheel_year.setSeletion(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Either "今天" or a label such as "3月7日（周四）".
                String text = wheel_year.getSeletedItem();
                String date = "";
                if (TextUtils.equals("今天", text)) {
                    if (backUpData.size() > 0) {
                        String s = backUpData.get(0);
                        // Removing the last five characters (日 plus the four-character weekday)
                        // leaves "3月7", which splits into ["3", "7"], then becomes "-03" and
                        // "-07".
                        String[] arr = s.substring(0, s.length() - 5).split("月");
                        String mo = (Integer.parseInt(arr[0]) < 10) ? "-0" + arr[0] : "-" + arr[0];
                        String da = (Integer.parseInt(arr[1]) < 10) ? "-0" + arr[1] : "-" + arr[1];
                        date = curYear + mo + da;
                    } else {
                        // Fallback used only when no labels were built; it reads the month and day
                        // straight from calendar.
                        int ma = calendar.get(Calendar.MONTH);
                        int da = calendar.get(Calendar.DAY_OF_MONTH);
                        String mo = (ma < 10) ? "-0" + ma : "-" + ma;
                        String d = (da < 10) ? "-0" + da : "-" + da;
                        date = curYear + mo + d;
                    }
                } else {
                    String[] arr1 = text.substring(0, text.length() - 5).split("月");
                    String mon1 = (Integer.parseInt(arr1[0]) < 10) ? "-0" + arr1[0] : "-" + arr1[0];
                    String day1 = (Integer.parseInt(arr1[1]) < 10) ? "-0" + arr1[1] : "-" + arr1[1];
                    // A January label in a list that crossed the year end gets curYear+1.
                    if (isHa && TextUtils.equals("1", arr1[0])) {
                        date = (curYear + 1) + mon1 + day1;
                    } else {
                        date = curYear + mon1 + day1;
                    }
                }
                if (onItemClickListener != null) {
                    // The hour is the wheel index, and the minute is the index times 5.
                    onItemClickListener.onItemClick(date, wheel_month.getSeletedIndex(), wheel_day.getSeletedIndex() * 5);
                }
                dismiss();
                break;
        }

    }

    /**
     * date is the built date string, hour runs 0 to 23, and index carries the minute value rather
     * than a wheel index.
     */
    public interface OnItemClickListener {
        void onItemClick(String date, int hour, int index);
    }


}
