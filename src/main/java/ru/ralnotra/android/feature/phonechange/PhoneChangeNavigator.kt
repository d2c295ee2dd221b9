/*
 * Navigation contract for phone change: back navigation, plus passing a ticket and phone number on
 * to verification.
 */
package ru.ralnotra.android.feature.phonechange

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.auth.PhoneTicket

interface PhoneChangeNavigator : BackNavigator {

    fun goToPhoneChangeVerification(ticket: PhoneTicket, phone: String)

}
