package com.syridex.zhaopin.interfacessb;

/**
 * Called when the recruiter may go on with a part-time talent row (the company state was checked).
 */
public interface CompanyAuthAndPartPositionInterface {

    void onPartConditionTrue(int position);
}
