/*
 * Holds the view tree of the activity_syridex_share_poster layout and gives typed, final
 * references to its required child views. A caller gets an instance from inflate, which builds the
 * tree and passes its root to bind, or by calling bind on a tree that already exists. bind looks
 * the children up by id one after another. It returns an instance only when every lookup finds a
 * view, and otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySyridexSharePosterBinding implements ViewBinding {
    public final TextView btnChangePosition;
    public final TextView btnShare;
    public final ImageView imgBack;
    public final RecyclerView recyclerList;
    /**
     * Not a child view: bind casts the root itself into this field, so it is always the same
     * object as rootView.
     */
    public final RelativeLayout relBackground;
    public final RelativeLayout relTitle;
    private final RelativeLayout rootView;
    public final TextView tvTitle;

    /**
     * Only bind calls this, after checking each looked-up view for null, so no public field of an
     * instance is null.
     */
    private ActivitySyridexSharePosterBinding(RelativeLayout rootView, TextView btnChangePosition, TextView btnShare, ImageView imgBack, RecyclerView recyclerList, RelativeLayout relBackground, RelativeLayout relTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.btnChangePosition = btnChangePosition;
        this.btnShare = btnShare;
        this.imgBack = imgBack;
        this.recyclerList = recyclerList;
        this.relBackground = relBackground;
        this.relTitle = relTitle;
        this.tvTitle = tvTitle;
    }

    @Override // android.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySyridexSharePosterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySyridexSharePosterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the parent only supplies layout params. Attaching is left to
        // addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_syridex_share_poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySyridexSharePosterBinding bind(View rootView) {
        // id is updated before each lookup, so when one returns null and the nested ifs fall
        // through, id still holds that lookup's id. For example, if btn_share is absent, the
        // exception names btn_share.
        int id = R.id.btn_change_position;
        TextView btnChangePosition = (TextView) rootView.findViewById(R.id.btn_change_position);
        if (btnChangePosition != null) {
            id = R.id.btn_share;
            TextView btnShare = (TextView) rootView.findViewById(R.id.btn_share);
            if (btnShare != null) {
                id = R.id.img_back;
                ImageView imgBack = (ImageView) rootView.findViewById(R.id.img_back);
                if (imgBack != null) {
                    id = R.id.recycler_list;
                    RecyclerView recyclerList = (RecyclerView) rootView.findViewById(R.id.recycler_list);
                    if (recyclerList != null) {
                        // The root is cast without a lookup and without updating id, so a root
                        // that is not a RelativeLayout throws ClassCastException rather than the
                        // missing-view exception.
                        RelativeLayout relBackground = (RelativeLayout) rootView;
                        id = R.id.rel_title;
                        RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(R.id.rel_title);
                        if (relTitle != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                            if (tvTitle != null) {
                                return new ActivitySyridexSharePosterBinding((RelativeLayout) rootView, btnChangePosition, btnShare, imgBack, recyclerList, relBackground, relTitle, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
