package com.dravinix.common.permission

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dravinix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallPermissionDialogFragmentTest {

    @Test
    fun asksForWhatIsMissingAndReportsTheChoice() {
        val activity = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val choices = mutableListOf<String>()
        val listener = object : CallPermissionDialogFragment.CallPermissionDialogListener {
            override fun onDialogPositiveClick(showSettings: Boolean) { choices += "allow:$showSettings" }
            override fun onDialogNegativeClick() { choices += "deny" }
        }

        val dialog = CallPermissionDialogFragment.newInstance(listener, showSettings = true)
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()

        assertEquals(activity.getString(R.string.eap_allowMic), view.findViewById<TextView>(R.id.descriptionTextView).text)
        assertEquals(activity.getString(R.string.go_to_settings), view.findViewById<TextView>(R.id.allowButton).text)
        view.findViewById<TextView>(R.id.allowButton).performClick()
        assertEquals(listOf("allow:true"), choices)
    }

    class ThemedActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }
}
