/*
 * Defines the fixed set of background sounds, each pairing an id, a display name, a raw audio
 * resource and a drawable. Each id equals its array index, which PlaybackController relies on when
 * it looks up a stored id; Silent uses -1 in place of a raw resource.
 */
package com.dravinix.media.audio

import com.dravinix.media.R

class BackgroundSound(
    val id: Int,
    val name: String,
    val audioUrl: Int,
    val background: Int
) {

    companion object {
         @JvmStatic
         val list_background = arrayOf(
            BackgroundSound(0, "Silent", -1, R.drawable.ic_silent_3x),
            BackgroundSound(1, "Rain", R.raw.rain, R.drawable.ic_rain_3x),
            BackgroundSound(2, "Forest", R.raw.forest, R.drawable.ic_forest_3x),
            BackgroundSound(3, "Beach", R.raw.beach, R.drawable.ic_beach_3x),
            BackgroundSound(4, "Campfire", R.raw.fire, R.drawable.ic_campfire_3x),
        )
    }

}
