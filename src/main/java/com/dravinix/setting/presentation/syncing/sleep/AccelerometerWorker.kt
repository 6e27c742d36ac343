/*
 * Uploads accelerometer samples stored on the device to the backend as a periodic background job.
 * doWork first stops if the removeRings flag is set, then uses isSessionExpired to check the
 * tokens, which may refresh the access token or clear the user. Only after that does
 * syncAccelerometerData build one request with every sample. That request is split by sample count
 * when its JSON is too large, and the samples in each accepted request are deleted by id. Most
 * upload outcomes call scheduleWork, which queues the next run three hours later under one unique
 * work name.
 */
package com.dravinix.setting.presentation.syncing.sleep

import android.content.Context
import android.os.Build
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dravinix.common.utils.JWT
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.common.extensions.deviceOSVersion
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.request.CollectAccelerometerDataRequest
import com.dravinix.domain.usecases.DeviceSyncingUseCase
import com.dravinix.foundation.manager.UserManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.sentry.Sentry
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Hilt supplies the Context and WorkerParameters through assisted injection and injects the use
 * case and UserManager.
 */
@HiltWorker
class AccelerometerWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val deviceSyncingUseCase: DeviceSyncingUseCase,
    private val userManager: UserManager,
) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Returns here without calling scheduleWork, so no next run is queued from this path.
        if (userManager.removeRings.first()) {
            return@withContext Result.failure()
        }
        // An unusable session also fails without rescheduling.
        if (!isSessionExpired()) {
            syncAccelerometerData()
        } else {
            Result.failure()
        }
    }

    /**
     * True means the upload must not run. As side effects it may store a new access token or call
     * userManager.clear().
     */
    private suspend fun isSessionExpired(): Boolean {
        if (userManager.removeRings.first()) {
            return true
        }
        val refreshToken = userManager.refreshToken.first()
        val accessToken = userManager.token.first()

        try {
            // An empty token counts as expired, so a missing token falls into the expiry branches
            // below.
            val isRefreshTokenExpired = if (refreshToken.isEmpty()) {
                true
            } else {
                JWT.isRefreshTokenExpired(userManager.refreshToken.first())
            }
            val isAccessExpired = if (accessToken.isEmpty()) {
                true
            } else {
                JWT.isExpired(accessToken)
            }

            Timber.e("isAccessExpired: $isAccessExpired, isRefreshTokenExpired: $isRefreshTokenExpired")

            // When user is not authenticated
            if (refreshToken.isEmpty()&& accessToken.isEmpty()) {
                // Returning before the refresh-token branch skips clear() and the Sentry message
                // when both tokens are empty. An empty refresh token alone still reaches that
                // branch, because it was marked expired above.
                return true
            }

            // When refresh token expires
            if (isRefreshTokenExpired) {
                userManager.clear()

                Sentry.captureMessage("Refresh Token expired. Logging out user")

                return true
            }

            // When access token expires; a successful refresh keeps the session usable
            if (isAccessExpired) {
                val userModel = userManager.user.first()

                Sentry.captureMessage("Access Token expired. Fetching a new access token")

                // last() waits for the flow's final emission. The refresh uses the refresh token
                // and email from the stored user model. On success a null payload is stored as an
                // empty string.
                return deviceSyncingUseCase.refreshAccessToken(userModel.refreshToken, userModel.email)
                    .last().let {
                        if (it.status == Resource.Status.SUCCESS) {
                            userManager.updateAccessToken(it.data ?: "")
                            false
                        } else {
                            Sentry.captureMessage("New Access Token failed to retrieve. Logging out user")
                            userManager.clear()
                            true
                        }
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from token parsing or the refresh counts as expired, but the user is
            // not cleared here.
            return true
        }

        // Reached only when neither token is expired.
        return false
    }

    private suspend fun syncAccelerometerData(): Result = withContext(Dispatchers.IO) {
        if (userManager.removeRings.first()) {
            return@withContext Result.failure()
        }

        try {
            val accelerometerDataList = deviceSyncingUseCase.getAllAccelerometerData()

            if (accelerometerDataList.isEmpty()) {
                // With nothing stored, the worker still queues the next check and reports success.
                scheduleWork()

                return@withContext Result.success()
            }

            val userId = userManager.userId.first()
            val deviceId = userManager.uuid.first()
            val allAccelerometerDataModel = accelerometerDataList.map { it.mapToModel() }
            val collectAccelerometerDataRequest = CollectAccelerometerDataRequest(
                userId = userId,
                os = "Android",
                osName = deviceOSVersion,
                deviceModel = Build.MODEL,
                deviceManufacturer = Build.MANUFACTURER,
                deviceUUID = deviceId,
                tzOffset = appOffset.toLong(),
                data = allAccelerometerDataModel,
            )

            // The size is measured on the full serialized request, including the device metadata
            // and not only the samples.
            val byteCount = Json.encodeToString(collectAccelerometerDataRequest).encodeToByteArray().size

            // The limit is 800,000 bytes.
            val requestSizeLimit = 80 * 10000.0

            Timber.d("Accelerometer Size in byte $byteCount")

            // For example, 2,000,000 bytes gives 2.5, which rounds up to 3 parts; with 1,000
            // samples, chunkCount is ceil(1000/3) = 334, so the chunks hold 334, 334 and 332
            // samples.
            val parts = ceil(byteCount / requestSizeLimit).toInt()

            Timber.d("Parts: $parts")

            val chunkCount = ceil((accelerometerDataList.size) / parts.toDouble()).toInt()

            if (parts > 1) {
                accelerometerDataList.chunked(chunkCount).forEach {
                    // The same request object is reused for every chunk, and only its data list is
                    // replaced.
                    collectAccelerometerDataRequest.data = it.map { acc ->
                        acc.mapToModel()
                    }

                    val ids = it.map { entity -> entity.id }

                    deviceSyncingUseCase.collectAccelerometerData(collectAccelerometerDataRequest)
                        .last().let { resource ->
                            if (resource.status == Resource.Status.ERROR) {
                                // This ends the loop, schedules the next run and returns failure.
                                scheduleWork()
                                // Chunks accepted earlier in this run are already deleted, so the
                                // next run resends only what remains.
                                return@withContext Result.failure()
                            } else if (resource.status == Resource.Status.SUCCESS) {
                                Timber.d("Successfully send acc data: start: ${ids.first()} end: ${ids.last()}")
                                // Any status other than ERROR or SUCCESS leaves the chunk stored
                                // and moves on to the next chunk.
                                deviceSyncingUseCase.deleteByIds(ids)
                            }
                        }
                }

                scheduleWork()

                // Success is reported once no chunk returned ERROR, even if some chunks were left
                // unsent.
                return@withContext Result.success()
            } else {
                deviceSyncingUseCase.collectAccelerometerData(collectAccelerometerDataRequest)
                    .last().let { resource ->
                        if (resource.status == Resource.Status.SUCCESS) {
                            // In this branch every stored sample fit in the one request, so the
                            // samples that were sent are deleted.
                            deviceSyncingUseCase.deleteByIds(accelerometerDataList.map { entity -> entity.id })
                            scheduleWork()

                            return@withContext Result.success()
                        } else {
                            scheduleWork()

                            // The samples stay stored and are retried on the next scheduled run.
                            return@withContext Result.failure()
                        }
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()

            // On any exception the samples stay stored and the next run is still queued.
            scheduleWork()

            Result.failure()
        }
    }

    private suspend fun scheduleWork() {
        // Nothing is queued once removeRings is set, which ends the chain.
        if (!userManager.removeRings.first()) {
            val workRequest =
                OneTimeWorkRequestBuilder<AccelerometerWorker>().setInitialDelay(3, TimeUnit.HOURS)
                    .addTag("accelerometerWorker").build()

            // REPLACE swaps any pending request with the same unique name for this one, which
            // restarts the three-hour delay.
            WorkManager.getInstance(applicationContext)
                .enqueueUniqueWork(
                    "accelerometerWorker", ExistingWorkPolicy.REPLACE, workRequest
                )
        }
    }
}
