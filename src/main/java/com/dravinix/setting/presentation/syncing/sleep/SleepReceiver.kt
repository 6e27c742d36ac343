/*
 * A Hilt-injected broadcast receiver for sleep events: it extracts SleepSegmentEvent or
 * SleepClassifyEvent lists from the intent, maps them to domain entities and stores them through
 * the use case. After each store it enqueues a network-constrained SleepWorker whose input data
 * names the event kind. Each path calls goAsync and finishes the pending result on MainScope only
 * after the enqueue. The companion builds the broadcast PendingIntent aimed at this receiver. The
 * context field is set in onReceive before any coroutine reads it.
 */
package com.dravinix.setting.presentation.syncing.sleep

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.location.SleepClassifyEvent
import com.google.android.gms.location.SleepSegmentEvent
import com.dravinix.domain.entities.SleepClassifyEventEntity
import com.dravinix.domain.entities.SleepSegmentEventEntity
import com.dravinix.domain.usecases.DeviceSyncingUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SleepReceiver : Hilt_SleepReceiver() {
    @Inject
    lateinit var phoneDataCollectionUseCase: DeviceSyncingUseCase
    private val scope = MainScope()

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt-generated superclass performs field injection in onReceive, so this call must
        // come before phoneDataCollectionUseCase is used.
        super.onReceive(context, intent)
        Timber.d("onReceive(): $intent")

        context.let {
            // The launched coroutines read this field, so it holds the context of the latest
            // broadcast.
            this.context = it
            // Only the first matching branch runs. A segment check that succeeds skips the
            // classify check, and an intent with neither kind does nothing.
            when {
                SleepSegmentEvent.hasEvents(intent) -> {
                    val list = SleepSegmentEvent.extractEvents(intent)
                    Timber.d("SleepSegmentEvent List: $list")
                    addSleepSegmentEventsToDatabase(list)
                }

                SleepClassifyEvent.hasEvents(intent) -> {
                    val list = SleepClassifyEvent.extractEvents(intent)
                    Timber.d("SleepClassifyEvent List: $list")
                    addSleepClassifyEventsToDatabase(list)
                }
            }
        }
    }

    private fun addSleepSegmentEventsToDatabase(sleepSegmentEvents: List<SleepSegmentEvent>) {

        // An empty list skips goAsync entirely, so nothing is stored and no upload is queued.
        if(sleepSegmentEvents.isNotEmpty()) {
            // The work is enqueued only after the insert returns, so stored rows come before the
            // upload request. The broadcast stays pending until then, so the process is kept.
            val pendingResult = goAsync()
            scope.launch {
                phoneDataCollectionUseCase.insertSleepSegmentEvents(sleepSegmentEvents.map { SleepSegmentEventEntity.from(it) })

                // Apart from the tag and unique name, this DATA_TYPE value is the only thing that
                // separates the segment request from the classify request.
                val data = Data.Builder()
                    .putString("DATA_TYPE", TYPE_SLEEP_SEGMENT_EVENT)
                    .build()

                val networkConstraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                val oneTimeNetworkRequest = OneTimeWorkRequestBuilder<SleepWorker>()
                    .addTag(SLEEP_SEGMENT_WORKER_TAG)
                    .setInputData(data)
                    .setConstraints(networkConstraints)
                    .build()
                // REPLACE under a per-kind unique name means a new batch replaces a still-waiting
                // upload of the same kind. Segment and classify use different names, so they never
                // replace each other.
                WorkManager.getInstance(context).enqueueUniqueWork(
                    SLEEP_SEGMENT_WORKER_TAG,
                    ExistingWorkPolicy.REPLACE,
                    oneTimeNetworkRequest
                )
                pendingResult.finish()
            }
        }
    }

    private fun addSleepClassifyEventsToDatabase(sleepClassifyEvents: List<SleepClassifyEvent>) {
        if(sleepClassifyEvents.isNotEmpty()) {
            // This follows the same store-then-enqueue order as the segment path, with the
            // classify type and tag.
            val pendingResult = goAsync()
            scope.launch {
                phoneDataCollectionUseCase.insertSleepClassifyEvents(
                    sleepClassifyEvents.map {
                        SleepClassifyEventEntity.from(
                            it
                        )
                    }
                )

                val data = Data.Builder()
                    .putString("DATA_TYPE", TYPE_SLEEP_CLASSIFY_EVENT)
                    .build()

                val networkConstraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

                val oneTimeNetworkRequest =
                    OneTimeWorkRequestBuilder<SleepWorker>()
                        .addTag(SLEEP_CLASSIFY_WORKER_TAG)
                        .setInputData(data)
                        .setConstraints(networkConstraints)
                        .build()
                WorkManager.getInstance(context)
                    .enqueueUniqueWork(
                        SLEEP_CLASSIFY_WORKER_TAG,
                        ExistingWorkPolicy.REPLACE,
                        oneTimeNetworkRequest
                    )
                pendingResult.finish()
            }
        }
    }

    companion object {
        const val TYPE_SLEEP_SEGMENT_EVENT = "SleepSegmentEvent"
        const val TYPE_SLEEP_CLASSIFY_EVENT = "SleepClassifyEvent"
        const val SLEEP_SEGMENT_WORKER_TAG = "SleepSegmentWorker"
        const val SLEEP_CLASSIFY_WORKER_TAG = "SleepClassifyWorker"
        /**
         * With request code 0 and FLAG_CANCEL_CURRENT, each call cancels the previous
         * PendingIntent for this receiver, so only the newest one can still be sent. On API 31+
         * FLAG_MUTABLE lets the sender fill in the extras that hasEvents and extractEvents read.
         */
        fun createSleepReceiverPendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, SleepReceiver::class.java)
            val pendingIntent : PendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        PendingIntent.FLAG_MUTABLE
                    else
                        0
                )
            return pendingIntent
        }
    }

    /**
     * Reading this before the first onReceive throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
}
