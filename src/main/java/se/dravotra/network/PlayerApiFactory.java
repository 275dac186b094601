/*
 * Provides PlayerApi by fetching an ApiComponent from its provider and letting ApiModule ask that
 * component's ApiClient to create the service. A new service object is made on each get(), bound
 * to the base URL the component was built with.
 */
package se.dravotra.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.swagger.PlayerApi;

public final class PlayerApiFactory implements Factory<PlayerApi> {
  private final ApiModule module;
  private final Provider<ApiComponent> componentProvider;

  public PlayerApiFactory(ApiModule module, Provider<ApiComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public PlayerApi get() {
    return module.providePlayerApi(componentProvider.get());
  }

  public static PlayerApiFactory create(
      ApiModule module,
      Provider<ApiComponent> componentProvider) {
    return new PlayerApiFactory(module, componentProvider);
  }
}
