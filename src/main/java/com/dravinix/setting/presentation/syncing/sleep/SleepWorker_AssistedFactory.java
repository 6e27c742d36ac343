/*
 * Marks an assisted factory that produces SleepWorker instances from a Context and
 * WorkerParameters supplied at run time.
 */
package com.dravinix.setting.presentation.syncing.sleep;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SleepWorker_AssistedFactory extends WorkerAssistedFactory<SleepWorker> {
}
