/*
 * Category header item; id defaults to name, contentHash to construction-time hashCode.
 */
package ru.ralnotra.android.feature.catalog.product

data class CompoundProductCategoryVO(
        val name: String,
        override val id: String = name
) : IProductItem {

    override val contentHash: Int = hashCode()
}
