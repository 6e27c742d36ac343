/*
 * Permission callbacks for a phone action: on grant it opens the dialer with the number filled in,
 * and on denial it shows a short toast listing the denied permissions.
 */
package com.dravinix.eap.presentation.home

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.gun0912.tedpermission.PermissionListener

class CallPermissionListener(private val tel: String, private val fragment: CareTeamHomeFragment): PermissionListener {
    override fun onPermissionGranted() {
        // ACTION_DIAL only fills in the dialer, so the user still places the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$tel")
        fragment.requireContext().startActivity(intent)
    }

    override fun onPermissionDenied(deniedPermissions: List<String>) {
        Toast.makeText(fragment.requireContext(), "Permission Denied\n$deniedPermissions", Toast.LENGTH_SHORT).show()
    }

}
