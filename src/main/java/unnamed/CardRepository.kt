/*
 * Syncs the checkout items on the IO dispatcher, then validates the cart with the code. A
 * Result.Error from the sync step is returned at once, and validation is skipped.
 */
package unnamed

import ru.ralnotra.android.common.model.Result

class CardRepository constructor(
    val network: CartSource2,
    val mapper: CartItemUseCase
) {
    suspend fun fetchAndValidate(
        items: List<CheckoutItem>,
        code: String
    ): Any {
        val initialSyncResult = CoroutineBuilders.withContext(DispatcherProvider.io, RepeatCartQuantityCheck(this, items, null))
        if (initialSyncResult is Result.Error) return initialSyncResult
        return CoroutineBuilders.withContext(ImmediateContext.INSTANCE, ValidateCartBlock(items, this, code, null))
    }
}
