/*
 * Shows the confirmation after a booking request and closes the hosting activity with RESULT_OK.
 * onCreate posts a NORMAL_BOOKING completion event on the default EventBus, so each creation of
 * the fragment, including recreation, posts one event. The binding is inflated once and kept
 * across view recreation, and both the next button and the system back press end in finishBooking.
 */
package com.dravinix.eap.presentation.request_booking

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.dravinix.eap.databinding.RequestBookingSuccessFragmentBinding
import com.dravinix.events.EventBookingComplete
import com.dravinix.events.EventBookingCompleteType
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class RequestBookingSuccessFragment : Hilt_RequestBookingSuccessFragment() {
    private lateinit var binding: RequestBookingSuccessFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().post(
            EventBookingComplete(
                EventBookingCompleteType.NORMAL_BOOKING
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment outlives its view, so a binding kept from an earlier onCreateView is reused
        // instead of inflating a new layout.
        if(!::binding.isInitialized) {
            binding = RequestBookingSuccessFragmentBinding.inflate(inflater, container, false)
            binding.buttonRequestBookingSuccessNext.setOnClickListener {
                requireActivity().setResult(android.app.Activity.RESULT_OK)
                requireActivity().finish()
            }
        }

        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishBooking()
            }
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // recreated views do not stack duplicate back handlers.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        binding.buttonRequestBookingSuccessNext.setOnClickListener {
            // Only the button logs this tracking event; a back press finishes without it.
            DraviNixTracking.getInstance(requireContext()).logEventEAPDoneWithRequesting()
            finishBooking()
        }
        return binding.root
    }

    private fun finishBooking(){
        val returnIntent = Intent()
        // setResult is called before finish so the launching activity receives RESULT_OK, with no
        // data intent attached.
        requireActivity().setResult(android.app.Activity.RESULT_OK)
        requireActivity().finish()
    }
}
