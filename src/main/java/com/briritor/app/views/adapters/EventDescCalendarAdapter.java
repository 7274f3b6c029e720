package com.briritor.app.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.CalendarEvent;

import java.util.List;

/**
 * The lines under the Hijri calendar: the selected date, then the month's events and holidays,
 * one line each. The list is the caller's own, which it refills and then notifies.
 */
public class EventDescCalendarAdapter extends RecyclerView.Adapter<EventDescCalendarAdapter.ItemHolder> {

    private final List<CalendarEvent> events;

    public EventDescCalendarAdapter(List<CalendarEvent> events) {
        this.events = events;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_desc_calendar, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.txtEvent.setText(events.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView txtEvent;

        ItemHolder(View view) {
            super(view);
            txtEvent = view.findViewById(R.id.txtEvent);
        }
    }
}
