/*
 * Holds typed references to the child views of the chat_receive_message_post layout, whose root is
 * a CardView, so callers read fields instead of repeating findViewById. Both inflate overloads end
 * in bind, and bind is the only place that calls the private constructor. bind looks up each id in
 * a fixed order, casts the result to its declared type, and throws on the first id it cannot find.
 * On success the found views are stored in final fields, and getRoot hands back the root for the
 * caller to display. The root also serves as cardChatTopUser: that field is filled with the root
 * itself rather than with a looked-up child.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.utils.SyridexFlowlayoutLineUtils;
import com.syridex.zhaopin.utils.SyridexFlowlayoutUtils;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. The class and
 * all its fields are final, so each binding stays tied to the single view tree that was passed to
 * bind.
 */
public final class ChatReceiveMessagePostBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same view that was handed to bind,
     * cast to CardView, so bind requires the layout's root to be a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView btnReportPromptXiaxian;

    /**
     * Not looked up by id. bind assigns the root itself here, so this field and getRoot return the
     * same object, and a change made through one shows on the other.
     */
    @NonNull
    public final CardView cardChatTopUser;

    /**
     * The three cover cards and the three cover images are each looked up by their own id.
     * Removing any one of them from the layout makes bind throw, even if the others are present.
     */
    @NonNull
    public final CardView cardVideoCover1;

    @NonNull
    public final CardView cardVideoCover2;

    @NonNull
    public final CardView cardVideoCover3;

    /**
     * Declared with the app's own layout classes. The cast in bind needs the view with this id to
     * be of that class or a subclass; otherwise a ClassCastException is thrown instead of the
     * missing-view error.
     */
    @NonNull
    public final SyridexFlowlayoutUtils flFuliPosition;

    @NonNull
    public final SyridexFlowlayoutLineUtils flowItemLabel;

    @NonNull
    public final ImageView imgError;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final ImageView imgHeadBackground;

    @NonNull
    public final ImageView imgLoading;

    @NonNull
    public final ImageView imgNewPosition;

    @NonNull
    public final ImageView imgVideo;

    @NonNull
    public final ImageView imgVideoCover1;

    @NonNull
    public final ImageView imgVideoCover2;

    @NonNull
    public final ImageView imgVideoCover3;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final LinearLayout linPosition;

    @NonNull
    public final LinearLayout linSalary;

    @NonNull
    public final RelativeLayout relAddress;

    @NonNull
    public final RelativeLayout relBottom;

    @NonNull
    public final RelativeLayout relHighlight;

    /**
     * Typed as FrameLayout, unlike the RelativeLayout fields around it. The cast in bind needs the
     * layout element with this id to be a FrameLayout or a subclass of it.
     */
    @NonNull
    public final FrameLayout relVideoShow;

    @NonNull
    public final RelativeLayout rlCenter;

    @NonNull
    public final RelativeLayout rlNone;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvBasic1;

    @NonNull
    public final TextView tvBasic2;

    @NonNull
    public final TextView tvBasic3;

    @NonNull
    public final TextView tvCityDistance;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCompanyShortName;

    @NonNull
    public final TextView tvDistanceCorresponding;

    @NonNull
    public final TextView tvHighlightContent;

    @NonNull
    public final TextView tvHighlightJian;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPartTimeJobSalary;

    @NonNull
    public final TextView tvPositionCorresponding;

    @NonNull
    public final TextView tvPositionMoney;

    @NonNull
    public final TextView tvPositionName;

    @NonNull
    public final TextView tvPositionType;

    @NonNull
    public final TextView tvSalaryBase;

    @NonNull
    public final TextView tvSalaryLine;

    @NonNull
    public final TextView tvSalaryTalkingPosition;

    /**
     * Kept as a plain View, together with viewLine2, so bind applies no cast and accepts any view
     * class that carries this id.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine2;

    /**
     * Private so that instances come only from bind. bind calls it only after every lookup has
     * returned non-null, which is what makes the NonNull annotations on the public fields hold.
     */
    private ChatReceiveMessagePostBinding(@NonNull CardView rootView,
            @NonNull TextView btnReportPromptXiaxian, @NonNull CardView cardChatTopUser,
            @NonNull CardView cardVideoCover1, @NonNull CardView cardVideoCover2,
            @NonNull CardView cardVideoCover3, @NonNull SyridexFlowlayoutUtils flFuliPosition,
            @NonNull SyridexFlowlayoutLineUtils flowItemLabel, @NonNull ImageView imgError,
            @NonNull ImageView imgHead, @NonNull ImageView imgHeadBackground,
            @NonNull ImageView imgLoading, @NonNull ImageView imgNewPosition,
            @NonNull ImageView imgVideo, @NonNull ImageView imgVideoCover1,
            @NonNull ImageView imgVideoCover2, @NonNull ImageView imgVideoCover3,
            @NonNull ImageView iv1, @NonNull LinearLayout linPosition,
            @NonNull LinearLayout linSalary, @NonNull RelativeLayout relAddress,
            @NonNull RelativeLayout relBottom, @NonNull RelativeLayout relHighlight,
            @NonNull FrameLayout relVideoShow, @NonNull RelativeLayout rlCenter,
            @NonNull RelativeLayout rlNone, @NonNull TextView title, @NonNull TextView tvBasic1,
            @NonNull TextView tvBasic2, @NonNull TextView tvBasic3, @NonNull TextView tvCityDistance,
            @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyShortName,
            @NonNull TextView tvDistanceCorresponding, @NonNull TextView tvHighlightContent,
            @NonNull TextView tvHighlightJian, @NonNull TextView tvName,
            @NonNull TextView tvPartTimeJobSalary, @NonNull TextView tvPositionCorresponding,
            @NonNull TextView tvPositionMoney, @NonNull TextView tvPositionName,
            @NonNull TextView tvPositionType, @NonNull TextView tvSalaryBase,
            @NonNull TextView tvSalaryLine, @NonNull TextView tvSalaryTalkingPosition,
            @NonNull View viewLine, @NonNull View viewLine2) {
        // These are plain reference assignments. The binding shares the live views with the view
        // tree, so anything set through a field changes what is displayed.
        this.rootView = rootView;
        this.btnReportPromptXiaxian = btnReportPromptXiaxian;
        this.cardChatTopUser = cardChatTopUser;
        this.cardVideoCover1 = cardVideoCover1;
        this.cardVideoCover2 = cardVideoCover2;
        this.cardVideoCover3 = cardVideoCover3;
        this.flFuliPosition = flFuliPosition;
        this.flowItemLabel = flowItemLabel;
        this.imgError = imgError;
        this.imgHead = imgHead;
        this.imgHeadBackground = imgHeadBackground;
        this.imgLoading = imgLoading;
        this.imgNewPosition = imgNewPosition;
        this.imgVideo = imgVideo;
        this.imgVideoCover1 = imgVideoCover1;
        this.imgVideoCover2 = imgVideoCover2;
        this.imgVideoCover3 = imgVideoCover3;
        this.iv1 = iv1;
        this.linPosition = linPosition;
        this.linSalary = linSalary;
        this.relAddress = relAddress;
        this.relBottom = relBottom;
        this.relHighlight = relHighlight;
        this.relVideoShow = relVideoShow;
        this.rlCenter = rlCenter;
        this.rlNone = rlNone;
        this.title = title;
        this.tvBasic1 = tvBasic1;
        this.tvBasic2 = tvBasic2;
        this.tvBasic3 = tvBasic3;
        this.tvCityDistance = tvCityDistance;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyShortName = tvCompanyShortName;
        this.tvDistanceCorresponding = tvDistanceCorresponding;
        this.tvHighlightContent = tvHighlightContent;
        this.tvHighlightJian = tvHighlightJian;
        this.tvName = tvName;
        this.tvPartTimeJobSalary = tvPartTimeJobSalary;
        this.tvPositionCorresponding = tvPositionCorresponding;
        this.tvPositionMoney = tvPositionMoney;
        this.tvPositionName = tvPositionName;
        this.tvPositionType = tvPositionType;
        this.tvSalaryBase = tvSalaryBase;
        this.tvSalaryLine = tvSalaryLine;
        this.tvSalaryTalkingPosition = tvSalaryTalkingPosition;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the exact CardView that bind received, the same object also stored in
        // cardChatTopUser.
        return rootView;
    }

    @NonNull
    public static ChatReceiveMessagePostBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent. The root's layout parameters from the layout
        // file are then not resolved against any container, and the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatReceiveMessagePostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches afterwards. This makes inflate return
        // the layout root rather than the parent, which bind needs. A non-null parent still lets
        // the inflater build layout parameters that suit it.
        View root = inflater.inflate(R.layout.chat_receive_message_post, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. The root is added after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if an id is missing the exception is thrown only after the
        // root has already been added to the parent.
        return bind(root);
    }

    /**
     * Can wrap a view that was inflated elsewhere, as long as it is this layout's CardView root
     * and every listed id appears somewhere in its subtree. findViewById also checks the root
     * itself, not only its descendants.
     */
    @NonNull
    public static ChatReceiveMessagePostBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id to report it below.
        int id;
        // The labeled block lets each failed lookup jump past the return straight to the throw,
        // with id still holding the id that failed. The checks run in a fixed order, so when
        // several views are absent only the first one is reported.
        missingId: {
            // Each step sets id before the lookup. If those two lines were swapped, a failure
            // would report the previous view's id instead of the one that was missing.
            id = R.id.btn_report_prompt_xiaxian;
            TextView btnReportPromptXiaxian = (TextView) rootView.findViewById(id);
            if (btnReportPromptXiaxian == null) {
                break missingId;
            }

            // The root is cast here, before the remaining lookups. For example, a LinearLayout
            // root that contains btn_report_prompt_xiaxian throws ClassCastException at this line,
            // while one that lacks that child throws the missing-view error at the first null
            // check.
            CardView cardChatTopUser = (CardView) rootView;

            id = R.id.card_video_cover1;
            CardView cardVideoCover1 = (CardView) rootView.findViewById(id);
            if (cardVideoCover1 == null) {
                break missingId;
            }

            id = R.id.card_video_cover2;
            CardView cardVideoCover2 = (CardView) rootView.findViewById(id);
            if (cardVideoCover2 == null) {
                break missingId;
            }

            id = R.id.card_video_cover3;
            CardView cardVideoCover3 = (CardView) rootView.findViewById(id);
            if (cardVideoCover3 == null) {
                break missingId;
            }

            id = R.id.fl_fuli_position;
            SyridexFlowlayoutUtils flFuliPosition = (SyridexFlowlayoutUtils) rootView.findViewById(id);
            if (flFuliPosition == null) {
                break missingId;
            }

            id = R.id.flow_item_label;
            SyridexFlowlayoutLineUtils flowItemLabel = (SyridexFlowlayoutLineUtils) rootView.findViewById(id);
            if (flowItemLabel == null) {
                break missingId;
            }

            // findViewById returns the first match in a depth-first walk from the root. If an id
            // occurred twice in the tree, the field would receive whichever copy comes first in
            // child order.
            id = R.id.img_error;
            ImageView imgError = (ImageView) rootView.findViewById(id);
            if (imgError == null) {
                break missingId;
            }

            id = R.id.img_head;
            ImageView imgHead = (ImageView) rootView.findViewById(id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.img_head_background;
            ImageView imgHeadBackground = (ImageView) rootView.findViewById(id);
            if (imgHeadBackground == null) {
                break missingId;
            }

            id = R.id.img_loading;
            ImageView imgLoading = (ImageView) rootView.findViewById(id);
            if (imgLoading == null) {
                break missingId;
            }

            id = R.id.img_new_position;
            ImageView imgNewPosition = (ImageView) rootView.findViewById(id);
            if (imgNewPosition == null) {
                break missingId;
            }

            id = R.id.img_video;
            ImageView imgVideo = (ImageView) rootView.findViewById(id);
            if (imgVideo == null) {
                break missingId;
            }

            id = R.id.img_video_cover1;
            ImageView imgVideoCover1 = (ImageView) rootView.findViewById(id);
            if (imgVideoCover1 == null) {
                break missingId;
            }

            id = R.id.img_video_cover2;
            ImageView imgVideoCover2 = (ImageView) rootView.findViewById(id);
            if (imgVideoCover2 == null) {
                break missingId;
            }

            id = R.id.img_video_cover3;
            ImageView imgVideoCover3 = (ImageView) rootView.findViewById(id);
            if (imgVideoCover3 == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = (ImageView) rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.lin_position;
            LinearLayout linPosition = (LinearLayout) rootView.findViewById(id);
            if (linPosition == null) {
                break missingId;
            }

            id = R.id.lin_salary;
            LinearLayout linSalary = (LinearLayout) rootView.findViewById(id);
            if (linSalary == null) {
                break missingId;
            }

            id = R.id.rel_address;
            RelativeLayout relAddress = (RelativeLayout) rootView.findViewById(id);
            if (relAddress == null) {
                break missingId;
            }

            id = R.id.rel_bottom;
            RelativeLayout relBottom = (RelativeLayout) rootView.findViewById(id);
            if (relBottom == null) {
                break missingId;
            }

            id = R.id.rel_highlight;
            RelativeLayout relHighlight = (RelativeLayout) rootView.findViewById(id);
            if (relHighlight == null) {
                break missingId;
            }

            id = R.id.rel_video_show;
            FrameLayout relVideoShow = (FrameLayout) rootView.findViewById(id);
            if (relVideoShow == null) {
                break missingId;
            }

            id = R.id.rl_center;
            RelativeLayout rlCenter = (RelativeLayout) rootView.findViewById(id);
            if (rlCenter == null) {
                break missingId;
            }

            id = R.id.rl_none;
            RelativeLayout rlNone = (RelativeLayout) rootView.findViewById(id);
            if (rlNone == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_basic1;
            TextView tvBasic1 = (TextView) rootView.findViewById(id);
            if (tvBasic1 == null) {
                break missingId;
            }

            id = R.id.tv_basic2;
            TextView tvBasic2 = (TextView) rootView.findViewById(id);
            if (tvBasic2 == null) {
                break missingId;
            }

            id = R.id.tv_basic3;
            TextView tvBasic3 = (TextView) rootView.findViewById(id);
            if (tvBasic3 == null) {
                break missingId;
            }

            id = R.id.tv_city_distance;
            TextView tvCityDistance = (TextView) rootView.findViewById(id);
            if (tvCityDistance == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = (TextView) rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_company_short_name;
            TextView tvCompanyShortName = (TextView) rootView.findViewById(id);
            if (tvCompanyShortName == null) {
                break missingId;
            }

            id = R.id.tv_distance_corresponding;
            TextView tvDistanceCorresponding = (TextView) rootView.findViewById(id);
            if (tvDistanceCorresponding == null) {
                break missingId;
            }

            id = R.id.tv_highlight_content;
            TextView tvHighlightContent = (TextView) rootView.findViewById(id);
            if (tvHighlightContent == null) {
                break missingId;
            }

            id = R.id.tv_highlight_jian;
            TextView tvHighlightJian = (TextView) rootView.findViewById(id);
            if (tvHighlightJian == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_part_time_job_salary;
            TextView tvPartTimeJobSalary = (TextView) rootView.findViewById(id);
            if (tvPartTimeJobSalary == null) {
                break missingId;
            }

            id = R.id.tv_position_corresponding;
            TextView tvPositionCorresponding = (TextView) rootView.findViewById(id);
            if (tvPositionCorresponding == null) {
                break missingId;
            }

            id = R.id.tv_position_money;
            TextView tvPositionMoney = (TextView) rootView.findViewById(id);
            if (tvPositionMoney == null) {
                break missingId;
            }

            id = R.id.tv_position_name;
            TextView tvPositionName = (TextView) rootView.findViewById(id);
            if (tvPositionName == null) {
                break missingId;
            }

            id = R.id.tv_position_type;
            TextView tvPositionType = (TextView) rootView.findViewById(id);
            if (tvPositionType == null) {
                break missingId;
            }

            id = R.id.tv_salary_base;
            TextView tvSalaryBase = (TextView) rootView.findViewById(id);
            if (tvSalaryBase == null) {
                break missingId;
            }

            id = R.id.tv_salary_line;
            TextView tvSalaryLine = (TextView) rootView.findViewById(id);
            if (tvSalaryLine == null) {
                break missingId;
            }

            id = R.id.tv_salary_talking_position;
            TextView tvSalaryTalkingPosition = (TextView) rootView.findViewById(id);
            if (tvSalaryTalkingPosition == null) {
                break missingId;
            }

            id = R.id.view_line;
            // No cast is needed because the field is a plain View, but the null check still
            // applies, so this id must exist in the layout.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = rootView.findViewById(id);
            if (viewLine2 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast to CardView again here,
            // and this cannot fail because the same cast already passed for cardChatTopUser.
            return new ChatReceiveMessagePostBinding((CardView) rootView, btnReportPromptXiaxian,
                    cardChatTopUser, cardVideoCover1, cardVideoCover2, cardVideoCover3, flFuliPosition,
                    flowItemLabel, imgError, imgHead, imgHeadBackground, imgLoading, imgNewPosition,
                    imgVideo, imgVideoCover1, imgVideoCover2, imgVideoCover3, iv1, linPosition,
                    linSalary, relAddress, relBottom, relHighlight, relVideoShow, rlCenter, rlNone,
                    title, tvBasic1, tvBasic2, tvBasic3, tvCityDistance, tvCompanyName,
                    tvCompanyShortName, tvDistanceCorresponding, tvHighlightContent, tvHighlightJian,
                    tvName, tvPartTimeJobSalary, tvPositionCorresponding, tvPositionMoney,
                    tvPositionName, tvPositionType, tvSalaryBase, tvSalaryLine,
                    tvSalaryTalkingPosition, viewLine, viewLine2);
        }
        // Reached only through a break, so id is the first missing one. getResourceName turns it
        // into package:type/entry form. For example, a missing tv_name yields a name ending in
        // id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partly filled binding. The
        // message carries the resolved resource name, not the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
