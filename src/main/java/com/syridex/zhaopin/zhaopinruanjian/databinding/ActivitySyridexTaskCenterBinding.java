/*
 * Binds the view tree of the activity_syridex_task_center layout and exposes its parts as final
 * fields: plain views, a Lottie animation view, and child binding objects for the title bar and
 * four included task sections. inflate creates the tree and passes its root to bind, and bind may
 * also be given an existing tree. bind walks the required ids in a fixed order. For each included
 * layout, it finds the include's view and passes it to that layout's own bind before moving on. It
 * returns an instance only when every id is found, and otherwise throws a NullPointerException
 * naming the first missing one.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySyridexTaskCenterBinding implements ViewBinding {
    /**
     * A child binding, not a view: it is built by ActivityTopTitleBinding.bind from the view found
     * under activity_top_title.
     */
    public final ActivityTopTitleBinding activityTopTitle;
    /**
     * Typed as the Lottie library's LottieAnimationView, so the view under animation_view in the
     * layout must be of that class, or bind fails with ClassCastException.
     */
    public final LottieAnimationView animationView;
    public final ImageView imgGradeDot;
    /**
     * Each of these four fields holds a binding produced by the include's own bind from the view
     * found under the matching include_task_center id.
     */
    public final IncludeTaskCenterAchievementTaskBinding includeTaskCenterAchievementTask;
    public final IncludeTaskCenterEverydayTaskBinding includeTaskCenterEverydayTask;
    public final IncludeTaskCenterInformationPerfectionBinding includeTaskCenterInformationPerfection;
    public final IncludeTaskCenterIntegralAdditionBinding includeTaskCenterIntegralAddition;
    public final LinearLayout linLoading;
    public final LinearLayout linTaskRank;
    public final RelativeLayout relBonusPoint;
    public final RelativeLayout relGrade;
    public final RelativeLayout relInviteFriend;
    public final RelativeLayout relRank;
    public final RelativeLayout relTitle;
    /**
     * The same object bind received as rootView, cast to RelativeLayout; getRoot returns it.
     */
    private final RelativeLayout rootView;
    public final ScrollView scrollTask;
    public final TextView tvBonusPoint;
    public final TextView tvGrade;
    public final TextView tvInviteFriend;
    public final TextView tvInviteFriendInfo;
    public final TextView tvRank;
    public final TextView tvRankArea;

    /**
     * Only bind calls this constructor, after every lookup has produced a non-null view or
     * binding, so none of the public fields is null.
     */
    private ActivitySyridexTaskCenterBinding(RelativeLayout rootView, ActivityTopTitleBinding activityTopTitle, LottieAnimationView animationView, ImageView imgGradeDot, IncludeTaskCenterAchievementTaskBinding includeTaskCenterAchievementTask, IncludeTaskCenterEverydayTaskBinding includeTaskCenterEverydayTask, IncludeTaskCenterInformationPerfectionBinding includeTaskCenterInformationPerfection, IncludeTaskCenterIntegralAdditionBinding includeTaskCenterIntegralAddition, LinearLayout linLoading, LinearLayout linTaskRank, RelativeLayout relBonusPoint, RelativeLayout relGrade, RelativeLayout relInviteFriend, RelativeLayout relRank, RelativeLayout relTitle, ScrollView scrollTask, TextView tvBonusPoint, TextView tvGrade, TextView tvInviteFriend, TextView tvInviteFriendInfo, TextView tvRank, TextView tvRankArea) {
        this.rootView = rootView;
        this.activityTopTitle = activityTopTitle;
        this.animationView = animationView;
        this.imgGradeDot = imgGradeDot;
        this.includeTaskCenterAchievementTask = includeTaskCenterAchievementTask;
        this.includeTaskCenterEverydayTask = includeTaskCenterEverydayTask;
        this.includeTaskCenterInformationPerfection = includeTaskCenterInformationPerfection;
        this.includeTaskCenterIntegralAddition = includeTaskCenterIntegralAddition;
        this.linLoading = linLoading;
        this.linTaskRank = linTaskRank;
        this.relBonusPoint = relBonusPoint;
        this.relGrade = relGrade;
        this.relInviteFriend = relInviteFriend;
        this.relRank = relRank;
        this.relTitle = relTitle;
        this.scrollTask = scrollTask;
        this.tvBonusPoint = tvBonusPoint;
        this.tvGrade = tvGrade;
        this.tvInviteFriend = tvInviteFriend;
        this.tvInviteFriendInfo = tvInviteFriendInfo;
        this.tvRank = tvRank;
        this.tvRankArea = tvRankArea;
    }

    @Override // android.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySyridexTaskCenterBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static ActivitySyridexTaskCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false, so parent only supplies layout params. When attachToParent is true,
        // addView attaches the root and requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_syridex_task_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, so getRoot on the result returns the same view that was
        // just inflated and possibly attached.
        return bind(root);
    }

    public static ActivitySyridexTaskCenterBinding bind(View rootView) {
        // id is reassigned before each lookup. When a lookup returns null and every enclosing if
        // falls through, id names exactly the view that was missing, and later ids are never
        // searched.
        int id = R.id.activity_top_title;
        View topTitleView = rootView.findViewById(R.id.activity_top_title);
        if (topTitleView != null) {
            // The included view is bound before the next id is searched. Any exception from
            // ActivityTopTitleBinding.bind leaves this method at once, ahead of the checks for
            // later ids.
            ActivityTopTitleBinding activityTopTitle = ActivityTopTitleBinding.bind(topTitleView);
            id = R.id.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(R.id.animation_view);
            if (animationView != null) {
                id = R.id.img_grade_dot;
                ImageView imgGradeDot = (ImageView) rootView.findViewById(R.id.img_grade_dot);
                if (imgGradeDot != null) {
                    id = R.id.include_task_center_achievement_task;
                    View achievementTaskView = rootView.findViewById(R.id.include_task_center_achievement_task);
                    if (achievementTaskView != null) {
                        // The include is found as a plain View with no cast, so here its id only
                        // has to exist; the view is then handed to the child binding's bind.
                        IncludeTaskCenterAchievementTaskBinding includeTaskCenterAchievementTask = IncludeTaskCenterAchievementTaskBinding.bind(achievementTaskView);
                        id = R.id.include_task_center_everyday_task;
                        View everydayTaskView = rootView.findViewById(R.id.include_task_center_everyday_task);
                        if (everydayTaskView != null) {
                            IncludeTaskCenterEverydayTaskBinding includeTaskCenterEverydayTask = IncludeTaskCenterEverydayTaskBinding.bind(everydayTaskView);
                            id = R.id.include_task_center_information_perfection;
                            View informationPerfectionView = rootView.findViewById(R.id.include_task_center_information_perfection);
                            if (informationPerfectionView != null) {
                                // The child binding is created as soon as its view is found. If a
                                // later id is missing, the exception is thrown and the child
                                // bindings made so far are never returned.
                                IncludeTaskCenterInformationPerfectionBinding includeTaskCenterInformationPerfection = IncludeTaskCenterInformationPerfectionBinding.bind(informationPerfectionView);
                                id = R.id.include_task_center_integral_addition;
                                View integralAdditionView = rootView.findViewById(R.id.include_task_center_integral_addition);
                                if (integralAdditionView != null) {
                                    IncludeTaskCenterIntegralAdditionBinding includeTaskCenterIntegralAddition = IncludeTaskCenterIntegralAdditionBinding.bind(integralAdditionView);
                                    // Trace for a missing lin_loading: id is set to
                                    // R.id.lin_loading and findViewById returns null. The if
                                    // fails, control drops through all outer ifs to the throw, and
                                    // the message ends with the resource name of lin_loading.
                                    id = R.id.lin_loading;
                                    LinearLayout linLoading = (LinearLayout) rootView.findViewById(R.id.lin_loading);
                                    if (linLoading != null) {
                                        id = R.id.lin_task_rank;
                                        LinearLayout linTaskRank = (LinearLayout) rootView.findViewById(R.id.lin_task_rank);
                                        if (linTaskRank != null) {
                                            id = R.id.rel_bonus_point;
                                            RelativeLayout relBonusPoint = (RelativeLayout) rootView.findViewById(R.id.rel_bonus_point);
                                            if (relBonusPoint != null) {
                                                id = R.id.rel_grade;
                                                RelativeLayout relGrade = (RelativeLayout) rootView.findViewById(R.id.rel_grade);
                                                if (relGrade != null) {
                                                    id = R.id.rel_invite_friend;
                                                    RelativeLayout relInviteFriend = (RelativeLayout) rootView.findViewById(R.id.rel_invite_friend);
                                                    if (relInviteFriend != null) {
                                                        id = R.id.rel_rank;
                                                        RelativeLayout relRank = (RelativeLayout) rootView.findViewById(R.id.rel_rank);
                                                        if (relRank != null) {
                                                            id = R.id.rel_title;
                                                            RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(R.id.rel_title);
                                                            if (relTitle != null) {
                                                                id = R.id.scroll_task;
                                                                // As with the other casts, the view under
                                                                // scroll_task must really be a ScrollView. A
                                                                // mismatch throws ClassCastException, which the
                                                                // missing-view message never reports.
                                                                ScrollView scrollTask = (ScrollView) rootView.findViewById(R.id.scroll_task);
                                                                if (scrollTask != null) {
                                                                    id = R.id.tv_bonus_point;
                                                                    // The text views are checked in the order
                                                                    // tv_bonus_point, tv_grade, tv_invite_friend,
                                                                    // tv_invite_friend_info, tv_rank, tv_rank_area. If
                                                                    // several are missing, only the first in this order
                                                                    // is reported.
                                                                    TextView tvBonusPoint = (TextView) rootView.findViewById(R.id.tv_bonus_point);
                                                                    if (tvBonusPoint != null) {
                                                                        id = R.id.tv_grade;
                                                                        TextView tvGrade = (TextView) rootView.findViewById(R.id.tv_grade);
                                                                        if (tvGrade != null) {
                                                                            id = R.id.tv_invite_friend;
                                                                            TextView tvInviteFriend = (TextView) rootView.findViewById(R.id.tv_invite_friend);
                                                                            if (tvInviteFriend != null) {
                                                                                id = R.id.tv_invite_friend_info;
                                                                                TextView tvInviteFriendInfo = (TextView) rootView.findViewById(R.id.tv_invite_friend_info);
                                                                                if (tvInviteFriendInfo != null) {
                                                                                    id = R.id.tv_rank;
                                                                                    TextView tvRank = (TextView) rootView.findViewById(R.id.tv_rank);
                                                                                    if (tvRank != null) {
                                                                                        id = R.id.tv_rank_area;
                                                                                        TextView tvRankArea = (TextView) rootView.findViewById(R.id.tv_rank_area);
                                                                                        if (tvRankArea != null) {
                                                                                            // The root is cast only after all lookups pass, so a
                                                                                            // root that is not a RelativeLayout throws
                                                                                            // ClassCastException here even though every child
                                                                                            // was found.
                                                                                            return new ActivitySyridexTaskCenterBinding((RelativeLayout) rootView, activityTopTitle, animationView, imgGradeDot, includeTaskCenterAchievementTask, includeTaskCenterEverydayTask, includeTaskCenterInformationPerfection, includeTaskCenterIntegralAddition, linLoading, linTaskRank, relBonusPoint, relGrade, relInviteFriend, relRank, relTitle, scrollTask, tvBonusPoint, tvGrade, tvInviteFriend, tvInviteFriendInfo, tvRank, tvRankArea);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the last id tried into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
