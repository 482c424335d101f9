/*
 * Shows a fixed row inflated from item_invite_friend_top for AddressBookNotJoinedTopModel items.
 * onBindViewHolder writes nothing into the view, so the row looks the same whatever the model
 * holds, and no click handling is wired here.
 */
package com.syridex.zhaopin.adapters.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syridex.zhaopin.models.AddressBookNotJoinedTopModel;
import com.syridex.zhaopin.zhaopinruanjian.R;

import me.drakeet.multitype.ItemViewBinder;

public class AddressBookNotJoinedTopBinder extends ItemViewBinder<AddressBookNotJoinedTopModel, AddressBookNotJoinedTopBinder.ParentViewHolder> {

    private Context mContext;

    public AddressBookNotJoinedTopBinder(Context context) {
        mContext = context;
    }

    @Override
    protected ParentViewHolder onCreateViewHolder(LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_invite_friend_top, parent, false);
        return new ParentViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ParentViewHolder holder, @NonNull final AddressBookNotJoinedTopModel item) {

    }


    /**
     * The holder keeps no view references, since binding reads none.
     */
    static class ParentViewHolder extends RecyclerView.ViewHolder {
        ParentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
