/*
 * Binds the views of layout act_position_management, including a Lottie animation view, a
 * PagerSlidingTabStrip, a ViewPager and a nested IncludeTopTitle2Binding, to typed final fields.
 * inflate inflates detached, optionally adds the root to the parent, and passes it to bind. bind
 * looks up thirteen IDs in a fixed order, leaving the loop through a labeled block on the first
 * miss and then throwing a NullPointerException with that ID's resource name. The root here is a
 * RelativeLayout, so getRoot returns that type.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.syridex.zhaopin.views.PagerSlidingTabStrip;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActPositionManagementBinding implements ViewBinding {
    /**
     * Unlike a LinearLayout-rooted binding, this field and getRoot are typed RelativeLayout,
     * matching the cast bind makes before construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final Button btnFabuPosition;

    @NonNull
    public final PagerSlidingTabStrip drivingTabs;

    @NonNull
    public final ImageView imgDayu;

    /**
     * Built from the included view with IncludeTopTitle2Binding, so the nested title has a
     * different set of fields from IncludeTopTitleBinding.
     */
    @NonNull
    public final IncludeTopTitle2Binding includeTopTitle2;

    @NonNull
    public final LinearLayout linLoading;

    @NonNull
    public final RelativeLayout relRefreshPosition;

    @NonNull
    public final RelativeLayout relTitle;

    @NonNull
    public final RelativeLayout rlPostJob;

    @NonNull
    public final RelativeLayout rlTab;

    @NonNull
    public final TextView tvAutoRefresh;

    @NonNull
    public final TextView tvRefreshPosition;

    @NonNull
    public final ViewPager vpPositionManagement;

    /**
     * Private and reached only from bind after every lookup succeeded, so none of the fields it
     * fills is ever null.
     */
    private ActPositionManagementBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull Button btnFabuPosition,
            @NonNull PagerSlidingTabStrip drivingTabs, @NonNull ImageView imgDayu,
            @NonNull IncludeTopTitle2Binding includeTopTitle2, @NonNull LinearLayout linLoading,
            @NonNull RelativeLayout relRefreshPosition, @NonNull RelativeLayout relTitle,
            @NonNull RelativeLayout rlPostJob, @NonNull RelativeLayout rlTab,
            @NonNull TextView tvAutoRefresh, @NonNull TextView tvRefreshPosition,
            @NonNull ViewPager vpPositionManagement) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.btnFabuPosition = btnFabuPosition;
        this.drivingTabs = drivingTabs;
        this.imgDayu = imgDayu;
        this.includeTopTitle2 = includeTopTitle2;
        this.linLoading = linLoading;
        this.relRefreshPosition = relRefreshPosition;
        this.relTitle = relTitle;
        this.rlPostJob = rlPostJob;
        this.rlTab = rlTab;
        this.tvAutoRefresh = tvAutoRefresh;
        this.tvRefreshPosition = tvRefreshPosition;
        this.vpPositionManagement = vpPositionManagement;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActPositionManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root; the caller must add getRoot to a hierarchy or set it as content
        // before it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPositionManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root, which is what bind needs; with
        // attachToParent true a null parent makes addView throw.
        View root = inflater.inflate(R.layout.act_position_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPositionManagementBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each step writes id before looking it up, so after a break id names the missing view;
        // the success path returns inside this block, so the code after it runs only on failure.
        missingId: {
            id = R.id.animation_view;
            // The cast applies only when a view is found; a view under this ID of another class
            // raises ClassCastException rather than the missing-view error.
            LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btn_fabu_position;
            Button btnFabuPosition = (Button) rootView.findViewById(id);
            if (btnFabuPosition == null) {
                break missingId;
            }

            id = R.id.driving_tabs;
            // PagerSlidingTabStrip comes from the com.syridex.zhaopin.views package, so the layout
            // must declare that same class under driving_tabs for this cast to pass.
            PagerSlidingTabStrip drivingTabs = (PagerSlidingTabStrip) rootView.findViewById(id);
            if (drivingTabs == null) {
                break missingId;
            }

            id = R.id.img_dayu;
            ImageView imgDayu = (ImageView) rootView.findViewById(id);
            if (imgDayu == null) {
                break missingId;
            }

            id = R.id.include_top_title2;
            View includeTopTitle2 = rootView.findViewById(id);
            if (includeTopTitle2 == null) {
                break missingId;
            }
            // The nested bind runs before the lookups below, so anything it throws is thrown
            // before lin_loading and the later IDs are checked.
            IncludeTopTitle2Binding binding_includeTopTitle2 = IncludeTopTitle2Binding.bind(includeTopTitle2);

            id = R.id.lin_loading;
            LinearLayout linLoading = (LinearLayout) rootView.findViewById(id);
            if (linLoading == null) {
                break missingId;
            }

            id = R.id.rel_refresh_position;
            RelativeLayout relRefreshPosition = (RelativeLayout) rootView.findViewById(id);
            if (relRefreshPosition == null) {
                break missingId;
            }

            id = R.id.rel_title;
            RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
            if (relTitle == null) {
                break missingId;
            }

            id = R.id.rl_post_job;
            RelativeLayout rlPostJob = (RelativeLayout) rootView.findViewById(id);
            if (rlPostJob == null) {
                break missingId;
            }

            id = R.id.rl_tab;
            RelativeLayout rlTab = (RelativeLayout) rootView.findViewById(id);
            if (rlTab == null) {
                break missingId;
            }

            id = R.id.tv_auto_refresh;
            TextView tvAutoRefresh = (TextView) rootView.findViewById(id);
            if (tvAutoRefresh == null) {
                break missingId;
            }

            id = R.id.tv_refresh_position;
            TextView tvRefreshPosition = (TextView) rootView.findViewById(id);
            if (tvRefreshPosition == null) {
                break missingId;
            }

            id = R.id.vp_position_management;
            ViewPager vpPositionManagement = (ViewPager) rootView.findViewById(id);
            if (vpPositionManagement == null) {
                break missingId;
            }

            // Argument order must match the constructor: several share RelativeLayout or TextView
            // types, so a swap would compile but fill the wrong fields.
            return new ActPositionManagementBinding((RelativeLayout) rootView, animationView,
                    btnFabuPosition, drivingTabs, imgDayu, binding_includeTopTitle2, linLoading,
                    relRefreshPosition, relTitle, rlPostJob, rlTab, tvAutoRefresh, tvRefreshPosition,
                    vpPositionManagement);
        }
        // Turns the int ID into its full resource name, for example a missing
        // vp_position_management gives package:id/vp_position_management, so the message names the
        // view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
