/*
 * Turns products, offers and queries into a LiveData holding the matching pair, and filters in the
 * background only when there is something to search for.
 */
package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.util.Query
import ru.ralnotra.android.feature.catalog.shared.IProductItem
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO

internal object QueriedItemsMapper : ((Triple<List<IProductItem>, List<OfferVO>, List<Query>>) -> LiveData<Pair<List<IProductItem>, List<OfferVO>>>?) {

    override fun invoke(triple: Triple<List<IProductItem>, List<OfferVO>, List<Query>>): LiveData<Pair<List<IProductItem>, List<OfferVO>>>? =
        triple.let { (products, offers, queries) ->
            if (queries.isNotEmpty()) {
                // The filter runs on Dispatchers.Default, off the main thread, and the LiveData
                // gets its value once emitQueriedItems emits.
                liveData(context = Dispatchers.Default) {
                    emitQueriedItems(products, offers, queries)
                }
            } else {
                // With no queries this returns an already-set empty pair instead of every item.
                MutableLiveData(emptyList<IProductItem>() to emptyList<OfferVO>())
            }
        }

}
