// Stand-in for the NetEase IM UI kit's BaseMultiItemFetchLoadAdapter: a RecyclerView adapter over a
// list whose items have several types, each drawn by its own RecyclerViewHolder class. (The kit's
// load-more-on-scroll part is left out: the stand-in's lists are loaded whole.)
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter over a list of items of several types. Subclasses map each type to a RecyclerViewHolder
 * class with {@link #addItemType} and tell each item's type in {@link #getViewType}.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private final RecyclerView recyclerView;
    protected final List<T> mData;
    private final SparseArray<Class<? extends RecyclerViewHolder>> itemHolderClasses = new SparseArray<>();
    /** The item holder that fills each row holder. */
    private final Map<K, RecyclerViewHolder> itemHolders = new HashMap<>();

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.recyclerView = recyclerView;
        this.mData = data;
    }

    /** Rows of this type are drawn by instances of the holder class. */
    protected void addItemType(int type, Class<? extends RecyclerViewHolder> holderClass) {
        itemHolderClasses.put(type, holderClass);
    }

    /** The type of the item, one of those given to addItemType. */
    protected abstract int getViewType(T item);

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder itemHolder = newItemHolder(itemHolderClasses.get(viewType));
        View view = LayoutInflater.from(parent.getContext()).inflate(itemHolder.getResId(), parent, false);
        K holder = (K) new BaseViewHolder(view);
        itemHolders.put(holder, itemHolder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(K holder, int position) {
        itemHolders.get(holder).convert(holder, mData.get(position), position, false);
    }

    /** Creates the holder through its public constructor that takes this adapter. */
    private RecyclerViewHolder newItemHolder(Class<? extends RecyclerViewHolder> holderClass) {
        if (holderClass == null) {
            throw new IllegalStateException("no holder class for this item type");
        }
        for (Constructor<?> constructor : holderClass.getConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length == 1 && parameters[0].isInstance(this)) {
                try {
                    return (RecyclerViewHolder) constructor.newInstance(this);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + holderClass.getName(), e);
                }
            }
        }
        throw new IllegalStateException(holderClass.getName() + " has no public constructor taking the adapter");
    }
}
