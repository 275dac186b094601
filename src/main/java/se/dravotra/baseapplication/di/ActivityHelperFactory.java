/*
 * Dagger factory that delegates to BaseApplicationModule.provideActivityHelper and hands it a
 * Context. The module builds a new ActivityHelper.Starter around that Context on each call.
 */
package se.dravotra.baseapplication.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.dravotra.gui.activity.ActivityHelper;

public final class ActivityHelperFactory implements Factory<ActivityHelper.Starter> {
  private final BaseApplicationModule module;
  private final Provider<Context> contextProvider;

  public ActivityHelperFactory(BaseApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityHelper.Starter get() {
    // The Context is resolved per call, so each Starter wraps whatever Context the provider
    // returns at that moment.
    return module.provideActivityHelper(contextProvider.get());
  }

  public static ActivityHelperFactory create(
      BaseApplicationModule module,
      Provider<Context> contextProvider) {
    return new ActivityHelperFactory(module, contextProvider);
  }
}
