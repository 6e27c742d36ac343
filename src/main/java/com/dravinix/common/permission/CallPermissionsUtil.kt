/*
 * Checks and requests the audio and camera runtime permissions, and checks whether app
 * notifications are enabled. Notifications are not in the permissions array; they are checked
 * through NotificationManagerCompat and reported with the NOTIFICATIONS marker string. init
 * registers a request launcher on a fragment and keeps it in a shared companion field until that
 * fragment is destroyed. The other functions only read the current grant state.
 */
package com.dravinix.common.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CallPermissionsUtil {

    companion object {
        /**
         * This order sets the order of getMissingPermissions' result, with RECORD_AUDIO before
         * CAMERA.
         */
        private val permissions = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
        )

        private var requestAction: ActivityResultLauncher<Array<String>>? = null

        /**
         * A marker put in the missing list, not a manifest permission name.
         */
        const val PERMISSIONS_NOTIFICATION = "NOTIFICATIONS"

        const val REQUEST_CODE = 101

        /**
         * Fragments only accept result registrations while they are being created, so this belongs
         * in onCreate or earlier. The callback ignores the per-permission result and checks again,
         * so action runs only when both permissions are granted and notifications are on.
         */
        fun init(fragment: Fragment, action: () -> Unit) {
            val launcher =
                fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                    if (hasPermissions(fragment.requireContext())) {
                        action.invoke()
                    }
                }
            requestAction = launcher
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // The identity check stops this fragment's destruction from clearing a
                    // launcher that a later init on another fragment stored.
                    if (requestAction === launcher) requestAction = null
                }
            })
        }

        /**
         * Returns true when nothing is denied, or when a denied permission shows no rationale
         * (never asked, or denied for good).
         */
        fun shouldShowPermissionSettings(activity: Activity): Boolean {
            val permissionsDenied: ArrayList<String> = ArrayList()
            for (permission in permissions) {
                if (PermissionChecker.checkCallingOrSelfPermission(
                        activity,
                        permission
                    ) != PERMISSION_GRANTED
                ) {
                    permissionsDenied.add(permission)
                }
            }
            // For example, camera denied with its rationale false gives true, and both denied with
            // both rationales true gives false.
            if (permissionsDenied.size > 0) {
                val showCameraRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.CAMERA
                )
                val showRecordAudioRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.RECORD_AUDIO
                )
                // A granted permission shows no rationale too, so only denied ones are counted.
                return (Manifest.permission.CAMERA in permissionsDenied && !showCameraRationale) ||
                    (Manifest.permission.RECORD_AUDIO in permissionsDenied && !showRecordAudioRationale)
            }
            return true
        }

        fun hasPermissions(context: Context): Boolean {
            permissions.forEach { permission ->
                if (ActivityCompat.checkSelfPermission(
                        context, permission
                    ) != PERMISSION_GRANTED
                ) {
                    return false
                }
            }

            // Having both permissions granted still returns false while notifications are switched
            // off for the app.
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

        fun getMissingPermissions(context: Context): MutableList<String> {
            val missingPermissions: MutableList<String> = ArrayList()

            permissions.forEach { permission ->
                if (ActivityCompat.checkSelfPermission(
                        context, permission
                    ) != PERMISSION_GRANTED
                ) {
                    missingPermissions.add(permission)
                }
            }

            // Notifications go last, after any missing runtime permission; when everything is
            // granted and enabled the list is empty.
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                missingPermissions.add(PERMISSIONS_NOTIFICATION)
            }

            return missingPermissions
        }
    }
}
