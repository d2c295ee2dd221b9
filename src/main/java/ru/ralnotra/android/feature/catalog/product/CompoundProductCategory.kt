/*
 * Optional-name group of product nodes with a mutable isExpanded flag, initially false.
 */
package ru.ralnotra.android.feature.catalog.product

data class CompoundProductCategory(
        val name: String?,
        val productNodes: List<InnerProductNode>,
        var isExpanded: Boolean = false
)
