/*
 * Marks an assisted factory that produces PedometerWorker instances from a Context and
 * WorkerParameters supplied at run time.
 */
package com.dravinix.setting.presentation.syncing.pedometer;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PedometerWorker_AssistedFactory extends WorkerAssistedFactory<PedometerWorker> {
}
