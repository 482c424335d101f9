/*
 * Wraps the activity_job_description layout, whose LinearLayout root also serves as the container
 * field, around a ScollerEditText, two TextViews and a nested binding for the included common top
 * bar. inflate builds the tree and hands its root to bind. bind checks four ids in order and
 * throws NullPointerException naming the first absent one. The included view is not stored as a
 * View: it is passed to IncludeCommonTopBinding.bind, and callers reach the resulting binding
 * through includeCommonTop.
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

import com.syridex.zhaopin.views.ScollerEditText;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityJobDescriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as the root returned by getRoot, kept under a separate name.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ScollerEditText edChangeComHomeIntroduce;

    /**
     * Holds the binding made from the view with id include_common_top, not that view itself.
     */
    @NonNull
    public final IncludeCommonTopBinding includeCommonTop;

    @NonNull
    public final TextView tvChangeNameNum;

    @NonNull
    public final TextView tvLook;

    private ActivityJobDescriptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
                                          @NonNull ScollerEditText edChangeComHomeIntroduce,
                                          @NonNull IncludeCommonTopBinding includeCommonTop,
                                          @NonNull TextView tvChangeNameNum, @NonNull TextView tvLook) {
        this.rootView = rootView;
        this.container = container;
        this.edChangeComHomeIntroduce = edChangeComHomeIntroduce;
        this.includeCommonTop = includeCommonTop;
        this.tvChangeNameNum = tvChangeNameNum;
        this.tvLook = tvLook;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJobDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJobDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_job_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJobDescriptionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // This cast runs before any lookup. A root that is not a LinearLayout therefore throws
            // ClassCastException even when every id is present.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.ed_change_com_home_introduce;
            ScollerEditText edChangeComHomeIntroduce = rootView.findViewById(id);
            if (edChangeComHomeIntroduce == null) {
                break missingId;
            }

            id = R.id.include_common_top;
            View includeCommonTop = rootView.findViewById(id);
            if (includeCommonTop == null) {
                break missingId;
            }
            // The nested bind runs as soon as the include is found, before tv_change_name_num is
            // checked. Whatever IncludeCommonTopBinding.bind does happens even if a later id turns
            // out to be missing.
            IncludeCommonTopBinding binding_includeCommonTop = IncludeCommonTopBinding.bind(includeCommonTop);

            id = R.id.tv_change_name_num;
            TextView tvChangeNameNum = rootView.findViewById(id);
            if (tvChangeNameNum == null) {
                break missingId;
            }

            id = R.id.tv_look;
            TextView tvLook = rootView.findViewById(id);
            if (tvLook == null) {
                break missingId;
            }

            return new ActivityJobDescriptionBinding((LinearLayout) rootView, container, edChangeComHomeIntroduce,
                    binding_includeCommonTop, tvChangeNameNum, tvLook);
        }
        // id names the first view that is missing, for example R.id.tv_look when the three earlier
        // lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
