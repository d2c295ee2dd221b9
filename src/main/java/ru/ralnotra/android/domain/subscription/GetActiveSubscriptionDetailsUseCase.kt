/*
 * Keeps one active subscription loaded and refreshes it on its own, adding its products and
 * restaurants. In invoke, a trigger LiveData drives everything: each emission switchMaps to a
 * fresh load, and each result is passed to the returned LiveData. Depending on status and
 * auto-renew, a one-shot timed source may fire the trigger again. getSubscriptionSource turns the
 * DTO into an ActiveSubscription, then combines the product and restaurant lookups to fill its
 * mutable fields. Nothing loads until invoke sets the trigger value at its end.
 */
package ru.ralnotra.android.domain.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionActiveDto
import ru.ralnotra.android.domain.catalog.ProductRepository
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase

class GetActiveSubscriptionDetailsUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val productRepository: ProductRepository,
    private val getRestaurantsUseCase: GetRestaurantsUseCase,
    private val getUtcTimeUseCase: GetUtcTimeUseCase
) {
  operator fun invoke(params: Params): LiveData<Result<ActiveSubscription>> {
    val liveResult = MediatorLiveData<Result<ActiveSubscription>>()
    // Each emission of the trigger reloads the subscription.
    val triggerLiveData = MediatorLiveData<Unit>()
    // switchMap drops the previous load's source whenever the trigger fires, so only the newest
    // load feeds liveResult.
    val subscription = triggerLiveData.switchMap {
      getSubscriptionSource(params)
    }
    liveResult.addSource(subscription) { result ->
      liveResult.value = result
      // Error results are passed on but schedule no reload.
      if (result is Result.Success) {
        when (result.data.status) {
          ActiveSubscriptionStatus.PAYMENT_IN_PROGRESS -> {
            // Poll again until the payment is finished.
            scheduleOneshotTimedTrigger(triggerLiveData) { 5 * 1000L }
            return@addSource
          }
          ActiveSubscriptionStatus.FINISHED -> {
            // After refreshing the user's subscriptions, control continues to the auto-renew check
            // below.
            subscriptionRepository.updateUserSubscriptions()
          }
          else -> {
          }
        }
        // Without an auto-renew date no reload is scheduled.
        val renewDate = result.data.autoRenewDate?.time ?: return@addSource
        if (result.data.autoRenew) {
          // Reload once the renewal date is reached, but not sooner than in 5 seconds.
          scheduleOneshotTimedTrigger(triggerLiveData) {
            val now = getUtcTimeUseCase().timeInMillis
            // The delay is computed when the timer starts. Renewal in 2 s gives 5000 ms, renewal
            // in 60 s gives 60000 ms, and a past date gives a negative difference, so 5000 ms.
            val delayMillis = Math.max(5 * 1000L, renewDate - now)
            delayMillis
          }
        }
      }
    }
    // This is set only after all sources are attached, so the first load is seen.
    // LiveData.setValue must run on the main thread.
    triggerLiveData.value = Unit
    return liveResult
  }

  private fun scheduleOneshotTimedTrigger(
      triggerLiveData: MediatorLiveData<Unit>,
      delayCalculator: suspend () -> Long
  ) {
    // The liveData builder runs its block only while it has an active observer. That happens once
    // it is added to triggerLiveData and liveResult is observed.
    val triggerDelaySource = liveData {
      delay(delayCalculator())
      emit(Unit)
    }
    triggerLiveData.addSource(triggerDelaySource) {
      // Removing the source on its first emission makes the timer one-shot, so finished timers do
      // not pile up on the trigger.
      triggerLiveData.removeSource(triggerDelaySource)
      triggerLiveData.value = Unit
    }
  }

  private fun getSubscriptionSource(params: Params): LiveData<Result<ActiveSubscription>> {
    return subscriptionRepository.getActiveSubscription(params.subscriptionId).switchMap { result ->
      when (result) {
        is Result.Success -> {
          // A DTO missing required fields gives a single Invalid error and no lookups.
          val currentSubscription = toActiveSubscription(result.data) ?: return@switchMap MutableLiveData<Result<ActiveSubscription>>(Result.Error(ConflictFailure.Invalid))
          // The selected product is added to the listed ids, and ids that are not numbers are
          // dropped. For example, products ["3", null, "x"] with selected "7" give [3, 7]. The !!
          // relies on toActiveSubscription having already rejected a null selectedProduct.
          val availableProducts = (result.data.products.orEmpty().let { it ->
            val selectedProduct = result.data.selectedProduct!!
            val products = it.filterNotNull() + selectedProduct
            products.mapNotNull { it.toLongOrNull() }.toLongArray()
          }) ?: longArrayOf()
          val products = productRepository.getProductByIds(*availableProducts)
          val restaurants = getRestaurantsUseCase(*(result.data.restaurants?.filterNotNull()?.toTypedArray()
              ?: emptyArray()))
          // A new emission from either lookup rebuilds the result.
          combineLatest(products, restaurants).switchMap { (products, restaurants) ->
            liveData<Result<ActiveSubscription>> {
              val availableProducts = result.data.products?.mapNotNull { id ->
                products.firstOrNull { it.productId.toString() == id }
              }
              val selectedProduct = products.firstOrNull { it.productId.toString() == result.data.selectedProduct }
              // If the repository does not return the selected product, the whole result is
              // Invalid.
              if (selectedProduct == null) {
                emit(Result.Error(ConflictFailure.Invalid))
              } else {
                // Each combined emission changes this same currentSubscription instance rather
                // than a copy.
                currentSubscription._products = availableProducts
                currentSubscription._selectedProduct = selectedProduct
                currentSubscription._restaurants = restaurants
                emit(Result.Success(currentSubscription))
              }
            }
          }
        }
        is Result.Error -> MutableLiveData<Result<ActiveSubscription>>(result)
      }
    }
  }

  /**
   * Returns null if the selected product or any field unwrapped with "?: return null" is missing.
   * autoRenewDate is multiplied by 1000 because Date takes milliseconds.
   */
  private fun toActiveSubscription(dto: SubscriptionActiveDto): ActiveSubscription? {
    if (dto.selectedProduct == null) return null
    return ActiveSubscription(
        id = dto.id ?: return null,
        imagesLargeAndroid = dto.images ?: return null,
        secondsLeft = dto.secondsLeft ?: return null,
        daysCount = dto.daysCount ?: return null,
        productsToday = dto.productTodayLeft ?: return null,
        label = dto.label ?: return null,
        price = dto.price ?: return null,
        benefit = dto.benefit,
        status = ActiveSubscriptionStatus.fromString(dto.status) ?: return null,
        _selectedProduct = null,
        _products = null,
        _restaurants = null,
        halls = dto.halls?.filterNotNull(),
        isRenewable = dto.isRenewable ?: false,
        type = dto.subscriptionType,
        serialId = dto.serialId ?: return null,
        nextSubscription = dto.nextSubscription,
        autoRenew = dto.autoRenew ?: return null,
        autoRenewDate = dto.autoRenewDate?.let { Date(it * 1000L) },
        conditions = dto.conditions,
        availableSubscriptionId = dto.availableSubscriptionId,
        created = dto.created,
        description = dto.description
    )
  }

  data class Params(
      val subscriptionId: String
  )
}
