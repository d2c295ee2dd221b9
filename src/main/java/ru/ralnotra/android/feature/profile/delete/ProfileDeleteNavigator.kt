package ru.ralnotra.android.feature.profile.delete

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.model.auth.PhoneTicket

interface ProfileDeleteNavigator : BackNavigator, BackPressHandler {

    /**
     * Ticket and phone come from the preceding step; the retry ticket and the delete reason are
     * passed along to the verification screen.
     */
    fun goToDeleteProfileVerification(
        phoneTicket: PhoneTicket,
        phone: String,
        retryTicket: String,
        deleteReason: String
    )
}
