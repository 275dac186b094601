/*
 * Creates the item view and its matching view holder for one kind of list row, and carries the
 * click listener for holders of that type.
 */
package se.dravotra.gui.lists

import android.content.Context
import android.view.View
import android.view.ViewGroup

abstract class ViewHolderFactory<ViewHolderType : GroupListViewHolder<DataHolderType, Model>,
        DataHolderType : GroupListAdapter.DataHolder<Model>, Model> {
    abstract fun createView(context: Context, parent: ViewGroup): View
    abstract fun createViewHolder(itemView: View): ViewHolderType
    var clickListener : GroupListAdapter.ViewHolderClickListener<ViewHolderType>? = null
}
