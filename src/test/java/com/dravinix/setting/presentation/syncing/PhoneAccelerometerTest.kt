/*
 * Exercises two phone-side collection entry points. PhoneDataCollectionService receives one
 * accelerometer event while the default locale writes decimals with a comma. SleepReceiver handles
 * an ordered broadcast carrying a serialized SleepSegmentEvent. Each test passes when the matching
 * unique work has been enqueued in WorkManager.
 */
package com.dravinix.setting.presentation.syncing

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.work.WorkManager
import com.dravinix.setting.presentation.syncing.sleep.SleepReceiver
import com.dravinix.testing.AppScreens
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.SleepSegmentEvent
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * The phone's collection service takes the accelerometer's readings, whatever the phone's language,
 * and its sleep receiver the sleep API's events.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneAccelerometerTest : AppScreens() {
    @Test
    fun anAccelerometerReadingIsTakenOnAPhoneThatWritesDecimalsWithAComma() {
        signIn()
        // Granted before the service is created, so it runs with activity recognition allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        // Registered with the shadow SensorManager before the service is built, so the sensor
        // already exists when the service looks for sensors.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also(sensors::addSensor)
        val service = Robolectric.buildService(PhoneDataCollectionService::class.java).create()
        val locale = Locale.getDefault()
        // The German locale writes 0.5 as "0,5". The event is sent while that locale is the
        // default.
        Locale.setDefault(Locale.GERMANY)
        try {
            // The reading is handled inside this call, while the German locale is still set.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(floatArrayOf(0.5f, -1.25f, 9.81f)).setTimestamp(0).build(), accelerometer)
        } finally {
            // Restored in finally, so a failing send does not leave the changed default for later
            // tests.
            Locale.setDefault(locale)
        }
        // Its first reading starts the accelerometer's upload work.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(PhoneDataCollectionService.ACCELEROMETER_WORKER_TAG)
        assertTrue(work.get().isNotEmpty())
        service.destroy()
    }

    @Test
    fun aSleepEventsBroadcastEndsOnlyOnceTheirUploadIsQueued() {
        signIn()
        // What the sleep API sends to the service's pending intent: one night's segment.
        val night = SleepSegmentEvent(0, 8 * 3600_000L, SleepSegmentEvent.STATUS_SUCCESSFUL, 0, 0)
        // The segments travel as an ArrayList of SafeParcelable bytes under this extra key, so the
        // receiver parses them as it would a real delivery.
        val intent = Intent(app, SleepReceiver::class.java).putExtra("com.google.android.location.internal.EXTRA_SLEEP_SEGMENT_RESULT",
            arrayListOf(SafeParcelableSerializer.serializeToBytes(night)))
        var queued: Boolean? = null
        // An ordered broadcast calls this final receiver only after SleepReceiver is done,
        // including any work it held open with goAsync. So queued shows what had been enqueued by
        // then.
        app.sendOrderedBroadcast(intent, null, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork(SleepReceiver.SLEEP_SEGMENT_WORKER_TAG).get().isNotEmpty()
            }
        }, null, Activity.RESULT_OK, null, null)
        // until runs the looper so the broadcast can reach its final receiver.
        until { queued != null }
        assertEquals(true, queued)
    }
}
