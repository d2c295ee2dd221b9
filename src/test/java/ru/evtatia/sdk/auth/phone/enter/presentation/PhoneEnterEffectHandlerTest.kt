/*
 * Exercises PhoneEnterEffectHandler with collaborators that only record: an AuthRouter and an
 * ActivityResultLauncher that write into lists, an unlimited alerts channel, and Compose states
 * that the handler writes to. Each test sends the handler one effect at a time inside runBlocking
 * and then inspects the recorded calls, the launched intents, resultData, the states or the
 * alerts. JUnit builds a new instance for each test, so these fields start empty every time and
 * nothing recorded carries over between tests.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityOptionsCompat
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmPhone
import ru.evtatia.sdk.auth.api.model.ErrorTooFrequentlyResend
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.NetworkConnectionFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationStep
import ru.evtatia.sdk.auth.api.registrationV2.domain.Require2faPhone
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterBack
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterHelpRequested
import ru.evtatia.sdk.auth.phone.enter.ShowError
import ru.evtatia.sdk.auth.phone.enter.ShowNextRegistrationStep
import ru.evtatia.sdk.auth.phone.enter.ShowNextStep
import ru.evtatia.sdk.auth.router.BackStackRoute
import ru.evtatia.sdk.auth.router.PhoneEnter
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.AuthErrorMessages
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmState
import ru.evtatia.sdk.two_fa.EntryPointActivity
import unnamed.AlertMessage

/** The phone entry's effects: the phone is recorded on each next step, a step needing a phone code starts the two-factor flow, a failure is shown by its kind. */
@RunWith(RobolectricTestRunner::class)
class PhoneEnterEffectHandlerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * This route goes into the handler, and the test expects it back paired with the process in
     * openNextStep, which shows that the handler forwards its own route.
     */
    private val route = PhoneEnter("process", ProcessType.REGISTRATION, emptyList())
    /**
     * One shared log for both the router and the screen's back callback, holding strings or
     * process-route pairs, so the order across different callers can be checked in a single list.
     */
    private val calls = mutableListOf<Any>()
    private val launched = mutableListOf<Intent>()
    private val alerts = Channel<AlertMessage>(Channel.UNLIMITED)
    /**
     * Starts false, so an expired process shows up as this turning true.
     */
    private val sending = mutableStateOf(false)
    /**
     * Starts null, and the handler fills it when a resend is refused as too early.
     */
    private val resend = mutableStateOf<WaitConfirmState?>(null)
    /**
     * The handler writes the entered phone here, and a later step's phone replaces an earlier one.
     */
    private val resultData = ResultData()

    /**
     * Only back and the two openNext methods record anything; the other methods do nothing, so any
     * other routing leaves calls as it was.
     */
    private val router = object : AuthRouter {
        override fun back() { calls += "back" }
        override fun close() {}
        override fun closeToEntry() {}
        override fun onFailure() {}
        override fun openNextStep(process: AuthProcess, route: BackStackRoute) { calls += process to route }
        override fun openNextRegistrationStep(process: RegistrationStep, route: BackStackRoute) { calls += process to route }
    }

    /**
     * Records each intent instead of starting an activity, so the two-factor entry intent can be
     * read back and checked.
     */
    private val launcher = object : ActivityResultLauncher<Intent>() {
        override val contract: ActivityResultContract<Intent, *> = ActivityResultContracts.StartActivityForResult()
        override fun launch(input: Intent, options: ActivityOptionsCompat?) { launched += input }
        override fun unregister() {}
    }

    /**
     * The back callback logs "onBack" into the same list as the router's "back", so the two kinds
     * of back can be told apart.
     */
    private val handler = PhoneEnterEffectHandler(
        alerts, AuthErrorMessages(context), router, { calls += "onBack" }, mutableStateOf(false),
        mutableStateOf(null), sending, resend, resultData, route, {}, launcher, context,
        Config(apiHost = "https://auth.test/", accessToken = "")
    )

    @Test
    fun aStepNeedingAPhoneCodeStartsTheTwoFactorFlowAndTheSignInStepIsRoutedBothWithThePhone() = runBlocking {
        // The second argument of Require2faPhone is the process id that the launched config must
        // carry.
        handler(ShowNextRegistrationStep(Require2faPhone("step", "auth-process", true), "79990001122"))
        // single() also fails unless exactly one intent was launched; the config is read from the
        // extra named by EntryPointActivity.CONFIG.
        val config = launched.single().getParcelableExtra<ru.evtatia.sdk.two_fa.Config>(EntryPointActivity.CONFIG)!!
        assertEquals("auth-process", config.authProcessId)
        // No access token is passed into the two-factor config for this step.
        assertNull(config.authAccessToken)
        assertEquals("79990001122", resultData.phone)
        // The two-factor path calls neither the router nor the back callback.
        assertTrue(calls.isEmpty())

        val process = LoginProcessConfirmPhone("p", OffsetDateTime.parse("2030-01-01T10:00:00Z"), true, "79990002233")
        handler(ShowNextStep(process, "79990002233"))
        // ShowNextStep goes through openNextStep with this test's route, and the newer phone
        // replaces the earlier one in resultData.
        assertEquals(listOf<Any>(process to route), calls)
        assertEquals("79990002233", resultData.phone)
    }

    @Test
    fun backGoesToTheScreensCallbackAndHelpToTheRouter() = runBlocking {
        // Back goes to the screen's callback and help goes to the router's back, in that order.
        handler(PhoneEnterBack)
        handler(PhoneEnterHelpRequested)
        assertEquals(listOf<Any>("onBack", "back"), calls)
    }

    @Test
    fun anExpiredProcessAndAnEarlyResendShowNoAlertOtherFailuresDo() = runBlocking {
        // An expired process sets the sending state to true instead of raising an alert.
        handler(ShowError(FeatureFailure(RegistrationProcessError.ProcessExpired)))
        assertTrue(sending.value)

        val next = WrappedOffsetDateTime(OffsetDateTime.parse("2030-01-01T10:00:00Z"))
        // An early resend stores the next allowed time in the resend state as a WaitConfirmState.
        handler(ShowError(FeatureFailure(ErrorTooFrequentlyResend(next))))
        assertEquals(WaitConfirmState(next), resend.value)
        // tryReceive fails on an empty channel, which confirms that neither of the two failures
        // above sent an alert.
        assertTrue(alerts.tryReceive().isFailure)

        val failure = NetworkConnectionFailure("offline")
        handler(ShowError(failure))
        // Any other failure's alert has the same text that AuthErrorMessages gives for that
        // failure.
        assertEquals(AuthErrorMessages(context).getFailureMessage(failure), alerts.tryReceive().getOrNull()?.message)
    }
}
