package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;

import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.syridex.zhaopin.bases.SyridexBaseFragmentActivity;
import com.syridex.zhaopin.yunxin.fromuikit.RecentContactsFragment;
import com.syridex.zhaopin.yunxin.session.SessionHelper;
import com.syridex.zhaopin.zhaopinruanjian.databinding.MainTabFragmentContainerBinding;

/**
 * The messages tab of the main screen: hosts the recent-chats list and opens a chat when a
 * conversation is tapped.
 */
public class SyridexMessageActivity extends SyridexBaseFragmentActivity {

    private MainTabFragmentContainerBinding binding;
    private RecentContactsFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainTabFragmentContainerBinding.inflate(getLayoutInflater());
        // The container layout has no id of its own; the fragment needs a fixed one to be placed
        // (and restored) in it.
        binding.getRoot().setId(R.id.main_message_container);
        setContentView(binding.getRoot());
        initViewBase();
    }

    @Override
    public void initViewBase() {
        fragment = new RecentContactsFragment();
        fragment.setCallback(new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {

            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
                // The fragment posts the counts itself; the main screen shows them from there.
            }

            @Override
            public void onItemClick(RecentContact recent) {
                // The list holds one-to-one chats; other session types open nothing.
                if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    SessionHelper.startP2PSession(SyridexMessageActivity.this, recent.getContactId());
                }
            }
        });
        getSupportFragmentManager().beginTransaction().replace(binding.getRoot().getId(), fragment).commit();
    }
}
