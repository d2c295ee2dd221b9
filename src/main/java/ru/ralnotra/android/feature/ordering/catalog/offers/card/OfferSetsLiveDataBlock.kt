/*
 * Refreshes option choices for an offer's product sets and loads them into the view model's option
 * set editor, then emits Unit into the surrounding liveData. Each incoming set state is compared
 * with the copy kept on the view model, so only changed sets are requested again. On the first
 * run, every product selection is also seeded with its default choices and excluded items. The
 * gathered states go to the view model's choices use case, and its result is applied to the editor
 * while change notifications are locked.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.offers.AnonymousProductSetState
import ru.ralnotra.android.common.model.ordering.OrderingContext
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.common.model.ordering.ProductNodePath

/**
 * [originalValue] is a triple of 1) map of [AnonymousProductSetState]s by set id, 2) collection of
 * [OrderingOfferProductSelections]s and 3) [OrderingContext].
 */
class OfferSetsLiveDataBlock(
    private val originalValue: Any?,
    private val viewModel: OrderingOfferCardViewModel
) {

    /**
     * Must run with a LiveDataScope receiver, that is, inside a liveData builder. The unchecked
     * cast requires originalValue to be exactly the Triple described above.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun LiveDataScope<Unit>.emitSets() {
        val (productSetLatestStates, productSelections, orderingContext) = originalValue
                as Triple<Map<String, AnonymousProductSetState>, Collection<OrderingOfferProductSelections>, OrderingContext>
        val statesToUpdateOptions = mutableMapOf<String, AnonymousProductSetState>()
        val choicesToUpdateOptions = mutableMapOf<String, Collection<ProductNodePath>>()
        val excludedToUpdateOptions = mutableMapOf<String, Map<ProductNodePath, Set<ProductNodePath>>>()
        // Example: if lastHandledSetsStates holds A→s1 and the latest map is A→s1, B→s2, only B is
        // queued and remembered.
        productSetLatestStates.forEach { (setId, state) ->
            val current = state
            val previous = viewModel.lastHandledSetsStates[setId]
            if (current != previous) {
                statesToUpdateOptions[setId] = current
                viewModel.lastHandledSetsStates[setId] = current
            }
        }
        // The flag is cleared before the loop, so this seeding happens once per view model. It
        // overwrites any state already queued above for the same set id.
        if (viewModel.isFirstOptionsEditorUpdate) {
            viewModel.isFirstOptionsEditorUpdate = false
            productSelections.forEach { oneSelections ->
                val setId = oneSetId(oneSelections)
                statesToUpdateOptions[setId] = AnonymousProductSetState(
                    oneSelections.isFixed, oneSelections.product.product.productId
                )
                choicesToUpdateOptions[setId] =
                    oneSelections.selections.productOptions.choices.values
                excludedToUpdateOptions[setId] =
                    oneSelections.selections.productOptions.excludedItems
            }
        }
        // The use case is called even when nothing is queued; only the selected product id of each
        // queued state is passed on.
        viewModel.getOrderingOfferSetsChoicesInfosUseCase(
            productSetIdings = statesToUpdateOptions
                .mapValues { e -> e.value.selectedProductId },
            defaultChoices = choicesToUpdateOptions,
            bindData = orderingContext.bindInfo,
            menuType = orderingContext.availableMenus.availableNow,
            needIngredients = orderingContext.currentTime
        ).also { oneStateChoices ->
            viewModel.productOptionSetEditor.initEmptyFor(statesToUpdateOptions.keys)
            viewModel.productOptionSetEditor.withChangeNotificationsLocked(
                block = ProductSelectionsEditorsUpdate(
                    oneStateChoices, excludedToUpdateOptions, viewModel
                )
            )
        }
        // Unit is emitted after every run, whether or not any set changed.
        emit(Unit)
    }

    private fun oneSetId(oneSelections: OrderingOfferProductSelections): String {
        return oneSelections.setId
    }
}
