package com.dravinix.common.livedata

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleLiveDataTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun eachEventIsDeliveredOnceAndNotReplayedToANewObserver() {
        val events = SingleLiveData<String>()
        val received = mutableListOf<String>()
        val owner = Owner()
        events.observe(owner) { received.add("first:$it") }

        events.value = "saved"
        // An observer attaching later (as after a rotation) does not get the old event again.
        events.observe(owner) { received.add("second:$it") }
        assertEquals(listOf("first:saved"), received)

        events.value = "deleted"
        assertEquals(1, received.count { it.endsWith(":deleted") })
    }
}
