/*
 * Supplies the progress bar dialog for injection. get pulls the current Activity from its provider
 * and passes it, with the module, to the static providesProgressBarDialog. That method calls the
 * module and rejects a null result. The module method runs again on every get call.
 */
package com.dravinix.eap.di;

import android.app.Activity;

import com.dravinix.common.ProgressBarDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EapModule_ProvidesProgressBarDialogFactory implements Factory<ProgressBarDialog> {
  private final EapModule module;

  private final Provider<Activity> activityProvider;

  public EapModule_ProvidesProgressBarDialogFactory(EapModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ProgressBarDialog get() {
    return providesProgressBarDialog(module, activityProvider.get());
  }

  public static EapModule_ProvidesProgressBarDialogFactory create(EapModule module,
      Provider<Activity> activityProvider) {
    return new EapModule_ProvidesProgressBarDialogFactory(module, activityProvider);
  }

  public static ProgressBarDialog providesProgressBarDialog(EapModule instance, Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesProgressBarDialog(activity));
  }
}
