package com.dravinix.common.bases

/**
 * Marker for the states a screen's view model posts to its view.
 */
interface BaseViewState
