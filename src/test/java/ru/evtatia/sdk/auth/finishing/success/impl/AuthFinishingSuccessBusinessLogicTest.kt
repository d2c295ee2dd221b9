/*
 * Builds the finishing screen's RuntimeViewModel from its factory over a fake interactor and takes
 * it through a failed acquire and a repeated one. The interactor fails the first acquire and
 * succeeds on each later one, returning a LoadAccountState that the model then passes to
 * account(). That second step is what produces the final effect. Actions run on the main looper,
 * so each send idles the Robolectric main looper before states or effects are read.
 */
package ru.evtatia.sdk.auth.finishing.success.impl

import android.os.Looper
import androidx.lifecycle.ViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.finishing.success.ErrorAcquireState
import ru.evtatia.sdk.auth.finishing.success.FailAcquireState
import ru.evtatia.sdk.auth.finishing.success.FinishEffect
import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessEvent
import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessState
import ru.evtatia.sdk.auth.finishing.success.LoadAccountState
import ru.evtatia.sdk.auth.finishing.success.LoadAcquireState
import ru.evtatia.sdk.auth.finishing.success.ScreenState
import ru.evtatia.sdk.auth.finishing.success.SuccessAccountState
import ru.evtatia.sdk.march.RuntimeViewModel

/** Finishing a sign-in: a failed acquire shows its error; the retried one loads the account and ends with the token. */
@RunWith(RobolectricTestRunner::class)
class AuthFinishingSuccessBusinessLogicTest {

    @Test
    fun aFailedAcquireShowsItsErrorAndTheRetryEndsWithTheAccount() {
        val failure = TechnicalFailure()
        val account = UserAccount()
        val acquires = mutableListOf<String>()
        val interactor = object : AuthFinishingSuccessInteractor {
            override suspend fun acquireAuthorization(action: LoadAcquireState): FinishingSuccessEvent {
                acquires += action.processId
                // The first call returns FailAcquireState. Each later call returns an account load
                // carrying the access token "token", with null as its last argument.
                return if (acquires.size == 1) FailAcquireState(failure) else LoadAccountState(action.processType, "token", null)
            }
            override suspend fun account(action: LoadAccountState): FinishingSuccessEvent =
                SuccessAccountState(action.processType, action.accessToken, account, null)
        }
        @Suppress("UNCHECKED_CAST")
        val model = AuthFinishingSuccessViewModelFactory(interactor, null)
            .create(ViewModel::class.java) as RuntimeViewModel<ScreenState, FinishingSuccessEvent, FinishingSuccessState>
        fun send(event: FinishingSuccessEvent) {
            model.handleAction(event)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Drains whatever the model queued while it was being created, before the first action.
        shadowOf(Looper.getMainLooper()).idle()

        send(LoadAcquireState(ProcessType.LOGIN, "p1"))
        // A failed acquire lands in the screen state as ErrorAcquireState holding the same failure
        // object.
        assertEquals(ErrorAcquireState(failure), model.states.value)

        send(LoadAcquireState(ProcessType.LOGIN, "p1"))
        // Sending the same action again repeated the acquire with the same process id.
        assertEquals(listOf("p1", "p1"), acquires)
        // The second acquire chained into the account load without any further action, ending in
        // FinishEffect with the token and the account.
        assertEquals(FinishEffect("token", account), model.effects.value)
    }
}
