/*
 * Drives the edit-profile screen of a signed-in user through the AppScreens helpers. The first
 * test deletes the account through the confirmation dialog, then checks the server store and which
 * screen the app starts next. The second test grants the photos permission, taps the avatar and
 * follows, in order, each screen that tap starts until the image picker.
 */
package com.dravinix.user.presentation

import android.Manifest
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dravinix.app.Host
import com.dravinix.authentication.presentation.SignInUpActivity
import com.dravinix.testing.AppScreens
import com.dravinix.testing.nextStarted
import com.dravinix.testing.open
import com.dravinix.user.R
import com.gun0912.tedonactivityresult.ProxyActivity
import com.gun0912.tedpermission.TedPermissionActivity
import gun0912.tedimagepicker.TedImagePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Account details opened by their link: deleting the account, and changing the avatar. */
@RunWith(RobolectricTestRunner::class)
class EditProfileAccountTest : AppScreens() {
    @Test
    fun aDeletedAccountIsGoneFromTheServerAndLeavesTheSignInScreen() {
        signIn("bea@acme.example")
        val screen = open("edit_profile")
        // The click opens a confirmation dialog, and the deletion is confirmed through its
        // negative button, as the assertions below expect.
        screen.findViewById<View>(R.id.btnDeleteAccount).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The test waits for the screen to finish before it reads the store, so the deletion has
        // reached the server by then.
        until { screen.isFinishing }

        assertEquals(null, server.store.userByEmail("bea@acme.example"))
        // The next screen the app starts after the deletion must be the sign-in screen.
        assertTrue(open(nextStarted()) is SignInUpActivity)
    }

    @Test
    fun changingTheAvatarGoesThroughThePhotosPermissionToThePicker() {
        signIn()
        // The permission is granted beforehand, so the flow below goes on to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        open("edit_profile").findViewById<View>(R.id.avatar).performClick()

        // The app's permission check, then the picker's own, each through TedPermission's screen.
        assertTrue(Host.launch(nextStarted()) is TedPermissionActivity)
        assertTrue(Host.launch(nextStarted()) is TedPermissionActivity)
        // The expected order is two permission screens, then the activity-result proxy, then the
        // picker.
        assertTrue(Host.launch(nextStarted()) is ProxyActivity)
        assertTrue(Host.launch(nextStarted()) is TedImagePickerActivity)
    }
}
