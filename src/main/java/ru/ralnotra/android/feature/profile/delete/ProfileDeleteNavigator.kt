package ru.ralnotra.android.feature.profile.delete

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.model.auth.PhoneTicket

interface ProfileDeleteNavigator : BackNavigator, BackPressHandler {

    /**
     * Ticket and phone come from the preceding step; the names are passed along to the
     * verification screen.
     */
    fun goToDeleteProfileVerification(
        ticket: PhoneTicket,
        phone: String,
        fistName: String,
        lastName: String
    )
}
