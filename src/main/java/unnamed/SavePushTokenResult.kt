package unnamed

import ru.ralnotra.android.datasource.api.model.request.TokenRequest

/**
 * Registers a user's push token through the storage's api and returns what registerPushToken
 * returns.
 */
suspend fun SessionStorageImpl.savePushTokenResult(
    userId: String,
    pushToken: String
) = api.registerPushToken(userId, TokenRequest(pushToken))
