package com.dravinix.sendbird.chat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.sendbird.R
import com.dravinix.sendbird.chat.channel.ChatChannelViewModel
import com.dravinix.sendbird.chat.channel_list.ChatChannelListViewModel
import java.lang.reflect.Proxy

/**
 * Hosts the chat fragments the way the Hilt activities do: it gives them their activity view
 * models. The chat view model's use cases are not called on the paths the tests take.
 */
class ChatHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val userManager = UserManager.getInstance(application)
            return when (modelClass) {
                ChatChannelListViewModel::class.java -> ChatChannelListViewModel(userManager)
                else -> ChatChannelViewModel(AppUseCase(unused()), CirclesUseCase(unused()), userManager, UseCaseDispatchers())
            } as T
        }
    }

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T
}
