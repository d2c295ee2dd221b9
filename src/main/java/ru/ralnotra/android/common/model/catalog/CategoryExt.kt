/*
 * Pairs one category entity with a list of product entities; the list can be reassigned later.
 */
package ru.ralnotra.android.common.model.catalog

import ru.ralnotra.android.common.model.entity.CategoryEntity
import ru.ralnotra.android.common.model.entity.ProductEntity

data class CategoryExt(val categoryEntity: CategoryEntity,
                       var products: List<ProductEntity>)
