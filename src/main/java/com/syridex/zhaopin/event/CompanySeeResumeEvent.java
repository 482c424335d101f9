/*
 * Bundles a talent list's state for the resume screen: the poster creates an empty instance, fills
 * it through the setters and then posts it. The receiver reads the list and position to show the
 * tapped resume, and reuses the params and cursors to request further pages.
 */
package com.syridex.zhaopin.event;

import com.syridex.zhaopin.models.SsbCompanyPartTimeJobListModel;
import com.syridex.zhaopin.models.SyridexTalentInofModel;
import com.syridex.zhaopin.utils.OkRequestParams;

import java.util.List;

/**
 * Sticky event posted by a talent list before it opens a resume, so the resume screen can page
 * through the same list and keep loading it. It carries the list (full-time talents in results,
 * part-time ones in resultsBeans), the tapped position, the request parameters and cursors the list
 * used, and where it came from.
 */
public class CompanySeeResumeEvent {

    /**
     * Index into whichever list is filled; nothing here checks it against that list's size, so the
     * poster must keep it in range.
     */
    private int position;
    /**
     * Stored by reference, not copied: the poster and the receiver hold the same list object, so a
     * change made by either is seen by both.
     */
    private List<SyridexTalentInofModel.Results> results;
    private List<SsbCompanyPartTimeJobListModel.ResultsBean> resultsBeans;
    /**
     * Also held by reference, so changing the params after posting changes what the receiver
     * sends.
     */
    private OkRequestParams params;
    /**
     * Fields never set keep Java's defaults, 0 for the ints and null for the strings and lists, so
     * a receiver must allow for null in whichever list the source did not fill.
     */
    private int last;
    private int rbLast;
    private String matchType;
    private int offset;
    private int jobId;
    private String from;
    private String specialResumeIds;
    private int specialStatus;
    private String mUrl;
    private int fullPartFlag;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<SyridexTalentInofModel.Results> getResults() {
        return results;
    }

    public void setResults(List<SyridexTalentInofModel.Results> results) {
        this.results = results;
    }

    public List<SsbCompanyPartTimeJobListModel.ResultsBean> getResultsBeans() {
        return resultsBeans;
    }

    public void setResultsBeans(List<SsbCompanyPartTimeJobListModel.ResultsBean> resultsBeans) {
        this.resultsBeans = resultsBeans;
    }

    public OkRequestParams getParams() {
        return params;
    }

    public void setParams(OkRequestParams params) {
        this.params = params;
    }

    public int getLast() {
        return last;
    }

    public void setLast(int last) {
        this.last = last;
    }

    public int getRbLast() {
        return rbLast;
    }

    public void setRbLast(int rbLast) {
        this.rbLast = rbLast;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getSpecialResumeIds() {
        return specialResumeIds;
    }

    public void setSpecialResumeIds(String specialResumeIds) {
        this.specialResumeIds = specialResumeIds;
    }

    public int getSpecialStatus() {
        return specialStatus;
    }

    public void setSpecialStatus(int specialStatus) {
        this.specialStatus = specialStatus;
    }

    public String getmUrl() {
        return mUrl;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public int getFullPartFlag() {
        return fullPartFlag;
    }

    /**
     * The setter accepts any int, and nothing here ties this flag to which of the two lists is
     * filled.
     */
    public void setFullPartFlag(int fullPartFlag) {
        this.fullPartFlag = fullPartFlag;
    }
}
