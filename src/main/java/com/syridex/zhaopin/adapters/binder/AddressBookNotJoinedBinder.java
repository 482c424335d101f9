/*
 * Binds one contact row of item_friend_invite from a BookInviteModel.ObjBean, in one of two states
 * chosen by getInviteType(). Type 1 shows a fixed status text and the iv_is_friend marker, and may
 * offer tv_again_invite. Any other type shows the cbCheckFriend checkbox mirroring isChecked() and
 * the item's label, and makes the whole ll_bottom row clickable. Clicks reach the
 * OnItemClickListener with the holder's adapter position, read at tap time, so the receiver looks
 * up the item in its own list.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syridex.zhaopin.models.BookInviteModel;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 未加入的其他人
 */
public class AddressBookNotJoinedBinder extends ItemViewBinder<BookInviteModel.ObjBean, AddressBookNotJoinedBinder.ParentViewHolder> {

    /**
     * May be null; every click handler checks it before calling.
     */
    private OnItemClickListener listener;
    private Context mContext;

    public AddressBookNotJoinedBinder(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ParentViewHolder onCreateViewHolder(LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_friend_invite, parent, false);
        return new ParentViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ParentViewHolder holder, @NonNull final BookInviteModel.ObjBean item) {

        //设置未加入的姓名+备注
        if (!TextUtils.isEmpty(item.getPhoneName())) {
            holder.tvName.setText(item.getPhoneName());
        } else {
            // The name is set to an empty string rather than left alone, because a reused holder
            // would otherwise keep the previous contact's name. Both null and "" land here.
            holder.tvName.setText("");
        }

        // Only inviteType 1 gets the invited state. Any other value, including 0 or an unknown
        // code, falls through to the selectable state.
        if (item.getInviteType() == 1) {
            //已邀请，待加入
            holder.iv_is_friend.setVisibility(View.VISIBLE);
            holder.cbCheckFriend.setVisibility(View.GONE);
            // The row listener is cleared so that a holder reused from the selectable state stops
            // forwarding row taps.
            holder.ll_bottom.setOnClickListener(null);
            holder.tvBeizhu.setText("已邀请，待加入");
            holder.tvBeizhu.setTextColor(Color.parseColor("#999999"));
            // The background is removed here and set to bg_huise in the other branch, so each
            // state overwrites the other's styling.
            holder.tvBeizhu.setBackground(null);
            BookInviteModel.ObjBean.PhoneAddressListInviteBean phoneAddressListInvite = item.getPhoneAddressListInvite();
            // Without invite details the re-invite button stays hidden.
            if (phoneAddressListInvite != null) {
                //最近一次的邀请时间
                String inviteTime = phoneAddressListInvite.getInviteTime();
                // tv_again_invite is offered only when SyridexUtil.isToday2 returns false for the
                // last invite time; a true result hides it.
                if (SyridexUtil.isToday2(inviteTime)) {
                    holder.tv_again_invite.setVisibility(View.GONE);
                } else {
                    holder.tv_again_invite.setVisibility(View.VISIBLE);
                    holder.tv_again_invite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (SyridexUtil.isFastDoubleClick()) {
                                return;
                            }
                            if (listener != null) {
                                // getAdapterPosition() is read when tapped, not at bind time, so
                                // it follows later inserts or removals. RecyclerView returns
                                // NO_POSITION (-1) while the holder is being removed, and the
                                // listener receives that value as is.
                                listener.onInviteAgain(holder.getAdapterPosition());
                            }
                        }
                    });
                }
            } else {
                holder.tv_again_invite.setVisibility(View.GONE);
            }
        } else {
            holder.iv_is_friend.setVisibility(View.GONE);
            holder.tv_again_invite.setVisibility(View.GONE);
            // The checked state is reapplied from item.isChecked() on every bind, so the box
            // follows the model rather than a reused view's leftover state.
            holder.cbCheckFriend.setChecked(item.isChecked());
            holder.cbCheckFriend.setVisibility(View.VISIBLE);
            String label = item.getLabel();
            if (!TextUtils.isEmpty(label)) {
                holder.tvBeizhu.setText(label);
            } else {
                // A null or empty label falls back to a fixed placeholder text.
                holder.tvBeizhu.setText("完美主义者");
            }
            holder.tvBeizhu.setTextColor(Color.parseColor("#fc666666"));
            holder.tvBeizhu.setBackgroundResource(R.drawable.bg_huise);

            // Row taps only call onSayHelloFriendNotJoined. The binder never writes isChecked, so
            // the checkbox shows a model change only after the row is bound again.
            holder.ll_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSayHelloFriendNotJoined(holder.getAdapterPosition());
                    }
                }
            });
        }


    }

    public interface OnItemClickListener {
        void onSayHelloFriendNotJoined(int position);

        void onInviteAgain(int position);
    }

    /**
     * Holds the six views found once per inflated row. ll_bottom is typed RelativeLayout, so the
     * view with that id in the layout has to be one, or the cast fails.
     */
    static class ParentViewHolder extends RecyclerView.ViewHolder {

        private CheckBox cbCheckFriend;
        private TextView tvName;
        private TextView tvBeizhu;
        private ImageView iv_is_friend;
        private RelativeLayout ll_bottom;
        private TextView tv_again_invite;


        ParentViewHolder(View itemView) {
            super(itemView);

            cbCheckFriend = itemView.findViewById(R.id.cb_check_friend);
            tvName = itemView.findViewById(R.id.tv_name);
            tvBeizhu = itemView.findViewById(R.id.tv_beizhu);
            iv_is_friend = itemView.findViewById(R.id.iv_is_friend);
            ll_bottom = itemView.findViewById(R.id.ll_bottom);
            tv_again_invite = itemView.findViewById(R.id.tv_again_invite);
        }
    }
}
