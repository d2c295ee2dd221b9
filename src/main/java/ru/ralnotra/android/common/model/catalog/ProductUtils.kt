/*
 * Builds a Product from a CatalogProduct, always with non-null MenuTypes taken by position from
 * the DTO's dayParts.
 */
package ru.ralnotra.android.common.model.catalog

import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto

@InternalProductUtils
internal fun toProduct(product: CatalogProduct, dto: CatalogItemDto?): Product {
    // A null dto, a null list or a short list leaves the flag false, so [true] enables breakfast
    // only.
    val isBreakfast = dto?.dayParts?.getOrNull(0) ?: false
    val isLunch = dto?.dayParts?.getOrNull(1) ?: false
    val isNight = dto?.dayParts?.getOrNull(2) ?: false
    val menuTypes = MenuTypes(
        breakfast = isBreakfast,
        main = isLunch,
        night = isNight
    )
    return Product(
        catalogProduct = product,
        menuTypes = menuTypes
    )
}
