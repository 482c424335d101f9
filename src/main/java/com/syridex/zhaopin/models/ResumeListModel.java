/*
 * Holds resume templates under obj; each entry has a name, two image URLs, member and template
 * type codes, a type and a user count.
 */
package com.syridex.zhaopin.models;

import java.io.Serializable;
import java.util.List;

/**
 * Response of POST api/memberResumeTemplate/getMemberResumeTemplate.do (resume templates list
 * (obj)).
 */
public class ResumeListModel {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    /**
     * One entry of the "obj" list.
     */
    public static class ObjBean implements Serializable {

        private String firstUrl;
        private int memberType;
        private String name;
        private String secondUrl;
        private int templateType;
        private int type;
        private int userCount;

        public String getFirstUrl() {
            return firstUrl;
        }

        public int getMemberType() {
            return memberType;
        }

        public String getName() {
            return name;
        }

        public String getSecondUrl() {
            return secondUrl;
        }

        public int getTemplateType() {
            return templateType;
        }

        public int getType() {
            return type;
        }

        public int getUserCount() {
            return userCount;
        }
    }
}
