package com.dravinix.circles.presentation.post.creator

import android.net.Uri
import android.widget.Toast

import com.gun0912.tedpermission.PermissionListener

import gun0912.tedimagepicker.builder.TedImagePicker

import timber.log.Timber

/**
 * A permission listener for handling image picking permissions.
 * Used when checking if user has granted or denied permission to pick an image (e.g. via Ted Permission)
 */
class ImagePermissionListener(private val activity: AddPostActivity) : PermissionListener {
    /**
     * Called when the permission is granted. It retrieves the currently selected URI from ViewModel
     * and launches the TedImagePicker to allow the user to select an image.
     */
    override fun onPermissionGranted() {
        // A current selection is passed as a one-item list so the picker shows it as already
        // chosen. Null means nothing is preselected.
        val uriList = activity.viewModel.selectedUri.getValue()
        // The camera tile is hidden, so only existing images can be picked.
        TedImagePicker.with(activity)
            .showCameraTile(false)
            .selectedUri(if (uriList != null) listOf(uriList) else null)
            .start { uri: Uri ->
                Timber.e("uri: $uri")
                Timber.e("uri.getPath(): ${uri.path}")
                // Sets the photo preview to the view
                activity.setPhotoPreview(
                    uri,
                    false
                )
            }
    }

    /**
     * Called when the permission is denied.
     *
     * @param deniedPermissions The list of permissions that were denied by the user.
     */
    override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
        // The toast lists the names of the denied permissions.
        Toast.makeText(activity, "Permission Denied\n$deniedPermissions", Toast.LENGTH_SHORT)
            .show()
    }
}
