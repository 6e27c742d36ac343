/*
 * Registers the PedometerNotificationWorker assisted factory in a Dagger map keyed by the worker's
 * fully qualified class name. The key must match that class name, or a lookup by name will not
 * find this factory.
 */
package com.dravinix.setting.presentation.syncing.pedometer;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PedometerNotificationWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dravinix.setting.presentation.syncing.pedometer.PedometerNotificationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PedometerNotificationWorker_AssistedFactory factory);
}
