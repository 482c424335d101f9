package com.syridex.zhaopin.datas;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Local copy of the industry list (common/getIndustries.do), one row per industry. The company
 * edit screen fills its industry picker from this table and replaces it when the server reports a
 * new version.
 */
@Table
public class SyridexCompanyIndustryData extends BaseModel {

    /**
     * The industry id as the server sends it. It is the key, so the same object can be refilled and
     * inserted again for the next industry.
     */
    @PrimaryKey
    public String industry_id;

    @Column
    public String industry_name;
}
