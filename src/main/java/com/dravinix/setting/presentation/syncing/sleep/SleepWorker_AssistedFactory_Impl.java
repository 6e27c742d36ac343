/*
 * Implements SleepWorker_AssistedFactory by forwarding each create call to SleepWorker_Factory.
 * That factory supplies the injected dependencies alongside the runtime arguments.
 */
package com.dravinix.setting.presentation.syncing.sleep;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SleepWorker_AssistedFactory_Impl implements SleepWorker_AssistedFactory {
  private final SleepWorker_Factory delegateFactory;

  SleepWorker_AssistedFactory_Impl(SleepWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SleepWorker create(Context context, WorkerParameters params) {
    // Each call yields a new worker, and the delegate resolves its providers at this point.
    return delegateFactory.get(context, params);
  }

  public static Provider<SleepWorker_AssistedFactory> create(SleepWorker_Factory delegateFactory) {
    // InstanceFactory wraps this one instance, so every get on the returned Provider returns it.
    return InstanceFactory.create(new SleepWorker_AssistedFactory_Impl(delegateFactory));
  }
}
