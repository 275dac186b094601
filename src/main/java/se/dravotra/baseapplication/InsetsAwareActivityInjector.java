/*
 * Static setters, one per injected field of InsetsAwareActivity, each writing its value straight
 * into the field. Kotlin exposes a lateinit property's backing field with the property's
 * visibility, which lets this Java class assign it directly. Each setter touches only its own
 * field, so they can run in any order, and a field no setter has reached throws
 * UninitializedPropertyAccessException when read.
 */
package se.dravotra.baseapplication;

import se.dravotra.api.socket.SocketCore;
import se.dravotra.baseapplication.deposithelper.DepositHelper;
import se.dravotra.baseapplication.helpers.AnalyticsEventHelper;
import se.dravotra.baseapplication.spelansvar.realitycheck.RealityCheckManager;
import se.dravotra.baseapplication.spelansvar.timelimits.TimeLimitsManager;
import se.dravotra.baseapplication.spelpaus.SpelpausManager;
import se.dravotra.baseapplication.state.StateCoordinator;
import se.dravotra.tools.logging.Logger;

public final class InsetsAwareActivityInjector {
  private InsetsAwareActivityInjector() {
  }

  /**
   * Subclass injectors such as BetslipActivityInjector write this same inherited field through
   * their own setters.
   */
  public static void injectLogger(InsetsAwareActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectSocketCore(InsetsAwareActivity instance, SocketCore socketCore) {
    instance.socketCore = socketCore;
  }

  public static void injectAnalyticsEventHelper(InsetsAwareActivity instance, AnalyticsEventHelper analyticsEventHelper) {
    instance.analyticsEventHelper = analyticsEventHelper;
  }

  public static void injectTimeLimitsManager(InsetsAwareActivity instance, TimeLimitsManager timeLimitsManager) {
    instance.timeLimitsManager = timeLimitsManager;
  }

  public static void injectRealityCheckManager(InsetsAwareActivity instance, RealityCheckManager realityCheckManager) {
    instance.realityCheckManager = realityCheckManager;
  }

  public static void injectSpelpausManager(InsetsAwareActivity instance, SpelpausManager spelpausManager) {
    instance.spelpausManager = spelpausManager;
  }

  public static void injectStateCoordinator(InsetsAwareActivity instance, StateCoordinator stateCoordinator) {
    instance.stateCoordinator = stateCoordinator;
  }

  public static void injectDepositHelper(InsetsAwareActivity instance, DepositHelper depositHelper) {
    instance.depositHelper = depositHelper;
  }
}
