/*
 * Wraps the activity_invite_friend layout: a RelativeLayout root holding a ProgressBar, a back
 * ImageView, a title RelativeLayout and a WebView, each found by id. inflate builds the tree and
 * passes it to bind. bind checks the four ids in order and either returns a binding or throws
 * NullPointerException naming the first missing id.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivityInviteFriendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field has the same name as the ProgressBar type. In an expression, a bare ProgressBar
     * inside this class resolves to the field; in a declaration it still names the class, as in
     * the local variable in bind.
     */
    @NonNull
    public final ProgressBar ProgressBar;

    @NonNull
    public final ImageView imgBackInviteFriend;

    @NonNull
    public final RelativeLayout relTitle;

    @NonNull
    public final WebView webProtocol;

    private ActivityInviteFriendBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar ProgressBar,
                                        @NonNull ImageView imgBackInviteFriend, @NonNull RelativeLayout relTitle,
                                        @NonNull WebView webProtocol) {
        this.rootView = rootView;
        this.ProgressBar = ProgressBar;
        this.imgBackInviteFriend = imgBackInviteFriend;
        this.relTitle = relTitle;
        this.webProtocol = webProtocol;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Layout params come from parent while attachToRoot stays false, so the returned view is
        // the layout's root. Passing true for attachToParent with a null parent makes addView
        // throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.ProgressBar;
            ProgressBar ProgressBar = rootView.findViewById(id);
            if (ProgressBar == null) {
                break missingId;
            }

            id = R.id.img_back_invite_friend;
            ImageView imgBackInviteFriend = rootView.findViewById(id);
            if (imgBackInviteFriend == null) {
                break missingId;
            }

            id = R.id.rel_title;
            RelativeLayout relTitle = rootView.findViewById(id);
            if (relTitle == null) {
                break missingId;
            }

            id = R.id.web_protocol;
            WebView webProtocol = rootView.findViewById(id);
            if (webProtocol == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. If rel_title is the view that is
            // missing, id is R.id.rel_title when control falls through to the throw below.
            return new ActivityInviteFriendBinding((RelativeLayout) rootView, ProgressBar, imgBackInviteFriend,
                    relTitle, webProtocol);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
