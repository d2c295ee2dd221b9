/*
 * Exposes the products use case's LiveData unchanged.
 */
package ru.ralnotra.android.feature.monopoly.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.ralnotra.android.domain.monopoly.GetMonopolyProductsUseCase
import ru.ralnotra.android.domain.monopoly.MonopolyProductListItem

class MonopolyProductsViewModel @Inject constructor(
    getProductsUseCase: GetMonopolyProductsUseCase
) : ViewModel() {

    /**
     * Invoked once, at construction. Because the ViewModel survives configuration changes, a
     * recreated fragment observes the same LiveData.
     */
    val items: LiveData<List<MonopolyProductListItem>> = getProductsUseCase()
}
