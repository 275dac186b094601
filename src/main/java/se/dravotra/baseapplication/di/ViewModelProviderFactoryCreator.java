/*
 * Wraps a Lazy SwitchDepositMethodViewModel in a ViewModelProviderFactory without resolving it, so
 * the view model is not built here. The private constructor keeps the class static-only.
 */
package se.dravotra.baseapplication.di;

import dagger.Lazy;

import se.dravotra.baseapplication.myprofile.switchdepositmethod.SwitchDepositMethodViewModel;
import se.dravotra.baseapplication.viewmodel.ViewModelProviderFactory;

public final class ViewModelProviderFactoryCreator {
  private ViewModelProviderFactoryCreator() {
  }

  public static ViewModelProviderFactory<SwitchDepositMethodViewModel> create(
      Lazy<SwitchDepositMethodViewModel> viewModel) {
    return new ViewModelProviderFactory<>(viewModel);
  }
}
