/*
 * Holds the grade response: the user's details, no, and the rule list, each rule carrying its
 * prerogatives object. All fields are private with getters only, so nothing in these classes
 * changes a value once it is filled. A missing int reads 0; a missing object or list reads null.
 */
package com.syridex.zhaopin.views;

import java.util.List;

/**
 * Response of POST api/userGrade/getUserGradeByIdV2 (seeker grade screen (rule, details, grade,
 * ranking)).
 */
public class UserGradeModel {

    /**
     * Null when the response has no "details" object.
     */
    private DetailsBean details;
    private int no;
    private List<RuleBean> rule;

    public DetailsBean getDetails() {
        return details;
    }

    public int getNo() {
        return no;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show in this model.
     */
    public List<RuleBean> getRule() {
        return rule;
    }

    /**
     * The "details" object.
     */
    public static class DetailsBean {

        /**
         * grade and ranking read 0 when absent, which is indistinguishable from a real 0.
         */
        private int grade;
        private int ranking;
        private String userHead;
        private String userName;

        public int getGrade() {
            return grade;
        }

        public int getRanking() {
            return ranking;
        }

        public String getUserHead() {
            return userHead;
        }

        public String getUserName() {
            return userName;
        }
    }

    /**
     * One entry of the "rule" list.
     */
    public static class RuleBean {

        private int conTwoCount;
        private int grade;
        /**
         * Both string lists may be null when absent; their getters return the stored lists.
         */
        private List<String> headLogos;
        private String name;
        private List<String> nextGradeConditions;
        private String nextName;
        /**
         * Null when the rule has no "prerogativesMap" object.
         */
        private PrerogativesMapBean prerogativesMap;
        private int totalConTwoCount;

        public int getConTwoCount() {
            return conTwoCount;
        }

        public int getGrade() {
            return grade;
        }

        public List<String> getHeadLogos() {
            return headLogos;
        }

        public String getName() {
            return name;
        }

        public List<String> getNextGradeConditions() {
            return nextGradeConditions;
        }

        public String getNextName() {
            return nextName;
        }

        public PrerogativesMapBean getPrerogativesMap() {
            return prerogativesMap;
        }

        public int getTotalConTwoCount() {
            return totalConTwoCount;
        }

        /**
         * The "prerogativesMap" object.
         */
        public static class PrerogativesMapBean {

            private String value1;
            private String value2;
            private String value3;

            public String getValue1() {
                return value1;
            }

            public String getValue2() {
                return value2;
            }

            public String getValue3() {
                return value3;
            }
        }
    }
}
