/*
 * Dispatches on `arity` to one of eight unrelated handlers. It casts `target` and `arg0` to the
 * types each case expects, so a mismatched pair throws ClassCastException. Results range from Unit
 * to LiveData, Result or a nullable config.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.cart.CartFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.datasource.api.model.response.ExampleJsonConfigDto

class MultiLambda(
    val target: Any,
    val arity: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg0: Any?): Any? {
        // Cases 0 to 6 are explicit; any other arity is treated as impression tracking.
        return when(arity) {
            0 -> {
                (target as CartFragment).itemsAdapter.setItems(arg0 as List<OrderingContent>)
                Unit
            }
            1 -> {
                // Decodes the JSON node's text into a DTO, and returns a config only if the key is
                // non-blank, enabled is non-null and limit is at least 0; for example, a limit of
                // -1 gives null.
                val dto = (target as ConverterRegistry2).converter.decode(
                    ExampleJsonConfigDto::class.java,
                    (arg0 as JsonObjectNode).toString()
                )
                dto.key?.takeIf { !it.isBlank() }?.let { key ->
                    dto.enabled?.let { enabled ->
                        dto.limit?.takeIf { it >= 0 }?.let { limit ->
                            ExampleJsonConfig(key, limit, enabled)
                        }
                    }
                }
            }
            2 -> {
                val builder = target as OrderingLiveDataBuilder
                val id = arg0 as String?
                if (id != null) builder.cartRepository.observe(id) else MutableLiveData<Any?>(null)
            }
            3 -> handleSubscriptionResult(target as BoundData<*>, arg0 as Result<*>)
            4 -> handleOffer(target as OffersContentSource, arg0 as BoundData<OfferIdentifier>?)
            // arg0 is ignored here.
            5 -> liveData(block = OrderingMenuViewModel2.LoadBlock(target as OrderingMenuViewModel2, null))
            6 -> (target as SortcatSelector).selection.submit(CollectionHelper.copyOf(arg0 as List<SortcatInfo>))
            else -> handleImpressionInfo(target as ActiveCardFragment, arg0 as String)
        }
    }

    /**
     * On success, the offer is rebound with the target's bindId and params and a false flag; if
     * data is not an Offer, the cast throws. Errors pass through unchanged.
     */
    private fun handleSubscriptionResult(derivedKey: BoundData<*>, result: Result<*>): Result<*> {
        return when (result) {
            is Result.Success -> {
                val offer = result.data as Offer
                Result.Success(BoundData(derivedKey.bindId, derivedKey.params, offer, false))
            }
            is Result.Error -> result
        }
    }

    /**
     * A null offerId yields LiveData holding null, matching case 2.
     */
    private fun handleOffer(
        derivedKey: OffersContentSource,
        offerId: BoundData<OfferIdentifier>?
    ): LiveData<*> = offerId?.let { offerId ->
        derivedKey.repository.observe(offerId)
    } ?: MutableLiveData<Any?>(null)

    private fun handleImpressionInfo(
        viewModel: ActiveCardFragment,
        categoryName: String
    ) {
        val cardViewModel = viewModel.viewModel
        (cardViewModel.subscriptionResult.value as? Result.Success<SubscriptionInfo2>)?.data?.let {
            cardViewModel.analytics.trackEvent(
                "sub_purch_card_spec_offer_see",
                mutableMapOf<String, String>().apply {
                    put("screen_name", cardViewModel.screenName)
                    put("offer_id", categoryName)
                    it.category?.let { category -> put("subscribe_category", category) }
                }
            )
        }
    }
}
