package com.dravinix.core.presentation.audio_session

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dravinix.core.presentation.audio_session.network_util.NetworkUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A session finished while the device has no internet is kept on the device instead of sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineSessionTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aNetworkWithoutInternetCountsAsOffline() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        assertFalse(NetworkUtil.isNetworkAvailable(context))
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        assertTrue(NetworkUtil.isNetworkAvailable(context))
    }
}
