/*
 * Supplies an ApiComponent through ApiModule.provideApiComponent, passing it a builder and a base
 * URL string from their providers. That method wraps the URL in a new ApiClientModule and builds.
 * Each get() therefore yields a separate component whose ApiClient targets the URL the provider
 * returned at that moment.
 */
package se.dravotra.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiComponentFactory implements Factory<ApiComponent> {
  private final ApiModule module;
  private final Provider<ApiComponent.Builder> builderProvider;
  private final Provider<String> baseUrlProvider;

  public ApiComponentFactory(
      ApiModule module,
      Provider<ApiComponent.Builder> builderProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ApiComponent get() {
    return module.provideApiComponent(builderProvider.get(), baseUrlProvider.get());
  }

  public static ApiComponentFactory create(
      ApiModule module,
      Provider<ApiComponent.Builder> builderProvider,
      Provider<String> baseUrlProvider) {
    return new ApiComponentFactory(module, builderProvider, baseUrlProvider);
  }
}
