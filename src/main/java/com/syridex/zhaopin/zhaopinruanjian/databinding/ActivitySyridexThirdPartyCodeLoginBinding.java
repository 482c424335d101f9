/*
 * Binds the view tree of the activity_syridex_third_party_code_login layout: a LinearLayout root
 * holding edit fields, images, a button and several RelativeLayout containers. inflate builds the
 * tree and gives its root to bind. bind looks up the required ids in a fixed order and returns an
 * instance only when all are found. Otherwise it throws a NullPointerException with the resource
 * name of the first id it could not find.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActivitySyridexThirdPartyCodeLoginBinding implements ViewBinding {
    public final Button btnNextGetpassword;
    public final EditText editGetPasswordNumber;
    public final EditText editGetpasswordCode;
    /**
     * getcodeBack is a LinearLayout, and ivGetpasswordPhoneClear, linPasswordLayout and
     * linPhonenumberLayout are RelativeLayouts. The casts in bind use these types, so the layout's
     * views must match them or bind throws ClassCastException.
     */
    public final LinearLayout getcodeBack;
    public final ImageView imagePhone;
    public final ImageView imageView2;
    public final RelativeLayout ivGetpasswordPhoneClear;
    public final RelativeLayout linPasswordLayout;
    public final RelativeLayout linPhonenumberLayout;
    public final RelativeLayout relTitle;
    /**
     * The same object bind received, cast to LinearLayout; getRoot returns it.
     */
    private final LinearLayout rootView;
    public final TextView tvGetcode;

    /**
     * Private, so instances are made only in bind, after every view has been found; no public
     * field is null.
     */
    private ActivitySyridexThirdPartyCodeLoginBinding(LinearLayout rootView, Button btnNextGetpassword, EditText editGetPasswordNumber, EditText editGetpasswordCode, LinearLayout getcodeBack, ImageView imagePhone, ImageView imageView2, RelativeLayout ivGetpasswordPhoneClear, RelativeLayout linPasswordLayout, RelativeLayout linPhonenumberLayout, RelativeLayout relTitle, TextView tvGetcode) {
        this.rootView = rootView;
        this.btnNextGetpassword = btnNextGetpassword;
        this.editGetPasswordNumber = editGetPasswordNumber;
        this.editGetpasswordCode = editGetpasswordCode;
        this.getcodeBack = getcodeBack;
        this.imagePhone = imagePhone;
        this.imageView2 = imageView2;
        this.ivGetpasswordPhoneClear = ivGetpasswordPhoneClear;
        this.linPasswordLayout = linPasswordLayout;
        this.linPhonenumberLayout = linPhonenumberLayout;
        this.relTitle = relTitle;
        this.tvGetcode = tvGetcode;
    }

    @Override // android.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySyridexThirdPartyCodeLoginBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated root has no layout params from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    public static ActivitySyridexThirdPartyCodeLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, parent only provides layout params. The addView call attaches the
        // root and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_syridex_third_party_code_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySyridexThirdPartyCodeLoginBinding bind(View rootView) {
        // id tracks the lookup in progress. If edit_getpassword_code is absent, id is
        // R.id.edit_getpassword_code when the nested ifs fall through, and the message names it.
        // Ids after the missing one are not searched.
        int id = R.id.btn_next_getpassword;
        Button btnNextGetpassword = (Button) rootView.findViewById(R.id.btn_next_getpassword);
        if (btnNextGetpassword != null) {
            id = R.id.edit_get_password_number;
            EditText editGetPasswordNumber = (EditText) rootView.findViewById(R.id.edit_get_password_number);
            if (editGetPasswordNumber != null) {
                id = R.id.edit_getpassword_code;
                EditText editGetpasswordCode = (EditText) rootView.findViewById(R.id.edit_getpassword_code);
                if (editGetpasswordCode != null) {
                    id = R.id.getcode_back;
                    LinearLayout getcodeBack = (LinearLayout) rootView.findViewById(R.id.getcode_back);
                    if (getcodeBack != null) {
                        id = R.id.image_phone;
                        ImageView imagePhone = (ImageView) rootView.findViewById(R.id.image_phone);
                        if (imagePhone != null) {
                            id = R.id.imageView2;
                            ImageView imageView2 = (ImageView) rootView.findViewById(R.id.imageView2);
                            if (imageView2 != null) {
                                id = R.id.iv_getpassword_phone_clear;
                                RelativeLayout ivGetpasswordPhoneClear = (RelativeLayout) rootView.findViewById(R.id.iv_getpassword_phone_clear);
                                if (ivGetpasswordPhoneClear != null) {
                                    id = R.id.lin_password_layout;
                                    RelativeLayout linPasswordLayout = (RelativeLayout) rootView.findViewById(R.id.lin_password_layout);
                                    if (linPasswordLayout != null) {
                                        id = R.id.lin_phonenumber_layout;
                                        RelativeLayout linPhonenumberLayout = (RelativeLayout) rootView.findViewById(R.id.lin_phonenumber_layout);
                                        if (linPhonenumberLayout != null) {
                                            id = R.id.rel_title;
                                            RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(R.id.rel_title);
                                            if (relTitle != null) {
                                                id = R.id.tv_getcode;
                                                TextView tvGetcode = (TextView) rootView.findViewById(R.id.tv_getcode);
                                                if (tvGetcode != null) {
                                                    // The root's LinearLayout cast happens only after
                                                    // every lookup succeeds, so a root of another type
                                                    // throws ClassCastException here, not the
                                                    // missing-view exception.
                                                    return new ActivitySyridexThirdPartyCodeLoginBinding((LinearLayout) rootView, btnNextGetpassword, editGetPasswordNumber, editGetpasswordCode, getcodeBack, imagePhone, imageView2, ivGetpasswordPhoneClear, linPasswordLayout, linPhonenumberLayout, relTitle, tvGetcode);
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
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
