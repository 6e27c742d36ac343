/*
 * Gives the three states the access-granted view model posts: loading, success, or an error with
 * its message.
 */
package com.dravinix.setting.presentation.family_sharing.access_granted

import com.dravinix.common.bases.BaseViewState

sealed class FamilySharingAccessGrantedViewState : BaseViewState {
    object Loading : FamilySharingAccessGrantedViewState()
    object Success : FamilySharingAccessGrantedViewState()
    class Error(val message : String) : FamilySharingAccessGrantedViewState()
}
