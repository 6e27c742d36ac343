package com.dravinix.setting

import androidx.recyclerview.widget.RecyclerView
import com.dravinix.app.Host
import com.dravinix.testing.AppScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings screens with a list, opened from their links in the app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SettingListsScreenTest : AppScreens() {
    @Test
    fun theLanguageAndFavouriteListsShowTheirRows() {
        server.app.favourites[server.store.userByEmail("alex@acme.example")!!.id] = mutableSetOf(101)
        signIn()
        val languages = open("setting_language").findViewById<RecyclerView>(R.id.recyclerView)
        until { languages.childCount > 0 }
        assertEquals("English", Host.texts(languages.getChildAt(0)).first())

        val favourites = open("setting_favorite").findViewById<RecyclerView>(R.id.recyclerView)
        until { favourites.childCount > 0 }
        assertTrue("Calm Morning" in Host.texts(favourites))
    }
}
