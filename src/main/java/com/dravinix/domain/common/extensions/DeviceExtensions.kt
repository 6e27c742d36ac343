package com.dravinix.domain.common.extensions

import android.os.Build
import java.util.TimeZone

/**
 * The device zone's current offset from UTC in whole minutes (UTC+05:30 gives 330, UTC-05:00 gives
 * -300), read at each call so a zone or DST change is picked up.
 */
fun getAppOffset(): Int = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60_000

/** Property form of [getAppOffset]. */
val appOffset: Int
    @JvmName("appOffset") get() = getAppOffset()

/** The Android release the device runs, e.g. "14". */
fun getDeviceOSVersion(): String = Build.VERSION.RELEASE

/** Property form of [getDeviceOSVersion]. */
val deviceOSVersion: String
    @JvmName("deviceOSVersion") get() = getDeviceOSVersion()
