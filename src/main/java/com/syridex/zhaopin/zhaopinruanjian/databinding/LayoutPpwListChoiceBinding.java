/*
 * Holds typed references to the two child views of the layout_ppw_list_choice layout, a TextView
 * and a RecyclerView, under a RelativeLayout root. Either inflate method ends in bind, which
 * returns a binding only when both views exist.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * 简单的列表选择
 */
public final class LayoutPpwListChoiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final RecyclerView recyclerChoice;

    private LayoutPpwListChoiceBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnCancel, @NonNull RecyclerView recyclerChoice) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.recyclerChoice = recyclerChoice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPpwListChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPpwListChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so that the inflater returns the layout's own root. When attachToParent
        // is true the root is added to parent here, which throws a NullPointerException if parent
        // is null.
        View root = inflater.inflate(R.layout.layout_ppw_list_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPpwListChoiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup so the exception below can name whichever view was
            // missing.
            id = R.id.btn_cancel;
            TextView btnCancel = (TextView) rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.recycler_choice;
            RecyclerView recyclerChoice = (RecyclerView) rootView.findViewById(id);
            if (recyclerChoice == null) {
                break missingId;
            }

            return new LayoutPpwListChoiceBinding((RelativeLayout) rootView, btnCancel,
                    recyclerChoice);
        }
        // With btn_cancel found and recycler_choice absent, the break leaves id at
        // R.id.recycler_choice, and the message carries that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
