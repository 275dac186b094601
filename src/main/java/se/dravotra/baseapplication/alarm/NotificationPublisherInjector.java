/*
 * Writes an AnalyticsEventHelper straight into a NotificationPublisher's lateinit field; the
 * private constructor leaves only the static setter.
 */
package se.dravotra.baseapplication.alarm;

import se.dravotra.baseapplication.helpers.AnalyticsEventHelper;

public final class NotificationPublisherInjector {
  private NotificationPublisherInjector() {
  }

  public static void injectAnalyticsEventHelper(NotificationPublisher instance, AnalyticsEventHelper analyticsEventHelper) {
    instance.analyticsEventHelper = analyticsEventHelper;
  }
}
