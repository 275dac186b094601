/*
 * Keeps a copy of the nearest sticky row at or above the first visible row inside a separate
 * header container, and re-checks it on each scroll. The copy is rebuilt only when the sticky
 * position changes. It slides up while the next sticky row moves into its place. It needs a
 * LinearLayoutManager and a GroupListAdapter.
 */
package se.dravotra.gui.lists;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import se.dravotra.gui.utils.ViewUtilsKt;

public class StickyHeaderScrollListener extends RecyclerView.OnScrollListener {

    private ViewGroup headerContainer;
    private RecyclerView.ViewHolder stickyHolder;
    private int stickyPosition = RecyclerView.NO_POSITION;

    public void setHeaderContainer(ViewGroup container) {
        headerContainer = container;
    }


    public void refresh(StickyRecyclerView recyclerView) {
        // Resetting the position forces a new holder even if the sticky row has not moved. The
        // container must already be set here.
        stickyPosition = RecyclerView.NO_POSITION;
        headerContainer.removeAllViews();
        updateStickyHeader(recyclerView);
    }

    private int findFirstVisiblePosition(RecyclerView recyclerView) {
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private int findStickyPosition(GroupListAdapter adapter, int position) {
        // Walks back from position to the nearest sticky row. NO_POSITION (-1), or a position at
        // or past the count, skips the loop.
        if (adapter.getItemCount() > position) {
            for (int i = position; i >= 0; i--) {
                if (adapter.getItemAt(i).isSticky()) {
                    return i;
                }
            }
        }

        return RecyclerView.NO_POSITION;

    }

    private int findNextStickyPosition(GroupListAdapter adapter, int position) {
        // With sticky rows at 0 and 5 and position 3, findStickyPosition gives 0 and this gives 5.
        for (int i = position + 1; i < adapter.getItemCount(); i++) {
            if (adapter.getItemAt(i).isSticky()) {
                return i;
            }
        }

        return RecyclerView.NO_POSITION;
    }

    private void bindStickyHolder(RecyclerView parent, GroupListAdapter.DataHolder dataHolder, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (stickyPosition != position) {
            // Created and bound through the adapter directly, not taken from the list's recycled
            // views.
            stickyHolder = adapter.createViewHolder(parent, dataHolder.getViewType());
            adapter.bindViewHolder(stickyHolder, position);


            stickyPosition = position;
            headerContainer.removeAllViews();
            headerContainer.addView(stickyHolder.itemView);
            headerContainer.requestLayout();

        }
    }

    private void updateStickyHeader(RecyclerView recyclerView) {
        if (headerContainer == null) {
            return;
        }
        GroupListAdapter adapter = (GroupListAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstVisibleItemPos = findFirstVisiblePosition(recyclerView);


        int newStickyPosition = findStickyPosition(adapter, firstVisibleItemPos);
        boolean hasSticky = newStickyPosition >= 0;
        if (!hasSticky) {
            stickyPosition = RecyclerView.NO_POSITION;
            headerContainer.removeAllViews();
            return;
        }

        GroupListAdapter.DataHolder dataHolder = adapter.getItemAt(newStickyPosition);
        bindStickyHolder(recyclerView, dataHolder, newStickyPosition);

        // Searched from the first visible row, not from the current sticky row.
        int nextStickyPosition = findNextStickyPosition(adapter, firstVisibleItemPos);
        boolean hasNextSticky = nextStickyPosition >= 0;

        if (!hasNextSticky) {
            return;
        }

        View nextChild = linearLayoutManager.findViewByPosition(nextStickyPosition);
        // If the next sticky row has no laid-out view, the header goes back to its place.
        if (nextChild == null) {
            stickyHolder.itemView.setTranslationY(0);
            return;
        }

        int stickyHeight = stickyHolder.itemView.getHeight();
        // A header not yet laid out reports height 0, so its height is measured instead.
        if (stickyHeight <= 0) {
            stickyHeight = ViewUtilsKt.getViewHeightBeforeLayout(stickyHolder.itemView);
        }

        // Push the sticky header up as the next sticky item reaches it
        int offset = Math.min(0, nextChild.getTop() - stickyHeight);
        // With a 60px header and the next sticky row's top at 40px, the header moves up 20px; at a
        // top of 100px it stays at 0.
        stickyHolder.itemView.setTranslationY(offset);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        updateStickyHeader(recyclerView);
    }
}
