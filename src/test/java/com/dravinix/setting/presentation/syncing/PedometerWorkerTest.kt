/*
 * Runs PedometerWorker.doWork directly against a device-syncing repository built as a dynamic
 * proxy. The proxy logs each method name into calls and keeps the stored step records in a list.
 * runWorker first stores a user whose access token expired long ago and whose refresh token is
 * valid for an hour, so every run begins with a refresh, and newToken decides whether that refresh
 * succeeds. The tests check the call order, the saved token, what was uploaded and which records
 * stay stored. When the refresh fails, they check that the worker fails, uploads nothing and
 * clears the user id.
 */
package com.dravinix.setting.presentation.syncing

import android.app.Application
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dravinix.domain.entities.PedometerDataEntity
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.request.CollectPedometerDataRequest
import com.dravinix.domain.repositories.DeviceSyncingRepository
import com.dravinix.domain.usecases.DeviceSyncingUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.setting.presentation.syncing.pedometer.PedometerWorker
import java.lang.reflect.Proxy
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PedometerWorkerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val userManager = UserManager.getInstance(context)
    /**
     * Method names in the order the worker calls the repository; the first test asserts this exact
     * sequence.
     */
    private val calls = mutableListOf<String>()
    /**
     * The request handed to collectPedometerData, kept so the tests can read what was sent.
     */
    private var uploaded: CollectPedometerDataRequest? = null
    /**
     * One record of 120 steps with id 1; the proxy reads, adds to and removes from this list.
     */
    private val stored = mutableListOf(PedometerDataEntity(id = 1, stepCount = 120, startDtUTC = 1, endDtUTC = 2))
    /** A record the phone stores while the upload is on its way. */
    private var storedDuringUpload: PedometerDataEntity? = null

    /**
     * Builds a three-part token whose middle part is the Base64 of claims. The header and
     * signature parts are fixed letters, so only the claims carry content.
     */
    private fun jwt(claims: String) = "h." + Base64.getEncoder().encodeToString(claims.toByteArray()) + ".s"

    /** The device-syncing backend: 120 stored steps; a refresh answers [newToken] or fails. */
    private fun backend(newToken: String?): DeviceSyncingRepository =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeviceSyncingRepository::class.java)) { _, method, args ->
            calls += method.name
            when (method.name) {
                "getAllPedometerData" -> stored.toList()
                "refreshAccessToken" -> flowOf(if (newToken != null) Resource.success(newToken) else Resource.error("expired", null))
                "collectPedometerData" -> {
                    uploaded = args[0] as CollectPedometerDataRequest
                    // A record added here is one stored while the request is in flight, after
                    // getAllPedometerData has already returned its snapshot.
                    storedDuringUpload?.let(stored::add)
                    flowOf(Resource.success(true))
                }
                "deletePedometerData" -> stored.clear()
                "deletePedometerDataByIds" -> { stored.removeAll { it.id in args[0] as List<*> }; Unit }
                else -> Unit
            }
        } as DeviceSyncingRepository

    private fun runWorker(newToken: String?): ListenableWorker.Result {
        // Everything runs on the calling thread, so doWork and any work it enqueues finish inside
        // runBlocking.
        val direct = Executor { it.run() }
        val taskExecutor = WorkManagerTaskExecutor(direct)
        val configuration = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        // Installs a fresh in-memory WorkManager for each run, before the worker is built.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, taskExecutor, true))
        // These are the parameters a worker needs to be constructed, with run attempt 0. The
        // progress and foreground updaters throw, so any call to them fails the test.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            0, direct, taskExecutor, configuration.workerFactory,
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") })
        // An exp of 1000 seconds after the epoch is long past, so the access token has expired.
        // The refresh token's exp is the current second plus 3600, one hour ahead.
        val expiredAccess = jwt("{\"exp\":1000}")
        val refresh = jwt("{\"type\":\"refresh\",\"exp\":${System.currentTimeMillis() / 1000 + 3600}}")
        return runBlocking {
            // The user is stored before the worker is built, so the worker finds these tokens in
            // userManager.
            userManager.updateUser(UserModel(userId = "7", accessToken = expiredAccess, refreshToken = refresh, email = "kim@example.com"))
            // The proxy is wrapped in the real DeviceSyncingUseCase, so the worker goes through
            // the use case as well.
            PedometerWorker(context, params, DeviceSyncingUseCase(backend(newToken)), userManager).doWork()
        }
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedBeforeTheStepsAreUploaded() = runBlocking {
        val result = runWorker(newToken = "fresh")

        assertEquals(ListenableWorker.Result.success(), result)
        // The refresh comes before any read, and the cleanup deletes by ids rather than calling
        // deletePedometerData.
        assertEquals(listOf("refreshAccessToken", "getAllPedometerData", "collectPedometerData", "deletePedometerDataByIds"), calls)
        // The refreshed token is written back into userManager.
        assertEquals("fresh", userManager.token.first())
        assertEquals(120, uploaded!!.data.single().stepCount)
    }

    @Test
    fun stepsStoredWhileTheUploadIsOnItsWayAreKeptForTheNextUpload() {
        // Set before runWorker, so the proxy adds record 2 during collectPedometerData.
        storedDuringUpload = PedometerDataEntity(id = 2, stepCount = 30, startDtUTC = 3, endDtUTC = 4)
        runWorker(newToken = "fresh")

        // Only the 120-step record was in the snapshot and uploaded. The 30-step record came later
        // and remains stored as id 2.
        assertEquals(listOf(120), uploaded!!.data.map { it.stepCount })
        assertEquals(listOf(2), stored.map { it.id })
    }

    @Test
    fun aFailedRefreshLogsOutAndUploadsNothing() = runBlocking {
        val result = runWorker(newToken = null)

        assertEquals(ListenableWorker.Result.failure(), result)
        // No upload is attempted once the refresh fails.
        assertTrue("collectPedometerData" !in calls)
        // The stored user id reads as empty once the user is logged out.
        assertEquals("", userManager.userId.first())
    }
}
