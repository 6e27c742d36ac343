package com.dravinix.setting.presentation.family_sharing.family_list

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.setting.FamilySharingModel

/**
 * Sealed class representing the various states of the Family Sharing Family List screen.
 * Each state corresponds to a specific UI behavior or data event.
 */
sealed class FamilySharingFamilyListViewState : BaseViewState {
    /**
     * Loading state while the family sharing data is being fetched.
     */
    object Loading : FamilySharingFamilyListViewState()

    /**
     * Success state containing the retrieved family sharing data.
     *
     * @param familySharingData The retrieved family sharing data.
     */
    class Success(val familySharingData: FamilySharingModel) : FamilySharingFamilyListViewState()

    /**
     * Error state containing a message when data cannot be loaded or actions fail.
     *
     * @param message The error message.
     */
    class Error(val message: String) : FamilySharingFamilyListViewState()

    /**
     * State representing a successful deletion of a family sharing member.
     */
    object DeleteMemberSuccess : FamilySharingFamilyListViewState()
}
