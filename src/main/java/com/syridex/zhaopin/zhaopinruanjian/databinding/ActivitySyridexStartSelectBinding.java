/*
 * Holds the view tree of the activity_syridex_start_select layout, whose root is a LinearLayout,
 * and exposes four required children by type. Instances come from inflate, which creates the tree
 * and passes its root to bind, or from calling bind directly. bind stops at the first id it cannot
 * find and throws a NullPointerException with that id's resource name.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * activitySyridexStartSelect and rootView always refer to the same LinearLayout object,
 * because bind casts the root itself rather than looking it up.
 */
public final class ActivitySyridexStartSelectBinding implements ViewBinding {
    public final LinearLayout activitySyridexStartSelect;
    public final TextView ivSearchWork;
    public final ImageView ivSignOut;
    public final RelativeLayout relSearchPerson;
    public final RelativeLayout relSearchWork;
    private final LinearLayout rootView;

    /**
     * Private, so only bind builds instances, and only after every lookup has returned a view; no
     * public field is ever null.
     */
    private ActivitySyridexStartSelectBinding(LinearLayout rootView, LinearLayout activitySyridexStartSelect, TextView ivSearchWork, ImageView ivSignOut, RelativeLayout relSearchPerson, RelativeLayout relSearchWork) {
        this.rootView = rootView;
        this.activitySyridexStartSelect = activitySyridexStartSelect;
        this.ivSearchWork = ivSearchWork;
        this.ivSignOut = ivSignOut;
        this.relSearchPerson = relSearchPerson;
        this.relSearchWork = relSearchWork;
    }

    @Override // android.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySyridexStartSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySyridexStartSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_syridex_start_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySyridexStartSelectBinding bind(View rootView) {
        // This cast runs before any lookup, so a root that is not a LinearLayout fails at once
        // with ClassCastException, not with the missing-view exception.
        LinearLayout activitySyridexStartSelect = (LinearLayout) rootView;
        int id = R.id.iv_search_work;
        // The view with id iv_search_work must be a TextView and iv_sign_out an ImageView, or
        // these casts throw ClassCastException.
        TextView ivSearchWork = (TextView) rootView.findViewById(R.id.iv_search_work);
        if (ivSearchWork != null) {
            id = R.id.iv_sign_out;
            ImageView ivSignOut = (ImageView) rootView.findViewById(R.id.iv_sign_out);
            if (ivSignOut != null) {
                id = R.id.rel_search_person;
                RelativeLayout relSearchPerson = (RelativeLayout) rootView.findViewById(R.id.rel_search_person);
                if (relSearchPerson != null) {
                    id = R.id.rel_search_work;
                    RelativeLayout relSearchWork = (RelativeLayout) rootView.findViewById(R.id.rel_search_work);
                    if (relSearchWork != null) {
                        return new ActivitySyridexStartSelectBinding(activitySyridexStartSelect, activitySyridexStartSelect, ivSearchWork, ivSignOut, relSearchPerson, relSearchWork);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id then holds that lookup's id. For
        // example, it is R.id.rel_search_person when that view is absent, and getResourceName
        // turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
