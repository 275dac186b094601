package se.dravotra.analytics.trackers

import io.reactivex.functions.Predicate

/**
 * Makes it possible to use anonymous function blocks when wiring up
 * subscriptions to rx streams.
 *
 * @param T The object type.
 * @param function The function block that is passed in when calling
 * for example the observable filter function.
 */
internal class FunctionPredicate<T>(private val function: (T) -> Boolean) : Predicate<T> {
    /**
     * Returns the function's result unchanged: true keeps the item in the stream, false drops it.
     */
    override fun test(t: T): Boolean {
        return function(t)
    }
}
