/*
 * Implements the assisted worker factory by forwarding each create call to a
 * PedometerNotificationWorker_Factory. The Context and WorkerParameters reach the worker
 * constructor unchanged.
 */
package com.dravinix.setting.presentation.syncing.pedometer;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PedometerNotificationWorker_AssistedFactory_Impl implements PedometerNotificationWorker_AssistedFactory {
  private final PedometerNotificationWorker_Factory delegateFactory;

  PedometerNotificationWorker_AssistedFactory_Impl(
      PedometerNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PedometerNotificationWorker create(Context context, WorkerParameters params) {
    // Both arguments come from the caller on each request, and the delegate adds nothing else
    // because the worker constructor takes only these two.
    return delegateFactory.get(context, params);
  }

  public static Provider<PedometerNotificationWorker_AssistedFactory> create(
      PedometerNotificationWorker_Factory delegateFactory) {
    // InstanceFactory wraps this one prebuilt instance, so every get on the returned Provider
    // yields that same object.
    return InstanceFactory.create(new PedometerNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
