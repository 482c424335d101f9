package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/addressList/label (random labels for contacts (obj.labels)).
 */
public class BookLabelModel {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    /**
     * The "obj" object.
     */
    public static class ObjBean {

        private List<String> labels;

        public List<String> getLabels() {
            return labels;
        }
    }
}
