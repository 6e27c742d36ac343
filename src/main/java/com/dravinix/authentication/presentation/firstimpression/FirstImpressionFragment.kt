/*
 * Runs the onboarding screen: a ViewPager2 slider with four dot indicators that advances on its
 * own, a get-started button, a tappable login phrase and a language button. onViewCreated builds
 * the slider and starts a one-shot Timer. After 8 seconds that timer posts a self-rescheduling
 * Runnable to a main-thread Handler. onStop, onDestroyView and onDestroy remove the Runnable and
 * cancel the timer, and onStart re-posts the Runnable only if onStop paused it. View-model state
 * reaches onViewStateChange through observe, and the language request is sent only after that
 * subscription exists.
 */
package com.dravinix.authentication.presentation.firstimpression

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.dravinix.authentication.R
import com.dravinix.authentication.databinding.FragmentFirstImpressionBinding
import com.dravinix.authentication.presentation.firstimpression.adapter.SliderAdapter
import com.dravinix.authentication.presentation.firstimpression.model.ImpressionModel
import com.dravinix.common.extensions.observe
import com.dravinix.navigation.NavigationManager
import com.dravinix.resources.R.string.button_alreadyHaveAnAccount
import com.dravinix.resources.R.string.login_button_Login
import com.dravinix.tracking.DraviNixTracking

import dagger.hilt.android.AndroidEntryPoint

import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule

import timber.log.Timber

