/*
 * Shows the device-syncing providers, lets the user connect or disconnect each one, and lets them
 * pick which connected provider is the primary data source. onCreate reads the intent extras and
 * the shared preferences, builds the adapter with handleOnConnectClick as its click handler, and
 * then subscribes to the view model's state. Success states fill the list and the primary card. A
 * phone connect runs through a one-time battery-optimization dialog and then an
 * ACTIVITY_RECOGNITION request, and a grant starts PhoneDataCollectionService and enables
 * BootReceiver. A Fitbit connect opens an authorization screen whose result is handled by a
 * registered launcher. The adapter and the cached provider list are shared across these paths, so
 * initUI must run before any state or service call touches the adapter.
 */
package com.dravinix.setting.presentation.syncing

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.extensions.verifyBatteryOptimization
import com.dravinix.data.events.UpdatePrimaryToPhone
import com.dravinix.domain.models.setting.DeviceSyncingProvider
import com.dravinix.domain.models.setting.FitbitModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getEnableActivityRings
import com.dravinix.foundation.manager.getShowRingsOnHomeScreen
import com.dravinix.media.audio.LocalMediaDataKey
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.setting.R
import com.dravinix.setting.databinding.SettingDeviceSyncingActivityBinding
import com.dravinix.setting.presentation.syncing.adapter.SettingDeviceSyncingAdapter
import com.dravinix.setting.presentation.syncing.bottom_sheet.PrimaryProviderBottomSheet
import com.dravinix.setting.presentation.syncing.util.DeviceSyncingUtils
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The class keeps the last provider list and the preference flags as fields, because the
 * permission callbacks, the observer and the click handlers all run at different times and read
 * each other's results.
 */
@AndroidEntryPoint
@AppDeepLink("setting_device_sync")
class SettingDeviceSyncingActivity: Hilt_SettingDeviceSyncingActivity()  {

    @Inject
    lateinit var userManager: UserManager

    private val viewModel: SettingDeviceSyncingViewModel by viewModels()
    private lateinit var binding: SettingDeviceSyncingActivityBinding
    private lateinit var adapter: SettingDeviceSyncingAdapter

    /**
     * Opened once in onCreate on the LocalMediaDataKey.localData file, in private mode. It holds
     * the batteryOptimization, activityRecognitionNeverAskAgain and rings-sync dialog flags.
     */
    private lateinit var sharedPreference: SharedPreferences
    /**
     * This shared editor is reused by onRequestPermissionsResult and by the
     * UpdatePrimaryDataSourceToPhone branch, and both of them commit right away.
     */
    private lateinit var editor: SharedPreferences.Editor
    /**
     * Set only by updatePrimaryCard when a matching provider is found.
     */
    private var primaryProvider: DeviceSyncingProvider? = null
    /**
     * Stays null until the first Success state arrives. Until then the change-primary button does
     * nothing, and the GetPrimaryDataSource branch always hides the card.
     */
    private var providers: List<DeviceSyncingProvider>? = null

    private var fitbitUrl = ""

    /**
     * When true, going back also opens the rings screen, provided activity rings are enabled.
     */
    var isFromRings = false

    /**
     * This is a snapshot taken in onCreate and handed to the adapter. A later write by
     * verifyBatteryOptimization does not refresh it for the adapter that already exists.
     */
    private var hasShownBatteryOptimization = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingDeviceSyncingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        // Missing extras fall back to an empty string and to false.
        fitbitUrl = intent.extras?.getString(FITBIT_URL_KEY) ?: ""
        isFromRings = intent.extras?.getBoolean(IS_FROM_RINGS) ?: false

