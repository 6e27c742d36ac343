package com.dravinix.authentication.presentation.sso.webview

/**
 * Told by CustomWebViewClient when the identity provider redirects back with an authorization code.
 */
interface WebClientLoginListener {
    fun onLoginClientSuccess(code: String)
}
