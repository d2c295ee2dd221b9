/*
 * Checks PrefilledPhoneProvider on PhoneEnter routes that differ only in prefilledPhone, with or
 * without a host PhoneIdentifier.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.evtatia.sdk.auth.PhoneIdentifier
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.router.PhoneEnter

/** The phone field starts with the route's number when it has one, else with the host app's. */
class PrefilledPhoneProviderTest {

    /**
     * Only the number part comes back from the provider; the region code does not appear in the
     * result.
     */
    private val hostPhone = PhoneIdentifier("9990001122", "RU")

    private fun route(prefilledPhone: String?) =
        PhoneEnter("process", ProcessType.LOGIN, emptyList(), prefilledPhone = prefilledPhone)

    @Test
    fun theRoutesNumberWinsEvenWhenEmpty() {
        // A non-null empty string still counts as the route's value, so the host's number is not
        // used.
        assertEquals("", PrefilledPhoneProvider(route(""), hostPhone).invoke())
    }

    @Test
    fun withoutTheRoutesNumberTheHostsIsUsed() {
        assertEquals("9990001122", PrefilledPhoneProvider(route(null), hostPhone).invoke())
        // When neither source has a number, the result is null.
        assertNull(PrefilledPhoneProvider(route(null), null).invoke())
    }
}
