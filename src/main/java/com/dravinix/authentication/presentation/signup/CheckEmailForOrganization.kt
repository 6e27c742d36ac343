/*
 * Looks up the typed email and, for a corporate account with an organization, fills the sign-up
 * organization form; any exception is logged and not rethrown.
 */
package com.dravinix.authentication.presentation.signup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import timber.log.Timber

suspend fun CoroutineScope.checkEmailForOrganization(
    email: String?,
    viewModel: SignUpViewModel
) {
    try {
        // A null or empty email cancels the whole calling scope, not just this call.
        if (email == null || email.isEmpty()) {
            this.cancel()
            return
        }

        val account = viewModel.authenticationUseCase.checkEmailForOrganization(email!!)
        // Comparing to true makes a null isCorporateUser count as not corporate.
        if (account.isCorporateUser == true && account.organization != null) {
            viewModel.updateOrganizationForm(account.organization!!)
        }
    } catch (e: Exception) {
        Timber.e("Error: $e")
    }
}
