/*
 * Confirms a profile-deletion ticket code through the ticket API. An error result from the API is
 * returned unchanged. A success with no block message clears the stored tokens, and a block
 * message becomes a BlockMessageFailure.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.BlockMessageFailure
import ru.ralnotra.android.datasource.api.model.request.TicketCodeMetaRequest

suspend fun ConfirmProfileDeleteCoroutine(
    ticketCodeMeta: String?,
    store: JsonStore,
    ticketId: String,
    ticketCode: String
): Result<*> {
    // The meta wrapper is built only when ticketCodeMeta is non-null; otherwise the request
    // carries null.
    val request = ticketCodeMeta?.let {
        TicketCodeMetaRequest.Meta(it)
    }

    val tokensResult = store.apiService.ticketApi.confirmTicketCode(
        TicketCodeMetaRequest(ticketId, ticketCode, request)
    )

    val tokenResponse = when (tokensResult) {
        is Result.Success<*> -> tokensResult.value
        is Result.Error -> return tokensResult
    }
    val blockMessage = tokenResponse.blockMessage
    // A null or blank block message counts as a confirmed deletion.
    if (blockMessage.isNullOrBlank()) {
        // Both the in-memory token holders and the saved tokens are reset, on the main dispatcher.
        withContext(Dispatchers.Main) {
            // Clear the stored authorization state
            val authStorage = store.authStorage
            authStorage.accessTokenData.value = null
            authStorage.refreshTokenData.value = null
            authStorage.saveAccessToken(null)
            authStorage.saveRefreshToken(null)
        }
        return Result.Success(Unit)
    }
    return Result.Error(BlockMessageFailure(blockMessage))
}
