package com.syridex.zhaopin.yunxin.session.viewholder;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.syridex.zhaopin.yunxin.uikit.MsgViewHolderBase;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Base of the picture message views: shows the picture's thumbnail in the content's
 * message_item_thumb_thumbnail view.
 */
public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {

    protected ImageView thumbnail;

    public MsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail);
    }

    @Override
    protected void bindContentView() {
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        String path = attachment.getPath();
        // The sender still has the local file; the receiver loads the picture's url.
        String source = TextUtils.isEmpty(path) ? attachment.getUrl() : thumbFromSourceFile(path);
        Glide.with(context).load(source).into(thumbnail);
    }

    /**
     * The thumbnail to show for the picture's local file.
     */
    protected abstract String thumbFromSourceFile(String path);
}
