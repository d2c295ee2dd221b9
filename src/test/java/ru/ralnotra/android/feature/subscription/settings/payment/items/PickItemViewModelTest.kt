package ru.ralnotra.android.feature.subscription.settings.payment.items

import android.os.Looper
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.analytics.Analytics

@RunWith(RobolectricTestRunner::class)
class PickItemViewModelTest {

    private fun item(id: String, checked: Boolean) = PickItem(id, 0, 0, id, checked)

    @Test
    fun singlePickMovesTheCheckPublishesThePickAndHidesOnce() {
        val analytics = Proxy.newProxyInstance(
            Analytics::class.java.classLoader, arrayOf(Analytics::class.java)
        ) { _, _, _ -> null } as Analytics
        val vm = PickItemViewModel(analytics)
        val hides = mutableListOf<Any>()
        vm.hideNavigationEvent.observeForever { hides += it }
        vm.items.observeForever { }

        vm.start(listOf(item("a", true), item("b", false), item("c", false)), isMultiPick = false)
        vm.onItemChecked(item("b", false), true)
        vm.onItemChecked(item("c", false), true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(listOf(false, false, true), vm.items.value!!.map { it.isChecked })
        assertEquals("c", pickItemEvent.value?.peek()?.id)
        assertEquals(1, hides.size)
    }
}
