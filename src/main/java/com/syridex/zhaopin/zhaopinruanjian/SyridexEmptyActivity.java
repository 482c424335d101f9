/*
 * Displays the activity_syridex_empty layout and does nothing else.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class SyridexEmptyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syridex_empty);
    }
}
