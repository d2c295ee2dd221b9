/*
 * Turns the repository's observable cart item count into an observable flag for whether the cart
 * holds anything.
 */
package ru.ralnotra.android.domain.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import javax.inject.Inject

class IsCartNotEmptyUseCase @Inject constructor(
    private val cartRepo: CartRepository
) {
    operator fun invoke(): LiveData<Boolean> = cartRepo.cartItemCountSource.map { it > 0 }
}
