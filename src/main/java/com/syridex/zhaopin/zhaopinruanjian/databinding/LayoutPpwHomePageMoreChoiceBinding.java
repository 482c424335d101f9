/*
 * Holds typed references to the seven child views of the layout_ppw_home_page_more_choice layout,
 * rooted at a RelativeLayout. Both inflate methods funnel into bind, which resolves every child by
 * ID and either builds a complete instance or throws, so a caller never holds a partly filled
 * binding.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * 首页的多选PopupWindow(首页筛选—更多)
 */
public final class LayoutPpwHomePageMoreChoiceBinding implements ViewBinding {
    /**
     * Root of the tree as handed to bind; getRoot returns it unchanged, so it is the view to
     * attach or show when the layout was inflated detached.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnReset;

    @NonNull
    public final TextView btnSure;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout linSureCancel;

    @NonNull
    public final RecyclerView recyclerChoice;

    @NonNull
    public final RelativeLayout relScreenTitle;

    @NonNull
    public final TextView tvLine;

    private LayoutPpwHomePageMoreChoiceBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnReset, @NonNull TextView btnSure, @NonNull ImageView imgClose,
            @NonNull LinearLayout linSureCancel, @NonNull RecyclerView recyclerChoice,
            @NonNull RelativeLayout relScreenTitle, @NonNull TextView tvLine) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.btnSure = btnSure;
        this.imgClose = imgClose;
        this.linSureCancel = linSureCancel;
        this.recyclerChoice = recyclerChoice;
        this.relScreenTitle = relScreenTitle;
        this.tvLine = tvLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, leaving the root without layout parameters
     * from any container.
     */
    @NonNull
    public static LayoutPpwHomePageMoreChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPpwHomePageMoreChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's root and not the
        // parent. Attaching, when asked, is done by addView afterwards, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_ppw_home_page_more_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPpwHomePageMoreChoiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first records its ID in id, which is what the error path after the block
            // reads.
            id = R.id.btn_reset;
            TextView btnReset = (TextView) rootView.findViewById(id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.btn_sure;
            TextView btnSure = (TextView) rootView.findViewById(id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = (ImageView) rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.lin_sure_cancel;
            LinearLayout linSureCancel = (LinearLayout) rootView.findViewById(id);
            if (linSureCancel == null) {
                break missingId;
            }

            id = R.id.recycler_choice;
            RecyclerView recyclerChoice = (RecyclerView) rootView.findViewById(id);
            if (recyclerChoice == null) {
                break missingId;
            }

            id = R.id.rel_screen_title;
            RelativeLayout relScreenTitle = (RelativeLayout) rootView.findViewById(id);
            if (relScreenTitle == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = (TextView) rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            // Only reached once all seven views were found; rootView must itself be a
            // RelativeLayout or this cast fails with a ClassCastException.
            return new LayoutPpwHomePageMoreChoiceBinding((RelativeLayout) rootView, btnReset,
                    btnSure, imgClose, linSureCancel, recyclerChoice, relScreenTitle, tvLine);
        }
        // For example, if img_close is the first absent view, the break leaves id at
        // R.id.img_close and getResourceName turns it into a readable name for the exception
        // message; views later in the order are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
