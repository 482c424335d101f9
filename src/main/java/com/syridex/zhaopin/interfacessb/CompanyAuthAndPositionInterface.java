package com.syridex.zhaopin.interfacessb;

/**
 * Called when the recruiter may go on with a full-time talent row (the company state was checked).
 */
public interface CompanyAuthAndPositionInterface {

    void onConditionTrue(int position);
}
