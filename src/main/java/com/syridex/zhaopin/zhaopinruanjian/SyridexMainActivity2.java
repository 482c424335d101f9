package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TabHost;

import com.syridex.zhaopin.company.CompanyMyMessageActivity;
import com.syridex.zhaopin.company.UserMyMessageActivity2;
import com.syridex.zhaopin.event.DoubleClickHomeListEvent;
import com.syridex.zhaopin.event.DoubleClickMessageEvent;
import com.syridex.zhaopin.event.HomeListGoToTopEvent;
import com.syridex.zhaopin.event.MessageCountEvent;
import com.syridex.zhaopin.event.MessageCountMainEvent;
import com.syridex.zhaopin.event.RequsetLocationPermissionEvent;
import com.syridex.zhaopin.event.SelectTabEvent;
import com.syridex.zhaopin.event.SingleClickMessageEvent;
import com.syridex.zhaopin.tencentvideo.TCVideoRecordActivity;
import com.syridex.zhaopin.utils.SSBLocation;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityMainBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityTabhostIndicatorBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The main screen. A TabHost runs one Activity per tab through the TabActivity's
 * LocalActivityManager: the video home, the job plaza, the messages list and "Mine" (the job
 * seeker's or the employer's). A job seeker sees the videos first and the jobs second, an employer
 * the talent plaza first and the videos second, which is the order the tab-selection events
 * posted elsewhere count in. The centre button opens the video recorder.
 */
@SuppressWarnings("deprecation")
public class SyridexMainActivity2 extends TabActivity {

    /** Index of the messages tab, the same for both roles. */
    public static final int TAB_MESSAGE = 2;
    /** Index of the "Mine" tab, the same for both roles. */
    public static final int TAB_MINE = 3;

    /** Request code of the location permission asked for the job plaza. */
    private static final int MY_PERMISSIONS_LOCATION = 0x03E9;

