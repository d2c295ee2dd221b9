/*
 * Turns a subscription result into LiveData. An error passes through unchanged, and a success is
 * first validated into a SubscriptionInfo, failing with ConflictFailure.Invalid when a required
 * field is missing. For a valid DTO it observes the products other than the selected one and the
 * restaurants by id. It combines both streams and switches to LiveData built by
 * SubscriptionLiveDataFactory from the DTO and the validated info.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionActiveDto
import java.util.Date

class SubscriptionActiveMapper(@JvmField val repository: SubscriptionRepositoryImpl) :
    (Result<SubscriptionActiveDto>) -> LiveData<*> {

    override fun invoke(input: Result<SubscriptionActiveDto>): LiveData<*> {

        return when (input) {
            is Result.Success -> {

                val dto = input.data

                // A null required field, or a status for which fromValue returns null, yields null
                // here. The mapper then returns an Invalid error at once, without querying
                // products.
                val activeInfo: SubscriptionInfo = getSubscriptionInfo(dto)
                    ?: return MutableLiveData(Result.Error(ConflictFailure.Invalid))

                // Product ids other than the selected one; entries that are not numbers are skipped.
                val longArray = dto.products?.let { productIds ->
                    val filteredProductIds =
                        productIds.filterNotNull().minus(dto.selectedProduct!!)
                    // selectedProduct is non-null here because getSubscriptionInfo succeeds only
                    // when it is set. minus removes just its first occurrence. For example, ["12",
                    // null, "x1", "7"] with "7" selected gives [12]: the null is dropped, "7" is
                    // removed, and "x1" fails toLong and is skipped.
                    val longValues = filteredProductIds.mapNotNull {
                        try {
                            it.toLong()
                        } catch (e: NumberFormatException) {
                            null
                        }
                    }
                    longValues.toLongArray()
                } ?: longArrayOf()

                // When no ids remain, the array is empty and observeProducts is still called, with
                // no ids.
                val products = repository.repositoryMapper.observeProducts(*longArray)
                // Null restaurant entries are dropped, and a missing list becomes an empty array.
                val ids = dto.restaurants?.filterNotNull()?.toTypedArray() ?: arrayOf()
                // switchMap rebuilds the factory's LiveData each time the combined source emits
                // and drops the previous one.
                LiveDataUtils.combine(products, repository.router.observeByIds(*ids))
                    .switchMap(SubscriptionLiveDataFactory(dto, activeInfo))
            }
            is Result.Error -> MutableLiveData(input)
        }
    }

}

/**
 * Builds SubscriptionInfo only when selectedProduct, id, images, secondsLeft, daysCount,
 * productTodayLeft, label, price, a recognised status, serialId and autoRenew are all non-null.
 * selectedProduct is checked but not stored. The other fields are copied even when null, except
 * isRenewable, which defaults to false.
 */
private fun getSubscriptionInfo(subscriptionActiveDto: SubscriptionActiveDto): SubscriptionInfo? {
    return subscriptionActiveDto.selectedProduct?.let { _ ->
        subscriptionActiveDto.id?.let { id ->
            subscriptionActiveDto.images?.let { images ->
                subscriptionActiveDto.secondsLeft?.let { secondsLeftTillExpire ->
                    subscriptionActiveDto.daysCount?.let { daysCount ->
                        subscriptionActiveDto.productTodayLeft?.let { productDaysToday ->
                            subscriptionActiveDto.label?.let { label ->
                                subscriptionActiveDto.price?.let { price ->
                                    val benefit = subscriptionActiveDto.benefit
                                    ActiveSubscriptionStatus.fromValue(subscriptionActiveDto.status)
                                        ?.let { activeSubscriptionStatus ->

                                            val restaurants =
                                                subscriptionActiveDto.halls?.filterNotNull()

                                            val isRenewable =
                                                subscriptionActiveDto.isRenewable ?: false
                                            val subscriptionType =
                                                subscriptionActiveDto.subscriptionType
                                            subscriptionActiveDto.serialId?.let { serial ->
                                                val isNextSubscription =
                                                    subscriptionActiveDto.nextSubscription
                                                subscriptionActiveDto.autoRenew?.let { autoRenew ->
                                                    val autoRenewDate =
                                                        subscriptionActiveDto.autoRenewDate?.let {
                                                            // The value is treated as seconds and scaled to the
                                                            // milliseconds Date expects: 1,000 becomes 1,000,000
                                                            // ms after the epoch.
                                                            Date(it.toLong() * 1000)
                                                        }
                                                    val conditions =
                                                        subscriptionActiveDto.conditions
                                                    val subscriptionId =
                                                        subscriptionActiveDto.availableSubscriptionId
                                                    val isCreated = subscriptionActiveDto.created

                                                    val description = subscriptionActiveDto.description



                                                    // Several fields change names here: label becomes
                                                    // restaurant, halls becomes cities, conditions
                                                    // becomes link and created becomes
                                                    // isOptionsAvailable.
                                                    SubscriptionInfo(
                                                        subscriptionId = id,
                                                        images = images,
                                                        serverSecondsLeft = secondsLeftTillExpire,
                                                        onDaysCount = daysCount,
                                                        leftCount = productDaysToday,
                                                        restaurant = label,
                                                        priceByCategory = price,
                                                        benefit = benefit,
                                                        subscriptionStatus = activeSubscriptionStatus,
                                                        cities = restaurants,
                                                        isRenewable = isRenewable,
                                                        subscriptionType = subscriptionType,
                                                        serialId = serial,
                                                        nextSubscription = isNextSubscription,
                                                        autoRenew = autoRenew,
                                                        autoRenewDate = autoRenewDate,
                                                        link = conditions,
                                                        availableSubscriptionId = subscriptionId,
                                                        isOptionsAvailable = isCreated,
                                                        description = description
                                                    )
                                                }
                                            }

                                        }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
