/*
 * Shows one day's meditation session history and lets the user step back and forward through days.
 * The selected day is held as a "yyyy-M-dd" string, starting at today; the yesterday and tomorrow
 * buttons shift it by one day and ask the view model for that day's sessions. Results come back as
 * view states through onViewStateChange, which drives the progress dialog, the list or empty view,
 * navigation after an audio session is created, and the reload after a sync. Tapping a past
 * session either opens breath work or focus mode, or asks the view model to create an audio
 * session, whose outcome returns as a later state.
 */
package com.dravinix.me.presentation.me_with_bonsai_tree

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.dravinix.circles.presentation.post_detail.other.ListHelper
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.observe
import com.dravinix.core.presentation.audio_session.local_data.SessionDatabase
import com.dravinix.domain.models.SessionHistoryDetailModel
import com.dravinix.domain.models.TrackModel
import com.dravinix.events.EventCommonSwitchMainTab
import com.dravinix.events.EventCommonSwitchMainTabRoute
import com.dravinix.foundation.manager.UserManager
import com.dravinix.me.R
import com.dravinix.me.databinding.MeWithBonsaiTreeSessionHistoryFragmentBinding
import com.dravinix.me.presentation.me_with_bonsai_tree.adapter.SessionAdapter
import com.dravinix.navigation.NavigationManager

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class MeWithBonsaiTreeSessionHistoryFragment
    : Hilt_MeWithBonsaiTreeSessionHistoryFragment<MeWithBonsaiTreeSessionHistoryFragmentBinding, MeWithBonsaiTreeSessionHistoryViewModel>(R.layout.me_with_bonsai_tree_session_history_fragment),
    SessionAdapter.PastSessionsListener {
    @Inject
    lateinit var progressDialog: ProgressBarDialog
    // Month is unpadded and day is padded to two digits. The date is shown to the user and
    // compared as text with today, so every date string must come from this one formatter for
    // those comparisons to hold.
    private val dateFormat = SimpleDateFormat("yyyy-M-dd")

    @Inject
    lateinit var userManager: UserManager
    private lateinit var adapter: SessionAdapter
    // Set once when the fragment is constructed. It is the upper bound for forward navigation and
    // the only day that gets the empty placeholder.
    private lateinit var today : String
    private lateinit var stringTime: String

    // Both strings start equal, so the tomorrow button does nothing until the user has gone back
    // at least one day.
    init {
        today = dateFormat.format(Calendar.getInstance().time)
        stringTime = dateFormat.format(Calendar.getInstance().time)
    }

    override fun onInitDataBinding() {
        viewBinding!!.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(this, viewModel.state, ::onViewStateChange)
        viewModel.getSessionNotSaved(requireContext())
        viewBinding!!.buttonTomorrow.setOnClickListener(View.OnClickListener {
            // Moving forward is refused only when already on today, so the selected day never goes
            // past it.
            if (stringTime != today)
            {
                stringTime = getTomorrowDateString()
                loadData()
            }
        })
        viewBinding!!.buttonYesterday.setOnClickListener(View.OnClickListener {
            stringTime = getYesterdayDateString()
            loadData()
        })
        viewBinding!!.buttonMediate.setOnClickListener{
            EventBus.getDefault().post(EventCommonSwitchMainTab(EventCommonSwitchMainTabRoute.MAIN_EXPLORE))
            requireActivity().finish()
        }
    }
    // Today is labelled with a string resource rather than its date. Any other day shows the raw
    // formatted string, and the sessions for the chosen day are then requested.
    private fun loadData() {
        if (stringTime == today) {
            viewBinding!!.textViewDate.text = getString(com.dravinix.resources.R.string.me_today)
        } else {
            viewBinding!!.textViewDate.text = stringTime
        }
        viewModel.getUserSession(stringTime)
    }
    private fun getYesterdayDateString(): String {
        val cal = Calendar.getInstance()
        // The current selection is parsed back into a Calendar so that adding a day rolls over
        // month and year ends. For example, stepping back from the 1st gives the last day of the
        // previous month.
        cal.time = dateFormat.parse(stringTime)
        cal.add(Calendar.DATE, -1)
        return dateFormat.format(cal.time)
    }
    private fun getTomorrowDateString(): String {
        val cal: Calendar = Calendar.getInstance()
        cal.time = dateFormat.parse(stringTime)
        cal.add(Calendar.DATE, 1)
        return dateFormat.format(cal.time)
    }
    internal fun onViewStateChange(viewState: MeWithBonsaiTreeViewState) {
        // Singleton states are matched by equality and states that carry data by type. The
        // branches are exclusive, so each emitted state runs exactly one of them.
        if (viewState == MeWithBonsaiTreeViewState.Error) {
            progressDialog.dismiss()
        } else if (viewState == MeWithBonsaiTreeViewState.Loading) {
            progressDialog.show(com.dravinix.resources.R.string.global_loading)
        } else if (viewState == MeWithBonsaiTreeViewState.Success) {
            progressDialog.dismiss()
        } else if (viewState is MeWithBonsaiTreeViewState.onSuccessSessionData) {
            val data = viewState as MeWithBonsaiTreeViewState.onSuccessSessionData
            // The empty placeholder is used only for today. An empty earlier day just shows an
            // empty list.
            if (data.data.sessions.isEmpty() && stringTime == today)
            {
                viewBinding!!.listViewSession.visibility = View.GONE
                viewBinding!!.containerNoSession.visibility = View.VISIBLE
            } else {
                viewBinding!!.containerNoSession.visibility = View.GONE
                viewBinding!!.listViewSession.visibility = View.VISIBLE
            }

            // A new adapter is built on every data state, with this fragment receiving row clicks
            // through onPastSessionClick.
            adapter = SessionAdapter(
                data.data.sessions,
                this
            )
            viewBinding!!.listViewSession.adapter = adapter
            ListHelper.getListViewSize(viewBinding!!.listViewSession)
            progressDialog.dismiss()
        } else if (viewState is MeWithBonsaiTreeViewState.CreateAudioSessionSuccess) {
            val bundle = Bundle()
            bundle.putInt(
                "session_mode",
                3
            )
            bundle.putInt(
                "session_id",
                (viewState as MeWithBonsaiTreeViewState.CreateAudioSessionSuccess).sessionId
            )
            bundle.putParcelable(
                "session",
                (viewState as MeWithBonsaiTreeViewState.CreateAudioSessionSuccess).track
            )
            bundle.putBoolean(
                "CLOSE_START_ACTIVITY_ON_COMPLETE",
                true
            )
            NavigationManager.navPreSession(requireContext(), bundle)
        }
        else if (viewState is MeWithBonsaiTreeViewState.CreateAudioSessionFailure) {
            Toast.makeText(requireContext(),
                (viewState as MeWithBonsaiTreeViewState.CreateAudioSessionFailure).message, Toast.LENGTH_LONG).show()
        }
        else if (viewState is MeWithBonsaiTreeViewState.SyncSessionSuccess) {
            // The session ids arrive in the sync state, and deletion happens here before the day
            // is reloaded.
            val db = SessionDatabase.getSessionDatabase(requireContext())
            val dao = db.sessionLocalDataDao()
            // Once the sync succeeds, each synced session is removed from the local database. The
            // list is then reloaded for the currently selected day.
            for (i in (viewState as MeWithBonsaiTreeViewState.SyncSessionSuccess).sessions) {
                dao.deleteSession(i)
            }
            viewModel.getUserSession(stringTime)
        }
    }

    // Breath work is checked before focus mode, and either one returns before the audio path. A
    // session with none of these set and no mediaId does nothing.
    override fun onPastSessionClick(session: SessionHistoryDetailModel) {
        var bundle = Bundle()
        bundle.putBoolean(
            "CLOSE_START_ACTIVITY_ON_COMPLETE",
            true
        )
        if (session.isBreathWork) {
            NavigationManager.navSelectBreathe(requireContext(), bundle);
            return
        } else if (session.isFocusMode) {
            NavigationManager.navFocusSelectTime(requireContext(), bundle)
            return;
        }
        if (session.mediaId != null)
        {
            // The stream and url fields are asserted non-null, so a session that has a mediaId but
            // is missing any of them throws here.
            val track = TrackModel(
                mediaId = session.mediaId!!,
                title = session.title,
                streamUrl = session.streamUrl!!,
                streamUrlCdn = session.streamUrlCdn!!,
                url = session.url!!,
                urlCdn = session.urlCdn!!,
            )
            // The result comes back as CreateAudioSessionSuccess or CreateAudioSessionFailure in
            // onViewStateChange, which then navigates or shows a toast.
            viewModel.createAudioSession(track)
        }
    }
}
