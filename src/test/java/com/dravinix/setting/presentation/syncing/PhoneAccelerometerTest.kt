package com.dravinix.setting.presentation.syncing

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.work.WorkManager
import com.dravinix.testing.AppScreens
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The phone's collection service takes the accelerometer's readings, whatever the phone's language. */
@RunWith(RobolectricTestRunner::class)
class PhoneAccelerometerTest : AppScreens() {
    @Test
    fun anAccelerometerReadingIsTakenOnAPhoneThatWritesDecimalsWithAComma() {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also(sensors::addSensor)
        val service = Robolectric.buildService(PhoneDataCollectionService::class.java).create()
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(floatArrayOf(0.5f, -1.25f, 9.81f)).setTimestamp(0).build(), accelerometer)
        } finally {
            Locale.setDefault(locale)
        }
        // Its first reading starts the accelerometer's upload work.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(PhoneDataCollectionService.ACCELEROMETER_WORKER_TAG)
        assertTrue(work.get().isNotEmpty())
        service.destroy()
    }
}
