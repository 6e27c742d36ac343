/*
 * Lets the user pick a focus length on a circular seek bar, change focus-mode settings in a
 * dialog, and start a session. The seek bar listener writes focusMinute, and the start button and
 * routing both read it. Tapping start reads the hardcore flag from UserManager, asks the view
 * model to create a session and stores the raw seek bar progress so the next visit restores it.
 * View model states show or hide the progress dialog. Both create-session outcomes call routing,
 * which builds a FocusSession from the current settings, opens the pre-session screen and finishes
 * the activity.
 */
package com.dravinix.core.presentation.select_time_focus

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.observe
import com.dravinix.core.R
import com.dravinix.core.components.CircularSeekBar
import com.dravinix.core.databinding.SelectTimeFocusFragmentBinding
import com.dravinix.domain.models.FocusSession
import com.dravinix.foundation.manager.UserManager
import com.dravinix.media.audio.BackgroundSound
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.media.audio.PlaybackController
import com.dravinix.navigation.NavigationManager
import com.dravinix.resources.R.string as DraviNix_String
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectTimeFocusFragment : Hilt_SelectTimeFocusFragment<SelectTimeFocusFragmentBinding, SelectTimeFocusViewModel>(
    R.layout.select_time_focus_fragment
) {
    /**
     * Starts at 5 to match the "5 min" label set in onViewCreated. It is only changed by the seek
     * bar listener, and routing multiplies it by 60 to get seconds.
     */
    private var focusMinute: Int = 5
    /**
     * Overwritten from UserManager each time start is tapped, just before createFocusSession.
     * showDialog never reads it.
     */
    private var hardcoreMode: Boolean = false
    @Inject lateinit var playerBackgroundController: PlaybackController
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var progressDialog: ProgressBarDialog
    /**
     * Assigned in onViewCreated. saveFocusSessionDuration depends on that, and it is only reached
     * from the start button set up there.
     */
    private lateinit var sharedPreference: SharedPreferences

    /**
     * showDialog uses child index i of the grace-period layout to label and save element i. A
     * layout with more than four children would make get(i) throw.
     */
    val focusModeGracePeriodInSec = arrayListOf(10,15,20,25)

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.state, ::onViewStateChange)

        viewBinding.buttonSettingHardcoreMode.setOnClickListener {
            showDialog()
        }

        // Background index comes from the "background_id" key, defaulting to 2. A stored id
        // outside list_background's range would throw here.
        sharedPreference =  requireContext().getSharedPreferences(LocalMediaDataKey.localData, Context.MODE_PRIVATE)
        val backgroundId = sharedPreference.getInt("background_id",2)
        viewBinding.backgroundSelectTimeFocus.setBackgroundResource(BackgroundSound.list_background[backgroundId].background)

        // 120 matches the top bucket of the listener below, which maps progress up to 120 minutes.
        viewBinding.seekbarSelectTime.setMax(120f)
        var min = getString(DraviNix_String.focus_mins)
        // Holds until the first onProgressChanged call updates it.
        viewBinding.textViewTime.text = "5 $min"
        // Snap the seek bar progress to 5-minute steps
        viewBinding.seekbarSelectTime.setOnSeekBarChangeListener(object : CircularSeekBar.OnCircularSeekBarChangeListener {
            override fun onProgressChanged(
                circularSeekBar: CircularSeekBar?,
                progress: Float,
                fromUser: Boolean
            ) {
                // Each bucket rounds progress up to the next multiple of 5, with a floor of 5.
                // Ranges are closed, so a shared boundary belongs to the earlier branch: 5.0 gives
                // 5 and 5.1 gives 10, and 37.2 gives 40. Only the label and focusMinute change,
                // never the stored progress. A value outside 0..120 matches no branch and leaves
                // both as they were.
                if (progress in 0.0..5.0) {
                    viewBinding.textViewTime.text = "5 $min"
                    focusMinute = 5
                } else if (progress in 5.0..10.0) {
                    viewBinding.textViewTime.text = "10 $min"
                    focusMinute = 10
                }else if (progress in 10.0..15.0) {
                    viewBinding.textViewTime.text = "15 $min"
                    focusMinute = 15
                }else if (progress in 15.0..20.0) {
                    viewBinding.textViewTime.text = "20 $min"
                    focusMinute = 20
                }else if (progress in 20.0..25.0) {
                    viewBinding.textViewTime.text = "25 $min"
                    focusMinute = 25
                }else if (progress in 25.0..30.0) {
                    viewBinding.textViewTime.text = "30 $min"
                    focusMinute = 30
                }else if (progress in 30.0..35.0) {
                    viewBinding.textViewTime.text = "35 $min"
                    focusMinute = 35
                }else if (progress in 35.0..40.0) {
                    viewBinding.textViewTime.text = "40 $min"
                    focusMinute = 40
                }else if (progress in 40.0..45.0) {
                    viewBinding.textViewTime.text = "45 $min"
                    focusMinute = 45
                }else if (progress in 45.0..50.0) {
                    viewBinding.textViewTime.text = "50 $min"
                    focusMinute = 50
                }else if (progress in 50.0..55.0) {
                    viewBinding.textViewTime.text = "55 $min"
                    focusMinute = 55
                }else if (progress in 55.0..60.0) {
                    viewBinding.textViewTime.text = "60 $min"
                    focusMinute = 60
                }else if (progress in 60.0..65.0) {
                    viewBinding.textViewTime.text = "65 $min"
                    focusMinute = 65
                }else if (progress in 65.0..70.0) {
                    viewBinding.textViewTime.text = "70 $min"
                    focusMinute = 70
                }else if (progress in 70.0..75.0) {
                    viewBinding.textViewTime.text = "75 $min"
                    focusMinute = 75
                }else if (progress in 75.0..80.0) {
                    viewBinding.textViewTime.text = "80 $min"
                    focusMinute = 80
                }else if (progress in 80.0..85.0) {
                    viewBinding.textViewTime.text = "85 $min"
                    focusMinute = 85
                }else if (progress in 85.0..90.0) {
                    viewBinding.textViewTime.text = "90 $min"
                    focusMinute = 90
                }else if (progress in 90.0..95.0) {
                    viewBinding.textViewTime.text = "95 $min"
                    focusMinute = 95
                }else if (progress in 95.0..100.0) {
                    viewBinding.textViewTime.text = "100 $min"
                    focusMinute = 100
                }else if (progress in 100.0..105.0) {
                    viewBinding.textViewTime.text = "105 $min"
                    focusMinute = 105
                }else if (progress in 105.0..110.0) {
                    viewBinding.textViewTime.text = "110 $min"
                    focusMinute = 110
                }else if (progress in 110.0..115.0) {
                    viewBinding.textViewTime.text = "115 $min"
                    focusMinute = 115
                }else if (progress in 115.0..120.0) {
                    viewBinding.textViewTime.text = "120 $min"
                    focusMinute = 120
                }
            }

            // Neither touch callback is used. All work happens in onProgressChanged.
            override fun onStartTrackingTouch(seekBar: CircularSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: CircularSeekBar?) {
            }

        })
        // The listener is registered before this call, so if setProgress notifies it, the label
        // and focusMinute follow the restored value. With nothing saved, 0 falls in the 5-minute
        // bucket.
        viewBinding.seekbarSelectTime.setProgress(sharedPreference.getFloat("focusSessionDuration", 0F))
        viewBinding.buttonStartNow.setOnClickListener {
            val focusGoal = viewBinding.editTextFocus.text.toString()
            // Logs the length in minutes chosen at the moment of the tap.
            requireActivity().let { ctx -> DraviNixTracking.getInstance(ctx).logEventStartFocusSession(focusMinute) }
            // Copied before the coroutine starts, so the session uses the value at tap time even
            // if the seek bar moves later.
            val minutes = focusMinute
            // Launched asynchronously, so saveFocusSessionDuration below can run before
            // createFocusSession. Neither depends on the other.
            viewModel.viewModelScope.launch {
                // first() takes the flow's current hardcore setting rather than observing later
                // changes.
                hardcoreMode = userManager.focusModeSettingsIsHardcore.first()
                viewModel.createFocusSession(minutes,hardcoreMode, focusGoal)
            }
            saveFocusSessionDuration()
        }

        viewBinding.buttonClose.setOnClickListener {
            requireActivity().finish()
        }

        viewBinding.llSelectTimeFocusInfo.setOnClickListener {
            (requireActivity() as SelectTimeFocusActivity).navigateFocusInfo()
        }
    }

    fun showDialog() {
        // Throws if the fragment has no context. It is only called from a click listener on this
        // fragment's view.
        val dialog = context?.let { Dialog(it) }!!
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_focus_mode_settings)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val switchHardcore = dialog.findViewById<Switch>(R.id.switchHardcore)
        val switchEndSessionChime = dialog.findViewById<Switch>(R.id.switchEndSessionChime)
        val switchPostSessionMediation = dialog.findViewById<Switch>(R.id.switchPostSessionMediation)
        val graceTextView = dialog.findViewById<TextView>(R.id.tv_dialog_focus_mode_grace_period)
        val graceSecondLayout = dialog.findViewById<ConstraintLayout>(R.id.cl_dialog_focus_mode_settings_grace_second)

        val hardcoreToolTipBtn = dialog.findViewById<ImageView>(R.id.iv_grace_period_hardcore_mode_tooltip)
        val graceToolTipBtn = dialog.findViewById<ImageView>(R.id.iv_grace_period_tooltip)
        val postMediationToolTipBtn = dialog.findViewById<ImageView>(R.id.iv_post_session_mediation_tooltip)

        val hardcoreToolTip = dialog.findViewById<TextView>(R.id.tv_grace_period_hardcore_mode_tooltip)
        val graceToolTip = dialog.findViewById<TextView>(R.id.tv_grace_period_tooltip)
        val postMediationToolTip = dialog.findViewById<TextView>(R.id.tv_post_session_mediation_tooltip)

        // view state
        viewModel.viewModelScope.launch {
            // Filled in asynchronously, so the label can show its layout text briefly.
            graceTextView.setText("${userManager.focusModeSettingsGracePeriod.first()}s")
        }
        viewModel.viewModelScope.launch {
            // This may resume after the listeners below are attached. In that case setChecked
            // fires each listener, which writes back the value just read.
            switchHardcore.setChecked(userManager.focusModeSettingsIsHardcore.first())
            switchEndSessionChime.setChecked(userManager.focusModeSettingsIsEndSessionChime.first())
            switchPostSessionMediation.setChecked(userManager.focusModeSettingsIsPostSessionMediation.first())
        }

        // Each switch saves only its own flag through the named argument, leaving the other
        // settings untouched.
        switchHardcore.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.viewModelScope.launch {
                userManager.updateFocusSettingsMode(isHardcore = isChecked)
            }
        }

        switchEndSessionChime.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.viewModelScope.launch {
                userManager.updateFocusSettingsMode(isEndSessionChime = isChecked)
            }
        }

        switchPostSessionMediation.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.viewModelScope.launch {
                userManager.updateFocusSettingsMode(isPostSessionMediation = isChecked)
            }
        }

        // All three tooltip buttons toggle their own text between VISIBLE and GONE.
        hardcoreToolTipBtn.setOnClickListener {
            if(hardcoreToolTip.visibility == VISIBLE) hardcoreToolTip.visibility = GONE else hardcoreToolTip.visibility = VISIBLE
        }

        graceToolTipBtn.setOnClickListener {
            if(graceToolTip.visibility == VISIBLE) graceToolTip.visibility = GONE else graceToolTip.visibility = VISIBLE
        }

        postMediationToolTipBtn.setOnClickListener {
            if(postMediationToolTip.visibility == VISIBLE) postMediationToolTip.visibility = GONE else postMediationToolTip.visibility = VISIBLE
        }

        // Tapping the current grace value shows or hides the row of choices.
        graceTextView.setOnClickListener {
            if(graceSecondLayout.visibility == VISIBLE) graceSecondLayout.visibility = GONE else graceSecondLayout.visibility = VISIBLE
        }
        // Each child must be a TextView, or the cast throws. Its label and saved value both come
        // from the same index, so tapping the second child shows and saves 15.
        for (i in 0..graceSecondLayout.childCount-1) {
            val graceSecondBtn: TextView = graceSecondLayout.getChildAt(i) as TextView
            graceSecondBtn.text = "${focusModeGracePeriodInSec.get(i)}s"
            graceSecondBtn.setOnClickListener {
                graceSecondLayout.visibility = GONE
                // The label updates at once, while the store is updated in the coroutine below.
                graceTextView.setText(graceSecondBtn.text)
                viewModel.viewModelScope.launch {
                    userManager.updateFocusSettingsMode(selectedGracePeriod = focusModeGracePeriodInSec.get(i))
                }
            }
        }

        // Done only closes the dialog, because every change is saved as soon as it is made.
        dialog.findViewById<Button>(R.id.button_dialog_focus_mode_settings_done).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * The progress dialog is shown on Loading and dismissed on Error or either create outcome.
     * Success does nothing.
     */
    fun onViewStateChange(viewState: SelectTimeFocusViewState) {
        when (viewState) {
            SelectTimeFocusViewState.Error -> {
                Toast.makeText(
                    requireContext(),
                    DraviNix_String.error_uhOh,
                    Toast.LENGTH_LONG
                ).show()
                progressDialog.dismiss()
            }

            SelectTimeFocusViewState.Loading -> {
                progressDialog.show(DraviNix_String.global_loading)
            }

            SelectTimeFocusViewState.Success -> Unit

            is SelectTimeFocusViewState.CreateSessionSuccess -> {
                progressDialog.dismiss()
                routing(viewState.sessionId)
            }

            is SelectTimeFocusViewState.CreateSessionFailure -> {
                // Failure also carries a session id, and it is routed exactly like a success.
                progressDialog.dismiss()
                routing(viewState.sessionId)
            }
        }
    }

    /**
     * The Bundle keys and the parcelable are what NavigationManager.navPreSession receives.
     * session_mode 2 and is_pre_session true are fixed for this screen.
     */
    private fun routing(sessionId: Int){
        viewModel.viewModelScope.launch {
            val args = Bundle()
            args.putInt(
                "session_mode",
                2
            )
            args.putBoolean(
                "is_pre_session",
                true
            )
            args.putInt(
                "session_id",
                sessionId
            )
            // Requires the launching intent to have extras, or the !! throws. If the key is
            // missing, getBoolean returns false.
            args.putBoolean(
                "CLOSE_START_ACTIVITY_ON_COMPLETE",
                requireActivity().intent.extras!!.getBoolean("CLOSE_START_ACTIVITY_ON_COMPLETE")
            )
            // Duration is in seconds, so 25 minutes becomes 1500. The goal text is read again here
            // rather than reused from the tap, and each setting is read afresh with first().
            val session: FocusSession = FocusSession(
                sessionId,
                viewBinding.editTextFocus.text.toString(),
                focusMinute*60,
                userManager.focusModeSettingsGracePeriod.first(),
                userManager.focusModeSettingsIsHardcore.first(),
                userManager.focusModeSettingsIsEndSessionChime.first(),
                userManager.focusModeSettingsIsPostSessionMediation.first()
            )
            args.putParcelable(
                "session",
                session
            )
            NavigationManager.navPreSession(
                requireContext(),
                args
            )
            // Finishes only after navPreSession is called, so this screen is not left on the back
            // stack.
            requireActivity().finish()
        }
    }
    /**
     * Saves the raw progress, such as 37.2, rather than focusMinute. The restored bar therefore
     * sits where it was, and the listener maps it to the same bucket again.
     */
    private fun  saveFocusSessionDuration() {
        val editor = sharedPreference.edit()
        editor.putFloat("focusSessionDuration", viewBinding.seekbarSelectTime.getProgress())
        // commit writes synchronously before returning, unlike apply.
        editor.commit()
    }
}
