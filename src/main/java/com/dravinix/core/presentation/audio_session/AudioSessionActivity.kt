/*
 * Hosts the audio session screen reached through the session/audio deep link, placing one
 * AudioSessionFragment into the layout's container.
 */
package com.dravinix.core.presentation.audio_session

import android.os.Bundle
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.dravinix.core.R
import com.dravinix.navigation.deeplink.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint

@AppDeepLink("session/audio")
@AndroidEntryPoint
class AudioSessionActivity : Hilt_AudioSessionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_session)

        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<AudioSessionFragment>(R.id.fragment_container_view_rating)
            }
        }
    }
}
