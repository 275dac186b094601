/*
 * Provides RealityCheckApi. Each get() takes an ApiComponent from the provider, and ApiModule has
 * its ApiClient create a new service object for that interface, sent to the base URL the component
 * was built with.
 */
package se.dravotra.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.swagger.RealityCheckApi;

public final class RealityCheckApiFactory implements Factory<RealityCheckApi> {
  private final ApiModule module;
  private final Provider<ApiComponent> componentProvider;

  public RealityCheckApiFactory(ApiModule module, Provider<ApiComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public RealityCheckApi get() {
    return module.provideRealityCheckApi(componentProvider.get());
  }

  public static RealityCheckApiFactory create(
      ApiModule module,
      Provider<ApiComponent> componentProvider) {
    return new RealityCheckApiFactory(module, componentProvider);
  }
}
