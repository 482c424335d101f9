/*
 * Holds typed references to the seven child views of the layout_ppw_single_choice layout inside
 * its RelativeLayout root. bind is the single place an instance is made: the inflate methods
 * create the tree and forward its root. bind then either finds every child by ID or throws, naming
 * the first one it could not find.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * 单选PopupWindow
 */
public final class LayoutPpwSingleChoiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnReset;

    @NonNull
    public final TextView btnSure;

    @NonNull
    public final LinearLayout linSureCancel;

    @NonNull
    public final RecyclerView recyclerChoice;

    @NonNull
    public final RelativeLayout relChoice;

    @NonNull
    public final TextView tvTitle;

    private LayoutPpwSingleChoiceBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnReset, @NonNull TextView btnSure,
            @NonNull LinearLayout linSureCancel, @NonNull RecyclerView recyclerChoice,
            @NonNull RelativeLayout relChoice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnReset = btnReset;
        this.btnSure = btnSure;
        this.linSureCancel = linSureCancel;
        this.recyclerChoice = recyclerChoice;
        this.relChoice = relChoice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and without attaching.
     */
    @NonNull
    public static LayoutPpwSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPpwSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so that it returns the layout root. If attachToParent is
        // set, the root is added with addView instead, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_ppw_single_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPpwSingleChoiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id tracks the view being looked up, so the code after the block knows which one was
            // missing.
            id = R.id.btn_cancel;
            TextView btnCancel = (TextView) rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            TextView btnReset = (TextView) rootView.findViewById(id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.btn_sure;
            TextView btnSure = (TextView) rootView.findViewById(id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.lin_sure_cancel;
            LinearLayout linSureCancel = (LinearLayout) rootView.findViewById(id);
            if (linSureCancel == null) {
                break missingId;
            }

            id = R.id.recycler_choice;
            RecyclerView recyclerChoice = (RecyclerView) rootView.findViewById(id);
            if (recyclerChoice == null) {
                break missingId;
            }

            id = R.id.rel_choice;
            RelativeLayout relChoice = (RelativeLayout) rootView.findViewById(id);
            if (relChoice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws a ClassCastException if bind was given a view that is not a
            // RelativeLayout.
            return new LayoutPpwSingleChoiceBinding((RelativeLayout) rootView, btnCancel, btnReset,
                    btnSure, linSureCancel, recyclerChoice, relChoice, tvTitle);
        }
        // If only tv_title is missing, the first six lookups pass and the last one breaks with id
        // set to R.id.tv_title; the exception message then carries that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
