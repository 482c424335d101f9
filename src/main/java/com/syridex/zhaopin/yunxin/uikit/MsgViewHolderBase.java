package com.syridex.zhaopin.yunxin.uikit;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Base of the app's chat message views. It draws the frame of a message (avatar, alignment, bubble,
 * send state) from nim_message_item and puts the subclass's content layout inside it.
 *
 * <p>For each message, in this order: {@link #getContentResId()} picks the content layout (it may
 * depend on the message), the layout is inflated, the frame is set, then
 * {@link #inflateContentView()} and {@link #bindContentView()} run. {@link #message} is set before
 * all of them.
 */
public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    protected Context context;
    /** The whole row. */
    protected View view;
    protected IMMessage message;

    protected HeadImageView avatarLeft;
    protected HeadImageView avatarRight;
    protected FrameLayout contentContainer;
    protected ProgressBar progressBar;
    protected View alertButton;
    protected TextView readReceiptTextView;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getResId() {
        return R.layout.nim_message_item;
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        view = holder.getConvertView();
        context = view.getContext();
        message = data;
        avatarLeft = findViewById(R.id.message_item_portrait_left);
        avatarRight = findViewById(R.id.message_item_portrait_right);
        contentContainer = findViewById(R.id.message_item_content);
        progressBar = findViewById(R.id.message_item_progress);
        alertButton = findViewById(R.id.message_item_alert);
        readReceiptTextView = findViewById(R.id.textViewAlreadyRead);

        // The content layout can differ between sent and received messages, so a recycled row
        // gets its content inflated again for each message.
        int contentResId = getContentResId();
        contentContainer.removeAllViews();
        View.inflate(context, contentResId, contentContainer);

        bindFrame();
        inflateContentView();
        bindContentView();
    }

    /**
     * Alignment, avatars, bubble, send state and clicks of the frame.
     */
    private void bindFrame() {
        boolean received = isReceivedMessage();
        boolean middle = isMiddleItem();
        boolean showHead = isShowHeadImage() && !middle;
        avatarLeft.setVisibility(showHead && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(showHead && !received ? View.VISIBLE : View.GONE);
        ((LinearLayout) view).setGravity(middle ? Gravity.CENTER_HORIZONTAL : (received ? Gravity.START : Gravity.END));

        int background = 0;
        if (isShowBubble() && !middle) {
            background = received ? leftBackground() : rightBackground();
        }
        contentContainer.setBackgroundResource(background);

        MsgStatusEnum status = message.getStatus();
        progressBar.setVisibility(!received && status == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        alertButton.setVisibility(!received && status == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        readReceiptTextView.setVisibility(!received && !middle && message.isRemoteRead() ? View.VISIBLE : View.GONE);

        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        contentContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return onItemLongClick();
            }
        });
    }

    /**
     * Layout of the message content.
     */
    protected abstract int getContentResId();

    /**
     * Finds the content's views; runs after the content layout is inflated.
     */
    protected abstract void inflateContentView();

    /**
     * Shows the message in the content's views.
     */
    protected abstract void bindContentView();

    /**
     * A middle item is centred, without avatar or bubble (notices such as the phone exchange).
     */
    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    /**
     * Bubble drawable of a received message; 0 for none.
     */
    protected int leftBackground() {
        return 0;
    }

    /**
     * Bubble drawable of a sent message; 0 for none.
     */
    protected int rightBackground() {
        return 0;
    }

    /**
     * A tap on the content.
     */
    protected void onItemClick() {
    }

    /**
     * A long press on the content; true when it was handled.
     */
    protected boolean onItemLongClick() {
        return false;
    }

    /**
     * True when the logged-in account received the message, false when it sent it.
     */
    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * A view of the row by id.
     */
    @SuppressWarnings("unchecked")
    protected final <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }
}
