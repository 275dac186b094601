/*
 * Supplies a LunaComponent by handing a builder and a database name string to
 * LunaModule.provideLunaComponent. That method wraps the name in a new LunaNetworkModule and
 * builds. Each get() asks both providers again and produces a separate component, each with its
 * own network module.
 */
package se.dravotra.logger.luna.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LunaComponentFactory implements Factory<LunaComponent> {
  private final LunaModule module;
  private final Provider<LunaComponent.Builder> builderProvider;
  private final Provider<String> dbNameProvider;

  public LunaComponentFactory(
      LunaModule module,
      Provider<LunaComponent.Builder> builderProvider,
      Provider<String> dbNameProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.dbNameProvider = dbNameProvider;
  }

  @Override
  public LunaComponent get() {
    return module.provideLunaComponent(builderProvider.get(), dbNameProvider.get());
  }

  public static LunaComponentFactory create(
      LunaModule module,
      Provider<LunaComponent.Builder> builderProvider,
      Provider<String> dbNameProvider) {
    return new LunaComponentFactory(module, builderProvider, dbNameProvider);
  }
}
