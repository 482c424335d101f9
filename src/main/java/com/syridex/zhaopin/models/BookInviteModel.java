/*
 * Holds the parsed list of contacts not yet followed: a response code no, a noInviteCount count
 * and obj entries. Each entry carries an id, an invite type, a label, a price, a phone name and a
 * nested phoneAddressListInvite with an invite time. Several members have setters, so a screen can
 * change an entry after parsing instead of reloading.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/addressList/getNoAttentionListV2 (contacts not yet followed).
 */
public class BookInviteModel {

    private int no;
    /**
     * A count sent with the list itself, not derived from obj, so it can differ from obj.size().
     */
    private int noInviteCount;
    private List<ObjBean> obj;

    public int getNo() {
        return no;
    }

    public int getNoInviteCount() {
        return noInviteCount;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    /**
     * One entry of the "obj" list.
     */
    public static class ObjBean {

        private int id;
        private int inviteType;
        private String label;
        private PhoneAddressListInviteBean phoneAddressListInvite;
        private String phoneName;
        private int price;
        /**
         * Has a setter so a multi-select screen can keep each row's tick on the entry itself.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public int getInviteType() {
            return inviteType;
        }

        /**
         * Lets a caller change an entry's invite type in place, for example after inviting the
         * contact.
         */
        public void setInviteType(int inviteType) {
            this.inviteType = inviteType;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public PhoneAddressListInviteBean getPhoneAddressListInvite() {
            return phoneAddressListInvite;
        }

        public String getPhoneName() {
            return phoneName;
        }

        public int getPrice() {
            return price;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * The "phoneAddressListInvite" object.
         */
        public static class PhoneAddressListInviteBean {

            private String inviteTime;

            public String getInviteTime() {
                return inviteTime;
            }

            /**
             * Lets a caller stamp a new invite time on the entry without a reload.
             */
            public void setInviteTime(String inviteTime) {
                this.inviteTime = inviteTime;
            }
        }
    }
}
