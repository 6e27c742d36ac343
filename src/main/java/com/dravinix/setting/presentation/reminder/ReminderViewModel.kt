/*
 * Loads, saves and deletes reminders through UserManager and reports each outcome to observers as
 * a ReminderViewState. Every method launches a coroutine in viewModelScope on the IO dispatcher,
 * so calls are not ordered against each other, and a failure is only logged, with no state posted.
 */
package com.dravinix.setting.presentation.reminder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.reminder.ReminderLocalModel
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getReminderList
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class ReminderViewModel @Inject constructor(
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers,
) : ViewModel() {

    private val _state = MutableLiveData<ReminderViewState>()
    val state: LiveData<ReminderViewState>
        get() = _state

    fun getReminderList() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // first() takes one snapshot of the reminder flow and stops collecting, so later
                // saves or deletes show up only when this method is called again.
                val data = userManager.getReminderList().first()
                // postValue is needed because this runs off the main thread; if several posts
                // arrive before the main thread handles them, only the last is delivered.
                _state.postValue(ReminderViewState.ResultData(data))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun saveReminder(data: ReminderLocalModel) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                userManager.saveReminderLocalModel(data)
                _state.postValue(ReminderViewState.SaveSuccess(data))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun deleteReminder(data: ReminderLocalModel) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                userManager.deleteReminderLocalModel(data)
                _state.postValue(ReminderViewState.DeleteSuccess(data))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

}
