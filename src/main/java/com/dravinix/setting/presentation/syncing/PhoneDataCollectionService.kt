/*
 * Runs as a foreground service that reads the phone's step counter and accelerometer and turns the
 * readings into stored and uploaded records. Step events update a cumulative reading. Logging
 * windows measured from startReading and startTime become database rows when timer-driven intents
 * reach onStartCommand, and the idle-timer path also uploads all stored rows and deletes them once
 * the upload succeeds. A display offset is subtracted from the raw reading, posted on the event
 * bus, and raised by each synced amount. Accelerometer samples are buffered every 200 ms and
 * written in batches of 1500, while onCreate and the first sensor events schedule alarms, workers
 * and sleep updates that onDestroy tears down.
 */
package com.dravinix.setting.presentation.syncing

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.IBinder
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.SleepSegmentRequest
import com.dravinix.common.extensions.timer
import com.dravinix.data.events.UpdatePedometerSteps
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.common.extensions.deviceOSVersion
import com.dravinix.domain.entities.AccelerometerDataEntity
import com.dravinix.domain.entities.PedometerDataEntity
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.request.CollectPedometerDataRequest
import com.dravinix.domain.usecases.DeviceSyncingUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import com.dravinix.foundation.manager.getUuid
import com.dravinix.media.audio.PlaybackController
import com.dravinix.resources.R
import com.dravinix.setting.presentation.syncing.pedometer.PedometerNotificationWorker
import com.dravinix.setting.presentation.syncing.pedometer.PedometerResetCountReceiver
import com.dravinix.setting.presentation.syncing.pedometer.PedometerWorker
import com.dravinix.setting.presentation.syncing.sleep.AccelerometerWorker
import com.dravinix.setting.presentation.syncing.sleep.SleepReceiver
import com.dravinix.setting.presentation.syncing.util.DeviceSyncingUtils

import dagger.hilt.android.AndroidEntryPoint

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * Entry point for Hilt injection; it also receives both sensors' events as their
 * SensorEventListener.
 */
@AndroidEntryPoint
class PhoneDataCollectionService : Hilt_PhoneDataCollectionService(), SensorEventListener {

    /**
     * A SupervisorJob keeps one failing coroutine from cancelling its siblings, and cancelling it
     * in onDestroy stops all work started from scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Cancelled on a new day and in onDestroy.
     */
    private var pedometerTimerJob: Job? = null
    private var accelerometerTimerJob: Job? = null
    private var accelerometerDBJob: Job? = null

    // Serialises pedometer row inserts with the upload-and-delete sequence.
    private val pedometerDbMutex = Mutex()

    /**
     * Latest cumulative step counter value; TYPE_STEP_COUNTER reports steps since boot, not steps
     * since the service started.
     */
    private var pedometerReading = 0
    /**
     * Latest accelerometer sample, all zeros until the first event; the 200 ms timer copies
     * whatever is here, so a slow sensor gives repeated samples.
     */
    private var accelerometerReading = AccelerometerDataEntity(0, 0f, 0f, 0f, 0L)
    private var accelerometerTimestamp = 0L

    /**
     * Subtracted from pedometerReading to get the displayed count; it is changed under
     * synchronized(this) because onStartCommand and IO coroutines both add to it.
     */
    private var foregroundCounterOffset = 0

    /**
     * Each flag is cleared by the first event of its sensor, so each sensor's timers and worker
     * are set up once per service instance.
     */
    private var isInitPedometer = true
    private var isInitAccelerometer = true

    // This array will be use to save accelerometer data batchwise.
    // We will insert in DB once data size reaches 1500 & clear backlog after insertion.
    private val accelerometerBacklog = arrayListOf<AccelerometerDataEntity>()

    @Inject
    lateinit var deviceSyncingUseCase: DeviceSyncingUseCase

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var playbackController: PlaybackController

    /**
     * Counts idle-timer ticks that did not upload; createPedometerDelayLogEntry uploads only once
     * it exceeds 5.
     */
    private var delayCounter = 0
    private lateinit var sensorManager: SensorManager

    /**
     * Baseline of the current logging window: the counter value and time at which the window
     * opened.
     */
    private var startReading = 0
    private var startTime: Long = 0

