/*
 * Builds user-facing text for the home screen's session and call UI from Android string resources.
 * Each function is an extension on Context kept in the companion, so it reads strings and colors
 * from whatever Context calls it and keeps no state between calls. One turns a session date string
 * into a countdown or a join or start label. Another maps the device's missing call permissions to
 * a prompt, and the last styles the deadline phrase inside a notice. The
 * CallSystemManager.CallSystem passed to the countdown only changes which label appears when the
 * session is under a minute away, already started, or its date cannot be parsed.
 */
package com.dravinix.eap.presentation.home.manager

import android.Manifest
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.dravinix.common.permission.CallPermissionsUtil
import com.dravinix.resources.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Holds no instance state; all of its behavior lives in the companion's Context extension
 * functions.
 */
class CareTeamStringManager {

    companion object {

        /**
         * The pattern is an English day name, day, month abbreviation, year and 24-hour time, with
         * no zone field.
         */
        private const val DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss"

        /** Gets the current countdown regarding the joining of session
         *
         *
         * @param videoCallSystem the system that will be used
         * @param date the session date
         * @return the result of the current countdown
         *
         */
        fun Context.getButtonCountdown(
            videoCallSystem: CallSystemManager.CallSystem = CallSystemManager.CallSystem.SENDBIRD,
            isProviderProfile: Boolean,
            date: String
        ): String {
            // The trailing zone text is removed so the string fits DATE_FORMAT, and the formatter
            // below then reads the time in the device's default zone rather than as GMT.
            val newDate = date.replace(" GMT", "")
            lateinit var result: String
            // Locale.ENGLISH keeps English day and month names parseable whatever the device
            // language is.
            val formatter = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
            formatter.timeZone = TimeZone.getDefault()
            try {
                val parsedDate = formatter.parse(newDate)
                val currentDate = Date()
                val diff: Long = parsedDate.time - currentDate.time
                // toDays truncates toward zero, so adding one puts anything under 24 hours ahead,
                // and any time in the past, into the days <= 1 branch. Example: 25 hours ahead
                // gives 1 + 1 = 2 days shown, while 23 hours gives 0 + 1 = 1 and falls through to
                // the hour checks.
                val days = TimeUnit.MILLISECONDS.toDays(diff).toInt() + 1
                val seconds = TimeUnit.MILLISECONDS.toSeconds(diff).toInt()
                val hours = TimeUnit.MILLISECONDS.toHours(diff).toInt()
                result = when {
                    // Inside this branch the difference is under 24 hours or negative, so hours is
                    // at most 23. Example: 5 hours 40 minutes ahead truncates to hours 5 and uses
                    // the plural hours string.
                    days <= 1 -> when {
                        // This covers under one hour ahead, including a session that has already
                        // started. Minutes of zero or less show the join label.
                        // Example: 90 seconds gives 1 minute, and 30 seconds gives the join label.
                        hours < 1 -> when {
                            (seconds / 60) == 1 -> getString(R.string.eap_sessionStartsMin).format(
                                (seconds / 60)
                            )
                            (seconds / 60).let {
                                // Integer division truncates, so 119 seconds still counts as 1
                                // minute and takes the singular branch above, while 120 seconds
                                // reaches here as 2.
                                it > 0
                            } -> getString(R.string.eap_sessionStartsMins).format(
                                (seconds / 60)
                            )
                            else -> {
                                // Only on SENDBIRD does the provider flag matter: a provider gets
                                // the start-session label and everyone else the join label, and
                                // every other system shows the join label.
                                if (videoCallSystem == CallSystemManager.CallSystem.SENDBIRD) {
                                    if(isProviderProfile){
                                        getString(R.string.chat_startSession)
                                    }else{
                                        getString(R.string.button_joinSession)
                                    }
                                } else {
                                    getString(R.string.button_joinSession)
                                }          //Provider or Provider Sendbird Chat
                            }
                        }
                        // Reached for 60 to 119 minutes ahead, because toHours truncates.
                        hours == 1 -> getString(R.string.eap_sessionStartsHour).format(hours)
                        else -> getString(R.string.eap_sessionStartsHours).format(hours)
                    }

                    else -> getString(R.string.eap_sessionStartsDays).format(days)
                }

            } catch (e: ParseException) {
                // An unparseable date skips the countdown and shows the same label as a session
                // that is due now.
                result = if (videoCallSystem == CallSystemManager.CallSystem.SENDBIRD) {
                    if (isProviderProfile) {
                        getString(R.string.chat_startSession)
                    } else {
                        getString(R.string.button_joinSession)
                    }
                } else {
                    getString(R.string.button_joinSession)
                }
            }
            return result
        }

        /** Gets the message for the missing call permissions
         *
         *
         * @return the message for the missing permissions, or an empty string
         *
         */
        fun Context.getPermissionError(): String {
            // Only three entries of this list are checked: RECORD_AUDIO, CAMERA and the
            // "NOTIFICATIONS" marker string, so anything else in it has no effect on the message.
            val missingPermissions = CallPermissionsUtil.getMissingPermissions(this)
            lateinit var result: String
            result = when {
                // The seven branches cover every combination of the three in which at least one is
                // missing, each with its own message, and the else returns an empty string when
                // none is missing. Example: microphone and camera missing with notifications
                // granted gives eap_allowAccess.
                missingPermissions.contains(Manifest.permission.RECORD_AUDIO) &&
                        missingPermissions.contains("NOTIFICATIONS") &&
                        missingPermissions.contains(Manifest.permission.CAMERA) ->
                    getString(R.string.eap_allowNotifCameraMic)

                missingPermissions.contains(Manifest.permission.RECORD_AUDIO) &&
                        missingPermissions.contains("NOTIFICATIONS") &&
                        !missingPermissions.contains(Manifest.permission.CAMERA) ->
                    getString(R.string.eap_allowNotifMic)

                !missingPermissions.contains(Manifest.permission.RECORD_AUDIO) &&
                        missingPermissions.contains("NOTIFICATIONS") &&
                        missingPermissions.contains(Manifest.permission.CAMERA) ->
                    getString(R.string.eap_allowNotifCamera)

                missingPermissions.contains(Manifest.permission.RECORD_AUDIO) &&
                        !missingPermissions.contains("NOTIFICATIONS") &&
                        missingPermissions.contains(Manifest.permission.CAMERA) ->
                    getString(R.string.eap_allowAccess)

                missingPermissions.contains(Manifest.permission.RECORD_AUDIO) &&
                        !missingPermissions.contains("NOTIFICATIONS") &&
                        !missingPermissions.contains(Manifest.permission.CAMERA) ->
                    getString(R.string.eap_allowMic)

                !missingPermissions.contains(Manifest.permission.RECORD_AUDIO) &&
                        missingPermissions.contains("NOTIFICATIONS") &&
                        !missingPermissions.contains(Manifest.permission.CAMERA) ->
                    getString(R.string.eap_allowNotif)

                !missingPermissions.contains(Manifest.permission.RECORD_AUDIO) &&
                        !missingPermissions.contains("NOTIFICATIONS") &&
                        missingPermissions.contains(Manifest.permission.CAMERA) ->
                    getString(R.string.eap_allowCamera)

                else -> ""
            }
            return result
        }

        /** Gets the provider booked session notice
         *
         *
         * @param unformattedText the text to display
         * @param sessionDeadline the value that will set the desired style
         * @return SpannableString the text to display, or null if [sessionDeadline] is not in the text
         * @see SpannableString
         *
         */
        fun Context.getProviderBookedSessionNotice(
            unformattedText: String,
            sessionDeadline: String
        ): SpannableString? {
            // Overriding updateDrawState without calling super drops the default link color and
            // underline, so the span only paints the given color in bold.
            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(paint: TextPaint) {
                    paint.apply {
                        color = ContextCompat.getColor(
                            this@getProviderBookedSessionNotice,
                            com.dravinix.eap.R.color.color_8083E8
                        )
                        // Set the typeface
                        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    }
                }

                override fun onClick(v: View) {

                }
            }
            // indexOf finds only the first occurrence, so a repeated phrase is styled once.
            // Example: text "Cancel by 5 PM" with deadline "5 PM" gives start 10 and a span from
            // 10 to 14.
            val textStartPosition = unformattedText.indexOf(sessionDeadline)

            if (textStartPosition < 0)
                return null
            return SpannableString(unformattedText).apply {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from
                // taking on the style.
                setSpan(
                    clickableSpan,
                    textStartPosition,
                    textStartPosition + sessionDeadline.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
