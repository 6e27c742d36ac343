/*
 * Takes each emitted email string and pushes it into the VerifyEmailFragment's text field, email
 * and domain fields, and view model.
 */
package com.dravinix.authentication.presentation.verifyemail

import kotlinx.coroutines.flow.FlowCollector

internal class EmailCollector(private val fragment: VerifyEmailFragment) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.binding.tvVerifyEmailEmail.setText(value)
        fragment.email = value
        val index = value.indexOf("@")
        // The domain keeps the leading '@'
        fragment.domain = value.substring(index)
        // The domain must be stored on the fragment first, because the view model is given the
        // fragment's field rather than a local value.
        fragment.viewModel.setEmailDomain(fragment.domain)
        fragment.viewModel.checkEmailForOrganization(value)
    }
}
