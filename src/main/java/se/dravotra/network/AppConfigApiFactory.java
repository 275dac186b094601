/*
 * Provides AppConfigApi. It takes an ApiComponent from its provider and, through ApiModule, asks
 * that component's ApiClient to create the service. Each get() creates a new service object aimed
 * at that component's base URL.
 */
package se.dravotra.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.swagger.AppConfigApi;

public final class AppConfigApiFactory implements Factory<AppConfigApi> {
  private final ApiModule module;
  private final Provider<ApiComponent> componentProvider;

  public AppConfigApiFactory(ApiModule module, Provider<ApiComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public AppConfigApi get() {
    return module.provideAppConfigApi(componentProvider.get());
  }

  public static AppConfigApiFactory create(
      ApiModule module,
      Provider<ApiComponent> componentProvider) {
    return new AppConfigApiFactory(module, componentProvider);
  }
}
