package stubs.libs

import android.app.Application
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.dravinix.R
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The LocalizationActivity stand-in keeping the chosen language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalizationTest {

    class LanguageActivity : LocalizationActivity() {
        val events = mutableListOf<String>()

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun onBeforeLocaleChanged() { events.add("before") }
        override fun onAfterLocaleChanged() { events.add("after") }
    }

    @Test
    fun chosenLanguageOutlivesTheDefaultAndReachesNewContexts() {
        val app = RuntimeEnvironment.getApplication()
        val appDelegate = LocalizationApplicationDelegate()
        appDelegate.setDefaultLanguage(app, Locale.ENGLISH)
        assertEquals(Locale.ENGLISH, appDelegate.attachBaseContext(app).resources.configuration.locales[0])

        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        activity.setLanguage("th", "")
        assertEquals(listOf("before", "after"), activity.events)
        activity.setLanguage("th", "")
        assertEquals(2, activity.events.size)

        appDelegate.setDefaultLanguage(app, Locale.ENGLISH)
        val thai = Locale("th")
        assertEquals(thai, appDelegate.attachBaseContext(app).resources.configuration.locales[0])
        assertEquals(thai, appDelegate.getResources(app, app.resources).configuration.locales[0])
        assertEquals(thai, activity.currentLanguage)
    }
}
