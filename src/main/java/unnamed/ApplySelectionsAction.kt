/*
 * Applies a batch of choices and selections to the view model's product options store, one product
 * set at a time. A choice is stored in selectedChoices under the parent of its node path. Each
 * selection path goes through ProductOptionsEntry.addSelection into selectedOptions. Set ids that
 * have no entry in the store are skipped. Each entry that changes gets a copied options object,
 * which replaces entry.options and is posted to that entry's live data.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.ChoiceInfo
import ru.ralnotra.android.common.model.ordering.ProductNodePath

/** Writes the given choices and selections into the options of their product sets. */
class ApplySelectionsAction(
    val choices: Map<String, Collection<ChoiceInfo>>,
    val selections: Map<String, Map<ProductNodePath, Set<ProductNodePath>>>,
    val viewModel: OrderingOfferCardViewModel,
) : () -> Unit {

    override fun invoke() {
        val store = viewModel.productOptionsStore
        for ((key, infos) in choices) {
            val entry = store.entries[key]
            if (entry != null) {
                val map = entry.options.selectedChoices.toMutableMap()
                for (info in infos) {
                    val path = info.node.path
                    // Throws if a choice path has no parent; when two choices share one parent,
                    // the later one wins.
                    val parent = requireNotNull(path.parent)
                    map[parent] = path
                }
                val options = entry.options.copy(selectedChoices = map)
                entry.options = options
                entry.liveData.postValue(options)
            }
        }
        for ((key, value) in selections) {
            val entry = store.entries[key]
            if (entry != null) {
                val map = entry.options.selectedOptions.toMutableMap()
                val target = ObjectPair(map, entry)
                for ((node, paths) in value) {
                    for (path in paths) {
                        ProductOptionsEntry.addSelection(target.second, target.first, node, path)
                    }
                }
                val options = entry.options.copy(selectedOptions = map)
                entry.options = options
                entry.liveData.postValue(options)
            }
        }
    }
}
