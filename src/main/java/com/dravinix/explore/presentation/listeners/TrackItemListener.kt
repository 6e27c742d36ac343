/*
 * Click callbacks for list rows, each handed the tapped item untyped.
 */
package com.dravinix.explore.presentation.listeners

interface TrackItemListener {

    fun onClicked(data: Any)
    fun onClickedFeatured(data: Any)
}
