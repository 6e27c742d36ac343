/*
 * Models the classes main screen's states: three states that carry no data, plus ResultData, which
 * holds the live classes and the categories together.
 */
package com.dravinix.classes.presentation.main

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.ClassCategoryModel
import com.dravinix.domain.models.ClassModel

sealed class ClassesMainViewState : BaseViewState {

    object Loading : ClassesMainViewState()
    object Error : ClassesMainViewState()
    object Success : ClassesMainViewState()

    data class ResultData(
        val classLive: List<ClassModel>,
        val classCategory: List<ClassCategoryModel>
    ) : ClassesMainViewState()

    /**
     * ResultData makes all three checks return false, so code must detect it by type.
     */
    fun isLoading() = this is Loading
    fun isError() = this is Error
    fun isSuccess() = this is Success
}
