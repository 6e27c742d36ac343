/*
 * Hosts the sign-in and sign-up navigation graph and sends the user to the next screen once
 * authentication ends. Deep links reach it in two ways: as Firebase dynamic links read from the
 * launch intent, and as ReceiveBranchDeepLink events posted on EventBus. Both go through the same
 * action-to-route mapping, which ends in view model calls or navigation. Each outcome comes back
 * as LiveData, which is observed here to save credentials, update tracking, finish and open home,
 * onboarding, MFA or other screens. Forced-update checks run on create and on every resume, and
 * the localization delegate wraps the base context and resources.
 */
package com.dravinix.authentication.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.lokalise.sdk.LokaliseContextWrapper
import com.dravinix.authentication.R
import com.dravinix.authentication.databinding.SignInActivityBinding
import com.dravinix.authentication.presentation.mfa.MultiFactorActivity
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.action.ActionFirebaseDeepLinkRoute
import com.dravinix.common.version.isCurrentVersionLatest
import com.dravinix.common.version.UpdateDialogFragment
import com.dravinix.domain.models.AppVersionModel
import com.dravinix.events.ReceiveBranchDeepLink
import com.dravinix.media.audio.PlaybackController
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.tracking.DraviNixTracking
import com.dravinix.utils.PrefUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@AppDeepLink("authentication/sign_in")
@AndroidEntryPoint
class SignInUpActivity : Hilt_SignInUpActivity(), OnLocaleChangedListener {

    @Inject
    lateinit var playerBackgroundController: PlaybackController

    /**
     * The named qualifier decides which ProgressBarDialog binding Hilt injects.
     */
    @Named("EapFeature")
    @Inject
    lateinit var progressDialog: ProgressBarDialog

    private lateinit var navController: NavController
    private lateinit var binding: SignInActivityBinding
    /**
     * The delegate is lazy because attachBaseContext calls it before onCreate, so it is first
     * built during attachBaseContext.
     */
    private val localizationDelegate by lazy { LocalizationActivityDelegate(this) }
    private val viewModel by viewModels<SignInUpViewModel>()
    private var updateDialogFragment: UpdateDialogFragment? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. Only RESULT_OK from the MFA screen closes this activity and opens home;
     * any other result leaves the user here.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            finish()
            NavigationManager.navHome(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dynamic link listeners run later on the main thread, after onCreate has returned, so
        // navController is already assigned when a GROUP_CODE link navigates.
        firebaseDynamicLink()

        // The listener is added before the delegate's onCreate so locale callbacks from that call
        // reach this activity.
        localizationDelegate.addOnLocaleChangedListener(this)
        localizationDelegate.onCreate()

        binding = SignInActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_sign_in_sign_up_flow) as NavHostFragment
        navController = navHostFragment.navController
        val emailVerification = intent.getBooleanExtra("email_verification", false)
        // The savedInstanceState check stops a recreated activity from sending the verification
        // email again and pushing the verify screen a second time.
        if (emailVerification && savedInstanceState == null) {
            viewModel.resendEmailVerification()
            navController.navigate(R.id.verifyEmailFragment)
        }

        setupObservers()
        // EventBus throws if a subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The result arrives through latestVersionScope, which setupObservers watches.
        viewModel.checkForceUpdate()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onEventReceiveDeepLink(data: ReceiveBranchDeepLink) {
        // Top-level action and id are read first, and values inside custom_object override them.
        // For example, {"action":"a","id":"1","custom_object":{"id":"42"}} yields action "a" and
        // id "42". A missing key leaves an empty string.
        var action = if (data.data.has(KEY_ACTION)) (data.data[KEY_ACTION] as String) else ""
        var id = if (data.data.has(KEY_ID)) (data.data[KEY_ID] as String) else ""

        if (data.data.has(KEY_CUSTOM_OBJECT)) {
            val customObject = data.data[KEY_CUSTOM_OBJECT] as JSONObject
            if (customObject.has(KEY_ACTION)) {
                action = customObject[KEY_ACTION] as String
            }
            if (customObject.has(KEY_ID)) {
                id = customObject[KEY_ID] as String
            }
        }

        // An empty action does nothing. An action matching no route handled here falls through to
        // the else branch and is ignored.
        if (action.isNotEmpty()) {
            // find returns the first route whose action string equals this one, or null, which
            // falls into the else branch.
            when (ActionFirebaseDeepLinkRoute.values().find { action == it.data.action }) {
                ActionFirebaseDeepLinkRoute.MAGIC_LINK -> {
                    viewModel.magicLinkLogin(id)
                }
                ActionFirebaseDeepLinkRoute.REFERRAL -> {
                    Toast.makeText(this, "Referral code applied", Toast.LENGTH_LONG).show()
                    viewModel.setReferralLink(id)
                }
                ActionFirebaseDeepLinkRoute.GROUP_CODE -> {
                    val bundle = Bundle()
                    // The group code is passed as a navigation argument under PARAM_GROUP_CODE for
                    // enterGroupCodeFragment to read.
                    bundle.putString(PARAM_GROUP_CODE, id)
                    navController.navigate(R.id.enterGroupCodeFragment, bundle)
                }
                else -> {}
            }
        }
    }

