/*
 * Feeds RegistrationProcessMapper.mapProcess hand-built API models and checks the FailureStep it
 * yields. Because the helper casts the result, a mapper that returned another step type fails with
 * a ClassCastException rather than an assertion message.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBaseDefaultType
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessFailure
import ru.evtatia.sdk.auth.api.registrationV2.api.model.Step

/** The registration API's failures become the domain's errors; what it cannot tell apart is fatal. */
class RegistrationProcessMapperTest {

    /**
     * Each failure built here has id p1, addToBackStack true and step FAILURE; only the error
     * varies between cases.
     */
    private fun failure(error: RegistrationProcessFailure.Error) =
        RegistrationProcessMapper.mapProcess(RegistrationProcessFailure("p1", true, Step.FAILURE, error)) as FailureStep

    @Test
    fun aKnownErrorKeepsItsKindAndTheStepsFields() {
        val step = failure(RegistrationProcessFailure.Error.PROCESS_EXPIRED)

        assertEquals(RegistrationProcessError.ProcessExpired, step.error)
        assertEquals("p1", step.id)
        assertEquals(true, step.addToBackStack)
    }

    @Test
    fun anUnknownErrorOrStepIsFatal() {
        assertEquals(RegistrationProcessError.FatalError, failure(RegistrationProcessFailure.Error.UNKNOWN_ENUM).error)
        // A base default-type model with an unknown step is not a failure model, yet it still maps
        // to a FailureStep carrying FatalError.
        val unknown = RegistrationProcessMapper.mapProcess(RegistrationProcessBaseDefaultType("p2", false, Step.UNKNOWN_ENUM))
        assertEquals(RegistrationProcessError.FatalError, (unknown as FailureStep).error)
    }
}
