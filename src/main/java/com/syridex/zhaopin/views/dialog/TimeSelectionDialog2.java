/*
 * Shows a full-width bottom dialog with a year wheel and a month wheel, and reports the chosen
 * year and month through OnItemClickListener when the confirm view is tapped. The five-argument
 * constructor fixes the year range around the current calendar year and positions the window.
 * onCreate then inflates the layout and runs initViews, bindViewListener and initData in that
 * order, because the last two use the wheels that initViews finds. initData builds yearArr from
 * the range and type, and onClick maps the selected wheel index back to a numeric year using the
 * same range.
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

import com.syridex.zhaopin.views.WheelView;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Bottom sheet with year and month wheels. type 1 lists years oldest first. type 2 lists 至今 first,
 * then years newest first. Any other type lists years oldest first, as type 1 does.
 */
public class TimeSelectionDialog2 extends Dialog implements View.OnClickListener {

    /**
     * Context that onCreate inflates the layout from.
     */
    private Context context;

    /**
     * Root of the inflated layout; initViews looks up every child view from it.
     */
    private View inflate;
    private WheelView wheel_year;
    private WheelView wheel_month;
    private WheelView wheel_day;
    private View tv_cancel;
    private View tv_sure;


    /**
     * Wheel labels built by initData. For type 2, index 0 holds 至今 and index k ≥ 1 holds maxYear -
     * k + 1; for other types, index k holds minYear + k.
     */
    private String [] yearArr;
    private String[] monthArr ;
    private String[] dayArr ;
    private OnItemClickListener onItemClickListener;


    /**
     * minYear and maxYear are the inclusive bounds of the year wheel, derived from curYear in the
     * five-argument constructor.
     */
    private int curYear,maxYear,minYear,type;

    public interface OnItemClickListener{
        /**
         * year is the numeric year, or 0 when 至今 is picked; month runs from 1 to 12; the two
         * strings are the wheel labels as displayed.
         */
        void onItemClick(int year,int month,String yearVal,String monthVal);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TimeSelectionDialog2(Context context) {
        super(context);
        this.context = context;

        monthArr = new String[]{"1月","2月","3月","4月","5月","6月","7月","8月","9月","10月","11月","12月"};
    }

    /**
     * Delegates with type 0, which lists years oldest first and sets no initial selection.
     */
    public TimeSelectionDialog2(Context context, int themeResId,int minus,int plus) {
        this(context,themeResId,minus,plus,0);
    }

    /**
     * minus and plus count years before and after the current year; with current year Y, minus 30
     * and plus 0 give minYear Y - 30 and maxYear Y.
     */
    public TimeSelectionDialog2(Context context, int themeResId,int minus,int plus,int type) {
        super(context, themeResId);
        this.context = context;
        this.type = type;
        curYear = Calendar.getInstance().get(Calendar.YEAR);
        maxYear = curYear + plus;
        minYear = curYear - minus;
        monthArr = new String[]{"1月","2月","3月","4月","5月","6月","7月","8月","9月","10月","11月","12月"};

        // The window is already available after super, so its position and size are set here
        // rather than in onCreate.
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);//消除边距
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        // Sits at the bottom edge of the display.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        //这里设置触摸外部是否可以弹出消失
        setCanceledOnTouchOutside(true);
    }

    protected TimeSelectionDialog2(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        monthArr = new String[]{"1月","2月","3月","4月","5月","6月","7月","8月","9月","10月","11月","12月"};
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inflate is assigned inside the same expression, so initViews must run after this line.
        setContentView(inflate = LayoutInflater.from(context).inflate(R.layout.layout_view_time_selection2,null));
        initViews();
        bindViewListener();
        initData();

    }

    private void initViews() {
        wheel_year = (WheelView)inflate.findViewById(R.id.wheel_year);
        wheel_year.setOffset(2);
        wheel_month = (WheelView)inflate.findViewById(R.id.wheel_month);
        wheel_month.setOffset(2);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_sure = inflate.findViewById(R.id.tv_sure);
    }

    private void bindViewListener() {
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        // Only type 2 has the 至今 entry, so only type 2 needs to hide the month wheel while that
        // entry is selected and show it again otherwise.
        if(type == 2){
            wheel_year.setOnWheelViewListener(new WheelView.OnWheelViewListener(){
                @Override
                public void onSelected(int selectedIndex, String item) {
                    super.onSelected(selectedIndex, item);
                    if(TextUtils.equals(item,"至今")){
                        wheel_month.setVisibility(View.GONE);
                    } else {
                        wheel_month.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    private void initData() {
        if(type == 2){
            // One extra slot holds 至今; with maxYear = minYear + 2 the array has 4 slots: 至今,
            // maxYear, maxYear - 1, minYear.
            yearArr = new String[maxYear - minYear + 2];
            yearArr[0] = "至今";
            for(int i = maxYear;i >= minYear;i--){
                // Index maxYear - i + 1 puts maxYear at slot 1 and minYear in the last slot.
                yearArr[maxYear - i + 1] = i + "年";
            }
        } else {
            yearArr = new String[maxYear - minYear + 1];
            for(int i = minYear;i <= maxYear;i++){
                yearArr[i - minYear] = i + "年";
            }
        }
        wheel_year.setItems(Arrays.asList(yearArr));
        wheel_month.setItems(Arrays.asList(monthArr));

        // The month wheel is hidden up front to match the 至今 entry at index 0; the type 2 wheel
        // listener shows it again once a real year is chosen.
        if(type == 2){//至今时 隐藏月份
            wheel_month.setVisibility(View.GONE);
        } else if(type == 1) {
            //默认选中最后一年
            wheel_year.setSeletion(yearArr.length - 1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                if(onItemClickListener != null){
                    if(type == 2){//有 至今 条目
                        // Reverses initData's mapping: index 0 gives year 0 for 至今, and index k
                        // gives maxYear - k + 1, so k = 1 gives maxYear.
                        int yearPosition = wheel_year.getSeletedIndex();
                        onItemClickListener.onItemClick(yearPosition == 0 ? 0 : maxYear - yearPosition + 1,
                                wheel_month.getSeletedIndex() + 1,wheel_year.getSeletedItem(),wheel_month.getSeletedItem());
                    } else {
                        // Index k maps to minYear + k, matching the oldest-first order, so the
                        // last index gives maxYear.
                        onItemClickListener.onItemClick(minYear + wheel_year.getSeletedIndex(),
                                wheel_month.getSeletedIndex() + 1,wheel_year.getSeletedItem(),wheel_month.getSeletedItem());
                    }
                }
                // Confirm dismisses the dialog whether or not a listener is set.
                dismiss();
                break;
        }
    }
}
