/*
 * Models the states a chat channel screen can show: loading, an error carrying a message, a
 * created audio session with its track, and loaded circle or assessment details, plus a separate
 * circle-details error that carries no message.
 */
package com.dravinix.sendbird.chat.channel

import com.dravinix.domain.models.QuizModel
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.circles.CircleDetail

sealed class ChatChannelViewState {

    object Loading : ChatChannelViewState()

    class Error(val message: String) : ChatChannelViewState()

    data class CreateAudioSessionSuccess(val createdSessionId: Int,val track: TrackModel) : ChatChannelViewState()


    data class CircleDetailSuccess(val details : CircleDetail): ChatChannelViewState()
    object CircleDetailError : ChatChannelViewState()

    data class AssessmentDetailSuccess(val details : QuizModel): ChatChannelViewState()
}
