package com.dravinix.foundation.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the page of the LinkURL extra (terms, privacy, guides) inside the app; links it opens stay
 * in the same view, and back steps through its history before closing the screen.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_LINK_URL)
        if (url.isNullOrEmpty()) {
            finish()
            return
        }

        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) webView.goBack() else finish()
            }
        })

        webView.loadUrl(url)
    }

    /**
     * With FinishOnRestart (the default), coming back to the app after leaving it closes the page
     * instead of showing it again.
     */
    override fun onRestart() {
        super.onRestart()
        if (intent.getBooleanExtra(EXTRA_FINISH_ON_RESTART, true)) finish()
    }

    companion object {
        const val EXTRA_LINK_URL = "LinkURL"
        const val EXTRA_FINISH_ON_RESTART = "FinishOnRestart"
    }
}
