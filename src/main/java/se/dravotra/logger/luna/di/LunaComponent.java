/*
 * Exposes the LunaClient. Its Builder takes a LunaNetworkModule, and build then returns the
 * component.
 */
package se.dravotra.logger.luna.di;

import se.dravotra.logger.luna.LunaClient;

public interface LunaComponent {
  LunaClient lunaClient();

  interface Builder {
    Builder lunaNetworkModule(LunaNetworkModule module);

    LunaComponent build();
  }
}
