/*
 * Fills the second page of a themed resume with work-experience and honor lists from the
 * serialized resume in the fragment's arguments, then themes the page. onCreateView inflates the
 * binding and reads the template name first, because controlView switches on that name and passes
 * the matching background drawable and title colour to show. The resume's detail then decides
 * which sections appear: a non-empty list gets an adapter, while an empty or missing list hides
 * its title, and for honors the list as well.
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
import com.syridex.zhaopin.zhaopinruanjian.databinding.VpResumeModelSecBinding;

import java.util.List;

public class ResumeModel1SecFragment extends SyridexBaseFragment {
    /**
     * Kept as a field because show, called from controlView, and the asynchronous Glide callback
     * inside it write to these views outside onCreateView's local scope.
     */
    private VpResumeModelSecBinding binding;
    /**
     * Template name from the "name" argument; it picks the theme in controlView and is handed to
     * both adapters so their rows can follow the same template.
     */
    private String name;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VpResumeModelSecBinding.inflate(inflater,container,false);

        // Must be read before controlView runs, since the switch there depends on it.
        name = getArguments().getString("name");

        controlView();

        SyridexMyResumeModelNew2 myResume = (SyridexMyResumeModelNew2)getArguments().getSerializable("myResumeModel");
        if(myResume != null && myResume.getDetail() != null){
            SyridexMyResumeModelNew2.DetailBean detail = myResume.getDetail();

            if(detail.getResumeWorkExperiences()!= null && detail.getResumeWorkExperiences().size() > 0){
                binding.tipExp.setVisibility(View.VISIBLE);

                List<SyridexMyResumeModelNew2.DetailBean.ResumeWorkExperiencesBean> experiences = detail.getResumeWorkExperiences();
                // Besides the template name, the adapter gets a style key as its last argument;
                // this page passes "two".
                WorkExperienceAdapter adapter = new WorkExperienceAdapter(getActivity(),experiences,name,"two");
                binding.lvExp.setAdapter(adapter);
            }else{
                binding.tipExp.setVisibility(View.GONE);
            }

            if(detail.getResumeHonors() != null && detail.getResumeHonors().size() > 0){
                binding.tipHoner.setVisibility(View.VISIBLE);
                binding.lvReward.setVisibility(View.VISIBLE);

                List<SyridexMyResumeModelNew2.DetailBean.ResumeHonorsBean> honors = detail.getResumeHonors();
                ResumeModelHonerAdapter adapter1 = new ResumeModelHonerAdapter(getActivity(),honors,name);
                binding.lvReward.setAdapter(adapter1);
            }else{
                binding.tipHoner.setVisibility(View.GONE);
                binding.lvReward.setVisibility(View.GONE);
            }
        }

        return binding.getRoot();
    }

    private void controlView() {
        // Matches the template name exactly; a name with no case here changes nothing, so the
        // layout keeps its own background and title colours.
        switch (name){
            case "小清新水彩模板":
                show(R.drawable.bg_resume_one12,Color.parseColor("#3542b0"),R.drawable.bg_circle_b8a,R.drawable.circle_resume_black,Color.parseColor("#000000"),Color.parseColor("#000000"));
                break;
            case "互联网渐变风模板":
                show(R.drawable.bg_resume_one42,Color.parseColor("#58c1f6"),R.drawable.bg_circle_3d3,R.drawable.circle_resume_59b,Color.parseColor("#59b783"),Color.parseColor("#ffffff"));
                break;
            case "尊贵炫金模板":
                show(R.drawable.bg_resume_one32,Color.parseColor("#ff8400"),R.drawable.bg_circle_191,R.drawable.circle_resume,Color.parseColor("#ea8746"),Color.parseColor("#ffffff"));
                break;
            case "时尚渐变模板":
                show(R.drawable.bg_resume_one22,Color.parseColor("#ff8400"),R.drawable.bg_circle_855,R.drawable.circle_resume,Color.parseColor("#f4b940"),Color.parseColor("#ffffff"));
                break;
            case "小清新花卉模板":
                show(R.drawable.bg_resume12,Color.parseColor("#000000"),R.drawable.bg_circle_6ea,R.drawable.circle_resume,Color.parseColor("#f4b940"),Color.parseColor("#000000"));
                break;
        }
    }

    private void show(int bgURl,int title1,int rlBgURL,int qzIcon,int tip,int updateTime){
        // Glide loads the drawable resource asynchronously and hands it to a SimpleTarget, because
        // the destination is a layout background rather than an ImageView; the background changes
        // only when onResourceReady fires.
        Glide.with(getActivity()).load(bgURl).into(new SimpleTarget<Drawable>(){

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                binding.llResume1.setBackground(resource);
            }
        });

        // Both section headers get the same title colour, and a header that is hidden later still
        // has it if it is shown again.
        binding.tipExp.setTextColor(title1);
        binding.tipHoner.setTextColor(title1);
    }
}
