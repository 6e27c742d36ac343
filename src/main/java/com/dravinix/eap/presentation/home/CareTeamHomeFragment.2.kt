package com.dravinix.eap.presentation.home

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.observe
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.common.extensions.underline
import com.dravinix.common.permission.CallPermissionDialogFragment
import com.dravinix.common.permission.CallPermissionsUtil
import com.dravinix.domain.models.eap.CustomEap
import com.dravinix.domain.models.eap.EmployeeBenefits
import com.dravinix.eap.R
import com.dravinix.eap.databinding.FragmentCareTeamHomeBinding
import com.dravinix.eap.presentation.edit_booking.CancelBookingDialogFragment
import com.dravinix.eap.presentation.home.adapter.ExclusiveAdapter
import com.dravinix.eap.presentation.home.adapter.FeaturedProvidersAdapter
import com.dravinix.eap.presentation.home.adapter.TutorialsAdapter
import com.dravinix.navigation.NavigationManager
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CareTeamHomeFragment : Fragment(),
    FeaturedProvidersAdapter.FeaturedProvidersListener, TutorialsAdapter.TutorialsListener,
    CallPermissionDialogFragment.CallPermissionDialogListener,
    CancelBookingDialogFragment.CancelDialogListener, ExclusiveAdapter.ExclusiveListener {

    private lateinit var binding: FragmentCareTeamHomeBinding
    private var customEap: CustomEap? = null
    private var benefit:EmployeeBenefits? =null
    private lateinit var exclusiveAdapter: ExclusiveAdapter
    private lateinit var providersAdapter: FeaturedProvidersAdapter
    private lateinit var sharedPreference: SharedPreferences

    companion object

    private fun onCall(tel: String) {
        // Places the call once the CALL_PHONE permission is granted
        val permissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                // ACTION_CALL dials without user confirmation and needs CALL_PHONE, so it is
                // started only from the granted callback.
                startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$tel")))
            }

            override fun onPermissionDenied(deniedPermissions: List<String>?) {
                // TedPermission shows the denied message
            }
        }
        checkPermission(permissionListener)
    }

    private fun checkPermission(permissionListener: PermissionListener) {
        TedPermission.create()
            .setPermissionListener(permissionListener)
            .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
            .setPermissions(Manifest.permission.CALL_PHONE)
            .check()
    }


    private fun setupObservers() {
        observe(viewModel.state, ::handleState)
        viewModel.providersSection.observe(viewLifecycleOwner) {
            // A null or empty list hides both the header and the list.
            if(!it.isNullOrEmpty()){
                binding.providersRecyclerView.show()
                binding.providersTextView.show()
                providersAdapter.setData(it)
            }else{
                binding.providersRecyclerView.hide()
                binding.providersTextView.hide()
            }
        }
        viewModel.customEapSection.observe(viewLifecycleOwner){
            customEap = it

        }
        viewModel.employeeBenefitSection.observe(viewLifecycleOwner){
            benefit = it
        }
        viewModel.exclusiveList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                var itemList = it
                // The benefits item is removed only when benefit has already arrived and is
                // disabled. If benefit is still null, the item is kept.
                if(it.contains("EMPLOYEE_BENEFITS") && benefit != null && benefit?.employeeBenefitsEnabled == false){
                    itemList = it.filter {
                        it != "EMPLOYEE_BENEFITS"
                    }
                }
                if(itemList.isEmpty()){
                    binding.exclusiveTextView.hide()
                    binding.exclusiveRecyclerView.hide()
                }else{
                    binding.exclusiveTextView.show()
                    binding.exclusiveRecyclerView.show()
                    // A single item gets a vertical LinearLayoutManager. Longer lists keep
                    // whatever layout manager the RecyclerView already has.
                    if(itemList.size == 1) {
                        val myLayoutManager =
                            LinearLayoutManager(requireContext())
                        myLayoutManager.isAutoMeasureEnabled = true
                        binding.exclusiveRecyclerView.layoutManager = myLayoutManager
                    }
                    binding.exclusiveRecyclerView.adapter = exclusiveAdapter
                    val snapHelper: SnapHelper = PagerSnapHelper()
                    // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has
                    // a fling listener. This observer can run more than once, so the listener from
                    // the previous snap helper is cleared first.
                    binding.exclusiveRecyclerView.onFlingListener = null
                    snapHelper.attachToRecyclerView(binding.exclusiveRecyclerView)
                    // customEap and benefit are read once, when the list is emitted. If either
                    // arrives later, the adapter is not refreshed until the next list.
                    exclusiveAdapter.setData(itemList , customEap , benefit)
                }
            }else{
                binding.exclusiveTextView.hide()
                binding.exclusiveRecyclerView.hide()
            }

        }
        viewModel.sessionType.observe(viewLifecycleOwner) {
            binding.sessionTypeTextView.text = it
        }

        // A null response leaves the banner untouched rather than hiding it.
        viewModel.creditDetails.observe(viewLifecycleOwner,) { response ->
            response?.let { model ->
                binding.creditBannerView.apply {
                    show()
                    // Missing fields are shown as empty text so the banner still lays out.
                    leftHeaderTextView.text = model.title ?: ""
                    rightHeaderTextView.text = getString(R.string.eap_expiresBy)
                    leftValueTextView.text = model.value ?: ""
                    rightValueTextView.text = model.expires ?: ""
                    showArrowIcon(true)
                    onSingleClick { creditBannerClick(model) }
                }
            }
        }
    }

    private fun getActionFromCustomCareTeam(item: CustomEap) {
        // Only the exact strings "url" and "phone" trigger an action. Any other buttonType,
        // including a differently cased one, shows a toast.
        when(item.buttonType) {
            "url" -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.buttonValue))
                startActivity(intent)
            }
            "phone" -> {
                onCall(item.buttonValue)
            }
            else -> {
                Toast.makeText(requireContext(),"Unable to perform action" , Toast.LENGTH_LONG).show()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This defaults to false when the key was never written.
        val permissionErrorBannerDismissed = sharedPreference.getBoolean(
            "EXTRA_PREF_PERMISSION_ERROR", false
        )

        binding.changeProviderTextView.underline()
        binding.careteamCardTherapistSession.settingsButton.onSingleClick {
            goToAppSettings()
        }
        when {
            // The first matching branch wins. If the permission is held, the banner is hidden.
            // Otherwise it is shown only when the stored flag is true, which defaults to false. If
            // neither holds, the banner keeps its layout state.
            CallPermissionsUtil.hasPermissions(requireContext()) ->
                binding.careteamCardTherapistSession.permissionErrorContainerLayout.hide()
            permissionErrorBannerDismissed -> showPermissionErrorBanner()
        }
        binding.searchButton.onSingleClick {
            DraviNixTracking.getInstance(requireContext()).logEventSearchClickIcon("care_team")
            NavigationManager.navSearch(requireActivity(), it)
        }
        loadNewAnnouncementCard()
    }
}
