/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshState: the states the layout passes through, which it
 * reports to its header and footer.
 */
package com.scwang.smartrefresh.layout.constant;

/**
 * States of a {@link com.scwang.smartrefresh.layout.SmartRefreshLayout}.
 */
public enum RefreshState {
    /** At rest: nothing pulled, nothing running. */
    None,
    /** The content is being pulled down, not yet far enough to refresh. */
    PullDownToRefresh,
    /** Pulled down far enough: letting go starts a refresh. */
    ReleaseToRefresh,
    /** A refresh is running (the refresh listener was called). */
    Refreshing,
    /** The refresh has just finished; the header is about to hide. */
    RefreshFinish,
    /** The content is being pulled up, not yet far enough to load more. */
    PullUpToLoad,
    /** Pulled up far enough: letting go starts loading more. */
    ReleaseToLoad,
    /** Loading more is running (the load-more listener was called). */
    Loading,
    /** Loading more has just finished; the footer is about to hide. */
    LoadFinish
}
