/*
 * Marks a successful purchase result as either a new purchase or a restore.
 */
package com.dravinix.user.presentation.iap

enum class CheckPurchase {
    PURCHASE,
    RESTORE_PURCHASE
}
