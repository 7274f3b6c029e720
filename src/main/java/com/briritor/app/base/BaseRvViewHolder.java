/*
 * Row holder for BaseRvAdapter; subclasses fill their views from one item in bindView.
 */
package com.briritor.app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRvViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseRvViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindView(T data);

}
