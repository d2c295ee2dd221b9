package ru.evtatia.sdk.two_fa.analytics

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import ru.evtatia.sdk.two_fa.smsConfirm.impl.AnalyticsEffectHandler

/** The SMS code screen reports itself once, when the first screen state asks for it, and for nothing else. */
class CodeScreenAnalyticsTest {

    @Test
    fun onlyTheScreenRequestInTheFirstStateIsReported() {
        val events = mutableListOf<AnalyticsEvent>()
        val handler = AnalyticsEffectHandler { events += it }

        handler(SmsConfirm.State.Init, SmsConfirm.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION))
        handler(SmsConfirm.State.InitialError("process"), SmsConfirm.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION))
        handler(SmsConfirm.State.Init, SmsConfirm.Action.ShowHelp)

        assertEquals(listOf<AnalyticsEvent>(RegistrationEnterSmsCode), events)
    }
}
