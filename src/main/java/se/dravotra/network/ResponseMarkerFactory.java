/*
 * Provides ResponseMarker. ApiModule returns the ApiClient of the component taken from the
 * provider, typed as ResponseMarker with no wrapping, and the provider is asked again on each
 * get().
 */
package se.dravotra.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.swagger.ResponseMarker;

public final class ResponseMarkerFactory implements Factory<ResponseMarker> {
  private final ApiModule module;
  private final Provider<ApiComponent> componentProvider;

  public ResponseMarkerFactory(ApiModule module, Provider<ApiComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public ResponseMarker get() {
    return module.provideResponseMarker(componentProvider.get());
  }

  public static ResponseMarkerFactory create(
      ApiModule module,
      Provider<ApiComponent> componentProvider) {
    return new ResponseMarkerFactory(module, componentProvider);
  }
}
