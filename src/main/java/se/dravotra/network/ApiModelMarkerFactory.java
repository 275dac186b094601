/*
 * Provides ModelMarker through ApiModule.provideModelMarker, which returns the ApiComponent's
 * ApiClient typed as ModelMarker. Each get() asks the provider for a component again before
 * reading its client.
 */
package se.dravotra.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.swagger.ModelMarker;

public final class ApiModelMarkerFactory implements Factory<ModelMarker> {
  private final ApiModule module;
  private final Provider<ApiComponent> componentProvider;

  public ApiModelMarkerFactory(ApiModule module, Provider<ApiComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public ModelMarker get() {
    return module.provideModelMarker(componentProvider.get());
  }

  public static ApiModelMarkerFactory create(
      ApiModule module,
      Provider<ApiComponent> componentProvider) {
    return new ApiModelMarkerFactory(module, componentProvider);
  }
}
