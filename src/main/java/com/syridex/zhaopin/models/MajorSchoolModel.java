package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/user/{path} (school / major autocomplete (path MATCHSCHOOL/MATCHPROFESSION,
 * field search)).
 */
public class MajorSchoolModel {

    private int no;
    private List<ResultBean> result;

    public int getNo() {
        return no;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One entry of the "result" list.
     */
    public static class ResultBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
