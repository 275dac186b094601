/*
 * Defines two sets of analytics items: the generic classes the application reports, and marker
 * interfaces for items in a tracker's own form, which the Crashlytics forms implement.
 */
package se.dravotra.analytics

/** An event in the form a tracker sends it. */
interface AnalyticsEvent

/** A user property in the form a tracker sends it. */
interface AnalyticsUserProperty

/** A screen view in the form a tracker sends it. */
interface AnalyticsPageScreen

/** An event as the application reports it. */
class GenericAnalyticsEvent(val name: String, val parameters: Map<String, Any?> = emptyMap())

/** A user property as the application reports it: a name and its value. */
class GenericAnalyticsUserProperty(val property: Pair<String, Any?>)

/** A screen view as the application reports it; screen is the fragment or activity shown. */
class GenericAnalyticsScreenView(val screen: Any, val screenName: String?, val description: String? = null)

/**
 * A name and value pair in tracker form, shaped like GenericAnalyticsUserProperty.
 */
class CrashlyticsUserProperty(val property: Pair<String, Any?>) : AnalyticsUserProperty

/** A line for the Crashlytics log. */
class EventLog(val message: String) : AnalyticsEvent

/**
 * A message in the screen-view tracker form.
 */
class ScreenViewLog(val message: String) : AnalyticsPageScreen
