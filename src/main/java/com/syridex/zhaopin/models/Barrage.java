package com.syridex.zhaopin.models;

import java.io.Serializable;
import java.util.List;

/**
 * Response of POST api/user/getRegistrationProcessSubmitVideoBarrage (barrage texts on first-video
 * screens).
 */
public class Barrage implements Serializable {

    private List<String> results;

    public List<String> getResults() {
        return results;
    }
}
