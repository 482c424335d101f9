/*
 * Describes a user's grade progress and the grade ladder. details gives the current grade, two
 * counted conditions with their totals and messages, and the privilege strings for this grade and
 * the next. rule lists each grade's name and conditions. The class only exposes fields and leaves
 * any progress arithmetic to the caller.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/userGrade/getUserGradeById.do (recruiter grade reward screen).
 */
public class GradeRewardModel {

    private DetailsBean details;
    private int no;
    private List<RuleBean> rule;

    public DetailsBean getDetails() {
        return details;
    }

    public int getNo() {
        return no;
    }

    public List<RuleBean> getRule() {
        return rule;
    }

    /**
     * The "details" object.
     */
    public static class DetailsBean {

        /**
         * Each count sits beside a total of the same kind as int. If a caller divides one by the
         * other, 3 over 5 gives 0 in integer division and 0.6 only after a cast, and a total of 0
         * must be checked first.
         */
        private int conOneCount;
        private String conOneMsg;
        private int conTwoCount;
        private String conTwoMsg;
        private int grade;
        private String gradeHead;
        private String name;
        /**
         * nextPrerogative and prerogative are plain string lists returned as stored; either is
         * null when unset.
         */
        private List<String> nextPrerogative;
        private List<String> prerogative;
        private int totalConOneCount;
        private int totalConTwoCount;
        private String userHead;
        private String userName;

        public int getConOneCount() {
            return conOneCount;
        }

        public String getConOneMsg() {
            return conOneMsg;
        }

        public int getConTwoCount() {
            return conTwoCount;
        }

        public String getConTwoMsg() {
            return conTwoMsg;
        }

        public int getGrade() {
            return grade;
        }

        public String getGradeHead() {
            return gradeHead;
        }

        public String getName() {
            return name;
        }

        public List<String> getNextPrerogative() {
            return nextPrerogative;
        }

        public List<String> getPrerogative() {
            return prerogative;
        }

        public int getTotalConOneCount() {
            return totalConOneCount;
        }

        public int getTotalConTwoCount() {
            return totalConTwoCount;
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

        /**
         * This grade is an int like DetailsBean's grade; the class offers no lookup between rule
         * entries and the current details, and no range check.
         */
        private int grade;
        private List<String> gradeConditions;
        private String name;

        public int getGrade() {
            return grade;
        }

        public List<String> getGradeConditions() {
            return gradeConditions;
        }

        public String getName() {
            return name;
        }
    }
}
