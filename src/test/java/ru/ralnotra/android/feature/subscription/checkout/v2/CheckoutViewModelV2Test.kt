package ru.ralnotra.android.feature.subscription.checkout.v2

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.domain.checkout.ChangedEmail
import ru.ralnotra.android.domain.checkout.CheckoutRepository
import ru.ralnotra.android.domain.checkout.DeleteSavedCardUseCase
import ru.ralnotra.android.domain.checkout.GetChangedEmailUseCase
import ru.ralnotra.android.domain.checkout.GetPaymentMethodInfoUseCase
import ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase
import ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.domain.profile.ProfileRepository
import ru.ralnotra.android.domain.subscription.GetSubscriptionCheckoutInfoUseCase
import ru.ralnotra.android.domain.subscription.GetSubscriptionPaymentInfoUseCase
import ru.ralnotra.android.domain.subscription.OnPaymentSuccessUseCase
import ru.ralnotra.android.domain.subscription.SubscriptionRepository
import ru.ralnotra.android.domain.subscription.UpdateUserSubscriptionsUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.domain.user.UserRepository

@RunWith(RobolectricTestRunner::class)
class CheckoutViewModelV2Test {

    /** An interface whose members answer from [answers] by name; other LiveData never emit, the rest fail. */
    private inline fun <reified T> fake(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when {
                method.name in answers -> answers[method.name]
                LiveData::class.java.isAssignableFrom(method.returnType) -> MutableLiveData<Any>()
                else -> Result.Error(ConflictFailure.Empty)
            }
        } as T

    @Test
    fun theEmailEditorOpensWithTheProfilesEmailWhileTheUserHasNotChangedIt() {
        val subscriptions = fake<SubscriptionRepository>()
        val checkout = fake<CheckoutRepository>(mapOf("getChangedEmailSource" to MutableLiveData<ChangedEmail?>(null)))
        val profiles = fake<ProfileRepository>(mapOf("getProfile" to MutableLiveData(
            Result.Success(Profile("Ivan", null, null, 0, null, "ivan@example.com", true, null, null))
        )))
        val getProfile = GetProfileUseCase(
            IsUserAuthorizedUseCase(fake<UserRepository>(mapOf("isUserAuthorized" to MutableLiveData(true)))), profiles
        )
        val viewModel = CheckoutViewModelV2(
            RuntimeEnvironment.getApplication(),
            fake<Analytics>(),
            GetSubscriptionCheckoutInfoUseCase(subscriptions, GetPaymentMethodInfoUseCase(checkout, fake<OrderingConfigRepository>())),
            UpdateUserSubscriptionsUseCase(subscriptions),
            getProfile,
            GetChangedEmailUseCase(checkout),
            GetSubscriptionPaymentInfoUseCase(
                subscriptions, OnPaymentSuccessUseCase(SetChangedEmailUseCase(checkout), getProfile, profiles)
            ),
            DeleteSavedCardUseCase(checkout)
        )
        viewModel.email.observeForever { }
        var opened: ChangedEmail? = null
        viewModel.editEmailNavigationEvent.observeForever { opened = it.consume() }

        viewModel.onEmailChangeClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(ChangedEmail(email = "ivan@example.com", isMailingChecked = true), opened)
    }
}
