/*
 * Renders one resume in a styled template chosen by the "name" argument. onCreateView inflates the
 * binding and calls controlView, which picks a background, colours and tag and circle drawables
 * for that name and passes them to show. It then fills the fields from the serialized
 * "myResumeModel" argument and hides each optional section whose data is missing. Long text for
 * expected positions and welfare is split at 13 characters across two text views per row.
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
import com.syridex.zhaopin.zhaopinruanjian.databinding.VpResumeModelBinding;

import java.text.MessageFormat;

public class ResumeModel1Fragment extends SyridexBaseFragment {

    private VpResumeModelBinding binding;
    /**
     * Template name. It must equal one of controlView's case labels exactly for any template
     * styling to be applied.
     */
    private String name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VpResumeModelBinding.inflate(inflater, container, false);
        name = getArguments().getString("name");

        // controlView switches on name, so name has to be read first. A null name would throw
        // NullPointerException at the String switch.
        controlView();

        SyridexMyResumeModelNew2 myResumeModel = (SyridexMyResumeModelNew2) getArguments().getSerializable("myResumeModel");
        if (myResumeModel != null && myResumeModel.getDetail() != null) {
            SyridexMyResumeModelNew2.DetailBean detailBean = myResumeModel.getDetail();

            if (!TextUtils.isEmpty(detailBean.getHead())) {
                // The avatar is loaded only when a URL is present, with a circle crop.
                Glide.with(getActivity()).load(detailBean.getHead()).apply(new RequestOptions().circleCrop()).into(binding.ivHead);
            }

            binding.tvName.setText(detailBean.getName());
            // A gender value of 0 is shown as 男 (male); any other value is shown as 女 (female).
            binding.tvSex.setText(String.format("性别：%s", detailBean.getGender() == 0 ? "男" : "女"));
            binding.tvAge.setText(MessageFormat.format("年龄：{0}岁", String.valueOf(detailBean.getAge())));
            binding.tvXueli.setText(MessageFormat.format("学历：{0}", detailBean.getDegreeStr()));
            binding.tvExp.setText(MessageFormat.format("工作经验：{0}", detailBean.getExpStr()));

            // The hometown row is hidden only when province and city are both empty. If either one
            // is present, the row is shown.
            if (TextUtils.isEmpty(detailBean.getUserProvinceStr()) && TextUtils.isEmpty(detailBean.getUserCityStr())) {
                binding.llHometown.setVisibility(View.GONE);
            } else {
                binding.llHometown.setVisibility(View.VISIBLE);
                binding.tvHometown.setText(MessageFormat.format("家乡：{0}{1}", detailBean.getUserProvinceStr(), detailBean.getUserCityStr()));
            }

            // Only the first expected region is used, and both its province and its city must be
            // non-empty for the row to appear.
            if (detailBean.getResumeExpectRegions() != null && detailBean.getResumeExpectRegions().size() > 0) {
                if (!TextUtils.isEmpty(detailBean.getResumeExpectRegions().get(0).getProvinceStr()) && !TextUtils.isEmpty(detailBean.getResumeExpectRegions().get(0).getCityStr())) {
                    binding.llCity.setVisibility(View.VISIBLE);
                    binding.tvCity.setText(MessageFormat.format("{0}{1}", detailBean.getResumeExpectRegions().get(0).getProvinceStr(), detailBean.getResumeExpectRegions().get(0).getCityStr()));
                } else {
                    binding.llCity.setVisibility(View.GONE);
                }
            } else {
                binding.llCity.setVisibility(View.GONE);
            }

            if (detailBean.getResumeExpectPositions() != null && detailBean.getResumeExpectPositions().size() > 0) {
                binding.llYixiangPosition.setVisibility(View.VISIBLE);

                StringBuilder positions = new StringBuilder();
                int length = detailBean.getResumeExpectPositions().size();
                for (int i = 0; i < length; i++) {
                    positions.append(detailBean.getResumeExpectPositions().get(i).getPosition1()).append("、");
                }
                // Every position is followed by 、, so dropping the last character removes only the
                // trailing separator. For example, positions A and B build "A、B、", which becomes
                // "A、B".
                String position = positions.substring(0, positions.length() - 1);
                // Text longer than 13 characters is split: the first 13 go to tvPosition1 and the
                // rest to tvPosition2. For example, 20 characters become 13 plus 7.
                if (position.length() > 13) {
                    binding.tvPosition2.setVisibility(View.VISIBLE);
                    binding.tvPosition1.setText(position.substring(0, 13));
                    binding.tvPosition2.setText(position.substring(13));
                } else {
                    binding.tvPosition2.setVisibility(View.GONE);
                    binding.tvPosition1.setText(position);
                }
            } else {
                binding.llYixiangPosition.setVisibility(View.GONE);
            }

            if (detailBean.getResumeExpectCommodities() != null && detailBean.getResumeExpectCommodities().size() > 0) {
                binding.llFuli.setVisibility(View.VISIBLE);

                StringBuilder riquires = new StringBuilder();
                int size = detailBean.getResumeExpectCommodities().size();
                for (int i = 0; i < size; i++) {
                    riquires.append(detailBean.getResumeExpectCommodities().get(i).getCommodityStr()).append("、");
                }
                // The free-text expectation is appended after the last separator, so in that case
                // it ends the string instead of a trailing 、.
                if (!TextUtils.isEmpty(detailBean.getExpect())) {
                    riquires.append(detailBean.getExpect());
                }
                // strip the trailing separator only when no expectation text follows it
                String requires = TextUtils.isEmpty(detailBean.getExpect()) ? riquires.substring(0, riquires.length() - 1) : riquires.toString();
                // Same 13-character split as for positions, using the two welfare views.
                if (requires.length() > 13) {
                    binding.tvFuli2.setVisibility(View.VISIBLE);
                    binding.tvFuli1.setText(requires.substring(0, 13));
                    binding.tvFuli2.setText(requires.substring(13));
                } else {
                    binding.tvFuli2.setVisibility(View.GONE);
                    binding.tvFuli1.setText(requires);
                }
            } else {
                binding.llFuli.setVisibility(View.GONE);
            }

            // The salary row appears only when both bounds are positive. For example, 3000 and
            // 5000 show "3000-5000元".
            if (detailBean.getExpectSalaryHigh() > 0 && detailBean.getExpectSalaryMin() > 0) {
                binding.llSalary.setVisibility(View.VISIBLE);
                binding.tvSalary.setText(MessageFormat.format("{0}-{1}元", String.valueOf(detailBean.getExpectSalaryMin()), String.valueOf(detailBean.getExpectSalaryHigh())));
            } else {
                binding.llSalary.setVisibility(View.GONE);
            }

            // An empty highlights value leaves whatever text the layout already holds.
            if (!TextUtils.isEmpty(detailBean.getHighlights())) {
                binding.tvPingjia.setText(detailBean.getHighlights());
            }

            if (!TextUtils.isEmpty(detailBean.getSchoolName())) {
                binding.includeResumeModel.llEdu.setVisibility(View.VISIBLE);
                binding.includeResumeModel.tvSchool.setText(detailBean.getSchoolName());
                // The first four characters of each date (if present) are used as the year.
                String start_year = detailBean.getEduStartDate() == null ? "" : detailBean.getEduStartDate().substring(0, Math.min(4, detailBean.getEduStartDate().length()));
                String end_year = detailBean.getEduFinishDate() == null ? "" : detailBean.getEduFinishDate().substring(0, Math.min(4, detailBean.getEduFinishDate().length()));
                // For example, start date "2015-09-01" and finish date "2019-06-30" show
                // "2015—2019". A null date leaves its side empty.
                binding.includeResumeModel.tvTime.setText(MessageFormat.format("{0}—{1}", start_year, end_year));
                // An empty specialty leaves the layout's existing major text unchanged.
                if (!TextUtils.isEmpty(detailBean.getSpecialty())) {
                    binding.includeResumeModel.tvMajor.setText(detailBean.getSpecialty());
                }
            } else {
                binding.includeResumeModel.llEdu.setVisibility(View.GONE);
            }
        }
        return binding.getRoot();
    }

    /**
     * Maps each template name to a background drawable, title colour, tag and circle drawables,
     * line colour and text colour. The switch has no default case, so an unmatched name never
     * calls show and the layout keeps its own styling.
     */
    private void controlView() {
        int background1, title_color, tag, circle, line, text_color;
        switch (name) {
            case "小清新水彩模板":
                background1 = R.drawable.bg_resume_one11;
                title_color = Color.parseColor("#3542b0");
                tag = R.drawable.bg_circle_b8a;
                circle = R.drawable.circle_resume_black;
                line = Color.parseColor("#000000");
                text_color = Color.parseColor("#000000");
                show(background1, title_color, tag, circle, line, text_color);
                break;
            case "小清新花卉模板":
                background1 = R.drawable.bg_resume1;
                title_color = Color.parseColor("#000000");
                tag = R.drawable.bg_circle_6ea;
                circle = R.drawable.circle_resume;
                line = Color.parseColor("#f4b940");
                text_color = Color.parseColor("#000000");
                show(background1, title_color, tag, circle, line, text_color);
                break;
            case "时尚渐变模板":
                background1 = R.drawable.bg_resume_one21;
                title_color = Color.parseColor("#ff8400");
                tag = R.drawable.bg_circle_855;
                circle = R.drawable.circle_resume;
                line = Color.parseColor("#f4b940");
                text_color = Color.parseColor("#ffffff");
                show(background1, title_color, tag, circle, line, text_color);
                break;
            case "尊贵炫金模板":
                background1 = R.drawable.bg_resume_one31;
                title_color = Color.parseColor("#ff8400");
                tag = R.drawable.bg_circle_191;
                circle = R.drawable.circle_resume;
                line = Color.parseColor("#ea8746");
                text_color = Color.parseColor("#ffffff");
                show(background1, title_color, tag, circle, line, text_color);
                break;
            case "互联网渐变风模板":
                background1 = R.drawable.bg_resume_one41;
                title_color = Color.parseColor("#58c1f6");
                tag = R.drawable.bg_circle_3d3;
                circle = R.drawable.circle_resume_59b;
                line = Color.parseColor("#59b783");
                text_color = Color.parseColor("#ffffff");
                show(background1, title_color, tag, circle, line, text_color);
                break;
        }
    }

    /**
     * Applies one template. The title colour goes to the four section headings, and the tag
     * drawable becomes the background of the position, city, welfare and salary chips. The circle
     * drawable and line colour style the education timeline, and the text colour goes to every
     * value field and tip label.
     */
    private void show(int background1, int title_color, int tag, int circle, int line, int text_color) {
        // The background is loaded asynchronously and applied only when Glide delivers it, so it
        // can appear after the other styling. A drawable resource id can be loaded like any other
        // model.
        Glide.with(getActivity()).load(background1).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                binding.llResume1.setBackground(resource);
            }
        });
        binding.tvBaseInfo.setTextColor(title_color);
        binding.tvQiuzhiYx.setTextColor(title_color);
        binding.tvZwpj.setTextColor(title_color);
        binding.tvJyjl.setTextColor(title_color);

        // The chip views get their background here, before the data is filled in, so visibility
        // changes made later keep the template look.
        binding.tvPosition1.setBackgroundResource(tag);
        binding.tvPosition2.setBackgroundResource(tag);
        binding.tvCity.setBackgroundResource(tag);
        binding.tvFuli1.setBackgroundResource(tag);
        binding.tvFuli2.setBackgroundResource(tag);
        binding.tvSalary.setBackgroundResource(tag);

        // The education section comes from an included layout, so its views are reached through
        // the nested binding.
        binding.includeResumeModel.ivCircle.setBackgroundResource(circle);
        binding.includeResumeModel.line.setBackgroundColor(line);

        binding.tvName.setTextColor(text_color);
        binding.tvSex.setTextColor(text_color);
        binding.tvAge.setTextColor(text_color);
        binding.tvXueli.setTextColor(text_color);
        binding.tvExp.setTextColor(text_color);
        binding.tvHometown.setTextColor(text_color);

        binding.tvPosition1.setTextColor(text_color);
        binding.tvPosition2.setTextColor(text_color);
        binding.tvCity.setTextColor(text_color);
        binding.tvFuli1.setTextColor(text_color);
        binding.tvFuli2.setTextColor(text_color);
        binding.tvSalary.setTextColor(text_color);

        binding.tvPingjia.setTextColor(text_color);

        binding.includeResumeModel.tvTime.setTextColor(text_color);
        binding.includeResumeModel.tvSchool.setTextColor(text_color);
        binding.includeResumeModel.tvMajor.setTextColor(text_color);

        // The tip labels for expected position, city, welfare and salary share the value text
        // colour, not the title colour.
        binding.tipYxzw.setTextColor(text_color);
        binding.tipCity.setTextColor(text_color);
        binding.tipQwfl.setTextColor(text_color);
        binding.tipSalary.setTextColor(text_color);
    }

}
