/*
 * Binds rows for address-book friends in a multi-type list, showing the avatar, name, role badge,
 * matching contact name and a follow button. onBindViewHolder sets each view from the item,
 * treating type 1 as a job seeker and type 2 as a recruiter, and stores the holder's adapter
 * position in the follow button's tag. Taps on that button go to this binder's onClick, which
 * skips fast repeats and forwards the position to the registered OnItemClickListener.
 */
package com.syridex.zhaopin.adapters.binder;

import android.content.Context;
import android.graphics.Color;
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
import com.syridex.zhaopin.models.BookUnAttentionModel;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import me.drakeet.multitype.ItemViewBinder;

public class AddressBookJoinedBinder extends ItemViewBinder<BookUnAttentionModel.ObjBean.NoAttentionListBean, AddressBookJoinedBinder.ParentViewHolder> implements View.OnClickListener {
    private Context mContext;
    private OnItemClickListener listener;

    public AddressBookJoinedBinder(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ParentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_friend, parent, false);
        return new ParentViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ParentViewHolder holder, @NonNull BookUnAttentionModel.ObjBean.NoAttentionListBean showFriendInfo) {
        // When there is no head URL, the view's pending Glide request is cleared before the
        // drawable is emptied, so an image still loading for the row's previous item cannot appear
        // afterwards.
        if (!TextUtils.isEmpty(showFriendInfo.getHead())) {
            Glide.with(mContext).load(showFriendInfo.getHead()).apply(new RequestOptions().transform(new CircleCrop())).into(holder.ivHead);
        } else {
            Glide.with(mContext).clear(holder.ivHead);
            holder.ivHead.setImageDrawable(null);
        }
        // Type 1 shows the plain name with a green job-seeker badge. Type 2 shows a red recruiter
        // badge and appends the enterprise position after a middle dot when present, as in
        // Name·Manager. Any other type leaves the name and badge untouched.
        switch (showFriendInfo.getType()) {
            case 1:
                holder.tvName.setText(showFriendInfo.getName());
                holder.tvRole.setText("求职者");
                holder.tvRole.setTextColor(Color.parseColor("#25d085"));
                holder.tvRole.setBackgroundResource(R.drawable.bg_role_green);
                break;

            case 2:
                if (!TextUtils.isEmpty(showFriendInfo.getEnterprise_position())) {
                    holder.tvName.setText(showFriendInfo.getName() + "·" + showFriendInfo.getEnterprise_position());
                } else {
                    holder.tvName.setText(showFriendInfo.getName());
                }
                holder.tvRole.setText("招聘者");
                holder.tvRole.setTextColor(Color.parseColor("#fb6749"));
                holder.tvRole.setBackgroundResource(R.drawable.bg_role_red);
                break;
        }
        // The else branch clears the text, so a reused row does not show another friend's contact
        // name.
        if (!TextUtils.isEmpty(showFriendInfo.getPhone_name())) {
            holder.tvContent.setText("通讯录好友：" + showFriendInfo.getPhone_name());
        } else {
            holder.tvContent.setText("");
        }
        // Both follow states set the text, colour and background, so the button fully reflects the
        // current item whatever state the recycled view had.
        if (showFriendInfo.isAttention()) {
            //已关注
            holder.btnGuanzhu.setText("已关注");
            holder.btnGuanzhu.setTextColor(Color.parseColor("#666666"));
            holder.btnGuanzhu.setBackgroundResource(R.drawable.guanzhu);
        } else {
            //未关注
            holder.btnGuanzhu.setText("关注");
            holder.btnGuanzhu.setTextColor(Color.parseColor("#fb6749"));
            holder.btnGuanzhu.setBackgroundResource(R.drawable.bg_role_red3);
        }
        // The tag and listener are set on every bind regardless of follow state, so taps are
        // reported both for rows already followed and for rows not yet followed.
        holder.btnGuanzhu.setTag(holder.getAdapterPosition());
        holder.btnGuanzhu.setOnClickListener(this);
    }

    static class ParentViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivHead;
        private TextView tvName;
        private TextView tvContent;
        private TextView tvRole;
        private TextView btnGuanzhu;


        ParentViewHolder(View view) {
            super(view);
            ivHead = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
            tvContent = view.findViewById(R.id.tv_content);
            tvRole = view.findViewById(R.id.tv_role);
            btnGuanzhu = view.findViewById(R.id.btn_guanzhu);
        }
    }

    @Override
    public void onClick(View v) {
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        int position = (int) v.getTag();
        if (listener != null) {
            listener.onAttentionFriend(position);
        }
    }

    public interface OnItemClickListener {
        void onAttentionFriend(int pos);
    }
}
