/*
 * Wraps the activity_main_tab layout, whose only named view is its LinearLayout root, exposed both
 * through getRoot and as welcomeContainer.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityMainTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout welcomeContainer;

    private ActivityMainTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout welcomeContainer) {
        this.rootView = rootView;
        this.welcomeContainer = welcomeContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params. When attachToParent is true, parent must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.activity_main_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainTabBinding bind(@NonNull View rootView) {
        // No id lookups are made here. The only failures are a null rootView, reported as
        // NullPointerException with the message rootView, and a root that is not a LinearLayout,
        // which throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout welcomeContainer = (LinearLayout) rootView;
        return new ActivityMainTabBinding((LinearLayout) rootView, welcomeContainer);
    }
}
