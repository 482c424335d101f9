/*
 * Load-more footer that SmartRefreshLayout drives through onStateChanged and setNoMoreData,
 * swapping the arrow, the spinner drawable and the title text on one inflated binding. The
 * noMoreData flag is the shared state: while it is set, state changes are ignored so the
 * end-of-list text stays put. The constructor builds the views, applies the colour and then calls
 * showIdle, so a fresh footer starts in the pull-up look.
 */
package com.syridex.zhaopin.views;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CircularProgressDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.syridex.zhaopin.zhaopinruanjian.databinding.SrlClassicsFooterBinding;

/**
 * Classic load-more footer of the SmartRefreshLayout lists: an arrow or a spinner next to a text
 * that follows the state ("上拉加载更多", "释放立即加载", "正在加载...", "加载完成"), or
 * "没有更多数据了" once all data is loaded.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final SrlClassicsFooterBinding binding;
    /**
     * Owned by this footer; it only spins between start in the Loading state and the stop calls
     * elsewhere.
     */
    private final CircularProgressDrawable progress;
    /**
     * While true, onStateChanged returns at once; only setNoMoreData(false) clears it.
     */
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(16);
        setPadding(0, padding, 0, padding);
        binding = SrlClassicsFooterBinding.inflate(LayoutInflater.from(context), this);
        progress = new CircularProgressDrawable(context);
        progress.setStrokeWidth(dp(2));
        progress.setCenterRadius(dp(7));
        binding.srlClassicsProgress.setImageDrawable(progress);
        // 180 is the idle rotation; ReleaseToLoad turns it to 0 and showIdle turns it back.
        binding.srlClassicsArrow.setRotation(180);
        binding.srlClassicsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Must run after progress is created, because setAccentColor also tints the spinner.
        setAccentColor(Color.parseColor("#666666"));
        showIdle();
    }

    private int dp(float value) {
        // Converts dp to pixels by screen density and truncates, so 16dp at density 2.0 gives
        // 32px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** Colour of the text, arrow and spinner, as a colour resource id. */
    public void setAccentColorId(int colorResId) {
        setAccentColor(ContextCompat.getColor(getContext(), colorResId));
    }

    private void setAccentColor(int color) {
        binding.srlClassicsTitle.setTextColor(color);
        binding.srlClassicsArrow.setColorFilter(color);
        progress.setColorSchemeColors(color);
    }

    /** Background colour of the footer. */
    public void setPrimaryColor(int color) {
        setBackgroundColor(color);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (noMoreData) {
            progress.stop();
            binding.srlClassicsProgress.setVisibility(GONE);
            binding.srlClassicsArrow.setVisibility(GONE);
            binding.srlClassicsTitle.setText("没有更多数据了");
        } else {
            // Clearing the flag always returns to the idle look, whatever state the layout is in.
            showIdle();
        }
        // The true result reports the change as handled by this footer.
        return true;
    }

    private void showIdle() {
        progress.stop();
        binding.srlClassicsProgress.setVisibility(GONE);
        binding.srlClassicsArrow.setVisibility(VISIBLE);
        binding.srlClassicsArrow.setRotation(180);
        binding.srlClassicsTitle.setText("上拉加载更多");
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                showIdle();
                break;
            case ReleaseToLoad:
                // Only the rotation and text change here; the arrow stays visible because showIdle
                // left it so.
                binding.srlClassicsArrow.setRotation(0);
                binding.srlClassicsTitle.setText("释放立即加载");
                break;
            case Loading:
                binding.srlClassicsArrow.setVisibility(GONE);
                binding.srlClassicsProgress.setVisibility(VISIBLE);
                progress.start();
                binding.srlClassicsTitle.setText("正在加载...");
                break;
            // The arrow stays hidden after Loading until the next None or PullUpToLoad calls
            // showIdle.
            case LoadFinish:
                progress.stop();
                binding.srlClassicsProgress.setVisibility(GONE);
                binding.srlClassicsTitle.setText("加载完成");
                break;
            // Any other state leaves the current look unchanged.
            default:
                break;
        }
    }
}
