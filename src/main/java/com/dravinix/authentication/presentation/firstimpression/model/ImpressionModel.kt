/*
 * Holds the resource ids for one welcome slide: a drawable, a title string and a subtitle string.
 * A fixed array of four slides is kept in display order. All three values are Android resource
 * ids, not text or images.
 */
package com.dravinix.authentication.presentation.firstimpression.model

import com.dravinix.authentication.R

class ImpressionModel (val image: Int, val title : Int, val subTitle: Int ) {

    companion object {
        @JvmStatic
        val list_impression = arrayOf(
            ImpressionModel(
                R.drawable.authentication_image_welcome_1,
                R.string.impression_title_1,
                R.string.impression_subtitle_1
            ),
            ImpressionModel(
                R.drawable.authentication_image_welcome_2,
                R.string.impression_title_2,
                R.string.impression_subtitle_2
            ),
            ImpressionModel(
                R.drawable.authentication_image_welcome_3,
                R.string.impression_title_3,
                R.string.impression_subtitle_3
            ),
            ImpressionModel(
                R.drawable.authentication_image_welcome_4,
                R.string.impression_title_4,
                R.string.impression_subtitle_4
            )
        )
    }
}
