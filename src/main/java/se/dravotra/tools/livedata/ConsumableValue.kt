package se.dravotra.tools.livedata

/**
 * A wrapper class to indicate that a value should be "consumed":
 * the first call to [consume] returns the value, later calls return null.
 */
class ConsumableValue<out T>(private val value: T) {

    private var consumed: Boolean = false

    /**
     * A null value looks the same as a consumed one, since both return null.
     */
    fun consume(): T? = if (consumed) {
        null
    } else {
        consumed = true
        value
    }
}
