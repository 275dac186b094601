/*
 * Supplies a Locale by calling LocaleModule.provideLocale() on each get(), so the module alone
 * decides which Locale is used.
 */
package se.dravotra.tools.locale;

import dagger.internal.Factory;

import java.util.Locale;

public final class LocaleFactory implements Factory<Locale> {
  private final LocaleModule module;

  public LocaleFactory(LocaleModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    return module.provideLocale();
  }

  public static LocaleFactory create(LocaleModule module) {
    return new LocaleFactory(module);
  }
}
