/*
 * Lists the states of the choose-route screen, from loading and error to the routes taken after a
 * successful sign-in; isLoading and isError let callers test for those two states without a type
 * check.
 */
package com.dravinix.authentication.presentation.chooseroute

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.UserInfoModel
import com.dravinix.domain.models.UserModel

sealed class ChoseRouteViewState : BaseViewState {

    fun isLoading(): Boolean = this is Loading
    fun isError(): Boolean = this is Error


    object Loading : ChoseRouteViewState()
    data class Error(
        val message: Int,
    ) : ChoseRouteViewState()

    data class ResultLanguageData(
        val data: String,
    ) : ChoseRouteViewState()

    object SuccessFamilySharingGranted : ChoseRouteViewState()
    object SuccessRingsFeatureAnnouncement : ChoseRouteViewState()
    object SuccessDirectToOnboarding : ChoseRouteViewState()
    data class SuccessDirectToHome(
        val userModel: UserModel,
        val userInfoModel: UserInfoModel? = null
    ) : ChoseRouteViewState()

}
