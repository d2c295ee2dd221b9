/*
 * Hands callers the repository's cartChangesSource unchanged, a Unit stream that carries no data
 * of its own.
 */
package ru.ralnotra.android.domain.cart

import androidx.lifecycle.LiveData
import javax.inject.Inject

class GetCartChangesUseCase @Inject constructor(
    private val cartRepo: CartRepository
) {

    operator fun invoke(): LiveData<Unit> {
        return cartRepo.cartChangesSource
    }

}
