/*
 * Uploads sleep events stored on the device to the backend as a background WorkManager job, but
 * only once the user's session checks out. doWork runs on the IO dispatcher. It stops with failure
 * if the removeRings flag is set or isSessionExpired reports true; otherwise syncSleepData sends
 * either segment or classify events, chosen by the DATA_TYPE input. The session check may fetch a
 * new access token through the use case and store it, or clear the user when that is impossible.
 * Stored events are deleted only after the server reports success, so a failed upload keeps them
 * for a later run.
 */
package com.dravinix.setting.presentation.syncing.sleep

import android.content.Context
import android.os.Build
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dravinix.common.utils.JWT
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.common.extensions.getDeviceOSVersion
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.request.CollectSleepClassifyDataRequest
import com.dravinix.domain.models.request.CollectSleepSegmentDataRequest
import com.dravinix.domain.usecases.DeviceSyncingUseCase
import com.dravinix.foundation.manager.UserManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.sentry.Sentry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Hilt's worker factory builds this: WorkManager supplies ctx and params at run time, while the
 * use case and user manager come from the dependency graph.
 */
@HiltWorker
class SleepWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val deviceSyncingUseCase: DeviceSyncingUseCase,
    private val userManager: UserManager
) : CoroutineWorker(ctx, params) {
    companion object {
        const val TYPE_SLEEP_SEGMENT_EVENT = "SleepSegmentEvent"
        /**
         * Key of the input string that picks the upload path; any other value, or none at all,
         * takes the classify branch.
         */
        const val DATA_TYPE = "DATA_TYPE"
        const val ANDROID = "Android"
    }

    /**
     * Both guards return failure before any event is read, so a run that stops here uploads and
     * deletes nothing.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        if (userManager.removeRings.first()) return@withContext Result.failure()
        if (isSessionExpired()) return@withContext Result.failure()
        syncSleepData()
    }

    /**
     * True means the worker must stop. When both tokens are empty, it returns true. An expired
     * refresh token clears the user. An expired access token triggers a refresh: success stores
     * the new token and returns false, and failure clears the user. Any exception also yields
     * true.
     */
    private suspend fun isSessionExpired(): Boolean {
        if (userManager.removeRings.first()) return true
        val refreshToken = userManager.refreshToken.first()
        val accessToken = userManager.token.first()
        return try {
            val isRefreshTokenExpired =
                if (refreshToken.isEmpty()) true else JWT.isRefreshTokenExpired(userManager.refreshToken.first())
            val isAccessExpired =
                if (accessToken.isEmpty()) true else JWT.isExpired(accessToken)
            Timber.e("isAccessExpired: $isAccessExpired, isRefreshTokenExpired: $isRefreshTokenExpired")

            if (refreshToken.isEmpty() && accessToken.isEmpty()) {
                return true
            }

            return if (isRefreshTokenExpired) {
                userManager.clear()
                Sentry.captureMessage("Refresh Token expired. Logging out user")
                true
            } else if (isAccessExpired) {
                val user = userManager.user.first()
                Sentry.captureMessage("Access Token expired. Fetching a new access token")
                // last() waits for the refresh flow to complete and judges only its final
                // emission.
                val resource = deviceSyncingUseCase.refreshAccessToken(
                    refreshToken = user.refreshToken,
                    email = user.email
                ).last()
                if (resource.status == Resource.Status.SUCCESS) {
                    userManager.updateAccessToken(resource.data ?: "")
                    false
                } else {
                    Sentry.captureMessage("New Access Token failed to retrieve. Logging out user")
                    userManager.clear()
                    true
                }
            } else false
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * The removeRings flag is checked again here before any stored events are read.
     */
    private suspend fun syncSleepData(): Result {
        if (userManager.removeRings.first()) return Result.failure()
        val dataType = inputData.getString(DATA_TYPE)
        val userId = userManager.userId.first()
        val userEmail = userManager.user.first().email

        // Only an exact match on TYPE_SLEEP_SEGMENT_EVENT selects segments; a missing key gives
        // null and falls to the classify path.
        return if (dataType == TYPE_SLEEP_SEGMENT_EVENT) {
            val sleepSegmentEvents = deviceSyncingUseCase.getAllSleepSegmentEvents()
            // Nothing stored counts as success, so the run ends without a network call.
            if (sleepSegmentEvents.isEmpty())
                return Result.success()
            val request = CollectSleepSegmentDataRequest(
                userId = userId,
                os = ANDROID,
                osName = getDeviceOSVersion(),
                deviceModel = Build.MODEL,
                deviceManufacturer = Build.MANUFACTURER,
                deviceUUID = userEmail,
                tzOffset = getAppOffset().toLong(),
                data = sleepSegmentEvents.map {
                    it.mapToModel()
                }
            )

            // Events are deleted only on SUCCESS; any other final status returns failure and
            // leaves them in place.
            when (deviceSyncingUseCase.collectSleepSegmentData(request).last().status) {
                Resource.Status.SUCCESS -> {
                    deviceSyncingUseCase.deleteSleepSegmentEvents()
                    Result.success()
                }

                else -> Result.failure()
            }
        } else {
            // The classify branch mirrors the segment one: same device fields, its own event
            // store, request type and delete call.
            val sleepClassifyEvents = deviceSyncingUseCase.getAllSleepClassifyEvents()
            if (sleepClassifyEvents.isEmpty())
                return Result.success()
            val request = CollectSleepClassifyDataRequest(
                userId = userId,
                os = ANDROID,
                osName = getDeviceOSVersion(),
                deviceModel = Build.MODEL,
                deviceManufacturer = Build.MANUFACTURER,
                deviceUUID = userEmail,
                tzOffset = getAppOffset().toLong(),
                data = sleepClassifyEvents.map {
                    it.mapToModel()
                }
            )
            when (deviceSyncingUseCase.collectSleepClassifyData(request).last().status) {
                Resource.Status.SUCCESS -> {
                    deviceSyncingUseCase.deleteSleepClassifyEvents()
                    Result.success()
                }

                else -> Result.failure()
            }
        }
    }
}
