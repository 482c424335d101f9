package com.syridex.zhaopin.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Pull-to-refresh layout around a ListView that also loads more at the end: when the user drags
 * the list upwards at its last row, the loading footer is shown and the OnLoadListener is called.
 * The screen ends the load with setLoading(false). setBaseLine(true) means there is no more data:
 * the "no more" footer shows and no further loads start. setEmpty(true) marks an empty list, which
 * never loads more and shows no footer.
 */
public class AutoRefreshLayout extends SwipeRefreshLayout implements AbsListView.OnScrollListener {

    private final int touchSlop;
    private ListView listView;
    private OnLoadListener onLoadListener;
    private View footerLoading;
    private View footerBaseLine;

    private boolean isLoading;
    private boolean isBaseLine;
    private boolean isEmpty;
    private float downY;
    private float lastY;

    public AutoRefreshLayout(Context context) {
        this(context, null);
    }

    public AutoRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The layout of the "no more data" footer. */
    protected int getBaseLineLayout() {
        return R.layout.listview_footer_baseline;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (listView == null) {
            findListView();
        }
    }

    /** Takes the first ListView child as the list to watch. */
    private void findListView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ListView) {
                listView = (ListView) child;
                listView.setOnScrollListener(this);
                LayoutInflater inflater = LayoutInflater.from(getContext());
                footerLoading = inflater.inflate(R.layout.listview_footer, listView, false);
                setFooterText(footerLoading, "正在加载...");
                footerBaseLine = inflater.inflate(getBaseLineLayout(), listView, false);
                setFooterText(footerBaseLine, "没有更多了");
                updateFooter();
                return;
            }
        }
    }

    private static void setFooterText(View footer, String text) {
        TextView textView = footer.findViewById(R.id.pull_to_refresh_loadmore_text);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /** Shows or hides the loading footer; false ends a load. */
    public void setLoading(boolean loading) {
        isLoading = loading;
        updateFooter();
    }

    /** True when all data is shown: the "no more" footer appears and loading stops. */
    public void setBaseLine(boolean baseLine) {
        isBaseLine = baseLine;
        updateFooter();
    }

    /** True when the list has no rows: no footer and no loading. */
    public void setEmpty(boolean empty) {
        isEmpty = empty;
        updateFooter();
    }

    /** Puts the footer matching the state at the end of the list, or none. */
    private void updateFooter() {
        if (listView == null) {
            return;
        }
        listView.removeFooterView(footerLoading);
        listView.removeFooterView(footerBaseLine);
        if (isEmpty) {
            return;
        }
        if (isBaseLine) {
            listView.addFooterView(footerBaseLine, null, false);
        } else if (isLoading) {
            listView.addFooterView(footerLoading, null, false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                lastY = event.getRawY();
                if (canLoad()) {
                    loadData();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /** Loads when the list is at its end, was dragged up, and is not busy, empty or complete. */
    private boolean canLoad() {
        return isBottom() && !isLoading && !isBaseLine && !isEmpty && !isRefreshing()
                && downY - lastY >= touchSlop && onLoadListener != null;
    }

    private boolean isBottom() {
        if (listView == null || listView.getAdapter() == null || listView.getCount() == 0) {
            return false;
        }
        return listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1;
    }

    private void loadData() {
        setLoading(true);
        onLoadListener.onLoad();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // A fling that ends at the last row also loads.
        if (canLoad()) {
            loadData();
        }
    }

    /** Called when more rows should be loaded. */
    public interface OnLoadListener {
        void onLoad();
    }
}
