/*
 * Wraps the view tree of the activity_huoyue layout in one object that holds typed references to
 * its RelativeLayout root and to seventeen child views found by id. Callers can pass an existing
 * root to bind or use inflate, which builds the tree from the layout resource and then sends it
 * through bind, so both paths share the same lookups and the same failure. bind checks every id in
 * a fixed order and builds the object only when all of them are present. The first absent id ends
 * the search and is reported by name in a NullPointerException. Once built, an instance keeps no
 * state beyond these final references.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityHuoyueBinding implements ViewBinding {
    /**
     * Root of the layout. It stays private and is reached through getRoot, which narrows the
     * ViewBinding return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is final and set once in the private constructor. Only bind calls
     * that constructor, after a null check on every view, so no field is null on a built instance.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView btnGoto;

    @NonNull
    public final TextView btnRefresh;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgFragmentNoData;

    @NonNull
    public final ImageView imgSeekNoData;

    @NonNull
    public final LinearLayout linLoading;

    @NonNull
    public final ListView listV;

    @NonNull
    public final RelativeLayout relImgFragmentNoData;

    @NonNull
    public final RelativeLayout relMyFavorityTitle;

    @NonNull
    public final RelativeLayout relSeekNoData;

    @NonNull
    public final RelativeLayout rlCompanyCommentTitle;

    @NonNull
    public final TextView tvFragmentNoData;

    @NonNull
    public final TextView tvFragmentNoData2;

    @NonNull
    public final TextView tvMyFavority;

    @NonNull
    public final TextView tvSeekNoData;

    @NonNull
    public final TextView tvSeekNoData2;

    /**
     * Reachable only from bind. Arguments are matched by position, and many parameters share a
     * type, so swapping two TextView or RelativeLayout arguments would compile but wire the wrong
     * view into a field.
     */
    private ActivityHuoyueBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView animationView,
                                  @NonNull TextView btnGoto, @NonNull TextView btnRefresh, @NonNull ImageView imgBack,
                                  @NonNull ImageView imgFragmentNoData, @NonNull ImageView imgSeekNoData,
                                  @NonNull LinearLayout linLoading, @NonNull ListView listV,
                                  @NonNull RelativeLayout relImgFragmentNoData,
                                  @NonNull RelativeLayout relMyFavorityTitle,
                                  @NonNull RelativeLayout relSeekNoData,
                                  @NonNull RelativeLayout rlCompanyCommentTitle,
                                  @NonNull TextView tvFragmentNoData, @NonNull TextView tvFragmentNoData2,
                                  @NonNull TextView tvMyFavority, @NonNull TextView tvSeekNoData,
                                  @NonNull TextView tvSeekNoData2) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.btnGoto = btnGoto;
        this.btnRefresh = btnRefresh;
        this.imgBack = imgBack;
        this.imgFragmentNoData = imgFragmentNoData;
        this.imgSeekNoData = imgSeekNoData;
        this.linLoading = linLoading;
        this.listV = listV;
        this.relImgFragmentNoData = relImgFragmentNoData;
        this.relMyFavorityTitle = relMyFavorityTitle;
        this.relSeekNoData = relSeekNoData;
        this.rlCompanyCommentTitle = rlCompanyCommentTitle;
        this.tvFragmentNoData = tvFragmentNoData;
        this.tvFragmentNoData2 = tvFragmentNoData2;
        this.tvMyFavority = tvMyFavority;
        this.tvSeekNoData = tvSeekNoData;
        this.tvSeekNoData2 = tvSeekNoData2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHuoyueBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent and the caller has to place it in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHuoyueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // parent is passed only so the inflater can build layout params that fit it. attachToRoot
        // stays false so inflate returns the layout's own root rather than parent, which is the
        // view bind needs. When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_huoyue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing id is reported only after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityHuoyueBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.animation_view;
            // findViewById searches rootView and its descendants. The result is cast to the
            // declared type at the assignment, so a view with this id but another class throws
            // ClassCastException instead of reaching the null check.
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btn_goto;
            TextView btnGoto = rootView.findViewById(id);
            if (btnGoto == null) {
                break missingId;
            }

            id = R.id.btn_refresh;
            TextView btnRefresh = rootView.findViewById(id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_fragment_no_data;
            ImageView imgFragmentNoData = rootView.findViewById(id);
            if (imgFragmentNoData == null) {
                break missingId;
            }

            id = R.id.img_seek_no_data;
            ImageView imgSeekNoData = rootView.findViewById(id);
            if (imgSeekNoData == null) {
                break missingId;
            }

            id = R.id.lin_loading;
            LinearLayout linLoading = rootView.findViewById(id);
            if (linLoading == null) {
                break missingId;
            }

            id = R.id.list_v;
            ListView listV = rootView.findViewById(id);
            if (listV == null) {
                break missingId;
            }

            id = R.id.rel_img_fragment_no_data;
            RelativeLayout relImgFragmentNoData = rootView.findViewById(id);
            if (relImgFragmentNoData == null) {
                break missingId;
            }

            id = R.id.rel_my_favority_title;
            RelativeLayout relMyFavorityTitle = rootView.findViewById(id);
            if (relMyFavorityTitle == null) {
                break missingId;
            }

            id = R.id.rel_seek_no_data;
            RelativeLayout relSeekNoData = rootView.findViewById(id);
            if (relSeekNoData == null) {
                break missingId;
            }

            id = R.id.rl_company_comment_title;
            RelativeLayout rlCompanyCommentTitle = rootView.findViewById(id);
            if (rlCompanyCommentTitle == null) {
                break missingId;
            }

            id = R.id.tv_fragment_no_data;
            TextView tvFragmentNoData = rootView.findViewById(id);
            if (tvFragmentNoData == null) {
                break missingId;
            }

            id = R.id.tv_fragment_no_data2;
            TextView tvFragmentNoData2 = rootView.findViewById(id);
            if (tvFragmentNoData2 == null) {
                break missingId;
            }

            id = R.id.tv_my_favority;
            TextView tvMyFavority = rootView.findViewById(id);
            if (tvMyFavority == null) {
                break missingId;
            }

            id = R.id.tv_seek_no_data;
            TextView tvSeekNoData = rootView.findViewById(id);
            if (tvSeekNoData == null) {
                break missingId;
            }

            id = R.id.tv_seek_no_data2;
            TextView tvSeekNoData2 = rootView.findViewById(id);
            if (tvSeekNoData2 == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout. A root of another class
            // throws ClassCastException here, after all seventeen lookups have passed.
            return new ActivityHuoyueBinding((RelativeLayout) rootView, animationView, btnGoto, btnRefresh, imgBack,
                    imgFragmentNoData, imgSeekNoData, linLoading, listV, relImgFragmentNoData, relMyFavorityTitle,
                    relSeekNoData, rlCompanyCommentTitle, tvFragmentNoData, tvFragmentNoData2, tvMyFavority,
                    tvSeekNoData, tvSeekNoData2);
        }
        // id still holds the last value assigned before the break. If animation_view and btn_goto
        // are found but btn_refresh is not, id is R.id.btn_refresh and the message ends with the
        // full package:type/entry name of btn_refresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
