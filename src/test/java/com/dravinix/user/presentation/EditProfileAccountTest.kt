package com.dravinix.user.presentation

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dravinix.app.Host
import com.dravinix.authentication.presentation.SignInUpActivity
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import com.dravinix.user.R
import com.gun0912.tedpermission.TedPermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Account details opened by their link: deleting the account, and changing the avatar. */
@RunWith(RobolectricTestRunner::class)
class EditProfileAccountTest : AppScreens() {
    @Test
    fun aDeletedAccountIsGoneFromTheServerAndLeavesTheSignInScreen() {
        signIn("bea@acme.example")
        val screen = open("edit_profile")
        screen.findViewById<View>(R.id.btnDeleteAccount).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        until { screen.isFinishing }

        assertEquals(null, server.store.userByEmail("bea@acme.example"))
        assertTrue(open(nextStarted()) is SignInUpActivity)
    }

    @Test
    fun changingTheAvatarFirstAsksForThePhotosPermission() {
        signIn()
        open("edit_profile").findViewById<View>(R.id.avatar).performClick()

        assertTrue(Host.launch(nextStarted()) is TedPermissionActivity)
    }
}
