/*
 * Binds rows for phone contacts in a multi-type list, each with a default circular avatar, the
 * contact's name and label, and a greeting button. Rows whose greet status is 1 show a disabled
 * greeted state. Other rows tag the button with the holder's adapter position and route its click
 * through this binder's onClick, which passes the position to the registered OnItemClickListener.
 */
package com.syridex.zhaopin.adapters.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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

public class AddressBookJoined2Binder extends ItemViewBinder<BookUnAttentionModel.ObjBean.TempPhoneAddressListBean, AddressBookJoined2Binder.ParentViewHolder> implements View.OnClickListener {
    private Context mContext;
    private OnItemClickListener listener;

    public AddressBookJoined2Binder(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ParentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_friend2, parent, false);
        return new ParentViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ParentViewHolder holder, @NonNull BookUnAttentionModel.ObjBean.TempPhoneAddressListBean showFriendInfo) {
        // Every row loads the same default head drawable, cropped to a circle, instead of a
        // picture from the contact data.
        Glide.with(mContext).load(R.drawable.icon_default_head).apply(new RequestOptions().transform(new CircleCrop())).into(holder.ivHead);
        holder.tvName.setText(showFriendInfo.getPhone_name());
        holder.tvLabel.setVisibility(View.VISIBLE);
        holder.tvLabel.setText(showFriendInfo.getLabel());
        if (showFriendInfo.getGreetStatus() == 1) {
            holder.btnSayHello.setText("已招呼");
            holder.btnSayHello.setBackgroundResource(R.drawable.bg_circle_de_3dp);
            holder.btnSayHello.setClickable(false);
        } else {
            holder.btnSayHello.setText("打招呼");
            holder.btnSayHello.setBackgroundResource(R.drawable.bg_circle_ff521a_3dp);
            holder.btnSayHello.setClickable(true);
            // The position is taken when the row is bound, so it reflects the holder's place at
            // binding rather than at the moment of the tap.
            holder.btnSayHello.setTag(holder.getAdapterPosition());
            holder.btnSayHello.setOnClickListener(this);
        }
    }

    static class ParentViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivHead;
        private TextView tvName;
        private TextView tvLabel;
        private TextView btnSayHello;


        ParentViewHolder(View view) {
            super(view);
            ivHead = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
            tvLabel = view.findViewById(R.id.tv_label);
            btnSayHello = view.findViewById(R.id.btn_say_hello);
        }
    }

    @Override
    public void onClick(View v) {
        // Returns early when SyridexUtil.isFastDoubleClick flags the tap as too quick, so that tap
        // never reaches the callback.
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        // The tag holds the Integer set in onBindViewHolder; the listener receives only that
        // position and must map it back to the item itself.
        int position = (int) v.getTag();
        if (listener != null) {
            listener.onSayHelloFriend(position);
        }
    }

    public interface OnItemClickListener {
        void onSayHelloFriend(int pos);
    }
}
