/*
 * Builds a real EmailEnterEffectHandler under Robolectric with each collaborator replaced by a
 * recording fake. Router calls go to routed, activity launches go to launched, and alerts go to an
 * unbounded channel. The expired flag and the resend state are plain Compose states that the test
 * reads back. Each handle call is a suspend call run inside runBlocking, so its side effects are
 * visible as soon as it returns, and each test then checks which of these sinks changed and which
 * stayed empty.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityOptionsCompat
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.model.ErrorTooFrequentlyResend
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.NetworkConnectionFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationStep
import ru.evtatia.sdk.auth.api.registrationV2.domain.Require2faEmail
import ru.evtatia.sdk.auth.api.registrationV2.domain.SetPassword
import ru.evtatia.sdk.auth.email.enter.ShowFailureEffect
import ru.evtatia.sdk.auth.email.enter.ShowNextRegistrationStep
import ru.evtatia.sdk.auth.router.BackStackRoute
import ru.evtatia.sdk.auth.router.EmailEnter
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.AuthErrorMessages
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmState
import ru.evtatia.sdk.two_fa.EntryPointActivity
import unnamed.AlertMessage
import unnamed.MviViewModel

/** The e-mail entry's effects: a registration step that needs a second factor starts the two-factor flow, a failure is shown by its kind. */
@RunWith(RobolectricTestRunner::class)
class EmailEnterEffectHandlerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val route = EmailEnter("process", ProcessType.REGISTRATION)
    private val routed = mutableListOf<Pair<Any, BackStackRoute>>()
    private val launched = mutableListOf<Intent>()
    /**
     * Unlimited capacity means a send never suspends even though nothing is receiving. The test
     * drains the channel with tryReceive, which fails when the channel is empty.
     */
    private val alerts = Channel<AlertMessage>(Channel.UNLIMITED)
    /**
     * Starts false so the test can see the handler set it for an expired process.
     */
    private val expired = mutableStateOf(false)
    /**
     * Starts null and receives the wait state when a resend is refused as too early.
     */
    private val resend = mutableStateOf<WaitConfirmState?>(null)

    private val router = object : AuthRouter {
        override fun back() {}
        override fun close() {}
        override fun closeToEntry() {}
        override fun onFailure() {}
        // Both open methods record the step together with the route they were given, so one list
        // covers plain steps and registration steps.
        override fun openNextStep(process: AuthProcess, route: BackStackRoute) { routed += process to route }
        override fun openNextRegistrationStep(process: RegistrationStep, route: BackStackRoute) { routed += process to route }
    }

    private val launcher = object : ActivityResultLauncher<Intent>() {
        override val contract: ActivityResultContract<Intent, *> = ActivityResultContracts.StartActivityForResult()
        // Records the intent instead of starting an activity, so no result ever comes back.
        override fun launch(input: Intent, options: ActivityOptionsCompat?) { launched += input }
        override fun unregister() {}
    }

    /**
     * Analytics get a bare MviViewModel. The config's host is the value that must reappear in the
     * two-factor config.
     */
    private val handler = EmailEnterEffectHandler(
        alerts, AuthErrorMessages(context), router, route, expired, resend,
        AnalyticsEventListener(MviViewModel<Any, Any, Any>(), route), launcher, context,
        Config(apiHost = "https://auth.test/", accessToken = "")
    )

    @Test
    fun aStepNeedingAnEmailCodeStartsTheTwoFactorFlowAndOtherStepsAreRouted() = runBlocking {
        handler.handle(ShowNextRegistrationStep(Require2faEmail("step", "auth-process", true), "a@b.c"))
        // single() also asserts that exactly one launch happened. The extra under
        // EntryPointActivity.CONFIG is the two-factor package's own Config type, not the auth
        // Config.
        val config = launched.single().getParcelableExtra<ru.evtatia.sdk.two_fa.Config>(EntryPointActivity.CONFIG)!!
        assertEquals(EntryPointActivity::class.java.name, launched.single().component!!.className)
        // The launched flow gets the step's auth process id, not the step id.
        assertEquals("auth-process", config.authProcessId)
        assertEquals("https://auth.test/", config.hostUrl)
        assertNull(config.authAccessToken)
        // A step handed to the two-factor flow is not also sent to the router.
        assertTrue(routed.isEmpty())

        handler.handle(ShowNextRegistrationStep(SetPassword("next", true), "a@b.c"))
        // An ordinary step goes to the router with the screen's own route, and the launch count
        // stays at one.
        assertEquals(listOf<Pair<Any, BackStackRoute>>(SetPassword("next", true) to route), routed)
        assertEquals(1, launched.size)
    }

    @Test
    fun anExpiredProcessAndAnEarlyResendShowNoAlertOtherFailuresDo() = runBlocking {
        handler.handle(ShowFailureEffect(FeatureFailure(RegistrationProcessError.ProcessExpired)))
        // An expired process sets the shared flag instead of raising an alert.
        assertTrue(expired.value)

        val next = WrappedOffsetDateTime(OffsetDateTime.parse("2030-01-01T10:00:00Z"))
        handler.handle(ShowFailureEffect(FeatureFailure(ErrorTooFrequentlyResend(next))))
        // A too-early resend stores its next allowed time in the resend state. The empty channel
        // then shows that neither of these two failures raised an alert.
        assertEquals(WaitConfirmState(next), resend.value)
        assertTrue(alerts.tryReceive().isFailure)

        val failure = NetworkConnectionFailure("offline")
        handler.handle(ShowFailureEffect(failure))
        // Any other failure becomes exactly one ALERT-type message with the text AuthErrorMessages
        // gives for that failure. The second tryReceive shows nothing else was queued.
        assertEquals(AlertMessage(AlertMessage.AlertType.ALERT, AuthErrorMessages(context).getFailureMessage(failure)), alerts.tryReceive().getOrNull())
        assertFalse(alerts.tryReceive().isSuccess)
    }
}