/**
 * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads them
 * back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

@AndroidEntryPoint
class FirstImpressionFragment : Hilt_FirstImpressionFragment() {
    private var param1: String? = null
    private var param2: String? = null

    private val viewModel: FirstImpressionViewModel by viewModels()

    /**
     * handler and run are assigned only in onViewCreated, so every lifecycle method checks
     * isInitialized before using them.
     */
    private lateinit var handler: Handler
    private lateinit var run: Runnable
    var adapter: SliderAdapter? = null
    /**
     * timer is the TimerTask that schedule returns, while sliderTimer holds the Timer itself so
     * onDestroyView can end its thread as well.
     */
    private lateinit var timer: TimerTask
    private var sliderTimer: Timer? = null
    /**
     * Set in onStop and read in onStart, so the slide loop restarts only after it was actually
     * paused.
     */
    private var sliderStopped = false
    private lateinit var binding: FragmentFirstImpressionBinding
    private var dots = arrayOf<TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFirstImpressionBinding.inflate(layoutInflater)

        // Subscribes before onViewCreated calls getLocaleLanguage, so the language result reaches
        // onViewStateChange.
        observe(viewModel.state, ::onViewStateChange)

        binding.buttonFirstImpressionGetStarted.setOnClickListener {
            findNavController().navigate(R.id.action_firstImpression_to_chooseRouteFragment)
            DraviNixTracking.getInstance(requireContext()).logEventGetStartedClick()
        }

        // Tapping the login span navigates to sign-in and logs the event; updateDrawState turns
        // off the underline that link styling adds by default.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(R.id.action_firstImpression_to_signInFragment)
                DraviNixTracking.getInstance(requireContext()).logEventFirstImpressionLogInClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }


        val spannableStringBuilder =
            SpannableStringBuilder()
        // The trailing space here and the leading space on the login text leave two spaces between
        // the gray phrase and the bold link.
        val alreadyHaveAnAccount = SpannableString("${getString(button_alreadyHaveAnAccount)} ")
        alreadyHaveAnAccount.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_565656
                )
            ),
            0, alreadyHaveAnAccount.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        val loginClickable =
            SpannableString(" ${requireContext().getString(login_button_Login)}")
        // The click, colour and bold spans all cover the whole login segment, so its leading space
        // is tappable too.
        loginClickable.setSpan(clickableSpan, 0, loginClickable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        loginClickable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_46499C
                )
            ),
            0,
            loginClickable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        loginClickable.setSpan(StyleSpan(Typeface.BOLD), 0, loginClickable.length,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)



        spannableStringBuilder.append(alreadyHaveAnAccount)
        spannableStringBuilder.append(loginClickable)

        binding.haveAnAccountTextView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod; the
        // transparent highlight hides the press background.
        binding.haveAnAccountTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.haveAnAccountTextView.highlightColor = Color.TRANSPARENT

        binding.ibFirstImpressionLanguage.setOnClickListener {
            NavigationManager.navSettingLanguage(requireContext())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingSlider()

        handler = Handler(Looper.getMainLooper())
        // Advances the slider every 8 seconds, wrapping back to the first page
        run = object : Runnable {
            override fun run() {
                // Re-posting before changing the page keeps the loop running every 8000 ms until
                // removeCallbacks(run) is called.
                handler.postDelayed(this, 8000.toLong())
                // Index 3 is the last of the four pages, so the order goes 2 to 3, then 3 back to
                // 0.
                if (binding.imageContainer.currentItem == 3) {
                    binding.imageContainer.setCurrentItem(0)
                } else {
                    binding.imageContainer.setCurrentItem(
                        binding.imageContainer.currentItem + 1
                    )
                }
            }
        }

        // The Timer fires once, on its own background thread, and hands the Runnable to the
        // main-thread handler because page changes must happen there; the first advance comes at
        // about 8 s.
        timer = Timer().also { sliderTimer = it }.schedule(8000) {
            handler.post(run)
        }

        viewModel.getLocaleLanguage()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::handler.isInitialized) {
            handler.removeCallbacks(run)
            timer.cancel()
        }
    }

    override fun onStart() {
        super.onStart()
        // The first start relies on the Timer from onViewCreated. After a pause the loop resumes
        // with postDelayed, so the next advance comes 8 s after the screen returns.
        if (sliderStopped && this::handler.isInitialized) {
            sliderStopped = false
            handler.postDelayed(run, 8000.toLong())
        }
    }

    override fun onStop() {
        super.onStop()
        if (this::handler.isInitialized) {
            handler.removeCallbacks(run)
            // Cancelling the task covers a stop within the first 8 s, before the timer has posted
            // run; onStart then starts the loop itself.
            timer.cancel()
            sliderStopped = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::handler.isInitialized) {
            handler.removeCallbacks(run)
        }
        timer.cancel()
        // Cancelling the Timer, and not just its task, ends the Timer's background thread;
        // clearing the flag stops onStart from restarting a loop for a torn-down view.
        sliderTimer?.cancel()
        sliderStopped = false
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment FirstImpressionFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            FirstImpressionFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Turns the locale code into a label in that language. A code not listed, such as an empty
     * string, leaves the button text unchanged.
     */
    internal fun onViewStateChange(viewState: FirstImpressionViewState) {
        Timber.e("viewState: $viewState")
        when (viewState) {
            is FirstImpressionViewState.ResultLanguageData -> {
                when (viewState.data) {
                    "en" -> binding.ibFirstImpressionLanguage.text = "English"
                    "id" -> binding.ibFirstImpressionLanguage.text = "Bahasa Indonesia"
                    "ja" -> binding.ibFirstImpressionLanguage.text = "日本語"
                    "vi" -> binding.ibFirstImpressionLanguage.text = "Tiếng Việt"

                    "zh" -> binding.ibFirstImpressionLanguage.text = "简体中文"
                    "zh_tw" -> binding.ibFirstImpressionLanguage.text = "繁體中文 (台灣)"
                    "zh_hk" -> binding.ibFirstImpressionLanguage.text = "繁體中文 (香港)"
                    "mr" -> binding.ibFirstImpressionLanguage.text = "मराठी"
                    "th" -> binding.ibFirstImpressionLanguage.text = "ไทย"
                    "ms" -> binding.ibFirstImpressionLanguage.text = "Bahasa Melayu"
                    "ko" -> binding.ibFirstImpressionLanguage.text = "한국어"

                }
            }
        }
    }

    private fun settingSlider() {
        // Sizes the indicator array to four entries; setIndicators replaces each placeholder view
        // before adding it to the container.
        dots = Array(4) { TextView(requireContext()) }
        adapter = SliderAdapter(ImpressionModel.list_impression)
        binding.imageContainer.adapter = adapter
        setIndicators()

        binding.imageContainer.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Each page change, whether swiped or set by the auto-advance loop, logs the position
            // and recolours the dots.
            override fun onPageSelected(position: Int) {
                DraviNixTracking.getInstance(requireContext())
                    .logEventFirstImpressionSwipe(position)
                selectedDots(position)
                super.onPageSelected(position)
            }
        })

        binding.imageContainer.setCurrentItem(0)
    }

    private fun setIndicators() {
        for (i in dots.indices) {
            dots[i] = TextView(requireContext())
            // The HTML entity becomes a bullet character with two spaces on each side, drawn at
            // 6sp so it reads as a small dot.
            dots[i].text = "  " + Html.fromHtml("&#9679;", Html.FROM_HTML_MODE_LEGACY) + "  "
            dots[i].textSize = 6f
            binding.dotsContainer.addView(dots[i])
        }
    }

    /**
     * Gives only the dot at the selected index the accent colour and turns every other dot dark
     * gray, using a theme built from the system resources.
     */
    private fun selectedDots(positions: Int) {
        for (i in dots.indices) {
            if (i == positions)
                dots[i].setTextColor(
                    resources.getColor(
                        R.color.color_46499C,
                        Resources.getSystem().newTheme()
                    )
                )
            else
                dots[i].setTextColor(
                    resources.getColor(
                        android.R.color.darker_gray,
                        Resources.getSystem().newTheme()
                    )
                )
        }
    }
}
