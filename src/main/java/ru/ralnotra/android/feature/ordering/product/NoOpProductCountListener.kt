/*
 * A product count callback that ignores every value it receives and returns Unit.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.feature.catalog.shared.ProductCountVO

private object NoOpProductCountListener : (ProductCountVO) -> Unit {
    override fun invoke(it: ProductCountVO) = Unit
}
