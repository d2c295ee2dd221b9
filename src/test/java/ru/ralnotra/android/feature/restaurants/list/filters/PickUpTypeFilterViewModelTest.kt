/*
 * Checks that the pick-up type filter view model, started with a selection that repeats one entry,
 * applies two toggles and publishes the resulting set through filtersDialogResult when closing is
 * requested. It also checks that analytics logs one event per toggle, in the order the toggles
 * were made.
 */
package ru.ralnotra.android.feature.restaurants.list.filters

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.analytics.Analytics

@RunWith(RobolectricTestRunner::class)
class PickUpTypeFilterViewModelTest {

    @Test
    fun closingHandsTheToggledSelectionToTheRestaurantList() {
        val events = mutableListOf<String>()
        // A dynamic proxy stands in for Analytics. Each logEvent call appends its first argument
        // to events, and every method returns null.
        val analytics = Proxy.newProxyInstance(
            Analytics::class.java.classLoader, arrayOf(Analytics::class.java)
        ) { _, method, args -> if (method.name == "logEvent") events += args[0] as String; null } as Analytics
        val vm = PickUpTypeFilterViewModel(analytics)

        // TAKEAWAY appears twice, but the result is compared as a set. Starting from {TAKEAWAY,
        // MC_AUTO}, untoggling MC_AUTO and toggling EAT_IN leaves {TAKEAWAY, EAT_IN}.
        vm.start(listOf(FilterId.PICK_UP_TAKEAWAY, FilterId.PICK_UP_MC_AUTO, FilterId.PICK_UP_TAKEAWAY))
        vm.toggleFilter(FilterId.PICK_UP_MC_AUTO)
        vm.toggleFilter(FilterId.PICK_UP_EAT_IN)
        vm.onCloseRequested()

        assertEquals(setOf(FilterId.PICK_UP_TAKEAWAY, FilterId.PICK_UP_EAT_IN), filtersDialogResult.value?.peek())
        assertEquals(listOf("remove checkbox: PICK_UP_MC_AUTO", "add checkbox: PICK_UP_EAT_IN"), events)
    }
}
