/*
 * Binds one reply row of a comment thread from item_fullscreen_video_comment2, using a
 * VideoChildCommentListModel.ResultsBean. Items flagged by isGone() collapse to zero size. Other
 * items show a circular Glide avatar, a name with an optional enterprise-position suffix, an
 * optional reply-to name, the percent-decoded content, and a praise count with one of two icons.
 * Taps on the row body, avatar and praise count reach the OnItemClickListener as adapter
 * positions, and the receiver makes any model changes.
 */
package com.syridex.zhaopin.adapters.binder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.models.VideoChildCommentListModel;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 评论的评论
 */
public class ChildCommentBinder extends ItemViewBinder<VideoChildCommentListModel.ResultsBean, ChildCommentBinder.ParentViewHolder> {

    private OnItemClickListener listener;
    /**
     * Both icons are loaded once in the constructor, and the same instances are reused for every
     * bound row.
     */
    private Drawable drawablePraise;
    private Drawable drawablePraising;

    public ChildCommentBinder(Context context) {
        mContext = context;
        drawablePraise = context.getResources().getDrawable(R.drawable.guanzhu_un);
        // Bounds are set here because setCompoundDrawables, unlike
        // setCompoundDrawablesWithIntrinsicBounds, draws with the drawable's current bounds. Width
        // comes from getIntrinsicWidth() and height from getMinimumHeight().
        drawablePraise.setBounds(0, 0, drawablePraise.getIntrinsicWidth(), drawablePraise.getMinimumHeight());

        drawablePraising = context.getResources().getDrawable(R.drawable.guanzhu_ed);
        drawablePraising.setBounds(0, 0, drawablePraising.getIntrinsicWidth(), drawablePraising.getMinimumHeight());
    }

    public interface OnItemClickListener {
        void onChildHeadClick(int position);

        void onChildPraiseClick(int position);

        /*回复评论*/
        void onChildReplyComment(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Used only as the context for the Glide avatar request.
     */
    private Context mContext;


    @Override
    protected ParentViewHolder onCreateViewHolder(LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_fullscreen_video_comment2, parent, false);
        return new ParentViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ParentViewHolder holder, @NonNull final VideoChildCommentListModel.ResultsBean item) {

        // isGone() collapses the row instead of removing the item, so the adapter positions of
        // later rows do not shift.
        boolean gone = item.isGone();

        ViewGroup.LayoutParams layoutParams = holder.rel_comment_layout.getLayoutParams();
        if (gone) {

            // Zero width and height together with GONE make the row take no space. The visible
            // branch sets MATCH_PARENT and WRAP_CONTENT back, because a reused holder may arrive
            // with the zeroed params.
            layoutParams.width = 0;
            layoutParams.height = 0;

            holder.rel_comment_layout.setLayoutParams(layoutParams);
            holder.rel_comment_layout.setVisibility(View.GONE);
        } else {

            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.rel_comment_layout.setLayoutParams(layoutParams);
            holder.rel_comment_layout.setVisibility(View.VISIBLE);

            //头像
            Glide.with(mContext).load(item.getHead()).apply(new RequestOptions().placeholder(R.drawable.icon_default_head).transforms(new CircleCrop())).into(holder.img_head);

            //姓名
            String name = item.getName();
            //type 不为 1 时追加企业职位
            if (item.getType() != 1) {
                // For a type other than 1, a non-empty position is added after a middle dot: name
                // "Name" with position "Manager" shows "Name·Manager". Type 1 or an empty position
                // leaves just the name.
                String enterprisePosition = item.getEnterprisePosition();
                if (!TextUtils.isEmpty(enterprisePosition)) {
                    name += ("·" + enterprisePosition);
                }
            }
            holder.tv_name.setText(name);


            // When getParentId() differs from getOneParentId(), the reply marker and
            // getCommentatorName() are shown. Equal ids hide both, so a reused row drops a stale
            // reply name.
            if (item.getParentId() != item.getOneParentId()) {

                holder.tv_reply.setVisibility(View.VISIBLE);
                holder.tv_reply_name.setVisibility(View.VISIBLE);
                holder.tv_reply_name.setText(item.getCommentatorName());
            } else {
                holder.tv_reply.setVisibility(View.GONE);
                holder.tv_reply_name.setVisibility(View.GONE);
            }


            //评论内容
            String content = Uri.decode(item.getContent());
            // The content is percent-encoded and decoded by Uri.decode first, so "a%20b" is shown
            // as "a b".
            holder.tv_comment.setText(content);

            //点赞数
            if (item.getUserPraiseCount() > 0) {

                // Any positive getUserPraiseCount() selects the praised icon; zero or less selects
                // the plain one. Either is drawn above the text.
                holder.tv_praise.setCompoundDrawables(null, drawablePraising, null, null);
            } else {
                holder.tv_praise.setCompoundDrawables(null, drawablePraise, null, null);

            }
            // The number shown is getPraise() formatted by SyridexUtil.getCountStr, separate from
            // the getUserPraiseCount() used for the icon.
            holder.tv_praise.setText(SyridexUtil.getCountStr(item.getPraise()));

            // Listeners are attached again on every visible bind. Each reads the adapter position
            // at tap time, which RecyclerView reports as NO_POSITION (-1) for a holder being
            // removed.
            holder.rel_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onChildReplyComment(holder.getAdapterPosition());
                    }
                }
            });

            //点击头像
            holder.img_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onChildHeadClick(holder.getAdapterPosition());
                    }
                }
            });

            holder.tv_praise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onChildPraiseClick(holder.getAdapterPosition());
                    }
                }
            });


        }


    }

    /**
     * rel_comment_layout comes from R.id.rel_comment and is the block collapsed for hidden items.
     * rel_comment comes from R.id.rel_comment2 and is the tap target that triggers
     * onChildReplyComment.
     */
    static class ParentViewHolder extends RecyclerView.ViewHolder {


        /*评论的评论布局*/

        //评论主人的头像、姓名、评论内容、点赞数 、我要回复
        private View rel_comment_layout;
        private View rel_comment;
        private ImageView img_head;
        private TextView tv_name;
        private View tv_reply;
        private TextView tv_reply_name;
        private TextView tv_comment;
        private TextView tv_praise;


        ParentViewHolder(View itemView) {
            super(itemView);
            rel_comment_layout = itemView.findViewById(R.id.rel_comment);
            rel_comment = itemView.findViewById(R.id.rel_comment2);
            img_head = itemView.findViewById(R.id.img_head2);
            tv_name = itemView.findViewById(R.id.tv_name2);
            tv_reply = itemView.findViewById(R.id.tv_reply);
            tv_reply_name = itemView.findViewById(R.id.tv_reply_name);
            tv_comment = itemView.findViewById(R.id.tv_comment2);
            tv_praise = itemView.findViewById(R.id.tv_praise2);
        }
    }
}
