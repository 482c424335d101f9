/*
 * Holds typed references to the views of the layout_ppw_city_choice layout, whose outermost view
 * is a RelativeLayout. Callers either inflate the layout through one of the inflate methods or
 * pass an already inflated tree to bind. Both paths end in bind, which looks up all twelve child
 * views by ID and either returns a fully populated instance or throws. An instance keeps no state
 * beyond these final references, so it stays tied to the one view tree it was built from.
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
 * 选择城市(包含切换城市)
 */
public final class LayoutPpwCityChoiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is non-null for any instance, since the only constructor is private
     * and bind calls it only after every lookup has found its view.
     */
    @NonNull
    public final TextView btnReset;

    @NonNull
    public final TextView btnSure;

    @NonNull
    public final ImageView imgBtnClose;

    @NonNull
    public final LinearLayout linSureCancel;

    @NonNull
    public final RecyclerView recyclerCityChoice;

    @NonNull
    public final RelativeLayout relCityChoiceContent;

    @NonNull
    public final RelativeLayout relCityChoiceTitle;

    @NonNull
    public final RelativeLayout relCutCity;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCityContent;

    @NonNull
    public final TextView tvCutTitle;

    @NonNull
    public final TextView tvTitle;

    private LayoutPpwCityChoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnReset,
            @NonNull TextView btnSure, @NonNull ImageView imgBtnClose,
            @NonNull LinearLayout linSureCancel, @NonNull RecyclerView recyclerCityChoice,
            @NonNull RelativeLayout relCityChoiceContent, @NonNull RelativeLayout relCityChoiceTitle,
            @NonNull RelativeLayout relCutCity, @NonNull TextView tvAddress,
            @NonNull TextView tvCityContent, @NonNull TextView tvCutTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnReset = btnReset;
        this.btnSure = btnSure;
        this.imgBtnClose = imgBtnClose;
        this.linSureCancel = linSureCancel;
        this.recyclerCityChoice = recyclerCityChoice;
        this.relCityChoiceContent = relCityChoiceContent;
        this.relCityChoiceTitle = relCityChoiceTitle;
        this.relCutCity = relCutCity;
        this.tvAddress = tvAddress;
        this.tvCityContent = tvCityContent;
        this.tvCutTitle = tvCutTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is left
     * detached for the caller to place.
     */
    @NonNull
    public static LayoutPpwCityChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPpwCityChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, because LayoutInflater.inflate would otherwise
        // return the parent instead of the layout's own root, and bind needs that root. Parent is
        // still passed so the root's layout parameters are built for that container. With
        // attachToParent true and a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_ppw_city_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPpwCityChoiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ID is stored before each lookup so that, if the block is left by a break, id
            // still holds the view that was not found.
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

            id = R.id.img_btn_close;
            ImageView imgBtnClose = (ImageView) rootView.findViewById(id);
            if (imgBtnClose == null) {
                break missingId;
            }

            id = R.id.lin_sure_cancel;
            LinearLayout linSureCancel = (LinearLayout) rootView.findViewById(id);
            if (linSureCancel == null) {
                break missingId;
            }

            id = R.id.recycler_city_choice;
            RecyclerView recyclerCityChoice = (RecyclerView) rootView.findViewById(id);
            if (recyclerCityChoice == null) {
                break missingId;
            }

            id = R.id.rel_city_choice_content;
            RelativeLayout relCityChoiceContent = (RelativeLayout) rootView.findViewById(id);
            if (relCityChoiceContent == null) {
                break missingId;
            }

            id = R.id.rel_city_choice_title;
            RelativeLayout relCityChoiceTitle = (RelativeLayout) rootView.findViewById(id);
            if (relCityChoiceTitle == null) {
                break missingId;
            }

            id = R.id.rel_cut_city;
            RelativeLayout relCutCity = (RelativeLayout) rootView.findViewById(id);
            if (relCutCity == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = (TextView) rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_city_content;
            TextView tvCityContent = (TextView) rootView.findViewById(id);
            if (tvCityContent == null) {
                break missingId;
            }

            id = R.id.tv_cut_title;
            TextView tvCutTitle = (TextView) rootView.findViewById(id);
            if (tvCutTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The cast throws a ClassCastException
            // if the root passed in is not a RelativeLayout, just as each lookup cast does for a
            // view of another type.
            return new LayoutPpwCityChoiceBinding((RelativeLayout) rootView, btnReset, btnSure,
                    imgBtnClose, linSureCancel, recyclerCityChoice, relCityChoiceContent,
                    relCityChoiceTitle, relCutCity, tvAddress, tvCityContent, tvCutTitle, tvTitle);
        }
        // The local name may match the block label because Java keeps labels and variables apart.
        // Only the first missing view in lookup order is reported: with btn_reset present but
        // btn_sure absent, id holds R.id.btn_sure and the message ends with its resource name of
        // the form package:id/btn_sure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
