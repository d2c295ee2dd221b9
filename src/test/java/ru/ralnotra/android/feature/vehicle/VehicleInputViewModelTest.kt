/*
 * Checks how VehicleInputViewModel enables Done as the plate text changes. A complete plate
 * enables it and a partial one disables it. A complete plate typed in lower case with spaces
 * enables it again, and the stored plate loses the spaces. Every repository and analytics object
 * is a proxy that returns null for each call.
 */
package ru.ralnotra.android.feature.vehicle

import android.os.Looper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpTypeUseCase
import ru.ralnotra.android.domain.ordering.checkout.OrderingCheckoutRepository
import ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.domain.profile.ProfileRepository
import ru.ralnotra.android.domain.profile.UpdateProfileUseCase
import ru.ralnotra.android.domain.profile.UpdateVehicleUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.domain.user.UserRepository

@RunWith(RobolectricTestRunner::class)
class VehicleInputViewModelTest {

    /**
     * Every method of the proxy returns null, whatever its name or arguments.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, _, _ -> null } as T

    private fun viewModel(): VehicleInputViewModel {
        // authorized is shared by both profile use cases, and checkout by both pick-up type use
        // cases.
        val authorized = IsUserAuthorizedUseCase(fake<UserRepository>())
        val checkout = fake<OrderingCheckoutRepository>()
        return VehicleInputViewModel(
            UpdateVehicleUseCase(
                GetProfileUseCase(authorized, fake<ProfileRepository>()),
                UpdateProfileUseCase(
                    authorized, fake<ProfileRepository>(),
                    GetSelectedPickUpTypeUseCase(checkout), SetSelectedPickUpTypeUseCase(checkout)
                )
            ),
            fake<Analytics>()
        )
    }

    @Test
    fun doneIsEnabledOnlyForAWholePlateWhateverSpacesTheMaskAdds() {
        val viewModel = viewModel()
        var doneEnabled: Boolean? = null
        viewModel.isDoneEnabled.observeForever { doneEnabled = it }

        // Starting with a vehicle whose plate is complete enables Done straight away.
        viewModel.start(Vehicle("А123ВС77", null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, doneEnabled)

        // A partial plate, one letter and two digits, disables Done.
        viewModel.onPlateInput("А 12")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, doneEnabled)

        // With the spaces removed this is а123вс777, which has a three-digit region, whereas the
        // starting plate had a two-digit one. Both are accepted, and so are lower-case letters.
        viewModel.onPlateInput("а 123 вс 777")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, doneEnabled)
        // The spaces are stripped, but the letters keep the case they were typed in.
        assertEquals("а123вс777", viewModel.vehiclePlate.value)
    }
}
