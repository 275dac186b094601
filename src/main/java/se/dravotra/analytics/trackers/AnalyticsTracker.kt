package se.dravotra.analytics.trackers

import android.annotation.SuppressLint
import se.dravotra.analytics.Analytics
import se.dravotra.analytics.AnalyticsEvent
import se.dravotra.analytics.AnalyticsPageScreen
import se.dravotra.analytics.AnalyticsUserProperty
import se.dravotra.analytics.GenericAnalyticsEvent
import se.dravotra.analytics.GenericAnalyticsScreenView
import se.dravotra.analytics.GenericAnalyticsUserProperty
import se.dravotra.tools.logging.Logger

/**
 * Base logic for tracking for an analytics/tracking tool.
 *
 * @param EVENT The event type for the analytics tool this tracker is written for.
 * @param USERPROPERTY The user property type for the analytics tool this tracker is written for.
 * @param PAGESCREEN The screen view type for the analytics tool this tracker is written for.
 * @param logger The logger.
 * @param analytics Handles application analytics such as user property tracking, etc.
 */
abstract class AnalyticsTracker<EVENT : AnalyticsEvent, USERPROPERTY : AnalyticsUserProperty, PAGESCREEN : AnalyticsPageScreen>(
    val logger: Logger,
    private val analytics: Analytics
) {
    /**
     * Prefix for every info, error and error-report message written by trackers.
     */
    val tag: String = "Analytics"

    /**
     * Determines whether track calls are enabled or not.
     */
    open val isEnabled: Boolean = true

    /**
     * Initializes the tracker.
     */
    open fun start() {
        // Each enabled stream gets one new subscription per call, so calling start twice tracks
        // every item twice. The flags are read only here; changing them later does not add or
        // remove subscriptions.
        if (isUserPropertyTrackingEnabled) {
            subscribeUserProperties()
        }

        if (isEventTrackingEnabled) {
            subscribeEvents()
        }

        if (isScreenViewTrackingEnabled) {
            subscribeScreenViews()
        }
    }

    /**
     *  Track user properties.
     */
    @SuppressLint("CheckResult")
    private fun subscribeUserProperties() {
        // Filter runs before the log hook and transform, so hooks only see accepted items, still
        // in generic form. The Disposable from subscribe is dropped, so this subscription is never
        // cancelled from here.
        analytics
            .userProperties()
            .filter(FunctionPredicate(this::acceptUserProperty))
            .doOnNext(FunctionConsumer(this::logUserProperty))
            .map(this::transformUserProperty)
            .subscribe(
                {
                    // Checked per item, after filter, hook and transform have already run; when
                    // disabled, only the final send is skipped.
                    if (isEnabled) {
                        setUserProperty(it)
                    }
                },
                {
                    // Exceptions thrown by accept, log, transform or setUserProperty also arrive
                    // here. Per RxJava, the subscription then ends and no further user properties
                    // reach this tracker.
                    logError("error while receiving user property:", it)
                }
            )
    }

    /**
     * Track events.
     */
    @SuppressLint("CheckResult")
    private fun subscribeEvents() {
        // Same pipeline as user properties: filter, log hook, transform, then send only while
        // isEnabled.
        analytics
            .events()
            .filter(FunctionPredicate(this::acceptEvent))
            .doOnNext(FunctionConsumer(this::logEvent))
            .map(this::transformEvent)
            .subscribe(
                {
                    if (isEnabled) {
                        sendEvent(it)
                    }
                },
                {
                    // After this error the subscription ends, so no further events reach this
                    // tracker.
                    logError("error while receiving event:", it)
                }
            )
    }

    /**
     * Track screen views.
     */
    @SuppressLint("CheckResult")
    private fun subscribeScreenViews() {
        // Same pipeline as user properties: filter, log hook, transform, then send only while
        // isEnabled.
        analytics
            .screenViews()
            .filter(FunctionPredicate(this::acceptScreenView))
            .doOnNext(FunctionConsumer(this::logScreenView))
            .map(this::transformScreenView)
            .subscribe(
                {
                    if (isEnabled) {
                        sendScreenView(it)
                    }
                },
                {
                    // After this error the subscription ends, so no further screen views reach
                    // this tracker.
                    logError("error while receiving screen view:", it)
                }
            )
    }

    /**
     * Sends event to the tracking tool this code is written for.
     *
     * @param event The event to be tracked.
     */
    protected abstract fun sendEvent(event: EVENT)

    /**
     * Sends user property to the tracking tool this code is written for.
     *
     * @param userProperty The user property to be tracked.
     */
    protected abstract fun setUserProperty(userProperty: USERPROPERTY)

    /**
     * Sends screen view to the tracking tool this code is written for.
     *
     * @param screenView The screen view to be tracked.
     */
    protected abstract fun sendScreenView(screenView: PAGESCREEN)

    /**
     * Decides whether a user property received from the application should be tracked.
     *
     * @param genericUserProperty The user property which has come from the application code.
     */
    protected abstract fun acceptUserProperty(genericUserProperty: GenericAnalyticsUserProperty): Boolean

    /**
     * Decides whether an event received from the application should be tracked.
     *
     * @param genericEvent The event which has come from the application code.
     */
    protected abstract fun acceptEvent(genericEvent: GenericAnalyticsEvent): Boolean

    /**
     * Decides whether a screen view received from the application should be tracked.
     *
     * @param genericScreenView The screen view which has come from the application code.
     */
    protected abstract fun acceptScreenView(genericScreenView: GenericAnalyticsScreenView): Boolean

    /**
     * Converts an accepted user property into the user property type of the tracking
     * tool this code is written for.
     */
    protected abstract fun transformUserProperty(genericUserProperty: GenericAnalyticsUserProperty): USERPROPERTY

    /**
     * Converts an accepted event into the event type of the tracking
     * tool this code is written for.
     */
    protected abstract fun transformEvent(genericEvent: GenericAnalyticsEvent): EVENT

    /**
     * Converts an accepted screen view into the screen view type of the tracking
     * tool this code is written for.
     */
    protected abstract fun transformScreenView(genericScreenView: GenericAnalyticsScreenView): PAGESCREEN

    /**
     * Hook for executing code before an accepted user property is transformed and tracked
     *
     * @param genericUserProperty The user property.
     */
    protected abstract fun logUserProperty(genericUserProperty: GenericAnalyticsUserProperty)

    /**
     * Hook for executing code before an accepted event is transformed and tracked
     *
     * @param genericEvent The event.
     */
    protected abstract fun logEvent(genericEvent: GenericAnalyticsEvent)

    /**
     * Hook for executing code before an accepted screen view is transformed and tracked
     *
     * @param genericScreenView The screen view.
     */
    protected abstract fun logScreenView(genericScreenView: GenericAnalyticsScreenView)

    /**
     * Indicates whether or not events should be logged and sent to the tracking tool this
     * code is written for.
     */
    protected abstract val isEventTrackingEnabled: Boolean

    /**
     * Indicates whether or not user property changes should be logged and sent to the tracking tool this
     * code is written for.
     */
    protected abstract val isUserPropertyTrackingEnabled: Boolean

    /**
     * Indicates whether or not screen views should be logged and sent to the tracking tool this
     * code is written for.
     */
    protected abstract val isScreenViewTrackingEnabled: Boolean

    /**
     * Passes a stream error to both error outputs of the logger.
     */
    private fun logError(message: String, throwable: Throwable) {
        // Both outputs get the same text, e.g. "Analytics: error while receiving event: ".
        logger.error("$tag: $message ", throwable)
        logger.reportError("$tag: $message ", throwable)
    }
}
