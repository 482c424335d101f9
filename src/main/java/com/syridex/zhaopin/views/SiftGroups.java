package com.syridex.zhaopin.views;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.syridex.zhaopin.models.ScreenCondition;
import com.syridex.zhaopin.models.SiftMoreChoiceModel;
import com.syridex.zhaopin.models.SyridexCityModel;
import com.syridex.zhaopin.utils.SyridexUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter dictionaries of the job and talent lists and the choice rules the filter popups share.
 * A group's conditions carry: title = group name, content = the text shown, upParam = the value
 * sent to the server ("" for "不限"), type = the popup kind that built it. The group names are the
 * ones the list screens look for when they build their requests.
 */
final class SiftGroups {

    static final String UNLIMITED = "不限";
    static final String AREA_TITLE = "工作区域";
    /** Most options that can be marked in one multi-choice group. */
    static final int MAX_MULTI = 3;

    private SiftGroups() {
    }

    /** Groups of a popup, in the fixed order the screens index them by. */
    static final class Group {
        final String name;
        final boolean multi;
        final List<ScreenCondition> options = new ArrayList<>();

        Group(String name, boolean multi) {
            this.name = name;
            this.multi = multi;
        }
    }

    static ScreenCondition condition(String title, String content, String upParam, int type) {
        ScreenCondition condition = new ScreenCondition();
        condition.setTitle(title);
        condition.setContent(content);
        condition.setUpParam(upParam);
        condition.setType(type);
        condition.setChoice(false);
        return condition;
    }

    /** Builds a group from (text, value) pairs; "不限" with an empty value goes first. */
    private static Group group(String name, boolean multi, int type, String... textValues) {
        Group group = new Group(name, multi);
        group.options.add(condition(name, UNLIMITED, "", type));
        for (int i = 0; i + 1 < textValues.length; i += 2) {
            group.options.add(condition(name, textValues[i], textValues[i + 1], type));
        }
        return group;
    }

    private static Group expectedSalary(int type) {
        return group("预计到手", false, type, "3000以下", "0-3000", "3000-5000", "3000-5000",
                "5000-8000", "5000-8000", "8000-12000", "8000-12000", "12000-20000", "12000-20000", "20000以上", "20000-");
    }

    private static Group baseSalary(int type) {
        return group("底薪", false, type, "2000以下", "0-2000", "2000-3000", "2000-3000",
                "3000-5000", "3000-5000", "5000以上", "5000-");
    }

    private static Group welfare(int type) {
        return group("福利", true, type, "五险一金", "1", "包吃", "2", "包住", "3", "周末双休", "4",
                "年底双薪", "5", "带薪年假", "6", "交通补助", "7", "餐补", "8");
    }

    private static Group video(int type) {
        return group("视频筛选", false, type, "有视频", "1");
    }

    /** Job experience as a job states it (0 不限 … 5 10年以上). */
    private static Group jobExperience(String name, int type) {
        return group(name, true, type, "1年内", "1", "1-3年", "2", "3-5年", "3", "5-10年", "4", "10年以上", "5");
    }

    /** Degree codes 1 初中及以下 … 6 硕士及以上. */
    private static Group degree(String name, int type) {
        return group(name, true, type, "初中及以下", "1", "高中", "2", "中专/技校", "3", "大专", "4", "本科", "5", "硕士及以上", "6");
    }

    private static Group scale(int type) {
        return group("企业规模", true, type, "0-19人", "1", "20-99人", "2", "100-499人", "3", "500-999人", "4", "1000人以上", "5");
    }

    private static Group gender(String name, int type) {
        return group(name, false, type, "男", "1", "女", "2");
    }

    /** Resume experience: 0 无经验 and 11 10年以上 are single values, the others ranges. */
    private static Group resumeExperience(int type) {
        return group("工作经验", false, type, "无经验", "0", "1-3年", "1-3", "3-5年", "3-5", "5-10年", "5-10", "10年以上", "11");
    }

