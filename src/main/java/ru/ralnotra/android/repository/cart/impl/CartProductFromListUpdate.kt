/*
 * Rebuilds a cart product result each time the item list emits, pairing the new list with the
 * latest value of `thisCombineWith`. Every call bumps `sourceVersion`, but `thisApply` is only
 * written while `version` is zero or above.
 */
package ru.ralnotra.android.repository.cart.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem.CartProduct
import ru.ralnotra.android.datasource.db.model.CartItem

class CartProductFromListUpdate(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Result<CartProduct>>,
    private val thisCombineWith: LiveData<CartItem>,
    private val repository: CartRepositoryImpl
) : (List<CartItem>?) -> Unit {
    override fun invoke(list: List<CartItem>?) {
        sourceVersion.element++

        if (version.element >= 0) {
            val entity = thisCombineWith.value
            // A missing item or a null from toCartProduct gives
            // Result.Error(ConflictFailure.Empty); otherwise the product becomes Result.Success.
            thisApply.value = entity
                ?.let {
                    repository.toCartProduct(it, list!!.toMutableList())
                        ?.let { cartProduct -> Result.Success(cartProduct) }
                }
                ?: Result.Error(ConflictFailure.Empty)
        }
    }
}
