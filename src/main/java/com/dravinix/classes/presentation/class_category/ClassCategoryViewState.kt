/*
 * Lists the states of the category screen. Loading, Error and Success carry nothing, ResultData
 * carries the loaded category, and the is-flags let bindings test the state.
 */
package com.dravinix.classes.presentation.class_category

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.CategoryModel

sealed class ClassCategoryViewState: BaseViewState {
    object Loading: ClassCategoryViewState()
    object Error: ClassCategoryViewState()
    object Success: ClassCategoryViewState()
    data class ResultData(val data: CategoryModel): ClassCategoryViewState()

    val isLoading get() = this is Loading
    val isError get() = this is Error
    val isSuccess get() = this is Success
}
