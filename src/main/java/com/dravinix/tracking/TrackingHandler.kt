/*
 * Defines the tracking calls that a backend must handle; params default to null, which
 * AmplitudeTracking treats as sending no properties.
 */
package com.dravinix.tracking

import android.app.Activity

interface TrackingHandler {
    /**
     * User properties
     */
    fun logUserProperties(identifier: String, params: Map<String, String>)

    /**
     * Events
     */
    fun logEvent(eventName: String, params: Map<String, Any?>? = null)

    /**
     * Screen
     */
    fun logScreen(activity: Activity, screenName: String, params: Map<String, Any?>? = null)

}
