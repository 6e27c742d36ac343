/*
 * Shows a checkout page in a WebView and turns the page it lands on into a navigation result. The
 * URL and booking id come from navigation arguments. The web client checks each finished page: a
 * URL containing "fail" pops back, and one containing "success" moves to booking confirmation with
 * the booking id. A one-shot flag in the client means only the first matching page acts, and the
 * toolbar's back icon also pops the stack.
 */
package com.dravinix.eap.presentation.payment_webview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dravinix.eap.R

class PaymentWebview : Fragment() {

    /**
     * Read lazily from the fragment's arguments, and fromBundle throws if payment_url is absent.
     */
    val args: PaymentWebviewArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.payment_webview_fragment, container, false)
        val webView = view.findViewById<WebView>(R.id.webview)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        webView.settings.loadsImagesAutomatically = true
        webView.settings.javaScriptEnabled = true
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        // The callbacks read args and the nav controller only when they fire, not when the client
        // is built.
        webView.webViewClient = EAPWebClient(
            onSuccess = {
                findNavController().navigate(
                    PaymentWebviewDirections.actionToNewBookingConfirmedFragment(
                        args.bookingId
                    )
                )
            },
            onFailure = {
                findNavController().popBackStack()
            }
        )
        // The !! throws if payment_url was passed as null.
        webView.loadUrl(args.paymentUrl!!)
        return view
    }

    private class EAPWebClient(
        val onSuccess: () -> Unit,
        val onFailure: () -> Unit
    ) : WebViewClient() {

        /**
         * Once set, it stays true for this client, so redirects or reloads after the first result
         * are ignored.
         */
        private var handled = false

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (handled) return
            // "fail" is tested first, so a URL holding both words, such as ".../success?fail=1",
            // counts as a failure. The match is on any substring, query included.
            if (url!!.contains("fail")) {
                handled = true
                onFailure()
            } else if (url.contains("success")) {
                handled = true
                onSuccess()
            }
        }
    }
}
