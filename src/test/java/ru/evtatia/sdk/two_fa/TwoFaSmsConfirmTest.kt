/*
 * Tests the SMS confirmation path against a StubBackend, with the entry point's RuntimeViewModel
 * and the SMS interactor built by hand from TwoFaModule's generated factories. The entry point
 * view model must first emit its navigation effect, which the test waits for by advancing the main
 * looper. After that, the SmsConfirmInteractor is called directly inside runBlocking, so each call
 * returns its resulting action at once. The order matters: the session starts before any code is
 * checked, and a wrong code is tried before the right one, so the token check after each shows
 * which code issued it.
 */
package ru.evtatia.sdk.two_fa

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import ru.evtatia.sdk.two_fa.di.TwoFaModule_ProvideEntryPointInteractorFactory
import ru.evtatia.sdk.two_fa.di.TwoFaModule_ProvideHttpClientFactory
import ru.evtatia.sdk.two_fa.di.TwoFaModule_ProvideSmsConfirmInteractorFactory
import ru.evtatia.sdk.two_fa.di.TwoFaModule_ProvideTwoFaApiFactory
import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointViewModelFactory
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure
import ru.evtatia.sdk.two_fa.exception.VelocityCheckFailure
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import ru.ralnotra.stub.backend.StubBackend
import ru.ralnotra.stub.backend.twoFa

/**
 * Job 18's SMS confirmation: the SDK's entry (EvtaTiaTwoFa.confirm) opens EntryPointActivity (which
 * the manifest declares) with the flow's config, and TwoFaModule's factories build the interactors over the two-factor
 * stand-in on loopback (Config.hostUrl); the entry point's view model sends the flow on to SMS.
 */
@RunWith(RobolectricTestRunner::class)
class TwoFaSmsConfirmTest {

    private val backend = StubBackend()

    @After
    fun close() = backend.close()

    /**
     * Pairs the entry view model with the SMS interactor so that one start call gives both.
     */
    private class Flow(val entry: RuntimeViewModel<*, *, *>, val sms: ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor)

    private fun start(processId: String): Flow {
        val app = RuntimeEnvironment.getApplication()
        val intent = EvtaTiaTwoFa.confirm(app, Config(processId, backend.url + "2fa/", authAccessToken = "token"))
        // The app's manifest declares the activity that the intent opens.
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        val activity = Robolectric.buildActivity(EntryPointActivity::class.java, intent).create().get()
        val config = Provider { activity.config }
        val module = TwoFaModule()
        val client = TwoFaModule_ProvideHttpClientFactory.create(module, Provider { activity }, config,
            TwoFaModule_ProvideAuthorizationInterceptorFactory.create(module, config))
        val repository = TwoFaModule_ProvideAuthenticatorRepositoryFactory.create(module,
            TwoFaModule_ProvideTwoFaApiFactory.create(module, config, client))
        // The entry and SMS interactors are built over the same repository factory and the same
        // client.
        val entry = TwoFaModule_ProvideEntryPointInteractorFactory.create(module, repository).get()
        // No action is sent to this view model; the navigation effect waited for below comes from
        // creating it.
        return Flow(ViewModelProvider(activity, EntryPointViewModelFactory(activity.config, entry, activity))[RuntimeViewModel::class.java],
            TwoFaModule_ProvideSmsConfirmInteractorFactory.create(module, repository).get())
    }

    @Test
    fun theSmsCodeConfirmsTheProcessAndAWrongOneUsesAnAttempt() = runBlocking {
        val processId = backend.twoFa.open(listOf("SMS"))
        val flow = start(processId)

        // The entry point loads the process's context and moves on to the ways it can be confirmed.
        val deadline = System.currentTimeMillis() + 10_000
        // Advances the main looper in 20 ms steps until the first effect appears or ten seconds go
        // by.
        while (flow.entry.effects.value == null && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        assertEquals(EntryPoint.Effect.NavigateToConfirmation(listOf(SessionType.SMS)), flow.entry.effects.value)
        // The interactor returns its resulting action directly, and the cast fails the test if the
        // session did not start.
        val started = flow.sms.startAuthSession(processId) as SmsConfirm.Action.SessionStartSuccess
        assertEquals(SessionSms(codeLength = 6, attemptsLeft = 3), started.session)

        val code = backend.twoFa.codeFor(processId)!!
        // With 5 of 6 digits, checkCode only updates the code; with all 6 digits, it turns into a
        // ConfirmCode.
        assertEquals(SmsConfirm.Action.UpdateCode(code.take(5)), flow.sms.checkCode(code.take(5), 6))
        assertEquals(SmsConfirm.Action.ConfirmCode(code), flow.sms.checkCode(code, 6))
        val wrong = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        // Given 3 attempts, a wrong code fails with InvalidSecretFailure and 2 attempts left.
        assertEquals(SmsConfirm.Action.ConfirmFail(InvalidSecretFailure.INSTANCE, 2), flow.sms.confirmCode(processId, wrong, 3))
        assertNull(backend.twoFa.tokenOf(processId))
        // The right code, sent with the 2 attempts that remain, confirms the process.
        assertEquals(SmsConfirm.Action.ConfirmSuccess, flow.sms.confirmCode(processId, code, 2))
        assertNotNull(backend.twoFa.tokenOf(processId))
    }

    @Test
    fun aNewCodeBeforeTheResendIntervalIsRefused() = runBlocking {
        val processId = backend.twoFa.open(listOf("SMS"))
        val flow = start(processId)

        // The first session start must succeed; its result is cast only so that the test fails if
        // it did not.
        flow.sms.startAuthSession(processId) as SmsConfirm.Action.SessionStartSuccess
        // Starting again at once is refused with VelocityCheckFailure, because the resend interval
        // has not yet passed.
        assertEquals(SmsConfirm.Action.SessionStartFail(VelocityCheckFailure.INSTANCE), flow.sms.startAuthSession(processId))
    }
}
