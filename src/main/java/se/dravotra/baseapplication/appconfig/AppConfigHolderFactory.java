/*
 * Makes a new AppConfigHolder on every get, with no dependencies; create returns a fresh factory.
 */
package se.dravotra.baseapplication.appconfig;

import dagger.internal.Factory;

public final class AppConfigHolderFactory implements Factory<AppConfigHolder> {
  @Override
  public AppConfigHolder get() {
    return new AppConfigHolder();
  }

  public static AppConfigHolderFactory create() {
    return new AppConfigHolderFactory();
  }
}
