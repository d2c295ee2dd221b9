/*
 * Checks that the email change screen offers a change only when the entered address is well formed
 * and differs from the profile's current one. The view model gets real use cases over reflection
 * proxies: the user is authorized and the profile repository returns a successful profile. The
 * observer records values as they change, so each check follows setEmail directly.
 */
package ru.ralnotra.android.feature.emailchange

import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.domain.profile.ProfileRepository
import ru.ralnotra.android.domain.profile.UpdateEmailUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.domain.user.UserRepository

@RunWith(RobolectricTestRunner::class)
class EmailChangeViewModelTest {

    /**
     * Each call returns what answer gives for the method name, whatever the arguments.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> answer(method.name) } as T

    private fun viewModel(): EmailChangeViewModel {
        val profile = Profile("Ivan", null, null, 0, "79990000000", "old@mail.ru", true, null, null)
        val users = fake<UserRepository> { if (it == "isUserAuthorized") MutableLiveData(true) else null }
        // The profile is already loaded and successful, so the current email is known before any
        // input.
        val profiles = fake<ProfileRepository> { if (it == "getProfile") MutableLiveData(Result.Success(profile)) else null }
        val authorized = IsUserAuthorizedUseCase(users)
        return EmailChangeViewModel(
            UpdateEmailUseCase(authorized, profiles),
            GetProfileUseCase(authorized, profiles),
            fake<Analytics> { null }
        )
    }

    @Test
    fun changeIsOfferedOnlyForANewValidEmail() {
        val vm = viewModel()
        var available: Boolean? = null
        // Observing activates isChangeAvailable and captures each value it emits.
        vm.isChangeAvailable.observeForever { available = it }
        // Nothing entered yet, so no change is offered.
        assertEquals(false, available)
        vm.setEmail("new@mail.ru")
        assertEquals(true, available)
        // A malformed address turns the offer off again.
        vm.setEmail("not an email")
        assertEquals(false, available)
        // Entering the unchanged current address also turns it off.
        vm.setEmail("old@mail.ru")
        assertEquals(false, available)
    }
}
