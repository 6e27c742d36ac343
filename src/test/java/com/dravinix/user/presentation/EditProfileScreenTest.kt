/*
 * Walks one signed-in account through the edit-profile screen and follows progress on
 * EditProfileViewModel's state rather than on the views. It first waits for the profile to load.
 * It then tries to save with another account's email and checks that nothing changed on the
 * server. Next it saves a valid name and a gender picked from the dropdown, and checks both the
 * server record and UserManager's cached user. A second opening of the screen checks that, after a
 * save, the gender list still has three entries and that picking the first saves Male.
 */
package com.dravinix.user.presentation

import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.FragmentActivity
import com.dravinix.foundation.manager.UserManager
import com.dravinix.testing.AppScreens
import com.dravinix.user.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Account details, opened in the app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class EditProfileScreenTest : AppScreens() {
    @Test
    fun anotherAccountsEmailBlocksTheSaveAndAValidEditReachesTheServer() {
        signIn()
        val screen = open("edit_profile") as FragmentActivity
        // Reads the activity-scoped view model, so the waits below see the loading and save
        // results of this screen.
        val state = ViewModelProvider(screen)[EditProfileViewModel::class.java].state
        val name = screen.findViewById<EditText>(R.id.textFieldName)
        val email = screen.findViewById<EditText>(R.id.textPrimaryEmail)
        // Fields are compared only once ResultData arrives, which is when the loaded profile is in
        // the views.
        until { state.value is EditProfileViewState.ResultData }
        val alex = server.store.userByEmail("alex@acme.example")!!
        val shown = name.text.toString()
        assertEquals(alex.name, shown)

        name.setText("Someone")
        email.setText("bea@acme.example")
        screen.findViewById<android.view.View>(R.id.btnSave).performClick()
        until { state.value == EditProfileViewState.SaveAccountError }
        assertEquals(EditProfileViewState.SaveAccountError, state.value)
        // The failed save leaves both the email and the name on the server unchanged, including
        // the name typed just before.
        assertEquals("alex@acme.example" to shown, alex.email to alex.name)

        name.setText("Alex T")
        email.setText("alex@acme.example")
        // Gender offers its list on a tap, and the choice is saved with the rest.
        val gender = screen.findViewById<AutoCompleteTextView>(R.id.textFieldGender)
        // The tap opens the dropdown, and item 1 of its popup list is clicked below, which the
        // later assertion shows saves Female.
        tapOn(gender)
        assertTrue(gender.isPopupShowing)
        (shadowOf(app).latestPopupWindow.contentView as ListView).performItemClick(null, 1, 0)
        screen.findViewById<android.view.View>(R.id.btnSave).performClick()
        until { state.value == EditProfileViewState.SaveAccountSuccess }
        // The new name must reach both the server record and the user cached by UserManager, read
        // as the flow's first value.
        assertEquals("Alex T" to "Alex T", alex.name to runBlocking { UserManager.getInstance(app).user.first().name })
        assertEquals(app.getString(R.string.global_gender_female), alex.gender)

        // Reopened with Female saved, the list still offers all three, and Male is saved.
        val again = open("edit_profile") as FragmentActivity
        val reopened = ViewModelProvider(again)[EditProfileViewModel::class.java].state
        until { reopened.value is EditProfileViewState.ResultData }
        tapOn(again.findViewById(R.id.textFieldGender))
        val offered = shadowOf(app).latestPopupWindow.contentView as ListView
        // Three options are still offered while Female is saved, and position 0 then saves Male.
        assertEquals(3, offered.adapter.count)
        offered.performItemClick(null, 0, 0)
        again.findViewById<android.view.View>(R.id.btnSave).performClick()
        until { reopened.value == EditProfileViewState.SaveAccountSuccess }
        assertEquals(app.getString(R.string.global_gender_male), alex.gender)
    }
}
