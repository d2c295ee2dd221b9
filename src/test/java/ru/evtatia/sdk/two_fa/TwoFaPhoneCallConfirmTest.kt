/*
 * Runs the phone call screen's RuntimeViewModel against a StubBackend. The client, API and
 * repository are built through TwoFaModule's generated factories, and PhoneCallActionsImpl is
 * handed to PhoneCallViewModelFactory. No confirm action is sent here: typing a full code is
 * enough to set off the check, first for a wrong code and then for the right one. The local await
 * helper advances the main looper 20 ms at a time for up to ten seconds and then asserts, so a
 * timeout reports the last state.
 */
package ru.evtatia.sdk.two_fa

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.two_fa.di.TwoFaModule
import ru.evtatia.sdk.two_fa.di.TwoFaModule_ProvideAuthenticatorRepositoryFactory
import ru.evtatia.sdk.two_fa.di.TwoFaModule_ProvideAuthorizationInterceptorFactory
import ru.evtatia.sdk.two_fa.di.TwoFaModule_ProvideHttpClientFactory
import ru.evtatia.sdk.two_fa.di.TwoFaModule_ProvideTwoFaApiFactory
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.Action
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.Effect
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.State
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallActionsImpl
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallController
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallViewModelFactory
import ru.evtatia.sdk.two_fa.repository.AuthRepository
import ru.ralnotra.stub.backend.StubBackend
import ru.ralnotra.stub.backend.twoFa

/**
 * Job 18's confirmation by a phone call: EvtaTiaTwoFa.confirm opens EntryPointActivity, and the
 * phone call screen's view model (PhoneCallViewModelFactory's PhoneCallController over the
 * repository calls the entry content builds) runs against the two-factor stand-in on loopback.
 */
@RunWith(RobolectricTestRunner::class)
class TwoFaPhoneCallConfirmTest {

    private val backend = StubBackend()

    @After
    fun close() = backend.close()

    @Test
    fun aWrongCodeUsesAnAttemptAndTheRightOneConfirms() {
        // Only PHONE_CALL is allowed for this process.
        val processId = backend.twoFa.open(listOf("PHONE_CALL"))
        val app = RuntimeEnvironment.getApplication()
        val intent = EvtaTiaTwoFa.confirm(app, Config(processId, backend.url + "2fa/", authAccessToken = "token"))
        val activity = Robolectric.buildActivity(EntryPointActivity::class.java, intent).create().get()
        val config = Provider { activity.config }
        val module = TwoFaModule()
        val client = TwoFaModule_ProvideHttpClientFactory.create(module, Provider { activity }, config,
            TwoFaModule_ProvideAuthorizationInterceptorFactory.create(module, config))
        // The factory's result is cast to AuthRepository, the type that PhoneCallActionsImpl
        // takes.
        val repository = TwoFaModule_ProvideAuthenticatorRepositoryFactory.create(module,
            TwoFaModule_ProvideTwoFaApiFactory.create(module, config, client)).get() as AuthRepository
        // The cast result is the factory that ViewModelProvider uses below to create the view
        // model.
        val factory = PhoneCallViewModelFactory(activity, activity.config, PhoneCallActionsImpl(repository), null, null)
            .invoke() as PhoneCallController
        @Suppress("UNCHECKED_CAST")
        val model = ViewModelProvider(activity, factory)[RuntimeViewModel::class.java] as RuntimeViewModel<State, Action, Effect>

        // Polls until check passes or the deadline ends, then asserts with the current state in
        // the failure message.
        fun await(check: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (!check() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            }
            assertTrue("state: ${model.states.value}", check())
        }

        await { model.states.value is State.Content }
        val session = (model.states.value as State.Content).session
        // A fresh session has a six-digit code and three attempts.
        assertEquals(6 to 3, session.codeLength to session.attemptsLeft)

        // A whole code typed is checked at once; a wrong one costs an attempt and issues no token.
        val code = backend.twoFa.codeFor(processId)!!
        // Every digit is moved up by one modulo 10; for example, 123459 becomes 234560, so the
        // wrong code has the right length but matches in no place.
        val wrong = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        model.handleAction(Action.CodeChanged(wrong))
        await { model.states.value is State.Error }
        // The error holds the wrong code, the session with 2 attempts and InvalidSecretFailure;
        // the two values between them are null and false here.
        assertEquals(State.Error(processId, session.copy(attemptsLeft = 2), wrong, null, false, InvalidSecretFailure.INSTANCE),
            model.states.value)
        assertNull(backend.twoFa.tokenOf(processId))

        // Typing the right code while in the Error state still sets off a check, which ends in the
        // success effect.
        model.handleAction(Action.CodeChanged(code))
        await { model.effects.value != null }
        assertEquals(Effect.ConfirmPhoneCallSuccess, model.effects.value)
        // The backend holds a token only once the right code has been checked.
        assertNotNull(backend.twoFa.tokenOf(processId))
    }
}
