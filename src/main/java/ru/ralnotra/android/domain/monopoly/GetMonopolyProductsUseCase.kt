/*
 * Builds a flat list for display: each product group's name as a header, followed by that group's
 * products that exist in the catalog. The chain uses switchMap at each step: monopoly content,
 * then its non-null groups, then a catalog lookup by all their ids, then list assembly on
 * Dispatchers.Default. A new emission at any step replaces the work downstream of it.
 */
package ru.ralnotra.android.domain.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.domain.catalog.ProductRepository

class GetMonopolyProductsUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository,
    private val productRepository: ProductRepository
) {

    operator fun invoke(): LiveData<List<MonopolyProductListItem>> =
        monopolyRepository.getMonopolyContent(false).switchMap { monopolyContent ->
            liveData {
                emit(monopolyContent.productGroups?.filterNotNull().orEmpty())
            }.switchMap { dtoCategories ->
                productRepository.getProductByIds(
                    *dtoCategories.flatMap { dto ->
                        dto.products.mapNotNull {
                            // Ids that do not parse as Long are left out of the catalog query, so
                            // those products are later skipped.
                            it.id?.toLongOrNull()
                        }
                    }.toLongArray()
                ).switchMap { catalogProducts ->
                    liveData(Dispatchers.Default) {
                        val mapCatalogProductById =
                            catalogProducts.associateBy { it.productId.toString() }
                        val categories = mutableListOf<MonopolyProductListItem>()
                        // One buffer is reused for every category; sortedWith returns a new list,
                        // so clearing it later does not change items already added.
                        val tempProduct = mutableListOf<MonopolyProductListItem.MonopolyProduct>()
                        dtoCategories.forEach { category ->
                            tempProduct.clear()

                            // Products with no catalog match are dropped; a missing image becomes
                            // an empty Image and a missing sticker count becomes 0.
                            category.products.forEach { product ->
                                mapCatalogProductById[product.id]?.let {
                                    tempProduct.add(
                                        MonopolyProductListItem.MonopolyProduct(
                                            id = product.id.orEmpty(),
                                            image = it.image ?: Image("", ""),
                                            title = it.title,
                                            stickerCount = product.stickerNumber ?: 0
                                        )
                                    )
                                }
                            }

                            // A group with no matched products gets no header at all.
                            if (tempProduct.isNotEmpty()) {
                                // Ascending on Int.MAX_VALUE minus stickerCount means descending
                                // stickerCount: counts 5 and 2 give keys MAX−5 and MAX−2, so 5
                                // comes first.
                                categories +=
                                    MonopolyProductListItem.MonopolyProductCategory(
                                        name = category.name.orEmpty()
                                    )
                                // Products with more stickers first, then by title
                                categories += tempProduct.sortedWith(
                                    compareBy(
                                        { Int.MAX_VALUE - it.stickerCount },
                                        { it.title }
                                    ))
                            }
                        }
                        emit(categories)
                    }
                }
            }
        }
}
