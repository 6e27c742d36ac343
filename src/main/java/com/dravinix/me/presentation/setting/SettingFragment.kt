/*
 * Runs the settings screen: it shows the user header, the list of setting rows, the multi-factor
 * section and the app version, and it routes each row to another screen, a web page, the store or
 * a support channel. The binding is inflated once and reused each time the view is rebuilt.
 * onViewCreated attaches onViewStateChange to the ViewModel state and then starts the user,
 * settings and FAQ requests, and every later screen change is made in that method's branches.
 * EventBus update events start the same requests again; the fragment is registered in
 * onViewCreated and unregistered in onDestroy. A successful logout ends the third-party sessions,
 * push registration and background data collection, then sends the user to sign-in and closes the
 * task.
 */
package com.dravinix.me.presentation.setting

import android.app.Activity
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.facebook.login.LoginManager
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.extensions.startWebView
import com.dravinix.common.utils.OneSignalUtils
import com.dravinix.common.utils.SentryUtils
import com.dravinix.data.events.EventUpdateProfile
import com.dravinix.data.events.EventUpdateSettings
import com.dravinix.domain.models.setting.FAQModel
import com.dravinix.foundation.dialog.DraviNixDialogFragment
import com.dravinix.foundation.manager.UserManager
import com.dravinix.me.databinding.SettingFragmentBinding
import com.dravinix.me.presentation.setting.sub_activity.FAQsActivity
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.StartDestination
import com.dravinix.resources.R
import com.dravinix.me.R as MeR
import com.dravinix.tracking.DraviNixTracking
import com.dravinix.utils.PrefUtils
import com.sendbird.android.SendbirdChat
import com.sendbird.android.push.SendbirdPushHelper
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment(), DraviNixDialogFragment.DraviNixDialogListener {

    /**
     * Only dismissed and set to null within this class, in onPositiveAction and onDestroy; any
     * non-null value comes from code outside the class, since it is a public var.
     */
    var authenticatorDialogFragment: DraviNixDialogFragment? = null

    private val viewModel: SettingViewModel by viewModels()
    private lateinit var binding: SettingFragmentBinding

    /**
     * Registered as a field initializer, so it is in place before the fragment is created, as the
     * Activity Result API requires. Only RESULT_OK with the extra set to true opens the
     * recovery-code screen. With no data Intent, the safe call gives null, and null == true is
     * false, so nothing happens.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val isAuthenticationSuccess =
                    data?.getBooleanExtra("isAuthenticationSuccess", false)
                if (isAuthenticationSuccess == true) {
                    NavigationManager.navMultiFactor(
                        requireContext(),
                        StartDestination.MultiFactor.RECOVERY_CODE
                    )
                }
            }
        }

    /**
     * Filled by Hilt when the fragment attaches. The fragment reads the user and removeRings flows
     * from it and writes MFA data back to it.
     */
    @Inject
    lateinit var userManager: UserManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // On later calls, such as a return from the back stack, the same root is returned, so its
        // views keep the text and listeners already set on them.
        if (!::binding.isInitialized) {
            binding = SettingFragmentBinding.inflate(
                inflater,
                container,
                false
            )
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reads the first user value each time the fragment resumes and redraws the header the
        // same way the ResultUserInfo branch does. An empty avatarDisplay falls back to the
        // default drawable.
        viewModel.viewModelScope.launch {
            val model = userManager.user.first()
            if (model.avatarDisplay.isNotEmpty()) {
                binding.imageViewAvatar.load(model.avatarDisplay)
            } else {
                binding.imageViewAvatar.load(MeR.drawable.shared_avatar_default)
            }
            binding.textViewName.text = model.name
            binding.textViewEmail.text = model.email
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DraviNixTracking.getInstance(requireContext())
            .logEvent("Settings - Viewed")
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before the three requests below start, so the states they
        // produce are routed to onViewStateChange.
        observe(viewModel.state, ::onViewStateChange)

        viewModel.getUserInfo()
        viewModel.getSettingData()
        viewModel.getFAQData()
        // onViewCreated runs again for each new view while this instance lives, and EventBus
        // rejects a second registration of the same subscriber. The guard keeps it to a single
        // registration, which lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setUpToolbar()
        binding.editImageView.setOnClickListener {
            NavigationManager.navEditProfile(it.context)
        }
        binding.buttonFavorites.clickView.setOnClickListener {
            NavigationManager.navFavorite(it.context)
        }

        // Reads versionName of the installed package with that fixed name. If it is not found, the
        // exception is only logged and the layout's own text stays.
        try {
            binding.textViewVersion.text = "${getString(R.string.settings_version)}: ${
                requireContext().packageManager.getPackageInfo(
                    "com.dravinix.app.android",
                    0
                ).versionName
            }"
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
        }

        binding.buttonScheduleReminders.clickView.setOnClickListener {
            DraviNixTracking.getInstance(requireContext()).logEvent("Reminder - Viewed")
            NavigationManager.navReminder(requireContext())
        }

        binding.buttonReferAFriend.clickView.setOnClickListener {
            DraviNixTracking.getInstance(requireContext()).logEvent("Invite Friend - Clicked")
            NavigationManager.navSettingReferral(requireContext())
        }

        binding.buttonContactUs.clickView.setOnClickListener {
            // navigateToSupport suspends while it asks the ViewModel whether Intercom is enabled,
            // so it has to run in a coroutine.
            lifecycleScope.launch {
                navigateToSupport()
            }
        }

        binding.buttonDownloads.clickView.setOnClickListener {
            NavigationManager.navSettingDownload(requireContext())
        }

        binding.buttonPrivacyPolicy.clickView.setOnClickListener {
            this@SettingFragment.startWebView("https://company.example/privacy")
        }

        binding.buttonTermsOfService.clickView.setOnClickListener {
            this@SettingFragment.startWebView("https://company.example/terms")
        }


        // First tries the store app through the market: scheme. If no app handles that Intent, it
        // opens the store web page instead; this second start is not inside the try.
        binding.buttonLikeUs.clickView.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${requireContext().applicationContext.packageName}")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().applicationContext.packageName}")
                    )
                )
            }
        }

        binding.buttonEmployeeBenefits.clickView.onSingleClick {
            NavigationManager.navSettingEmployeeBenefits(requireContext())
        }

        binding.buttonLanguage.clickView.onSingleClick {
            NavigationManager.navSettingLanguage(requireContext())

        }

        // The click only requests the data; navigation happens later, when ResultFamilySharingData
        // reaches onViewStateChange.
        binding.buttonFamilySharing.clickView.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventFamilySharingClickFamilySharing()
            viewModel.getFamilySharingData()
        }

        // Cancel sits on the positive button and Yes on the negative button, so logoutAccount runs
        // from the negative one. The teardown itself waits for the LogoutAccountSuccess state.
        binding.buttonLogout.clickView.onSingleClick {
            AlertDialog.Builder(it.context)
                .setTitle(R.string.editprofile_logout_popup_areYouSure)
                .setPositiveButton(R.string.button_cancel) { dialog, _ -> dialog.dismiss() }
                .setNegativeButton(R.string.global_yes) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.logoutAccount()
                }.show()
        }
    }

    /**
     * Both the toolbar back button and the system back gesture run a rings action inside
     * lifecycleScope.
     */
    private fun setUpToolbar() {
        binding.dravinixToolBar.title.text = getString(R.string.global_settings)
        binding.dravinixToolBar.buttonClose.visibility = View.GONE
        binding.dravinixToolBar.buttonBack.setOnClickListener {
            lifecycleScope.launch {
                ToolbarRingsAction(this@SettingFragment)()
            }
        }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        // Because this runs once per view, only one callback is active at a time.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    lifecycleScope.launch {
                        BackPressedRingsAction(this@SettingFragment)()
                    }
                }
            })
    }

    /**
     * Delegates to the Activity extension; if the fragment is detached and activity is null,
     * nothing opens.
     */
    private fun startWebView(url: String) {
        activity?.startWebView(url)
    }

    /**
     * Delivered on the main thread. Registration lasts until onDestroy, so an event that arrives
     * while the view is gone still starts a fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateProfile(data: EventUpdateProfile) {
        viewModel.getUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateSettings(data: EventUpdateSettings) {
        viewModel.getSettingData()
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the choice to mail apps. When no app resolves
     * the Intent, the method returns without starting anything or telling the user.
     */
    fun composeEmail(addresses: Array<String>, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }

        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Every branch except Loading and LogoutAccountSuccess hides the progress loader. The
     * ResultSettingInfo branch builds the sync, family, benefits and multi-factor rows from a
     * single settings payload.
     */
    fun onViewStateChange(viewState: SettingViewState) {
        when (viewState) {
            is SettingViewState.Error -> {
                binding.progressLoader.hide()
            }
            is SettingViewState.Loading -> {
                binding.progressLoader.show()
            }
            is SettingViewState.Success -> {
                binding.progressLoader.hide()
            }
            is SettingViewState.ResultUserInfo -> {
                binding.progressLoader.hide()
                if (viewState.data.avatarDisplay.isNotEmpty()) {
                    binding.imageViewAvatar.load(viewState.data.avatarDisplay)
                } else {
                    binding.imageViewAvatar.load(MeR.drawable.shared_avatar_default)
                }
                binding.textViewName.text = viewState.data.name
                binding.textViewEmail.text = viewState.data.email
            }
            is SettingViewState.ResultSettingInfo -> {
                binding.progressLoader.hide()
                // removeRings is read once, as its first value. When it is false, the sync section
                // is shown and its listener receives the whole current state.
                lifecycleScope.launch {
                    val hideRingSync = userManager.removeRings.first()

                    if (!hideRingSync) {
                        binding.integrationTextView.show()
                        binding.deviceSyncSettingsContainer.show()
                        binding.buttonSync.clickView.show()
                        binding.buttonSync.clickView.onSingleClick(DeviceSyncClickListener(this@SettingFragment, viewState))
                    } else {
                        binding.integrationTextView.hide()
                        binding.deviceSyncSettingsContainer.hide()
                        binding.buttonSync.clickView.hide()
                    }
                }

                if (viewState.data.familySharing.familySharingEnable) {
                    binding.buttonFamilySharing.clickView.show()
                } else {
                    binding.buttonFamilySharing.clickView.hide()
                }

                if (viewState.data.employeeBenefits.isEnabled) {
                    binding.buttonEmployeeBenefits.clickView.show()
                } else {
                    binding.buttonEmployeeBenefits.clickView.hide()
                }

                // Non-null MFA data is saved to userManager in its own coroutine, apart from the
                // screen updates below.
                viewState.data.mfa?.let { viewModel.viewModelScope.launch { userManager.updateMFA(it) } }

                // A null mfa or a false mfaEnabled both take the else branch and hide the whole
                // multi-factor section.
                if (viewState.data.mfa?.mfaEnabled == true) {
                    binding.mobileAuthenticationContainer.show()
                    binding.mobileAuthenticationTitle.show()

                    val mobile = viewState.data.mfa?.phone
                    val authenticator = viewState.data.mfa?.authenticator

                    binding.buttonRecoveryCodes.clickView.show()
                    binding.buttonRecoveryCodes.imageView.setColorFilter(
                        ContextCompat.getColor(requireContext(), MeR.color.color_8083E8),
                        PorterDuff.Mode.SRC_IN
                    )
                    // The recovery-code listener gets both the phone and the authenticator
                    // entries, and either one may be null.
                    binding.buttonRecoveryCodes.clickView.onSingleClick(MultiFactorClickListener(mobile, authenticator, this))

                    // The phone row appears only when the MFA data has a phone entry. When
                    // enabled, it shows the number and a green check and leads to REMOVE_MOBILE;
                    // otherwise it shows a description and a warning icon and leads to ADD_MOBILE.
                    if (mobile != null) {
                        binding.buttonPhoneNumber.imageView.load(MeR.drawable.ic_setting_phone)
                        val layoutParams =
                            binding.buttonPhoneNumber.clickView.layoutParams as ViewGroup.MarginLayoutParams
                        // MarginLayoutParams margins are in pixels, so this value is not scaled by
                        // screen density.
                        layoutParams.topMargin = 20
                        binding.buttonPhoneNumber.clickView.layoutParams = layoutParams
                        binding.buttonPhoneNumber.textViewText.text =
                            getString(R.string.settings_mfa_phone)

                        // isEnabled is compared with true, so a null value is treated like false
                        // and leads to the add-mobile path.
                        if (mobile.isEnabled == true) {
                            binding.buttonPhoneNumber.clickView.show()
                            binding.buttonPhoneNumber.clickView.onSingleClick {
                                DraviNixTracking.getInstance(requireContext())
                                    .logEventMFAPhoneTapped("enabled")
                                NavigationManager.navMultiFactor(
                                    requireContext(),
                                    StartDestination.MultiFactor.REMOVE_MOBILE
                                )
                            }
                            binding.buttonPhoneNumber.subTextView.text = mobile.number
                            binding.buttonPhoneNumber.subImageView.load(MeR.drawable.ic_sub_check_circle)
                            binding.buttonPhoneNumber.subImageView.setColorFilter(
                                ContextCompat.getColor(requireContext(), MeR.color.color_11B64F),
                                PorterDuff.Mode.SRC_IN
                            )
                        } else {
                            binding.buttonPhoneNumber.clickView.show()
                            binding.buttonPhoneNumber.clickView.onSingleClick {
                                DraviNixTracking.getInstance(requireContext())
                                    .logEventMFAPhoneTapped("disabled")
                                NavigationManager.navMultiFactor(
                                    requireContext(),
                                    StartDestination.MultiFactor.ADD_MOBILE
                                )
                            }
                            binding.buttonPhoneNumber.subTextView.text =
                                getString(R.string.settings_mfa_phone_descp)
                            binding.buttonPhoneNumber.subImageView.load(MeR.drawable.ic_error)
                            binding.buttonPhoneNumber.subImageView.setColorFilter(
                                ContextCompat.getColor(requireContext(), MeR.color.color_EDB641),
                                PorterDuff.Mode.SRC_IN
                            )

                        }
                    } else {
                        binding.buttonPhoneNumber.clickView.hide()
                    }

                    // Built like the phone row, but every tap goes to the listener, which gets the
                    // authenticator entry and this fragment. Only the subtitle and icon depend on
                    // isEnabled, and a null counts as disabled.
                    if (authenticator != null) {
                        binding.buttonAuthenticatorApp.clickView.show()
                        binding.buttonAuthenticatorApp.clickView.onSingleClick(AuthenticatorClickListener(authenticator, this))
                        binding.buttonAuthenticatorApp.imageView.load(MeR.drawable.ic_setting_qr_scan)
                        binding.buttonAuthenticatorApp.imageView.setColorFilter(
                            ContextCompat.getColor(requireContext(), MeR.color.color_8083E8),
                            PorterDuff.Mode.SRC_IN
                        )
                        binding.buttonAuthenticatorApp.textViewText.text =
                            getString(R.string.settings_mfa_app)

                        if (authenticator.isEnabled == true) {
                            binding.buttonAuthenticatorApp.subTextView.text =
                                getString(R.string.settings_mfa_enabled)
                            binding.buttonAuthenticatorApp.subImageView.load(MeR.drawable.ic_sub_check_circle)
                            binding.buttonAuthenticatorApp.subImageView.setColorFilter(
                                ContextCompat.getColor(requireContext(), MeR.color.color_11B64F),
                                PorterDuff.Mode.SRC_IN
                            )

                        } else {
                            binding.buttonAuthenticatorApp.subTextView.text =
                                getString(R.string.settings_mfa_app_descp)
                            binding.buttonAuthenticatorApp.subImageView.load(MeR.drawable.ic_error)
                            binding.buttonAuthenticatorApp.subImageView.setColorFilter(
                                ContextCompat.getColor(requireContext(), MeR.color.color_EDB641),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    } else {
                        binding.buttonAuthenticatorApp.clickView.hide()
                    }
                } else {
                    binding.mobileAuthenticationContainer.hide()
                    binding.mobileAuthenticationTitle.hide()
                }
            }
            is SettingViewState.ResultFAQInfo -> {
                binding.progressLoader.hide()
                // The list is sent under the key "FAQList" as a Serializable, so FAQsActivity must
                // read it back under the same key and type.
                binding.buttonFAQs.clickView.onSingleClick {
                    val intent = Intent(activity, FAQsActivity::class.java)
                    val faqList = viewState.data as ArrayList<FAQModel>
                    intent.putExtra("FAQList", faqList as Serializable)
                    startActivity(intent)
                }
            }
            is SettingViewState.LogoutAccountSuccess -> {
                // The push token is read before any teardown step so that it can still be
                // unregistered from Sendbird below. The steps that follow end the Intercom, Sentry
                // and OneSignal sessions, remove Sendbird push, and stop background collection.
                val previousPushToken = PrefUtils.getPushToken()
                // logout Intercom
                Intercom.client().logout()

                // clear sentry user
                SentryUtils.clearUser()

                // remove user from OneSignal
                OneSignalUtils.removeUserOneSignal()

                // Unregister push token
                SendbirdChat.unregisterPushToken(previousPushToken, null)

                // Unregister SendBird push notification
                SendbirdPushHelper.unregisterPushHandler(true, SendbirdPushRequestHandler())

                // Stop phoneDataCollectionService
                stopPhoneDataCollectionService()

                // The logout event is logged while the tracking identity is still set;
                // clearIdentity follows right after.
                DraviNixTracking.getInstance(requireContext()).logLogout()

                DraviNixTracking.getInstance(requireContext()).clearIdentity()

                // Sign-in is started before finishAffinity, so the new screen opens while every
                // activity of the current task is closed.
                NavigationManager.navSignIn(requireContext())

                // Facebook login is logged out only when LoginManager returns an instance.
                if (LoginManager.getInstance() != null) {
                    LoginManager.getInstance().logOut()
                }

                requireActivity().finishAffinity()
            }
            is SettingViewState.ResultFamilySharingData -> {
                binding.progressLoader.hide()
                // Only an organizer who is there for the first time gets SET_UP. For example, an
                // organizer with isFirstTime false, or any member who is not the organizer, gets
                // FAMILY_LIST.
                if (viewState.data.isOrganizer && viewState.data.isFirstTime) {
                    NavigationManager.navFamilySharing(
                        requireContext(),
                        StartDestination.FamilySharing.SET_UP,
                        viewState.data
                    )
                } else {
                    NavigationManager.navFamilySharing(
                        requireContext(),
                        StartDestination.FamilySharing.FAMILY_LIST,
                        viewState.data
                    )
                }
            }
        }
    }

    /**
     * Stop data collection services and clear notifications
     */
    private fun stopPhoneDataCollectionService() {
        // Stop PhoneDataCollectionService
        val phoneDataCollectionService =
            Intent(
                requireContext(),
                Class.forName(PHONE_DATA_COLLECTION_SERVICE_CLASS_NAME)
            )
        // The service class is loaded by name at runtime. Class.forName throws
        // ClassNotFoundException if no class with that name exists.
        requireContext().stopService(phoneDataCollectionService)

        // Cancel workers
        with(WorkManager.getInstance(requireContext())) {
            // Work is cancelled by tag, so only work enqueued under these exact tag strings stops.
            cancelAllWorkByTag(PEDOMETER_WORKER_TAG)
            cancelAllWorkByTag(ACCELEROMETER_WORKER_TAG)
            cancelAllWorkByTag(PEDOMETER_NOTIFICATION_WORKER_TAG)
            // Remove notification
            cancelNotification(requireContext(), 10)
        }

        // Disabling the receiver keeps background collection from restarting through it after
        // logout.
        disableBootReceiver()
    }

    /**
     * Cancels the notification with this id in this app's NotificationManager; if no such
     * notification is showing, the call has no effect.
     */
    fun cancelNotification(ctx: Context, notifyId: Int) {
        val vibrator = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        vibrator.cancel(notifyId)
    }

    /**
     * Disable boot receiver
     */
    private fun disableBootReceiver() {
        // DONT_KILL_APP changes the component state without stopping the running process. The
        // disabled state persists across restarts until something enables it again.
        val receiver = ComponentName(requireContext(), Class.forName(BOOT_RECEIVER_CLASS_NAME))
        requireContext()
            .packageManager
            .setComponentEnabledSetting(
                receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
    }

    /**
     * Cleanup happens in onDestroy, not onDestroyView, because the binding and the EventBus
     * registration last for the whole life of the fragment rather than for one view.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (authenticatorDialogFragment != null) {
            authenticatorDialogFragment?.dismiss()
        }
        authenticatorDialogFragment = null

        // The binding is kept across views, but it is never set if no view was created.
        if (::binding.isInitialized) {
            binding.progressLoader.removeAllViews()
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * On the Intercom path, two tracking events are logged after the messenger opens; on the email
     * path, one is logged after composeEmail, even when no mail app was found.
     */
    suspend fun navigateToSupport() {
        if (viewModel.getIntercomEnabled()) {
            Intercom.client().present()
            DraviNixTracking.getInstance(requireContext())
                .logEventSettingsContactTapped("intercom")
            DraviNixTracking.getInstance(requireContext())
                .logEventIntercomLinkViewed()
        } else {
            composeEmail(arrayOf("help@company.example"), "Help with the app")
            DraviNixTracking.getInstance(requireContext())
                .logEventSettingsContactTapped("email")
        }
    }

    /**
     * Only dismisses the dialog; the reference is kept until onDestroy sets it to null.
     */
    override fun onPositiveAction() {
        if (authenticatorDialogFragment != null) {
            authenticatorDialogFragment?.dismiss()
        }
    }

    /**
     * The listener interface requires this; the second action does nothing here.
     */
    override fun onMutualAction() {}

    /**
     * The class-name strings must match fully qualified names exactly, or Class.forName fails at
     * logout. The tags must match the ones used when the workers were enqueued.
     */
    companion object {
        const val PHONE_DATA_COLLECTION_SERVICE_CLASS_NAME =
            "com.dravinix.setting.presentation.syncing.PhoneDataCollectionService"
        const val PEDOMETER_WORKER_TAG = "pedometerWorker"
        const val ACCELEROMETER_WORKER_TAG = "accelerometerWorker"
        const val PEDOMETER_NOTIFICATION_WORKER_TAG = "pedometerNotificationWorker"
        const val BOOT_RECEIVER_CLASS_NAME =
            "com.dravinix.setting.presentation.syncing.BootReceiver"
    }
}
