/*
 * Process entry point: onCreate sets up preferences, translations, logging, deep-link broadcasts,
 * push, tracking, error reporting and chat in that order. It then registers itself and
 * AppLifecycleListener with the process lifecycle. On each foreground start it reads the user's
 * settings and, when phone data collection is on, queues fresh pedometer and accelerometer
 * one-time work. On background it pauses playback and records that the app came from background.
 * WorkManager is configured on demand with the Hilt worker factory, and Hilt fills the injected
 * fields during super.onCreate.
 */
package com.dravinix.app

import android.content.Context
import android.content.IntentFilter
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.lokalise.sdk.Lokalise
import com.dravinix.app.deeplink.DeepLinkReceiver
import com.dravinix.common.extensions.isTrue
import com.dravinix.common.utils.SentryUtils
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.isPhoneDataCollectionEnabled
import com.dravinix.media.audio.PlaybackController
import com.dravinix.setting.presentation.syncing.pedometer.PedometerWorker
import com.dravinix.setting.presentation.syncing.sleep.AccelerometerWorker
import com.dravinix.tracking.DraviNixTracking
import com.dravinix.utils.PrefUtils
import com.onesignal.OneSignal
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.push.SendbirdPushHelper
import com.sendbird.uikit.SendbirdUIKit
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter
import com.sendbird.uikit.interfaces.UserInfo
import com.dravinix.sendbird.chat.utils.ChatFragmentFactory
import com.dravinix.sendbird.chat.utils.ChatNotificationHelper
import com.dravinix.app.services.ChatFirebaseMessagingService
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch
import io.intercom.android.sdk.Intercom
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltAndroidApp
class DravinixApplication :
    Hilt_DravinixApplication(),
    LifecycleObserver,
    Configuration.Provider{

    var wasInBackground = false

    override fun onCreate() {
        // Must run first: Hilt injects workerFactory, playerBackgroundController and userManager
        // here, and touching those lateinit fields earlier throws
        // UninitializedPropertyAccessException.
        super.onCreate()

        // Comes before the other steps because later code, such as the Sendbird adapter, reads the
        // access token and user id through PrefUtils.
        PrefUtils.init(this)

        lokalizationInit()

        timber()

        registerDeepLinkReceiver()

        oneSignal()

        amplitudeInit()

        sentryInit()

        sendBirdUIKitInit()

        // Registering with ProcessLifecycleOwner makes the annotated handlers below fire once when
        // the app as a whole starts or stops, with a short delay on stop, rather than once per
        // activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Undeliverable errors are logged, all others go to the thread's uncaught exception handler
        RxJavaPlugins.setErrorHandler { e ->
            if (e is UndeliverableException) {
                Timber.e(e)
            } else {
                // Passing the error to the current thread's handler treats it like any uncaught
                // exception, which under Android's default handler ends the process.
                val thread = Thread.currentThread()
                thread.uncaughtExceptionHandler.uncaughtException(thread, e)
            }
        }

        Branch.enableLogging()

        // Creates the Branch singleton bound to this application, so later Branch calls reuse it.
        Branch.getAutoInstance(this)

        // Observes the same process lifecycle, so translations are refreshed every time
        // onMoveToBackground also runs.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())

        Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID")
        Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Each ON_START starts a new main-thread scope; first() suspends until each flow gives its
        // current value.
        MainScope().launch {
            // When removeRings is true the coroutine ends here, and no sensor work is scheduled at
            // all.
            if (userManager.removeRings.first()) {
                return@launch
            }

            val isPhoneDataCollection =
                userManager.isPhoneDataCollectionEnabled().first().isTrue()

            if (isPhoneDataCollection) {
                val pedometerWork = OneTimeWorkRequest.Builder(PedometerWorker::class.java)
                    .addTag("pedometerWorker")
                    .build()

                // A unique name with REPLACE cancels any pending or running pedometer job of that
                // name first. For example, two quick foreground starts leave only the second
                // request queued.
                WorkManager.getInstance(applicationContext)
                    .enqueueUniqueWork(
                        "pedometerWorker",
                        ExistingWorkPolicy.REPLACE,
                        pedometerWork
                    )

                // Uses its own unique name, so it never replaces the pedometer job, and vice
                // versa.
                val accelerometerWork = OneTimeWorkRequest.Builder(AccelerometerWorker::class.java)
                    .addTag("accelerometerWorker")
                    .build()

                WorkManager.getInstance(applicationContext)
                    .enqueueUniqueWork(
                        "accelerometerWorker",
                        ExistingWorkPolicy.REPLACE,
                        accelerometerWork
                    )
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        // Runs directly on the main thread before the coroutine starts, so playback is paused
        // without waiting on the user store.
        playerBackgroundController.pauseIfBackground()
        MainScope().launch {
            // The call suspends, which is why it runs inside a coroutine.
            userManager.setIsAppFromBackground(true)
        }
    }

    private fun timber() {
        Timber.plant(CrashReportingTree())
    }

    private class CrashReportingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { return }
    }

    private fun registerDeepLinkReceiver() {
        // LocalBroadcastManager delivers only broadcasts sent inside this process, and the
        // receiver stays registered for the life of the process.
        val filter = IntentFilter("com.airbnb.deeplinkdispatch.DEEPLINK_ACTION")
        LocalBroadcastManager
            .getInstance(this)
            .registerReceiver(DeepLinkReceiver(), filter)
    }

    private fun oneSignal() {
        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

        // OneSignal Initialization
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
    }

    private fun amplitudeInit() {
        DraviNixTracking
            .getInstance(this)
            .initialize(this, "YOUR_AMPLITUDE_API_KEY")
    }

    private fun lokalizationInit() {
        Lokalise.init(this, "YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID")
        // With pre-release off, only released translation bundles are fetched.
        Lokalise.setPreRelease(false)
        // Fetches translations at launch; AppLifecycleListener fetches them again on each move to
        // background.
        Lokalise.updateTranslations()
    }

    private fun sentryInit() {
        // The environment name is fixed to production, whatever the build.
        SentryUtils.initSentryEnvironment(this, "production")
    }

    private fun sendBirdUIKitInit() {
        SendbirdUIKit.init(object : SendbirdUIKitAdapter {
            override fun getAppId(): String {
                // Get an application ID from Sendbird.
                return "YOUR_SENDBIRD_APP_ID"
            }

            override fun getAccessToken(): String {
                // Reads PrefUtils at call time instead of caching at init, so a token saved later
                // is picked up.
                return PrefUtils.getAccessToken(this@DravinixApplication).orEmpty()
            }

            override fun getUserInfo(): UserInfo {
                return object : UserInfo {
                    override fun getUserId(): String {
                        return PrefUtils.getUserId(this@DravinixApplication).orEmpty()
                    }

                    override fun getNickname(): String {
                        return ""
                    }

                    override fun getProfileUrl(): String {
                        return ""
                    }
                }
            }

            override fun getInitResultHandler(): InitResultHandler {
                return object : InitResultHandler {
                    /**
                     * The notification channel is created before the push handler is registered,
                     * so chat pushes have a channel to post to on Android 8 and later.
                     */
                    override fun onInitSucceed() {
                        // Callback when SendbirdUIKit is initialized
                        ChatNotificationHelper.createNotificationChannel(this@DravinixApplication)
                        SendbirdPushHelper.registerPushHandler(ChatFirebaseMessagingService())
                        SendbirdUIKit.setLogLevel(SendbirdUIKit.LogLevel.ALL)
                        // Makes UIKit build its screens through ChatFragmentFactory.
                        SendbirdUIKit.setUIKitFragmentFactory(ChatFragmentFactory())
                        SendbirdUIKit.setDefaultThemeMode(SendbirdUIKit.ThemeMode.Light)
                        SendbirdUIKit.setUseChannelListTypingIndicators(true)
                    }

                    override fun onInitFailed(e: SendbirdException) {
                        // Callback when SendbirdUIKit connection fails.

                    }

                    override fun onMigrationStarted() {
                        // Called before the migration routine for processing local cache data starts.

                    }
                }
            }
        }, this)
    }

    /**
     * Because the application implements Configuration.Provider, WorkManager asks it for this when
     * first initialized. The Hilt factory lets workers such as PedometerWorker receive injected
     * dependencies.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .setWorkerFactory(workerFactory)
            .build()

    /**
     * Called from attachBaseContext, before Hilt injection, so it can use only the device's
     * default locale and no injected fields.
     */
    override fun getDefaultLanguage(context: Context): Locale {
        return Locale.getDefault()
    }

    /**
     * Read only by getWorkManagerConfiguration.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Used only by onMoveToBackground to pause playback.
     */
    @Inject
    lateinit var playerBackgroundController: PlaybackController

    /**
     * Read by both lifecycle handlers: its flows gate the sensor work on start, and it stores the
     * background flag on stop.
     */
    @Inject
    lateinit var userManager: UserManager
}
