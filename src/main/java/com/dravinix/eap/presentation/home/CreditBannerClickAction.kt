/*
 * Click handler for the credit banner: logs a banner-tapped event, then starts
 * CreditDetailsActivity with the credit model, both using the fragment's context.
 */
package com.dravinix.eap.presentation.home

import android.view.View
import com.dravinix.domain.models.eap.CreditDetailsResponseModel
import com.dravinix.eap.presentation.credit_details.CreditDetailsActivity
import com.dravinix.tracking.DraviNixTracking

class CreditBannerClickAction(private val fragment: CareTeamHomeFragment, private val credit: CreditDetailsResponseModel): (View) -> Unit {
    override fun invoke(v: View) {
        fragment.apply {
            // requireContext throws if the fragment is not attached, before anything is logged or
            // started.
            requireContext().apply {
                DraviNixTracking.getInstance(this).logEventCreditDetailsBannerTapped()
                CreditDetailsActivity.start(this, credit)
            }
        }
    }

}
