/*
 * Fills the second page of a resume template with the work-experience and honor lists from the
 * serialized resume in the fragment's arguments. Each list gets an adapter when it has entries; an
 * empty or missing list hides its whole section container. The template name from the arguments is
 * passed on to both adapters, and the experience adapter also gets the style key "oneBlack".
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
import com.syridex.zhaopin.zhaopinruanjian.databinding.VpResumeModelSec22Binding;

import java.util.List;

public class ResumeModel22SecFragment extends SyridexBaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VpResumeModelSec22Binding binding = VpResumeModelSec22Binding.inflate(inflater,container,false);

        // Not used for theming on this page; it is only passed on to the adapters so their rows
        // can follow the template.
        String name = getArguments().getString("name");

        SyridexMyResumeModelNew2 myResume = (SyridexMyResumeModelNew2)getArguments().getSerializable("myResumeModel");
        if(myResume != null && myResume.getDetail() != null){
            SyridexMyResumeModelNew2.DetailBean detail = myResume.getDetail();

            if(detail.getResumeWorkExperiences()!= null && detail.getResumeWorkExperiences().size() > 0){
                binding.llExp.setVisibility(View.VISIBLE);

                List<SyridexMyResumeModelNew2.DetailBean.ResumeWorkExperiencesBean> experiences = detail.getResumeWorkExperiences();
                WorkExperienceAdapter adapter = new WorkExperienceAdapter(getActivity(),experiences,name,"oneBlack");
                binding.lvExp.setAdapter(adapter);
            }else{
                binding.llExp.setVisibility(View.GONE);
            }

            // Both the section container and the list are toggled, so neither takes up space when
            // there are no honors.
            if(detail.getResumeHonors() != null && detail.getResumeHonors().size() > 0){
                binding.llHoner.setVisibility(View.VISIBLE);
                binding.lvReward.setVisibility(View.VISIBLE);

                List<SyridexMyResumeModelNew2.DetailBean.ResumeHonorsBean> honors = detail.getResumeHonors();
                ResumeModelHonerAdapter adapter1 = new ResumeModelHonerAdapter(getActivity(),honors,name);
                binding.lvReward.setAdapter(adapter1);
            }else{
                binding.llHoner.setVisibility(View.GONE);
                binding.lvReward.setVisibility(View.GONE);
            }
        }

        return binding.getRoot();
    }
}
