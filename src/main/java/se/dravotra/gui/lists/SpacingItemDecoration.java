/*
 * Adds a fixed gap above every row but the adapter's first. StickyRecyclerView passes a negative
 * spacing, which pulls rows up by that amount instead.
 */
package se.dravotra.gui.lists;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        if(itemPosition!=0) {
            outRect.top = spacing;
        }
    }

}
