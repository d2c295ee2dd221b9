/*
 * Stateless singleton that maps bound data to an optional offers subtitle by delegating to the
 * shared toOffersSubtitle extension.
 */
package ru.ralnotra.android.feature.subscription.active

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.feature.offers.shared.toOffersSubtitle

internal object OffersSubtitleMapper : (BoundData<String>) -> IResourceString? {
    override fun invoke(bound: BoundData<String>): IResourceString? {
        return bound.toOffersSubtitle()
    }
}
