/*
 * Carries a daily-login answer: a status code, a hint string and two optional popups.
 * EntryPopUpBean and LowerPopUpBean declare the same four fields and getters but are separate
 * types, so code written for one cannot take the other without a shared supertype or a copy.
 */
package com.syridex.zhaopin.models;

/**
 * Response of POST api/user/everydayLogin3.do (home: daily-login score + popups
 * (entryPopUp/lowerPopUp, video guide strings)).
 */
public class EveryDayLoginModel {

    /**
     * Stays null if never assigned, so a caller must handle null from getEntryPopUp or
     * getLowerPopUp before reading into it.
     */
    private EntryPopUpBean entryPopUp;
    private String hint;
    private LowerPopUpBean lowerPopUp;
    private int status;

    public EntryPopUpBean getEntryPopUp() {
        return entryPopUp;
    }

    public String getHint() {
        return hint;
    }

    public LowerPopUpBean getLowerPopUp() {
        return lowerPopUp;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The "entryPopUp" object.
     */
    public static class EntryPopUpBean {

        private int id;
        private String image;
        private String link;
        /**
         * type is a bare int; this class attaches no meaning to its values.
         */
        private int type;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * The "lowerPopUp" object.
     */
    public static class LowerPopUpBean {

        private int id;
        private String image;
        private String link;
        private int type;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public int getType() {
            return type;
        }
    }
}
