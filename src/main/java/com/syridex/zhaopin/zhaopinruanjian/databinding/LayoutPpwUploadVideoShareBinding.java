/*
 * Holds typed references to the six child views of the layout_ppw_upload_video_share layout, five
 * ImageViews and one TextView, under a RelativeLayout root. Both inflate methods hand the inflated
 * root to bind, which resolves each child by ID in a fixed order and throws on the first that is
 * absent, so every returned binding is complete.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * 作品（视频）上传成功显示分享的
 */
public final class LayoutPpwUploadVideoShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgQqFriend;

    @NonNull
    public final ImageView imgQqSpace;

    @NonNull
    public final ImageView imgUploadCover;

    @NonNull
    public final ImageView imgWeixinCircle;

    @NonNull
    public final ImageView imgWeixinFriend;

    @NonNull
    public final TextView tvUpload;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only with non-null
     * views.
     */
    private LayoutPpwUploadVideoShareBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgQqFriend, @NonNull ImageView imgQqSpace,
            @NonNull ImageView imgUploadCover, @NonNull ImageView imgWeixinCircle,
            @NonNull ImageView imgWeixinFriend, @NonNull TextView tvUpload) {
        this.rootView = rootView;
        this.imgQqFriend = imgQqFriend;
        this.imgQqSpace = imgQqSpace;
        this.imgUploadCover = imgUploadCover;
        this.imgWeixinCircle = imgWeixinCircle;
        this.imgWeixinFriend = imgWeixinFriend;
        this.tvUpload = tvUpload;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching; the caller gets a detached root.
     */
    @NonNull
    public static LayoutPpwUploadVideoShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPpwUploadVideoShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps inflate from returning parent in place of the layout root. Attaching, when
        // requested, happens afterwards through addView, which fails with a NullPointerException
        // for a null parent.
        View root = inflater.inflate(R.layout.layout_ppw_upload_video_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPpwUploadVideoShareBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set ahead of each findViewById, so a break leaves it on the view that was not
            // found.
            id = R.id.img_qq_friend;
            ImageView imgQqFriend = (ImageView) rootView.findViewById(id);
            if (imgQqFriend == null) {
                break missingId;
            }

            id = R.id.img_qq_space;
            ImageView imgQqSpace = (ImageView) rootView.findViewById(id);
            if (imgQqSpace == null) {
                break missingId;
            }

            id = R.id.img_upload_cover;
            ImageView imgUploadCover = (ImageView) rootView.findViewById(id);
            if (imgUploadCover == null) {
                break missingId;
            }

            id = R.id.img_weixin_circle;
            ImageView imgWeixinCircle = (ImageView) rootView.findViewById(id);
            if (imgWeixinCircle == null) {
                break missingId;
            }

            id = R.id.img_weixin_friend;
            ImageView imgWeixinFriend = (ImageView) rootView.findViewById(id);
            if (imgWeixinFriend == null) {
                break missingId;
            }

            id = R.id.tv_upload;
            TextView tvUpload = (TextView) rootView.findViewById(id);
            if (tvUpload == null) {
                break missingId;
            }

            // Reached with all six views found; the cast needs the root itself to be a
            // RelativeLayout, else it throws a ClassCastException.
            return new LayoutPpwUploadVideoShareBinding((RelativeLayout) rootView, imgQqFriend,
                    imgQqSpace, imgUploadCover, imgWeixinCircle, imgWeixinFriend, tvUpload);
        }
        // With img_qq_friend and img_qq_space present but img_upload_cover missing, id stays at
        // R.id.img_upload_cover and the message names it; the remaining three views are not looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
