/*
 * Shows a bottom-sheet picker with two linked wheels for choosing an age range and hands the
 * chosen pair to a listener. Creation inflates the layout, looks up the wheels and buttons,
 * attaches listeners, then fills the left wheel with "不限" and ages 16 to 70. Each selection on the
 * left wheel rebuilds the right wheel so it holds only ages above the chosen minimum, or nothing
 * for "不限". The confirm button reads both wheels, reports them through OnItemClickListener and
 * dismisses.
 */
package com.syridex.zhaopin.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

public class AgeSelectDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View inflate;
    private WheelView wheel_salary_min,
            wheel_salary_max;
    private View tv_cancel,
            tv_sure;


    public AgeSelectDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only this constructor sets up the window: no decor padding, the main_menu_animstyle
     * animation, full width and content height, and dismissal on an outside tap.
     */
    public AgeSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        Calendar calendar = Calendar.getInstance();
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        // Sits at the bottom edge of the display.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);

    }

    protected AgeSelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    /**
     * Optional; when it is null the confirm button just dismisses without reporting anything.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * age_max is "" when age_min is "不限"; otherwise both are wheel labels such as "25岁".
         */
        void onItemClick(String age_min, String age_max);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = LayoutInflater.from(context).inflate(R.layout.layout_dialog_salary_selection, null);
        setContentView(inflate);
        // initViews must run first, because the listener binding and the data setup both
        // dereference the wheel and button fields it assigns.
        initViews();
        bindViewListener();
        initData();
    }

    private void initViews() {
        wheel_salary_min = (WheelView) inflate.findViewById(R.id.wheel_salary_min);
        wheel_salary_min.setOffset(2);
        wheel_salary_max = (WheelView) inflate.findViewById(R.id.wheel_salary_max);
        wheel_salary_max.setOffset(2);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_sure = inflate.findViewById(R.id.tv_sure);
    }

    private void bindViewListener() {
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        wheel_salary_min.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                // Index 0 is "不限", so the right wheel gets an empty list. Otherwise, for example
                // "30岁", it is refilled with 31岁 to 70岁.
                if (selectedIndex == 0) {
                    wheel_salary_max.setItems(getDataRight("不限"));
                } else {
                    wheel_salary_max.setSelectedIndex(2);
                    wheel_salary_max.setItems(getDataRight(item));

                }
            }
        });
    }

    private void initData() {
        // Only the left wheel is filled here; the right wheel gets its items when the left wheel
        // reports a selection.
        wheel_salary_min.setItems(getDataLeft());
    }

    // "不限" followed by 16-70
    private List<String> getDataLeft() {
        List<String> data = new ArrayList<>();
        data.add("不限");

        for (int i = 16; i < 71; i++) {
            data.add(i + "岁");
        }

        Log.e("song", "左边的列表" + data.toString());
        return data;
    }

    // ages from the selected minimum + 1 up to 70
    private List<String> getDataRight(String value) {
        List<String> data = new ArrayList<>();
        if (TextUtils.equals("不限", value)) {
            return data;
        }
        int beginPos;
        // Reads the first two characters as the number, which fits the two-digit labels 16岁 to 70岁
        // that the left list produces. Example: "68岁" gives 68, so the loop adds 69岁 and 70岁;
        // "70岁" yields an empty list.
        int begin = Integer.parseInt(value.substring(0, 2));
        while (begin + 1 < 71) {
            beginPos = begin + 1;
            data.add(beginPos + "岁");
            begin++;
        }

        Log.e("song", "右边的列表" + data.toString());
        return data;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                if (onItemClickListener != null) {
                    String age_min_tv = wheel_salary_min.getSeletedItem();
                    if (TextUtils.equals(age_min_tv, "不限")) {
                        // With no minimum chosen the right wheel is empty, so an empty maximum is
                        // reported instead of reading that wheel.
                        onItemClickListener.onItemClick(age_min_tv, "");
                    } else {
                        String age_max_tv = wheel_salary_max.getSeletedItem();
                        onItemClickListener.onItemClick(age_min_tv, age_max_tv);
                    }
                }
                // Dismisses on confirm whether or not a listener is set.
                dismiss();
                break;
        }
    }
}
