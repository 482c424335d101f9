/*
 * Holds a list of quick question-and-answer prompts, each with an id, a title, a subtitle, an
 * answer, a see value and a list of photo strings; every field is only read through getters.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/quickQuestion/getQuickQuestionList (video-record screen: quick Q&A prompts
 * (sends empty-named field)).
 */
public class QuickAnswerModel {

    private List<DetailBean> detail;

    public List<DetailBean> getDetail() {
        return detail;
    }

    /**
     * One entry of the "detail" list.
     */
    public static class DetailBean {

        private String answer;
        private int id;
        /**
         * The getter returns this same list reference rather than a copy, so any change a caller
         * makes shows up in the model.
         */
        private List<String> photos;
        private String see;
        private String subtitle;
        private String title;

        public String getAnswer() {
            return answer;
        }

        public int getId() {
            return id;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public String getSee() {
            return see;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }
    }
}
