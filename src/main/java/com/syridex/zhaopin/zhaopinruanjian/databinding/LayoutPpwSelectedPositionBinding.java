/*
 * Holds typed references to the six child views of the layout_ppw_selected_position layout, among
 * them a ListView and a plain View, under a RelativeLayout root. Inflation through either inflate
 * method passes the new root to bind. bind finds each child by ID and throws instead of returning
 * a binding with a missing view.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * 已选职位PopupWindow
 */
public final class LayoutPpwSelectedPositionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ListView listPositions;

    @NonNull
    public final RelativeLayout relContent;

    @NonNull
    public final RelativeLayout relDelete;

    @NonNull
    public final RelativeLayout relTitle;

    /**
     * Typed as plain View, so bind takes it from findViewById without a cast and any view class
     * with this ID is accepted.
     */
    @NonNull
    public final View viewEmpty;

    private LayoutPpwSelectedPositionBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgDelete, @NonNull ListView listPositions,
            @NonNull RelativeLayout relContent, @NonNull RelativeLayout relDelete,
            @NonNull RelativeLayout relTitle, @NonNull View viewEmpty) {
        this.rootView = rootView;
        this.imgDelete = imgDelete;
        this.listPositions = listPositions;
        this.relContent = relContent;
        this.relDelete = relDelete;
        this.relTitle = relTitle;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the returned root is detached and has no container layout
     * parameters.
     */
    @NonNull
    public static LayoutPpwSelectedPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPpwSelectedPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root, which bind
        // requires. Parent only supplies layout parameters until addView attaches the root, and a
        // null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.layout_ppw_selected_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPpwSelectedPositionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step sets id first, so after a break it names the view that lookup failed to
            // find.
            id = R.id.img_delete;
            ImageView imgDelete = (ImageView) rootView.findViewById(id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.list_positions;
            ListView listPositions = (ListView) rootView.findViewById(id);
            if (listPositions == null) {
                break missingId;
            }

            id = R.id.rel_content;
            RelativeLayout relContent = (RelativeLayout) rootView.findViewById(id);
            if (relContent == null) {
                break missingId;
            }

            id = R.id.rel_delete;
            RelativeLayout relDelete = (RelativeLayout) rootView.findViewById(id);
            if (relDelete == null) {
                break missingId;
            }

            id = R.id.rel_title;
            RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
            if (relTitle == null) {
                break missingId;
            }

            id = R.id.view_empty;
            View viewEmpty = rootView.findViewById(id);
            if (viewEmpty == null) {
                break missingId;
            }

            // Reached only after all six views were found; a root that is not a RelativeLayout
            // makes this cast throw a ClassCastException.
            return new LayoutPpwSelectedPositionBinding((RelativeLayout) rootView, imgDelete,
                    listPositions, relContent, relDelete, relTitle, viewEmpty);
        }
        // For instance, if rel_title is the first view missing, id is R.id.rel_title, view_empty
        // is never looked up, and the message ends with rel_title's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