        sharedPreference = getSharedPreferences(
            LocalMediaDataKey.localData,
            Context.MODE_PRIVATE
        )
        editor = sharedPreference.edit()
        hasShownBatteryOptimization = sharedPreference.getBoolean(
            "batteryOptimization", false
        )
        // initUI must come first, because the state observer calls adapter.submitList and
        // adapter.isPhoneConnected.
        initUI()
        setupObservers()
    }

    private fun setUpToolbar() {
        binding.toolbar.title.text = getString(com.dravinix.resources.R.string.settings_deviceSyncing)
        binding.toolbar.buttonBack.setOnClickListener {
            // finish is requested first, then each setting is read with first() to take its
            // current value. The rings screen opens only if activity rings are enabled, and it
            // receives the show-on-home-screen value along with a left-to-right slide animation.
            lifecycleScope.launch {
                finish()
                if (isFromRings) {
                    val enableActivityRings = userManager.getEnableActivityRings().first()
                    if (enableActivityRings) {
                        val settingRings = userManager.getShowRingsOnHomeScreen().first()
                        NavigationManager.navRings(this@SettingDeviceSyncingActivity, settingRings)
                        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                    }
                }
            }
        }
        // A system back press repeats the toolbar back button's logic exactly, so both exits
        // behave the same.
        onBackPressedDispatcher.addCallback(this) {
            lifecycleScope.launch {
                finish()
                if (isFromRings) {
                    val enableActivityRings = userManager.getEnableActivityRings().first()
                    if (enableActivityRings) {
                        val settingRings = userManager.getShowRingsOnHomeScreen().first()
                        NavigationManager.navRings(this@SettingDeviceSyncingActivity, settingRings)
                        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                    }
                }
            }
        }
    }

    private fun initUI() {
        // Clicks on any provider row are routed to handleOnConnectClick.
        adapter = SettingDeviceSyncingAdapter(hasShownBatteryOptimization, onClick = ::handleOnConnectClick)
        binding.recyclerView.adapter = adapter
        binding.changePrimaryButton.onSingleClick {
            // Providers marked coming soon are left out of the bottom sheet. The chosen provider
            // is passed to selectPrimaryDataSource.
            providers?.filter { !it.isComingSoon }?.let { list ->
                PrimaryProviderBottomSheet.show(
                    supportFragmentManager,
                    list
                ) { viewModel.selectPrimaryDataSource(it) }
            }
        }
    }

    private fun handleOnConnectClick(clickedProvider: DeviceSyncingProvider) {
        // The row is dispatched on providerCode. A GOOGLE_FIT click does nothing, and any other
        // code matches no branch at all.
        when (clickedProvider.providerCode) {
            FITBIT -> {
                DraviNixTracking.getInstance(this).logEventDeviceSyncingConnectToFitBit()
                // Navigate to the Fitbit authorization screen
                if (!clickedProvider.isConnected) {
                    // The authorization URL travels under the WEARABLE_FITBIT_ACTIVITY key, and
                    // the outcome comes back through fitbitActivityResult. Clicking an already
                    // connected Fitbit only logs the tracking event.
                    val bundle = Bundle()
                    bundle.putString(WEARABLE_FITBIT_ACTIVITY, clickedProvider.authorizationUrl)
                    NavigationManager.navWearableFitbit(
                        this,
                        bundle,
                        fitbitActivityResult
                    )
                }
            }
            APHONE -> {

                // A connected phone row acts as a disconnect toggle. It stops the service, cancels
                // the three worker tags, removes the service's notification, and then marks the
                // row and the view model as disconnected.
                if (clickedProvider.isConnected) {
                    stopPhoneDataCollectionService()

                    // cancel workers
                    WorkManager.getInstance(this).cancelAllWorkByTag("pedometerWorker")
                    WorkManager.getInstance(this).cancelAllWorkByTag("pedometerNotificationWorker")
                    WorkManager.getInstance(this).cancelAllWorkByTag("accelerometerWorker")
                    cancelNotification(applicationContext, PhoneDataCollectionService.NOTIFICATION_ID)

                    // The button is flipped locally at once, while the view model records the new
                    // connection state.
                    adapter.updateButtonState(APHONE, false)
                    viewModel.updateDeviceSyncingConnection(clickedProvider.providerCode, false)
                } else {
                    DraviNixTracking.getInstance(this).logEventDeviceSyncingConnectToPhone()
                    // Show battery optimization
                    verifyBatteryOptimization()
                }
            }
            GOOGLE_FIT -> {

            }
        }
    }


    /**
     * Removes the notification with the given id through the system NotificationManager.
     */
    fun cancelNotification(ctx: Context, notifyId: Int) {
        val nMgr = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nMgr.cancel(notifyId)
    }

    private fun verifyBatteryOptimization() {
        // The flag is saved before the dialog appears, so the dialog shows only on the first
        // connect attempt. Declining adds a note to the list, and accepting moves on to the
        // permission request. Every later tap skips straight to the permission request.
        if (!sharedPreference.getBoolean("batteryOptimization", false)) {
            val editor = sharedPreference.edit()
            editor.putBoolean("batteryOptimization", true)
            editor.apply()
            verifyBatteryOptimization(R.string.deviceSyncing_batteryOptimization,
                onDeclined = {
                    adapter.showBatteryOptimizationNote()
                },
                action = {
                    checkActivityPermission(true)
                }
            )
        } else {
            checkActivityPermission(true)
        }
    }


    /* ---------------------------------------------------------------------------------
                            HANDLE PERMISSIONS
       ---------------------------------------------------------------------------------
    */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The permission's position is looked up so the matching grant result can be read.
        val permissionIndex =
            permissions.indexOf(Manifest.permission.ACTIVITY_RECOGNITION)
        // the arrays are empty when the request was interrupted
        if (permissionIndex >= 0 && permissions[permissionIndex] == Manifest.permission.ACTIVITY_RECOGNITION) {
            // After a denial, a false rationale answer is stored as never-ask-again and a true
            // answer clears it. commit writes these values synchronously.
            if (grantResults[permissionIndex] == PackageManager.PERMISSION_DENIED) {
                val status = shouldShowRequestPermissionRationale(permissions[permissionIndex])
                if (!status) {
                    editor.putBoolean("activityRecognitionNeverAskAgain", true)
                    editor.commit()
                } else {
                    editor.putBoolean("activityRecognitionNeverAskAgain", false)
                    editor.commit()
                }
            }
        }
        // Calling super after storing the flag keeps the framework's own permission dispatch
        // working.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * This launcher is used when the user taps connect. A denial opens the app's system settings
     * page, but only when the never-ask-again flag is set.
     */
    private val onLoadRequestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                // Permission denied: log the failure and open the app settings if the user chose "never ask again"
                DraviNixTracking.getInstance(this).logEventDeviceSyncingConnectionFailed()

                val rationalePermissionNeverAskAgain =
                    sharedPreference.getBoolean("activityRecognitionNeverAskAgain", false)
                if (rationalePermissionNeverAskAgain) {
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:$packageName")
                        )
                    )
                }
            } else {
                // On a grant the phone is marked connected, and the service is stopped and then
                // started again 500 ms later on the main looper. The stop also logs a disconnect
                // event and disables BootReceiver, and the start turns the button on and
                // re-enables the receiver.
                viewModel.updateDeviceSyncingConnection(APHONE, true)
                stopPhoneDataCollectionService()
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    startPhoneDataCollectionService()
                }, 500L)

            }
        }

    /**
     * This launcher is used when the observer finds the phone connected without the permission. A
     * denial here only logs the event and never opens settings.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (!it) {
                // Permission denied: log the failed connection
                DraviNixTracking.getInstance(this).logEventDeviceSyncingConnectionFailed()

            } else {
                viewModel.updateDeviceSyncingConnection(APHONE, true)
                stopPhoneDataCollectionService()
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    startPhoneDataCollectionService()
                }, 500L)
            }
        }

    /**
     * ACTIVITY_RECOGNITION is a runtime permission only from Android Q onward. On earlier versions
     * the phone connects straight away, with no request.
     */
    private fun checkActivityPermission(onTapConnect: Boolean = false) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if(onTapConnect) {
                onLoadRequestPermissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
            }else {
                requestPermissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
            }
        } else {
            // Updates the cached list so that the adapter's data reflects the connection before
            // the view model's next state arrives.
            providers?.first { it.providerCode == APHONE }?.isConnected = true
            viewModel.updateDeviceSyncingConnection(APHONE, true)
            startPhoneDataCollectionService()
        }
    }

    /**
     * Registered as a field so that it exists before the activity starts, which the activity
     * result API requires.
     */
    private val fitbitActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // On RESULT_OK the Fitbit button turns on, the stored Fitbit config is replaced,
                // and the primary source is fetched again so the card can update.
                adapter.updateButtonState(FITBIT, true)
                lifecycleScope.launch {
                    // Update fitbit config
                    userManager.setFitbitConfig(FitbitModel("", false))
                    viewModel.getPrimaryDataSource()
                }
            } else {
                DraviNixTracking.getInstance(this).logEventDeviceSyncingConnectionFailed()
            }
        }

    /**
     * Loading states are ignored, so the current list stays on screen while work is in progress.
     */
    private fun setupObservers() {
        observe(viewModel.state) { state ->
            if (state !is SettingDeviceSyncingViewState.Loading) {
                when (state) {
                    is SettingDeviceSyncingViewState.Success -> {
                        lifecycleScope.launch {
                            // The list is cached, and later GetPrimaryDataSource states look up
                            // providers in this cache.
                            providers = state.providers
                            adapter.submitList(providers)
                            binding.connectTextView.show()
                            // If no provider matches the primary code, the result is null and
                            // updatePrimaryCard hides the card.
                            val primary =
                            providers?.firstOrNull { it.providerCode == state.primary }
                            updatePrimaryCard(primary)
                            if (
                                applicationContext.checkSelfPermission(
                                    Manifest.permission.ACTIVITY_RECOGNITION)
                                != PackageManager.PERMISSION_GRANTED
                            ) {
                                // The permission is requested only when the adapter reports the
                                // phone as connected, and it goes through the non-tap launcher.
                                if(adapter.isPhoneConnected()){
                                    // request the permission when the phone is connected but the permission is not granted
                                    checkActivityPermission()
                                }
                            }

                            // This is a one-shot flag shared through DeviceSyncingUtils. It is
                            // cleared before the service is restarted, so the restart happens once
                            // for each time the flag is set.
                            if(DeviceSyncingUtils.isRevertedPermission) {
                                DeviceSyncingUtils.isRevertedPermission = false
                                stopPhoneDataCollectionService()
                                val handler = Handler(Looper.getMainLooper());
                                handler.postDelayed({
                                    startPhoneDataCollectionService()
                                }, 500L);

                            }
                        }
                    }

                    is SettingDeviceSyncingViewState.GetPrimaryDataSource -> {
                        // This looks up the primary in the cached list, not in a new list from the
                        // state.
                        val primary =
                            providers?.firstOrNull { it.providerCode == state.providerCode }
                        updatePrimaryCard(primary)
                    }
                    is SettingDeviceSyncingViewState.Error -> {
                        // Errors are tracked and their message is shown in a long toast. The list
                        // is left unchanged.
                        DraviNixTracking.getInstance(this).logEventDeviceSyncingConnectionFailed()
                        Toast.makeText(this, state.message, Toast.LENGTH_LONG).show()
                    }
                    is SettingDeviceSyncingViewState.UpdatePrimaryDataSourceToPhone -> {
                        // reset the rings sync permission dialog flags

                        editor.putBoolean("ringsSyncPermissionDialogShown", false)
                        // The two rings dialog flags are reset and committed before the event is
                        // posted, so any subscriber reads the reset values.
                        editor.putBoolean("showRingsSyncPermissionDialog", true)
                        editor.commit()

                        // notify subscribers that the primary source changed to the phone
                        EventBus.getDefault().post(UpdatePrimaryToPhone())
                    }
                    else -> {}
                }
            }
        }
    }

    // broadcast receiver for rebooting phone
    private fun enableBootReceiver() {
        // DONT_KILL_APP changes the component state without stopping the app's process.
        val receiver = ComponentName(this, BootReceiver::class.java)
        packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
        )
    }
    private fun disableBootReceiver() {
        val receiver = ComponentName(this, BootReceiver::class.java)
        packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
        )
    }

    /**
     * Always called together with stopPhoneDataCollectionService in either order, so that the
     * service and BootReceiver are kept in step with each other.
     */
    internal fun startPhoneDataCollectionService() {
        adapter.updateButtonState(APHONE, true)
        startService(Intent(this, PhoneDataCollectionService::class.java))
        enableBootReceiver()
    }

    internal fun stopPhoneDataCollectionService() {
        DraviNixTracking.getInstance(this).logEventDeviceSyncingDisconnectFromPhone()
        stopService(Intent(this, PhoneDataCollectionService::class.java))
        disableBootReceiver()
    }

    /**
     * A non-null primary updates the card, saves its code through userManager in a coroutine, and
     * decides whether switching is possible. A null primary hides both the card and its heading.
     */
    internal fun updatePrimaryCard(primary: DeviceSyncingProvider?) {
        if (primary != null) {
            primaryProvider = primary
            binding.primaryTitle.text = primary.providerName
            binding.primaryDescription.text = primary.providerDescription

            lifecycleScope.launch {
                userManager.setPrimaryDeviceSync(primary.providerCode)
            }

            // Each provider code maps to its own icon, and any unknown code maps to 0.
            val icon = when (primary.providerCode) {
                FITBIT -> R.drawable.ic_device_fitbit
                APHONE -> R.drawable.ic_phone
                GOOGLE_FIT -> R.drawable.ic_google_fit
                else -> 0
            }
            binding.primaryImageView.setImageDrawable(ContextCompat.getDrawable(this, icon))

            // The change button is shown only when more than one provider is connected. For
            // example, with Fitbit and the phone both connected the count is 2 and the button
            // shows, while with only the phone it is 1 and the button is hidden.
            if (providers.orEmpty().filter { it.isConnected }.size > 1) {
                binding.changePrimaryButton.show()
            } else {
                binding.changePrimaryButton.hide()
            }
            binding.primaryCard.show()
            binding.primaryTextView.show()
        } else {
            binding.primaryCard.hide()
            binding.primaryTextView.hide()
        }
    }

    /**
     * The provider codes here are compared against providerCode values, and the other keys name
     * the intent extras and the bundle entry.
     */
    companion object {
        private const val FITBIT = "FITBIT"
        private const val WEARABLE_FITBIT_ACTIVITY = "WearableFitbitActivity"
        private const val GOOGLE_FIT = "GOOGLE_FIT"
        private const val APHONE = "APHONE"
        private const val FITBIT_URL_KEY = "fitbit_url"
        private const val IS_FROM_RINGS = "is_from_rings"
    }
}
