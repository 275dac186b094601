/*
 * Builds spacer rows for a GroupListAdapter. Each SpaceDataHolder wraps a SpaceModel that holds a
 * hashed key and a height resource. createView makes a bare full-width View, and
 * SpaceViewHolder.bind sizes that view from the model. Spacers are transparent, since both
 * SpaceModel constructors set backgroundColorRes to -1.
 */
package se.dravotra.gui.listitems;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import se.dravotra.gui.R;
import se.dravotra.gui.lists.GroupListAdapter;
import se.dravotra.gui.lists.GroupListViewHolder;
import se.dravotra.gui.lists.ViewHolderFactory;
import se.dravotra.modelutils.HashUtil;

public class SpaceListItemBuilder extends ViewHolderFactory<SpaceListItemBuilder.SpaceViewHolder, SpaceListItemBuilder.SpaceDataHolder, SpaceListItemBuilder.SpaceModel> {

    public static class SpaceDataHolder extends GroupListAdapter.DataHolder<SpaceModel> {

        /**
         * The id is derived from name, so two spacers in one list need different strings to get
         * distinct ids.
         */
        public SpaceDataHolder(String name, int lineRes) {
            super(new SpaceModel(name, lineRes));
        }

        @Override
        public Object getId() {
            return getModel().key;
        }

    }

    /**
     * Inner rather than static, so each holder needs a builder instance; newViewHolder supplies it
     * along with the builder's click listener.
     */
    public class SpaceViewHolder extends GroupListViewHolder<SpaceDataHolder, SpaceModel> {

        public SpaceViewHolder(View rootView, GroupListAdapter.ViewHolderClickListener onClickListener) {
            super(rootView, onClickListener);
            // Registers the holder itself as the click handler of the whole row view.
            rootView.setOnClickListener(this);
        }

        @Override
        public void bind(SpaceDataHolder dataHolder, int position, SpaceDataHolder previousDataHolder) {

            SpaceModel model = dataHolder.getModel();
            if (model == null) {
                return;
            }
            // A lineWidthRes of 0 means no resource and gives a zero-height spacer. Otherwise the
            // dimension is rounded to whole pixels, at least 1 for a non-zero size.
            int lineWidthInPixels;
            if(model.lineWidthRes == 0) {
                lineWidthInPixels = 0;
            } else {
                lineWidthInPixels = itemView.getResources().getDimensionPixelSize(model.lineWidthRes);
            }

            // Edits the view's current layout params object in place instead of setting a new one.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = lineWidthInPixels;
            // -1 marks no color and maps to transparent; any other value is read as a color
            // resource.
            itemView.setBackgroundColor(model.backgroundColorRes == -1 ? Color.TRANSPARENT : ContextCompat.getColor(itemView.getContext(), model.backgroundColorRes));
        }
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        View view = new View(context);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);

        // The bottom margin of line_width matches the negative top offset that
        // StickyRecyclerView's SpacingItemDecoration gives every row but the first.
        layoutParams.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.line_width);

        view.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public SpaceViewHolder createViewHolder(View view) {
        return newViewHolder(view);
    }

    public SpaceViewHolder newViewHolder(View view) {
        return new SpaceViewHolder(view, getClickListener());
    }

    static class SpaceModel {

        /**
         * Returned by getId; GroupListAdapter.getItemId turns it into the row id with hashCode,
         * which for an Integer is the value itself.
         */
        public final Integer key;
        public final int lineWidthRes;
        public final int backgroundColorRes;

        SpaceModel() {
            key = 0;
            lineWidthRes = 0;
            backgroundColorRes = -1;
        }

        SpaceModel(String name, int lineRes) {
            // Hashing "space" together with name keeps spacer ids apart from other row ids built
            // from the same string.
            key = HashUtil.combineHashes("space", name);
            lineWidthRes = lineRes;
            backgroundColorRes = -1;
        }

    }
}
