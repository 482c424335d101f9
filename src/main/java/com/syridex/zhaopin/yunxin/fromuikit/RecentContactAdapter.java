package com.syridex.zhaopin.yunxin.fromuikit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.common.ui.drop.DropFake;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the messages list: IM conversations and the locally built entries (system notices, who
 * saw me), each with its name, latest message, time and unread badge.
 */
public class RecentContactAdapter extends BaseMultiItemFetchLoadAdapter<RecentContact, BaseViewHolder> {

    private static final int TYPE_CONTACT = 0;

    private final Context context;
    private RecentContactsCallback callback;

    /**
     * @param data the fragment's list, shown as it is (the fragment sorts it)
     */
    public RecentContactAdapter(RecyclerView recyclerView, List<RecentContact> data, Context context) {
        super(recyclerView, data);
        this.context = context;
        addItemType(TYPE_CONTACT, RecentContactViewHolder.class);
    }

    @Override
    protected int getViewType(RecentContact item) {
        return TYPE_CONTACT;
    }

    /**
     * The host of the list; row taps reach it through the fragment.
     */
    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    /**
     * Title of a row: the fixed title of a local entry, else the partner's name when known, else
     * the account.
     */
    String titleOf(String contactId) {
        if (TextUtils.equals(contactId, RecentContactsFragment.contactIdLittleSecrect)
                || TextUtils.equals(contactId, RecentContactsFragment.contactIdCompany)) {
            return context.getString(R.string.recent_contact_system_notice);
        }
        if (TextUtils.equals(contactId, RecentContactsFragment.contactIdSeeUser)
                || TextUtils.equals(contactId, RecentContactsFragment.contactIdSeeCompany)) {
            return context.getString(R.string.recent_contact_who_saw_me);
        }
        IUserInfoProvider provider = NimUIKit.getUserInfoProvider();
        UserInfo userInfo = provider == null ? null : provider.getUserInfo(contactId);
        return userInfo != null && !TextUtils.isEmpty(userInfo.getName()) ? userInfo.getName() : contactId;
    }

    /**
     * Draws one row from nim_recent_contact_list_item_user.
     */
    public static class RecentContactViewHolder extends RecyclerViewHolder<RecentContactAdapter, BaseViewHolder, RecentContact> {

        public RecentContactViewHolder(RecentContactAdapter adapter) {
            super(adapter);
        }

        @Override
        public int getResId() {
            return R.layout.nim_recent_contact_list_item_user;
        }

        @Override
        public void convert(BaseViewHolder holder, RecentContact recent, int position, boolean isScrolling) {
            TextView nickname = holder.getView(R.id.tv_nickname);
            TextView message = holder.getView(R.id.tv_message);
            TextView time = holder.getView(R.id.tv_date_time);
            DropFake unread = holder.getView(R.id.unread_number_tip);
            ImageView status = holder.getView(R.id.img_msg_status);
            ImageView head = holder.getView(R.id.img_head);

            nickname.setText(getAdapter().titleOf(recent.getContactId()));
            message.setText(recent.getContent());
            time.setText(formatTime(recent.getTime()));
            head.setImageResource(R.drawable.icon_default_head);

            int unreadCount = recent.getUnreadCount();
            unread.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
            unread.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));

            // A failed send is flagged on the row.
            if (recent.getMsgStatus() == MsgStatusEnum.fail) {
                status.setVisibility(View.VISIBLE);
                status.setImageResource(android.R.drawable.ic_dialog_alert);
            } else {
                status.setVisibility(View.GONE);
            }

            // Parts of the row this list does not fill.
            holder.getView(R.id.tv_communicate_position).setVisibility(View.GONE);
            holder.getView(R.id.tv_enterprise_position).setVisibility(View.GONE);
            holder.getView(R.id.tv_mark).setVisibility(View.GONE);
            holder.getView(R.id.tv_online_state).setVisibility(View.GONE);
            holder.getView(R.id.unread_number_explosion).setVisibility(View.GONE);
        }

        /**
         * Hour and minute for today, month and day before; nothing when there is no time.
         */
        private static String formatTime(long time) {
            if (time <= 0) {
                return "";
            }
            String pattern = DateUtils.isToday(time) ? "HH:mm" : "MM-dd";
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
        }
    }
}
