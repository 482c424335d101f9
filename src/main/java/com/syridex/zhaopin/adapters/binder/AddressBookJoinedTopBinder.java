/*
 * Binds a header row from item_friend_top that shows one of two action buttons, chosen by
 * AddressBookJoinedTopModel.isTrue(). isAllAtteition() then decides whether that button can be
 * used: one_key_guanzhu is hidden outright, while one_key_say_hello stays visible but is disabled.
 * Taps go to the OnItemClickListener set through setOnItemClickListener, after a
 * SyridexUtil.isFastDoubleClick() check.
 */
package com.syridex.zhaopin.adapters.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syridex.zhaopin.models.AddressBookJoinedTopModel;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import me.drakeet.multitype.ItemViewBinder;

public class AddressBookJoinedTopBinder extends ItemViewBinder<AddressBookJoinedTopModel, AddressBookJoinedTopBinder.ParentViewHolder> {

    /**
     * May be null; each click handler checks it at tap time, so it can be set or replaced after
     * rows are bound.
     */
    private OnItemClickListener listener;
    private Context mContext;

    public AddressBookJoinedTopBinder(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ParentViewHolder onCreateViewHolder(LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_friend_top, parent, false);
        return new ParentViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ParentViewHolder holder, @NonNull final AddressBookJoinedTopModel item) {

        // isTrue() picks the mode: true shows only one_key_guanzhu, false shows only
        // one_key_say_hello. Both visibilities are set in each branch because a reused holder may
        // still carry the other mode's state.
        if (item.isTrue()) {
            holder.one_key_guanzhu.setVisibility(View.VISIBLE);
            holder.one_key_say_hello.setVisibility(View.GONE);

            // When isAllAtteition() is true the button just made visible is hidden again, so the
            // row shows neither button.
            if (item.isAllAtteition()) {

                holder.one_key_guanzhu.setVisibility(View.GONE);
            } else {

                //一键关注
                holder.one_key_guanzhu.setVisibility(View.VISIBLE);
                holder.one_key_guanzhu.setOnClickListener(view -> {
                    // A true result from SyridexUtil.isFastDoubleClick() drops the tap before it
                    // reaches the listener.
                    if (SyridexUtil.isFastDoubleClick()) {
                        return;
                    }
                    if (listener != null) {
                        listener.onOneKeyGuanzhu();
                    }
                });
            }

        } else {
            holder.one_key_guanzhu.setVisibility(View.GONE);
            holder.one_key_say_hello.setVisibility(View.VISIBLE);
            // Here isAllAtteition() keeps the button on screen but swaps its background and text
            // and disables it. The other branch sets all three back, which a reused holder needs.
            if (item.isAllAtteition()) {
                holder.one_key_say_hello.setBackgroundResource(R.drawable.bg_circle_de_3dp);
                holder.one_key_say_hello.setText("已打招呼");
                holder.one_key_say_hello.setEnabled(false);
            } else {

                holder.one_key_say_hello.setBackgroundResource(R.drawable.bg_circle_ff521a_3dp);
                holder.one_key_say_hello.setText("一键打招呼");
                holder.one_key_say_hello.setEnabled(true);
                holder.one_key_say_hello.setOnClickListener(view -> {
                    if (SyridexUtil.isFastDoubleClick()) {
                        return;
                    }
                    if (listener != null) {
                        listener.onOneKeySayHello();
                    }
                });
            }
        }


    }

    /**
     * The callbacks carry no position, because this row binds no per-item index.
     */
    public interface OnItemClickListener {
        void onOneKeyGuanzhu();

        void onOneKeySayHello();
    }


    /**
     * Looks up the two buttons once per inflated view, so binds do not repeat findViewById.
     */
    static class ParentViewHolder extends RecyclerView.ViewHolder {


        private TextView one_key_guanzhu;
        private TextView one_key_say_hello;


        ParentViewHolder(View itemView) {
            super(itemView);
            one_key_guanzhu = itemView.findViewById(R.id.one_key_guanzhu);
            one_key_say_hello = itemView.findViewById(R.id.one_key_say_hello);

        }
    }
}
