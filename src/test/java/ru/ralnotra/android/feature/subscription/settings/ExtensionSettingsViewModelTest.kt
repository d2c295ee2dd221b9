/*
 * Checks ExtensionSettingsViewModel against a subscription repository whose LiveData never emit
 * and whose other calls fail. Started with settings that carry an e-mail, it shows that e-mail.
 * Turning the extension off and confirming the alert must still reach saveExtensionSettings when
 * only the new-card entry is selected. The fake appends the name of every method invoked on it to
 * calls, which the second test inspects. Both tests observe email and idle the main looper after
 * start, so the initial state settles before the next step.
 */
package ru.ralnotra.android.feature.subscription.settings

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import ru.ralnotra.android.common.model.subscription.SubscriptionShort
import ru.ralnotra.android.domain.checkout.CheckoutRepository
import ru.ralnotra.android.domain.checkout.GetPaymentMethodInfoUseCase
import ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository
import ru.ralnotra.android.domain.subscription.GetAddCardInfoUseCase
import ru.ralnotra.android.domain.subscription.GetSubscriptionSettingsUseCase
import ru.ralnotra.android.domain.subscription.SaveExtensionSettings
import ru.ralnotra.android.domain.subscription.SubscriptionRepository

@RunWith(RobolectricTestRunner::class)
class ExtensionSettingsViewModelTest {

    /** An interface whose LiveData members never emit and whose other members fail with no data. */
    private inline fun <reified T> fake(calls: MutableList<String> = mutableListOf()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            // Every call is recorded before it is answered, whatever its name, so calls lists the
            // repository methods in the order they were invoked.
            if (LiveData::class.java.isAssignableFrom(method.returnType)) MutableLiveData<Any>() else Result.Error(ConflictFailure.Empty)
        } as T

    @Test
    fun theSettingsShowTheSubscriptionsEmailWhileTheUserHasNotChangedIt() {
        // One repository instance backs all three subscription use cases, so calls through any of
        // them land in the same record.
        val subscriptions = fake<SubscriptionRepository>()
        val viewModel = ExtensionSettingsViewModel(
            GetAddCardInfoUseCase(subscriptions), SaveExtensionSettings(subscriptions),
            GetSubscriptionSettingsUseCase(subscriptions),
            GetPaymentMethodInfoUseCase(fake<CheckoutRepository>(), fake<OrderingConfigRepository>()),
            RuntimeEnvironment.getApplication()
        )
        viewModel.email.observeForever { }

        // No repository LiveData ever emits, so the e-mail shown can only come from this
        // ExtensionSettings.
        viewModel.start(
            ExtensionSettings(SubscriptionShort("s-1", "Coffee", null, 199.0, true), true, null, null, null, "ivan@example.com", true, null)
        )
        // idle() runs everything already posted to the main looper without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("ivan@example.com", viewModel.email.value)
    }

    @Test
    fun turningTheExtensionOffIsSavedWhileTheNewCardEntryIsSelected() {
        val calls = mutableListOf<String>()
        // This repository writes into the calls list declared above, which the final assertion
        // reads.
        val subscriptions = fake<SubscriptionRepository>(calls)
        val viewModel = ExtensionSettingsViewModel(
            GetAddCardInfoUseCase(subscriptions), SaveExtensionSettings(subscriptions),
            GetSubscriptionSettingsUseCase(subscriptions),
            GetPaymentMethodInfoUseCase(fake<CheckoutRepository>(), fake<OrderingConfigRepository>()),
            RuntimeEnvironment.getApplication()
        )
        viewModel.email.observeForever { }
        // No saved card, so the new-card entry is selected.
        viewModel.start(
            ExtensionSettings(SubscriptionShort("s-1", "Coffee", null, 199.0, true), true, null, null, null, "ivan@example.com", true, null)
        )
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.setExtensionEnabled(false)
        viewModel.requestSave()
        // The user confirms turning the extension off.
        viewModel.observeAlert(MutableLiveData(Event(Unit)))
        shadowOf(Looper.getMainLooper()).idle()

        // The save is found by method name only, and calls is printed if the assertion fails.
        // Because the repository fails every non-LiveData call, passing means the save was
        // attempted, not that it succeeded.
        assertTrue(calls.toString(), "saveExtensionSettings" in calls)
    }
}
