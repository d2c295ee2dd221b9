/*
 * Observer callback for each emitted cart item. It increments requestCounter.a and, while
 * expectedVersion.a is zero or more, publishes to offerResult. A non-null item is converted by
 * CartRepositoryImpl.toCartOffer against the current cart items list and wrapped in Success. A
 * null item yields ConflictFailure.Empty.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result

class CartOfferResultUpdater(
    val requestCounter: lqe,
    val expectedVersion: lqe,
    val offerResult: MediatorLiveData<Any>,
    val cartItemsLiveData: LiveData<Any>,
    repository: CartRepositoryImpl
) : Function1<Any?, Unit> {

    override fun invoke(item: Any?) {
        requestCounter.a++
        if (expectedVersion.a >= 0) {
            val items = cartItemsLiveData.value as List<*>?
            val cartItem = item as CartItemRow?
            val result = cartItem
                ?.let { CartRepositoryImpl.toCartOffer(it, ha3.y0(items)) }
                ?.let { Result.Success(it) }
                ?: Result.Error(ConflictFailure.Empty)
            offerResult.value = result
        }
    }
}
