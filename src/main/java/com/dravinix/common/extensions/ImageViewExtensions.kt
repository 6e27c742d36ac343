/*
 * Glide-based loaders fill an ImageView from a base64 string, URL, Uri or drawable resource, and
 * Glide.with(this) ties each request to the view. The loaders that take a nullable string do
 * nothing on null or empty input and leave the current image in place, while the Uri and resource
 * loaders always load. The avatar loaders set one drawable as both placeholder and error, so a
 * failed load still shows it.
 */
package com.dravinix.common.extensions

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.dravinix.common.AvatarDrawable
import com.dravinix.common.R

fun ImageView.loadBase64(base64: String?) {
    if ((base64 ?: "").isNotEmpty()) {
        // Base64.DEFAULT decoding throws IllegalArgumentException on malformed input before Glide
        // is reached.
        val decodedBytes = Base64.decode(base64, Base64.DEFAULT)
        Glide.with(this)
            .asBitmap()
            .load(decodedBytes)
            .placeholder(R.drawable.ic_globe_10dp)
            .into(this)
    }
}

fun ImageView.load(url: String?) {
    if ((url ?: "").isNotEmpty()) {
        Glide.with(this)
            .load(url).into(this)
    }
}

fun ImageView.loadWithSize(url: String?, width: Int, height: Int) {
    if ((url ?: "").isNotEmpty()) {
        Glide.with(this)
            .asDrawable()
            .override(width, height)
            .load(url)
            .into(this)
    }
}

fun ImageView.loadWithCircularFrame(url: String?) {
    if ((url ?: "").isNotEmpty()) {
        Glide.with(this)
            .asBitmap()
            .apply(RequestOptions().centerCrop().dontAnimate())
            .load(url)
            .into(object : BitmapImageViewTarget(this) {
                // Replaces the plain bitmap with a RoundedBitmapDrawable marked circular, so the
                // centre-cropped image is drawn as a circle.
                override fun setResource(resource: Bitmap?) {
                    val circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(this@loadWithCircularFrame.context.resources, resource)
                    circularBitmapDrawable.isCircular = true
                    this@loadWithCircularFrame.setImageDrawable(circularBitmapDrawable)
                }
            })
    }
}

fun ImageView.loadPost(url: String?) {
    if ((url ?: "").isNotEmpty()) {
        Glide.with(this)
            .load(url)
            .override(resources.displayMetrics.widthPixels, resources.displayMetrics.widthPixels)
            .into(this)
    }
}

fun ImageView.load(uri: Uri) {
    Glide.with(this).load(uri).into(this)
}

fun ImageView.load(res: Int) {
    Glide.with(this)
        .load(res)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

fun ImageView.loadAvatar(url: String, isAnonymous: Boolean = false) {
    val placeholderRes = when (isAnonymous) {
        true -> R.drawable.shared_avatar_anonymous
        else -> R.drawable.shared_avatar_default
    }

    val options = RequestOptions()
        .centerCrop()
        .placeholder(placeholderRes)
        .error(placeholderRes)

    // Anonymous avatars load the placeholder resource itself and ignore url.
    if (isAnonymous) {
        Glide.with(this)
            .load(placeholderRes)
            .apply(options)
            .into(this)
    } else {
        Glide.with(this)
            .load(url)
            .apply(options)
            .into(this)
    }
}

fun ImageView.loadAvatarWithDefaultName(name: String, url: String? = null) {
    val drawable = AvatarDrawable(name)
    // A null url still ends on the name-based drawable, since it serves as both placeholder and
    // error, and circleCrop clips whatever loads to a circle.
    Glide.with(this)
        .load(url)
        .apply(
            RequestOptions()
                .placeholder(drawable)
                .error(drawable)
                .circleCrop()
        )
        .into(this)
}
