package com.dravinix.setting.presentation.languages

import androidx.recyclerview.widget.RecyclerView
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.dravinix.setting.R
import com.dravinix.testing.AppScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The language setting, opened by its link: a chosen language becomes the app's language. */
@RunWith(RobolectricTestRunner::class)
class SettingLanguagesScreenTest : AppScreens() {
    @Test
    fun aChosenLanguageIsAppliedToTheScreenAndTheNextOne() {
        signIn()
        val screen = open("setting_language") as LocalizationActivity
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // The sixth row is Thai.
        until { list.findViewHolderForAdapterPosition(5) != null }
        list.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        until { screen.currentLanguage.language == "th" }

        assertEquals("th", screen.currentLanguage.language)
        assertEquals("th", open("settings").resources.configuration.locales[0].language)
    }
}
