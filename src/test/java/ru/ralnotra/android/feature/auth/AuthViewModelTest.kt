/*
 * Checks that AuthViewModel offers sign-in only for a complete phone number: six typed digits keep
 * isAuthAvailable false and ten make it true. Every dependency is a proxy that answers null, and
 * the real IsPhoneValidUseCase does the validation.
 */
package ru.ralnotra.android.feature.auth

import android.os.Looper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.domain.auth.AuthRepository
import ru.ralnotra.android.domain.auth.CheckCaptchaUseCase
import ru.ralnotra.android.domain.auth.IsPhoneValidUseCase
import ru.ralnotra.android.domain.auth.PhoneLoginUseCase
import ru.ralnotra.android.domain.config.AppConfigRepository
import ru.ralnotra.android.domain.profile.ProfileRepository

@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {

    /**
     * Every method of the faked interface returns null, whatever it is called with.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, _, _ -> null } as T

    @Test
    fun signInIsOfferedOnlyForAWholeNumberTypedWithoutItsPrefix() {
        val auth = fake<AuthRepository>()
        val viewModel = AuthViewModel(
            CheckCaptchaUseCase(auth),
            IsPhoneValidUseCase(),
            PhoneLoginUseCase(IsPhoneValidUseCase(), auth, fake<ProfileRepository>()),
            fake<Analytics>(),
            fake<AppConfigRepository>()
        )
        var available: Boolean? = null
        // phonePrefix gets an empty observer only so that it is active while the input is checked.
        viewModel.phonePrefix.observeForever { }
        viewModel.isAuthAvailable.observeForever { available = it }

        // The raw digits come first and the spaced form second. Each input is followed by idling
        // the main looper before the flag is read.
        viewModel.onPhoneInput("999123", "999 123")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, available)

        viewModel.onPhoneInput("9991234567", "999 123-45-67")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, available)
    }
}
