/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which is
 * not on Maven Central. A layout around one content view with a header above it and a footer below
 * it: pulling the content down past the header refreshes, pulling it up at its end (or scrolling it
 * to its end) loads more. Written from the app's calls; no animations.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh and load-more layout. Its children in XML are the content and, optionally, a
 * view implementing {@link RefreshHeader} and one implementing {@link RefreshFooter}; a missing
 * header or footer is made by the default creators.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** Share of the finger's travel the content follows while pulled. */
    private static final float DRAG_RATE = 0.5f;
    /** Distance to pull before release triggers, when the header/footer is shorter, in dp. */
    private static final int MIN_TRIGGER_DP = 60;

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final int mMinTrigger;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mContent;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    /** True once setEnableLoadMore was called, so setting a listener no longer enables loading. */
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableFooterFollowWhenNoMoreData = false;
    private boolean mEnableOverScrollBounce = true;
    private boolean mNoMoreData = false;

    private RefreshState mState = RefreshState.None;
    /** Offset of the content: positive shows the header, negative the footer. */
    private int mSpinner;

    private float mTouchY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMinTrigger = (int) (MIN_TRIGGER_DP * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Sets the creator of the header of every layout that declares none (call once, before the
     * layouts are inflated).
     */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    /**
     * Sets the creator of the footer of every layout that declares none (call once, before the
     * layouts are inflated).
     */
    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Sorts the inflated children into header, footer and content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                setContent(child);
            }
        }
        getRefreshHeader();
        getRefreshFooter();
    }

    /**
     * Keeps the content and lets it load more when it is scrolled to its end: away from its top
     * (a scroll back to the first row, or of content shorter than the layout, loads nothing).
     */
    private void setContent(View content) {
        mContent = content;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (mEnableAutoLoadMore && v.canScrollVertically(-1) && !v.canScrollVertically(1)) {
                    autoLoadMore();
                }
            });
        }
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == mContent) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentWidth = child.getMeasuredWidth();
                contentHeight = child.getMeasuredHeight();
            } else {
                // Header and footer take their own height.
                measureChild(child, widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        int width = contentWidth + getPaddingLeft() + getPaddingRight();
        int height = contentHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + mSpinner;
        int contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (mContent != null && mContent.getVisibility() != GONE) {
            contentHeight = mContent.getMeasuredHeight();
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + contentHeight);
        }
        // The header sits right above the content, the footer right below it; the parts outside
        // this layout are clipped.
        View header = viewOf(mRefreshHeader);
        if (header != null && header.getParent() == this) {
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
        View footer = viewOf(mRefreshFooter);
        if (footer != null && footer.getParent() == this) {
            int footerTop = top + contentHeight;
            footer.layout(left, footerTop, left + footer.getMeasuredWidth(),
                    footerTop + footer.getMeasuredHeight());
        }
    }

    private static View viewOf(@Nullable RefreshInternal part) {
        return part == null ? null : part.getView();
    }

    private int headerHeight() {
        View header = viewOf(mRefreshHeader);
        return header == null ? 0 : header.getMeasuredHeight();
    }

    private int footerHeight() {
        View footer = viewOf(mRefreshFooter);
        return footer == null ? 0 : footer.getMeasuredHeight();
    }

    private void moveSpinner(int spinner) {
        if (spinner != mSpinner) {
            mSpinner = spinner;
            requestLayout();
        }
    }

    // ---- touch: pull down to refresh, pull up at the end to load more ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfPulled(ev.getY());
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                return mEnableRefresh || mEnableLoadMore;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !startDragIfPulled(ev.getY())) {
                    return true;
                }
                onDrag(ev.getY() - mTouchY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    onRelease();
                }
                return true;
            default:
                return mDragging;
        }
    }

    /** Starts a drag when the finger moved past the slop where the content cannot scroll on. */
    private boolean startDragIfPulled(float y) {
        float dy = y - mTouchY;
        if (mState != RefreshState.None || Math.abs(dy) <= mTouchSlop) {
            return false;
        }
        // Over-scroll bounce lets the content be pulled even where refresh/load-more is off.
        if (dy > 0 && (mEnableRefresh || mEnableOverScrollBounce) && !canContentScroll(-1)) {
            setState(RefreshState.PullDownToRefresh);
        } else if (dy < 0 && (mEnableLoadMore || mEnableOverScrollBounce) && !canContentScroll(1)) {
            setState(RefreshState.PullUpToLoad);
        } else {
            return false;
        }
        mDragging = true;
        mTouchY = y;
        return true;
    }

    private boolean canContentScroll(int direction) {
        return mContent != null && mContent.canScrollVertically(direction);
    }

    private void onDrag(float dy) {
        int spinner = (int) (dy * DRAG_RATE);
        if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh) {
            spinner = Math.max(0, spinner);
            moveSpinner(spinner);
            setState(mEnableRefresh && spinner >= Math.max(headerHeight(), mMinTrigger)
                    ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (mState == RefreshState.PullUpToLoad || mState == RefreshState.ReleaseToLoad) {
            spinner = Math.min(0, spinner);
            moveSpinner(spinner);
            // Loading can only be released into when it is enabled and there is more data.
            boolean canLoad = mEnableLoadMore && !mNoMoreData;
            setState(canLoad && -spinner >= Math.max(footerHeight(), mMinTrigger)
                    ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void onRelease() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh(true);
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            setState(RefreshState.None);
            moveSpinner(restingSpinner());
        }
    }

    /** The offset at rest: the footer stays in view under the content once there is no more data, if asked. */
    private int restingSpinner() {
        return mNoMoreData && mEnableFooterFollowWhenNoMoreData ? -footerHeight() : 0;
    }

    // ---- state ----

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    private boolean startRefresh(boolean notify) {
        if (mState != RefreshState.None && mState != RefreshState.ReleaseToRefresh
                && mState != RefreshState.PullDownToRefresh) {
            return false;
        }
        setState(RefreshState.Refreshing);
        moveSpinner(headerHeight());
        if (notify && mRefreshListener != null) {
            // Called after the current call returns, as the real layout does after its animation.
            mHandler.post(() -> {
                if (mState == RefreshState.Refreshing && mRefreshListener != null) {
                    mRefreshListener.onRefresh(this);
                }
            });
        }
        return true;
    }

    private boolean startLoadMore() {
        if (mState != RefreshState.None && mState != RefreshState.ReleaseToLoad) {
            return false;
        }
        setState(RefreshState.Loading);
        moveSpinner(-footerHeight());
        if (mLoadMoreListener != null) {
            mHandler.post(() -> {
                if (mState == RefreshState.Loading && mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore(this);
                }
            });
        }
        return true;
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        mEnableFooterFollowWhenNoMoreData = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a listener also enables loading more, unless setEnableLoadMore was called. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return mEnableRefresh && mState == RefreshState.None && startRefresh(true);
    }

    @Override
    public boolean autoRefreshAnimationOnly() {
        return mEnableRefresh && mState == RefreshState.None && startRefresh(false);
    }

    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mState != RefreshState.None) {
            return false;
        }
        return startLoadMore();
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        Runnable finish = () -> {
            if (mState == RefreshState.Refreshing) {
                setState(RefreshState.RefreshFinish);
                setState(RefreshState.None);
                moveSpinner(restingSpinner());
            }
        };
        if (delayed > 0) {
            mHandler.postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            setState(RefreshState.None);
            moveSpinner(restingSpinner());
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        setNoMoreData(true);
        return finishLoadMore();
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        if (mState == RefreshState.None) {
            moveSpinner(restingSpinner());
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    /** The header: the one in the XML, else one made by the default creator (null without one). */
    @Nullable
    @Override
    public RefreshHeader getRefreshHeader() {
        if (mRefreshHeader == null && sHeaderCreator != null) {
            mRefreshHeader = sHeaderCreator.createRefreshHeader(getContext(), this);
            addView(mRefreshHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return mRefreshHeader;
    }

    /** The footer: the one in the XML, else one made by the default creator (null without one). */
    @Nullable
    @Override
    public RefreshFooter getRefreshFooter() {
        if (mRefreshFooter == null && sFooterCreator != null) {
            mRefreshFooter = sFooterCreator.createRefreshFooter(getContext(), this);
            addView(mRefreshFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            mRefreshFooter.setNoMoreData(mNoMoreData);
        }
        return mRefreshFooter;
    }
}
