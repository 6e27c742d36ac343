/*
 * Marks an assisted factory that builds PedometerNotificationWorker instances from a Context and
 * WorkerParameters supplied at run time.
 */
package com.dravinix.setting.presentation.syncing.pedometer;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PedometerNotificationWorker_AssistedFactory extends WorkerAssistedFactory<PedometerNotificationWorker> {
}
