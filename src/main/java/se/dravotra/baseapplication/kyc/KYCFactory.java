/*
 * Creates a KYC object on every get call from an ApiMarker, a KycUtil and a Logger. If the KycUtil
 * provider is a KycCheckerFactory, each KYC gets its own new KycUtil, since that factory never
 * reuses one.
 */
package se.dravotra.baseapplication.kyc;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.swagger.ApiMarker;
import se.dravotra.tools.logging.Logger;

public final class KYCFactory implements Factory<KYC> {
  private final Provider<ApiMarker> apiMarkerProvider;
  private final Provider<KycUtil> kycUtilProvider;
  private final Provider<Logger> loggerProvider;

  public KYCFactory(
      Provider<ApiMarker> apiMarkerProvider,
      Provider<KycUtil> kycUtilProvider,
      Provider<Logger> loggerProvider) {
    this.apiMarkerProvider = apiMarkerProvider;
    this.kycUtilProvider = kycUtilProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public KYC get() {
    // Providers are queried in argument order, so a failure in an earlier one leaves the later
    // ones uncalled.
    return new KYC(apiMarkerProvider.get(), kycUtilProvider.get(), loggerProvider.get());
  }

  public static KYCFactory create(
      Provider<ApiMarker> apiMarkerProvider,
      Provider<KycUtil> kycUtilProvider,
      Provider<Logger> loggerProvider) {
    return new KYCFactory(apiMarkerProvider, kycUtilProvider, loggerProvider);
  }
}
