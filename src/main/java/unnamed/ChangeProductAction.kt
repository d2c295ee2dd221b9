/*
 * Handles the change-product button on the active subscription card. When the view model's
 * subscriptionResult holds a value, it logs an analytics event with the screen and product, then
 * asks the navigator to open product picking for that subscription. The LiveData returned by the
 * navigator is routed into the snackbar observer. With no loaded result, nothing is logged or
 * opened.
 */
package unnamed

import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.catalog.ProductIds
import ru.ralnotra.android.feature.pick.product.PickProductData
import ru.ralnotra.android.feature.subscription.active.ProductPickPayload

class ChangeProductAction(val fragment: ActiveCardFragment) : Function0<Unit> {
    override fun invoke() {
        val item = fragment.viewModel.subscriptionResult.value?.getOrNull()
        if (item != null) {
            val product = item.product
            val subscribeCategory = item.subscribeCategory
            fragment.viewModel.analytics.logEvent(
                "sub_purch_card_change_product_btn_click",
                mutableMapOf<String, Any?>(
                    Pair("screen_name", fragment.viewModel.screenName),
                    Pair("product_id", product.productId),
                    Pair("view_clicked", true)
                ).also { map ->
                    if (subscribeCategory != null) {
                        map["subscribe_category"] = subscribeCategory
                    }
                }
            )
            fragment.resolveNavigator().pickProduct(
                PickProductData(
                    ProductIds(product.productId, product.catalogId),
                    (item.products ?: mutableListOf()).map {
                        PickProductData.Item(it, 0.0, true)
                    },
                    ProductPickPayload(
                        item.productId
                    ),
                    "SubscriptionProducts"
                )
            ).let { liveData ->
                fragment.viewModel.snackbarObserver.value.observeEventSource(liveData)
            }
        }
    }
}
