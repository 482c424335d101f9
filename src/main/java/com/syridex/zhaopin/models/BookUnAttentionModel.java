/*
 * Holds the parsed result of uploading contacts: a response code no and an obj with two lists.
 * noAttentionList holds contacts matched to users, each with type, userId, name, head, position
 * text, phone name and an attention flag. tempPhoneAddressLists holds other contacts with an id,
 * phone name, label and greetStatus. The attention flag, greetStatus and label have setters so
 * rows can be updated after a follow or greeting.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/addressList/syncInfo.do (upload contacts → noAttentionList,
 * tempPhoneAddressLists).
 */
public class BookUnAttentionModel {

    private int no;
    private ObjBean obj;

    public int getNo() {
        return no;
    }

    public ObjBean getObj() {
        return obj;
    }

    /**
     * The "obj" object.
     */
    public static class ObjBean {

        private List<NoAttentionListBean> noAttentionList;
        private List<TempPhoneAddressListBean> tempPhoneAddressLists;

        public List<NoAttentionListBean> getNoAttentionList() {
            return noAttentionList;
        }

        public List<TempPhoneAddressListBean> getTempPhoneAddressLists() {
            return tempPhoneAddressLists;
        }

        /**
         * One entry of the "noAttentionList" list.
         */
        public static class NoAttentionListBean {

            /**
             * The two lists are separate types; a screen that shows both must branch on the list
             * an entry came from.
             */
            private int type;
            private int userId;
            /**
             * Snake-case names such as enterprise_position and phone_name match their keys in the
             * body as written.
             */
            private String enterprise_position;
            private String head;
            private String name;
            private String phone_name;
            private boolean attention;

            public int getType() {
                return type;
            }

            public int getUserId() {
                return userId;
            }

            public String getEnterprise_position() {
                return enterprise_position;
            }

            public String getHead() {
                return head;
            }

            public String getName() {
                return name;
            }

            public String getPhone_name() {
                return phone_name;
            }

            public boolean isAttention() {
                return attention;
            }

            /**
             * Flipped by a caller after a follow so the row updates without a new upload.
             */
            public void setAttention(boolean attention) {
                this.attention = attention;
            }
        }

        /**
         * One entry of the "tempPhoneAddressLists" list.
         */
        public static class TempPhoneAddressListBean {

            private int greetStatus;
            private int id;
            private String label;
            private String phone_name;

            public int getGreetStatus() {
                return greetStatus;
            }

            /**
             * Changed by a caller after a greeting so the row shows its new state.
             */
            public void setGreetStatus(int greetStatus) {
                this.greetStatus = greetStatus;
            }

            public int getId() {
                return id;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getPhone_name() {
                return phone_name;
            }
        }
    }
}
