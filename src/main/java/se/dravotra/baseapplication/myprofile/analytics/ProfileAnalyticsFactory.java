/*
 * Builds a new ProfileAnalytics on every get call, resolving its login controller and event helper
 * from their providers at that moment rather than when the factory is made.
 */
package se.dravotra.baseapplication.myprofile.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.login.LoginController;

public final class ProfileAnalyticsFactory implements Factory<ProfileAnalytics> {
  private final Provider<LoginController> loginControllerProvider;
  private final Provider<ProfileEventHelper> profileEventHelperProvider;

  public ProfileAnalyticsFactory(
      Provider<LoginController> loginControllerProvider,
      Provider<ProfileEventHelper> profileEventHelperProvider) {
    this.loginControllerProvider = loginControllerProvider;
    this.profileEventHelperProvider = profileEventHelperProvider;
  }

  @Override
  public ProfileAnalytics get() {
    // The login controller provider is asked first, then the event helper provider; an exception
    // from either means no ProfileAnalytics is built.
    return new ProfileAnalytics(loginControllerProvider.get(), profileEventHelperProvider.get());
  }

  public static ProfileAnalyticsFactory create(
      Provider<LoginController> loginControllerProvider,
      Provider<ProfileEventHelper> profileEventHelperProvider) {
    return new ProfileAnalyticsFactory(loginControllerProvider, profileEventHelperProvider);
  }
}
