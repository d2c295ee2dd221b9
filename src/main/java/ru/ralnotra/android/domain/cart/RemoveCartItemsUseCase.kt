/*
 * Removes cart items by id through the repository, then clears the whole cart if nothing is left.
 * The Collection overload only converts to an array and delegates.
 */
package ru.ralnotra.android.domain.cart

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.Result

class RemoveCartItemsUseCase @Inject constructor(
    private val cartRepo: CartRepository,
    private val clearCartUseCase: ClearCartUseCase,
    private val isCartNotEmptyUseCase: IsCartNotEmptyUseCase,
) {
    suspend operator fun invoke(ids: Collection<String>): Result<Unit> {
        return invoke(ids.toTypedArray())
    }

    suspend operator fun invoke(ids: Array<String>): Result<Unit> {
        return when (val result = cartRepo.removeCartItems(ids)) {
            is Result.Success -> {
                // Emptiness is read once, as the first value emitted after removal; on a removal
                // error this check and the clearing are skipped.
                val isCartNotEmpty = isCartNotEmptyUseCase().asFlow().first()
                if (!isCartNotEmpty) {
                    clearCartUseCase()
                }
                Result.Success(Unit)
            }
            is Result.Error -> result
        }
    }
}
