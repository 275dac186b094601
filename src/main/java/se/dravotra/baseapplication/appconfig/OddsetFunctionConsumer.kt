package se.dravotra.baseapplication.appconfig

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function reference to RxJava's Consumer interface.
 */
internal class OddsetFunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {

    override fun accept(t: T) {
        function(t)
    }
}
