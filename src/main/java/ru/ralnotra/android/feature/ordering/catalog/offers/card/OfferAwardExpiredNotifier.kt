/*
 * Watches offer load results and posts a one-shot award-expired notification to the given
 * LiveData. Results with no offer, offers that are not awards, or offers with time still left post
 * nothing and leave the notifier's value unchanged.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.domain.ordering.OrderingOfferData
import ru.ralnotra.android.feature.offers.shared.R

internal class OfferAwardExpiredNotifier(
    private val notifierLive: MediatorLiveData<Event<NotificationParam>>
) : Function1<Result<BoundData<OrderingOfferData>>, Unit> {

    override fun invoke(result: Result<BoundData<OrderingOfferData>>) {
        result.getOrNull()?.data?.offer?.let { offer ->
            val secondsLeft = offer.secondsLeft
            // A null secondsLeft never notifies; only award offers with zero or negative seconds
            // left do.
            if (offer.isAward && secondsLeft != null && secondsLeft <= 0) {
                notifierLive.value = Event(
                    NotificationParam(
                        tag = "errorAwardExpired",
                        message = ResourceString(R.string.feature_offers_award_expired)
                    )
                )
            }
        }
    }
}
