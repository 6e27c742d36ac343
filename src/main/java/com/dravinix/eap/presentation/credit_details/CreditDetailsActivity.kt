package com.dravinix.eap.presentation.credit_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravinix.common.extensions.hide
import com.dravinix.common.extensions.onSingleClick
import com.dravinix.common.extensions.show
import com.dravinix.domain.models.eap.CreditDetailsResponseModel
import com.dravinix.eap.R
import com.dravinix.eap.databinding.ActivityCreditDetailsBinding
import com.dravinix.eap.presentation.credit_details.adapter.CreditBannerAdapter
import com.dravinix.eap.presentation.credit_details.adapter.CreditInfoAdapter
import com.dravinix.eap.presentation.request_session.RequestSessionActivity
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.isSessionBased
import com.dravinix.tracking.DraviNixTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Screen that shows one credit-details model passed in through its launching intent, with two
 * vertical lists and an optional request-session button.
 */
@AndroidEntryPoint
class CreditDetailsActivity : Hilt_CreditDetailsActivity() {

    @Inject
    lateinit var userManager: UserManager

    private lateinit var binding: ActivityCreditDetailsBinding
    private lateinit var bannerAdapter: CreditBannerAdapter
    private lateinit var infoAdapter: CreditInfoAdapter
    /**
     * Read by setupToolbar to choose the toolbar title; false selects the credit title.
     */
    private var isSessionBased: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The session flag is read asynchronously, so initUi first draws the toolbar with the
        // false default (credit title), and this coroutine redraws it once the first value of the
        // flow arrives.
        lifecycleScope.launch {
            isSessionBased = userManager.isSessionBased().first()
            setupToolbar()
        }
        // Logged on every onCreate, so a recreated activity, for example after rotation, logs the
        // view again.
        DraviNixTracking.getInstance(this).logEventCreditDetailsViewed()
        initUi()
    }

    private fun initUi() {
        setupToolbar()

        // Null when the activity is started without going through start; every later use is
        // null-safe, so the screen then shows empty texts, empty lists and no request button.
        val creditDetailsResponseModel = IntentCompat.getParcelableExtra(
            intent,
            EXTRA_CREDIT_DETAILS,
            CreditDetailsResponseModel::class.java
        )

        binding.apply {
            headerTextView.text = creditDetailsResponseModel?.title
            valueTextView.text = creditDetailsResponseModel?.value
        }

        bannerAdapter = CreditBannerAdapter()
        infoAdapter = CreditInfoAdapter()
        binding.creditBannerRecyclerView.adapter = bannerAdapter
        binding.creditInfoRecyclerView.adapter = infoAdapter
        // Logs the tap with the source "credit_details" before opening the request-session screen.
        binding.requestButton.onSingleClick {
            DraviNixTracking.getInstance(this).logEventRequestSessionTapped("credit_details")
            RequestSessionActivity.start(this)
        }
        binding.creditBannerRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.creditInfoRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Each list is filled only when its items are present; a missing list leaves that adapter
        // with whatever it holds after construction.
        creditDetailsResponseModel?.detail?.creditItems?.let {
            bannerAdapter.setData(it)
        }
        creditDetailsResponseModel?.detail?.infoItems?.let {
            infoAdapter.setData(it)
        }
        // The comparison with true treats a missing detail or a null flag the same as false, so
        // the button is hidden in those cases.
        if (creditDetailsResponseModel?.detail?.enableRequestSession == true) {
            binding.requestButton.show()
        } else {
            binding.requestButton.hide()
        }
    }

    /**
     * Called twice per creation, once from initUi and again after the session flag loads, so the
     * title may change once and the back listener is registered again each time.
     */
    private fun setupToolbar() {
        binding.toolbar.title.text = if (isSessionBased) {
            getString(R.string.eap_sessionDetails_title)
        } else {
            getString(R.string.eap_creditDetails_title)
        }

        binding.toolbar.apply {
            buttonClose.visibility = View.GONE // No close button
            buttonBack.onSingleClick {
                finish()
            }
        }
    }

    companion object {
        private const val EXTRA_CREDIT_DETAILS = "EXTRA_CREDIT_DETAILS"

        /**
         * Stores the model under the key that initUi reads back with
         * IntentCompat.getParcelableExtra.
         */
        fun start(
            context: Context,
            details: CreditDetailsResponseModel,
        ) {
            val intent = Intent(context, CreditDetailsActivity::class.java).apply {
                putExtra(EXTRA_CREDIT_DETAILS, details)
            }
            context.startActivity(intent)
        }
    }
}
