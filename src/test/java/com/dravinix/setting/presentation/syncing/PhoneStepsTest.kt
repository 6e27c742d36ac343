package com.dravinix.setting.presentation.syncing

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.Host
import com.dravinix.setting.R
import com.dravinix.setting.presentation.syncing.pedometer.PedometerLoggingReceiver
import com.dravinix.testing.AppScreens
import com.dravinix.testing.fireAlarm
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import com.dravinix.testing.runScheduledWork
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

/**
 * Device sync → connect the phone: it is the primary source, and the steps it counts reach the server
 * through the step worker; with Fitbit connected too, Fitbit can be made the primary one.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneStepsTest : AppScreens() {
    @Test
    fun stepsCountedOnThePhoneReachTheServerThroughTheWorker() {
        val alex = signIn()
        // The phone: a step counter and an accelerometer; activity recognition allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER).also(sensors::addSensor)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also(sensors::addSensor)

        val screen = open("setting_device_sync") as SettingDeviceSyncingActivity
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        until { list.childCount > 0 }
        // Only the sources whose connection the app makes: no Google Fit.
        assertFalse("Google Fit" in Host.texts(list))
        list.getChildAt(0).findViewById<View>(R.id.connectButton).performClick() // Phone
        until { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The phone, the first source connected, is the primary one.
        screen.shown(R.id.primaryCard)
        assertEquals("Phone", screen.findViewById<TextView>(R.id.primaryTitle).text.toString())
        // The service as the platform runs it: started by the screen, then each start the app asks for.
        fun started() = shadowOf(app).run { until { peekNextStartedService() != null }; nextStartedService }
        val service = Robolectric.buildService(PhoneDataCollectionService::class.java, started()).create().startCommand(0, 1)
        assertTrue(sensors.hasListener(service.get(), accelerometer))

        for (total in listOf(1000f, 1120f)) sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(total)).setTimestamp(0).build(), counter)
        // Ten minutes on, the logging alarm has the service store the window's steps.
        fireAlarm(PedometerLoggingReceiver::class.java)
        service.withIntent(started()).startCommand(0, 2)
        val stored = { runBlocking { service.get().deviceSyncingUseCase.getAllPedometerData() } }
        until { stored().isNotEmpty() }

        runScheduledWork(PhoneDataCollectionService.PEDOMETER_WORKER_TAG)
        until { server.community.steps.isNotEmpty() }
        assertEquals(listOf(120), server.community.steps.map { it.steps })
        until { stored().isEmpty() }
        assertEquals(0, stored().size)

        // Fitbit connects on its sign-in page (the web view's engine loads it); then Fitbit is chosen as primary.
        list.scrollToPosition(1) // Fitbit's row, below the others
        until { list.rowShowing("Fitbit") != null }
        tapOn(list.rowShowing("Fitbit")!!.findViewById(R.id.connectButton))
        val signInPage = nextStarted()
        val fitbit = open(android.content.Intent(signInPage))
        val web = fitbit.findViewById<WebView>(com.dravinix.onboarding.R.id.webview_wearable)
        val page = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
        page.inputStream.close()
        shadowOf(web).webViewClient.onPageFinished(web, page.url.toString())
        until { fitbit.isFinishing }
        // The platform hands the sign-in screen's result back to the device-sync screen.
        shadowOf(screen).receiveResult(signInPage, shadowOf(fitbit).resultCode, null)
        tapOn(screen.shown(R.id.changePrimaryButton))
        val sheet = screen.supportFragmentManager.findFragmentByTag("PrimaryProviderBottomSheet") as DialogFragment
        val sources = sheet.requireView().findViewById<RecyclerView>(R.id.providerRecyclerview)
        sources.scrollToPosition(1)
        until { sources.rowShowing("Fitbit") != null }
        tapOn(sources.rowShowing("Fitbit")!!)
        until { server.community.primary[alex.id] == "FITBIT" }
        assertEquals("FITBIT", server.community.primary[alex.id])
    }
}
