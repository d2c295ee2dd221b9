/*
 * Dagger module with no bindings of its own that pulls in every ordering submodule, so a component
 * gets catalog, cart, checkout, product, orders, search, reorder, loyalty, alert and promo code
 * wiring by including only this one. Being an interface with just an annotation, it is never
 * instantiated, and adding a submodule means extending the includes list here.
 */
package ru.ralnotra.android.feature.ordering

import ru.ralnotra.android.feature.ordering.cart.CartModule
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogModule
import ru.ralnotra.android.feature.ordering.catalog.loyalty.OrderingLoyaltyModule
import ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingPromocodeModule
import ru.ralnotra.android.feature.ordering.checkout.CheckoutModule
import ru.ralnotra.android.feature.ordering.notification.PlaceAlertModule
import ru.ralnotra.android.feature.ordering.orders.OrdersModule
import ru.ralnotra.android.feature.ordering.product.OrderingProductModule
import ru.ralnotra.android.feature.ordering.reorder.ReorderingCatalogModule
import ru.ralnotra.android.feature.ordering.search.OrderingSearchModule

@dagger.Module(
    includes = [
        OrderingCatalogModule::class,
        CartModule::class,
        CheckoutModule::class,
        OrderingProductModule::class,
        OrdersModule::class,
        OrderingSearchModule::class,
        ReorderingCatalogModule::class,
        OrderingLoyaltyModule::class,
        PlaceAlertModule::class,
        OrderingPromocodeModule::class,
    ]
)
internal interface OrderingModule
