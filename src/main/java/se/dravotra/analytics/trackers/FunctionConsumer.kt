package se.dravotra.analytics.trackers

import io.reactivex.functions.Consumer

/**
 * Makes it possible to use anonymous function blocks when wiring up
 * subscriptions to rx streams.
 *
 * @param T The object type.
 * @param function The function block that is passed in when calling
 * for example the observable doOnNext function.
 */
internal class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    /**
     * Adapts a Kotlin function type to RxJava's Consumer, for use in doOnNext.
     */
    override fun accept(t: T) {
        function(t)
    }
}
