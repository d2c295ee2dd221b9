/*
 * Checks that skipping sign-in on the start onboarding screen clears the first-launch flag. The
 * fake BootstrapRepository hands out a single MutableLiveData for isFirstLaunch, so whatever the
 * view model writes to it is visible to the test.
 */
package ru.ralnotra.android.feature.onboarding

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.domain.user.UserRepository
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository

@RunWith(RobolectricTestRunner::class)
class StartOnBoardingViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> answer(method.name) } as T

    @Test
    fun skippingSignInEndsTheFirstRun() {
        // The flag starts as true, so finding false afterwards shows that the skip wrote it.
        val firstLaunch = MutableLiveData(true)
        // The user is reported as not authorized, and Analytics answers null to every call.
        val vm = StartOnBoardingViewModel(
            fake<BootstrapRepository> { if (it == "isFirstLaunch") firstLaunch else null },
            IsUserAuthorizedUseCase(fake<UserRepository> { if (it == "isUserAuthorized") MutableLiveData(false) else null }),
            fake<Analytics> { null }
        )
        vm.onLoginSkipBtnClick()
        // Idling the main looper runs any work the click posted before the flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, firstLaunch.value)
    }
}
