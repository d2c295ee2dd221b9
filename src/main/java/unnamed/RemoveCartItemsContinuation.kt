/*
 * Sends the cart item ids and stores any data returned. Any exception other than cancellation
 * becomes Result.Error(ConflictFailure.Empty).
 */
package unnamed

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import kotlin.coroutines.cancellation.CancellationException

suspend fun OrderingRepository.removeCartItems(cartItemIds: Array<String>): Result<Unit> {
    return try {
        val updatedData = sendItems(cartItemIds)

        // An empty response skips insertAll but still counts as success.
        if (updatedData.isNotEmpty()) insertAll(updatedData)

        Result.Success(Unit)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of turning into an error result.
        throw e
    } catch (e: Exception) {
        Result.Error(ConflictFailure.Empty)
    }
}
