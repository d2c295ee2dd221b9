/*
 * Pushes choice and exclusion updates into the view model's product option set editor, opening one
 * editor session per key. All choices are applied first, then all exclusions.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.model.ordering.ChoiceInfo
import ru.ralnotra.android.common.model.ordering.ProductNodePath

internal class ProductSelectionsEditorsUpdate(
        private val updatedChoicesInfos: Map<String, Collection<ChoiceInfo>>,
        private val compositionsOverride: Map<String, Map<ProductNodePath, Set<ProductNodePath>>>,
        private val model: OrderingOfferCardViewModel
) : () -> Unit {

    override fun invoke() {
        for ((path, choicesInfo) in updatedChoicesInfos) {
            model.productOptionSetEditor.editChoices(path) {
                val editor = this
                choicesInfo.forEach { choiceInfo ->
                    val nodePath = choiceInfo.findChoiceItem().nodePath
                    // Each chosen item is set under its node path with trailing choices trimmed.
                    // requireNotNull throws if trimming yields null.
                    editor.set(requireNotNull(nodePath.trimTrailingChoices()), nodePath)
                }
            }
        }
        for ((path, exclusions) in compositionsOverride) {
            model.productOptionSetEditor.editExclusions(path) {
                val editor = this
                // For each group path, every item in its set is marked excluded within that group.
                exclusions.forEach { (groupPath, items) ->
                    items.forEach { itemPath ->
                        editor.setAsExcluded(groupPath, itemPath)
                    }
                }
            }
        }
    }
}
