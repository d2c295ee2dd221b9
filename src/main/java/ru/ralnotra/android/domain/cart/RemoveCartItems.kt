/*
 * Removes cart entries by id and, when the removal leaves the cart empty, clears the whole cart
 * through ClearCartUseCase.
 */
package ru.ralnotra.android.domain.cart

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.Result

class RemoveCartItems @Inject constructor(
    private val cartRepo: CartRepository,
    private val clearCart: ClearCartUseCase,
    private val isCartNotEmpty: IsCartNotEmptyUseCase
) {
    suspend operator fun invoke(cartIds: Collection<String>): Result<Unit> {
        // Spreads the collection into the vararg overload.
        return invoke(*cartIds.toTypedArray())
    }

    suspend operator fun invoke(vararg cartIds: String): Result<Unit> {
        // A failed removal is returned unchanged, with no emptiness check or clearing.
        val removeResult = cartRepo.removeCartItems(arrayOf(*cartIds))
        if (removeResult is Result.Success) {
            // Only the first emitted emptiness value is read.
            val notEmpty = isCartNotEmpty().asFlow().first()
            if (!notEmpty) {
                clearCart()
            }
            return Result.Success(Unit)
        } else {
            return removeResult
        }
    }
}
