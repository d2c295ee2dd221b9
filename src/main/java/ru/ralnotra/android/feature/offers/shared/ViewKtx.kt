/*
 * Turns bound data into an optional subtitle resource for offer screens. The bind type picks a
 * string template, and the bound text is passed as its format argument.
 */
package ru.ralnotra.android.feature.offers.shared

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString

/**
 * Converts bound data to offers subtitle.
 */
fun BoundData<out String?>.toOffersSubtitle(): IResourceString? {
    // A null data yields null whatever the bind type, so NONE and missing text both leave the
    // subtitle absent.
    return data?.let {
        when (bindType) {
            BoundData.BindType.RESTAURANT -> ResourceString(
                if (isAuto) {
                    R.string.feature_offers_subtitle_restaurant_nearest
                } else {
                    R.string.feature_offers_subtitle_restaurant_selected
                },
                it
            )

            BoundData.BindType.CITY -> ResourceString(R.string.feature_offers_subtitle_city, it)
            BoundData.BindType.NONE -> null
        }
    }
}
