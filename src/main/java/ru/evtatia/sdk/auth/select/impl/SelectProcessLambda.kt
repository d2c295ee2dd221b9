/*
 * Turns an enrollment selection result into a ShowEnrollmentStep stored in the reducer.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.AccountSelector
import ru.evtatia.sdk.auth.select.EnrollmentSuccess
import ru.evtatia.sdk.auth.select.ShowEnrollmentStep

class SelectProcessLambda(private val store: SelectAccountReducer, private val selector: AccountSelector) {

    suspend operator fun invoke() {
        // The cast requires the selector to be an EnrollmentSuccess.
        store.store(ShowEnrollmentStep((selector as EnrollmentSuccess).enrollmentProcess))
    }
}
