/*
 * Closed set of screen states; isLoading is true only for the Loading singleton.
 */
package com.dravinix.setting.presentation.employee_benefits

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.employeebenefit.EmployeeBenefitsModel

sealed class EmployeeBenefitsViewState : BaseViewState {

    object Success : EmployeeBenefitsViewState()
    object Loading : EmployeeBenefitsViewState()
    /**
     * This is a plain class, not a data class, so two Errors with the same message are not equal.
     */
    class Error(val errorMessage: String = "") : EmployeeBenefitsViewState()
    data class ResultData(val data: EmployeeBenefitsModel) : EmployeeBenefitsViewState()
    data class SaveSuccess(val data:String) : EmployeeBenefitsViewState()
    fun isLoading(): Boolean {
        return this is Loading
    }

}
