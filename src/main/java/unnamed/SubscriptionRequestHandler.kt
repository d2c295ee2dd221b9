/*
 * Fetches a subscription by id through the gateway and invalidates the tracker's model only on
 * success. The gateway's result is returned unchanged in either case.
 */
package unnamed

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.SubscriptionShort

class SubscriptionRequestHandler(
  val subscriptionGateway: SubscriptionGateway,
  val tracker: ModelHolder
) {
  suspend fun fetchSubscription(subscription: SubscriptionShort): Result<*> {
    val result = subscriptionGateway.getSubscription(subscription.id)
    if (result is Result.Success<*>) {
      tracker.model.invalidate()
    }
    return result
  }
}