    private static Group age(int type) {
        return group("年龄", false, type, "16-25岁", "16-25", "26-35岁", "26-35", "36-45岁", "36-45", "46岁以上", "46-");
    }

    /**
     * Filters of the search screen: 1 salary and welfare (job seeker), 2 other filters (job seeker),
     * 3 other filters (company).
     */
    static List<Group> searchGroups(int type) {
        List<Group> groups = new ArrayList<>();
        if (type == 1) {
            groups.add(expectedSalary(type));
            groups.add(baseSalary(type));
            groups.add(welfare(type));
        } else if (type == 2) {
            groups.add(video(type));
            groups.add(jobExperience("工作经验", type));
            groups.add(degree("学历要求", type));
            groups.add(scale(type));
        } else {
            groups.add(video(type));
            groups.add(gender("性别", type));
            groups.add(resumeExperience(type));
            groups.add(age(type));
            groups.add(degree("学历要求", type));
        }
        return groups;
    }

    /**
     * Filters of the home lists: 1 full-time jobs (job seeker), 2 full-time talents (company), 3
     * part-time jobs (job seeker), 4 part-time talents (company).
     */
    static List<Group> homeGroups(int type) {
        List<Group> groups = new ArrayList<>();
        if (type == 1) {
            groups.add(expectedSalary(type));
            groups.add(baseSalary(type));
            groups.add(welfare(type));
            groups.add(jobExperience("经验要求", type));
            groups.add(degree("学历要求", type));
            groups.add(scale(type));
            groups.add(video(type));
        } else if (type == 2) {
            groups.add(video(type));
            groups.add(gender("性别", type));
            groups.add(resumeExperience(type));
            groups.add(age(type));
            groups.add(degree("学历要求", type));
        } else if (type == 3) {
            groups.add(group("工作时间", true, type, "每天", "0", "工作日", "1", "周末", "2", "自定义", "3"));
            groups.add(group("结算方式", true, type, "日结", "0", "周结", "1", "月结", "2", "次日结", "3", "半月结", "4", "完工结", "5"));
            groups.add(degree("学历要求", type));
            groups.add(group("健康证", false, type, "需要", "1", "不需要", "0"));
            groups.add(gender("性别要求", type));
            groups.add(group("身份要求", false, type, "学生", "1", "毕业生", "2"));
        } else {
            groups.add(age(type));
            groups.add(degree("学历", type));
            groups.add(group("身份", false, type, "学生", "1", "毕业生", "2"));
            groups.add(gender("性别", type));
        }
        return groups;
    }

    /**
     * "不限" followed by the districts of the city, from the region tree kept on the phone. multi
     * lets several districts be marked (job seekers); companies mark one.
     */
    static Group areaGroup(Activity activity, String cityName, int type, boolean multi) {
        Group group = new Group(AREA_TITLE, multi);
        group.options.add(condition(AREA_TITLE, UNLIMITED, "", type));
        String json = activity == null ? null : SyridexUtil.readCityData(activity);
        if (TextUtils.isEmpty(json) || TextUtils.isEmpty(cityName)) {
            return group;
        }
        SyridexCityModel model = new Gson().fromJson(json, SyridexCityModel.class);
        if (model == null || model.getDetail() == null || model.getDetail().getCitylist() == null) {
            return group;
        }
        for (SyridexCityModel.DetailBean.CitylistBean province : model.getDetail().getCitylist()) {
            if (province.getC() == null) {
                continue;
            }
            for (SyridexCityModel.DetailBean.CitylistBean.CBean city : province.getC()) {
                if (TextUtils.equals(city.getN(), cityName) && city.getA() != null) {
                    for (SyridexCityModel.DetailBean.CitylistBean.CBean.ABean area : city.getA()) {
                        group.options.add(condition(AREA_TITLE, area.getS(), String.valueOf(area.getSid()), type));
                    }
                    return group;
                }
            }
        }
        return group;
    }

