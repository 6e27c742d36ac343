/*
 * Shows the user's employee benefits. On create it asks the view model for benefits, shows a
 * progress bar and observes state. A ResultData state fills the header texts, the card colour and
 * the logo, then builds the list adapter once UserManager's company name and session flag have
 * been read. The adapter is handed this activity as a callback, and each navigateTo method opens
 * the home screen at a tab or named destination and then finishes the task's activities.
 */
package com.dravinix.setting.presentation.employee_benefits

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.show
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.resources.R as ResourcesR
import com.dravinix.setting.R
import com.dravinix.setting.databinding.EmployeeBenefitsActivityBinding
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
@AppDeepLink("setting_employee_benefits")
class EmployeeBenefitsActivity : Hilt_EmployeeBenefitsActivity(), EmployeeNavigationInterface {
    private val viewModel by viewModels<EmployeeBenefitsViewModel>()
    private lateinit var binding: EmployeeBenefitsActivityBinding
    private lateinit var adapter: EmployeeBenefitsAdapter
    @Inject lateinit var userManager: UserManager
    /**
     * This is a per-instance flag, so a recreated activity starts again at false; the
     * savedInstanceState check below is what stops a repeat log.
     */
    private var isEventRecorded = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmployeeBenefitsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        // The load starts before the state is observed; observe delivers whatever state the view
        // model holds once collection begins.
        viewModel.getBenefits()
        binding.progressBar.show()
        observe(viewModel.state) { viewState -> onViewStateChange(viewState) }
        // savedInstanceState is null only on a fresh launch, so a rotation or process restore does
        // not log the view event again.
        if (!isEventRecorded && savedInstanceState == null) {
            DraviNixTracking.getInstance(this)
                .logEventSettingEmployeeBenefitViewed(1)
            isEventRecorded = true
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.title.text = getString(ResourcesR.string.benefits_title)
        binding.toolbar.buttonClose.visibility = View.GONE
        binding.toolbar.buttonBack.setOnClickListener {
            finish()
        }
    }

    override fun navigateToExplore() {
        NavigationManager.navHomeFromBenefits(this, R.id.navigation_explore)
        // finishAffinity closes this screen and the activities below it that share its affinity,
        // so Back from home does not come back here.
        finishAffinity()
    }

    override fun navigateToAssessment() {
        NavigationManager.navHomeFromBenefits(this, R.id.navigation_explore, "assessments")
        finishAffinity()
    }

    override fun navigateToCircles() {
        NavigationManager.navHomeFromBenefits(this, R.id.navigation_community)
        finishAffinity()
    }
    override fun navigateToClasses() {
        NavigationManager.navHomeFromBenefits(this, R.id.navigation_community, "classes")
        finishAffinity()
    }
    override fun navigateToSpaces() {
        NavigationManager.navHomeFromBenefits(this, R.id.navigation_community, "spaces")
        finishAffinity()
    }

    override fun navigateToCareTeam() {
        NavigationManager.navHomeFromBenefits(this, R.id.navigation_careteam)
        finishAffinity()
    }
    override fun navigateToConcierge() {
        NavigationManager.navHomeFromBenefits(this, R.id.navigation_message)
        finishAffinity()
    }
    override fun navigateToRings() {
        // No tab id is given here, only a named destination.
        NavigationManager.navHomeFromBenefits(this, destination = "rings")
        finishAffinity()
    }
    override fun navigateToFamilySharing() {
        NavigationManager.navHomeFromBenefits(this, destination = "family_sharing")
        finishAffinity()
    }
    /**
     * Any state other than ResultData is ignored, so the progress bar stays visible until data
     * arrives.
     */
    private fun onViewStateChange(viewState: EmployeeBenefitsViewState) {
        when (viewState) {
            is EmployeeBenefitsViewState.ResultData -> {
                binding.progressBar.hide()
                binding.companyCardView.show()
                // The coroutine suspends until both flows emit their first value. The adapter is
                // built and attached only after that, so the list fills after the text fields
                // below, which are set at once. Each ResultData creates a new adapter.
                lifecycleScope.launch {
                    val model = viewState.data
                    val companyName = userManager.company.first()
                    val isSessionBased = userManager.isSessionBased.first()
                    adapter = EmployeeBenefitsAdapter(companyName, isSessionBased, {}, this@EmployeeBenefitsActivity)
                    binding.recyclerView.adapter = adapter
                    // If benefitDetails or its benefits list is null, the new adapter is attached
                    // without data.
                    model.benefitDetails?.benefits?.let {
                        adapter.setData(it)
                    }
                }
                binding.overviewTextView.text = viewState.data.overview?.title
                // A second coroutine reads the company's first value again. A null description
                // leaves the text view empty.
                lifecycleScope.launch {
                    // The description carries a "<company>" placeholder for the user's company name
                    binding.descriptionTextView.text = viewState.data.overview?.description?.replace(
                        "<company>", userManager.company.first())
                }
                binding.availableTextView.text =  viewState.data.benefitDetails?.title
                binding.nameTextView.text = viewState.data.card?.userName
                binding.emailTextView.text = viewState.data.card?.email

                viewState.data.card?.let {
                    // A missing color falls back to white, and so does a string that
                    // Color.parseColor cannot parse.
                    binding.colorCardImageView.setBackgroundColor(
                        runCatching { Color.parseColor(it.color ?: "#FFFFFF") }.getOrDefault(Color.WHITE))
                    binding.companyImageView.load(it.logoUrl)
                }
            }
            else -> Unit
        }
    }
}
