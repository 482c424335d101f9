/*
 * Builds the tool column in code: each button is a TextView label inside a FrameLayout holder
 * whose second child is a hidden red dot. The fields keep the label and dot views the setters
 * later restyle. The constructor builds the record screen's four buttons; setOnItemClickListener2
 * throws them away and builds the editor's three, after which the lamp and countdown setters find
 * no view and do nothing. Red dots read their preference flags only when a column is built, and
 * the record buttons read the listener field at click time, so it can be set after construction.
 */
package com.syridex.zhaopin.videorecord.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.videorecord.interfaces.IRecordRightLayout;

/**
 * Tool column at the right of the camera and editor screens. On the record screen it offers
 * "翻转" (switch camera), "美颜" (beauty), "闪光灯" (lamp) and "倒计时" (countdown); on the editor
 * "封面" (cover), "美颜" and "音乐" (music). Beauty and music carry a red dot until first used.
 */
public class RecordRightLayout extends LinearLayout implements IRecordRightLayout {

    /**
     * Colour for a feature that is on: lit lamp or active countdown.
     */
    private static final int ON_COLOR = Color.parseColor("#FFCA1E");

    private OnItemClickListener listener;
    private TextView lampItem;
    private TextView countDownItem;
    private View beautyDot;
    private View musicDot;

    public RecordRightLayout(Context context) {
        this(context, null);
    }

    public RecordRightLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordRightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The record screen's buttons are there from the start, since that screen sets the lamp
        // state before its listener.
        addItem("翻转", v -> {
            if (listener != null) {
                listener.onSwitchCamera();
            }
        });
        beautyDot = dotOf(addItem("美颜", v -> {
            if (listener != null) {
                listener.onShowBeautyPanel();
            }
        }));
        lampItem = labelOf(addItem("闪光灯", v -> {
            // Clicks are ignored while setLampEnable(false) has disabled the lamp label.
            if (listener != null && v.isEnabled()) {
                listener.onSwitchLamp();
            }
        }));
        countDownItem = labelOf(addItem("倒计时", v -> {
            if (listener != null) {
                listener.onCountDown();
            }
        }));
        // The beauty dot shows while isFirstMeiyan() returns true at construction.
        beautyDot.setVisibility(SyridexPreferenceManager.getInstance().isFirstMeiyan() ? VISIBLE : GONE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** Adds a labelled button; the returned holder gives its label and red dot. */
    private FrameLayout addItem(String label, OnClickListener click) {
        // Label goes in first and the dot second; labelOf and dotOf rely on those child indexes.
        FrameLayout holder = new FrameLayout(getContext());
        TextView item = new TextView(getContext());
        item.setText(label);
        item.setTextColor(Color.WHITE);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        item.setShadowLayer(2, 0, 1, Color.parseColor("#80000000"));
        item.setPadding(dp(8), dp(10), dp(8), dp(10));
        item.setOnClickListener(click);
        holder.addView(item);
        View dot = new View(getContext());
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.RED);
        dot.setBackground(red);
        dot.setVisibility(GONE);
        // A 6 dp dot in the holder's top end corner, over the label's padding.
        holder.addView(dot, new FrameLayout.LayoutParams(dp(6), dp(6), Gravity.END | Gravity.TOP));
        addView(holder);
        return holder;
    }

    private static TextView labelOf(FrameLayout holder) {
        // Index 0 is the label added first in addItem.
        return (TextView) holder.getChildAt(0);
    }

    private static View dotOf(FrameLayout holder) {
        return holder.getChildAt(1);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setOnItemClickListener2(final OnItemClickListener2 listener, String origin) {
        // The editor's buttons replace the record screen's; they are the same for every origin.
        removeAllViews();
        // Nulling these makes setLampEnable, setLampIconResource and setCountDownResource no-ops
        // on the editor; the record listener is kept but no button calls it any more.
        lampItem = null;
        countDownItem = null;
        addItem("封面", v -> listener.onEditVideoCover());
        // Reassigned because the old dot left with removeAllViews; showBeautyRedDot now targets
        // this one.
        beautyDot = dotOf(addItem("美颜", v -> listener.onShowBeautyPanel()));
        musicDot = dotOf(addItem("音乐", v -> {
            // Hides the dot in this column only; a later call rebuilds it from isYinyue() again.
            musicDot.setVisibility(GONE);
            listener.onShowMusicPanel();
        }));
        beautyDot.setVisibility(SyridexPreferenceManager.getInstance().isFirstMeiyan() ? VISIBLE : GONE);
        musicDot.setVisibility(SyridexPreferenceManager.getInstance().isYinyue() ? VISIBLE : GONE);
    }

    @Override
    public void setLampEnable(boolean enable) {
        if (lampItem != null) {
            lampItem.setEnabled(enable);
            // 0.4 alpha greys the label out while it is disabled.
            lampItem.setAlpha(enable ? 1f : 0.4f);
        }
    }

    @Override
    public void setLampIconResource(int state) {
        if (lampItem != null) {
            // State 1 is yellow; 0 and 2 are white, and 0 also dims. This alpha overrides
            // setLampEnable's, so state 2 after disabling shows a full-alpha label that still
            // ignores clicks.
            lampItem.setTextColor(state == 1 ? ON_COLOR : Color.WHITE);
            lampItem.setAlpha(state == 0 ? 0.4f : 1f);
        }
    }

    @Override
    public void setCountDownResource(boolean isOpen) {
        if (countDownItem != null) {
            // Only the colour changes; the label text stays the same.
            countDownItem.setTextColor(isOpen ? ON_COLOR : Color.WHITE);
        }
    }

    @Override
    public void showBeautyRedDot(int visibility) {
        if (beautyDot != null) {
            // Takes View.VISIBLE or View.GONE as given, with no mapping.
            beautyDot.setVisibility(visibility);
        }
    }
}
