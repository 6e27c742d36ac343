/*
 * Shows and edits the signed-in user's profile, with avatar upload and account deletion.
 * EditProfileViewModel does the loading and saving; its states reach onViewStateChange. A
 * ResultData state rebuilds the shared `request` from server data and fills the form through
 * populateFields. saveInformation later compares the form against that baseline and maps dropdown
 * names back to codes using viewModel.userModel, so a profile load must finish before a save.
 * Picking an avatar copies the chosen content URI into a cache file and passes it to the view
 * model, and a delete success signs the user out of every connected service.
 */
package com.dravinix.user.presentation

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkManager
import com.facebook.login.LoginManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.dravinix.common.ProgressBarDialog
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.load
import com.dravinix.common.extensions.observe
import com.dravinix.common.utils.OneSignalUtils
import com.dravinix.common.utils.SentryUtils
import com.dravinix.data.events.EventUpdateProfile
import com.dravinix.data.models.requests.UserUpdateProfileRequest
import com.dravinix.domain.models.UserModel
import com.dravinix.me.presentation.change_password.ChangePasswordActivity
import com.dravinix.navigation.NavigationManager
import com.dravinix.navigation.deeplink.AppDeepLink
import com.dravinix.resources.R
import com.dravinix.tracking.DraviNixTracking
import com.dravinix.user.databinding.UserEditProfileActivityBinding
import com.dravinix.utils.PrefUtils
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushRequestCompleteHandler
import com.sendbird.android.push.SendbirdPushHelper
import com.sendbird.uikit.SendbirdUIKit
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedimagepicker.builder.TedImagePicker
import io.intercom.android.sdk.Intercom
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@AppDeepLink("edit_profile")
@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity() {

    /**
     * Labels from gendersNameCode, in the same order, used as the gender dropdown items.
     */
    private lateinit var genders: ArrayList<String>
    /**
     * Pairs of a one-letter code (first) and its localized label (second); the label is what the
     * user sees and what saveInformation matches against.
     */
    private lateinit var gendersNameCode: ArrayList<Pair<String, String>>
    private lateinit var binding: UserEditProfileActivityBinding
    private val viewModel: EditProfileViewModel by viewModels()
    lateinit var progressDialog: ProgressBarDialog
    /**
     * Registered in onCreate because activity result launchers must be registered before the
     * activity reaches STARTED.
     */
    private lateinit var pickSingleMediaLauncher: ActivityResultLauncher<Intent>
    // 画像が選択されているか
    private var selectedUri: Uri? = null
    /**
     * Baseline and outgoing payload at once: replaced with server values on each ResultData, then
     * changed by the date picker and saveInformation before being sent.
     */
    private var request = UserUpdateProfileRequest()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserEditProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        gendersNameCode = arrayListOf(
            Pair("M", getString(R.string.global_gender_male)),
            Pair("F", getString(R.string.global_gender_female)),
            Pair("O", getString(R.string.global_gender_others))
        )
        // Built after gendersNameCode, since the labels come from getString and the activity's
        // resources.
        genders = ArrayList(gendersNameCode.map { it.second })

        progressDialog = ProgressBarDialog(this)
        // Every view model state goes through onViewStateChange, which also controls the progress
        // dialog.
        observe(viewModel.state, ::onViewStateChange)

        pickSingleMediaLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri: Uri? = result.data?.data
                Timber.e("uri: $uri")
                if (uri != null) {
                    Timber.e("uri.getPath(): ${uri.path}")
                    // Keeps read access to the picked document after this result callback returns,
                    // so the URI stays readable for the copy and later loads.
                    contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    selectedUri = uri
                    binding.avatar.load(uri)
                    selectedUri?.let {
                        val file =  fileFromContentUri(this, it)
                        // Only the temp file is handed over for upload; failures inside
                        // fileFromContentUri end here without any message.
                        if (file.exists()) viewModel.updateAvatarProfile(it, file)
                    }
                }
            } else {
                Toast.makeText(this, "Failed picking media.", Toast.LENGTH_SHORT).show()
            }
        }
        init()
    }

    private fun init() {
        // Starts the load whose ResultData state sets `request` and the form fields.
        viewModel.getUserProfile()
        binding.buttonBack.setOnClickListener {
            finish()
        }
        binding.btnDeleteAccount.setOnClickListener { v ->
            DraviNixTracking.getInstance(this).logEvent("Account Detail - Delete Account Clicked")
            // The dialog puts cancel on the positive button and the confirming action on the
            // negative button, so only the "yes" button deletes.
            AlertDialog.Builder(v.context)
                .setTitle(R.string.account_text_delete_acc)
                .setPositiveButton(R.string.button_cancel) { dialog, which ->
                    dialog.dismiss()
                    DraviNixTracking.getInstance(this).logEvent("Delete Account - No Clicked")
                }
                .setNegativeButton(R.string.global_yes) { dialog, which ->
                    dialog.dismiss()
                    DraviNixTracking.getInstance(this).logEvent("Delete Account - Yes Clicked")
                    viewModel.deleteAccount()
                }
                .show()
        }
        binding.textInputBirth.setEndIconOnClickListener {
            openMonthYearDialog()
        }
        binding.textFieldBirth.setOnClickListener {
            openMonthYearDialog()
        }

        binding.btnSave.setOnClickListener {
            saveInformation()
        }

        binding.avatarUpload.setOnClickListener {
            // Sends the upload control through the avatar's click handler, so both go through the
            // same permission check and picker.
            binding.avatar.performClick()
        }

        binding.avatar.setOnClickListener {
            // The image picker opens only after the media permission is granted; on denial a toast
            // lists the denied permissions.
            checkPermission(object : PermissionListener {
                override fun onPermissionGranted() {
                    TedImagePicker.with(this@EditProfileActivity)
                        .selectedUri(selectedUri?.let { listOf(it) })
                        .showCameraTile(false)
                        .start { uri ->
                            selectedUri = uri
                            binding.avatar.load(uri)
                            // Same copy and upload path as the result launcher, with the file
                            // copied fresh from the newly picked URI.
                            selectedUri?.let {
                                val file =  fileFromContentUri(this@EditProfileActivity, it)
                                if (file.exists()) viewModel.updateAvatarProfile(it, file)
                            }
                        }

                }

                override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                    Toast.makeText(
                        this@EditProfileActivity,
                        "Permission Denied\n$deniedPermissions",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })

        }

        binding.textFieldChangePassword.setOnClickListener {
            DraviNixTracking.getInstance(this).logEvent("Account Details - Change Password Clicked")
            ChangePasswordActivity.start(this)
        }
    }

    /**
     * Despite its name this opens a full date picker, but only the month and year of the chosen
     * day are kept.
     */
    private fun openMonthYearDialog() {
        val picker =
            MaterialDatePicker.Builder
                .datePicker()
                .setTitleText(R.string.eap_selectADate)
                .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                .build()
        picker.addOnPositiveButtonClickListener {
            val dateFormat =
                SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
            val timeZone = TimeZone.getDefault()
            // The local offset is negated and added to the UTC-midnight selection. In UTC+9 the
            // offset is -32400000 ms, so 1 March 00:00 UTC becomes 28 February 15:00 UTC, which
            // the local formatter and Calendar show as 1 March 00:00.
            val offsetFromUtc = timeZone.getOffset(Date().time) * -1
            val dateSelectedText = dateFormat.format(Date(it + offsetFromUtc))
            val calendar = Calendar.getInstance()
            calendar.time = Date(it + offsetFromUtc)
            val month = calendar.get(Calendar.MONTH)
            val year = calendar.get(Calendar.YEAR)

            // Calendar.MONTH counts from 0, so March (2) is stored as 3.
            request.birthMonth = month + 1
            request.birthYear = year

            binding.textFieldBirth.setText(dateSelectedText)
        }

        picker.show(supportFragmentManager, "javaClass")
    }

    /**
     * Reads the form into `request`, the baseline from the last ResultData, and sends it to the
     * view model. The update event is posted before the save result is known.
     */
    private fun saveInformation() {
        EventBus.getDefault().post(EventUpdateProfile())
        binding.apply {
            request.name = textFieldName.text.toString().trim()
            val primaryEmail = textPrimaryEmail.text.toString().trim()
            // An email equal to the baseline is sent as null, and only a changed address is sent
            // as text; after this the baseline field itself holds that null, so the next
            // comparison is against null.
            request.primaryEmail = if (primaryEmail != request.primaryEmail) primaryEmail else null
            val secondaryEmail = textFieldSecondaryEmail.text.toString().trim()
            request.secondaryEmail =
                if (secondaryEmail != request.secondaryEmail) secondaryEmail else null
            // Hidden dropdowns never get text, so their lookups are skipped. A shown field's text
            // must equal one of the loaded names, because `first` throws when none matches and
            // `!!` needs a loaded userModel.
            val locationSelected = textFieldLocation.text.toString()
            if (locationSelected.isNotEmpty()) {
                val locationCodeSelected =
                    viewModel.userModel.value!!.organization.locationField.locations.first {
                        it.name == locationSelected
                    }
                if (request.currentLocation != locationCodeSelected.code) {
                    request.currentLocation = locationCodeSelected.code
                }
            }
            val departmentSelected = textFieldDepartment.text.toString()
            if (departmentSelected.isNotEmpty()) {
                val departmentSelectedCode =
                    viewModel.userModel.value!!.organization.departmentField.departments.first {
                        it.name == departmentSelected
                    }
                if (request.currentDepartment != departmentSelectedCode.code) {
                    request.currentDepartment = departmentSelectedCode.code
                }
            }
            // The custom fields follow the same name-to-code lookup as location and department,
            // using the value lists of the organization's custom field groups.
            val currentCustomField1 = textFieldCustomField1.text.toString()
            if (currentCustomField1.isNotEmpty()) {
                val field1Code =
                    viewModel.userModel.value!!.organization.customField1Whole.values.first {
                        it.name == currentCustomField1
                    }
                if (field1Code.code != request.currentCustomField1) {
                    request.currentCustomField1 = field1Code.code
                }
            }
            val currentCustomField2 = textFieldCustomField2.text.toString()
            if (currentCustomField2.isNotEmpty()) {
                val field2Code =
                    viewModel.userModel.value!!.organization.customField2Whole.values.first {
                        it.name == currentCustomField2
                    }
                if (field2Code.code != request.currentCustomField2) {
                    request.currentCustomField2 = field2Code.code
                }
            }
            val gender = textFieldGender.text.toString()
            // Only a changed, non-empty gender is looked up. The stored value is the pair's label
            // (second), the same form populateFields writes back into the field.
            if (gender.isNotEmpty() && gender != request.gender) {
                val gen = gendersNameCode.first {
                    it.second == gender
                }
                request.gender = gen.second
            }
            viewModel.saveUserProfile(request)
        }
    }

    /**
     * Loading shows the progress dialog, and every other state except DeleteAccountSuccess
     * dismisses it. onDestroy dismisses it when the account is deleted.
     */
    private fun onViewStateChange(viewState: EditProfileViewState) {
        when (viewState) {
            EditProfileViewState.Loading -> {
                progressDialog.show()
            }

            is EditProfileViewState.DeleteAccountSuccess -> {
                // Read before any cleanup so the token can still be unregistered from Sendbird.
                val oldPushToken = PrefUtils.getPushToken()
                SentryUtils.clearUser()
                OneSignalUtils.removeUserOneSignal()
                Intercom.client().logout()
                SendbirdChat.unregisterPushToken(oldPushToken, null)
                // Sendbird UIKit disconnects only after the push handler unregisters; an
                // unregister error leaves it connected.
                SendbirdPushHelper.unregisterPushHandler(
                    true,
                    object : PushRequestCompleteHandler {
                        override fun onComplete(isRegistered: Boolean, token: String?) {
                            SendbirdUIKit.disconnect(null)
                        }

                        override fun onError(e: SendbirdException) {
                            // Ignore
                        }
                    })
                DraviNixTracking.getInstance(this).clearIdentity()
                // Sign-in starts before finishAffinity, which then closes this activity and every
                // activity below it in the task.
                NavigationManager.navSignIn(this)
                if(LoginManager.getInstance() != null) {
                    LoginManager.getInstance().logOut();
                }
                finishAffinity()
            }
            is EditProfileViewState.ResultData -> {

                progressDialog.dismiss()
                // The user id comes from the locally stored model, and every other field comes
                // from the freshly loaded server data.
                val userId = viewState.localUserModel.userId
                val username = viewState.data.name
                val primaryEmail = viewState.data.email
                val secondaryEmail = viewState.data.secondaryEmail
                val birthMonth = viewState.data.birthMonth
                val birthYear = viewState.data.birthYear
                val location = viewState.data.organization.locationField.currentLocation?.code
                val department = viewState.data.organization.departmentField.currentDept?.code
                val customField1 = viewState.data.organization.customField1Whole.current?.code
                val customField2 = viewState.data.organization.customField2Whole.current?.code
                val gender = viewState.data.gender
                // Arguments are positional, so their order has to match UserUpdateProfileRequest's
                // constructor parameters.
                request = UserUpdateProfileRequest(
                    userId,
                    username,
                    primaryEmail,
                    secondaryEmail,
                    department,
                    location,
                    gender,
                    birthMonth,
                    birthYear,
                    customField1,
                    customField2,
                )
                // Called after `request` is rebuilt, so the fields and the baseline hold the same
                // server values.
                populateFields(viewState.data)
            }

            is EditProfileViewState.SaveAccountSuccess -> {
                Snackbar.make(
                    this,
                    binding.root,
                    getString(R.string.ve_success),
                    Snackbar.LENGTH_SHORT
                ).show()
                progressDialog.dismiss()
            }

            is EditProfileViewState.UpdateAvatarAccountSuccess -> {
                progressDialog.dismiss()
            }

            is EditProfileViewState.Error -> {
                progressDialog.dismiss()
                Snackbar.make(
                    this,
                    binding.root,
                    getString(R.string.errorOccurred),
                    Snackbar.LENGTH_SHORT
                ).show()
            }

            EditProfileViewState.SaveAccountError, EditProfileViewState.Success -> progressDialog.dismiss()
        }
    }

    /**
     * Stops the class named by PHONE_DATA_COLLECTION_SERVICE_CLASS_NAME, disables the boot
     * receiver and cancels all WorkManager jobs tagged for pedometer and accelerometer work.
     */
    private fun stopPhoneDataCollectionService() {
        // Class.forName resolves the service at runtime by its full name and throws
        // ClassNotFoundException if no such class is packaged.
        val serviceIntent = Intent(this, Class.forName(PHONE_DATA_COLLECTION_SERVICE_CLASS_NAME))
        stopService(serviceIntent)
        disableBootReceiver()
        WorkManager.getInstance(this).cancelAllWorkByTag(PEDOMETER_WORKER_TAG)
        WorkManager.getInstance(this).cancelAllWorkByTag(ACCELEROMETER_WORKER_TAG)
    }

    private fun disableBootReceiver() {
        val componentName = ComponentName(this, Class.forName(BOOT_RECEIVER_CLASS_NAME))
        // DONT_KILL_APP changes the receiver's enabled state without stopping the running app
        // process.
        packageManager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP,
        )
    }

    private fun checkPermission(listener: PermissionListener) {
        // Android 13 and later need READ_MEDIA_IMAGES to read images; earlier versions ask for
        // WRITE_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            TedPermission.create()
                .setPermissionListener(listener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.READ_MEDIA_IMAGES)
                .check()
        } else {
            TedPermission.create()
                .setPermissionListener(listener)
                .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .check()
        }
    }

    private fun populateFields(data: UserModel) {
        // The comparison with false means the password row hides only when the flag is explicitly
        // false, not when it is null.
        if (data.enableChangePassword == false) {
            binding.textFieldChangePassword.hide()
            binding.bottomDividerView.hide()
        }

        if (data.profilePicUrl.isEmpty()) {
            binding.avatar.load(com.dravinix.user.R.drawable.default_picture)
        } else {
            binding.avatar.load(data.profilePicUrl)
        }
        // An empty user type shows the free-account label.
        binding.userType.text =
            data.userType.ifEmpty {
                getString(R.string.edit_profile_free_account)
            }

        binding.textFieldName.setText(data.name)
        binding.textPrimaryEmail.setText(data.primaryEmail)
        // The primary email can be typed into only when the server allows it.
        binding.textPrimaryEmail.isEnabled = data.isPrimaryEmailEditable

        binding.textFieldSecondaryEmail.setText(data.secondaryEmail)


        // Each organization dropdown is shown only when it has choices. Its current value is
        // prefilled by name, and the adapter lists all names.
        if (data.organization.locationField.locations.isNotEmpty()) {
            data.organization.locationField.currentLocation?.let {
                binding.textFieldLocation.setText(it.name)
            }
            binding.textInputLocation.hint = getString(R.string.textfield_location)
            binding.textFieldLocation.setAdapter(
                ArrayAdapter(this,android.R.layout.simple_dropdown_item_1line, data.organization.locationField.locations.map { it.name }))
            binding.textInputLocation.visibility = View.VISIBLE
        } else {
            binding.textInputLocation.visibility = View.GONE
        }

        if (data.organization.departmentField.departments.isNotEmpty()) {
            data.organization.departmentField.currentDept?.let {
                binding.textFieldDepartment.setText(
                    it.name
                )
            }
            binding.textInputDepartment.hint = getString(R.string.textfield_department)
            binding.textFieldDepartment.setAdapter(
                ArrayAdapter(this,android.R.layout.simple_dropdown_item_1line, data.organization.departmentField.departments.map { it.name }))
            binding.textInputDepartment.visibility = View.VISIBLE
        } else {
            binding.textInputDepartment.visibility = View.GONE
        }

        if (data.organization.customField1Whole.values.isNotEmpty()) {
            val currentCustomField1 = data.organization.customField1Whole.current
            currentCustomField1?.let {
                binding.textFieldCustomField1.setText(it.name)
            }
            // The custom field's hint is the label sent by the server, not a string resource.
            binding.textInputCustomField1.hint = data.organization.customField1Whole.label
            binding.textFieldCustomField1.setAdapter(
                ArrayAdapter(
                    this,android.R.layout.simple_dropdown_item_1line, data.organization.customField1Whole.values.map { it.name }))
            binding.textInputCustomField1.visibility = View.VISIBLE
        } else {
            binding.textInputCustomField1.visibility = View.GONE
        }

        if (data.organization.customField2Whole.values.isNotEmpty()) {
            val currentCustomField2 = data.organization.customField2Whole.current
            currentCustomField2?.let {
                binding.textFieldCustomField2.setText(it.name)
            }
            binding.textInputCustomField2.hint = data.organization.customField2Whole.label
            binding.textFieldCustomField2.setAdapter(
                ArrayAdapter(
                    this,android.R.layout.simple_dropdown_item_1line, data.organization.customField2Whole.values.map { it.name }))
            binding.textInputCustomField2.visibility = View.VISIBLE
        } else {
            binding.textInputCustomField2.visibility = View.GONE
        }
        // A 0 month or year counts as unset. When both are set, the text is numeric, so month 3
        // shows as "3 " followed by the year rather than the picker's "Mar" form.
        if (data.birthMonth != 0 && data.birthYear != 0) {
            binding.textFieldBirth.setText("${data.birthMonth} ${data.birthYear}")
        }

        // The gender adapter is set on every populate; the field is prefilled only when the server
        // sends a gender.
        binding.textFieldGender.setAdapter(ArrayAdapter(this,android.R.layout.simple_dropdown_item_1line, genders))
        //gender
        if (data.gender.isNotEmpty()){
            // The false argument sets the text without filtering, so no suggestion list opens.
            binding.textFieldGender.setText(data.gender, false)
        }
    }

    override fun onDestroy() {
        // Dismissed here so a dialog still showing when the activity is destroyed does not leak
        // its window.
        progressDialog.dismiss()
        super.onDestroy()
    }

    // function to create file from content URI
    private fun fileFromContentUri(context: Context, contentUri: Uri): File {
        // Preserve file extension while copying contents
        val fileExtension = getFileExtension(context, contentUri)
        // The name is fixed, so each pick overwrites the same cache file. For image/jpeg the
        // extension is "jpg", giving "temp_file.jpg"; with an unknown MIME type the name is just
        // "temp_file".
        val fileName = "temp_file" + if (fileExtension != null) ".$fileExtension" else ""

        // Create file path inside app's cache dir
        val file = File(context.cacheDir, fileName)

        // Ensure file exists
        file.createNewFile()
        
        // Failures are printed and the partly written file is deleted, so callers skip the
        // avatar upload when the returned file no longer exists.
        try {
            // FileOutputStream truncates the file first, so content left from an earlier pick is
            // removed.
            FileOutputStream(file).use { outputStream ->
                // Copy contents from content URI to file
                context.contentResolver.openInputStream(contentUri)?.use {
                    copy(it, outputStream)
                }
                outputStream.flush()
            }
            
            Timber.d("Temp file created: ${file.absolutePath}, exists: ${file.exists()}, size: ${file.length()}")
        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
        }

        return file
    }

    // function to get file extension from the content's MIME type
    private fun getFileExtension(context: Context, uri: Uri): String? {
        // getType can return null, and getExtensionFromMimeType then returns null as well.
        val mimeType = context.contentResolver.getType(uri)
        val mime = MimeTypeMap.getSingleton()
        return mime.getExtensionFromMimeType(mimeType)
    }

    // function to copy contents from inputStream to outputStream
    private fun copy(source: InputStream, target: OutputStream) {
        val buf = ByteArray(8192)
        var length: Int
        // Reads chunks of up to 8192 bytes and stops when read returns 0 or -1 at end of stream.
        while (source.read(buf).also { length = it } > 0) {
            target.write(buf, 0, length)
        }
    }

    companion object {
        /**
         * Full class names resolved by reflection in stopPhoneDataCollectionService and
         * disableBootReceiver.
         */
        const val PHONE_DATA_COLLECTION_SERVICE_CLASS_NAME = "com.dravinix.setting.presentation.syncing.PhoneDataCollectionService"
        const val BOOT_RECEIVER_CLASS_NAME = "com.dravinix.setting.presentation.syncing.BootReceiver"
        /**
         * WorkManager tags whose queued and running work stopPhoneDataCollectionService cancels.
         */
        const val ACCELEROMETER_WORKER_TAG = "accelerometerWorker"
        const val PEDOMETER_WORKER_TAG = "pedometerWorker"
    }
}
