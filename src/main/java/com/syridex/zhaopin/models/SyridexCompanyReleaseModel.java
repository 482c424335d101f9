/*
 * Holds a recruiter's released positions: a count, a status code, a props object borrowed from
 * CompanyPositionRoot, and a results list of position entries. Each ResultsBean implements
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must handle the same six fields in the same order, and Android rebuilds entries
 * through CREATOR.
 */
package com.syridex.zhaopin.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of POST api/enterprise/getReleasePositions.do (recruiter released positions for filter
 * box).
 */
public class SyridexCompanyReleaseModel {

    private int releaseJobCount;
    private CompanyPositionRoot.UsePropResultsBean.ReleasejobPropsBean releaseJobProps;
    /**
     * May be null; releaseJobCount is a separate field and is not derived from this list's size.
     */
    private List<ResultsBean> results;
    private int status;

    public int getReleaseJobCount() {
        return releaseJobCount;
    }

    public CompanyPositionRoot.UsePropResultsBean.ReleasejobPropsBean getReleaseJobProps() {
        return releaseJobProps;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public int getStatus() {
        return status;
    }

    /**
     * One entry of the "results" list.
     */
    public static class ResultsBean implements Parcelable {

        /**
         * These six fields are exactly what gets parcelled. A field added here is lost across a
         * parcel round trip unless it is written and read too.
         */
        private int id;
        private String jobName;
        private String position;
        private String position1;
        private int positionId;
        private int positionId1;

        /**
         * Leaves every field at its default (0 or null), for use when an entry is built in code
         * rather than from a parcel.
         */
        public ResultsBean() {
        }

        /**
         * Reads the fields back in the order writeToParcel wrote them.
         */
        public ResultsBean(Parcel in) {
            // An extra or missing read shifts every later value. For example, dropping the read
            // for position would make position receive position1's text, and position1 would then
            // read the next slot, which holds an int.
            id = in.readInt();
            jobName = in.readString();
            position = in.readString();
            position1 = in.readString();
            positionId = in.readInt();
            positionId1 = in.readInt();
        }

        public int getId() {
            return id;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A new field needs a write here and a read at the same position in the Parcel
            // constructor.
            dest.writeInt(id);
            dest.writeString(jobName);
            dest.writeString(position);
            dest.writeString(position1);
            dest.writeInt(positionId);
            dest.writeInt(positionId1);
        }

        @Override
        public int describeContents() {
            // Zero declares that the parcelled contents hold no file descriptors.
            return 0;
        }

        /**
         * Android looks this object up by the exact name CREATOR, so it must stay public, static
         * and final under that name.
         */
        public static final Creator<ResultsBean> CREATOR = new Creator<ResultsBean>() {
            @Override
            public ResultsBean createFromParcel(Parcel in) {
                return new ResultsBean(in);
            }

            @Override
            public ResultsBean[] newArray(int size) {
                // Returns an array of the given size filled with nulls; Android fills the slots
                // itself.
                return new ResultsBean[size];
            }
        };
    }
}
