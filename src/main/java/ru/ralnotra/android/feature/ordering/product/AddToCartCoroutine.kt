/*
 * Adds the product selected on the product screen to the cart, or replaces an existing cart item
 * when the input params carry a cart item id. It reads the selected product, restaurant, user
 * selection, distribution channel and menu type from the view model's live data, and picks a combo
 * navigation tag. It builds the cart product, calls the catalog repository, then reports analytics
 * only for new items or quantity increases. On success it fires the add-to-cart trigger.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.McComboNavigationTag
import ru.ralnotra.android.common.model.restaurants.currentTimeInCity
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import unnamed.CartProductFactory

/**
 * Добавление в корзину
 */
suspend fun ProductViewModel.addToCartCoroutine() {
    selectedProduct
        .value
        ?.let { (product, userSelection) ->
            product ?: return
            val restaurant = restaurantScheduleState.value
                ?.restaurantExt
            val orderingProductInfo = product.first
            val orderingProduct = orderingProductInfo.orderingProduct
            val orderingUserSelection = userSelection
            val channel = distributionChannel.value

            // If the restaurant, user selection or channel is missing, loading is switched off and
            // nothing is sent to the repository.
            if (restaurant == null || orderingUserSelection == null || channel == null) {
                loadingState.postValue(false)
                return
            }

            // Starts from the tag stored in the user selection. For a combo opened with no screen
            // tag while editing a cart item, this stored tag is kept unchanged.
            var mcComboNavigationTag: String? =
                orderingUserSelection.mcComboNavigationTag
            val time = restaurant.currentTimeInCity()
            val currentDistributionChannel =
                DistributionChannelParameter.CheckDistributionChannel(
                    distributionChannelParameter = channel
                )
            val cartItemId = inputParams.value?.cartItemId

            when {
                orderingProduct.isCombo -> {
                    when (comboNavigationTag) {
                        McComboNavigationTag.PRODUCT_CARD -> {
                            // A combo opened from the product card gets "is_product_card" when
                            // editing a cart item and "is_main_menu" when adding a new one.
                            mcComboNavigationTag = if (cartItemId != null) {
                                "is_product_card"
                            } else {
                                "is_main_menu"
                            }
                        }
                        McComboNavigationTag.CART_ITEM -> {
                            mcComboNavigationTag = "is_cart_snippet"
                        }
                        null -> {
                            // With no screen tag, only a new combo gets "is_mccombo_menu".
                            if (cartItemId == null) {
                                mcComboNavigationTag = "is_mccombo_menu"
                            }
                        }
                    }
                }
                else -> {
                    // Products that are not combos are sent and tracked with no navigation tag.
                    mcComboNavigationTag = null
                }
            }

            val cartProduct = CartProductFactory.buildCartProductWithDefaultName(
                orderingProduct = orderingProduct,
                orderingUserSelection = orderingUserSelection,
                editCartItemId = cartItemId,
                menuType = menuType.value,
                mcComboNavigationTag = mcComboNavigationTag,
                time = time,
                channel = currentDistributionChannel,
                catalog = null
            )

            // For an edit, the item's quantity before saving is taken from the first value the
            // cart store emits. It stays null when adding a new item or when that item is not
            // found.
            val currentQuantity = cartItemId?.let { itemId ->
                val currentProduct = menuRepository.cartStore
                    .getCartProduct(itemId)
                    .asFlow()
                    .first()
                    .getOrNull()
                currentProduct?.quantity
            }

            // An error result is posted to errorState. In that case no tracking runs and the
            // trigger is not fired.
            when (val result = catalogRepository.addToCart(cartProduct, restaurant.id)) {
                is Result.Error -> errorState.postValue(result)
                is Result.Success -> {
                    // A new cart item is tracked with its full quantity.
                    if (cartItemId == null) {
                        trackAddToCart(
                            sku = orderingProduct.product.id.toString(),
                            price = orderingProduct.calculatePrice(
                                orderingUserSelection = orderingUserSelection,
                                menuType = menuType.value,
                                forOrderList = true,
                                time = time,
                                channel = currentDistributionChannel
                            ),
                            quantity = cartProduct.quantity,
                            distributionChannelParameter = channel,
                            mcComboNavigationTag = mcComboNavigationTag
                        )
                    } else currentQuantity?.let { quantity ->
                        if (cartProduct.quantity > quantity) {
                            // An edit is tracked only by the increase: a quantity change from 2 to
                            // 5 is reported as 3. Unchanged or lower quantities, or an unknown
                            // previous quantity, report nothing.
                            trackAddToCart(
                                sku = orderingProduct.product.id.toString(),
                                price = orderingProduct.calculatePrice(
                                    orderingUserSelection = orderingUserSelection,
                                    menuType = menuType.value,
                                    forOrderList = true,
                                    time = time,
                                    channel = currentDistributionChannel
                                ),
                                quantity = cartProduct.quantity - quantity,
                                distributionChannelParameter = channel,
                                mcComboNavigationTag = mcComboNavigationTag
                            )
                        }
                    }

                    // Posted after every successful save, whether or not anything was tracked.
                    addToCartTrigger.postValue(Event(Unit))
                }
            }

            // Loading ends here after both error and success results.
            loadingState.postValue(false)
        }
        ?: return
}
