/*
 * Runs the screen for inviting a family member by email with a chosen relationship. The fragment
 * passes spinner picks and the send click to the view model, then draws each state it emits: a
 * progress dialog, the relationship list, error toasts, or a move to the family list carrying the
 * result. The binding must be inflated in onCreateView before initUI and setupObservers run, since
 * both read it.
 */
package com.dravinix.setting.presentation.family_sharing.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.setting.R
import com.dravinix.setting.databinding.FragmentFamilySharingInviteBinding
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FamilySharingInviteFragment : Hilt_FamilySharingInviteFragment() {
    /**
     * Set in onCreateView, and every later method reads it, so none of them may run before that.
     */
    private lateinit var binding: FragmentFamilySharingInviteBinding

    private val viewModel: FamilySharingInviteViewModel by viewModels()

    /**
     * Created in initSpinner and refilled by the Success state, so initUI has to run before
     * observing starts.
     */
    private lateinit var adapter: RelationshipsAdapter

    /**
     * Holds the last spinner text, even the hint at position 0; here it is only read for the
     * tracking event.
     */
    private var selectedRelationship: String = ""

    @Inject
    lateinit var progressDialog: ProgressBarDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFamilySharingInviteBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initUI comes first so that the adapter exists before any Success state tries to refill
        // it.
        initUI()
        setupObservers()
    }

    private fun initUI() = binding.run {
        setupToolbar()
        initSpinner()
        sendInvitationButton.onSingleClick {
            // The event logs the email text and relationship read at click time, which is the same
            // email then passed to sendInvite.
            DraviNixTracking.getInstance(requireContext())
                .logEventFamilySharingClickSendInvitation(emailEditText.text.toString(), selectedRelationship)

            // Only the email is passed here; the relationship reached the view model earlier
            // through setRelationship on selection.
            viewModel.sendInvite(emailEditText.text.toString())
        }
    }

    private fun setupToolbar() {
        binding.toolbar.buttonBack.onSingleClick {
            findNavController().popBackStack()
        }
    }

    private fun initSpinner() = binding.run {
        adapter = RelationshipsAdapter(requireContext(), R.layout.item_relationship)
        relationshipSpinner.adapter = adapter
        relationshipSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // The first entry is the hint, shown in grey
                if (pos == 0) {
                    (view as TextView).setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_A7A7A7
                        )
                    )
                }

                // The hint text at position 0 is forwarded like any real choice; nothing in this
                // listener filters it out.
                val selectedItem = parent!!.getItemAtPosition(pos).toString()
                viewModel.setRelationship(selectedItem)
                selectedRelationship = selectedItem
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.observe(viewModel.state) { state ->
            when (state) {
                FamilySharingInviteViewState.Loading -> {
                    // Only Loading shows the dialog; every other state dismisses it.
                    progressDialog.show(com.dravinix.resources.R.string.global_loading)
                }
                is FamilySharingInviteViewState.Success -> {
                    progressDialog.dismiss()

                    // The hint string goes first, so spinner position 0 is the grey hint. For
                    // example, two relationships give three entries, and positions 1 and 2 are the
                    // real choices.
                    val items: MutableList<String> =
                        arrayListOf(
                            getString(com.dravinix.resources.R.string.family_organizer_invite_relationship)
                        )
                    items.addAll(state.relationshipList.map { it.title })

                    // Clearing first keeps a repeated Success from appending the list twice.
                    adapter.clear()
                    adapter.addAll(items)
                }
                is FamilySharingInviteViewState.Error -> {
                    progressDialog.dismiss()

                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_LONG).show()
                }
                FamilySharingInviteViewState.InvalidEmailError -> {
                    progressDialog.dismiss()

                    Toast.makeText(
                        requireContext(),
                        getString(com.dravinix.resources.R.string.error_pleaseEnterAValidEmailAddress),
                        Toast.LENGTH_LONG
                    ).show()
                }
                FamilySharingInviteViewState.RelationshipNotSelectedError -> {
                    progressDialog.dismiss()

                    Toast.makeText(
                        requireContext(),
                        getString(com.dravinix.resources.R.string.error_relationshipNotSelected),
                        Toast.LENGTH_LONG
                    ).show()
                }
                is FamilySharingInviteViewState.SendInviteSuccess -> {
                    progressDialog.dismiss()

                    // The result goes under the key "KEY_FAMILY_SHARING_DATA", and the target
                    // fragment must read that same key.
                    findNavController().navigate(
                        R.id.action_to_familySharingFamilyListFragment,
                        bundleOf("KEY_FAMILY_SHARING_DATA" to state.familySharing)
                    )
                }
            }
        }
    }
}
