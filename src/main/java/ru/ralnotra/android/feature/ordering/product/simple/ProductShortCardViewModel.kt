/*
 * Turns a product id into the list shown on the short card. start sets productId, switchMap
 * follows the use case's LiveData for that id, and map turns each product into a header, an
 * optional description, an optional nutrients link and a footer.
 */
package ru.ralnotra.android.feature.ordering.product.simple

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.catalog.hasNutrients
import ru.ralnotra.android.domain.ordering.GetProductUseCase
import ru.ralnotra.android.feature.ordering.product.DescriptionItem
import ru.ralnotra.android.feature.ordering.product.Footer
import ru.ralnotra.android.feature.ordering.product.Header
import ru.ralnotra.android.feature.ordering.product.ProductNutrientsInfoLinkItem
import ru.ralnotra.android.feature.ordering.product.SpaceItem

class ProductShortCardViewModel @Inject constructor(getProductUseCase: GetProductUseCase) : ViewModel() {

    val productId = MutableLiveData<Long>()


    /**
     * A new id replaces the previous product's source, so only results for the latest id reach
     * listItems.
     */
    val listItems: LiveData<List<IDetail>> = productId.switchMap {
        // Throws if productId is ever set to null.
        getProductUseCase(it!!)
    }.map {
        when (it) {
            // A null product gives an empty list, which clears the card.
            null -> emptyList()
            else -> mutableListOf<IDetail>().apply {
                // Example: a product with a description and nutrients gives five items: Header,
                // SpaceItem, DescriptionItem, nutrients link, Footer. A product with neither gives
                // only Header and Footer.
                add(Header(it, null, null))
                it.description?.also { description ->
                    add(SpaceItem("descriptionSpace"))
                    add(DescriptionItem(description))
                }
                if (it.hasNutrients()) {
                    add(ProductNutrientsInfoLinkItem)
                }
                add(Footer)
            }
        }
    }

    fun start(productId: Long) {
        this.productId.value = productId
    }
}
