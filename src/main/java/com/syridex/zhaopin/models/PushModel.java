/*
 * Wraps the extra object of a push body, from which callers read id, identities, type, url and
 * view; nothing in these classes changes a value once it is set.
 */
package com.syridex.zhaopin.models;

/**
 * Body of a push notification; extra tells which screen to open.
 */
public class PushModel {

    /**
     * Null unless it is filled from outside, so callers must check it before they read any field.
     */
    private ExtraBean extra;

    public ExtraBean getExtra() {
        return extra;
    }

    /**
     * The "extra" object.
     */
    public static class ExtraBean {

        private int id;
        private int identities;
        private String type;
        private String url;
        private String view;

        public int getId() {
            return id;
        }

        public int getIdentities() {
            return identities;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getView() {
            return view;
        }
    }
}
