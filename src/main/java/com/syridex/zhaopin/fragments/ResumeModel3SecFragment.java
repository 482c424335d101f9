/*
 * Renders the second page of resume template three. The template name from the arguments selects a
 * background image and a heading colour. The serialized resume model then fills the
 * work-experience and honors lists through their adapters. controlView needs name to be read
 * first, and show writes to the binding field, including from Glide's callback once the background
 * has loaded. A missing model or detail leaves only the styling applied.
 */
package com.syridex.zhaopin.fragments;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syridex.zhaopin.adapters.ResumeModelHonerAdapter;
import com.syridex.zhaopin.adapters.WorkExperienceAdapter;
import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew2;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.VpResumeModelSec3Binding;

import java.util.List;

/**
 * 模板三第二个fragment
 */

public class ResumeModel3SecFragment extends SyridexBaseFragment {


    /**
     * A field rather than a local so that show's Glide callback can still reach llResume1 after
     * onCreateView returns.
     */
    private VpResumeModelSec3Binding binding;
    private String name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VpResumeModelSec3Binding.inflate(inflater, container, false);

        // Must be non-null: controlView switches on it, and both adapters receive it.
        name = getArguments().getString("name");
        controlView();
        SyridexMyResumeModelNew2 model = (SyridexMyResumeModelNew2) getArguments().getSerializable("myResumeModel");
        if (model != null) {
            if (model.getDetail() != null) {
                SyridexMyResumeModelNew2.DetailBean detail = model.getDetail();

                //工作经验
                if (detail.getResumeWorkExperiences() != null && detail.getResumeWorkExperiences().size() > 0) {
                    // Only the heading tipExp is toggled here; lvExp keeps its layout visibility
                    // and gets no adapter when the list is empty.
                    binding.tipExp.setVisibility(View.VISIBLE);
                    List<SyridexMyResumeModelNew2.DetailBean.ResumeWorkExperiencesBean> workList = detail.getResumeWorkExperiences();
                    // "two" is passed with the template name, where the template-two second page
                    // passes "oneBlue".
                    WorkExperienceAdapter workExperienceAdapter = new WorkExperienceAdapter(getActivity(), workList, name, "two");
                    binding.lvExp.setAdapter(workExperienceAdapter);
                } else {
                    binding.tipExp.setVisibility(View.GONE);
                }

                //荣誉奖项
                if (detail.getResumeHonors() != null && detail.getResumeHonors().size() > 0) {
                    // For honors, the heading and the list are toggled together.
                    binding.tipHoner.setVisibility(View.VISIBLE);
                    binding.lvReward.setVisibility(View.VISIBLE);
                    List<SyridexMyResumeModelNew2.DetailBean.ResumeHonorsBean> awardsList = detail.getResumeHonors();
                    ResumeModelHonerAdapter honerAdapter = new ResumeModelHonerAdapter(getActivity(), awardsList, name);
                    binding.lvReward.setAdapter(honerAdapter);
                } else {
                    binding.tipHoner.setVisibility(View.GONE);
                    binding.lvReward.setVisibility(View.GONE);
                }
            }
        }


        return binding.getRoot();
    }

    /**
     * Each of the five template names maps to a background and a heading colour. An unmatched name
     * applies nothing, and a null name makes the switch throw NullPointerException.
     */
    private void controlView() {
        switch (name) {
            case "简约高端模板":
                show(R.drawable.bg_resume_three_1, Color.parseColor("#d59445"), R.drawable.bg_circle_191
                        , R.drawable.circle_resume, Color.parseColor("#ea8746"), Color.parseColor("#ffffff"));
                break;
            case "彩色流体渐变模板":
                show(R.drawable.bg_resume_three_31, Color.parseColor("#e63146"), R.drawable.bg_circle_855
                        , R.drawable.circle_resume, Color.parseColor("#f4b940"), Color.parseColor("#ffffff"));
                break;
            case "时尚撞色模板":
                show(R.drawable.bg_resume_three_51, Color.parseColor("#e63146"), R.drawable.bg_circle_6ea
                        , R.drawable.circle_resume, Color.parseColor("#f4b940"), Color.parseColor("#000000"));
                break;
            case "梦想天空模板":
                show(R.drawable.bg_resume_three_21, Color.parseColor("#e63146"), R.drawable.bg_circle_b8a
                        , R.drawable.circle_resume_black, Color.parseColor("#000000"), Color.parseColor("#000000"));
                break;
            case "炫酷热情模板":
                show(R.drawable.bg_resume_three_41, Color.parseColor("#000000"), R.drawable.bg_circle_3d3
                        , R.drawable.circle_resume_59b, Color.parseColor("#59b783"), Color.parseColor("#ffffff"));
                break;
        }
    }

    /**
     * resumeBg becomes the page background once loaded, and tvColor colours the experience and
     * honors headings.
     */
    private void show(int resumeBg, int tvColor, int circleBg, int circle, int circleColor, int lineColor) {
        // Asynchronous: llResume1 receives the drawable only when Glide delivers it, which can be
        // after onCreateView has returned.
        Glide.with(getActivity()).load(resumeBg).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                binding.llResume1.setBackground(resource);
            }
        });
        // These colours are applied at once, before the background arrives, and keep whatever
        // visibility the data binding later gives the headings.
        binding.tipExp.setTextColor(tvColor);
        binding.tipHoner.setTextColor(tvColor);
    }

}
