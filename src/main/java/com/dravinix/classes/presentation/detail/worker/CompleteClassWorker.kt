/*
 * WorkManager job that reports a finished class session to the server, but only once the user's
 * tokens are usable. doWork first runs the token check; if that check ends the session, the job
 * fails without any server call. Otherwise completeSession reads the session id and watch time
 * from the input data and sends them with the user id and timezone offset. The token check may
 * clear the user or store a new access token, so it must run first.
 */
package com.dravinix.classes.presentation.detail.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dravinix.common.utils.JWT
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.sentry.Sentry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import timber.log.Timber

/**
 * WorkManager supplies the context and params at creation; dependency injection supplies the use
 * case and user manager.
 */
class CompleteClassWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val appUseCase: AppUseCase,
    private val userManager: UserManager
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            val shouldExpireSession = isSessionExpired()
            return@withContext if (shouldExpireSession) {
                return@withContext Result.failure()
            } else {
                completeSession()
            }
        }
    }

    /**
     * Returns true when the job should stop. Both tokens empty returns true without clearing. An
     * empty or expired refresh token clears the user. A valid access token returns false.
     * Otherwise a refresh is attempted: for example, a valid refresh token with an empty access
     * token leads to the refresh call.
     */
    private suspend fun isSessionExpired(): Boolean {
        val refreshToken = userManager.refreshToken.first()
        val accessToken = userManager.token.first()

        try {
            val isExpired =
                if (refreshToken.isEmpty()) true else JWT.isRefreshTokenExpired(userManager.refreshToken.first())
            val isAccessExpired = if (accessToken.isEmpty()) true else JWT.isExpired(accessToken)

            Timber.e("isAccessExpired: $isAccessExpired, isRefreshTokenExpired: $isExpired")

            // An empty refresh token already sets isExpired, so this check returns before the user
            // is cleared.
            if (refreshToken.isEmpty() && accessToken.isEmpty()) {
                return true
            }

            if (isExpired) {
                userManager.clear()

                val message = "Refresh Token expired. Logging out user"
                Sentry.captureMessage(message)

                return true
            }

            if (!isAccessExpired) {
                return false
            }

            val user = userManager.user.first()

            val message = "Access Token expired. Fetching a new access token"
            Sentry.captureMessage(message)

            // last() waits for the flow to finish and keeps only its final emission.
            val result = appUseCase.refreshAccessToken(
                refreshToken = user.refreshToken,
                email = user.email
            ).last()

            if (result.status == Resource.Status.SUCCESS) {
                // Null data stores an empty token, which the next run treats as expired.
                val newAccessToken = result.data ?: ""
                userManager.updateAccessToken(newAccessToken)
                return false
            }

            Sentry.captureMessage("New Access Token failed to retrieve. Logging out user")
            userManager.clear()
            return true
        } catch (exception: Exception) {
            exception.printStackTrace()
            return true
        }
    }

    private suspend fun completeSession(): Result {
        return withContext(Dispatchers.IO) {
            try {
                val userId = userManager.userId.first()
                val offset = appOffset

                // Missing input keys default to 0.
                val classSessionId = inputData.getInt("keyClassSessionId", 0)
                val classTotalWatchTime = inputData.getInt("keyClassTotalWatchTime", 0)

                val response =
                    appUseCase.completeClass(
                        classId = classSessionId,
                        userId = userId,
                        tzOffset = offset,
                        watchTimeInSec = classTotalWatchTime
                    )
                // A server-reported failure is final; only a thrown exception leads to a retry.
                if (response.success) {
                    Result.success()
                } else {
                    Result.failure()
                }

            } catch (exception: Exception) {
                exception.printStackTrace()
                Result.retry()
            }
        }
    }
}