    // Pending intent to handle PedometerResetCountReceiver
    private lateinit var resetCountPendingIntent: PendingIntent
    private lateinit var alarmManager: AlarmManager

    private lateinit var sleepPendingIntent: PendingIntent

    /**
     * Wires up the service: foreground notification when permitted, a midnight reset alarm, sensor
     * listeners and sleep updates.
     */
    override fun onCreate() {
        super.onCreate()

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Without ACTIVITY_RECOGNITION no notification is shown and the revoked state is flagged
        // for DeviceSyncingUtils, but the alarm, sensors and sleep setup below still run.
        if (applicationContext.checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED) {
            createNotificationChannel()
            showPedometerNotification()
        } else {
            DeviceSyncingUtils.isRevertedPermission = true
            stopForeground(true) // Foreground service will be stopped here.
        }

        // Runs on both branches, so alarmManager and resetCountPendingIntent are always set before
        // onDestroy reads them.
        setupStepCountReset()

        setupSensorListener()
        setupSleepData()
    }

    /**
     * Schedules PedometerResetCountReceiver for the next local midnight and then every day after
     * it.
     */
    private fun setupStepCountReset() {
        // this will make sure we reset the pedometer count every midnight
        val calendar: Calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // Clearing the time gives today at 00:00, which is already past, so one day is added;
            // created at 14:30, the first trigger is the coming 00:00.
            add(Calendar.DATE, 1)
        }

        // FLAG_UPDATE_CURRENT with request code 0 reuses the same PendingIntent each time, so
        // rescheduling replaces the alarm instead of adding another.
        val pendingIntent = PendingIntent.getBroadcast(
            this, 0,
            Intent(this, PedometerResetCountReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        resetCountPendingIntent = pendingIntent
        alarmManager = (getSystemService(ALARM_SERVICE)) as AlarmManager
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            resetCountPendingIntent
        )
    }

