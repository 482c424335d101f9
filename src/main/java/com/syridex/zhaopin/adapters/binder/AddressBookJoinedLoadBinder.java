/*
 * Binds the load row of a multi-type list; tapping it asks the owner for more address-book
 * entries. Each bind attaches a new click listener to the row's layout. That listener drops taps
 * that SyridexUtil.isFastDoubleClick flags and otherwise calls onLoadMoreData on the registered
 * OnItemClickListener.
 */
package com.syridex.zhaopin.adapters.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.syridex.zhaopin.models.AddressBookJoinedLoadModel;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import me.drakeet.multitype.ItemViewBinder;

public class AddressBookJoinedLoadBinder extends ItemViewBinder<AddressBookJoinedLoadModel, AddressBookJoinedLoadBinder.ParentViewHolder> {
    private Context mContext;
    private OnItemClickListener listener;

    public AddressBookJoinedLoadBinder(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ParentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_friend_load, parent, false);
        return new ParentViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ParentViewHolder holder, @NonNull AddressBookJoinedLoadModel showFriendInfo) {
        // The bound model is not read here; only the click listener is set. The listener reads the
        // listener field when tapped, so a listener registered after binding is still used.
        holder.rl_load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SyridexUtil.isFastDoubleClick()) {
                    return;
                }
                // With no listener registered, the tap is ignored.
                if (listener != null) {
                    listener.onLoadMoreData();
                }
            }
        });
    }

    static class ParentViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_load;

        ParentViewHolder(View view) {
            super(view);
            rl_load = view.findViewById(R.id.rl_load);
        }
    }

    public interface OnItemClickListener {
        void onLoadMoreData();
    }
}
