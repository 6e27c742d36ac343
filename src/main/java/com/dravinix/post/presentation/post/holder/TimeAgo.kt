/*
 * Turns a timestamp string into relative wording (minutes, hours, days or weeks ago) using format
 * strings from the shared resources. Both methods parse the string through DravinixDateUtils and
 * measure the gap to the device clock with truncating integer division. They then pick one unit by
 * minute range; setTimeAgo writes the result into a TextView, while getTimeAgo returns it. If
 * anything in the block throws, or the time lies at least a minute ahead, the raw input with its
 * "GMT" text removed is shown instead.
 */
package com.dravinix.post.presentation.post.holder

import android.content.Context
import android.widget.TextView
import com.dravinix.common.utils.DravinixDateUtils
import com.dravinix.resources.R
import java.util.Date

class TimeAgo {

    companion object {
        /**
         * Writes the relative wording straight into textView, using the view's own context to load
         * the strings.
         */
        fun setTimeAgo(textView: TextView, timeData: String) {
            try {
                val utcTime: Date = DravinixDateUtils.convertActualUTCtoLocalDate(timeData)

                val currentTime = Date()

                // Get msec from each, subtract, and convert to seconds.
                val deltaSeconds = (currentTime.time - utcTime.time) / 1000
                // Each step truncates toward zero, so 150 minutes gives deltaHours 2, and 2000
                // minutes gives deltaDays 1.
                val deltaMinutes = deltaSeconds / 60
                val deltaHours = deltaMinutes / 60
                val deltaDays = deltaHours / 24
                val deltaWeeks = deltaDays / 7

                // Division truncates toward zero, so a time up to 59 seconds ahead still yields 0
                // minutes; only a time 60 seconds or more ahead reaches this fallback.
                if (deltaMinutes < 0) {
                    textView.text = timeData.replace("GMT", "")
                } else if (deltaMinutes == 0.toLong()) {
                    textView.text = textView.context.getString(R.string.global_aMomentAgo)
                } else if (1 <= deltaMinutes && deltaMinutes < 60) {
                    // Singular wording is made by deleting every lowercase s from the formatted
                    // text.
                    if (deltaMinutes == 1.toLong()) {
                        textView.text =
                            String.format(
                                textView.context.getString(R.string.circles_minutesAgo),
                                deltaMinutes
                            ).replace("s", "")
                    } else {
                        textView.text = String.format(
                            textView.context.getString(R.string.circles_minutesAgo),
                            deltaMinutes
                        )
                    }
                } else if (60 <= deltaMinutes && deltaMinutes < 1441) {
                    // This range is checked before days, so exactly 1440 minutes shows as 24
                    // hours; 90 minutes gives deltaHours 1 and the singular form.
                    if (deltaHours == 1.toLong()) {
                        textView.text =
                            String.format(
                                textView.context.getString(R.string.circles_hoursAgo),
                                deltaHours
                            ).replace("s", "")
                    } else {
                        textView.text = String.format(
                            textView.context.getString(R.string.circles_hoursAgo),
                            deltaHours
                        )
                    }
                } else if (1440 <= deltaMinutes && deltaMinutes < 10081) {
                    // Covers 1441 to 10080 minutes, so deltaDays runs from 1 to 7; exactly seven
                    // days still shows as days.
                    if (deltaDays == 1.toLong()) {
                        textView.text =
                            String.format(
                                textView.context.getString(R.string.circles_daysAgo),
                                deltaDays
                            ).replace("s", "")
                    } else {
                        textView.text = String.format(
                            textView.context.getString(R.string.circles_daysAgo),
                            deltaDays
                        )
                    }
                } else if (deltaWeeks == 1.toLong()) {
                    // From 10081 minutes on, weeks are used; 20000 minutes gives deltaDays 13 and
                    // deltaWeeks 1, which takes the singular form.
                    textView.text =
                        String.format(textView.context.getString(R.string.circles_weeksAgo), deltaWeeks)
                            .replace("s", "")
                } else {
                    textView.text =
                        String.format(textView.context.getString(R.string.circles_weeksAgo), deltaWeeks)
                }
            } catch (e: Exception) {
                // Any exception from parsing or formatting falls back to the raw input with the
                // GMT text removed.
                textView.text = timeData.replace("GMT", "")
            }
        }

        /**
         * Same ranges and wording as setTimeAgo, returned as a string for callers without a
         * TextView; a change to one needs the same change in the other.
         */
        fun getTimeAgo(context: Context, timeData: String): String {
            try {
                val utcTime: Date = DravinixDateUtils.convertActualUTCtoLocalDate(timeData)

                val currentTime = Date()

                // Get msec from each, subtract, and convert to seconds.
                val deltaSeconds = (currentTime.time - utcTime.time) / 1000
                val deltaMinutes = deltaSeconds / 60
                val deltaHours = deltaMinutes / 60
                val deltaDays = deltaHours / 24
                val deltaWeeks = deltaDays / 7

                // The whole if chain is the return value, and each branch yields one formatted
                // string.
                return if (deltaMinutes < 0) {
                    timeData.replace("GMT", "")
                } else if (deltaMinutes == 0.toLong()) {
                    context.getString(R.string.global_aMomentAgo)
                } else if (1 <= deltaMinutes && deltaMinutes < 60) {
                    if (deltaMinutes == 1.toLong()) {
                        String.format(
                            context.getString(R.string.circles_minutesAgo),
                            deltaMinutes
                        ).replace("s", "")
                    } else {
                        String.format(
                            context.getString(R.string.circles_minutesAgo),
                            deltaMinutes
                        )
                    }
                } else if (60 <= deltaMinutes && deltaMinutes < 1441) {
                    if (deltaHours == 1.toLong()) {
                        String.format(
                            context.getString(R.string.circles_hoursAgo),
                            deltaHours
                        ).replace("s", "")
                    } else {
                        String.format(
                            context.getString(R.string.circles_hoursAgo),
                            deltaHours
                        )
                    }
                } else if (1440 <= deltaMinutes && deltaMinutes < 10081) {
                    if (deltaDays == 1.toLong()) {
                        String.format(
                            context.getString(R.string.circles_daysAgo),
                            deltaDays
                        ).replace("s", "")
                    } else {
                        String.format(
                            context.getString(R.string.circles_daysAgo),
                            deltaDays
                        )
                    }
                } else if (deltaWeeks == 1.toLong()) {
                    // Weeks are never converted to a larger unit, so a time one year old reads as
                    // 52 weeks.
                    String.format(context.getString(R.string.circles_weeksAgo), deltaWeeks)
                        .replace("s", "")
                } else {
                    String.format(context.getString(R.string.circles_weeksAgo), deltaWeeks)
                }
            } catch (e: Exception) {
                // A failure in parsing or formatting returns the raw input minus GMT, matching
                // setTimeAgo.
                return timeData.replace("GMT", "")
            }
        }
    }
}
