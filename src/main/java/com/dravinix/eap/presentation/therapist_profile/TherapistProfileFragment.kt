/*
 * Shows the profile of the therapist selected in a BookingFlowViewModel shared across the
 * activity, and lets the user go back or go on to pick a session slot. onCreateView inflates the
 * binding, then onViewCreated wires both buttons and starts observing the selected therapist. Each
 * non-null value fills the image and text fields through updateTherapistProfile.
 */
package com.dravinix.eap.presentation.therapist_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.eap.databinding.FragmentTherapistProfileBinding
import com.dravinix.eap.presentation.common_booking_flow.BookingFlowViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TherapistProfileFragment : Hilt_TherapistProfileFragment() {
    private lateinit var binding: FragmentTherapistProfileBinding
    /**
     * activityViewModels hands every fragment of the same activity one instance, so a therapist
     * set elsewhere in that activity shows up here.
     */
    private val bookingFlowViewModel: BookingFlowViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is lateinit and assigned only here, so initUI and updateTherapistProfile depend
        // on onCreateView having run first.
        binding = FragmentTherapistProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
    }

    private fun initUI() {
        binding.backImageButton.onSingleClick {
            findNavController().popBackStack()
        }

        binding.pickSlotMaterialButton.onSingleClick {
            findNavController().navigate(
                TherapistProfileFragmentDirections.actionToSessionCalendarFragment()
            )
        }

        observe(bookingFlowViewModel.selectedTherapist) { therapist ->
            therapist?.let {
                updateTherapistProfile(therapist)
            }
        }
    }


    private fun updateTherapistProfile(therapist: EAPTherapist) {
        binding.therapistImageView.load(therapist.profilePic)

        binding.therapistNameTextView.text = therapist.name

        binding.therapistDescriptionTextView.text = therapist.longBio

        binding.specializationTextView.text = therapist.specialization

        binding.languagesTextView.text = therapist.language

        binding.locationTextView.text = therapist.country
    }

}
