/*
 * Builds the nickname screen's RuntimeViewModel through its factory, over a real
 * NicknameInteractorImpl and a fake AccountRepository that refuses blank names. Actions are
 * handled on the main looper, so each send idles the Robolectric main looper before the state and
 * effect LiveData are read. One model is taken through a refused submit and then a corrected one.
 */
package ru.evtatia.sdk.auth.nickname.impl

import android.os.Looper
import androidx.lifecycle.ViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.IllegalParametersFailure
import ru.evtatia.sdk.auth.nickname.Content
import ru.evtatia.sdk.auth.nickname.Finish
import ru.evtatia.sdk.auth.nickname.NicknameChanged
import ru.evtatia.sdk.auth.nickname.NicknameEffect
import ru.evtatia.sdk.auth.nickname.NicknameEvent
import ru.evtatia.sdk.auth.nickname.NicknameState
import ru.evtatia.sdk.auth.nickname.ShowError
import ru.evtatia.sdk.auth.nickname.Submit
import ru.evtatia.sdk.march.RuntimeViewModel

/** The nickname screen's view model sends the typed name with the token; a refused name can be corrected and sent again. */
@RunWith(RobolectricTestRunner::class)
class NicknameBusinessLogicTest {

    @Test
    fun aRefusedNameShowsTheFailureAndTheCorrectedOneEndsTheFlow() {
        val account = UserAccount()
        val calls = mutableListOf<Pair<String, String>>()
        val repository = object : AccountRepository {
            override suspend fun displayName(accessToken: String, nickname: String): Result<UserAccount> {
                calls += accessToken to nickname
                // isBlank treats the single space as blank, so the first submit is refused with
                // IllegalParametersFailure while any non-blank name succeeds.
                return if (nickname.isBlank()) Result.failure(IllegalParametersFailure(listOf("value"))) else Result.success(account)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val model = NicknameViewModelFactory(NicknameInteractorImpl(repository), null)
            .create(ViewModel::class.java) as RuntimeViewModel<NicknameState, NicknameEvent, NicknameEffect>
        fun send(event: NicknameEvent) {
            model.handleAction(event)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Drains anything the model queued while it was being created, before the first action.
        shadowOf(Looper.getMainLooper()).idle()

        send(NicknameChanged(" "))
        send(Submit("token"))
        assertEquals(ShowError(IllegalParametersFailure(listOf("value"))), model.effects.value)
        // The refused name stays in the content state, so the user can correct it instead of
        // starting over.
        assertEquals(Content(" "), model.states.value)

        send(NicknameChanged("Ann"))
        send(Submit("token"))
        // Both submits reached the repository with the token from Submit and the text last typed.
        // This shows that NicknameChanged updates what Submit sends.
        assertEquals(listOf("token" to " ", "token" to "Ann"), calls)
        // A successful update ends with Finish carrying the account the repository returned.
        assertEquals(Finish(account), model.effects.value)
    }
}
