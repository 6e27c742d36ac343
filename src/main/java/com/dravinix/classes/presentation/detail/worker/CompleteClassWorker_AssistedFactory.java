/*
 * Marks the Hilt WorkManager factory interface for CompleteClassWorker as a Dagger assisted
 * factory.
 */
package com.dravinix.classes.presentation.detail.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CompleteClassWorker_AssistedFactory extends WorkerAssistedFactory<CompleteClassWorker> {}
