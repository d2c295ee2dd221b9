/*
 * Builds LoginEffectHandler with a recording router, an account-not-found callback that writes to
 * the same calls list, an unbounded alert channel and a fresh ResultData, and invokes it directly
 * with LoginEvent values. A new handler is built for each event, but the fields are shared, so
 * calls and alerts accumulate across the events within one test. The only thing that differs
 * between the handlers is the Config's auto-enrollment flag.
 */
package ru.evtatia.sdk.auth.login.presentation

import androidx.compose.runtime.mutableStateOf
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmEmail
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmPhone
import ru.evtatia.sdk.auth.api.model.ErrorAccountNotFound
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.IllegalParametersFailure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationStep
import ru.evtatia.sdk.auth.login.LoginEvent
import ru.evtatia.sdk.auth.router.BackStackRoute
import ru.evtatia.sdk.auth.router.LoginEnter
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.AuthErrorMessages
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmState
import unnamed.AlertMessage

/** The login step's effects: the next step gets the typed e-mail or records the phone; an unknown account enrolls only where the host allows it. */
@RunWith(RobolectricTestRunner::class)
class LoginEffectHandlerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val route = LoginEnter("process", ProcessType.LOGIN, WrappedOffsetDateTime(OffsetDateTime.parse("2030-01-01T10:00:00Z")))
    /**
     * Holds both the steps the router opens and marker strings, so the order across different
     * callbacks can be compared in one list.
     */
    private val calls = mutableListOf<Any>()
    private val alerts = Channel<AlertMessage>(Channel.UNLIMITED)
    /**
     * Shared by every handler in a test, so a phone written by one handler can still be read after
     * that handler is gone.
     */
    private val resultData = ResultData()

    private val router = object : AuthRouter {
        override fun back() {}
        override fun close() { calls += "close" }
        override fun closeToEntry() {}
        override fun onFailure() {}
        override fun openNextStep(process: AuthProcess, route: BackStackRoute) { calls += process }
        override fun openNextRegistrationStep(process: RegistrationStep, route: BackStackRoute) {}
    }

    /**
     * The lambda is the account-not-found callback. The two fresh mutable states are passed in but
     * never read by these tests.
     */
    private fun handler(autoEnrollment: Boolean) = LoginEffectHandler(
        router, route, Config(apiHost = "https://auth.test/", enableAutoEnrollment = autoEnrollment),
        { calls += "accountNotFound" }, alerts, AuthErrorMessages(context), context,
        mutableStateOf<WaitConfirmState?>(null), mutableStateOf(false), resultData
    )

    @Test
    fun theNextStepGetsTheTypedEmailAndAPhoneStepRecordsThePhone() = runBlocking {
        val expireAt = OffsetDateTime.parse("2030-01-01T10:00:00Z")
        // The e-mail step arrives holding an older address, while the event carries the address
        // that was typed.
        handler(false)(LoginEvent.Process(LoginProcessConfirmEmail("p1", expireAt, true, "old@b.c"), "typed@b.c"))
        handler(false)(LoginEvent.Process(LoginProcessConfirmPhone("p2", expireAt, true, "79990001122"), ""))

        // The router receives the e-mail step with its address replaced by the typed one. The
        // phone step arrives unchanged: the empty typed text on its event replaced nothing.
        assertEquals(
            listOf(LoginProcessConfirmEmail("p1", expireAt, true, "typed@b.c"), LoginProcessConfirmPhone("p2", expireAt, true, "79990001122")),
            calls
        )
        // The phone step's number is also written to ResultData.
        assertEquals("79990001122", resultData.phone)
    }

    @Test
    fun anUnknownAccountEnrollsOnlyWithAutoEnrollmentAndARefusedLoginIsShown() = runBlocking {
        val notFound = FeatureFailure(ErrorAccountNotFound)
        handler(true)(LoginEvent.Error(notFound))
        // With auto-enrollment on, an unknown account only triggers the callback; no alert is
        // raised.
        assertEquals(listOf<Any>("accountNotFound"), calls)
        assertTrue(alerts.tryReceive().isFailure)

        handler(false)(LoginEvent.Error(notFound))
        // With auto-enrollment off, the same failure becomes an alert whose text comes from
        // AuthErrorMessages.
        assertEquals(AuthErrorMessages(context).getFailureMessage(notFound), alerts.tryReceive().getOrNull()?.message)

        handler(true)(LoginEvent.Error(IllegalParametersFailure(listOf("value"))))
        // An illegal-parameters failure shows a login-specific string even with auto-enrollment
        // on. The unchanged calls list shows that the callback was not run again.
        assertEquals(context.getString(R.string.auth_login_illegal_value_error), alerts.tryReceive().getOrNull()?.message)
        assertEquals(listOf<Any>("accountNotFound"), calls)
    }
}