    private fun setupObservers() {
        // Persists the returned user id and access token to preferences for later use by the rest
        // of the app.
        viewModel.storeSendBirdModel.observe(this) {
            PrefUtils.setUserId(this, it.userId)
            PrefUtils.setAccessToken(this, it.accessToken)
        }

        viewModel.userInfoData.observe(this) {
            DraviNixTracking.getInstance(this).addRingsUserTags(
                it.ringSettings?.enableActivityRings,
                it.ringSettings?.showOnHomeScreen
            )
        }

        // Every terminal branch dismisses the progress dialog before leaving, because the dialog
        // was shown on MagicLinkLoading. Most branches then call finish so that Back does not
        // return to sign-in.
        viewModel.state.observe(this) {
            when (it) {
                SignInUpViewState.MagicLinkLoading -> {
                    progressDialog.show()
                }
                SignInUpViewState.MagicLinkFailed -> {
                    progressDialog.dismiss()
                    navController.navigate(R.id.magicLinkExpiredFragment)
                }
                is SignInUpViewState.SuccessUpdateTracking -> {
                    DraviNixTracking.getInstance(this).addRingsUserTags(
                        it.userInfoModel.ringSettings?.enableActivityRings,
                        it.userInfoModel.ringSettings?.showOnHomeScreen
                    )
                }
                is SignInUpViewState.SuccessDirectToHome -> {
                    val userData = it.userModel
                    val userInfoData = it.userInfoModel
                    // signUpDate is passed as null here because this path is a login and not a new
                    // account.
                    DraviNixTracking.getInstance(this).initializeFirstTimeIdentity(
                        userData.uid,
                        userData.isPaidUser,
                        signUpDate = null,
                        userData.userOrganization.organizationCode,
                        userData.userOrganization.departmentCode,
                        userData.userOrganization.countryCode,
                        userData.email,
                        userInfoData?.userOrganizationModel?.partnerName
                    )
                    DraviNixTracking.getInstance(this).logLogin()
                    progressDialog.dismiss()
                    finish()
                    NavigationManager.navHome(this)
                }
                SignInUpViewState.SuccessDirectToOnboarding -> {
                    progressDialog.dismiss()
                    finish()
                    NavigationManager.navOnBoarding(this)
                }
                SignInUpViewState.OpenEmailVerificationStep -> {
                    progressDialog.dismiss()
                    finish()
                    // startVerification relaunches this activity with the email_verification
                    // extra, which makes onCreate resend the email and open the verify screen.
                    startVerification(this)
                }
                is SignInUpViewState.OpenMobileAuthenticationStep -> {
                    progressDialog.dismiss()
                    // Unlike the other branches, this one does not finish; resultLauncher closes
                    // the activity only when MFA reports RESULT_OK.
                    startMFA(this, (it).mfaType, resultLauncher)
                }
                SignInUpViewState.SuccessFamilySharingGranted -> {
                    progressDialog.dismiss()
                    finish()
                    NavigationManager.navFamilySharing(this, StartDestination.FamilySharing.ACCESS_GRANTED)
                }
                SignInUpViewState.SuccessRingsFeatureAnnouncement -> {
                    progressDialog.dismiss()
                    finish()
                    NavigationManager.navNewFeatureAnnouncement(this)
                }
            }
        }
        viewModel.latestVersionScope.observe(this) { appVersion ->
            handleAppUpdates(appVersion)
        }
    }

