/*
 * Binds SleepWorker_AssistedFactory into the worker-factory map under SleepWorker's fully
 * qualified name, so lookups by that class name resolve to it.
 */
package com.dravinix.setting.presentation.syncing.sleep;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SleepWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dravinix.setting.presentation.syncing.sleep.SleepWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SleepWorker_AssistedFactory factory);
}
