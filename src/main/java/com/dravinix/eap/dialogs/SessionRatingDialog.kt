/*
 * Bottom-sheet dialog that shows a therapist's picture and collects a star rating and a comment.
 * show sets the therapist and listener on a new instance and adds it by transaction. onCreateView
 * sizes the sheet when it appears, and onViewCreated wires the views. The submit button stays grey
 * until the rating bar reports a value above zero. Submitting passes the whole-number rating and
 * the comment text to the listener and closes the sheet.
 */
package com.dravinix.eap.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.eap.R
import com.dravinix.eap.databinding.SessionRatingFragmentBinding
import com.dravinix.foundation.dialog.DravinixBottomSheetFragment

import timber.log.Timber

class SessionRatingDialog : DravinixBottomSheetFragment<SessionRatingFragmentBinding>() {

    private var listener: SessionRatingListener? = null
    private var therapist: EAPTherapist? = null
    override var viewBinding: SessionRatingFragmentBinding? = null
    /**
     * This is read only from onViewCreated onward, after onCreateView has set viewBinding, and the
     * first access fixes the instance.
     */
    private val binding by lazy { viewBinding!! }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = SessionRatingFragmentBinding.inflate(inflater, container, false)
        // This needs the dialog to exist before the view does, and it casts that dialog to
        // BottomSheetDialog.
        dialog!!.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val sheetInternal: LinearLayout? = dialog.findViewById(R.id.ll_session_rating)
            if (sheetInternal != null) {
                // Peeking at the content's full height makes the sheet open showing all of it
                // rather than a partial strip.
                dialog.behavior.peekHeight = sheetInternal.height
                sheetInternal.parent.parent.requestLayout()
            }
        }
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the therapist's picture also closes the sheet, and no rating is sent.
        binding.ivSessionRatingTherapistProfilePic.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.buttonSessionRatingSubmit.apply {
            setBackgroundResource(R.drawable.shared_bg_rounded_grey)
            this.isClickable = false
            this.isFocusable = false
        }

        Glide.with(this).load(therapist?.profilePic).into(binding.ivSessionRatingTherapistProfilePic)

        binding.dismissImageView.onSingleClick {
            dismiss()
        }

        binding.rbClassRating.apply {
            setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                Timber.e("ratingBar: $ratingBar, $rating, $fromUser")
                // Only ratings in the range (0, 5] enable the button, and clearing the bar back to
                // 0 greys it again.
                if (rating > 0f && rating <= 5.0f) {
                    binding.buttonSessionRatingSubmit.apply {
                        setBackgroundResource(R.drawable.shared_bg_round_primary_color)
                        this.isClickable = true
                        this.isEnabled = true
                    }
                } else {
                    binding.buttonSessionRatingSubmit.apply {
                        setBackgroundResource(R.drawable.shared_bg_rounded_grey)
                        this.isClickable = false
                    }
                }
            }
        }

        binding.buttonSessionRatingSubmit.setOnClickListener {
            Timber.e("Rating: ${binding.rbClassRating.rating} Comments: ${binding.etClassRating.text}")
            // toInt drops any fraction, so a 3.5-star rating is sent as 3.
            listener?.onSubmit(binding.rbClassRating.rating.toInt(), binding.etClassRating.text.toString())
            this.dismiss()

        }
    }

    companion object {
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            therapist: EAPTherapist,
            listener: SessionRatingListener
        ) {
            // Therapist and listener are plain fields, not arguments, so a sheet that the fragment
            // manager re-creates has neither: the picture loads nothing and submit only closes the
            // sheet.
            with(fragmentManager.beginTransaction()) {
                SessionRatingDialog().let {
                    it.therapist = therapist
                    it.listener = listener
                    add(it, "SessionRatingDialog")
                }
                commitAllowingStateLoss()
            }
        }
    }

    interface SessionRatingListener {
        fun onSubmit(rating: Int, comment: String)
    }
}
