/*
 * Implements PedometerWorker_AssistedFactory by delegating to PedometerWorker_Factory. The
 * delegate supplies the injected dependencies, while this class passes the runtime arguments
 * through.
 */
package com.dravinix.setting.presentation.syncing.pedometer;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PedometerWorker_AssistedFactory_Impl implements PedometerWorker_AssistedFactory {
  private final PedometerWorker_Factory delegateFactory;

  PedometerWorker_AssistedFactory_Impl(PedometerWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PedometerWorker create(Context context, WorkerParameters params) {
    // Each call builds a new worker, and the delegate resolves the remaining dependencies at this
    // point rather than at construction.
    return delegateFactory.get(context, params);
  }

  public static Provider<PedometerWorker_AssistedFactory> create(
      PedometerWorker_Factory delegateFactory) {
    // InstanceFactory wraps this single instance, so every get on the returned Provider yields the
    // same factory object.
    return InstanceFactory.create(new PedometerWorker_AssistedFactory_Impl(delegateFactory));
  }
}
