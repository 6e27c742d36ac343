/*
 * Shows an agreement screen before joining a class's live session and returns the new session id
 * to the caller. onCreate reads class and meeting details from the launching intent and closes at
 * once if both meeting id and password are missing. The next button is enabled only while the
 * agreement checkbox is checked. Clicking it asks the view model to start a session. The view
 * model answers through two LiveData streams: one for a thrown error and one for the server
 * response.
 */
package com.dravinix.classes.presentation.agreement

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.dravinix.classes.R
import com.dravinix.classes.databinding.ActivitySpaceAgreementBinding
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.navigation.routers.ActivityResultCode
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AppDeepLink(value = ["space_agreement"])
@AndroidEntryPoint
class SpaceAgreementActivity : Hilt_SpaceAgreementActivity() {
    private lateinit var binding: ActivitySpaceAgreementBinding
    private val viewModel by viewModels<SpaceAgreementViewModel>()

    /**
     * Stays 0 when the launching intent has no CLASS_ID extra.
     */
    private var classId = 0
    private var meetingId: String? = null
    private var password: String? = null
    private var displayName: String? = null
    private var meetingName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpaceAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()

        classId = intent.getIntExtra("CLASS_ID", 0)
        meetingId = intent.getStringExtra("MEETING_ID")
        password = intent.getStringExtra("PASSWORD")
        displayName = intent.getStringExtra("DISPLAY_NAME")
        meetingName = intent.getStringExtra("MEETING_NAME")
        DraviNixTracking.getInstance(this).logDravinixSpacesAgreement(this, classId)
        Timber.e("classId: $classId, meetingId: $meetingId, displayName: $displayName")
        // The screen stays open if either value is present. finish() does not return from
        // onCreate, so the listeners and observers below are still registered.
        if (meetingId.isNullOrEmpty() && password.isNullOrEmpty()) {
            Toast.makeText(applicationContext, getString(R.string.space_agreement_meeting_no_details), Toast.LENGTH_LONG).show()
            finish()
        }
        // Unchecking the box disables the button again, so a session can only start while the box
        // is checked.
        binding.checkboxSpaceAgreement.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                DraviNixTracking.getInstance(this).logEventDraviNixSpacesAgreementAgreeClicked(classId)
            }
            binding.buttonBookingConfirmationNext.isEnabled = isChecked
        }

        binding.buttonBookingConfirmationNext.onSingleClick {
            // This screen always requests a live session.
            viewModel.startSession(classId, true)
        }
        // Fires only when the start call throws. An unsuccessful response is handled by the
        // observer below and shows the same message.
        viewModel.failedStartSessionLiveData.observe(this) {
            Toast.makeText(applicationContext, getString(com.dravinix.resources.R.string.error_uhOh), Toast.LENGTH_LONG).show()
        }

        // Only a successful response closes the screen. An unsuccessful one leaves it open with a message.
        viewModel.startSessionLiveData.observe(this) {
            if (it.success) {
                if (meetingName != null) {
                    DraviNixTracking.getInstance(this).logEventJoinSpace(classId, meetingName ?: "")
                }
                // Puts the session id into the launching intent and returns that intent, so the
                // caller gets its original extras back along with CLASS_SESSION_ID.
                intent.putExtra("CLASS_SESSION_ID", it.classSessionId)
                setResult(
                    ActivityResultCode.AGREEMENT_RESULT_CODE,
                    intent
                )
                finish()
            } else {
                Toast.makeText(applicationContext, getString(com.dravinix.resources.R.string.error_uhOh), Toast.LENGTH_LONG).show()
            }
        }


    }

    /**
     * The back button finishes without calling setResult, so the caller receives no session id.
     */
    private fun setUpToolbar() {
        binding.dravinixToolBar.title.text = ""
        binding.dravinixToolBar.buttonClose.isVisible = false
        binding.dravinixToolBar.buttonBack.setOnClickListener {
            finish()
        }
    }
}
