/*
 * Lists the moves the auth flow asks of its host: going to code verification with a phone ticket,
 * closing auth, starting social sign-in and opening the agreement page.
 */
package ru.ralnotra.android.feature.auth

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.common.model.auth.SocialTicket
import ru.ralnotra.android.common.model.profile.SocialNetwork

interface AuthNavigator {

    fun goToAuthVerification(
        ticket: PhoneTicket,
        phone: String,
        socialNetwork: SocialNetwork?
    )

    fun closeAuth()

    /**
     * The social ticket comes back through the returned LiveData, wrapped in an Event, rather than
     * as a direct return value.
     */
    fun goToSocialAuth(): LiveData<Event<SocialTicket>>

    fun openAuthAgreementUrl()
}
