/*
 * Registers CompleteClassWorker's assisted factory in Hilt's worker factory map, keyed by the
 * worker's fully qualified class name.
 */
package com.dravinix.classes.presentation.detail.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CompleteClassWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dravinix.classes.presentation.detail.worker.CompleteClassWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      CompleteClassWorker_AssistedFactory factory);
}
