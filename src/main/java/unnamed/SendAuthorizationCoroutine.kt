/*
 * Reads merchant data, throwing MerchantDataMissing when it is null, then hands the executor an
 * authorization request whose callback is bound to this handler, on BackgroundDispatcher.
 */
package unnamed

internal suspend fun AuthorizationHandler.sendAuthorization() {
            val executor = requestExecutor
            val merchantData = (merchantRepository as MerchantRepositoryImpl).merchantData
                ?: throw MerchantDataMissing
            val request = AuthorizationRequest(merchantData.authorization, AuthorizationCallback(this, null))
            CoroutineContexts.default
            executor.execute(request, BackgroundDispatcher)
        }
