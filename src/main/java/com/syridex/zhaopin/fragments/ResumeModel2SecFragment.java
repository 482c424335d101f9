/*
 * Builds the second page of resume template two from the fragment arguments: it inflates the page
 * binding, reads the template name and a serialized resume model, and fills the work-experience
 * and honors lists through their adapters. Each section is shown only when its list is non-empty
 * and hidden otherwise. When there is no model or no detail, the freshly inflated layout is
 * returned unchanged.
 */
package com.syridex.zhaopin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syridex.zhaopin.adapters.ResumeModelHonerAdapter;
import com.syridex.zhaopin.adapters.WorkExperienceAdapter;
import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew2;
import com.syridex.zhaopin.zhaopinruanjian.databinding.VpResumeModelSec2Binding;

import java.util.List;

/**
 * 模板二第二个fragment
 */

public class ResumeModel2SecFragment extends SyridexBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VpResumeModelSec2Binding binding = VpResumeModelSec2Binding.inflate(inflater, container, false);

        // The arguments bundle must be set, since getArguments() returning null would throw here;
        // the name read here is handed to both adapters.
        String name = getArguments().getString("name");
        // The resume arrives as a Serializable under "myResumeModel", and a null model or detail
        // skips all binding below.
        SyridexMyResumeModelNew2 model = (SyridexMyResumeModelNew2) getArguments().getSerializable("myResumeModel");
        if (model != null) {
            if (model.getDetail() != null) {
                SyridexMyResumeModelNew2.DetailBean detail = model.getDetail();
                //工作经验
                if (detail.getResumeWorkExperiences() != null && detail.getResumeWorkExperiences().size() > 0) {
                    binding.llExp.setVisibility(View.VISIBLE);
                    List<SyridexMyResumeModelNew2.DetailBean.ResumeWorkExperiencesBean> workList = detail.getResumeWorkExperiences();
                    // "oneBlue" is passed to the adapter along with the template name; the
                    // template-three second page passes "two" instead.
                    WorkExperienceAdapter workExperienceAdapter = new WorkExperienceAdapter(getActivity(), workList, name, "oneBlue");
                    binding.lvExp.setAdapter(workExperienceAdapter);
                } else {
                    binding.llExp.setVisibility(View.GONE);
                }

                //荣誉奖项
                if (detail.getResumeHonors() != null && detail.getResumeHonors().size() > 0) {
                    // For honors both the container and the list view are toggled, whereas the
                    // experience section only toggles llExp.
                    binding.llHoner.setVisibility(View.VISIBLE);
                    binding.lvReward.setVisibility(View.VISIBLE);
                    List<SyridexMyResumeModelNew2.DetailBean.ResumeHonorsBean> awardsList = detail.getResumeHonors();
                    ResumeModelHonerAdapter honerAdapter = new ResumeModelHonerAdapter(getActivity(), awardsList, name);
                    binding.lvReward.setAdapter(honerAdapter);
                } else {
                    binding.llHoner.setVisibility(View.GONE);
                    binding.lvReward.setVisibility(View.GONE);
                }
            }
        }

        // The binding is a local variable, so no reference to these views outlives this call.
        return binding.getRoot();

    }
}
