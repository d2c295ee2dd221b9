/*
 * Checks when PhoneChangeViewModel offers the next step while a phone number is typed. The view
 * model gets real use cases over proxy repositories. The user repository reports an authorized
 * user and the profile repository returns a profile holding the current number; auth and analytics
 * answer null. Each typed value goes through onPhoneInput, then the main looper is idled and the
 * latest isNextAvailable value is read.
 */
package ru.ralnotra.android.feature.phonechange

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.domain.auth.AuthRepository
import ru.ralnotra.android.domain.auth.IsPhoneValidUseCase
import ru.ralnotra.android.domain.auth.PhoneChangeUseCase
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.domain.profile.ProfileRepository
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.domain.user.UserRepository

@RunWith(RobolectricTestRunner::class)
class PhoneChangeViewModelTest {

    /**
     * Every interface call goes to answer by method name only, and its arguments are ignored.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> answer(method.name) } as T

    @Test
    fun nextIsOfferedOnlyForAnotherValidNumber() {
        // The fifth argument is the current phone number, which the third check types again.
        val profile = Profile("Ivan", null, null, 0, "+79990000000", "ivan@mail.ru", true, null, null)
        val users = fake<UserRepository> { if (it == "isUserAuthorized") MutableLiveData(true) else null }
        val profiles = fake<ProfileRepository> { if (it == "getProfile") MutableLiveData(Result.Success(profile)) else null }
        val viewModel = PhoneChangeViewModel(
            IsPhoneValidUseCase(),
            PhoneChangeUseCase(IsPhoneValidUseCase(), fake<AuthRepository> { null }),
            GetProfileUseCase(IsUserAuthorizedUseCase(users), profiles),
            fake<Analytics> { null }
        )
        var available: Boolean? = null
        viewModel.isNextAvailable.observeForever { available = it }
        // Returns the last observed value, which stays from the previous input if this input
        // emitted nothing.
        fun type(phone: String): Boolean? {
            viewModel.onPhoneInput(phone, phone)
            shadowOf(Looper.getMainLooper()).idle()
            return available
        }

        // A full new number enables next, while both a too-short number and the profile's own
        // number disable it.
        assertEquals(true, type("+79991112233"))
        assertEquals(false, type("+7999111"))
        assertEquals(false, type("+79990000000"))
    }
}
