/*
 * Builds LoginState objects from providers of an amount formatter, KYC, a SpelpausHandler and a
 * condition tracker. Each get returns a new LoginState with an empty DepositReply and the other
 * fields null, so nothing stored on an earlier instance carries over. Code that must see the same
 * logged-in data therefore relies on the LoginState binding handing out one shared instance.
 */
package se.dravotra.baseapplication.state;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.baseapplication.kyc.KYC;
import se.dravotra.baseapplication.spelpaus.SpelpausHandler;
import se.dravotra.tools.format.AmountFormatter;
import se.dravotra.tooltip.experience.conditions.tracking.ConditionTracker;

public final class LoginStateFactory implements Factory<LoginState> {
  private final Provider<AmountFormatter> amountFormatterProvider;
  private final Provider<KYC> kycProvider;
  private final Provider<SpelpausHandler> spelpausHandlerProvider;
  private final Provider<ConditionTracker> conditionTrackerProvider;

  public LoginStateFactory(
      Provider<AmountFormatter> amountFormatterProvider,
      Provider<KYC> kycProvider,
      Provider<SpelpausHandler> spelpausHandlerProvider,
      Provider<ConditionTracker> conditionTrackerProvider) {
    this.amountFormatterProvider = amountFormatterProvider;
    this.kycProvider = kycProvider;
    this.spelpausHandlerProvider = spelpausHandlerProvider;
    this.conditionTrackerProvider = conditionTrackerProvider;
  }

  @Override
  public LoginState get() {
    // Resolving the SpelpausHandler here builds it through its own provider, which needs
    // resources, a currency formatter, a link launcher and an activity starter but not LoginState,
    // so there is no cycle.
    return new LoginState(
        amountFormatterProvider.get(),
        kycProvider.get(),
        spelpausHandlerProvider.get(),
        conditionTrackerProvider.get());
  }

  public static LoginStateFactory create(
      Provider<AmountFormatter> amountFormatterProvider,
      Provider<KYC> kycProvider,
      Provider<SpelpausHandler> spelpausHandlerProvider,
      Provider<ConditionTracker> conditionTrackerProvider) {
    return new LoginStateFactory(
        amountFormatterProvider,
        kycProvider,
        spelpausHandlerProvider,
        conditionTrackerProvider);
  }
}
