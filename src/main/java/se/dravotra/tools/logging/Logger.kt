/*
 * Every log call goes through android.util.Log under one fixed tag. log and notice are aliases for
 * info, and warn is an alias for warning, so each pair writes at the same level.
 */
package se.dravotra.tools.logging

import android.util.Log

/**
 * Writes to the Android log. Errors given to reportError also go to the sink.
 */
open class Logger(private val sink: Sink) {

    interface Sink {
        fun reportError(message: String, throwable: Throwable)
    }

    fun log(message: String) = info(message)

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun notice(message: String) = info(message)

    fun warning(message: String) {
        Log.w(TAG, message)
    }

    fun warn(message: String) = warning(message)

    fun error(message: String, throwable: Throwable) {
        Log.e(TAG, message, throwable)
    }

    /**
     * Forwards only to the sink and writes nothing to the Android log. A caller wanting both must
     * call error() as well.
     */
    fun reportError(message: String, throwable: Throwable) {
        sink.reportError(message, throwable)
    }

    companion object {
        private const val TAG = "Dravotra"
    }
}
