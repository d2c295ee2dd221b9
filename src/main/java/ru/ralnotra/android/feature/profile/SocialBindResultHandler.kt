/*
 * Handles one social-bind result by detaching its source from the loading mediator, dropping the
 * network from the pending bind set, republishing all pending networks, then logging success or
 * posting an error snackbar.
 */
package ru.ralnotra.android.feature.profile

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.SocialTicket
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.common.ui.toSnackbarMessage

internal class SocialBindResultHandler(
        private val model: ProfileViewModel,
        private val source: LiveData<Result<SocialTicket>>,
        private val network: SocialNetwork
) : (Result<SocialTicket>) -> Unit {
    override fun invoke(ticket: Result<SocialTicket>) {
        // Removing the source first stops later emissions from reaching this handler again.
        model._socialLoading.removeSource(source)
        model.waitingSocialNetworkBind -= network
        // Loading shows pending unbinds and binds together, so with neither left it becomes empty.
        model._socialLoading.value = model.waitingSocialNetworkUnbind + model.waitingSocialNetworkBind
        when (ticket) {
            is Result.Success -> model.logBindSocial(network)
            is Result.Error -> model._snackbarMessageEvent.value = Event(ticket.failure.toSnackbarMessage())
        }
    }
}
