/*
 * Turns a broadcast carrying a class session id and total watch time into a one-time
 * CompleteClassWorker job that runs only on a connected network. onReceive checks for both extras
 * and stores the context, then completeClass packs the two ints into WorkManager input data. It
 * enqueues the job under a per-session unique name from a main-thread coroutine scope.
 */
package com.dravinix.classes.presentation.detail.worker

import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CompleteClassReceiver : Hilt_CompleteClassReceiver() {

    companion object {
        /**
         * Used both as the work tag and as the prefix of the unique work name, so session 42 gives
         * ClassSegmentWorker42.
         */
        const val CLASS_SEGMENT_WORKER_TAG = "ClassSegmentWorker"
    }

    /**
     * Assigned in each onReceive before completeClass is launched; completeClass reads it to get
     * the WorkManager instance.
     */
    private lateinit var context: Context
    private val scope = MainScope()

    override fun onReceive(contextApp: Context, intentApp: Intent) {
        super.onReceive(contextApp, intentApp)
        contextApp.let {
            context = contextApp
            // Both extras must be present; if either is missing nothing is enqueued, so the 0
            // defaults below are never used for an absent key.
            if (intentApp.extras?.containsKey(CompleteClassService.EXTRA_CLASS_SESSION_ID) == true && intentApp.extras?.containsKey(
                    CompleteClassService.EXTRA_CLASS_TOTAL_WATCH_TIME) == true) {
                completeClass(
                    intentApp.getIntExtra(CompleteClassService.EXTRA_CLASS_SESSION_ID, 0),
                    intentApp.getIntExtra(CompleteClassService.EXTRA_CLASS_TOTAL_WATCH_TIME, 0))
            }
        }
    }

    private fun completeClass(classId: Int, totalTime: Int) = scope.launch {
        val inputData = Data.Builder()
            .putInt(CompleteClassService.EXTRA_CLASS_SESSION_ID, classId)
            .putInt(CompleteClassService.EXTRA_CLASS_TOTAL_WATCH_TIME, totalTime)
            .build()

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val inspectionRequest = OneTimeWorkRequestBuilder<CompleteClassWorker>()
            .setInputData(inputData)
            .addTag(CLASS_SEGMENT_WORKER_TAG)
            .setConstraints(constraints)
            .build()

        // The tag plus the session id forms the unique work name. REPLACE cancels a completion of
        // the same class still waiting in the queue, so only its latest watch time is sent.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                "$CLASS_SEGMENT_WORKER_TAG$classId",
                ExistingWorkPolicy.REPLACE,
                inspectionRequest
            )
    }
}
