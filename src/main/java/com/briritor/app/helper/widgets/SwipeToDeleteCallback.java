/*
 * Draws a delete strip behind a RecyclerView row that is being swiped to the left. The constructor
 * allows only left swipes and no drag directions. onChildDraw paints the exposed strip and icon
 * before the default drawing moves the row. Deleting is left to subclasses through onSwiped.
 */
package com.briritor.app.helper.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe an item to the left to delete it: a red strip with a delete icon shows behind the row
 * while it moves. Subclasses do the deleting in onSwiped. Items cannot be dragged.
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    private final ColorDrawable background = new ColorDrawable(Color.parseColor("#F44336"));
    private final Drawable deleteIcon;

    public SwipeToDeleteCallback(Context context) {
        super(0, ItemTouchHelper.LEFT);
        deleteIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_delete);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View item = viewHolder.itemView;
        // dX is negative while the row moves left. The strip spans from the row's shifted right
        // edge to its original right edge, so it widens as the swipe goes on.
        if (dX < 0) {
            background.setBounds(item.getRight() + (int) dX, item.getTop(), item.getRight(), item.getBottom());
            background.draw(c);
            if (deleteIcon != null) {
                int size = deleteIcon.getIntrinsicHeight();
                // The icon gets the same margin vertically and from the right edge; a row 120 high
                // with an icon 48 high gives a margin of 36.
                int margin = (item.getHeight() - size) / 2;
                int top = item.getTop() + margin;
                deleteIcon.setBounds(item.getRight() - margin - deleteIcon.getIntrinsicWidth(), top,
                        item.getRight() - margin, top + size);
                deleteIcon.draw(c);
            }
        }
        // This call comes last so the row is translated over the strip that was already drawn.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
