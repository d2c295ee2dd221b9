/*
 * Refreshes an offer card's product options and emits Unit once the refresh is done. It finds
 * which product set choices changed, adding every initial set on the first run. It then loads
 * products for those sets and gives each changed set a new LiveData source in the options store.
 * Finally it applies the loaded products and posts a copy of the options map. capturedInput must
 * be a yyh whose a, b and c hold the choices map, the selections and the ordering context, or the
 * casts throw.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.Observer
import ru.ralnotra.android.common.model.offers.AnonymousProductSetState
import ru.ralnotra.android.common.model.ordering.OrderingContext
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections

class ProductOptionsSourceBlock(private val capturedInput: Any?, private val viewModel: OrderingOfferCardViewModel) {

    suspend fun invoke(scope: LiveDataScope<Unit>) {
        val optionsStore = viewModel.productOptionsStore
        val pickedChoices = viewModel.pickedChoices
        val input = capturedInput as yyh<*, *, *>
        val choices = input.a as Map<String, AnonymousProductSetState>
        val selections = input.b as Collection<OrderingOfferProductSelections>
        val context = input.c as OrderingContext
        val changedChoices = LinkedHashMap<String, AnonymousProductSetState>()
        val selectedProducts = LinkedHashMap<String, Collection<Any?>>()
        val productModifiers = LinkedHashMap<String, Any?>()

        // An unchanged choice is skipped, and pickedChoices is updated at once. For example, with
        // pickedChoices {a: X} and choices {a: X, b: Y}, only b is kept.
        for ((key, value) in choices) {
            if (value != pickedChoices[key]) {
                changedChoices[key] = value
                pickedChoices[key] = value
            }
        }

        // The first run also sends the offer's initial product sets
        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
            for (selection in selections) {
                val setId = selection.setId
                changedChoices[setId] = AnonymousProductSetState(selection.isFixed, selection.product.info.id)
                selectedProducts[setId] = selection.selections.current.selectedProducts.values
                productModifiers[setId] = selection.selections.current.modifiers
            }
        }

        val loadedProducts = viewModel.restaurantRepository.loadProducts(
            changedChoices.mapValues { it.value.productId },
            selectedProducts,
            context.bindInfo,
            context.availableMenus.menuType,
            context.currentTime,
            viewModel.currentChannel()
        )

        val keys = changedChoices.keys
        val liveData = optionsStore.liveData
        val sources = optionsStore.sources
        // Every old source is detached before any new one is attached, so the store stops
        // listening to the replaced entries.
        for (key in keys) {
            sources[key]?.liveData?.let { liveData.removeSource(it) }
        }
        // Each changed key gets a fresh ProductOptionsEntry, whose LiveData is observed through a
        // ProductOptionsObserver bound to that key.
        for (key in keys) {
            val entry = ProductOptionsEntry()
            liveData.addSource(entry.liveData, Observer(ProductOptionsObserver(2, optionsStore, key)))
            sources[key] = entry
        }

        ProductOptionsUpdater(loadedProducts, productModifiers, viewModel).invoke()
        // toMap copies the options after the updater has run, so later changes to the store's map
        // do not alter the posted value.
        optionsStore.liveData.postValue(optionsStore.options.toMap())
        scope.emit(Unit)
    }
}
