/*
 * Event that pairs a breathing step with the intent carrying it.
 */
package com.dravinix.events

import android.content.Intent

data class EventBreathe(val flow: BreatheStep, val intent: Intent)
