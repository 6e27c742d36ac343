/*
 * Shows a family sharing group: the organizer's avatar, name and description above a member list,
 * which for the organizer can end with an extra add-member row. Data comes from the fragment
 * arguments in onCreate, or, when none were passed, from the view model, whose state is observed
 * from onViewCreated. The first data builds the header and adapter through setupFamilySharingUI,
 * and later Success states only refresh the description and resubmit the list. Removing a member
 * goes through a confirmation dialog that logs the click and asks the view model to delete it.
 */
package com.dravinix.setting.presentation.family_sharing.family_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravinix.common.bindings.setVerticalDivider
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.loadAvatar
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.setting.FamilyMemberModel
import com.dravinix.domain.models.setting.FamilySharingModel
import com.dravinix.setting.databinding.FragmentFamilySharingFamilyListBinding
import com.dravinix.setting.presentation.family_sharing.family_list.adapter.FamilyListAdapter
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FamilySharingFamilyListFragment : Hilt_FamilySharingFamilyListFragment() {

    private lateinit var binding: FragmentFamilySharingFamilyListBinding
    private val viewModel: FamilySharingFamilyListViewModel by viewModels()

    /**
     * Null until setupFamilySharingUI runs; the Success branch uses this to choose between a full
     * build and a list refresh.
     */
    var adapter: FamilyListAdapter? = null
    /**
     * Holds the arguments value, replaced by each Success payload; it being null after onCreate is
     * what triggers the view model load.
     */
    var familySharingData: FamilySharingModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        familySharingData = arguments?.getParcelable("KEY_FAMILY_SHARING_DATA")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFamilySharingFamilyListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initUI runs before observers are attached, so argument data is bound before any view
        // model state arrives.
        initUI()
        setupObservers()

        // no data passed in arguments, load it from the view model
        if (familySharingData == null) {
            viewModel.initFamilySharingData()
        }
    }

    private fun initUI() {
        setupToolbar()

        binding.infoButton.onSingleClick() {
            DraviNixTracking.getInstance(requireContext()).logEventFamilySharingClickFamilyListInfo()
            findNavController().navigate(FamilySharingFamilyListFragmentDirections.actionToFamilySharingFaqFragment())
        }

        familySharingData?.let { setupFamilySharingUI(it) }
    }

    private fun setupObservers() {
        viewLifecycleOwner.observe(viewModel.state) {
            when (it) {
                is FamilySharingFamilyListViewState.Loading -> {
                    binding.progressBar.show()
                }

                is FamilySharingFamilyListViewState.Success -> {
                    binding.progressBar.hide()
                    familySharingData = it.familySharingData

                    // Only the description and list are refreshed here; avatar and organizer name
                    // keep the values from the first build.
                    adapter?.let { existingAdapter ->
                        binding.descriptionTextView.text = it.familySharingData.description
                        existingAdapter.submitList(createMemberList(it.familySharingData))
                    } ?: setupFamilySharingUI(it.familySharingData)
                }

                is FamilySharingFamilyListViewState.Error -> {
                    binding.progressBar.hide()
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                }

                // Hides the progress bar only; the list changes only when a later Success state
                // arrives.
                FamilySharingFamilyListViewState.DeleteMemberSuccess -> binding.progressBar.hide()
            }
        }
    }

    fun setupFamilySharingUI(familySharingData: FamilySharingModel) {
        binding.profileImageView.loadAvatar(familySharingData.organizerAvatarUrl.orEmpty())
        binding.organizerNameTextView.text = familySharingData.organizerName
        binding.descriptionTextView.text = familySharingData.description

        // The second argument opens the invite screen and the third receives an invite id for the
        // delete dialog; the adapter decides when each is called.
        adapter = FamilyListAdapter(
            familySharingData.isOrganizer,
            {
                findNavController().navigate(FamilySharingFamilyListFragmentDirections.actionToFamilySharingInviteFragment())
            },
            ::showDeleteDialog
        )

        adapter?.submitList(createMemberList(familySharingData))
        // Layout manager and divider are set on every call, so each call adds the divider again.
        binding.familyRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.familyRecyclerView.setVerticalDivider(com.dravinix.setting.R.drawable.recyclerview_family_sharing_divider)
        binding.familyRecyclerView.adapter = adapter

        // Header views are made visible only once data has been bound.
        binding.run {
            profileImageView.show()
            organizerNameTextView.show()
            titleTextView.show()
            descriptionTextView.show()
            organizerLabel.show()
        }
    }

    /**
     * Builds a new list of the members, with a default FamilyMemberModel appended as the
     * add-member row.
     */
    fun createMemberList(familySharingData: FamilySharingModel): List<FamilyMemberModel> {
        val memberList = familySharingData.members.toMutableList()

        // show add member row to organizer
        if (
            familySharingData.isOrganizer
            && (memberList.isEmpty()
                    || memberList.size + 1 <= familySharingData.maximumMember)
        ) {
            memberList.add(FamilyMemberModel())
        }

        // toList returns a new read-only list, so each submitList receives a different instance
        // from earlier calls.
        return memberList.toList()
    }

    /**
     * The same inviteId is passed to tracking and to deleteMember; cancelling only dismisses the
     * dialog.
     */
    private fun showDeleteDialog(inviteId: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle(com.dravinix.resources.R.string.family_remove_title)
            .setMessage(com.dravinix.resources.R.string.family_remove_body)
            .setNegativeButton(
                com.dravinix.resources.R.string.button_cancel
            ) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(
                com.dravinix.resources.R.string.gmcTeam_CreatorW_OFullTeam_button_remove
            ) { dialog, _ ->
                dialog.dismiss()
                DraviNixTracking.getInstance(requireContext())
                    .logEventFamilySharingClickRemoveFamilyMember(inviteId)
                viewModel.deleteMember(inviteId)
            }
            .show()
    }

    private fun setupToolbar() {
        binding.toolbar.buttonBack.onSingleClick() {
            // popBackStack returns false when there is nothing to pop, so the hosting activity is
            // finished instead.
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
    }
}
