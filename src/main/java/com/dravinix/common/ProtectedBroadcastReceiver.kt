package com.dravinix.common

import android.content.BroadcastReceiver

/**
 * Base class for protected broadcast receivers.
 */
abstract class ProtectedBroadcastReceiver : BroadcastReceiver()
