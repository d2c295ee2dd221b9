/*
 * Reports whether the pick-up list holds at least one entry, as a function object.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.feature.ordering.checkout.pickup.PickUpVO

private object NotEmptyPickUpList : (List<PickUpVO>) -> Boolean {

    override fun invoke(pickUps: List<PickUpVO>): Boolean = pickUps.isNotEmpty()
}
