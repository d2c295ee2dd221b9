/*
 * Combines a cart-change event, passed as the argument, with the restaurant info in source to
 * decide whether the view model verifies the cart again. It then turns loading on and writes
 * cartChanged to info to output, bumping version on each call and writing only once sourceVersion
 * is zero or more.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.util.setDistinctValue

internal class RestaurantVerifier(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val output: MediatorLiveData<Any?>,
    private val source: LiveData<*>,
    private val viewModel: CartViewModel
) : kotlin.jvm.functions.Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        combine(p1)
    }

    private fun combine(param0: Any?) {
        version.element += 1
        if (sourceVersion.element >= 0) {
            val info = source.value as MopRestaurantInfo?
            val cartChanged = (param0 as Event<*>).consume() as Boolean? ?: false
            val v = viewModel.cartVerifiedRestaurantId
            val r = info?.restaurant?.id
            // Сброс проверки корзины при смене ресторана
            if (v != r) {
                viewModel.cartVerifiedRestaurantId = null
            }
            // Example: verified A with the restaurant now B and no change resets the id and runs
            // verifyCart; verified A, restaurant A and a changed cart clears the id without
            // verifying.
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