    /**
     * The dialog appears only when latestVersion is non-null, isCurrentVersionLatest returns false
     * and forceUpdate is true. A null forceUpdate counts as false. With a null latestVersion
     * nothing is checked.
     */
    private fun handleAppUpdates(appVersion: AppVersionModel) {
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val currentVersion = packageInfo.versionName
            val latestVersion = appVersion.androidVersion

            if (latestVersion != null) {
                val isLatest = isCurrentVersionLatest(currentVersion, latestVersion)
                val isForceUpdate = appVersion.forceUpdate ?: false
                if (!isLatest && isForceUpdate) {
                    showUpdateDialog()
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun showUpdateDialog() {
        // handleAppUpdates runs from both the observer and onResume, so the tag lookup keeps a
        // second dialog from being stacked.
        if (supportFragmentManager.findFragmentByTag("UPDATE_DIALOG_FRAGMENT") != null) return
        updateDialogFragment = UpdateDialogFragment.newInstance()
        // showNow commits at once, so the next tag lookup already finds this fragment.
        updateDialogFragment?.showNow(supportFragmentManager, "UPDATE_DIALOG_FRAGMENT")
    }

    private fun firebaseDynamicLink() {
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                val deepLink = pendingDynamicLinkData?.link?.toString() ?: ""
                val action = pendingDynamicLinkData?.link?.getQueryParameter(KEY_ACTION) ?: ""
                val id = pendingDynamicLinkData?.link?.getQueryParameter(KEY_ID) ?: ""

                if (deepLink.isNotEmpty()) {
                    when (ActionFirebaseDeepLinkRoute.values().find { action == it.data.action }) {
                        ActionFirebaseDeepLinkRoute.MAGIC_LINK -> {
                            viewModel.magicLinkLogin(id)
                        }
                        ActionFirebaseDeepLinkRoute.REFERRAL -> {
                            Toast.makeText(this, "Referral code applied", Toast.LENGTH_LONG).show()
                            viewModel.setReferralLink(id)
                        }
                        ActionFirebaseDeepLinkRoute.GROUP_CODE -> {
                            val bundle = Bundle()
                            bundle.putString(PARAM_GROUP_CODE, id)
                            navController.navigate(R.id.enterGroupCodeFragment, bundle)
                        }
                        else -> {}
                    }
                }
            }
            .addOnFailureListener(this) { e ->
                Timber.e(e)
            }
    }

    override fun onResume() {
        super.onResume()
        localizationDelegate.onResume(this)
        // Any background audio is paused whenever this screen comes to the front.
        playerBackgroundController.pause()
        // Re-applies the last emitted version on every resume, so a forced-update dialog comes
        // back if it was closed. Before the first emission the value is null and nothing runs.
        viewModel.latestVersionScope.value?.let { handleAppUpdates(it) }
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped by Lokalise first and then by the localization delegate.
        super.attachBaseContext(delegateBaseContext(newBase))
    }

    override fun onDestroy() {
        // The dialog is dismissed before EventBus unregistration and super.onDestroy.
        updateDialogFragment?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun delegateBaseContext(baseContext: Context?): Context? =
        localizationDelegate.attachBaseContext(LokaliseContextWrapper.wrap(baseContext))

    /**
     * These overrides send context and resource lookups through the delegate so strings resolve in
     * the chosen locale.
     */
    override fun getBaseContext(): Context? =
        localizationDelegate.getApplicationContext(super.getBaseContext())

    override fun getApplicationContext(): Context? =
        localizationDelegate.getApplicationContext(super.getApplicationContext())

    override fun getResources(): Resources? =
        localizationDelegate.getResources(super.getResources())

    /**
     * Both locale callbacks are required by OnLocaleChangedListener and do nothing here.
     */
    override fun onBeforeLocaleChanged() {
    }

    override fun onAfterLocaleChanged() {
    }

    companion object {
        private const val KEY_ACTION = "action"
        private const val KEY_ID = "id"
        private const val KEY_CUSTOM_OBJECT = "custom_object"
        private const val PARAM_GROUP_CODE = "group_code"

        fun start(context: Context) {
            context.startActivity(Intent(context, SignInUpActivity::class.java))
        }

        /**
         * Used after sign-up to reopen this activity straight on the email verification step.
         */
        fun startVerification(context: Context) {
            val intent = Intent(context, SignInUpActivity::class.java)
            intent.putExtra("email_verification", true)
            context.startActivity(intent)
        }

        /**
         * Launched through the caller's result launcher so the caller learns whether MFA
         * succeeded.
         */
        fun startMFA(context: Context, mfaType: String, resultLauncher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, MultiFactorActivity::class.java)
            // These extras open MultiFactorActivity on its verify-code destination in login mode,
            // with mfaType choosing the kind of second factor.
            intent.putExtra("KEY_START_DESTINATION", StartDestination.MultiFactor.VERIFY_CODE)
            intent.putExtra("isLoginAuthentication", true)
            intent.putExtra("authType", mfaType)
            resultLauncher.launch(intent)
        }
    }
}
