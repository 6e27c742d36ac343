/*
 * Loads the signed-in user's session stats for a chosen date and picks a bonsai image URL from the
 * day streak, reporting progress through LiveData. getUserSession posts Loading, then on the IO
 * dispatcher reads the first user id, fetches sessions and the asset list, sets url, and posts
 * success or Error. bonsaiList and url are public fields written before the success state is
 * posted.
 */
package com.dravinix.me.presentation.me_with_bonsai_tree

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.BonsaiAssetModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

class MeWithBonsaiTreeViewModel(
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    private val _state = MutableLiveData<MeWithBonsaiTreeViewState>()
    val state: LiveData<MeWithBonsaiTreeViewState>
        get() = _state

    var bonsaiList : List<BonsaiAssetModel>? = emptyList()
    var url : String = ""

     fun getUserSession(selectedDate: String) {
        _state.postValue(MeWithBonsaiTreeViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher){
            try {
                val userId = userManager.userId.first()
                val userSessionData = appUseCase.getUserSessions(userId, selectedDate)
                bonsaiList = appUseCase.getBonsaiAsset()
                // The streak picks the tree stage, capped at the last available asset
                url = if(userSessionData.stats.daysStreak >= bonsaiList!!.size){
                    bonsaiList!![bonsaiList!!.size - 1].url!!
                } else if(userSessionData.stats.daysStreak <= 0){
                    bonsaiList!![0].url!!
                } else{
                    // With five assets, a streak of 3 picks index 3, a streak of 7 picks index 4,
                    // and a streak of 0 or less picks index 0.
                    bonsaiList!![userSessionData.stats.daysStreak].url!!
                }
                _state.postValue(MeWithBonsaiTreeViewState.onSuccessSessionData(userSessionData))
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(MeWithBonsaiTreeViewState.Error)
            }
        }
    }

}
