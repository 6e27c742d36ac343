/*
 * Shows one of several help screens inside its host activity, picked by a string extra on that
 * activity's intent. The inflated binding holds three container layouts: a care-team pager, a
 * shared "about" page and a custom care-team page. onViewCreated hides other containers and fills
 * the chosen one. The cancellation-policy screen waits on the injected UserManager for its
 * attendance text. The custom screen renders a CustomEap from the intent and wires its button to
 * open a URL or, after a CALL_PHONE permission check, the dialer.
 */
package com.dravinix.eap.presentation.home.tutorial

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.eap.CustomEap
import com.dravinix.eap.R
import com.dravinix.eap.databinding.FragmentCareTeamTutorialBinding
import com.dravinix.eap.presentation.home.adapter.ScreenSlidePagerAdapter
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.isSessionBased
import com.dravinix.resources.R.string
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CareTeamTutorialFragment : Hilt_CareTeamTutorialFragment() {
    /**
     * Set in onCreateView and read only from onViewCreated onward, so touching it earlier throws
     * the lateinit error.
     */
    private lateinit var binding: FragmentCareTeamTutorialBinding

    /**
     * Injected by Hilt before onViewCreated runs; only the CANCEL_POLICY branch reads it.
     */
    @Inject
    lateinit var userManager: UserManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCareTeamTutorialBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built for every tutorial type, but only the CARE_TEAM branch attaches it
        // to a pager.
        val pageAdapter = ScreenSlidePagerAdapter(this)

        // Both extras come from the host activity's intent, not from fragment arguments. A null or
        // unrecognised type leaves the layout exactly as inflated.
        val tutorialTypeAction = requireActivity().intent.getStringExtra("tutorial_type")
        // Read only by CUSTOM_CARE_TEAM; if it is null, that container is shown with its views
        // unfilled.
        val customEapAction =
            requireActivity().intent.getParcelableExtra<CustomEap>("tutorial_custom_eap")

        tutorialTypeAction?.let {
            when (tutorialTypeAction) {
                "CARE_TEAM" -> {
                    val containerBinding = binding.careTeamLayoutContainer
                    binding.aboutLayoutContainer.root.hide()
                    containerBinding.root.show()

                    containerBinding.tutorialViewPager.adapter = pageAdapter

                    val viewPager = containerBinding.tutorialViewPager
                    val tabLayout = containerBinding.tabLayout

                    // The empty configure lambda gives each tab no text or icon, so the tabs act
                    // purely as page indicators. attach() creates one tab per adapter page and
                    // keeps tab and pager selection in sync.
                    TabLayoutMediator(tabLayout, viewPager) { _, _ ->
                    }.attach()

                    // Back finishes the whole host activity rather than popping this fragment;
                    // each handled branch does the same.
                    containerBinding.buttonBack.onSingleClick { requireActivity().finish() }
                }

                "COUNSELING" -> {
                    // COUNSELING and COACHING reuse the same about container and differ only in
                    // the image and string resources loaded into it.
                    val containerBinding = binding.aboutLayoutContainer
                    binding.careTeamLayoutContainer.root.hide()
                    binding.customCareTeamLayoutContainer.root.hide()
                    containerBinding.root.show()

                    containerBinding.buttonBack.onSingleClick { requireActivity().finish() }

                    containerBinding.tutorialImageView.load(R.drawable.ic_tutorial_counselling)
                    containerBinding.title.text = getString(string.eap_aboutCounseling)
                    containerBinding.tutorialDetailTextView.text =
                        getString(string.eap_aboutCounselling_body1)
                    containerBinding.whoTitleTextView.text =
                        getString(string.eap_aboutCounselling_heading1)
                    containerBinding.whoDescriptionTextView.text =
                        getString(string.eap_aboutCounselling_body2)
                    containerBinding.whatTitleTextView.text =
                        getString(string.eap_aboutCounselling_heading2)
                    containerBinding.whatDescriptionTextView.text =
                        getString(string.eap_aboutCounselling_body3)
                }

                "COACHING" -> {
                    val containerBinding = binding.aboutLayoutContainer
                    binding.careTeamLayoutContainer.root.hide()
                    binding.customCareTeamLayoutContainer.root.hide()
                    containerBinding.root.show()

                    containerBinding.buttonBack.onSingleClick { requireActivity().finish() }

                    containerBinding.tutorialImageView.load(R.drawable.ic_tutorial_coaching)
                    containerBinding.title.text = getString(string.eap_aboutCoaching)
                    containerBinding.tutorialDetailTextView.text =
                        getString(string.eap_aboutCoaching_body1)
                    containerBinding.whoTitleTextView.text =
                        getString(string.eap_aboutCoaching_heading1)
                    containerBinding.whoDescriptionTextView.text =
                        getString(string.eap_aboutCoaching_body2)
                    containerBinding.whatTitleTextView.text =
                        getString(string.eap_aboutCoaching_heading2)
                    containerBinding.whatDescriptionTextView.text =
                        getString(string.eap_aboutCoaching_body3)

                }

                "CANCEL_POLICY" -> {
                    val containerBinding = binding.aboutLayoutContainer
                    binding.careTeamLayoutContainer.root.hide()
                    binding.customCareTeamLayoutContainer.root.hide()
                    containerBinding.root.show()
                    containerBinding.buttonBack.onSingleClick { requireActivity().finish() }

                    // The policy screen has no image or intro text, so those views are hidden
                    // instead of filled.
                    containerBinding.tutorialImageView.hide()
                    containerBinding.title.text = getString(string.eap_aboutPolicies)
                    containerBinding.tutorialDetailTextView.hide()
                    containerBinding.whoTitleTextView.text =
                        getString(string.eap_policy_attendance)

                    // This local is written and read only inside the coroutine below.
                    var isSessionBased = false
                    // first() suspends until the flow emits once, so the attendance text appears
                    // after the rest of this branch has already been filled in. The coroutine is
                    // bound to the fragment's lifecycleScope.
                    lifecycleScope.launch {
                        isSessionBased = userManager.isSessionBased().first()

                        containerBinding.whoDescriptionTextView.text =
                            if (isSessionBased) {
                                getString(string.eap_policy_attendance_descp_sessions)
                            } else {
                                getString(string.eap_policy_attendance_descp)
                            }
                    }


                    containerBinding.whatTitleTextView.text =
                        getString(string.eap_policy_cancelation)
                    // Drops the literal "<link>" marker from the contact string. The result is
                    // appended after three newlines, which leaves two blank lines between the
                    // cancellation text and the contact text.
                    val policy = getString(string.eap_policy_contact).replace("<link>", "")
                    containerBinding.whatDescriptionTextView.text =
                        getString(string.eap_policy_cancelation_descp) + "\n\n\n" + policy
                }

                "CUSTOM_CARE_TEAM" -> {
                    val containerBinding = binding.customCareTeamLayoutContainer
                    binding.aboutLayoutContainer.root.hide()
                    binding.careTeamLayoutContainer.root.hide()
                    containerBinding.root.show()
                    containerBinding.buttonBack.onSingleClick { requireActivity().finish() }

                    customEapAction?.let { eap ->
                        containerBinding.tutorialImageView.load(eap.pageInfo?.imageUrl)
                        // Falls back to the top-level title when pageInfo or its title is null.
                        containerBinding.title.text = eap.pageInfo?.title ?: eap.title
                        containerBinding.headerTextView.text = eap.pageInfo?.header
                        containerBinding.descriptionTextView.text = eap.pageInfo?.description
                        containerBinding.customCareActionButton.text =
                            eap.pageInfo?.actionButtonText
                        containerBinding.customCareActionButton.onSingleClick {
                            getActionFromCustomCareTeam(eap)
                        }
                        containerBinding.descriptionTextView.isClickable = true
                        // Replaces the plain description set just above with HTML parsed from
                        // descriptionV2, taken from pageInfo when present and otherwise from the
                        // EAP itself. COMPACT mode separates block elements with single line
                        // breaks.
                        containerBinding.descriptionTextView.text =
                            HtmlCompat.fromHtml(
                                eap.pageInfo?.descriptionV2 ?: eap.descriptionV2,
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                    }
                }

                else -> {}

            }
        }
    }

    /**
     * Matches buttonType by exact, case-sensitive string. For example, "url" opens buttonValue
     * with ACTION_VIEW, "phone" routes through the permission check in onCall, and anything else,
     * such as "URL", only shows a toast.
     */
    private fun getActionFromCustomCareTeam(eap: CustomEap) {
        if (eap.buttonType == "url") {
            val action = Intent(Intent.ACTION_VIEW)
            action.data = Uri.parse(eap.buttonValue)
            startActivity(action)
        } else if (eap.buttonType == "phone") {
            onCall(eap.buttonValue)
        } else {
            Toast.makeText(
                requireContext(),
                "Unable to perform action",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Opens the dialer only after checkPermission reports that CALL_PHONE is granted. For example,
     * "5551234" becomes the URI "tel:5551234". ACTION_DIAL just pre-fills the number, so the user
     * still places the call.
     */
    private fun onCall(tel: String) {
        this.checkPermission(object : PermissionListener {
            override fun onPermissionGranted() {
                val diallerIntent = Intent(Intent.ACTION_DIAL)
                diallerIntent.data = Uri.parse("tel:$tel")
                requireContext().startActivity(diallerIntent)
            }

            // The denied list is printed with its default list formatting, for example
            // "[android.permission.CALL_PHONE]".
            override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
                Toast.makeText(
                    this@CareTeamTutorialFragment.requireContext(),
                    "Permission Denied\n$deniedPermissions",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * check() starts the request asynchronously, and the outcome arrives later through the given
     * listener. The denied message is handed to the library to show when the user refuses.
     */
    private fun checkPermission(listener: PermissionListener) {
        TedPermission.create()
            .setPermissionListener(listener)
            .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
            .setPermissions(Manifest.permission.CALL_PHONE)
            .check()
    }

}
