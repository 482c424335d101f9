/*
 * Binds the views of layout act_personal_profile, an EditText, a nested top-title binding, a
 * RelativeLayout and a TextView, to typed final fields. Inflating always happens detached, the
 * root is optionally added to the parent, and bind then runs a fail-fast lookup that throws on the
 * first absent ID, so no partly filled binding is ever returned.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActPersonalProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edChangeComHomeIntroduce;

    @NonNull
    public final IncludeTopTitleBinding includeTopTitle;

    @NonNull
    public final RelativeLayout relTitle;

    @NonNull
    public final TextView tvCountLeft;

    private ActPersonalProfileBinding(@NonNull LinearLayout rootView,
                                      @NonNull EditText edChangeComHomeIntroduce,
                                      @NonNull IncludeTopTitleBinding includeTopTitle,
                                      @NonNull RelativeLayout relTitle, @NonNull TextView tvCountLeft) {
        this.rootView = rootView;
        this.edChangeComHomeIntroduce = edChangeComHomeIntroduce;
        this.includeTopTitle = includeTopTitle;
        this.relTitle = relTitle;
        this.tvCountLeft = tvCountLeft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout's root as the value handed to bind; attaching happens by
        // hand afterwards, and a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.act_personal_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPersonalProfileBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Lookups run in field order, starting with the EditText rather than the title, so with
        // several IDs absent the error names ed_change_com_home_introduce first.
        missingId: {
            id = R.id.ed_change_com_home_introduce;
            EditText edChangeComHomeIntroduce = (EditText) rootView.findViewById(id);
            if (edChangeComHomeIntroduce == null) {
                break missingId;
            }

            id = R.id.include_top_title;
            View includeTopTitle = rootView.findViewById(id);
            if (includeTopTitle == null) {
                break missingId;
            }
            IncludeTopTitleBinding binding_includeTopTitle = IncludeTopTitleBinding.bind(includeTopTitle);

            id = R.id.rel_title;
            RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
            if (relTitle == null) {
                break missingId;
            }

            id = R.id.tv_count_left;
            TextView tvCountLeft = (TextView) rootView.findViewById(id);
            if (tvCountLeft == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a view tree with another root type throws
            // ClassCastException even when all four IDs resolve.
            return new ActPersonalProfileBinding((LinearLayout) rootView, edChangeComHomeIntroduce,
                    binding_includeTopTitle, relTitle, tvCountLeft);
        }
        // Only reachable by a break, so id is the last ID tried; getResourceName yields its full
        // name, such as package:id/tv_count_left, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
