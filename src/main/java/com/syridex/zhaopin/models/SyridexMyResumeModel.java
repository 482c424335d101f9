/*
 * Holds the resume expectation lists used for filtering: a status, plus a detail with full-time
 * and part-time expected positions, part-time regions and expected commodities. The part-time
 * lists reuse bean types nested in SyridexMyResumeModelNew, so edits to those classes reach both
 * models. Full-time positions use a local ResumeExpectPositionsBean that adds two match flags,
 * setters and Parcelable support.
 */
package com.syridex.zhaopin.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of POST api/user/getResumeInfo.do (resume expect positions/regions for filter box).
 */
public class SyridexMyResumeModel {

    private DetailBean detail;
    private int status;

    public DetailBean getDetail() {
        return detail;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The "detail" object.
     */
    public static class DetailBean {

        /**
         * Typed with SyridexMyResumeModelNew's nested classes rather than local ones, so this
         * model depends on that class's nested structure.
         */
        private List<SyridexMyResumeModelNew.DetailBean.PartTimeResumeExpectPositionsBean> partTimeResumeExpectPositions;
        private List<SyridexMyResumeModelNew.DetailBean.ResumeExpectRegionsBean> partTimeResumeExpectRegions;
        private List<ResumeExpectCommoditiesBean> resumeExpectCommodities;
        private List<ResumeExpectPositionsBean> resumeExpectPositions;

        public List<SyridexMyResumeModelNew.DetailBean.PartTimeResumeExpectPositionsBean> getPartTimeResumeExpectPositions() {
            return partTimeResumeExpectPositions;
        }

        public List<SyridexMyResumeModelNew.DetailBean.ResumeExpectRegionsBean> getPartTimeResumeExpectRegions() {
            return partTimeResumeExpectRegions;
        }

        public List<ResumeExpectCommoditiesBean> getResumeExpectCommodities() {
            return resumeExpectCommodities;
        }

        public List<ResumeExpectPositionsBean> getResumeExpectPositions() {
            return resumeExpectPositions;
        }

        /**
         * One entry of the "resumeExpectCommodities" list.
         */
        public static class ResumeExpectCommoditiesBean {

            private String commodityStr;

            public String getCommodityStr() {
                return commodityStr;
            }
        }

        /**
         * One entry of the "resumeExpectPositions" list.
         */
        public static class ResumeExpectPositionsBean implements Parcelable {

            /**
             * Two position names with their two ids, all mutable through setters, unlike the
             * read-only position bean in SyridexMyResumeModelNew.
             */
            private String position;
            private String position1;
            private int positionId;
            private int positionId1;
            /**
             * allMatch and singleMatch have no counterpart in the position bean of
             * SyridexMyResumeModelNew; both start false and change only through their setters.
             */
            private boolean allMatch;
            private boolean singleMatch;

            public ResumeExpectPositionsBean() {
            }

            /**
             * Reads the fields back in the order writeToParcel wrote them.
             */
            public ResumeExpectPositionsBean(Parcel in) {
                position = in.readString();
                position1 = in.readString();
                positionId = in.readInt();
                positionId1 = in.readInt();
                // Booleans travel as one byte each: writeToParcel writes 1 for true and 0 for
                // false, and any nonzero byte reads back as true.
                allMatch = in.readByte() != 0;
                singleMatch = in.readByte() != 0;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getPosition1() {
                return position1;
            }

            public void setPosition1(String position1) {
                this.position1 = position1;
            }

            public int getPositionId() {
                return positionId;
            }

            public void setPositionId(int positionId) {
                this.positionId = positionId;
            }

            public int getPositionId1() {
                return positionId1;
            }

            public void setPositionId1(int positionId1) {
                this.positionId1 = positionId1;
            }

            public boolean isAllMatch() {
                return allMatch;
            }

            public void setAllMatch(boolean allMatch) {
                this.allMatch = allMatch;
            }

            public boolean isSingleMatch() {
                return singleMatch;
            }

            public void setSingleMatch(boolean singleMatch) {
                this.singleMatch = singleMatch;
            }

            /**
             * The write order (two strings, then two ints, then two flag bytes) is a contract with
             * the Parcel constructor. A new field must be written and read at the same position in
             * both, or every later field is read from the wrong place.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(position);
                dest.writeString(position1);
                dest.writeInt(positionId);
                dest.writeInt(positionId1);
                dest.writeByte((byte) (allMatch ? 1 : 0));
                dest.writeByte((byte) (singleMatch ? 1 : 0));
            }

            /**
             * Returns 0 because no field is a file descriptor or other object that needs the
             * Parcelable content flags.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android looks up this public static CREATOR field by name to rebuild instances from
             * a Parcel; newArray returns a typed array of the requested size with null slots.
             */
            public static final Creator<ResumeExpectPositionsBean> CREATOR = new Creator<ResumeExpectPositionsBean>() {
                @Override
                public ResumeExpectPositionsBean createFromParcel(Parcel in) {
                    return new ResumeExpectPositionsBean(in);
                }

                @Override
                public ResumeExpectPositionsBean[] newArray(int size) {
                    return new ResumeExpectPositionsBean[size];
                }
            };
        }
    }
}
