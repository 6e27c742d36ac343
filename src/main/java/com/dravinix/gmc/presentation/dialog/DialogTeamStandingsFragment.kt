/*
 * Shows a full-screen dialog listing a team's name, score, rank and members, or only the members.
 * The companion's show packs its inputs into the argument Bundle, and onCreate reads them back
 * into fields. onCreateView inflates the binding and clears the window's background and title.
 * onViewCreated then fills the header, picks which member list to display and hides the header
 * parts when members-only mode is on.
 */
package com.dravinix.gmc.presentation.dialog

import android.os.Bundle
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dravinix.common.bindings.setVerticalDivider
import com.dravinix.common.extensions.convertToRank
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.domain.models.gmc.TeamMemberModel
import com.dravinix.gmc.R
import com.dravinix.gmc.databinding.FragmentDialogTeamStandingsBinding
import com.dravinix.gmc.presentation.dialog.adapter.GMCTeamStandingsUserAdapter
import kotlin.jvm.JvmStatic

class DialogTeamStandingsFragment : DialogFragment() {

    companion object {
        private const val TAG_TEAM_DETAILS = "TEAM_DETAILS"
        private const val TAG_TEAM_MEMBERS = "TEAM_MEMBERS"
        private const val TAG_RANK = "RANK"
        private const val TAG_SHOW_TEAM_MEMBERS_ONLY = "SHOW_TEAM_MEMBERS_ONLY"

        /**
         * Both models are optional. Passing them through the argument Bundle lets them be restored
         * when the fragment is recreated. The same key constant is reused as the transaction tag.
         */
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            teamDetailsModel: TeamDetailsModel? = null,
            members: ArrayList<TeamMemberModel>? = null,
            showTeamMembersOnly: Boolean = false
        ) {
            val args = Bundle()
            args.putParcelable(TAG_TEAM_DETAILS, teamDetailsModel)
            args.putParcelableArrayList(TAG_TEAM_MEMBERS, members)
            args.putBoolean(TAG_SHOW_TEAM_MEMBERS_ONLY, showTeamMembersOnly)
            val dialog = DialogTeamStandingsFragment().apply {
                arguments = args
            }
            dialog.show(fragmentManager, TAG_TEAM_DETAILS)
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroy. onViewCreated dereferences it with !!, so it
     * relies on onCreateView having inflated it first.
     */
    private var binding: FragmentDialogTeamStandingsBinding? = null

    private var teamDetailsModel: TeamDetailsModel? = null
    private var members: List<TeamMemberModel>? = null
    private var rank = 0
    private var showTeamMembersOnly = false

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, every field keeps its default: null models and a false flag.
        arguments?.apply {

            teamDetailsModel = getParcelable(TAG_TEAM_DETAILS)

            members = getParcelableArrayList(TAG_TEAM_MEMBERS)

            rank = getInt(TAG_RANK)
            showTeamMembersOnly = getBoolean(TAG_SHOW_TEAM_MEMBERS_ONLY)
        }
        // setStyle has to run before the dialog is built, which is why it is called here and not
        // in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.DravinixDialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogTeamStandingsBinding.inflate(inflater, container, false)

        dialog?.apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {

            headerTeamName.text = teamDetailsModel?.name
            // Score and the localized points label are joined by a space, so a score of 120 gives
            // "120" followed by the label.
            headerTeamPoint.text =
                "${teamDetailsModel?.score} ${requireContext().getString(com.dravinix.resources.R.string.gmc_points)}"

            close.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // Inside binding.apply, rank resolves to the binding's view, not the fragment's rank
            // field. A null model or null rank shows "0".
            rank.text = (teamDetailsModel?.rank?.convertToRank()) ?: "0"

            recyclerView.apply {
                val adapter = GMCTeamStandingsUserAdapter()
                // The team model's own member list is used whenever it is non-null. Otherwise the
                // separately passed list is used, and it must then be non-null because of !!. For
                // example, show(fm, members = list) with no team model displays list.
                adapter.setData(
                    if (teamDetailsModel?.members != null) teamDetailsModel?.members ?: listOf() else members!!
                )
                setAdapter(adapter)
            }
            setVerticalDivider(recyclerView, com.dravinix.resources.R.drawable.shared_recyclerview_divider_10dp)

            // Members-only mode hides the rank, team name and score and shows tvKeenToJoin. In the
            // normal mode only tvKeenToJoin is hidden.
            if (showTeamMembersOnly) {
                rank.visibility = View.GONE
                headerTeamName.visibility = View.GONE
                headerTeamPoint.visibility = View.GONE
                tvKeenToJoin.visibility = View.VISIBLE
            } else {
                tvKeenToJoin.visibility = View.GONE
            }
        }
    }
}
