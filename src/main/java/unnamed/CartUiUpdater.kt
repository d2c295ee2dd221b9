/*
 * Defines one callback class, CartUiUpdater, whose invoke behaviour is chosen by an integer mode
 * fixed at construction and applied to the target object it was built with. Mode 0 renders the
 * cart's delivery block from a CartDeliveryInfo. It formats amounts and delivery times, picks a
 * layout from the delivery state, then styles the action button and hands a post-layout action to
 * ViewUtils. Modes 1 to 7 each pass the result to one receiver: a callback, a LiveData, a refresh
 * layout, a view model or a navigator. Mode 2 is the only one that returns something other than
 * Unit, and any other mode works on an h0 target.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.prize.partner.card.PartnerCardFragment
import ru.ralnotra.android.feature.ordering.cart.CartFragment

import androidx.core.content.ContextCompat

import android.view.Gravity
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.OneShotEventObserver
import ru.ralnotra.android.common.model.ordering.CartDeliveryInfo
import ru.ralnotra.android.common.model.ordering.CartDeliveryState
import ru.ralnotra.android.common.ui.ResourceString

/**
 * The target is cast to a different type in each mode, so target and mode must be built as a
 * matching pair; a wrong pairing fails with ClassCastException on the first invoke, not at
 * construction.
 */
class CartUiUpdater(@JvmField val target: Any, @JvmField val mode: Int) : Function1<Any?, Any?> {
    /**
     * Keeps only the callback and fixes mode 3, so invoke later calls release(null) on it; the
     * request argument is not retained.
     */
    constructor(
        cartRepositoryCallback: CartRepositoryCallback,
        request: CartRepositoryCallback.Request
    ) : this(cartRepositoryCallback, 3)