    /**
     * Handles command intents; several extras may arrive in one intent and each is acted on in
     * turn.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY restarts can deliver a null intent, which is ignored.
        intent?.let {
            // Closes the running window before a new day begins; the count and start time are
            // copied first because startPedometerLoggers overwrites both before the coroutine
            // runs.
            if (intent.hasExtra(EXTRA_NEW_DAY)) {
                // Note: Adding new day data to steps.
                val pedometerStepCount = pedometerReading - startReading
                val pedometerStartTime = startTime
                pedometerTimerJob?.cancel()
                scope.launch(Dispatchers.IO) {
                    if (pedometerStepCount != 0) {
                        val pedometerDataEntity = PedometerDataEntity(
                            stepCount = pedometerStepCount,
                            startDtUTC = pedometerStartTime,
                            endDtUTC = System.currentTimeMillis()
                        )
                        // Same lock as the upload sequence, so this row cannot slip in between
                        // reading and deleting the stored rows.
                        pedometerDbMutex.withLock {
                            deviceSyncingUseCase.insertPedometerData(pedometerDataEntity)
                        }
                    }
                }
                startPedometerLoggers()
            }

            // Another component reports steps it synced; the offset rises by that amount so the
            // displayed count drops by it, e.g. reading 12500, offset 12000, 300 synced gives 200.
            if (intent.hasExtra(UPDATE_FOREGROUND_COUNTER) && intent.hasExtra(STEPS_SYNCED)) {
                val stepSynced = intent.getIntExtra(STEPS_SYNCED, 0)
                // User Manager will keep track of total steps synced till date
                scope.launch(Dispatchers.IO) {
                    if (stepSynced > 0) {
                        userManager.setSyncedSteps(stepSynced)
                    }
                }
                synchronized(this@PhoneDataCollectionService) {
                    foregroundCounterOffset += stepSynced
                }
                // Post to bus so that counter value gets updated immediately
                EventBus.getDefault().post(UpdatePedometerSteps(0, true))
            }

            // Each regular timer tick stores the current window and restarts the timer for the
            // next tick.
            if (intent.hasExtra(CREATE_PEDOMETER_LOG_ENTRY)) {
                createPedometerLogEntry()
                DeviceSyncingUtils.startPedometerCachingTimer(applicationContext)
            }

            // Each idle timer tick may store and upload, then restarts the idle timer.
            if (intent.hasExtra(CREATE_PEDOMETER_DELAY_LOG_ENTRY)) {
                createPedometerDelayLogEntry()
                DeviceSyncingUtils.startPedometerIdleCachingTimer(applicationContext)
            }
        }
        // The system recreates the service after killing it, which reruns onCreate and its setup.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Pauses media playback when the user removes the app's task.
        playbackController.pause()
    }

    /**
     * From Android 12 the notification is handed to a unique worker, and REPLACE keeps at most one
     * such request pending; below that the service itself builds it and calls startForeground.
     */
    fun showPedometerNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val pedometerNotificationWorker = OneTimeWorkRequestBuilder<PedometerNotificationWorker>()
                .addTag(PEDOMETER_NOTIFICATION_WORKER_TAG)
                .build()
            WorkManager.getInstance(applicationContext)
                .enqueueUniqueWork(
                    PEDOMETER_NOTIFICATION_WORKER_TAG,
                    ExistingWorkPolicy.REPLACE,
                    pedometerNotificationWorker
                )
        } else {
            val notificationIntent = Intent(applicationContext, Class.forName(MAIN_ACTIVITY_CLASS))
            var pendingIntentFlags = PendingIntent.FLAG_CANCEL_CURRENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntentFlags = pendingIntentFlags or PendingIntent.FLAG_MUTABLE
            }
            val pendingIntent = PendingIntent.getActivity(
                applicationContext,
                0,
                notificationIntent,
                pendingIntentFlags
            )
            val notification =
                NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("DraviNix")
                    .setContentText("DraviNix pedometer service is running")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setSilent(true)
                    .setWhen(0)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .build()
            // From Android 13 the health foreground service type is passed along with the
            // notification.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                startForeground(NOTIFICATION_ID, notification)
            } else {
                startForeground(
                    NOTIFICATION_ID, notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH
                )
            }
        }
    }

    /**
     * Shows stored pedometer rows in a separate notification, one row per line in the expanded
     * text.
     */
    private fun showPedometerReadingNotification(pedometerData: List<PedometerDataEntity>) {
        val notificationIntent = Intent(this, Class.forName(MAIN_ACTIVITY_CLASS))
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                notificationIntent,
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) PendingIntent.FLAG_IMMUTABLE else 0
            )
        val notificationManager =
            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("DraviNix Pedometer")
            .setContentText(pedometerData.toString())
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setSilent(true)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(pedometerData.joinToString("\n"))
            )
            .setWhen(0)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
        // Id 11 differs from NOTIFICATION_ID, so this does not replace the foreground
        // notification.
        notificationManager.notify(11, notification)
    }

    /**
     * Creating a channel that already exists with this id does not add a second one, so repeated
     * onCreate calls are harmless.
     */
    private fun createNotificationChannel() {
        val serviceChannel = NotificationChannel(
            CHANNEL_ID,
            CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT
        )
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(serviceChannel)
    }

    /**
     * Cancels the coroutine job first so no coroutine keeps writing after the alarm, timers and
     * listeners are released.
     */
    override fun onDestroy() {
        job.cancel()
        pedometerTimerJob?.cancel()
        accelerometerTimerJob?.cancel()
        accelerometerDBJob?.cancel()
        // Uses the same PendingIntent that was scheduled, which is what AlarmManager matches to
        // cancel it.
        alarmManager.cancel(resetCountPendingIntent)
        DeviceSyncingUtils.cancelPedometerCachingTimer(applicationContext)
        DeviceSyncingUtils.cancelIdlePedometerCachingTimer(applicationContext)
        sensorManager.unregisterListener(this)
        // Checks sleepPendingIntent internally, since it is only set on Android 10 and above.
        unsubscribeToSleepSegmentUpdates()
        stopForeground(true)
        super.onDestroy()
    }

    /**
     * Registers the step counter at UI rate, warning with a toast if the device has none; the
     * accelerometer is registered independently, so it still runs without a step counter.
     */
    private fun setupSensorListener() {
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        if (sensor == null) {
            Toast.makeText(this, "No sensor detected on this device", Toast.LENGTH_SHORT).show()
        } else {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
        }
        // onSensorChanged samples the accelerometer too, every ACCELEROMETER_DELAY microseconds.
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, ACCELEROMETER_DELAY)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Routes events by sensor type; the step branch posts the display count and the accelerometer
     * branch stores the latest sample.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            if (it.sensor.type == Sensor.TYPE_STEP_COUNTER) {
                pedometerReading = it.values[0].toInt()

                val stepsSyncedFromService = pedometerReading

                // The first event's reading becomes the offset, so the display starts at 0; with a
                // counter at 12000 and 150 steps later, 12150 - 12000 = 150 is posted.
                if (isInitPedometer) {
                    isInitPedometer = false
                    foregroundCounterOffset = stepsSyncedFromService
                    startPedometerLoggers()
                    setupPedometerWorker()
                }

                Timber.d("Pedometer Reading $pedometerReading")
                Timber.d("Pedometer Steps: ${pedometerReading - startReading}")

                // Note: UpdatePedometerSteps is posted sticky,
                // so subscribers registering later still get the latest value.

                val pedometerSteps = pedometerReading - foregroundCounterOffset
                // Sticky, so late subscribers get the last value; values below zero, when the
                // offset exceeds the reading, are posted as 0.
                EventBus.getDefault().postSticky(UpdatePedometerSteps(pedometerSteps.coerceAtLeast(0)))
            }

            if (it.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // Locale.US keeps '.' as the decimal separator so toFloat can parse the formatted
                // text; CEILING rounds up at nine decimals.
                val df = DecimalFormat("#.#########", DecimalFormatSymbols(Locale.US))
                df.roundingMode = RoundingMode.CEILING

                // Normalize the raw values to units of g.
                val gravity = SensorManager.GRAVITY_EARTH
                // Divides by standard gravity, so a reading of 9.80665 m/s² becomes 1.0.
                val x = df.format((it.values[0] / gravity)).toFloat()
                val y = df.format((it.values[1] / gravity)).toFloat()
                val z = df.format((it.values[2] / gravity)).toFloat()

                accelerometerTimestamp = System.currentTimeMillis()

                accelerometerReading = AccelerometerDataEntity(
                    x = x,
                    y = y,
                    z = z,
                    timeStamp = accelerometerTimestamp
                )

                // The first sample starts the buffering timer and the upload worker.
                if (isInitAccelerometer) {
                    isInitAccelerometer = false
                    setupAccelerometerTimer()
                    setupAccelerometerWorker()
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, p1: Int) {}

    /**
     * Runs PedometerWorker every 3 hours with a 5-minute flex window; REPLACE swaps out any
     * schedule under the same name.
     */
    private fun setupPedometerWorker() {
        val pedometerWorker =
            PeriodicWorkRequestBuilder<PedometerWorker>(3, TimeUnit.HOURS, 5, TimeUnit.MINUTES)
                .addTag(PEDOMETER_WORKER_TAG)
                .build()

        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(
                PEDOMETER_WORKER_TAG,
                ExistingPeriodicWorkPolicy.REPLACE,
                pedometerWorker
            )
    }

    /**
     * Same schedule and replace policy as the pedometer worker, under the accelerometer tag.
     */
    private fun setupAccelerometerWorker() {
        val accelerometerWorker =
            PeriodicWorkRequestBuilder<AccelerometerWorker>(3, TimeUnit.HOURS, 5, TimeUnit.MINUTES)
                .addTag(ACCELEROMETER_WORKER_TAG)
                .build()

        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(
                ACCELEROMETER_WORKER_TAG,
                ExistingPeriodicWorkPolicy.REPLACE,
                accelerometerWorker
            )
    }

    /**
     * Sleep segments need Android 10 or newer; the PendingIntent is created even without
     * permission so unsubscribing can still find it.
     */
    private fun setupSleepData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            sleepPendingIntent = SleepReceiver.createSleepReceiverPendingIntent(applicationContext)
            if (activityRecognitionPermissionApproved()) {
                subscribeToSleepSegmentUpdates()
            }
        }
    }

    private fun activityRecognitionPermissionApproved(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACTIVITY_RECOGNITION
        ) == PackageManager.PERMISSION_GRANTED
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun subscribeToSleepSegmentUpdates() {
        Timber.d("requestSleepSegmentUpdates()")
        // Uses the default request; SleepReceiver receives the segments through
        // sleepPendingIntent.
        val task = ActivityRecognition.getClient(this).requestSleepSegmentUpdates(
            sleepPendingIntent,
            SleepSegmentRequest.getDefaultSleepSegmentRequest()
        )
        task.addOnSuccessListener { Timber.d("Successfully subscribed to sleep data.") }
        task.addOnFailureListener { exception: Exception ->
            Timber.d(
                "Exception when subscribing to sleep data: " + exception.toString()
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun unsubscribeToSleepSegmentUpdates() {
        Timber.d("unsubscribeToSleepSegmentUpdates()")
        if (::sleepPendingIntent.isInitialized) {
            val task = ActivityRecognition.getClient(this)
                .removeSleepSegmentUpdates(sleepPendingIntent)
            task.addOnSuccessListener { Timber.d("Successfully unsubscribed to sleep data.") }
            task.addOnFailureListener { exception: Exception ->
                Timber.d(
                    "Exception when unsubscribing to sleep data: " + exception.toString()
                )
            }
        }
    }

    /**
     * Stores the current window as a row and opens a new one; a window with no steps stays open,
     * so the next row covers the longer span.
     */
    private fun createPedometerLogEntry() {
        scope.launch(Dispatchers.IO) {
            Timber.d("createPedometerLogEntry pedometerReading: $pedometerReading")
            Timber.d("createPedometerLogEntry startReading: $startReading")
            // The value is copied once so the stored count and the new baseline match; a step
            // event arriving meanwhile falls into the next window.
            val currentReading = pedometerReading
            val pedometerStepCount = currentReading - startReading
            if (pedometerStepCount == 0) return@launch
            val pedometerDataEntity = PedometerDataEntity(
                stepCount = pedometerStepCount,
                startDtUTC = startTime,
                endDtUTC = System.currentTimeMillis()
            )

            pedometerDbMutex.withLock {
                deviceSyncingUseCase.insertPedometerData(pedometerDataEntity)
            }
            Timber.d("...10 mins passed, steps is not zero so saving to DB...\n$pedometerDataEntity")

            // Start a new measurement window.
            startTime = System.currentTimeMillis()
            startReading = currentReading
        }
    }

    /**
     * Counts idle ticks and, after more than five with pending steps, stores the window and
     * uploads every stored row.
     */
    private fun createPedometerDelayLogEntry() {
        scope.launch(Dispatchers.IO) {
            Timber.d("createPedometerDelayLogEntry pedometerReading: $pedometerReading")
            Timber.d("createPedometerDelayLogEntry startReading: $startReading")

            val pedometerStepCount = pedometerReading - startReading

            // delayCounter starts at 0 and rises on each tick that does not upload, so the seventh
            // tick is the first that can upload; ticks with no steps keep raising it.
            if (delayCounter > 5 && pedometerStepCount > 0) {
                delayCounter = 0

                val pedometerDataEntity = PedometerDataEntity(
                    stepCount = pedometerStepCount,
                    startDtUTC = startTime,
                    endDtUTC = System.currentTimeMillis()
                )

                startTime = System.currentTimeMillis()
                startReading = pedometerReading

                // Holding the lock through the upload and delete keeps rows inserted by other
                // paths from being deleted without having been sent.
                pedometerDbMutex.withLock {
                    // The current window is stored with the other rows in the database before
                    // the upload, so it is kept if the upload does not succeed.
                    deviceSyncingUseCase.insertPedometerData(pedometerDataEntity)
                    val pedometerDataList =
                        deviceSyncingUseCase.getAllPedometerData()
                    // Leaves the whole coroutine, which also releases the lock.
                    if (pedometerDataList.isEmpty()) return@launch
                    // Sync to backend
                    val userId = userManager.getUserId().first()
                    val terraUserId = userManager.getUuid().first()
                    val payload = CollectPedometerDataRequest(
                        userId = userId,
                        os = "Android",
                        osName = deviceOSVersion,
                        deviceModel = Build.MODEL,
                        deviceManufacturer = Build.MANUFACTURER,
                        deviceUUID = terraUserId,
                        tzOffset = appOffset.toLong(),
                        data = pedometerDataList.map { it.mapToModel() }
                    )
                    // Sum of all uploaded rows, e.g. rows of 350 and 120 steps give 470.
                    val stepsSynced = pedometerDataList.map { it.mapToModel() }.sumOf { it.stepCount }
                    // Only the last emission of the upload flow is checked; any status other than
                    // SUCCESS keeps the rows for the next upload.
                    deviceSyncingUseCase.collectPedometerData(payload).last().also {
                        if (it.status == Resource.Status.SUCCESS) {
                            Timber.d("Steps Synced: $stepsSynced")

                            // Delete all pedometer DB Records after successful upload.
                            deviceSyncingUseCase.deletePedometerData()

                            // Note: Increment user data step count.
                            if (stepsSynced > 0) {
                                userManager.setSyncedSteps(stepsSynced)
                            }

                            // Lowers the displayed count by the uploaded amount, like the
                            // UPDATE_FOREGROUND_COUNTER path.
                            synchronized(this@PhoneDataCollectionService) {
                                foregroundCounterOffset += stepsSynced
                            }
                            // Post to bus so that counter value gets updated immediately
                            EventBus.getDefault()
                                .post(UpdatePedometerSteps(0, true, stepsSynced))
                        }
                    }
                }
            } else {
                delayCounter++
            }
        }
    }

    /**
     * Sets the window baseline before starting the timers, so the first tick measures from this
     * moment.
     */
    private fun startPedometerLoggers() {
        // We set the startTime and startReading here.
        startTime = System.currentTimeMillis()
        startReading = pedometerReading

        startPedometerDelayLogging()
        startPedometerLogging()
    }

    private fun startPedometerDelayLogging() {
        DeviceSyncingUtils.startPedometerIdleCachingTimer(applicationContext)
    }

    private fun startPedometerLogging() {
        DeviceSyncingUtils.startPedometerCachingTimer(applicationContext)
    }

    /**
     * Cancels any earlier timer so only one adds samples; 1500 entries at one per 200 ms make 300
     * s.
     */
    private fun setupAccelerometerTimer() {
        accelerometerTimerJob?.cancel()

        accelerometerTimerJob = scope.timer(
            200.toDuration(DurationUnit.MILLISECONDS),
            Duration.ZERO,
            Dispatchers.IO
        ) {
            // Locked because saveAccelerometerDataToDB copies and clears the same list from
            // another coroutine.
            synchronized(accelerometerBacklog) {
                accelerometerBacklog.add(accelerometerReading)
            }
            // Inserting data every 5 minutes
            if (accelerometerBacklog.size >= 1500) {
                saveAccelerometerDataToDB()
            }
        }
    }

    /**
     * Takes the buffered samples and inserts them as one batch.
     */
    private fun saveAccelerometerDataToDB() {
        accelerometerDBJob?.cancel()
        accelerometerDBJob =
            scope.launch(Dispatchers.IO) {
                // Copying and clearing in one lock leaves an empty buffer the timer can keep
                // filling while the insert runs.
                val backlog = synchronized(accelerometerBacklog) {
                    accelerometerBacklog.toList().also { accelerometerBacklog.clear() }
                }
                deviceSyncingUseCase.insertAccelerometerData(backlog)
            }
    }

    companion object {
        /**
         * Loaded through Class.forName to build the notification tap intents.
         */
        const val MAIN_ACTIVITY_CLASS = "com.dravinix.app.features.main.MainActivity"
        const val CHANNEL_ID = "dravinix.pedometer"
        const val CHANNEL_NAME = "Pedometer"
        const val NOTIFICATION_ID = 10
        /**
         * Sampling period in microseconds passed to registerListener, which is 100 ms.
         */
        const val ACCELEROMETER_DELAY = 100000

        /**
         * Extra keys checked by onStartCommand.
         */
        const val EXTRA_NEW_DAY = "newDay"
        const val UPDATE_FOREGROUND_COUNTER = "updateForegroundCounter"
        const val STEPS_SYNCED = "stepsSyned"

        const val CREATE_PEDOMETER_LOG_ENTRY = "createPedometerLogEntry"
        const val CREATE_PEDOMETER_DELAY_LOG_ENTRY = "createPedometerDelayLogEntry"

        /**
         * Unique work names as well as tags, so enqueuing again replaces the earlier request.
         */
        const val PEDOMETER_WORKER_TAG = "pedometerWorker"
        const val PEDOMETER_NOTIFICATION_WORKER_TAG = "pedometerNotificationWorker"
        const val ACCELEROMETER_WORKER_TAG = "accelerometerWorker"
    }
}
