/*
 * Binds the control row that follows a comment's replies, from item_fullscreen_video_comment_load
 * and a VideoCommentListLoadModel. isHaveLoad() decides whether the rl_more control appears.
 * isOpen() decides both its wording and whether the ll_shouqi control appears. Each control
 * reports the adapter position to the OnLoadListener, and the receiver updates the model's flags.
 */
package com.syridex.zhaopin.adapters.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syridex.zhaopin.models.VideoCommentListLoadModel;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.text.MessageFormat;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 加载更多回复
 */
public class LoadCommentBinder extends ItemViewBinder<VideoCommentListLoadModel, LoadCommentBinder.ParentViewHolder> {


    private OnLoadListener loadListener;

    public interface OnLoadListener {
        //加载  关闭
        void onLoadCommentList(int pos);

        void onCloseCommentList(int pos);
    }

    public void setOnLoadListener(OnLoadListener loadListener) {
        this.loadListener = loadListener;
    }


    @Override
    protected ParentViewHolder onCreateViewHolder(LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_fullscreen_video_comment_load, parent, false);
        return new ParentViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ParentViewHolder holder, @NonNull final VideoCommentListLoadModel item) {

        // There are four cases. Have-load and open shows "查看更多回复" plus ll_shouqi. Have-load and
        // closed shows "展开N条回复" with no ll_shouqi; getNum() of 12 gives "展开12条回复". Without load,
        // rl_more is hidden and ll_shouqi shows only when open.
        if (item.isHaveLoad()) {
            holder.rl_more.setVisibility(View.VISIBLE);
            if (item.isOpen()) {
                holder.tv_huifu.setText("查看更多回复");
                holder.ll_shouqi.setVisibility(View.VISIBLE);
            } else {
                holder.tv_huifu.setText(MessageFormat.format("展开{0}条回复", item.getNum()));
                holder.ll_shouqi.setVisibility(View.GONE);
            }
        } else {
            holder.rl_more.setVisibility(View.GONE);
            if (item.isOpen()) {
                holder.ll_shouqi.setVisibility(View.VISIBLE);
            } else {
                holder.ll_shouqi.setVisibility(View.GONE);
            }
        }


        // Both listeners are set even when their views are GONE. A hidden view gets no taps, so
        // only the visible controls fire.
        holder.rl_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadListener != null) {
                    loadListener.onLoadCommentList(holder.getAdapterPosition());
                }
            }
        });

        holder.ll_shouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadListener != null) {
                    loadListener.onCloseCommentList(holder.getAdapterPosition());
                }
            }
        });


    }

    static class ParentViewHolder extends RecyclerView.ViewHolder {

        /*查看更多布局*/
        private View rl_more;
        private TextView tv_huifu;
        private View ll_shouqi;

        ParentViewHolder(View itemView) {
            super(itemView);
            rl_more = itemView.findViewById(R.id.rl_more);
            tv_huifu = itemView.findViewById(R.id.tv_huifu);
            ll_shouqi = itemView.findViewById(R.id.ll_shouqi);

        }
    }
}
