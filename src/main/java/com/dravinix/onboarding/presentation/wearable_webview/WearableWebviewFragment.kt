/*
 * Loads a wearable account connection page in a WebView and reacts to the URLs it reaches. The url
 * comes from WearableFitbitActivity when that is the host, and from the navigation arguments
 * otherwise. EAPWebClient watches navigations and finished pages. A home address closes the
 * activity with RESULT_OK. The first finished page containing "success" posts a navigation to the
 * success screen. Pages containing "fail" call onFailure, which this fragment passes as an empty
 * lambda.
 */
package com.dravinix.onboarding.presentation.wearable_webview

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dravinix.onboarding.R
import com.dravinix.onboarding.databinding.FragmentWearableWebviewBinding
import timber.log.Timber

class WearableWebviewFragment : Fragment() {
    private var binding: FragmentWearableWebviewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private class EAPWebClient(
        val activity: Activity,
        val onSuccess: () -> Unit,
        val onFailure: () -> Unit,
    ) : WebViewClient() {
        /**
         * Latch so that onSuccess runs once, even when several finished pages contain "success".
         */
        private var succeeded = false

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // If request is null, the string is "null", which does not match. Returning true stops
            // the WebView from loading the home page.
            if (request?.url.toString().contains("//app.company.example/home")){
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String, ) {
            super.onPageFinished(view, url)
            // "fail" is checked first, so a URL containing both "fail" and "success" takes the
            // failure branch.
            if (url.contains("fail")) {
                onFailure()
            } else if (url.contains("success") && !succeeded) {
                succeeded = true
                onSuccess()
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // In the older onboarding graph the url comes as the destination's argument instead.
        val url = (activity as? WearableFitbitActivity)?.url ?: WearableWebviewFragmentArgs.fromBundle(requireArguments()).url
        Timber.e("WearableWebview: $url")
        if (binding == null) {
            binding =
                FragmentWearableWebviewBinding.inflate(inflater, container, false)
        }

        val toolbar = binding!!.toolbar
        toolbar.setNavigationOnClickListener {
            // popBackStack returns false when there is nothing to pop, so the activity is finished
            // instead.
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }

        val mWebView = binding!!.webviewWearable
        mWebView.settings.loadsImagesAutomatically = true
        mWebView.settings.javaScriptEnabled = true
        mWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        mWebView.webViewClient = EAPWebClient(requireActivity(), {
            // Posting defers the navigation until after the client callback. If the view is
            // already gone, view is null and nothing runs.
            view?.post {
                activity?.setResult(Activity.RESULT_OK)
                findNavController().navigate(R.id.action_wearableWebviewFragment2_to_wearableConnectSuccessFragment2)
            }
        }, {})
        mWebView.loadUrl(url)

        return binding!!.root
    }
}
