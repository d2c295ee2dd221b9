/*
 * Shows the list of sections through the delegates held by the manager, while the AsyncListDiffer
 * underneath computes list changes off the main thread using SectionsDiffItemCallback.
 */
package ru.ralnotra.android.feature.offers

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.analytics.coupling.ElementAdapter
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO
import ru.ralnotra.android.feature.offers.shared.sections.SectionsDiffItemCallback

class OfferSectionsAdapter internal constructor(
        manager: AdapterDelegatesManager<List<ISection>>,
        callback: SectionsDiffItemCallback
) : AsyncListDifferDelegationAdapter<ISection>(callback, manager), ElementAdapter {
    /**
     * Only offer rows have an id: a position out of range, or one holding a non-OfferVO section,
     * gives null instead of throwing.
     */
    override fun getElementId(position: Int): String? =
            (items.getOrNull(position) as? OfferVO)?.id
}
