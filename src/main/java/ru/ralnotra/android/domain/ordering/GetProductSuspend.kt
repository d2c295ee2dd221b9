/*
 * Suspends until the LiveData from GetProduct emits its first value and returns it, giving
 * coroutine callers a one-shot product read.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.asFlow

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import ru.ralnotra.android.common.model.catalog.CatalogProduct

/**
 * Получает продукт по id из кэша 'Заказ'
 */
class GetProductSuspend @Inject constructor(
    private val getProduct: GetProduct
) {
    suspend operator fun invoke(id: Long): CatalogProduct? {
        return getProduct(id).asFlow().first()
    }
}
