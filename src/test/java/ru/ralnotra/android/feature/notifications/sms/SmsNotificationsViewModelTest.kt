/*
 * Checks that the SMS notifications view model's disable action saves settings with only the SMS
 * flag turned off. A Proxy fake routes ProfileRepository calls by method name: getSettings yields
 * both flags on, and updateSettings records every Settings it receives in saved.
 */
package ru.ralnotra.android.feature.notifications.sms

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Settings
import ru.ralnotra.android.domain.profile.GetSettingsUseCase
import ru.ralnotra.android.domain.profile.ProfileRepository
import ru.ralnotra.android.domain.profile.UpdateSmsSettingsUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.domain.user.UserRepository

@RunWith(RobolectricTestRunner::class)
class SmsNotificationsViewModelTest {

    /**
     * This fake passes the call arguments to answer, so updateSettings can capture the Settings it
     * was given.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, args -> answer(method.name, args) } as T

    @Test
    fun disablingSmsKeepsTheEmailFlag() {
        val saved = mutableListOf<Settings>()
        val profiles = fake<ProfileRepository> { name, args ->
            when (name) {
                "getSettings" -> MutableLiveData(Result.Success(Settings(true, true)))
                "updateSettings" -> Result.Success(Unit).also { saved += args!![0] as Settings }
                else -> null
            }
        }
        // The user is reported as authorized, which both settings use cases are built on.
        val authorized = IsUserAuthorizedUseCase(fake<UserRepository> { name, _ ->
            if (name == "isUserAuthorized") MutableLiveData(true) else null
        })
        val viewModel = SmsNotificationsViewModel(
            GetSettingsUseCase(authorized, profiles),
            UpdateSmsSettingsUseCase(authorized, profiles)
        )

        viewModel.onDisableClick()
        // Idling the main looper runs any work posted by the click before saved is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one save happens. Settings(true, true) becomes Settings(true, false), so the
        // test treats the first flag as email and the second as SMS.
        assertEquals(listOf(Settings(true, false)), saved)
    }
}
