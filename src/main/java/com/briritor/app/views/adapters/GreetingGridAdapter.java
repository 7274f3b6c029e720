/*
 * Binds each GreetingCard in the list to a grid cell with its title and a cropped image loaded
 * through GlideApp, and makes the whole cell start GreetingDetailActivity for that card. The
 * constructor keeps the caller's list itself rather than a copy, so the caller's later changes
 * show once it notifies the adapter.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.network.GreetingCard;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.views.greeting.GreetingDetailActivity;

import java.util.List;

/**
 * Grid of greeting cards; a tap opens the card in GreetingDetailActivity.
 */
public class GreetingGridAdapter extends RecyclerView.Adapter<GreetingGridAdapter.MyViewHolder> {

    private final List<GreetingCard> cardList;

    public GreetingGridAdapter(List<GreetingCard> cardList) {
        this.cardList = cardList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_greeting_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GreetingCard card = cardList.get(position);
        Context context = holder.itemView.getContext();
        holder.txtCardTitle.setText(card.getTitle());
        // The icon is preferred; only when getIcon() returns null is the full image loaded
        // instead, cropped to fill the cell.
        GlideApp.with(context)
                .load(card.getIcon() != null ? card.getIcon() : card.getImage())
                .centerCrop()
                .into(holder.imgCard);
        // The listener is set again on every bind, so a recycled cell always opens the card it
        // shows now, the one captured here as card.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, GreetingDetailActivity.class);
            // Only the id travels in the intent, under the ID_CARD key that the detail screen
            // defines.
            intent.putExtra(GreetingDetailActivity.ID_CARD, card.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgCard;
        final TextView txtCardTitle;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imgCard = itemView.findViewById(R.id.imgCard);
            txtCardTitle = itemView.findViewById(R.id.txtCardTitle);
        }
    }
}
