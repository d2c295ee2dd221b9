/*
 * Hands the selected pick-up type to the fragment navigator's goToPickUpInfo when invoked.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.common.model.ordering.PickUpType

internal class PickUpInfoAction(
    private val fragment: CheckoutFragment
) : (PickUpType) -> Unit {
    override fun invoke(it: PickUpType) {
        fragment.navigator.goToPickUpInfo(it)
    }
}
