/*
 * Implements AccelerometerWorker_AssistedFactory by forwarding each create call to
 * AccelerometerWorker_Factory. That factory adds the injected dependencies to the runtime
 * arguments.
 */
package com.dravinix.setting.presentation.syncing.sleep;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccelerometerWorker_AssistedFactory_Impl implements AccelerometerWorker_AssistedFactory {
  private final AccelerometerWorker_Factory delegateFactory;

  AccelerometerWorker_AssistedFactory_Impl(AccelerometerWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccelerometerWorker create(Context context, WorkerParameters params) {
    // A new worker is built per call, and the delegate resolves its providers only now.
    return delegateFactory.get(context, params);
  }

  public static Provider<AccelerometerWorker_AssistedFactory> create(
      AccelerometerWorker_Factory delegateFactory) {
    // InstanceFactory wraps this single instance, so every get on the returned Provider yields the
    // same object.
    return InstanceFactory.create(new AccelerometerWorker_AssistedFactory_Impl(delegateFactory));
  }
}
