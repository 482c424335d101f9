/*
 * Bottom-sheet dialog for choosing start and end hours from two wheels. The start wheel offers
 * "不限" followed by half-hour times from 00:00 to 24:00. Each new start choice rebuilds the end
 * wheel from that start time. Confirm passes both labels to the listener, with an empty end when
 * "不限" is chosen, and closes the dialog.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syridex.zhaopin.views.WheelView;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OperatingHourDialog extends Dialog implements View.OnClickListener {

    private View inflate;
    private Context context;
    /**
     * wheel_salary_min holds the start times and wheel_salary_max the end times.
     */
    private WheelView wheel_salary_min, wheel_salary_max;
    private OnItemClickListener onItemClickListener;//item选择监听


    public OperatingHourDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * This constructor sets the animation and bottom placement. Both public constructors store
     * context, which onCreate inflates from.
     */
    public OperatingHourDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        Calendar.getInstance();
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

    protected OperatingHourDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = LayoutInflater.from(context).inflate(R.layout.layout_dialog_salary_selection, null);
        setContentView(inflate);
        initViews();
        bindViewListener();
        initData();
    }
    private View tv_cancel, tv_sure;
    private void initViews() {
        wheel_salary_min = inflate.findViewById(R.id.wheel_salary_min);
        wheel_salary_min.setOffset(2);
        wheel_salary_max = inflate.findViewById(R.id.wheel_salary_max);
        wheel_salary_max.setOffset(2);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_sure = inflate.findViewById(R.id.tv_sure);
    }

    private void bindViewListener() {
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        // Each new start time rebuilds the end list so that it holds only later times, or 24:00
        // alone after a 24:00 start. Choosing
        // "不限" leaves the end list empty.
        wheel_salary_min.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                // Index 0 is "不限", which has no end time.
                if (selectedIndex == 0) {
                    wheel_salary_max.setItems(getDataRight("不限"));
                } else {
                    wheel_salary_max.setSelectedIndex(2);
                    wheel_salary_max.setItems(getDataRight(item));
                }
            }
        });
    }

    /**
     * Only the start wheel is filled here; the end wheel gets items once the start wheel reports a
     * selection.
     */
    private void initData() {
        wheel_salary_min.setItems(getDataLeft());
    }


    /**
     * Hours 0 to 23 each give ":00" and ":30", and 24 gives only "24:00". With "不限" first that
     * makes 50 entries.
     */
    private List<String> getDataLeft() {
        List<String> data = new ArrayList<>();
        data.add("不限");

        int maxTime = 24;
        for (int index = 0; index <= maxTime; index++) {
            for (int half = 0; half < 2; half++) {
                String endTime = "";
                if (half == 0) {
                    // Zero-padding keeps every label as "HH:MM", which the fixed substrings in
                    // getDataRight depend on.
                    endTime = (index < 10) ? "0" + index + ":00" : index + ":00";
                } else {
                    if (index < 10) {
                        endTime = "0" + index + ":30";
                    } else if (index == maxTime) {
                        // Stops before "24:30", so 24:00 is the last label.
                        break;
                    } else {
                        endTime = index + ":30";
                    }
                }
                data.add(endTime);
            }
        }
        return data;
    }

    private List<String> getDataRight(String s) {
        List<String> itemData = new ArrayList<>();
        if (TextUtils.equals("不限", s)) {
            return itemData;
        } else {
            // Reads the hour and minute from an "HH:MM" label; anything else fails to parse.
            int hour = Integer.parseInt(s.substring(0, 2));
            int min = Integer.parseInt(s.substring(3, 5));
            int maxTime = 24;

            // A ":30" start moves on to the next hour, so "08:30" gives an end list that begins at
            // "09:00".
            int startTime = hour+(min==0?0:1);//获取起始时间的时
            boolean isAdd = true;
            for (int index = startTime; index < (maxTime+1); index++) {
                // A ":00" start first adds only that hour's ":30"; isAdd makes this happen once.
                // For example, "08:00" gives "08:30", "09:00", "09:30" and so on up to "24:00".
                if (min == 0&&isAdd&&index < maxTime) {
                    String endTime1 = (index < 10) ? "0" + index + ":30" : index + ":30";
                    itemData.add(endTime1);
                    isAdd = false;
                    continue;
                }
                // For starts of "23:30" or "24:00", startTime is 24, so the list is just "24:00".
                for (int half = 0; half < 2; half++) {
                    String endTime = "";
                    if (half == 0) {
                        endTime = (index < 10) ? "0" + index + ":00" : index + ":00";
                    } else {
                        if (index < 10) {
                            endTime = "0" + index + ":30";
                        } else if (index == maxTime) {
                            break;
                        } else {
                            endTime = index + ":30";
                        }
                    }
                    itemData.add(endTime);
                }
            }
        }
        return itemData;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                if (onItemClickListener != null) {
                    String str = wheel_salary_min.getSeletedItem();
                    // With "不限" the end wheel is not read, and an empty string is passed instead.
                    if (TextUtils.equals(str, "不限")) {
                        onItemClickListener.onItemClick(str, "");
                    } else {
                        onItemClickListener.onItemClick(str, wheel_salary_max.getSeletedItem());
                    }
                }
                dismiss();
                break;
        }

    }

    /**
     * min and max are the chosen start and end labels, such as "08:00" and "18:30".
     */
    public interface OnItemClickListener {
        void onItemClick(String min, String max);
    }


}
