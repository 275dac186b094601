/*
 * Writes an Analytics straight into BaseFragment's lateinit field; the class has only static
 * members.
 */
package se.dravotra.baseapplication;

import se.dravotra.analytics.Analytics;

public final class BaseFragmentInjector {
  private BaseFragmentInjector() {
  }

  public static void injectAnalytics(BaseFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
