/*
 * Drives CheckoutViewModelV2, built from real use cases over proxy fakes, through two flows.
 * First, opening the e-mail editor falls back to the profile's e-mail while no changed e-mail is
 * stored. Second, a long press on a saved card asks for confirmation, and a positive answer
 * deletes that card by its id. The fake helper answers named methods from a map, and calls a
 * function answer with the call's arguments so a test can record them. The viewModel helper passes
 * the given repositories into every use case that needs them. Each step is followed by idling the
 * main looper so posted work settles.
 */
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
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.common.ui.fragments.NotificationParam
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

    /**
     * An interface whose members answer from [answers] by name (a function answer is called with
     * the call's arguments); other LiveData never emit, the rest fail.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> fake(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when {
                // A function answer receives the raw argument array; this is how deleteCard
                // records the card id. Any map value that is a Function1 is called rather than
                // returned.
                method.name in answers -> answers[method.name].let { if (it is Function1<*, *>) (it as (Array<Any?>) -> Any?)(args) else it }
                // Unlisted LiveData methods get an empty MutableLiveData that never emits.
                LiveData::class.java.isAssignableFrom(method.returnType) -> MutableLiveData<Any>()
                else -> Result.Error(ConflictFailure.Empty)
            }
        } as T

    /**
     * checkout is shared by every checkout-related use case. profiles is shared by
     * GetProfileUseCase and OnPaymentSuccessUseCase, so a test's answers reach all of them.
     */
    private fun viewModel(checkout: CheckoutRepository, profiles: ProfileRepository = fake()): CheckoutViewModelV2 {
        val subscriptions = fake<SubscriptionRepository>()
        // isUserAuthorized emits true for every view model built here.
        val getProfile = GetProfileUseCase(
            IsUserAuthorizedUseCase(fake<UserRepository>(mapOf("isUserAuthorized" to MutableLiveData(true)))), profiles
        )
        return CheckoutViewModelV2(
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
    }

    @Test
    fun theEmailEditorOpensWithTheProfilesEmailWhileTheUserHasNotChangedIt() {
        // A null changed e-mail stands for a user who has not yet edited the receipt e-mail.
        val checkout = fake<CheckoutRepository>(mapOf("getChangedEmailSource" to MutableLiveData<ChangedEmail?>(null)))
        // The expected ChangedEmail repeats this profile's e-mail together with a true mailing
        // flag.
        val profiles = fake<ProfileRepository>(mapOf("getProfile" to MutableLiveData(
            Result.Success(Profile("Ivan", null, null, 0, null, "ivan@example.com", true, null, null))
        )))
        val viewModel = viewModel(checkout, profiles)
        // Observing email keeps it active before the click reads it.
        viewModel.email.observeForever { }
        var opened: ChangedEmail? = null
        // Keeps the payload of the last navigation event consumed, for the assertion.
        viewModel.editEmailNavigationEvent.observeForever { opened = it.consume() }

        viewModel.onEmailChangeClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(ChangedEmail(email = "ivan@example.com", isMailingChecked = true), opened)
    }

    /** A long press on a saved card asks to confirm; confirming deletes that card. */
    @Test
    fun aLongPressOnASavedCardAsksToConfirmAndTheConfirmationDeletesIt() {
        val deleted = mutableListOf<Any?>()
        // deleteCard records its first argument and succeeds. Every other checkout method gets the
        // default answers, and the profile repository is the default fake.
        val viewModel = viewModel(fake(mapOf("deleteCard" to { args: Array<Any?> -> deleted += args[0]; Result.Success(Unit) })))
        var asked: NotificationParam? = null
        viewModel.notificationEvent.observeForever { asked = it.consume() }

        // c1 is the id that must later reach deleteCard.
        viewModel.onPaymentMethodLongClick(PaymentMethod.Card("c1", "•• 4242", null))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The confirmation is identified by the tag card_deletion, and that tag is what the
        // positive click passes back.
        assertEquals("card_deletion", asked?.tag)
        // Only the tag is passed here, yet c1 must be deleted, so the view model has to keep the
        // long-pressed card until the answer comes.
        viewModel.onNotificationPositiveClick(asked?.tag)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Exactly one deleteCard call was made, with the long-pressed card's id.
        assertEquals(listOf("c1"), deleted)
    }
}
