/*
 * Loads one subscription, then the catalog products and restaurants it references, and emits a
 * domain Subscription whose options carry their products. The repository is queried once, and
 * emitSource then ties the output to combineLatest of the product and restaurant LiveData. Each
 * new pair from either source rebuilds the subscription through switchMap.
 */
package ru.ralnotra.android.domain.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.domain.catalog.ProductRepository
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase

class GetSubscriptionDetailsUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val productRepository: ProductRepository,
    private val getRestaurantsUseCase: GetRestaurantsUseCase
) {

    operator fun invoke(subscriptionId: String): LiveData<Result<Subscription>> = liveData {
        val subscriptionResult = subscriptionRepository.getSubscription(subscriptionId)

        // Result cases other than Error and Success emit nothing, so observers get no value.
        when (subscriptionResult) {
            is Result.Error -> emit(subscriptionResult)

            is Result.Success -> {
                // Null or non-numeric ids are dropped, so ["12", null, "x", "12"] becomes [12,
                // 12], which distinct below reduces to [12].
                val ids = subscriptionResult.data.options.orEmpty()
                    .flatMap { option ->
                        option?.products?.mapNotNull { it?.toLongOrNull() }.orEmpty()
                    }

                val products = productRepository.getProductByIds(*ids.distinct().toLongArray())

                // A null restaurant list passes no ids.
                val restaurantsLiveData = getRestaurantsUseCase(
                    *subscriptionResult.data.restaurants.orEmpty().toTypedArray()
                )

                emitSource(
                    combineLatest(products, restaurantsLiveData)
                        .switchMap { (products, restaurants) ->
                            liveData {
                                // The mapping is redone on every combined emission so it always
                                // uses the latest restaurants.
                                val subscription = subscriptionResult.data.toSubscription(restaurants)
                                if (subscription != null) {
                                    // Attach the loaded catalog products to each option by product id
                                    subscription.options.forEach { option ->
                                        val subscriptionOption = subscriptionResult.data.options
                                            ?.firstOrNull { it?.id == option.id }
                                        // Products follow the order of the option's ids, and ids
                                        // with no loaded product are skipped.
                                        val optionProducts = subscriptionOption?.products?.mapNotNull { productId ->
                                            products.firstOrNull {
                                                it.productId.toString() == productId
                                            }
                                        }
                                        // _products is assigned afterwards because toSubscription
                                        // builds every option with null products.
                                        option._products = optionProducts
                                    }
                                    emit(Result.Success(subscription))
                                } else {
                                    // A null mapping means a required DTO field was missing.
                                    emit(Result.Error(ConflictFailure.Invalid))
                                }
                            }
                        }
                )
            }

            else -> {
                //DO NOTHING. SKIP
            }
        }
    }
}
