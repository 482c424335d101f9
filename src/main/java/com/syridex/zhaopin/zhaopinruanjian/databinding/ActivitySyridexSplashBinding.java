/*
 * Holds the view tree of the activity_syridex_splash layout with typed references to its image
 * view and two text views. inflate builds the tree and hands the root to bind. bind finds each
 * child by id and returns an instance only when all three are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySyridexSplashBinding implements ViewBinding {
    public final ImageView imgWelcome;
    private final RelativeLayout rootView;
    public final TextView textCountdown;
    public final TextView textVersion;

    private ActivitySyridexSplashBinding(RelativeLayout rootView, ImageView imgWelcome, TextView textCountdown, TextView textVersion) {
        this.rootView = rootView;
        this.imgWelcome = imgWelcome;
        this.textCountdown = textCountdown;
        this.textVersion = textVersion;
    }

    @Override // android.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySyridexSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySyridexSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, the inflater uses parent only for layout params. Attaching happens in
        // addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_syridex_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySyridexSplashBinding bind(View rootView) {
        // Before each lookup, id is set to the id being searched, so the throw below reports the
        // view that was not found. Views after the missing one are not looked up at all.
        int id = R.id.img_welcome;
        ImageView imgWelcome = (ImageView) rootView.findViewById(R.id.img_welcome);
        if (imgWelcome != null) {
            id = R.id.text_countdown;
            TextView textCountdown = (TextView) rootView.findViewById(R.id.text_countdown);
            if (textCountdown != null) {
                id = R.id.text_version;
                TextView textVersion = (TextView) rootView.findViewById(R.id.text_version);
                if (textVersion != null) {
                    // The root's type is checked only here, after all lookups pass, so a root that
                    // is not a RelativeLayout causes a ClassCastException.
                    return new ActivitySyridexSplashBinding((RelativeLayout) rootView, imgWelcome, textCountdown, textVersion);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
