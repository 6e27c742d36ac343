/*
 * Sends tracking calls to an AmplitudeClient. logUserProperties sets the user id first and then a
 * JSON object built from the map. Events and screens both become plain Amplitude events, with the
 * params map turned into a JSON object when present, and the Activity passed to logScreen is not
 * used.
 */
package com.dravinix.tracking

import android.app.Activity
import android.content.Context
import com.amplitude.api.AmplitudeClient
import org.json.JSONObject
import timber.log.Timber

class AmplitudeTracking(private val context: Context, private val tracker: AmplitudeClient) : TrackingHandler {

    override fun logUserProperties(identifier: String, params: Map<String, String>) {
        tracker.setUserId(identifier)
        tracker.setUserProperties(JSONObject(params))
    }

    override fun logEvent(eventName: String, params: Map<String, Any?>?) {
        Timber.e("Sending event: $eventName params: $params")
        // A null map sends the event with no properties, while an empty map still goes through the
        // JSONObject branch.
        when (params != null) {
            true -> tracker.logEvent(eventName, JSONObject(params))
            false -> tracker.logEvent(eventName)
        }
    }

    override fun logScreen(activity: Activity, screenName: String, params: Map<String, Any?>?) {
        Timber.e("Sending screen event: $screenName params: $params")
        when (params != null) {
            true -> tracker.logEvent(screenName, JSONObject(params))
            false -> tracker.logEvent(screenName)
        }
    }
}
