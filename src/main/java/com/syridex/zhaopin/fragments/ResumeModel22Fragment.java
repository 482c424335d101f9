/*
 * Fills the first page of a resume template with the applicant's personal details, expectations,
 * self-evaluation and education, all taken from the serialized resume in the fragment's arguments.
 * onCreateView does everything in one pass right after inflating the binding. Each section checks
 * its own data, then either fills its views and shows its container or hides it. Nothing is kept
 * in fields, so the views show the arguments as they were when the view was created.
 */
package com.syridex.zhaopin.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew2;
import com.syridex.zhaopin.zhaopinruanjian.databinding.VpResumeModel22Binding;

import java.text.MessageFormat;

public class ResumeModel22Fragment extends SyridexBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VpResumeModel22Binding binding = VpResumeModel22Binding.inflate(inflater,container,false);

        SyridexMyResumeModelNew2 myResume = (SyridexMyResumeModelNew2)getArguments().getSerializable("myResumeModel");
        if(myResume != null && myResume.getDetail() != null){
            SyridexMyResumeModelNew2.DetailBean detail = myResume.getDetail();

            //头像
            if(!TextUtils.isEmpty(detail.getHead())){
                // Skipped when the head URL is empty, which leaves the layout's default image;
                // otherwise Glide loads the image asynchronously and crops it to a circle.
                Glide.with(getActivity()).load(detail.getHead()).apply(new RequestOptions().circleCrop()).into(binding.ivHead);
            }

            //姓名
            binding.tvName.setText(detail.getName());

            //性别
            binding.tvSex.setText(String.format("性别：%s",detail.getGender() == 0 ? "男" : "女"));

            //年龄
            binding.tvAge.setText(MessageFormat.format("年龄：{0}岁",String.valueOf(detail.getAge())));

            //学历
            binding.tvXueli.setText(MessageFormat.format("学历：{0}",detail.getDegreeStr()));

            //工作经验
            binding.tvExp.setText(MessageFormat.format("工作经验：{0}",detail.getExpStr()));

            //家乡
            if(TextUtils.isEmpty(detail.getUserProvinceStr())&&TextUtils.isEmpty(detail.getUserCityStr())){
                // Hidden only when both province and city are empty; if either one is present the
                // row shows, with the two joined together.
                binding.llHometown.setVisibility(View.GONE);
            }else{
                binding.llHometown.setVisibility(View.VISIBLE);
                binding.tvHometown.setText(MessageFormat.format("家乡：{0}{1}",detail.getUserProvinceStr(),detail.getUserCityStr()));
            }

            //意向城市
            if(detail.getResumeExpectRegions() != null && detail.getResumeExpectRegions().size() > 0 && !TextUtils.isEmpty(detail.getResumeExpectRegions().get(0).getProvinceStr()) && !TextUtils.isEmpty(detail.getResumeExpectRegions().get(0).getCityStr())){
                // Only the first expected region is shown, and only when it has both a province
                // and a city.
                binding.llCity.setVisibility(View.VISIBLE);
                binding.tvCity.setText(MessageFormat.format("{0}{1}",detail.getResumeExpectRegions().get(0).getProvinceStr(),detail.getResumeExpectRegions().get(0).getCityStr()));
            }else{
                binding.llCity.setVisibility(View.GONE);
            }

            //意向职位
            if(detail.getResumeExpectPositions() != null && detail.getResumeExpectPositions().size() > 0){
                binding.llYixiangPosition.setVisibility(View.VISIBLE);

                // Each position is followed by the list separator, e.g. ["A","B"] builds "A、B、",
                // and the substring below drops that final separator to give "A、B".
                StringBuilder positionBuilder = new StringBuilder();
                int positionLength = detail.getResumeExpectPositions().size();
                for (int i = 0; i < positionLength; i++) {
                    positionBuilder.append(detail.getResumeExpectPositions().get(i).getPosition1());
                    positionBuilder.append("、");
                }

                String positionStr = positionBuilder.substring(0,positionBuilder.length() - 1);
                // Text longer than 13 characters is split across two rows: for a 15-character
                // string, characters 0–12 go in the first row and 13–14 in the second; 13 or fewer
                // use one row and hide the second.
                if(positionStr.length() > 13){
                    binding.tvPosition2.setVisibility(View.VISIBLE);
                    binding.tvPosition1.setText(positionStr.substring(0,13));
                    binding.tvPosition2.setText(positionStr.substring(13));
                }else{
                    binding.tvPosition2.setVisibility(View.GONE);
                    binding.tvPosition1.setText(positionStr);
                }
            }else{
                binding.llYixiangPosition.setVisibility(View.GONE);
            }

            //福利需求
            if(detail.getResumeExpectCommodities() != null && detail.getResumeExpectCommodities().size() > 0){
                binding.llFuli.setVisibility(View.VISIBLE);

                StringBuilder commdityBuilder = new StringBuilder();
                int commdityLength = detail.getResumeExpectCommodities().size();
                for (int i = 0; i < commdityLength; i++) {
                    commdityBuilder.append(detail.getResumeExpectCommodities().get(i).getCommodityStr());
                    commdityBuilder.append("、");
                }
                // When present, the free-text expectation is appended as one more item after the
                // listed welfare items, with the same trailing separator.
                if(!TextUtils.isEmpty(detail.getExpect())){
                    commdityBuilder.append(detail.getExpect());
                    commdityBuilder.append("、");
                }

                // The list was non-empty, so the builder ends with at least one separator and
                // trimming its last character is always possible.
                String commdityStr = commdityBuilder.substring(0,commdityBuilder.length() - 1);

                // Same 13-character two-row split as for the positions.
                if(commdityStr.length() > 13){
                    binding.tvFuli2.setVisibility(View.VISIBLE);
                    binding.tvFuli1.setText(commdityStr.substring(0,13));
                    binding.tvFuli2.setText(commdityStr.substring(13));
                }else{
                    binding.tvFuli2.setVisibility(View.GONE);
                    binding.tvFuli1.setText(commdityStr);
                }
            }else{
                binding.llFuli.setVisibility(View.GONE);
            }

            //期望薪资
            if(detail.getExpectSalaryHigh()>0&&detail.getExpectSalaryMin()>0){
                // Shown only when both bounds are positive; String.valueOf makes MessageFormat
                // print plain digits, e.g. 8000-12000, rather than numbers with grouping
                // separators.
                binding.llSalary.setVisibility(View.VISIBLE);
                binding.tvSalary.setText(MessageFormat.format("{0}-{1}元",String.valueOf(detail.getExpectSalaryMin()),String.valueOf(detail.getExpectSalaryHigh())));
            }else{
                binding.llSalary.setVisibility(View.GONE);
            }

            //个人评价
            if(!TextUtils.isEmpty(detail.getHighlights())){
                // When the highlights are empty, the text view keeps whatever the layout gives it.
                binding.tvPingjia.setText(detail.getHighlights());
            }

            //教育经历
            if(!TextUtils.isEmpty(detail.getSchoolName())){
                binding.includeResumeModel.llEdu.setVisibility(View.VISIBLE);
                binding.includeResumeModel.tvSchool.setText(detail.getSchoolName());
                // The first four characters of each date (if present) are shown as the
                // year range, for example "2015—2019".
                String startDate = detail.getEduStartDate() == null ? "" : detail.getEduStartDate();
                String endDate = detail.getEduFinishDate() == null ? "" : detail.getEduFinishDate();
                // A missing date becomes empty, so a start of "2015-09-01" with no finish date
                // reads "2015—"; Math.min keeps strings shorter than four characters whole.
                String startTime = startDate.substring(0,Math.min(4,startDate.length()));
                String endTime = endDate.substring(0,Math.min(4,endDate.length()));
                binding.includeResumeModel.tvTime.setText(MessageFormat.format("{0}—{1}",startTime,endTime));
                // A missing specialty leaves the major view as the layout sets it.
                if(!TextUtils.isEmpty(detail.getSpecialty())){
                    binding.includeResumeModel.tvMajor.setText(detail.getSpecialty());
                }
            }else{
                binding.includeResumeModel.llEdu.setVisibility(View.GONE);
            }
        }
        return binding.getRoot();
    }
}
