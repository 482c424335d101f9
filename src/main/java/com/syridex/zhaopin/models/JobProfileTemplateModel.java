package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Job description templates for a position (SyridexInterfaceUrl.GETJOBPROFILETEMPLATE).
 */
public class JobProfileTemplateModel {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One entry of the "result" list.
     */
    public static class ResultBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
