/*
 * Records a picked choice by storing its path in selectedChoices under the path's parent node. The
 * entry used is the one for the payload's product set, and any earlier choice for that parent is
 * replaced.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.feature.ordering.catalog.offers.card.ProductPickPayload

/** Stores the picked choice [path] under its parent node in the options of the product set. */
class PickChoiceResultBlock(
    val viewModel: OrderingOfferCardViewModel,
    val payload: ProductPickPayload,
    val path: ProductNodePath,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val productSetId = payload.productSetId
        // Resolved before the store lookup, so a path without a parent throws even when the set
        // has no entry.
        val parent = requireNotNull(path.parent)
        val store = viewModel.productOptionsStore
        val entry = store.entries[productSetId]
        if (entry != null) {
            val choices = entry.options.selectedChoices.toMutableMap()
            choices[parent] = path
            val options = entry.options.copy(selectedChoices = choices)
            entry.options = options
            entry.liveData.postValue(options)
        }
    }
}
