/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshFooter: the view shown below the content while it
 * is pulled up and while loading more. The app's views.ClassicsFooter implements it.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * A load-more footer.
 */
public interface RefreshFooter extends RefreshInternal {

    /**
     * Tells the footer whether all data has been loaded, so it can show a "no more data" text.
     *
     * @return true if the footer shows that state
     */
    boolean setNoMoreData(boolean noMoreData);
}
