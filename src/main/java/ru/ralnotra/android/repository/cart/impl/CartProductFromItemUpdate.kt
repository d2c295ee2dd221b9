/*
 * Rebuilds a cart product result each time the single cart item emits, pairing it with the current
 * value of the `source` list. Every call bumps `version`, but `thisApply` is only written while
 * `sourceVersion` is zero or above.
 */
package ru.ralnotra.android.repository.cart.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem.CartProduct
import ru.ralnotra.android.datasource.db.model.CartItem

class CartProductFromItemUpdate(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<Result<CartProduct>>,
    private val source: LiveData<List<CartItem>>,
    private val repository: CartRepositoryImpl
) : (CartItem?) -> Unit {
    override fun invoke(entity: CartItem?) {
        version.element++

        if (sourceVersion.element >= 0) {
            val list = source.value

            // A null item or a null from toCartProduct both give
            // Result.Error(ConflictFailure.Empty); otherwise the product is wrapped in
            // Result.Success.
            thisApply.value = entity
                ?.let {
                    repository.toCartProduct(it, list!!.toMutableList())
                        ?.let { cartProduct -> Result.Success(cartProduct) }
                }
                ?: Result.Error(ConflictFailure.Empty)
        }
    }
}
