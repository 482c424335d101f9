/*
 * Wraps the activity_job_description_template layout: a LinearLayout root, a nested binding for
 * the included common top bar, and four TextViews found by id. inflate builds the tree and passes
 * its root to bind. bind checks the five ids in a fixed order and builds the object only when all
 * of them are found. The first absent id stops the search and is reported through its resource
 * name in a NullPointerException.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityJobDescriptionTemplateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the IncludeCommonTopBinding built from the include_common_top view, so the top bar is
     * used through that binding rather than as a plain View.
     */
    @NonNull
    public final IncludeCommonTopBinding includeCommonTop;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvHuan;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTipPosition;

    private ActivityJobDescriptionTemplateBinding(@NonNull LinearLayout rootView,
                                                  @NonNull IncludeCommonTopBinding includeCommonTop,
                                                  @NonNull TextView tvDescription, @NonNull TextView tvHuan,
                                                  @NonNull TextView tvOk, @NonNull TextView tvTipPosition) {
        this.rootView = rootView;
        this.includeCommonTop = includeCommonTop;
        this.tvDescription = tvDescription;
        this.tvHuan = tvHuan;
        this.tvOk = tvOk;
        this.tvTipPosition = tvTipPosition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJobDescriptionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJobDescriptionTemplateBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the layout's own root and gives it
        // layout params that fit parent. If attachToParent is true and parent is null, the call
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_job_description_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJobDescriptionTemplateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.include_common_top;
            View includeCommonTop = rootView.findViewById(id);
            if (includeCommonTop == null) {
                break missingId;
            }
            // The nested bind runs as soon as the include is found, before any of the four
            // TextViews is checked.
            IncludeCommonTopBinding binding_includeCommonTop = IncludeCommonTopBinding.bind(includeCommonTop);

            id = R.id.tv_description;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_huan;
            TextView tvHuan = rootView.findViewById(id);
            if (tvHuan == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_tip_position;
            TextView tvTipPosition = rootView.findViewById(id);
            if (tvTipPosition == null) {
                break missingId;
            }

            // Casting rootView requires a LinearLayout root. Any other root class throws
            // ClassCastException here, after every lookup has passed.
            return new ActivityJobDescriptionTemplateBinding((LinearLayout) rootView, binding_includeCommonTop,
                    tvDescription, tvHuan, tvOk, tvTipPosition);
        }
        // If tv_huan is absent, the block is left with id set to R.id.tv_huan, and the exception
        // message gives that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
