/*
 * A vertical RecyclerView that can show a sticky copy of the current section row in an outside
 * container. init sets a linear layout manager with custom smooth-scroll speed and adds
 * decorations, one of which moves rows up by line_width. setStickyHeader attaches
 * StickyHeaderScrollListener, which updates on scroll and refreshes on adapter changes and after
 * item animations. The adapter must be set before setStickyHeader, and detaching unregisters the
 * observer and drops the adapter.
 */
package se.dravotra.gui.lists;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import se.dravotra.gui.R;

public class StickyRecyclerView extends RecyclerView{

    private StickyHeaderScrollListener stickyHeader = new StickyHeaderScrollListener();
    private Adapter observedAdapter;
    private AdapterDataObserver observer;

    public StickyRecyclerView(Context context) {
        super(context);
        init();
    }

    public StickyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StickyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setHasFixedSize(true);

        // Layout preview tools run in edit mode, where the layout manager and decorations are left
        // out.
        if (!isInEditMode()) {
            setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getContext()));
            // Negated so every row but the first is moved up by line_width.
            int spacingAmount = -getContext().getResources().getDimensionPixelSize(R.dimen.line_width);

            addItemDecoration(new SpacingItemDecoration(spacingAmount));
            addItemDecoration(new TooltipOffsetDecoration());
        }

    }

    public void setSupportsChangeAnimations(boolean enabled) {
        ItemAnimator itemAnimator = getItemAnimator();
        if(itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(enabled);
        }
    }

    public boolean getSupportsChangeAnimations() {
        ItemAnimator itemAnimator = getItemAnimator();
        if(itemAnimator instanceof SimpleItemAnimator) {
            return ((SimpleItemAnimator)itemAnimator).getSupportsChangeAnimations();
        } else {
            // Without a SimpleItemAnimator, such as when no animator is set, this reports true.
            return true;
        }
    }

    public void setStickyHeader(ViewGroup container) {
        stickyHeader.setHeaderContainer(container);
        setupStickyHeader();
    }

    public void setupStickyHeader() {
        // Read before the animator is replaced, then applied to the new one, so the existing
        // setting carries over.
        boolean supportsChanges = getSupportsChangeAnimations();
        setItemAnimator(new DefaultItemAnimator() {
            @Override
            public void onAnimationFinished(RecyclerView.ViewHolder viewHolder) {
                stickyHeader.refresh(StickyRecyclerView.this);
            }
        });
        setSupportsChangeAnimations(supportsChanges);
        observer = new RecyclerView.AdapterDataObserver() {
            private int lastPosition = -1;

            @Override
            public void onChanged() {
                stickyHeader.refresh(StickyRecyclerView.this);
            }
        };

        // getAdapter must not be null here. The adapter is kept so detaching unregisters from this
        // same one.
        observedAdapter = getAdapter();
        observedAdapter.registerAdapterDataObserver(observer);
        addOnScrollListener(stickyHeader);
    }


    /**
     * Removes the adapter, and the sticky header's observer from it, when the view is detached.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        System.out.println("StickyRecyclerView, onDetachedFromWindow: "+this);

        // observer is null if setupStickyHeader never ran; clearing it keeps a second detach from
        // unregistering again.
        if (observer != null) {
            observedAdapter.unregisterAdapterDataObserver(observer);
            observer = null;
        }
        setAdapter(null);
    }

    public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {
        public LinearLayoutManagerWithSmoothScroller(Context context) {
            super(context, VERTICAL, false);
        }

        private float scrollSpeed;

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

            // scrollSpeed is milliseconds per inch. Scrolling to the top uses 100 divided by the
            // item count, e.g. 2 for 50 items, so longer lists go up faster; other targets use
            // 175.
            scrollSpeed = position == 0 ? 100f / Math.max(1, getItemCount()) : 175f;
            StickySmoothScroller linearSmoothScroller = new StickySmoothScroller(StickyRecyclerView.this.getContext());
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }

        private class StickySmoothScroller extends LinearSmoothScroller {
            public StickySmoothScroller(Context context) {
                super(context);
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Converts the per-inch time to milliseconds per pixel: at 480 dpi, 175 gives
                // about 0.36.
                return scrollSpeed / displayMetrics.densityDpi;
            }
        }
    }

}
