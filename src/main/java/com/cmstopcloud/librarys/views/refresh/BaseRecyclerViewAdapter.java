/*
 * Adapts a list of header views followed by data items for a RecyclerView, where every data row is
 * a plain TextView whose text a subclass sets in bindItem. Adapter positions below the header
 * count show headers, and a position p past them shows data item p minus the header count. Item
 * clicks report that data index. Every change to headers or data calls notifyDataSetChanged, so
 * the whole list rebinds.
 */
package com.cmstopcloud.librarys.views.refresh;

import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.TextView;

import java.util.*;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<View> headers = new ArrayList<>();
    private List<T> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    protected abstract void bindItem(TextView view, T item);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<T> list) {
        // Keeps the caller's list object itself, so a later appendList adds into that same list.
        this.list = list;
        notifyDataSetChanged();
    }

    public void appendList(List<T> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Takes a data index, not an adapter position: with 3 headers, adapter position 5 is
     * getItem(2).
     */
    public T getItem(int position) {
        return list.get(position);
    }

    public int getDataSize() {
        return list.size();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    /**
     * The position goes to notifyItemChanged as given, so it counts the headers too.
     */
    public void notifyItem(int position) {
        notifyItemChanged(position);
    }

    void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    void removeHeaderView(View view) {
        headers.remove(view);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return headers.size() + list.size();
    }

    // A header's view type is its identity, so no holder shows another header.
    @Override
    public int getItemViewType(int position) {
        return position < headers.size() ? System.identityHashCode(headers.get(position)) : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A viewType equal to a header's identity hash reuses that header view; type 0 gets a
        // fresh TextView, which onBindViewHolder later casts.
        View view = null;
        for (View header : headers) {
            if (System.identityHashCode(header) == viewType) {
                view = header;
            }
        }
        return new RecyclerView.ViewHolder(view != null ? view : new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= headers.size()) {
            bindItem((TextView) holder.itemView, list.get(position - headers.size()));
            // getAdapterPosition is read at click time, so the reported index stays right if rows
            // moved after binding.
            holder.itemView.setOnClickListener(v -> onItemClickListener.itemClick(holder.getAdapterPosition() - headers.size(), v));
        }
    }

    public interface OnItemClickListener {
        void itemClick(int position, View view);
    }
}
