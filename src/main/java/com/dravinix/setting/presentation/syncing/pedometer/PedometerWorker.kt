/*
 * Runs a background sync of locally stored pedometer records on the IO dispatcher. It first checks
 * the removeRings flag and the session, refreshing the access token if needed, and only then
 * uploads every stored record in one request. On success it deletes the uploaded ids, reschedules
 * itself and sends the step total to the foreground service. All state comes from UserManager
 * flows, read once each with first(), and each run re-enqueues the next one under the unique name
 * "pedometerWorker".
 */
package com.dravinix.setting.presentation.syncing.pedometer

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dravinix.common.utils.JWT
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.common.extensions.deviceOSVersion
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.request.CollectPedometerDataRequest
import com.dravinix.domain.usecases.DeviceSyncingUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.setting.presentation.syncing.PhoneDataCollectionService
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.sentry.Sentry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Context and params come from WorkManager's worker factory through assisted injection, while the
 * use case and user manager are injected normally.
 */
class PedometerWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val deviceSyncingUseCase: DeviceSyncingUseCase,
    private val userManager: UserManager
) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result {
        // Getting all stored history and then syncing it.
        // Once the pedometer data is synced.
        // The uploaded local data will then be deleted.
        return withContext(Dispatchers.IO) {
            // Order matters: removeRings wins over everything, and an expired session fails
            // without calling scheduleWork, so in both cases the 3-hour chain stops here.
            when {
                userManager.removeRings.first() -> Result.failure()
                !isSessionExpired() -> syncPedometerData()
                else -> Result.failure()
            }
        }
    }

    /**
     * Returns true when syncing must not happen. Empty tokens count as expired, so with both empty
     * it returns true, and with only the access token empty and a valid refresh token a refresh is
     * attempted.
     */
    private suspend fun isSessionExpired(): Boolean {
        if (userManager.removeRings.first()) {
            return true
        }
        val refreshToken = userManager.refreshToken.first()
        val accessToken = userManager.token.first()
        try {
            val isRefreshTokenExpired: Boolean = if (refreshToken.isEmpty()) {
                true
            } else {
                // This reads the refresh token flow a second time instead of reusing the local
                // value read above.
                JWT.isRefreshTokenExpired(userManager.refreshToken.first())
            }
            val isAccessExpired: Boolean = if (accessToken.isEmpty()) {
                true
            } else {
                JWT.isExpired(accessToken)
            }

            Timber.e("isAccessExpired: $isAccessExpired, isRefreshTokenExpired: $isRefreshTokenExpired")

            if (refreshToken.isEmpty() && accessToken.isEmpty()) {
                return true
            } else {
                // An expired refresh token clears the user's stored data before returning, so
                // later runs see empty tokens.
                if (isRefreshTokenExpired) {
                    // Logout the user if the refreshToken has expired
                    // In that case the user need to re-login once again
                    userManager.clear()
                    Sentry.captureMessage("Refresh Token expired. Logging out user")
                    return true
                } else {
                    if (isAccessExpired) {
                        val user = userManager.user.first()
                        // Fetch a new access token
                        Sentry.captureMessage("Access Token expired. Fetching a new access token")
                        // The refresh uses the refresh token and email from the user object, not
                        // the local refreshToken. last() waits for the flow to complete and keeps
                        // only its final emission.
                        val resource = deviceSyncingUseCase.refreshAccessToken(
                            user.refreshToken,
                            user.email
                        ).last()
                        // Any non-success status clears the user the same way as an expired
                        // refresh token.
                        if (resource.status == Resource.Status.SUCCESS) {
                            // Save new access token
                            userManager.updateAccessToken(resource.data ?: "")
                            return false
                        } else {
                            Sentry.captureMessage("New Access Token failed to retrieve. Logging out user")
                            userManager.clear()
                            return true
                        }
                    } else {
                        return false
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
    }

    /**
     * Returns success when removeRings is set or there is nothing to upload, so those cases are
     * not reported as failures.
     */
    private suspend fun syncPedometerData(): Result {
        return try {
            if (userManager.removeRings.first()) {
                return Result.success()
            }
            val allData = deviceSyncingUseCase.getAllPedometerData()
            if (allData.isEmpty()) {
                // Start the work again after 3 hours
                scheduleWork()
                return Result.success()
            }
            // All stored records go into one request. The timezone offset is widened to Long and
            // the device details come from Build.
            val req = CollectPedometerDataRequest(
                userId = userManager.userId.first(),
                os = ANDROID,
                osName = deviceOSVersion,
                deviceModel = Build.MODEL,
                deviceManufacturer = Build.MANUFACTURER,
                deviceUUID = userManager.uuid.first(),
                tzOffset = appOffset.toLong(),
                data = allData.map { it.mapToModel() }
            )
            // The step total is computed by mapping the records again. For example, records with
            // 120 and 80 steps log 200.
            Timber.d("Steps Synced: ${allData.map { it.mapToModel() }.sumOf { it.stepCount }}")
            val resource = deviceSyncingUseCase.collectPedometerData(req).last()
            if (resource.status == Resource.Status.SUCCESS) {
                // Only the uploaded records are deleted, and only after the server reports success,
                // so a failed upload and records stored meanwhile are sent on the next run.
                deviceSyncingUseCase.deletePedometerDataByIds(allData.map { it.id })
                // Schedule the next sync
                scheduleWork()

                // The service receives the same total as the log line, under the extra keys
                // spelled exactly as the service must read them.
                val intent = Intent(applicationContext, PhoneDataCollectionService::class.java)
                intent.putExtra("updateForegroundCounter", true)
                intent.putExtra("stepsSyned", allData.map { it.mapToModel() }.sumOf { it.stepCount })
                applicationContext.startService(intent)

                Result.success()
            } else {
                // Start the work again after 3 hours if failed
                scheduleWork()
                Result.failure()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (!userManager.removeRings.first()) {
                // Logic for sync failure
                // 3 hour delay
                scheduleWork()
            }
            Result.failure()
        }
    }

    /**
     * REPLACE cancels any pending request with the same unique name, so repeated calls leave a
     * single run, due 3 hours after the latest call.
     */
    private suspend fun scheduleWork() {
        if (!userManager.removeRings.first()) {
            val myWorkRequest = OneTimeWorkRequest.Builder(PedometerWorker::class.java)
                .setInitialDelay(3, TimeUnit.HOURS)
                .addTag("pedometerWorker")
                .build()
            WorkManager.getInstance(applicationContext).enqueueUniqueWork("pedometerWorker", ExistingWorkPolicy.REPLACE, myWorkRequest)
        }
    }

    companion object {
        const val ANDROID = "Android"
    }
}