    /**
     * Branches on mode, and each branch casts result to the type it expects before use; every
     * branch returns Unit except mode 2, which returns a LiveData.
     */
    override fun invoke(result: Any?): Any {
        val emptyList = emptyList<Any?>()
        val unit = Unit
        when (mode) {
            0 -> {
                val fragment = target as CartFragment
                val info = result as CartDeliveryInfo
                val companion = CartFragment.Companion
                // The binding is fetched again before almost every view write below and used
                // through safe calls, so a null binding at that moment skips the write instead of
                // throwing.
                val binding = fragment.getBinding()
                if (binding != null) {
                    binding.deliveryContainer.visibility = View.VISIBLE
                }
                // These resources are captured once and also passed to the post-layout actions,
                // while the state-specific strings below resolve against fragment.getResources().
                val resources = fragment.requireContext().resources
                val totalData = info.totalDeliveryInfoData
                val deliveryData = info.deliveryInfoData
                val totals = info.cartTotals
                // Nullable bonus count from the base totals; it is only passed on to
                // PlaceOrderClickAction for indices 1 and 2.
                val bonusCount = totals?.base?.count
                val totalPair = info.totalPair

                // Amounts are floored before formatting, so fractional parts are dropped, not
                // rounded: a total delivery cost of 149.9 is formatted from 149.0.
                val totalCostText = DecimalFormatter.formatPlain(
                    Math.floor(NullableNumbers.toDouble(totalData?.totalDeliveryCost?.amount))
                )
                val minTime = NullableNumbers.toInt(deliveryData?.deliveryTime?.from)
                val maxTime = NullableNumbers.toInt(deliveryData?.deliveryTime?.to)

                // Delivery time bounds become display strings, and an upper bound of 0 reuses the
                // lower one: from 20 to 0 gives text and text2 both "20", which later selects the
                // single-time wording.
                val text = minTime.toString()
                val text2 = if (maxTime == 0) text else maxTime.toString()

                // Threshold inputs are the remaining amount and the minimum order price, formatted
                // with formatPlain, and the price, formatted with formatWithSpaces; all are
                // floored first.
                val thresholdAmountText = DecimalFormatter.formatPlain(
                    Math.floor(NullableNumbers.toDouble(totalData?.invalidAmountToReachMinPrice))
                )
                val priceText = DecimalFormatter.formatWithSpaces(
                    Math.floor(NullableNumbers.toDouble(totalData?.price))
                )
                val minOrderPriceText = DecimalFormatter.formatPlain(
                    Math.floor(NullableNumbers.toDouble(totalData?.minOrderPrice))
                )
                // Integer counters that feed the progress bar in state index 1.
                val amountToFullCount = NullableNumbers.toInt(totalData?.invalidAmountToGetFullCount)
                val fullCount = NullableNumbers.toInt(totalData?.fullCount)
                // Both price strings come from totalPair; which one is shown depends on the
                // delivery state checked below.
                val firstPriceString = priceResourceForAmount(NullableNumbers.toDouble(totalPair.first), false)
                val secondPriceString = priceResourceForAmount(NullableNumbers.toDouble(totalPair.second), false)
                DecimalFormatter.formatPlain(
                    Math.floor(NullableNumbers.toDouble(deliveryData?.deliveryCost?.from))
                )
                DecimalFormatter.formatPlain(
                    Math.floor(NullableNumbers.toDouble(deliveryData?.deliveryCost?.to))
                )
                // Order total bounds feed the maximum and minimum order messages of indices 3 and
                // 4.
                val maxOrderTotalText = DecimalFormatter.formatWithSpaces(
                    Math.floor(NullableNumbers.toDouble(deliveryData?.orderTotal?.max))
                )
                val minOrderTotalText = DecimalFormatter.formatWithSpaces(
                    Math.floor(NullableNumbers.toDouble(deliveryData?.orderTotal?.min))
                )
                // Threshold and cheap states show the first price of totalPair as the delivery
                // price; every other state, including a null state or missing totalData, shows the
                // second.
                if (totalData?.cartDeliveryState == CartDeliveryState.THRESHOLD_STATE ||
                    totalData?.cartDeliveryState == CartDeliveryState.CHEAP_STATE
                ) {
                    val binding2 = fragment.getBinding()
                    binding2?.deliveryPriceText?.text = firstPriceString.resolve(resources)
                } else {
                   val binding2 = fragment.getBinding()
                    binding2?.deliveryPriceText?.text = secondPriceString.resolve(resources)
                }
                // The total delivery cost is resolved once into a price label and reused by
                // PlaceOrderClickAction.
                val totalCostString = ResourceString(
                    com.apegroup.mcdonaldsrussia.R.string.common_ui_price_rub,
                    arrayOf<Any>(totalCostText)
                )
                val totalCostLabel = totalCostString.resolve(resources)

                val state = totalData?.cartDeliveryState
                // The state is turned into an index through CartDeliveryStateMap; a null state
                // becomes -1 and, like any index outside 1 to 4, hides the whole delivery
                // container.
                when (if (state != null) CartDeliveryStateMap.index(state) else -1) {
                    // Index 1 shows progress toward a threshold, with the threshold proceed
                    // listener and a description and threshold text built from the remaining
                    // amount and the price.
                    1 -> {
                        fragment.updateDeliveryVisibility(false)
                        val binding3 = fragment.getBinding()
                        binding3?.actionButton?.setOnClickListener(ThresholdProceedClickListener(fragment))
                        val binding4 = fragment.getBinding()
                        binding4?.thresholdDescription?.text =
                            fragment.getDeliveryThresholdText(totalCostText, text, text2)
                        val binding5 = fragment.getBinding()
                        binding5?.thresholdText?.text = ResourceString(
                            com.apegroup.mcdonaldsrussia.R.string.feature_ordering_restaurant_delivery_cart_threshold_price,
                            arrayOf<Any>(
                                ResourceString(
                                    com.apegroup.mcdonaldsrussia.R.string.common_ui_price_rub,
                                    arrayOf<Any>(thresholdAmountText)
                                ),
                                ResourceString(
                                    com.apegroup.mcdonaldsrussia.R.string.common_ui_price_rub,
                                    arrayOf<Any>(priceText)
                                )
                            )
                        ).resolve(fragment.getResources())
                        val binding6 = fragment.getBinding()
                        binding6?.actionLabel?.text =
                            fragment.requireContext().getString(com.apegroup.mcdonaldsrussia.R.string.feature_cart_action_proceed)
                        // Progress is a percentage by integer division and is set only for a
                        // non-zero divisor, which avoids ArithmeticException; fullCount 300 and
                        // amountToFullCount 1000 give 30.
                        if (amountToFullCount != 0) {
                            val binding7 = fragment.getBinding()
                            binding7?.progressBar?.visibility = View.VISIBLE
                            val binding8 = fragment.getBinding()
                            binding8?.progressBar?.progress = (fullCount * 100) / amountToFullCount
                        }
                        // The bar is made visible here whether or not a progress value was set
                        // above.
                        val binding9 = fragment.getBinding()
                        binding9?.progressBar?.visibility = View.VISIBLE
                        // Index 1 is the only branch that sets the loading state to true; indices
                        // 2, 3 and 4 set it to false.
                        fragment.setLoadingState(true)
                        fragment.setButtonScale(false)
                    }
                    // Index 2 shows the bar full at 100, gives the button the checkout listener,
                    // and start-aligns the status text with an offset_8 start padding.
                    2 -> {
                        fragment.updateDeliveryVisibility(false)
                        val binding6 = fragment.getBinding()
                        binding6?.actionButton?.setOnClickListener(CartCheckoutClickListener(fragment))
                        val binding7 = fragment.getBinding()
                        binding7?.progressBar?.visibility = View.VISIBLE
                        val binding8 = fragment.getBinding()
                        binding8?.progressBar?.progress = 100
                        val binding9 = fragment.getBinding()
                        binding9?.statusText?.gravity = Gravity.START
                        val padding = fragment.getResources().getDimension(com.apegroup.mcdonaldsrussia.R.dimen.offset_8)
                        val binding10 = fragment.getBinding()
                        binding10?.statusText?.setPadding(padding.toInt(), 0, 0, 0)
                        val binding11 = fragment.getBinding()
                        binding11?.statusText?.text =
                            fragment.getDeliveryThresholdText(totalCostText, text, text2)
                        val binding12 = fragment.getBinding()
                        binding12?.actionLabel?.text =
                            fragment.requireContext().getString(com.apegroup.mcdonaldsrussia.R.string.feature_cart_action_proceed)
                        fragment.setLoadingState(false)
                        fragment.setButtonScale(false)
                    }
                    // Indices 3 and 4 share a pattern: delivery visibility on, the button listener
                    // removed, the progress bar invisible so it still takes its space, and
                    // centered status text.
                    3 -> {
                        fragment.updateDeliveryVisibility(true)
                        val binding8 = fragment.getBinding()
                        binding8?.actionButton?.setOnClickListener(null)
                        val binding9 = fragment.getBinding()
                        binding9?.progressBar?.visibility = View.INVISIBLE
                        val binding10 = fragment.getBinding()
                        binding10?.statusText?.gravity = Gravity.CENTER
                        fragment.setLoadingState(false)
                        val binding11 = fragment.getBinding()
                        // Equal time strings pick the single-time resource with one time argument;
                        // different ones pick the _different resource with both bounds.
                        binding11?.statusText?.text = if (text == text2) {
                            ResourceString(
                                com.apegroup.mcdonaldsrussia.R.string.feature_ordering_restaurant_delivery_cart_max_price,
                                arrayOf<Any>(
                                    ResourceString(
                                        com.apegroup.mcdonaldsrussia.R.string.common_ui_price_rub,
                                        arrayOf<Any>(maxOrderTotalText)
                                    ), text
                                )
                            ).resolve(fragment.getResources())
                        } else {
                            ResourceString(
                                com.apegroup.mcdonaldsrussia.R.string.feature_ordering_restaurant_delivery_cart_max_price_different,
                                arrayOf<Any>(
                                    ResourceString(
                                        com.apegroup.mcdonaldsrussia.R.string.common_ui_price_rub,
                                        arrayOf<Any>(maxOrderTotalText)
                                    ), text, text2
                                )
                            ).resolve(fragment.getResources())
                        }
                        val binding12 = fragment.getBinding()
                        binding12?.actionLabel?.text =
                            fragment.requireContext().getString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_restaurant_delivery_cart_max_price_limit)
                        // Only indices 3 and 4 call setButtonScale(true); indices 1 and 2 pass
                        // false.
                        fragment.setButtonScale(true)
                    }
                    // Index 4 uses the minimum order wording, with an action label that carries
                    // the minimum order price.
                    4 -> {
                        fragment.updateDeliveryVisibility(true)
                        val binding10 = fragment.getBinding()
                        binding10?.actionButton?.setOnClickListener(null)
                        val binding11 = fragment.getBinding()
                        binding11?.progressBar?.visibility = View.INVISIBLE
                        val binding12 = fragment.getBinding()
                        binding12?.statusText?.gravity = Gravity.CENTER
                        fragment.setLoadingState(false)
                        val binding13 = fragment.getBinding()
                        binding13?.statusText?.text = if (text == text2) {
                            ResourceString(
                                com.apegroup.mcdonaldsrussia.R.string.feature_ordering_restaurant_delivery_cart_min_price,
                                arrayOf<Any>(
                                    ResourceString(
                                        com.apegroup.mcdonaldsrussia.R.string.common_ui_price_rub,
                                        arrayOf<Any>(minOrderTotalText)
                                    ), text
                                )
                            ).resolve(fragment.getResources())
                        } else {
                            ResourceString(
                                com.apegroup.mcdonaldsrussia.R.string.feature_ordering_restaurant_delivery_cart_min_price_different,
                                arrayOf<Any>(
                                    ResourceString(
                                        com.apegroup.mcdonaldsrussia.R.string.common_ui_price_rub,
                                        arrayOf<Any>(minOrderTotalText)
                                    ), text, text2
                                )
                            ).resolve(fragment.getResources())
                        }
                        val binding14 = fragment.getBinding()
                        binding14?.actionLabel?.text = ResourceString(
                            com.apegroup.mcdonaldsrussia.R.string.feature_ordering_restaurant_delivery_cart_min_price_add,
                            arrayOf<Any>(
                                ResourceString(
                                    com.apegroup.mcdonaldsrussia.R.string.common_ui_price_rub,
                                    arrayOf<Any>(minOrderPriceText)
                                )
                            )
                        ).resolve(fragment.getResources())
                        fragment.setButtonScale(true)
                    }
                    else -> {
                        val binding12 = fragment.getBinding()
                        binding12?.deliveryContainer?.visibility = View.GONE
                    }
                }
                // A second pass over the same index styles the action button: active background
                // for 1 and 2, passive for 3 and 4; any other index leaves the background as it is
                // and passes nothing to ViewUtils.
                val state2 = totalData?.cartDeliveryState
                when (if (state2 != null) CartDeliveryStateMap.index(state2) else -1) {
                    1, 2 -> {
                        val binding13 = fragment.getBinding()
                        binding13?.actionButton?.background =
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                com.apegroup.mcdonaldsrussia.R.drawable.orange_active_background
                            )
                        val binding14 = fragment.getBinding()
                        if (binding14 != null) {
                            // PlaceOrderClickAction gets both price strings, the resolved label,
                            // the totals and the bonus count, and is handed to
                            // ViewUtils.afterLayout with the anchor view only when the binding is
                            // non-null.
                            ViewUtils.afterLayout(
                                PlaceOrderClickAction(
                                    fragment,
                                    firstPriceString,
                                    resources,
                                    secondPriceString,
                                    totalCostLabel,
                                    totalData,
                                    bonusCount
                                ), binding14.anchorView
                            )
                        }
                    }
                    3, 4 -> {
                        val binding15 = fragment.getBinding()
                        binding15?.actionButton?.background =
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                com.apegroup.mcdonaldsrussia.R.drawable.orange_passive_background
                            )
                        val binding16 = fragment.getBinding()
                        if (binding16 != null) {
                            // For indices 3 and 4 the post-layout action is a CartPostLayoutAction
                            // built with the fragment and the resources captured above.
                            ViewUtils.afterLayout(CartPostLayoutAction(0, fragment, resources), binding16.anchorView)
                        }
                    }
                }
                return unit
            }
            1 -> {
                // Mode 1 requires an EmptyParams result, then invokes the ActionCallback target
                // with no arguments.
                val emptyParams = result as EmptyParams
                (target as ActionCallback).invoke()
                return unit
            }
            2 -> {
                // Mode 2 spreads a non-empty id set into a LongArray for getProductsByIds; an
                // empty set skips the lookup and returns a LiveData that already holds an empty
                // list.
                val set = result as Set<Long>
                val imperialMeasure = target as OrderingLiveDataBuilder
                if (set.isNotEmpty()) {
                    val liveData = imperialMeasure.resources.getProductsByIds(*set.toLongArray())
                    return liveData
                } else {
                    return MutableLiveData(emptyList)
                }
            }
            3 -> {
                (target as CartRepositoryCallback).release(null)
                return unit
            }
            4 -> {
                // Mode 4 posts a null list as an empty list, so the mediator never receives null
                // from here; setValue must be called on the main thread.
                val list = result as List<Any?>?
                (target as MediatorLiveData<List<Any?>>).setValue((list ?: emptyList))
                return unit
            }
            5 -> {
                // Mode 5 copies the boolean onto the swipe refresh indicator; while refreshing,
                // content and placeholder are hidden, and false leaves their visibility as it was.
                val boolean: Boolean = result as Boolean
                val companion = PartnerCardFragment.Companion
                val refreshBinding = target as RefreshBinding
                refreshBinding.swipeRefreshLayout.isRefreshing = boolean
                if (boolean) {
                    refreshBinding.contentView.visibility = View.GONE
                    refreshBinding.placeholderView.visibility = View.GONE
                }
                return unit
            }
            6 -> {
                // Mode 6 wraps the string in a RepeatClicked event for the menu history view
                // model.
                val str = result as String
                (target as MenuHistoryViewModel).onEvent(OrderRepeatEvent.RepeatClicked(str))
                return unit
            }
            7 -> {
                // Mode 7 asks the navigator to select the product and gives the returned data to
                // the one-shot observer held in pickProductObserver; a null or differently typed
                // value there throws on the cast.
                val fragment = target as ActiveCardFragment
                val companion = ActiveCardFragment.Companion
                val selection = result as ProductSelection
                val viewModel = fragment.getViewModel()
                val data = fragment.resolveNavigator().selectProduct(selection)
                (viewModel.pickProductObserver.value as OneShotEventObserver<*>).observeEventSource(data)
                return unit
            }
            else -> {
                // Any other mode, including negative ones, casts target to h0 and result to
                // String; the string is used only in the listener built below.
                val contract = target as ru.evtatia.sdk.kassa.payments.contract.h0
                val str = result as String
                contract.Z().k.isEnabled = true
                contract.Z().k.setOnClickListener(ru.evtatia.sdk.kassa.payments.contract.d0(contract, str))
                val view = contract.view
                // The final call needs a non-null view and is skipped otherwise.
                if (view != null) {
                    ru.evtatia.sdk.auth.phone.countries.presentation.c.t(view)
                }
                return unit
            }
        }
    }
}
