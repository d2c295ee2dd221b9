/*
 * Back navigator that also receives a phone number with its PhoneTicket.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.auth.PhoneTicket

interface PhoneTicketHandler : BackNavigator {
    fun onPhoneTicket(phone: String, ticket: PhoneTicket)
}
