/*
 * Shows the rings info screen: a toolbar with a title and back button, a mind-ring description
 * rendered from HTML, and a privacy paragraph that ends in a tappable link. The link is bold,
 * colored and opens a web view through the hosting activity. onCreateView inflates the binding
 * once and then reuses it. onViewCreated fills the toolbar and both texts, so it relies on that
 * binding already existing.
 */
package com.dravinix.rings.presentation.info

import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dravinix.common.extensions.startWebView
import com.dravinix.resources.R
import com.dravinix.rings.databinding.FragmentRingsInfoBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RingsInfoFragment : Hilt_RingsInfoFragment() {

    /**
     * Created on the first onCreateView only; later calls hand back the same root view.
     */
    private lateinit var binding: FragmentRingsInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is kept across view recreations
        if (!::binding.isInitialized) {
            binding = FragmentRingsInfoBinding.inflate(
                inflater,
                container,
                false,
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar()
        // Left curly double quotes become straight quotes before the string is parsed as HTML.
        val infoMindText = getString(R.string.rings_infoMindRing).replace("\u201c", "\"")

        // Compact mode separates block-level elements with a single newline.
        binding.mindDescriptionTextView.text = Html.fromHtml(infoMindText, Html.FROM_HTML_MODE_COMPACT)

        val forRealText = SpannableStringBuilder()
        val linkString = getString(R.string.global_privacyPolicy)

        // Overriding updateDrawState without calling super drops the default link styling, so the
        // text color comes only from the ForegroundColorSpan below.
        val privacyPoint = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startWebView("https://example-app.example/privacy")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val somePart =
            SpannableString(getString(R.string.rings_infoPrivacy))
        // The leading space separates the link from the preceding sentence. Each span runs from 0
        // to length, so the space is clickable too; a 14-character label gives a 15-character
        // span.
        val clickablePart = SpannableString(" $linkString").apply {
            setSpan(
                privacyPoint,
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            setSpan(
                ForegroundColorSpan(resources.getColor(com.dravinix.rings.R.color.color_8083E8)),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
        forRealText.append(somePart)
        forRealText.append(clickablePart)
        // Without this movement method, taps never reach the ClickableSpan's onClick.
        binding.privacyDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyDescriptionTextView.setText(forRealText, TextView.BufferType.SPANNABLE)
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when the link
     * is tapped.
     */
    private fun startWebView(url: String) {
        val activity = requireActivity()
        activity.startWebView(url)
    }

    private fun setUpToolbar() {
        val toolbar = binding.tutorialToolbar

        toolbar.title.text = getString(R.string.rings_infoTitle)

        toolbar.buttonBack.setOnClickListener {
            // The back button routes through the activity's own back handling, not the
            // NavController.
            requireActivity().onBackPressed()
        }
    }
}
