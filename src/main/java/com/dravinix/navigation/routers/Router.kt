package com.dravinix.navigation.routers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment

import timber.log.Timber

fun Context.getIntent(link: String) = Intent(Intent.ACTION_VIEW).apply {
    data = Uri.parse(("dravinix://$link"))
}

fun navigationDeepLink(context: Context, deepLink: String, bundle: Bundle? = null) {
    try {
        val intent = context.getIntent(deepLink)

        bundle?.let { intent.putExtras(it) }
        context.startActivity(intent)

    } catch (e: Exception) {
        Timber.e(e)
    }
}

fun navigationDeepLinkForResult(context: Context,
                                        deepLink: String,
                                        bundle: Bundle? = null,
                                        screenLauncher: ActivityResultLauncher<Intent>) {
    try {
        val intent = context.getIntent(deepLink)

        bundle?.let { intent.putExtras(it) }
        screenLauncher.launch(intent)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

fun navigationDeepLinkOnResult(deepLink: String, bundle: Bundle? = null, fragment: Fragment, requestCode: Int) {
    try {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(("dravinix://$deepLink"))
        }.also {
            bundle?.let { bundle -> it.putExtras(bundle) }
            fragment.startActivityForResult(it, requestCode)
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}

fun navigationDeepLinkCircularReveal(
    context: Context,
    deepLink: String,
    revealX: Int,
    revealY: Int,
    options: ActivityOptionsCompat,
    bundle: Bundle? = null) {
    try {
        // The reveal coordinates go in first, so a bundle that carries the same keys overwrites
        // them when putExtras runs afterwards.
        val intent = context.getIntent(deepLink).apply {
            putExtra(
                "EXTRA_CIRCULAR_REVEAL_X",
                revealX
            )
            putExtra("EXTRA_CIRCULAR_REVEAL_Y", revealY)
        }
        bundle?.let { intent.putExtras(it) }
        // ActivityCompat applies the options bundle, so the transition set up by the caller is
        // used when the screen starts.
        ActivityCompat.startActivity(context, intent, options.toBundle())
    } catch (e: Exception) {
        Timber.e(e)
    }
}
