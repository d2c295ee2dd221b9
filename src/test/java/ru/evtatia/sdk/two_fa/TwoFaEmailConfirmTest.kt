/*
 * Runs the e-mail confirmation screen's RuntimeViewModel against a StubBackend at a local URL,
 * with the HTTP client, API, repository and interactor wired by hand through TwoFaModule's
 * generated factories. Each test opens a process on the backend and creates EntryPointActivity
 * from the intent that EvtaTiaTwoFa.confirm returns. It then sends actions and advances the main
 * looper until the states or effects LiveData reach the expected value. Results arrive through the
 * main looper, so every check polls with a ten-second deadline instead of asserting at once.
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
import ru.evtatia.sdk.two_fa.di.TwoFaModule_ProvideEmailConfirmInteractorFactory
import ru.evtatia.sdk.two_fa.di.TwoFaModule_ProvideHttpClientFactory
import ru.evtatia.sdk.two_fa.di.TwoFaModule_ProvideTwoFaApiFactory
import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Effect
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.State
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmPresenterFactory
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure
import ru.ralnotra.stub.backend.StubBackend
import ru.ralnotra.stub.backend.twoFa

/**
 * Job 18's two-factor confirmation by e-mail: EvtaTiaTwoFa.confirm opens EntryPointActivity, and
 * the e-mail screen's view model (EmailConfirmPresenterFactory's EmailConfirmViewModelFactory over
 * TwoFaModule's interactor) runs against the two-factor stand-in on loopback.
 */
@RunWith(RobolectricTestRunner::class)
class TwoFaEmailConfirmTest {

    /**
     * A new backend for each test instance, closed by close() after every test.
     */
    private val backend = StubBackend()

    @After
    fun close() = backend.close()

    /**
     * Builds the view model the same way for any process id; the config comes from the created
     * activity, so it holds what the intent carried.
     */
    private fun start(processId: String): RuntimeViewModel<State, Action, Effect> {
        val app = RuntimeEnvironment.getApplication()
        val intent = EvtaTiaTwoFa.confirm(app, Config(processId, backend.url + "2fa/", authAccessToken = "token"))
        val activity = Robolectric.buildActivity(EntryPointActivity::class.java, intent).create().get()
        // The providers read the activity's config when they are called, which is the form the
        // generated factories take.
        val config = Provider { activity.config }
        val module = TwoFaModule()
        val client = TwoFaModule_ProvideHttpClientFactory.create(module, Provider { activity }, config,
            TwoFaModule_ProvideAuthorizationInterceptorFactory.create(module, config))
        val repository = TwoFaModule_ProvideAuthenticatorRepositoryFactory.create(module,
            TwoFaModule_ProvideTwoFaApiFactory.create(module, config, client))
        val interactor = TwoFaModule_ProvideEmailConfirmInteractorFactory.create(module, repository).get()
        val factory = EmailConfirmPresenterFactory(activity, activity.config, interactor,
            null).invoke()
        // ViewModelProvider returns the raw RuntimeViewModel type, and the cast gives back the
        // screen's State, Action and Effect types.
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(activity, factory)[RuntimeViewModel::class.java] as RuntimeViewModel<State, Action, Effect>
    }

    /**
     * Advances the main looper 20 ms at a time until check passes or 10 s go by, then asserts
     * check once more, so a timeout fails with the last state in the message.
     */
    private fun RuntimeViewModel<State, Action, Effect>.awaitState(check: (State?) -> Boolean): State {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check(states.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        assertTrue("state: ${states.value}", check(states.value))
        // The assertion above makes sure check held; the !! can still fail only if check accepts a
        // null state.
        return states.value!!
    }

    /**
     * Handles the action and then runs the queued main-looper work, so the state changes it posts
     * are applied before the caller looks.
     */
    private fun RuntimeViewModel<State, Action, Effect>.send(action: Action) {
        handleAction(action)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aWrongCodeShowsTheErrorWithOneAttemptLessAndTheRightOneConfirms() {
        // Only EMAIL is allowed for this process, and the returned id is used for the whole test.
        val processId = backend.twoFa.open(listOf("EMAIL"))
        val model = start(processId)

        val session = (model.awaitState { it is State.Content } as State.Content).session
        // A fresh session has a six-digit code and three attempts.
        assertEquals(SessionEmail(codeLength = 6, attemptsLeft = 3), session)

        val code = backend.twoFa.codeFor(processId)!!
        // Each digit is moved up by one modulo 10, so the wrong code keeps its length but differs
        // in every place; for example, 901234 becomes 012345.
        val wrong = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        model.send(Action.CodeChanged(wrong))
        // The typed code is kept in the Content state before it is confirmed.
        model.awaitState { it == State.Content(processId, session, wrong) }
        model.send(Action.ConfirmCode)
        val error = model.awaitState { it is State.Error } as State.Error
        // The error keeps the wrong code and the session with one attempt fewer, going from 3 to
        // 2.
        assertEquals(State.Error(processId, session.copy(attemptsLeft = 2), wrong, InvalidSecretFailure.INSTANCE), error)
        // A wrong code gets no token from the backend.
        assertNull(backend.twoFa.tokenOf(processId))

        model.send(Action.CodeChanged(code))
        // The right code is typed against the session from the error, which already has 2 attempts
        // left.
        model.awaitState { it == State.Content(processId, error.session, code) }
        model.send(Action.ConfirmCode)
        model.awaitState { it is State.Confirm }
        // Effects arrive apart from states, so they are polled the same way until one appears.
        val deadline = System.currentTimeMillis() + 10_000
        while (model.effects.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        // The confirmed code goes on to the screen's effect handler, which ends the flow.
        assertEquals(Effect.ConfirmEmailSuccess, model.effects.value)
        // The backend holds a token only after the right code.
        assertNotNull(backend.twoFa.tokenOf(processId))
    }

    @Test
    fun aSessionThatCannotStartShowsTheInitialErrorAndARestartAsksAgain() {
        // The process may be confirmed by SMS only: the stand-in refuses an e-mail session.
        val processId = backend.twoFa.open(listOf("SMS"))
        val model = start(processId)
        val shown = mutableListOf<State>()
        // Records every state that is emitted, so the order of Init and InitialError can be
        // checked and not only the last one.
        model.states.observeForever { shown += it }

        model.awaitState { it is State.InitialError }
        model.send(Action.RestartSession)
        // Four states in all: Init and InitialError from the first start, then the same two again
        // after the restart.
        model.awaitState { shown.size == 4 }
        assertEquals(listOf(State.Init::class, State.InitialError::class, State.Init::class, State.InitialError::class),
            shown.map { it::class })
    }
}
