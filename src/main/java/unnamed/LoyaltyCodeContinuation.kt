package unnamed

import kotlinx.coroutines.CoroutineScope

// Suspend block of LoyaltyRepositoryImpl.getLoyaltyCode that loads the code
class LoyaltyCodeContinuation(
    val repository: LoyaltyRepositoryImpl
) : suspend (CoroutineScope) -> Any? {

    /**
     * The scope is not used. The call's result is passed back untyped.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.loyaltyApi.getLoyaltyCode()
}
