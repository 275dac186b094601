/*
 * Base holder for one row of a grouped list. A subclass fills the row in bind, and the data holder
 * it is bound to is kept here. Click and long-click events reach their listeners only while a data
 * holder is set, and unbind releases that data holder and what it holds.
 */
package se.dravotra.gui.lists

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import se.dravotra.api.socket.SocketCore

abstract class GroupListViewHolder<DataHolderType : GroupListAdapter.DataHolder<Model>,
        Model>(
        itemView: View,
        private val clickListener: GroupListAdapter.ViewHolderClickListener<GroupListViewHolder<DataHolderType,
                Model>>?)
    : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {

    var dataHolder: DataHolderType? = null
    private var longClickListener: GroupListAdapter.ViewHolderLongClickListener<GroupListViewHolder<DataHolderType,
            Model>>? = null

    /**
     * Also receives the previous position's data holder, which may be null.
     */
    abstract fun bind(dataHolder: DataHolderType, position: Int, previousDataHolder: DataHolderType?)

    override fun onClick(view: View) {
        clickListener?.let {
            // A click that arrives before binding or after unbind is logged and dropped.
            if (dataHolder == null) {
                System.err.println("GroupListViewHolder is not bound to any DataHolder - click canceled")
            } else {
                it.onClick(this, view)
            }
        }
    }

    override fun onLongClick(view: View): Boolean {
        // Returns false, so the event is not consumed, when no long-click listener is set or
        // nothing is bound.
        return longClickListener?.let {
            if (dataHolder == null) {
                System.err.println("GroupListViewHolder is not bound to any DataHolder - longClick canceled")
                false
            } else {
                it.onLongClick(this, view)
            }
        } ?: false
    }

    /**
     * Socket subscriptions are cancelled only for data holders that subscribe automatically, and
     * those are then marked not visible. Disposables are cleared for any bound holder before the
     * reference is dropped.
     */
    fun unbind(socketCore: SocketCore) {
        (dataHolder as? GroupListAdapter.SubscribingDataHolder<*>)?.let { subscriber ->
            if (subscriber.autoSubscribe) {
                socketCore.unsubscribe(subscriber.subscribers)
                subscriber.visible = false
            }
        }

        dataHolder?.disposables?.clear()
        dataHolder = null
    }
}
