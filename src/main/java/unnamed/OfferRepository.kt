/*
 * Declares LiveData sources of results for offer sections. A single section is keyed by code and
 * store, a set of sections by category and store, and offers by category alone. The fetch and
 * observe variants for a single section take identical parameters, as do the two category
 * variants.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OfferSectionData
import ru.ralnotra.android.common.model.offers.OfferSectionsData

interface OfferRepository {
    fun fetchOfferSection(
        code: String,
        storeId: String,
        all: Boolean
    ): LiveData<Result<OfferSectionData>>

    fun observeOfferSection(
        code: String,
        storeId: String,
        all: Boolean
    ): LiveData<Result<OfferSectionData>>

    fun fetchOfferSections(
        categoryCode: String,
        storeId: String,
        selections: Boolean
    ): LiveData<Result<OfferSectionsData>>

    /**
     * Unlike fetchOfferSections, this takes no store id.
     */
    fun fetchOffersByCategory(
        categoryCode: String,
        selections: Boolean
    ): LiveData<Result<OfferSectionsData>>

    fun observeOffersByCategory(
        categoryCode: String,
        selections: Boolean
    ): LiveData<Result<OfferSectionsData>>
}
