/*
 * Groups the search filters: the outer class only hosts SiftMoreChoiceModelDemo, which pairs a
 * group name with a list of ScreenCondition options. Both fields have setters, so a screen can
 * build the groups in code.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * The "more" filters of the search screen.
 */
public class SiftMoreChoiceModel {

    /**
     * A named group of filter options.
     */
    public static class SiftMoreChoiceModelDemo {

        private String name;
        private List<ScreenCondition> screenConditionList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ScreenCondition> getScreenConditionList() {
            return screenConditionList;
        }

        public void setScreenConditionList(List<ScreenCondition> screenConditionList) {
            this.screenConditionList = screenConditionList;
        }
    }
}
