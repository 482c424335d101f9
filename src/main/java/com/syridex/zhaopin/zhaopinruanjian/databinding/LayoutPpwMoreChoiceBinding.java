/*
 * Holds typed references to the six child views of the layout_ppw_more_choice layout (three
 * TextViews, a LinearLayout, a RecyclerView and a RelativeLayout), all inside a RelativeLayout
 * root. The inflate methods create the tree and hand its root to bind, which checks the views in a
 * fixed order and throws on the first one it cannot find.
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
 * 多选
 */
public final class LayoutPpwMoreChoiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The public fields are final and set only by the private constructor, so a binding always
     * points at the views of the single tree bind was given.
     */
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

    private LayoutPpwMoreChoiceBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnReset, @NonNull TextView btnSure,
            @NonNull LinearLayout linSureCancel, @NonNull RecyclerView recyclerChoice,
            @NonNull RelativeLayout relChoice) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnReset = btnReset;
        this.btnSure = btnSure;
        this.linSureCancel = linSureCancel;
        this.recyclerChoice = recyclerChoice;
        this.relChoice = relChoice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and attachToParent false; the root is returned
     * detached.
     */
    @NonNull
    public static LayoutPpwMoreChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPpwMoreChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches inside inflate, which keeps the returned view the layout root rather than
        // parent. The optional addView below does the attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_ppw_more_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPpwMoreChoiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Assigning id before the lookup is what lets the error path report the exact view
            // that was missing.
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

            // All six lookups succeeded here; the root cast throws a ClassCastException if the
            // view given to bind is not a RelativeLayout.
            return new LayoutPpwMoreChoiceBinding((RelativeLayout) rootView, btnCancel, btnReset,
                    btnSure, linSureCancel, recyclerChoice, relChoice);
        }
        // If btn_cancel and btn_reset exist but btn_sure does not, id is R.id.btn_sure and the
        // message names that resource; the remaining views are then never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
