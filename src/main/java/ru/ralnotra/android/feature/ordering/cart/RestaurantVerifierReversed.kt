/*
 * Runs the same steps as RestaurantVerifier with the roles swapped: the restaurant info is the
 * argument and the cart-change event is read from source. It bumps sourceVersion and writes only
 * once version is zero or more.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.util.setDistinctValue

internal class RestaurantVerifierReversed(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val output: MediatorLiveData<Any?>,
    private val source: LiveData<*>,
    private val viewModel: CartViewModel
) : kotlin.jvm.functions.Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        combine(p1)
    }

    private fun combine(param0: Any?) {
        sourceVersion.element += 1
        if (version.element >= 0) {
            val event = source.value
            val info = param0 as MopRestaurantInfo?
            val cartChanged = (event as Event<*>).consume() as Boolean? ?: false
            val v = viewModel.cartVerifiedRestaurantId
            val r = info?.restaurant?.id
            // Сброс проверки корзины при смене ресторана
            if (v != r) {
                viewModel.cartVerifiedRestaurantId = null
            }
            // Verification runs only when no restaurant is verified and the cart did not change; a
            // changed cart clears the id without verifying.
            if (viewModel.cartVerifiedRestaurantId == null && !cartChanged) {
                viewModel.verifyCart(includeLastCartResult = false, restoreCart = true)
            } else if (cartChanged) {
                viewModel.cartVerifiedRestaurantId = null
            }
            viewModel._loading.setDistinctValue(true)
            output.value = cartChanged to info
        }
    }
}
