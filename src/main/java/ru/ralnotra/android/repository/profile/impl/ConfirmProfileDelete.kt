/*
 * Confirms profile deletion with the ticket, code and optional reason, and turns the server
 * response into a Result.
 */
package ru.ralnotra.android.repository.profile.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.BlockMessageFailure
import ru.ralnotra.android.datasource.api.model.request.TicketCodeMetaRequest

internal suspend fun confirmProfileDelete(
    impl: ProfileRepositoryImpl,
    reason: String?,
    ticket: String,
    code: String
): Result<Unit> {
    // A null reason sends no meta object at all.
    val meta = reason?.let {
        TicketCodeMetaRequest.Meta(it)
    }
    return when (val result = impl.mcDonalds.api.deleteConfirm(
        TicketCodeMetaRequest(ticket, code, meta)
    )) {
        is Result.Error -> result
        is Result.Success -> {
            val blockMessage = result.data.blockMessage
            // A non-blank block message turns a successful call into a failure, and the tokens are
            // kept.
            if (blockMessage != null && blockMessage.isNotBlank()) {
                Result.Error(BlockMessageFailure(blockMessage))
            } else {
                // Both tokens are cleared on the main dispatcher, and only after an accepted
                // confirmation.
                withContext(Dispatchers.Main) {
                    impl.preferences.accessToken.value = null
                    impl.preferences.refreshToken.value = null
                }
                Result.Success(Unit)
            }
        }
    }
}
