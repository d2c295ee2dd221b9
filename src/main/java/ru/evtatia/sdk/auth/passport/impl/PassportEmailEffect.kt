/*
 * Shows the email-changed success dialog through the holder. It pairs the new email from the event
 * with whether the account already had an email before.
 */
package ru.evtatia.sdk.auth.passport.impl

import ru.evtatia.sdk.auth.passport.EmailChangedEvent
import ru.evtatia.sdk.auth.passport.ShowChangeEmailSuccessDialog
import ru.evtatia.sdk.auth.passport.PassportEvent

class PassportEmailEffect(
    private val holder: PassportEmailHolder,
    private val input: PassportEvent,
) {
    /**
     * Precondition: input must be an EmailChangedEvent, because the unchecked cast below throws
     * for any other PassportEvent.
     */
    suspend operator fun invoke() {
        holder.showEffect(
            ShowChangeEmailSuccessDialog(
                email = (input as EmailChangedEvent).email,
                hadEmail = holder.account.userHasEmail
            )
        )
    }
}
