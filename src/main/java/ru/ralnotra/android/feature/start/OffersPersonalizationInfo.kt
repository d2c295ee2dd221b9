/*
 * Exposes the offer sections of the first offers entry in the start list as LiveData.
 */
package ru.ralnotra.android.feature.start

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.util.live

object OffersPersonalizationInfo : (List<StartData>) -> LiveData<List<OffersSection>>? {

    override fun invoke(data: List<StartData>): LiveData<List<OffersSection>>? {
        val offers = data.firstOrNull {
            it is StartData.OffersStartData
        } as? StartData.OffersStartData

        // A missing entry, missing sections or missing data each fall back to an empty list before
        // the value is wrapped.
        return live(offers?.sections?.data ?: listOf())
    }
}
