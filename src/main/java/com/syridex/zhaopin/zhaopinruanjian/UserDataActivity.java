package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;

/**
 * The job seeker's personal data, opened from "Mine". It is the resume's personal-data form
 * (head, name, gender, birthday, education, experience, WeChat id, hometown); only the extras
 * "Mine" passes are named differently, so they are renamed to the form's before it reads them.
 */
public class UserDataActivity extends SyridexUserDataResumeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        extras.putString("head", extras.getString("companyPhoto"));
        extras.putString("name", extras.getString("companyName"));
        // Both use 0 for male and 1 for female.
        extras.putInt("sex", extras.getInt("gender"));
        extras.putString("wexin", extras.getString("weixin"));
        intent.putExtras(extras);
        setIntent(intent);
        super.onCreate(savedInstanceState);
    }
}