    /**
     * Marks or unmarks option index of a group. "不限" (index 0) excludes every other option; a
     * single-choice group keeps one option; a multi-choice group keeps at most max. Unmarking the
     * last option marks "不限" again. Returns false when the tap was refused (limit reached).
     */
    static boolean choose(List<ScreenCondition> options, int index, boolean multi, int max) {
        ScreenCondition tapped = options.get(index);
        if (index == 0 || !multi) {
            boolean wasChosen = tapped.isChoice();
            for (ScreenCondition option : options) {
                option.setChoice(false);
            }
            tapped.setChoice(index == 0 || !wasChosen);
            if (!tapped.isChoice()) {
                options.get(0).setChoice(true);
            }
            return true;
        }
        if (tapped.isChoice()) {
            tapped.setChoice(false);
            if (chosenCount(options) == 0) {
                options.get(0).setChoice(true);
            }
            return true;
        }
        options.get(0).setChoice(false);
        if (chosenCount(options) >= max) {
            return false;
        }
        tapped.setChoice(true);
        return true;
    }

    private static int chosenCount(List<ScreenCondition> options) {
        int count = 0;
        for (int i = 1; i < options.size(); i++) {
            if (options.get(i).isChoice()) {
                count++;
            }
        }
        return count;
    }

    /** The marked districts of an area group, without "不限". */
    static List<ScreenCondition> chosenAreas(Group group) {
        List<ScreenCondition> list = chosen(group.options);
        if (!list.isEmpty() && TextUtils.isEmpty(list.get(0).getUpParam())) {
            list.remove(0);
        }
        return list;
    }

    /** Unmarks everything and marks "不限". */
    static void reset(List<Group> groups) {
        for (Group group : groups) {
            for (ScreenCondition option : group.options) {
                option.setChoice(false);
            }
            if (!group.options.isEmpty()) {
                group.options.get(0).setChoice(true);
            }
        }
    }

    /**
     * Marks the options whose text appears among the conditions chosen before (matched by group
     * name); nothing chosen before leaves a group on "不限".
     */
    static void mark(List<Group> groups, List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> chosen) {
        reset(groups);
        if (chosen == null) {
            return;
        }
        for (Group group : groups) {
            for (SiftMoreChoiceModel.SiftMoreChoiceModelDemo previous : chosen) {
                if (previous != null && TextUtils.equals(previous.getName(), group.name)) {
                    markOptions(group.options, previous.getScreenConditionList());
                }
            }
        }
    }

    /** Marks the options of one group matching the given conditions by text. */
    static void markOptions(List<ScreenCondition> options, List<ScreenCondition> chosen) {
        if (chosen == null || chosen.isEmpty()) {
            return;
        }
        boolean any = false;
        for (int i = 1; i < options.size(); i++) {
            for (ScreenCondition c : chosen) {
                if (c != null && TextUtils.equals(c.getContent(), options.get(i).getContent())) {
                    options.get(i).setChoice(true);
                    any = true;
                }
            }
        }
        if (any) {
            options.get(0).setChoice(false);
        }
    }

    /**
     * Copies of the marked options of a group, "不限" included when it is marked. Copies, so later
     * taps in an unconfirmed popup do not change what the screen holds.
     */
    static List<ScreenCondition> chosen(List<ScreenCondition> options) {
        List<ScreenCondition> list = new ArrayList<>();
        for (ScreenCondition option : options) {
            if (option.isChoice()) {
                ScreenCondition copy = condition(option.getTitle(), option.getContent(), option.getUpParam(), option.getType());
                copy.setChoice(true);
                list.add(copy);
            }
        }
        return list;
    }

    /** Every group, in order, with only its marked options. */
    static List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> result(List<Group> groups) {
        List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> list = new ArrayList<>();
        for (Group group : groups) {
            SiftMoreChoiceModel.SiftMoreChoiceModelDemo demo = new SiftMoreChoiceModel.SiftMoreChoiceModelDemo();
            demo.setName(group.name);
            demo.setScreenConditionList(chosen(group.options));
            list.add(demo);
        }
        return list;
    }
}
