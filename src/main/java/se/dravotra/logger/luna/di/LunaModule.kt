/*
 * Wires error reporting and the Luna component. Errors given to the sink become Analytics events,
 * and the Logger wraps that sink. The component is built around a LunaNetworkModule made from the
 * database name.
 */
package se.dravotra.logger.luna.di

import se.dravotra.analytics.Analytics
import se.dravotra.analytics.GenericAnalyticsEvent
import se.dravotra.logger.luna.LunaLogger
import se.dravotra.tools.logging.Logger

class LunaModule {

    /**
     * Errors reported through the Logger go to Analytics as exception_triggered events.
     */
    fun provideLogSink(analytics: Analytics): Logger.Sink = object : Logger.Sink {
        // throwable.message can be null, in which case the exception_message entry maps to null.
        override fun reportError(message: String, throwable: Throwable) {
            analytics.logEvent(
                GenericAnalyticsEvent(
                    "exception_triggered",
                    mapOf(
                        "message" to message,
                        "exception" to throwable.javaClass.name,
                        "exception_message" to throwable.message
                    )
                )
            )
        }
    }

    fun provideLogger(sink: Logger.Sink) = Logger(sink)

    /**
     * A new LunaNetworkModule is made on each call and keeps its default base URL.
     */
    fun provideLunaComponent(builder: LunaComponent.Builder, dbName: String): LunaComponent =
        builder.lunaNetworkModule(LunaNetworkModule(dbName)).build()

    fun provideLunaLogger(component: LunaComponent, logger: Logger) = LunaLogger(component, logger)
}
