/*
 * Sets the two injected fields of a LunaBackgroundService directly. Each static method writes one
 * field, and the two can run in either order.
 */
package se.dravotra.logger.luna;

import se.dravotra.tools.logging.Logger;

public final class LunaBackgroundServiceInjector {
  public static void injectLogger(LunaBackgroundService instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectLunaSender(LunaBackgroundService instance, LunaSender lunaSender) {
    instance.lunaSender = lunaSender;
  }
}
