/*
 * A LinkedHashSet keeps subscribers in arrival order and ignores duplicates; a null list changes
 * nothing.
 */
package se.dravotra.api.socket

/**
 * Keeps the set of live subscribers.
 */
class SocketCore {
    private val subscribers = LinkedHashSet<Subscriber<*>>()

    fun subscribe(list: List<Subscriber<*>>?) {
        list?.let { subscribers.addAll(it) }
    }

    fun unsubscribe(list: List<Subscriber<*>>?) {
        list?.let { subscribers.removeAll(it) }
    }
}
