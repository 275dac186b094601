/*
 * Static setters that each write one injected field of a BetslipActivity directly; the class can't
 * be instantiated.
 */
package se.dravotra.baseapplication;

import se.dravotra.baseapplication.helpers.AnalyticsEventHelper;
import se.dravotra.tools.UiTools;
import se.dravotra.tools.betslip.BetslipSession;
import se.dravotra.tools.logging.Logger;

/**
 * The logger and analyticsEventHelper set here are the fields BetslipActivity inherits from
 * InsetsAwareActivity.
 */
public final class BetslipActivityInjector {
  private BetslipActivityInjector() {
  }

  /**
   * Writes the same field as InsetsAwareActivityInjector.injectLogger; each setter touches only
   * its own field, so their order doesn't matter.
   */
  public static void injectLogger(BetslipActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectBetslipSession(BetslipActivity instance, BetslipSession<?, ?> betslipSession) {
    instance.betslipSession = betslipSession;
  }

  public static void injectUiTools(BetslipActivity instance, UiTools uiTools) {
    instance.uiTools = uiTools;
  }

  public static void injectAnalyticsEventHelper(BetslipActivity instance, AnalyticsEventHelper analyticsEventHelper) {
    instance.analyticsEventHelper = analyticsEventHelper;
  }
}
