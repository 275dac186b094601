/*
 * Exposes the ApiClient. Its Builder is given an ApiClientModule before build.
 */
package se.dravotra.network;

import io.swagger.client.ApiClient;

public interface ApiComponent {
  ApiClient apiClient();

  interface Builder {
    Builder apiClientModule(ApiClientModule module);

    ApiComponent build();
  }
}
