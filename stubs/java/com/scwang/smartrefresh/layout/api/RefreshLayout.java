/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout: the calls the app makes on its refresh
 * layouts. SmartRefreshLayout implements it; the listeners receive it.
 */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.Nullable;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A layout that refreshes when pulled down and loads more at the end of its content.
 */
public interface RefreshLayout {

    /** Whether pulling down may refresh. */
    RefreshLayout setEnableRefresh(boolean enabled);

    /** Whether pulling up / reaching the end may load more. */
    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Whether scrolling the content to its end loads more by itself. */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    /** Whether the footer stays below the content once there is no more data. */
    RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled);

    /** Whether the content may be pulled past its ends. */
    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Starts a refresh as if pulled down: shows the header and calls the refresh listener. */
    boolean autoRefresh();

    /** Shows the refreshing header without calling the refresh listener. */
    boolean autoRefreshAnimationOnly();

    /** Starts loading more as if the end was reached; nothing happens once there is no more data. */
    boolean autoLoadMore();

    /** Ends the running refresh. */
    RefreshLayout finishRefresh();

    /** Ends the running refresh after the given delay in milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the running load. */
    RefreshLayout finishLoadMore();

    /** Ends the running load and marks that there is no more data. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    /** Marks whether all data has been loaded; while set, loading more is not started. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Clears the no-more-data mark. */
    RefreshLayout resetNoMoreData();

    @Nullable
    RefreshHeader getRefreshHeader();

    @Nullable
    RefreshFooter getRefreshFooter();
}
