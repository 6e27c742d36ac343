/*
 * Implements the assisted factory by forwarding the run-time Context and WorkerParameters to
 * CompleteClassWorker_Factory, which adds the injected dependencies. The static create wraps a
 * single implementation in an InstanceFactory, so every read of that provider returns the same
 * factory object.
 */
package com.dravinix.classes.presentation.detail.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CompleteClassWorker_AssistedFactory_Impl implements CompleteClassWorker_AssistedFactory {
  private final CompleteClassWorker_Factory delegateFactory;

  /**
   * Package-private constructor, so outside code gets instances only through create.
   */
  CompleteClassWorker_AssistedFactory_Impl(CompleteClassWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CompleteClassWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<CompleteClassWorker_AssistedFactory> create(
      CompleteClassWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CompleteClassWorker_AssistedFactory_Impl(delegateFactory));
  }
}
