/*
 * Supplies the fragment's arguments bundle and fails fast with IllegalStateException when the
 * fragment has no arguments.
 */
package com.dravinix.eap.presentation.session_calendar

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke() = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
