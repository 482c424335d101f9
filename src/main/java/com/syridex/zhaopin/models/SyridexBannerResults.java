package com.syridex.zhaopin.models;

/**
 * Response of POST api/{path1}/{path2} (RetrofitService.getHomepageSpecialArea).
 * No screen reads its fields yet, so it declares none.
 */
public class SyridexBannerResults {
}
