/*
 * Wraps the activity_main layout: a RelativeLayout root that also serves as relContainer, a
 * TabHost with its TabWidget and content FrameLayout, image views, guide and bottom
 * RelativeLayouts, and a tip TextView. inflate builds the tree and sends its root through bind.
 * bind looks up eleven ids in a fixed order and builds the object only when all of them are found.
 * The tab views use the platform ids android.R.id.tabhost, tabs and tabcontent, while the rest
 * come from the app's R class. A missing id ends the search and is named in a
 * NullPointerException.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgVideoRecord;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivComClose;

    /**
     * Refers to the root itself, the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout relContainer;

    @NonNull
    public final RelativeLayout relMainBottom;

    @NonNull
    public final RelativeLayout relVideoRecord;

    @NonNull
    public final RelativeLayout rlComVideoGuide;

    @NonNull
    public final RelativeLayout rlVideoGuide;

    @NonNull
    public final FrameLayout tabcontent;

    /**
     * tabhost, tabs and tabcontent are found under the framework ids that TabHost expects for its
     * tab strip and its content area.
     */
    @NonNull
    public final TabHost tabhost;

    @NonNull
    public final TabWidget tabs;

    @NonNull
    public final TextView tvTip;

    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgVideoRecord,
                                @NonNull ImageView ivClose, @NonNull ImageView ivComClose,
                                @NonNull RelativeLayout relContainer, @NonNull RelativeLayout relMainBottom,
                                @NonNull RelativeLayout relVideoRecord, @NonNull RelativeLayout rlComVideoGuide,
                                @NonNull RelativeLayout rlVideoGuide, @NonNull FrameLayout tabcontent,
                                @NonNull TabHost tabhost, @NonNull TabWidget tabs, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.imgVideoRecord = imgVideoRecord;
        this.ivClose = ivClose;
        this.ivComClose = ivComClose;
        this.relContainer = relContainer;
        this.relMainBottom = relMainBottom;
        this.relVideoRecord = relVideoRecord;
        this.rlComVideoGuide = rlComVideoGuide;
        this.rlVideoGuide = rlVideoGuide;
        this.tabcontent = tabcontent;
        this.tabhost = tabhost;
        this.tabs = tabs;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot stays false so the layout's root, not parent, is returned and bound. parent
        // only supplies layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.img_video_record;
            ImageView imgVideoRecord = rootView.findViewById(id);
            if (imgVideoRecord == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_com_close;
            ImageView ivComClose = rootView.findViewById(id);
            if (ivComClose == null) {
                break missingId;
            }

            // The root is cast only after the first three lookups. A missing img_video_record,
            // iv_close or iv_com_close is therefore reported before a root of the wrong class
            // would throw ClassCastException.
            RelativeLayout relContainer = (RelativeLayout) rootView;

            id = R.id.rel_main_bottom;
            RelativeLayout relMainBottom = rootView.findViewById(id);
            if (relMainBottom == null) {
                break missingId;
            }

            id = R.id.rel_video_record;
            RelativeLayout relVideoRecord = rootView.findViewById(id);
            if (relVideoRecord == null) {
                break missingId;
            }

            id = R.id.rl_com_video_guide;
            RelativeLayout rlComVideoGuide = rootView.findViewById(id);
            if (rlComVideoGuide == null) {
                break missingId;
            }

            id = R.id.rl_video_guide;
            RelativeLayout rlVideoGuide = rootView.findViewById(id);
            if (rlVideoGuide == null) {
                break missingId;
            }

            // This is a framework id, so if the view is missing, getResourceName below reports a
            // name from the android package rather than the app's.
            id = android.R.id.tabcontent;
            FrameLayout tabcontent = rootView.findViewById(id);
            if (tabcontent == null) {
                break missingId;
            }

            id = android.R.id.tabhost;
            TabHost tabhost = rootView.findViewById(id);
            if (tabhost == null) {
                break missingId;
            }

            id = android.R.id.tabs;
            TabWidget tabs = rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // Arguments are matched by position. Three of them are ImageView and five are
            // RelativeLayout, so swapping two of the same type would compile and put the wrong
            // view in a field.
            return new ActivityMainBinding((RelativeLayout) rootView, imgVideoRecord, ivClose, ivComClose,
                    relContainer, relMainBottom, relVideoRecord, rlComVideoGuide, rlVideoGuide, tabcontent, tabhost,
                    tabs, tvTip);
        }
        // If every view before tabhost is present and tabhost is absent, id is
        // android.R.id.tabhost when the block is left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
