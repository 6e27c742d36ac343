package com.dravinix.home

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dravinix.common.permission.CallPermissionDialogFragmentTest.ThemedActivity
import com.dravinix.home.dialog.SyncPermissionDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The step-sync permission prompt: it names the phone and reports which way the user went. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncPermissionDialogFragmentTest {
    private val activity = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()
    private val choices = mutableListOf<String>()

    private fun show(): SyncPermissionDialogFragment {
        val dialog = SyncPermissionDialogFragment(recorder { name, _ -> choices += name })
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun connectOpensTheSettingsWayAndDoNotShowDeclines() {
        val view = show().requireView()
        assertEquals(activity.getString(R.string.deviceSyncing_checkPermission, activity.getString(R.string.settins_deviceSyncing_phone)),
            view.findViewById<TextView>(R.id.titleTextView).text.toString())
        view.findViewById<TextView>(R.id.connectButton).performClick()

        show().requireView().findViewById<View>(R.id.closeButton).performClick()
        show().requireView().findViewById<TextView>(R.id.cancelButton).performClick()
        assertEquals(listOf("onDialogPositiveClick", "onDialogNegativeClick"), choices)
    }
}
