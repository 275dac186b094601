/*
 * Supplies a ProfileEventHelper by pulling a DepositHelper and a TooltipManager from their
 * providers and handing both to AppModule, which constructs a new helper from them.
 */
package com.dravotra.casino.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.deposithelper.DepositHelper;
import se.dravotra.baseapplication.myprofile.analytics.ProfileEventHelper;
import se.dravotra.tooltip.TooltipManager;

public final class ProfileEventHelperFactory implements Factory<ProfileEventHelper> {
  private final AppModule module;
  private final Provider<DepositHelper> depositHelperProvider;
  private final Provider<TooltipManager> tooltipManagerProvider;

  public ProfileEventHelperFactory(
      AppModule module,
      Provider<DepositHelper> depositHelperProvider,
      Provider<TooltipManager> tooltipManagerProvider) {
    this.module = module;
    this.depositHelperProvider = depositHelperProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
  }

  /**
   * Every call builds a new helper, with the two arguments fetched in the order the constructor
   * takes them; whether they are fresh objects depends on how their providers are bound.
   */
  @Override
  public ProfileEventHelper get() {
    return module.provideProfileEventHelper(
        depositHelperProvider.get(),
        tooltipManagerProvider.get());
  }

  public static ProfileEventHelperFactory create(
      AppModule module,
      Provider<DepositHelper> depositHelperProvider,
      Provider<TooltipManager> tooltipManagerProvider) {
    return new ProfileEventHelperFactory(module, depositHelperProvider, tooltipManagerProvider);
  }
}
