/*
 * Routes the app at launch by turning the view model's state into the next screen. Once the view
 * exists, it subscribes to that state, loads local data and checks whether the tokens have
 * expired. Each state then opens sign-in, email verification, MFA, onboarding, family sharing, a
 * feature announcement or the main screen, and usually finishes the hosting activity. Meanwhile,
 * chat credentials are copied into preferences and tracking tags are updated from user info. The
 * removeRings flag is read asynchronously and is used only when a Success state arrives.
 */
package com.dravinix.app.features.splash

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dravinix.R
import com.dravinix.app.features.main.MainActivity
import com.dravinix.authentication.presentation.SignInUpActivity
import com.dravinix.common.extensions.observe
import com.dravinix.common.utils.OneSignalUtils
import com.dravinix.common.utils.SentryUtils
import com.dravinix.databinding.SplashFragmentBinding
import com.dravinix.foundation.manager.UserManager
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination
import com.dravinix.tracking.DraviNixTracking
import com.dravinix.utils.PrefUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<SplashFragmentBinding, SplashViewModel>(R.layout.splash_fragment) {

    @Inject
    lateinit var userManager: UserManager

    /**
     * Stays false until the coroutine in onViewCreated stores the user manager's first value, so a
     * Success state handled before then treats rings as not removed.
     */
    private var removeRings = false

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing before the checks below start lets the state they produce drive navigation.
        observe(viewModel.state, this::onViewStateChange)

        // Runs in the view model's scope, not the view lifecycle, and takes only the first emitted
        // value.
        viewModel.viewModelScope.launch {
            removeRings = userManager.removeRings.first()
        }

        viewModel.initLocalData()
        viewModel.checkTokenExpired()

        viewModel.run {

            // Each emitted model overwrites the stored user id and access token.
            storeSendBirdModel.observe(viewLifecycleOwner) {
                PrefUtils.setUserId(requireContext(), it.userId)
                PrefUtils.setAccessToken(requireContext(), it.accessToken)
            }

            userInfoData.observe(viewLifecycleOwner) { it ->
                it.let {
                    DraviNixTracking.getInstance(requireContext()).apply {
                        addRingsUserTags(
                            it.ringSettings?.enableActivityRings, it.ringSettings?.showOnHomeScreen
                        )
                    }
                }
            }
        }
    }

    /**
     * Every branch finishes the activity except LoggedIn, which defers to the view model;
     * OpenMobileAuthenticationStep, which waits for the MFA result; and the empty else.
     */
    fun onViewStateChange(viewState: SplashViewState) {
        when (viewState) {
            is SplashViewState.NotLoggedIn -> {
                SignInUpActivity.start(requireContext())
                activity?.finish()
            }

            is SplashViewState.LoggedIn -> {
                // The tokens are valid: the next screen follows from the user's MFA, email and
                // onboarding state.
                viewModel.viewModelScope.launch { viewModel.routeWhenUserValid(viewState.userInfoModel) }
            }

            is SplashViewState.OpenEmailVerificationStep -> {
                SignInUpActivity.startVerification(requireContext())
                activity?.finish()
            }

            is SplashViewState.OpenMobileAuthenticationStep -> {
                // The splash stays open so resultLauncher can receive the MFA outcome.
                SignInUpActivity.startMFA(requireContext(), viewState.mfaType, resultLauncher)
            }

            is SplashViewState.OpenSignUpOnboarding -> {
                // The activity is finished inside the coroutine, only after the chosen navigation
                // call returns.
                lifecycleScope.launch {
                    if (viewState.skipOnBoarding.not()) {
                        NavigationManager.navOnBoarding(requireContext())
                    }
                    else {
                        MainActivity.start(requireContext())
                    }
                    activity?.finish()
                }
            }

            is SplashViewState.Success -> {
                DraviNixTracking.getInstance(requireContext()).apply {
                    addRingsUserTags(
                        viewState.userInfoModel?.ringSettings?.enableActivityRings,
                        viewState.userInfoModel?.ringSettings?.showOnHomeScreen
                    )

                    updateOrganizationUserTags(
                        viewState.userInfoModel?.userOrganizationModel?.organizationCode,
                        viewState.userInfoModel?.userOrganizationModel?.departmentCode,
                        viewState.userInfoModel?.userOrganizationModel?.countryCode,
                        viewState.userInfoModel?.userOrganizationModel?.partnerName
                    )
                }
                // Checks run in order: family onboarding first, then the announcement, but only
                // when the view model asks for it and rings are not removed, and otherwise the
                // main screen. A null userInfoModel fails the first check because null is not
                // true.
                if (viewState.userInfoModel?.showFamilyOnboard == true) {
                    NavigationManager.navFamilySharing(requireContext(), StartDestination.FamilySharing.ACCESS_GRANTED)
                } else if (viewModel.showRingsFeatureAnnouncement && removeRings.not()) {
                    NavigationManager.navNewFeatureAnnouncement(requireContext())
                } else {
                    MainActivity.start(requireContext())
                }
                activity?.finish()
            }

            is SplashViewState.Error -> {
                // Clears the user from crash reporting, push messaging and tracking before going
                // back to sign-in.
                SentryUtils.clearUser()
                OneSignalUtils.removeUserOneSignal()
                DraviNixTracking.getInstance(requireContext()).clearIdentity()
                Toast.makeText(requireContext(), viewState.message, Toast.LENGTH_LONG).show()
                SignInUpActivity.start(requireContext())
                activity?.finish()
            }

            is SplashViewState.Logout -> {
                SentryUtils.clearUser()
                OneSignalUtils.removeUserOneSignal()
                // Unlike Error, Logout records a logout event before clearing the tracking
                // identity.
                DraviNixTracking.getInstance(requireContext()).logLogout()
                DraviNixTracking.getInstance(requireContext()).clearIdentity()
                Toast.makeText(requireContext(), viewState.message, Toast.LENGTH_LONG).show()
                SignInUpActivity.start(requireContext())
                activity?.finish()
            }

            else -> {}
        }
    }

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, which the Activity Result API requires. Only RESULT_OK finishes the activity
     * and navigates home; any other result leaves the splash showing.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                requireActivity().finish()
                NavigationManager.navHome(requireActivity())
            }
        }
}
