package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/enterprise/getEnterpriseVideoList.do (company video list (list)).
 */
public class CompanyVideoModel {

    private List<VideoListPLayModel.DetailsBean> list;
    private int no;

    public List<VideoListPLayModel.DetailsBean> getList() {
        return list;
    }

    public int getNo() {
        return no;
    }
}
