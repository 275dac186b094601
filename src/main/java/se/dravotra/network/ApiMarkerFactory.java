/*
 * Provides ApiMarker by asking ApiModule for it from an ApiComponent taken from the provider. The
 * result is the ApiClient that the component returns, typed as ApiMarker with no wrapping.
 */
package se.dravotra.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.swagger.ApiMarker;

public final class ApiMarkerFactory implements Factory<ApiMarker> {
  private final ApiModule module;
  private final Provider<ApiComponent> componentProvider;

  public ApiMarkerFactory(ApiModule module, Provider<ApiComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public ApiMarker get() {
    return module.provideApiMarker(componentProvider.get());
  }

  public static ApiMarkerFactory create(
      ApiModule module,
      Provider<ApiComponent> componentProvider) {
    return new ApiMarkerFactory(module, componentProvider);
  }
}
