/*
 * Shows a confirmation screen after a wearable is connected, then closes the hosting activity with
 * RESULT_OK once a three-second countdown ends. onCreateView inflates the binding, starts the
 * timer and installs a back handler that swallows back presses. onDestroy cancels the timer so
 * that onFinish cannot call requireActivity after the fragment has been detached.
 */
package com.dravinix.onboarding.presentation.wearable_webview

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.dravinix.onboarding.databinding.FragmentWearableConnectSuccessBinding

class WearableConnectSuccessFragment : Fragment() {
    private var binding: FragmentWearableConnectSuccessBinding? = null
    var cTimer: CountDownTimer? = null
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        // The binding field outlives the view, so it is inflated only on the first onCreateView.
        if (binding == null) {
            binding =
                FragmentWearableConnectSuccessBinding.inflate(inflater, container, false)
        }
        startTimer()
        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back is ignored while the success screen is shown
            }
        })
        return binding!!.root
    }

    // Closes the activity with RESULT_OK after three seconds
    private fun startTimer() {
        // It runs for 3000 ms in total and ticks every 1000 ms; the ticks do nothing.
        cTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }

        cTimer?.start()
    }

    override fun onDestroy() {
        cTimer?.cancel()
        cTimer = null
        super.onDestroy()
    }
}
