/*
 * Shows a picture message through MsgViewHolderThumbBase. It uses the source file path itself as
 * the thumbnail and opens WatchMessagePictureActivity for the message on tap.
 */
package com.syridex.zhaopin.yunxin.session.viewholder;

import com.netease.nim.uikit.business.session.activity.WatchMessagePictureActivity;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * 图片消息ViewHolder
 */
public class MsgViewHolderPicture extends MsgViewHolderThumbBase {

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * No separate thumbnail is produced; the original path is returned unchanged.
     */
    @Override
    protected String thumbFromSourceFile(String path) {
        return path;
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    protected void onItemClick() {

        WatchMessagePictureActivity.start(context, message);

    }
}
