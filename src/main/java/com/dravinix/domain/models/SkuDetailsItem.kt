/*
 * Pairs an optional Play Billing SkuDetails with a mutable selection flag.
 */
package com.dravinix.domain.models

import com.android.billingclient.api.SkuDetails

data class SkuDetailsItem(
    var skuDetails: SkuDetails?,
    var isSelected: Boolean = false,
)
