/*
 * Feeds the base tracker's user property, event and screen view streams into Crashlytics:
 * properties become typed custom keys, while events and screen views become single log lines built
 * with Gson. All three streams are switched on, and the accept methods drop "exception_triggered"
 * events and screen views that fail the screen name check. The gson field must be assigned before
 * start(). Otherwise the first event or screen view throws inside map, which sends the stream to
 * the error handler and ends that stream.
 */
package se.dravotra.analytics.trackers

import android.annotation.SuppressLint
import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import se.dravotra.analytics.Analytics
import se.dravotra.analytics.CrashlyticsUserProperty
import se.dravotra.analytics.EventLog
import se.dravotra.analytics.GenericAnalyticsEvent
import se.dravotra.analytics.GenericAnalyticsScreenView
import se.dravotra.analytics.GenericAnalyticsUserProperty
import se.dravotra.analytics.ScreenViewLog
import se.dravotra.tools.isNotEmpty
import se.dravotra.tools.logging.Logger

class CrashlyticsTracker(logger: Logger, analytics: Analytics) : AnalyticsTracker<EventLog, CrashlyticsUserProperty, ScreenViewLog>(logger, analytics) {

    /**
     * Injected after construction and read only by the two transform methods.
     */
    lateinit var gson: Gson

    init {
        logger.info("$tag CrashlyticsTracker instantiated.")
    }

    override val isUserPropertyTrackingEnabled: Boolean
        get() = true

    override val isEventTrackingEnabled: Boolean
        get() = true

    override val isScreenViewTrackingEnabled: Boolean
        get() = true

    @SuppressLint("MissingPermission")
    override fun start() {
        super.start()
        logger.info("$tag CrashlyticsTracker initialized.")
    }

    override fun transformUserProperty(genericUserProperty: GenericAnalyticsUserProperty): CrashlyticsUserProperty {
        return CrashlyticsUserProperty(genericUserProperty.property)
    }

    override fun setUserProperty(userProperty: CrashlyticsUserProperty) {
        val property = userProperty.property

        val value = property.second
        // Only these six runtime types are written. Any other value, including null, sets no key
        // and is dropped without a log.
        if (value is Boolean) {
            Crashlytics.setBool(property.first, value)
        } else if (value is Double) {
            Crashlytics.setDouble(property.first, value)
        } else if (value is Float) {
            Crashlytics.setFloat(property.first, value)
        } else if (value is Int) {
            Crashlytics.setInt(property.first, value)
        } else if (value is Long) {
            Crashlytics.setLong(property.first, value)
        } else if (value is String) {
            Crashlytics.setString(property.first, value)
        }
    }

    /**
     * Events with this name never reach Crashlytics.log.
     */
    override fun acceptEvent(genericEvent: GenericAnalyticsEvent) =
        genericEvent.name != "exception_triggered"

    override fun logEvent(genericEvent: GenericAnalyticsEvent) {
    }

    override fun transformEvent(genericEvent: GenericAnalyticsEvent): EventLog {
        // For "ecommerce_purchase" the parameters are left out, giving EVENT:
        // {"ecommerce_purchase"}. Every other event carries its parameters as JSON after a colon,
        // as in EVENT: {"name":<parameters as JSON>}.
        val eventTextFormat =
            if (genericEvent.name == "ecommerce_purchase") "EVENT: {\"${genericEvent.name}\"}"
            else "EVENT: {\"${genericEvent.name}\":${gson.toJson(genericEvent.parameters)}}"

        return EventLog(eventTextFormat)
    }

    override fun sendEvent(event: EventLog) {
        Crashlytics.log(event.message)
    }

    override fun logScreenView(screenView: GenericAnalyticsScreenView) {
    }

    override fun acceptScreenView(screenView: GenericAnalyticsScreenView) =
        isNotEmpty(screenView.screenName)

    override fun transformScreenView(screenView: GenericAnalyticsScreenView): ScreenViewLog {
        // Null description or screen name becomes "", so the JSON array always has three entries.
        // For example, a screen of class HomeFragment with no description and name "home" gives
        // SCREEN_VIEW: ["HomeFragment","","home"].
        val screenInfo = arrayOf(
            screenView.screen.javaClass.simpleName,
            screenView.description ?: "",
            screenView.screenName ?: ""
        )
        val screenViewTextFormat = "SCREEN_VIEW: ${gson.toJson(screenInfo.asList())}"

        return ScreenViewLog(screenViewTextFormat)
    }

    override fun sendScreenView(screenView: ScreenViewLog) {
        Crashlytics.log(screenView.message)
    }

    override fun acceptUserProperty(genericUserProperty: GenericAnalyticsUserProperty) =
        true

    override fun logUserProperty(genericUserProperty: GenericAnalyticsUserProperty) {
    }
}
