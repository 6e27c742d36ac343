/*
 * Binds AccelerometerWorker_AssistedFactory into the worker-factory map under
 * AccelerometerWorker's fully qualified name, so lookups by that class name resolve to this
 * factory.
 */
package com.dravinix.setting.presentation.syncing.sleep;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AccelerometerWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dravinix.setting.presentation.syncing.sleep.AccelerometerWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(AccelerometerWorker_AssistedFactory factory);
}
