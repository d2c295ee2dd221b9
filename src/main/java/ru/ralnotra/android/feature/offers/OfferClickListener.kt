/*
 * Adapts the view model's onOfferClick into a function value that forwards the clicked IOffer.
 */
package ru.ralnotra.android.feature.offers

import ru.ralnotra.android.feature.offers.shared.sections.IOffer

internal class OfferClickListener(private val receiver: OfferSectionsBaseViewModel) :
        (IOffer) -> Unit {

    override fun invoke(p1: IOffer) {
        receiver.onOfferClick(p1)
    }
}
