package com.dravinix.authentication.presentation.sso.webview

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

/**
 * Lets the single sign-on pages of authUrl load in the web view and stops at the redirect to
 * redirectUri: the "code" query parameter of that redirect is handed to the listener, which
 * exchanges it for a session.
 */
class CustomWebViewClient(
    private val context: Context,
    private val listener: WebClientLoginListener,
    private val redirectUri: String,
    private val authUrl: String,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url ?: return false
        return handleRedirect(url)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return url != null && handleRedirect(Uri.parse(url))
    }

    private fun handleRedirect(url: Uri): Boolean {
        if (!url.toString().startsWith(redirectUri)) {
            return false
        }
        val code = url.getQueryParameter("code")
        if (code.isNullOrEmpty()) {
            Timber.e("SSO redirect without code from $authUrl: $url")
        } else {
            listener.onLoginClientSuccess(code)
        }
        return true
    }
}
