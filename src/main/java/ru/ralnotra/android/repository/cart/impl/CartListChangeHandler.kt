/*
 * Rebuilds a domain cart item whenever the child rows emit, using the latest parent row. It
 * mirrors CartItemChangeHandler, but its constructor takes the two shared counters in the opposite
 * order.
 */
package ru.ralnotra.android.repository.cart.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.datasource.db.model.CartItem as DbCartItem

class CartListChangeHandler(
    private val afterChangesSource: Ref.IntRef,
    private val changesSource: Ref.IntRef,
    private val target: MediatorLiveData<Result<CartItem>>,
    private val cartItem: LiveData<DbCartItem>,
    private val repository: CartRepositoryImpl
) : Function1<List<DbCartItem>?, Unit> {

    override fun invoke(children: List<DbCartItem>?) {
        // Counts list emissions so the parent-row handler can start once this count reaches zero.
        afterChangesSource.element = afterChangesSource.element + 1

        // This handler waits while the parent-row counter is negative.
        if (changesSource.element < 0) {
            return
        }

        // A missing parent row gives Error(ConflictFailure.Empty) even when children are present.
        // A mapped type with a null list throws at !!.
        target.value = cartItem.value?.let {
            when (it.type) {
                0, 1, 5 ->
                    repository.toCartProduct(it, children!!.toMutableList())
                2, 3 ->
                    repository.toCartOffer(it, children!!.toMutableList())

                else -> null
            }
        }?.let { Result.Success<CartItem>(it) } ?: Result.Error(ConflictFailure.Empty)
    }
}
