/*
 * Rebuilds a domain cart item whenever the parent database row emits, pairing it with the latest
 * child rows. It works as a pair with CartListChangeHandler through two shared counters: each
 * handler raises its own counter and skips publishing while the other's counter is negative.
 */
package ru.ralnotra.android.repository.cart.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.datasource.db.model.CartItem as DbCartItem

class CartItemChangeHandler(
    private val changesSource: Ref.IntRef,
    private val afterChangesSource: Ref.IntRef,
    private val target: MediatorLiveData<Result<CartItem>>,
    private val items: LiveData<List<DbCartItem>>,
    private val repository: CartRepositoryImpl
) : Function1<DbCartItem?, Unit> {

    override fun invoke(cartItem: DbCartItem?) {
        // Counts this source's emissions so the list handler can tell when the parent row has
        // arrived.
        changesSource.element = changesSource.element + 1

        // If the counter is -1, one list emission raises it to 0 and lets this handler proceed.
        if (afterChangesSource.element < 0) {
            return
        }

        // For a mapped type the child list must already hold a value, or the !! throws.
        target.value = items.value.let { children ->
            cartItem?.let {
                // Types 0, 1 and 5 map to a product, and 2 and 3 to an offer. Any other type, or a
                // null row, publishes Error(ConflictFailure.Empty).
                when (it.type) {
                    0, 1, 5 ->
                        repository.toCartProduct(it, children!!.toMutableList())
                    2, 3 ->
                        repository.toCartOffer(it, children!!.toMutableList())

                    else -> null
                }
            }
        }?.let { Result.Success<CartItem>(it) } ?: Result.Error(ConflictFailure.Empty)
    }
}
