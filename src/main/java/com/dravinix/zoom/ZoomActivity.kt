/*
 * Joins a Zoom meeting from intent extras and reports the class and booking back when the meeting
 * ends. onCreate reads the extras, wires the leave button and the view model's completion
 * LiveData, then joins at once if the SDK is ready or after onZoomSDKInitializeResult reports
 * success. Meeting status callbacks drive the rest: hasJoined separates a failed join, which
 * closes with a toast, from a real meeting end. A real end goes to onMeetingEnded, and
 * finishWithResult closes the screen.
 */
package com.dravinix.zoom

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.zoom.R
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import us.zoom.sdk.JoinMeetingOptions
import us.zoom.sdk.JoinMeetingParams
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.MeetingServiceListener
import us.zoom.sdk.ZoomSDK

/**
 * Joins a live class, space or counselling session in Zoom with the meeting id, password and
 * display name it is given. When the meeting ends, a started class session (CLASS_SESSION_ID, set
 * by the agreement screen) is completed first; the result then carries CLASS_ID and bookingId back
 * to the screen that opened it.
 */
@AppDeepLink("zoomSession")
@AndroidEntryPoint
class ZoomActivity : Hilt_ZoomActivity(), InitAuthSDKCallback, MeetingServiceListener {

    private val viewModel: ZoomViewModel by viewModels()

    private lateinit var statusText: TextView
    private var meetingId = ""
    private var password = ""
    private var displayName = ""
    private var classId = 0
    private var classSessionId = 0
    private var bookingId = 0
    /**
     * Set when the status reaches in-meeting and cleared in onMeetingEnded. IDLE or FAILED counts
     * as the meeting's end only while it is set. Clearing it means a second end status does not
     * complete the session twice.
     */
    private var hasJoined = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zoom)
        statusText = findViewById(R.id.zoom_status)

        // Missing ids default to 0. A class session id of 0 makes onMeetingEnded skip completing
        // the session and close with the result at once.
        meetingId = intent.getStringExtra(EXTRA_MEETING_ID).orEmpty()
        password = intent.getStringExtra(EXTRA_PASSWORD).orEmpty()
        displayName = intent.getStringExtra(EXTRA_DISPLAY_NAME).orEmpty()
        classId = intent.getIntExtra(EXTRA_CLASS_ID, 0)
        classSessionId = intent.getIntExtra(EXTRA_CLASS_SESSION_ID, 0)
        bookingId = intent.getIntExtra(EXTRA_BOOKING_ID, 0)

        findViewById<Button>(R.id.zoom_leave).setOnClickListener {
            // Leaving triggers a status change that ends the screen through
            // onMeetingStatusChanged. With no meeting service, the screen closes with its result
            // at once.
            ZoomSDK.getInstance().meetingService?.leaveCurrentMeeting(false) ?: finishWithResult()
        }
        // The emitted value is ignored, so any emission closes the screen with the result.
        viewModel.completeSessionLiveData.observe(this) { finishWithResult() }

        // When the SDK is not ready, initialising it calls back onZoomSDKInitializeResult on this
        // activity, which then joins.
        if (ZoomSDK.getInstance().isInitialized) {
            joinMeeting()
        } else {
            InitAuthSDKHelper.getInstance().initSDK(this, this)
        }
    }

    override fun onZoomSDKInitializeResult(errorCode: Int, internalErrorCode: Int) {
        // Only a zero error code goes on to join. Any other code shows the failure toast and
        // closes without setting a result.
        if (errorCode == 0) {
            joinMeeting()
        } else {
            Toast.makeText(this, R.string.zoom_init_failed, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Only logged; the screen stays open.
     */
    override fun onZoomAuthIdentityExpired() {
        Timber.e("Zoom auth identity expired")
    }

    private fun joinMeeting() {
        // Without a meeting service, the screen closes without setting a result.
        val meetingService = ZoomSDK.getInstance().meetingService ?: return finish()
        // Registered before joining so the first status changes reach onMeetingStatusChanged. It
        // is removed again in onDestroy.
        meetingService.addListener(this)
        val params = JoinMeetingParams().apply {
            meetingNo = meetingId
            password = this@ZoomActivity.password
            displayName = this@ZoomActivity.displayName
        }
        // A nonzero return closes the screen with the same message as a failed initialisation.
        if (meetingService.joinMeetingWithParams(this, params, JoinMeetingOptions()) != 0) {
            Toast.makeText(this, R.string.zoom_init_failed, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onMeetingStatusChanged(meetingStatus: MeetingStatus, errorCode: Int, internalErrorCode: Int) {
        when (meetingStatus) {
            MeetingStatus.MEETING_STATUS_INMEETING -> {
                hasJoined = true
                statusText.text = getString(R.string.zoom_in_meeting)
            }
            MeetingStatus.MEETING_STATUS_IDLE -> if (hasJoined) onMeetingEnded()
            MeetingStatus.MEETING_STATUS_FAILED -> if (hasJoined) onMeetingEnded() else {
                Toast.makeText(this, R.string.zoom_init_failed, Toast.LENGTH_SHORT).show()
                finish()
            }
            else -> statusText.text = getString(R.string.zoom_joining)
        }
    }

    /**
     * A class session is completed before the screen closes; its answer (or failure) closes it.
     */
    private fun onMeetingEnded() {
        hasJoined = false
        if (classSessionId > 0) viewModel.completeSession(classSessionId) else finishWithResult()
    }

    private fun finishWithResult() {
        // The booking id goes back under "bookingId", not the BOOKING_ID key it arrived under.
        // Callers must read RESULT_BOOKING_ID.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_CLASS_ID, classId).putExtra(RESULT_BOOKING_ID, bookingId))
        finish()
    }

    override fun onDestroy() {
        // Removed so later meeting status changes do not reach this finished screen.
        ZoomSDK.getInstance().meetingService?.removeListener(this)
        super.onDestroy()
    }

    /**
     * The EXTRA_ keys name the input extras; CLASS_ID and bookingId are also the result's keys.
     */
    companion object {
        const val EXTRA_MEETING_ID = "MEETING_ID"
        const val EXTRA_PASSWORD = "PASSWORD"
        const val EXTRA_DISPLAY_NAME = "DISPLAY_NAME"
        const val EXTRA_CLASS_ID = "CLASS_ID"
        const val EXTRA_CLASS_SESSION_ID = "CLASS_SESSION_ID"
        const val EXTRA_BOOKING_ID = "BOOKING_ID"
        const val RESULT_BOOKING_ID = "bookingId"
    }
}
