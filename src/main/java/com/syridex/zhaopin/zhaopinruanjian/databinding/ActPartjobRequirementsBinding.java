/*
 * Binds the views of layout act_partjob_requirements to typed final fields so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and passes its root to
 * bind, which looks up each required ID in a fixed order and builds the binding only once all are
 * found. The first ID that finds nothing ends the search with a NullPointerException naming it.
 * The title bar is held as a nested IncludeTopTitleBinding rather than a raw view, and no field
 * changes after construction.
 */
package com.syridex.zhaopin.zhaopinruanjian.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

public final class ActPartjobRequirementsBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout there, so a
     * layout with another root type fails in bind with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a binding built from the included view, not the view itself, so the title's own
     * children are reached through that object's fields.
     */
    @NonNull
    public final IncludeTopTitleBinding includeTopTitle;

    @NonNull
    public final RadioButton rbFemale;

    @NonNull
    public final RadioButton rbGraduation;

    @NonNull
    public final RadioButton rbHealthCertificateNeed;

    @NonNull
    public final RadioButton rbHealthCertificateNo;

    @NonNull
    public final RadioButton rbIdentity;

    @NonNull
    public final RadioButton rbMale;

    @NonNull
    public final RadioButton rbSex;

    @NonNull
    public final RadioButton rbStudent;

    @NonNull
    public final RelativeLayout relTitle;

    @NonNull
    public final RadioGroup rgHealthCertificate;

    @NonNull
    public final RadioGroup rgIdentity;

    @NonNull
    public final RadioGroup rgSex;

    @NonNull
    public final RelativeLayout rlAge;

    @NonNull
    public final RelativeLayout rlEducation;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvEducation;

    private ActPartjobRequirementsBinding(@NonNull LinearLayout rootView,
                                          @NonNull IncludeTopTitleBinding includeTopTitle, @NonNull RadioButton rbFemale,
                                          @NonNull RadioButton rbGraduation, @NonNull RadioButton rbHealthCertificateNeed,
                                          @NonNull RadioButton rbHealthCertificateNo, @NonNull RadioButton rbIdentity,
                                          @NonNull RadioButton rbMale, @NonNull RadioButton rbSex,
                                          @NonNull RadioButton rbStudent, @NonNull RelativeLayout relTitle,
                                          @NonNull RadioGroup rgHealthCertificate, @NonNull RadioGroup rgIdentity,
                                          @NonNull RadioGroup rgSex, @NonNull RelativeLayout rlAge,
                                          @NonNull RelativeLayout rlEducation, @NonNull TextView tvAge,
                                          @NonNull TextView tvEducation) {
        this.rootView = rootView;
        this.includeTopTitle = includeTopTitle;
        this.rbFemale = rbFemale;
        this.rbGraduation = rbGraduation;
        this.rbHealthCertificateNeed = rbHealthCertificateNeed;
        this.rbHealthCertificateNo = rbHealthCertificateNo;
        this.rbIdentity = rbIdentity;
        this.rbMale = rbMale;
        this.rbSex = rbSex;
        this.rbStudent = rbStudent;
        this.relTitle = relTitle;
        this.rgHealthCertificate = rgHealthCertificate;
        this.rgIdentity = rgIdentity;
        this.rgSex = rgSex;
        this.rlAge = rlAge;
        this.rlEducation = rlEducation;
        this.tvAge = tvAge;
        this.tvEducation = tvEducation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and attachToParent false, so the returned
     * root is detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActPartjobRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPartjobRequirementsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent; parent only supplies layout parameters, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.act_partjob_requirements, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this call throws a
            // NullPointerException despite the @Nullable annotation.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPartjobRequirementsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each step sets id before its lookup, so when a break leaves this labeled block id still
        // holds the ID that was not found; the success path returns from inside the block, so the
        // lines after it run only on failure.
        missingId: {
            id = R.id.include_top_title;
            // findViewById checks rootView itself and then its descendants and returns the first
            // match, so an ID repeated in the layout binds to whichever view the search meets
            // first.
            View includeTopTitle = rootView.findViewById(id);
            if (includeTopTitle == null) {
                break missingId;
            }
            // The nested binding is built here, in the middle of the sequence, so anything it
            // throws is thrown before the later IDs below are looked up.
            IncludeTopTitleBinding binding_includeTopTitle = IncludeTopTitleBinding.bind(includeTopTitle);

            id = R.id.rb_female;
            // A view that exists under this ID but is not a RadioButton raises ClassCastException
            // here instead of the missing-view error.
            RadioButton rbFemale = (RadioButton) rootView.findViewById(id);
            if (rbFemale == null) {
                break missingId;
            }

            id = R.id.rb_graduation;
            RadioButton rbGraduation = (RadioButton) rootView.findViewById(id);
            if (rbGraduation == null) {
                break missingId;
            }

            id = R.id.rb_health_certificate_need;
            RadioButton rbHealthCertificateNeed = (RadioButton) rootView.findViewById(id);
            if (rbHealthCertificateNeed == null) {
                break missingId;
            }

            id = R.id.rb_health_certificate_no;
            RadioButton rbHealthCertificateNo = (RadioButton) rootView.findViewById(id);
            if (rbHealthCertificateNo == null) {
                break missingId;
            }

            id = R.id.rb_identity;
            RadioButton rbIdentity = (RadioButton) rootView.findViewById(id);
            if (rbIdentity == null) {
                break missingId;
            }

            id = R.id.rb_male;
            RadioButton rbMale = (RadioButton) rootView.findViewById(id);
            if (rbMale == null) {
                break missingId;
            }

            id = R.id.rb_sex;
            RadioButton rbSex = (RadioButton) rootView.findViewById(id);
            if (rbSex == null) {
                break missingId;
            }

            id = R.id.rb_student;
            RadioButton rbStudent = (RadioButton) rootView.findViewById(id);
            if (rbStudent == null) {
                break missingId;
            }

            id = R.id.rel_title;
            RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
            if (relTitle == null) {
                break missingId;
            }

            id = R.id.rg_health_certificate;
            RadioGroup rgHealthCertificate = (RadioGroup) rootView.findViewById(id);
            if (rgHealthCertificate == null) {
                break missingId;
            }

            id = R.id.rg_identity;
            RadioGroup rgIdentity = (RadioGroup) rootView.findViewById(id);
            if (rgIdentity == null) {
                break missingId;
            }

            id = R.id.rg_sex;
            RadioGroup rgSex = (RadioGroup) rootView.findViewById(id);
            if (rgSex == null) {
                break missingId;
            }

            id = R.id.rl_age;
            RelativeLayout rlAge = (RelativeLayout) rootView.findViewById(id);
            if (rlAge == null) {
                break missingId;
            }

            id = R.id.rl_education;
            RelativeLayout rlEducation = (RelativeLayout) rootView.findViewById(id);
            if (rlEducation == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = (TextView) rootView.findViewById(id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_education;
            TextView tvEducation = (TextView) rootView.findViewById(id);
            if (tvEducation == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; several arguments share a type,
            // so swapping two RadioButtons here would still compile but bind the wrong fields.
            return new ActPartjobRequirementsBinding((LinearLayout) rootView, binding_includeTopTitle,
                    rbFemale, rbGraduation, rbHealthCertificateNeed, rbHealthCertificateNo,
                    rbIdentity, rbMale, rbSex, rbStudent, relTitle, rgHealthCertificate, rgIdentity,
                    rgSex, rlAge, rlEducation, tvAge, tvEducation);
        }
        // Turns the numeric ID back into its full resource name, so a missing rb_male gives a name
        // of the form package:id/rb_male and the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
