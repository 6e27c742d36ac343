/*
 * Builds a ProgressBarDialog by resolving the fragment provider on each get() and handing it to
 * CoreModule.INSTANCE.providesProgressBarDialog, which throws if that returns null; nothing is
 * cached, so each call returns whatever the module produces for it.
 */
package com.dravinix.core.di;

import androidx.fragment.app.Fragment;

import com.dravinix.common.ProgressBarDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvidesProgressBarDialogFactory implements Factory<ProgressBarDialog> {
  private final Provider<Fragment> fragmentProvider;

  public CoreModule_ProvidesProgressBarDialogFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProgressBarDialog get() {
    return providesProgressBarDialog(fragmentProvider.get());
  }

  public static CoreModule_ProvidesProgressBarDialogFactory create(
      Provider<Fragment> fragmentProvider) {
    return new CoreModule_ProvidesProgressBarDialogFactory(fragmentProvider);
  }

  // Lets a caller that already holds a Fragment skip the provider entirely.
  public static ProgressBarDialog providesProgressBarDialog(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.providesProgressBarDialog(fragment));
  }
}
