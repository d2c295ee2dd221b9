/*
 * Exposes the repository's observable list of cart products, each update wrapped in a Result, as
 * one injectable call with no transformation of its own.
 */
package ru.ralnotra.android.domain.cart

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem

class GetCartProductsUseCase @Inject constructor(
    private val cartRepo: CartRepository
) {
    operator fun invoke(): LiveData<Result<List<CartItem.CartProduct>>> =
        cartRepo.cartProductsSource
}
