/*
 * Binds PedometerWorker_AssistedFactory into the worker-factory map under a key equal to
 * PedometerWorker's fully qualified name, so lookups by that class name resolve to it.
 */
package com.dravinix.setting.presentation.syncing.pedometer;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PedometerWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dravinix.setting.presentation.syncing.pedometer.PedometerWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PedometerWorker_AssistedFactory factory);
}
