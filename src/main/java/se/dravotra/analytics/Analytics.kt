/*
 * Each log method calls onNext on one of three subjects held in the companion object, and the
 * matching stream method returns that subject typed as an Observable for trackers to subscribe to.
 */
package se.dravotra.analytics

import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import se.dravotra.analytics.trackers.AnalyticsTracker

/**
 * Puts the application's analytics items on the streams that trackers subscribe to. The streams
 * are shared by every Analytics instance, so an item put through any instance reaches every
 * started tracker.
 */
class Analytics(private val tracker: Lazy<AnalyticsTracker<*, *, *>>) {

    fun events(): Observable<GenericAnalyticsEvent> = events

    fun userProperties(): Observable<GenericAnalyticsUserProperty> = userProperties

    fun screenViews(): Observable<GenericAnalyticsScreenView> = screenViews

    fun logEvent(event: GenericAnalyticsEvent) = events.onNext(event)

    fun setUserProperty(userProperty: GenericAnalyticsUserProperty) = userProperties.onNext(userProperty)

    fun logScreenView(screenView: GenericAnalyticsScreenView) = screenViews.onNext(screenView)

    /**
     * PublishSubject gives each item only to observers subscribed at that moment, so items logged
     * before a tracker subscribes are lost; toSerialized lets several threads call onNext without
     * their calls overlapping.
     */
    companion object {
        private val events = PublishSubject.create<GenericAnalyticsEvent>().toSerialized()
        private val userProperties = PublishSubject.create<GenericAnalyticsUserProperty>().toSerialized()
        private val screenViews = PublishSubject.create<GenericAnalyticsScreenView>().toSerialized()
    }
}
