/*
 * Creates the failure screen's model from its factory, connects its effects to a FailureCollector
 * over a recording router, and then dismisses the screen. The observer calls the collector's
 * suspend invoke directly with a bare continuation whose result is ignored. Each router method
 * records its own name, so the one-item list shows exactly which route was taken.
 */
package ru.evtatia.sdk.auth.oauth.failure.impl

import android.os.Looper
import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationStep
import ru.evtatia.sdk.auth.oauth.failure.FailureActions
import ru.evtatia.sdk.auth.oauth.failure.FailureEvent
import ru.evtatia.sdk.auth.oauth.failure.presentation.FailureCollector
import ru.evtatia.sdk.auth.router.BackStackRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.march.RuntimeViewModel

/** Dismissing the social sign-in failure screen ends the flow as failed through the router. */
@RunWith(RobolectricTestRunner::class)
class OauthFailureViewModelFactoryTest {

    @Test
    fun dismissingTheScreenEndsTheFlowAsFailed() {
        val calls = mutableListOf<String>()
        val router = object : AuthRouter {
            override fun back() { calls += "back" }
            override fun close() { calls += "close" }
            override fun closeToEntry() { calls += "closeToEntry" }
            override fun onFailure() { calls += "onFailure" }
            override fun openNextStep(process: AuthProcess, route: BackStackRoute) { calls += "next" }
            override fun openNextRegistrationStep(process: RegistrationStep, route: BackStackRoute) { calls += "nextRegistration" }
        }
        val model = OauthFailureViewModelFactory().create(ViewModel::class.java) as RuntimeViewModel<*, FailureActions, *>
        shadowOf(Looper.getMainLooper()).idle()
        // observeForever keeps the observer attached without a lifecycle owner, so each effect
        // value reaches the collector. The collector gets null as its second argument.
        model.effects.observeForever { FailureCollector(router, null).invoke(it, Continuation<Unit>(EmptyCoroutineContext) {}) }

        // Dismissing turns into a FailureEvent effect on the main looper, which is why the looper
        // is idled before the asserts.
        model.handleAction(FailureActions.DISMISS)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(FailureEvent, model.effects.value)
        // Only onFailure was called; dismissing neither closes the flow nor goes back.
        assertEquals(listOf("onFailure"), calls)
    }
}
