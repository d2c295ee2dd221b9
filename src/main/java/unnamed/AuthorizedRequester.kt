/*
 * Fetches the ordering session configuration only for an authorized session. It reads the current
 * authorization flag from the session store's live data, returns an auth error when the flag is
 * false, and otherwise delegates to the remote source.
 */
package unnamed

import androidx.lifecycle.asFlow
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result

class AuthorizedRequester(
    val sessionStore: OrderingSourceHolder,
    val remoteSource: RemoteSessionSource
) {
    suspend fun fetchAuthorized(
        key: String,
        useV2: Boolean
    ): Result<OrderingSessionConfiguration> {
        val isAuthorized = sessionStore.source
            .authorizedLiveData()
            .asFlow()
            .firstValue()

        if (!isAuthorized) {
            return Result.Error(IOFailure.AuthError)
        }

        return remoteSource.fetch(key, useV2)
    }
}
