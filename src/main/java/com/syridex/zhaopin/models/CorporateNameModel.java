/*
 * Holds matching company names as a list of strings, plus a status code; each getter returns its
 * field as stored.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/enterprise/searchEnterpriseName.do (company-name autocomplete).
 */
public class CorporateNameModel {

    private List<String> results;
    private int status;

    public List<String> getResults() {
        return results;
    }

    public int getStatus() {
        return status;
    }
}
