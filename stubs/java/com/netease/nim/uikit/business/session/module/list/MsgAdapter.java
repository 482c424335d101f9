// Stand-in for the NetEase IM UI kit's MsgAdapter: the message list of the chat screen. Text
// messages are drawn by the kit itself; messages with an attachment by the view holder the app
// registered for the attachment's class (NimUIKit.registerMsgItemViewHolder).
package com.netease.nim.uikit.business.session.module.list;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages of one chat, oldest first.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    private static final int TYPE_TEXT = 0;

    /** Item type per registered attachment class. */
    private final Map<Class<?>, Integer> attachmentTypes = new HashMap<>();

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data) {
        super(recyclerView, data);
        addItemType(TYPE_TEXT, TextViewHolder.class);
        int type = TYPE_TEXT + 1;
        for (Map.Entry<Class<? extends MsgAttachment>, Class<? extends RecyclerViewHolder>> entry
                : NimUIKitImpl.getMsgItemViewHolders().entrySet()) {
            attachmentTypes.put(entry.getKey(), type);
            addItemType(type, entry.getValue());
            type++;
        }
    }

    @Override
    protected int getViewType(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        if (attachment == null) {
            return TYPE_TEXT;
        }
        // The holder registered for the attachment's class, or for the nearest superclass.
        for (Class<?> c = attachment.getClass(); c != null; c = c.getSuperclass()) {
            Integer type = attachmentTypes.get(c);
            if (type != null) {
                return type;
            }
        }
        return TYPE_TEXT;
    }

    /**
     * Puts the message in place of the one with the same uuid, or appends it.
     *
     * @return the message's position
     */
    public int putMessage(IMMessage message) {
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.equals(mData.get(i).getUuid(), message.getUuid())) {
                mData.set(i, message);
                notifyItemChanged(i);
                return i;
            }
        }
        mData.add(message);
        notifyItemInserted(mData.size() - 1);
        return mData.size() - 1;
    }

    /**
     * Draws a text message (and a message whose attachment has no registered holder, by its
     * digest) as one line, on the right when sent and on the left when received.
     */
    public static class TextViewHolder extends RecyclerViewHolder<MsgAdapter, BaseViewHolder, IMMessage> {

        public TextViewHolder(MsgAdapter adapter) {
            super(adapter);
        }

        @Override
        public int getResId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void convert(BaseViewHolder holder, IMMessage message, int position, boolean isScrolling) {
            TextView textView = holder.getView(android.R.id.text1);
            String text = TextUtils.isEmpty(message.getContent()) ? "[暂不支持的消息]" : message.getContent();
            if (message.getStatus() == MsgStatusEnum.fail) {
                text = text + "（发送失败）";
            }
            textView.setText(text);
            textView.setGravity(message.getDirect() == MsgDirectionEnum.Out
                    ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.START | Gravity.CENTER_VERTICAL);
        }
    }
}
