/*
 * Outcome of a product pick: either nothing picked, or the chosen product ids with two optional
 * Parcelable tags.
 */
package ru.ralnotra.android.feature.pick.product

import android.os.Parcelable
import ru.ralnotra.android.common.model.catalog.ProductIds

sealed class PickProductResult {

    object NothingPicked : PickProductResult()

    data class Product(
        val productIds: ProductIds,
        val tag: Parcelable?,
        val pickedItemTag: Parcelable?
    ) : PickProductResult()
}
