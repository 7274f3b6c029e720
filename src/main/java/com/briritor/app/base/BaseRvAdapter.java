/*
 * Base RecyclerView adapter that keeps its rows in an ArrayList, inflates each row from a layout
 * chosen by the subclass, and wraps it in a holder the subclass builds. Binding hands the row's
 * item to the holder, attaches an optional click callback, and signals a DataListener when the
 * last row is bound, which callers can use to load more. The add and remove methods change the
 * list and issue the matching range notifications.
 */
package com.briritor.app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRvAdapter<T, V extends BaseRvViewHolder<T>> extends RecyclerView.Adapter<V> {
    protected ArrayList<T> items = new ArrayList<>();
    protected ItemClickListener<T> itemClickListener;
    protected DataListener dataListener;

    public BaseRvAdapter(){
    }

    public BaseRvAdapter(DataListener rvDataListener) {
        dataListener = rvDataListener;
    }

    public void setDataListener(DataListener rvDataListener) {
        dataListener = rvDataListener;
    }

    public void setItemClickListener(ItemClickListener<T> clickListener) {
        itemClickListener = clickListener;
    }

    @NonNull
    @Override
    public V onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, since RecyclerView attaches the row itself.
        return instantiateViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(getViewHolderResourceLayout(viewType), parent, false),
                viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull V holder, int position) {
        T item = getItem(position);
        holder.bindView(items.get(position));

        if (itemClickListener != null) {
            // The lambda captures position and item as they were when this holder was bound.
            holder.itemView.setOnClickListener(view -> itemClickListener.onItemClicked(position, item));
        }

        // With 10 items, binding position 9 fires the callback; it fires again each time that row
        // is rebound.
        if (position == items.size() - 1 && dataListener != null) {
            dataListener.onLastDataShown();
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void addItems(List<T> items) {
        // The size is taken before addAll so the range starts at the first new row: 5 existing
        // items plus 3 added notifies (5, 3), and an empty list sends no notification.
        int initialSize = this.items.size();
        this.items.addAll(items);
        if (items.size() > 0) {
            notifyItemRangeInserted(initialSize, items.size());
        }
    }

    public T getItem(int position) {
        if (position < 0 || position >= items.size())
            return null;
        return items.get(position);
    }

    public void removeItem(int position) {
        if (position < 0 || position >= items.size())
            return;
        items.remove(position);
        notifyItemRemoved(position);
    }
    protected abstract int getViewHolderResourceLayout(int viewType);

    protected abstract V instantiateViewHolder(View view, int viewType);

    public interface DataListener {

        void onLastDataShown();
    }

    public interface ItemClickListener<T> {
        void onItemClicked(int position, T item);
    }
}
