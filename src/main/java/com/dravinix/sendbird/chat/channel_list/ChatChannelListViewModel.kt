package com.dravinix.sendbird.chat.channel_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dravinix.common.livedata.SingleLiveData
import com.dravinix.domain.models.ChatInfo
import com.dravinix.foundation.manager.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The stored flags the inbox reads: the chat settings of the user's company, Intercom and the
 * home screen version. Each read suspends until the store gives its first value.
 */
@HiltViewModel
class ChatChannelListViewModel @Inject constructor(
    private val userManager: UserManager
) : ViewModel() {
    private val _state: SingleLiveData<ChatChannelListViewState> = SingleLiveData()
    val state: LiveData<ChatChannelListViewState> = _state

    /** No stored chat info reads as the defaults: care team chat off, the default hotline. */
    suspend fun getChatInfo(): ChatInfo = userManager.chatInfo.first() ?: ChatInfo()

    suspend fun getIntercomEnabled(): Boolean = userManager.enableIntercom.first()

    suspend fun getIntercomHash(): String = userManager.intercomHash.first()

    suspend fun getIsHomeV2(): Boolean = userManager.isHomeV2.first()
}
