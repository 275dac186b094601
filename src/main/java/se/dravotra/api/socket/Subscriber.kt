package se.dravotra.api.socket

/**
 * Receives updates of type T for a list row while it is subscribed through SocketCore.
 */
interface Subscriber<T>
