package com.dravinix.classes

import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dravinix.classes.presentation.detail.worker.CompleteClassReceiver
import com.dravinix.classes.presentation.detail.worker.CompleteClassReceiver_GeneratedInjector
import com.dravinix.classes.presentation.detail.worker.CompleteClassService
import com.dravinix.classes.presentation.detail.worker.CompleteClassService_GeneratedInjector
import com.dravinix.classes.presentation.detail.worker.CompleteClassService_MembersInjector
import com.dravinix.classes.presentation.detail.worker.CompleteClassWorker
import com.dravinix.classes.presentation.detail.worker.CompleteClassWorker_AssistedFactory_Impl
import com.dravinix.classes.presentation.detail.worker.CompleteClassWorker_Factory
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.live.ClassSessionResponseModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.util.Base64
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The credit for a class left before its end: CompleteClassService sets an alarm, the alarm's
 * broadcast reaches CompleteClassReceiver, which queues CompleteClassWorker; WorkManager builds the
 * worker through Hilt's worker factory (the first commit's assisted factory) and it completes the
 * class session. The application stands in for Hilt's components, built from the first commit's
 * injectors and factories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CompleteClassChainTest.HiltApp::class)
class CompleteClassChainTest {
    class HiltApp : Application(), GeneratedComponentManager<Any> {
        lateinit var component: Any
        override fun generatedComponent(): Any = component
    }

    private val app = RuntimeEnvironment.getApplication() as HiltApp
    private val userManager = UserManager.getInstance(app)
    private val repository = FakeAppRepository { name, _ ->
        if (name == "completeClass") ClassSessionResponseModel(31, true) else null
    }

    @Before
    fun hiltAndSignedIn() = runBlocking {
        val hour = System.currentTimeMillis() / 1000 + 3600
        userManager.updateUser(UserModel(userId = "42", email = "a@b.c", accessToken = jwt(hour), refreshToken = jwt(hour)))
        val appUseCase = AppUseCase(repository.repository)
        app.component = proxy(ServiceComponentBuilderEntryPoint::class.java, CompleteClassReceiver_GeneratedInjector::class.java) { name, _ ->
            if (name == "serviceComponentBuilder") serviceComponentBuilder() else Unit
        }
        val workers = mapOf(CompleteClassWorker::class.java.name to CompleteClassWorker_AssistedFactory_Impl.create(
            CompleteClassWorker_Factory.create(Provider { appUseCase }, Provider { userManager })))
        // Online: the worker waits for a connected (on API 26+, validated) network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val workerFactory = HiltWorkerFactory::class.java.getDeclaredConstructor(Map::class.java)
            .apply { isAccessible = true }.newInstance(workers)
        // WorkManager as the app configures it, fresh for this test (its instance is process-wide).
        val configuration = Configuration.Builder().setDefaultProcessName(Application.getProcessName())
            .setWorkerFactory(workerFactory).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    }

    @After
    fun releaseWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun aClassLeftBeforeItsEndIsCompletedInTheBackground() {
        val service = Robolectric.buildService(CompleteClassService::class.java, Intent()
            .putExtra(CompleteClassService.EXTRA_CLASS_SESSION_ID, 31)
            .putExtra(CompleteClassService.EXTRA_CLASS_TOTAL_WATCH_TIME, 95)).create().startCommand(0, 1).get()
        assertSame(userManager, service.userManager)

        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        val broadcast = shadowOf(alarm.operation).savedIntent
        assertEquals(CompleteClassReceiver::class.java.name, broadcast.component?.className)
        CompleteClassReceiver().onReceive(app, broadcast)

        val work = WorkManager.getInstance(app)
        awaitMain {
            work.getWorkInfosForUniqueWork(CompleteClassReceiver.CLASS_SEGMENT_WORKER_TAG).get()
                .firstOrNull()?.state == WorkInfo.State.SUCCEEDED
        }
        assertEquals("completeClass" to listOf(31, "42", appOffset, 95), repository.calls.single())
    }

    @Test
    fun aStartWithoutTheSessionSetsNoAlarm() {
        Robolectric.buildService(CompleteClassService::class.java, Intent()
            .putExtra(CompleteClassService.EXTRA_CLASS_SESSION_ID, 31)).create().startCommand(0, 1)

        assertEquals(null, shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm())
    }

    private fun serviceComponentBuilder(): ServiceComponentBuilder {
        val component = proxy(ServiceComponent::class.java, CompleteClassService_GeneratedInjector::class.java) { _, args ->
            CompleteClassService_MembersInjector.injectUserManager(args[0] as CompleteClassService, userManager)
        }
        lateinit var builder: ServiceComponentBuilder
        builder = proxy(ServiceComponentBuilder::class.java) { name, _ -> if (name == "build") component else builder }
        return builder
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, vararg more: Class<*>, answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type, GeneratedComponent::class.java, *more)) { _, method, args ->
            answer(method.name, args.orEmpty())
        } as T

    private fun jwt(expiry: Long): String {
        val payload = Base64.getEncoder().encodeToString("{\"exp\":$expiry}".toByteArray())
        return "e30.$payload.sig"
    }
}
