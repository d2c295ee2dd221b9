/*
 * Asks the server whether the profile may be deleted and turns the deleteCheck response into a
 * Result. A non-blank blockMessage takes priority and becomes a BlockMessageFailure. Otherwise a
 * non-blank ticket together with a phone yields BonusTicketData, and every other success becomes a
 * ServerError. Errors from the API pass through unchanged. The body has no suspension point, so it
 * completes on its first call.
 */
package unnamed

import ru.ralnotra.android.repository.profile.impl.ProfileRepositoryImpl

import kotlin.Function2
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.BlockMessageFailure
import ru.ralnotra.android.datasource.api.model.response.DeleteCheckResponse
import kotlin.coroutines.Continuation

@DebugMetadata(c = "ru.ralnotra.android.repository.profile.impl.ProfileRepositoryImpl\$getProfileDeleteCheckData\$2", f = "ProfileRepositoryImpl.kt", l = [], m = "invokeSuspend")
class DeleteCheckDataCoroutine(val repository: ProfileRepositoryImpl, completion: Continuation<in DeleteCheckDataCoroutine>?) :
    SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<*>?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        DeleteCheckDataCoroutine(repository, completion as Continuation<in DeleteCheckDataCoroutine>?) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>?): Any? =
        (create(p1, p2) as DeleteCheckDataCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        return when (val response = repository.dataSource.api().deleteCheck()) {
            is Result.Success<*> -> {
                val statusCode: DeleteCheckResponse = response.value
                val blockMessage = statusCode.blockMessage
                // Example: a blockMessage of "Blocked" returns the failure even when a ticket and
                // phone are present. A null or blank message falls through to the ticket check.
                if (!blockMessage.isNullOrBlank()) {
                    return Result.Error(BlockMessageFailure(blockMessage))
                }
                val ticket = statusCode.ticket
                if (!ticket.isNullOrBlank()) {
                    val phone = statusCode.phone
                    // A ticket without a phone is reported as a server error, not returned as
                    // partial data.
                    if (phone != null) {
                        return Result.Success(
                            ProfileDeleteCheck.BonusTicketData(
                                statusCode.bonuses,
                                phone,
                                statusCode.awards,
                                ticket
                            )
                        )
                    }
                    return Result.Error(IOFailure.ServerError)
                }
                // Reached when ticket is null or blank, even if bonuses, awards or phone are
                // filled in.
                Result.Error(IOFailure.ServerError)
            }
            is Result.Error -> response
        }
    }
}
