/*
 * Binds a top-level comment row from item_fullscreen_video_comment with a
 * VideoCommentListModel.ResultsBean, in the same steps as ChildCommentBinder but with no collapse
 * or reply-to handling. It loads the avatar through Glide with a placeholder and circular crop,
 * and builds the display name. It shows the percent-decoded content and the praise count with one
 * of two preloaded icons. Taps on the row, avatar and praise count reach the OnItemClickListener
 * as adapter positions.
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
import com.syridex.zhaopin.models.VideoCommentListModel;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import me.drakeet.multitype.ItemViewBinder;

public class ParentCommentBinder extends ItemViewBinder<VideoCommentListModel.ResultsBean, ParentCommentBinder.ParentViewHolder> {

    private OnItemClickListener listener;
    /**
     * Each icon is created once per binder with explicit bounds, since setCompoundDrawables draws
     * with the bounds already set. All bound rows share these two instances.
     */
    private Drawable drawablePraise;
    private Drawable drawablePraising;

    public ParentCommentBinder(Context context) {
        mContext = context;
        drawablePraise = context.getResources().getDrawable(R.drawable.guanzhu_un);
        drawablePraise.setBounds(0, 0, drawablePraise.getIntrinsicWidth(), drawablePraise.getMinimumHeight());

        drawablePraising = context.getResources().getDrawable(R.drawable.guanzhu_ed);
        drawablePraising.setBounds(0, 0, drawablePraising.getIntrinsicWidth(), drawablePraising.getMinimumHeight());
    }

    public interface OnItemClickListener {
        void onParentHeadClick(int position);

        void onParentPraiseClick(int position);

        /*回复评论*/
        void onParentReplyComment(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Supplies the context for the Glide avatar request.
     */
    private Context mContext;


    @Override
    protected ParentViewHolder onCreateViewHolder(LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_fullscreen_video_comment, parent, false);
        return new ParentViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ParentViewHolder holder, @NonNull final VideoCommentListModel.ResultsBean item) {

        //头像
        Glide.with(mContext).load(item.getHead()).apply(new RequestOptions().placeholder(R.drawable.icon_default_head).transforms(new CircleCrop())).into(holder.img_head);

        //姓名
        String name = item.getName();
        //type 不为 1 时追加企业职位
        if (item.getType() != 1) {
            // For a type other than 1, a non-empty position is added after a middle dot, so "Name"
            // with "Manager" becomes "Name·Manager". Type 1 or an empty position keeps only the
            // name.
            String enterprisePosition = item.getEnterprisePosition();
            if (!TextUtils.isEmpty(enterprisePosition)) {
                name += ("·" + enterprisePosition);
            }
        }
        holder.tv_name.setText(name);

        //评论内容
        String content = Uri.decode(item.getContent());
        // Uri.decode has already turned percent escapes back into characters, so stored "a%20b"
        // appears as "a b".
        holder.tv_comment.setText(content);

        //点赞数
        if (item.getUserPraiseCount() > 0) {

            // Any positive getUserPraiseCount() picks the praised icon, otherwise the plain one.
            // The count text comes from getPraise() through SyridexUtil.getCountStr.
            holder.tv_praise.setCompoundDrawables(null, drawablePraising, null, null);
        } else {
            holder.tv_praise.setCompoundDrawables(null, drawablePraise, null, null);

        }
        holder.tv_praise.setText(SyridexUtil.getCountStr(item.getPraise()));

        // The handlers read getAdapterPosition() at tap time, so they follow later list changes.
        // They pass NO_POSITION (-1) if the holder is being removed.
        holder.rel_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onParentReplyComment(holder.getAdapterPosition());
                }
            }
        });

        //点击头像
        holder.img_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onParentHeadClick(holder.getAdapterPosition());
                }
            }
        });

        holder.tv_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onParentPraiseClick(holder.getAdapterPosition());
                }
            }
        });

    }


    /**
     * The views use the ids ending in 1, except tv_praise, whose id has no suffix. An id missing
     * from the layout leaves its field null.
     */
    static class ParentViewHolder extends RecyclerView.ViewHolder {

        //评论主人的头像、姓名、评论内容、点赞数 、我要回复
        private View rel_comment;
        private ImageView img_head;
        private TextView tv_name;
        private TextView tv_comment;
        private TextView tv_praise;

        ParentViewHolder(View itemView) {
            super(itemView);
            rel_comment = itemView.findViewById(R.id.rel_comment1);
            img_head = itemView.findViewById(R.id.img_head1);
            tv_name = itemView.findViewById(R.id.tv_name1);
            tv_comment = itemView.findViewById(R.id.tv_comment1);

            tv_praise = itemView.findViewById(R.id.tv_praise);
        }
    }
}
