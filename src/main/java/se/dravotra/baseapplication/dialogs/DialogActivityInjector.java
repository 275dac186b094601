/*
 * Assigns an Analytics instance directly to a DialogActivity's analytics field. The private
 * constructor keeps the class static-only.
 */
package se.dravotra.baseapplication.dialogs;

import se.dravotra.analytics.Analytics;

public final class DialogActivityInjector {
  private DialogActivityInjector() {
  }

  public static void injectAnalytics(DialogActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
