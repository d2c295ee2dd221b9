/*
 * Publishes the state and nonce of the session store's last cached response to authState as
 * FakeBankAuthData.
 */
package unnamed

import spay.sdk.domain.model.FakeBankAuthData
import spay.sdk.domain.model.response.SessionIdResponseBody

internal fun CallbackHolder.fetchSessionId() {
    // Requires backend to be a SessionCache. A missing response or missing data leaves state and
    // nonce null.
    val body = (sessionStore.backend as SessionCache).lastSessionResponse?.data as SessionIdResponseBody?
    authState.updateState(
        null,
        FakeBankAuthData(
            true,
            body?.state,
            body?.nonce,
            "00000000-0000-0000-0000-000000000000"
        )
    )
}