    private ActivityMainBinding binding;
    /** One indicator per tab, in tab order. */
    private final List<ActivityTabhostIndicatorBinding> indicators = new ArrayList<>();
    private boolean isCompany;
    /** Index of the job plaza tab for the current role. */
    private int plazaTab;
    /** Whether the job list has scrolled far enough to offer the go-to-top button. */
    private boolean isShowTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        // TabActivity sets its TabHost up on this call, from the framework tabhost id.
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        initViewBase();
        bindListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets the messages list refresh its counters, so the badge catches up after returning.
        EventBus.getDefault().post(new MessageCountMainEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void initViewBase() {
        isCompany = SyridexUtil.checkIsCompany(this);
        TabHost tabHost = getTabHost();
        if (isCompany) {
            plazaTab = 0;
            addTab(tabHost, "plaza", R.string.main_tab_talents, SyridexWorkPlazaNewActivity.class);
            addTab(tabHost, "video", R.string.main_tab_video, SyridexMainVideoActivity.class);
        } else {
            plazaTab = 1;
            addTab(tabHost, "video", R.string.main_tab_video, SyridexMainVideoActivity.class);
            addTab(tabHost, "plaza", R.string.main_tab_jobs, SyridexWorkPlazaNewActivity.class);
        }
        addTab(tabHost, "message", R.string.main_tab_message, SyridexMessageActivity.class);
        addTab(tabHost, "mine", R.string.main_tab_mine,
                isCompany ? CompanyMyMessageActivity.class : UserMyMessageActivity2.class);
        tabHost.setCurrentTab(0);
        showUnreadCount(0);
        showVideoGuide();
    }

    /**
     * Adds a tab whose content is the given Activity, with an indicator from
     * activity_tabhost_indicator.
     */
    private void addTab(TabHost tabHost, String tag, int titleRes, Class<?> clazz) {
        ActivityTabhostIndicatorBinding indicator = ActivityTabhostIndicatorBinding.inflate(getLayoutInflater());
        indicator.textTabhostIndicatorTitle.setText(titleRes);
        indicator.imgTabhostIndicatorIcon.setImageResource(R.drawable.main_tab_icon);
        indicator.imgGotoTop.setVisibility(View.GONE);
        indicator.tvDotMain.setVisibility(View.GONE);
        indicator.tvUnreadMessageMain.setVisibility(View.GONE);
        indicators.add(indicator);
        tabHost.addTab(tabHost.newTabSpec(tag)
                .setIndicator(indicator.getRoot())
                .setContent(new Intent(this, clazz)));
    }

    public void bindListener() {
        // The indicators take the taps themselves, so a tap on the tab already shown can act on
        // its list instead of doing nothing.
        for (int i = 0; i < indicators.size(); i++) {
            final int index = i;
            indicators.get(i).getRoot().setOnClickListener(v -> onTabClick(index));
        }
        binding.imgVideoRecord.setOnClickListener(v -> startActivity(new Intent(this, TCVideoRecordActivity.class)));
        binding.ivClose.setOnClickListener(v -> closeVideoGuide());
        binding.ivComClose.setOnClickListener(v -> closeVideoGuide());
    }

    /**
     * A tap on another tab switches to it. A second tap on the messages tab jumps to the next
     * unread chat, and on the job plaza brings the list back to the top while it offers that.
     */
    private void onTabClick(int index) {
        TabHost tabHost = getTabHost();
        if (tabHost.getCurrentTab() == index) {
            if (index == TAB_MESSAGE) {
                EventBus.getDefault().post(new DoubleClickMessageEvent());
            } else if (index == plazaTab && isShowTop) {
                EventBus.getDefault().post(new DoubleClickHomeListEvent());
            }
            return;
        }
        if (index == TAB_MESSAGE) {
            EventBus.getDefault().post(new SingleClickMessageEvent());
        }
        tabHost.setCurrentTab(index);
    }

    /**
     * The record-button guide is shown once, the employer's or the job seeker's one.
     */
    private void showVideoGuide() {
        SharedPreferences sp = getSharedPreferences("main_guide", MODE_PRIVATE);
        boolean shown = sp.getBoolean("video_guide_shown", false);
        binding.rlVideoGuide.setVisibility(!shown && !isCompany ? View.VISIBLE : View.GONE);
        binding.rlComVideoGuide.setVisibility(!shown && isCompany ? View.VISIBLE : View.GONE);
    }

    private void closeVideoGuide() {
        binding.rlVideoGuide.setVisibility(View.GONE);
        binding.rlComVideoGuide.setVisibility(View.GONE);
        getSharedPreferences("main_guide", MODE_PRIVATE).edit().putBoolean("video_guide_shown", true).apply();
    }

    /**
     * Shows the total on the messages tab; 0 hides the badge and anything above 99 reads "99+".
     */
    private void showUnreadCount(int count) {
        ActivityTabhostIndicatorBinding indicator = indicators.get(TAB_MESSAGE);
        if (count > 0) {
            indicator.tvUnreadMessageMain.setText(count > 99 ? "99+" : String.valueOf(count));
            indicator.tvUnreadMessageMain.setVisibility(View.VISIBLE);
        } else {
            indicator.tvUnreadMessageMain.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEvent(SelectTabEvent event) {
        int tabId = event.getmTabId();
        if (tabId >= 0 && tabId < indicators.size()) {
            getTabHost().setCurrentTab(tabId);
        }
    }

    /**
     * Type 0 is posted on logout and clears the badge. Otherwise the badge counts unread chats,
     * system messages, new fans, likes and comments.
     */
    @Subscribe
    public void onEvent(MessageCountEvent event) {
        if (event.getType() == 0) {
            showUnreadCount(0);
        } else {
            showUnreadCount(event.getUnreadNum() + event.getSystemMessageCount() + event.getFavoriteCount()
                    + event.getPriseCount() + event.getCommentCount());
        }
    }

    /**
     * The job list asks for the go-to-top button in place of the plaza tab's icon.
     */
    @Subscribe
    public void onEvent(HomeListGoToTopEvent event) {
        isShowTop = event.isShowTop();
        ActivityTabhostIndicatorBinding indicator = indicators.get(plazaTab);
        indicator.imgGotoTop.setVisibility(isShowTop ? View.VISIBLE : View.GONE);
        indicator.imgTabhostIndicatorIcon.setVisibility(isShowTop ? View.GONE : View.VISIBLE);
    }

    /**
     * Screens inside the tabs cannot ask for permissions themselves, so the job plaza asks here.
     */
    @Subscribe
    public void onEvent(RequsetLocationPermissionEvent event) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != MY_PERMISSIONS_LOCATION) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            SSBLocation.getInstance().startLocation();
        }
    }
}
