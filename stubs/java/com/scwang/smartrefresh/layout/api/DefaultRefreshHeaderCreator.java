/*
 * Stand-in for SmartRefreshLayout 1.x's DefaultRefreshHeaderCreator: makes the header of every
 * layout whose XML does not declare one (set once, e.g. by the Application).
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Creates the default header; see SmartRefreshLayout.setDefaultRefreshHeaderCreator.
 */
public interface DefaultRefreshHeaderCreator {
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
