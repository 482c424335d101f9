/*
 * Renders the first page of resume template three. The template name from the arguments selects a
 * background image, section icons and an accent colour. The serialized resume model then fills the
 * personal, expectation, evaluation and education sections. controlView must run after name is
 * read; it delegates to show, which styles the shared binding field. Each optional section is
 * shown or hidden from its own data, and without a model or detail only the styling is applied.
 */
package com.syridex.zhaopin.fragments;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.models.SyridexMyResumeModelNew2;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.VpResumeModel3Binding;

import java.text.MessageFormat;

/**
 * 模板三第一个fragment
 */

public class ResumeModel3Fragment extends SyridexBaseFragment {

    /**
     * Kept as a field because show, and its asynchronous Glide callback, write to these views
     * after inflation.
     */
    private VpResumeModel3Binding binding;
    /**
     * Template name from the arguments; controlView switches on it, so it must be non-null or the
     * switch throws NullPointerException.
     */
    private String name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VpResumeModel3Binding.inflate(inflater, container, false);

        name = getArguments().getString("name");
        // Styling runs before the model null check, so a page with no resume data still gets its
        // template look.
        controlView();
        SyridexMyResumeModelNew2 model = (SyridexMyResumeModelNew2) getArguments().getSerializable("myResumeModel");
        if (model != null) {
            if (model.getDetail() != null) {
                SyridexMyResumeModelNew2.DetailBean detail = model.getDetail();
                //头像
                if (!TextUtils.isEmpty(detail.getHead())) {
                    // Loaded asynchronously and cropped to a circle; with an empty URL nothing is
                    // loaded and ivHead keeps what the layout gives it.
                    Glide.with(getActivity()).load(detail.getHead()).apply(new RequestOptions().circleCrop()).into(binding.ivHead);
                }

                //姓名
                binding.tvName.setText(detail.getName());
                //性别
                binding.tvSex.setText(String.format("性别：%s", detail.getGender() == 0 ? "男" : "女"));
                //年龄
                binding.tvAge.setText(MessageFormat.format("年龄：{0}岁", String.valueOf(detail.getAge())));
                //学历
                binding.tvXueli.setText(MessageFormat.format("学历：{0}", detail.getDegreeStr()));
                //工作经验
                binding.tvExp.setText(MessageFormat.format("工作经验：{0}", detail.getExpStr()));
                //家乡
                if (TextUtils.isEmpty(detail.getUserProvinceStr()) && TextUtils.isEmpty(detail.getUserCityStr())) {
                    // The hometown row is hidden only when both province and city are empty; if
                    // either one is present, the row is shown.
                    binding.llHometown.setVisibility(View.GONE);
                } else {
                    binding.llHometown.setVisibility(View.VISIBLE);
                    binding.tvHometown.setText(MessageFormat.format("家乡：{0}{1}", detail.getUserProvinceStr(), detail.getUserCityStr()));
                }

                //期望工作地
                if (detail.getResumeExpectRegions() == null || detail.getResumeExpectRegions().isEmpty()
                        || TextUtils.isEmpty(detail.getResumeExpectRegions().get(0).getProvinceStr())
                        || TextUtils.isEmpty(detail.getResumeExpectRegions().get(0).getCityStr())) {
                    //期望工作地城市为空
                    binding.llCity.setVisibility(View.GONE);
                } else {
                    binding.llCity.setVisibility(View.VISIBLE);
                    // Only the first expected region is shown, and only when both its province and
                    // city are non-empty; e.g. "广东" and "深圳" give "广东深圳".
                    binding.tvCity.setText(MessageFormat.format("{0}{1}", detail.getResumeExpectRegions().get(0).getProvinceStr(), detail.getResumeExpectRegions().get(0).getCityStr()));
                }

                //意向岗位
                if (detail.getResumeExpectPositions() != null && detail.getResumeExpectPositions().size() > 0) {
                    binding.llYixiangPosition.setVisibility(View.VISIBLE);
                    StringBuilder stringBuilder = new StringBuilder();
                    // Every position is followed by "、", so the builder always ends with exactly
                    // one separator.
                    for (int i = 0, length = detail.getResumeExpectPositions().size(); i < length; i++) {
                        stringBuilder.append(detail.getResumeExpectPositions().get(i).getPosition1())
                                .append("、");
                    }

                    // Drops that trailing "、"; e.g. positions A and B build "A、B、" and become
                    // "A、B". The list is non-empty here, so the builder is never empty and length
                    // - 1 is never negative.
                    String str = stringBuilder.substring(0, stringBuilder.length() - 1);
                    //超过13个字分两个tv显示
                    if (str.length() > 13) {
                        binding.tvPosition2.setVisibility(View.VISIBLE);
                        // Splits at a fixed 13 characters: a 20-character string puts characters
                        // 0–12 in tvPosition1 and the remaining 7 in tvPosition2.
                        binding.tvPosition1.setText(str.substring(0, 13));
                        binding.tvPosition2.setText(str.substring(13));
                    } else {
                        binding.tvPosition2.setVisibility(View.GONE);
                        binding.tvPosition1.setText(str);
                    }
                } else {
                    binding.llYixiangPosition.setVisibility(View.GONE);
                }

                //期望福利
                if (detail.getResumeExpectCommodities() != null && detail.getResumeExpectCommodities().size() > 0) {
                    binding.llFuli.setVisibility(View.VISIBLE);
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0, length = detail.getResumeExpectCommodities().size(); i < length; i++) {
                        stringBuilder.append(detail.getResumeExpectCommodities().get(i).getCommodityStr())
                                .append("、");
                    }
                    // The free-text expectation is appended with the same separator as the
                    // commodities, so the one-character trim below still removes exactly one
                    // trailing "、".
                    if (!TextUtils.isEmpty(detail.getExpect())) {
                        stringBuilder.append(detail.getExpect()).append("、");
                    }
                    String str = stringBuilder.substring(0, stringBuilder.length() - 1);
                    //超过13个字分两个tv显示
                    if (str.length() > 13) {
                        // Same 13-character split as the positions: the first 13 characters go to
                        // tvFuli1 and the rest to tvFuli2.
                        binding.tvFuli2.setVisibility(View.VISIBLE);
                        binding.tvFuli1.setText(str.substring(0, 13));
                        binding.tvFuli2.setText(str.substring(13));
                    } else {
                        binding.tvFuli2.setVisibility(View.GONE);
                        binding.tvFuli1.setText(str);
                    }
                } else {
                    binding.llFuli.setVisibility(View.GONE);
                }

                //期望薪资
                if (detail.getExpectSalaryHigh() > 0 && detail.getExpectSalaryMin() > 0) {
                    // Shown only when both bounds are positive; min 5000 and high 8000 give
                    // "5000-8000元". The numbers are converted to strings first so MessageFormat
                    // applies no locale grouping such as "5,000".
                    binding.llSalary.setVisibility(View.VISIBLE);
                    binding.tvSalary.setText(MessageFormat.format("{0}-{1}元", String.valueOf(detail.getExpectSalaryMin()), String.valueOf(detail.getExpectSalaryHigh())));
                } else {
                    binding.llSalary.setVisibility(View.GONE);
                }

                //个人评价
                if (!TextUtils.isEmpty(detail.getHighlights())) {
                    // Without highlights, tvPingjia is left as inflated rather than hidden.
                    binding.tvPingjia.setText(detail.getHighlights());
                }

                //教育经历
                if (!TextUtils.isEmpty(detail.getSchoolName())) {
                    binding.includeResumeModel.llEdu.setVisibility(View.VISIBLE);
                    binding.includeResumeModel.tvSchool.setText(detail.getSchoolName());
                    // Keeps at most the first four characters, e.g. "2015-09-01" becomes "2015".
                    // Math.min stops substring from throwing on shorter strings, and a null date
                    // becomes empty, giving e.g. "2015—".
                    String start = detail.getEduStartDate() == null ? "" : detail.getEduStartDate().substring(0, Math.min(4, detail.getEduStartDate().length()));
                    String end = detail.getEduFinishDate() == null ? "" : detail.getEduFinishDate().substring(0, Math.min(4, detail.getEduFinishDate().length()));
                    binding.includeResumeModel.tvTime.setText(MessageFormat.format("{0}—{1}", start, end));
                    if (!TextUtils.isEmpty(detail.getSpecialty())) {
                        // An empty specialty leaves tvMajor as inflated.
                        binding.includeResumeModel.tvMajor.setText(detail.getSpecialty());
                    }
                } else {
                    //教育经历为空
                    binding.includeResumeModel.llEdu.setVisibility(View.GONE);
                }
            }
        }


        return binding.getRoot();
    }

    /**
     * Maps the template name to a style set. A name matching none of the five cases applies
     * nothing, and the layout keeps its default look. The three red templates share icons, circle
     * and colour and differ only in background.
     */
    private void controlView() {
        switch (name) {
            case "简约高端模板":
                show(R.drawable.bg_resume_three_1, R.drawable.ic_jbxx_king, R.drawable.ic_zwpj_king
                        , R.drawable.ic_zwpj_king, R.drawable.ic_zwpj_king, R.drawable.circle_resume, Color.parseColor("#d59445"));
                break;
            case "彩色流体渐变模板":
                show(R.drawable.bg_resume_three_31, R.drawable.ic_jbxx_red, R.drawable.ic_zwpj_red
                        , R.drawable.ic_zwpj_red, R.drawable.ic_zwpj_red, R.drawable.circle_resume_e63, Color.parseColor("#e63146"));
                break;
            case "时尚撞色模板":
                show(R.drawable.bg_resume_three_51, R.drawable.ic_jbxx_red, R.drawable.ic_zwpj_red
                        , R.drawable.ic_zwpj_red, R.drawable.ic_zwpj_red, R.drawable.circle_resume_e63, Color.parseColor("#e63146"));
                break;
            case "梦想天空模板":
                show(R.drawable.bg_resume_three_21, R.drawable.ic_jbxx_red, R.drawable.ic_zwpj_red
                        , R.drawable.ic_zwpj_red, R.drawable.ic_zwpj_red, R.drawable.circle_resume_e63, Color.parseColor("#e63146"));
                break;
            case "炫酷热情模板":
                show(R.drawable.bg_resume_three_41, R.drawable.ic_jbxx_black, R.drawable.ic_zwjs_black
                        , R.drawable.ic_qzyx_black, R.drawable.ic_jyjl_black, R.drawable.circle_resume_00, Color.parseColor("#000000"));
                break;
        }
    }

    /**
     * The four icon resources become backgrounds of the four section headers, circle styles the
     * education include, and lineColor colours both the education line and the four header titles.
     */
    private void show(int resumeBg, int left1Ic, int left2Ic, int left3Ic, int left4Ic, int circle, int lineColor) {
        // Glide loads the background and sets it on llResume1 only when ready, so it can appear
        // after the rest of the styling below, which is applied at once.
        Glide.with(getActivity()).load(resumeBg).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                binding.llResume1.setBackground(resource);
            }
        });
        binding.rlBaseInfo.setBackgroundResource(left1Ic);
        binding.rlZwpj.setBackgroundResource(left2Ic);
        binding.rlQiuzhiYx.setBackgroundResource(left3Ic);
        binding.rlJyjl.setBackgroundResource(left4Ic);
        binding.includeResumeModel.ivCircle.setBackgroundResource(circle);
        binding.includeResumeModel.line.setBackgroundColor(lineColor);
        binding.tvBaseInfo.setTextColor(lineColor);
        binding.tvQiuzhiYx.setTextColor(lineColor);
        binding.tvZwpj.setTextColor(lineColor);
        binding.tvJyjl.setTextColor(lineColor);
    }
}
